/*
 * Keeps champ values in a DOM document, backed either by a file (mode 0) or by the string content
 * of a WDObjet (mode 1). Each champ maps to an element path that starts at ROOT_TAG. save creates
 * any missing elements along that path and writes value, checksum and QUID as child text elements.
 * load reads them back and returns the value only if QUID and checksum still match. Changes stay
 * in memory until flush serializes the document to the file or back into the WDObjet; the
 * constructor registers a FlushTask so the session triggers this.
 */
package app.persistence;

import util.text.StringDecoder;

import app.check.Check;
import app.convert.ValueConverter;
import app.io.fs.FileUtils;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.session.AppSessionManager;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlPersistence extends BasePersistence {
   /**
    * First element of every node path built here.
    */
   public static final String ROOT_TAG;
   /**
    * Index 0 names the QUID element, 1 the checksum and 2 the value. Index 16 is the log message
    * for a parse failure, and 17 to 20 are transformer output property names and values.
    */
   public static final String[] KEYS;
   /**
    * Set only in mode 0, whereas target is set only in mode 1.
    */
   public String filePath = "";
   public int mode = 0;
   public WDObjet target = null;
   /**
    * May stay null after a failed setup; findElement and flush check it, so save, load and flush
    * then do nothing.
    */
   public Document document;

   static {
      ROOT_TAG = xorDecode(toChars(""));
      xorDecode(toChars(""));
      KEYS = new String[]{xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars(""))};
   }

   // Mode 0 keeps the document in a file, mode 1 in the string of a WDObjet.
   public XmlPersistence(Object source, int mode) {
      this.mode = mode;
      if (this.mode == 0) {
         File file = FileUtils.resolveFile(source.toString());
         this.filePath = file.getPath();
         // A missing file gives a fresh in-memory document, and nothing is written to disk until
         // flush.
         if (!file.exists()) {
            Document created;
            try {
               DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
               created = builder.newDocument();
               created.createElement(ROOT_TAG);
            } catch (ParserConfigurationException e) {
               created = null;
            }
            this.document = created;
         } else {
            try {
               DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
               this.document = builder.parse(file);
            } catch (Exception e) {
               // A file that cannot be parsed is logged, and the document stays null for this
               // instance.
               Check.logError(KEYS[16], e);
            }
         }
      } else {
         Object value;
         // Anything other than a WDObjet, null included, is replaced by a new WDChaine, so mode-1
         // flushes then go into that new string and not into the object passed in.
         if (null != source && source instanceof WDObjet) {
            value = source;
         } else {
            value = new WDChaine("");
         }

         this.target = (WDObjet) value;
         if (this.target.getString().equals("")) {
            try {
               this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            } catch (Exception e) {
               // the document stays null
            }
         } else {
            // Non-empty content is converted to bytes and parsed; content that fails to parse is
            // replaced by an empty document.
            ByteArrayInputStream stream = new ByteArrayInputStream(ValueConverter.toBytes(this.target.getString()));
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            try {
               this.document = factory.newDocumentBuilder().parse(stream);
            } catch (Exception e) {
               // unreadable content is replaced by an empty document
               try {
                  this.document = factory.newDocumentBuilder().newDocument();
               } catch (ParserConfigurationException e2) {
                  // the document stays null
               }
            }
         }
      }

      // Registering the FlushTask lets the session's activity start write pending changes without
      // an explicit flush call.
      AppSessionManager.instance.addListener(new FlushTask(this));
   }

   @Override
   public void save(WDChamp champ, String value) {
      String valueKey = KEYS[2];
      String nodeName = champ.getNomNoeudPersistance();
      // The cached name is reused only if this back end built it, with support type 1.
      if (nodeName.equals("") || champ.getTypeSupportPersistance() != 1) {
         nodeName = this.buildNodeName((WDChamp) champ);
         champ.setNomNoeudPersistance(nodeName, 1);
      }

      // With create set, every missing element along the path is added, so the lookup fails only
      // when there is no document.
      Element element = this.findElement(nodeName, true);
      if (element != null) {
         this.writeValue(element, valueKey, value);
         this.writeValue(element, KEYS[1], champ.getChecksum());
         // The QUID is stored as decimal text, and load compares it in the same text form.
         this.writeValue(element, KEYS[0], StringDecoder.builder("").append(champ.getQUID()).toString());
      }
   }

   @Override
   public String load(WDChamp champ) {
      String valueKey = KEYS[2];
      // With create unset, loading never changes the document.
      Element element = this.findElement(this.buildNodeName((WDChamp) champ), false);
      String result = null;
      if (element != null) {
         String storedQuid = this.readValue(element, KEYS[0]);
         String storedChecksum = this.readValue(element, KEYS[1]);
         // The value is only returned while QUID and checksum still match the champ.
         if (StringDecoder.builder("").append(champ.getQUID()).toString().equals(storedQuid) && champ.getChecksum().equals(storedChecksum)) {
            result = this.readValue(element, valueKey);
         }
      }
      return result;
   }

   // Removes the position-dependent XOR mask from the characters.
   public static String xorDecode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int key;
         switch (index % 5) {
         case 0:
            key = 27;
            break;
         case 1:
            key = 123;
            break;
         case 2:
            key = 70;
            break;
         case 3:
            key = 8;
            break;
         default:
            key = 97;
         }
         chars[index] = (char) (current ^ key);
      }
      return StringDecoder.fromChars(chars);
   }

   // A string shorter than two characters carries an extra mask on its first character.
   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x61;
      }
      return chars;
   }

   /**
    * A window is ROOT_TAG plus its name. A column is its parent's path plus its name. Any other
    * champ is ROOT_TAG, window name, enclosing champs and its own name. Unlike the other back
    * ends, this name is not normalized or lower-cased, and only spaces are changed. Other elements
    * give an empty path.
    */
   public String buildNodeName(WDChamp element) {
      StringBuffer buffer = new StringBuffer("");
      String part;
      if (element.isFenetre()) {
         part = ROOT_TAG;
         buffer.append(part);
         buffer.append("");
         buffer.append(element.getName());
      } else if (element.isColonne()) {
         part = this.buildNodeName((WDChamp) element.getPere());
         buffer.append(part);
         buffer.append("");
         buffer.append(element.getName());
      } else if (element.isChamp()) {
         buffer.append(ROOT_TAG);
         buffer.append("");
         buffer.append(element.getFenetreMere().getNomFenetre());
         part = this.prefixWithParents("", (WDChamp) element, "");
         buffer.append(part);
         buffer.append("");
         buffer.append(element.getName());
      }

      // Spaces become underscores because XML element names cannot contain spaces.
      String nodeName = buffer.toString().replace(' ', '_');
      element.setNomNoeudPersistance(nodeName, 1);
      return nodeName;
   }

   // Returns the first text of the named child that is not a bare line break.
   public final String readValue(Element element, String name) {
      if (element != null) {
         Element child = this.getChild(element, name, false);
         if (child != null) {
            NodeList childNodes = child.getChildNodes();
            for (int index = 0; index < childNodes.getLength(); index++) {
               Node node = childNodes.item(index);
               // Type 3 is the DOM text node. Only text that is exactly one line break is skipped,
               // and if no other text exists the result is null.
               if (node.getNodeType() == 3) {
                  String nodeValue = node.getNodeValue();
                  if (!nodeValue.equals("\n")) {
                     return nodeValue;
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * The path is split into tokens. The first token is searched across the whole document and each
    * later one among the previous element's direct children. The deepest element is returned. A
    * path with no tokens, or any missing step while create is unset, gives null.
    */
   public final Element findElement(String path, boolean create) {
      if (this.document != null) {
         StringTokenizer tokenizer = new StringTokenizer(path, "");
         Element found = null;
         Element current = null;
         while (tokenizer.hasMoreElements()) {
            current = this.getChild(current, tokenizer.nextToken(), create);
            if (current == null) {
               return null;
            }
            found = current;
         }
         return found;
      }
      return null;
   }

   // A null parent searches the whole document; a missing element is appended when create is set.
   public final Element getChild(Element parent, String name, boolean create) {
      if (parent == null) {
         // getElementsByTagName looks at every depth, so the first match in document order wins.
         NodeList elements = this.document.getElementsByTagName(name);
         if (elements != null && elements.getLength() >= 1) {
            return (Element) elements.item(0);
         }
         if (create) {
            Element created = this.document.createElement(name);
            this.document.appendChild(created);
            return created;
         }
      } else {
         // Only direct element children are compared, and the first one with a matching name wins.
         for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) {
               return (Element) child;
            }
         }
         if (create) {
            Element created = this.document.createElement(name);
            parent.appendChild(created);
            return created;
         }
      }
      return null;
   }

   public final void writeValue(Element element, String name, String value) {
      if (element != null) {
         Element child = this.getChild(element, name, true);
         // Reusing an existing leading text node makes repeated saves overwrite the value rather
         // than add more text.
         Node firstChild = child.getFirstChild();
         if (firstChild != null && firstChild.getNodeType() == 3) {
            firstChild.setNodeValue(value);
         } else {
            child.appendChild(this.document.createTextNode(value));
         }
      }
   }

   @Override
   public void flush() {
      // Mode 0 streams to the file at filePath. Mode 1 renders into a StringWriter and then
      // replaces the target's value. Any failure is logged rather than passed to the caller.
      Document current = this.document;
      if (current != null) {
         try {
            DOMSource source = new DOMSource(current);
            File file = FileUtils.resolveFile(this.filePath);
            StringWriter writer = new StringWriter();
            StreamResult result = this.mode == 0 ? new StreamResult(file) : new StreamResult(writer);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();

            try {
               // Output properties come from KEYS and are set before the transform so that they
               // apply to the output.
               transformer.setOutputProperty(KEYS[17], KEYS[20]);
               transformer.setOutputProperty(KEYS[18], KEYS[19]);
               transformer.transform(source, result);
               if (this.mode == 1) {
                  // The target is replaced only after a successful transform, so a failed flush
                  // leaves its previous content.
                  this.target.setValeur(writer.toString());
               }
            } catch (Exception e) {
               throw e;
            }

            writer.close();
         } catch (Exception e) {
            Check.logError("", e);
         }
      }
   }
}
