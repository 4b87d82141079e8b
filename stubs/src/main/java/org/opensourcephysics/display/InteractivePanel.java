// Stand-in for the simulation framework, which no registry serves: a panel that draws its
// elements in the world range minimumX..maximumX by minimumY..maximumY.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class InteractivePanel extends JPanel {

  public double minimumX = -1.0;
  public double maximumX = 1.0;
  public double minimumY = -1.0;
  public double maximumY = 1.0;
  public boolean autoscaleX;
  public boolean autoscaleY;
  // Pixels between the world range and the panel's edges
  protected int margin = 0;
  protected final List<InteractiveElement> drawables = new ArrayList<>();

  public InteractivePanel() {
    setBackground(Color.WHITE);
  }

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
  }

  public int xToPix(double x) {
    return margin + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - 2 * margin));
  }

  public int yToPix(double y) {
    return getHeight() - margin
        - (int) Math.round((y - minimumY) / (maximumY - minimumY) * (getHeight() - 2 * margin));
  }

  public double pixToX(int pixel) {
    return minimumX + (pixel - margin) * (maximumX - minimumX) / (getWidth() - 2 * margin);
  }

  public double pixToY(int pixel) {
    return minimumY + (getHeight() - margin - pixel) * (maximumY - minimumY) / (getHeight() - 2 * margin);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (InteractiveElement drawable : drawables) {
      drawable.draw(this, g);
    }
  }
}
