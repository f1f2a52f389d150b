package icecube.testdaq.control;

import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DOMHubCom;
import icecube.daq.domhub.common.DOMSocketChannel;
import icecube.daq.domhub.common.DOMStatus;
import icecube.daq.domhub.common.DOMStatusList;
import icecube.daq.domhub.common.DOMUnavailableException;
import icecube.daq.domhub.common.DataFmtConfig;
import icecube.daq.domhub.common.InvalidRunStateException;
import icecube.daq.domhub.common.ReservedDOMException;

import java.rmi.RemoteException;

/**
 * A DOM on a DOM hub.  Holds the configuration of the DOM for the
 * current test and sends it to the DOM through its hub.
 */
class DOM
{
    private String domId;
    private DOMHubCom hub;
    private boolean enabled;
    /**
     * A single flag for all channel types: any successful open sets it and any successful close
     * clears it.
     */
    private boolean dataStreamOpen;
    /**
     * The reservation byte passed on every hub call; 0 means not reserved.
     */
    private byte reservation;
    private DOMConfig config;
    private DataFmtConfig dataConfig;
    private long hwIValue;
    private long confIValue;

    /**
     * Create a DOM.
     * @param domId the DOM's mainboard id
     * @param hub the DOM hub the DOM is attached to
     */
    DOM(String domId, DOMHubCom hub)
    {
        this.domId = domId;
        this.hub = hub;
        enabled = false;
        dataStreamOpen = false;
        reservation = 0;
        config = new DOMConfig(domId);
        dataConfig = new DataFmtConfig(domId);
        hwIValue = 0;
        confIValue = 0;
    }

    public String getDOMID() {              return domId;           }
    public boolean isEnabled() {            return enabled;         }
    public void setEnabled(boolean e) {     enabled = e;            }
    public boolean isDataStreamOpen() {     return dataStreamOpen;  }
    public void setHwIValue(long v) {       hwIValue = v;           }
    public void setConfIValue(long v) {     confIValue = v;         }

    /**
     * A null data format keeps the previous one.
     */
    public void setDataConfig(DataFmtConfig dc) {
        if (dc != null)
            dataConfig = dc;
    }

    public void setConfigParam(String name, int value) {
        config.putValue(name, value);
    }

    /**
     * Reserve (or with 0, release) the DOM on its hub.
     * @param res the reservation
     */
    public void setReservation(byte res)
        throws RemoteException, DOMUnavailableException, ReservedDOMException, DHDriverException
    {
        // The local reservation changes only after the hub accepts it, so a failed call leaves the
        // old value in use.
        hub.reserveDOM(domId, res);
        reservation = res;
    }

    /**
     * Change the run state of the DOM on its hub.
     * @param state the new run state
     */
    public void setRunState(byte state)
        throws RemoteException, DOMUnavailableException, InvalidRunStateException,
               ReservedDOMException, DHDriverException
    {
        hub.chgDOMRunState(domId, reservation, state);
    }

    /**
     * @return the reservation the hub reports for this DOM
     */
    public String getReservation() throws RemoteException, UnknownDOMException {
        // Read from the hub's current status list, not from the local field, and returned as a
        // decimal string.
        return Byte.toString(getStatus().getReservation());
    }

    /**
     * @return the run state the hub reports for this DOM
     */
    public String getRunState() throws RemoteException, UnknownDOMException {
        return Byte.toString(getStatus().getRunState());
    }

    private DOMStatus getStatus() throws RemoteException, UnknownDOMException {
        DOMStatusList dsl = hub.getDOMStatusList();
        for (int i = 0; i < dsl.getDOMCount(); i++) {
            if (dsl.getDOMStatus(i).getDOMID().equals(domId))
                return dsl.getDOMStatus(i);
        }
        // Thrown when the hub no longer lists this DOM.
        throw new UnknownDOMException(domId);
    }

    /**
     * Send the DOM configuration, the data format, the monitoring
     * intervals and the PMT high voltage (PMT_HV_DAC, 0 for off) to the DOM.
     */
    public void configure() throws Exception {
        // All four calls pass the stored reservation, so the DOM must be reserved first with
        // setReservation.
        hub.configureDOM(reservation, config);
        hub.configureDataFmt(reservation, dataConfig);
        hub.configureMonitorIntervals(domId, reservation, hwIValue, confIValue);
        int hv = config.getValue("PMT_HV_DAC");
        // A PMT_HV_DAC of 0 turns the high voltage off instead of setting it to zero.
        if (hv == 0)
            hub.disablePmtHv(domId, reservation);
        else
            hub.enablePmtHv(domId, reservation, hv);
    }

    /**
     * Open one of the DOM's data channels on its hub.
     * @param type the channel type (1 hits, 2 monitor, 3 time calibration)
     * @return where the channel's data can be read
     */
    public DOMSocketChannel getServerChannel(byte type) throws Exception {
        DOMSocketChannel ch = hub.getServerChannel(domId, reservation, type);
        dataStreamOpen = true;
        return ch;
    }

    /**
     * Close one of the DOM's data channels on its hub.
     * @param type the channel type
     */
    public void closeServerChannel(byte type) throws Exception {
        hub.closeServerChannel(domId, reservation, type);
        dataStreamOpen = false;
    }
}
