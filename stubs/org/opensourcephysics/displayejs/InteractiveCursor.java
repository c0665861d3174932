// Stand-in for the Open Source Physics library's InteractiveCursor: a vertical line at x across
// the plotting area, which a person drags when it is enabled.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveCursor implements Drawable {
  public double x;
  public boolean enabled = true;

  /** A drag step moved the cursor to x. */
  public void drag(double x) { this.x = x; }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(Color.DARK_GRAY);
    int pixel = panel.xToPixel(x);
    g.drawLine(pixel, 0, pixel, panel.getHeight());
  }
}
