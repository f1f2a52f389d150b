/*
 * Menu action that passes Exit to the owning SteeringFileManager's exit routine, which may offer
 * to save first.
 */
package icecube.testdaq.control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExitAction extends AbstractAction {

  private final SteeringFileManager owner;

  ExitAction(SteeringFileManager owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.doExitRoutine();
  }
}
