package icecube.testdaq.ezplot;

/**
 * Record that also carries the pulser, monochromator and filter wheel settings in effect, each as
 * an int.
 */
public interface ExternRecord extends Record
{
    /**
     * Return the pulser current mode.
     * @return pulser current mode.
     */
	public int getPulserMode();

    /**
     * Return pulser frequency of flashing.
     * @return pulser frequency.
     */
	public int getPulserFrequency();

    /**
     * Return pulser width.
     * @return pulser width.
     */
	public int getPulserWidth();

    /**
     * Return current pulser amplitude.
     * @return pulser amplitude.
     */
	public int getPulserAmplitude();

	/**
     * Return monochromator current wavelength.
     * @return wavelength value.
     */
	public int getMonochromatorWavelength();

	/**
     * Return filter wheel position.
     * @return position of filter wheel.
     */
	public int getFilterWheelPosition();
    
	/**
     * Return filter wheel current ID.
     * @return filter wheel ID.
     */
	public int getFilterWheelId();
}
