// Stand-in for the EJS runtime library's ControlPlottingPanel: a PlottingPanel2D holding the
// drawables of its child elements.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new PlottingPanel2D(); }

  @Override
  protected void addChild(ControlElement child) {
    ((PlottingPanel2D) object).addDrawable((Drawable) child.getObject());
  }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) object;
    switch (property) {
      // Only these panel properties are handled in this stub; the library's plotting panel also
      // takes x-range properties such as autoscaleX and minimumX, which this switch has no case
      // for.
      case "title" -> panel.title = value.toString();
      case "BRmessage" -> panel.message = value.toString();
      case "autoscaleY" -> panel.autoscaleY = toBoolean(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      default -> super.apply(property, value);
    }
  }
}
