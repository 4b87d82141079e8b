// Stand-in for the simulation framework, which no registry serves: a field for a number. On
// Enter the variable takes the number, as plain text or in the field's format, then the action
// runs; text that is no number changes nothing.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {

  private final JTextField field = new JTextField(8);
  private DecimalFormat format;
  private double shown = Double.NaN;

  public ControlParsedNumberField() {
    object = field;
    field.addActionListener(event -> {
      try {
        changed("variable", parse(field.getText()));
      } catch (NumberFormatException notNumber) {
        return;
      }
      // The next update shows the number in the format
      shown = Double.NaN;
      act("action");
    });
  }

  // Text in the field's format, or a plain number
  private double parse(String text) {
    Number number = format == null ? null : format.parse(text, new ParsePosition(0));
    return number == null ? Double.parseDouble(text) : number.doubleValue();
  }

  // The text changes only with the value, so an update does not undo what the user types
  protected void set(String property, String value) {
    if (property.equals("format")) {
      format = new DecimalFormat(value);
    } else if (property.equals("variable")) {
      if (Double.parseDouble(value) == shown) {
        return;
      }
      shown = Double.parseDouble(value);
    } else {
      super.set(property, value);
      return;
    }
    if (format != null && !Double.isNaN(shown)) {
      field.setText(format.format(shown));
    }
  }
}
