// Stand-in for the Open Source Physics library's PlottingPanel2D: a plotting area with numbered
// axes, a title and a message at the bottom right, painting its drawables in the order added;
// its cursors are dragged with the mouse, within the x range.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.displayejs.InteractiveCursor;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 50, RIGHT = 20, TOP = 20, BOTTOM = 20, TICKS = 5, GRAB = 4;
  public String title = "", message = "";
  /** The x range is always the data's; the y range too when autoscaleY, else minimumY to maximumY. */
  public boolean autoscaleY = true;
  public double minimumY, maximumY = 1;
  private final List<Drawable> drawables = new ArrayList<>();
  private double xmin, xmax, ymin, ymax;
  private InteractiveCursor dragged;

  public PlottingPanel2D() {
    setPreferredSize(new Dimension(300, 200));
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        scale();
        dragged = null;
        for (Drawable drawable : drawables) {
          if (drawable instanceof InteractiveCursor cursor && cursor.enabled && Math.abs(xToPixel(cursor.x) - event.getX()) <= GRAB) dragged = cursor;
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.drag(Math.max(xmin, Math.min(xmax, pixelToX(event.getX()))));
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public static boolean isFinite(double[] point) {
    return Double.isFinite(point[0]) && Double.isFinite(point[1]);
  }

  public int xToPixel(double x) { return LEFT + (int) Math.round((x - xmin) / (xmax - xmin) * areaWidth()); }
  public int yToPixel(double y) { return TOP + areaHeight() - (int) Math.round((y - ymin) / (ymax - ymin) * areaHeight()); }
  public double pixelToX(int pixel) { return xmin + (pixel - LEFT) * (xmax - xmin) / areaWidth(); }

  private int areaWidth() { return Math.max(1, getWidth() - LEFT - RIGHT); }
  private int areaHeight() { return Math.max(1, getHeight() - TOP - BOTTOM); }

  /** Sets the ranges from the visible trails' finite points, or from minimumY and maximumY. */
  private void scale() {
    double[] x = range(0), y = autoscaleY ? range(1) : widen(minimumY, maximumY);
    xmin = x[0];
    xmax = x[1];
    ymin = y[0];
    ymax = y[1];
  }

  private double[] range(int axis) {
    double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
    for (Drawable drawable : drawables) {
      if (!(drawable instanceof ElementTrail trail) || !trail.visible) continue;
      for (double[] point : trail.points) {
        if (!isFinite(point)) continue;
        min = Math.min(min, point[axis]);
        max = Math.max(max, point[axis]);
      }
    }
    return min > max ? new double[] {0, 1} : widen(min, max);
  }

  private static double[] widen(double min, double max) {
    return min < max ? new double[] {min, max} : new double[] {min - 1, max + 1};
  }

  /** About five round steps across the range. */
  private static double tickStep(double min, double max) {
    double raw = (max - min) / TICKS, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), normal = raw / magnitude;
    return magnitude * (normal < 1.5 ? 1 : normal < 3.5 ? 2 : normal < 7.5 ? 5 : 10);
  }

  private static String tickLabel(double value, double step) {
    return String.format("%." + Math.max(0, (int) Math.ceil(-Math.log10(step))) + "f", value);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    int width = areaWidth(), height = areaHeight(), bottom = TOP + height;
    g.setColor(Color.WHITE);
    g.fillRect(LEFT, TOP, width, height);
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    FontMetrics metrics = g.getFontMetrics();
    double step = tickStep(xmin, xmax);
    for (long k = (long) Math.ceil(xmin / step); k * step <= xmax; k++) {
      int pixel = xToPixel(k * step);
      String label = tickLabel(k * step, step);
      g.drawLine(pixel, bottom, pixel, bottom - GRAB);
      g.drawString(label, pixel - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    step = tickStep(ymin, ymax);
    for (long k = (long) Math.ceil(ymin / step); k * step <= ymax; k++) {
      int pixel = yToPixel(k * step);
      String label = tickLabel(k * step, step);
      g.drawLine(LEFT, pixel, LEFT + GRAB, pixel);
      g.drawString(label, LEFT - GRAB - metrics.stringWidth(label), pixel + metrics.getAscent() / 2);
    }
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 5);
    Graphics2D area = (Graphics2D) g.create();
    area.clipRect(LEFT, TOP, width, height);
    for (Drawable drawable : drawables) drawable.draw(this, area);
    area.dispose();
    if (!message.isEmpty()) {
      int messageWidth = metrics.stringWidth(message) + 6, messageHeight = metrics.getHeight();
      g.setColor(new Color(255, 255, 224));
      g.fillRect(LEFT + width - messageWidth, bottom - messageHeight, messageWidth, messageHeight);
      g.setColor(Color.BLACK);
      g.drawRect(LEFT + width - messageWidth, bottom - messageHeight, messageWidth, messageHeight);
      g.drawString(message, LEFT + width - messageWidth + 3, bottom - messageHeight + metrics.getAscent());
    }
    g.dispose();
  }
}
