/*
 * Forwards the Fermer button's action events to the help window, which then disposes itself.
 */
package jzip;

import java.awt.event.ActionEvent;

class Aide_jButton1_actionAdapter implements java.awt.event.ActionListener {
  Aide adaptee;

  Aide_jButton1_actionAdapter(Aide adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
