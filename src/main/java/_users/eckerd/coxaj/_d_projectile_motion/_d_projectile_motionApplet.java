/*
 * Runs the projectile model inside an applet. init builds the model linked to this applet; when a
 * parent Frame exists, the "plottingFrame" window is captured as the applet's main component.
 * _reset, _initialize and stop each pass straight to the model.
 */
package _users.eckerd.coxaj._d_projectile_motion;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class _d_projectile_motionApplet extends LauncherApplet {


  private Component mainComponent=null;

  static {
    OSPFrame.appletMode=true;
  }


    // Initialization method
    public void init() {
      super.init();
      // Without a Frame parent, the model opens its own windows, and mainComponent is still null
      // when it is passed to setParentComponent below.
      if ((getParentFrame()!=null)&&(getParentFrame() instanceof Frame)) { 
        // Captures the plotting frame into the applet's parent frame
        _model=new _d_projectile_motion("plottingFrame",getParentFrame(),getCodeBase(),this,null, true);
        _simulation=_model.getSimulation();
        _view=_model.getView();
        mainComponent = captureWindow(_model.getView(),"plottingFrame");
      }
      else  {
        _model=new _d_projectile_motion(null,null,getCodeBase(),this,null, true);
        _simulation=_model.getSimulation();
        _view=_model.getView();
      }
      _simulation.setParentComponent(mainComponent);
      _simulation.initEmersion();
    }

    // Returns the main component of this applet
    public Component _getMainComponent() { 
      return mainComponent; 
    }

    public void _reset() {
      _model._reset();
    }

    public void _initialize() {
      _model._initialize();
    }
    public void stop() {
      _model._onExit();
    }
  }
