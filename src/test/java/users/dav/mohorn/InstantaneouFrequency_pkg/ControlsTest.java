package users.dav.mohorn.InstantaneouFrequency_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The window and its bar, as a person starts and uses them. */
public class ControlsTest extends ModelFixture {

  @Test
  public void startsOnTheChirpFilteredWithAnEmaOfLengthSix() {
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
    int y = panel.getHeight() / 2, from = panel.xToPixel(model.lineX);
    onEventThread(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, from, y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, toPixel, y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, toPixel, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  private String timeAtCursor(int sample) {
    return "Time at Cursor: " + model._format(model.time[sample], "0.00000");
  }

  @Test
  public void draggingACursorMovesAllFourAndTheLabelsGiveTheSampleAtIt() throws Exception {
    assertTrue(model.signalLabel.startsWith(timeAtCursor(30)));
    PlottingPanel2D panel = view.plottingPanel;
    onEventThread(() -> panel.paintImmediately(panel.getVisibleRect()));
    int pixel = panel.xToPixel(model.time[40]) + 1;
    dragCursor(panel, pixel);
    assertEquals(panel.pixelToX(pixel), model.lineX, 0);
    for (Object cursor : new Object[] {view.cursor1, view.cursor12, view.cursor13, view.cursor14}) {
      assertEquals(model.lineX, ((org.opensourcephysics.displayejs.InteractiveCursor) cursor).x, 0);
    }
    assertTrue(model.signalLabel.startsWith(timeAtCursor(40)));
    assertEquals(model.signalLabel, panel.message);
    assertEquals("Circular Frequency : " + model._format(model.omega[40], "0.000"), view.omegaPlottingPanel.message);

    dragCursor(panel, panel.getWidth() - 1);
    assertTrue(model.signalLabel.startsWith(timeAtCursor(59)));
    dragCursor(panel, 0);
    assertTrue(model.signalLabel.startsWith(timeAtCursor(0)));
  }
}
