package _users.eckerd.coxaj._d_projectile_motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class _d_projectile_motionTest {

  private _d_projectile_motion model;

  @After
  public void quit() throws Exception {
    if (model != null) {
      onEdt(model::_onExit);
    }
  }

  private static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void startsPlayingInItsWindows() throws Exception {
    model = new _d_projectile_motion(new String[0]);
    _d_projectile_motionView view = model._view;
    assertEquals("v_init = 10.00", view.aField.getText());
    assertEquals("theta = 0.5", view.theta.getText());
    assertEquals(333, view.slider.getValue());
    assertEquals(-5.0, view.drawingPanel.minimumY, 0.0);
    assertEquals("Plot", view.plottingPanel.title);
    assertTrue(view.plottingFrame.isShowing() && view.drawingFrame.isShowing() && view.frame.isShowing());
    waitFor(() -> model.t > 0.3 && view.plot.points.size() > 3);
    assertEquals("Pause", view.startStopButton.getText());
    assertEquals("Pause", view.startStopButton2.getText());
  }

  @Test
  public void fliesAlongTheParabolaAndPausesBelowTheFloor() throws Exception {
    model = new _d_projectile_motion(new String[0]);
    waitFor(model._simulation::isPaused);
    assertEquals(1.7, model.t, 1e-9);
    assertEquals(10 * Math.cos(0.5) * model.t, model.x, 1e-9);
    assertEquals(10 * Math.sin(0.5) * model.t - 4.9 * model.t * model.t, model.y, 1e-9);
    assertEquals(-6.01, model.y, 0.005);
  }
}
