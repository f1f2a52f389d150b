/*
 * Shows hit records from a zip file, a hit file or a socket as five waveform plots: four ATWD
 * channels and the FADC. Under the plots, a status row shows the DOM ID, both timestamps and a
 * progress bar of how much data the stream has available. Each load menu item replaces hStream and
 * clears the fields for the other sources. Start spawns a worker thread that reads one record per
 * displayInterval milliseconds and passes it to processHitRecord. The worker stops when the stream
 * drains, unless a socket is open, or when Stop clears the volatile running flag that it shares
 * with the event thread.
 */
package icecube.testdaq.ezplot;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.net.Socket;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class Plotter extends JFrame implements Runnable {
    
    /**
     * Also sets the width of the info panel and the progress bar, and the text spacing in
     * TStampPanel.
     */
    public static final int PLOT_WIDTH = 552;
    public static final int PLOT_HEIGHT = 72;
    
    /**
     * Per-channel third argument to PlotPanel, after the shared width and height.
     */
    public static final int ATWD0_PLOT_HEIGHT = 1024;
    public static final int ATWD1_PLOT_HEIGHT = 1024;
    public static final int ATWD2_PLOT_HEIGHT = 512;
    public static final int ATWD3_PLOT_HEIGHT = 1024;
    public static final int FADC_PLOT_HEIGHT = 1024;
    /**
     * Height of the timestamp row and the progress bar; TStampPanel centres its text line
     * vertically within it.
     */
    public static final int INFO_PANEL_HEIGHT = 15;
    
    
    private FramePlot atwdCh0Panel;
    private FramePlot atwdCh1Panel;
    private FramePlot atwdCh2Panel;
    private FramePlot atwdCh3Panel;
    private FramePlot fadcPanel;
    
    /**
     * Null until the first load; replaced by each load action, by loadSocket, and by the worker
     * thread when it reopens a file.
     */
    HitRecordStream hStream;
    
    private JMenuItem start;
    private JMenuItem stop;
    
	private TStampPanel tPanel;
	private BufferPanel bPanel;
	
	/**
	 * Volatile because the event thread writes it from the rate dialog and the worker thread reads
	 * it on every loop.
	 */
	volatile int displayInterval;
    
    /**
     * Blocks a second concurrent Start and ends the worker loop; set by run and cleared by stop.
     */
    private volatile boolean running;
    
    /**
     * Lets the anonymous listeners use the frame as the dialog parent, since this inside them is
     * the listener.
     */
    final JFrame thisFrame = this;
    
    /**
     * At most one of the two paths is non-null and tells the worker which file to reopen; a
     * non-null socket keeps the worker looping while no data is available.
     */
    String currentSelectedZip;
    String currentSelectedHit;
    Socket currentSocket;
    
    /**
     * Null means no DOM filter; an empty entry is turned into null.
     */
    String selectedDOM;
    
    public static void main(String [ ] args) {
        
        Plotter p = new Plotter();
        p.setVisible(true);
        
    }
    
    public Plotter() {
        super("EZ-Plot");
        
        // 100 ms between records gives at most about ten records per second.
        displayInterval = 100;
        
        atwdCh0Panel = new FramePlot("ATWD Channel 0", new PlotPanel(PLOT_WIDTH,
        PLOT_HEIGHT,ATWD0_PLOT_HEIGHT));
        atwdCh1Panel = new FramePlot("ATWD Channel 1", new PlotPanel(PLOT_WIDTH,
        PLOT_HEIGHT,ATWD1_PLOT_HEIGHT));
        atwdCh2Panel = new FramePlot("ATWD Channel 2", new PlotPanel(PLOT_WIDTH,
        PLOT_HEIGHT,ATWD2_PLOT_HEIGHT));
        atwdCh3Panel = new FramePlot("ATWD Channel 3", new PlotPanel(PLOT_WIDTH,
        PLOT_HEIGHT,ATWD3_PLOT_HEIGHT));
        fadcPanel = new FramePlot("FADC", new PlotPanel(PLOT_WIDTH,
        PLOT_HEIGHT,FADC_PLOT_HEIGHT));
        
        
        hStream = null;
        running = false;
        
        currentSelectedZip = null;
        currentSelectedHit = null;
        currentSocket = null;
        selectedDOM = null;
        
        tPanel = new TStampPanel();
        bPanel = new BufferPanel();
        
        JPanel plotPane = new JPanel();
        plotPane.setBackground(Color.WHITE);
        // Zero rows with one column stacks the children vertically with a 2-pixel gap.
        plotPane.setLayout(new GridLayout(0,1,0,2));
        
        
        getContentPane().add(buildMenuBar(),BorderLayout.NORTH);
        
        plotPane.add(atwdCh0Panel);
        plotPane.add(atwdCh1Panel);
        plotPane.add(atwdCh2Panel);
        plotPane.add(atwdCh3Panel);
        plotPane.add(fadcPanel);
        
        JPanel statusPane = new JPanel();
        statusPane.setLayout(new GridLayout(0,1,0,2));
        statusPane.setBackground(Color.WHITE);
        statusPane.add(tPanel);
        statusPane.add(bPanel);
        
        getContentPane().add(plotPane,BorderLayout.CENTER);
        getContentPane().add(statusPane, BorderLayout.SOUTH);
        
        addWindowListener(new WindowListener() {
            public void windowActivated(WindowEvent e) {
            }
            public void windowClosed(WindowEvent e) {
            }
            // Any Throwable from closing is ignored, including the case where no stream has been
            // loaded yet, so System.exit is always reached.
            public void windowClosing(WindowEvent e) {
                try {
                    hStream.close();
                } catch (Throwable t) {}
                System.exit(0);
            }
            public void windowDeactivated(WindowEvent e) {
            }
            public void windowDeiconified(WindowEvent e) {
            }
            public void windowIconified(WindowEvent e) {
            }
            public void windowOpened(WindowEvent e) {
            }
        });
        
        pack();
    }
    
    private JMenuBar buildMenuBar() {
        JMenuBar mBar = new JMenuBar();
        mBar.setBackground(Color.WHITE);
        
        JMenu file = new JMenu("File");
        file.setBackground(Color.WHITE);
        
        JMenuItem load = new JMenuItem("Load Zip File");
        load.setBackground(Color.WHITE);
        load.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                try {
                    JFileChooser fChoz = new JFileChooser();
                    // Cancelling leaves every field unchanged.
                    if (fChoz.showOpenDialog(thisFrame)!= JFileChooser.APPROVE_OPTION)
                        return;
                    
                    currentSelectedZip = fChoz.getSelectedFile().getAbsolutePath();
                    
                    // The current DOM filter is applied when the zip is opened.
                    hStream = RecordReader.readZip(currentSelectedZip, selectedDOM);
                    
                    // Clearing the hit path makes the worker reopen this zip rather than an
                    // earlier hit file; nulling the socket ends the worker's keep-alive on its
                    // next check.
                    currentSelectedHit = null;
                    
                    if (currentSocket != null) {
                        currentSocket.close();
                        currentSocket = null;
                    }
                } catch (Exception ex) {
                    dialogError("Error reading input " + ex);
                    ex.printStackTrace();
                }
                
            }
            
        });
        file.add(load);
        
        JMenuItem loadH = new JMenuItem("Load Hit File");
        loadH.setBackground(Color.WHITE);
        loadH.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                try {
                    JFileChooser fChoz = new JFileChooser();
                    if (fChoz.showOpenDialog(thisFrame) != JFileChooser.APPROVE_OPTION)
                        return;
                    
                    currentSelectedHit = fChoz.getSelectedFile().getAbsolutePath();
                    
                    // readHit takes no DOM filter; run applies selectedDOM through selectDOM
                    // before reading starts.
                    hStream = RecordReader.readHit(currentSelectedHit);
                    
                    currentSelectedZip = null;
                    
                    if (currentSocket != null) {
                        currentSocket.close();
                        currentSocket = null;
                    }
                } catch (Exception ex) {
                    dialogError("Error reading input " + ex);
                    ex.printStackTrace();
                }
                
            }
            
        });
        
        file.add(loadH);
        
        JMenuItem loadS = new JMenuItem("Read From Socket");
        loadS.setBackground(Color.WHITE);
        
        loadS.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                try {
                    String host = JOptionPane.showInputDialog("DOM Hub Hostname");
                    String port = JOptionPane.showInputDialog("Port");
                    
                    // Cancelling either prompt aborts, but only after both prompts have been
                    // shown; a non-numeric port throws NumberFormatException, which is shown in
                    // the dialog below.
                    if (host == null || port == null)
                        return;
                    
                    loadSocket(host, Integer.parseInt(port));
                } catch (Exception ex) {
                    dialogError("Error reading input " + ex);
                    ex.printStackTrace();
                }
            }
        });
        
        file.add(loadS);
        mBar.add(file);
        
        
        JMenu control = new JMenu("Control");
        control.setBackground(Color.WHITE);
        
        start = new JMenuItem("Start");
        start.setBackground(Color.WHITE);
        start.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // run only checks state and spawns the worker, so the event thread is not held up
                // by reading.
                run();
            }
        });
        control.add(start);
        
        stop = new JMenuItem("Stop");
        stop.setBackground(Color.WHITE);
        stop.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                stop();
            }
        });
        // Disabled until run starts the worker; run and stop toggle Start and Stop as a pair.
        stop.setEnabled(false);
        control.add(stop);
        
        JMenuItem sel = new JMenuItem("Select DOM");
        sel.setBackground(Color.WHITE);
        sel.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Cancel returns null, and an empty entry is also turned into null, so either one
                // clears the filter.
                selectedDOM = JOptionPane.showInputDialog(thisFrame,
                "Enter DOM ID","");
                
                if (selectedDOM != null && selectedDOM.equals(""))
                    selectedDOM = null;
                
                // Applied to the loaded stream at once, and applied again by run before reading.
                if (hStream != null) {
                    hStream.selectDOM(selectedDOM);
                }
                
            }
        });
        control.add(sel);
        
        JMenuItem interval = new JMenuItem("Set Plotter Rate");
        interval.setBackground(Color.WHITE);
        interval.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                try {
                    
                    // Cancel gives null, so parseInt throws and the user sees Illegal value. For
                    // example, entering 50 makes the worker sleep 50 ms per record, about 20
                    // records per second.
                    int interval = Integer.parseInt(JOptionPane.showInputDialog(
                    thisFrame,"Enter Refresh Rate ( ms )",
                    ""+displayInterval));
                    
                    if (interval < 1)
                        throw new Exception();
                    
                    displayInterval = interval;
                    
                    
                } catch (Exception ex) {
                    dialogError("Illegal value");
                }
            }
        });
        control.add(interval);
        
        mBar.add(control);
        
        return mBar;
    }
    
    /**
     * Connecting blocks the caller, which is the event thread when called from the menu. Clearing
     * both paths means the worker will not reopen a file after a socket run.
     */
    public void loadSocket(String host, int port) throws IOException {
        currentSocket = new Socket(host,port);
        hStream = RecordReader.getSocketStream(currentSocket);
        currentSelectedHit = null;
        currentSelectedZip = null;
    }
    
    public void run() {
        
        // Refuses when nothing is loaded, when the stream reports nothing available (a socket with
        // no buffered data included), or when a worker is already running.
        if (hStream == null || hStream.available() == 0 || running) {
            
            dialogError("Error: Not ready to read");
            return;
        }
        

	if (selectedDOM != null) {
	    hStream.selectDOM(selectedDOM);
	}


        // Set before the thread is spawned, so a second Start is rejected by the check above.
        running=true;
        start.setEnabled(false);
        stop.setEnabled(true);
        
        new Thread ( new Runnable() {
            public void run() {
                
                // File runs end when available reaches zero; socket runs keep polling while no
                // data is buffered.
                boolean stayAlive = (currentSocket != null) ? true: false;
                
                while ((hStream.available() != 0 || stayAlive) && running) {
                    
                    try {
                        // Arguments are evaluated left to right, so the bar shows the level after
                        // this read; a null record only updates the bar and repaints.
                        processHitRecord(hStream.read(),
                        hStream.available());
                    } catch(IOException e) {
                        System.out.println("Caught IOException " + e);
                        // Clearing running ends the loop after the sleep, and the replay reopen
                        // below is then skipped.
                        stop();
                    }
                    
                    try {
                        // The interval is read fresh on each loop, so a new rate takes effect on
                        // the next record.
                        Thread.sleep(displayInterval);
                    } catch(InterruptedException e) {}
                    
                    // Checked again on each loop, so loading a file during a socket run ends the
                    // keep-alive.
                    stayAlive = (currentSocket != null) ? true: false;
                    
                }
                
                // reopen the file so the next start replays it from the beginning
                if (hStream != null && running) {
                    try {
                        // The reopened zip has no DOM id, but run applies selectedDOM again before
                        // the next read; a socket source has neither path, so hStream is left
                        // unchanged.
                        if (currentSelectedZip != null)
                            hStream =  RecordReader.readZip(currentSelectedZip);
                        else if (currentSelectedHit != null)
                            hStream =  RecordReader.readHit(currentSelectedHit);
                    } catch (IOException ex) {
                        System.out.println("Caught IOException " + ex);
                    }
                    
                }
                
                // Resets the menu items after both a drained stream and a Stop press; a second
                // call changes nothing.
                stop();
                
            }
        }).start();
    }
    
    /**
     * Called from both the event thread and the worker thread; the worker exits only after
     * finishing its current iteration, sleep included.
     */
    final void stop() {
        running = false;
        start.setEnabled(true);
        stop.setEnabled(false);
    }
    
    private void processHitRecord(HitRecord record, int sPos) {
        
        // The bar is updated even when the record is null.
        bPanel.setBufferStatus(sPos);
        

        if (record == null) {
            repaint();
            return;
        }
        
        tPanel.setUTCTimeStamp(record.getUTCTimeStamp());
        tPanel.setLocalTimeStamp(record.getDOMTimeStamp());
        tPanel.setDOMID(record.getDomId());
        
        atwdCh0Panel.process(record.getATWDCh0Data());
        atwdCh1Panel.process(record.getATWDCh1Data());
        atwdCh2Panel.process(record.getATWDCh2Data());
        atwdCh3Panel.process(record.getATWDCh3Data());
        fadcPanel.process(record.getFADCData());
        
        repaint();
    }
    
    /**
     * Blocks the caller until the user dismisses the modal dialog.
     */
    final void dialogError(String message) {
        JOptionPane.showMessageDialog(this,message,
        "Error", JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Wraps a PlotPanel in a titled border with 5-pixel padding and forwards data to it.
     */
    private static class FramePlot extends JPanel {
        
        private PlotPanel panel;
        
        public FramePlot(String name, PlotPanel panel) {
            
            this.panel = panel;
            
            setBackground(Color.WHITE);
            
            setBorder( BorderFactory.createCompoundBorder (
            BorderFactory.createTitledBorder(name),
            BorderFactory.createEmptyBorder(5,5,5,5) ));
            
            
            add(panel);
        }
        
        public void process(int [] data) {
            panel.setData(data);
            repaint();
        }
    }
    
    /**
     * Shows zero placeholders until the first record arrives.
     */
    private static class TStampPanel extends JPanel {
        
        private String domId;
        private String utcTimestamp;
        private String localTimestamp;
        
        public TStampPanel() {
            domId = "000000000000";
            utcTimestamp = "000000000000";
            localTimestamp = "0000000000";
            
            setPreferredSize(new Dimension(PLOT_WIDTH,INFO_PANEL_HEIGHT));
            
            setBackground(Color.WHITE);
            
        }
        
        public void setDOMID(String domId) {
            this.domId = domId;
            repaint();
        }
        
        public void setLocalTimeStamp(String tStamp) {
            localTimestamp = tStamp;
            repaint();
        }
        
        public void setUTCTimeStamp(String tStamp) {
            utcTimestamp = tStamp;
            repaint();
        }
        
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            
            g.setFont(new Font("Dialog", Font.BOLD, 10));
            g.setColor(Color.BLACK);
            
            
            String dStr = "DOM ID: " + domId;
            String uStr = "UTC Time: " + utcTimestamp;
            String lStr = "DOM Clock: " + localTimestamp;
            
            // The three strings are measured together, and the space left over is split into four
            // equal gaps: before, between and after the strings. If the strings total 400 px,
            // spacing is (552-400)/4 = 38, so they start at 38, 76+w1 and 114+w1+w2. Text wider
            // than 552 px makes spacing negative.
            int sWidth = g.getFontMetrics().stringWidth(dStr + uStr + lStr);
            
            int spacing = (PLOT_WIDTH - sWidth)/4;
            int charHeight = g.getFontMetrics().getHeight();
            // Centres the line vertically: with a character height of 13, the baseline is
            // 15-1-(15-13)/2 = 13.
            int baseY = INFO_PANEL_HEIGHT - 1 - (INFO_PANEL_HEIGHT-charHeight)/2;
            
            g.drawString(dStr,spacing,baseY);
            
            g.drawString(uStr,
            spacing*2 + g.getFontMetrics().stringWidth(dStr),baseY);
            
            g.drawString(lStr,
            spacing*3 + g.getFontMetrics().stringWidth(dStr + uStr),baseY);
            
            
        }
        
    }

    /**
     * Bar from 0 to 1000 that shows the value of available passed by processHitRecord.
     */
    private static class BufferPanel extends JPanel {

       private JProgressBar pBar;

       public BufferPanel() {
       setBackground(Color.WHITE);

       pBar = new JProgressBar();
       pBar.setPreferredSize(new Dimension(PLOT_WIDTH, INFO_PANEL_HEIGHT));
       pBar.setBackground(Color.WHITE);

       pBar.setMinimum(0);
       pBar.setMaximum(1000);

       add(pBar);
       }

       public void setBufferStatus(int streamPosition) {
           pBar.setValue(streamPosition);
           repaint();
       }
    }

}
