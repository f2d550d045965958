/*
 * Starts the program by building a Cadre1 window and making it visible.
 */
package jzip;

public class Application1 {
  public static void main(String[] args) {
    new Cadre1().setVisible(true);
  }
}
