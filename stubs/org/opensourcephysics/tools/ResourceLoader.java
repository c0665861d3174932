// Stand-in for the Open Source Physics library's ResourceLoader: finds a resource on the class
// path, as a file, or under one of its search paths (class-path folders or URLs).
package org.opensourcephysics.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** The first that exists of the name, then each search path + name. */
  private static URL getURL(String name) {
    URL url = find(name);
    for (String path : searchPaths) {
      if (url == null) url = find(path + name);
    }
    return url;
  }

  /** The resource's text, lines joined with \n, or null when it can't be found. */
  public static String getString(String name) {
    URL url = getURL(name);
    if (url == null) return null;
    try (InputStream in = url.openStream()) {
      return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
    } catch (IOException exc) {
      return null;
    }
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
    try {
      if (url == null && new File(name).isFile()) url = new File(name).toURI().toURL();
      if (url == null && name.contains(":")) {
        url = new URL(name);
        url.openStream().close();
      }
      return url;
    } catch (IOException exc) {
      return null;
    }
  }
}
