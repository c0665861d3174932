// Stand-in for the EJS runtime library's ResourceFinder: a resource named relative to the model's
// directory.
package org.colos.ejs.model_elements.input_output;

import org.colos.ejs.library.Model;
import org.opensourcephysics.tools.ResourceLoader;

public class ResourceFinder {
  private final String name;

  public ResourceFinder(Model model, String path) {
    name = model._getClassModelDirectory() + (path.startsWith("./") ? path.substring(2) : path);
  }

  /** The resource's text, or null (and a message) when it can't be found. */
  public String getString() {
    String text = ResourceLoader.getString(name);
    if (text == null) System.err.println("ResourceFinder: resource not found: " + name);
    return text;
  }
}
