// Stand-in for the simulation framework, which no registry serves: a panel that draws its
// elements in a world range, and lets the mouse drag an enabled one.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel extends ControlElement {

  // How near, in pixels, a press must come to an element to drag it
  private static final int REACH = 8;
  protected final InteractivePanel panel;
  private final List<ControlElement> drawables = new ArrayList<>();
  private ControlElement dragged;

  public ControlDrawingPanel() {
    this(new InteractivePanel());
  }

  protected ControlDrawingPanel(InteractivePanel panel) {
    object = this.panel = panel;
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (ControlElement element : drawables) {
          InteractiveElement drawable = (InteractiveElement) element.getObject();
          if (drawable.enabled && Math.abs(panel.xToPix(drawable.x) - event.getX()) <= REACH
              && Math.abs(panel.yToPix(drawable.y) - event.getY()) <= REACH) {
            dragged = element;
          }
        }
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged != null) {
          dragged.drag(panel.pixToX(event.getX()), panel.pixToY(event.getY()));
        }
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  protected void add(ControlElement child) {
    drawables.add(child);
    panel.addDrawable((InteractiveElement) child.getObject());
  }

  protected void updated() {
    panel.repaint();
  }
}
