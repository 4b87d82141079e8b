/*
 * Tests the projectile model and its Swing view by building the model as the program starts,
 * driving the controls, and checking the model's fields. Each test stores its model in the shared
 * field so that the @After method can end it. All component access and clicks go through onEdt, so
 * the asserts that follow see the finished effect. Tests that need a steady state call
 * startAndPauseInFlight first, which lets the flight run past t = 0.2 and then pauses it. Timing
 * checks poll with waitFor instead of sleeping for a fixed time.
 */
package _users.eckerd.coxaj._d_projectile_motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPFrame;

import org.junit.After;
import org.junit.Test;

import applethost.AppletHost;

public class _d_projectile_motionTest {

  /**
   * Every test must assign this before it can fail, so that quit can end that test's simulation.
   */
  private _d_projectile_motion model;

  @After
  public void quit() throws Exception {
    // This is null only when a test failed before it created a model.
    if (model != null) {
      onEdt(model::_onExit);
    }
  }

  private static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run on the event thread, so changes to model
    // fields made by listeners are visible when it returns.
    SwingUtilities.invokeAndWait(action);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 100 times at 50 ms, about 5 s in total. The final assert makes a timeout fail
    // the test instead of passing it silently.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    assertTrue(condition.getAsBoolean());
  }

  // Started as main starts it, paused in flight with the Play/Pause button of drawingFrame
  private _d_projectile_motionView startAndPauseInFlight() throws Exception {
    // The String[] constructor starts playing. The clock must pass t = 0.2 before the click, so
    // the pause lands mid-flight.
    model = new _d_projectile_motion(new String[0]);
    waitFor(() -> model.t > 0.2);
    onEdt(model._view.startStopButton::doClick);
    return model._view;
  }

  private static void enter(JTextField field, String text) throws Exception {
    // Text and action event are sent in one event-thread call, so no tick runs between them.
    // postActionEvent fires the field's listeners as Enter would.
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  @Test
  public void startsPlayingInItsWindows() throws Exception {
    model = new _d_projectile_motion(new String[0]);
    _d_projectile_motionView view = model._view;
    assertEquals("v_init = 10.00", view.aField.getText());
    assertEquals("theta = 0.5", view.theta.getText());
    // These values fit a slider of 1000 steps per 1.5 rad: 0.5 rad gives 333, 800 gives 1.2 rad,
    // and 1.0 rad gives 667.
    assertEquals(333, view.slider.getValue());
    assertEquals(-5.0, view.drawingPanel.minimumY, 0.0);
    assertEquals("Plot", view.plottingPanel.title);
    assertTrue(view.plottingFrame.isShowing() && view.drawingFrame.isShowing() && view.frame.isShowing());
    // Waiting for plotted points as well as time ensures the Pause label is checked while the
    // clock is running.
    waitFor(() -> model.t > 0.3 && view.plot.points.size() > 3);
    assertEquals("Pause", view.startStopButton.getText());
    assertEquals("Pause", view.startStopButton2.getText());
  }

  @Test
  public void fliesAlongTheParabolaAndPausesBelowTheFloor() throws Exception {
    model = new _d_projectile_motion(new String[0]);
    waitFor(model._simulation::isPaused);
    // One worked case: at t = 1.7, y = 10·sin 0.5·1.7 − 4.9·1.7² ≈ 8.15 − 14.16 = −6.01. At t =
    // 1.6, y is still about −4.87, so the rule that stops the flight lies between those two
    // values.
    assertEquals(1.7, model.t, 1e-9);
    assertEquals(10 * Math.cos(0.5) * model.t, model.x, 1e-9);
    assertEquals(10 * Math.sin(0.5) * model.t - 4.9 * model.t * model.t, model.y, 1e-9);
    assertEquals(-6.01, model.y, 0.005);
  }

  @Test
  public void speedFieldTakesTheNumberAndRelaunches() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    // A number relaunches the flight from the origin with the new speed and angle 0.5, and the
    // field is rewritten in its display format.
    enter(view.aField, "20");
    assertEquals(20.0, model.v0, 0.0);
    assertEquals(0.0, Math.abs(model.x) + Math.abs(model.y), 0.0);
    assertEquals(20 * Math.cos(0.5), model.vx, 1e-12);
    assertEquals(20 * Math.sin(0.5), model.vy, 1e-12);
    assertEquals("v_init = 20.00", view.aField.getText());
    // The field also takes its own display text, so the number is read out past the "v_init = "
    // prefix.
    enter(view.aField, "v_init = 12.50");
    assertEquals(12.5, model.v0, 0.0);
  }

  @Test
  public void speedFieldLeavesV0ForTextThatIsNoNumber() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    double x = model.x;
    // Neither a word nor empty text changes v0, and x staying put shows that no relaunch happened.
    enter(view.aField, "fast");
    enter(view.aField, "");
    assertEquals(10.0, model.v0, 0.0);
    assertEquals(x, model.x, 0.0);
  }

  @Test
  public void sliderSetsThetaAndRelaunches() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    // Slider value 800 gives 1.2 rad and relaunches, so x returns to 0 and vx becomes 10·cos 1.2.
    onEdt(() -> view.slider.setValue(800));
    assertEquals(1.2, model.theta, 1e-12);
    assertEquals(0.0, model.x, 0.0);
    assertEquals(10 * Math.cos(1.2), model.vx, 1e-12);
    assertEquals("theta = 1.2", view.theta.getText());
  }

  @Test
  public void angleFieldSetsThetaAloneAndMovesTheSlider() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    enter(view.theta, "1.0");
    assertEquals(1.0, model.theta, 0.0);
    assertEquals(667, view.slider.getValue());
    // vx is still the value for 0.5 rad, so the angle field alone does not relaunch. The slider
    // follows it: 1.0/1.5·1000 ≈ 666.7, which rounds to 667.
    assertEquals(10 * Math.cos(0.5), model.vx, 1e-12);
  }

  @Test
  public void bothPlayPauseButtonsShowOneState() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.startStopButton2.getText());
    // The two buttons share one play state, so clicking the second button also relabels the first.
    onEdt(view.startStopButton2::doClick);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.startStopButton.getText());
  }

  @Test
  public void resetButtonsRelaunchOrRestoreTheDefaults() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    enter(view.aField, "20");
    enter(view.theta, "1.0");
    double t = model.t;
    // resetButton relaunches with the entered speed and angle, and t keeps running. resetButton2
    // restores the defaults and restarts t. A tick may already have added a point or two, hence
    // the bound of fewer than 3.
    onEdt(view.resetButton::doClick);
    assertTrue(model._simulation.isPlaying() && model.t >= t);
    assertEquals(20 * Math.cos(1.0), model.vx, 1e-12);
    onEdt(view.resetButton2::doClick);
    assertTrue(model._simulation.isPlaying() && model.t < t);
    assertEquals(10 * Math.cos(0.5), model.vx, 1e-12);
    assertEquals("v_init = 10.00", view.aField.getText());
    assertEquals("theta = 0.5", view.theta.getText());
    assertTrue(view.plot.points.size() < 3);
  }

  @Test
  public void draggingTheParticleMovesTheFlight() throws Exception {
    _d_projectile_motionView view = startAndPauseInFlight();
    onEdt(() -> {
      // A press on the particle's own pixel followed by a drag to (5, −6). The 0.1 tolerance
      // allows for rounding to whole pixels.
      view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_PRESSED, 0,
          0, view.drawingPanel.xToPix(model.x), view.drawingPanel.yToPix(model.y), 1, false));
      view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_DRAGGED, 0,
          0, view.drawingPanel.xToPix(5), view.drawingPanel.yToPix(-6), 1, false));
    });
    assertEquals(5.0, model.x, 0.1);
    assertEquals(-6.0, model.y, 0.1);
    double x = model.x;
    onEdt(view.startStopButton::doClick);
    // Below the stop height the flight pauses after a single step, so x advances by exactly
    // 0.1·vx, one step of 0.1 time units.
    waitFor(model._simulation::isPaused);
    assertEquals(x + 0.1 * model.vx, model.x, 1e-9);
  }

  @Test
  public void closingThePlotWindowInAppletModeQuitsOnlyTheSimulation() throws Exception {
    // In applet mode, closing a window does not end the process, so the test can still check that
    // the clock paused and both windows were disposed.
    OSPFrame.appletMode = true;
    model = new _d_projectile_motion(new String[0]);
    Window plot = (Window) model._view.plottingFrame;
    onEdt(() -> plot.dispatchEvent(new WindowEvent(plot, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
    assertFalse(plot.isDisplayable() || ((Window) model._view.drawingFrame).isDisplayable());
  }

  @Test
  public void appletHoldsThePlotInItsFrameAndPlays() throws Exception {
    _d_projectile_motionApplet applet = new _d_projectile_motionApplet();
    // A host frame around the applet lets init move the plot window's content into the applet and
    // hide that window.
    applet.setStub(new AppletHost(null));
    JFrame host = new JFrame();
    host.add(applet);
    applet.init();
    model = (_d_projectile_motion) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
    assertFalse(model._view.plottingFrame.isVisible());
    assertTrue(model._view.drawingFrame.isShowing() && model._simulation.isPlaying());
    applet.stop();
    assertTrue(model._simulation.isPaused());
    host.dispose();
    // An applet with no parent frame has no main component, and its plot keeps its own window.
    _d_projectile_motionApplet placedNowhere = new _d_projectile_motionApplet();
    placedNowhere.setStub(new AppletHost(null));
    placedNowhere.init();
    model = (_d_projectile_motion) placedNowhere._model;
    assertNull(placedNowhere._getMainComponent());
    assertTrue(model._view.plottingFrame.isShowing());
  }

  @Test
  public void appletFormStartsPausedUntilPlay() throws Exception {
    model = new _d_projectile_motion();
    // The 200 ms sleep would give a running clock time to advance t, so t == 0 shows that this
    // form does not autoplay.
    Thread.sleep(200);
    assertTrue(model._simulation.isPaused() && model.t == 0.0);
    assertEquals("Play", model._view.startStopButton.getText());
    onEdt(model._view.startStopButton::doClick);
    waitFor(() -> model.t > 0.0);
  }

  @Test
  public void showsTheIntroPage() throws Exception {
    model = new _d_projectile_motion(new String[0]);
    // The intro window is found by its title among all frames. Its first component is the scroll
    // pane around the page, and the wait lasts until the page text has loaded.
    JFrame page = (JFrame) Arrays.stream(Frame.getFrames())
        .filter(frame -> frame.isShowing() && frame.getTitle().equals("Intro Page")).findFirst().get();
    JScrollPane scroll = (JScrollPane) page.getContentPane().getComponent(0);
    JEditorPane text = (JEditorPane) scroll.getViewport().getView();
    waitFor(() -> text.getText().contains("launched from the origin"));
  }

  @Test
  public void viewLocalePutsTheTextsBack() throws Exception {
    model = new _d_projectile_motion(new String[0]);
    JFrame drawing = (JFrame) model._view.drawingFrame;
    onEdt(() -> {
      drawing.setTitle("changed");
      // setViewLocale must put each element's text back, here the title "Frame" on the drawing
      // window.
      model._simulation.setViewLocale();
    });
    assertEquals("Frame", drawing.getTitle());
  }
}
