// Stand-in for the EJS runtime library's View: what the simulation asks of a model's view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void update();
  void initialize();
  void reset();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  Component getComponent(String name);
  ControlElement getConfigurableElement(String name);
}
