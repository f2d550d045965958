/*
 * Shows a help window that reads the text file Aide.hlp from the working directory into a
 * scrollable text area while the frame is built. The Fermer button disposes the frame through a
 * separate listener adapter class.
 */
package jzip;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class Aide extends JFrame {
  JButton jButton1 = new JButton();
  ScrollPane scrollPane1 = new ScrollPane();
  JTextArea fileText = new JTextArea();
  public Aide() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    jButton1.setToolTipText("");
    jButton1.setText("Fermer");
    jButton1.addActionListener(new Aide_jButton1_actionAdapter(this));
    fileText.setToolTipText("");
    fileText.setBounds(new Rectangle(168, 58, 57, 17));
    this.setTitle("Aide de JZip");
    getContentPane().add(jButton1, BorderLayout.SOUTH);
    getContentPane().add(scrollPane1, BorderLayout.CENTER);
    scrollPane1.add(fileText, null);
    // Loading runs last, once the text area sits inside the scroll pane, so the file is read only
    // once, at construction time.
    afficher();
  }
  public void cancel(){
    dispose();
  }

  /**
   * readLine strips line endings, so each line gets a newline back. A missing or unreadable file
   * is ignored and leaves the area empty or partly filled.
   */
  public void afficher(){
    try{
      FileInputStream fin=new FileInputStream("Aide.hlp");
      BufferedReader in=new BufferedReader(new InputStreamReader(fin));
      String s;
      while((s=in.readLine())!=null)
        fileText.append(s.concat("\n"));
      in.close();
    }
    catch(IOException e){
    }
  }

  void jButton1_actionPerformed(ActionEvent e) {
    cancel();
  }
}
