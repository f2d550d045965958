/*
 * Builds the About dialog, owned by the given frame, with two labels and an OK button. The
 * constructor runs jbInit to place them at absolute coordinates, then pack sizes the window.
 * Clicking OK goes through jButton1_actionPerformed to cancel, which disposes the dialog.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Shows the program's name, version and copyright; OK closes it.
 */
public class Cadre1_AboutBox extends JDialog {
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JButton jButton1 = new JButton();

  public Cadre1_AboutBox(Frame parent) {
    super(parent);
    // A failure in jbInit is only printed; the dialog is still packed with whatever was added
    // before the exception.
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
    // pack takes its size from XYLayout's preferred size, 340 by 120 plus the content pane's
    // insets, so it must run after jbInit has set them.
    pack();
  }
  private void jbInit() throws Exception  {
    this.getContentPane().setBackground(Color.white);
    this.setResizable(false);
    this.setTitle("A propos");
    this.getContentPane().setLayout(xYLayout1);
    jLabel1.setText("JZIP v.1 FR");
    jLabel2.setText("Copyright Jean DUPONT (Avril - Mai 2000)");
    jButton1.setText("OK");
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    xYLayout1.setWidth(340);
    xYLayout1.setHeight(120);
    this.getContentPane().add(jLabel1, new XYConstraints(10, 10, 320, 25));
    this.getContentPane().add(jLabel2, new XYConstraints(10, 40, 320, 25));
    // The button is centred in the 340-wide layout: (340 - 90) / 2 = 125.
    this.getContentPane().add(jButton1, new XYConstraints(125, 80, 90, 28));
  }
  public void cancel(){
    dispose();
  }

  void jButton1_actionPerformed(ActionEvent e) {
    cancel();
  }
}
