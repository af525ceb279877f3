package com.qualara.uitools.util;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JFrame;

/**
 * A class which contains only static methods to assist us in managing Windows.
 */
public class WindowUtil
{
    /**
     * Scratch rectangle reused by centreOnScreen, which is synchronized because of it.
     */
    private static Rectangle _fdim = new Rectangle();

    public static Dimension getScreenSize()
    {
        return Toolkit.getDefaultToolkit().getScreenSize();
    }

    /**
     * Return whether or not the given x-coordinate would place a window on-screen (whether a vertical line at x crosses any of the available screens)
     * @param x - the x-coordinate to test
     * @return - true if the x-coordinate is on at least one of the screens
     */
    public static boolean isXLocationOnScreen(final int x)
    {
        Rectangle totalScreenDimension = new Rectangle();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        if(ge != null)
        {
            // In a headless environment getScreenDevices throws HeadlessException.
            GraphicsDevice[] screens = ge.getScreenDevices();
            if(screens != null)
            {
                for(GraphicsDevice d : screens)
                {
                    GraphicsConfiguration[] gcs = d.getConfigurations();
                    for(GraphicsConfiguration gc : gcs)
                    {
                        Rectangle screenBounds = gc.getBounds();
                        // The union is the bounding box of all screens, so gaps between screens
                        // count as on-screen.
                        totalScreenDimension = totalScreenDimension.union(screenBounds);
                    }
                }
            }
        }

        /*test a vertical line at x against the union of all screen bounds*/
        return totalScreenDimension.intersectsLine(x, Double.MIN_VALUE, x, Double.MAX_VALUE);
    }

    /**
     * Detects whether the passed in rectangle is wholly or partially on any of the available screens.
     * @param aRect the Rectangle which we wish to know whether it is on-screen.
     * @return true if the Rectange passed in was wholly or partially on-screen, otherwise false.
     */
    public static boolean intersectsScreen(final Rectangle aRect)
    {
        Rectangle totalScreenDimension = new Rectangle();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        if(ge != null)
        {
            GraphicsDevice[] screens = ge.getScreenDevices();
            if(screens != null)
            {
                for(GraphicsDevice d : screens)
                {
                    GraphicsConfiguration[] gcs = d.getConfigurations();
                    for(GraphicsConfiguration gc : gcs)
                    {
                        Rectangle screenBounds = gc.getBounds();
                        totalScreenDimension = totalScreenDimension.union(screenBounds);
                    }
                }
            }
        }
        // Rectangle.intersects is false for an empty aRect, and when no screen bounds were added.
        return totalScreenDimension.intersects(aRect);
    }

    /**
     * Set whether a JFrame can be resized, and so be Full-Screened.
     * NOTE: This is Mac only !
     * @param targetWindow the window to change; only a JFrame is affected
     * @param canFullscreen whether the window may be resized
     */
    public static void setMacWindowCanFullScreen( final Window targetWindow, final boolean canFullscreen )
    {
        /*if we are on Mac OS 10.7 or later.. (when they introduced full-screen)*/
        if( isMacOSXLionOrLater() )
        {
            // Non-JFrame windows and older systems are left unchanged.
            if (targetWindow instanceof JFrame)
            {
                ((JFrame)targetWindow).setResizable(canFullscreen);
            }
        }
    }


    public static void addMacFullScreenListenerTo( final Window targetWindow )
    {
        /*if we are on Mac OS 10.7 or later.. (when they introduced full-screen)*/
        if( isMacOSXLionOrLater() )
        {
            try
            {
                /*Use reflection and a dynamic proxy, since the Apple classes may not be available.*/
                Class fullScreenListener = Class.forName("com.apple.eawt.FullScreenListener");
                Object listener = Proxy.newProxyInstance(WindowUtil.class.getClassLoader(), new Class[] { fullScreenListener }, new InvocationHandler()
                {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                    {
                        if(method.getName().equals("windowExitingFullScreen"))
                        {
                            /*not needed yet*/
                        }
                        else if(method.getName().equals("windowExitedFullScreen"))
                        {
                            /*not needed yet*/
                        }
                        else if(method.getName().equals("windowEnteringFullScreen"))
                        {
                            /*not needed yet*/
                        }
                        else if(method.getName().equals("windowEnteredFullScreen"))
                        {
                            /*not needed yet*/
                        }

                        return null;
                    }

                });

                Class fullScreenUtilities = Class.forName("com.apple.eawt.FullScreenUtilities");
                // The method is static, so the receiver passed to invoke is ignored.
                fullScreenUtilities.getMethod("addFullScreenListenerTo", Window.class, fullScreenListener).invoke(fullScreenUtilities, targetWindow, listener);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * Determines if the user is running on Mac OS X Lion or later.
     * @return true if the user is running on later Macs, otherwise false.
     */
    public static boolean isMacOSXLionOrLater()
    {
        boolean isMacLion = false;
        // Defaults to "Windows" when os.name is unset, which yields false.
        String os = System.getProperty("os.name", "Windows");
        if(os.toLowerCase().startsWith("mac os x"))
        {
            String version = System.getProperty( "os.version", "" );
            //can't trust values like "10.7.1"
            int lastDot = version.lastIndexOf(".");
            int firstDot = version.indexOf(".");
            if(lastDot != firstDot)
            {
                // Keeps major.minor: "10.7.1" becomes "10.7" and "10.10.5" becomes "10.10". "11"
                // has no dot and gives major 11, minor 0.
                version = version.substring(0, lastDot);
            }
            // compare major and minor numerically, so that e.g. "10.10" counts as later than "10.7"
            int major = Integer.parseInt(firstDot < 0 ? version : version.substring(0, firstDot));
            // A version with more than two dots, or a non-numeric part, makes parseInt throw
            // NumberFormatException.
            int minor = firstDot < 0 ? 0 : Integer.parseInt(version.substring(firstDot + 1));
            isMacLion = major > 10 || (major == 10 && minor >= 7);
        }
        return isMacLion;
    }

	public synchronized static void centreOnScreen( Window win )
	{
        _fdim = win.getBounds(_fdim);
		Dimension screenSize = getScreenSize();
		// Centres on the default screen size and clamps at 0 when the window is larger. Example:
		// 800x600 on 1920x1080 goes to (560, 240).
		win.setLocation(Math.max((screenSize.width - _fdim.width)/2, 0), Math.max((screenSize.height - _fdim.height)/2, 0));
	}



}
