/*
 * Callback that is given a StatusEvent describing a test's status.
 */
package icecube.testdaq.control;

public interface StatusListener {
  public void statusChange(StatusEvent e);
}
