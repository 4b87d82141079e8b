// Stand-in for the simulation framework, which no registry serves: the clock and the life cycle
// of a model and its view.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {

  private AbstractModel model;
  private View view;
  private final Timer timer = new Timer(0, event -> tick());
  private final List<Window> pages = new ArrayList<>();
  private int stepsPerDisplay = 1;
  private boolean autoplay;

  // Host settings that this program does not depend on

  public static void setPathToLibrary(String path) {
  }

  public void setCodebase(URL codebase) {
  }

  public void setParentComponent(Component component) {
  }

  public void initEmersion() {
  }

  /** This program defines no arguments. */
  public void processArguments(String[] arguments) {
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  private void tick() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
    }
    model.update();
    view.update();
  }

  /** Puts the model back to its defaults and initializes it; plays again when autoplay is set. */
  public void reset() {
    pause();
    model.reset();
    initialize();
    if (autoplay) {
      play();
    }
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (Object name : getWindowsList()) {
      ((Window) view.getElement((String) name).getObject()).dispose();
    }
    pages.forEach(Window::dispose);
  }

  /** Copies the named variable from the view into the model. */
  public void apply(String name) {
    view.read(name);
  }

  public void updateAfterModelAction() {
    view.update();
  }

  /** The text for the current locale: no translation ships, so the default. */
  public String translateString(String key, String defaultText) {
    return defaultText;
  }

  /** Gives the view's elements their texts for the current locale. */
  protected void setViewLocale() {
  }

  /** The names of the view's windows. */
  public ArrayList getWindowsList() {
    return new ArrayList();
  }

  /** Shows the HTML page that the search paths of ResourceLoader find, in a window of that title. */
  public void addDescriptionPage(String title, String file) {
    try {
      // Read at once, not in the background, so no layout meets a half-loaded page
      JEditorPane page = new JEditorPane();
      page.setContentType("text/html");
      page.read(ResourceLoader.getResource(file).openStream(), file);
      page.setEditable(false);
      JFrame window = new JFrame(title);
      window.add(new JScrollPane(page));
      window.setSize(400, 300);
      window.setVisible(true);
      pages.add(window);
    } catch (IOException exception) {
      exception.printStackTrace();
    }
  }
}
