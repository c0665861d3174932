/*
 * Runs the model as an applet. A static block turns off the optional OSP tools when the class
 * loads. init registers the resource paths and the help page, builds the model in the parent frame
 * when one exists, and starts the simulation. Reset, initialize and stop forward to the model.
 */
package users.dav.mohorn.InstantaneouFrequency_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class InstantaneouFrequencyApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();

		ResourceLoader.addAppletSearchPath("/users/dav/mohorn/");
		ResourceLoader.addSearchPath(getCodeBase() + "users/dav/mohorn/"); // Use codebase when running applet
		ResourceLoader.addSearchPath("users/dav/mohorn/");

		InstantaneouFrequency._addHtmlPageInfo("InstantaneousFrequency", "_default_", "InstantaneousFrequency", "/users/dav/mohorn/InstantaneousFrequency/InstantaneousFrequency.html");

// With a parent frame, the model's mainFrame is placed in it; otherwise neither a window name nor
// a frame is passed.
if (getParentFrame() != null) {
  _model = new InstantaneouFrequency("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
  _simulation = _model._getSimulation();
  _view = _model._getView();
}
else {
  _model = new InstantaneouFrequency(null, null, getCodeBase(), this, null, true);
  _simulation = _model._getSimulation();
  _view = _model._getView();
}


		
		_simulation.initEmersion();
	}
	
	public void _reset() {
		_model._reset();
	}
	
	public void _initialize() {
		_model._initialize();
	}
	
	public void stop() {
		_model.getSimulation().onExit();
	}
} // End of InstantaneouFrequencyApplet class
