package com.qualara.uitools.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * Checks that the string is encodable to a given character set
 * and encoding and optionally within a given number of bytes.
 * The string is checked within the 'encode' method to see if
 * any encoding errors occur or more subtle problems like 
 * entire string is not encoded.
 */
public class EncodingValidator
{
	private CharsetEncoder mEncoder;
    private ByteBuffer mBuffer = ByteBuffer.allocate(256);
    private CoderResult mResult = CoderResult.UNDERFLOW;
    /**
     * -1 means no byte limit.
     */
    private int mMaxBytes = -1;

    /**
     * Constructor without a byte limit.
     * @param cs The character set to validate
     */
    public EncodingValidator( Charset cs )
    {
    	this( cs, -1 );
    }

    /**
     * Constructor with an explicit
     * value for maximum number of bytes that of which string 
     * should fit. For this case, use a number of bytes beforehand
     * (for example values like 32, 96, or 256) and do not 
     * to call setMaxBytes() for each string processed as
     * memory churn occurs.
     * @param cs The character set with which to encode
     * @param maxBytes The maximum number of bytes that the string must
     *                 encode to in order to be considered legal
     */
    public EncodingValidator( Charset cs, int maxBytes )
    {
    	mEncoder = cs.newEncoder();
    	mMaxBytes = maxBytes;
    }

    /**
     * Maximum bytes that the string must encode to to be considered legal
     *
     * @return Maximum bytes that the string must encode to to be considered legal
     */
    public int getMaxBytes()
    {
        return mMaxBytes;
    }

    /**
     * Maximum bytes that the string must encode to to be considered legal
     *
     * @param value Maximum bytes that the string must encode to to be considered legal
     */
    public void setMaxBytes( int value )
    {
        mMaxBytes = value;
    }

    /**
     * Validates the string for the required encoding and optional
     * limit on the number of bytes in the encoded result.
     * The string is checked by encoding within the 'encode' method to catch
     * any encoding errors or more subtle problems like entire string is not
     * encoded. Further, the resulting string must be at or shorter than
     * the value specified by setMaxBytes().
     *
     * @param str The string to validate
     * @return true if the string is null, empty or encodes completely
     */
    public boolean validateString( String str )
    {
    	boolean bValid = true;
    	// Reset so that after a null or empty string getResult() reports UNDERFLOW.
    	mResult = CoderResult.UNDERFLOW;
    	if ( str != null && str.length() != 0 )
    	{
    		// The encoder must be reset before reuse after a completed encode and flush.
    		mEncoder.reset();
            if ( mMaxBytes == -1 )
            {
                // No limit, so create a buffer that can hold an entire string of any length.
                // Each character can take up to 4 bytes.
                mBuffer = ByteBuffer.allocate( str.length() * 4 );
            }
            // Check if a new buffer is needed
            else if ( mMaxBytes != mBuffer.capacity() )
            {
                // The capacity equals the limit, so too many bytes show up as OVERFLOW. The buffer
                // is only reallocated when the limit changes. A negative limit other than -1 makes
                // allocate throw IllegalArgumentException, and a limit of 0 overflows on any
                // non-empty string.
                mBuffer = ByteBuffer.allocate(mMaxBytes);
            }
            // A reused buffer must start empty
            mBuffer.clear();

    		CharBuffer input = CharBuffer.wrap(str.toCharArray());
            // With endOfInput true, UNDERFLOW means every character was encoded within the buffer.
            // A newly created encoder reports unmappable or malformed input rather than replacing
            // it.
            mResult = mEncoder.encode( input, mBuffer, true );
    		mEncoder.flush( mBuffer );
    		// Only UNDERFLOW counts as valid; OVERFLOW and any error result give false.
    		bValid = mResult.equals( CoderResult.UNDERFLOW );
    	}
    	return bValid;
    }

    /**
     * Returns the result of the previous validateString() call.
     *
     * @return If result is CoderResult.Underflow, then the encoding succeeded.
     *         If result is CoderResult.Overflow, the value did not fit into the byte buffer.
     *         If result is another CoderResult value, then encoding failed -
     *         not entire string was encoded.
     */
    public CoderResult getResult()
    {
        return mResult;
    }

    /**
     * Sets the encoding to be used for the next validation.
     *
     * @param cs The character set to validate
     */
    public void setEncoding( Charset cs )
    {
    	// The byte limit and buffer are kept; only the encoder changes.
    	mEncoder = cs.newEncoder();
    }

    /**
     * Gets the encoding being used for validation.
     *
     * @return The character set being used for validation.
     */
    public Charset getEncoding()
    {
    	return mEncoder.charset();
    }

}
