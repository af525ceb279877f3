package com.qualara.uitools.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Utility class to copy an InputStream to an OutputStream.
 */
public class StreamCopier {

	private StreamCopier() {
	}

	/**
	 * Copy the InputStream to the OutputStream. Both streams are closed when
	 * the copy is done.
	 * 
	 * @param input
	 *            Source
	 * @param output
	 *            Destination
	 * @throws IOException
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		// Closing these channels also closes the wrapped streams, which is how both streams end up
		// closed.
		ReadableByteChannel inputChannel = Channels.newChannel(input);
		WritableByteChannel outputChannel = Channels.newChannel(output);
		try {
			copyChannel(inputChannel, outputChannel);
		} finally {
			// Close failures are swallowed so the output is still closed and an exception from the
			// copy is not replaced.
			try {
				inputChannel.close();
			} catch (Exception ignore) {
			}
			try {
				outputChannel.close();
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Copy all bytes from a readable chanel to a writeable channel.
	 * 
	 * @param input
	 *            readable source of bytes
	 * @param output
	 *            writeable destination for bytes
	 * @throws IOException
	 */
	public static void copyChannel(ReadableByteChannel input, WritableByteChannel output) throws IOException {
		// One 32768-byte (16 * 1024 * 2) direct buffer, reused for every read.
		ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024 * 2);
		while (input.read(buffer) != -1) {
			buffer.flip();
			output.write(buffer);
			// compact keeps bytes the write did not take and makes room behind them for the next
			// read.
			buffer.compact();
		}
		// After end of input, drain whatever earlier partial writes left in the buffer.
		buffer.flip();
		while (buffer.hasRemaining()) {
			output.write(buffer);
		}
	}
}
