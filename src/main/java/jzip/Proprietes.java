/*
 * Displays archive properties read from static fields of Cadre1, each beside a fixed caption
 * placed with absolute XYLayout positions. jbInit builds the labels and then calls exec, so the
 * values are copied once at construction. Later changes to Cadre1 show only if exec runs again.
 * Fermer disposes the frame.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class Proprietes extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JButton jButton1 = new JButton();
  public Proprietes() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    jLabel1.setText("NOM:");
    this.getContentPane().setBackground(new Color(255, 232, 232));
    this.setResizable(false);
    this.setTitle("PROPRIETES...");
    this.getContentPane().setLayout(xYLayout1);
    jLabel2.setText("Temps de création:");
    jLabel3.setText("Taille originale:");
    jLabel4.setText("Taille après compression :");
    jLabel5.setText("Commentaires:");
    jLabel6.setFont(new Font("Monospaced", Font.BOLD, 12));
    jLabel6.setForeground(Color.black);
    jLabel7.setFont(new Font("Monospaced", Font.BOLD, 12));
    jLabel7.setForeground(Color.black);
    jLabel8.setFont(new Font("Monospaced", Font.BOLD, 12));
    jLabel8.setForeground(Color.black);
    jLabel9.setFont(new Font("Monospaced", Font.BOLD, 12));
    jLabel9.setForeground(Color.black);
    jLabel10.setFont(new Font("Monospaced", Font.BOLD, 12));
    jLabel10.setForeground(Color.black);
    jButton1.setBackground(Color.red);
    jButton1.setForeground(Color.white);
    jButton1.setMnemonic('F');
    jButton1.setText("Fermer");
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    this.getContentPane().add(jLabel5,        new XYConstraints(2, 171, 147, 26));
    this.getContentPane().add(jLabel4,        new XYConstraints(2, 135, 159, 26));
    this.getContentPane().add(jLabel3,         new XYConstraints(1, 99, 147, 26));
    this.getContentPane().add(jLabel2,         new XYConstraints(2, 64, 147, 26));
    this.getContentPane().add(jLabel1,          new XYConstraints(2, 30, 147, 26));
    this.getContentPane().add(jLabel6,         new XYConstraints(165, 24, 224, 34));
    this.getContentPane().add(jLabel7,         new XYConstraints(166, 56, 224, 34));
    this.getContentPane().add(jLabel8,        new XYConstraints(167, 92, 224, 34));
    this.getContentPane().add(jLabel9,         new XYConstraints(167, 128, 224, 34));
    this.getContentPane().add(jButton1,      new XYConstraints(9, 225, 122, 41));
    // The comment label runs from y 139 to 231, so its vertically centred text sits around y 185.
    // That lines up with the Commentaires caption, which spans y 171 to 197.
    this.getContentPane().add(jLabel10,      new XYConstraints(165, 139, 224, 92));
    exec();
  }

  public void exec(){
    // Each value label is paired with a caption by position: prop1 beside NOM, prop2 beside the
    // creation-time caption, prop3 beside original size, prop4 beside compressed size, and the
    // comment beside Commentaires.
    jLabel6.setText(Cadre1.prop1);
    // String.valueOf turns a null object into the text "null". prop1 and the comment are passed
    // straight to setText, where null leaves the label blank.
    jLabel7.setText(String.valueOf(Cadre1.prop2));
    jLabel8.setText(String.valueOf(Cadre1.prop3));
    jLabel9.setText(String.valueOf(Cadre1.prop4));
    jLabel10.setText(Cadre1.commentaire);
  }

  public void cancel(){
    dispose();
  }

  void jButton1_actionPerformed(ActionEvent e) {
    cancel();
  }
}
