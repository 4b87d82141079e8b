// Stand-in for the simulation framework, which no registry serves: a button that runs its
// action.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton extends ControlElement {

  protected final JButton button = new JButton();

  public ControlButton() {
    object = button;
    button.addActionListener(event -> act(action()));
  }

  /** The property that holds the action of a click. */
  protected String action() {
    return "action";
  }

  protected void set(String property, String value) {
    if (property.equals("text")) {
      button.setText(value);
    } else {
      super.set(property, value);
    }
  }
}
