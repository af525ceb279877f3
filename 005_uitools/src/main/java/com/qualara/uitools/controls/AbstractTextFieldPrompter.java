package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.im.InputMethodRequests;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**A Prompter class used for combo box-like behavior on the main workbook dataview window, or dialog boxes
 * This can be used whenever you have a JTextField where it has a commonly used set of possible values 
 * (and the values in this set can subscribe to a particular format).  The field will need to be hooked
 * into the management of the Prompter class (through a subclass constructor) and will 
 * need to be able to return its value as a String.
 */
public abstract class AbstractTextFieldPrompter {
	/**
	 * These values are passed as the inputEvent argument of promptItemSelected.
	 */
	public static final int SELECTED_BY_KEYBOARD = 1;
	public static final int SELECTED_BY_MOUSE = 2;
	
	protected JTextField mPrompterTextField;
	protected JList mListOfPrompts = new JList(){			
		
		/* (non-Javadoc)
		 * @see javax.swing.JComponent#getInputMethodRequests()
		 * 
		 * Delegates input method requests to the prompter text field.
		 */
		@Override
		public InputMethodRequests getInputMethodRequests() {
			return mPrompterTextField.getInputMethodRequests();
		}		
	};
	private boolean mVerticalScrollbarOnly = false;
		
	private boolean mMatchTextFieldSize= true;
	private JPopupMenu mPopupPrompter = new JPopupMenu();
	public static final String TEXTFIELDPROMPTER = "TEXTFIELDPROMPTER";	
	private JScrollPane mScrollPane;
	protected boolean mKnownRequestFocus=false;
	private JPopupMenu mContextMenu;
	private UndoManager mContextMenuUndoManager;

	/**
	 * Each edit to the field's text re-runs showPopup, which rebuilds the prompt list and hides
	 * the popup when it should not show.
	 */
	DocumentListener textFieldDocumentListener = new DocumentListener(){
		public void changedUpdate(DocumentEvent e) {}

		// Inserts made while the field is not on screen never open the popup. Removals still call
		// showPopup, which itself requires focus.
		public void insertUpdate(DocumentEvent e) {
			// Only prompt while the text field is showing
			if (mPrompterTextField.isShowing()) {
				showPopup();
			}
		}

		public void removeUpdate(DocumentEvent e) {
			showPopup();
		}};
	
	MouseListener listMouseListener = new MouseListener(){

		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
		public void mousePressed(MouseEvent e) {					
		}

		public void mouseReleased(MouseEvent e) {}

		public void mouseClicked(MouseEvent e) {
			//show the choice!
			promptItemSelected( (String)mListOfPrompts.getSelectedValue(), SELECTED_BY_MOUSE);					
		}};
		
	MouseMotionListener listMouseMotionListener = new MouseMotionListener(){

		public void mouseDragged(MouseEvent e) {}
		public void mouseMoved(MouseEvent e) {			
			// Hovering moves the selection, so a click picks the item under the pointer.
			int selectIndex = mListOfPrompts.locationToIndex(e.getPoint());
			mListOfPrompts.setSelectedIndex(selectIndex);
		}			
	};
	
	MouseWheelListener prompterMouseWheelListener = new MouseWheelListener(){
		public void mouseWheelMoved(MouseWheelEvent e) {
			// A negative rotation means the wheel moved up, which selects the previous value.
			if (e.getWheelRotation() < 0) {
				selectPreviousValue();
			} else {
				selectNextValue();
			}
		}};
		
	/**
	 * These actions are static and shared by every prompter. Each finds its prompter through the
	 * TEXTFIELDPROMPTER client property on the event source.
	 */
	static Action acceptPopupListItemAction = new AbstractAction() {				
		public void actionPerformed(ActionEvent e) {
			AbstractTextFieldPrompter prompter = (AbstractTextFieldPrompter) ((JComponent)e.getSource()).getClientProperty(TEXTFIELDPROMPTER);
			// Hiding the popup first fires popupMenuWillBecomeInvisible, which removes this Enter
			// binding before the selection is handled.
			prompter.mPopupPrompter.setVisible(false);
			prompter.promptItemSelected( (String)prompter.mListOfPrompts.getSelectedValue(), SELECTED_BY_KEYBOARD);
		}
	};
	
	static Action navigateDownPopupListAction = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			JComponent component  = (JComponent)e.getSource();
			AbstractTextFieldPrompter prompter = (AbstractTextFieldPrompter) component.getClientProperty(TEXTFIELDPROMPTER);
			if (component.isEnabled()) {
				// Down opens the popup when it is hidden and moves the selection when it is
				// showing; Up does nothing while the popup is hidden.
				if (prompter.mPopupPrompter.isVisible()) {
					prompter.selectNextValue();	
				}
				else {
					prompter.showPopup();
				}
			}
		}
	};
	
	static Action navigateUpPopupListAction =  new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			JComponent component  = (JComponent)e.getSource();
			AbstractTextFieldPrompter prompter =  (AbstractTextFieldPrompter) component.getClientProperty(TEXTFIELDPROMPTER);
			if (component.isEnabled() && prompter.mPopupPrompter.isVisible()) {
				prompter.selectPreviousValue();					
			}
		}
	};
	
	static Action hidePopupListAction = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			JComponent component  = (JComponent)e.getSource();
			AbstractTextFieldPrompter prompter =  (AbstractTextFieldPrompter) component.getClientProperty(TEXTFIELDPROMPTER);			
			if (component.isEnabled()) {
				prompter.mPopupPrompter.setVisible(false);
			}
		}
	};
	
	
	/**This class provide prompting of a text field using a popup menu.
	 * It doesn't do much, a subclass really does the interesting stuff.
	 * If you need the text in the text field to receive the focus when the text
	 * field is clicked on you will need to do something like:
	 *	mFormulaComposerPrompter.getPrompterTextField().addMouseListener( new MouseAdapter() {
	 *		public void mouseClicked(MouseEvent e) {
	 *			mFormulaComposerPrompter.setPrompterTextFieldTextHighlighted();
	 *		}
	 *	});
	 *
	 * @param textField
	 */
	public AbstractTextFieldPrompter( JTextField textField) {
		this(textField, false);
	}
	
	public AbstractTextFieldPrompter( JTextField textField, boolean verticalScrollbarOnly) {
		mPrompterTextField = textField;			
		// Must be set before the keyboard actions are registered, because the shared static
		// actions look up the prompter here.
		mPrompterTextField.putClientProperty(TEXTFIELDPROMPTER, this);
		mScrollPane = new JScrollPane( mListOfPrompts);
		mScrollPane.setBorder(null);
		//need to set the requestFocus part because we can hold focus away from the prompt, but
		//when selecting the text in the field, the prompt will get set as the focused comp, so
		//we might as well reroute it to the textfield so that it can break the focus
		mListOfPrompts.setFocusable(false);
		mListOfPrompts.setListData(new String[]{});
		mListOfPrompts.setRequestFocusEnabled( false);
		mListOfPrompts.addMouseMotionListener( listMouseMotionListener);
		mListOfPrompts.addMouseListener( listMouseListener);
		mScrollPane.getVerticalScrollBar().setFocusable(false);
		mScrollPane.getHorizontalScrollBar().setFocusable(false);
		mScrollPane.setWheelScrollingEnabled(true);	
		
		setVerticalScrollbarOnly( verticalScrollbarOnly);
		
		
		mPopupPrompter.setBorder( BorderFactory.createLineBorder(Color.black));
		mPopupPrompter.add(mScrollPane);
		mPopupPrompter.addPopupMenuListener( new PopupMenuListener(){
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}

			public void popupMenuCanceled(PopupMenuEvent e) {}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				// Enter is bound only while the popup shows (showPopup registers it), so at other
				// times Enter reaches the field's other bindings.
				mPrompterTextField.unregisterKeyboardAction( KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0));
			}
			
		});

		mPrompterTextField.getDocument().addDocumentListener(textFieldDocumentListener);	
		
		//add the action to each trackers property map. 
		mPrompterTextField.registerKeyboardAction(navigateDownPopupListAction, KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		mPrompterTextField.registerKeyboardAction(navigateUpPopupListAction, KeyStroke.getKeyStroke( KeyEvent.VK_UP, 0), JComponent.WHEN_FOCUSED);
		mPrompterTextField.registerKeyboardAction( hidePopupListAction, KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
		
		
		//Add popup context menu for undo, cut, copy, paste and select all.
		mContextMenuUndoManager = new UndoManager();
		mContextMenu = new JPopupMenu();
		ContextMenuUndoAction contextMenuUndoAction = new ContextMenuUndoAction();
		mContextMenu.add( new JMenuItem(contextMenuUndoAction));
		// Every edit to the field's document is recorded, whether typed, pasted or set by a chosen
		// prompt, so the context-menu Undo reverts any of them.
		mPrompterTextField.getDocument().addUndoableEditListener( contextMenuUndoAction);
		mContextMenu.addSeparator();
		addToContextMenu( UIToolResUtil.getString("IDS_CUT"), DefaultEditorKit.cutAction);
		addToContextMenu( UIToolResUtil.getString("IDS_COPY"), DefaultEditorKit.copyAction);
		addToContextMenu( UIToolResUtil.getString("IDS_PASTE"), DefaultEditorKit.pasteAction);  
		mContextMenu.addSeparator();
		addToContextMenu( UIToolResUtil.getString("IDS_SELECTALL"), DefaultEditorKit.selectAllAction);  

		mPrompterTextField.addMouseListener(new MouseAdapter(){
			public void mousePressed( MouseEvent e){
				// Only the right mouse button opens the context menu, placed at the pointer.
				if ( e.getButton() == MouseEvent.BUTTON3) {
					mContextMenu.show( mPrompterTextField, e.getX(), e.getY());
				}
			}
		});

	}
	
	private void addToContextMenu( String actionName, String actionKey){
		// Actions are taken from the field's own action map, and any that are missing are left out
		// of the menu.
		Action action = mPrompterTextField.getActionMap().get(actionKey);
		if (action != null) {
			JMenuItem menuItem = new JMenuItem(action);
			menuItem.setText(actionName);
			mContextMenu.add(menuItem);
		}
	}
	
	
	//---------------------------------------------------------------------------------------------
	private void showPopup() {		
		// Hidden first so each call re-sizes and re-positions the popup for the current list.
		mPopupPrompter.setVisible(false);
		boolean compositionIsActive = false;
		try {
			// isCompositionEnabled throws UnsupportedOperationException when the current input
			// method cannot report it; composition is then treated as inactive.
			if (mPrompterTextField.getInputContext() != null && mPrompterTextField.getInputContext().isCompositionEnabled()) {
				compositionIsActive = true;
			}
		}
		catch (UnsupportedOperationException e) {
		}

		// Do not set focus if composition is active (as in the case of typing
		// Japanese or other languages that use composition of pictographs).
		if ( !compositionIsActive && mPrompterTextField.isEnabled()
				&& mPrompterTextField.hasFocus()
				&& updateListOfPrompts()				
				&& mListOfPrompts.getModel().getSize() != 0) {
			// Reached only if the earlier conditions hold, because updateListOfPrompts is called
			// last in the short-circuit chain. An empty list keeps the popup hidden even when that
			// call returns true.
			mPrompterTextField.registerKeyboardAction(acceptPopupListItemAction, KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);			

			int currentNumberElements = mListOfPrompts.getModel().getSize();
			int desiredNumberOfRows = 0;
			// The visible height is capped at 10 rows: 4 prompts show 4 rows, while 25 show 10 and
			// scroll.
			if (currentNumberElements < 10) {
				desiredNumberOfRows = currentNumberElements;
			} else {
				desiredNumberOfRows = 10;
			}
			mListOfPrompts.setVisibleRowCount(desiredNumberOfRows);

			int xPos = 0;
			if (mMatchTextFieldSize) {
				Dimension dim = mListOfPrompts.getPreferredScrollableViewportSize();
				Dimension vpdim = mScrollPane.getViewport().getPreferredSize();
				Dimension textFieldSize = mPrompterTextField.getSize();
				// The viewport width is the field width less 3: a 120-pixel field gives 117.
				// Fields narrower than 6 pixels use their full width. The height comes from the
				// list's preferred size.
				vpdim.setSize(textFieldSize.getWidth() < 6 ? textFieldSize.getWidth() : textFieldSize.getWidth() - 3, dim.getHeight());
				mScrollPane.getViewport().setPreferredSize(vpdim);
				mScrollPane.validate();
			} else {
				try {
					// The lesser of dot and mark is the start of the selection, so the popup lines
					// up under the left edge of the selected text or the caret.
					int dot = Math.min(mPrompterTextField.getCaret().getDot(), mPrompterTextField.getCaret().getMark());
					xPos = mPrompterTextField.getUI().modelToView(mPrompterTextField, dot).x;
				} catch (BadLocationException e) {
					// Eat the exception, default to 0 x-position.
					// Continue processing and show the menu and close behavior.
					e.printStackTrace();							
				}
			}
			// The y offset equals the field height, which puts the popup just below the field.
			mPopupPrompter.show(mPrompterTextField, xPos, mPrompterTextField.getHeight());
			// Set before requestFocus so that focus handling triggered by the request already sees
			// the flag. The request pulls focus back to the field after the popup is shown.
			mKnownRequestFocus = true;
			mPrompterTextField.requestFocus();									
		} else {
			mPopupPrompter.setVisible(false);
		}
	}

	//----------------------------------------------------------------------------------------------
	protected void selectNextValue() {
		int index = mListOfPrompts.getSelectedIndex();
		// Moves down one and wraps from the last item to the first. With no selection (-1) and a
		// non-empty list, the first item is selected; an empty list is left alone.
		if (index < (mListOfPrompts.getModel().getSize() - 1)) {
			mListOfPrompts.setSelectedIndex(index + 1);
			mListOfPrompts.ensureIndexIsVisible(index + 1);
		} 
		else if(mListOfPrompts.getModel().getSize() > 0){
			mListOfPrompts.setSelectedIndex(0);
			mListOfPrompts.ensureIndexIsVisible(0);
		}
	}
		
	//---------------------------------------------------------------------------------------------
	protected void selectPreviousValue() {
		int index = mListOfPrompts.getSelectedIndex();
		// Moves up one and wraps from the first item to the last; with no selection it also goes
		// to the last. An empty list is left alone.
		if (index > 0) {
			mListOfPrompts.setSelectedIndex(index - 1);
			mListOfPrompts.ensureIndexIsVisible(index - 1);
		} 
		else if(mListOfPrompts.getModel().getSize() > 0){
			mListOfPrompts.setSelectedIndex(mListOfPrompts.getModel().getSize() - 1);
			mListOfPrompts.ensureIndexIsVisible(mListOfPrompts.getModel().getSize() - 1);
		}
	}
	
	//-------------------------------------------------------------------------------------
	/** When true, the prompt list never shows a horizontal scroll bar;
	 * otherwise it shows one as needed.
	 * @param vertical
	 */
	public void setVerticalScrollbarOnly( boolean vertical) {
		mVerticalScrollbarOnly = vertical;
		if (mVerticalScrollbarOnly) {
			mScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		} 
		else {
			mScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
	}
	
	//-------------------------------------------------------------------------------------
	public void setMatchTextFieldSize(boolean mMatchControlSize) {
		this.mMatchTextFieldSize = mMatchControlSize;
	}
	
	//-------------------------------------------------------------------------------------------
	public JTextField getPrompterTextField() {
		return mPrompterTextField;
	}
	
	//-------------------------------------------------------------------------------------------
	public boolean isPrompterVisible() {
		return mPopupPrompter.isVisible();
	}
	
	//------------------------------------------------------------------------------------------
	protected void dismissPrompter(){
		mPopupPrompter.setVisible(false);
	}
	
//---------------------------------------------------------------------------------------------
	/**You write the information that actually goes into the prompt
	 * @return true if the updated prompt list may be shown
	 */
	protected abstract boolean updateListOfPrompts();
	
	//----------------------------------------------------------------------------------------------
	/** Called when an item is selected from the prompter.
	 * @param selectedItem
	 * @param inputEvent 
	 */
	protected abstract void promptItemSelected( String selectedItem, int inputEvent);
	
	//-------------------------------------------------------------------------------------------------
	/**This method guarantees to grab focus and fully highlight the text in the textbox.
	 * Use with caution, this may grab focus from elsewhere!
	 */
	public void setPrompterTextFieldTextHighlighted(){
		// requestFocus may complete later, but the selection is set right away over the whole
		// document.
		mPrompterTextField.requestFocus();
		mPrompterTextField.setSelectionStart(0);
		mPrompterTextField.setSelectionEnd(mPrompterTextField.getDocument().getLength());
	}
	//=========================================================================================================
	
	class ContextMenuUndoAction extends AbstractAction implements UndoableEditListener{
		
		public ContextMenuUndoAction(){
			super( UIToolResUtil.getString("IDS_UNDO"));
			setEnabled(false);
		}

		public void undoableEditHappened(UndoableEditEvent e) {
			 mContextMenuUndoManager.addEdit(e.getEdit());
             // Undo is enabled as soon as the manager holds an edit that can be undone.
             setEnabled(mContextMenuUndoManager.canUndo());
		}

		public void actionPerformed(ActionEvent e) {
			try{
				// A failed undo is ignored. The enabled state is then refreshed from the manager
				// so the item greys out once nothing is left to undo.
				mContextMenuUndoManager.undo();
			} catch (CannotUndoException ex){
			}
			setEnabled( mContextMenuUndoManager.canUndo());
		}		
	}
}
