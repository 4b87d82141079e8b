// Stand-in for the simulation framework, which no registry serves: a particle at (x, y).
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlParticle extends ControlElement {

  public ControlParticle() {
    object = new InteractiveParticle();
  }
}
