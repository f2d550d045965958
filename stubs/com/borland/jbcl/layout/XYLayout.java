/*
 * Stand-in for Borland JBCL's XYLayout, which no registry serves. Written for this project from its
 * callers: places each child at the x, y, width and height of its XYConstraints, inside the
 * container's insets; setWidth and setHeight give the container's preferred size. A child added
 * without constraints is left where it is.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
  int width;
  int height;
  Map<Component, XYConstraints> constraints = new HashMap<>();

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void addLayoutComponent(Component component, Object constraint) {
    if (constraint instanceof XYConstraints) {
      constraints.put(component, (XYConstraints) constraint);
    }
  }

  public void addLayoutComponent(String name, Component component) {
  }

  public void removeLayoutComponent(Component component) {
    constraints.remove(component);
  }

  public Dimension preferredLayoutSize(Container parent) {
    Insets insets = parent.getInsets();
    return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container parent) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container parent) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container parent) {
    return 0.5f;
  }

  public void invalidateLayout(Container parent) {
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    for (Component component : parent.getComponents()) {
      XYConstraints xy = constraints.get(component);
      if (xy != null) {
        Dimension preferred = component.getPreferredSize();
        component.setBounds(insets.left + xy.x, insets.top + xy.y,
            xy.width == -1 ? preferred.width : xy.width, xy.height == -1 ? preferred.height : xy.height);
      }
    }
  }
}
