package icecube.testdaq.ezplot;

/**
 * Something that carries a numerical time.
 */ 
public interface TimeStamped {
    
    /**
     * Return the numerical time
     * @return numerical time
     */ 
    public long getNumericalTime();
    
    
}
