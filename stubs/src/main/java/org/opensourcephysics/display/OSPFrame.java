// Stand-in for the simulation framework, which no registry serves: the framework's window.
package org.opensourcephysics.display;

import javax.swing.JFrame;

public class OSPFrame extends JFrame {

  // Set when the program runs as an applet: closing a window then never ends the program
  public static boolean appletMode;
}
