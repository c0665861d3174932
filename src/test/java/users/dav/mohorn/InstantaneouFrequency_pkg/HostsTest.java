/*
 * Loads the model through the two entry points its hosts use: the static getModelPane, and the
 * applet class given a stub built here that answers parameters from a map. The tests check what
 * each host shows and how the applet follows its parameters, its reset and initialize calls, and
 * its stop. No state is shared between tests. Every window is disposed after each test, because
 * both hosts create frames.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The model in the hosts that load it: the launcher's pane and a browser's applet. */
public class HostsTest {

  @After
  public void closeWindows() {
    // Both hosts open frames, and these frames would otherwise outlive the test.
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * Collects components of the type depth first: a child before its own descendants, and siblings
   * in container order. The first match is therefore the first such component in that order.
   */
  private static <T> List<T> find(Container root, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : root.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container container) found.addAll(find(container, type));
    }
    return found;
  }

  /**
   * The stub serves the working folder as both code base and document base, and gives no
   * AppletContext; a parameter missing from the map reads as null, which is what Map.get returns.
   */
  private static InstantaneouFrequencyApplet applet(Map<String, String> parameters) throws Exception {
    URL codeBase = new File(".").toURI().toURL();
    InstantaneouFrequencyApplet applet = new InstantaneouFrequencyApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  @Test
  public void modelPaneHoldsThePlotsAndTheBarWhoseControlsWork() throws Exception {
    // The pane is expected to hold the four plotting panels, and its first combo box is the Signal
    // box, since choosing Sine there retitles the first plot; the title's double space is part of
    // the expected text.
    JComponent pane = InstantaneouFrequency.getModelPane(new String[0], new JFrame());
    List<PlottingPanel2D> plots = find(pane, PlottingPanel2D.class);
    assertEquals(4, plots.size());
    ModelFixture.choose(find(pane, JComboBox.class).get(0), "Sine");
    assertEquals("Test Sine  Wave filtered with EMA of length 6", plots.get(0).title);
  }

  @Test
  public void appletShowsTheModelAndFollowsItsHost() throws Exception {
    // These parameters ask for a Spanish locale and supply the fields the applet passes on when it
    // creates a MoodleConnection.
    InstantaneouFrequencyApplet applet = applet(Map.of("locale", "es", "moodle_upload_file", "upload.php", "ejsapp_id", "1",
        "user_id", "2", "context_id", "3", "language", "es", "username", "student"));
    // Adding the applet to a Frame before init gives it a parent frame; without one, as in the
    // last test, the main frame's content is captured instead.
    new Frame().add(applet);
    applet.init();
    InstantaneouFrequency model = (InstantaneouFrequency) applet._model;
    assertSame(model._view.getComponent("mainFrame"), applet.getContentPane());
    assertTrue(applet._simulation.eMersion instanceof MoodleConnection);
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());

    // Each entry point is checked against a changed signal: _reset restores the Chirp title, and
    // _initialize brings the Signal box back to Chirp.
    ModelFixture.choose(model._view.signalComboBox, "Sine");
    applet._reset();
    assertEquals("Test Chirp Signal filtered with EMA of length 6", model._view.plottingPanel.title);
    ModelFixture.choose(model._view.signalComboBox, "Sine");
    applet._initialize();
    assertEquals("Chirp", model._view.signalComboBox.getSelectedItem());

    // After stop the model's signal is gone. A later update leaves the title unchanged even though
    // its source string was changed, so the view is no longer refreshed.
    applet.stop();
    assertNull(model.signal);
    model.plottingPanelString = "after the end";
    applet._simulation.update();
    assertEquals("Test Chirp Signal filtered with EMA of length 6", model._view.plottingPanel.title);
  }

  @Test
  public void appletWithoutAParentFrameTakesTheMainFramesContentAndNeverShowsIt() throws Exception {
    // With no parameters and no parent frame, the applet shows the main frame's content pane,
    // never shows that frame, and has no MoodleConnection.
    InstantaneouFrequencyApplet applet = applet(Map.of());
    applet.init();
    JFrame mainFrame = (JFrame) applet._view.getComponent("mainFrame");
    assertSame(mainFrame.getContentPane(), applet.getContentPane());
    assertFalse(mainFrame.isShowing());
    assertNull(applet._simulation.eMersion);
  }
}
