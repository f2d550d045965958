package jzip;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: clicks on the event thread as a user would and, from another thread, answers the
 * modal dialogs that the click opens.
 */
class Dialogues {
  /**
   * Clicks bouton and waits until its action ends. Each file chooser gets the next of fichiers and
   * is approved, or is cancelled once none is left; each message is closed; any other modal dialog
   * is closed by its button. Returns the messages and those other dialogs, in order.
   */
  static List<Object> cliquer(AbstractButton bouton, File... fichiers) throws Exception {
    List<Object> vus = new ArrayList<>();
    Iterator<File> suivants = Arrays.asList(fichiers).iterator();
    AtomicBoolean fini = new AtomicBoolean();
    Thread repondeur = new Thread(() -> {
      try {
        while (!fini.get()) {
          Thread.sleep(50);
          SwingUtilities.invokeAndWait(() -> repondre(suivants, vus));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    repondeur.start();
    try {
      SwingUtilities.invokeAndWait(bouton::doClick);
    } finally {
      fini.set(true);
      repondeur.join();
    }
    return vus;
  }

  /** Answers the first modal dialog showing, if there is one. */
  static void repondre(Iterator<File> suivants, List<Object> vus) {
    for (Window w : Window.getWindows()) {
      if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
        JFileChooser jfc = trouver(w, JFileChooser.class);
        JOptionPane op = trouver(w, JOptionPane.class);
        if (jfc != null && suivants.hasNext()) {
          jfc.setSelectedFile(suivants.next());
          jfc.approveSelection();
        } else if (jfc != null) {
          jfc.cancelSelection();
        } else if (op != null) {
          vus.add(op.getMessage());
          op.setValue(JOptionPane.OK_OPTION);
        } else {
          vus.add(w);
          trouver(w, JButton.class).doClick();
        }
        return;
      }
    }
  }

  static <T> T trouver(Container c, Class<T> type) {
    for (Component e : c.getComponents()) {
      if (type.isInstance(e))
        return type.cast(e);
      T t = e instanceof Container ? trouver((Container) e, type) : null;
      if (t != null)
        return t;
    }
    return null;
  }

  /** The last opened window of that class that is showing. */
  static <T extends Window> T fenetre(Class<T> type) {
    T trouvee = null;
    for (Window w : Window.getWindows())
      if (type.isInstance(w) && w.isShowing())
        trouvee = type.cast(w);
    return trouvee;
  }
}
