// Stand-in for the EJS runtime library's ControlRadioButton: a JRadioButton, in no group, showing
// a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  @Override
  protected Object createObject() {
    defaultValue = false; // unselected, unless "selected" says otherwise
    JRadioButton button = new JRadioButton();
    button.addActionListener(event -> input("variable", button.isSelected(), "action", button.isSelected() ? "actionon" : "actionoff"));
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    JRadioButton button = (JRadioButton) object;
    switch (property) {
      case "variable" -> button.setSelected(toBoolean(value));
      case "selected" -> defaultValue = toBoolean(value);
      case "text" -> button.setText(value.toString());
      default -> super.apply(property, value);
    }
  }
}
