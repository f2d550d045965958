/*
 * Asks how many files the next archive will hold and hands that number to Cadre1. OK parses the
 * field through capturer, copies the result into Cadre1.nombre, calls Cadre1.multizipper and
 * closes the window. Annuler only closes it. Each button reaches its handler through an inner
 * adapter class that holds this frame.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PromptCompress extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JLabel jLabel1 = new JLabel();
  JTextField jTextField1 = new JTextField();
  Integer nombre;

  public PromptCompress() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    jButton1.setText("OK");
    jButton1.addActionListener(new PromptCompress_jButton1_actionAdapter(this));
    this.getContentPane().setBackground(Color.white);
    this.getContentPane().setLayout(xYLayout1);
    jButton2.setText("Annuler");
    jButton2.addActionListener(new PromptCompress_jButton2_actionAdapter(this));
    jLabel1.setText("Sp\u00E9cifiez le nombre de fichiers que contiendra votre archive...");
    xYLayout1.setWidth(400);
    xYLayout1.setHeight(129);
    this.getContentPane().add(jLabel1, new XYConstraints(5, 4, 389, 26));
    this.getContentPane().add(jButton2, new XYConstraints(72, 82, 90, 28));
    this.getContentPane().add(jButton1, new XYConstraints(241, 83, 90, 28));
    this.getContentPane().add(jTextField1, new XYConstraints(72, 44, 261, -1));
  }

  public void capturer(){
    // Integer.parseInt throws NumberFormatException for empty, non-numeric or out-of-range text,
    // such as "abc" or "3000000000", and the exception propagates to jButton1_actionPerformed.
    // Text such as "-2" parses without error.
    nombre=new Integer(Integer.parseInt(jTextField1.getText()));  //capture nombre

    if(nombre==null){
      JFrame f=new JFrame();
      Container c=f.getContentPane();
      c.setLayout(new BorderLayout());
      JOptionPane op=new JOptionPane();
      JOptionPane.showMessageDialog(f,"Spécifiez le nombre de fichiers à compresser, SVP", "Attention !", JOptionPane.WARNING_MESSAGE);
      JPanel p=new JPanel(new FlowLayout());
      p.add(op);
    }
}

    public void cancel(){
      dispose();
    }

    void jButton2_actionPerformed(ActionEvent e) {
      cancel();
    }

    /**
     * The order matters here. Cadre1.nombre is set before multizipper runs, and the window is
     * disposed only after that. A parse failure therefore keeps the window open for another try.
     */
    void jButton1_actionPerformed(ActionEvent e) {
      try{ //capture l'exception au cas ou un utilisateur taperait des caractères à  la place d'un entier
        capturer();
        Cadre1.nombre=nombre;
        Cadre1.multizipper();
        cancel();
      }
      catch(NumberFormatException err){
        // The warning's parent is a new frame that is never shown, so the dialog is centred on the
        // screen rather than on this window.
        JFrame f=new JFrame();
        Container c=f.getContentPane();
        c.setLayout(new BorderLayout());
        JOptionPane op=new JOptionPane();
        JOptionPane.showMessageDialog(f,"Spécifiez le nombre de fichiers à compresser, SVP", "Attention !", JOptionPane.WARNING_MESSAGE);
        JPanel p=new JPanel(new FlowLayout());
        p.add(op);
      }
    }

  /**
   * Routes the OK button's action to jButton1_actionPerformed of the frame passed in.
   */
  class PromptCompress_jButton1_actionAdapter implements java.awt.event.ActionListener {
    PromptCompress adaptee;

    PromptCompress_jButton1_actionAdapter(PromptCompress adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButton1_actionPerformed(e);
    }
  }

  /**
   * Routes Annuler to jButton2_actionPerformed, which only disposes the frame.
   */
  class PromptCompress_jButton2_actionAdapter implements java.awt.event.ActionListener {
    PromptCompress adaptee;

    PromptCompress_jButton2_actionAdapter(PromptCompress adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButton2_actionPerformed(e);
    }
  }
}
