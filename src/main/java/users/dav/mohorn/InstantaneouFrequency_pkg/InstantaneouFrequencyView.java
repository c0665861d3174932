package users.dav.mohorn.InstantaneouFrequency_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlCursor;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.opensourcephysics.displayejs.InteractiveCursor;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class InstantaneouFrequencyView extends EjsControl implements View {
  private InstantaneouFrequencySimulation _simulation;
  private InstantaneouFrequency _model;

  // Variables declaration - do not modify                     
  public java.awt.Component mainFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail signalTrail;
  public org.opensourcephysics.drawing2d.ElementTrail emaTrail;
  public org.opensourcephysics.displayejs.InteractiveCursor cursor1;
  public javax.swing.JPanel indicatorsPanel;
  public org.opensourcephysics.drawing2d.PlottingPanel2D velocityPlottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail velocityIndicatorTrail;
  public org.opensourcephysics.displayejs.InteractiveTrace waveVelocityTrace;
  public org.opensourcephysics.displayejs.InteractiveCursor cursor12;
  public org.opensourcephysics.drawing2d.PlottingPanel2D accelerationPlottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail accelerationIndicatorTrail;
  public org.opensourcephysics.displayejs.InteractiveTrace waveAccelerationTrail;
  public org.opensourcephysics.displayejs.InteractiveCursor cursor13;
  public org.opensourcephysics.drawing2d.PlottingPanel2D omegaPlottingPanel;
  public org.opensourcephysics.displayejs.InteractiveTrace omegaTrace;
  public org.opensourcephysics.displayejs.InteractiveCursor cursor14;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JPanel leftPanel;
  public javax.swing.JButton resetButton;
  public javax.swing.JLabel signalLabel;
  public javax.swing.JComboBox signalComboBox;
  public javax.swing.JLabel startDayLabel;
  public javax.swing.JTextField startDayField;
  public javax.swing.JLabel nLabel;
  public javax.swing.JComboBox nComboBox;
  public javax.swing.JPanel rightPanel;
  public javax.swing.JLabel mLabel;
  public javax.swing.JTextField mField;
  public javax.swing.JRadioButton adaptiveRadioButton;
  public javax.swing.JRadioButton filterRadioButton;
  // End of variables declaration                   

  private boolean __n_canBeChanged__ = true;
  private boolean __signal_canBeChanged__ = true;
  private boolean __time_canBeChanged__ = true;
  private boolean __type_canBeChanged__ = true;
  private boolean __tickers_canBeChanged__ = true;
  private boolean __ticker_canBeChanged__ = true;
  private boolean __dataString_canBeChanged__ = true;
  private boolean __close_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __N_canBeChanged__ = true;
  private boolean __vel_canBeChanged__ = true;
  private boolean __accel_canBeChanged__ = true;
  private boolean __startDay_canBeChanged__ = true;
  private boolean __nextN_canBeChanged__ = true;
  private boolean __adaptive_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __lineX_canBeChanged__ = true;
  private boolean __maxSignal_canBeChanged__ = true;
  private boolean __minSignal_canBeChanged__ = true;
  private boolean __maxV_canBeChanged__ = true;
  private boolean __minV_canBeChanged__ = true;
  private boolean __maxA_canBeChanged__ = true;
  private boolean __minA_canBeChanged__ = true;
  private boolean __plottingPanelString_canBeChanged__ = true;
  private boolean __indicatorColor_canBeChanged__ = true;
  private boolean __currIndex_canBeChanged__ = true;
  private boolean __velocityLabel_canBeChanged__ = true;
  private boolean __accelerationLabel_canBeChanged__ = true;
  private boolean __signalLabel_canBeChanged__ = true;
  private boolean __frequencyLabel_canBeChanged__ = true;
  private boolean __v3_canBeChanged__ = true;
  private boolean __a3_canBeChanged__ = true;
  private boolean __filterFirst_canBeChanged__ = true;
  private boolean __v4_canBeChanged__ = true;
  private boolean __a4_canBeChanged__ = true;
  private boolean __indicatorType_canBeChanged__ = true;
  private boolean __v5_canBeChanged__ = true;
  private boolean __a5_canBeChanged__ = true;
  private boolean __v6_canBeChanged__ = true;
  private boolean __a6_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __wV_canBeChanged__ = true;
  private boolean __wA_canBeChanged__ = true;
  private boolean __aC_canBeChanged__ = true;
  private boolean __w0_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __dC_canBeChanged__ = true;

  public InstantaneouFrequencyView(InstantaneouFrequencySimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (InstantaneouFrequency) _simulation.getModel();
    // The model keeps a back-reference to this view; it must be set before _resetModel() runs in
    // case model code touches _view during reset.
    _model._view = this;
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and before any element exists, so the first
    // propagateValues() exports reset-state values rather than field defaults.
    _model._resetModel();
    initialize();
    // Model pushes are held off while the elements are built, so the first update() only prepares
    // values and does not write back into the model.
    setUpdateSimulation(false);
    try {
      // Throws when the "jnlp.codebase" property is absent or not a valid URL; the empty catch
      // below makes that case a silent no-op.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }
    update();
    // createControl() builds Swing components, so it must run on the event dispatch thread; when
    // called from another thread, invokeAndWait blocks until the elements exist.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {     
            InstantaneouFrequencyView.this.createControl();
          }
        });
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Runs after createControl() so the menu entries can cover every element just added.
    addElementsMenuEntries();
    // Second update() fills the newly created elements with model values; this has to happen
    // before setUpdateSimulation(true) re-enables writes back to the model.
    update();
    setUpdateSimulation(true);
    // Listeners are registered last, so element changes during construction do not trigger read()
    // calls into a partly built view.
    addListener("n");
    addListener("signal");
    addListener("time");
    addListener("type");
    addListener("tickers");
    addListener("ticker");
    addListener("dataString");
    addListener("close");
    addListener("x");
    addListener("N");
    addListener("vel");
    addListener("accel");
    addListener("startDay");
    addListener("nextN");
    addListener("adaptive");
    addListener("M");
    addListener("y");
    addListener("lineX");
    addListener("maxSignal");
    addListener("minSignal");
    addListener("maxV");
    addListener("minV");
    addListener("maxA");
    addListener("minA");
    addListener("plottingPanelString");
    addListener("indicatorColor");
    addListener("currIndex");
    addListener("velocityLabel");
    addListener("accelerationLabel");
    addListener("signalLabel");
    addListener("frequencyLabel");
    addListener("v3");
    addListener("a3");
    addListener("filterFirst");
    addListener("v4");
    addListener("a4");
    addListener("indicatorType");
    addListener("v5");
    addListener("a5");
    addListener("v6");
    addListener("a6");
    addListener("omega");
    addListener("wV");
    addListener("wA");
    addListener("aC");
    addListener("w0");
    addListener("c");
    addListener("dC");
    } // end of InstantaneouFrequencyView constructor

  /**
   * No-argument form copies nothing; only the named form below moves values from the view into the
   * model.
   */
  public void read() {
  }

  /**
   * Copies one named view variable into the model and clears its block, so the next
   * propagateValues() exports it again. Names that match nothing are ignored.
   */
  public void read(String _n) {
    if ("n".equals(_n)) { // set the value of this variable when a change event covers it
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    // Arrays are copied element by element into the model's existing array instead of replacing
    // it, so the model array length never changes and other holders of the same reference see the
    // update.
    if ("signal".equals(_n)) { // assign imported values element by element
      // The cast throws ClassCastException if the element holds something other than a double[].
      double[] source = (double[]) getValue("signal").getObject();
      int n = source.length;
      // A longer source array is cut to the model length; a shorter one updates only its prefix
      // and leaves the remaining model entries untouched.
      if (n > _model.signal.length) n = _model.signal.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.signal[i] = source[i];
      __signal_canBeChanged__ = true;
    }
    if ("time".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("time").getObject();
      int n = source.length;
      if (n > _model.time.length) n = _model.time.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.time[i] = source[i];
      __time_canBeChanged__ = true;
    }
    if ("type".equals(_n)) { // assign imported values element by element
      // String arrays use the same prefix copy; entries past the source length keep their old
      // strings.
      String[] source = (String[]) getValue("type").getObject();
      int n = source.length;
      if (n > _model.type.length) n = _model.type.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.type[i] = source[i];
      __type_canBeChanged__ = true;
    }
    if ("tickers".equals(_n)) { // assign imported values element by element
      String[] source = (String[]) getValue("tickers").getObject();
      int n = source.length;
      if (n > _model.tickers.length) n = _model.tickers.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.tickers[i] = source[i];
      __tickers_canBeChanged__ = true;
    }
    if ("ticker".equals(_n)) { // set the value of this variable when a change event covers it
      _model.ticker = getString("ticker");
      __ticker_canBeChanged__ = true;
    }
    if ("dataString".equals(_n)) { // set the value of this variable when a change event covers it
      _model.dataString = getString("dataString");
      __dataString_canBeChanged__ = true;
    }
    if ("close".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("close").getObject();
      int n = source.length;
      if (n > _model.close.length) n = _model.close.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.close[i] = source[i];
      __close_canBeChanged__ = true;
    }
    if ("x".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("x").getObject();
      int n = source.length;
      if (n > _model.x.length) n = _model.x.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.x[i] = source[i];
      __x_canBeChanged__ = true;
    }
    if ("N".equals(_n)) { // set the value of this variable when a change event covers it
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if ("vel".equals(_n)) { // set the value of this variable when a change event covers it
      _model.vel = getDouble("vel");
      __vel_canBeChanged__ = true;
    }
    if ("accel".equals(_n)) { // set the value of this variable when a change event covers it
      _model.accel = getDouble("accel");
      __accel_canBeChanged__ = true;
    }
    if ("startDay".equals(_n)) { // set the value of this variable when a change event covers it
      _model.startDay = getDouble("startDay");
      __startDay_canBeChanged__ = true;
    }
    if ("nextN".equals(_n)) { // set the value of this variable when a change event covers it
      _model.nextN = getString("nextN");
      __nextN_canBeChanged__ = true;
    }
    if ("adaptive".equals(_n)) { // set the value of this variable when a change event covers it
      _model.adaptive = getBoolean("adaptive");
      __adaptive_canBeChanged__ = true;
    }
    if ("M".equals(_n)) { // set the value of this variable when a change event covers it
      _model.M = getInt("M");
      __M_canBeChanged__ = true;
    }
    if ("y".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("y").getObject();
      int n = source.length;
      if (n > _model.y.length) n = _model.y.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.y[i] = source[i];
      __y_canBeChanged__ = true;
    }
    if ("lineX".equals(_n)) { // set the value of this variable when a change event covers it
      _model.lineX = getDouble("lineX");
      __lineX_canBeChanged__ = true;
    }
    if ("maxSignal".equals(_n)) { // set the value of this variable when a change event covers it
      _model.maxSignal = getDouble("maxSignal");
      __maxSignal_canBeChanged__ = true;
    }
    if ("minSignal".equals(_n)) { // set the value of this variable when a change event covers it
      _model.minSignal = getDouble("minSignal");
      __minSignal_canBeChanged__ = true;
    }
    if ("maxV".equals(_n)) { // set the value of this variable when a change event covers it
      _model.maxV = getDouble("maxV");
      __maxV_canBeChanged__ = true;
    }
    if ("minV".equals(_n)) { // set the value of this variable when a change event covers it
      _model.minV = getDouble("minV");
      __minV_canBeChanged__ = true;
    }
    if ("maxA".equals(_n)) { // set the value of this variable when a change event covers it
      _model.maxA = getDouble("maxA");
      __maxA_canBeChanged__ = true;
    }
    if ("minA".equals(_n)) { // set the value of this variable when a change event covers it
      _model.minA = getDouble("minA");
      __minA_canBeChanged__ = true;
    }
    if ("plottingPanelString".equals(_n)) { // set the value of this variable when a change event covers it
      _model.plottingPanelString = getString("plottingPanelString");
      __plottingPanelString_canBeChanged__ = true;
    }
    if ("indicatorColor".equals(_n)) { // set the value of this variable when a change event covers it
      // The cast throws ClassCastException if the stored object is not a Color; null passes
      // through and is stored as is.
      _model.indicatorColor = (Color) getObject("indicatorColor");
      __indicatorColor_canBeChanged__ = true;
    }
    if ("currIndex".equals(_n)) { // set the value of this variable when a change event covers it
      _model.currIndex = getInt("currIndex");
      __currIndex_canBeChanged__ = true;
    }
    if ("velocityLabel".equals(_n)) { // set the value of this variable when a change event covers it
      _model.velocityLabel = getString("velocityLabel");
      __velocityLabel_canBeChanged__ = true;
    }
    if ("accelerationLabel".equals(_n)) { // set the value of this variable when a change event covers it
      _model.accelerationLabel = getString("accelerationLabel");
      __accelerationLabel_canBeChanged__ = true;
    }
    if ("signalLabel".equals(_n)) { // set the value of this variable when a change event covers it
      _model.signalLabel = getString("signalLabel");
      __signalLabel_canBeChanged__ = true;
    }
    if ("frequencyLabel".equals(_n)) { // set the value of this variable when a change event covers it
      _model.frequencyLabel = getString("frequencyLabel");
      __frequencyLabel_canBeChanged__ = true;
    }
    if ("v3".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("v3").getObject();
      int n = source.length;
      if (n > _model.v3.length) n = _model.v3.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.v3[i] = source[i];
      __v3_canBeChanged__ = true;
    }
    if ("a3".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("a3").getObject();
      int n = source.length;
      if (n > _model.a3.length) n = _model.a3.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.a3[i] = source[i];
      __a3_canBeChanged__ = true;
    }
    if ("filterFirst".equals(_n)) { // set the value of this variable when a change event covers it
      _model.filterFirst = getBoolean("filterFirst");
      __filterFirst_canBeChanged__ = true;
    }
    if ("v4".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("v4").getObject();
      int n = source.length;
      if (n > _model.v4.length) n = _model.v4.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.v4[i] = source[i];
      __v4_canBeChanged__ = true;
    }
    if ("a4".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("a4").getObject();
      int n = source.length;
      if (n > _model.a4.length) n = _model.a4.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.a4[i] = source[i];
      __a4_canBeChanged__ = true;
    }
    if ("indicatorType".equals(_n)) { // set the value of this variable when a change event covers it
      _model.indicatorType = getString("indicatorType");
      __indicatorType_canBeChanged__ = true;
    }
    if ("v5".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("v5").getObject();
      int n = source.length;
      if (n > _model.v5.length) n = _model.v5.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.v5[i] = source[i];
      __v5_canBeChanged__ = true;
    }
    if ("a5".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("a5").getObject();
      int n = source.length;
      if (n > _model.a5.length) n = _model.a5.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.a5[i] = source[i];
      __a5_canBeChanged__ = true;
    }
    if ("v6".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("v6").getObject();
      int n = source.length;
      if (n > _model.v6.length) n = _model.v6.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.v6[i] = source[i];
      __v6_canBeChanged__ = true;
    }
    if ("a6".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("a6").getObject();
      int n = source.length;
      if (n > _model.a6.length) n = _model.a6.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.a6[i] = source[i];
      __a6_canBeChanged__ = true;
    }
    if ("omega".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("omega").getObject();
      int n = source.length;
      if (n > _model.omega.length) n = _model.omega.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.omega[i] = source[i];
      __omega_canBeChanged__ = true;
    }
    if ("wV".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("wV").getObject();
      int n = source.length;
      if (n > _model.wV.length) n = _model.wV.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.wV[i] = source[i];
      __wV_canBeChanged__ = true;
    }
    if ("wA".equals(_n)) { // assign imported values element by element
      double[] source = (double[]) getValue("wA").getObject();
      int n = source.length;
      if (n > _model.wA.length) n = _model.wA.length; // truncate to destination size
      for (int i = 0; i < n; i++) _model.wA[i] = source[i];
      __wA_canBeChanged__ = true;
    }
    if ("aC".equals(_n)) { // set the value of this variable when a change event covers it
      _model.aC = getDouble("aC");
      __aC_canBeChanged__ = true;
    }
    if ("w0".equals(_n)) { // set the value of this variable when a change event covers it
      _model.w0 = getDouble("w0");
      __w0_canBeChanged__ = true;
    }
    if ("c".equals(_n)) { // set the value of this variable when a change event covers it
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("dC".equals(_n)) { // set the value of this variable when a change event covers it
      _model.dC = getDouble("dC");
      __dC_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out to the view elements. Variables blocked through blockVariable() are
   * skipped, so a value the user is still editing is not overwritten mid-edit.
   */
  public void propagateValues() {
    // Play and pause state is exported every time, without any block flag, so controls that depend
    // on it always follow the simulation.
    setValue("_isPlaying", _simulation.isPlaying()); 
    setValue("_isPaused", _simulation.isPaused());
    if (__n_canBeChanged__) { // propagate value of variable "n" to elements that depend on it
      setValue("n", _model.n);
    }
    // The whole array reference goes out in one call instead of element by element.
    if (__signal_canBeChanged__) { // export values by blocks
      setValue("signal", _model.signal);
    }
    if (__time_canBeChanged__) { // export values by blocks
      setValue("time", _model.time);
    }
    if (__type_canBeChanged__) { // export values by blocks
      setValue("type", _model.type);
    }
    if (__tickers_canBeChanged__) { // export values by blocks
      setValue("tickers", _model.tickers);
    }
    if (__ticker_canBeChanged__) { // propagate value of variable "ticker" to elements that depend on it
      setValue("ticker", _model.ticker);
    }
    if (__dataString_canBeChanged__) { // propagate value of variable "dataString" to elements that depend on it
      setValue("dataString", _model.dataString);
    }
    if (__close_canBeChanged__) { // export values by blocks
      setValue("close", _model.close);
    }
    if (__x_canBeChanged__) { // export values by blocks
      setValue("x", _model.x);
    }
    if (__N_canBeChanged__) { // propagate value of variable "N" to elements that depend on it
      setValue("N", _model.N);
    }
    if (__vel_canBeChanged__) { // propagate value of variable "vel" to elements that depend on it
      setValue("vel", _model.vel);
    }
    if (__accel_canBeChanged__) { // propagate value of variable "accel" to elements that depend on it
      setValue("accel", _model.accel);
    }
    if (__startDay_canBeChanged__) { // propagate value of variable "startDay" to elements that depend on it
      setValue("startDay", _model.startDay);
    }
    if (__nextN_canBeChanged__) { // propagate value of variable "nextN" to elements that depend on it
      setValue("nextN", _model.nextN);
    }
    if (__adaptive_canBeChanged__) { // propagate value of variable "adaptive" to elements that depend on it
      setValue("adaptive", _model.adaptive);
    }
    if (__M_canBeChanged__) { // propagate value of variable "M" to elements that depend on it
      setValue("M", _model.M);
    }
    if (__y_canBeChanged__) { // export values by blocks
      setValue("y", _model.y);
    }
    if (__lineX_canBeChanged__) { // propagate value of variable "lineX" to elements that depend on it
      setValue("lineX", _model.lineX);
    }
    if (__maxSignal_canBeChanged__) { // propagate value of variable "maxSignal" to elements that depend on it
      setValue("maxSignal", _model.maxSignal);
    }
    if (__minSignal_canBeChanged__) { // propagate value of variable "minSignal" to elements that depend on it
      setValue("minSignal", _model.minSignal);
    }
    if (__maxV_canBeChanged__) { // propagate value of variable "maxV" to elements that depend on it
      setValue("maxV", _model.maxV);
    }
    if (__minV_canBeChanged__) { // propagate value of variable "minV" to elements that depend on it
      setValue("minV", _model.minV);
    }
    if (__maxA_canBeChanged__) { // propagate value of variable "maxA" to elements that depend on it
      setValue("maxA", _model.maxA);
    }
    if (__minA_canBeChanged__) { // propagate value of variable "minA" to elements that depend on it
      setValue("minA", _model.minA);
    }
    if (__plottingPanelString_canBeChanged__) { // propagate value of variable "plottingPanelString" to elements that depend on it
      setValue("plottingPanelString", _model.plottingPanelString);
    }
    if (__indicatorColor_canBeChanged__) { // propagate value of variable "indicatorColor" to elements that depend on it
      setValue("indicatorColor", _model.indicatorColor);
    }
    if (__currIndex_canBeChanged__) { // propagate value of variable "currIndex" to elements that depend on it
      setValue("currIndex", _model.currIndex);
    }
    if (__velocityLabel_canBeChanged__) { // propagate value of variable "velocityLabel" to elements that depend on it
      setValue("velocityLabel", _model.velocityLabel);
    }
    if (__accelerationLabel_canBeChanged__) { // propagate value of variable "accelerationLabel" to elements that depend on it
      setValue("accelerationLabel", _model.accelerationLabel);
    }
    if (__signalLabel_canBeChanged__) { // propagate value of variable "signalLabel" to elements that depend on it
      setValue("signalLabel", _model.signalLabel);
    }
    if (__frequencyLabel_canBeChanged__) { // propagate value of variable "frequencyLabel" to elements that depend on it
      setValue("frequencyLabel", _model.frequencyLabel);
    }
    if (__v3_canBeChanged__) { // export values by blocks
      setValue("v3", _model.v3);
    }
    if (__a3_canBeChanged__) { // export values by blocks
      setValue("a3", _model.a3);
    }
    if (__filterFirst_canBeChanged__) { // propagate value of variable "filterFirst" to elements that depend on it
      setValue("filterFirst", _model.filterFirst);
    }
    if (__v4_canBeChanged__) { // export values by blocks
      setValue("v4", _model.v4);
    }
    if (__a4_canBeChanged__) { // export values by blocks
      setValue("a4", _model.a4);
    }
    if (__indicatorType_canBeChanged__) { // propagate value of variable "indicatorType" to elements that depend on it
      setValue("indicatorType", _model.indicatorType);
    }
    if (__v5_canBeChanged__) { // export values by blocks
      setValue("v5", _model.v5);
    }
    if (__a5_canBeChanged__) { // export values by blocks
      setValue("a5", _model.a5);
    }
    if (__v6_canBeChanged__) { // export values by blocks
      setValue("v6", _model.v6);
    }
    if (__a6_canBeChanged__) { // export values by blocks
      setValue("a6", _model.a6);
    }
    if (__omega_canBeChanged__) { // export values by blocks
      setValue("omega", _model.omega);
    }
    if (__wV_canBeChanged__) { // export values by blocks
      setValue("wV", _model.wV);
    }
    if (__wA_canBeChanged__) { // export values by blocks
      setValue("wA", _model.wA);
    }
    if (__aC_canBeChanged__) { // propagate value of variable "aC" to elements that depend on it
      setValue("aC", _model.aC);
    }
    if (__w0_canBeChanged__) { // propagate value of variable "w0" to elements that depend on it
      setValue("w0", _model.w0);
    }
    if (__c_canBeChanged__) { // propagate value of variable "c" to elements that depend on it
      setValue("c", _model.c);
    }
    if (__dC_canBeChanged__) { // propagate value of variable "dC" to elements that depend on it
      setValue("dC", _model.dC);
    }
  }

  /**
   * Stops a variable from being exported by propagateValues() until read() for that name or
   * reset() sets its flag back to true. Unknown names change nothing.
   */
  public void blockVariable(String _vname) {
    if ("n".equals(_vname)) { // variable does not transmit its value
      __n_canBeChanged__ = false;
    }
    if ("signal".equals(_vname)) { // variable does not transmit its value
      __signal_canBeChanged__ = false;
    }
    if ("time".equals(_vname)) { // variable does not transmit its value
      __time_canBeChanged__ = false;
    }
    if ("type".equals(_vname)) { // variable does not transmit its value
      __type_canBeChanged__ = false;
    }
    if ("tickers".equals(_vname)) { // variable does not transmit its value
      __tickers_canBeChanged__ = false;
    }
    if ("ticker".equals(_vname)) { // variable does not transmit its value
      __ticker_canBeChanged__ = false;
    }
    if ("dataString".equals(_vname)) { // variable does not transmit its value
      __dataString_canBeChanged__ = false;
    }
    if ("close".equals(_vname)) { // variable does not transmit its value
      __close_canBeChanged__ = false;
    }
    if ("x".equals(_vname)) { // variable does not transmit its value
      __x_canBeChanged__ = false;
    }
    if ("N".equals(_vname)) { // variable does not transmit its value
      __N_canBeChanged__ = false;
    }
    if ("vel".equals(_vname)) { // variable does not transmit its value
      __vel_canBeChanged__ = false;
    }
    if ("accel".equals(_vname)) { // variable does not transmit its value
      __accel_canBeChanged__ = false;
    }
    if ("startDay".equals(_vname)) { // variable does not transmit its value
      __startDay_canBeChanged__ = false;
    }
    if ("nextN".equals(_vname)) { // variable does not transmit its value
      __nextN_canBeChanged__ = false;
    }
    if ("adaptive".equals(_vname)) { // variable does not transmit its value
      __adaptive_canBeChanged__ = false;
    }
    if ("M".equals(_vname)) { // variable does not transmit its value
      __M_canBeChanged__ = false;
    }
    if ("y".equals(_vname)) { // variable does not transmit its value
      __y_canBeChanged__ = false;
    }
    if ("lineX".equals(_vname)) { // variable does not transmit its value
      __lineX_canBeChanged__ = false;
    }
    if ("maxSignal".equals(_vname)) { // variable does not transmit its value
      __maxSignal_canBeChanged__ = false;
    }
    if ("minSignal".equals(_vname)) { // variable does not transmit its value
      __minSignal_canBeChanged__ = false;
    }
    if ("maxV".equals(_vname)) { // variable does not transmit its value
      __maxV_canBeChanged__ = false;
    }
    if ("minV".equals(_vname)) { // variable does not transmit its value
      __minV_canBeChanged__ = false;
    }
    if ("maxA".equals(_vname)) { // variable does not transmit its value
      __maxA_canBeChanged__ = false;
    }
    if ("minA".equals(_vname)) { // variable does not transmit its value
      __minA_canBeChanged__ = false;
    }
    if ("plottingPanelString".equals(_vname)) { // variable does not transmit its value
      __plottingPanelString_canBeChanged__ = false;
    }
    if ("indicatorColor".equals(_vname)) { // variable does not transmit its value
      __indicatorColor_canBeChanged__ = false;
    }
    if ("currIndex".equals(_vname)) { // variable does not transmit its value
      __currIndex_canBeChanged__ = false;
    }
    if ("velocityLabel".equals(_vname)) { // variable does not transmit its value
      __velocityLabel_canBeChanged__ = false;
    }
    if ("accelerationLabel".equals(_vname)) { // variable does not transmit its value
      __accelerationLabel_canBeChanged__ = false;
    }
    if ("signalLabel".equals(_vname)) { // variable does not transmit its value
      __signalLabel_canBeChanged__ = false;
    }
    if ("frequencyLabel".equals(_vname)) { // variable does not transmit its value
      __frequencyLabel_canBeChanged__ = false;
    }
    if ("v3".equals(_vname)) { // variable does not transmit its value
      __v3_canBeChanged__ = false;
    }
    if ("a3".equals(_vname)) { // variable does not transmit its value
      __a3_canBeChanged__ = false;
    }
    if ("filterFirst".equals(_vname)) { // variable does not transmit its value
      __filterFirst_canBeChanged__ = false;
    }
    if ("v4".equals(_vname)) { // variable does not transmit its value
      __v4_canBeChanged__ = false;
    }
    if ("a4".equals(_vname)) { // variable does not transmit its value
      __a4_canBeChanged__ = false;
    }
    if ("indicatorType".equals(_vname)) { // variable does not transmit its value
      __indicatorType_canBeChanged__ = false;
    }
    if ("v5".equals(_vname)) { // variable does not transmit its value
      __v5_canBeChanged__ = false;
    }
    if ("a5".equals(_vname)) { // variable does not transmit its value
      __a5_canBeChanged__ = false;
    }
    if ("v6".equals(_vname)) { // variable does not transmit its value
      __v6_canBeChanged__ = false;
    }
    if ("a6".equals(_vname)) { // variable does not transmit its value
      __a6_canBeChanged__ = false;
    }
    if ("omega".equals(_vname)) { // variable does not transmit its value
      __omega_canBeChanged__ = false;
    }
    if ("wV".equals(_vname)) { // variable does not transmit its value
      __wV_canBeChanged__ = false;
    }
    if ("wA".equals(_vname)) { // variable does not transmit its value
      __wA_canBeChanged__ = false;
    }
    if ("aC".equals(_vname)) { // variable does not transmit its value
      __aC_canBeChanged__ = false;
    }
    if ("w0".equals(_vname)) { // variable does not transmit its value
      __w0_canBeChanged__ = false;
    }
    if ("c".equals(_vname)) { // variable does not transmit its value
      __c_canBeChanged__ = false;
    }
    if ("dC".equals(_vname)) { // variable does not transmit its value
      __dC_canBeChanged__ = false;
    }
  }

  // Method: createControl
/** Creates and adds the elements to the control */
  private void createControl() {
    // Here we add the view elements. Some of these elements are not defined as variables

    addElement(new ControlFrame(), "_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    mainFrame = (Component) addElement(new ControlFrame(), "mainFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","Instantaneous Frequency Stock Model")
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","true")
        .setProperty("location","98,29")
        .setProperty("size","648,724")
        .setProperty("background","64,192,255")
        .setProperty("foreground","BLACK")
        .getObject();
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","mainFrame")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","%_model._method_for_plottingPanel_title()%")
        .setProperty("BRmessage","%signalLabel%")
        .getObject();
    signalTrail = (ElementTrail) addElement(new ControlTrail2D(), "signalTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("inputX","time")
        .setProperty("inputY","signal")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .getObject();
    emaTrail = (ElementTrail) addElement(new ControlTrail2D(), "emaTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("inputX","time")
        .setProperty("inputY","y")
        .setProperty("visible","filterFirst")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","1")
        .getObject();
    cursor1 = (InteractiveCursor) addElement(new ControlCursor(), "cursor1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","lineX")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_cursor1_dragaction()")
        .getObject();
    indicatorsPanel = (JPanel) addElement(new ControlPanel(), "indicatorsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","mainFrame")
        .setProperty("layout","GRID:3,1,0,0")
        .getObject();
    velocityPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "velocityPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","indicatorsPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","minV")
        .setProperty("maximumY","maxV")
        .setProperty("title","Velocity Indicators")
        .setProperty("BRmessage","%velocityLabel%")
        .getObject();
    velocityIndicatorTrail = (ElementTrail) addElement(new ControlTrail2D(), "velocityIndicatorTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","velocityPlottingPanel")
        .setProperty("inputX","time")
        .setProperty("inputY","v3")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("lineColor","indicatorColor")
        .getObject();
    waveVelocityTrace = (InteractiveTrace) addElement(new ControlTrace(), "waveVelocityTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","velocityPlottingPanel")
        .setProperty("x","time")
        .setProperty("y","wV")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","ROUND_RECTANGLE")
        .setProperty("markersize","2")
        .getObject();
    cursor12 = (InteractiveCursor) addElement(new ControlCursor(), "cursor12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","velocityPlottingPanel")
        .setProperty("x","lineX")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_cursor12_dragaction()")
        .getObject();
    accelerationPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "accelerationPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","indicatorsPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","minA")
        .setProperty("maximumY","maxA")
        .setProperty("title","Acceleration Indicators")
        .setProperty("BRmessage","%accelerationLabel%")
        .getObject();
    accelerationIndicatorTrail = (ElementTrail) addElement(new ControlTrail2D(), "accelerationIndicatorTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","accelerationPlottingPanel")
        .setProperty("inputX","time")
        .setProperty("inputY","a3")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("lineColor","indicatorColor")
        .getObject();
    waveAccelerationTrail = (InteractiveTrace) addElement(new ControlTrace(), "waveAccelerationTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","accelerationPlottingPanel")
        .setProperty("x","time")
        .setProperty("y","wA")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","ROUND_RECTANGLE")
        .setProperty("markersize","2")
        .getObject();
    cursor13 = (InteractiveCursor) addElement(new ControlCursor(), "cursor13")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","accelerationPlottingPanel")
        .setProperty("x","lineX")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_cursor13_dragaction()")
        .getObject();
    omegaPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "omegaPlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","indicatorsPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","Circular Frequency")
        .setProperty("BRmessage","%frequencyLabel%")
        .getObject();
    omegaTrace = (InteractiveTrace) addElement(new ControlTrace(), "omegaTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","omegaPlottingPanel")
        .setProperty("x","time")
        .setProperty("y","omega")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","3")
        .getObject();
    cursor14 = (InteractiveCursor) addElement(new ControlCursor(), "cursor14")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","omegaPlottingPanel")
        .setProperty("x","lineX")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_cursor14_dragaction()")
        .getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","mainFrame")
        .setProperty("layout","BORDER:0,0")
        .setProperty("size","0,30")
        .setProperty("borderType","LOWERED_ETCHED")
        .setProperty("background","255,192,128")
        .getObject();
    leftPanel = (JPanel) addElement(new ControlPanel(), "leftPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","FLOW:left,0,0")
        .getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","leftPanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_resetButton_action()")
        .getObject();
    signalLabel = (JLabel) addElement(new ControlLabel(), "signalLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","leftPanel")
        .setProperty("text","Signal:")
        .setProperty("tooltip","Choose a stock ticker or a test function as the input signal")
        .getObject();
    signalComboBox = (JComboBox) addElement(new ControlComboBox(), "signalComboBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","leftPanel")
        .setProperty("options","BAC;IBM;MCD;VZ;XOM;Chirp;Sine")
        .setProperty("variable","ticker")
        .setProperty("value","BAC")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_signalComboBox_action()")
        .setProperty("size","70,30")
        .getObject();
    startDayLabel = (JLabel) addElement(new ControlLabel(), "startDayLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","leftPanel")
        .setProperty("text","Start:")
        .setProperty("tooltip","An integer [0,2540-Range] to represent the start day, 0 is January 3rd, 2000")
        .getObject();
    startDayField = (JTextField) addElement(new ControlParsedNumberField(), "startDayField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","leftPanel")
        .setProperty("variable","startDay")
        .setProperty("format","0")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_startDayField_action()")
        .setProperty("columns","3")
        .setProperty("size","50,30")
        .setProperty("background","WHITE")
        .getObject();
    nLabel = (JLabel) addElement(new ControlLabel(), "nLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","leftPanel")
        .setProperty("text"," Range:")
        .setProperty("tooltip","Number of days of stock data to analyze / number of data points (max 2540)")
        .getObject();
    nComboBox = (JComboBox) addElement(new ControlComboBox(), "nComboBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","leftPanel")
        .setProperty("options","5;10;15;30;100;182;365;730;1095;1360")
        .setProperty("variable","nextN")
        .setProperty("value","100")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_nComboBox_action()")
        .setProperty("size","55,30")
        .getObject();
    rightPanel = (JPanel) addElement(new ControlPanel(), "rightPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","FLOW:right,0,0")
        .getObject();
    mLabel = (JLabel) addElement(new ControlLabel(), "mLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rightPanel")
        .setProperty("text"," M =")
        .setProperty("visible","%_model._method_for_mLabel_visible()%")
        .getObject();
    mField = (JTextField) addElement(new ControlParsedNumberField(), "mField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rightPanel")
        .setProperty("variable","M")
        .setProperty("value","6")
        .setProperty("format","0")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_mField_action()")
        .setProperty("columns","2")
        .setProperty("visible","%_model._method_for_mField_visible()%")
        .setProperty("background","WHITE")
        .getObject();
    adaptiveRadioButton = (JRadioButton) addElement(new ControlRadioButton(), "adaptiveRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rightPanel")
        .setProperty("variable","adaptive")
        .setProperty("text","Adaptive")
        .setProperty("action","_model._method_for_adaptiveRadioButton_action()")
        .setProperty("actionon","_model._method_for_adaptiveRadioButton_actionon()")
        .setProperty("actionoff","_model._method_for_adaptiveRadioButton_actionoff()")
        .setProperty("visible","filterFirst")
        .getObject();
    filterRadioButton = (JRadioButton) addElement(new ControlRadioButton(), "filterRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rightPanel")
        .setProperty("variable","filterFirst")
        .setProperty("selected","true")
        .setProperty("text","Filter")
        .setProperty("action","_model._method_for_filterRadioButton_action()")
        .setProperty("tooltip","compute the indicators")
        .getObject();
  }

  /**
   * Restores each element's fixed design-time properties, leaving model-bound ones such as inputs
   * and cursor positions to the next update, and then clears every export block.
   */
  public void reset() {
    getElement("mainFrame")
        .setProperty("title","Instantaneous Frequency Stock Model")
        .setProperty("visible","true")
        .setProperty("background","64,192,255")
        .setProperty("foreground","BLACK");
    getElement("plottingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true");
    getElement("signalTrail")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true");
    getElement("emaTrail")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","1");
    getElement("cursor1")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true");
    // Elements with no fixed properties are still looked up, which keeps this method aligned
    // one-to-one with createControl().
    getElement("indicatorsPanel");
    getElement("velocityPlottingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","false")
        .setProperty("title","Velocity Indicators");
    getElement("velocityIndicatorTrail")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true");
    getElement("waveVelocityTrace")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","ROUND_RECTANGLE")
        .setProperty("markersize","2");
    getElement("cursor12")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true");
    getElement("accelerationPlottingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","false")
        .setProperty("title","Acceleration Indicators");
    getElement("accelerationIndicatorTrail")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true");
    getElement("waveAccelerationTrail")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","ROUND_RECTANGLE")
        .setProperty("markersize","2");
    getElement("cursor13")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true");
    getElement("omegaPlottingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","Circular Frequency");
    getElement("omegaTrace")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("style","RECTANGLE")
        .setProperty("markersize","3");
    getElement("cursor14")
        .setProperty("style","VERTICAL")
        .setProperty("enabled","true");
    getElement("buttonsPanel")
        .setProperty("size","0,30")
        .setProperty("borderType","LOWERED_ETCHED")
        .setProperty("background","255,192,128");
    getElement("leftPanel");
    getElement("resetButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("signalLabel")
        .setProperty("text","Signal:")
        .setProperty("tooltip","Choose a stock ticker or a test function as the input signal");
    getElement("signalComboBox")
        .setProperty("options","BAC;IBM;MCD;VZ;XOM;Chirp;Sine")
        .setProperty("value","BAC")
        .setProperty("editable","true")
        .setProperty("size","70,30");
    getElement("startDayLabel")
        .setProperty("text","Start:")
        .setProperty("tooltip","An integer [0,2540-Range] to represent the start day, 0 is January 3rd, 2000");
    getElement("startDayField")
        .setProperty("format","0")
        .setProperty("editable","true")
        .setProperty("columns","3")
        .setProperty("size","50,30")
        .setProperty("background","WHITE");
    getElement("nLabel")
        .setProperty("text"," Range:")
        .setProperty("tooltip","Number of days of stock data to analyze / number of data points (max 2540)");
    getElement("nComboBox")
        .setProperty("options","5;10;15;30;100;182;365;730;1095;1360")
        .setProperty("value","100")
        .setProperty("editable","true")
        .setProperty("size","55,30");
    getElement("rightPanel");
    getElement("mLabel")
        .setProperty("text"," M =");
    getElement("mField")
        .setProperty("value","6")
        .setProperty("format","0")
        .setProperty("editable","true")
        .setProperty("columns","2")
        .setProperty("background","WHITE");
    getElement("adaptiveRadioButton")
        .setProperty("text","Adaptive");
    getElement("filterRadioButton")
        .setProperty("selected","true")
        .setProperty("text","Filter")
        .setProperty("tooltip","compute the indicators");
    // Every variable is unblocked, so an edit in progress is dropped and the next
    // propagateValues() exports all values again.
    __n_canBeChanged__ = true;
    __signal_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __type_canBeChanged__ = true;
    __tickers_canBeChanged__ = true;
    __ticker_canBeChanged__ = true;
    __dataString_canBeChanged__ = true;
    __close_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __vel_canBeChanged__ = true;
    __accel_canBeChanged__ = true;
    __startDay_canBeChanged__ = true;
    __nextN_canBeChanged__ = true;
    __adaptive_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __lineX_canBeChanged__ = true;
    __maxSignal_canBeChanged__ = true;
    __minSignal_canBeChanged__ = true;
    __maxV_canBeChanged__ = true;
    __minV_canBeChanged__ = true;
    __maxA_canBeChanged__ = true;
    __minA_canBeChanged__ = true;
    __plottingPanelString_canBeChanged__ = true;
    __indicatorColor_canBeChanged__ = true;
    __currIndex_canBeChanged__ = true;
    __velocityLabel_canBeChanged__ = true;
    __accelerationLabel_canBeChanged__ = true;
    __signalLabel_canBeChanged__ = true;
    __frequencyLabel_canBeChanged__ = true;
    __v3_canBeChanged__ = true;
    __a3_canBeChanged__ = true;
    __filterFirst_canBeChanged__ = true;
    __v4_canBeChanged__ = true;
    __a4_canBeChanged__ = true;
    __indicatorType_canBeChanged__ = true;
    __v5_canBeChanged__ = true;
    __a5_canBeChanged__ = true;
    __v6_canBeChanged__ = true;
    __a6_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __wV_canBeChanged__ = true;
    __wA_canBeChanged__ = true;
    __aC_canBeChanged__ = true;
    __w0_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __dC_canBeChanged__ = true;
    // Called last, so base-class reset work sees the restored properties and cleared blocks.
    super.reset();
  }
}
