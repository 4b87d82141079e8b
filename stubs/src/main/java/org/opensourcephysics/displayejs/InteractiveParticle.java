// Stand-in for the simulation framework, which no registry serves: a disc at (x, y), sizex
// by sizey world units.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveParticle extends InteractiveElement {

  public InteractiveParticle() {
    color = Color.RED;
  }

  public void draw(InteractivePanel panel, Graphics g) {
    int left = panel.xToPix(x - sizex / 2);
    int top = panel.yToPix(y + sizey / 2);
    g.setColor(color);
    g.fillOval(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
  }
}
