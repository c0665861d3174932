// Stand-in for the two programs that load this model, a browser's applet viewer and the Open
// Source Physics launcher, doing their part and no more:
//   ModelHost applet CLASS [name=value ...]   the applet in a Frame (width=, height= set its size)
//   ModelHost pane CLASS [args ...]           CLASS.getModelPane(args, frame) in the launcher's frame
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class ModelHost {
  public static void main(String[] args) throws Exception {
    Class<?> type = Class.forName(args[1]);
    String[] rest = Arrays.copyOfRange(args, 2, args.length);
    if (args[0].equals("pane")) {
      System.setProperty("org.osp.launcher", "true");
      JFrame frame = new JFrame(args[1]);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add((JComponent) type.getMethod("getModelPane", String[].class, JFrame.class).invoke(null, rest, frame));
      frame.setSize(648, 747);
      frame.setVisible(true);
      return;
    }
    Map<String, String> parameters = new HashMap<>();
    for (String pair : rest) parameters.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
    URL codeBase = Paths.get("").toAbsolutePath().toUri().toURL();
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      // No applet context is given, whereas a browser or the JDK applet viewer gives the applet
      // one.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    Frame frame = new Frame(args[1]);
    frame.add(applet);
    frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "648")), Integer.parseInt(parameters.getOrDefault("height", "747")));
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
