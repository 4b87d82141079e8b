/*
 * Sets up the simulation driver for the projectile model. The constructor links the codebase, the
 * model and a new view, then sets 25 frames per second with one model step per display, and
 * resets. getWindowsList names the three windows the view creates. setViewLocale reapplies
 * translated titles, sizes, formats and button labels to the view elements by name, using the same
 * keys and defaults as the view's createControl.
 */
package _users.eckerd.coxaj._d_projectile_motion;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class _d_projectile_motionSimulation extends Simulation  {
  
  public _d_projectile_motionSimulation(_d_projectile_motion _model,String _viewName,Frame _ownerFrame,URL _codebase, boolean _startView) {    
    setCodebase(_codebase);
    setModel(_model);    
    // The model's back reference is set before the view is built, so it is already in place while
    // the view constructor runs.
    _model._simulation=this;
    // One expression stores the new view in the model's _view and registers it as this
    // simulation's view.
    setView(_model._view= new _d_projectile_motionView(this,_viewName,_ownerFrame));    

    setFPS(25);
    setStepsPerDisplay(1);
    // Both branches call reset and enable autoplay; _startView only changes which of the two comes
    // first.
    if (_startView) {
      setAutoplay(true);
      reset();
    } else { 
      reset();
      setAutoplay(true);
    } 
      addDescriptionPage("Intro Page", "2d_projectile_motion_Intro 1.html");
  }
  
  public ArrayList getWindowsList() {
    ArrayList winList = new ArrayList();
    winList.add("frame");
    winList.add("drawingFrame");
    winList.add("plottingFrame");
    return winList;        
  }

  protected void setViewLocale() {
 // Each default here matches the one passed at creation in createControl, so a locale without
 // these keys leaves the layout as first built.
 getView().getElement("frame").setProperty("title",translateString("View.frame.title","frame")).setProperty("size",translateString("View.frame.size","300,300"));
 getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","Frame")).setProperty("size",translateString("View.drawingFrame.size","\"300,300\""));
 getView().getElement("inputPanel");
 getView().getElement("aField").setProperty("format",translateString("View.aField.format","v_init = 0.00"));
 getView().getElement("slider").setProperty("size",translateString("View.slider.size","100,10"));
 getView().getElement("theta").setProperty("format",translateString("View.theta.format","theta = 0.0"));
 getView().getElement("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","400,200"));
 getView().getElement("xaxis");
 getView().getElement("yaxis");
 getView().getElement("particle");
 getView().getElement("buttonsPanel");
 getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","Play")).setProperty("textOff",translateString("View.startStopButton.textOff","Pause"));
 getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","Reset"));
 getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","Frame")).setProperty("size",translateString("View.plottingFrame.size","\"450,300\""));
 getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","Plot")).setProperty("titleX",translateString("View.plottingPanel.titleX","Time (sec)")).setProperty("titleY",translateString("View.plottingPanel.titleY","Position (m)"));
 getView().getElement("plot");
 getView().getElement("buttonsPanel2");
 getView().getElement("startStopButton2").setProperty("textOn",translateString("View.startStopButton2.textOn","Play")).setProperty("textOff",translateString("View.startStopButton2.textOff","Pause"));
 getView().getElement("resetButton2").setProperty("text",translateString("View.resetButton2.text","Reset"));
 getView().getElement("aField2");
  }
    
   

}
