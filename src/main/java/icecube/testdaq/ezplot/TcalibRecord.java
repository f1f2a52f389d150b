package icecube.testdaq.ezplot;

/**
 * Adds DOM and DOR transmit and receive times and both waveforms to a Record.
 */
public interface TcalibRecord extends Record { 
    /**
     * Return DOM transmit time.
     */ 
    long getDomTXTime(); 
    
    /**
     * Return DOM receive time.
     */
    long getDomRXTime();
    
    /**
     * Return DOR transmit time.
     */ 
    long getDorTXTime();
    
    /**
     * Return DOR receive time.
     */ 
    long getDorRXTime();
    
    /**
     * Return the waveform data recorded by the DOM.
     */
    int[] getDomWaveform();
    
    /**
     * Return the DOR waveform.
     */
    int[] getDorWaveform();
}
