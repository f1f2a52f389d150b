/*
 * Stand-in for the DOMHub application (RMI name "domhubapp"), the maker's
 * server that commands the DOMs over the hub hardware. It serves the DOMs named
 * on its command line from this machine: no hardware, no physics.
 */
package standin.domhub;

import icecube.daq.domhub.common.CabledChannelStatus;
import icecube.daq.domhub.common.CabledChannelStatusSet;
import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DOMHubCom;
import icecube.daq.domhub.common.DOMSocketChannel;
import icecube.daq.domhub.common.DOMStatus;
import icecube.daq.domhub.common.DOMStatusList;
import icecube.daq.domhub.common.DOMUnavailableException;
import icecube.daq.domhub.common.DataFmtConfig;
import icecube.daq.domhub.common.ReservedDOMException;
import icecube.daq.domhub.common.UnknownChannelTypeException;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * A DOM hub with one cabled channel per DOM. It powers the channels (the DOMs
 * of unpowered channels are not listed and cannot be used), keeps each DOM's
 * reservation, run state and configuration, and serves each DOM's hit, monitor
 * and time-calibration streams on server sockets on localhost
 * (see StandInDOM for the record layouts).
 * <p>
 * A DOM is reserved with a non-zero reservation and freed with 0; every other
 * call on it must give the reservation it is held under. Freeing a DOM or
 * powering down closes its streams. No DOM sets are defined on this hub.
 * <p>
 * Usage: <code>java standin.domhub.DOMHubStandIn domId...</code> with the
 * hex mainboard ids of the DOMs; it binds itself as "domhubapp" in the RMI
 * registry on port 1099 of this machine.
 */
public class DOMHubStandIn extends UnicastRemoteObject implements DOMHubCom
{
    private static final Logger logger = Logger.getLogger(DOMHubStandIn.class);

    /** StandInDOM in the order of the command line */
    private List doms = new ArrayList();

    /** "domId/type" to the open DataStream */
    private HashMap streams = new HashMap();

    private boolean powered = true;

    /**
     * @param domIds hex mainboard ids of the DOMs, up to 12 digits
     * @throws RemoteException if the hub cannot be exported
     */
    public DOMHubStandIn(String[] domIds) throws RemoteException
    {
        long start = System.nanoTime();
        for (int i = 0; i < domIds.length; i++) {
            String id = Long.toHexString(Long.parseLong(domIds[i], 16));
            while (id.length() < 12) {
                id = "0" + id;
            }
            doms.add(new StandInDOM(id, start));
        }
    }

    public synchronized DOMStatusList getDOMStatusList()
    {
        List l = new ArrayList();
        if (powered) {
            for (Iterator it = doms.iterator(); it.hasNext();) {
                l.add(((StandInDOM) it.next()).getStatus());
            }
        }
        return new DOMStatusList(l);
    }

    public synchronized CabledChannelStatusSet getCabledChannelStatusSet()
    {
        List l = new ArrayList();
        for (int i = 0; i < doms.size(); i++) {
            l.add(new CabledChannelStatus("channel " + i, powered));
        }
        return new CabledChannelStatusSet(l);
    }

    public synchronized void powerUpAllChannels()
    {
        if (!powered) {
            logger.info("Powering up all channels");
            for (Iterator it = doms.iterator(); it.hasNext();) {
                ((StandInDOM) it.next()).poweredUp();
            }
            powered = true;
        }
    }

    public synchronized void powerDownAllChannels()
    {
        logger.info("Powering down all channels");
        for (Iterator it = doms.iterator(); it.hasNext();) {
            closeStreams(((StandInDOM) it.next()).getDOMID());
        }
        powered = false;
    }

    public synchronized DOMStatus reserveDOM(String domId, byte reservation)
            throws DOMUnavailableException, ReservedDOMException
    {
        StandInDOM dom = findDOM(domId);
        byte held = dom.getReservation();
        if (reservation != 0 && held != 0 && held != reservation) {
            throw new ReservedDOMException("DOM " + domId + " is reserved under " + held);
        }
        if (reservation == 0) {
            closeStreams(dom.getDOMID());
        }
        dom.setReservation(reservation);
        logger.info("DOM " + domId + " reservation " + reservation);
        return dom.getStatus();
    }

    public synchronized DOMStatus chgDOMRunState(String domId, byte reservation, byte runState)
            throws DOMUnavailableException, ReservedDOMException
    {
        StandInDOM dom = findHeldDOM(domId, reservation);
        dom.setRunState(runState);
        logger.info("DOM " + domId + " run state " + runState);
        return dom.getStatus();
    }

    public synchronized void configureDOM(byte reservation, DOMConfig config)
            throws DOMUnavailableException, ReservedDOMException
    {
        findHeldDOM(config.getDomID(), reservation).configure(config);
        logger.info("DOM " + config.getDomID() + " configured");
    }

    public synchronized void configureDataFmt(byte reservation, DataFmtConfig config)
            throws DOMUnavailableException, ReservedDOMException
    {
        findHeldDOM(config.getDomID(), reservation).configureDataFmt(config);
        logger.info("DOM " + config.getDomID() + " data format configured");
    }

    public synchronized boolean configureMonitorIntervals(String domId, byte reservation, long hwInterval,
            long confInterval) throws DOMUnavailableException, ReservedDOMException
    {
        findHeldDOM(domId, reservation).configureMonitorIntervals(hwInterval, confInterval);
        logger.info("DOM " + domId + " monitor intervals " + hwInterval + " s, " + confInterval + " s");
        return true;
    }

    public synchronized void enablePmtHv(String domId, byte reservation, int hvDac)
            throws DOMUnavailableException, ReservedDOMException
    {
        findHeldDOM(domId, reservation).setHv(true, hvDac);
        logger.info("DOM " + domId + " HV on at " + hvDac);
    }

    public synchronized void disablePmtHv(String domId, byte reservation)
            throws DOMUnavailableException, ReservedDOMException
    {
        findHeldDOM(domId, reservation).setHv(false, 0);
        logger.info("DOM " + domId + " HV off");
    }

    public synchronized DOMSocketChannel getServerChannel(String domId, byte reservation, byte channelType)
            throws RemoteException, UnknownChannelTypeException, DOMUnavailableException, ReservedDOMException
    {
        checkType(channelType);
        StandInDOM dom = findHeldDOM(domId, reservation);
        DataStream s = (DataStream) streams.get(dom.getDOMID() + "/" + channelType);
        if (s == null) {
            try {
                s = new DataStream(dom, channelType);
            } catch (IOException e) {
                throw new RemoteException("Cannot open a server socket for DOM " + domId, e);
            }
            streams.put(dom.getDOMID() + "/" + channelType, s);
        }
        logger.info("Serving " + s.getChannel());
        return s.getChannel();
    }

    public synchronized void closeServerChannel(String domId, byte reservation, byte channelType)
            throws UnknownChannelTypeException, DOMUnavailableException, ReservedDOMException
    {
        checkType(channelType);
        StandInDOM dom = findHeldDOM(domId, reservation);
        DataStream s = (DataStream) streams.remove(dom.getDOMID() + "/" + channelType);
        if (s != null) {
            s.close();
            logger.info("Closed channel type " + channelType + " of DOM " + domId);
        }
    }

    public void removeDOMSet(String setName)
    {
    }

    public void reserveDOMSet(String setName, byte reservation) throws DOMUnavailableException
    {
        throw new DOMUnavailableException("No DOM set " + setName + " on this hub");
    }

    public void chgDOMSetRunState(String setName, byte reservation, byte runState)
            throws DOMUnavailableException
    {
        throw new DOMUnavailableException("No DOM set " + setName + " on this hub");
    }

    /** @return the DOM of that id (any spelling of the hex number) if its channel is powered */
    private StandInDOM findDOM(String domId) throws DOMUnavailableException
    {
        if (powered) {
            for (Iterator it = doms.iterator(); it.hasNext();) {
                StandInDOM dom = (StandInDOM) it.next();
                if (domId != null && dom.getDOMID().equalsIgnoreCase(zeroPadded(domId))) {
                    return dom;
                }
            }
        }
        throw new DOMUnavailableException("DOM " + domId + " is not available on this hub");
    }

    /** @return the DOM, which must be held under the reservation */
    private StandInDOM findHeldDOM(String domId, byte reservation)
            throws DOMUnavailableException, ReservedDOMException
    {
        StandInDOM dom = findDOM(domId);
        if (dom.getReservation() != reservation) {
            throw new ReservedDOMException("DOM " + domId + " is reserved under " + dom.getReservation()
                    + ", not " + reservation);
        }
        return dom;
    }

    private static String zeroPadded(String id)
    {
        while (id.length() < 12) {
            id = "0" + id;
        }
        return id;
    }

    private static void checkType(byte channelType) throws UnknownChannelTypeException
    {
        if (channelType < 1 || channelType > 3) {
            throw new UnknownChannelTypeException("Channel type " + channelType + " is not served by a DOM hub");
        }
    }

    private void closeStreams(String domId)
    {
        for (byte t = 1; t <= 3; t++) {
            DataStream s = (DataStream) streams.remove(domId + "/" + t);
            if (s != null) {
                s.close();
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length == 0) {
            System.err.println("Usage: java standin.domhub.DOMHubStandIn domId... (hex mainboard ids)");
            System.exit(1);
        }
        for (int i = 0; i < args.length; i++) {
            if (!args[i].matches("[0-9a-fA-F]{1,12}")) {
                System.err.println("Not a mainboard id (1 to 12 hex digits): " + args[i]);
                System.exit(1);
            }
        }
        BasicConfigurator.configure();
        DOMHubStandIn hub = new DOMHubStandIn(args);
        Naming.rebind("domhubapp", hub);
        logger.info("DOM hub stand-in bound as domhubapp, serving " + args.length + " DOMs");
    }
}
