// Stand-in for the EJS runtime library's ControlCursor: an InteractiveCursor at the variable linked
// to x; each drag step is input.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveCursor;

public class ControlCursor extends ControlElement {
  @Override
  protected Object createObject() {
    return new InteractiveCursor() {
      @Override
      public void drag(double x) {
        super.drag(x);
        input("x", x, "dragaction");
      }
    };
  }

  @Override
  protected void apply(String property, Object value) {
    InteractiveCursor cursor = (InteractiveCursor) object;
    switch (property) {
      case "x" -> cursor.x = toDouble(value);
      case "enabled" -> cursor.enabled = toBoolean(value);
      default -> { }
    }
  }
}
