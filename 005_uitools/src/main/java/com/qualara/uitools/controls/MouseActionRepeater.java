package com.qualara.uitools.controls;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 *	This companion class provides repeat functionality to buttons using a timer: while the left mouse
 *	button (or a registered mnemonic key) is held down, the action is sent repeatedly to the listener
 *	with the command REPEAT_ACTION.
 */

public class MouseActionRepeater extends MouseAdapter implements ActionListener
{
	public static final String REPEAT_ACTION = "REPEAT_ACTION";
	private ActionListener actionListener;
	/**
	 * Swing's Timer uses 300 ms both as the first delay and as the repeat delay.
	 */
	Timer timer = new Timer( 300,new TimerActionListener());
	private boolean actionSent = false;
	private boolean sendAction = true;
	MyAWTKeyEventListener mMyAWTKeyEventListener;
	private int mKeyCode = -1;
	private int mModifier = -1;

	/**
	 * Specify the Button and the ActionListener to send ActionEvents to when the
	 * button is pressed repeatedly.
	 */
	public MouseActionRepeater( JButton button, ActionListener actionListener )
	{
		this.actionListener = actionListener;

		//  Detect when a button is pressed and released

		button.addMouseListener( this );

		//  To consume the event when the Timer is running and prevent
		//  it from getting to the ActionListener of the Button. Only allow
		//  the ActionListener of the Timer to get the event.

		button.addActionListener( this );
	}
	
	/**
	 * This listener sees every key event in the application until removeMneumonicRepeater is
	 * called. Key code and modifiers must match exactly.
	 */
	public void addMneumonicRepeater( int keyCode, int modifier ) {
		MyAWTKeyEventListener myAWTKeyEventListener = new MyAWTKeyEventListener();
		mMyAWTKeyEventListener = myAWTKeyEventListener;
		Toolkit.getDefaultToolkit().addAWTEventListener( myAWTKeyEventListener, AWTEvent.KEY_EVENT_MASK );
		mKeyCode = keyCode;
		mModifier = modifier;
	}
	
	public void removeMneumonicRepeater( ) {
		Toolkit.getDefaultToolkit().removeAWTEventListener( mMyAWTKeyEventListener );		
	}
	
    /**
     * Remove the listeners functionality
     * 
     * @param button the button to be removed listeners
     */
	public void removeListeners(JButton button) {
		button.removeMouseListener(this);
		button.removeActionListener(this);
	}	

	/**
	 *  Consume the ActionEvent when the Timer is running. Otherwise let
	 *  the event pass through to the ActionListener for the Button
	 */
	public void actionPerformed( ActionEvent e )
	{
		if (! timer.isRunning())
		{
			sendAction();
		}
	}

	/**
	 * 	Change the default repeat interval of 300ms
	 */
	public void setRepeatInterval( int interval )
	{
		// This changes only the delay between repeats. Timer.setDelay leaves the initial delay at
		// 300 ms.
		timer.setDelay( interval );
	}

	/**
	 *	The mouse has been pressed, start the timer
	 */
	public void mousePressed( MouseEvent e )
	{
		if ( SwingUtilities.isLeftMouseButton(e) && e.getComponent().isEnabled() )
		{
			actionSent = false;
			timer.start();
		}
	}

	/**
	 * 	The mouse has been released, if we haven't acted upon a
	 *  key action, than simulate one, and stop the timer.
	 */
	public void mouseReleased( MouseEvent e )
	{
		// A press released before the first tick still delivers exactly one action.
		if ( SwingUtilities.isLeftMouseButton(e) && e.getComponent().isEnabled() && !actionSent )
			sendAction();

		stopTimer();
	}

	/**
	 * 	Call this method to stop the current repeat action and prevent
	 *  any further actions
	 */
	public void stopCurrentRepeatAction()
	{
		actionSent = true;
		stopTimer();
	}

	/**
	 * 	Reset the actionSent flag, and stop the timer.
	 */
	private void stopTimer()
	{
		actionSent = false;
		timer.stop();
	}

	/**
	 *	When the mouse exits the button, cancel the repeat action
	 */
	public void mouseExited( MouseEvent e )
	{
		// Leaving the button pauses the repeats without stopping the timer. Re-entering while
		// still pressed resumes them.
		sendAction = false;
	}

	/**
	 *	When the mouse enters the button, set the repeat flag again
	 */
	public void mouseEntered( MouseEvent e )
	{
		sendAction = true;
	}

	private void sendAction()
	{
		// Marks that an action was sent, so mouseReleased does not send an extra one.
		actionSent = true;
		// The event source is this repeater, not the button.
		actionListener.actionPerformed( new ActionEvent( MouseActionRepeater.this, ActionEvent.ACTION_PERFORMED, REPEAT_ACTION	) );
	}

	/**
	 * 	Timer, sends events to the listener
	 */
	class TimerActionListener implements ActionListener
	{
		public void actionPerformed( ActionEvent e )
		{
			if ( sendAction )
			{
				sendAction();
			}
		}
	}
        
	private class MyAWTKeyEventListener implements AWTEventListener {
		
		public void eventDispatched( AWTEvent event ) {
			int keycode = ( ( KeyEvent )event ).getKeyCode();
			int modifier = ( ( KeyEvent )event ).getModifiers();
			if( event.getID() == KeyEvent.KEY_PRESSED ) {			
				// While the timer runs, further KEY_PRESSED events from key auto-repeat are
				// ignored.
				if( keycode == mKeyCode && modifier == mModifier && ! timer.isRunning() ) {
					timer.start();
					sendAction = true;
				}
			} else if( event.getID() == KeyEvent.KEY_RELEASED ) {
				stopTimer();
				sendAction = false;
			}
		}
	}
}
