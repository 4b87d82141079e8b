// Stand-in for the simulation framework, which no registry serves: a drawing panel with
// titles that, autoscaled, fits its data.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;

public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() {
    super(new PlottingPanel());
  }
}
