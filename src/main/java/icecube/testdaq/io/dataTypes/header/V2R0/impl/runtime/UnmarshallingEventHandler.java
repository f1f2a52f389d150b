package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX event handler that processes a specific element and its children.
 *
 * A "group of elements that form some piece of meaningful unit" is often
 * represented by a Java object. For example, all the elements in tag &lt;A>
 * will be one object. Similarly for &lt;B>, too.
 *
 * <p>
 * And these roughly correspond to methods on the <tt>XXXImpl</tt> classes.
 * So at the same time, event handlers also do correspond to methods on
 * the <tt>XXXImpl</tt> classes.
 *
 * <p>
 * Event handlers are organized in a tree and
 * the entire set of event handlers roughly corresponds to one XXXImpl classes.
 *
 * <p>
 * The rule for switching event handlers is like this:
 * <br>First, event handlers that process text will receive leadingWhitespace
 * or trailingWhitespace events. After such events are reported, the text
 * is authoritarian to determine whether the text are whitespaces or not.
 * We call the event handler that has received that text as "text processor."
 * At any time, there is at most one text processor. When there is a text
 * processor, if it is appropriate for the elements to start content model,
 * the current event handler switches to the next event handler.
 * <br>The text processor is either removed when an element starts
 * or when an element ends. When the text processor is removed, <b>immediately</b>
 * unmarshal() method is called on that object. The reason for this is
 * so that the content model can immediately pick its value.
 *
 * @see XSDatatypeImpl
 */
public interface UnmarshallingEventHandler
{
    /**
     * Return the object that this event handler is responsible for unmarshalling.
     */
    Object owner();

    /**
     * Starting an element removes any active text processor, per the switching rule above; atts
     * holds the attributes of this start tag.
     */
    void enterElement( String ns, String localName, String rawName, Attributes atts ) throws SAXException;
    /**
     * Ending an element also removes the active text processor, whose unmarshal() then runs
     * immediately.
     */
    void leaveElement( String ns, String localName, String rawName ) throws SAXException;

    /**
     * The handler that receives text becomes the single text processor until the next element
     * boundary.
     */
    void text(String text) throws SAXException;

    /**
     * Calls come in matched pairs with leaveAttribute, using the same names.
     */
    void enterAttribute( String ns, String localName, String rawName ) throws SAXException;
    void leaveAttribute( String ns, String localName, String rawName ) throws SAXException;

    // tell the active child to leave. Used to handle AE on mt.
    void leaveChild(int accepceted) throws SAXException;
}
