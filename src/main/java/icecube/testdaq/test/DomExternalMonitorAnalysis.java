/*
 * Tracks one DOM's external-monitor records, adding the light-source settings each record reports
 * to the base time and count bookkeeping. The first record fixes every setting, and each later
 * record must repeat the same values. The first mismatch raises ConflictingRecordException naming
 * that setting. Every setting uses -1 as its not-yet-seen marker.
 */
package icecube.testdaq.test;

public class DomExternalMonitorAnalysis extends DomAnalysis{

    /**
     * Each setting stays -1 until a record supplies it, so a reported value of -1 leaves the
     * setting open and the next record's value is taken instead.
     */
    private int pulserMode;
    private int pulserFrequency;
    private int pulserAmplitude;
    private int pulserWidth;
    private int filterWheelPosition;
    private int filterWheelId;
    private int monochromatorWavelength;

    public DomExternalMonitorAnalysis(String domId){
	super(domId);
	pulserMode = -1;
	pulserFrequency = -1;
	pulserAmplitude = -1;
	pulserWidth = -1;
	filterWheelPosition = -1;
	filterWheelId = -1;
	monochromatorWavelength = -1;
    }

    /**
     * Checks the settings in a fixed order and stops at the first mismatch, so the settings after
     * the conflicting one are neither compared nor updated for that record.
     */
    public void addRecord(long time,
			  int pulserMode,
			  int pulserFrequency,
			  int pulserwidth,
			  int pulserAmplitude,
			  int filterWheelPosition,
			  int filterWheelId,
			  int monochromatorWavelength) throws ConflictingRecordException
    {
	// The time is recorded before any check, so a record that throws still counts toward the
	// totals and still moves the final time.
	super.addRecord(time);

	if(this.pulserMode == -1){
	    this.pulserMode = pulserMode;
	} else {
	    if(this.pulserMode != pulserMode) {
                System.out.println("current Pulsermode:" + this.pulserMode+" new PM: "+pulserMode);
		// The new value replaces the old one before the throw, so the following record is compared
		// against this one. Only a pulser-mode conflict also prints both values to standard
		// output.
		this.pulserMode = pulserMode;
		throw new ConflictingRecordException("Pulser Mode");
            }
	}

	if(this.pulserFrequency == -1){
	    this.pulserFrequency = pulserFrequency;
	} else {
	    if(this.pulserFrequency != pulserFrequency){
		this.pulserFrequency = pulserFrequency;
		throw new ConflictingRecordException("Pulser Frequency");
            }
	}

	if(this.pulserWidth == -1){
	    this.pulserWidth = pulserwidth;
	} else {
	    if(this.pulserWidth != pulserwidth){
		this.pulserWidth = pulserwidth;
		throw new ConflictingRecordException("Pulser Width");
            }
	}

	if(this.pulserAmplitude == -1){
	    this.pulserAmplitude = pulserAmplitude;
	} else {
	    if(this.pulserAmplitude != pulserAmplitude){
		this.pulserAmplitude = pulserAmplitude;
		throw new ConflictingRecordException("Pulser Amplitude");
            }
	}

	if(this.filterWheelPosition == -1){
	    this.filterWheelPosition = filterWheelPosition;
	} else {
	    if(this.filterWheelPosition != filterWheelPosition){
		this.filterWheelPosition = filterWheelPosition;
		throw new ConflictingRecordException("Filter Wheel Position");
            }
	}

	if(this.filterWheelId == -1){
	    this.filterWheelId = filterWheelId;
	} else {
	    if(this.filterWheelId != filterWheelId){
		this.filterWheelId = filterWheelId;
		throw new ConflictingRecordException("Filter Wheel Id");
            }
	}

	if(this.monochromatorWavelength == -1){
	    this.monochromatorWavelength = monochromatorWavelength;
	} else {
	    if(this.monochromatorWavelength != monochromatorWavelength){
		this.monochromatorWavelength = monochromatorWavelength;
		throw new ConflictingRecordException("Monochromator Wavelength");
            }
	}


    }

    public int getPulserFrequency(){
	return pulserFrequency;
    }
    public int getPulserAmplitude(){
	return pulserAmplitude;
    }
    public int getPulserMode(){
	return pulserMode;
    }
    public int getPulserWidth(){
	return pulserWidth;
    }
    public int getFilterWheelId(){
	return filterWheelId;
    }
    public int getFilterWheelPosition(){
	return filterWheelPosition;
    }
    public int getMonochromatorWavelength(){
	return monochromatorWavelength;
    }
}
