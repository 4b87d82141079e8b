// Stand-in for the simulation framework, which no registry serves: a button bound to a boolean
// variable: true shows textOn and a click runs actionOn, false shows textOff and runs actionOff.
package org.opensourcephysics.ejs.control.swing;

public class ControlTwoStateButton extends ControlButton {

  private boolean on;

  protected String action() {
    return on ? "actionOn" : "actionOff";
  }

  protected void set(String property, String value) {
    if (property.equals("variable")) {
      on = Boolean.parseBoolean(value);
      button.setText(properties.get(on ? "textOn" : "textOff"));
    } else {
      super.set(property, value);
    }
  }
}
