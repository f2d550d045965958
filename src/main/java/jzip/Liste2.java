/*
 * Lists the entry names of a ZIP archive that the user picks while the window is being
 * constructed. jbInit calls scan before any layout work. scan collects the names into the fichiers
 * vector and points liste at a new JList built on it. The list that jbInit then puts into
 * scrollPane1 is therefore the filled one.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class Liste2 extends JFrame {
  File f;
  Vector fichiers=new Vector();
  XYLayout xYLayout1 = new XYLayout();
  ScrollPane scrollPane1 = new ScrollPane();
  JList liste= new JList();

  public Liste2() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    scan();
    this.getContentPane().setBackground(Color.lightGray);
    this.setResizable(false);
    this.getContentPane().setLayout(xYLayout1);
    xYLayout1.setHeight(332);
    xYLayout1.setWidth(209);
    this.setTitle("Liste des fichiers de l'archive courante");
    liste.setBounds(new Rectangle(63, 73, 0, 0));
    this.getContentPane().add(scrollPane1,   new XYConstraints(4, 1, 199, 326));
    scrollPane1.add(liste, null);
  }

  public void scan(){
    try{
      JFileChooser jfc=new JFileChooser();
      jfc.setCurrentDirectory(new File("."));
      jfc.addChoosableFileFilter(new ExtensionFilter("zip","Fichier ZIP"));
      int result=jfc.showOpenDialog(new JFrame());
      // If the chooser is cancelled, liste keeps its original empty list.
      if (result==JFileChooser.APPROVE_OPTION ) {
        f=jfc.getSelectedFile();
        FileInputStream fin=new FileInputStream(jfc.getSelectedFile());
        ZipInputStream zin=new ZipInputStream(fin);
        ZipEntry ze=zin.getNextEntry();
        do
        { fichiers.addElement(ze.getName());
          zin.closeEntry();
        }while ((ze=zin.getNextEntry())!=null);
        zin.close();
        liste = new JList(fichiers);
        // A visible row count of 20 asks the enclosing scroll pane for a viewport about twenty
        // rows high.
        liste.setVisibleRowCount(20);
        JScrollPane pane = new JScrollPane(liste);
        this.getContentPane().add(pane);
    }
  }
  catch(Exception e){}
  }
}
