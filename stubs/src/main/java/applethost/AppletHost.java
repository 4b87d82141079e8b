// Stand-in for a browser's applet host, which no machine here has: main gives the applet that it
// names a codebase, puts it in a window, runs init() and start(), and stop() when the window
// closes.
package applethost;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class AppletHost implements AppletStub {

  private final URL codebase;

  public AppletHost(URL codebase) {
    this.codebase = codebase;
  }

  public static void main(String[] args) throws Exception {
    JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost(applet.getClass().getProtectionDomain().getCodeSource().getLocation()));
    JFrame window = new JFrame(args[0]);
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
      }
    });
    window.add(applet);
    window.setSize(500, 350);
    window.setVisible(true);
    applet.init();
    applet.start();
    window.validate();
  }

  public boolean isActive() {
    return true;
  }

  public URL getDocumentBase() {
    return codebase;
  }

  public URL getCodeBase() {
    return codebase;
  }

  public String getParameter(String name) {
    return null;
  }

  public AppletContext getAppletContext() {
    return null;
  }

  public void appletResize(int width, int height) {
  }
}
