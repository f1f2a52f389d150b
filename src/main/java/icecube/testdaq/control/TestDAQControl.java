package icecube.testdaq.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

/**
 * Control program to demonstrate the remote testing software. This program may optionally launch the datacollector itself.
 **/

public class TestDAQControl extends JFrame{

	public static final Font DEFAULT_FONT = new Font("Dialog",java.awt.Font.PLAIN,12);
	
	/**
	 * STATUS_HEIGHT is the fixed height of the status pane; WIDTH and LIST_HEIGHT set the
	 * preferred size of the test list.
	 */
	public static final int STATUS_HEIGHT = 20, WIDTH = 800, LIST_HEIGHT = 400;
	
	ListManager listManager;
	StatusPane sPane;
	DefaultDAQControl dc;
	Frame thisFrame;
	
	/**
	 * Main method.
	 **/
 
	public static void main(String[] args){
		TestDAQControl t = new TestDAQControl();
		t.setVisible(true);
	}
	
	/**
	 * Creates the frame.
	 **/

	public TestDAQControl(){
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		dc = new DefaultDAQControl();
		JList testList = new JList();
		listManager = new ListManager(testList);
		sPane = new StatusPane();
		// Kept so the anonymous listeners can use this frame as the parent of the file chooser.
		thisFrame = this;
		getContentPane().add(buildMenuBar(),BorderLayout.NORTH);
		JScrollPane scrollPane = new JScrollPane(testList);
		scrollPane.setPreferredSize(new Dimension(WIDTH,LIST_HEIGHT));
		getContentPane().add(scrollPane,BorderLayout.CENTER);
		getContentPane().add(sPane,BorderLayout.SOUTH);
		pack();
	}
	

	/**
	 * Builds the menu bar.
	 **/

	private JMenuBar buildMenuBar(){
		JMenuBar mBar = new JMenuBar();
		mBar.setBackground(Color.WHITE);
		JMenu fileMenu = new JMenu("File");
		fileMenu.setBackground(Color.WHITE);
		JMenuItem ld = new JMenuItem("Load Tests");
		ld.setBackground(Color.WHITE);
		ld.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// Loading runs on its own thread so that loadTests does not hold up the event
				// thread.
				new Thread(new Runnable(){
					public void run(){
						JFileChooser fChoz = new JFileChooser();
						if(fChoz.showOpenDialog(thisFrame)!=JFileChooser.APPROVE_OPTION)
							return;
						try{

							dc.loadTests(fChoz.getSelectedFile().getAbsolutePath());
							// The estimate sums every test dc now holds, including tests already
							// listed from an earlier load.
							long estTime = 0;
							Iterator it = dc.getTests();
							while(it.hasNext()){
								Test t = (Test)it.next();
								estTime+=t.getExecutionTime();
								// addItem skips duplicates as well. Tests are compared with
								// equals.
								if(!listManager.containsItem(t))
									synchronized(listManager){
										listManager.addItem(t);
									}
							}
							sPane.setEstimatedTime(estTime);
						}catch( Exception f){
							dialogError("Error loading tests "+f);
							f.printStackTrace();
						};
						// buildList runs even after a failed load, so tests that dc took in before
						// the error are still listed.
						buildList();
					}
				},"test Loader").start();
			}
		});
		fileMenu.add(ld);
		JMenuItem ex = new JMenuItem("Exit");
		ex.setBackground(Color.WHITE);
		ex.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// A failure to close is ignored so that Exit always ends the program.
				try{
					dc.close();
				}catch(Exception f){
				}
				System.exit(0);
			}
		});
		fileMenu.add(ex);
		mBar.add(fileMenu);
		JMenu connectMenu = new JMenu("Connect");
		connectMenu.setBackground(Color.WHITE);
		JMenuItem dh = new JMenuItem("Connect to DOM Hub");
		dh.setBackground(Color.WHITE);
		dh.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// Each connection is made on its own thread so a slow or failing host does not
				// block the event thread.
				new Thread(new Runnable(){
					public void run(){
					try{
						String dh = JOptionPane.showInputDialog("DOM Hub Hostname");
						dc.openDOMHubConnection("//"+dh+"/"+"domhubapp");
						sPane.setDOMHub(dh);
					}catch(Exception f){
						dialogError("Error connecting to DOM Hub "+f);
						f.printStackTrace();
					}
					}
				},"DOM Hub Connector").start();
			}
		});
		connectMenu.add(dh);
		JMenuItem cdc = new JMenuItem("Connect to DataCollector");
		cdc.setBackground(Color.WHITE);
		cdc.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				new Thread(new Runnable(){
					public void run(){
						try{
							String dataC = JOptionPane.showInputDialog("DataCollector Hostname");
							// The name matches the binding made by DataCollectorFactoryImpl.main.
							dc.openDataCollectorConnection("//"+dataC+"/"+"datacollectorfactory");
							sPane.setDataCollector(dataC);
						}catch(Exception f){
							dialogError("Error connecting to DataCollector "+f);
							f.printStackTrace();
						}
					}
				},"DataCollector Connector").start();
			}
		});
		connectMenu.add(cdc);
		JMenuItem cp = new JMenuItem("Connect to Pulser");
		cp.setBackground(Color.WHITE);
		cp.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				new Thread(new Runnable(){
					public void run(){
						try{
							String h = JOptionPane.showInputDialog("Pulser Hostname");
							dc.openPulserConnection("//"+h+"/"+"pulser");
						}catch(Exception f){
							dialogError("Error connecting to Pulser "+f);
						}
					}
				},"Pulser Connector").start();
			}
		});
		connectMenu.add(cp);
		JMenuItem cf = new JMenuItem("Connect to FilterWheel");
		cf.setBackground(Color.WHITE);
		cf.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				new Thread(new Runnable(){
					public void run(){
						try{
							String h = JOptionPane.showInputDialog("FilterWheel Hostname");
							dc.openFilterWheelConnection("//"+h+"/"+"filterwheel");
						}catch(Exception f){
							dialogError("Error connecting to FilterWheel "+f);
						}
					}
				},"FilterWheel Connector").start();
			}
		});
		connectMenu.add(cf);
		JMenuItem cm = new JMenuItem("Connect to Monochromator");
		cm.setBackground(Color.WHITE);
		cm.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				new Thread(new Runnable(){
					public void run(){
					try{
						String h = JOptionPane.showInputDialog("Monochromator Hostname");
						dc.openMonochromatorConnection("//"+h+"/"+"monochromator");
					}catch(Exception f){
						dialogError("Error connecting to Monochromator "+f);
					}
					}
				},"Monochromator Connector").start();
			}
		});
		connectMenu.add(cm);
		mBar.add(connectMenu);
		JMenu controlMenu = new JMenu("Control");
		controlMenu.setBackground(Color.WHITE);
		JMenuItem startCollector = new JMenuItem("Start DataCollector");
		startCollector.setBackground(Color.WHITE);
		startCollector.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// Runs on the event thread. On success the status pane shows a local data
				// collector.
				if(!dc.startDataCollector()){
					dialogError("Unable to start DataCollector.");
				}else{
					sPane.setDataCollector("localhost");
				}
			}
		});
		controlMenu.add(startCollector);
		// Declared before start and final so that start's status listener can enable and disable
		// it.
		final JMenuItem stop = new JMenuItem("Stop test Sequence");
		JMenuItem start = new JMenuItem("Start test Sequence");
		start.setBackground(Color.WHITE);
		start.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				new Thread(new Runnable(){
					public void run(){
						try{
							// Every DOM is reserved before the listener is added and the run
							// starts. A failed reservation aborts the run.
							Iterator it = dc.getDOMList();
							while(it.hasNext()){
								dc.reserveDOM((String)it.next());
							}
							dc.addStatusListener(new StatusListener(){
								public void statusChange(StatusEvent e){
									// Stop can be used only while a run is unfinished. The final
									// event disables it and leaves the selection and time as they
									// were.
									stop.setEnabled(!e.isFinished());
									if(!e.isFinished()){
										listManager.setSelected(e.getTest());
										sPane.setElapsedTime(e.getTime());
									}
								}
							});
							// The output location is set before the run starts, so it is asked for
							// before the description.
							dc.setOutputLocation(JOptionPane.showInputDialog("Enter Output Location"));
							dc.start(JOptionPane.showInputDialog("Enter Run Description"));
						}catch( Exception f){
							dialogError("Unable to start run "+f);
							f.printStackTrace();
						}
					}
				},"test Execution").start();
			}
		});
		controlMenu.add(start);
		stop.setBackground(Color.WHITE);
		stop.addActionListener(new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				try{
					dc.stop();
				}catch( Exception f){
					dialogError("Unable to stop run "+f);
					f.printStackTrace();
				}
			}
		});
		// Disabled until the first status event of a run.
		stop.setEnabled(false);
		controlMenu.add(stop);
		mBar.add(controlMenu);
		return mBar;
	}
	
	/**
	 * Builds the list of tests.
	 **/
	
	final void buildList(){
		Iterator it = dc.getTests();
		while(it.hasNext()){
			// addItem ignores items already listed, so a repeated call adds only new tests.
			listManager.addItem(it.next());
		}
	}
	
	/**
	 * Creates an error message.
	 **/
	
	final void dialogError(String message){
		JOptionPane.showMessageDialog(this,message,"Testdaq-control",JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Status Pane.
	 **/

	static class StatusPane extends JPanel{
		
		private String dh; // dom hub
		private String dc; // data collector
		private long elapsedTime; // elapsed test time
		private String estimatedTime; // estimated total run time
		
		/**
		 * Creates the StatusPane.
		 **/
		
		private StatusPane(){
			dh=null;
			dc=null;
			elapsedTime = 0;
			estimatedTime = null;
			// A width of 1 is enough: BorderLayout stretches the SOUTH pane to the frame width and
			// keeps only its preferred height.
			setPreferredSize(new Dimension(1,STATUS_HEIGHT));
			setBackground(Color.WHITE);
		}
		
		/**
		 * Sets the DOM Hub address.
		 * @param dhHost The hostname of the DOM Hub.
		 **/
		
		public void setDOMHub(String dhHost){
			dh= dhHost == null ? null : "Connected to DOM Hub at "+dhHost;
			repaint();
		}
		
		/**
		 * Sets the data collector address.
		 * @param dcAddr the address of the data collector.
		 **/
		
		public void setDataCollector(String dcAddr){
			dc= dcAddr == null ? null : "Connected to Data Collector at "+dcAddr;
			repaint();
		}
		
		/**
		 * Set the elapsed time of the test sequence.
		 * @param millis The elapsed time in milliseconds.
		 **/
		
		public void setElapsedTime(long millis){
			elapsedTime = millis;
			repaint();
		}
		
		/**
		 * Sets the estimated time of the test sequence.
		 * @param millis The estimated time in milliseconds.
		 **/
		
		public void setEstimatedTime(long millis){
			// Formats HH:MM:SS with one variable per digit. hoursd is the tens of hours and takes
			// more than one digit from 100 hours on. Example: 3725000 ms is 3725 s, which gives
			// "Estimated Time: 01:02:05".
			long secs = millis/1000;
			int hoursd = (int)(secs/36000);
			int hours = (int)((secs/3600)%10);
			int minutesd = (int)(((secs%3600)/600));
			int minutes = (int)(((secs%3600)/60)%10);
			int secondsd = (int)((secs%60)/10);
			int seconds = (int)((secs%60)%10);
			estimatedTime = "Estimated Time: "+hoursd+hours+":"+minutesd+minutes+":"+secondsd+seconds;
			repaint();
		}
		
		/**
		 * Gets the DOM Hub display String.
		 * @return The DOM Hub display String.
		 **/
	
		public String getDOMHub(){
			return dh==null ? "Not Connected to DOM Hub" : dh;
		}
		
		/**
		 * Gets the data collector display String.
		 * @return the data collector display String.
		 **/
		
		public String getDataCollector(){	
			return dc==null ? "Not Connected to Data Collector" : dc;
		}
		
		/**
		 * Gets the estimated time display String.
		 * @return the estimated time display String.
		 **/
		
		public String getEstimatedTime(){
			// Before any estimate is set, the default has no "Estimated Time:" label.
			return estimatedTime==null ? "00:00:00" : estimatedTime;
		}
		
		/**
		 * Gets the elapsed time display String.
		 * @return the elapesed time display String.
		 **/
		
		public String getTime(){
			// Uses the same digit layout as setEstimatedTime. For example, 59000 ms gives
			// "00:00:59".
			long secs = elapsedTime/1000;
			int hoursd = (int)(secs/36000);
			int hours = (int)((secs/3600)%10);
			int minutesd = (int)(((secs%3600)/600));
			int minutes = (int)(((secs%3600)/60)%10);
			int secondsd = (int)((secs%60)/10);
			int seconds = (int)((secs%60)%10);
			return ""+hoursd+hours+":"+minutesd+minutes+":"+secondsd+seconds;
		}
		
		/**
		 * Paints the pane.
		 **/
		
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			g.setColor(Color.BLACK);
			g.setFont(DEFAULT_FONT);
			FontMetrics fm = g.getFontMetrics();
			int w1 = fm.stringWidth(getDOMHub());
			int w2 = fm.stringWidth(getDataCollector());
			int w3 = fm.stringWidth(getTime());
			int w4 = fm.stringWidth(getEstimatedTime());
			int size = w1+w2+w3+w4;
			int height = fm.getHeight();
			// Draws nothing at all when the four strings or the font height do not fit.
			if(size>getWidth()||height>getHeight()) return;
			// The leftover width is split into five equal gaps, before, between and after the four
			// strings. Width 800 with strings totalling 500 gives gaps of 60.
			int spacing = (getWidth()-size)/5;
			// Places the baseline for vertically centred text. A pane height of 20 and a font
			// height of 15 give 20-1-2 = 17.
			int baseHeight = getHeight()-1-((getHeight()-height)/2);
			g.drawString(getDOMHub(),spacing,baseHeight);
			g.drawString(getDataCollector(),w1+(spacing*2),baseHeight);
			g.drawString(getTime(),w1+w2+(spacing*3),baseHeight);
			g.drawString(getEstimatedTime(),w1+w2+w3+(spacing*4),baseHeight);
		}
	}
	
	/**
	 * Manages the Java JList object to display the test information.
	 **/

	static class ListManager{

		private JList list;
		private Vector data;

		/**
		 * Constructs the manager.
		 * @param list The List.
		 **/
		
		private ListManager(JList list){
			this.list = list;
			list.setCellRenderer(new TestCellRenderer());
			data = new Vector();
			list.setListData(data);
		}
		
		/**
		 * Sets the selected item.
		 * @param o The selected item.
		 **/
		
		public void setSelected(Object o){
			// Compared by identity. Reselecting, and the scrolling it causes, is skipped when o is
			// already selected.
			if(list.getSelectedValue()!=o)
				list.setSelectedValue(o,true);
		}
		
		/**
		 * Adds an item to the list.
		 * @param o The item to add.
		 **/
		
		public void addItem(Object o){
			// Saved because setListData installs a new model, which clears the selection.
			Object sel = list.getSelectedValue();
			if(!containsItem(o))
				data.add(o);
			list.setListData(data);
			setSelected(sel);
		}
	
		/**
		 * Tests whether the list contains an item.
		 * @param o The item.
		 **/
		
		public boolean containsItem(Object o){	
			return data.contains(o);
		}
	
		public void removeItem(Object o){
			Object sel = list.getSelectedValue();
			data.remove(o);
			list.setListData(data);
			// A removed item that was selected is not reselected, so the selection stays cleared.
			if(o!=sel)
				setSelected(sel);
		}
		
		/**
		 * Cell renderer of the list.
		 **/
		
		private static class TestCellRenderer extends JPanel implements ListCellRenderer{
			
			private JLabel r,l;
			
			/**
			 * Constructs the renderer.
			 **/
			
			public TestCellRenderer(){
				// One panel renders every cell, with the name in the left half and the execution
				// time in the right.
				setLayout(new GridLayout(1,2));
				l = new JLabel();
				r = new JLabel();
				// Opaque so that the labels paint the background set for each cell.
				l.setOpaque(true);
				r.setOpaque(true);
				add(l);
				add(r);
			}
			
			/**
			 * Gets the cell renderer component of the list.
			 * @param list The list.
			 * @param value The current value.
			 * @param index The index of the cell.
			 * @param isSelected True if <i>value</i> is selected.
			 * @param cellHasFocus True if the cell has focus.
			 * @return The component of the cell.
			 * @see ListCellRenderer
			 **/
			
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
				// Every value in the list must be a Test, or this cast throws.
				Test t = (Test)value;
				// Same HH:MM:SS digit layout as StatusPane.setEstimatedTime.
				long secs = t.getExecutionTime()/1000;
				int hoursd = (int)(secs/36000);
				int hours = (int)((secs/3600)%10);
				int minutesd = (int)(((secs%3600)/600));
				int minutes = (int)(((secs%3600)/60)%10);
				int secondsd = (int)((secs%60)/10);
				int seconds = (int)((secs%60)%10);
				l.setText(t.getName());
				r.setText(""+hoursd+hours+":"+minutesd+minutes+":"+secondsd+seconds);
				l.setBackground(isSelected ? Color.RED : Color.WHITE);
				r.setBackground(isSelected ? Color.RED : Color.WHITE);
				l.setForeground(Color.BLACK);
				r.setForeground(Color.BLACK);
				return this;
			}
		} //end TestCellRenderer class
	} // end ListManager class
}// end TestDAQControl class
