/*
 * Builds the main window of a small compression tool and runs each compress or decompress action
 * from it, mostly by picking files in a JFileChooser and streaming them through java.util.zip
 * classes. The int field type, set by the Format radio items, picks the codec for both buttons and
 * both menu items: 1 is raw deflate (compresser/decompresser), 0 is ZIP and 2 is GZIP. The boolean
 * archive switches ZIP compression between one file (zipper) and a multi-file archive
 * (multizipperInit, then the static multizipper). Settings and results sit in static fields (taux,
 * commentaire, fichier2, nombre, f, prop1 to prop4), so static code and other classes can reach
 * them without an instance. Each action resets the progress bar and label, writes its output, then
 * reports success or the caught exception in a modal message box.
 */
package jzip;

import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.macfaq.io.StreamCopier;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.border.TitledBorder;

/**
 * Fixed-size frame whose widgets are placed at absolute coordinates; all behaviour is wired in
 * jbInit and routed through test, test2 and testArchive.
 */
public class Cadre1 extends JFrame {
    JMenuBar menuBar1 = new JMenuBar();
    JMenu menuFile = new JMenu();
    JMenuItem menuFileExit = new JMenuItem();
    JMenu menuHelp = new JMenu();
    JMenuItem menuHelpAbout = new JMenuItem();
    XYLayout xYLayout1 = new XYLayout();
    JButton compresser = new JButton();
    JButton Decompresser = new JButton();
    File fichier;

    /**
     * Output archive for multizipper, set by fichierSortie; it stays set across calls, and when
     * still null multizipper falls back to a default name in the working directory.
     */
    static File fichier2;

    /**
     * Status line; static so that the static multizipper can update it, since a static method
     * cannot reach instance fields.
     */
    static JLabel jLabel1 = new JLabel();

    /**
     * Shared progress bar, static for the same reason as jLabel1; most actions step it 0, 25, 50,
     * 75, 100, while multizipper temporarily changes its maximum.
     */
    static JProgressBar jProgressBar1 = new JProgressBar();
    TitledBorder titledBorder1;
    JLabel jLabel2 = new JLabel();
    JMenu format = new JMenu();
    JRadioButtonMenuItem jCheckBoxMenuItem1 = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jCheckBoxMenuItem2 = new JRadioButtonMenuItem();
    /**
     * Codec selector read by test and test2: 0 is ZIP (the default, matching the ZIP item
     * preselected in jbInit), 1 is raw deflate, 2 is GZIP; any other value makes both dispatchers
     * do nothing.
     */
    int type = 0;
    /**
     * Deflate level passed to ZipOutputStream.setLevel by zipper and multizipper only; Deflater
     * accepts 0 to 9 or -1, and any other value makes setLevel throw IllegalArgumentException,
     * which the catch reports as a compression error.
     */
    static int taux = 9;
    JMenu jMenu2 = new JMenu();
    JMenuItem fixeTaux = new JMenuItem();
    JMenuItem fixeComment = new JMenuItem();
    /**
     * Archive comment written by zipper and multizipper through setComment; ZipOutputStream
     * rejects a comment longer than 65535 bytes.
     */
    static String commentaire = "Créé avec JZIP v.1 FR de Jean Dupont";
    JMenuItem prop = new JMenuItem();

    /**
     * prop1 to prop4 hold the file name, entry time in milliseconds, uncompressed size and
     * compressed size of the last ZIP entry handled; gzipper and gdezipper update only prop1, so
     * the other three keep values from an earlier ZIP operation.
     */
    static String prop1;
    static long prop2;
    static long prop3;
    static long prop4;

    JMenuItem list2 = new JMenuItem();
    JRadioButtonMenuItem jCheckBoxMenuItem3 = new JRadioButtonMenuItem();
    JMenuItem list = new JMenuItem();
    /**
     * Path of the archive last opened by dezipper or gdezipper.
     */
    static String f;
    TitledBorder titledBorder2;
    JMenuItem menu_decomp = new JMenuItem();
    JMenuItem menu_comp = new JMenuItem();
    /**
     * Number of files multizipper asks for; this class only reads it, and if it is still null the
     * unboxing in the loop test throws NullPointerException, reported as a compression error.
     */
    static Integer nombre;
    JMenuItem jMenuItem1 = new JMenuItem();
    JMenu jMenu1 = new JMenu();
    JRadioButtonMenuItem jMenuItem2 = new JRadioButtonMenuItem();
    JRadioButtonMenuItem jMenuItem3 = new JRadioButtonMenuItem();
    /**
     * False sends ZIP compression to zipper, true to multizipperInit; toggled by the two radio
     * items in the ZIP archiving submenu.
     */
    boolean archive = false;
    JMenuItem fSortie = new JMenuItem();


//Construct the frame
    public Cadre1() {
        // Enabling window events makes processWindowEvent receive them even though no
        // WindowListener is registered, which is how closing the window ends the program.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // Any exception from jbInit, such as a malformed icon URL, is only printed, so the
            // frame can be shown with the widgets built up to that point.
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

//Component initialization
    private void jbInit() throws Exception  {
        // Builds every widget and listener first, then assembles the menus and content pane, and
        // installs the menu bar last.
        titledBorder1 = new TitledBorder("");
        titledBorder2 = new TitledBorder("");
        this.getContentPane().setLayout(xYLayout1);
        this.setCursor(null);
        this.setEnabled(true);
        this.setResizable(false);
        this.setSize(400, 230);
        this.setTitle("JZip par J.Dupont");
        menuFile.setBorder(null);
        menuFile.setMnemonic('F');
        menuFile.setText("Fichier");
        menuFileExit.setMnemonic('Q');
        menuFileExit.setText("Quitter");
        menuFileExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fileExit_actionPerformed(e);
            }
        });
        menuHelp.setMnemonic('A');
        menuHelp.setText("Aide");
        menuHelpAbout.setText("A propos");
        menuHelpAbout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                helpAbout_actionPerformed(e);
            }
        });
        compresser.setBackground(Color.white);
        compresser.setBorder(BorderFactory.createLineBorder(Color.black));
        compresser.setToolTipText("Clisuez ici pour sélectionner le fichier que vous désirez compresser.");
        // The icon is loaded from a fixed absolute file URL; new URL throws MalformedURLException
        // only on bad syntax, not on a missing file.
        compresser.setIcon(new ImageIcon(new URL("file:///C:/WINDOWS/Bureau/JAVA/Programmes de moi/Projets/J Builder3/JZip/compresser3.gif")));
        compresser.setMnemonic('C');
        compresser.setText("Compresser");
        compresser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                compresser_actionPerformed(e);
            }
        });
        Decompresser.setBackground(Color.white);
        Decompresser.setBorder(BorderFactory.createLineBorder(Color.black));
        Decompresser.setToolTipText("Cliquez ici pour sélectionner le fichier que vous désirez décompresser.");
        Decompresser.setIcon(new ImageIcon(new URL("file:///C:/WINDOWS/Bureau/JAVA/Programmes de moi/Projets/J Builder3/JZip/decompresser3.gif")));
        Decompresser.setMnemonic('D');
        Decompresser.setText("Décompresser");
        Decompresser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Decompresser_actionPerformed(e);
            }
        });
        jCheckBoxMenuItem1.setText("RAW (default Java deflation format)");
        jCheckBoxMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxMenuItem1_actionPerformed(e);
            }
        });
        // ZIP starts selected so the menu agrees with the initial type of 0.
        jCheckBoxMenuItem2.setSelected(true);
        jCheckBoxMenuItem2.setText("ZIP");
        jCheckBoxMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxMenuItem2_actionPerformed(e);
            }
        });
        jCheckBoxMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxMenuItem3_actionPerformed(e);
            }
        });
        fixeComment.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fixeComment_actionPerformed(e);
            }
        });
        fixeTaux.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fixeTaux_actionPerformed(e);
            }
        });
        prop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                prop_actionPerformed(e);
            }
        });
        list2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                list2_actionPerformed(e);
            }
        });
        list.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                list_actionPerformed(e);
            }
        });
        menu_comp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menu_comp_actionPerformed(e);
            }
        });
        menu_decomp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menu_decomp_actionPerformed(e);
            }
        });
        // Declares the layout's preferred size; widgets below are placed with XYConstraints(x, y,
        // width, height) in pixels.
        xYLayout1.setHeight(211);
        xYLayout1.setWidth(400);
        this.jLabel1.setText("JZIP - Copyright Jean DUPONT (Avril - Mai 2000)");
        jProgressBar1.setBackground(new Color(204, 204, 204));
        jProgressBar1.setForeground(Color.red);
        jProgressBar1.setBorder(BorderFactory.createLineBorder(Color.black));
        jProgressBar1.setStringPainted(true);
        format.setMnemonic('O');
        format.setText("Format");
        jMenu2.setMnemonic('U');
        jMenu2.setText("Utilitaires ZIP");
        fixeTaux.setMnemonic('T');
        fixeTaux.setText("Fixer le taux de compression");
        fixeComment.setMnemonic('C');
        fixeComment.setText("Insérer un commentaire");
        prop.setMnemonic('P');
        prop.setText("Propriétés du fichier en cours");
        list2.setMnemonic('L');
        list2.setText("Listes des entrées de l'archive");
        jCheckBoxMenuItem3.setText("GZIP");
        list.setMnemonic('O');
        list.setText("Contenu des fichiers d'une archive");
        menu_comp.setMnemonic('C');
        menu_comp.setText("Compresser");
        menu_decomp.setMnemonic('D');
        menu_decomp.setText("Décompresser");
        jMenuItem1.setText("Utilisation de JZip");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItem1_actionPerformed(e);
            }
        });
        jMenu1.setText("Option d'archivage ZIP");
        jMenuItem2.setSelected(true);
        jMenuItem2.setText("Compression d'1 seul fichier ");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItem2_actionPerformed(e);
            }
        });
        jMenuItem3.setText("Création d'une archive");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuItem3_actionPerformed(e);
            }
        });
        fSortie.setText("Spécifier le fichier de sortie");
        fSortie.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fSortie_actionPerformed(e);
            }
        });
        // Menu order: Format submenu, compress and decompress items, then Quit, with separators
        // between the groups.
        menuFile.add(format);
        menuFile.addSeparator();
        menuFile.add(menu_comp);
        menuFile.add(menu_decomp);
        menuFile.addSeparator();
        menuFile.add(menuFileExit);
        menuHelp.add(menuHelpAbout);
        menuHelp.add(jMenuItem1);
        menuBar1.add(menuFile);
        menuBar1.add(jMenu2);
        menuBar1.add(menuHelp);
        this.getContentPane().add(jLabel1,   new XYConstraints(0, 118, 325, 36));
        this.getContentPane().add(jLabel2,            new XYConstraints(3, 151, 385, 27));
        this.getContentPane().add(compresser,         new XYConstraints(25, 73, 157, 34));
        this.getContentPane().add(Decompresser,       new XYConstraints(209, 73, 157, 33));
        this.getContentPane().add(jProgressBar1, new XYConstraints(45, 13, 303, 24));
        // Each radio handler clears the other items in its set and sets type or archive itself, so
        // the selection state seen by test and testArchive comes from those handlers.
        GroupBox group = new GroupBox();
        group.add(jCheckBoxMenuItem1);
        group.add(jCheckBoxMenuItem2);
        group.add(jCheckBoxMenuItem3);
        format.add(jCheckBoxMenuItem1);
        format.add(jCheckBoxMenuItem2);
        format.add(jCheckBoxMenuItem3);
        format.addSeparator();
        format.add(jMenu1);
        jMenu2.add(fSortie);
        jMenu2.add(fixeTaux);
        jMenu2.add(fixeComment);
        jMenu2.addSeparator();
        jMenu2.add(prop);
        jMenu2.addSeparator();
        jMenu2.add(list2);
        jMenu2.addSeparator();
        jMenu2.add(list);
        GroupBox group2 = new GroupBox();
        group2.add(jMenuItem2);
        group2.add(jMenuItem3);
        jMenu1.add(jMenuItem2);
        jMenu1.add(jMenuItem3);
        this.setJMenuBar(menuBar1);
    }

    /**
     * Raw deflate compression of one chosen file into the same path plus ".dfl"; cancelling the
     * chooser leaves the label at its in-progress text and the bar at 0.
     */
    public void compresser() {
        try {
            jProgressBar1.setValue(0);
            jLabel1.setText("Compression en cours");
            JFileChooser jfc = new JFileChooser();
            // The filter is only added as a choice, so any file can still be selected, including
            // one already ending in ".dfl".
            jfc.addChoosableFileFilter(new ExtensionFilter("dfl", "Fichier JZIP"));
            jfc.setCurrentDirectory(new File("."));
            int result = jfc.showOpenDialog(new JFrame());
            if (result == jfc.APPROVE_OPTION) {
                jProgressBar1.setValue(25);
                String EXTENSION = ".dfl";
                FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                // Output sits beside the input, for example C:\docs\report.doc becomes
                // C:\docs\report.doc.dfl; an existing file with that name is overwritten.
                FileOutputStream fout = new FileOutputStream(jfc.getSelectedFile().toString() + EXTENSION);
                // DeflaterOutputStream with its default Deflater writes the zlib format, the same
                // format InflaterInputStream reads by default in decompresser.
                DeflaterOutputStream dos = new DeflaterOutputStream(fout);
                jProgressBar1.setValue(50);
                StreamCopier.copy(fin, dos);
                // Closing the deflating stream finishes the compressed data and closes fout; the
                // output is complete only after this call.
                dos.close();
                fin.close();
                for (int i = 50; i < 100;i++) {
                    jProgressBar1.setValue(i);
                }
                try {
                    Thread.sleep(3000);
                }
                catch(Exception e){}
                jProgressBar1.setValue(100);
                jLabel1.setText("Fichier compressé avec succès :-)");
                jLabel2.setText(jfc.getSelectedFile().toString());
                try {
                    Thread.sleep(3000);
                }
                catch(Exception e){}
                JFrame f = new JFrame();
                Container c = f.getContentPane();
                c.setLayout(new BorderLayout());
                JOptionPane op = new JOptionPane();
                // showMessageDialog is modal, so control stays here until the user dismisses the
                // box.
                JOptionPane.showMessageDialog(f, " Compression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                JPanel p = new JPanel(new FlowLayout());
                p.add(op);

            }
        }
        catch (Exception err) {
            // Reached on any failure while opening, copying or closing; the error is printed,
            // shown in a warning box, and the bar goes back to 0.
            System.out.println(err);
            jLabel1.setText("Erreur durant la compression :-(");
                            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de compression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);

            jProgressBar1.setValue(0);
        }
    }

    /**
     * Inflates a raw deflate file written by compresser and writes the result next to it.
     */
    public void decompresser() {
        try {
            jProgressBar1.setValue(0);
            jLabel1.setText("Décompression en cours");
            JFileChooser jfc = new JFileChooser();
            jfc.setCurrentDirectory(new File("."));
            jfc.addChoosableFileFilter(new ExtensionFilter("dfl", "Fichier JZIP"));
            int result = jfc.showOpenDialog(new JFrame());
            if (result == jfc.APPROVE_OPTION) {
                jProgressBar1.setValue(25);
                String EXTENSION = ".dfl";
                FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                String nom = jfc.getSelectedFile().toString();
                // Drops a trailing ".dfl" or else appends one: report.doc.dfl gives report.doc,
                // while notes.txt gives notes.txt.dfl.
                FileOutputStream fout = new FileOutputStream(nom.endsWith(EXTENSION) ? nom.substring(0, nom.length() - EXTENSION.length()) : nom + EXTENSION);
                // Expects the zlib format that compresser writes; other data makes reading fail
                // with a ZipException, handled by the catch.
                InflaterInputStream iis = new InflaterInputStream(fin);
                jProgressBar1.setValue(50);
                StreamCopier.copy(iis, fout);
                // The output is closed first so all inflated bytes are written before the input
                // side is released.
                fout.close();
                iis.close();
                try {
                    Thread.sleep(3000);
                }
                catch(Exception e){}
                jProgressBar1.setValue(100);
                jLabel1.setText("Fichier décompressé avec succès :-)");
                jLabel2.setText(jfc.getSelectedFile().toString());
                try {
                    Thread.sleep(3000);
                }
                catch(Exception e){}
                JFrame f = new JFrame();
                Container c = f.getContentPane();
                c.setLayout(new BorderLayout());
                JOptionPane op = new JOptionPane();
                JOptionPane.showMessageDialog(f, " Décompression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                JPanel p = new JPanel(new FlowLayout());
                p.add(op);
            }
        }
        catch (Exception err) {
            System.out.println(err);
            jLabel1.setText("Erreur durant la décompression :-(");
                            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de décompression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
            jProgressBar1.setValue(0);
        }
    }

    /**
     * Writes one chosen file as the single entry of a new archive named after it plus ".zip",
     * using taux and commentaire, and records the entry details in prop1 to prop4.
     */
    public void zipper() {
        try {
            jProgressBar1.setValue(0);
            jLabel1.setText("Compression en cours");
            JFileChooser jfc = new JFileChooser();
            jfc.setCurrentDirectory(new File("."));
            jfc.setDialogTitle("Choisissez un fichier à compresser...");
            int result = jfc.showOpenDialog(new JFrame());
            if (result == jfc.APPROVE_OPTION) {
                String EXTENSION = ".zip";
                jProgressBar1.setValue(25);
                FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                FileOutputStream fout = new FileOutputStream(jfc.getSelectedFile().toString() + EXTENSION);
                BufferedOutputStream bout = new BufferedOutputStream(fout);
                ZipOutputStream zout = new ZipOutputStream(bout);
                // Level and comment are set before the first entry so the entry is compressed at
                // that level; the comment is stored in the archive's end record when zout closes.
                zout.setLevel(taux);
                zout.setComment(commentaire);
                // The entry name is the selected file's full path string, as with the entries
                // multizipper writes.
                ZipEntry ze = new ZipEntry(jfc.getSelectedFile().toString());
                zout.putNextEntry(ze);
                jProgressBar1.setValue(50);
                StreamCopier.copy(fin, zout);
                // closeEntry finishes the entry's compressed data; zout.close then writes the
                // central directory and closes bout and fout.
                zout.closeEntry();
                fin.close();
                zout.close();
                prop1 = jfc.getSelectedFile().getName();
                // Read after the entry is closed because ZipOutputStream fills in the time when
                // the entry is started and both sizes when it is closed.
                prop2 = ze.getTime();
                prop3 = ze.getSize();
                prop4 = ze.getCompressedSize();
            } else {
                // nothing was chosen: no success message
                return;
            }
            // Only reached after a successful write, since the else branch returns.
            jProgressBar1.setValue(75);
            try {
                Thread.sleep(100);
            }
            catch(Exception e) {}
            jProgressBar1.setValue(100);
            jLabel1.setText("Fichier compressé avec succès :-)");
            jLabel2.setText(jfc.getSelectedFile().toString());

            try {
                Thread.sleep(100);
            }
            catch(Exception e){}
            JFrame f = new JFrame();
                            Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, " Compression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
        }
        catch (Exception err) {
            System.out.println(err);
            jLabel1.setText("Erreur durant la compression :-(");
                            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de compression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
                                jProgressBar1.setValue(0);

        }
    }

    /**
     * Extracts every entry of a chosen ZIP archive into the folder that holds the archive, after
     * storing its path in f and opening a Liste3 frame.
     */
    public void dezipper() {
        try {
            jProgressBar1.setValue(0);
            jLabel1.setText("Décompression en cours");
            JFileChooser jfc = new JFileChooser();
            jfc.setCurrentDirectory(new File("."));
            // setFileFilter makes the ZIP filter the active one, unlike the other choosers, which
            // only add their filter as a choice.
            jfc.setFileFilter(new ExtensionFilter("zip", "Fichier ZIP"));
            jfc.setDialogTitle("Choisissez une archive ZIP à décompresser...");
            int result = jfc.showOpenDialog(new JFrame());
            if (result == jfc.APPROVE_OPTION) {
                jProgressBar1.setValue(25);
                // f is assigned before Liste3 is constructed, so the path is already in place when
                // that frame is built.
                f = jfc.getSelectedFile().toString();
                Frame cadre = new Liste3();
                cadre.setVisible(true);
                cadre.pack();
                cadre.show();
                FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                BufferedInputStream bis = new BufferedInputStream(fin);
                ZipInputStream zin = new ZipInputStream(bis);
                ZipEntry ze = null;
                // Canonical parent folder of the archive; every extracted file must resolve inside
                // it.
                File dossier = jfc.getSelectedFile().getCanonicalFile().getParentFile();
                while ((ze = zin.getNextEntry()) != null ) {
                    // The entry name is resolved against the folder and canonicalised, so for an
                    // archive in /data an entry named ../x.txt becomes /x.txt.
                    File sortie = dossier.toPath().resolve(ze.getName()).toFile().getCanonicalFile();
                    // An entry resolving outside the folder throws IOException, which ends
                    // extraction through the catch; entries already written stay on disk.
                    if (!sortie.toPath().startsWith(dossier.toPath()))
                        throw new IOException("fichier hors du dossier de l'archive : " + ze.getName());
                    FileOutputStream fout = new FileOutputStream(sortie);
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // each copy takes one entry's data only.
                    StreamCopier.copy(zin, fout);
                    jProgressBar1.setValue(50);
                    zin.closeEntry();
                    fout.close();
                    // Overwritten for each entry, so after the loop the props describe the last
                    // entry in the archive.
                    prop1 = jfc.getSelectedFile().getName();
                    prop2 = ze.getTime();
                    prop3 = ze.getSize();
                    prop4 = ze.getCompressedSize();
                }
                zin.close();
                jProgressBar1.setValue(75);
                try {
                    Thread.sleep(100);
                }
                catch(Exception e){}
                jProgressBar1.setValue(100);
                jLabel1.setText("Fichier décompressé avec succès :-)");
                jLabel2.setText(jfc.getSelectedFile().toString());

                try {
                    Thread.sleep(100);
                }
                catch(Exception e){}
                JFrame f = new JFrame();
                                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, " Décompression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
            }
        }
        catch (Exception err) {
            System.out.println(err);
            jLabel1.setText("Erreur durant la décompression :-(");
            jProgressBar1.setValue(0);
            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de décompression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
            jProgressBar1.setValue(0);

        }
    }

    /**
     * GZIP compression of one chosen file into the same path plus ".gz"; the compression level and
     * comment settings are not used here.
     */
    public void gzipper() {
        try {
            jProgressBar1.setValue(0);
            jLabel1.setText("Compression en cours");
            JFileChooser jfc = new JFileChooser();
            jfc.setCurrentDirectory(new File("."));
            jfc.addChoosableFileFilter(new ExtensionFilter("gz", "Fichier GZIP"));
            int result = jfc.showOpenDialog(new JFrame());
            if (result == jfc.APPROVE_OPTION) {
                String EXTENSION = ".gz";
                jProgressBar1.setValue(25);
                FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                FileOutputStream fout = new FileOutputStream(jfc.getSelectedFile().toString() + EXTENSION);
                GZIPOutputStream gzout = new GZIPOutputStream(fout);
                jProgressBar1.setValue(50);
                StreamCopier.copy(fin, gzout);
                fin.close();
                // Closing the GZIP stream writes its trailer and closes fout; without it the .gz
                // file is incomplete.
                gzout.close();
                // Only the name is recorded; GZIP gives no entry object, so prop2 to prop4 keep
                // older values.
                prop1 = jfc.getSelectedFile().getName();
            } else {
                // nothing was chosen: no success message
                return;
            }
            jProgressBar1.setValue(75);

            try {
                Thread.sleep(100);
            }
            catch(Exception e){}
            jProgressBar1.setValue(100);
            jLabel1.setText("Fichier compressé avec succès :-)");
            jLabel2.setText(jfc.getSelectedFile().toString());
            try {
                Thread.sleep(100);
            }
            catch(Exception e){}
            JFrame f = new JFrame();
                            Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, " Compression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
        }
        catch (Exception err) {
            System.out.println(err);
            jLabel1.setText("Erreur durant la compression :-(");
                            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de compression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
                                jProgressBar1.setValue(0);

        }
    }

    /**
     * Decompresses a chosen GZIP file and stores its path in f before reading.
     */
    public void gdezipper() {
        try {
            jProgressBar1.setValue(0);
            jLabel1.setText("Décompression en cours");
                JFileChooser jfc = new JFileChooser();
                jfc.setCurrentDirectory(new File("."));
                jfc.addChoosableFileFilter(new ExtensionFilter("gz", "Fichier GZIP"));
                int result = jfc.showOpenDialog(new JFrame());
                if (result == jfc.APPROVE_OPTION) {
                        String EXTENSION = ".gz";
                        jProgressBar1.setValue(25);
                        f = jfc.getSelectedFile().toString();
                        FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                        GZIPInputStream gzin = new GZIPInputStream(fin);
                        // Strips the last three characters of the bare file name, so archive.gz
                        // becomes archive; the name has no folder part, so the file is created
                        // relative to the working directory, and a name shorter than three
                        // characters throws StringIndexOutOfBoundsException, caught below.
                        FileOutputStream fout = new FileOutputStream(jfc.getSelectedFile().getName().substring(0, jfc.getSelectedFile().getName().length() - EXTENSION.length()));
                        StreamCopier.copy(gzin, fout);
                        jProgressBar1.setValue(50);
                        fout.close();
                        prop1 = jfc.getSelectedFile().getName();
                        gzin.close();
                        jProgressBar1.setValue(75);
                        
                        try {
                            Thread.sleep(100);
                        }
                        catch(Exception e){}
                        jProgressBar1.setValue(100);
                        jLabel1.setText("Fichier décompressé avec succès :-)");
                        jLabel2.setText(jfc.getSelectedFile().toString());

                        try {
                            Thread.sleep(100);
                        }
                        catch(Exception e){}
                        JFrame f = new JFrame();
                            Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, " Décompression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
                }
        }
        catch (Exception err) {
            System.out.println(err);
            jLabel1.setText("Erreur durant la décompression :-(");
                            jProgressBar1.setValue(0);
                            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de décompression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
                                jProgressBar1.setValue(0);

        }
    }

    /**
     * Starts multi-file archiving by opening a PromptCompress frame; showing a frame does not wait
     * for it, so the printed nombre is the value at that moment.
     */
    public void multizipperInit() {
    Frame cadre = new PromptCompress();
    cadre.setVisible(true);
    cadre.setSize(400, 150);
    cadre.show();
    System.out.println(nombre);
    }

    /**
     * Lets the user pick the archive name for multizipper; cancelling keeps the previous fichier2,
     * or null, which later means the default name.
     */
    public void fichierSortie() {
        JFileChooser jfsave = new JFileChooser();
        jfsave.setCurrentDirectory(new File("."));
        jfsave.setDialogTitle("Créer le fichier de sortie (le nom de l'archive)");
        jfsave.addChoosableFileFilter(new ExtensionFilter("zip", "Archive ZIP"));
        int result1 = jfsave.showSaveDialog(new JFrame());
        if (result1 == jfsave.APPROVE_OPTION) {
            fichier2 = jfsave.getSelectedFile();
        }
        return;
    }
           
    /**
     * Static so it can be called without a Cadre1; asks nombre times for a file and writes each as
     * an entry of one archive at fichier2, using taux and commentaire.
     */
    public static void multizipper () {
        try {
            if (fichier2 == null){
                File f = new File("archive_par_défaut.zip");
                fichier2 = f;
            }
            // Appends ".zip" only when the file name lacks it: a choice of backup gives
            // backup.zip, while backup.zip is used as is.
            FileOutputStream fout = new FileOutputStream(fichier2.getName().endsWith(".zip") ? fichier2.toString() : fichier2 + ".zip");
            BufferedOutputStream bout = new BufferedOutputStream(fout);
            ZipOutputStream zout = new ZipOutputStream(bout);
            zout.setLevel(taux);
            zout.setComment(commentaire);
            int i = 0;
            // i is raised before the chooser opens, so the loop runs exactly nombre times and a
            // cancelled chooser just leaves that slot without an entry.
            while(i<nombre){
                i++;
                jProgressBar1.setValue(0);
                // The maximum is set to the file count so that value i shows progress by files:
                // with 4 files, the second chosen file shows 50 percent.
                jProgressBar1.setMaximum(nombre);
                jLabel1.setText("Compression en cours");
                JFileChooser jfc = new JFileChooser();
                jfc.setCurrentDirectory(new File("."));
                jfc.setDialogTitle("Choisissez le fichier n° " + i + " à compresser...");
                int result = jfc.showOpenDialog(new JFrame());
                if (result == jfc.APPROVE_OPTION) {
                    jProgressBar1.setValue(i);
                    FileInputStream fin = new FileInputStream(jfc.getSelectedFile().toString());
                    // Entries are named by full path, so choosing the same file twice makes
                    // putNextEntry throw ZipException for a duplicate entry, reported by the
                    // catch.
                    ZipEntry ze = new ZipEntry(jfc.getSelectedFile().toString());
                    zout.putNextEntry(ze);
                    StreamCopier.copy(fin, zout);
                    zout.closeEntry();
                    fin.close();
                }
            }
            // Writes the central directory and comment; the archive is readable only after this.
            zout.close();
                JFrame f = new JFrame();
                        Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, " Compression réussie ! ", "Info", op.INFORMATION_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
                                // Restores the usual 0 to 100 range used by the other actions.
                                jProgressBar1.setMaximum(100);
                                jProgressBar1.setValue(100);
        }
        catch (Exception err) {
            System.out.println(err);
            jLabel1.setText("Erreur durant la compression :-(");
                            jProgressBar1.setValue(0);
                            JFrame f = new JFrame();
                Container c = f.getContentPane();
                                c.setLayout(new BorderLayout());
                                JOptionPane op = new JOptionPane();
                                JOptionPane.showMessageDialog(f, "Erreur de compression :   " + err, "Attention !", op.WARNING_MESSAGE);
                                JPanel p = new JPanel(new FlowLayout());
                                p.add(op);
                                jProgressBar1.setValue(0);

        }
        }

    /**
     * Compress dispatcher shared by the button and the menu item: raw deflate for type 1, ZIP for
     * 0 (through testArchive) and GZIP for 2.
     */
    public void test() {
        if (type == 1)
        {
            compresser();
        }
        else if (type == 0)
        {
            testArchive();
        }
        else if(type == 2){
            gzipper();
        }
    }
    /**
     * Decompress dispatcher with the same type mapping; ZIP always goes to dezipper, since archive
     * only matters when compressing.
     */
    public void test2() {
        if (type == 1)
        {
            decompresser();
        }
        else if (type == 0)
        {
            dezipper();
        }
        else if(type ==2){
        gdezipper();
        }
    }
    
    /**
     * Chooses single-file ZIP or multi-file archiving from the archive flag.
     */
    public void testArchive() {
        if(archive == false){
            zipper();
        }
        else if(archive == true){
        multizipperInit();
        }
    }


//File | Exit action performed
    public void fileExit_actionPerformed(ActionEvent e) {
        // Ends the whole JVM, so any other open frames close too.
        System.exit(0);
    }

//Help | About action performed
    public void helpAbout_actionPerformed(ActionEvent e) {
        // Shows the about dialog centred over this frame.
        Cadre1_AboutBox dlg = new Cadre1_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centres by offsets: a 400x230 frame at (100, 50) with a 300x150 dialog gives (150, 90).
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // Modal, so show blocks until the dialog is closed.
        dlg.setModal(true);
        dlg.show();
    }

//Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        // The default handling runs first, then a closing window exits the program through the
        // same path as the Quit item.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // The event argument is not used by the exit handler, so null is passed.
            fileExit_actionPerformed(null);
        }
    }

    /**
     * The button and menu_comp both lead to test, so they always act the same way.
     */
    void compresser_actionPerformed(ActionEvent e) {
            test();
    }

    void Decompresser_actionPerformed(ActionEvent e) {
            test2();
    }

    /**
     * Selects raw deflate and clears the other two format items by hand to keep one selected.
     */
    void jCheckBoxMenuItem1_actionPerformed(ActionEvent e) {
            type=1;
            jCheckBoxMenuItem2.setSelected(false);
            jCheckBoxMenuItem3.setSelected(false);
    }

    void jCheckBoxMenuItem2_actionPerformed(ActionEvent e) {
        type=0;
        jCheckBoxMenuItem1.setSelected(false);
        jCheckBoxMenuItem3.setSelected(false);
    }

    void jCheckBoxMenuItem3_actionPerformed(ActionEvent e) {
        type=2;
        jCheckBoxMenuItem1.setSelected(false);
        jCheckBoxMenuItem2.setSelected(false);
    }

    /**
     * Opens a new TauxCompression frame at a fixed size on each click; the handlers below do the
     * same for their own frames.
     */
    public void fixeTaux_actionPerformed(ActionEvent e) {
        Frame c = new TauxCompression();
        c.setVisible(true);
        c.setSize(250, 350);
        c.show();
    }
    public void fixeComment_actionPerformed(ActionEvent e) {
        Frame c = new Commentaire();
        c.setVisible(true);
        c.setSize(400, 300);
        c.show();
    }
    public void prop_actionPerformed(ActionEvent e) {
        Frame c = new Proprietes();
        c.setVisible(true);
        c.setSize(400, 300);
        c.show();
    }
    public void list_actionPerformed(ActionEvent e) {
        Frame c = new Liste();
        c.setVisible(true);
        c.setSize(400, 380);        
        c.show();
    }

    /**
     * pack sizes this frame from its contents, where the other frames get fixed sizes.
     */
    public void list2_actionPerformed(ActionEvent e) {
        Frame c =  new Liste2();
        c.setVisible(true);
        c.pack();
        c.show();
    }

    public void menu_comp_actionPerformed(ActionEvent e) {
            test();
    }

    public void menu_decomp_actionPerformed(ActionEvent e) {
            test2();
    }

    void jMenuItem1_actionPerformed(ActionEvent e) {
        Frame c = new Aide();
        c.setVisible(true);
        c.setSize(750, 550);
        c.show();
    }

    /**
     * Single-file mode: clears the archive item so only one option shows as selected.
     */
    void jMenuItem2_actionPerformed(ActionEvent e) {
        archive = false;
        jMenuItem3.setSelected(false);
    }

    /**
     * Archive mode: later ZIP compression goes through multizipperInit.
     */
    void jMenuItem3_actionPerformed(ActionEvent e) {
        archive = true;
        jMenuItem2.setSelected(false);
    }

    /**
     * Only sets the output name; the archive itself is written later by multizipper.
     */
    void fSortie_actionPerformed(ActionEvent e) {
        fichierSortie();
    }
}
