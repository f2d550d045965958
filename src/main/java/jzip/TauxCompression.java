/*
 * Opens a small window where the user picks a level from 0 to 9 and, on FIXER, stores it in the
 * static Cadre1.taux before closing. jbInit fills the combo box and preselects the current
 * Cadre1.taux, so the window opens on the level already in force. The button handler reads the
 * selected index back as the level. Closing the window any other way leaves Cadre1.taux unchanged.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Sets Cadre1.taux, the level that the next ZIP passes to ZipOutputStream.setLevel.
 */
public class TauxCompression extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JComboBox jComboBox1 = new JComboBox();
  JButton jButton1 = new JButton();

  public TauxCompression() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    this.getContentPane().setBackground(new Color(255, 255, 223));
    this.setResizable(false);
    this.setTitle("Taux de compression");
    this.getContentPane().setLayout(xYLayout1);
    jLabel1.setText("Taux de compression :");
    jLabel2.setText("0 = aucune, 9 = maximale");
    // The items are 0 to 9 in order, so an item's index is its level.
    for (int i = 0; i <= 9; i++)
      jComboBox1.addItem(String.valueOf(i));
    // Cadre1.taux must be from -1 to 9 here. A larger value makes setSelectedIndex throw, which
    // the constructor only prints, so nothing after this line runs and the button is never added.
    jComboBox1.setSelectedIndex(Cadre1.taux);
    jComboBox1.setBackground(Color.white);
    jButton1.setBackground(Color.red);
    jButton1.setForeground(Color.white);
    jButton1.setMnemonic('F');
    jButton1.setText("FIXER");
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    this.getContentPane().add(jLabel1, new XYConstraints(5, 10, 235, 25));
    this.getContentPane().add(jLabel2, new XYConstraints(5, 35, 235, 25));
    // A height of -1 lets the combo box keep its preferred height.
    this.getContentPane().add(jComboBox1, new XYConstraints(5, 75, 100, -1));
    this.getContentPane().add(jButton1, new XYConstraints(5, 130, 156, 39));
  }
  public void cancel(){
    dispose();
  }

  void jButton1_actionPerformed(ActionEvent e) {
    // Because item i holds the text of i, the index is the level. Choosing "0" stores 0.
    Cadre1.taux=jComboBox1.getSelectedIndex();
    cancel();
  }
}
