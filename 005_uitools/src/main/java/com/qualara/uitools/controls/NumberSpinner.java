package com.qualara.uitools.controls;

import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * JSpinner control with an IntTextField or FloatTextField used as the text field. Text changes
 * are written to the model, model changes are written to the text field, and onNumberChanged
 * is called for both.
 */
public class NumberSpinner extends JSpinner implements ChangeListener,DocumentListener,FocusListener {

	/**
	 * The flag is true only while onNumberChanged runs for a text edit, so overrides can tell
	 * typing apart from spinning.
	 */
	private boolean mIsEditChange = false;

	public NumberSpinner( FloatTextField editor, SpinnerNumberModel model) {
		super( );
		init(editor, model);
	}


	public NumberSpinner( IntTextField editor, SpinnerNumberModel model  ) {
		super( );
		init(editor, model );
	}

	
	/**
	 * Creates a NumberSpinner
	 * @param defValue starting default value
	 * @param minMin absolute min number allowed
	 * @param maxMax absolute max number allowed
	 * @param positiveOnly is this JSpinner positive values only?
	 * @param step step size when called by the JSpinner
	 */
	public NumberSpinner( int defValue, int minMin, int maxMax, boolean positiveOnly, int step  ) {
		super( );
		
		SpinnerNumberModel model = new SpinnerNumberModel( defValue, minMin, maxMax, step );
		IntTextField editor = new IntTextField( minMin, maxMax, positiveOnly );
		
		init(editor, model );
	}
	
	/**
	 * Creates a NumberSpinner
	 * @param defValue starting default value
	 * @param minMin absolute min number allowed
	 * @param maxMax absolute max number allowed
	 * @param numDecimalDigitsToDisplay number of decimals to display
	 * @param positiveOnly is this JSpinner positive values only?
	 * @param step step size when called by the JSpinner
	 */
	public NumberSpinner( double defValue, double minMin, double maxMax, int numDecimalDigitsToDisplay, boolean positiveOnly, double step  ) {
		super( );
		
		SpinnerNumberModel model = new SpinnerNumberModel( defValue, minMin, maxMax, step );
		FloatTextField editor = new FloatTextField( minMin, maxMax, numDecimalDigitsToDisplay, positiveOnly, true );
		
		init(editor, model );
	}
	
	protected void onNumberChanged ( NumberSpinner me ) {
	}

    /** common init code */
	private void init( SPSSTextField editor,SpinnerNumberModel model ) {
		// The editor is set first, so setModel keeps it instead of creating JSpinner's default
		// editor.
		setEditor(editor);
		setModel(model);
		
		if( editor instanceof FloatTextField ) {
			// show the initial value formatted with the field's number format
			editor.setText( ((FloatTextField)editor).getNumberFormat().format(model.getValue()) );
		} else {
			editor.setText( model.getValue().toString() );
		}

		// Listeners are added after the initial setText, so filling in the start value does not
		// trigger insertUpdate.
		addChangeListener( this );
		addFocusListener( this );
		editor.getDocument().addDocumentListener(this);
	
		// Add a few pixels to the preferred size
		Dimension ofCpt = getPreferredSize();	
		ofCpt.height += 3;
		ofCpt.width += 3;
		setPreferredSize(ofCpt);
	}
	
	//
	// Implementation of javax.swing.event.DocumentListener methods
	//
	public void insertUpdate(DocumentEvent e) {
		JTextField editor = (JTextField)getEditor();
		// Unparsable text falls back to the current model value, so the model stays unchanged.
		Object inputNumber = getModel().getValue();
		String strValue = editor.getText();
		// Empty text leaves the model unchanged, but onNumberChanged is still called.
		if ( ! strValue.equals("")) {
			try {
				if( editor instanceof FloatTextField ) {
					inputNumber = Double.parseDouble(strValue);
				} else if( editor instanceof IntTextField ) {
					inputNumber = Integer.parseInt(strValue);
				}
			} catch( NumberFormatException nfe) {
				TraceSettings.trace1("--> NumberSpinner can't parse: (" + strValue + ")", TraceSettings.TRACE_UI );
			}
			
			// The change listener is detached because stateChanged would otherwise call setText on
			// the document while it is still notifying listeners. Swing does not allow that.
			removeChangeListener(this);
			
			getModel().setValue( inputNumber );
			
			addChangeListener( this );
		}
		
		mIsEditChange = true;
		onNumberChanged( this );
		mIsEditChange = false;
	}

	/**
	 * Deletions are handled like inserts. setText produces a remove and then an insert.
	 */
	public void removeUpdate(DocumentEvent e) {
		insertUpdate(e);
	}

	public void changedUpdate(DocumentEvent e) {
		// nothing to do here...
	}
	
	//
	// Implementation of javax.swing.event.ChangeListener methods
	//
	public void stateChanged( ChangeEvent e ) {
			JTextField editor =	(JTextField)getEditor();
			
			Object cptValue = getValue();
			
			String strValue = cptValue.toString();
			if( editor instanceof FloatTextField ) {
				strValue = ((FloatTextField)editor).getNumberFormat().format(cptValue);
			}
			// Disconnect the document listener while setText() updates the document.
			editor.getDocument().removeDocumentListener( this );
			
			editor.setText( strValue ); 
			// After every spin the text field takes focus and all of its text is selected.
			editor.requestFocus();
			editor.selectAll();
			onNumberChanged( this );

			editor.getDocument().addDocumentListener( this );
	}
	
	
	/**
	 * Returns the value for syntax. For a FloatTextField editor the value is formatted
	 * with the US number format, using the editor's maximum number of fraction digits.
	 */
	public Object getValueForSyntax() {
		JTextField editor =	(JTextField)getEditor();
		
		Object cptValue = getValue();

		// Formatting uses Locale.US with grouping left on. For example, 1234.5 with 2 fraction
		// digits gives "1,234.5". For an IntTextField editor, the model value is returned
		// unchanged.
		if( editor instanceof FloatTextField ) {
			int numDecimalDigits = ((FloatTextField)editor).getNumberFormat().getMaximumFractionDigits();
			NumberFormat df = NumberFormat.getNumberInstance(Locale.US);
			df.setMaximumFractionDigits(numDecimalDigits);
			cptValue = df.format(cptValue);
		}
		
		return cptValue;
	}


	public boolean isIsEditChange() {
		return mIsEditChange;
	}

  public void focusGained( FocusEvent e ) {
	  if( getEditor() instanceof JTextField) {
		  // Queued, so focusing and selecting the text happen after the spinner's own focus event
		  // has been handled.
		  SwingUtilities.invokeLater( new Runnable( )
		  {
		      public void run()
		      {
				  JTextField component = (JTextField) getEditor();
		    	  component.requestFocusInWindow();
				  component.setCaretPosition( 0 );
					component.selectAll();
			  }
		  } );
	  }
	  }

	  public void focusLost( FocusEvent e ) {
		  // nothing to do here...
	  }
	  }
