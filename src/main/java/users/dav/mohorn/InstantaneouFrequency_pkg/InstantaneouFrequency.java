/*
 * Builds a simulation that plots a stock price or test signal together with velocity, acceleration
 * and instantaneous circular-frequency indicators. Static helpers register help pages and
 * resources and prepare runtime paths before any model is built. The constructor creates the
 * simulation and its view. _resetModel allocates the arrays and the data finder, and
 * _initializeModel loads the data text and runs customInit. customInit is the one full recompute
 * path: it resizes the per-sample arrays to n, fills time and signal, smooths them into y, derives
 * cubic and wave indicators, and refreshes the title, color and labels. UI actions rerun
 * customInit or only setLabels, and every per-sample array must keep length n.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.model_elements.input_output.ResourceFinder;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class InstantaneouFrequency extends Model {

	// =========================================
	// Attributes
	// =========================================

	public InstantaneouFrequencySimulation _simulation = null;
	public InstantaneouFrequencyView _view = null;
	public InstantaneouFrequency _model = this;
	/**
	 * Maps a page ID to its localized variants; it is static, so every instance and the applet
	 * share the same registrations.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	static {
		// __translatorUtil is inherited from Model and is created once when the class loads.
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * When getLocaleItem yields null nothing is added, but the empty set created for a new pageID
	 * stays registered.
	 */
	static public void _addHtmlPageInfo(String pageID, String locale, String view, String URL) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageID);
		if (pageSet==null) {
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageID, pageSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if (localeItem!=null) pageSet.add(new HtmlPageInfo(localeItem, view, URL));
	}

	/**
	 * Returns the variant whose locale matches as soon as it is found; otherwise the
	 * default-locale variant (the last one seen if there are several), or null when pageID was
	 * never registered or has neither.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String pageID, LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageID);
		if (pageSet==null) return null;
		HtmlPageInfo defaultURL = null;
		for (HtmlPageInfo info : pageSet) {
			if (info.getLocaleItem().isDefaultItem()) defaultURL = info;
			if (info.getLocaleItem().equals(locale)) return info; 
		}
		return defaultURL;
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem locale) {
		return _getHtmlPageClassInfo(pageID, locale);
	}

	public static String _getEjsModel() { return "/users/dav/mohorn/InstantaneouFrequency.ejs"; }
	public static String _getModelDirectory() { return "users/dav/mohorn/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(648,747); }
	 
	/**
	 * Builds a new set on each call, so callers can modify the returned set without affecting
	 * later calls.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> set = new HashSet<String>();
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/.DS_Store"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/aEQ.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/circFreqModel.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/cubicAccEq.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/cubicVelEq.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/InstantaneousFrequency.html"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/instantFreq.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/instFreqSS.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/instFreqSS0.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/NYSE_DailyIncreasing.txt"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/NYSE_SelectCompanies_DailyPricesTrim2.txt"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/omegaEQ.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/vEQ.png"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/NYSE_DailyIncreasing.txt"	);
		set.add(	"/users/dav/mohorn/InstantaneousFrequency/InstantaneousFrequency.html"	);

		return set;
	}
	 
	public String _getClassEjsModel() { return _getEjsModel(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	/**
	 * Parses the launcher flags, applies the look and feel, adds the model directory to the
	 * resource search path and sets the library path; every shown path returns true.
	 */
	public static boolean _common_initialization(String[] _theArguments) {
		String lookAndFeelArg = null;
		boolean decorateWindows = true;
		if (_theArguments!=null) {
			for (int _i=0; _i<_theArguments.length; _i++) {
				// ++_i consumes the value so it is not parsed again as a flag.
				if (_theArguments[_i].equals("-_lookAndFeel")) lookAndFeelArg = _theArguments[++_i];
				else if (_theArguments[_i].equals("-_decorateWindows")) decorateWindows = true;
				else if (_theArguments[_i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}
		if (lookAndFeelArg!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeelArg);
		ResourceLoader.addSearchPath("users/dav/mohorn/");

		boolean _ejs_path_set = false;
		try {
			// A failure to read the property is ignored so that initialization continues.
			if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		} catch (Exception exc) { }
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("C:/Users/sampleuser/ejs/EJS_4.3.7/bin/config/");
				_ejs_path_set = true;
			}
		} catch (Exception exc) { _ejs_path_set = false; }
		try {
			// With no screen property, parseInt throws, the exception is swallowed and the default
			// screen is kept.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { }

		// Sets the library path when osp_ejs is absent or reading it failed.
		if(!_ejs_path_set) Simulation.setPathToLibrary("C:/Users/sampleuser/ejs/EJS_4.3.7/bin/config/");
		
		// Add html info
		_addHtmlPageInfo("InstantaneousFrequency", "_default_", "InstantaneousFrequency", "/users/dav/mohorn/InstantaneousFrequency/InstantaneousFrequency.html");


		return true;
	} // _common_initialization
	 
	/**
	 * On failed initialization this exits with -1, except under a launcher, where it only returns.
	 */
	public static void main(String[] _theArguments) {
		if (!_common_initialization(_theArguments)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new InstantaneouFrequency(_theArguments);
	}
	 
	/**
	 * Builds the model inside the caller's frame and returns its mainFrame component for
	 * embedding, or null when initialization fails.
	 */
	public static JComponent getModelPane(String[] _theArguments, JFrame _frame) {
		if (!_common_initialization(_theArguments)) return null;
		InstantaneouFrequency _model = new InstantaneouFrequency("mainFrame", _frame, null, null, _theArguments, true);
		return (JComponent) _model._getView().getComponent("mainFrame");
	}
	 
	public InstantaneouFrequency() { this(null, null, null, null, null, false); }
	public InstantaneouFrequency(String[] _theArguments) { this(null, null, null, null, _theArguments, true); }
	public InstantaneouFrequency(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _theApplet, String[] _theArguments, boolean modalExit) {
		// Control windows stay hidden while the simulation and view are built, and are allowed to
		// show again at the end.
		ControlWindow.setKeepHidden(true);
		__theArguments = _theArguments;
		__theApplet = _theApplet;
		// Hack for the decimal separator
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new InstantaneouFrequencySimulation(this, _windowName, _parentFrame, _codeBase, modalExit);
		// _view comes from the simulation, so it is set only after the simulation exists;
		// arguments are processed once both are in place.
		_view = (InstantaneouFrequencyView) _simulation.getView();
		_simulation.processArguments(_theArguments);
		ControlWindow.setKeepHidden(false);
	} // Constructor
	 
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	// =========================================
	// Variables
	// =========================================

	public int n = 60 ;
	/**
	 * Raw samples: either generated test-signal values or closing values read from dataString.
	 */
	public double[] signal ;
	/**
	 * Sample times: the test-signal time, or dates converted by dateToDouble.
	 */
	public double[] time ;
	public String[] type ;
	public String[] tickers ;
	/**
	 * Selected series; "Sine" and "Chirp" are generated, and any other value is searched for as a
	 * substring of the dataString lines.
	 */
	public String ticker = "" ;
	public String dataString = "" ; // newline-delimited data lines
	public double[] close ;
	public double[] x ;
	public int N = 2 ;
	public double vel ;
	public double accel ;
	/**
	 * Number of matching data lines to skip before reading starts; it is only used for data
	 * series.
	 */
	public double startDay = 0 ;
	public String nextN = "" ;
	/**
	 * Selects the frequency-driven smoothing factor in computeEMA instead of the fixed 2/(M+1).
	 */
	public boolean adaptive ;
	/**
	 * EMA length for the fixed smoothing factor alpha = 2/(M+1); for example, M = 9 gives 0.2.
	 */
	public int M ;
	/**
	 * EMA-smoothed copy of signal, filled by computeEMA.
	 */
	public double[] y ;
	/**
	 * Cursor time; setCurrIndex maps it to currIndex, and customInit centers it at time[n/2].
	 */
	public double lineX ;
	/**
	 * Running extremes used for display ranges; customInit resets the velocity and acceleration
	 * extremes to 0, so those ranges always include 0.
	 */
	public double maxSignal ;
	public double minSignal ;
	public double maxV ;
	public double minV ;
	public double maxA ;
	public double minA ;
	public String plottingPanelString = "Title" ;
	public java.awt.Color indicatorColor ;
	public int currIndex ;
	public String velocityLabel = "" ;
	public String accelerationLabel = "" ;
	public String signalLabel = "" ;
	public String frequencyLabel = "" ;
	/**
	 * Velocity and acceleration from the cubic backward differences in computeCubicIndicators.
	 */
	public double[] v3 ;
	public double[] a3 ;
	/**
	 * When true, the cubic indicators use the smoothed y instead of the raw signal.
	 */
	public boolean filterFirst ;
	public double[] v4 ;
	public double[] a4 ;
	public String indicatorType = "Cubic" ;
	public double[] v5 ;
	public double[] a5 ;
	public double[] v6 ;
	public double[] a6 ;
	/**
	 * Per-sample circular frequency in radians per sample; wV and wA hold the wave-model velocity
	 * and acceleration.
	 */
	public double[] omega ;
	public double[] wV ;
	public double[] wA ;
	/**
	 * Amplitude, base angular frequency, chirp rate and offset of the test signals built by
	 * initSignal.
	 */
	public double aC = .25 ;
	public double w0 = Math.PI/4. ;
	public double c = .1 ;
	public double dC = 0 ;
	static double twopi = 2*Math.PI ;
	static double pi = Math.PI ;

	// =========================================
	// Resource finder. Find resources with respect to the model.
	// =========================================

	public ResourceFinder resourceFinder1 ;

	// =========================================
	// Method: _initialization1
	// Section: init
	// =========================================

	private boolean _isEnabled_initialization1 = true ;

	/**
	 * Only the "init" page exists; any other ID just prints a warning.
	 */
	public void _setPageEnabled(String pageID, boolean enabled) {
		boolean ok = false;
		if ("init".equals(pageID)) {
			ok=true;
			_isEnabled_initialization1 = enabled;
		}
		if (!ok) System.out.println("_setPageEnabled() warning. Page not found: "+pageID);
	}

	/**
	 * resourceFinder1 must already have been created by _resetModel, or the getString call
	 * dereferences null.
	 */
	public void _initialization1() {
		tickers = new String []{"BAC", "MCD", "XOM", "Sine", "Chirp"} ;
		// Starts on the chirp test signal at index 4.
		ticker = tickers[4] ;
		dataString = resourceFinder1.getString() ;
		customInit() ;
	} // End of _initialization1 method

	// =========================================
	// Methods: customInit, initWithN, initArrays
	// =========================================

	public void customInit() {
		// Order matters: the extremes are reset first, arrays are resized before initSignal fills
		// them, lineX needs time filled, and computeEMA must come before the cubic step because
		// filterFirst reads y.
		maxSignal = 0 ;
		minSignal = 1e3 ;
		minV = 0 ;
		maxV = 0 ;
		minA = 0 ;
		maxA = 0 ;
		initArrays() ;
		initSignal() ;
		lineX = time[n/2] ;
		computeEMA() ;
		if (filterFirst) {
			computeCubicIndicators(y) ;
		} else {
			computeCubicIndicators(signal) ;
		}
		// computeFrequency always works on the raw signal, whatever filterFirst is.
		computeFrequency() ;
		setTitle() ;
		setColor() ;
		// setLabels comes last because it reads every recomputed array at currIndex.
		setLabels() ;
	} // End of customInit method

	public void initWithN(String nextN) {
		int nextNValue = Integer.parseInt(nextN) ;
		// Takes n and rebuilds only when the window fits in the data, e.g. startDay 0 with n 2600
		// is rejected and n stays as it was.
		if (startDay+nextNValue < 2540) {
			n = nextNValue ;
			customInit() ;
		}
	} // End of initWithN method

	/**
	 * Replaces each array with zeros of the current length n, discarding earlier results.
	 */
	public void initArrays() {
		signal = new double [n] ;
		time = new double [n] ;
		y = new double [n] ;
		x = new double [n] ;
		v3 = new double [n] ;
		a3 = new double [n] ;
		v4 = new double [n] ;
		a4 = new double [n] ;
		v5 = new double [n] ;
		a5 = new double [n] ;
		v6 = new double [n] ;
		a6 = new double [n] ;
		wV = new double [n] ;
		wA = new double [n] ;
		close = new double [n] ;
		omega = new double [n] ;
	} // End of initArrays method

	// =========================================
	// Methods: setTitle, setColor, setLabels, setCurrIndex
	// =========================================

	public void setTitle() {
		// A ticker not matched below leaves an empty title prefix.
		String tempTickerString = "" ;
		if (ticker.equals("Chirp")) {
			tempTickerString = "Test Chirp Signal" ;
		}
		if (ticker.equals("BAC")) {
			tempTickerString = "Bank of America Daily Closing Price" ;
		}
		if (ticker.equals("MCD")) {
			tempTickerString = "McDonald's Daily Closing Price" ;
		}
		if (ticker.equals("Sine")) {
			tempTickerString = "Test Sine  Wave" ;
		}
		if (ticker.equals("XOM")) {
			tempTickerString = "Exxon Mobile Daily Closing Price" ;
		}
		if (ticker.equals("IBM")) {
			tempTickerString = "IBM Daily Closing Price" ;
		}
		// The filter is described only when the indicators are computed from the smoothed signal.
		if (filterFirst) {
			if (adaptive) {
				plottingPanelString = tempTickerString+" filtered with an Adaptive EMA" ;
			} else {
				plottingPanelString = tempTickerString+" filtered with EMA of length "+M ;
			}
		} else {
			plottingPanelString = tempTickerString ;
		}
	} // End of setTitle method

	public void setColor() {
		if (filterFirst) {
			// Orange marks indicators computed from the filtered signal, and black marks those
			// from the raw signal.
			indicatorColor = new java.awt.Color(255, 128, 0) ;
		} else {
			indicatorColor = java.awt.Color.BLACK ;
		}
	} // End of setColor method

	public void setLabels() {
		setCurrIndex() ;
		// All labels read the same currIndex, so the arrays must be filled before this runs.
		velocityLabel = "Wave Velocity = "+ _format(wV[currIndex], "0.000")+"  Cubic Velocity = "+_format(v3[currIndex], "0.000") ;
		accelerationLabel = "Wave Acceleration = "+ _format(wA[currIndex], "0.000")+"  Cubic Acceleration = "+_format(a3[currIndex], "0.000") ;
		signalLabel = "Time at Cursor: "+ _format(time[currIndex], "0.00000")+"  Signal at Cursor: = "+_format(signal[currIndex], "0.00") ;
		frequencyLabel = "Circular Frequency : "+_format(omega[currIndex], "0.000") ;
	} // End of setLabels method

	/**
	 * currIndex is the last sample whose time is at or before lineX, or 0 when lineX is left of
	 * the first sample.
	 */
	public void setCurrIndex() {
		int i = 0 ;
		while (i+1 < time.length   &&   time[i+1] <= lineX) {
			i = i+1 ;
		}
		currIndex = i ;
	} // End of setCurrIndex method

	// =========================================
	// Methods: initSignal, dateToDouble
	// =========================================

	public void initSignal() {
		// The generated signals take n samples over t in [0, 10) for the chirp and [0, 50) for the
		// sine; for example, n = 60 gives steps of about 0.1667 and 0.8333.
		if (ticker.equals("Chirp")) {
			double t = 0 ;
			double tStep = 10./(n) ;
			for (int i = 0 ;   i < n ;   i++) {
				time[i] = t ;
				// The phase w0*(1+c*t)*t*t grows faster than linearly, so the frequency rises with
				// t.
				signal[i] = aC*Math.sin(w0*(1+c*t)*(t)*(t))+dC ;
				t = t + tStep ;
			}
		} else {if (ticker.equals("Sine")) {
			double t = 0 ;
			double tStep = 50./(n) ;
			for (int i = 0 ;   i < n ;   i++) {
				time[i] = t ;
				signal[i] = aC*Math.sin(w0*t)+dC ;
				t = t + tStep ;
			}
		} else {
			// Each data line is comma-separated: a symbol, a second field, a dash-separated date,
			// three skipped fields, and then the seventh field, which is stored in signal. An
			// empty dataString makes this first nextToken throw.
			java.util.StringTokenizer stFile = new java.util.StringTokenizer(dataString, "\n") ;
			String thisLine = stFile.nextToken() ;
			int i = 0 ;
			boolean moveToDataYesNo = false ;
			if (startDay == 0) {
				moveToDataYesNo = true ;
			}
			int j = 0 ;
			// Stops after n samples or at the end of the data; if fewer than n lines match, the
			// tail keeps the zeros from initArrays.
			while (thisLine != null && i < n) {
				// contains is a substring test, so any line that includes the ticker text matches.
				if (thisLine.contains(ticker)) {
					if (moveToDataYesNo) {
						java.util.StringTokenizer stLine = new java.util.StringTokenizer(thisLine, ",") ;
						String tickerTemp = stLine.nextToken() ;
						String nyseL = stLine.nextToken() ;
						String dateString = stLine.nextToken() ;
						String openT = stLine.nextToken() ;
						String highT = stLine.nextToken() ;
						String lowT = stLine.nextToken() ;
						time[i] = dateToDouble(dateString) ;
						signal[i] = Double.parseDouble(stLine.nextToken()) ;
						i = i+1 ;
					} else {if (j < startDay) {
						j = j+1 ;
						if (j == startDay) {
							moveToDataYesNo = true ;
						}
					}
					}
				}
				// thisLine is null once the data runs out, which ends the loop.
				thisLine = stFile.hasMoreTokens() ? stFile.nextToken() : null ;
			}
		}
		}
		// The extremes start at 0 and 1e3, so maxSignal never falls below 0 and minSignal never
		// exceeds 1000.
		for (int i = 0 ;   i < signal.length ;   i++) {
			if (signal[i] > maxSignal) {
				maxSignal = signal[i] ;
			}
			if (signal[i] < minSignal) {
				minSignal = signal[i] ;
			}
		}
	} // End of initSignal method

	/**
	 * Converts year-month-day into a fractional year; for example, "2010-06-15" gives 2010 + 6/12
	 * + 15/365 ≈ 2010.5411.
	 */
	public double dateToDouble(String dString) {
		java.util.StringTokenizer stDString = new java.util.StringTokenizer(dString, "-") ;
		double dYear = Integer.parseInt(stDString.nextToken()) ;
		double dMonth = Integer.parseInt(stDString.nextToken())/12. ;
		double dDay = Integer.parseInt(stDString.nextToken())/365. ;
		return dYear+dMonth+dDay ;
	} // End of dateToDouble method

	// =========================================
	// Methods: computeEMA, computeCubicIndicators, computeFrequency, circularFrequencyofSignalAtIndex, circularFrequencyofSignalAtIndex5Pts, getPhiAtIndex, myASIN
	// =========================================

	public void computeEMA() {
		double alpha ;
		y[0] = signal[0] ;
		for (int i = 0 ;   i < n ;   i++) {
			// The first three samples are copied unsmoothed because the frequency estimate needs
			// three earlier samples.
			if (i < 3) {
				y[i] = signal[i] ;
			} else {
				double circularFreq = circularFrequencyofSignalAtIndex(i) ;
				if (adaptive) {
					// A frequency below 1 or NaN falls back to alpha 0.5; otherwise alpha = .66/(ω
					// − .16), so ω = 1.5 gives about 0.493, and since ω is at most π, alpha stays
					// above about 0.221.
					if (circularFreq < 1   ||   Double.isNaN(circularFreq)) {
						alpha = 0.5 ;
					} else {
						alpha = .66 /(circularFreq-.16) ;
					}
				} else {
					alpha = 2.0/(M+1) ;
				}
				// The EMA update blends the new sample with the previous smoothed value.
				y[i] = alpha*signal[i]+(1-alpha)*y[i-1] ;
			}
		}
	} // End of computeEMA method

	/**
	 * Fits a cubic through the last four unit-spaced samples and takes its first and second
	 * derivatives at the newest sample; for the samples 0, 1, 4, 9 of t² it gives velocity 6 and
	 * acceleration 2, matching 2t and 2 at t = 3.
	 */
	public void computeCubicIndicators(double[] targetArray) {
		for (int i = 0 ;   i < n ;   i++) {
			// The first three entries lack enough history and stay 0.
			if (i < 3) {
				v3[i] = 0 ;
				a3[i] = 0 ;
			} else {
				v3[i] = (11.0/6.0)*targetArray[i]-3*targetArray[i-1]+(3.0/2.0)*targetArray[i-2]-(1.0/3.0)*targetArray[i-3] ;
				a3[i] = 2*targetArray[i]-5*targetArray[i-1]+4*targetArray[i-2]-(1)*targetArray[i-3] ;
				if (v3[i] > maxV) {
					maxV = v3[i] ;
				}
				if (v3[i] < minV) {
					minV = v3[i] ;
				}
				if (a3[i] > maxA) {
					maxA = a3[i] ;
				}
				if (a3[i] < minA) {
					minA = a3[i] ;
				}
			}
		}
	} // End of computeCubicIndicators method

	public void computeFrequency() {
		for (int i = 0 ;   i < n ;   i++) {
			if (i < 4) {
				omega[i] = 0 ;
				wV[i] = 0 ;
				wA[i] = 0 ;
			} else {
				omega[i] = circularFrequencyofSignalAtIndex(i) ;
				// Fits the last three samples to a sinusoid of frequency omega; denom reduces to
				// sin²(ω/2)·sin ω, so an ω of 0, π or NaN makes a2 and a3 non-finite.
				double denom = Math.sin(omega[i]/2)*Math.sin(omega[i]/2)*Math.cos(omega[i]/2)*Math.sin(3*omega[i]/2)-Math.sin(omega[i]/2)*Math.sin(omega[i]/2)*Math.sin(omega[i]/2)*Math.cos(3*omega[i]/2) ;
				double a2Num = (signal[i]-signal[i-1])*Math.sin(omega[i]/2)*Math.sin(3*omega[i]/2)-(signal[i-1]-signal[i-2])*Math.sin(omega[i]/2)*Math.sin(omega[i]/2) ;
				double a2 = a2Num/denom ;
				// This local a3 shadows the field array, so the field keeps the cubic
				// acceleration.
				double a3 = ((signal[i-1]-signal[i-2])*Math.sin(omega[i]/2)*Math.cos(omega[i]/2)-(signal[i]-signal[i-1])*Math.sin(omega[i]/2)*Math.cos(3*omega[i]/2))/denom ;
				double A = Math.sqrt((a2*a2+a3*a3)/4) ;
				// For ω in (0, π), a3/(2A) equals sin(phi) with phi from getPhiAtIndex, so theta
				// is phi folded into [−π/2, π/2] and sin(theta) equals sin(phi).
				double theta = Math.asin(a3/(2*A)) ;
				double phi = getPhiAtIndex(i) ;
				// These are the velocity and acceleration of A·sin at phase phi, scaled by ω and
				// ω².
				wV[i] = A*omega[i]*Math.cos(phi) ;
				wA[i] = -A*omega[i]*omega[i]*Math.sin(theta) ;
			}
		}
	} // End of computeFrequency method

	/**
	 * Estimates ω from four samples: for s_k = sin(ωk) the ratio (s[i]−s[i−3])/(s[i−1]−s[i−2])
	 * equals 1 + 2cos ω, so 3 minus it is 4sin²(ω/2) and the result is ω. For example, ω = π/2
	 * gives ratio 1, then sqrt(2)/2, and back to π/2. A ratio above 3, or equal middle samples,
	 * yields NaN, and index must be at least 3.
	 */
	public double circularFrequencyofSignalAtIndex(int index) {

		return 2*Math.asin(.5*Math.sqrt(3-(signal[index]-signal[index-3])/(signal[index-1]-signal[index-2]))) ;
	} // End of circularFrequencyofSignalAtIndex method

	/**
	 * Uses the same four-sample formula as circularFrequencyofSignalAtIndex.
	 */
	public double circularFrequencyofSignalAtIndex5Pts(int index) {

		return 2*Math.asin(.5*Math.sqrt(3-(signal[index]-signal[index-3])/(signal[index-1]-signal[index-2]))) ;
	} // End of circularFrequencyofSignalAtIndex5Pts method

	/**
	 * Uses the same difference terms as a2 and a3 in computeFrequency, without their shared
	 * positive factor, so for ω in (0, π) it equals atan2(a3, a2) with the quadrant kept.
	 */
	public double getPhiAtIndex(int i) {
		return Math.atan2((signal[i-1]-signal[i-2])*Math.cos(omega[i]/2)-(signal[i]-signal[i-1])*Math.cos(3*omega[i]/2), (signal[i]-signal[i-1])*Math.sin(3*omega[i]/2)-(signal[i-1]-signal[i-2])*Math.sin(omega[i]/2)) ;
	} // End of getPhiAtIndex method

	/**
	 * Maps a negative arcsine to −asin + π/2 and passes non-negative results through; for example,
	 * arg −0.5 gives π/6 + π/2 = 2π/3.
	 */
	public double myASIN(double arg) {
		double asin = Math.asin(arg) ;
		if (asin < 0) {
			asin = -asin+pi/2 ;
		}
		return asin ;
	} // End of myASIN method

	public String _method_for_plottingPanel_title() {
		return ("" + plottingPanelString) ;
	}

	/**
	 * A cursor drag only refreshes the labels at the current lineX; no series is recomputed.
	 */
	public void _method_for_cursor1_dragaction() {
		setLabels() ;
	}

	public void _method_for_cursor12_dragaction() {
		setLabels() ;
	}

	public void _method_for_cursor13_dragaction() {
		setLabels() ;
	}

	public void _method_for_cursor14_dragaction() {
		setLabels() ;
	}

	public void _method_for_resetButton_action() {
		_reset() ;
	}

	/**
	 * Changing the series, start day, filter length or filter mode reruns the full pipeline.
	 */
	public void _method_for_signalComboBox_action() {
		customInit() ; 
	}

	public void _method_for_startDayField_action() {
		customInit() ; 
	}

	public void _method_for_nComboBox_action() {
		// nextN holds the chosen size as text, and initWithN parses it.
		initWithN(nextN) ;
	}

	public boolean _method_for_mLabel_visible() {
		// Shown only when a fixed-length filter is in use.
		return !(adaptive) &&   filterFirst ;
	}

	public void _method_for_mField_action() {
		customInit() ;
	}

	public boolean _method_for_mField_visible() {
		return !(adaptive) &&   filterFirst ;
	}

	public void _method_for_adaptiveRadioButton_action() {
		customInit() ;		
		filterFirst = true ; 
	}

	public void _method_for_adaptiveRadioButton_actionon() {
		customInit() ;		
		filterFirst = true ; 
	}

	public void _method_for_adaptiveRadioButton_actionoff() {
		customInit() ;		
		filterFirst = true ; 
	}

	public void _method_for_filterRadioButton_action() {
		customInit() ; 
	}

	/**
	 * Restores the defaults and allocates the arrays at n = 60; tickers becomes five nulls until
	 * _initialization1 fills it. filterFirst, adaptive, M and lineX are not reset here.
	 */
	public void _resetModel() {

		_isEnabled_initialization1 = true ;

		n = 60 ;
		signal = new double [n] ;
		time = new double [n] ;
		type = new String [5] ;
		tickers = new String [5] ;
		close = new double [n] ;
		x = new double [n] ;
		N = 2 ;
		startDay = 0 ;
		y = new double [n] ;
		plottingPanelString = "Title" ;
		v3 = new double [n] ;
		a3 = new double [n] ;
		v4 = new double [n] ;
		a4 = new double [n] ;
		indicatorType = "Cubic" ;
		v5 = new double [n] ;
		a5 = new double [n] ;
		v6 = new double [n] ;
		a6 = new double [n] ;
		omega = new double [n] ;
		wV = new double [n] ;
		wA = new double [n] ;
		aC = .25 ;
		w0 = Math.PI/4. ;
		c = .1 ;
		dC = 0 ;

		// _initialization1 reads this finder, so a reset must come before initialization.
		resourceFinder1 = new ResourceFinder(this, "./InstantaneousFrequency/NYSE_DailyIncreasing.txt") ;

	} // end of _resetModel method

	public void _initializeSolvers() { }

	public void _initializeModel() {
		// __shouldBreak is cleared first, and if initialization sets it, solver setup is skipped.
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() { 
	}

	public void _resetSolvers() {
	}

	/**
	 * There is no time stepping; all computation happens in customInit on user actions.
	 */
	public void _stepModel() {
		__shouldBreak = false;
	} // _stepModel method

	public void _updateModel() {
		__shouldBreak = false;
	} // End of updateModel method

	public void _freeMemory() {
		// Marks the simulation as ended, then drops the arrays so they can be garbage-collected.
		getSimulation().setEnded();
		signal = null ;
		time = null ;
		type = null ;
		tickers = null ;
		close = null ;
		x = null ;
		y = null ;
		v3 = null ;
		a3 = null ;
		v4 = null ;
		a4 = null ;
		v5 = null ;
		a5 = null ;
		v6 = null ;
		a6 = null ;
		omega = null ;
		wV = null ;
		wA = null ;
		System.gc();
	}
} // End of InstantaneouFrequency class
