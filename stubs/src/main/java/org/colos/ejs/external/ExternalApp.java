// Stand-in for the simulation framework, which no registry serves: the link to an external
// application. None is linked in this program, so there is nothing to reset.
package org.colos.ejs.external;

public class ExternalApp {

  public void resetIC() {
  }
}
