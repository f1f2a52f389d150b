/*
 * Handles the load command: it offers to save pending edits, asks the user for a file, and parses
 * every "test" element into Test objects. Only if every element parses does it replace the
 * manager's test list. Any failure is logged and returns early, leaving the owner's tests,
 * currentPath and save state as they were. It reads and writes the owner's package-level fields
 * tests, currentPath and save directly.
 */
package icecube.testdaq.control;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class LoadAction extends AbstractAction {

  private final SteeringFileManager owner;

  LoadAction(SteeringFileManager owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {

    // query for save
    if(owner.save.isEnabled()) {
      // An enabled save item marks unsaved changes. Closing the dialog counts as cancel because
      // getYNC maps CLOSED_OPTION to CANCEL_OPTION.
      int opt = owner.getYNC("Current file is modified.  Save Changes?", "Load File");
      if(opt == JOptionPane.CANCEL_OPTION) {
        return;
      } else if(opt == JOptionPane.YES_OPTION) {
        owner.doSaveRoutine();
        // Save still being enabled means the save did not complete (path prompt cancelled or write
        // failed), so loading stops rather than discarding the edits.
        if(owner.save.isEnabled())
          return;
      }
    }

    // get test file name
    String loadPath = owner.askLoadPath();
    // Null means the user cancelled the chooser.
    if(loadPath == null)
      return;

    // create set of test nodes from file
    NodeList nl = null;
    try {
      // do not resolve external entities or DTDs
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dbf.setExpandEntityReferences(false);
      nl = dbf.newDocumentBuilder().
              parse(loadPath).getElementsByTagName("test");
    } catch(ParserConfigurationException f) {
      owner.logError("Unable to parse " + loadPath + ": Bad parser configuration");
      return;
    } catch(SAXException f) {
      owner.logError("Unable to parse " + loadPath);
      return;
    } catch(IOException f) {
      owner.logError("I/O Error occured while parsing " + loadPath);
      return;
    }
    if(nl == null) {
      owner.logError("Unable to load test file " + loadPath);
      return;
    }

    // create set of tests from nodes
    LinkedList newTests = new LinkedList();
    // The new list is built apart from owner.tests, so one bad element aborts the load without
    // touching the current tests.
    try {
      for(int i = 0; i < nl.getLength(); ++i)
        newTests.add(Test.parseXMLElement((Element)nl.item(i)));
    } catch(BadTestFileException f) {
      owner.logError(loadPath + " is not a valid test description file");
      return;
    }

    // finish loading
    owner.tests = newTests;
    // A read-only file is left unbound, so the next save goes through askSavePath and asks for a
    // new target.
    owner.currentPath = (new File(loadPath)).canWrite() ? loadPath: null;
    // Freshly loaded content counts as unmodified.
    owner.save.setEnabled(false);
  }
}
