/*
 * Compares the stock signals against the price file read straight from the classpath, checking the
 * first sample, the start-day window, the range limit and the help window. Lines are picked by
 * ticker in file order; field 6 holds the close and field 2 the date. Each test starts from the
 * fixture's Chirp model and switches to a ticker through the Signal box.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.junit.Test;

/** The stock signals from the price file, their window on the data, and the help page. */
public class StockDataTest extends ModelFixture {

  /** The price file's fields, line by line, for one ticker. */
  private static List<String[]> priceLines(String ticker) throws Exception {
    // Keeps only lines that begin with the ticker followed by a comma, so one ticker cannot match
    // another that merely starts with it; lines stay in file order.
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        StockDataTest.class.getResourceAsStream("/users/dav/mohorn/InstantaneousFrequency/NYSE_DailyIncreasing.txt"), UTF_8))) {
      return in.lines().filter(line -> line.startsWith(ticker + ",")).map(line -> line.split(",")).collect(Collectors.toList());
    }
  }

  /**
   * The closing price is the seventh comma-separated field.
   */
  private static double close(String[] fields) { return Double.parseDouble(fields[6]); }

  @Test
  public void choosingATickerPlotsItsClosingPricesAgainstTheYear() throws Exception {
    choose(view.signalComboBox, "IBM");
    assertEquals(close(priceLines("IBM").get(0)), model.signal[0], 0);
    // The sample's time is its date converted by dateToDouble, so tickers are plotted against a
    // fractional year.
    assertEquals(2000 + 1 / 12. + 3 / 365., model.time[0], 1e-12);
    assertEquals(model.signal[0], view.signalTrail.points.get(0)[1], 0);
    assertEquals("IBM Daily Closing Price filtered with EMA of length 6", view.plottingPanel.title);
  }

  @Test
  public void startBeginsTheWindowAtThatTradingDay() throws Exception {
    choose(view.signalComboBox, "IBM");
    // A start day of 10 moves the window to the ticker's eleventh line, index 10.
    type(view.startDayField, "10");
    String[] eleventh = priceLines("IBM").get(10);
    assertEquals(close(eleventh), model.signal[0], 0);
    assertEquals(model.dateToDouble(eleventh[2]), model.time[0], 0);

    // A window that ends on the file's last line is read, then filtered like any other.
    choose(view.signalComboBox, "XOM");
    choose(view.nComboBox, "30");
    // 30 samples from day 230 put sample 29 at index 259, which is XOM's last line in the file.
    // The filter still uses 2/(6+1) = 2/7 with M = 6 at that last sample.
    type(view.startDayField, "230");
    List<String[]> xom = priceLines("XOM");
    assertEquals(close(xom.get(xom.size() - 1)), model.signal[29], 0);
    assertEquals(2 / 7. * model.signal[29] + 5 / 7. * model.y[28], model.y[29], 1e-12);
  }

  @Test
  public void rangeSetsTheNumberOfSamplesUnlessTheModelRefusesIt() throws Exception {
    choose(view.nComboBox, "30");
    assertEquals(30, model.signal.length);
    assertEquals(30, view.signalTrail.points.size());
    double[] plotted = model.signal;
    // 2540 is refused. The same signal array stays in place, the trail keeps its 30 points, and
    // the next rebuild from the start field still uses 30.
    choose(view.nComboBox, "2540");
    assertSame(plotted, model.signal);
    assertEquals(30, view.signalTrail.points.size());
    // The refused range is not kept: the next rebuild still takes 30 samples.
    type(view.startDayField, "10");
    assertEquals(30, model.signal.length);
  }

  @Test
  public void descriptionShowsTheHelpPageAtStartAndAgainFromAPlotsMenu() throws Exception {
    // Frame.getFrames also returns frames disposed by earlier tests, so only displayable frames
    // are searched for the Description window.
    Frame description = Arrays.stream(Frame.getFrames()).filter(frame -> frame.isDisplayable() && frame.getTitle().equals("Description")).findFirst().get();
    assertTrue(description.isShowing());
    JTabbedPane tabs = (JTabbedPane) ((javax.swing.JFrame) description).getContentPane();
    assertEquals("InstantaneousFrequency", tabs.getTitleAt(0));
    JEditorPane page = (JEditorPane) ((JScrollPane) tabs.getComponentAt(0)).getViewport().getView();
    assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("Circular frequency, from four samples of the signal"));

    // After the window is hidden, the first item of the frequency plot's popup menu shows it
    // again.
    onEventThread(() -> description.setVisible(false));
    click((JMenuItem) view.omegaPlottingPanel.getComponentPopupMenu().getComponent(0));
    assertTrue(description.isShowing());
  }
}
