// Stand-in for the simulation framework, which no registry serves: a panel.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel extends ControlElement {

  public ControlPanel() {
    object = new JPanel();
  }
}
