// Stand-in for the Open Source Physics library's InteractiveTrace: a marker at each point, joined
// by lines when connected.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace extends ElementTrail {
  public boolean connected = true, roundMarkers;
  public int markerSize = 3;

  public InteractiveTrace() { color = Color.BLUE; }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    if (connected) super.draw(panel, g);
    g.setColor(color);
    int size = 2 * markerSize;
    for (double[] point : points) {
      if (!PlottingPanel2D.isFinite(point)) continue;
      int x = panel.xToPixel(point[0]) - markerSize, y = panel.yToPixel(point[1]) - markerSize;
      if (roundMarkers) g.drawRoundRect(x, y, size, size, markerSize, markerSize);
      else g.drawRect(x, y, size, size);
    }
  }
}
