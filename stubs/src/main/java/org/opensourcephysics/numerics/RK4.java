// Stand-in for the simulation framework, which no registry serves: a classical Runge-Kutta
// solver, handing each step on to commons-math.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

public class RK4 {

  private final FirstOrderDifferentialEquations equations;
  private final ODE ode;
  private double stepSize;

  public RK4(ODE ode) {
    this.ode = ode;
    equations = new FirstOrderDifferentialEquations() {
      public int getDimension() {
        return ode.getState().length;
      }

      public void computeDerivatives(double time, double[] state, double[] rate) {
        ode.getRate(state, rate);
      }
    };
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /** One step of the ODE's state, in place. */
  public void step() {
    double[] state = ode.getState();
    double[] next = new ClassicalRungeKuttaIntegrator(stepSize).singleStep(equations, 0, state, stepSize);
    System.arraycopy(next, 0, state, 0, state.length);
  }
}
