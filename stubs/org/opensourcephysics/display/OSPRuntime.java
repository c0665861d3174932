// Stand-in for the Open Source Physics library's OSPRuntime: tool switches (this stand-in has
// none of those tools), the look and feel and launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
  private static boolean launcherMode;

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }

  /** An installed look and feel's name in any case, SYSTEM, CROSS_PLATFORM, DEFAULT or a class name. */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = switch (name.toUpperCase()) {
      case "SYSTEM" -> UIManager.getSystemLookAndFeelClassName();
      case "CROSS_PLATFORM", "DEFAULT" -> UIManager.getCrossPlatformLookAndFeelClassName();
      default -> name;
    };
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("OSPRuntime: unknown look and feel: " + name);
    }
  }
}
