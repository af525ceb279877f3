package com.qualara.uitools.util;

/**
 * Frees memory before free-memory figures are read (performance tracing).
 */
public final class OutOfMemoryErrorHandler {
	private OutOfMemoryErrorHandler() {
	}

	/**
	 * Runs the garbage collector and finalization, so that
	 * Runtime.freeMemory() reports the memory really in use.
	 */
	public static void runGC() {
		// The second collection frees objects whose finalizers ran in between.
		System.gc();
		System.runFinalization();
		System.gc();
	}
}
