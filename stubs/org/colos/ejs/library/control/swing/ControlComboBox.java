// Stand-in for the EJS runtime library's ControlComboBox: a JComboBox showing a String variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private boolean applying, pending;

  @Override
  protected Object createObject() {
    JComboBox<String> combo = new JComboBox<>();
    // One choice, or one typed item and Enter, fires several events: they make one input.
    combo.addActionListener(event -> {
      if (applying || pending) return;
      pending = true;
      SwingUtilities.invokeLater(() -> {
        pending = false;
        input("variable", String.valueOf(combo.getSelectedItem()), "action");
      });
    });
    return combo;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void apply(String property, Object value) {
    JComboBox<String> combo = (JComboBox<String>) object;
    applying = true;
    switch (property) {
      case "options" -> {
        combo.removeAllItems();
        for (String option : value.toString().split(";")) combo.addItem(option);
      }
      case "variable" -> combo.setSelectedItem(value.toString());
      case "value" -> defaultValue = value.toString();
      case "editable" -> combo.setEditable(toBoolean(value));
      default -> super.apply(property, value);
    }
    applying = false;
  }
}
