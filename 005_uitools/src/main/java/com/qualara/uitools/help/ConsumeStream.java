package com.qualara.uitools.help;

import com.qualara.uitools.util.StreamCopier;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Drains an output stream of a child process (a browser or the help server)
 * so that the child never blocks on a full pipe. The thread is a daemon: the
 * child may outlive the caller, and draining it must not keep the JVM alive.
 */
public class ConsumeStream extends Thread {

  private final InputStream mIn;
  private final PrintStream mOut;

  /**
   * @param in  the child's stdout or stderr
   * @param out where the bytes go (usually thrown away)
   */
  public ConsumeStream(InputStream in, PrintStream out) {
    // Every drainer gets this same name.
    super("ConsumeStream");
    mIn = in;
    mOut = out;
    // Must be set before start(): setDaemon throws once the thread is running.
    setDaemon(true);
  }

  /**
   * Copy until the child closes the stream, then end.
   */
  @Override
  public void run() {
    try {
      // Blocks in this thread until the child's stream ends.
      StreamCopier.copyStream(mIn, mOut);
    } catch (IOException ex) {
      // the child went away: nothing left to drain
    }
  }
}
