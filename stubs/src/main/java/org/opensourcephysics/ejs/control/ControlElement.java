// Stand-in for the simulation framework, which no registry serves: the common base of a view's
// elements. Each wraps the object that getObject() returns and takes its properties as text.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {

  protected EjsControl control;
  protected Object object;
  protected final Map<String, String> properties = new HashMap<>();
  // The variable that each bound property shows
  final Map<String, String> bound = new HashMap<>();

  public Object getObject() {
    return object;
  }

  /**
   * A value that is not a number names a variable where the property binds one: variable, and
   * x and y.
   */
  public ControlElement setProperty(String property, String value) {
    value = value.replace("\"", "");
    properties.put(property, value);
    if (property.equals("variable")
        || (property.equals("x") || property.equals("y")) && !value.matches("-?[0-9.]+")) {
      bound.put(property, value);
    } else {
      set(property, value);
    }
    return this;
  }

  /**
   * Shows a property's value. A public field of the object that has the property's name takes
   * it; a property that the object does not show, such as an action, is only kept.
   */
  protected void set(String property, String value) {
    switch (property) {
      case "parent" -> control.getElement(value).add(this);
      case "layout" -> container().setLayout(layout(value));
      case "size" -> ((JComponent) object).setPreferredSize(dimension(value));
      case "background" -> ((Component) object).setBackground(color(value));
      default -> {
        try {
          Field field = object.getClass().getField(property);
          Class<?> type = field.getType();
          field.set(object, type == double.class ? Double.valueOf(value)
              : type == boolean.class ? Boolean.valueOf(value)
              : type == Color.class ? color(value) : value);
        } catch (NoSuchFieldException exception) {
          // kept in properties only
        } catch (IllegalAccessException exception) {
          throw new IllegalStateException(property, exception);
        }
      }
    }
  }

  /** Adds a child's component at the child's position (north, south, east, west, center). */
  protected void add(ControlElement child) {
    String position = child.properties.get("position");
    container().add((Component) child.object,
        position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    container().validate();
  }

  protected Container container() {
    return (Container) object;
  }

  /** Runs after each update has shown the bound variables. */
  protected void updated() {
  }

  /** Clears what the element has gathered. */
  protected void initialize() {
  }

  /** A user's change: the variable bound to the property takes the value. */
  protected void changed(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) {
      control.variableChanged(variable, value);
    }
  }

  /** Runs the action that the property holds, then the element's second action. */
  protected void act(String property) {
    run(property);
    run("_ejs_SecondAction_");
  }

  protected void run(String property) {
    control.invoke(properties.get(property));
  }

  /** The user dragged the element to (x, y). */
  public void drag(double x, double y) {
    set("x", String.valueOf(x));
    set("y", String.valueOf(y));
    changed("x", x);
    changed("y", y);
    act(null);
  }

  protected static int[] numbers(String value) {
    return Arrays.stream(value.split(",")).mapToInt(number -> Integer.parseInt(number.trim()))
        .toArray();
  }

  protected static Dimension dimension(String value) {
    int[] size = numbers(value);
    return new Dimension(size[0], size[1]);
  }

  // border, or grid:rows,columns,hgap,vgap
  private static LayoutManager layout(String value) {
    if (value.startsWith("grid:")) {
      int[] grid = numbers(value.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }

  // A colour by its name in java.awt.Color, such as BLUE
  private static Color color(String name) {
    try {
      return (Color) Color.class.getField(name.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(name, exception);
    }
  }
}
