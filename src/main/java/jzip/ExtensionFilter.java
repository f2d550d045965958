/*
 * Limits a file chooser to one extension and always accepts directories so that navigation still
 * works.
 */
package jzip;

import java.io.File;

public class ExtensionFilter extends javax.swing.filechooser.FileFilter {
  String extension;
  String description;
  public ExtensionFilter(String extension,String description) {
    // A dot is added only if none is present: "zip" becomes ".zip", while "tar.gz" is kept as it
    // is.
    if (extension.indexOf('.')==-1)
      extension="."+extension;
    this.extension=extension;
    this.description=description;
  }

  public boolean accept(File f) {
   if(f.getName().endsWith(extension) )
      return true;
    if (f.isDirectory())
      return true;
    return false;
  }


  public String getDescription() {
    return description
  		    + "(*" + extension + ")";
  }
}
