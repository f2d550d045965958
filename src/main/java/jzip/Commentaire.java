package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Commentaire extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JButton jButton1 = new JButton();

  public Commentaire() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    // jLabel1 holds the end of the sentence begun in jLabel2. Their constraints place jLabel2
    // above it (y 0 against y 20), so the two labels read as one sentence.
    jLabel1.setText(" les propriétés des archives. ");
    this.getContentPane().setBackground(new Color(255, 255, 223));
    this.setResizable(false);
    this.setTitle("Insérer un commentaire");
    this.getContentPane().setLayout(xYLayout1);
    jLabel2.setText("Le format ZIP permet de sp\u00E9cifier des commentaires lisibles dans");
    jLabel3.setText("Ecrivez vos commentaires ci-dessous et cliquez sur \"INSERER\"");
    jButton1.setBackground(Color.red);
    jButton1.setForeground(Color.white);
    jButton1.setMnemonic('I');
    jButton1.setText("INSERER");
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    // The text area is wrapped in a scroll pane, and it is the pane, not the area, that is added
    // to the layout, so long comments scroll inside the 388 by 134 box.
    JScrollPane scroll= new JScrollPane(jTextArea1);
    this.getContentPane().add(jLabel2,   new XYConstraints(0, 0, 386, 35));
    this.getContentPane().add(jLabel1,   new XYConstraints(-3, 20, 386, 35));
    this.getContentPane().add(jLabel3,    new XYConstraints(-1, 44, 390, 22));
    this.getContentPane().add(scroll,   new XYConstraints(2, 73, 388, 134));
    this.getContentPane().add(jButton1,    new XYConstraints(102, 220, 156, 39));
  }
  public void cancel(){
    dispose();
  }
  /**
   * Stores the text in the static Cadre1.commentaire, which Proprietes.exec shows. An empty
   * area stores an empty string.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    Cadre1.commentaire=jTextArea1.getText();
    cancel();
  }
}
