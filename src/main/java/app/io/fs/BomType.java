package app.io.fs;

import util.text.StringDecoder;


/**
* Byte Order Mark (BOM) representation - see {@link BomDetectingInputStream}.
* @see BomDetectingInputStream
*/
public final class BomType extends ByteSignature
{

 /**
 * UTF-8 BOM
 */
 public static final BomType UTF8_BOM = new BomType(new byte[]{}, decodeChars(toChars("")));

 /**
 * UTF-16, little-endian (BMP of Unicode)
 */
 public static final BomType UTF16LE_BOM = new BomType(new byte[]{}, decodeChars(toChars("")));
 /**
 * UTF-16, big-endian (BMP of Unicode)
 */
 public static final BomType UTF16BE_BOM = new BomType(new byte[]{(byte) 0xFE, (byte) 0xFF}, decodeChars(toChars("")) );
 /**
 * UTF-32, little-endian
 */
 public static final BomType UTF32LE_BOM = new BomType(new byte[]{},decodeChars(toChars("")));
 /**
 * UTF-32, big-endian
 */
 public static final BomType UTF32BE_BOM = new BomType(new byte[]{},decodeChars(toChars("")));
 
 public static int maxLength;
 
 public final String name;

 public BomType(byte[] bytes, String name)
 {
  super(bytes);
  maxLength = Math.max(maxLength, bytes.length);  
  this.name = name;
 }

 @Override
 public final String toString()
 {
  return name;
 }

 // Removes the five-character XOR mask, then decodes the result
 public static String decodeChars(char[] xored)
 {
	 int i,len = xored.length;
	 int keyPart;
	 for( i =0;len>i;i++)
	 {
		 keyPart = i % 5;
		 xored[i] = (char)( xored[i] ^ (
				 keyPart == 0 ? 91 :
				 keyPart == 1 ? 18 :
				 keyPart == 2 ? 47 :
				 keyPart == 3 ? 118
						 :10));
	 }
	 return StringDecoder.decode(xored);
 }
 
 public static char[] toChars(String str)
 {
	 char[] xored = str.toCharArray();
	 if( xored.length == 1)
	 {
		 xored[0]= (char)(10^(int)xored[0]);
	 }
	 return xored;
 }
}
