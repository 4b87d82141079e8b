// Stand-in for the simulation framework, which no registry serves: the common base of what a
// drawing panel draws, at (x, y) in world units.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

public abstract class InteractiveElement {

  public double x;
  public double y;
  public double sizex;
  public double sizey;
  // The mouse may drag it
  public boolean enabled;
  public Color color = Color.BLACK;

  public abstract void draw(InteractivePanel panel, Graphics g);
}
