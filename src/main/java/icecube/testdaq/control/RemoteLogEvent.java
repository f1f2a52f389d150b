/*
 * Rebuilds a log4j LoggingEvent from another event, keeping its class name, logger, timestamp,
 * level, message and throwable, and adds the sending host plus the source event's thread name.
 */
package icecube.testdaq.control;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

public class RemoteLogEvent  extends LoggingEvent {
    private String remoteHost;
    private String threadName;
    
    RemoteLogEvent(LoggingEvent event, String remoteHost) {
        super(event.getLocationInformation().getClassName(), Logger.getLogger(event.getLoggerName()), 
        		event.timeStamp, event.getLevel(), event.getMessage(), getThrowable(event));
        this.remoteHost = remoteHost;
        // Stored here so getThreadName reports the source event's thread rather than the thread
        // building this copy.
        threadName = event.getThreadName();
    }
    
    public String getHostName() {
        return remoteHost;
    }    
    
    public String getThreadName() {
       return threadName;
    }
    
    /**
     * Gives null when the event has no throwable information, so the event is built without one.
     */
    private static final Throwable getThrowable(LoggingEvent evt) {
       ThrowableInformation info = evt.getThrowableInformation();
       if(info == null) 
          return null;
       return info.getThrowable();
    }
}
