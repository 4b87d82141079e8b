// Stand-in for the simulation framework, which no registry serves: the base of a simulation's
// applet.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {

  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null before it is placed in one. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the view's named window into the applet and hides that window. */
  public Component captureWindow(View view, String name) {
    JFrame window = (JFrame) view.getElement(name).getObject();
    Component content = window.getContentPane();
    getContentPane().add(content);
    window.setVisible(false);
    return content;
  }
}
