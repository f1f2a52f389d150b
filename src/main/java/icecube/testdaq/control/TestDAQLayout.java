/*
 * PatternLayout whose only change is to build its parser as TestDAQParser, so its patterns accept
 * %h.
 */
package icecube.testdaq.control;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

public class TestDAQLayout extends PatternLayout
{
    public TestDAQLayout()
    {
        super();
    }

    public TestDAQLayout(String pattern)
    {
        super(pattern);
    }

    protected PatternParser createPatternParser(String pattern)
    {
        return new TestDAQParser(pattern);
    }
}
