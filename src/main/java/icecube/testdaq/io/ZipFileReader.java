package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBException;

/**
 *  An object which wraps access to ZIP-archived data files.
 */
class ZipFileReader {

    /** Holds various information about the file being accessed. */
    private FileHolder fileHolder;
    /** The version number of the header to which this class is tuned. */
    private String headerVersion;

    /**
     * Indicates whether or not this is the first time
     * an external record is being read.
     */
    private boolean firstExternalRecord = true;
    /**
     * Indicates whether or not this is the first time
     * a hit record is being read.
     */
    private boolean firstHitRecord = true;
    /**
     * Indicates whether or not this is the first time
     * a monitor record is being read.
     */
    private boolean firstMonRecord = true;
    /**
     * Indicates whether or not this is the first time
     * an rapcal record is being read.
     */
    private boolean firstRapRecord = true;

    /**
     * Indicates whether or not this is the first time
     * the header is being read.
     */
    private boolean firstHeader = true;

    /** Responsible for reading external records. */
    private VersionedDataReader externalReader;
    /** Responsible for reading hit records. */
    private VersionedDataReader hitReader;
    /** Responsible for reading monitor events. */
    private VersionedDataReader monReader;
    /** Responsible for reading rapcal events. */
    private VersionedDataReader rapReader;
    /** Responsible for reading the header. */
    private VersionedHeaderReader headReader;

    /** An abstraction of the ZIP file by streams. */
    private ZipChannel external, header, hit, monitor, rapcal;

    /**
     * Constructor which accepts a backing file of type File, creates a file
     * holder, and checks the header.
     *
     * @param file A backing file on which to operate.
     *
     * @throws FileNotFoundException Thrown if the file cannot be found.
     * @throws IOException If the path cannot be accessed, or if the version
     *                     number of the header doesn't match the classes's
     *                     version number.
     */
    protected ZipFileReader(File file) throws FileNotFoundException, IOException {
        /* Get the zip file. */
        ZipFile zip = new ZipFile(file);
        ZipEntry entry;
        /* Get the header. */
        boolean headerFound = false;
        // The first entry whose name contains ".xml" is taken as the header. If there is no such
        // entry, nextElement throws NoSuchElementException.
        Enumeration entries = zip.entries();
        do {
            entry = (ZipEntry)entries.nextElement();
            String name = entry.getName();
            if (name.indexOf(".xml") != -1) { headerFound = true; }
        } while (!headerFound);

        /* Copy the header to a temporary file while checking the version. */
        StringTokenizer token = new StringTokenizer(entry.getName(), ".");
        // The entry name is split at dots. The first part becomes the temporary file's prefix and
        // the second its suffix, with no dot added. createTempFile rejects a prefix shorter than
        // three characters.
        File headerFile = File.createTempFile(token.nextToken(),
                                              token.nextToken());
        headerFile.deleteOnExit();
        FileOutputStream outputStream = new FileOutputStream(headerFile);

        // The header channel is opened on the temporary file before the loop below writes anything
        // to it, and ZipChannel records its size when it is built.
        FileInputStream stream = new FileInputStream(headerFile);
        ZipChannel headerStream = new ZipChannel(stream);

        InputStream inputStream = zip.getInputStream(entry);
        BufferedReader buff =
            new BufferedReader(new InputStreamReader(inputStream));

        /* Look for the version numbers in the header. */
        String line;
        int pos, verPos, relPos;
        // These defaults are used when the header names neither value, giving RunHeaderReaderV1R0.
        int version = 1;
        int release = 0;
        headerFound = false;
        while ((line = buff.readLine()) != null) {
            /* When the first header tag is found start looking. */
            pos = line.indexOf("runHeaderVersion");
            // Each line naming runHeaderVersion toggles the flag. The opening tag switches
            // scanning on and the closing tag switches it off, so version and release are read
            // only between them.
            if (pos != -1) { headerFound = !headerFound; }
            /* Read the version number. */
            verPos = line.indexOf("version");
            if (verPos != -1 && headerFound) {
                int endIndex = line.indexOf(">", verPos);
                // Only the single character after the tag's ">" is parsed, e.g.
                // "<version>3</version>" gives 3. A two-digit value yields its first digit, and a
                // non-digit throws NumberFormatException.
                version = Integer.parseInt(line.substring(endIndex + 1, endIndex + 2));
            }
            /* Read the release. */
            relPos = line.indexOf("release");
            if (relPos != -1 && headerFound) {
                int endIndex = line.indexOf(">", relPos);
                release = Integer.parseInt(line.substring(endIndex + 1, endIndex + 2));
            }
            // readLine drops the line terminator, so one is added back before writing. getBytes
            // uses the platform default charset.
            line = new StringBuffer().append(line).append(" \n").toString();
            byte[] bytes = line.getBytes();
            // FileOutputStream writes straight to the file without buffering, so each line is in
            // the file once written.
            outputStream.write(bytes);
        }

        /* Construct the header reader. */
        try {
             // E.g. version 2, release 1 gives icecube.testdaq.io.RunHeaderReaderV2R1 and header
             // version "V2R1".
             String readerName = 
                 new StringBuffer().append("icecube.testdaq.io.RunHeaderReaderV").append(version).append("R").append(release).toString();
             headerVersion = new StringBuffer().append("V").append(version).append("R").append(release).toString();
             Class reader = Class.forName(readerName);
             Class[] params = new Class[1];
             // The parameter type is the runtime class of the channel, ZipChannel, so the header
             // reader must declare a constructor taking exactly one ZipChannel.
             params[0] = headerStream.getClass();
             Constructor construct = reader.getDeclaredConstructor(params);
             Object[] args = new Object[1];
             args[0] = headerStream;
             headReader = (VersionedHeaderReader)construct.newInstance(args);
             String hitVersion = headReader.getHitVersion();
             String monVersion = headReader.getMonitorVersion();
             String rapVersion = headReader.getRapcalVersion();
             // The holder keeps the versions that the lazy readers below use to choose their
             // classes.
             fileHolder = new FileHolder(file, headReader.getAvailableDOMs());
             fileHolder.setHeaderVersion(headerVersion);
             fileHolder.setHitVersion(hitVersion);
             fileHolder.setMonitorVersion(monVersion);
             fileHolder.setRapcalVersion(rapVersion);
             // The header reader is now built, so readHeader reuses it instead of building
             // another.
             firstHeader = false;
             /* Release the file handles. */
             inputStream.close();
             // The header reader works on the temporary copy, so the archive is no longer needed.
             zip.close();
        } catch (ClassNotFoundException exc) {
            throw new IOException("Unable to locate proper run header reader class.");
        } catch (NoSuchMethodException exc) {
            throw new IOException("Unable to initialize the proper run header reader.");
        } catch (IllegalAccessException exc) {
            throw new IOException("Unable to initialize the proper run header reader.");
        } catch (InvocationTargetException exc) {
            // Only this failure prints the constructor's own exception. Every failure becomes an
            // IOException without a cause.
            Throwable exception = exc.getTargetException();
            exception.printStackTrace();
            throw new IOException("Unable to initialize the proper run header reader.");
        } catch (InstantiationException exc) {
            throw new IOException("Unable to initialize the proper run header reader.");
        }
    }

    /**
     * Constructor which accepts a file holder.
     *
     * @param fileHolder The file holder which has read the version numbers.
     *
     * @throws IOException Thrown if there is trouble constructing the file
     *                     reader.
     */
    protected ZipFileReader(FileHolder fileHolder) throws IOException {
        /* Set this reader's file holder. */
        this.fileHolder = fileHolder;

        /* Open the ZIP file. */
        ZipFile zip = new ZipFile(fileHolder.getFile());

        /* Create streams for the different types of data. */ 
        Enumeration entries = zip.entries();
        // The ZipFile is left open because closing it closes every stream taken from it, and the
        // channels read from those streams later. Every entry must match one of five kinds, and
        // any other entry aborts with IOException. The checks run in this order, so a name
        // containing both ".xml" and ".hit" counts as the header. A later entry of the same kind
        // replaces the earlier channel.
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            String name = entry.getName();
            if (name.indexOf(".xml") != -1) { //We found the header
                 InputStream input = zip.getInputStream(entry);
                 header = new ZipChannel(input);
            }
            else if (name.indexOf(".hit") != -1) { //We found hits
                InputStream input = zip.getInputStream(entry);
                hit = new ZipChannel(input);
            }
            else if (name.indexOf(".mon") != -1) { //We found monitoring events
                InputStream input = zip.getInputStream(entry);
                monitor = new ZipChannel(input);
            }
            else if (name.indexOf(".tcal") != -1) { //We found rapcals
                InputStream input = zip.getInputStream(entry);
                rapcal = new ZipChannel(input);
            }
            else if (name.indexOf(".extern") != -1) { //We found external monitoring
                InputStream input = zip.getInputStream(entry);
                external = new ZipChannel(input);
            }
            else { //We have an unexpected element
                throw new IOException(new StringBuffer().append("Unexpected element ").append(name).append(" in ZIP archive.").toString());
            }
            // The header reader is built at once from the holder's version, e.g. "V2R1" loads
            // RunHeaderReaderV2R1. Failures here are only printed and leave firstHeader true, so
            // readHeader tries again and then throws IOException.
            if (name.indexOf(".xml") != -1) { //We found the header
                String headVersion = fileHolder.getHeaderVersion();
                try {
                    Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.RunHeaderReader").append(headVersion).toString());
                    Class[] params = new Class[1];
                    params[0] = ZipChannel.class;
                    Constructor construct = reader.getDeclaredConstructor(params);
                    Object[] args = new Object[1];
                    args[0] = header;
                    headReader = (VersionedHeaderReader)construct.newInstance(args);
                    firstHeader = false;
                } catch (ClassNotFoundException exc) {
                    exc.printStackTrace();
                } catch (NoSuchMethodException exc) {
                    exc.printStackTrace();
                } catch (InvocationTargetException exc) {
                    exc.printStackTrace();
                } catch (IllegalAccessException exc) {
                    exc.printStackTrace();
                } catch (InstantiationException exc) {
                    exc.printStackTrace();
                }
            }
        }
    }

    /**
     * @return A string representation of the external monitoring version.
     */
    protected String getExternalMonitorVersion() throws JAXBException {
        return headReader.getExternalVersion();
    }

    /**
     * @return The file holder associated with this file.
     */
    protected FileHolder getHolder() { return fileHolder; }

    /**
     * @return A string representation of the header's version.
     */
    protected String getHeaderVersion() {
        if (fileHolder != null) { return fileHolder.getHeaderVersion(); }
        else { return headerVersion; }
    }

    /**
     * This method will return a reference to the header reader.
     *
     * @return A reference to the header reader.
     */
    protected VersionedHeaderReader getHeaderReader() { return headReader; }

    /**
     * @return A string representation of the hit record version.
     */
    protected String getHitRecordVersion() {
        // hitReader exists only after a hit method (an end check, a read or a skip) has run.
        // Before that this throws NullPointerException. The same holds for the other five version
        // getters and their readers.
        return hitReader.getRecordVersion();
    }

    /**
     * @return A string representation of the monitor record version.
     */
    protected String getMonitorRecordVersion() {
        return monReader.getRecordVersion();
    }

    /**
     * @return A string representation of the rapcal record version.
     */
    protected String getRapcalRecordVersion() {
        return rapReader.getRecordVersion();
    }

    /**
     * @return A string representation of the wrapped hit record version.
     */
    protected String getWrappedHitRecordVersion() {
        return hitReader.getWrappedVersion();
    }

    /**
     * @return A string representation of the wrapped monitor record version.
     */
    protected String getWrappedMonitorRecordVersion() {
        return monReader.getWrappedVersion();
    }

    /**
     * @return A string representation of the wrapped rapcal record version.
     */
    protected String getWrappedRapcalRecordVersion() {
        return rapReader.getWrappedVersion();
    }

    /**
     * Returns true if and only if the external file is at the end of file.
     *
     * @return True if and only if the external file is at the end of file.
     *
     * @throws IOException Thrown if anything goes wrong examining the file's
     *                     position.
     */
    protected boolean isEndofExternalFile() throws IOException {
        // Version readers are built lazily, once per stream kind, by the first method called for
        // that kind. All methods of a kind then share that reader, so end checks, reads and skips
        // move one position. The external version comes from the header reader, not the holder.
        if (firstExternalRecord) {
            try {
                String extVersion = headReader.getExternalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.ExternalMonReader").append(extVersion).toString());
                Class[] params = new Class[2];
                // The parameter types are String[] (the class of getUsedDoms()) and ZipChannel, so
                // each version reader needs a constructor taking exactly (String[], ZipChannel),
                // as WrappedRapcalReaderV202 has.
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = external;
                externalReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (JAXBException exc) {
               throw new IOException("Unable to construct appropriate reader class");
            }
            firstExternalRecord = false;
        }
        return externalReader.isEndofFile();
    }

    /**
     * Returns true if and only if the hit file is at the end of file.
     *
     * @return True if and only if the hit file is at the end of file.
     *
     * @throws IOException Thrown if anything goes wrong examining the file's
     *                     position.
     */
    protected boolean isEndofHitFile() throws IOException {
        if (firstHitRecord) {
            try {
                String hitVersion = fileHolder.getHitVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedHitReader").append(hitVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = hit;
                hitReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHitRecord = false;
        }
        return hitReader.isEndofFile();
    }

    /**
     * Returns true if and only if the monitor file is at the end of file.
     *
     * @return True if and only if the monitor file is at the end of file.
     *
     * @throws IOException Thrown if anything goes wrong examining the file's
     *                     position.
     */
    protected boolean isEndofMonitorFile() throws IOException {
        if (firstMonRecord) {
            try {
                String monVersion = fileHolder.getMonitorVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedMonReader").append(monVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = monitor;
                monReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstMonRecord = false;
        }
        return monReader.isEndofFile();
    }

    /**
     * Returns true if and only if the rapcal file is at the end of file.
     *
     * @return True if and only if the rapcal file is at the end of file.
     *
     * @throws IOException Thrown if anything goes wrong examining the file's
     *                     position.
     */
    protected boolean isEndofRapcalFile() throws IOException {
        if (firstRapRecord) {
            try {
                String rapVersion = fileHolder.getRapcalVersion();
                // E.g. rapcal version "V202" loads icecube.testdaq.io.WrappedRapcalReaderV202.
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedRapcalReader").append(rapVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = rapcal;
                rapReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstRapRecord = false;
        }
        return rapReader.isEndofFile();
    }

    /**
     * @return A generic Object containing the data contained in the header
     *         record.
     *
     * @throws IOException Thrown if there is trouble reading from the backing
     *                     file.
     * @throws JAXBException Thrown if there's trouble unmarshalling the data.
     */
     protected Object readHeader() throws IOException, JAXBException {
        // The reader is built here only when none was made at construction.
        if (firstHeader) {
            try {
                /* Construct the header reader. */
                String headVersion = fileHolder.getHeaderVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.RunHeaderReader").append(headVersion).toString());
                Class[] params = new Class[1];
                params[0] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[1];
                args[0] = header;
                headReader = (VersionedHeaderReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHeader = false;
        }
        return headReader.readHeader();
    }

    /**
     * This method will read external records from the external
     * monitoring file. The records are returned with the data filled in.
     *
     * @param number The number of records to read.
     *
     * @return Record objects with the external monitoring data filled in.
     *
     * @throws CorruptedDataException Thrown if tampered data is detected.
     * @throws IOException Thrown if there is trouble reading from the backing
     *                     file.
     */
    protected ExternalMonitorRecord[] readExternalRecord(int number) throws IOException, CorruptedDataException {
        /* Initialize the external reader. */
        if (firstExternalRecord) {
            try {
                firstExternalRecord = false;
                String version = headReader.getExternalVersion();
                String name = new StringBuffer().append("icecube.testdaq.io.ExternalMonReader").append(version).toString();
                Class reader = Class.forName(name);
                Class[] parameters = new Class[2];
                parameters[0] = fileHolder.getUsedDoms().getClass();
                parameters[1] = ZipChannel.class;
                Constructor constr = reader.getDeclaredConstructor(parameters);
                Object[] params = new Object[2];
                params[0] = fileHolder.getUsedDoms();
                params[1] = external;
                externalReader = (VersionedDataReader)constr.newInstance(params);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to locate appropriate reader class");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to locate constructor.");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct reader.");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct reader.");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct reader.");
            } catch (JAXBException exc) {
                throw new IOException(exc.getMessage());
            }
        }
        /* Wrap the external records to hide the object stream. */
        Object[] records = externalReader.readRecord(number);
        // External records are not filtered by DOM. The cast needs the reader to return
        // ExternalMonitorRecord objects.
        ExternalMonitorRecord[] result = new ExternalMonitorRecord[records.length];
        for (int index = 0; index < records.length; index++) {
            result[index] = (ExternalMonitorRecord)records[index];
        }        
        return result;
    }

    /**
     * Reads hit records from a hit file corresponding to the file
     * holder used to construct the reader.
     *
     * @param id the ID indicating which DOM is to have its data read.
     * @param number The number of records to read.
     *
     * @return An array of hit records, formatted for ICD2C delivery, read from
     *         a hit file corresponding to the file holder used to construct
     *         the reader.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected HitRecord[] readHitRecordFromFile(String id, int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct HitRecord version based on the version of the
         * header read by the header reader.
         */
        if (firstHitRecord) {
            try {
                String hitVersion = fileHolder.getHitVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedHitReader").append(hitVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = hit;
                hitReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHitRecord = false;
        }
        // An id outside the used DOMs returns an empty array without reading, so the stream
        // position is unchanged. id must be hex text that decodes as a long.
        if (shouldRead(id)) {
            /* Wrap the hit records to hide the object stream. */
            Object[] records = hitReader.readRecord(id, number);
            HitRecord[] result = new HitRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (HitRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if the correct DOM isn't located
        return new HitRecord[0];
    }

    /**
     * Reads a hit record from a hit file corresponding to the file
     * holder used to construct the reader.
     *
     * @param number The number of records to read.
     *
     * @return An array of hit records, formatted for ICD2C delivery,
     *         corresponding to the file holder used to construct
     *         the reader.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected HitRecord[] readHitRecordFromFile(int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct HitRecord version based on the version of the
         * header read by the header reader.
         */
        if (firstHitRecord) {
            try {
                String hitVersion = fileHolder.getHitVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedHitReader").append(hitVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = hit;
                hitReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHitRecord = false;
        }
        // With no used DOMs nothing is read and the stream stays where it is.
        if (shouldRead()) {
            /* Wrap the hit records to hide the object stream. */
            Object[] records = hitReader.readRecord(number);
            HitRecord[] result = new HitRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (HitRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if no DOMs are in use
        return new HitRecord[0];
    }

    /**
     * This method will read monitoring records from a monitoring file
     * corresponding to the file holder used to construct this reader.
     *
     * @param id The ID of the DOM for which the record is to be returned.
     * @param number The number of records to read.
     *
     * @return An array of monitor records, formatted for IC2DC delivery.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected MonitorRecord[] readMonitorRecordFromFile(String id, int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct MonitorRecord version based on the version of the
         * header reader.
         */
        if (firstMonRecord) {
            try {
                String monVersion = fileHolder.getMonitorVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedMonReader").append(monVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = monitor;
                monReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstMonRecord = false;
        }
        // An unused id returns an empty array and leaves the monitor stream untouched.
        if (shouldRead(id)) {
            /* Wrap the monitor records to hide the object stream. */
            Object[] records = monReader.readRecord(id, number);
            MonitorRecord[] result = new MonitorRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (MonitorRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if the correct DOM isn't located
        return new MonitorRecord[0];
    }

    /**
     * Reads a monitor record from a monitor file corresponding to the file
     * holder used to construct the reader.
     *
     * @param number The number of records to read.
     *
     * @return An array of monitor records, formatted for ICD2C delivery,
     *         corresponding to the file holder used to construct
     *         the reader.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected MonitorRecord[] readMonitorRecordFromFile(int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct MonitorRecord version based on the version of the
         * header reader.
         */
        if (firstMonRecord) {
            try {
                String monVersion = fileHolder.getMonitorVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedMonReader").append(monVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = monitor;
                monReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstMonRecord = false;
        }
        // With no used DOMs the monitor stream is left untouched.
        if (shouldRead()) {
            /* Wrap the monitor records to hide the object stream. */
            Object[] records = monReader.readRecord(number);
            MonitorRecord[] result = new MonitorRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (MonitorRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if no DOMs are in use
        return new MonitorRecord[0];
    }

    /**
     * This method will read rapcal records from a file specified by
     * the FileHolder object used to construct this reader.
     *
     * @param id The ID of the DOM for which the record is to be returned.
     * @param number The number of records to read.
     *
     * @return An array of rapcal records, formatted for IC2DC delivery.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected RapcalRecord[] readRapcalRecordFromFile(String id, int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct RapcalRecord version based on the version of the
         * header reader.
         */
        if (firstRapRecord) {
            try {
                String rapVersion = fileHolder.getRapcalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedRapcalReader").append(rapVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = rapcal;
                rapReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstRapRecord = false;
        }
        // An unused id returns an empty array and leaves the rapcal stream untouched.
        if (shouldRead(id)) {
            /* Wrap the rapcal records to hide the object stream. */
            Object[] records = rapReader.readRecord(id, number);
            // The rapcal reader returns RapcalRecord objects, matching this cast.
            RapcalRecord[] result = new RapcalRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (RapcalRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if the correct DOM isn't located
        return new RapcalRecord[0];
    }

    /**
     * This method will read a rapcal record from a file specified by
     * the FileHolder object used to construct this reader.
     *
     * @param number The number of records to read.
     *
     * @return An array of rapcal records, formatted for ICD2C delivery,
     *         corresponding to the file holder used to construct
     *         the reader.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected RapcalRecord[] readRapcalRecordFromFile(int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct RapcalRecord version based on the version of the
         * header reader.
         */
        if (firstRapRecord) {
            try {
                String rapVersion = fileHolder.getRapcalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedRapcalReader").append(rapVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = rapcal;
                rapReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstRapRecord = false;
        }
        // With no used DOMs the rapcal stream is left untouched.
        if (shouldRead()) {
            /* Wrap the rapcal records to hide the object stream. */
            Object[] records = rapReader.readRecord(number);
            RapcalRecord[] result = new RapcalRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (RapcalRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if no DOMs are in use
        return new RapcalRecord[0];
    }

    /**
     * This method will use the version-specific file reader to read hit
     * records from the file backing this class.
     *
     * @param id The ID of the DOM for which the record is to be returned.
     * @param number The number of records to read.
     *
     * @return An array of wrapped hit records read from the backing file.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected WrappedHitRecord[] readWrappedHitRecord(String id, int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct HitRecord version based on the version
         * of the header reader.
         */ 
        if (firstHitRecord) {
            try {
                String hitVersion = fileHolder.getHitVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedHitReader").append(hitVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = hit;
                hitReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHitRecord = false;
        }
        if (shouldRead(id)) {
            /* Wrap the hit records to hide the object stream. */
            Object[] records = hitReader.readWrappedRecord(id, number);
            WrappedHitRecord[] result = new WrappedHitRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (WrappedHitRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if the correct DOM isn't located
        return new WrappedHitRecord[0];
    }

    /**
     * This method will use the version-specific file reader to read hit
     * records from the file backing this class.
     *
     * @param number The number of records to read.
     *
     * @return The wrapped hit records of the used DOMs read from the
     *         backing file.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected WrappedHitRecord[] readWrappedHitRecord(int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct HitRecord version based on the version
         * of the header reader.
         */ 
        if (firstHitRecord) {
            try {
                String hitVersion = fileHolder.getHitVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedHitReader").append(hitVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = hit;
                hitReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHitRecord = false;
        }
        /* Wrap the hit records to hide the object stream. */
        Object[] records = hitReader.readWrappedRecord(number);
        // Unlike the plain reads, this reads even when no DOM is in use. Records of unused DOMs
        // are then dropped, so fewer than number can come back before the data ends.
        List results = new ArrayList();
        /* Only accumulate the records for the IDs we want to get. */
        for (int index = 0; index < records.length; index++) {
            WrappedHitRecord record = (WrappedHitRecord)records[index];
            String id = record.getDomID();
            if (shouldRead(id)) { results.add(record); }
        }
        WrappedHitRecord[] result = new WrappedHitRecord[results.size()];
        for (int index = 0; index < result.length; index++) {
            result[index] = (WrappedHitRecord)results.get(index);
        }
        return result;
    }

    /**
     * This method will read wrapped monitoring records from the backing
     * file used to construct this file reader.
     *
     * @param id The ID of the DOM for which the record is to be returned.
     * @param number The number of records to read.
     *
     * @return WrappedMonitorRecord objects from the backing file.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected WrappedMonitorRecord[] readWrappedMonitorRecord(String id, int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct MonitorRecord version based on the version
         * of the header reader.
         */ 
        if (firstMonRecord) {
            try {
                String monVersion = fileHolder.getMonitorVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedMonReader").append(monVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = monitor;
                monReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstMonRecord = false;
        }
        if (shouldRead(id)) {
            /* Wrap the monitor records to hide the object stream. */
            Object[] records = monReader.readWrappedRecord(id, number);
            WrappedMonitorRecord[] result = new WrappedMonitorRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (WrappedMonitorRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if the correct DOM isn't located
        return new WrappedMonitorRecord[0];
    }

    /**
     * This method will use the version-specific file reader to read monitor
     * records from the file backing this class.
     *
     * @param number The number of records to read.
     *
     * @return The wrapped monitor records of the used DOMs read from the
     *         backing file.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected WrappedMonitorRecord[] readWrappedMonitorRecord(int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct MonitorRecord version based on the version
         * of the header reader.
         */ 
        if (firstMonRecord) {
            try {
                String monVersion = fileHolder.getMonitorVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedMonReader").append(monVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = monitor;
                monReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstMonRecord = false;
        }
        /* Wrap the monitor records to hide the object stream. */
        Object[] records = monReader.readWrappedRecord(number);
        // Records of unused DOMs are dropped here, even if the version reader already left them
        // out.
        List results = new ArrayList();
        for (int index = 0; index < records.length; index++) {
            WrappedMonitorRecord record = (WrappedMonitorRecord)records[index];
            String id = record.getDomID();
            if (shouldRead(id)) { results.add(record); }
        }
        WrappedMonitorRecord[] result = new WrappedMonitorRecord[results.size()];
        for (int index = 0; index < result.length; index++) {
            result[index] = (WrappedMonitorRecord)results.get(index);
        }
        return result;
    }

    /**
     * This method will read wrapped rapcal records from the backing file
     * used to construct this file reader.
     *
     * @param id The ID of the DOM for which the record is to be returned.
     * @param number The number of records to read.
     *
     * @return WrappedRapcalRecord objects from the backing file.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected WrappedRapcalRecord[] readWrappedRapcalRecord(String id, int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct RapcalRecord version based on the version
         * of the header reader.
         */ 
        if (firstRapRecord) {
            try {
                String rapVersion = fileHolder.getRapcalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedRapcalReader").append(rapVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = rapcal;
                rapReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstRapRecord = false;
        }
        if (shouldRead(id)) {
            /* Wrap the rapcal records to hide the object stream. */
            Object[] records = rapReader.readWrappedRecord(id, number);
            // The rapcal reader returns WrappedRapcalRecord objects, matching this cast.
            WrappedRapcalRecord[] result = new WrappedRapcalRecord[records.length];
            for (int index = 0; index < records.length; index++) {
                result[index] = (WrappedRapcalRecord)records[index];
            }        
            return result;
        }
        //Return an empty array if the correct DOM isn't located
        return new WrappedRapcalRecord[0];
    }

    /**
     * This method will use the version-specific file reader to read rapcal
     * records from the file backing this class.
     *
     * @param number The number of records to read.
     *
     * @return The wrapped rapcal records of the used DOMs read from the
     *         backing file.
     *
     * @throws CorruptedDataException Thrown if the version-X, checksum, or
     *                                length cannot be verified.
     * @throws IOException Thrown if the file cannot be found or cannot be
     *                     accessed.
     */
    protected WrappedRapcalRecord[] readWrappedRapcalRecord(int number) throws IOException, CorruptedDataException {
        /*
         * Read the correct RapcalRecord version based on the version
         * of the header reader.
         */ 
        if (firstRapRecord) {
            try {
                String rapVersion = fileHolder.getRapcalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedRapcalReader").append(rapVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = rapcal;
                rapReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstRapRecord = false;
        }
        /* Wrap the rapcal records to hide the object stream. */
        Object[] records = rapReader.readWrappedRecord(number);
        // The rapcal reader already returns only records of used DOMs, so this pass keeps them
        // all.
        List results = new ArrayList();
        for (int index = 0; index < records.length; index++) {
            WrappedRapcalRecord record = (WrappedRapcalRecord)records[index];
            String id = record.getDomID();
            if (shouldRead(id)) { results.add(record); }
        }
        WrappedRapcalRecord[] result = new WrappedRapcalRecord[results.size()];
        for (int index = 0; index < result.length; index++) {
            result[index] = (WrappedRapcalRecord)results.get(index);
        }
        return result;
    }

    /**
     * This method will decide whether or not a DOM with a particular id
     * is in the holder's list of used DOMs. The IDs are compared as
     * hexadecimal numbers.
     *
     * @param id The ID of the DOM for which we might be interested.
     *
     * @return True if the DOM should be read.
     */
    private boolean shouldRead(String id) {
        boolean result = false;
        String[] usedDOMs = fileHolder.getUsedDoms();
        long local, stored;
        // Ids are compared as hex numbers, so "00AB" matches "ab". Both sides must decode as a
        // signed long, or Long.decode throws NumberFormatException. An empty used list gives
        // false.
        local = Long.decode(new StringBuffer().append("#").append(id).toString()).longValue();
        for (int index = 0; index < usedDOMs.length; index++) {
            stored = Long.decode(new StringBuffer().append("#").append(usedDOMs[index]).toString()).longValue();
            if (local == stored) { result = true; }
        }
        return result;
    }

    /**
     * This method will decide whether or not records are to be read at all.
     * If no DOMs have been recorded in the holder, nothing is read.
     *
     * @return True if the record should be read.
     */
    private boolean shouldRead() {
        // Only emptiness is checked. Whether the ids are valid is not.
        boolean result = true;
        String[] usedDoms = fileHolder.getUsedDoms();
        if (usedDoms.length == 0) {
            result = false;
        }
        return result;
    }

    /**
     * Skips external records in the backing file.
     *
     * @param number the number of external records to skip.
     *
     * @throws IncompleteSkipException Thrown if the skip operation cannot
     *                                 be completed.
     * @throws IOException If the file is at the end of file.
     */
    protected void skipExternalRecord(int number) throws IncompleteSkipException, IOException {
        /*
         * Read the correct external record version based on the version
         * of the header reader.
         */ 
        if (firstExternalRecord) {
            try {
                String version = headReader.getExternalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.ExternalMonReader").append(version).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = external;
                externalReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (JAXBException exc) {
                throw new IOException(exc.getMessage());
            }
            firstExternalRecord = false;
        }
        // IncompleteSkipException from the version reader passes straight through.
        externalReader.skipRecord(number);
    }

    /**
     * Attempts to skip the number of hit records to be skipped.
     *
     * @param number the number of hit records to skip.
     *
     * @throws IncompleteSkipException Thrown if the skip operation cannot
     *                                 be completed.
     */
    protected void skipWrappedHitRecord(int number) throws IncompleteSkipException, IOException {
        /*
         * Read the correct HitRecord version based on the version
         * of the header reader.
         */ 
        if (firstHitRecord) {
            try {
                String hitVersion = fileHolder.getHitVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedHitReader").append(hitVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = hit;
                hitReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstHitRecord = false;
        }
        // Skipped hit records are consumed from the same stream the read methods use.
        hitReader.skipRecord(number);
    }

    /**
     * Attempts to skip the number of monitor records to be skipped.
     *
     * @param number the number of monitor records to skip.
     *
     * @throws IncompleteSkipException Thrown if the skip operation cannot
     *                                 be completed.
     */
    protected void skipWrappedMonitorRecord(int number) throws IncompleteSkipException, IOException {
        /*
         * Read the correct MonitorRecord version based on the version
         * of the header reader.
         */ 
        if (firstMonRecord) {
            try {
                String monVersion = fileHolder.getMonitorVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedMonReader").append(monVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = monitor;
                monReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstMonRecord = false;
        }
        // Skipped monitor records are consumed from the same stream the read methods use.
        monReader.skipRecord(number);
    }

    /**
     * Attempts to skip the number of rapcal records to be skipped.
     *
     * @param number the number of rapcal records to skip.
     *
     * @throws IncompleteSkipException Thrown if the skip operation cannot
     *                                 be completed.
     */
    protected void skipWrappedRapcalRecord(int number) throws IncompleteSkipException, IOException {
        /*
         * Read the correct RapcalRecord version based on the version
         * of the header reader.
         */ 
        if (firstRapRecord) {
            try {
                String rapVersion = fileHolder.getRapcalVersion();
                Class reader = Class.forName(new StringBuffer().append("icecube.testdaq.io.WrappedRapcalReader").append(rapVersion).toString());
                Class[] params = new Class[2];
                params[0] = fileHolder.getUsedDoms().getClass();
                params[1] = ZipChannel.class;
                Constructor construct = reader.getDeclaredConstructor(params);
                Object[] args = new Object[2];
                args[0] = fileHolder.getUsedDoms();
                args[1] = rapcal;
                rapReader = (VersionedDataReader)construct.newInstance(args);
            } catch (ClassNotFoundException exc) {
                throw new IOException("Unable to find appropriate reader class.");
            } catch (NoSuchMethodException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InstantiationException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (IllegalAccessException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            } catch (InvocationTargetException exc) {
                throw new IOException("Unable to construct appropriate reader class");
            }
            firstRapRecord = false;
        }
        // The rapcal reader counts only records of used DOMs toward number, so records of other
        // DOMs are passed over as well.
        rapReader.skipRecord(number);
    }

}
