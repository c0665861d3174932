/*
 * Builds an EJS simulation around an InstantaneouFrequency model. The constructor links the model,
 * a newly built view and this simulation to each other, sets timing and autoplay, resets, adds a
 * help page and applies a locale. setViewLocale supplies the view's titles, labels, tooltips,
 * combo-box options and sizes, then hands over to the superclass. The window list and main window
 * both name the single "mainFrame" element, which is also the applet's capture window.
 * initEmersion adds a Moodle connection to the inherited setup when the launcher applet carries
 * every required parameter.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

class InstantaneouFrequencySimulation extends org.colos.ejs.library.Simulation
{
  public InstantaneouFrequencySimulation(InstantaneouFrequency _model, String _view, java.awt.Frame _frame, java.net.URL _codeBase, boolean _isStandAlone) {
    // Reset videoUtil
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    // Try to pick osp_ejs property up. Declare it false if not possible
    try {
      // Only the exact string "true" turns this on, so an unset property (null) gives false, and a
      // property read that throws falls through to the catch, which also gives false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);
    // Set the model in the simulation
    //--------------------------------------------------------------------------
    setModel(_model);
    // The model gets its back-reference to this simulation before the view is built, and the model
    // is set before the view receives this simulation.
    _model._simulation = this;
    // Create the view, and add it to the simulation
    //--------------------------------------------------------------------------
    InstantaneouFrequencyView _view_ = new InstantaneouFrequencyView(this,_view,_frame);
    _model._view = _view_;
    // This requires that the model and view have access to each other
    setView(_view_);
    // Set the capture window
    //--------------------------------------------------------------------------
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
    //--------------------------------------------------------------------------
    // Set the fps and stepsPerDisplay
    setFPS(20);
    // FPS is fixed while steps per display come from the model; at 20 frames per second and, say,
    // 5 steps per display, the model would be stepped up to 100 times a second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Reset the model
    if (_isStandAlone) {
      // Both branches leave autoplay off; stand-alone runs turn it off before resetting, embedded
      // runs reset first.
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // Include a Help tab
    addDescriptionPage("InstantaneousFrequency",706,635,true);
    // reset the description
    recreateDescriptionPanel();
    // Set the simulation locale
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  @Override
  public java.util.List<String> getWindowsList() {
    // A new list is built on every call, so callers can change it without touching later answers.
    java.util.List<String> _answer = new java.util.ArrayList<String>();
        _answer.add("mainFrame");
    return _answer;
  }

  /**
   * Matches the only entry in getWindowsList.
   */
  @Override
  public String getMainWindow() { return "mainFrame"; }

  /**
   * Set the locale of the contained elements.
   */
  @Override
  protected void setViewLocale() {
    // setProperty returns the element, which lets the title and size be chained on one lookup.
    getView().getConfigurableElement("mainFrame").setProperty("title","Instantaneous Frequency Stock Model"
                                                ).setProperty("size","648,724");
    // These lookups set no property and their results are discarded.
    getView().getConfigurableElement("plottingPanel");
    getView().getConfigurableElement("signalTrail");
    getView().getConfigurableElement("emaTrail");
    getView().getConfigurableElement("cursor1");
    getView().getConfigurableElement("indicatorsPanel");
    getView().getConfigurableElement("velocityPlottingPanel").setProperty("title","Velocity Indicators");
    getView().getConfigurableElement("velocityIndicatorTrail");
    getView().getConfigurableElement("waveVelocityTrace");
    getView().getConfigurableElement("cursor12");
    getView().getConfigurableElement("accelerationPlottingPanel").setProperty("title","Acceleration Indicators");
    getView().getConfigurableElement("accelerationIndicatorTrail");
    getView().getConfigurableElement("waveAccelerationTrail");
    getView().getConfigurableElement("cursor13");
    getView().getConfigurableElement("omegaPlottingPanel").setProperty("title","Circular Frequency");
    getView().getConfigurableElement("omegaTrace");
    getView().getConfigurableElement("cursor14");
    getView().getConfigurableElement("buttonsPanel").setProperty("size","0,30");
    getView().getConfigurableElement("leftPanel");
    getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif"
                                                );
    getView().getConfigurableElement("signalLabel").setProperty("text","Signal:"
                                                ).setProperty("tooltip","Choose a stock ticker or a test function as the input signal"
                                                );
    // Options are separated by semicolons: five tickers and two test functions, with the initial
    // value "BAC" taken from that list.
    getView().getConfigurableElement("signalComboBox").setProperty("options","BAC;IBM;MCD;VZ;XOM;Chirp;Sine"
                                                ).setProperty("value","BAC"
                                                ).setProperty("size","70,30");
    // The start day plus the range must stay within 2540 days; with Range 100 the start can be at
    // most 2440.
    getView().getConfigurableElement("startDayLabel").setProperty("text","Start:"
                                                ).setProperty("tooltip","An integer [0,2540-Range] to represent the start day, 0 is January 3rd, 2000"
                                                );
    getView().getConfigurableElement("startDayField").setProperty("format","0"
                                                ).setProperty("size","50,30");
    getView().getConfigurableElement("nLabel").setProperty("text"," Range:"
                                                ).setProperty("tooltip","Number of days of stock data to analyze / number of data points (max 2540)"
                                                );
    // The largest option, 1360, stays below the 2540-point maximum stated in the tooltip.
    getView().getConfigurableElement("nComboBox").setProperty("options","5;10;15;30;100;182;365;730;1095;1360"
                                                ).setProperty("value","100"
                                                ).setProperty("size","55,30");
    getView().getConfigurableElement("rightPanel");
    getView().getConfigurableElement("mLabel").setProperty("text"," M ="
                                                );
    getView().getConfigurableElement("mField").setProperty("format","0");
    getView().getConfigurableElement("adaptiveRadioButton").setProperty("text","Adaptive"
                                                );
    getView().getConfigurableElement("filterRadioButton").setProperty("text","Filter"
                                                ).setProperty("tooltip","compute the indicators"
                                                );
    // The inherited locale handling runs after all the properties above have been set.
    super.setViewLocale();
  }

  /**
   * Sets the eMersion connection
   */
  @Override
  public org.colos.ejs.library.LauncherApplet initEmersion() {
    org.colos.ejs.library.LauncherApplet _answer = super.initEmersion();
    // A null from the superclass means no launcher applet, so no connection is attempted and null
    // is returned.
    if (_answer != null) {
      // All six parameters must be present; if any one is missing, eMersion keeps whatever the
      // superclass left there.
      if (_answer.getParameter("moodle_upload_file") != null
         && _answer.getParameter("ejsapp_id") != null && _answer.getParameter("user_id") != null && _answer.getParameter("context_id") != null
         && _answer.getParameter("language") != null && _answer.getParameter("username") != null)
        this.eMersion = new org.colos.ejs.library.MoodleConnection(_answer,this);
    }
    return _answer;
  }
}
