/*
 * Reads an XML description of database connections and queries with their columns, and registers
 * what it finds with a WDHF_Contexte, as a SAX handler. startElement sets the nesting flags and
 * builds connection, query and column objects from attributes. characters fills those objects from
 * the text of the child element last recorded in tagName. endElement passes each finished object
 * on: connections and queries go to the context, and columns go to the enclosing query. Nothing is
 * read until the root element opens, and the root's version attribute decides whether password
 * text is decrypted.
 */
package app.xml.config;

import util.text.StringDecoder;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.SqlMarker;
import app.convert.ValueConverter;
import app.crypto.PbeCrypt;
import app.session.PlatformMode;
import app.background.task.DeviceInfo;

import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;


/**
 * One instance parses one document; every open object and flag lives in instance fields shared by
 * the three SAX callbacks.
 */
public class ConnectionXmlHandler extends DefaultHandler implements SqlMarker {

    public static final String passwordKey;
    public static final String attrLinked;
    public static final String rootElement;
    public static final String tagScale;
    public static final String definitionElement;
    public static final String tagUser;
    public static final String definitionListElement;
    public static final String tagLength;
    public static final String linkElement;
    public static final String queryElement;
    public static final String attrAlias;
    public static final String columnElement;
    public static final String secondaryKindElement;
    public static final String attrCheck;
    public static final String attrText;
    public static final String tagPrecision;
    public static final String attrVersion;
    public static final String tagDatabase;
    public static final String primaryKindElement;
    public static final String attrOptional;
    public static final String attrValue;
    public static final String attrContextValue;
    public static final String tagPassword;
    public static final String tagFlag;
    public static final String attrId;
    public static final String attrHint;
    public static final String tagServer;
    public static final String connectionElement;
    public static final String attrPort;
    /**
     * The nesting flags are set when an element opens and cleared when it closes: tagOption for
     * the root, tagConnection and tagQuery for their sections, tagRecord for a column, and
     * tagField and tagFieldDef for the definition list and a definition inside it.
     */
    public boolean tagOption = false;
    public boolean tagQuery = false;
    public boolean tagRecord = false;
    public boolean tagConnection = false;
    public boolean tagField = false;
    public boolean tagFieldDef = false;
    public WDHF_Connexion connection = null;
    public ConditionBuilder query = null;
    public Column column = null;
    /**
     * Holds the document's format version, taken from the root's version attribute; it stays 1
     * when that attribute is absent, so the password is then used as written.
     */
    public int left = 1;
    /**
     * Receives every completed connection and query, and the analysis name from the root.
     */
    public WDHF_Contexte context = null;

    // Decodes an obfuscated string by XOR with a repeating five-value key.
    public static String decodeString(char[] chars) {
        // The array passed in is overwritten in place before being handed to StringDecoder.
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            char c = chars[index];
            int slot = index % 5;
            // The key value is picked by position modulo 5; for example, index 7 gives slot 2, so
            // that character is combined with the third value in the chain.
            chars[index] = (char) (c ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 20 : 88 : 91 : 79 : 6));
        }
        return StringDecoder.decode(chars);
    }

    // Converts an encoded string to characters; single-character input has its first character flipped.
    public static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x14;
        }
        return chars;
    }

    public ConnectionXmlHandler(WDHF_Contexte context) {
        this.context = context;
    }

    @Override
    public void characters(char[] chars, int start, int length) {
        // Text is trimmed, and whitespace-only runs between elements are skipped by the empty
        // check.
        String str = (new String(chars, start, length)).trim();
        if (!str.equals("")) {
            if (this.tagOption) {
                if (this.tagConnection) {
                    if (this.connection != null) {
                        // tagName is the most recent child element opened inside a connection or
                        // column, so the same text routes to a different setter depending on that
                        // element.
                        if (this.tagName.equals(tagServer)) {
                            this.connection.d(str);
                        } else if (this.tagName.equals(tagUser)) {
                            this.connection.b(str);
                        } else if (this.tagName.equals(tagPassword)) {
                            // From version 2 on the password is stored encoded
                            if (this.left >= 2)
                                str = new String(new PbeCrypt(passwordKey).decrypt(str.getBytes()));
                            this.connection.e(str);
                        } else if (this.tagName.equals(tagDatabase)) {
                            this.connection.f(str);
                        }
                    }
                } else if (this.tagQuery) {
                    if (this.tagRecord) {
                        if (this.tagField && this.tagFieldDef) {
                            if (this.tagName.equals(tagFlag)) {
                                // The option is stored under the id of the current definition, and
                                // the flag text is inverted, so "true" sets false. Clearing
                                // tagName afterwards stops later text in the same element from
                                // being applied again.
                                this.column.setOption(this.recordName, !Boolean.parseBoolean(str));
                                this.tagName = "";
                            }
                        } else if (this.tagName.equals(tagLength)) {
                            // Integer.parseInt throws NumberFormatException on non-numeric text,
                            // which ends the parse.
                            this.column.size = Integer.parseInt(str);
                        } else if (this.tagName.equals(tagPrecision)) {
                            this.column.precision = Integer.parseInt(str);
                        } else if (this.tagName.equals(tagFlag)) {
                            // Outside a definition the flag also goes in inverted, so "false"
                            // marks the column active.
                            this.column.active = !Boolean.parseBoolean(str);
                        } else if (this.tagName.equals(tagScale)) {
                            this.column.scale = Integer.parseInt(str);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Outside this platform mode elements are identified by their qualified name
        if (DeviceInfo.getPlatformMode() != PlatformMode.LOCAL_NAMES) {
            localName = qName;
        }
        // Until the root element opens, every other element is ignored.
        if (!this.tagOption) {
            if (localName.equals(rootElement)) {
                this.tagOption = true;
                String str = attributes.getValue(attrVersion);
                if (str != null)
                    this.left = ValueConverter.parseInt(str);
                str = attributes.getValue(attrContextValue);
                if (str != null)
                    this.context.setAnalysisName(str);
            }
        } else if (!this.tagConnection && !this.tagRecord) {
            if (localName.equals(connectionElement)) {
                if (this.connection == null)
                    this.connection = new WDHF_Connexion(attributes.getValue(attrId), Integer.parseInt(attributes.getValue(attrPort)));
                this.tagConnection = true;
            } else if (localName.equals(queryElement)) {
                this.tagQuery = true;
                if (this.query == null) {
                    this.query = new ConditionBuilder(attributes.getValue(attrId));
                    if (attributes.getValue(attrAlias) == null) {
                        // A missing alias becomes an empty string rather than null.
                        this.query.alias = "";
                    } else {
                        this.query.alias = attributes.getValue(attrAlias);
                    }
                    this.query.text = attributes.getValue(attrText);
                    if (attributes.getValue(attrCheck) != null)
                        this.query.checked = attributes.getValue(attrCheck).equals("");
                    if (attributes.getValue(attrHint) != null)
                        this.query.hint = attributes.getValue(attrHint);
                }
            } else if (localName.equals(columnElement)) {
                // A column element opens the record section; later children then take the else
                // branch below.
                this.tagRecord = true;
                if (this.column == null)
                    this.column = new Column(attributes.getValue(attrId));
            }
        } else {
            // Every child inside a connection or column records its name here for characters to
            // dispatch on.
            this.tagName = localName;
            if (this.tagRecord) {
                if (localName.equals(linkElement)) {
                    // A non-empty linked attribute marks the column as linked. Otherwise the
                    // column takes its value and optional flag from the other attributes.
                    if (!attributes.getValue(attrLinked).equals("")) {
                        this.column.linked = true;
                    } else {
                        this.column.setValue(attributes.getValue(attrValue));
                        this.column.optional = attributes.getValue(attrOptional).equals("");
                    }
                } else if (localName.equals(definitionListElement)) {
                    this.tagField = true;
                } else if (localName.equals(definitionElement)) {
                    this.tagFieldDef = true;
                    // Only the first definition id is kept; endElement resets recordName to empty
                    // so that the next definition can set it.
                    if (this.recordName.equals(""))
                        this.recordName = attributes.getValue(attrId);
                } else if (this.tagName.equals(primaryKindElement)) {
                    // The primary kind element sets kind 1 and the secondary one sets kind 2;
                    // other children only update tagName.
                    this.column.kind = 1;
                } else if (this.tagName.equals(secondaryKindElement)) {
                    this.column.kind = 2;
                }
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (DeviceInfo.getPlatformMode() != PlatformMode.LOCAL_NAMES) {
            localName = qName;
        }
        // Closing the root stops all further element handling until another root opens.
        if (localName.equals(rootElement)) {
            this.tagOption = false;
        } else if (localName.equals(connectionElement)) {
            this.tagConnection = false;
            if (this.connection != null) {
                // The connection is handed to the context and then dropped, so the next connection
                // element builds a new one instead of reusing it.
                this.context.declareConnection(this.connection);
                this.connection = null;
            }
        } else if (localName.equals(queryElement)) {
            this.tagQuery = false;
            if (this.query != null) {
                // Likewise, each closed query becomes a file declaration, and the field is cleared
                // for the next query.
                this.context.declareFile(this.query);
                this.query = null;
            }
        } else if (localName.equals(columnElement)) {
            this.tagRecord = false;
            // The column joins the query that is open. It is discarded either way, so a column
            // outside a query is lost.
            if (this.query != null)
                this.query.registerField(this.column);
            this.column = null;
        } else if (localName.equals(definitionListElement)) {
            this.tagField = false;
        } else if (localName.equals(definitionElement)) {
            this.tagFieldDef = false;
            // Clearing the id lets the next definition element supply its own.
            this.recordName = "";
        }
    }

    static {
        // Each name constant is built once at class load, by passing through toChars and then
        // decodeString. Every element and attribute comparison in the handler uses these values.
        passwordKey = decodeString(toChars(""));
        attrLinked = decodeString(toChars(""));
        rootElement = decodeString(toChars(""));
        tagScale = decodeString(toChars(""));
        definitionElement = decodeString(toChars(""));
        tagUser = decodeString(toChars(""));
        definitionListElement = decodeString(toChars(""));
        tagLength = decodeString(toChars(""));
        linkElement = decodeString(toChars(""));
        queryElement = decodeString(toChars(""));
        attrAlias = decodeString(toChars(""));
        columnElement = decodeString(toChars(""));
        secondaryKindElement = decodeString(toChars(""));
        attrCheck = decodeString(toChars(""));
        attrText = decodeString(toChars(""));
        tagPrecision = decodeString(toChars(""));
        attrVersion = decodeString(toChars(""));
        tagDatabase = decodeString(toChars(""));
        primaryKindElement = decodeString(toChars(""));
        decodeString(toChars(""));
        attrOptional = decodeString(toChars(""));
        attrValue = decodeString(toChars(""));
        attrContextValue = decodeString(toChars(""));
        tagPassword = decodeString(toChars(""));
        tagFlag = decodeString(toChars(""));
        attrId = decodeString(toChars(""));
        attrHint = decodeString(toChars(""));
        tagServer = decodeString(toChars(""));
        connectionElement = decodeString(toChars(""));
        attrPort = decodeString(toChars(""));
    }

    /**
     * Drops all references to parse results and to the context.
     */
    public void reset() {
        this.tagName = null;
        this.connection = null;
        this.query = null;
        this.column = null;
        this.recordName = null;
        this.context = null;
    }

    /**
     * Starts empty, so the equals checks in characters work before any child element is seen.
     */
    public String tagName = "";
    public String recordName = "";
}
