// Stand-in for the simulation framework, which no registry serves: a drawing panel with a
// frame, its range and titles, that fits its range to the traces' points where autoscaled.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel extends InteractivePanel {

  public String title = "";
  public String titleX = "";
  public String titleY = "";

  public PlottingPanel() {
    margin = 40;
  }

  protected void paintComponent(Graphics g) {
    fit();
    super.paintComponent(g);
    int width = getWidth();
    int height = getHeight();
    g.setColor(Color.BLACK);
    // Only a box and the four range limits are drawn here, with no tick marks or grid lines,
    // unlike the framework's plotting panel, which draws labelled axes.
    g.drawRect(margin, margin, width - 2 * margin, height - 2 * margin);
    g.drawString(title, (width - g.getFontMetrics().stringWidth(title)) / 2, margin / 2);
    g.drawString(titleX, (width - g.getFontMetrics().stringWidth(titleX)) / 2, height - 5);
    g.drawString(String.format("%.2f", minimumX), margin, height - margin + 15);
    g.drawString(String.format("%.2f", maximumX), width - margin - 30, height - margin + 15);
    g.drawString(String.format("%.2f", minimumY), 2, height - margin);
    g.drawString(String.format("%.2f", maximumY), 2, margin + 10);
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, -(height + g.getFontMetrics().stringWidth(titleY)) / 2, 15);
    turned.dispose();
  }

  private void fit() {
    double[] range = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (InteractiveElement drawable : drawables) {
      if (drawable instanceof InteractiveTrace) {
        for (double[] point : ((InteractiveTrace) drawable).points) {
          range[0] = Math.min(range[0], point[0]);
          range[1] = Math.max(range[1], point[0]);
          range[2] = Math.min(range[2], point[1]);
          range[3] = Math.max(range[3], point[1]);
        }
      }
    }
    if (autoscaleX && range[0] < range[1]) {
      minimumX = range[0];
      maximumX = range[1];
    }
    if (autoscaleY && range[2] < range[3]) {
      minimumY = range[2];
      maximumY = range[3];
    }
  }
}
