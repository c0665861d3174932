// Stand-in for the EJS runtime library's Simulation: the model's lifecycle, its timer, its locale
// and its Description window.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private boolean underEjs, autoplay, ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Component> pages = new LinkedHashMap<>();
  private JFrame descriptionFrame;
  private final Timer timer = new Timer(50, event -> {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    update();
  });

  /** Kept only when it is an existing folder. */
  public static void setPathToLibrary(String path) {
    if (new File(path).isDirectory()) pathToLibrary = path;
  }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public boolean isUnderEjs() { return underEjs; }

  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    timer.stop();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) timer.start();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
  }

  public void update() {
    if (!ended) view.update();
  }

  public void updateAfterModelAction() {
    if (!isPlaying()) update();
  }

  public void setEnded() { ended = true; }

  public void onExit() {
    timer.stop();
    model._freeMemory();
    for (String name : getWindowsList()) {
      if (view.getComponent(name) instanceof Window window) window.dispose();
    }
    if (descriptionFrame != null) descriptionFrame.dispose();
  }

  /** Nothing beyond what the model's own code reads from the arguments. */
  public void processArguments(String[] args) { }

  public List<String> getWindowsList() { return new ArrayList<>(); }
  public String getMainWindow() { return null; }
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean resetModel) {
    if (item != null) localeItem = item;
    setViewLocale();
    if (resetModel) reset();
  }

  protected void setViewLocale() { update(); }

  public void addDescriptionPage(String pageID, int width, int height, boolean visible) {
    HtmlPageInfo info = model._getHtmlPageInfo(pageID, getLocaleItem());
    JEditorPane page = new JEditorPane("text/html", ResourceLoader.getString(info.getLink()));
    page.setEditable(false);
    JScrollPane scroll = new JScrollPane(page);
    scroll.setPreferredSize(new Dimension(width, height));
    if (visible) pages.put(info.getTitle(), scroll);
  }

  /** The Description window, a tab per visible page, beside the main window (or the window holding it); shown when it has a tab. */
  public void recreateDescriptionPanel() {
    if (descriptionFrame == null) {
      descriptionFrame = new JFrame("Description");
      descriptionFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    }
    JTabbedPane tabs = new JTabbedPane();
    for (Map.Entry<String, Component> page : pages.entrySet()) tabs.addTab(page.getKey(), page.getValue());
    descriptionFrame.setContentPane(tabs);
    descriptionFrame.pack();
    Component main = view.getComponent(getMainWindow());
    Window window = main instanceof Window ? (Window) main : SwingUtilities.getWindowAncestor(main);
    if (window != null) descriptionFrame.setLocation(window.getX() + window.getWidth(), window.getY());
    if (tabs.getTabCount() > 0) ControlWindow.showWindow(descriptionFrame);
  }
}
