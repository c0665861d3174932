// Stand-in for the EJS runtime library's ControlWindow: while windows are kept hidden, those
// asked to become visible are remembered, and shown when that ends.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<Window> waiting = new LinkedHashSet<>();

  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (Window window : waiting) window.setVisible(true);
    waiting.clear();
  }

  /** Shows the window, or remembers it while windows are kept hidden. */
  public static void showWindow(Window window) {
    if (keepHidden) waiting.add(window);
    else window.setVisible(true);
  }

  protected static void forget(Window window) { waiting.remove(window); }
}
