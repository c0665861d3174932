/*
 * Drives the model's window through its own controls and checks the model's fields and the plots
 * after each step. Each test starts from the fixture's fresh model, started as main, and the
 * fixture disposes every window afterwards, so a test may leave controls changed. Cursor drags are
 * built here as mouse events sent to the plotting panel. The other controls go through the
 * fixture's choose, type and click helpers, which also wait for whatever each action queues on the
 * event thread.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The window and its bar, as a person starts and uses them. */
public class ControlsTest extends ModelFixture {

  @Test
  public void startsOnTheChirpFilteredWithAnEmaOfLengthSix() {
    // The start state: the Chirp signal with 60 samples, while the range box reads 100, so the
    // box's text is not the sample count at start; the reset test expects the same pair.
    assertEquals("Instantaneous Frequency Stock Model", ((JFrame) view.mainFrame).getTitle());
    assertTrue(view.mainFrame.isShowing());
    assertEquals("Chirp", model.ticker);
    assertEquals(60, model.signal.length);
    assertEquals(6, model.M);
    assertTrue(model.filterFirst);
    assertEquals("Test Chirp Signal filtered with EMA of length 6", view.plottingPanel.title);
    assertEquals(60, view.signalTrail.points.size());
    assertEquals("Chirp", view.signalComboBox.getSelectedItem());
    assertEquals("0", view.startDayField.getText());
    assertEquals("100", view.nComboBox.getSelectedItem());
    assertEquals("6", view.mField.getText());
    assertTrue(view.filterRadioButton.isSelected());
    assertFalse(view.adaptiveRadioButton.isSelected());
  }

  /** Presses the mouse on the panel's cursor and drags it to the pixel. */
  private void dragCursor(PlottingPanel2D panel, int toPixel) throws Exception {
    // The press is made at the pixel of model.lineX, the current cursor position, so it lands on
    // the cursor and grabs it; y is simply mid-height.
    int y = panel.getHeight() / 2, from = panel.xToPixel(model.lineX);
    onEventThread(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, from, y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, toPixel, y, 1, false, MouseEvent.BUTTON1));
      // The release carries no button mask because the button is already up by then; all three
      // events run in one pass on the event thread.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, toPixel, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  /**
   * Builds the label prefix for a sample: its time formatted with five decimals, so a time of
   * 2000.5 gives "Time at Cursor: 2000.50000".
   */
  private String timeAtCursor(int sample) {
    return "Time at Cursor: " + model._format(model.time[sample], "0.00000");
  }

  @Test
  public void draggingACursorMovesAllFourAndTheLabelsGiveTheSampleAtIt() throws Exception {
    // At start the cursor sits at sample 30, the middle of the 60 samples.
    assertTrue(model.signalLabel.startsWith(timeAtCursor(30)));
    PlottingPanel2D panel = view.plottingPanel;
    // Paints once first, so the pixel conversions below use the scale of a finished paint.
    onEventThread(() -> panel.paintImmediately(panel.getVisibleRect()));
    // One pixel past sample 40 still reports sample 40 in the labels, while lineX takes the exact
    // x of that pixel.
    int pixel = panel.xToPixel(model.time[40]) + 1;
    dragCursor(panel, pixel);
    assertEquals(panel.pixelToX(pixel), model.lineX, 0);
    // The four plots' cursors share model.lineX, so one drag moves them all.
    for (Object cursor : new Object[] {view.cursor1, view.cursor12, view.cursor13, view.cursor14}) {
      assertEquals(model.lineX, ((org.opensourcephysics.displayejs.InteractiveCursor) cursor).x, 0);
    }
    assertTrue(model.signalLabel.startsWith(timeAtCursor(40)));
    assertEquals(model.signalLabel, panel.message);
    // The frequency panel shows omega at the same sample, with three decimals.
    assertEquals("Circular Frequency : " + model._format(model.omega[40], "0.000"), view.omegaPlottingPanel.message);

    // Dragging to the last pixel and then to the first reports samples 59 and 0, the two ends of
    // the 60 samples.
    dragCursor(panel, panel.getWidth() - 1);
    assertTrue(model.signalLabel.startsWith(timeAtCursor(59)));
    dragCursor(panel, 0);
    assertTrue(model.signalLabel.startsWith(timeAtCursor(0)));
  }

  @Test
  public void mSetsTheLengthOfTheEmaAndTextThatIsNoNumberChangesNothing() throws Exception {
    type(view.mField, "9");
    assertEquals(9, model.M);
    // With M = 9 the weight is 2/(M+1) = 0.2, so each filtered value is 0.2 of the new sample plus
    // 0.8 of the previous filtered value; the check starts at index 3.
    for (int i = 3; i < model.n; i++) assertEquals(0.2 * model.signal[i] + 0.8 * model.y[i - 1], model.y[i], 1e-12);
    assertEquals("Test Chirp Signal filtered with EMA of length 9", view.plottingPanel.title);
    // Text that does not parse as a number leaves both M and the title as they were.
    type(view.mField, "nine");
    assertEquals(9, model.M);
    assertEquals("Test Chirp Signal filtered with EMA of length 9", view.plottingPanel.title);
  }

  @Test
  public void adaptiveTurnsTheEmaAdaptiveAndHidesMUntilClickedAgain() throws Exception {
    // Adaptive mode drops the fixed length, so the title no longer names M and the M field and its
    // label are hidden; a second click brings back length 6.
    click(view.adaptiveRadioButton);
    assertTrue(model.adaptive);
    assertEquals("Test Chirp Signal filtered with an Adaptive EMA", view.plottingPanel.title);
    assertFalse(view.mField.isVisible());
    assertFalse(view.mLabel.isVisible());
    click(view.adaptiveRadioButton);
    assertEquals("Test Chirp Signal filtered with EMA of length 6", view.plottingPanel.title);
    assertTrue(view.mField.isVisible());
  }

  /**
   * Four-point backward difference with weights 11/6, -3, 3/2 and -1/3, so it needs i >= 3.
   */
  private static double cubicVelocity(double[] x, int i) {
    return 11 / 6. * x[i] - 3 * x[i - 1] + 1.5 * x[i - 2] - x[i - 3] / 3;
  }

  @Test
  public void filterOffTakesTheIndicatorsFromTheRawSignalInBlack() throws Exception {
    // With filtering off, the indicators come from the raw signal and are drawn in black, and the
    // EMA trail, the M field and the adaptive button are hidden. Turning it back on takes them
    // from the filtered y again and restores the orange acceleration colour.
    click(view.filterRadioButton);
    assertFalse(model.filterFirst);
    assertEquals(cubicVelocity(model.signal, 20), model.v3[20], 1e-12);
    assertEquals(Color.BLACK, view.velocityIndicatorTrail.color);
    assertFalse(view.emaTrail.visible);
    assertFalse(view.mField.isVisible());
    assertFalse(view.adaptiveRadioButton.isVisible());
    assertEquals("Test Chirp Signal", view.plottingPanel.title);
    click(view.filterRadioButton);
    assertEquals(cubicVelocity(model.y, 20), model.v3[20], 1e-12);
    assertEquals(new Color(255, 128, 0), view.accelerationIndicatorTrail.color);
    assertTrue(view.emaTrail.visible);
  }

  @Test
  public void resetButtonBringsBackTheStartState() throws Exception {
    // Changes every control before Reset, so each assertion below shows that one of them went
    // back.
    choose(view.signalComboBox, "Sine");
    choose(view.nComboBox, "30");
    type(view.mField, "9");
    click(view.adaptiveRadioButton);
    click(view.filterRadioButton);
    click(view.resetButton);
    assertEquals("Chirp", model.ticker);
    assertEquals(60, model.signal.length);
    assertEquals(6, model.M);
    assertFalse(model.adaptive);
    assertTrue(model.filterFirst);
    assertEquals("Test Chirp Signal filtered with EMA of length 6", view.plottingPanel.title);
    assertEquals("Chirp", view.signalComboBox.getSelectedItem());
    assertEquals("100", view.nComboBox.getSelectedItem());
    assertEquals("6", view.mField.getText());
    assertTrue(view.filterRadioButton.isSelected());
    assertFalse(view.adaptiveRadioButton.isSelected());
  }

  @Test
  public void lookAndFeelArgumentSetsThatLookAndFeel() throws Exception {
    // The look and feel is global to Swing. The finally block restores the earlier one and
    // switches the window decorations off again, so the tests that follow are not run under
    // Nimbus.
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      startAsMain(new String[] {"-_lookAndFeel", "Nimbus"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      onEventThread(this::closeWindows);
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }
}
