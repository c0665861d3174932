// Stand-in for the EJS runtime library's link to a Moodle server, which can't be had here:
// it keeps the applet and the simulation and contacts nothing.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
