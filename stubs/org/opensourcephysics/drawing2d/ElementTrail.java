// Stand-in for the Open Source Physics library's ElementTrail: a polyline through its points.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.Drawable;

public class ElementTrail implements Drawable {
  public boolean clearAtInput, noRepeat, visible = true;
  public Color color = Color.BLACK;
  public float lineWidth = 1;
  /** The points (x, y), replaced as a whole at each input. */
  public List<double[]> points = new ArrayList<>();

  /** A new input: it replaces the points when clearAtInput, else adds to them. */
  public void addPoints(double[] x, double[] y) {
    List<double[]> list = clearAtInput ? new ArrayList<>() : new ArrayList<>(points);
    for (int i = 0; i < Math.min(x.length, y.length); i++) {
      double[] last = list.isEmpty() ? null : list.get(list.size() - 1);
      if (noRepeat && last != null && last[0] == x[i] && last[1] == y[i]) continue;
      list.add(new double[] {x[i], y[i]});
    }
    points = list;
  }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(color);
    g.setStroke(new BasicStroke(lineWidth));
    Path2D.Double line = new Path2D.Double();
    boolean drawing = false;
    for (double[] point : points) {
      if (!PlottingPanel2D.isFinite(point)) {
        drawing = false;
      } else if (drawing) {
        line.lineTo(panel.xToPixel(point[0]), panel.yToPixel(point[1]));
      } else {
        line.moveTo(panel.xToPixel(point[0]), panel.yToPixel(point[1]));
        drawing = true;
      }
    }
    g.draw(line);
  }
}
