/*
 * Builds an edit popup menu (Undo, Redo, Cut, Copy, Paste, Delete, Select All) for one text
 * component, which is also set as the menu's invoker. The actions are created in init each time
 * setVisible(true) is called, so their enabled state reflects the selection, the editable and
 * enabled flags, the app clipboard and the undo history at that moment. Undo and Redo work only
 * when the component implements TextCompUndoManagerHolder. getPasteAction, getDeleteAction and
 * getCutAction return null until the menu has been shown once.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * A context menu with edit actions for a text component.
 *
 */

public class TextCompContextMenu extends JPopupMenu
{

    private class DeleteAction
        extends AbstractAction
    {
        DeleteAction()
        {
            super();
            putValue(Action.NAME, UIToolResUtil.getString("IDS_DELETE")); //$NON-NLS-1$
            // The enabled state is fixed when the menu is built: the component must be editable
            // and enabled and have a non-empty selection.
            setEnabled(mTextComponent.isEditable() && mTextComponent.isEnabled()
                && mTextComponent.getSelectedText() != null && mTextComponent.getSelectedText().length() > 0);
        }

        public void actionPerformed(ActionEvent actionEvent)
        {
            // The editable and enabled check is repeated because the component can change between
            // showing the menu and clicking it; replacing the selection with an empty string
            // removes the selected text.
            if (mTextComponent.isEditable() && mTextComponent.isEnabled()) {
                mTextComponent.getSelectedText();
                mTextComponent.replaceSelection(""); // $NON-NLS-1$
            }
        }
    }

    private class PasteAction
        extends AbstractAction
    {

        PasteAction()
        {
            super();
            putValue(Action.NAME, UIToolResUtil.getString("IDS_PASTE")); //$NON-NLS-1$
            // Paste is offered only if the app clipboard currently holds string data.
            setEnabled(AppClipboard.getAppClipboard().isFlavorAvailable(AppClipboard.STRING_FLAVOR));
        }

        public void actionPerformed(ActionEvent actionEvent)
        {
            // The clipboard is checked again when the action runs, because its content may have
            // changed after the menu opened; the data is then cast to String and inserted over the
            // selection.
            if (mTextComponent.isEditable() && mTextComponent.isEnabled() && 
                    AppClipboard.getAppClipboard().isFlavorAvailable(AppClipboard.STRING_FLAVOR)) {
                String clipboardText = (String)AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
                mTextComponent.replaceSelection(clipboardText);
            }
        }
    };

    private class RedoAction
        extends AbstractAction
    {

        RedoAction()
        {
            super();
            putValue(Action.NAME, UIToolResUtil.getString("IDS_REDO")); //$NON-NLS-1$
            // mUndoManager is null unless the component supplied one, and in that case Redo stays
            // disabled.
            setEnabled(mUndoManager != null && mUndoManager.canRedo());
        }

        public void actionPerformed(ActionEvent actionEvent)
        {
            if (mUndoManager != null && mUndoManager.canRedo()) {
                mUndoManager.redo();
            }
        }
    };

    private class SelectAllAction
        extends AbstractAction
    {
        SelectAllAction()
        {
            super();
            putValue(Action.NAME, UIToolResUtil.getString("IDS_SELECTALL")); //$NON-NLS-1$
            setEnabled(canEnable());
        }

        public void actionPerformed(ActionEvent actionEvent)
        {
            mTextComponent.selectAll();
        }

        private boolean canEnable()
        {
            String text = mTextComponent.getText();
            // Select All is enabled only when there is text and it is not already fully selected.
            // For text "abc", a selection of "abc" disables it and a selection of "ab" enables it.
            // Only the lengths are compared.
            boolean result = (text != null && text.length() != 0);
            if (result) {
                String selText = mTextComponent.getSelectedText();
                if (selText != null && selText.length() > 0) {
                    result = selText.length() != text.length();
                }
            }
            return result;
        }

    };

    private class UndoAction
        extends AbstractAction
    {

        UndoAction()
        {
            super();
            putValue(Action.NAME, UIToolResUtil.getString("IDS_UNDO")); //$NON-NLS-1$
            // Enabled only when an undo manager exists and has an edit to undo.
            setEnabled(mUndoManager != null && mUndoManager.canUndo());
        }

        public void actionPerformed(ActionEvent arg0)
        {
            if (mUndoManager != null && mUndoManager.canUndo()) {
                mUndoManager.undo();
            }
        }
    };


    private final JTextComponent mTextComponent;

    private UndoManager mUndoManager;

    private PasteAction mPasteAction;

    private DeleteAction mDeleteAction;

    private DefaultEditorKit.CutAction mCutAction;

    /**
     * create a TextCompContextMenu for the given text component
     *
     * @param textComp
     *            the text component where actions act upon, and on which the menu should be added as an invoker
     */
    public TextCompContextMenu(JTextComponent textComp)
    {
        super();
        this.setInvoker(textComp);
        mTextComponent = textComp;
        // The undo manager comes only from components that implement TextCompUndoManagerHolder;
        // for any other component it stays null and both Undo and Redo are disabled.
        if( mTextComponent instanceof TextCompUndoManagerHolder )
            mUndoManager = ((TextCompUndoManagerHolder)mTextComponent).getUndoManger();
    }

    public void setVisible( boolean visible )
    {
        // The actions are rebuilt just before the menu appears, so their enabled states match the
        // component as it is at that moment.
        if( visible )
            init();
        super.setVisible(visible);
    }

    public Action getPasteAction()
    {
        return mPasteAction;
    }

    public Action getDeleteAction()
    {
        return mDeleteAction;
    }

    public Action getCutAction()
    {
        return mCutAction;
    }

    private void init()
    {
        UndoAction undoAction = new UndoAction();
        add(new JMenuItem(undoAction));
        RedoAction redoAction = new RedoAction();
        add(new JMenuItem(redoAction));

        add(new JSeparator());
        boolean hasSelectText = (mTextComponent.isEditable() && mTextComponent.isEnabled() && 
                mTextComponent.getSelectedText() != null && mTextComponent.getSelectedText().length() > 0);
        // These editor-kit actions find the text component to act on through TextAction when they
        // run, not through mTextComponent; here only their label and enabled state are set.
        mCutAction = new DefaultEditorKit.CutAction();
        mCutAction.putValue(Action.NAME, UIToolResUtil.getString("IDS_CUT")); //$NON-NLS-1$
        mCutAction.setEnabled(hasSelectText);        
        add(new JMenuItem(mCutAction));
        DefaultEditorKit.CopyAction copyAction = new DefaultEditorKit.CopyAction();
        copyAction.putValue(Action.NAME, UIToolResUtil.getString("IDS_COPY")); //$NON-NLS-1$
        copyAction.setEnabled(hasSelectText);
        add(new JMenuItem(copyAction));
        mPasteAction = new PasteAction();
        add(new JMenuItem(mPasteAction));
        mDeleteAction = new DeleteAction();
        add(new JMenuItem(mDeleteAction));
        add(new JSeparator());
        SelectAllAction selAllAction = new SelectAllAction();
        add(new JMenuItem(selAllAction));

    }
}
