// Stand-in for the simulation framework, which no registry serves: what a simulation asks of
// its view.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {

  ControlElement getElement(String name);

  /** Clears the traces. */
  void initialize();

  /** Shows the model's values. */
  void update();

  /** Copies the named variable into the model. */
  void read(String name);
}
