// Stand-in for the EJS runtime library's ControlFrame: a JFrame, or a JPanel for a host to place
// when it is the window named to the view's constructor.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private boolean exit, captured;

  @Override
  protected Object createObject() {
    if (name.equals(control.getWindowName())) return new JPanel();
    frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit && !OSPRuntime.isLauncherMode() && !control.getSimulation().isUnderEjs()) System.exit(0);
      }
    });
    return frame;
  }

  /** The content that a host places; a frame whose content is taken is never shown. */
  public Container capture() {
    if (frame == null) return (Container) object;
    captured = true;
    forget(frame);
    return frame.getContentPane();
  }

  @Override
  protected JComponent component() {
    return frame == null ? (JComponent) object : (JComponent) frame.getContentPane();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title", "visible", "location", "size", "exit" -> {
        if (frame != null) applyToWindow(property, value);
      }
      default -> super.apply(property, value);
    }
  }

  private void applyToWindow(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "visible" -> {
        if (!toBoolean(value)) frame.setVisible(false);
        else if (!captured) showWindow(frame);
      }
      case "location" -> {
        int[] location = toInts(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
        frame.setLocation(bounds.x + location[0], bounds.y + location[1]);
      }
      case "size" -> frame.setSize(toDimension(value));
      default -> exit = toBoolean(value);
    }
  }
}
