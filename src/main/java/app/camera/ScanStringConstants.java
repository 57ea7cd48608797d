/*
 * Holds named text constants and a ten-entry array, all built once in the static initializer. Each
 * literal is passed through prepareKey and then decode. decode XORs in place with a five-value key
 * cycle, and prepareKey pre-XORs only one-char inputs.
 */
package app.camera;

import util.text.StringDecoder;


public class ScanStringConstants 
{
  public static final String TEXT_B;
  public static final String TEXT_D;
  public static final String TEXT_E;
  public static final String TEXT_M;
  public static final String TEXT_C;
  public static final String TEXT_H;
  public static final String TEXT_I;
  public static final String TEXT_J;
  public static final String TEXT_F;
  public static final String TEXT_K;
  public static final String TEXT_A;
  public static final String TEXT_L;
  public static final String TEXT_G;
  public static final String[] TEXT_ARRAY;

  static
  {
    // Entries 0 to 9 are filled before the array is published. TEXT_ARRAY refers to this same
    // array, so a write through it changes the shared values.
    String[] texts = new String[10];
    TEXT_B=decode(prepareKey(""));
    TEXT_D=decode(prepareKey(""));
    decode(prepareKey(""));
    TEXT_E=decode(prepareKey(""));
    TEXT_M=decode(prepareKey(""));
    TEXT_C=decode(prepareKey(""));
    TEXT_H=decode(prepareKey(""));
    TEXT_I=decode(prepareKey(""));
    TEXT_J=decode(prepareKey(""));
    decode(prepareKey(""));
    TEXT_F=decode(prepareKey(""));
    decode(prepareKey(""));
    TEXT_K=decode(prepareKey(""));
    TEXT_A=decode(prepareKey(""));
    decode(prepareKey(""));
    decode(prepareKey(""));
    TEXT_L=decode(prepareKey(""));
    decode(prepareKey(""));
    decode(prepareKey(""));
    TEXT_G=decode(prepareKey(""));
    decode(prepareKey(""));
    decode(prepareKey(""));
    decode(prepareKey(""));
    texts[0]=decode(prepareKey(""));
    texts[1]=decode(prepareKey(""));
    texts[2]=decode(prepareKey(""));
    texts[3]=decode(prepareKey(""));
    texts[4]=decode(prepareKey(""));
    texts[5]=decode(prepareKey(""));
    texts[6]=decode(prepareKey(""));
    texts[7]=decode(prepareKey(""));
    texts[8]=decode(prepareKey(""));
    texts[9]=decode(prepareKey(""));
    TEXT_ARRAY=texts;
  }

  /**
   * XORs each char in place by position mod 5 with 0x48, 0x1e, 0x6f, 0x70, then 0x4a, and builds
   * the String with StringDecoder.fromChars. Example: position 4 is XORed with 0x4a.
   */
  public static String decode(char[] p_cVal)
  {
    int len=p_cVal.length;
    for(int i=0;len>i;i++)
    {
      char c = p_cVal[i],val;
      switch (i%5)
      {
        case 0: {
          val=0x48;
          break;
        } case 1: {
          val=0x1e;
          break;
        } case 2: {
          val=0x6f;
          break;
        } case 3: {
          val=0x70;
          break;
        } default: {
          val=0x4a;
          break;
        }
      }
      p_cVal[i]=(char)(c^val);
    }
    return StringDecoder.fromChars(p_cVal);
  }
  /**
   * Only a one-char input is XORed with 0x4a, which decode then combines with 0x48 at position 0.
   * Longer inputs are returned unchanged.
   */
  public static char[] prepareKey(String val)
  {
    char[] c=val.toCharArray();
    if(c.length == 1)
    {
      c[0]=(char)(c[0]^0x4a);
    }
    return c;
  }
}
