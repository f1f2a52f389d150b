/*
 * Read-only value carrying a Test, a time, and whether that test has finished, as handed to
 * StatusListener.statusChange.
 */
package icecube.testdaq.control;

public class StatusEvent {
  private Test t;
  private long time;
  private boolean isFinished;

  public StatusEvent(Test t, long time, boolean isFinished) {
    this.t = t;
    this.time = time;
    this.isFinished = isFinished;
  }

  public long getTime() {
    return time;
  }

  public Test getTest() {
    return t;
  }

  public boolean isFinished() {
    return isFinished;
  }
}
