// Stand-in for the EJS runtime library's ControlButton: a JButton with an image and an action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> input(null, null, "action"));
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("image")) ((JButton) object).setIcon(new ImageIcon(ControlButton.class.getResource(value.toString())));
    else super.apply(property, value);
  }
}
