/*
 * Runnable that NewAction starts on its own thread; it keeps a reference to that action.
 */
package icecube.testdaq.control;

class NewTask implements Runnable {

  private final NewAction action;

  NewTask(NewAction action) {
    this.action = action;
  }

  public void run() {

  }
}
