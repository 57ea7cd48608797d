/*
 * Wraps an input stream, looks at its first bytes to recognise a byte order mark, and records the
 * match in bomType. The bytes read for the check are pushed back, so readers still receive the
 * whole stream including the mark. Every read, skip, mark and close call is forwarded to the
 * internal pushback stream.
 */
package app.io.fs;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
* Detects the byte order mark at the start of a stream; the bytes stay in the stream.
*/
public class BomDetectingInputStream extends InputStream
{

 public boolean eof = false;

 /**
 * The unread buffer.
 */
 public final PushbackInputStream pushback;

 /**
  * Holds the matched mark, or null when the stream is too short or no known mark matched.
  */
 public final BomType bomType;

 /**
 * Reads the first bytes to detect the BOM, then pushes them back.
 */
 public BomDetectingInputStream(InputStream in)
 {
  try
  {
  // The pushback buffer is sized to the longest mark, so it can hold every byte read for
  // detection.
  this.pushback = new PushbackInputStream( in, BomType.maxLength );
  final byte[] bom = new byte[ BomType.maxLength ];
  final int read = pushback.read(bom);
  BomType toDetect = null;
  // The cases fall through on purpose, trying longer marks first. If four bytes match neither
  // UTF-32 mark, the UTF-8 and then the UTF-16 checks still run on the same bytes.
  switch( read )
  {
  case 4 :
   if( BomType.UTF32LE_BOM.matches(bom))
   {
    toDetect = BomType.UTF32LE_BOM;
    break;
   }else if( BomType.UTF32BE_BOM.matches(bom))
   {
    toDetect = BomType.UTF32BE_BOM;
    break;
   }
  case 3 :
   if( BomType.UTF8_BOM.matches(bom))
   {
    toDetect = BomType.UTF8_BOM;
    break;
   }
  case 2 :
   if( BomType.UTF16LE_BOM.matches(bom))
   {
    toDetect = BomType.UTF16LE_BOM;
    break;
   }else if( BomType.UTF16BE_BOM.matches(bom))
   {
    toDetect = BomType.UTF16BE_BOM;
   }
  }
  // A read of 0, 1 or -1 bytes matches no case and leaves bomType null.
  bomType = toDetect;
  // Guarding on read > 0 keeps -1 at end of stream out of the unread length.
  if( read > 0 ) pushback.unread( bom, 0, read );
  } catch( IOException e )
  {
   // The IOException is rethrown unchanged, without wrapping, even though the constructor declares
   // no checked exception.
   throw rethrow( e );
  }
 }

 @Override
 public int available() throws IOException
 {
  return pushback.available();
 }

 @Override
 public void close() throws IOException
 {
  pushback.close();
 }

 public synchronized void mark( int readlimit )
 {
  pushback.mark( readlimit );
 }

 public boolean markSupported()
 {
  return pushback.markSupported();
 }

 @Override
 public int read() throws IOException
 {
  return pushback.read();
 }

 @Override
 public int read( byte b[] ) throws IOException
 {
  // This delegates to the three-argument form so the pushed-back bytes are served first.
  return pushback.read( b, 0, b.length );
 }

 @Override
 public int read( byte b[], int off, int len ) throws IOException
 {
  return pushback.read(b, off, len);
 }

 public synchronized void reset() throws IOException
 {
  pushback.reset();
 }

 public long skip( long n ) throws IOException
 {
  return pushback.skip(n);
 }

 /**
 * Rethrows a checked exception without declaring it.
 */
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
 {
  throw (T) thrown;
 }

}
