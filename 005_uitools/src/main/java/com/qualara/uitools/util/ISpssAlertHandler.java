package com.qualara.uitools.util;

import java.awt.Component;

/**
 * An alert handler a host application registers with UIAlertRegistrar, so
 * that the alerts of the controls (e.g. an out of range value) look like the
 * application's own. Without a handler the controls use a JOptionPane.
 */
public interface ISpssAlertHandler
{
	/**
	 * The icon an alert shows.
	 */
	public enum CoreAlertIconType {
		/**
		 * This is the only icon type, so a handler never receives any other value.
		 */
		eWarning
	}

	/**
	 * Shows an alert.
	 *
	 * @param parent
	 *            the component the alert belongs to, may be null
	 * @param message
	 *            the text of the alert
	 * @param iconType
	 *            the icon to show
	 * @param showCancel
	 *            true for OK and Cancel buttons, false for OK only
	 * @param onOk
	 *            run when the user clicks OK, may be null
	 * @return true if the user clicked OK
	 */
	public boolean showAlert(Component parent, String message, CoreAlertIconType iconType,
			boolean showCancel, Runnable onOk);
}
