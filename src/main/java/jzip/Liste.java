/*
 * Lets the user pick a ZIP archive, fills a combo box with its entry names and shows the selected
 * entry as text. Charger calls scan, which opens a file chooser, keeps the chosen file in f and
 * lists the entries. Choosing an item fires list_actionPerformed, which calls afficher to reopen f
 * and print the matching entry line by line. afficher depends on f, so it needs scan to have run
 * once with an approved choice.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class Liste extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  JComboBox list=new JComboBox();
  String [] elements;
  JButton jButton1 = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  /**
   * Archive chosen by the last approved scan. afficher rereads it from disk on each selection.
   */
  File f;
  ScrollPane scrollPane1 = new ScrollPane();
  JTextArea fileText = new JTextArea();
  public Liste() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    this.getContentPane().setLayout(xYLayout1);
    jButton1.setBackground(Color.red);
    jButton1.setForeground(Color.white);
    jButton1.setMnemonic('C');
    jButton1.setText("Charger");
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    xYLayout1.setHeight(382);
    xYLayout1.setWidth(400);
    this.getContentPane().setBackground(new Color(203, 204, 171));
    this.setResizable(false);
    this.setTitle("Listes des fichiers dans une archive");
    jLabel1.setForeground(Color.magenta);
    jLabel1.setText("Cet utilitaire affiche dans le menu d\u00E9roulant la liste des fichiers de l'");
    jLabel2.setForeground(Color.magenta);
    jLabel2.setText("archive charg\u00E9e. Le fichier s\u00E9lectionn\u00E9 par le menu d\u00E9roulant est ");
    jLabel3.setForeground(Color.magenta);
    jLabel3.setText("affich\u00E9 dans la zone de texte.");
    list.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        list_actionPerformed(e);
      }
    });
    list.setBackground(Color.white);
    fileText.setToolTipText("");
    fileText.setBounds(new Rectangle(84, 61, 57, 17));
    this.getContentPane().add(list, new XYConstraints(2, 325, 301, -1));
    this.getContentPane().add(jButton1, new XYConstraints(305, 325, 85, -1));
    this.getContentPane().add(jLabel1, new XYConstraints(1, 1, 389, 19));
    this.getContentPane().add(jLabel2, new XYConstraints(0, 19, 387, 18));
    this.getContentPane().add(jLabel3, new XYConstraints(0, 40, 389, -1));
    this.getContentPane().add(scrollPane1, new XYConstraints(3, 58, 387, 261));
    scrollPane1.add(fileText, null);
  }

  public void scan(){
    try{
      JFileChooser jfc=new JFileChooser();
      jfc.setCurrentDirectory(new File("."));
      jfc.addChoosableFileFilter(new ExtensionFilter("zip","Fichier ZIP"));
      int result=jfc.showOpenDialog(new JFrame());
      // Cancelling the chooser leaves f and the current list as they were.
      if (result==JFileChooser.APPROVE_OPTION ) {
        f=jfc.getSelectedFile();
        // A new model empties the list of the previous archive without firing list_actionPerformed.
        list.setModel(new DefaultComboBoxModel());
        FileInputStream fin=new FileInputStream(jfc.getSelectedFile());
        ZipInputStream zin=new ZipInputStream(fin);
        ZipEntry ze=zin.getNextEntry();
        do
        { list.addItem(ze.getName());
          zin.closeEntry();
        }while ((ze=zin.getNextEntry())!=null);
        zin.close();
      }

    }
    catch(Exception e){}
  }

  public void afficher(){
    try{
      FileInputStream fin=new FileInputStream(f);
      ZipInputStream zin=new ZipInputStream(fin);
      ZipEntry ze;
      // The area is cleared first so only the newly selected entry shows. The archive is walked
      // from its start because a ZipInputStream reads forward only.
      fileText.setText("");
      while((ze=zin.getNextEntry())!=null){
        // Entries are matched by exact name against the selected item. The reader wraps zin
        // itself, so readLine stops at the end of the current entry, and text is decoded with the
        // platform default charset.
        if (ze.getName().equals(list.getSelectedItem().toString())){
          BufferedReader in=new BufferedReader(new InputStreamReader(zin));
          String s;
          while((s=in.readLine())!=null)
            fileText.append(s.concat("\n"));
        }
        zin.closeEntry();
      }
      zin.close();
    }
    catch(IOException e){
    }
  }

  void jButton1_actionPerformed(ActionEvent e) {
      scan();
  }
  void list_actionPerformed(ActionEvent e) {
    afficher();
  }

}
