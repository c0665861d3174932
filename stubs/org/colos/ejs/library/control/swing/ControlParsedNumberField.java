// Stand-in for the EJS runtime library's ControlParsedNumberField: a JTextField showing a number
// variable in a format; Enter parses the text.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color ERROR = new Color(255, 200, 200);
  private DecimalFormat format = new DecimalFormat("0.###");
  private Color background;

  @Override
  protected Object createObject() {
    JTextField field = new JTextField();
    background = field.getBackground();
    field.addActionListener(event -> {
      double value;
      try {
        // Only a plain number is accepted here, and anything else turns the field to the error
        // colour; the library's parsed field also evaluates arithmetic expressions typed into it,
        // such as 1/3.
        value = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        field.setBackground(ERROR);
        return;
      }
      field.setBackground(background);
      input("variable", value, "action");
    });
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    JTextField field = (JTextField) object;
    switch (property) {
      case "variable" -> {
        field.setText(format.format(toDouble(value)));
        field.setBackground(background);
      }
      case "value" -> defaultValue = toDouble(value);
      case "format" -> format = new DecimalFormat(value.toString());
      case "editable" -> field.setEditable(toBoolean(value));
      case "columns" -> field.setColumns((int) toDouble(value));
      case "background" -> {
        background = toColor(value);
        field.setBackground(background);
      }
      default -> super.apply(property, value);
    }
  }
}
