// Stand-in for the simulation framework, which no registry serves: a slider for a number
// from minimum to maximum. A mouse press runs pressaction; a user's change of the value runs
// dragaction.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JSlider;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlSlider extends ControlElement {

  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS);
  private double minimum = 0.0;
  private double maximum = 1.0;
  private boolean showing;

  public ControlSlider() {
    object = slider;
    slider.addChangeListener(event -> {
      if (!showing) {
        changed("variable", minimum + (maximum - minimum) * slider.getValue() / STEPS);
        act("dragaction");
      }
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        act("pressaction");
      }
    });
  }

  protected void set(String property, String value) {
    switch (property) {
      case "minimum" -> minimum = Double.parseDouble(value);
      case "maximum" -> maximum = Double.parseDouble(value);
      case "variable" -> {
        // A value shown from the model is no user's change
        showing = true;
        slider.setValue((int) Math.round(
            (Double.parseDouble(value) - minimum) / (maximum - minimum) * STEPS));
        showing = false;
      }
      default -> super.set(property, value);
    }
  }
}
