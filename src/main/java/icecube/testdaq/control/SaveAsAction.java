/*
 * Save As: asks for a path, makes it the owner's current path and writes the tests. Cancelling
 * leaves the current path unchanged.
 */
package icecube.testdaq.control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SaveAsAction extends AbstractAction {

  private final SteeringFileManager owner;

  SaveAsAction(SteeringFileManager owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    String sp = owner.askSavePath();
    if(sp == null)
      return;

    owner.currentPath = sp;
    owner.doXform();
  }
}
