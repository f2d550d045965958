package jzip;

import static jzip.Dialogues.cliquer;
import static jzip.Dialogues.fenetre;
import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the menus and buttons, through the Cadre1 that Application1 opens.
 */
public class Cadre1Test {
  static final String COMMENTAIRE = Cadre1.commentaire;
  static final String TEXTE = "Bonjour JZip\n".repeat(50);
  static final String REUSSIE = " Compression réussie ! ";

  @Rule
  public TemporaryFolder dossier = new TemporaryFolder();
  Cadre1 cadre;
  File a;

  @Before
  public void ouvrir() throws IOException {
    Application1.main(new String[0]);
    cadre = fenetre(Cadre1.class);
    a = dossier.newFile("a.txt");
    Files.writeString(a.toPath(), TEXTE);
  }

  @After
  public void fermer() {
    for (Window w : Window.getWindows())
      w.dispose();
    Cadre1.taux = 9;
    Cadre1.commentaire = COMMENTAIRE;
    Cadre1.fichier2 = null;
  }

  static String lire(ZipFile zip, String nom) throws IOException {
    return new String(zip.getInputStream(zip.getEntry(nom)).readAllBytes());
  }

  @Test
  public void zipCompresseUnFichier() throws Exception {
    assertEquals(List.of(REUSSIE), cliquer(cadre.compresser, a));
    try (ZipFile zip = new ZipFile(a + ".zip")) {
      assertEquals(TEXTE, lire(zip, a.toString()));
      assertEquals(COMMENTAIRE, zip.getComment());
    }
  }
}
