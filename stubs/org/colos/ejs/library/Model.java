// Stand-in for the EJS runtime library's Model: the base of a generated model.
package org.colos.ejs.library;

import java.text.DecimalFormat;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public LauncherApplet _getApplet() { return __theApplet; }
  public boolean _isApplet() { return __theApplet != null; }
  public Simulation getSimulation() { return _getSimulation(); }
  public String _format(double value, String pattern) { return new DecimalFormat(pattern).format(value); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem locale);
  public abstract String _getClassModelDirectory();
}
