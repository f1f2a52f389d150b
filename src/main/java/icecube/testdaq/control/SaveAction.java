/*
 * Menu action for Save; it delegates to the owner's save routine, which asks for a path only when
 * none is set.
 */
package icecube.testdaq.control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SaveAction extends AbstractAction {

  private final SteeringFileManager owner;

  SaveAction(SteeringFileManager owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.doSaveRoutine();
  }
}
