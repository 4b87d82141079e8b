// Stand-in for the simulation framework, which no registry serves: a connected line of points.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveTrace extends InteractiveElement {

  // Skip a point equal to the last one
  public boolean norepeat;
  // Painting reads them while the clock adds them
  public final List<double[]> points = new CopyOnWriteArrayList<>();

  public void addPoint(double pointX, double pointY) {
    if (norepeat && !points.isEmpty()
        && points.get(points.size() - 1)[0] == pointX && points.get(points.size() - 1)[1] == pointY) {
      return;
    }
    points.add(new double[] {pointX, pointY});
  }

  public void clear() {
    points.clear();
  }

  public void draw(InteractivePanel panel, Graphics g) {
    Path2D.Double line = new Path2D.Double();
    for (double[] point : points) {
      if (line.getCurrentPoint() == null) {
        line.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
      } else {
        line.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
      }
    }
    g.setColor(color);
    ((Graphics2D) g).draw(line);
  }
}
