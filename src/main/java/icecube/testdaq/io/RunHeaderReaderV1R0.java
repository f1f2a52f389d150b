package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.header.V1R0.Dom;
import icecube.testdaq.io.dataTypes.header.V1R0.RunHeader;
import icecube.testdaq.io.dataTypes.header.V1R0.Version;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * This class provides methods for reading runheaders in V1R0 from a file.
 * 
 */
class RunHeaderReaderV1R0 extends VersionedHeaderReader {
    
    /**
     * Unmarshalled version of the run header.
     */
    private RunHeader header;
    
    /**
     * Creates a V1R0 header reader and unmarshals the run header.
     *
     * @param pzc the file channel to read the data from
     */
    protected RunHeaderReaderV1R0(ZipChannel pzc) throws JAXBException{
        // first set the context for unmarshalling
        JAXBContext context = JAXBContext.newInstance( "icecube.testdaq.io.dataTypes.header.V1R0" );
        // get the unmarshaller
        Unmarshaller reader = context.createUnmarshaller();
        // turn on validation
        reader.setValidating(true);
        // read in the run header information
        header = (RunHeader)reader.unmarshal( pzc.getUnderlyingStream() );
    }
    
    /**
     * Returns the v1r0 header information read when this reader was created; implements the abstract method
     * defined in the base class.
     */
    protected Object readHeader() throws JAXBException{
        // The header was unmarshalled once in the constructor. Every call returns that same
        // object, so the stream is not read again and changes made by one caller are seen by the
        // others.
        return header;
    }
    
    /**
     * This method runs down the List of DOMs returned from the header to get the names of the DOMs associated with this
     * run.
     */
    protected String[] getAvailableDOMs(){
        // get the list of doms
        List doms = header.getActiveDOMSet().getDOM();
        // check out the size
        int listsize = doms.size();
        // create a string array to hold the id's
        String[] ids = new String[listsize];
        // loop through and add the id's
        for(int i = 0; i < ids.length; i++) {
            // setup a temporary dom element
            Dom pos = (Dom)doms.get(i);
            // load the id
            ids[i] = pos.getId();
        }
        // Ids keep the order of the DOM list in the header. An empty active DOM set yields a
        // zero-length array, not null.
        return ids;
    }
    
    /**
     * Returns the Header Version.
     *
     * @return the Header Version
     */
    protected String getHeaderVersion(){
        // Fixed by this class rather than read from the file. It matches the V1R0 package the
        // constructor unmarshals from.
        return "V1R0";
    }
    
    /**
     * This routine retrieves the hit version information from the run header, that is the most recent hit version used
     * to record the data, and returns it in string form.
     */
    protected String getHitVersion(){
        // setup a temporary version variable
        Version hit = header.getHitVersion();
        // get the actual version numbers
        int version = hit.getVersionNumber();
        // No padding is added: version 2, release 0 gives "V2R0", and version 10, release 3 gives
        // "V10R3".
        int release = hit.getReleaseNumber();
        // report the version values
        return "V" + version + "R" + release;
    }
    
    
    /**
     * This routine retrieves the monitor version information from the run header, that is the most recent monitor
     * version used to record the data, and returns it in string form.
     */
    protected String getMonitorVersion(){
        // setup a temporary version variable
        Version mon = header.getMonitorVersion();
        // get the actual version numbers
        int version = mon.getVersionNumber();
        // Same format as getHitVersion, built from the monitor entry of the header.
        int release = mon.getReleaseNumber();
        // report the version values
        return "V" + version + "R" + release;
    }
    
    
    /**
     * This routine retrieves the rapcal version information from the run header, that is the most recent rapcal version
     * used to record the data, and returns it in string form.
     */
    protected String getRapcalVersion(){
        // setup a temporary version variable
        Version rap = header.getRapCalVersion();
        // get the actual version numbers
        int version = rap.getVersionNumber();
        // Same format, built from the rapcal entry; the getter spells it RapCal.
        int release = rap.getReleaseNumber();
        // report the version values
        return "V" + version + "R" + release;
    }
    
}
