package app.io.fs;

public class ByteSignature
{

 public final byte[] signature;

 public ByteSignature( final byte[] bytes )
 {
  super();
  this.signature = bytes;
 }

 /**
 * Checks whether the given bytes start with this signature.
 * @return true if the signature matches
 */
 public final boolean matches( byte[] other )
 {
  if( other == null || other.length < signature.length )
  {
   return false;
  }
  for( int i = 0; i < signature.length; i++ )
  {
   if( signature[i] != other[i] )
   {
    return false;
   }
  }
  return true;
 }

}
