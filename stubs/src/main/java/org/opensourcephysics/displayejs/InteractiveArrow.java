// Stand-in for the simulation framework, which no registry serves: a segment from (x, y) to
// (x + sizex, y + sizey).
package org.opensourcephysics.displayejs;

import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveArrow extends InteractiveElement {

  public void draw(InteractivePanel panel, Graphics g) {
    g.setColor(color);
    g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey));
  }
}
