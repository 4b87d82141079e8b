// Stand-in for the simulation framework, which no registry serves: a line through the points
// (x, y) that each update adds.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlTrace extends ControlElement {

  private final InteractiveTrace trace = new InteractiveTrace();

  public ControlTrace() {
    object = trace;
  }

  protected void updated() {
    trace.addPoint(trace.x, trace.y);
  }

  protected void initialize() {
    trace.clear();
  }
}
