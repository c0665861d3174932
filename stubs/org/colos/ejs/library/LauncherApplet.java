// Stand-in for the EJS runtime library's LauncherApplet: the applet that holds a model.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame among the applet's ancestors, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Shows the named view window inside the applet: a panel as it is, a frame's content (the frame is then never shown). */
  public void captureWindow(Model model, String name) {
    setContentPane(((ControlFrame) model._getView().getConfigurableElement(name)).capture());
  }
}
