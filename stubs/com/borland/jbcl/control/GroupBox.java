/*
 * Stand-in for Borland JBCL's GroupBox, which no registry serves. Written for this project from its
 * callers: Cadre1 adds radio menu items to it so that only one of them is chosen, which a
 * ButtonGroup does.
 */
package com.borland.jbcl.control;

import javax.swing.ButtonGroup;

public class GroupBox extends ButtonGroup {
}
