package users.dav.mohorn.InstantaneouFrequency_pkg;

import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/** A model started as main starts it, and a person's use of its controls on the event thread. */
public abstract class ModelFixture {
  protected InstantaneouFrequency model;
  protected InstantaneouFrequencyView view;

  @Before
  public void startAsMain() {
    model = startAsMain(new String[0]);
    view = model._view;
  }

  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  static InstantaneouFrequency startAsMain(String[] args) {
    // Must return true before the model is built, as in main.
    assertTrue(InstantaneouFrequency._common_initialization(args));
    return new InstantaneouFrequency(args);
  }

  /** Runs the action on the event thread, then what it queued there. */
  static void onEventThread(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
    // Events the action posted run before this empty one. Waiting for it lets the model's work
    // finish before any assertion.
    SwingUtilities.invokeAndWait(() -> { });
  }

  static void choose(JComboBox<?> combo, String item) throws Exception {
    onEventThread(() -> combo.setSelectedItem(item));
  }

  static void type(JTextField field, String text) throws Exception {
    onEventThread(() -> {
      field.setText(text);
      // Fires the action as Enter would. setText alone does not reach the model.
      field.postActionEvent();
    });
  }

  static void click(AbstractButton button) throws Exception {
    onEventThread(button::doClick);
  }
}
