// Stand-in for the simulation framework, which no registry serves: a window. Closing it
// runs its onExit action, and ends the program where exit is set, unless in applet mode.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlFrame extends ControlElement {

  private final OSPFrame frame = new OSPFrame();

  public ControlFrame() {
    object = frame;
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        run("onExit");
        if (Boolean.parseBoolean(properties.get("exit")) && !OSPFrame.appletMode) {
          System.exit(0);
        }
      }
    });
  }

  protected Container container() {
    return frame.getContentPane();
  }

  protected void set(String property, String value) {
    switch (property) {
      case "title" -> frame.setTitle(value);
      case "visible" -> frame.setVisible(Boolean.parseBoolean(value));
      case "size" -> frame.setSize(dimension(value));
      case "location" -> {
        int[] place = numbers(value);
        frame.setLocation(place[0], place[1]);
      }
      default -> super.set(property, value);
    }
  }
}
