/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote interface of a DOM hub (bound as "domhubapp"): it powers the
 * cabled channels, reserves and configures the DOMs it sees, and serves each
 * DOM's data streams on TCP sockets.
 * <p>
 * Reservations: 0 = free, any other value names the holder. Calls on a DOM
 * must give the reservation it is held under. Channel types: 1 hits, 2 monitor,
 * 3 time calibration.
 */
public interface DOMHubCom extends Remote
{
    /** @return the states of the DOMs on powered channels */
    DOMStatusList getDOMStatusList() throws RemoteException;

    /** @return the states of the cabled channels */
    CabledChannelStatusSet getCabledChannelStatusSet()
            throws RemoteException, DHDriverException;

    /** Powers all cabled channels: their DOMs become visible. */
    void powerUpAllChannels() throws RemoteException, DHDriverException;

    /** Powers off all cabled channels: their DOMs stop and disappear. */
    void powerDownAllChannels() throws RemoteException, DHDriverException;

    /**
     * Reserves a free DOM, or frees it with reservation 0.
     * @return the new state of the DOM
     */
    DOMStatus reserveDOM(String domId, byte reservation)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException;

    /**
     * Changes the run state of a DOM held under the reservation.
     * @return the new state of the DOM
     */
    DOMStatus chgDOMRunState(String domId, byte reservation, byte runState)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /** Applies the named settings to the DOM the configuration names. */
    void configureDOM(byte reservation, DOMConfig config)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /** Sets the shape of the hit records of the DOM the configuration names. */
    void configureDataFmt(byte reservation, DataFmtConfig config)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /**
     * Sets the intervals of the DOM's hardware and configuration monitor records.
     * @return true if they were set
     */
    boolean configureMonitorIntervals(String domId, byte reservation, long hwInterval, long confInterval)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /** Turns the PMT high voltage on at the given DAC setting. */
    void enablePmtHv(String domId, byte reservation, int hvDac)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /** Turns the PMT high voltage off. */
    void disablePmtHv(String domId, byte reservation)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /**
     * Opens a server socket for one data stream of the DOM.
     * @return where to connect for the stream
     */
    DOMSocketChannel getServerChannel(String domId, byte reservation, byte channelType)
            throws RemoteException, UnknownChannelTypeException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;

    /** Closes one data stream of the DOM and its server socket. */
    void closeServerChannel(String domId, byte reservation, byte channelType)
            throws RemoteException, UnknownChannelTypeException, DOMUnavailableException, ReservedDOMException;

    /** Forgets the named DOM set. */
    void removeDOMSet(String setName) throws RemoteException;

    /** Reserves (or frees, with 0) every DOM of the named set. */
    void reserveDOMSet(String setName, byte reservation)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException;

    /** Changes the run state of every DOM of the named set. */
    void chgDOMSetRunState(String setName, byte reservation, byte runState)
            throws RemoteException, DHDriverException, DOMUnavailableException, ReservedDOMException,
            InvalidRunStateException;
}
