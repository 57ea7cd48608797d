package app.i18n;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * An extended {@link RandomAccessFile} with little-endian integer reads.
 * 
 */
public final class BinaryFileReader extends RandomAccessFile 
{

	/**
	 * Reusable buffer for reading bytes.
	 */
	public byte[] buffer = new byte[8];
	   
    /**
     * Constructor.
     * 
     * @param file the file to read
     * @param mode the mode to open the file
     * @throws FileNotFoundException
     */
    public BinaryFileReader(File file, String mode) throws FileNotFoundException 
    {
        super(file, mode);
    }

    /**
     * Little-endian read of a long.
     */
    public final long readLittleLong() throws IOException 
    {
    	readFully(buffer, 0, 8);
        return   ((long) buffer[7] << 56)
        		| ((long) (buffer[6] & 0xff) << 48)
                | ((long) (buffer[5] & 0xff) << 40)
                | ((long) (buffer[4] & 0xff) << 32)
                | ((long) (buffer[3] & 0xff) << 24)
                | ((long) (buffer[2] & 0xff) << 16)
                | ((long) (buffer[1] & 0xff) << 8)
                |  (long) (buffer[0] & 0xff);
    }

    /**
     * Little-endian read of an integer.
     */
    public final int readLittleInt() throws IOException 
    {
        super.readFully(buffer, 0, 4);
        return ((int) buffer[3] << 24)
        		| ((int) (buffer[2] & 0xff) << 16)
        		| ((int) (buffer[1] & 0xff) << 8)
        		|  (int) (buffer[0] & 0xff);
    }
        
    
}
