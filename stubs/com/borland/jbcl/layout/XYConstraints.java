/*
 * Stand-in for Borland JBCL's XYConstraints, which no registry serves. Written for this project
 * from its callers: where XYLayout puts a child; a width or height of -1 means the preferred one.
 */
package com.borland.jbcl.layout;

public class XYConstraints {
  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
