package com.qualara.uitools.util;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Screen geometry checks over all attached displays, and reflective calls into the Mac-only
 * com.apple.eawt classes.
 */
public class WindowUtil {
	public static boolean isXLocationOnScreen(int x) {
		// The starting 0x0 rectangle at the origin takes part in union, so the combined bounds
		// always include (0, 0).
		Rectangle mainRect = new Rectangle();
		GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		if (graphicsEnvironment != null) {
		    GraphicsDevice[] gs = graphicsEnvironment.getScreenDevices();
		    if (gs != null) { 
		        for (GraphicsDevice gd : gs) {
		            GraphicsConfiguration[] configs = gd.getConfigurations();
		            for (GraphicsConfiguration gc : configs) {
		                mainRect = mainRect.union(gc.getBounds());
		            }
		        }
		    }  
		}
		// A vertical line through x spanning every y, so this asks only whether x lies within the
		// horizontal extent of the combined bounds.
		return mainRect.intersectsLine(x, -Double.MAX_VALUE, x, Double.MAX_VALUE); 
	}
	
	public static boolean intersectsScreen(Rectangle targetRectangle) {
		Rectangle mainRect = new Rectangle();
		GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		if (graphicsEnvironment != null) {
		    GraphicsDevice[] gs = graphicsEnvironment.getScreenDevices();
		    if (gs != null) { 
		        for (GraphicsDevice gd : gs) {
		            GraphicsConfiguration[] configs = gd.getConfigurations();
		            for (GraphicsConfiguration gc : configs) {
		                mainRect = mainRect.union(gc.getBounds());
		            }
		        }
		    }  
		}
		// The test is against the bounding box of all screens, so a rectangle in a gap between
		// monitors still counts as on screen.
		return mainRect.intersects(targetRectangle);
	}
	
	/**
	 * Sets whether the window may enter full screen mode on Mac OS X Lion (10.7) or later.
	 * @param AWTWindow the window to set the full screen
	 * @param canFullScreen whether the window may go full screen
	 */
	public static void setMacWindowCanFullScreen(Window AWTWindow, boolean canFullScreen)
	{
		if (isMacOSXLionOrLater()) {
			final String sFullScreenUtilsClassName = "com.apple.eawt.FullScreenUtilities";
			final String sSetWindowCanFullScreenMethodName = "setWindowCanFullScreen";

			Class<?> mFullScreenUtilitiesClass;
			Method mSetWindowCanFullScreenMethod;

			// Loaded by reflection so this builds and runs where com.apple.eawt is absent;
			// catching Throwable also covers linkage errors, which are only printed.
			try {
				mFullScreenUtilitiesClass = Class
						.forName(sFullScreenUtilsClassName);
				mSetWindowCanFullScreenMethod = mFullScreenUtilitiesClass
						.getMethod(sSetWindowCanFullScreenMethodName,
								new Class[] { Window.class, boolean.class });
				mSetWindowCanFullScreenMethod.invoke(null, new Object[] {
						AWTWindow, Boolean.valueOf(canFullScreen) });
			} catch (Throwable t) {
				System.err.println("Full screen mode is not supported");
				t.printStackTrace();
			}
		}
	}
	
	/**
	 * Adds a FullScreenListener to the window on Mac OS X Lion (10.7) or later.
	 * The listener does not act on the full screen transitions yet.
	 * @param AWTWindow the window to add the listener to
	 */
	public static void addMacFullScreenListenerTo(Window AWTWindow) {
		if (isMacOSXLionOrLater()) {
			try {
				Class fullScreenListenerClass = Class.forName("com.apple.eawt.FullScreenListener");
				InvocationHandler proxyHandler = new InvocationHandler() {
					@Override
					public Object invoke(Object ignore, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("windowExitingFullScreen")) {
							// Before window exits full screen
						}
						if (method.getName().equals("windowExitedFullScreen")) {
							// After window exits full screen
						}
						if (method.getName().equals("windowEnteringFullScreen")) {
							// Before window enters full screen
						}
						if (method.getName().equals("windowEnteredFullScreen")) {
							// After window enters full screen
						}
						return null;
					}
				};

				Object fullScreenListenerProxy = Proxy.newProxyInstance(
						WindowUtil.class.getClassLoader(),
						new Class[] { fullScreenListenerClass }, proxyHandler);

				Class fullScreenUtilitiesClass = Class.forName("com.apple.eawt.FullScreenUtilities");
				Method addFullScreenListenerTo = fullScreenUtilitiesClass
						.getMethod("addFullScreenListenerTo", new Class[] {
								Window.class, fullScreenListenerClass });
				// addFullScreenListenerTo is static, so the receiver argument is ignored.
				addFullScreenListenerTo.invoke(fullScreenUtilitiesClass,
						new Object[] { AWTWindow, fullScreenListenerProxy });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns true if the operating system is Mac OS X Lion (10.7) or later.
	 * @return true if OS is Mac OS X Lion or later
	 */
	private static boolean isMacOSXLionOrLater() {
		boolean isLionOrLater = false;
		// A missing os.name falls back to "Windows", which gives false.
		String sOperatingSystemName = System.getProperty("os.name", "Windows");

		if (sOperatingSystemName.toLowerCase().startsWith("mac os x")) {
			String sOSVersion = System.getProperty("os.version", "");
			int firstDotIndex = sOSVersion.indexOf(".");
			int lastDotIndex = sOSVersion.lastIndexOf(".");

			// Examples: "10.6.8" is cut to 10.6 and gives false; "10.10" gives major 10, minor 10
			// and true; "11" has no dot, so major 11, minor 0 and true.
			if (lastDotIndex != firstDotIndex) {
				// Keep only major.minor, e.g. 10.7.1 becomes 10.7
				sOSVersion = sOSVersion.substring(0, lastDotIndex);
			}

			// Compare major and minor as numbers so that 10.10 counts as later than 10.7
			int major = Integer.parseInt(firstDotIndex < 0 ? sOSVersion : sOSVersion.substring(0, firstDotIndex));
			int minor = firstDotIndex < 0 ? 0 : Integer.parseInt(sOSVersion.substring(firstDotIndex + 1));
			if (major > 10 || (major == 10 && minor >= 7)) {
				isLionOrLater = true;
			}
		}

		return isLionOrLater;
	}
}
