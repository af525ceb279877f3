/*
 * Binds a JComponent, optional buttons and keystrokes to row move, add and remove operations that
 * subclasses implement in the abstract do* methods. setComponent stores the component, asks the
 * subclass to install its selection listener, and registers keyboard actions in the component's
 * ActionMap and focused InputMap. Each handle*Button method wires a button to the matching
 * operation, forces that operation's flag on and registers its key. Each key is registered at most
 * once per component, because registration is skipped while the ActionMap already holds an action
 * under that key. processControlStates enables or disables each button from the can* hooks.
 */
package com.qualara.uitools.controls.row_management_table;

import com.qualara.uitools.controls.MouseActionRepeater;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultFocusManager;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public abstract  class AbstractRowOrderHelper implements javax.swing.event.ListSelectionListener
{
    /**
     * Position codes for addWhere; the shown class only stores and returns the chosen code.
     */
    public static final int ADD_SELECTED_INDEX=0;
    public static final int ADD_ALWAYS_TOP=2;
    public static final int ADD_ALWAYS_BOTTOM=1;

    /**
     * ActionMap and InputMap keys, also set as each registered action's Action.NAME.
     */
    private final static String MOVE_UP_KEY="MOVE_UP_KEY";
    private final static String MOVE_DOWN_KEY="MOVE_DOWN_KEY";
    private final static String MOVE_TO_TOP_KEY="MOVE_TO_TOP_KEY";
    private final static String MOVE_TO_BOTTOM_KEY="MOVE_TO_BOTTOM_KEY";
    private final static String REMOVE_KEY="REMOVE_KEY";
    private final static String ADD_KEY="ADD_KEY";

    public static final int MOVE_UP=0;
    public static final int MOVE_DOWN=1;
    public static final int MOVE_TO_TOP=2;
    public static final int MOVE_TO_BOTTOM=3;
    public static final int REMOVE=4;
    public static final int ADD=4;

    /**
     * The up and down buttons are wrapped in repeaters that cleanup can detach; the other buttons
     * get plain ActionListeners.
     */
    MouseActionRepeater upRepeater;
    MouseActionRepeater downRepeater;

    protected JButton upButton;
    protected JButton downButton;
    protected JButton toTopButton;
    protected JButton toBottomButton;
    /**
     * All flags start true; a flag gates keyboard registration for its operation and is forced
     * true again when a button for it is supplied.
     */
    protected boolean doMutliRowMoves=true;
    protected boolean doUp=true;
    protected boolean doDown=true;
    protected boolean doToTop=true;
    protected boolean doToBottom=true;
    protected boolean doRemove=true;
    protected boolean doAdd=true;
    protected JButton addButton;
    protected JButton removeButton;
    /**
     * True only while a move wrapper runs its do* method, so code reached during that call can
     * tell a move is in progress.
     */
    protected boolean ignoreClearSelection=false;
    protected int addWhere=ADD_SELECTED_INDEX;

    /**
     * Read by every keyboard registration and by the focus handling in the enable* methods.
     */
    JComponent component;

    public AbstractRowOrderHelper()
    {
        super();
    }

    public AbstractRowOrderHelper(JComponent component)
    {
        // setComponent runs the subclass's initSelectionListener here, before the subclass's field
        // initializers have run.
        this.setComponent(component);
    }
    public AbstractRowOrderHelper(JComponent component,boolean doUp,boolean doDown,boolean doToTop,boolean doToBottom)
    {
        // Flags are set before setComponent so keyboard registration honors them; this overload
        // passes false for remove and add, so Delete and Insert stay unbound.
        initDoFlags(doUp,doDown,doToTop,doToBottom,false,false);
        this.setComponent(component);
    }
    public AbstractRowOrderHelper(JComponent component,boolean doUp,boolean doDown,boolean doToTop,boolean doToBottom,boolean doRemove,boolean doAdd)
    {
        initDoFlags(doUp,doDown,doToTop,doToBottom,doRemove,doAdd);
        this.setComponent(component);
    }
    public AbstractRowOrderHelper(JComponent component,JButton upButton, JButton downButton)
    {
        this(component,upButton, downButton,null,null,null,null);
    }
    public AbstractRowOrderHelper(JComponent component,JButton upButton, JButton downButton, JButton toTopButton, JButton toBottomButton)
    {
        this(component,upButton, downButton,toTopButton,toBottomButton,null,null);
    }
    public AbstractRowOrderHelper(JComponent component,JButton upButton, JButton downButton, JButton toTopButton, JButton toBottomButton,JButton removeButton)
    {
        this(component,upButton, downButton,toTopButton,toBottomButton,removeButton,null);
    }
    public AbstractRowOrderHelper(JComponent component,JButton upButton, JButton downButton, JButton toTopButton, JButton toBottomButton,JButton removeButton,JButton addButton)
    {
        // setComponent registers keys under the default true flags first, so the later
        // initKeyboardHandlers call adds nothing for keys already registered.
        this.setComponent(component);
        this.initButtons(upButton,downButton,toTopButton,toBottomButton,removeButton,addButton);
        this.initKeyboardHandlers();
    }

    protected void initDoFlags(boolean doUp,boolean doDown,boolean doToTop,boolean doToBottom,boolean doRemove,boolean doAdd)
    {
        this.doUp=doUp;
        this.doDown=doDown;
        this.doToTop=doToTop;
        this.doToBottom=doToBottom;
        this.doRemove=doRemove;
        this.doAdd=doAdd;
    }

    /**
     * Move operations are reached through the moveUp-style wrappers; doAdd and doRemove are called
     * directly by buttons and keys.
     */
    protected abstract void doMoveUp();
    protected abstract void doMoveDown();
    protected abstract void doMoveToTop();
    protected abstract void doMoveToBottom();
    protected abstract void doAdd();
    protected abstract void doInsert(int addRow,int rowCount);
    protected abstract void doRemove();
    /**
     * Called by setComponent each time a component is set.
     */
    protected abstract void initSelectionListener();//TODO remove?

    /**
     * Called last by cleanup, after the repeaters are detached.
     */
    protected abstract void removeListeners();//TODO remove?

    public boolean isDoMutliRowMoves()
    {
        return doMutliRowMoves;
    }
    public void setDoMutliRowMoves(boolean doMutliRowMoves)
    {
        this.doMutliRowMoves = doMutliRowMoves;
    }


    //TODO document the hell out of these numbers this value must be!
    public int getAddWhere()
    {
        return addWhere;
    }
    public void setAddWhere(int addWhere)
    {
        this.addWhere = addWhere;
    }
    protected void initButtons(JButton upButton,JButton downButton,JButton toTopButton,JButton toBottomButton,JButton removeButton,JButton addButton)
    {
        handleUpButton(upButton);
        handleDownButton(downButton);
        handleToTopButton(toTopButton);
        handleToBottomButton(toBottomButton);
        handleRemoveButton(removeButton);
        handleAddButton(addButton);
    }


    protected void initKeyboardHandlers()
    {
        handleKeyboardUp();
        handleKeyboardDown();
        handleKeyboardToTop();
        handleKeyboardToBottom();
        handleKeyboardRemove();
        handleKeyboardAdd();
    }

    //For subclasses ?
    public void registerMoveUpKeyboardAction(Action action)
    {
        // Bindings are Ctrl+Up, Ctrl+Down, Ctrl+Home, Ctrl+End, Delete and Insert, placed in the
        // component's focused InputMap, so they fire only while the component has focus; a caller
        // that registers its own Action first keeps it.
        if(doUp && component!=null && component.getActionMap().get(MOVE_UP_KEY)==null)
            registerKeyboardAction(this.component,MOVE_UP_KEY,action, KeyStroke.getKeyStroke(KeyEvent.VK_UP,KeyEvent.CTRL_MASK));
    }
    public void registerMoveDownKeyboardAction(Action action)
    {
        if(doDown && component!=null && component.getActionMap().get(MOVE_DOWN_KEY)==null)
            registerKeyboardAction(this.component,MOVE_DOWN_KEY,action, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,KeyEvent.CTRL_MASK));
    }
    public void registerMoveToTopKeyboardAction(Action action)
    {
        if(doToTop && component!=null && component.getActionMap().get(MOVE_TO_TOP_KEY)==null)
            registerKeyboardAction(this.component,MOVE_TO_TOP_KEY,action, KeyStroke.getKeyStroke(KeyEvent.VK_HOME,KeyEvent.CTRL_MASK));
    }
    public void registerMoveToBottomKeyboardAction(Action action)
    {
        if(doToBottom && component!=null && component.getActionMap().get(MOVE_TO_BOTTOM_KEY)==null)
            registerKeyboardAction(this.component,MOVE_TO_BOTTOM_KEY,action, KeyStroke.getKeyStroke(KeyEvent.VK_END,KeyEvent.CTRL_MASK));
    }
    private void registerRemoveKeyboardAction(Action action)
    {
        if(doRemove && component!=null && component.getActionMap().get(REMOVE_KEY)==null)
            registerKeyboardAction(this.component,REMOVE_KEY,action, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0));
    }
    private void registerAddKeyboardAction(Action action)
    {
        if(doAdd && component!=null && component.getActionMap().get(ADD_KEY)==null)
            registerKeyboardAction(this.component,ADD_KEY,action, KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,0));
    }

    //TODO can clear selecion be done internally to EvtTbleModel somehow?
    protected void moveUp()
    {
        // The flag is cleared after doMoveUp returns normally.
        ignoreClearSelection=true;
        doMoveUp();
        ignoreClearSelection=false;
    }
    protected void moveDown()
    {
        ignoreClearSelection=true;
        doMoveDown();
        ignoreClearSelection=false;
    }
    protected void moveToTop()
    {
        ignoreClearSelection=true;
        doMoveToTop();
        ignoreClearSelection=false;
    }
    protected void moveToBottom()
    {
        ignoreClearSelection=true;
        doMoveToBottom();
        ignoreClearSelection=false;
    }
    public void cleanup()
    {
        // Only repeater listeners are detached here; key bindings stay in the component's maps.
        if(this.upRepeater!=null && this.upButton!=null)
            this.upRepeater.removeListeners(this.upButton);
        if(this.downRepeater!=null && this.downButton!=null)
            this.downRepeater.removeListeners(this.downButton);
        removeListeners();
    }
    //TOFO take out for inheriting classes?
    public void setComponent(JComponent component)
    {
        // The component must be stored first because initSelectionListener and the keyboard
        // registration read it; a null component skips all key registration.
        this.component=component;
        initSelectionListener();
        initKeyboardHandlers();
    }

    public void handleUpButton(JButton upButton)
    {
        // The field is overwritten even with null; a non-null button turns doUp on, overriding a
        // false passed to the constructor, so its Ctrl+Up key can be registered.
        this.upButton=upButton;
        if(upButton!=null)
        {
            this.upRepeater=new MouseActionRepeater(upButton,new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    moveUp();
                }
            });

            this.doUp=true;
            handleKeyboardUp();
        }
    }

    public void handleDownButton(JButton downButton)
    {
        this.downButton=downButton;
        if(downButton!=null)
        {
            this.downRepeater=new MouseActionRepeater(downButton,new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    moveDown();
                }
            });
            this.doDown=true;
            handleKeyboardDown();
        }
    }
    public void handleToTopButton(JButton toTopButton)
    {
        this.toTopButton=toTopButton;
        if(toTopButton!=null)
        {
            // A plain listener, so each press triggers exactly one moveToTop.
            toTopButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    moveToTop();
                }
            });
            doToTop=true;
            handleKeyboardToTop();
        }
    }
    public void handleToBottomButton(JButton toBottomButton)
    {
        this.toBottomButton=toBottomButton;
        if(toBottomButton!=null)
        {
            toBottomButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    moveToBottom();
                }
            });
            doToBottom=true;
            handleKeyboardToBottom();
        }
    }

    public void handleRemoveButton(JButton removeButton)
    {
        this.removeButton=removeButton;
        if(removeButton!=null)
        {
            // Remove and add bypass the move wrappers, so ignoreClearSelection stays false during
            // them.
            removeButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    doRemove();
                }
            });
            doRemove=true;
            handleKeyboardRemove();
        }
    }
    public void handleAddButton(JButton addButton)
    {
        this.addButton=addButton;
        if(addButton!=null)
        {
            addButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    doAdd();
                }
            });
            doAdd=true;
            handleKeyboardAdd();
        }
    }

    public void handleKeyboardUp()
    {
        registerMoveUpKeyboardAction(new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Exceptions from keyboard-triggered moves are caught and dropped, so a failing
                // key press leaves the UI as it was without an error.
                try
                {
                    moveUp();
                }
                catch(Exception e1){} //$codepro.audit.disable emptyCatchClause
            }
        });

    }
    public void handleKeyboardDown()
    {
        registerMoveDownKeyboardAction(new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    moveDown();
                }
                catch(Exception e1){} //$codepro.audit.disable emptyCatchClause
            }
        });
    }
    public void handleKeyboardToTop()
    {
        registerMoveToTopKeyboardAction(new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    moveToTop();
                }
                catch(Exception e1){} //$codepro.audit.disable emptyCatchClause
            }
        });
    }
    public void handleKeyboardToBottom()
    {
        registerMoveToBottomKeyboardAction(new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    moveToBottom();
                }
                catch(Exception e1){} //$codepro.audit.disable emptyCatchClause
            }
        });
    }
    private void handleKeyboardRemove()
    {
        registerRemoveKeyboardAction(new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    doRemove();
                }
                catch(Exception e1){} //$codepro.audit.disable emptyCatchClause
            }
        });
    }
    public void handleKeyboardAdd()
    {
        registerAddKeyboardAction(new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    doAdd();
                }
                catch(Exception e1){} //$codepro.audit.disable emptyCatchClause
            }
        });
    }

	/**
	 * Recomputes every button's enabled state from its can* hook; missing buttons are skipped, but
	 * each hook is still called.
	 */
	public void processControlStates()
	{
	    enableUpButton();
	    enableDownButton();
	    enableToTopButton();
	    enableToBottomButton();
	    enableRemoveButton();
	    enableAddButton();
	}
	
    protected void enableUpButton()
	{
	    boolean enabled=canMoveUp();
	    if(upButton!=null)
	    {
	        this.upButton.setEnabled(enabled);
	        // A button that becomes disabled while it holds focus hands focus back to the
	        // component, which must be non-null at that point.
	        if(!enabled && DefaultFocusManager.getCurrentManager().getFocusOwner()==this.upButton)
	            component.requestFocus();
	    }
	}

	protected void enableDownButton()
	{
	    boolean enabled=canMoveDown();
	    if(downButton!=null)
	    {
		    downButton.setEnabled(enabled);
	        if(!enabled && DefaultFocusManager.getCurrentManager().getFocusOwner()==this.downButton)
	            component.requestFocus();
	    }
	}
	
	protected void enableToBottomButton()
	{
	    boolean enabled=canMoveToBottom();
	    if(toBottomButton!=null)
	    {
	        toBottomButton.setEnabled(enabled);
	        if(!enabled && DefaultFocusManager.getCurrentManager().getFocusOwner()==this.toBottomButton)
	            component.requestFocus();
	    }
	}
	
	protected void enableToTopButton()
	{
	    boolean enabled=canMoveToTop();
	    if(toTopButton!=null)
	    {
	        toTopButton.setEnabled(enabled);
	        if(!enabled && DefaultFocusManager.getCurrentManager().getFocusOwner()==this.toTopButton)
	            component.requestFocus();
	    }
    }
	
    protected void enableAddButton()
	{
	    boolean enabled=canAdd();
	    if(addButton!=null)
	    {
	        addButton.setEnabled(enabled);
	        if(!enabled && DefaultFocusManager.getCurrentManager().getFocusOwner()==this.addButton)
	            component.requestFocus();
	    }
    }
	
	protected void enableRemoveButton()
	{
	    boolean enabled=canRemove();
	    if(removeButton!=null)
	    {
	        removeButton.setEnabled(enabled);
	        if(!enabled && DefaultFocusManager.getCurrentManager().getFocusOwner()==this.removeButton)
	            component.requestFocus();
	    }
	}

    public static void registerKeyboardAction(JComponent component,String actionName,Action action,KeyStroke keyStroke)
    {
        // ActionMap.put replaces any action already under that name, so this static helper
        // overwrites unconditionally, unlike the instance register methods that check first.
        component.getActionMap().put(actionName,action);
        action.putValue(Action.NAME,actionName);
        component.getInputMap().put(keyStroke,actionName);
    }
    public static void registerKeyboardAction(JComponent component,String actionName,Action action,KeyStroke[] keyStroke)
    {
        component.getActionMap().put(actionName,action);
        action.putValue(Action.NAME,actionName);
        // Every keystroke in the array is bound to the same action name.
        for(int i=0;i<keyStroke.length;i++)
            component.getInputMap().put(keyStroke[i],actionName);
    }

	//TODO subclasses
    protected boolean canMoveUp(){return true;}
	protected boolean canMoveDown(){return true;}
	protected boolean canMoveToTop(){return true;}
	protected boolean canMoveToBottom(){return true;}
	protected boolean canRemove(){return true;}
	protected boolean canAdd(){return true;}

}
