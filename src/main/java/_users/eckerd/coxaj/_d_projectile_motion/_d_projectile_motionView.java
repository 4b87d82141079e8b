/*
 * Builds the Swing interface for the projectile model and keeps it in step with the model's public
 * fields. The constructor resets the model, creates the named control elements, and registers one
 * listener per variable whose handler applies that variable. read(String) copies one named value
 * into the model, and propagateValues pushes the play state and all eight variables back out.
 * Action strings such as "_model._method_for_resetButton_action()" reach the model through the
 * "_model" target added in the constructor.
 */
package _users.eckerd.coxaj._d_projectile_motion;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * This object loads and shows the user interface of the simulation
 */
class _d_projectile_motionView extends EjsControl implements View   
{

  // Instance variables
  private _d_projectile_motionSimulation _simulation=null;
  private _d_projectile_motion _model=null;
  /**
   * These fields hold the objects returned by getObject in createControl, cast to their Swing or
   * display types, and they stay null until createControl runs.
   */
  public Component frame;
  public Component drawingFrame;
  public JPanel inputPanel;
  public JTextField aField;
  public JSlider slider;
  /**
   * This text field is bound to the model variable theta, as the slider is; it is not the model's
   * theta field.
   */
  public JTextField theta;
  public InteractivePanel drawingPanel;
  public InteractiveArrow xaxis;
  public InteractiveArrow yaxis;
  public InteractiveParticle particle;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton resetButton;
  public Component plottingFrame;
  public PlottingPanel plottingPanel;
  /**
   * The trace draws the model's y against t.
   */
  public InteractiveTrace plot;
  public JPanel buttonsPanel2;
  public JButton startStopButton2;
  public JButton resetButton2;
  public JTextField aField2;
  

  /**
   * This creates the GUI and links it to the simulation
   * @param _simulation Simulation
   * @see EjsControl
   */
  public _d_projectile_motionView(_d_projectile_motionSimulation _simulation,String _viewName, Frame _ownerFrame) {
    super(_simulation,_viewName,_ownerFrame);
    this._simulation = _simulation;
    // The model is read back from the simulation, so setModel must be called before this
    // constructor; the simulation constructor does so.
    _model = (_d_projectile_motion) _simulation.getModel();
    // Add the windows creation to the links
    addTarget("_simulation",_simulation);
    // Registering "_model" lets the action strings in createControl, such as
    // "_model._method_for_aField_action()", call methods of this model.
    addTarget("_model",_model);
    // Initialize model variables
    _model.reset();
    // Initialize the view
    initialize();
    // Updates to the simulation stay off while the controls are built and first filled, and they
    // are switched on only after the second update.
    setUpdateSimulation(false);
    try {
      // When jnlp.codebase is not set, getProperty returns null, new URL(null) throws, and the
      // empty catch leaves the user codebase unchanged.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception ex) {}
    update(); // Build the GUI
    createControl();
    update(); // Initialize values from the GUI
    // Enable regular updates from the GUI to the Simulation
    setUpdateSimulation(true); 
    // There is one listener for each of the eight model variables, and each names its own variable
    // in its apply call.
    addListener("t","apply(\"t\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("ay","apply(\"ay\")");
    addListener("x","apply(\"x\")");
    addListener("vx","apply(\"vx\")");
    addListener("v0","apply(\"v0\")");
    addListener("theta","apply(\"theta\")");
  }
  

  /**
   * The no-argument read does nothing; values reach the model only through read(String).
   */
  public void read() { }
  /**
   * Each test compares the name against one variable, so only the matching field changes and an
   * unknown name changes nothing. For "theta", only _model.theta is set, from getDouble("theta").
   */
  public void read(String name) {
    if ("t".equals(name)) _model.t=getDouble("t");
    if ("y".equals(name)) _model.y=getDouble("y");
    if ("vy".equals(name)) _model.vy=getDouble("vy");
    if ("ay".equals(name)) _model.ay=getDouble("ay");
    if ("x".equals(name)) _model.x=getDouble("x");
    if ("vx".equals(name)) _model.vx=getDouble("vx");
    if ("v0".equals(name)) _model.v0=getDouble("v0");
    if ("theta".equals(name)) _model.theta=getDouble("theta");
    
  }

  /**
   * The two-state buttons read "_isPaused" from here, and the particle and the trace read x, y and
   * t.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("t",_model.t);
    setValue("y",_model.y);
    setValue("vy",_model.vy);
    setValue("ay",_model.ay);
    setValue("x",_model.x);
    setValue("vx",_model.vx);
    setValue("v0",_model.v0);
    setValue("theta",_model.theta);
    
    
  }

  /**
   * Each element names as parent one created earlier in this method, and bound properties name
   * model variables such as v0, theta, x, y and t.
   */
  private void createControl() {
  // Create elements
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // No element names "frame" as its parent, so this window opens empty.
    frame = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.frame.title","frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.frame.size","300,300"))
      .getObject();
    // drawingFrame holds inputPanel in the north, drawingPanel in the center and buttonsPanel in
    // the south.
    drawingFrame = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","\"37,9\"")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"300,300\""))
      .getObject();
    inputPanel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","inputPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .getObject();
    // Editing v0 calls the model's _initialize, which puts the particle back at the origin with
    // recomputed velocities. With v0 = 10 and theta = 0.5, vx = 10·cos 0.5 ≈ 8.78 and vy = 10·sin
    // 0.5 ≈ 4.79.
    aField = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField","aField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","inputPanel")
      .setProperty("variable","v0")
      .setProperty("format",_simulation.translateString("View.aField.format","v_init = 0.00"))
      .setProperty("action","_model._method_for_aField_action()")
      .getObject();
    // theta runs from 0.0 to 1.5 and is passed to Math.cos and Math.sin, so it is in radians. Both
    // a press and each drag event call _initialize, so the launch restarts while the slider moves.
    slider = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","inputPanel")
      .setProperty("variable","theta")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.5")
      .setProperty("pressaction","_model._method_for_slider_pressaction()")
      .setProperty("dragaction","_model._method_for_slider_dragaction()")
      .setProperty("size",_simulation.translateString("View.slider.size","100,10"))
      .getObject();
    theta = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField","theta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","inputPanel")
      .setProperty("variable","theta")
      .setProperty("format",_simulation.translateString("View.theta.format","theta = 0.0"))
      .getObject();
    // Autoscale is off, so both axes stay fixed from -5 to 15. The model's _evolution2 pauses once
    // y drops below -5, the bottom edge of this panel.
    drawingPanel = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5")
      .setProperty("maximumX","15")
      .setProperty("minimumY","-5")
      .setProperty("maximumY","15")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","400,200"))
      .getObject();
    // This segment starts at (-5, 0) and spans 20 units, so it reaches (15, 0) across the full
    // panel width; yaxis below does the same vertically from (0, -5).
    xaxis = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","xaxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-5")
      .setProperty("y","0")
      .setProperty("sizex","20")
      .setProperty("sizey","0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .getObject();
    yaxis = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","yaxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","-5")
      .setProperty("sizex","0")
      .setProperty("sizey","20")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .getObject();
    // The particle is drawn at the model's x and y, with a size of 1 in both directions.
    particle = (InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","1")
      .setProperty("sizey","1")
      .setProperty("enabled","true")
      .getObject();
    buttonsPanel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","grid:1,0,0,0")
      .getObject();
    // The button is bound to "_isPaused", which propagateValues sets. actionOn calls the model's
    // _play and actionOff calls its _pause.
    startStopButton = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlTwoStateButton","startStopButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","Play"))
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause"))
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
      .getObject();
    // This reset calls _initialize and then _play, so the launch restarts and runs at once.
    resetButton = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.resetButton.text","Reset"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Closing this frame calls the model's _onExit. The applet captures this window by the name
    // "plottingFrame".
    plottingFrame = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","\"681,-18\"")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"450,300\""))
      .getObject();
    // Autoscale is on, so the plot's axes follow the range of t and y that the trace collects.
    plottingPanel = (PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","Plot"))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","Time (sec)"))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","Position (m)"))
      .getObject();
    plot = (InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","plot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","t")
      .setProperty("y","y")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE")
      .getObject();
    buttonsPanel2 = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","buttonsPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","grid:1,0,0,0")
      .getObject();
    // It behaves like startStopButton and is bound to the same "_isPaused" value, so the two
    // buttons show the same state.
    startStopButton2 = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlTwoStateButton","startStopButton2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.startStopButton2.textOn","Play"))
      .setProperty("actionOn","_model._method_for_startStopButton2_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.startStopButton2.textOff","Pause"))
      .setProperty("actionOff","_model._method_for_startStopButton2_actionOff()")
      .getObject();
    // Unlike resetButton, this calls _reset and does not call _play.
    resetButton2 = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","resetButton2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .setProperty("text",_simulation.translateString("View.resetButton2.text","Reset"))
      .setProperty("action","_model._method_for_resetButton2_action()")
      .getObject();
    // aField2 has no variable, format or action, so nothing links it to the model.
    aField2 = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlParsedNumberField","aField2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel2")
      .getObject();
  }

}
