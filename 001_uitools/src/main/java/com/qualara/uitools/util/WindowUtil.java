package com.qualara.uitools.util;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JFrame;

/**
 * Class to do investigative work around determining if the display is not larger enough to show the window completely.
 * 
 */
public class WindowUtil
{
    /**
     * This will check all monitor configurations and determine if the current X location is somewhere along 
     * one of the interesected lines passed in.
     * 
     * @param x X representing a location on a screen along a Y axis guide.
     * @return true if a point is found at the x-coordinate supplied
     */
    public static boolean isXLocationOnScreen(int x)
    {
        // The bounds of every configuration of every screen are merged into one box, so gaps
        // between monitors count as on-screen. The start is an empty rectangle at 0,0, so the
        // origin is always inside. One monitor at (100,100,800,600) gives (0,0,900,700).
        Rectangle aggregateScreensBounds;
        aggregateScreensBounds = new Rectangle();
        
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        if (ge != null) {
            GraphicsDevice[] gds = ge.getScreenDevices();
            if (gds != null) {
                for (GraphicsDevice gd : gds) {
                    GraphicsConfiguration[] gcs = gd.getConfigurations();
                    for (GraphicsConfiguration gc : gcs) {
                        aggregateScreensBounds = aggregateScreensBounds.union(gc.getBounds());
                    }
                }
            }
        }
        
        return aggregateScreensBounds.intersectsLine(x, Double.MIN_VALUE, x, Double.MAX_VALUE);
    }
    
    public static boolean intersectsScreen(Rectangle rectangle)
    {
        // Uses the same merged box as isXLocationOnScreen and is true on any partial overlap.
        Rectangle aggregateScreensBounds;
        aggregateScreensBounds = new Rectangle();
        
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        if (ge != null) {
            GraphicsDevice[] gds = ge.getScreenDevices();
            if (gds != null) {
                for (GraphicsDevice gd : gds) {
                    GraphicsConfiguration[] gcs = gd.getConfigurations();
                    for (GraphicsConfiguration gc : gcs) {
                        aggregateScreensBounds = aggregateScreensBounds.union(gc.getBounds());
                    }
                }
            }
        }
        
        return aggregateScreensBounds.intersects(rectangle);
    }
    
    public static void setMacWindowCanFullScreen(Window w, boolean fullScreen)
    {
        if (isMacOSXLionOrLater() && w instanceof JFrame)
        {
            JFrame jf = (JFrame) w;
            // On 10.7 and later, full-screen availability follows resizability. Other windows and
            // systems are left alone.
            jf.setResizable(fullScreen);
        }
    }
    
    /**
     * This method does the equivalent of 
     * <code>FullScreenUtilities.addFullScreenListenerTo(window);</code>
     * This was a work around to get the compiler to compile even 
     * though com.apple.eawt.FullScreenListener does not exist in any other platform.
     * same goes for com.apple.eawt.FullScreenUtilities
     * @param window - to listen for full screen changes
     */
    public static void addMacFullScreenListenerTo(Window window)
    {
        if (isMacOSXLionOrLater())
        {
            try {
                // Loaded by name, so no Apple classes are needed to compile. Elsewhere the
                // ClassNotFoundException is caught and printed.
                Class mac = Class.forName("com.apple.eawt.FullScreenListener");
                
                // Dynamic proxy implementation of the listener interface.
                InvocationHandler handler = new InvocationHandler()
                {
                    public Object invoke(final Object theProxyObject, final Method theMethod, final Object[] theArgs) throws Throwable
                    {
                        if (theMethod.getName().equals("windowExitingFullScreen"))
                        {
                            // TODO: Handle: windowExitingFullScreen
                        }
                        if (theMethod.getName().equals("windowExitedFullScreen"))
                        {
                            // TODO: Handle: windowExitedFullScreen
                        }
                        if (theMethod.getName().equals("windowEnteringFullScreen"))
                        {
                            // TODO: Handle: windowEnteringFullScreen
                        }
                        if (theMethod.getName().equals("windowEnteredFullScreen"))
                        {
                            // TODO: Handle: windowEnteredFullScreen
                        }
                        // The listener methods return void, so null is an acceptable result for
                        // them.
                        return (null);
                    }
                };
                
                Object proxy = Proxy.newProxyInstance(WindowUtil.class.getClassLoader(), new Class[] { mac}, handler);
                Class full = Class.forName("com.apple.eawt.FullScreenUtilities");
                Method method = full.getMethod("addFullScreenListenerTo", Window.class, mac);
                // The target method is static, so the first argument is ignored.
                method.invoke(full, window, proxy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    private static boolean isMacOSXLionOrLater()
    {
        boolean isMacLion = false;
        // Without the property, the default "Windows" makes this false.
        String osName = System.getProperty("os.name", "Windows");
        if (osName.toLowerCase().startsWith("mac os x"))
        {
            String osVersion = System.getProperty("os.version", "");
            int lastPeriod = osVersion.lastIndexOf(".");
            int firstPeriod = osVersion.indexOf(".");
            // "10.7.5" is cut to "10.7". "10.15" and "11" have at most one period and stay as they
            // are. "11" splits into one part, so minor is 0 and 11 counts as later.
            if (lastPeriod != firstPeriod)
            {
                osVersion = osVersion.substring(0, lastPeriod);
            }
            // Compare major and minor numerically, so that 10.10 counts as later than 10.7
            String[] versionParts = osVersion.split("\\.");
            int major = Integer.parseInt(versionParts[0]);
            int minor = versionParts.length > 1 ? Integer.parseInt(versionParts[1]) : 0;
            if (major > 10 || (major == 10 && minor >= 7))
            {
                isMacLion = true;
            }
        }
        return(isMacLion);
    }
}
