/*
 * log4j PatternParser that adds the %h conversion. It prints the host name carried by a
 * RemoteLogEvent and leaves every other conversion character to the base parser.
 */
package icecube.testdaq.control;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * TestDAQParser is a special log4j PatternParser that adds
 * a %h pattern that will display the originating hostname
 * of a remote logging event.
 */

class TestDAQParser extends PatternParser
{
    public TestDAQParser(String pattern)
    {
        super(pattern);
    }

    /**
     * Any character other than 'h' is passed to the base parser, which adds its own converter,
     * hence the return right after.
     */
    protected void finalizeConverter(char c)
    {
        PatternConverter pc = null;
        switch (c)
        {
        case 'h': pc = new ThreadHostPatternConverter(formattingInfo);
            break;
        default:
            super.finalizeConverter(c);
            return;
        }

        if (pc != null)
        {
            // Discards the buffered specifier text, as the base parser does, so it is not also
            // printed as a literal.
            currentLiteral.setLength(0);
            addConverter(pc);
        }
    }

    private static class ThreadHostPatternConverter extends PatternConverter
    {
        ThreadHostPatternConverter(final FormattingInfo formattingInfo)
        {
            super(formattingInfo);
        }
        
        public String convert(LoggingEvent event)
        {
            // Local events carry no host; a null result makes log4j print nothing, or only
            // padding, for %h.
            if (!(event instanceof RemoteLogEvent))
                return null;
            
            final RemoteLogEvent remoteEvt =
                (RemoteLogEvent)event;
            
            return remoteEvt.getHostName();
        }
    }
}
