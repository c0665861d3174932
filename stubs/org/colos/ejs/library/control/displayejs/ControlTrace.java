// Stand-in for the EJS runtime library's ControlTrace: an InteractiveTrace fed with two arrays.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTrail2D {
  @Override
  protected Object createObject() { return new InteractiveTrace(); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) object;
    switch (property) {
      case "connected" -> trace.connected = toBoolean(value);
      // Any style other than ROUND_RECTANGLE draws square markers in this stub, while the
      // library's trace also offers other marker shapes, such as ellipses.
      case "style" -> trace.roundMarkers = value.toString().equals("ROUND_RECTANGLE");
      case "markersize" -> trace.markerSize = (int) toDouble(value);
      default -> super.apply(property, value);
    }
  }
}
