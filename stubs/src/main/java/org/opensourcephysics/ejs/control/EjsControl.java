// Stand-in for the simulation framework, which no registry serves: a view's named elements, its
// variables, and the actions that join them to the simulation and the model.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.opensourcephysics.ejs.Simulation;

public class EjsControl {

  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The simulation is the target of an action that names no target. */
  public EjsControl(Simulation simulation, String viewName, Frame owner) {
    targets.put("", simulation);
  }

  /** Makes the object the target of actions such as "name.method()". */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Creates an element of the named class and registers it under the name. */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element =
          (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
      element.control = this;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(className, exception);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Runs the action when a user changes the variable, while updates reach the simulation. */
  public void addListener(String variable, String action) {
    listeners.put(variable, action);
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
  }

  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  /** Copies the model's values into the variables. */
  public void propagateValues() {
  }

  /** Every element shows the variables that it is bound to. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.bound.forEach((property, variable) ->
          element.set(property, String.valueOf(values.get(variable))));
      element.updated();
    }
  }

  /** Clears the traces. */
  public void initialize() {
    elements.values().forEach(ControlElement::initialize);
  }

  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) {
      invoke(listeners.get(variable));
    }
  }

  /** Runs an action such as "_model._onExit()" or "apply(\"t\")"; null runs nothing. */
  void invoke(String action) {
    if (action == null) {
      return;
    }
    int open = action.indexOf('(');
    int dot = action.lastIndexOf('.', open);
    Object target = targets.get(action.substring(0, Math.max(dot, 0)));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
    try {
      if (argument.isEmpty()) {
        target.getClass().getMethod(method).invoke(target);
      } else {
        target.getClass().getMethod(method, String.class).invoke(target, argument);
      }
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(action, exception);
    }
  }
}
