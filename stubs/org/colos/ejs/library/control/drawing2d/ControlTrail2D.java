// Stand-in for the EJS runtime library's ControlTrail2D: an ElementTrail fed with two arrays.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private double[] inputX;

  @Override
  protected Object createObject() { return new ElementTrail(); }

  @Override
  protected void apply(String property, Object value) {
    ElementTrail trail = (ElementTrail) object;
    switch (property) {
      case "inputX", "x" -> inputX = (double[]) value;
      case "inputY", "y" -> trail.addPoints(inputX, (double[]) value);
      case "clearAtInput" -> trail.clearAtInput = toBoolean(value);
      case "norepeat" -> trail.noRepeat = toBoolean(value);
      case "lineColor" -> trail.color = toColor(value);
      case "lineWidth" -> trail.lineWidth = (float) toDouble(value);
      case "visible" -> trail.visible = toBoolean(value);
      default -> { }
    }
  }
}
