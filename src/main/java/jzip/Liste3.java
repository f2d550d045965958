/*
 * Shows the entry names of the archive held in the static Cadre1.f, with no chooser of its own.
 * jbInit calls scan before the layout work. scan points liste at a JList over the collected names,
 * so scrollPane1 receives the filled list.
 */
package jzip;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.io.FileInputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JFrame;
import javax.swing.JList;

public class Liste3 extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  Vector fichiers=new Vector();
  ScrollPane scrollPane1 = new ScrollPane();
  JList liste= new JList();
  public Liste3() {
    try  {
      jbInit();
    }
    catch(Exception e)  {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    scan();
    this.getContentPane().setLayout(xYLayout1);
    this.getContentPane().setBackground(Color.lightGray);
    this.setResizable(false);
    this.setTitle("Fichiers décompressés:");
    liste.setBounds(new Rectangle(2, 2, 183, 334));
    xYLayout1.setWidth(203);
    xYLayout1.setHeight(306);
    this.getContentPane().add(scrollPane1,   new XYConstraints(8, 5, 187, 291));
    scrollPane1.add(liste, null);
  }

  public void scan(){
    try{
      // Any exception, such as a missing file, leaves fichiers with the names read so far. If the
      // exception comes before the last step, liste stays the empty default list.
      FileInputStream fin=new FileInputStream(Cadre1.f);
      ZipInputStream zin=new ZipInputStream(fin);
      ZipEntry ze=zin.getNextEntry();
      do
      { fichiers.addElement(ze.getName());
        zin.closeEntry();
      }while ((ze=zin.getNextEntry())!=null);
      zin.close();
      liste = new JList(fichiers);
    }
    catch(Exception e){}
  }
}
