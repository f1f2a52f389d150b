package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.header.V3R4.DomConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R4.DomType;
import icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R4.ObjectFactory;
import icecube.testdaq.io.dataTypes.header.V3R4.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R4.RunHeader;
import icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R4.TestType;
import icecube.testdaq.io.dataTypes.header.V3R4.Version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Validator;

/**
 * This class has functions to write a run header file to persistent storage.
 */
public class RunHeaderWriter
{
	/**
	 * The run header.
	 */
	private RunHeader runHeader;
	
	/**
	 * A list of the reserved doms.
	 */
	private List activeDOMs;
	
	/**
	 * The validator to validate the run header against the schema.
	 */
	private Validator valid;
	
	/**
	 * The object factory.
	 */
	private ObjectFactory factory = new ObjectFactory();
	
	/**
	 * The stream to write the data to.
	 */
	private FileOutputStream destination;
	
	/**
	 * The destination directory.
	 */
	private String destinationDirectory;
	
	/**
	 * Constructs the RunHeaderWriter from an existing RunHeader.
	 * 
	 * @param header the run header.
	 * @param destinationDirectory the destination directory
	 * for the new run header file.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever JAXB fails.
	 */
	public RunHeaderWriter (Object header, String destinationDirectory)
	throws JAXBException
	{
		// The cast throws ClassCastException for any header that is not a V3R4 RunHeader.
		this.runHeader = (RunHeader)header;
		// destination is set only by setFilename, so write needs that called first.
		this.destinationDirectory = destinationDirectory;
		// activeDOMs is the header's own list, so setActiveDOMs adds directly into the header.
		activeDOMs = runHeader.getActiveDOMs();
		
		JAXBContext jc = JAXBContext.newInstance(
				"icecube.testdaq.io.dataTypes.header.V3R4");
		writer = jc.createMarshaller();
		// Marshalled XML is written indented.
		writer.setProperty("jaxb.formatted.output", Boolean.TRUE);
		valid = jc.createValidator();
	}
	
	/**
	 * Constructs a new RunHeaderWriter.
	 * 
	 * @param destinationDirectory the destination directory
	 * for the new run header file.
	 */
	public RunHeaderWriter (String destinationDirectory)
	{
		// Unlike the other constructor, a JAXB error here is printed and not passed to the caller.
		try
		{
			JAXBContext jc = JAXBContext.newInstance(
					"icecube.testdaq.io.dataTypes.header.V3R4");
			writer = jc.createMarshaller();
			writer.setProperty("jaxb.formatted.output", Boolean.TRUE);
			valid = jc.createValidator();
			
			runHeader = factory.createRunHeader();
			Version version = factory.createVersion();
			// Version 3.4 matches the V3R4 classes bound above.
			version.setVersionNumber(3);
			version.setReleaseNumber(4);
			runHeader.setRunHeaderVersion(version);
			
			// Extension names are recorded in the header for hit, monitor, rapcal and external
			// data.
			ExtensionList extensions = factory.createExtensionList();
			extensions.setHitData("hit");
			extensions.setMonitorData("mon");
			extensions.setRapCal("tcal");
			extensions.setExternalData("extern");
			runHeader.setExtensions(extensions);
			
			activeDOMs = runHeader.getActiveDOMs();
			this.destinationDirectory = destinationDirectory;
		}
		catch (JAXBException exc)
		{
			exc.printStackTrace();
		}
	}
	
	/**
	 * Adds one domconfig to a test.
	 * 
	 * @param type the type of Dom(BabyBox, PayloadBox, ...)
	 */
	public void addDomConfigurationToTest (String type)
	{
		// Needs addTestDescriptionToSteeringFile first, or currentDomConfig is null. A second call
		// on the same test only changes the type; DOMs already added stay.
		currentDomConfig.setType(type);
		doms = currentDomConfig.getDom();
	}
	
	/**
	 * Adds one DOM to the list of DOMs to be configured.
	 * 
	 * @param id the id of the Dom.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addDomToConfigurationList (String id)
	throws JAXBException
	{
		// Needs addDomConfigurationToTest first, or doms is null. The new DOM becomes current, so
		// addParameterToDom calls that follow go to it.
		currentDom = factory.createDomType();
		currentDom.setDomId(id);
		doms.add(currentDom);
		domParams = currentDom.getParam();
	}
	
	/**
	 * Adds one DOM to the list of DOMs to be configured.
	 * 
	 * @param mbid the id of the Dom.
	 * @param card the id of the card of the Dom on the InIce DAQ.
	 * @param pair the pair of the Dom on the InIce DAQ.
	 * @param ab upper/lower DOM in pair (a/b) on the InIce DAQ.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addDomToConfiguration (String mbid, int card,
			int pair, char ab)
	throws JAXBException
	{
		currentDom = factory.createDomType();
		currentDom.setDomId(mbid);
		currentDom.setCard(card);
		currentDom.setPair(pair);
		// Stored as a one-character string; e.g. 'a' becomes "a".
		currentDom.setAb("" + ab);
		doms.add(currentDom);
		domParams = currentDom.getParam();
	}
	
	/**
	 * Adds one DOM to the list of DOMs to be configured.
	 * 
	 * @param mbid the id of the Dom.
	 * @param name the name of the Dom (as it appears on the DOMs label).
	 * @param card the id of the card of the Dom on the InIce DAQ.
	 * @param pair the pair of the Dom on the InIce DAQ.
	 * @param ab upper/lower DOM in pair (a/b) on the InIce DAQ.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addDomToConfiguration (String mbid, String name, int card,
			int pair, char ab)
	throws JAXBException
	{
		currentDom = factory.createDomType();
		currentDom.setDomId(mbid);
		currentDom.setName(name);
		currentDom.setCard(card);
		currentDom.setPair(pair);
		currentDom.setAb("" + ab);
		doms.add(currentDom);
		domParams = currentDom.getParam();
	}
	
	/**
	 * Adds one DOM to the list of DOMs to be configured.
	 * 
	 * @param mbid the id of the Dom.
	 * @param card the id of the card of the Dom on the InIce DAQ.
	 * @param pair the pair of the Dom on the InIce DAQ.
	 * @param domhub the id of the domhub the Dom is attached to.
	 * @param ab upper/lower DOM in pair (a/b) on the InIce DAQ.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addDomToConfiguration (String mbid, int card,
			int pair, String domhub, char ab)
	throws JAXBException
	{
		currentDom = factory.createDomType();
		currentDom.setDomId(mbid);
		currentDom.setDomhub(domhub);
		currentDom.setCard(card);
		currentDom.setPair(pair);
		currentDom.setAb("" + ab);
		doms.add(currentDom);
		domParams = currentDom.getParam();
	}
	
	/**
	 * Adds one DOM to the list of DOMs to be configured.
	 * 
	 * @param mbid the id of the Dom.
	 * @param name the name of the Dom (as it appears on the DOMs label).
	 * @param card the id of the card of the Dom on the InIce DAQ.
	 * @param pair the pair of the Dom on the InIce DAQ.
	 * @param domhub the id of the domhub the Dom is attached to.
	 * @param ab upper/lower DOM in pair (a/b) on the InIce DAQ.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addDomToConfiguration (String mbid, String name, int card,
			int pair, String domhub, char ab)
	throws JAXBException
	{
		currentDom = factory.createDomType();
		currentDom.setDomId(mbid);
		currentDom.setName(name);
		currentDom.setDomhub(domhub);
		currentDom.setCard(card);
		currentDom.setPair(pair);
		currentDom.setAb("" + ab);
		doms.add(currentDom);
		domParams = currentDom.getParam();
	}
	
	/**
	 * Adds one filter wheel setting.
	 * 
	 * @param position the position of the filter wheel for the
	 * current test.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addFilterWheelToTest (int position)
	throws JAXBException
	{
		TestType.FilterWheelType wheel;
		wheel = factory.createTestTypeFilterWheelType();
		wheel.setPosition(position);
				
		// Replaces any earlier filter wheel on the current test; needs
		// addTestDescriptionToSteeringFile first.
		currentTest.setFilterWheel(wheel);
	}
	
	/**
	 * Adds monochrometer settings to the current test.
	 * 
	 * @param wavelength the wavelength of the monochrometer to be used.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addMonochrometerToTest (int wavelength)
	throws JAXBException
	{
		TestType.MonochrometerType mono = null;
		mono = factory.createTestTypeMonochrometerType();
		mono.setWavelength(wavelength);
				
		// Only one monochrometer is kept per test; a later call replaces it.
		currentTest.setMonochrometer(mono);
	}
	
	/**
	 * Adds a parameter of the current DOM. This parameter should go into
	 * the DOM header file.
	 * 
	 * @param name the name of the parameter.
	 * @param value the value of the parameter.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addParameterToDom (String name, int value)
	throws JAXBException
	{
		// Goes to the most recently added DOM and fails with a NullPointerException before any DOM
		// is added.
		DomType.ParamType param;
		param = factory.createDomTypeParamType();
		param.setName(name);
		param.setValue(value);
		domParams.add(param);
	}
	
	/**
	 * Adds a parameter of the current test description. This parameter should
	 * go into the steering file.
	 * 
	 * @param name the name of the parameter.
	 * @param value the value of the parameter.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addParameterToTestDescription (String name, int value)
	throws JAXBException
	{
		TestType.ParamType param;
		param = factory.createTestTypeParamType();
		param.setName(name);
		param.setValue(value);
		// Goes to the parameters of the most recently added test.
		currentTestParameterList.add(param);
	}
	
	/**
	 * Adds a parameter for a certain channel.
	 * 
	 * @param name the name of the parameter.
	 * @param value the value of the parameter.
	 * @param atwdChannel the number of the channel it belongs to.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addParameterToTestDescription (String name, int value,
			int atwdChannel)
	throws JAXBException
	{
		TestType.ParamType param;
		param = factory.createTestTypeParamType();
		param.setName(name);
		param.setValue(value);
		param.setAtwdchannel(atwdChannel);
		currentTestParameterList.add(param);
	}
	
	/**
	 * Adds the pulser settings for the current test. If the mode of the pulser
	 * is set to be off all other settings aren't used.
	 * Valid modes are <code>TIOConstants.PULSER_OFF</code>,
	 * <code>TIOConstants.CPU_COMMANDED</code>, <code>TIOConstants.CPU_PULSED
	 * </code>, <code>TIOConstants.EXTERNAL_TRIGGER</code> and
	 * <code>TIOConstants.SINGLE_PULSED</code>.
	 * 
	 * @param mode the mode.
	 * @param frequency the frequence.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addPulserToTest (int mode, int frequency)
	throws JAXBException
	{
		TestType.PulserType pulser = null;
		pulser = factory.createTestTypePulserType();
		// Frequency is stored even when the mode is off; a later call replaces the pulser.
		pulser.setFrequency(frequency);
		pulser.setMode(mode);
		
		currentTest.setPulser(pulser);
	}
	
	/**
	 * Adds a steering file object to the current run header.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addSteeringFile ()
	throws JAXBException
	{
		// Must come before addTestDescriptionToSteeringFile. Calling it again replaces the
		// steering file with an empty one, dropping earlier tests from the header.
		steeringFile = factory.createTestConfigurationType();
		runHeader.setSteeringFile(steeringFile);
		steeringFileTests = steeringFile.getTest();
	}
	
	/**
	 * Add a test description to the steering file in the run header.
	 * 
	 * @param name the name of the new tests.
	 * @param executionTime the execution time of the new tests.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void addTestDescriptionToSteeringFile (String name,
			int executionTime)
	throws JAXBException
	{
		// The test is listed before it is filled in; the setters below still reach the header
		// because the list holds this same object. It becomes the target of the filter wheel,
		// monochrometer, pulser and test parameter methods.
		currentTest = factory.createTestType();
		steeringFileTests.add(currentTest);
		TestType.TestNameType nameType;
		nameType = factory.createTestTypeTestNameType();
		nameType.setName(name);
		currentTest.setTestName(nameType);
		TestType.ExecutionTimeType exec;
		exec = factory.createTestTypeExecutionTimeType();
		exec.setValue(executionTime);
		currentTest.setExecutionTime(exec);
		currentTestParameterList = currentTest.getParam();
		
		// Each test gets its own DOM configuration, but doms still points at the previous test's
		// list until addDomConfigurationToTest runs. DOMs added before that call go to the earlier
		// test.
		currentDomConfig = factory.createDomConfigurationType();
		currentTest.setDomConfiguration(currentDomConfig);
	}
	
	/**
	 * Adds the values contained within the parameter list to the elements of
	 * the activeDOM element of the run header.
	 * 
	 * @param activeDOMs a list containing Strings with the DOM IDs of the
	 * activated Doms.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void setActiveDOMs (List activeDOMs)
	throws JAXBException
	{
		// Appends to the header's list without clearing it, so repeated calls or repeated ids
		// leave duplicates. The argument must not be null.
		int numberOfDOMS = activeDOMs.size();
		for (int i = 0; i < numberOfDOMS; i++)
		{
			this.activeDOMs.add(activeDOMs.get(i));
		}
	}
	
	/**
	 * Sets the version number of the external record used.
	 * 
	 * @param versionNumber the version number of the external record.
	 */
	public void setExternalRecordVersion (int versionNumber)
	{
		runHeader.setExternalVersion(versionNumber);
	}
	
	/**
	 * Sets the filename of the output file and creates the FileOutputStream.
	 * 
	 * @param filename The name of the to the RunHeaderWriter accessable File
	 * where the data will be written.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the output file cannot be opened.
	 */
	public void setFilename (String filename)
	throws JAXBException
	{
		// Path is directory + "/" + filename + ".xml"; e.g. "out" and "run7" give "out/run7.xml".
		// An existing file is truncated when the stream opens.
		File headerFile = new File(destinationDirectory + "/" + filename + 
									".xml");
		
		try
		{
			headerFile.createNewFile();
			destination = new FileOutputStream(headerFile);
		}
		catch (IOException exc)
		{
			// An I/O failure surfaces as a JAXBException, and the original exception's message is
			// not kept.
			throw new JAXBException("Unable to open the output file system.");
		}
	}
	
	/**
	 * Sets the version number of the HitRecord used.
	 * 
	 * @param versionNumber the version number of the HitRecord class used.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void setHitRecordVersion (int versionNumber)
	throws JAXBException
	{
		runHeader.setHitVersion(versionNumber);
	}
	
	/**
	 * Sets the version of the MonitorRecord used.
	 * 
	 * @param versionNumber the version number of the MonitorRecord class used.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void setMonitorRecordVersion (int versionNumber)
	throws JAXBException
	{
		runHeader.setMonitorVersion(versionNumber);
	}
	
	/**
	 * Sets the version of the Rapcal record used.
	 * 
	 * @param versionNumber the version number of the RapcalRecord class used.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void setRapcalRecordVersion (int versionNumber)
	throws JAXBException
	{
		runHeader.setRapCalVersion(versionNumber);
	}
	
	/**
	 * Sets the run description information of the header.
	 * 
	 * @param isSimulated boolean to tell if the data collected is simulated.
	 * @param isFlawed boolean to specify if the data is flawed.
	 * @param startTime the start time of the run.
	 * @param comment an optional comment to annotate the data.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void setRunDescripton (boolean isSimulated, boolean isFlawed,
			Calendar startTime, String comment)
	throws JAXBException
	{
		RunDescription description = factory.createRunDescription();
		description.setFlawed(isFlawed);
		description.setSimulated(isSimulated);
		description.setStartTime(startTime);
		// An empty comment is stored as "No comment.", and comment must not be null.
		if (comment.equals(""))
		{
			description.setRunComment("No comment.");
		}
		else
		{
			description.setRunComment(comment);
		}
		
		runHeader.setDescription(description);
	}
	
	/**
	 * Sets the server element of the header.
	 * 
	 * @param daqServerNames list of names/adresses of the central daq.
	 * @param domHubServerNames list of names/adresses of the involved domhubs.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the marshalling or unmarshalling fails.
	 */
	public void setServers (List daqServerNames, List domHubServerNames)
	throws JAXBException
	{
		ServerGroup servers = factory.createServerGroup();
		List daq = servers.getDAQServer();
		List dom = servers.getDOMHubServer();
		// Names are copied in list order, and both lists must be non-null.
		int size = daqServerNames.size();
		
		for (int i = 0; i < size; i++)
		{
			daq.add(daqServerNames.get(i));
		}
		
		size = domHubServerNames.size();
		for (int i = 0; i < size; i++)
		{
			dom.add(domHubServerNames.get(i));
		}
		
		runHeader.setServers(servers);
	}
	
	/**
	 * Writes the data to persistent storage. For this the method validates
	 * the run header against the external schema specification.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the validation or the marshalling fails.
	 * @throws IOException
	 * 		Thrown whenever the writing to the output stream failed.
	 */
	public void write ()
	throws IOException, JAXBException
	{
		// Validation runs first, so an invalid header throws before anything is marshalled and the
		// file from setFilename stays empty.
		valid.validate(runHeader);
		
		// The stream is not closed here, so a second write appends another document to the same
		// file.
		writer.marshal(runHeader, destination);
	}
	
	/**
	 * List to contain the Steering file tests.
	 */
	private List steeringFileTests;
	
	/**
	 * The marshaller to write the data.
	 */
	private Marshaller writer;
	
	/**
	 * Handle on the current Dom to allow the addition of parameters.
	 */
	private DomType currentDom;
	
	/**
	 * List of the current Dom's parameters.
	 */
	private List domParams;
	
	/**
	 * Handle on the current Domconfiguration to allow the addition of Doms.
	 */
	private DomConfigurationType currentDomConfig;
	
	/**
	 * A list of all DomType objects for the current test.
	 */
	private List doms;
	
	/**
	 * The steering file in JAXBObject represantation.
	 */
	private TestConfigurationType steeringFile;
	
	/**
	 * Handle on the current test description to allow the addition of pulser,
	 * parameters etc.
	 */
	private TestType currentTest;
	
	/**
	 * List of the current tests parameters.
	 */
	private List currentTestParameterList;
}
