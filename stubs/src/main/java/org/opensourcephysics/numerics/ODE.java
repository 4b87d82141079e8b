// Stand-in for the simulation framework, which no registry serves: an ordinary differential
// equation whose state holds its own time.
package org.opensourcephysics.numerics;

public interface ODE {

  double[] getState();

  void getRate(double[] state, double[] rate);
}
