/*
 * Checks the numbers the plots rest on, by calling the model's computations directly or by
 * choosing the Sine signal and comparing its arrays with closed forms. Each test starts from the
 * fixture's Chirp model. Choosing Sine in the Signal box is what makes the model rebuild every
 * array for the sine.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The model's rules that the plots rest on. */
public class ModelRulesTest extends ModelFixture {

  /** Chooses the Sine in the Signal box; returns its frequency per sample, w0 · 50 / n. */
  private double chooseSine() throws Exception {
    choose(view.signalComboBox, "Sine");
    return model.w0 * 50. / model.n;
  }

  @Test
  public void cubicVelocityAndAccelerationAreExactOnAQuadratic() {
    // For 3i² - 2i + 1, the first derivative is 6i - 2 and the second is 6. The backward formulas
    // are exact on a quadratic, so from index 3 the tolerance covers only rounding.
    double[] quadratic = new double[model.n];
    for (int i = 0; i < model.n; i++) quadratic[i] = 3 * i * i - 2 * i + 1;
    model.computeCubicIndicators(quadratic);
    for (int i = 3; i < model.n; i++) {
      assertEquals(6 * i - 2, model.v3[i], 1e-9);
      assertEquals(6, model.a3[i], 1e-9);
    }
  }

  @Test
  public void circularFrequencyOfTheSineIsItsFrequencyPerSample() throws Exception {
    double omega = chooseSine();
    // On a pure sine the estimate equals the constant frequency per sample, checked from index 4
    // on.
    for (int i = 4; i < model.n; i++) assertEquals(omega, model.omega[i], 1e-9);
  }

  @Test
  public void waveVelocityAndAccelerationAreTheSinesDerivatives() throws Exception {
    double omega = chooseSine();
    for (int i = 4; i < model.n; i++) {
      // For aC·sin(ωi), the expected velocity is aC·ω·cos(ωi) and the expected acceleration is
      // -aC·ω²·sin(ωi).
      assertEquals(model.aC * omega * Math.cos(omega * i), model.wV[i], 1e-9);
      assertEquals(-model.aC * omega * omega * Math.sin(omega * i), model.wA[i], 1e-9);
    }
  }

  @Test
  public void adaptiveEmaFallsBackToOneHalfWhereTheEstimateIsBelowOneOrUndefined() {
    model.adaptive = true;
    model.computeEMA();
    int belowOne = 0, undefined = 0, followed = 0;
    for (int i = 3; i < model.n; i++) {
      double estimate = model.circularFrequencyofSignalAtIndex(i);
      double alpha = 0.5;
      if (Double.isNaN(estimate)) undefined++;
      else if (estimate < 1) belowOne++;
      else {
        // The weight follows the estimate: an estimate of 1 gives 0.66/0.84 ≈ 0.786, and an
        // estimate of 2 gives 0.66/1.84 ≈ 0.359. A NaN estimate, or one below 1, keeps 0.5.
        alpha = .66 / (estimate - .16);
        followed++;
      }
      assertEquals(alpha * model.signal[i] + (1 - alpha) * model.y[i - 1], model.y[i], 1e-12);
    }
    // Makes sure the Chirp actually reaches all three branches, so no rule passes untested.
    assertTrue(belowOne > 0 && undefined > 0 && followed > 0);
  }

  @Test
  public void dateToDoubleAddsTheMonthInTwelfthsAndTheDayIn365ths() {
    // "2010-06-15" gives 2010 + 6/12 + 15/365 ≈ 2010.541096, with the month counted as 6, not as 5
    // whole months.
    assertEquals(2010 + 6 / 12. + 15 / 365., model.dateToDouble("2010-06-15"), 1e-12);
  }
}
