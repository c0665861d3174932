// Stand-in for the Open Source Physics library's Drawable: what a PlottingPanel2D paints.
package org.opensourcephysics.display;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public interface Drawable {
  /** Paints in the panel's plotting area (the graphics are clipped to it). */
  void draw(PlottingPanel2D panel, Graphics2D g);
}
