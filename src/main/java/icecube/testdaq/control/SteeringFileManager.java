/*
 * Swing frame for editing a list of tests and reading and writing them as an XML steering file.
 * run lays out three bordered panels and a File menu whose actions call back into this frame's
 * package-level helpers and fields. The enabled state of the save menu item doubles as the
 * unsaved-changes flag: exit and load ask about it first, and only a completed doXform clears it.
 * currentPath is the save target; doSaveRoutine asks for one when it is null, then serializes
 * tests under a DOM_Test_Configuration root.
 */
package icecube.testdaq.control;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SteeringFileManager extends JFrame{

  private ElementPanel tPanel;
  private ElementPanel ePanel;
  private ParamPanel pPanel;

  /**
   * Holds Test objects. LoadAction replaces it wholesale, and doXform writes it out in iteration
   * order.
   */
  LinkedList tests = new LinkedList();
  /**
   * Null means no writable file is bound, so the next save prompts for a path.
   */
  String currentPath = null;

  /**
   * Assigned in buildMenuBar, so it stays null until run has been called.
   */
  JMenuItem save;

  /**
   * Starts the steering file manager.
   */
  public static void main(String[] args) {
    new SteeringFileManager().run();
  }

  public SteeringFileManager() {
    tPanel = new ElementPanel(this);
    ePanel = new ElementPanel(this);
    pPanel = new ParamPanel(this);
  }

  public void run() {
    try {
      // A failure to switch look and feel is ignored and the default one stays in use.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    } catch (Exception e) { }


    tPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Test"),
                                                 BorderFactory.createEmptyBorder(5,5,5,5)));
    ePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Element"),
                                                 BorderFactory.createEmptyBorder(5,5,5,5)));
    pPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Available Parameters"),
                                                 BorderFactory.createEmptyBorder(5,5,5,5)));

    JMenuBar mBar = buildMenuBar();

    getContentPane().add(tPanel, BorderLayout.WEST);
    getContentPane().add(ePanel, BorderLayout.CENTER);
    getContentPane().add(pPanel, BorderLayout.EAST);
    getContentPane().add(mBar, BorderLayout.NORTH);

    addWindowListener(new java.awt.event.WindowListener() {
      public void windowActivated(java.awt.event.WindowEvent e) {}
      public void windowClosed(java.awt.event.WindowEvent e) {}
      // Closing the window goes through doExitRoutine, so unsaved changes can be saved or the
      // close cancelled.
      public void windowClosing(java.awt.event.WindowEvent e) {
        doExitRoutine();
      }
      public void windowDeactivated(java.awt.event.WindowEvent e) {}
      public void windowDeiconified(java.awt.event.WindowEvent e) {}
      public void windowIconified(java.awt.event.WindowEvent e) {}
      public void windowOpened(java.awt.event.WindowEvent e) {}
    }); 
    // Without this the frame would hide on close even when doExitRoutine returns after a cancel.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    this.pack();
    this.setVisible(true);

  }

  private JMenuBar buildMenuBar() {

    JMenuBar mBar = new JMenuBar();

    JMenu fileMenu = new JMenu("File");

    JMenuItem nw = new JMenuItem("New");
    nw.addActionListener(new NewAction(this));

    JMenuItem load = new JMenuItem("Load steering file");
    load.addActionListener(new LoadAction(this));
    fileMenu.add(load);

    save = new JMenuItem("Save steering file");
    save.addActionListener(new SaveAction(this));
    // Starts disabled because nothing has been modified yet.
    save.setEnabled(false);
    fileMenu.add(save);

    JMenuItem saveAs = new JMenuItem("Save As");
    saveAs.addActionListener(new SaveAsAction(this));
    fileMenu.add(saveAs);

    JMenuItem quit = new JMenuItem("Exit");
    quit.addActionListener(new ExitAction(this));
    fileMenu.add(quit);

    mBar.add(fileMenu);

    return mBar;
  }

  /**
   * Exits the JVM unless the user cancels, or unless a requested save does not complete, which
   * leaves save enabled.
   */
  final void doExitRoutine() {
    if(save.isEnabled()) {
      int opt = getYNC("Current file is modified.  Save Changes?", "Load File");
      if(opt == JOptionPane.CANCEL_OPTION) {
        return;
      } else if(opt == JOptionPane.YES_OPTION) {
        doSaveRoutine();
        if(save.isEnabled())
          return;
      }
    }
    System.exit(0);
  }

  /**
   * Cancelling the path prompt, or any failure inside doXform, leaves save enabled; callers test
   * that to learn the save did not complete. A path chosen here stays in currentPath even if the
   * write then fails.
   */
  final void doSaveRoutine() {
    // get file name
    if(currentPath == null) {
      currentPath = askSavePath();
      if(currentPath == null)
        return;
    }

    doXform();
  }

  final void logError(String msg) {
    System.out.println(msg);
  }


  final String askLoadPath() {

    // Loops until the user cancels or picks an existing file. A non-writable file is accepted only
    // after confirmation; otherwise, and for any other chooser result, the dialog reopens.
    while(true) {
      JFileChooser fchooz = new JFileChooser();
      fchooz.setFileSelectionMode(JFileChooser.FILES_ONLY);
      int ret = fchooz.showSaveDialog(this);

      if(ret == JFileChooser.CANCEL_OPTION)
        return null;
      if(ret == JFileChooser.APPROVE_OPTION) {
        File outf = fchooz.getSelectedFile();
        if(!outf.exists())
          logError(outf.getAbsolutePath() + " does not exist!");
        else if(!outf.canWrite() && !getYN("Cannot save changes to " +
                outf.getAbsolutePath() + ".  Proceed anyway?", "Load File"))
          ;
        else
          return outf.getAbsolutePath();
      }
    }
  }

  final String askSavePath() {
    // Loops until cancel or a usable target: an existing writable file the user agrees to
    // overwrite, or a new file whose parent directory is writable.
    while(true) {
      JFileChooser fchooz = new JFileChooser();
      fchooz.setFileSelectionMode(JFileChooser.FILES_ONLY);
      int ret = fchooz.showSaveDialog(this);

      if(ret == JFileChooser.CANCEL_OPTION)
        return null;
      if(ret == JFileChooser.APPROVE_OPTION) {
        File outf = fchooz.getSelectedFile();

        if(outf.exists()) {
          if(!outf.canWrite()) 
            logError("Cannot write to " + outf.getAbsolutePath());
          else if(!getYN("File exists.  Overwrite?", "Save File"))
            ;
          else
            return outf.getAbsolutePath();
        } else {
          File f = outf.getParentFile();
          // A file with no parent directory is rejected and the chooser reopens.
          if(f == null) {
            logError("Cannot write to " + outf.getAbsolutePath());
          } else {
            if(!f.canWrite()) {
              logError("Cannot write to directory " + f.getAbsolutePath());
            }
            else {
              return outf.getAbsolutePath();
            }
          }
        }
      }
    }
  }

  private boolean getYN(String msg, String title) {
    return JOptionPane.showConfirmDialog(this, msg, title, 
            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  final int getYNC(String msg, String title) {
    int opt = JOptionPane.showConfirmDialog(this, msg, title, 
            JOptionPane.YES_NO_CANCEL_OPTION);
    // Treating a closed dialog as cancel means callers only need to handle YES, NO and CANCEL.
    return opt == JOptionPane.CLOSED_OPTION ? JOptionPane.CANCEL_OPTION : opt;
  }

  /**
   * Builds a fresh DOM, adds one child per test under the root, and writes it to currentPath.
   * Every error is logged and returns before save is disabled, so the content stays marked as
   * modified.
   */
  final void doXform() {
    // create document
    Document xml = null;
    try {
      xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch(ParserConfigurationException ex) {
      logError("Unable to create new XML document");
      return;
    }

    // convert to XML stuff
    Element dt = xml.createElement("DOM_Test_Configuration");
    xml.appendChild(dt);
    Iterator it = tests.iterator();
    while(it.hasNext()) {
      try {
        // importNode with deep set to true copies the element and its subtree into this document,
        // since a node owned by another document cannot be appended directly.
        dt.appendChild(xml.importNode(((Test)it.next()).toXMLElement(), true));
      } catch(ParserConfigurationException ex) {
        logError("Unable to create new XML document");
        return;
      }
    }

    // create transformer and xform to file
    try {
      // The default identity transformer serializes the DOM to the file named by currentPath.
      TransformerFactory.newInstance().newTransformer().transform(
              new DOMSource(xml), new StreamResult(currentPath));
    } catch(TransformerConfigurationException ex) {
      logError("Unable to write XML document");
      return;
    } catch(TransformerException ex) {
      logError("Unable to write XML document");
      return;
    }

    // Reached only after a successful write.
    save.setEnabled(false);
  }

  /**
   * Plain panel holding only a back-reference to the owning frame.
   */
  private static class ElementPanel extends JPanel {
    private final SteeringFileManager owner;

    private ElementPanel(SteeringFileManager owner) {
      this.owner = owner;
    }
  }

  private static class ParamPanel extends JPanel {
    private final SteeringFileManager owner;

    private ParamPanel(SteeringFileManager owner) {
      this.owner = owner;
    }
  }
}
