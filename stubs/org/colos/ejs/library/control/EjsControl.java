// Stand-in for the EJS runtime library's EjsControl: the view's variable table, its elements,
// the links between them, and the calls to the model and the simulation.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  /** windowName: the window whose element becomes a panel for a host to place (null for none). */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public abstract void propagateValues();
  public abstract void read(String name);
  public abstract void blockVariable(String name);

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }
  public String getWindowName() { return windowName; }

  public void setUserCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void addListener(String name) { listeners.add(name); }

  // ---- Variable table

  public void setValue(String name, Object value) { variables.put(name, value); }
  /**
   * The Value returned here only wraps the stored object and offers getObject, whereas the
   * library's Value also converts its content with getters such as getDouble, getInteger,
   * getBoolean and getString.
   */
  public Value getValue(String name) { return new Value(variables.get(name)); }
  public Object getObject(String name) { return variables.get(name); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public String getString(String name) { return Objects.toString(variables.get(name), null); }
  boolean hasVariable(String name) { return variables.containsKey(name); }

  public static final class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  // ---- Elements

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.object = element.createObject();
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return elements.get(name); }
  public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

  /** On every plotting panel, a right-click menu whose item shows the Description window again. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof PlottingPanel2D panel) {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem item = new JMenuItem("Description");
        item.addActionListener(event -> simulation.recreateDescriptionPanel());
        menu.add(item);
        panel.setComponentPopupMenu(menu);
      }
    }
  }

  // ---- Refresh, defaults and input

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component component) component.repaint();
    }
  }

  public void initialize() { update(); }

  /** Writes each element's default into its variable and the model, then refreshes. */
  public void reset() {
    for (ControlElement element : elements.values()) {
      String variable = element.links.get("variable");
      if (variable != null && element.defaultValue != null) {
        variables.put(variable, element.defaultValue);
        read(variable);
      }
    }
    update();
  }

  /** A person changed the variable through an element. */
  void input(String variable, Object value) {
    variables.put(variable, value);
    if (updateSimulation && listeners.contains(variable)) {
      blockVariable(variable);
      read(variable);
    }
  }

  /** A variable's value, or the result of a call "target.method()" or "method()". */
  Object resolve(String source) {
    if (!source.endsWith(")")) return variables.get(source);
    int dot = source.indexOf('.');
    String method = source.substring(dot + 1, source.indexOf('('));
    for (Map.Entry<String, Object> target : targets.entrySet()) {
      if (dot >= 0 && !target.getKey().equals(source.substring(0, dot))) continue;
      try {
        return target.getValue().getClass().getMethod(method).invoke(target.getValue());
      } catch (NoSuchMethodException exc) {
        // the next target may have it
      } catch (InvocationTargetException exc) {
        throw exc.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new IllegalStateException(exc);
      }
    }
    throw new IllegalArgumentException("No target for " + source);
  }

  void invokeAction(String call) {
    if (call == null) return;
    try {
      resolve(call);
    } catch (RuntimeException exc) {
      exc.printStackTrace();
    }
  }
}
