/*
 * Drives the real application end to end. Each test starts it through Application1.main, finds the
 * main window, and clicks its menus and buttons on the event thread through Dialogues.cliquer.
 * That helper feeds file choosers from the given files and records the messages shown. Results are
 * checked on disk, with archives read back through ZipFile, and in the secondary windows found
 * with fenetre. Cadre1 keeps taux, commentaire and fichier2 in static fields, so fermer disposes
 * every window and restores those fields to keep one test's settings out of the next.
 */
package jzip;

import static jzip.Dialogues.cliquer;
import static jzip.Dialogues.fenetre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the menus and buttons, through the Cadre1 that Application1 opens.
 */
public class Cadre1Test {
  /**
   * Read when the class loads, before any test changes it, so it serves both as the expected
   * default comment and as the value fermer restores.
   */
  static final String COMMENTAIRE = Cadre1.commentaire;
  /**
   * Fifty copies of a 13-character line give 650 characters. The text is repetitive enough to
   * compress, and tauxZeroStockeSansCompresser compares sizes against its length.
   */
  static final String TEXTE = "Bonjour JZip\n".repeat(50);
  static final String REUSSIE = " Compression réussie ! ";

  @Rule
  public TemporaryFolder dossier = new TemporaryFolder();
  Cadre1 cadre;
  File a;

  @Before
  public void ouvrir() throws IOException {
    // Each test builds its own Cadre1. fenetre returns the last showing one, which is this test's
    // because fermer disposed the earlier windows.
    Application1.main(new String[0]);
    cadre = fenetre(Cadre1.class);
    // Archives named after this file (a.txt.zip, .gz, .dfl) are written beside it in the temporary
    // folder.
    a = dossier.newFile("a.txt");
    Files.writeString(a.toPath(), TEXTE);
  }

  @After
  public void fermer() {
    for (Window w : Window.getWindows())
      w.dispose();
    // 9 is the level the combo box is expected to preselect at the start of a test.
    Cadre1.taux = 9;
    Cadre1.commentaire = COMMENTAIRE;
    Cadre1.fichier2 = null;
  }

  static String lire(ZipFile zip, String nom) throws IOException {
    // getEntry returns null for a missing name, and getInputStream then throws, so a wrong entry
    // name fails the test.
    return new String(zip.getInputStream(zip.getEntry(nom)).readAllBytes());
  }

  /** An archive whose entries are named by the files' paths, as Compresser writes them. */
  File archive(File... fichiers) throws IOException {
    // The name is fixed, so a second call overwrites the first archive.
    // listeAfficheLeTexteDeLEntreeChoisie relies on this to reload the same path with fewer
    // entries.
    File archive = new File(dossier.getRoot(), "archive.zip");
    try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(archive))) {
      for (File f : fichiers) {
        zout.putNextEntry(new ZipEntry(f.toString()));
        zout.write(Files.readAllBytes(f.toPath()));
      }
    }
    return archive;
  }

  /** Chooses "Création d'une archive" and the output file "sortie", then clicks Compresser. */
  PromptCompress demanderArchive() throws Exception {
    cliquer(cadre.jMenuItem3);
    // The chooser gets "sortie" with no extension, and the tests expect the result at sortie.zip.
    cliquer(cadre.fSortie, new File(dossier.getRoot(), "sortie"));
    cliquer(cadre.compresser);
    // The prompt must still be showing once the click returns; a modal dialog would already have
    // been closed by Dialogues.
    return fenetre(PromptCompress.class);
  }

  @Test
  public void zipCompresseUnFichier() throws Exception {
    // With no mode chosen, the single file becomes a.txt.zip, carrying the default comment.
    assertEquals(List.of(REUSSIE), cliquer(cadre.compresser, a));
    try (ZipFile zip = new ZipFile(a + ".zip")) {
      assertEquals(TEXTE, lire(zip, a.toString()));
      assertEquals(COMMENTAIRE, zip.getComment());
    }
  }

  @Test
  public void zipSansFichierChoisiNeDitRien() throws Exception {
    // With no file given, the chooser is cancelled: no message appears and no archive is written.
    assertEquals(List.of(), cliquer(cadre.compresser));
    assertFalse(new File(a + ".zip").exists());
  }

  @Test
  public void zipArchiveDePlusieursFichiers() throws Exception {
    File b = dossier.newFile("b.txt");
    Files.writeString(b.toPath(), "deux");
    PromptCompress prompt = demanderArchive();
    // The count "2" makes the following choosers take a and then b.
    prompt.jTextField1.setText("2");
    assertEquals(List.of(REUSSIE), cliquer(prompt.jButton1, a, b));
    try (ZipFile zip = new ZipFile(new File(dossier.getRoot(), "sortie.zip"))) {
      assertEquals(TEXTE, lire(zip, a.toString()));
      assertEquals("deux", lire(zip, b.toString()));
      assertEquals(COMMENTAIRE, zip.getComment());
    }
  }

  @Test
  public void zipArchiveRefuseUnNombreQuiNEnEstPasUn() throws Exception {
    PromptCompress prompt = demanderArchive();
    prompt.jTextField1.setText("deux");
    // A count that is not a number gives this message, writes no archive and leaves the prompt
    // open for another try.
    assertEquals(List.of("Spécifiez le nombre de fichiers à compresser, SVP"), cliquer(prompt.jButton1, a));
    assertFalse(new File(dossier.getRoot(), "sortie.zip").exists());
    assertTrue(prompt.isShowing());
  }

  @Test
  public void zipDecompresseEtListeLesEntrees() throws Exception {
    File archive = archive(a);
    // Deleting the source shows that extraction writes back to the path stored as the entry name.
    a.delete();
    assertEquals(List.of(" Décompression réussie ! "), cliquer(cadre.Decompresser, archive));
    assertEquals(TEXTE, Files.readString(a.toPath()));
    assertEquals(a.toString(), fenetre(Liste3.class).liste.getModel().getElementAt(0));
  }

  @Test
  public void zipDecompresseRefuseUnNomHorsDuDossierDeLArchive() throws Exception {
    File hors = new File(dossier.getRoot(), "hors.txt");
    // The entry is named by an absolute path outside the archive's folder, so extraction must
    // report an error and create nothing there.
    File archive = new File(dossier.newFolder("sous"), "archive.zip");
    try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(archive))) {
      zout.putNextEntry(new ZipEntry(hors.toString()));
    }
    List<Object> vus = cliquer(cadre.Decompresser, archive);
    assertTrue(vus.get(0).toString().startsWith("Erreur de décompression"));
    assertFalse(hors.exists());
  }

  @Test
  public void gzipCompresseEtDecompresseDansLeDossierCourant() throws Exception {
    File gz = new File(a + ".gz");
    // GZIP decompression writes under the base name into the working directory, not beside the
    // archive, so the finally block removes that file.
    File sortie = new File("a.txt");
    try {
      cliquer(cadre.jCheckBoxMenuItem3);
      assertEquals(List.of(REUSSIE), cliquer(cadre.compresser, a));
      long taille = gz.length();
      assertEquals(List.of(" Décompression réussie ! "), cliquer(cadre.Decompresser, gz));
      assertEquals(TEXTE, Files.readString(sortie.toPath()));
      // The archive keeps its size, so decompressing does not rewrite it.
      assertEquals(taille, gz.length());
    } finally {
      sortie.delete();
    }
  }

  @Test
  public void rawCompresseEtDecompresse() throws Exception {
    File dfl = new File(a + ".dfl");
    cliquer(cadre.jCheckBoxMenuItem1);
    assertEquals(List.of(REUSSIE), cliquer(cadre.compresser, a));
    a.delete();
    assertEquals(List.of(" Décompression réussie ! "), cliquer(cadre.Decompresser, dfl));
    assertEquals(TEXTE, Files.readString(a.toPath()));
  }

  @Test
  public void tauxZeroStockeSansCompresser() throws Exception {
    cliquer(cadre.fixeTaux);
    TauxCompression taux = fenetre(TauxCompression.class);
    assertEquals(9, taux.jComboBox1.getSelectedIndex());
    // Index 0 is level 0. The change is made on the event thread.
    SwingUtilities.invokeAndWait(() -> taux.jComboBox1.setSelectedIndex(0));
    cliquer(taux.jButton1);
    cliquer(cadre.compresser, a);
    try (ZipFile zip = new ZipFile(a + ".zip")) {
      // Level 0 still deflates, but into stored blocks whose headers push the compressed size
      // above the 650 input bytes.
      assertTrue(zip.getEntry(a.toString()).getCompressedSize() > TEXTE.length());
    }
  }

  @Test
  public void commentaireVaDansLeZipSuivant() throws Exception {
    cliquer(cadre.fixeComment);
    Commentaire commentaire = fenetre(Commentaire.class);
    commentaire.jTextArea1.setText("Mes archives");
    cliquer(commentaire.jButton1);
    cliquer(cadre.compresser, a);
    try (ZipFile zip = new ZipFile(a + ".zip")) {
      assertEquals("Mes archives", zip.getComment());
    }
  }

  @Test
  public void proprietesDuDernierFichier() throws Exception {
    cliquer(cadre.compresser, a);
    cliquer(cadre.prop);
    Proprietes proprietes = fenetre(Proprietes.class);
    // The name is shown without its folder, and jLabel8 shows the original size of 650.
    assertEquals("a.txt", proprietes.jLabel6.getText());
    assertEquals(String.valueOf(TEXTE.length()), proprietes.jLabel8.getText());
    assertEquals(COMMENTAIRE, proprietes.jLabel10.getText());
  }

  @Test
  public void liste2ListeLesEntrees() throws Exception {
    File b = dossier.newFile("b.txt");
    cliquer(cadre.list2, archive(a, b));
    Liste2 liste2 = fenetre(Liste2.class);
    assertEquals(2, liste2.liste.getModel().getSize());
    // Entries are listed in the order they were written.
    assertEquals(b.toString(), liste2.liste.getModel().getElementAt(1));
  }

  @Test
  public void listeAfficheLeTexteDeLEntreeChoisie() throws Exception {
    File b = dossier.newFile("b.txt");
    Files.writeString(b.toPath(), "deux");
    File archive = archive(a, b);
    cliquer(cadre.list);
    Liste liste = fenetre(Liste.class);
    cliquer(liste.jButton1, archive);
    assertEquals(TEXTE, liste.fileText.getText());
    SwingUtilities.invokeAndWait(() -> liste.list.setSelectedIndex(1));
    // The area shows "deux" with a trailing newline that the file itself does not have.
    assertEquals("deux\n", liste.fileText.getText());
    cliquer(liste.jButton1, archive(b));
    // Opening an archive again replaces the list instead of appending to it.
    assertEquals(1, liste.list.getItemCount());
  }

  @Test
  public void aideAfficheLeMode_d_emploi() throws Exception {
    cliquer(cadre.jMenuItem1);
    assertTrue(fenetre(Aide.class).fileText.getText().contains("Utilitaires ZIP"));
  }

  @Test
  public void aProposSeFermeParOK() throws Exception {
    // Dialogues closes the About box with its OK button and records the dialog itself, so exactly
    // one window is seen and it is no longer showing.
    List<Object> vus = cliquer(cadre.menuHelpAbout);
    assertEquals(1, vus.size());
    Cadre1_AboutBox boite = (Cadre1_AboutBox) vus.get(0);
    assertTrue(boite.jLabel1.getText().contains("JZIP"));
    assertFalse(boite.isShowing());
  }
}
