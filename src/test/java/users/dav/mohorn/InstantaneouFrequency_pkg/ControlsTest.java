package users.dav.mohorn.InstantaneouFrequency_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.Test;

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
}
