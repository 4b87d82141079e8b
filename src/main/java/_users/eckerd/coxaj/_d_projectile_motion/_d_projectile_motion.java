package _users.eckerd.coxaj._d_projectile_motion;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class _d_projectile_motion extends AbstractModel   {

  public _d_projectile_motionSimulation _simulation=null;
  public _d_projectile_motionView _view=null;
  public _d_projectile_motion _model=this;


  // Initialize static variables
   
  static {

    // Search paths are registered once, when the class loads and before any instance exists, so
    // resources named later resolve against these folders.
    ResourceLoader.addSearchPath("_users/eckerd/coxaj/_d_projectile_motion/files");
    ResourceLoader.addSearchPath(
        "_users/eckerd/coxaj/_d_projectile_motion/files/_users/eckerd/coxaj");
    ResourceLoader.addSearchPath("_users/eckerd/coxaj");
    // Relative path from this package's folder up five levels to the library root.
    Simulation.setPathToLibrary("../../../../../");
  } 
  public static String _getEjsModel() {
    return "_users/eckerd/coxaj/2d_projectile_motion.xml";
  }
  
  public static ArrayList _getEjsResources() {
    return new ArrayList();
  }


  public static void main(String[] args) {
    new _d_projectile_motion(args);
  }

  // Basic constructor for applet
  public _d_projectile_motion() {
    // Applet form: no arguments, and _startView is false, so the simulation resets before it turns
    // autoplay on.
    this(null,null,null,null,null,false);
  }

  // Real constructor
  public _d_projectile_motion(String[] args) {
    this(null, null, null, null, args, true);
  }
  
  public _d_projectile_motion(String _viewName, Frame _ownerFrame, 
      URL _codebase, 
      LauncherApplet linkedApplet, String[] arguments, boolean _startView) {
    __theArguments=arguments;
    __theApplet=linkedApplet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols dfs = ((DecimalFormat) numberFormat).
          getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
    // The simulation constructor creates the view and itself sets this._simulation and this._view;
    // the next line reads the view back through the simulation.
    _simulation=new _d_projectile_motionSimulation(this,_viewName,_ownerFrame,_codebase, 
      _startView);
    _view=(_d_projectile_motionView) _simulation.getView();      
    _simulation.processArguments(arguments);
  }

  public View getView () {
    return _view;
  }

  public Simulation getSimulation () {
    return _simulation;
  }

  /**
   * Called after _initialization1 in initialize(), so the solver starts from the state present at
   * that moment.
   */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
  
  public String _externalInitCommand(String fileName) {   
    return "";
  }
  
  public synchronized void _externalSetValues(boolean local, ExternalApp extApp) {
  }

  public synchronized void _externalGetValues(boolean local, ExternalApp extApp) {
  }

  public double t=0.0;
  public double y=0.0;
  public double vy=0.0;
  public double ay=-9.8;
  public double x=0.0;
  public double vx=0.0;
  public double v0=10;
  public double theta=0.5;

  private _ODE_evolution1 _ODEi_evolution1;
  
  /**
   * x, y, vx, vy and t form the state vector, with rates vx, vy, 0, ay and 1, so each RK4 step of
   * 0.1 advances the flight and t together.
   */
  private class _ODE_evolution1 implements ODE {

    private RK4 __solver = null;
    private double __state[] = null;
    private double time;

    _ODE_evolution1 () {
      initArrays();
      resetSolver();
    }

    private void initArrays() {
      __state = new double[5];
    }

    /**
     * Copies the current x, y, vx, vy and t into the state and builds a new RK4 with step 0.1. It
     * runs on construction and again from _resetSolvers.
     */
    void resetSolver() {
        int i = 0;
        __state[i++]=x;
        __state[i++]=y;
        __state[i++]=vx;
        __state[i++]=vy;
        __state[i++]=t;
      __solver = new RK4 (this);
      __solver.initialize(0.1);
    }

    void step() {
      // Puts the step back to 0.1 before every step in case the solver's size was changed
      // elsewhere.
      if (0.1 != __solver.getStepSize()) {
        __solver.setStepSize(0.1);
      }
      int i = 0;
      // Initialize the state vector
      __state[i++]=x;
      __state[i++]=y;
      __state[i++]=vx;
      __state[i++]=vy;
      __state[i++]=t;
      // Calculate the next time step
      __solver.step();
      i = 0;
      // Get back the values from the state vector
      x=__state[i++];
      y=__state[i++];
      vx=__state[i++];
      vy=__state[i++];
      t=__state[i++];
    }

    public double[] getState() {
      return __state;
    }

    public void getRate(double _state_[], double _rate_[]) {
      // x and y, at 0 and 1, do not enter the rates
      int i=2;
      double vx = _state_[i++];
      double vy = _state_[i++];
      time = _state_[i++];
      i=0;
        _rate_[i++]=vx;
        _rate_[i++]=vy;
        _rate_[i++]=0.0;
        _rate_[i++]=ay;
        _rate_[i++]=1.0;
    }
  } 

  public void _initialization1() {
  x= 0.0;
  y=0.0; //initialize y position of the particle
      // both x initial velocity as well as y initial velocity given as a function of the initial velocity and the initial angle
      vx= v0*Math.cos(theta);
      vy= v0*Math.sin(theta);
       }
  
  public void _evolution2() {
      // Pauses once y drops below -5, the lower edge of the fixed drawing area.
      if(y<-5.0)
		_pause();
   }

  public void _method_for_aField_action() {
_initialize();
  }

  public void _method_for_slider_pressaction() {
_initialize();
  }

  public void _method_for_slider_dragaction() {
_initialize();
  }

  public void _method_for_startStopButton_actionOn() {
_play();
  }

  public void _method_for_startStopButton_actionOff() {
_pause();
  }

  /**
   * Reinitializes and then starts playing. resetButton2 calls _reset instead.
   */
  public void _method_for_resetButton_action() {
_initialize();
_play();
  }

  public void _method_for_startStopButton2_actionOn() {
_play();
  }

  public void _method_for_startStopButton2_actionOff() {
_pause();
  }

  public void _method_for_resetButton2_action() {
_reset();
  }

  // ****************** Other public stuff *******************

  public synchronized void reset() {
    // Set default values for variables
    t=0.0;
    // These defaults repeat the field initializers, so keep both sets equal. A new ODE object is
    // then built, which captures these defaults.
    y=0.0;
    vy=0.0;
    ay=-9.8;
    x=0.0;
    vx=0.0;
    v0=10;
    theta=0.5;
    
    // Set default values for private variables
    
     _ODEi_evolution1 = new _ODE_evolution1();
  }

  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }

  /**
   * The state is advanced first, and the pause test then sees it.
   */
  public synchronized void step() {
    _ODEi_evolution1.step();
    _evolution2();
  }

  public synchronized void update() {
  }

  public void _freeMemory() {
    // Free memory used for ODE and Difference equations
    _ODEi_evolution1 = null;
    System.gc();
  }
}
