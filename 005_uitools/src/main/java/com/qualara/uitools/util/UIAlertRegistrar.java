package com.qualara.uitools.util;

/**
 * Holds the alert handler a host application registered. The controls ask it
 * for the handler before they show an alert; when none is registered they fall
 * back to a JOptionPane.
 */
public final class UIAlertRegistrar
{
	/**
	 * The registrar is created when the class loads, so the getter needs no locking.
	 */
	private static final UIAlertRegistrar sRegistrar = new UIAlertRegistrar();

	/**
	 * The field is volatile, so a handler set on one thread is seen by the thread that shows the
	 * alerts.
	 */
	private volatile ISpssAlertHandler mAlertHandler;

	private UIAlertRegistrar() {
	}

	/**
	 * @return the one registrar
	 */
	public static UIAlertRegistrar getUIAlertRegistrar() {
		return sRegistrar;
	}

	/**
	 * @return the registered alert handler, or null if none is registered
	 */
	public ISpssAlertHandler getAlertHandler() {
		return mAlertHandler;
	}

	/**
	 * Registers the alert handler of the host application.
	 *
	 * @param handler
	 *            the handler, or null to go back to the JOptionPane alerts
	 */
	public void setAlertHandler(ISpssAlertHandler handler) {
		mAlertHandler = handler;
	}
}
