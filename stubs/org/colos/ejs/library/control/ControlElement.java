// Stand-in for the EJS runtime library's view element: its properties, their links to the
// view's variables or to calls, its actions and its default.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionoff", "dragaction", "_ejs_SecondAction_");
  protected EjsControl control;
  protected String name;
  protected Object object;
  /** What EjsControl.reset() writes into the element's variable. */
  protected Object defaultValue;
  private String position;
  final Map<String, String> links = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** Creates the element's Swing object or drawable. */
  protected abstract Object createObject();

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) link(property, value.substring(1, value.length() - 1));
    else if (control.hasVariable(value)) link(property, value);
    else apply(property, value);
    return this;
  }

  private void link(String property, String source) {
    links.put(property, source);
    applyLink(property, source);
  }

  private void applyLink(String property, String source) {
    Object value = control.resolve(source);
    if (value != null) apply(property, value);
  }

  void refresh() {
    for (Map.Entry<String, String> link : links.entrySet()) applyLink(link.getKey(), link.getValue());
  }

  /** Places a child element's object in this element's object. */
  protected void addChild(ControlElement child) {
    ((Container) object).add((Component) child.object, child.position);
  }

  /**
   * A person changed the element: the variable linked to the property gets the value (and the
   * model through the view), then the named actions and the second action run.
   */
  protected void input(String property, Object value, String... actionNames) {
    String variable = links.get(property);
    if (variable != null) control.input(variable, value);
    for (String actionName : actionNames) control.invokeAction(actions.get(actionName));
    control.invokeAction(actions.get("_ejs_SecondAction_"));
  }

  /** The component that the common Swing properties configure. */
  protected JComponent component() { return (JComponent) object; }

  /** Applies a property: a constant comes as its text, a linked value as the variable's object. */
  protected void apply(String property, Object value) {
    JComponent component = component();
    switch (property) {
      case "size" -> component.setPreferredSize(toDimension(value));
      case "background" -> component.setBackground(toColor(value));
      case "foreground" -> component.setForeground(toColor(value));
      case "visible" -> component.setVisible(toBoolean(value));
      case "tooltip" -> component.setToolTipText(value.toString());
      case "layout" -> component.setLayout(toLayout(value.toString()));
      case "borderType" -> component.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
      default -> { }
    }
  }

  // ---- Conversions of constants and linked values

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean bool ? bool : Boolean.parseBoolean(value.toString());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number number ? number.doubleValue() : Double.parseDouble(value.toString());
  }

  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** A Color, a java.awt.Color constant's name in any case, or "r,g,b". */
  protected static Color toColor(Object value) {
    if (value instanceof Color color) return color;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + text);
    }
  }

  /** BORDER:h,v or GRID:rows,cols,h,v or FLOW:left|center|right,h,v. */
  protected static LayoutManager toLayout(String text) {
    String arguments = text.substring(text.indexOf(':') + 1);
    if (text.startsWith("FLOW")) {
      String align = arguments.substring(0, arguments.indexOf(','));
      int[] gap = toInts(arguments.substring(align.length() + 1));
      return new FlowLayout(align.equals("left") ? FlowLayout.LEFT : align.equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER, gap[0], gap[1]);
    }
    int[] number = toInts(arguments);
    return text.startsWith("GRID") ? new GridLayout(number[0], number[1], number[2], number[3]) : new BorderLayout(number[0], number[1]);
  }
}
