// Stand-in for the simulation framework, which no registry serves: a segment from (x, y) to
// (x + sizex, y + sizey).
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlArrow extends ControlElement {

  public ControlArrow() {
    object = new InteractiveArrow();
  }
}
