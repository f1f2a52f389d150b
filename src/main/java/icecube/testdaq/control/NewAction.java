/*
 * Menu action for New; each click starts a fresh thread named "New" that runs a NewTask.
 */
package icecube.testdaq.control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NewAction extends AbstractAction {

  private final SteeringFileManager owner;

  NewAction(SteeringFileManager owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    Thread t = new Thread(new NewTask(this), "New");
    t.start();
  }
}
