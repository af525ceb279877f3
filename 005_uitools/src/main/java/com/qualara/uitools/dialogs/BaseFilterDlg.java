/*
 * Base for modal dialogs that ask the user for a filter variable name. The constructors build the
 * shared layout: a help label, a name label with a text field, and a button row of OK, an optional
 * Paste, Cancel and Help. finalizeInit then runs the subclass's init, sizes and centers the
 * dialog, and puts the focus in the name field. OK and Paste go through doFilterRules, which
 * checks the name with the subclass's isValidVarName and, when it is accepted, calls
 * proceedOKOrPaste and closes the dialog.
 */
package com.qualara.uitools.dialogs;

import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Abstract class with shared code for dialogs asking for a name for a filter variable.
 */
public abstract class BaseFilterDlg extends JDialog {
    /**
     * Limit on the name's length, counted in bytes of the platform default encoding rather than in
     * characters.
     */
    private static final int TEXT_MAX = 64;
	protected JLabel mHelpTextLabel;
	protected JLabel mNameLabel;
	protected JTextField mVarNameEdit;
	protected JButton mHelpButton;
    protected JButton mOkButton;
    protected JButton mCancelButton;
    protected JButton mPasteButton;
    
    public BaseFilterDlg(Frame theParent, String title, boolean showPasteButton ) {
        // The third argument makes the dialog modal, so setVisible(true) blocks until it is
        // disposed.
        super(theParent, title, true);
        baseInit(showPasteButton);
        setLocationRelativeTo(null);
	}

	public BaseFilterDlg( Dialog theParent, String title, boolean showPasteButton ) {
        super(theParent, title, true);
        baseInit(showPasteButton);
        setLocationRelativeTo(null);
}
    
	/**
	 * Must run after the subclass has set up its fields, because it calls the abstract init. It
	 * centers the dialog again after pack because pack changes the size used for centering.
	 */
	protected void finalizeInit() {
		init();
		pack();
		setLocationRelativeTo(null);
        // Passes the packed size, so the constrainer gets the size that init's content needs.
        addComponentListener(new ResizeConstrainer( this, getSize()));	
		mVarNameEdit.requestFocusInWindow();
		mVarNameEdit.setCaretPosition(0);
		// Selecting the default text lets the first keystroke replace it.
		mVarNameEdit.selectAll();
	}

	/**
	 * Pops up a dialog for the specified problem.
	 * @param title the title for the message window.
	 * @param message the message to display.
	 */
	protected void popupFeedbackOnFinish(String title, String message) {
        JOptionPane optionPane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE);
        JDialog dialog = optionPane.createDialog(this, title);
        dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}

	/**
	 * Basic initialization common to the extending classes
	 */
	private void baseInit(boolean showPasteButton) {
        final Container contentPane  = getContentPane();
        contentPane.setLayout(new BorderLayout());
		JPanel dlgPanel = new JPanel( new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
        mHelpTextLabel = new JLabel();
        // One constraints object is reused for every cell. GridBagLayout copies it on add, but
        // fill, weights and other fields carry over to later calls unless they are reset.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(8,8,8,8); 
		addUsingGBL( dlgPanel, mHelpTextLabel, gbc, 0, 0, 2, 1, anchor, insets);
        mNameLabel = new JLabel("", SwingConstants.LEFT);
        // NONE keeps the label at its preferred size.
        gbc.fill = gbc.NONE;
        insets = new Insets(10,15,2,5);
		addUsingGBL( dlgPanel, mNameLabel, gbc, 0, 1, 1, 1, anchor, insets);
		mVarNameEdit = new JTextField();
		mVarNameEdit.setText(UIToolResUtil.getString("Insert_Filter_Var"));
		mVarNameEdit.setPreferredSize(new Dimension(100,24));
		mVarNameEdit.setMinimumSize(new Dimension(100,24));
        gbc.fill = GridBagConstraints.HORIZONTAL;
		// Only the text field takes extra space when the dialog grows.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets = new Insets(10,2,2,15);
		addUsingGBL( dlgPanel, mVarNameEdit, gbc, 1, 1, 1, 1, anchor, insets);
		// cut the name back to TEXT_MAX bytes when it gets too long
		mVarNameEdit.addKeyListener( new KeyAdapter() {
			public void keyTyped(KeyEvent kEvt){
				// Deferred so that the check sees the text after the typed character has been
				// inserted. keyTyped fires before the field is updated.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						// The check is >= rather than >, so a name of exactly 64 bytes also beeps
						// and is rewritten to the same 64 bytes.
						if (mVarNameEdit.getText().getBytes().length >= TEXT_MAX)
						{
							Toolkit.getDefaultToolkit().beep();
							String theText = new String(mVarNameEdit.getText().getBytes(), 0, TEXT_MAX);
							mVarNameEdit.setText(theText);
						}
					}
				});
			}
		});
		final JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(15,10,5,10));
		mOkButton = new JButton( new FilterAction( FilterAction.OK_BUTTON, "Filter_OK_Action"));
		buttonPanel.add( mOkButton);
		if( showPasteButton) {
			mPasteButton = new JButton( new FilterAction( FilterAction.PASTE_BUTTON, "Filter_Paste_Action"));
			buttonPanel.add( Box.createHorizontalStrut(3));
			buttonPanel.add( mPasteButton);
		}
		mCancelButton = new JButton( new FilterAction( FilterAction.CANCEL_BUTTON, "Filter_Cancel_Action"));
        buttonPanel.add(Box.createHorizontalStrut(3));
		buttonPanel.add(mCancelButton, gbc);
		mHelpButton = new JButton( new FilterAction( FilterAction.HELP_BUTTON, "Filter_Help_Action"));
        buttonPanel.add(Box.createHorizontalStrut(3));
		buttonPanel.add(mHelpButton, gbc);
        contentPane.add(dlgPanel, BorderLayout.CENTER );
    	contentPane.add( buttonPanel, BorderLayout.SOUTH);
		UIToolDialogUtil.normalizeButtonWidths(buttonPanel);
    }
    
	protected abstract void init();

	/**
	 * Result codes as doFilterRules reads them: 0 accepts the name, 1 marks it invalid, 2 marks it
	 * a duplicate that needs confirmation.
	 */
	protected abstract int isValidVarName(String word);

	protected abstract void proceedOKOrPaste( boolean paste);
	
	/** Apply the filter rules entered by the user and perhaps also paste/execute syntax - do everything other than specific processing
	 *  in concrete subclasses.
	 * @param paste whether to generate paste text and post.
	 */
	protected void doFilterRules(boolean paste) {
		// Outcomes: empty text becomes -1 and shows a warning. Code 1 shows a warning. Code 2 asks
		// for confirmation, and OK turns it into 0. Only 0 proceeds. Any other value, or a
		// cancelled confirmation, simply returns focus to the field so the name can be edited.
		String result = mVarNameEdit.getText();
		int valName;
		if( result.length() == 0) {
			valName = -1; // no name entered
		} else {
			valName = isValidVarName(result);
		}
		if (valName == 1)
		{
	        JOptionPane optionPane = new JOptionPane(UIToolResUtil.getString("Invalid_Name_Error"), JOptionPane.WARNING_MESSAGE);
	        JDialog dialog = optionPane.createDialog(this, "");	
            dialog.setLocationRelativeTo(null);
	        Toolkit.getDefaultToolkit().beep();
	    	dialog.setVisible(true);
		}
		// Asks for confirmation upon input for an existing var.
		else if (valName == 2)
		{
		    if (JOptionPane.showConfirmDialog(this, UIToolResUtil.getString("Duplicate_Name_Error"), "", JOptionPane.OK_CANCEL_OPTION) == javax.swing.JOptionPane.OK_OPTION){
		    	valName = 0;
		    }
		}
        else if ( valName == -1) {
	        JOptionPane optionPane = new JOptionPane(UIToolResUtil.getString("No_Variable_Name_Error"), JOptionPane.WARNING_MESSAGE);
	        JDialog dialog = optionPane.createDialog(this, "");	
            dialog.setLocationRelativeTo(null);
	        Toolkit.getDefaultToolkit().beep();
	    	dialog.setVisible(true);
        }
		if( valName == 0) {
			proceedOKOrPaste( paste);
			// Disposed only after the subclass has done its work, so the field's text is still
			// available to proceedOKOrPaste.
			dispose();
		} else {
			mVarNameEdit.grabFocus();
			mVarNameEdit.selectAll();
		}
	}
    
	/**
	 * A null Insets argument means no padding.
	 */
	private void addUsingGBL(JPanel panel, JComponent button, GridBagConstraints gbc,
				   int column, int row, int width, int height, int just, Insets i){
		gbc.gridx = column;
		gbc.gridy = row;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.anchor = just;
		// Grid position, span and anchor are overwritten on every call, but fill and weights are
		// left to the caller.
		if (i == null)
			gbc.insets = new Insets(0,0,0,0);
		else gbc.insets = i;
		panel.add (button, gbc);
	}

	/**
	 * A single action class serves all four buttons. The id given at construction picks the
	 * behavior in actionPerformed.
	 */
	public class FilterAction extends AbstractAction {
    	public static final int OK_BUTTON = 0;
    	public static final int CANCEL_BUTTON = 1;
    	public static final int PASTE_BUTTON = 2;
    	public static final int HELP_BUTTON = 3;
    	
    	private int mButtonId;
    	private String mHelpId;
    	
    	public FilterAction(int buttonId, String propKey) {
    		mButtonId = buttonId;
            String namev = UIToolResUtil.getString(propKey);
            // If the resource lookup returns null, the button gets no label text.
            if( namev != null) {
                this.putValue(AbstractAction.NAME, namev);
            }
        }
    	
    	public void setHelpId( String helpId) {
    		mHelpId = helpId;
    	}
    	
        /** This method is called whenever the button for this action is pressed.
         */
        public void actionPerformed(ActionEvent e){
    		if( mButtonId == OK_BUTTON) {
    			doFilterRules(false);
    		} else if( mButtonId == PASTE_BUTTON) {
    			doFilterRules(true);
    		} else if( mButtonId == CANCEL_BUTTON) {
    			dispose();
    		} else if( mButtonId == HELP_BUTTON) {
    			// Help does nothing until setHelpId has supplied a non-null id.
    			if( mHelpId != null) {
    				StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpId);
    			}
    		}
        }
    }
}
