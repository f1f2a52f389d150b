/*
 * Maps an XML element with optional attributes domId, pair, card, ab and name, plus any number of
 * param child elements, to a Java object and back. DomTypeImpl holds the values: serializeBody
 * writes the param children and serializeAttributes writes the attributes through an
 * XMLSerializer. Parsing goes through the inner Unmarshaller, a state machine fed by parser events
 * from an UnmarshallingContext, which fills the fields in a fixed order. Each param child is built
 * by the nested ParamTypeImpl and its own Unmarshaller, then appended to _Param. The int
 * attributes carry has_ flags because an int cannot be null, and the class references are cached
 * in static fields that both classes share.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R3.DomType;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DomTypeImpl implements DomType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
  /**
   * Set by setPair and by a successful parse; serializeAttributes writes pair only when this is
   * true, so an untouched 0 is never confused with an explicit pair="0".
   */
  protected boolean has_Pair;
  protected int _Pair;
  /**
   * getParam hands out this live list, and unmarshalling appends ParamTypeImpl children to it;
   * serializeBody casts every entry to JAXBObject, so entries added by callers must be JAXB
   * objects too.
   */
  protected ListImpl _Param = new ListImpl(new ArrayList());
  /**
   * Null means the ab attribute is absent, and serializeAttributes then skips it; the same holds
   * for _Name and _DomId.
   */
  protected String _Ab;
  protected boolean has_Card;
  protected int _Card;
  protected String _Name;
  protected String _DomId;
  // lazily loaded class references, shared with ParamTypeImpl
  static java.lang.Class jaxbVersionClass;
  static java.lang.Class domTypeClass;
  static java.lang.Class domTypeParamTypeClass;
  static java.lang.Class domTypeParamTypeImplClass;
  /**
   * Evaluated when the class initialises, so JAXBVersion must be loadable; if it is not, loadClass
   * throws NoClassDefFoundError and initialisation of this class fails.
   */
  public final static java.lang.Class version = jaxbVersionClass == null?(jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion")):jaxbVersionClass;
  /**
   * Built on the first createRawValidator call and reused by every later call, for all instances.
   */
  private static com.sun.msv.grammar.Grammar schemaFragment;

  /**
   * Same lazy lookup as getPrimaryInterface; the first caller stores the result in domTypeClass,
   * and later callers reuse it.
   */
  private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
    return domTypeClass == null?(domTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomType")):domTypeClass;
  }

  /**
   * Returns 0 both when pair was never set and when it was set to 0; only has_Pair tells the two
   * apart.
   */
  public int getPair() {
    return _Pair;
  }

  public void setPair(int _Pair) {
    this._Pair = _Pair;
    // Raising the flag is what makes serializeAttributes emit pair, even for the value 0.
    has_Pair = true;
  }

  /**
   * Returns the field itself rather than a copy, so additions and removals made through it show up
   * in the next serialization.
   */
  public List getParam() {
    return _Param;
  }

  public String getAb() {
    return _Ab;
  }

  public void setAb(String _Ab) {
    this._Ab = _Ab;
  }

  public int getCard() {
    return _Card;
  }

  public void setCard(int _Card) {
    this._Card = _Card;
    // As with pair, the flag is what makes card appear in the output.
    has_Card = true;
  }

  public String getName() {
    return _Name;
  }

  public void setName(String _Name) {
    this._Name = _Name;
  }

  public String getDomId() {
    // The fallback is applied only in this getter. serializeAttributes reads the field, so a domId
    // that was never set is left out of the output rather than written as "non-specific".
    if(_DomId == null) { return "non-specific"; } else
    return _DomId;
  }

  public void setDomId(String _DomId) {
    this._DomId = _DomId;
  }

  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    // Each call gives a fresh handler bound to this instance, starting in state 0.
    return new DomTypeImpl.Unmarshaller(context);
  }

  /**
   * Writes one param element per list entry, in list order. For each entry it writes the namespace
   * URIs, then the attributes, then the body, with an end marker after each phase as the
   * serializer expects. idx_1 and idx_2 are throwaway copies, so only the third get advances idx:
   * with two entries idx goes 0, 1, 2 and the loop stops at len2. An empty list writes nothing.
   */
  public void serializeBody(XMLSerializer context)
      throws SAXException
  {
    int idx = 0;
    int len2 = _Param.size();
    while ( idx != len2 ) {
      context.startElement("", "param");
      int idx_1 = idx;
      context.childAsURIs(((JAXBObject) _Param.get(idx_1++)), "Param");
      context.endNamespaceDecls();
      int idx_2 = idx;
      context.childAsAttributes(((JAXBObject) _Param.get(idx_2++)), "Param");
      context.endAttributes();
      context.childAsBody(((JAXBObject) _Param.get((idx++))), "Param");
      context.endElement();
    }
  }

  /**
   * Attributes are written in a fixed order (domId, pair, card, ab, name), each only when present:
   * non-null for strings, flag raised for ints.
   */
  public void serializeAttributes(XMLSerializer context)
      throws SAXException
  {
    int idx = 0;
    int len2 = _Param.size();
    if (_DomId != null) {
      context.startAttribute("", "domId");
      try {
        context.text(_DomId, "DomId");
      } catch (Exception e) {
        // Any exception while converting the value is passed to
        // Util.handlePrintConversionException together with this object and the serializer,
        // instead of escaping from this block.
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (has_Pair) {
      context.startAttribute("", "pair");
      try {
        // printInt renders the int in decimal, so for example 42 is written as "42".
        context.text(javax.xml.bind.DatatypeConverter.printInt(_Pair), "Pair");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (has_Card) {
      context.startAttribute("", "card");
      try {
        context.text(javax.xml.bind.DatatypeConverter.printInt(_Card), "Card");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (_Ab!= null) {
      context.startAttribute("", "ab");
      try {
        context.text(_Ab, "Ab");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (_Name != null) {
      context.startAttribute("", "name");
      try {
        context.text(_Name, "Name");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    while ( idx != len2 ) {
      idx++;
    }
  }

  public void serializeURIs(XMLSerializer context)
      throws SAXException
  {
    int idx = 0;
    int len2 = _Param.size();
    while ( idx != len2 ) {
      idx++;
    }
  }

  public Class getPrimaryInterface() {
    // The Class object for DomType is loaded on first use and then served from domTypeClass.
    return domTypeClass == null?(domTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomType")):domTypeClass;
  }

  /**
   * The grammar comes from SchemaDeserializer once and is cached; each call still wraps it in a
   * new REDocumentDeclaration.
   */
  public DocumentDeclaration createRawValidator() {
    if (schemaFragment == null) {
      schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    }
    return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
  }

  /**
   * Turns the checked ClassNotFoundException into an error, so static initialisers and getters can
   * call this without a throws clause.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Parses one element into DomTypeImpl.this as a state machine. States 0, 3, 6, 9 and 12 each
   * look for one attribute (domId, pair, card, ab, name) and step forward by three. The pairs 1/2,
   * 4/5, 7/8, 10/11 and 13/14 handle an attribute that arrives as separate enter, text and leave
   * events. State 15 waits for the first param element, 16 is inside a param, 17 is after a param
   * child has returned, and 18 waits for the next param or for the element to end.
   */
  public class Unmarshaller
      extends AbstractUnmarshallingEventHandlerImpl
  {


    public Unmarshaller(UnmarshallingContext context) {
      super(context, "-------------------");
    }

    /**
     * Lets a caller begin at a state other than 0.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      state = startState;
    }

    public Object owner() {
      // The enclosing DomTypeImpl is the object these events fill in.
      return DomTypeImpl.this;
    }

    /**
     * Example for a start tag that has only pair="3" and then a param child. In state 0 there is
     * no domId, so the state moves to 3. There pair is eaten, _Pair becomes 3 and the state moves
     * to 6. card, ab and name are absent, so the state runs through 9 and 12 to 15. There the
     * param element pushes its attributes and the state moves to 16.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
      // Each continue TOP re-examines the same event in the new state, so one call can pass
      // through several attribute states.
      TOP:
      while (true) {
        switch (state) {
          case 0 : {
            // getAttribute gives a negative index when the attribute is absent. The state then
            // moves on without touching the field or its flag.
            int attIdx = context.getAttribute("", "domId");
            if (attIdx >= 0) {
              // eatAttribute both returns the value and removes the attribute from the context, so
              // a later state will not see it again.
              String v = context.eatAttribute(attIdx);
              eatText1(v);
              state = 3;
              continue TOP;
            }
            state = 3;
            continue TOP;
          }
          case 3 : {
            int attIdx = context.getAttribute("", "pair");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText4(v);
              state = 6;
              continue TOP;
            }
            state = 6;
            continue TOP;
          }
          case 6 : {
            int attIdx = context.getAttribute("", "card");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText2(v);
              state = 9;
              continue TOP;
            }
            state = 9;
            continue TOP;
          }
          case 9 : {
            int attIdx = context.getAttribute("", "ab");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText5(v);
              state = 12;
              continue TOP;
            }
            state = 12;
            continue TOP;
          }
          case 12 : {
            int attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText3(v);
              state = 15;
              continue TOP;
            }
            state = 15;
            continue TOP;
          }
          case 15 : {
            // Names are compared with ==, so a match depends on the event's strings being the same
            // String instances as these literals.
            if ((___local == "param")&&(___uri == "")) {
              // The param element's attributes are pushed so that state 16 can find its name
              // attribute; leaveElement pops them in state 17.
              context.pushAttributes(__atts, false);
              state = 16;
              return ;
            }
            state = 18;
            continue TOP;
          }
          case 16 : {
            // Inside a param, the name attribute is consumed and this same event is forwarded to
            // whatever handler the context now reports as current.
            int attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
              return ;
            }
            // Without a name attribute, control falls through to the superclass enterElement.
            break;
          }
          case 18 : {
            // A further param element starts another child the same way as in state 15; any other
            // element is handed back to the parent handler, which ends this element.
            if ((___local == "param")&&(___uri == "")) {
              context.pushAttributes(__atts, false);
              state = 16;
              return ;
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
          }
        }
        break ;
      }
      super.enterElement(___uri, ___local, ___qname, __atts);
    }

    /**
     * domId is stored exactly as received, with no whitespace processing.
     */
    private void eatText1(String value)
        throws SAXException
    {
      try {
        _DomId = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * The value is collapsed before parsing, so " 7 " becomes 7. Text such as "x" makes parseInt
     * throw, and the exception goes to handleParseConversionException. has_Card is not raised in
     * that case, because the assignment throws before it.
     */
    private void eatText2(String value)
        throws SAXException
    {
      try {
        _Card = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
        has_Card = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * name is stored exactly as received, like domId.
     */
    private void eatText3(String value)
        throws SAXException
    {
      try {
        _Name = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Same conversion as card, but for pair and has_Pair; "\t12\n" parses to 12.
     */
    private void eatText4(String value)
        throws SAXException
    {
      try {
        _Pair = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
        has_Pair = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * ab is kept as the raw string, with no collapsing.
     */
    private void eatText5(String value)
        throws SAXException
    {
      try {
        _Ab = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * At an end tag, any attributes still pending are drained in the same order as in
     * enterElement. No param can start at an end tag, so state 15 goes straight to 18.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
      TOP:
      while (true) {
        switch (state) {
          case 0 : {
            int attIdx = context.getAttribute("", "domId");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText1(v);
              state = 3;
              continue TOP;
            }
            state = 3;
            continue TOP;
          }
          case 3 : {
            int attIdx = context.getAttribute("", "pair");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText4(v);
              state = 6;
              continue TOP;
            }
            state = 6;
            continue TOP;
          }
          case 6 : {
            int attIdx = context.getAttribute("", "card");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText2(v);
              state = 9;
              continue TOP;
            }
            state = 9;
            continue TOP;
          }
          case 9 : {
            int attIdx = context.getAttribute("", "ab");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText5(v);
              state = 12;
              continue TOP;
            }
            state = 12;
            continue TOP;
          }
          case 12 : {
            int attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText3(v);
              state = 15;
              continue TOP;
            }
            state = 15;
            continue TOP;
          }
          case 15 : {
            state = 18;
            continue TOP;
          }
          case 16 : {
            int attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return ;
            }
            break;
          }
          case 17 : {
            // The end of a param element: the attributes pushed in state 15 or 18 are popped, and
            // the state waits in 18 for another param or for this element's end.
            if ((___local == "param")&&(___uri == "")) {
              context.popAttributes();
              state = 18;
              return ;
            }
            break;
          }
          case 18 : {
            // The end tag belongs to this element, so control goes back to the parent handler.
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
          }
        }
        break ;
      }
      super.leaveElement(___uri, ___local, ___qname);
    }

    /**
     * For an attribute delivered as its own event, a matching name moves to the pending state (1,
     * 4, 7, 10 or 13), where handleText will store the value. A name that does not match skips
     * ahead by three, so attributes must arrive in the declared order to be caught.
     */
    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
      TOP:
      while (true) {
        switch (state) {
          case 0 : {
            if ((___local == "domId")&&(___uri == "")) {
              state = 1;
              return ;
            }
            state = 3;
            continue TOP;
          }
          case 3 : {
            if ((___local == "pair")&&(___uri == "")) {
              state = 4;
              return ;
            }
            state = 6;
            continue TOP;
          }
          case 6 : {
            if ((___local == "card")&&(___uri == "")) {
              state = 7;
              return ;
            }
            state = 9;
            continue TOP;
          }
          case 9 : {
            if ((___local == "ab")&&(___uri == "")) {
              state = 10;
              return ;
            }
            state = 12;
            continue TOP;
          }
          case 12 : {
            if ((___local == "name")&&(___uri == "")) {
              state = 13;
              return ;
            }
            state = 15;
            continue TOP;
          }
          case 15 : {
            state = 18;
            continue TOP;
          }
          case 16 : {
            if ((___local == "name")&&(___uri == "")) {
              // Spawns a ParamTypeImpl child for this event and appends it to _Param; the child is
              // to return control in state 17. The Class object is cached in
              // domTypeParamTypeImplClass.
              _Param.add((DomTypeImpl.ParamTypeImpl) spawnChildFromEnterAttribute((((domTypeParamTypeImplClass == null)?(domTypeParamTypeImplClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.DomTypeImpl$ParamTypeImpl")):domTypeParamTypeImplClass)), 17, (___uri), (___local), (___qname)));
              return ;
            }
            break;
          }
          case 18 : {
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
          }
        }
        break ;
      }
      super.enterAttribute(___uri, ___local, ___qname);
    }

    /**
     * States 2, 5, 8, 11 and 14 close an attribute whose value handleText has already stored, and
     * move on to the check for the next attribute. The other states drain pending attributes as in
     * enterElement.
     */
    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
      TOP:
      while (true) {
        switch (state) {
          case 0 : {
            int attIdx = context.getAttribute("", "domId");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText1(v);
              state = 3;
              continue TOP;
            }
            state = 3;
            continue TOP;
          }
          case 2 : {
            // Only the leave event for the attribute that was opened finishes that step; any other
            // name breaks out to the superclass.
            if ((___local == "domId")&&(___uri == "")) {
              state = 3;
              return ;
            }
            break;
          }
          case 3 : {
            int attIdx = context.getAttribute("", "pair");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText4(v);
              state = 6;
              continue TOP;
            }
            state = 6;
            continue TOP;
          }
          case 5 : {
            if ((___local == "pair")&&(___uri == "")) {
              state = 6;
              return ;
            }
            break;
          }
          case 6 : {
            int attIdx = context.getAttribute("", "card");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText2(v);
              state = 9;
              continue TOP;
            }
            state = 9;
            continue TOP;
          }
          case 8 : {
            if ((___local == "card")&&(___uri == "")) {
              state = 9;
              return ;
            }
            break;
          }
          case 9 : {
            int attIdx = context.getAttribute("", "ab");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText5(v);
              state = 12;
              continue TOP;
            }
            state = 12;
            continue TOP;
          }
          case 11 : {
            if ((___local == "ab")&&(___uri == "")) {
              state = 12;
              return ;
            }
            break;
          }
          case 12 : {
            int attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              String v = context.eatAttribute(attIdx);
              eatText3(v);
              state = 15;
              continue TOP;
            }
            state = 15;
            continue TOP;
          }
          case 14 : {
            if ((___local == "name")&&(___uri == "")) {
              state = 15;
              return ;
            }
            break;
          }
          case 15 : {
            state = 18;
            continue TOP;
          }
          case 16 : {
            int attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return ;
            }
            break;
          }
          case 18 : {
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
          }
        }
        break ;
      }
      super.leaveAttribute(___uri, ___local, ___qname);
    }

    /**
     * The odd pending states store the text through the matching eatText method and move to the
     * state that waits for the attribute's leave event. The check states drain attributes first,
     * exactly as in enterElement.
     */
    public void handleText(String value)
        throws SAXException
    {
      try {
        TOP:
        while (true) {
          switch (state) {
            case 0 : {
              int attIdx = context.getAttribute("", "domId");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText1(v);
                state = 3;
                continue TOP;
              }
              state = 3;
              continue TOP;
            }
            case 1 : {
              // Text received while inside the domId attribute becomes _DomId; the state then
              // waits in 2 for that attribute to end.
              eatText1(value);
              state = 2;
              return ;
            }
            case 3 : {
              int attIdx = context.getAttribute("", "pair");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText4(v);
                state = 6;
                continue TOP;
              }
              state = 6;
              continue TOP;
            }
            case 4 : {
              eatText4(value);
              state = 5;
              return ;
            }
            case 6 : {
              int attIdx = context.getAttribute("", "card");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText2(v);
                state = 9;
                continue TOP;
              }
              state = 9;
              continue TOP;
            }
            case 7 : {
              eatText2(value);
              state = 8;
              return ;
            }
            case 9 : {
              int attIdx = context.getAttribute("", "ab");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText5(v);
                state = 12;
                continue TOP;
              }
              state = 12;
              continue TOP;
            }
            case 10 : {
              eatText5(value);
              state = 11;
              return ;
            }
            case 12 : {
              int attIdx = context.getAttribute("", "name");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText3(v);
                state = 15;
                continue TOP;
              }
              state = 15;
              continue TOP;
            }
            case 13 : {
              eatText3(value);
              state = 14;
              return ;
            }
            case 15 : {
              state = 18;
              continue TOP;
            }
            case 16 : {
              int attIdx = context.getAttribute("", "name");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                // Once the name attribute is consumed, the text is passed to the context's current
                // handler rather than handled here.
                context.getCurrentHandler().text(value);
                return ;
              }
              // Inside a param without a name attribute, the text is dropped without an error.
              return ;
            }
            case 18 : {
              revertToParentFromText(value);
              return ;
            }
          }
          break ;
        }
      } catch (RuntimeException e) {
        // Parse errors are already caught inside the eatText methods; any other RuntimeException
        // raised while routing the text ends up here.
        handleUnexpectedTextException(value, e);
      }
    }

  }

  /**
   * One param child with a name and an int value, both of which this code expects. As a static
   * nested class it holds no reference to a DomTypeImpl, but it uses the same static class caches
   * and the same loadClass.
   */
  public static class ParamTypeImpl implements DomType.ParamType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
  {
    /**
     * has_Value separates an unset value from 0; when it is false, each serialize method reports a
     * missing-object error for Value.
     */
    protected boolean has_Value;
    protected int _Value;
    protected String _Name;
    /**
     * Shares the jaxbVersionClass cache with the outer class, so whichever class initialises first
     * performs the load.
     */
    public final static java.lang.Class version = jaxbVersionClass == null?(jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion")):jaxbVersionClass;
    /**
     * This is its own grammar cache, separate from the outer class's schemaFragment.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
      return domTypeParamTypeClass == null?(domTypeParamTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomType$ParamType")):domTypeParamTypeClass;
    }

    public int getValue() {
      return _Value;
    }

    public void setValue(int _Value) {
      this._Value = _Value;
      has_Value = true;
    }

    public String getName() {
      return _Name;
    }

    public void setName(String _Name) {
      this._Name = _Name;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
      return new DomTypeImpl.ParamTypeImpl.Unmarshaller(context);
    }

    /**
     * A param has no body content; this method only reports a missing value.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
      if (!has_Value) { context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value")); }
    }

    /**
     * name is written without a null check. value is always written, as "0" if it was never set,
     * after the missing-value error has been reported.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
      if (!has_Value) { context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value")); }
      context.startAttribute("", "name");
      try {
        context.text(_Name, "Name");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
      context.startAttribute("", "value");
      try {
        context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
      if (!has_Value) { context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value")); }
    }

    public Class getPrimaryInterface() {
      // Lazily loads the DomType$ParamType interface and caches it in domTypeParamTypeClass.
      return domTypeParamTypeClass == null?(domTypeParamTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomType$ParamType")):domTypeParamTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
      if (schemaFragment == null) {
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
      }
      return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A simpler state machine: state 0 wants name, 3 wants value, and 6 means done. States 1/2 and
     * 4/5 cover each attribute arriving as separate events. Unlike the outer handler, a missing
     * attribute does not advance the state.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


      public Unmarshaller(UnmarshallingContext context) {
        super(context, "-------");
      }

      protected Unmarshaller(UnmarshallingContext context, int startState) {
        this(context);
        state = startState;
      }

      public Object owner() {
        return DomTypeImpl.ParamTypeImpl.this;
      }

      public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
          throws SAXException
      {
        TOP:
        while (true) {
          switch (state) {
            // If name is absent, the handler breaks to the superclass instead of moving to state
            // 3, so name cannot be skipped.
            case 0: {
              int attIdx = context.getAttribute("", "name");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText2(v);
                state = 3;
                continue TOP;
              }
              break;
            }
            case 3: {
              int attIdx = context.getAttribute("", "value");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText1(v);
                state = 6;
                continue TOP;
              }
              break;
            }
            case 6: {
              // Both attributes are read, so any further element belongs to the parent handler.
              revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
              return ;
            }
          }
          break ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
      }

      /**
       * Converts the value attribute: the text is collapsed and parsed, so " 5 " becomes 5 and
       * has_Value is raised. A failed parse leaves has_Value as it was.
       */
      private void eatText1(String value)
          throws SAXException
      {
        try {
          _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
          has_Value = true;
        } catch (Exception e) {
          handleParseConversionException(e);
        }
      }

      /**
       * Keeps the name text unchanged.
       */
      private void eatText2(String value)
          throws SAXException
      {
        try {
          _Name = value;
        } catch (Exception e) {
          handleParseConversionException(e);
        }
      }

      /**
       * Drains name and then value at the end tag, then hands control back to the parent from
       * state 6.
       */
      public void leaveElement(String ___uri, String ___local, String ___qname)
          throws SAXException
      {
        TOP:
        while (true) {
          switch (state) {
            case 0: {
              int attIdx = context.getAttribute("", "name");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText2(v);
                state = 3;
                continue TOP;
              }
              break;
            }
            case 3: {
              int attIdx = context.getAttribute("", "value");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText1(v);
                state = 6;
                continue TOP;
              }
              break;
            }
            case 6: {
              revertToParentFromLeaveElement(___uri, ___local, ___qname);
              return ;
            }
          }
          break ;
        }
        super.leaveElement(___uri, ___local, ___qname);
      }

      /**
       * There is no TOP loop here: because both attributes are required, an unexpected name goes
       * to the superclass rather than skipping ahead.
       */
      public void enterAttribute(String ___uri, String ___local, String ___qname)
          throws SAXException
      {
        switch (state) {
          case 0: {
            if ((___local == "name")&&(___uri == "")) {
              state = 1;
              return ;
            }
            break;
          }
          case 3: {
            if ((___local == "value")&&(___uri == "")) {
              state = 4;
              return ;
            }
            break;
          }
          case 6: {
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
          }
        }
        super.enterAttribute(___uri, ___local, ___qname);
      }

      public void leaveAttribute(String ___uri, String ___local, String ___qname)
          throws SAXException
      {
        TOP:
        while (true) {
          switch (state) {
            case 0: {
              int attIdx = context.getAttribute("", "name");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText2(v);
                state = 3;
                continue TOP;
              }
              break;
            }
            case 2: {
              if ((___local == "name")&&(___uri == "")) {
                state = 3;
                return ;
              }
              break;
            }
            case 3: {
              int attIdx = context.getAttribute("", "value");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                eatText1(v);
                state = 6;
                continue TOP;
              }
              break;
            }
            // The closing value attribute ends the param's parsing in state 6.
            case 5: {
              if ((___local == "value")&&(___uri == "")) {
                state = 6;
                return ;
              }
              break;
            }
            case 6: {
              revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
              return ;
            }
          }
          break ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
      }

      /**
       * State 1 stores text as the name and state 4 stores it as the value; states 2 and 5 then
       * wait for the matching leaveAttribute.
       */
      public void handleText(String value)
          throws SAXException
      {
        try {
          TOP:
          while (true) {
            switch (state) {
              case 0: {
                int attIdx = context.getAttribute("", "name");
                if (attIdx >= 0) {
                  String v = context.eatAttribute(attIdx);
                  eatText2(v);
                  state = 3;
                  continue TOP;
                }
                break;
              }
              case 3: {
                int attIdx = context.getAttribute("", "value");
                if (attIdx >= 0) {
                  String v = context.eatAttribute(attIdx);
                  eatText1(v);
                  state = 6;
                  continue TOP;
                }
                break;
              }
              case 6: {
                // After both attributes, any text belongs to the parent handler.
                revertToParentFromText(value);
                return ;
              }
              case 1: {
                eatText2(value);
                state = 2;
                return ;
              }
              case 4: {
                eatText1(value);
                state = 5;
                return ;
              }
            }
            break ;
          }
        } catch (RuntimeException e) {
          handleUnexpectedTextException(value, e);
        }
      }

    }

  }

}
