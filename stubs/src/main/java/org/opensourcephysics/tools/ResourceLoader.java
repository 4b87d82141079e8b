// Stand-in for the simulation framework, which no registry serves: finds resources on the
// class path through the search paths that the program registers.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /** The named resource in the first search path that holds it, or null. */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + "/" + name);
      if (url != null) {
        return url;
      }
    }
    return null;
  }
}
