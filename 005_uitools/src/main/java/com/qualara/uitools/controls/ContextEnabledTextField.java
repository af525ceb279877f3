package com.qualara.uitools.controls;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.undo.CompoundEdit;

/**
This is the Context Enabled version of TextField. Basically, it adds a context sensitive menu for any TextField object.

@see com.qualara.uitools.controls.TextCompContextMenuEventListener
*/

public class ContextEnabledTextField extends JTextField implements TextCompUndoManagerHolder,
		                                                           PopupMenuListener
{
	/**
	 * Works together with setText, getText and the paste action to keep file paths and
	 * mixed-direction text in display order. It inserts invisible direction marks and sets the
	 * document's RUN_DIRECTION property.
	 */
	private KeyListener processKeyEvent = new KeyListener() {
		public void keyTyped(KeyEvent ke) { // do nothing
		}

		// keyPressed runs before the typed character enters the document. With the caret at 0 in
		// contextual mode, this first character picks the run direction for the whole line. Keys
		// with no character report CHAR_UNDEFINED, which is not a letter, so they select LTR.
		public void keyPressed(KeyEvent e) {
			int caretPosition = getCaretPosition();
			if ( caretPosition != 0 || getBTD() != CONTEXTUAL_BTD ) {
				return;
			}
			if ( isBidiLetter( e.getKeyChar() ) ) {
				getDocument().putProperty( TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL );
			}
			else {
				getDocument().putProperty( TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR );
			}
		}

		// keyReleased runs after the key has already changed the document, so content and pos
		// describe the edited text.
		public void keyReleased(KeyEvent e) {

			String content = getText_unalteredContent();
			int pos = getCaretPosition();
			String newContent = null;
			if ( e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE ) {
				if ( pos > 0 && Character.toString( content.charAt( pos - 1 ) ).equals( Bidi_LRM ) ) { // Bidi_LRM is invisible
					if ( pos + 1 < content.length() ) {
						newContent = content.substring( 0, pos ) + content.substring( pos + 1 );
					}
					else { //Bidi_LRM is at end of content
						newContent = content.substring( 0, pos );
					}
					setText( newContent );
					setCaretPosition( pos - 1 );
				}
				else if ( pos == 2 && content.charAt( 1 )== ':' ) {
					if ( content.length() > 3
							&& (content.charAt( 3 )== ':' || content.indexOf( '*' )!= -1 ) ) {
						return;
					}
					getDocument().putProperty( TextAttribute.RUN_DIRECTION,
							TextAttribute.RUN_DIRECTION_RTL );
				}
				return;
			}
			if ( content == null || e.getKeyCode() == KeyEvent.VK_CONTROL
					|| e.getKeyCode() == KeyEvent.VK_SHIFT || e.getKeyCode() == KeyEvent.VK_LEFT
					|| e.getKeyCode() == KeyEvent.VK_RIGHT ) {
				// Control, shift and arrow keys are not relevant in Bidi context
				return;
			}

			// Two characters are in the field. A ':' typed here forms a drive prefix such as "C:",
			// which must read left to right. setText re-applies the text so the new direction
			// takes effect.
			if ( pos == 2 ) {
				// we know that two characters have been entered so we have one of two
				// possibilities a drive or directory name
				String keyChar = Character.toString( e.getKeyChar() );
				if ( e.getKeyChar() == ':' ) {
					if ( getDocument().getProperty( TextAttribute.RUN_DIRECTION )
							== TextAttribute.RUN_DIRECTION_RTL ) {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_LTR );
						setText( content );
					}
				}
				else if ( keyChar.equals( System.getProperty( "file.separator" ) )
						&& Character.toString( content.charAt( 0 ))
						.equals( System.getProperty( "file.separator" ) )) {
					getDocument().putProperty( TextAttribute.RUN_DIRECTION,
							TextAttribute.RUN_DIRECTION_LTR );
				}
				else if ( getBTD() == RTL_BTD ) {
					if ( content != null && content.length() > 0 && content.indexOf( '*' )!= -1 ) {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_LTR );
					}
					else {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_RTL );
					}
				}
			}
			else {
				String keyChar = Character.toString( e.getKeyChar() );
				// Typing a separator after more than two characters puts an LRM in front of it,
				// and the caret moves one further to step over the mark. Example: "ab\" with pos 3
				// becomes "ab" + LRM + "\" with the caret at 4.
				if ( keyChar.equals( System.getProperty( "file.separator" ))
						&& content.length() > 2
						&& Character.toString( content.charAt(pos-1 )).equals(
								System.getProperty( "file.separator" ) ) ) {
					// A separator was entered; keep it in LTR order
					String newContentPrime = null;
					if ( pos == 1 ) {
						newContentPrime = Bidi_LRM + content.substring( 0 );
						// insert Bidi_LRM before the separator
					}
					else {
						newContentPrime = content.substring( 0, pos - 1 )
								+ Bidi_LRM + content.substring( pos - 1 );
						// insert Bidi_LRM before the separator
					}
					setText( newContentPrime );
					setCaretPosition( pos + 1 );
				}
			}

		}
	};

	/**
	 * Bound to Ctrl+V in place of the normal paste. A path whose components need Bidi processing
	 * gets LRM marks and is joined into the current path. Anything else is inserted as is and, in
	 * RTL mode, may switch the line to RTL.
	 */
	private Action processFileTextFieldPasteEvent = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			JComponent source = (JComponent)e.getSource();
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			try {
				// A clipboard without string data throws here. The catch below prints the trace
				// and leaves the text unchanged.
				String data = (String)clipboard.getContents( this ).getTransferData( DataFlavor.stringFlavor );
				if ( !isPathBidiProcessingNeeded( data )) {
					// if the file or folder name is not BIDI then don't apply Bidi processing
					replaceSelection( data );
					String textAfterPaste = getText();
					if ( System.getProperty( "SPSS_BIDI_BTD" ) != null
							&& Integer.parseInt( System.getProperty( "SPSS_BIDI_BTD" ) ) ==
								RTL_BTD ) {
						if ( textAfterPaste != null && textAfterPaste.length()> 1 ) {
							if ( Character.isLetter( textAfterPaste.charAt( 0 ) ) ) {
								if ( textAfterPaste.charAt( 0 ) != ':' ) {
									getDocument().putProperty(
											TextAttribute.RUN_DIRECTION,
											TextAttribute.RUN_DIRECTION_RTL );
									setText( textAfterPaste );
								}
							}
							else if ( Character.toString( textAfterPaste.charAt( 0 ) ).equals(
									System.getProperty( "file.separator" ) )) {
								// Don't do anything; Directories and UNC files will behave
								// correctly. However if a file or dir starting with a BidiLetter
								// that will be ok as well
								if ( Character.toString( textAfterPaste.charAt( 1 ) ).equals(
										System.getProperty( "file.separator" ) ) ) {

									//Then this is for sure an UNC path.
								}
								else {
									// assume that this is a Bidi path. Apply RL to preserve order
									getDocument().putProperty(
											TextAttribute.RUN_DIRECTION,
											TextAttribute.RUN_DIRECTION_RTL );
									setText( textAfterPaste );
								}
							}
							else { // Not a Path Go AHEAD FORCE RTL Rendering
								getDocument().putProperty(
										TextAttribute.RUN_DIRECTION,
										TextAttribute.RUN_DIRECTION_RTL );
								setText( textAfterPaste );
							}
						}
					}

				}
				else {
					doReplaceSelection(mTextField, insertLRM( data ));
				}
			}
			catch( Exception ex ) {
				// UnsupportedFlavorException, IOException
				ex.printStackTrace();
			}
		}
	};

	/**
	 * My own undoMgr
	 */
	private TextCompUndoManager mUndoManager = new TextCompUndoManager( this );


	/**
	 * A flag whether the popup is up or not
	 */
	private boolean popupisVisible = false;

	private JTextField mTextField = this;

	private static int bidiBTD = -1;

	public static final int CONTEXTUAL_BTD = 0; // contextual base text direction
	public static final int RTL_BTD = 1; // right to left base text direction
	public static final int LTR_BTD = 2; // left to right base text direction

	public static final char Bidi_RLM  = '\u200F';
	public static final char Bidi_LRM  = '\u200E';
	public static final char Bidi_LRE = '\u202A';
	public static final char Bidi_RLE = '\u202B';
	public static final char Bidi_PDF = '\u202C';
	public static final char singleQuote_neutral = '\'';
	public static final char doubleQuote = '\"';
	public static final char leftDoubleQuote = '\u201C';
	public static final char rightDoubleQuote = '\u201D';
	public static final char dot = '.';

	public static final String[] BIDI_LANGS_ENCODINGS = {
		"ar", "fa", "iw", "ur"};

	/**
	 * ContextEnabledTextField constructor.
	 */
	public ContextEnabledTextField() {
		this( null, null, 0 );
	}

	/**
	 * ContextEnabledTextField constructor.
	 *
	 * @param doc
	 *            Document
	 * @param text
	 *            String
	 * @param columns
	 *            int
	 */
	public ContextEnabledTextField( Document doc, String text, int columns ) {
		super( doc, text, columns );
		this.addMouseListener( new TextCompContextMenuEventListener() );
		setCaret(new CustomCaret());
		// These calls run after field initializers, so processKeyEvent and the paste action are
		// already set here.
		registerKeyListener();
		registerPasteAction();
	}

	/**
	 * ContextEnabledTextField constructor.
	 *
	 * @param columns
	 *            int
	 */
	public ContextEnabledTextField( int columns ) {
		this( null, null, columns );
	}

	/**
	 * ContextEnabledTextField constructor.
	 *
	 * @param text
	 *            String
	 * @param columns
	 *            int
	 */
	public ContextEnabledTextField( String text, int columns ) {
		this( null, text, columns );
	}

	/**
	 * ContextEnabledTextField constructor.
	 *
	 * @param text
	 *            String
	 */
	public ContextEnabledTextField( String text ) {
		this( null, text, 0 );
	}

	public void unregisterCtxEnbTFKeyListener() {
		this.removeKeyListener( processKeyEvent );
	}

	public void unregisterCtxEnbTFPasteAction() {
		mTextField.unregisterKeyboardAction(
				KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.CTRL_MASK ));
	}

	/**
	 * register KeyListener that processes key events for Bidi text.
	 */

	private void registerKeyListener() {
			this.addKeyListener( processKeyEvent );
	}

	/**
	 * re-register paste action Action
	 * new action will prepare Bidi Text
	 */
	private void registerPasteAction() {
		// Only the Ctrl+V keystroke is bound here, and only while this field has focus.
		mTextField.registerKeyboardAction( processFileTextFieldPasteEvent,
				KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.CTRL_MASK ),
				WHEN_FOCUSED );
	}

	/**
	 * Return true if contents pass validation. Default always returns true.
	 * Override to enforce any other behavior such as validating current text to
	 * see if it is a valid regular expression or not.
	 *
	 * @return boolean
	 */
	public boolean validateContents() {
		return true;
	}

	/**
	 * Associates the editor with a text document. The currently registered
	 * factory is used to build a view for the document, which gets displayed by
	 * the editor after the revalidation gets executed. By default the control
	 * that is used for editing. This is normally done by the look-and-feel
	 * engine and should not be called by the application programmer directly.
	 *
	 * @param doc
	 *            the document to display/edit
	 * @see JTextField#getDocument()
	 */
	public void setDocument( Document doc ) {
		super.setDocument( doc );

		// add my undo manager to a new document
		getDocument().addUndoableEditListener( mUndoManager );
	}

	public void popupMenuWillBecomeVisible( PopupMenuEvent e ) {

		setPopupisVisible( true );
	}

	public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) {

		setPopupisVisible( false );
	}

	public void popupMenuCanceled( PopupMenuEvent e ) { // do nothing

	}

	/**
	 * Replaces the currently selected content in the receiver with the
	 * specified replacement text. If there is no selection then the content is
	 * simply inserted at the current caret position.
	 * <p>
	 * This overrides a TextComponent method so that we can register an
	 * undoable compound edit for this replace selection change.
	 *
	 * @param content
	 *            the content to replace the selection.
	 */
	public void replaceSelection( String content ) {
		String selectedText = this.getSelectedText();
		// with contextual BTD the first inserted character decides the run direction
		if ( !isBtdRtlOrLtr() && ( selectedText != null
				|| super.getText() == null || super.getText().length() <= 0 )
				&& content != null && content.length()> 1 ) {
			// the content will start the text
			if (( selectedText == null )
					&& (( super.getText() == null ) || ( super.getText().length() == 0 ))
					|| this.getSelectionStart() == 0 ) {
				if ( isBidiLetter( content.charAt( 0 ) ) ) {
					// this will aply RTL to the entire line
					getDocument().putProperty( TextAttribute.RUN_DIRECTION,
							TextAttribute.RUN_DIRECTION_RTL );
				}
				else {
					// let the default processing do the rest
					getDocument().putProperty( TextAttribute.RUN_DIRECTION,
							TextAttribute.RUN_DIRECTION_LTR );
				}
			}
		}
		// With a non-empty selection the document records the removal and the insertion as two
		// edits. The undo manager is detached and a temporary listener gathers both into one
		// CompoundEdit, so a single undo restores the selected text.
		if ( selectedText != null && selectedText.length()> 0
				&& content != null && content.length()> 0 ) {
			Document doc = getDocument();
			doc.removeUndoableEditListener( mUndoManager );
				final CompoundEdit compoundEdit = new CompoundEdit();
				doc.addUndoableEditListener( new UndoableEditListener() {
					public void undoableEditHappened( UndoableEditEvent e ) {
						compoundEdit.addEdit( e.getEdit() );
					}
				} );
				super.replaceSelection( content );
				// The compound edit is ended before it is handed to the manager. The manager is
				// re-attached only afterwards, so it does not also record the two parts.
				compoundEdit.end();

				mUndoManager.startStopCurrentAddNewEdit( compoundEdit );

				doc.addUndoableEditListener( mUndoManager );
		}
		else {
			super.replaceSelection( content );
		}
	}

	public TextCompUndoManager getUndoManger() {
		return mUndoManager;
	}

	/**
	 * Returns a boolean indicating whether the popup is visible or not
	 *
	 * @return <code>boolean</code> true if popup is visible false is not
	 */

	public boolean isPopupisVisible() {
		return popupisVisible;
	}

	/**
	 * Sets the flag for whether the popup is visible or not. If it is not
	 * visible then start flashing the caret else stop flashing it.
	 * <p>
	 *
	 * @param popupisVisible
	 *            <code>boolean</code> true if popup is visible
	 */

	public void setPopupisVisible( boolean popupisVisible ) {
		this.popupisVisible = popupisVisible;
		// A blink rate of 0 stops blinking while the popup is shown. Hiding the popup resets the
		// caret and restarts the 500 ms blink.
		if ( !popupisVisible ) {
			getCaret().setVisible( false );
			getCaret().setBlinkRate( 500 );
		}
		else {
			getCaret().setBlinkRate( 0 );
		}
	}

	/**
	 * Gray out the background of the field as well based what this.setEnabled
	 * is called with
	 *
	 * @param enabled
	 *            gray out background if false other wise make it enabled.
	 */
	public void setEnabled( boolean enabled ) {
		super.setEnabled( enabled );
		// Turning off opacity lets the parent background show through, which grays out a disabled
		// field.
		setOpaque( enabled );
		if ( !enabled ) {
			select( 0, 0 ); // remove the selection when it is disabled
		}
	}

	public static LimitBytesDocument createLimitBytesDocument( int iMaxBytes ) {
		return ( new LimitBytesDocument( iMaxBytes ) );
	}

	@Override
	public void setText( String text ) {
		if ( isDirOrFilePath( text )) {
			if ( isPathBidiProcessingNeeded( text )) {
				// if the path to display is a Bidi Path
				if ( text.indexOf( Bidi_LRM )== -1 ) {
					text = insertLRM( text );
				}
			}
		}
		else if ( !isNumberFormat( text ) ) {
			if ( isBtdRtlOrLtr() ) {
				text = prepareStringForBidiRendering( text );
				if ( getDocument() != null && text != null && text.length()> 0
						&& (text.charAt(0 )== Bidi_LRM || text.charAt( 0 )== Bidi_RLM )) {
					if ( getBTD() == RTL_BTD && text.indexOf( '*' )== -1 ) {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_RTL );
					}
					else if ( getBTD() == LTR_BTD ) {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_LTR );
					}
				}
			}
			else {
				if ( text != null && text.length()> 1 && containsBidiLetter( text ) ) {
					if ( isBidiLetter( text.charAt( 0 ) ) ) {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_RTL );
					}
					else {
						getDocument().putProperty( TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_LTR );
					}
				}
			}
		}
		super.setText( text );
	}

	@Override
	public String getText() {
		// Marks are stripped so callers see plain text. Paths lose only LRM marks. Other text
		// loses all five marks, but only when BTD is fixed RTL or LTR; in contextual mode it is
		// returned as stored.
		String text = super.getText();
		if ( isDirOrFilePath( text ) ) {
			if ( text.indexOf( Bidi_LRM ) != -1 ) {
				text = removeLRM( text );
			}
		} else if ( isBtdRtlOrLtr() ) {
			text = removeBidiDirectionMarks( text );
		}
		return text;
	}

	/**
	 * Returns the stored text with every direction mark still in it. The key listener works on
	 * this text because caret positions count the hidden marks, and the text from getText does
	 * not.
	 */
	public String getText_unalteredContent() {
		return super.getText();
	}

	/**
	 * Return the BTD mode. By default it is 0 (contextual BTD).
	 * The user can set this with -DSPSS_BIDI_BTD.
	 */
	public static int getBTD() {
		// Read on every call, so changing the property takes effect at once. Expected values are
		// 0, 1 or 2. A value that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		if ( System.getProperty( "SPSS_BIDI_BTD" )!= null ) {
			return Integer.parseInt( System.getProperty( "SPSS_BIDI_BTD" ) );
		}
		return CONTEXTUAL_BTD;
	}

	/**
	 * Check if BTD is RTL|LTR. By default it is 0 (contextual BTD).
	 *
	 * @return true if BTD is RTL or LTR.
	 */
	public static boolean isBtdRtlOrLtr() {
		return ( getBTD() == RTL_BTD || getBTD() == LTR_BTD );
	}

	/**
	 * Check if the specified text is a directory path or a filename path.
	 *
	 * @param text
	 *            the specified text to check.
	 * @return true if it is a path.
	 */
	public static boolean isDirOrFilePath( String text ) {
		boolean isPath = false;
		// Needs at least three characters. A UNC prefix plus one character, or a letter, a colon
		// and one more character, counts as a path. "C:" alone does not.
		if ( text != null && text.length()> 2  ){
			if (( text.charAt( 0 )== File.separatorChar && text.charAt( 1 )== File.separatorChar )
					 || ( Character.isLetter( text.charAt( 0 ) ) && isColon( text.charAt( 1 ) ) ) ) {
				isPath = true;
			}
		}
		return isPath;
	}

	/**
	 * Check if the specified path should be processed for Bidi Text rendering.
	 * Processing is needed when two consecutive path components both start
	 * with a right to left character.
	 *
	 * @param path
	 *            the specified path to check.
 	 * @return true if it should be processed for Bidi display
	 */
	public static boolean isPathBidiProcessingNeeded( String path ) {
		boolean processingNeeded = false;
		int indexAtSeparator = -1;

		if ( path == null || path.length()== 0
				|| path.indexOf( System.getProperty( "file.separator" ) ) == -1 ) {
			return processingNeeded;
			// empty path or no separator in it
		}
		ArrayList subStrList = new ArrayList();
		indexAtSeparator = path.indexOf( System.getProperty( "file.separator" ));
		while( indexAtSeparator != -1 ) {

			if ( indexAtSeparator == 0 && path.length()> 1 && Character.toString(
					path.charAt( 1 )).equals(System.getProperty( "file.separator" ) ) ) {
				// it is a UNC path starting with "\\"
				if ( path.length()> 2 ) {
					indexAtSeparator = path.indexOf(System.getProperty( "file.separator"), 2 );
					if ( indexAtSeparator != -1 ) {
						subStrList.add( path.substring( 2, indexAtSeparator ) );
						if ( indexAtSeparator + 1 < path.length() - 1  ) {
							indexAtSeparator = path.indexOf(System.getProperty( "file.separator"),
															indexAtSeparator + 1 );
						}
						else {
							indexAtSeparator = -1;
						}
					}
				}
				else {
					break;
				}
			}
			else {
				if ( indexAtSeparator + 1 < path.length()) {
					int nextIndex = path.indexOf( System.getProperty( "file.separator" ),
							indexAtSeparator + 1 );
					if ( nextIndex != -1 ) {
						String tempStr = path.substring( indexAtSeparator + 1,
								nextIndex );
						if ( tempStr.length()> 0 ) {
							subStrList.add( tempStr );
						}
						if ( nextIndex + 1 < path.length() ) {
							indexAtSeparator = nextIndex;
						}
						else {
							subStrList.add( path.substring( indexAtSeparator + 1 ) );
							indexAtSeparator = -1;
						}
					}
					else {
						subStrList.add( path.substring( indexAtSeparator + 1 ) );
						indexAtSeparator = -1;
					}
				}
				else {
					indexAtSeparator = -1;
				}
			}
		}

		// now check whether two consecutive substrings both start with an RTL character
		if ( subStrList.size() > 0 ) {
			for ( int i = 0; i < subStrList.size() && i + 1 < subStrList.size(); i++ ) {
				Bidi str1FistLetterBidi = new Bidi( Character.toString(
						((String)subStrList.get( i )).charAt( 0 ) ), Bidi.DIRECTION_RIGHT_TO_LEFT );
				Bidi str2FistLetterBidi = new Bidi( Character.toString(((String)subStrList.get( i + 1 )).
						charAt( 0 ) ),  Bidi.DIRECTION_RIGHT_TO_LEFT );
				boolean flag1st = str1FistLetterBidi.isRightToLeft();
				boolean flag2nd = str2FistLetterBidi.isRightToLeft();

				if ( flag1st && flag2nd ) {
					processingNeeded = true;
					break;
				}
			}
		}
		return processingNeeded;
	}
	/**
	 * Insert LRM Marks before each "\ Windows or UNIX
	 *
	 * @return NewText LRM Text
	 */
	public static String insertLRM( String text ) {
		String newText = new String();
		if ( text == null || text.length()== 0 || text.indexOf( Bidi_LRM )!= -1 ) {
			return text; // if String is empty or already contain LRM marks to pre-format for bidi Text
		}
		int pos = 0;
		int prevPos = 0;
		int searchPos = 0;
		while( pos < text.length() ) {
			pos = text.indexOf( System.getProperty( "file.separator" ), searchPos);
			if ( pos == -1 ) {
				break;
			}
			if ( pos == 0 ) {
				if ( text.length() > 1 && Character.toString(text.charAt( 1 )).equals(
						System.getProperty( "file.separator" ) ) ) {
					searchPos = pos + 1; // skip over this position
					continue;
				}
				newText = Bidi_LRM + System.getProperty( "file.separator" );
			}
			else {
				if ( pos + 1 < text.length() - 1 && Character.toString(text.charAt( pos + 1 )).equals(
						System.getProperty( "file.separator" ) ) ) {
					searchPos = pos + 1;
					continue;
				}
				if ( text.charAt( pos - 1 )!= Bidi_LRM ) {
					newText +=  text.substring( prevPos, pos ) + Bidi_LRM
							+ System.getProperty( "file.separator" );
				}
			}
			pos += 1; // skip over this postion;
			prevPos = pos;
			searchPos = pos;
		} // End While
		if ( prevPos < text.length() ) {
			newText  += text.substring( prevPos );
		}
		return newText;
	}

	/**
	 * Insert LRM Marks before each "\" Windows or UNIX otherwise windows will render
	 * directory contents from right to left. This is how you do it for directory or filename paths
	 * without the "*"
	 *
	 * @return the new text with LRM before any directory
	 */
	public static String preparePathForBidiDisplay( String text ) {
		String newText = new String();
		if ( text == null || text.length()== 0 || text.indexOf( Bidi_LRM )!= -1  ) { // if String is empty or already contain LRM marks to pre-format for bidi Text
			return text;
		}
		if ( text.indexOf( System.getProperty( "file.separator" ) )== -1 && text.indexOf( '.' )!= -1 ) {
			// its a file name
			return Bidi_LRM + text;
		}
		int pos = 0;
		int prevPos = 0;
		int searchPos = 0;
		while( pos < text.length() ) {
			pos = text.indexOf(System.getProperty( "file.separator" ), searchPos);
			if ( pos == -1 ) {
				break;
			}
			if ( pos == 0 ) {
				if ( text.length() > 1 && Character.toString(text.charAt( 1 )).equals(
						System.getProperty( "file.separator" ) ) ) {
					searchPos = pos + 1; // skip over this position
					continue;
				}
				newText = Bidi_LRM + System.getProperty( "file.separator" );
			}
			else {
				if ( pos + 1 < text.length() - 1 && Character.toString(text.charAt( pos + 1 )).equals(
						System.getProperty( "file.separator" ) ) ) {
					searchPos = pos + 1;
					continue;
				}
				if ( text.charAt( pos - 1 )!= Bidi_LRM ) {
					newText +=  text.substring( prevPos, pos ) + Bidi_LRM
							+ System.getProperty( "file.separator" );
				}
			}
			pos += 1; // skip over this postion;
			prevPos = pos;
			searchPos = pos;
		} // End While
		if ( prevPos < text.length() ) {
			newText  += text.substring( prevPos );
		}
		return newText;
	}

	/**
	 * Prepare string for one-line rendering taking into account BTD type.
	 *
	 * @param options
	 *            a string to prepare
	 */
	public static String prepareStringForBidiRendering(String options) {
		// if String is empty or already contain LRM marks to pre-format for bidi Text
			String newOptions = null;
		if ( options == null || options.length()== 0 || options.charAt(0 )== Bidi_LRM
				|| options.charAt(0 )== Bidi_RLM || Character.isDigit( options.charAt( 0 ) ) ) {
			return options;
		}
		else if ( options.indexOf( '.' )!= -1 ) {
			// then assume a simple filename
			return Bidi_LRM + options;
		}
		Bidi bidi = new Bidi( Character.toString( options.charAt(0 )), Bidi.DIRECTION_RIGHT_TO_LEFT );

		if ( getBTD()== RTL_BTD ) {
			if ( options.charAt(0 )== singleQuote_neutral || options.charAt(0 )== doubleQuote ||
					options.charAt(0 )== leftDoubleQuote ) {
				newOptions = Bidi_RLM + options;
			}
			else if ( !bidi.isRightToLeft() ) {
				newOptions = Bidi_RLM + options;
			}
			else if ( isDoubleQuoteChar( options.charAt(0 ) ) ) {
				// Reached only for a right double quote, since the other quote characters are
				// caught above. The RLM goes after the quote, so the quote itself stays first.
				newOptions = ""+options.charAt(0 )+Bidi_RLM+options.substring( 1 );
			}
			else {
				newOptions = options;
			}
		}
		else if ( getBTD()== LTR_BTD ) {
			if ( bidi.isRightToLeft() ) {
				if ( isDoubleQuoteChar( options.charAt(0 ))) {
					newOptions = ""+options.charAt(0 )+Bidi_LRM+options.substring( 1 );
				}
				else {
					newOptions = Bidi_LRM + options;
				}
			}
			else {
				newOptions = options;
			}
		}
		else {
			newOptions = options;
		}
		return newOptions;
	}

	/**
	 * Pre-format Text for Bidi Display by adding
	 * Bidi_LRE and Bidi_RLE characters.
	 * otherwise the paragraph wihich the verb belongs is assigned
	 * LRM or the UNDEFINED (right or left) directionality of the component.
	 *
	 */
	public static String prepareTextForBidiDisplay( String text ) {
		if ( text == null || text.length()== 0 || !containsBidiLetter( text ) ) {
			// there is nothing to translate
			return text;
		}
		String newText = new String();
		if ( containsBidiDirectionMarks( text ) ) {
			text = removeBidiDirectionMarks( text );
		}
		// integer position of last found word
		int firstPosLstBidiWrd = -1;
		int lstPosLstBidiWrd = -1;
		// integer position of last end position of previous word and the
		// beginning of a new word
		int lstPosStrEndPrv = -1;

		int firstPosBlsh = text.indexOf( '\\', 0 ); // if command contain path
		int posBlsh = -1;
		for ( int i = 0; i < text.length(); i++ ) {
			firstPosLstBidiWrd = -1;
			posBlsh = -1;
			if ( firstPosBlsh != -1 ) {
				posBlsh = text.indexOf( '\\', i );
			}
			int secPosBlsh = text.indexOf( '\\', i );
			if ( posBlsh != -1 && posBlsh < secPosBlsh ) {
				// the Bidi text is a directory
				String dir = text.substring( i, secPosBlsh );
				newText = newText + preparePathForBidiDisplay( dir ) + "\n";
				i = secPosBlsh + 1;
				continue;
			}
			Bidi bidi = new Bidi( Character.toString( text.charAt( i ) ),
					Bidi.DIRECTION_RIGHT_TO_LEFT );
			if ( bidi.isRightToLeft() && ( Character.isLetter( text
					.charAt(i )) || text.charAt( i )== 0x05B9 ) ) {// 0x05B9 == "HOLAM"; Hebrew character
				int j;
				// A word is a run of letters, digits, '_' and U+05B9. The scan goes both ways from
				// i to find the word's bounds.
				for ( j = i - 1; j >= 0; j-- ) {
					if ( !Character.isLetterOrDigit( text.charAt(j ))
							&& text.charAt( j )!= 0x05B9 && text.charAt( j )!= '_' ) {
						firstPosLstBidiWrd = j + 1; // i.e. the beginning of the last word
						break;
					}
				}
				if ( j < 0 ) {
					firstPosLstBidiWrd = 0;
				}
				if ( i + 1 < text.length() ) {
					for ( j = i + 1; j < text.length(); j++ ) {
						if ( !Character.isLetterOrDigit( text.charAt(j ))
								&& text.charAt( j )!= 0x05B9 && text.charAt( j )!= '_' ) {
							lstPosLstBidiWrd = j - 1; //  i.e. the end of the current word
							break;
						}
					}
					if ( j >= text.length() ) {
						lstPosLstBidiWrd = text.length() - 1;
					}
				}
				else { // it is at the end of the String
					lstPosLstBidiWrd = i;
				}
				if ( lstPosStrEndPrv > 0 ) {  // start from the end of lstStrEnd to the begging of current word
					newText = newText + text.substring( lstPosStrEndPrv + 1, firstPosLstBidiWrd );
				}
				else {
					newText = text.substring( 0, firstPosLstBidiWrd );
				}

				if ( getBTD() == RTL_BTD
						|| ( getBTD() == CONTEXTUAL_BTD  && ( isBidiLetter( text.charAt( firstPosLstBidiWrd ) )
						|| text.charAt( firstPosLstBidiWrd )== 0x05B9 ) ) ) {
					// check RTL
					// first append a LRM then the RLE and the word then a PDF
					newText = newText + Bidi_LRM + Bidi_RLE + text.substring( firstPosLstBidiWrd,
							lstPosLstBidiWrd + 1 ) + Bidi_PDF;
				}
				else {
					// first append a LRM then the LRE and the word then a PDF
					newText = newText + Bidi_LRM + Bidi_LRE + text.substring( firstPosLstBidiWrd,
							lstPosLstBidiWrd + 1 ) + Bidi_PDF;
				}
				lstPosStrEndPrv = lstPosLstBidiWrd;
				i = lstPosLstBidiWrd; // So that when we get incremented we go right after the end of the last word.
			}
			else if ( Character.isDigit( text.charAt(i )) && i > 0 ) {
				// need to wrap this character with LRE i.e the Bidi algorithm
				// will consider it as EN
				int firstPosLstInt = i;
				int lstPosLstInt = i + 1;
				while( lstPosLstInt < text.length()
						&& Character.isDigit( text.charAt( lstPosLstInt ) ) ) {
					lstPosLstInt++;
				}
				if ( lstPosStrEndPrv > 0 ) {  // start from the end of lstStrEnd
					//to the begging of current Integer (int)

					newText = newText + text.substring( lstPosStrEndPrv + 1,
							firstPosLstInt );
				}
				else {
					newText = text.substring( 0, firstPosLstInt );
				}
				if ( lstPosLstInt > i + 1 ) {
					// then this is not a single integer
					newText = newText + Bidi_LRM + Bidi_LRE + text.substring( firstPosLstInt, lstPosLstInt )
					+ Bidi_PDF;
				}
				else {
					// Then this is one digit
					newText = newText + Bidi_LRM + Bidi_LRE + text.charAt( i ) + Bidi_PDF;
				}
				lstPosStrEndPrv = lstPosLstInt - 1;
				i = lstPosLstInt;
			}
		}
		if ( lstPosStrEndPrv > -1 && lstPosStrEndPrv < text.length() - 1 ) {
			newText += text.substring( lstPosStrEndPrv + 1 );
		}
		// If nothing was wrapped, newText is still empty and the mark-free text is returned.
		if ( newText.length() == 0 ) {
			newText = text;
		}
		return newText;
	}

	/**
	 * Check if the specified text contains Bidi Direction Marks.
	 *
	 * @param text
	 *            Specified text to check.
	 * @return true if the text contains any Bidi Direction Mark.
	 */
	public static boolean containsBidiDirectionMarks( String text ) {

		if ( text.indexOf( Bidi_LRM )!= -1 || text.indexOf( Bidi_RLM )!= -1
				|| text.indexOf( Bidi_LRE )!= -1 || text.indexOf( Bidi_RLE )!= -1
				|| text.indexOf( Bidi_PDF )!= -1 ) {
			return true;

		}
		else {
			return false;
		}
	}

	/**
	 * Remove any Bidi Direction Marks from the specified text argument.
	 *
	 * @param text
	 *            Text to remove Bidi Direction Marks.
	 * @return the text without Bidi Direction Marks.
	 */
	public static String removeBidiDirectionMarks( String text ) {
		if ( text == null || text.length()== 0 ) {
			return text;
		}
		text = removeBidiDirectionMark( text, Bidi_LRM );
		text = removeBidiDirectionMark( text, Bidi_RLM );
		text = removeBidiDirectionMark( text, Bidi_RLE );
		text = removeBidiDirectionMark( text, Bidi_LRE );
		text = removeBidiDirectionMark( text, Bidi_PDF );
		return text;
	}

	/**
	 * Remove the specified mark from the specified text argument.
	 *
	 * @param text
	 *            Text to remove any bidi direction mark.
	 * @param directionMark
	 *            Mark to remove from the specified text.
	 * @return the text without the mark.
	 */
	public static String removeBidiDirectionMark( String text, char directionMark ) {

		if ( text == null || text.length()== 0 ) {
			return text;
		}
		if ( text.indexOf( directionMark )== -1 ) {
			return text;
		}
		int pos = 0;
		StringBuffer sb = new StringBuffer( text );
		while( pos < sb.length() ) {
			pos = sb.indexOf( Character.toString( directionMark ), pos );
			if ( pos== -1 ) {
				break;
			}
			// pos is not advanced after a deletion, so consecutive marks are all removed.
			sb.deleteCharAt( pos );
		}
		return sb.toString();
	}

	/**
	 * text must not be null. Every LRM is removed.
	 */
	public static String removeLRM( String text ) {
		if ( text.indexOf( Bidi_LRM ) == -1 ) {
			return text;
		}
		int pos = 0;
		int prevPos = 0;
		String newText = new String();
		while( pos < text.length() ) {
			pos = text.indexOf( Bidi_LRM, prevPos );
			if ( pos == -1 ) {
				break;
			}
			if ( pos > 0 ) {
				newText += text.substring( prevPos, pos );
			}
			prevPos = pos +1;
		}
		if ( prevPos < text.length() ) {
			newText  += text.substring( prevPos );
		}
		return newText;
	}

	/*
	 Pastes the data as a path element into the text component: the selected part
	 of the path or the caret position decides where it is joined, and an LRM mark
	 is kept before a joined separator.
	 */
	public static void doReplaceSelection( JTextField textCmp, String data ) {
		if ( textCmp== null || data == null || data.length()== 0 ) {
			// There is nothing TO DO
			return;
		}
		String prevStr = textCmp.getText();
		String newStr  = data;
		if ( textCmp.getSelectedText() != null ) {
			int selectionStart = textCmp.getSelectionStart();
			int selectionEnd = textCmp.getSelectionEnd();
			// When the whole text is selected, data replaces it with no LRM adjustment.
			if ( selectionStart == 0 && selectionEnd == prevStr.length() ) {
				textCmp.replaceSelection( newStr );
				return;
			}
			else if ( selectionStart > 0 && selectionEnd == prevStr.length()  ) {
				//tail portion of the folder or image path is highlighted
				newStr = concatPathElems( prevStr.substring( 0, selectionStart ), data );
			}
			else if ( selectionStart == 0 && selectionEnd < prevStr.length() ) {
				//Head portion of the folder or image path is highlighted
				newStr = concatPathElems( data, prevStr.substring( selectionEnd ));
			}
			else if ( selectionStart > 0 && selectionEnd < prevStr.length() ) {
				//middle portion of the folder or image path is highlighted
					newStr = concatPathElems( concatPathElems(
								prevStr.substring( 0, selectionStart ), data ),
								prevStr.substring( selectionEnd ) );
			}
			textCmp.selectAll();
		}
		else {
			if ( textCmp.getText() != null && textCmp.getText().length() != 0 ) {
				int pos = textCmp.getCaretPosition();
				if ( pos == 0 ) {
					newStr = concatPathElems( data, prevStr );
				}
				else if ( pos == prevStr.length() ) {
					newStr = concatPathElems( prevStr, data );
				}
				else {
					newStr = concatPathElems( concatPathElems( prevStr.substring(
							0, pos ), data ), prevStr.substring( pos ) );
				}
				textCmp.selectAll();
			}
		}
		textCmp.replaceSelection( newStr );
	}
	/**
	 * Used to concatenate two directory segements together and insert LRM in
	 * between if the second segment starts with a separator
	 *
	 *
	 */
	public static String concatPathElems( String firstPart, String secondPart ) {
		String newStr = null;
		if ( firstPart == null && secondPart != null ) {
			return secondPart;
		}
		if ( secondPart == null && firstPart != null ) {
			return firstPart;
		}
		if ( firstPart == null && secondPart == null ) {
			return null;
		}
		if ( firstPart.length()== 0 ) {
			if ( secondPart.length()== 0 ) {
				return null;
			}
			if ( Character.toString(secondPart.charAt( 0 )).equals(
					System.getProperty( "file.separator" ) ) ) {
				newStr =  Bidi_LRM + secondPart;
			}
			else {
				newStr = secondPart;
			}
		}
		else if ( secondPart.length()== 0 ) {
			if ( firstPart.length()== 0 ) {
				return null;
			}
			if ( firstPart.charAt( firstPart.length() - 1 )== Bidi_LRM ) {
				newStr = firstPart.substring( 0, firstPart.length() - 1 );
			}
			else {
				newStr = firstPart;
			}
		}
		else {
			String tmpSts1 = null;
				if ( firstPart.charAt( firstPart.length() - 1 )== Bidi_LRM ) {
				tmpSts1 = firstPart.substring( 0, firstPart.length() - 1 );
			}
			else {
				tmpSts1 = firstPart;
			}
				if ( Character.toString( secondPart.charAt( 0 )).equals(
						System.getProperty( "file.separator" ) ) ) {
				newStr = tmpSts1 + Bidi_LRM  + secondPart;
			}
			else {
				newStr = tmpSts1 + secondPart;
			}
		}
		return newStr;
	}

	/**
	 * isColon Return true if the character is a colon else false is return
	 */
	public static boolean isColon( char ch ) {
		boolean isChar = false;
		if ( ch == ':' ) {
			isChar = true;
		}
		return isChar;
	}

	/**
	 * isDoubleQuoteChar Return true if is a double quote Latin, Arabic and
	 * Hebrew left double quote
	 */
	public static boolean isDoubleQuoteChar( char ch ) {
		if ( ch == doubleQuote || ch == leftDoubleQuote || ch == rightDoubleQuote ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Return true if the String contain only numbers
	 *
	 * @return boolean
	 */
	public static boolean isNumberFormat( String text ) {
		// Only the character set is checked, not the order, so "1.5f", "-3L" and "fd" all count as
		// numbers.
		boolean isNumberFormatFlag = false;
		if ( text == null || text.length()== 0 ) {
			return false;
		}
		else
		{
			isNumberFormatFlag = true;
		}

		for ( int i = 0; i < text.length(); i++ ) {
			if ( !Character.isDigit(text.charAt(i )) && text.charAt( i )!= dot
					&& text.charAt( i )!= '-' && text.charAt( i )!= 'd'
						&& text.charAt( i )!= 'f' && text.charAt( i )!= 'L' ) {
				isNumberFormatFlag = false;
				break;
			}

		}
		return isNumberFormatFlag;
	}

	/**
	 * Indicate whether a character should be considered
	 * a bidi character.
	 * @param ch
	 *            The if the char is recognized to be used in BIDI like Arabic
	 *            then return true otherwise return false
	 *
	 * @return true for Bidirectional letter. false otherwise.
	 */
	public static boolean isBidiLetter( char ch ) {

		// Character.isLetter keeps digits and punctuation out, even when the RTL-based Bidi test
		// would mark them RTL.
		if (Character.isLetter(ch)
				&& (new Bidi(Character.toString(ch), Bidi.DIRECTION_RIGHT_TO_LEFT)
						.isRightToLeft()  )) {
				return true;
			}
			return false;
	}

	/**
	 * Indicate whether a string contain a bidi letter.
	 *
	 * @param str  a given string
	 *
	 * @return true for strings which contain bidi characters; false otherwise
	 */
	public static boolean containsBidiLetter( String str ) {

		if ( str == null || str.length()== 0 ) {
			return false;
		}
		int len = str.length();
		boolean isContainBidiLetter = false;
		for ( int i = 0; i < len; ++i ) {
			if ( new Bidi(Character.toString(str.charAt(i)),Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()
					&& Character.isLetter(str.charAt(i)) )
			 {
				isContainBidiLetter = true;
				break;
			}
		}
		return isContainBidiLetter;
	}
	/**
	 * Indicate whether a char is a Bidi direction mark
	 * @param ch
	 *            The if the char is recognized to be a bidi mark like RLM or LRM
	 *
	 * @return true for Bidi direction marks. false otherwise.
	 */
	public static boolean isBidiDirectionMark( char ch ) {
		if ( ch == Bidi_LRM || ch == Bidi_RLM || ch == Bidi_RLE || ch == Bidi_LRE
				|| ch == Bidi_PDF ) {
			return true;
		}
		return false;
	}
	   /**
	   Keeps the document to the specified number of characters.
	  */
	   private static class LimitBytesDocument extends PlainDocument {
		   private int mMaxBytes;
			public LimitBytesDocument(int iMaxBytes) {
				mMaxBytes = iMaxBytes;
		   }
		   public void insertString(int offset, String text, AttributeSet attr)
		                            throws BadLocationException {
				if ((text != null) && (this.getLength() + text.length())> mMaxBytes) {
				return;
			}
			super.insertString(offset, text, attr);
		   }
	   }
	   /**
	    * Custom caret that keeps its state while the
	    * associated popup window is displayed.
    	*/
	private class CustomCaret extends DefaultCaret {

		public CustomCaret() {
				 // ALWAYS_UPDATE makes the caret follow every document change, including changes
				 // made by setText outside the event thread.
				 this.setUpdatePolicy( ALWAYS_UPDATE );
					 this.setBlinkRate(500);
			}
		/**
		* focusLost is overriden here to ignore the focus loss while the popup is visible.
		*/
		public void focusLost(FocusEvent e) {
			// While the context menu holds focus, the focus loss is ignored so the caret and the
			// selection stay visible.
			if ( ContextEnabledTextField.this.isPopupisVisible())
			 {
				return;
			}
			else
			{
				super.focusLost(e);
			}
		}

	}

}
