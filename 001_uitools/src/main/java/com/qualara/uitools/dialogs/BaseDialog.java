package com.qualara.uitools.dialogs;

import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

/**
 * A relative main container panels with command buttons is provided by BaseDialog.<br>
 * BaseDialog have 2 sub-containers: one is command button panel (at bottom), another is main view panel.<br>
 * In this class constructor, <br>
 * 1. command button panel was called own abstract function: setupCmdButtonPanel() to complete for inheriting class.<br>
 * 2. main panel was not implemented here, because the parent container type is unknown.
 * So mViewPanel field is provided for parent class put their view panel into it.<br>
 * 3. sub-container containing view panel and command button panel are assembled into parent container, using BorderLayout.<br>
 * Parent class can call getViewPanel() to setup main view.
 */
public abstract class BaseDialog extends JDialog {
    
    private final static int MAX_DLG_WIDTH = 1024;    // Arbitrary maximum width
    private final static int MAX_DLG_HEIGHT = 680;   // Arbitrary maximum height
    private static boolean sAlwaysModal = false;   // Flags if all dialogs should be made modal.

    protected JPanel mViewPanel = null;

    protected JPanel mCmdButtonPanel = null;

    protected ResourceBundle mResBundle = null;
    protected String mImageFilePath = null;

    protected DlgKeyAdapter mKeyAdapter = null;

    protected String mGeneratedSyntax = null;
    protected boolean mPasteExecuteSyntax = true;

    // flag of visibility of the dialog
    protected boolean mWasDialogShown = false;

    protected AutomationDialogConfig mDialogConfig = null;

    /**
     * A class that constrains any size changes of the dialog
     */
    private ResizeConstrainer mResizeConstrainer = null;

    private final Object mWasDialogShownLock = new Object();

    /* whether the key adapter uses a container listener */
    protected boolean mUseContainerListener = true;

    /**
     * Constructor
     *
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(JFrame aFrame, ResourceBundle aBundle, String aImagePath) throws HeadlessException {

        this(aFrame, "", aBundle, aImagePath);
    }

    /**
     * Constructor
     *
     * @param aFrame     the parent Frame (owner) for the dialog
     * @param aModal     true to indicate globally modal
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(JFrame aFrame, boolean aModal, ResourceBundle aBundle, String aImagePath) throws HeadlessException {

        this(aFrame, "", aModal, aBundle, aImagePath);
    }

    /**
     * Constructor
     *
     * @param aTitle     the dialog's title
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(final JFrame frame, String aTitle, ResourceBundle aBundle, String aImagePath) throws HeadlessException {

        this(frame, aTitle, false, aBundle, aImagePath);
    }

    /**
     * Constructor
     *
     * @param aFrame     the parent Frame (owner) for the dialog
     * @param aTitle     the dialog's title
     * @param aModal     true to indicate globally modal
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(final JFrame frame, String aTitle, boolean aModal, ResourceBundle aBundle,
                      String aImagePath) throws HeadlessException {

        this((Window) frame, aTitle, aModal, aBundle, aImagePath);
    }

    /**
     * Constructor
     *
     * @param aWindow    the parent Window (owner) for the dialog
     * @param aModal     true to indicate globally modal
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(Window aWindow, boolean aModal, ResourceBundle aBundle, String aImagePath) throws HeadlessException {
        this(aWindow, "", aModal, aBundle, aImagePath);
    }

    /**
     * Constructor
     *
     * @param aWindow    the parent Window (owner) for the dialog
     * @param aTitle     the dialog's title
     * @param aModal     true to indicate globally modal
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(final Window window, String title, boolean aModal,
                      ResourceBundle aBundle, String aImagePath) throws HeadlessException {

        // sAlwaysModal is read only here, so changing it later leaves existing dialogs as they
        // are. While it is set, aModal has no effect.
        super(window, title, (sAlwaysModal || aModal) ? Dialog.ModalityType.APPLICATION_MODAL
                : Dialog.ModalityType.MODELESS);
        // The component name is the runtime subclass's fully qualified name, not BaseDialog's.
        this.setName(getClass().getName());
        initPanel(aBundle, aImagePath);

        prepareAutomationState();
    }

    /**
     * Constructor
     *
     * @param aDlgParent the parent JDialog (owner) for the dialog
     * @param aTitle     the dialog's title
     * @param aModal     true to indicate globally modal
     * @param aBundle    dialog resource bundle
     * @param aImagePath the path to diagram's image resources
     */
    public BaseDialog(final JDialog aDlgParent, String aTitle, boolean aModal,
                      ResourceBundle aBundle, String aImagePath) {

        // Same modality rule as the Window-owner constructor: sAlwaysModal forces a modal dialog.
        super(aDlgParent, aTitle, sAlwaysModal || aModal);
        this.setName(getClass().getName());
        initPanel(aBundle, aImagePath);

        prepareAutomationState();
    }

    /**
     * Constructor
     *
     * @param aDlgParent    the parent dialog (owner) for the dialog
     * @param aTitle        the dialog's title
     * @param aModal        true to indicate globally modal
     * @param aResourceMgr  resource bundle of the top dialog
     * @param aImageFileDir the path to top dialog's images
     */
    public BaseDialog(final BaseDialog aDlgParent, String aTitle, boolean aModal,
                      ResourceBundle aResourceMgr, String aImageFileDir) {
        this((JDialog) aDlgParent, aTitle, aModal, aResourceMgr, aImageFileDir);
    }

    /**
     * abstract function: for doing help. Every sub class must implements this with help Id.
     */
    public abstract void doHelp();

    /**
     * getter and setter of view panel
     */
    public JPanel getViewPanel() {

        return mViewPanel;
    }

    /**
     * Setter of view panel.
     *
     * @param aViewPanel to set to the view panel.
     */
    public void setViewPanel(final JPanel aViewPanel) {

        mViewPanel = aViewPanel;
    }

    /**
     * Similar to java.awt.Component#getMinimumSize()
     *
     * @return the size constraints for the dialog
     */
    public Dimension getSizeConstraints() {

        // Lazily initialized
        if (mResizeConstrainer == null) {
            // Created with a 0x0 constraint when first queried, so defineSize leaves sizes
            // unchanged until a real constraint is set.
            mResizeConstrainer = new ResizeConstrainer(this, new Dimension(0, 0));
        }
        return mResizeConstrainer.getSizeConstraints();
    }

    /**
     * Sets the dimension that cannot be reduced, the size that must fit.  This
     * is like setMinimumSize()
     *
     * @param aConstraints the size objects representing the constraints
     */
    public void setSizeConstraints(final Dimension aConstraints) {

        // The first call creates the constrainer with the given size; later calls update the
        // existing one.
        if (mResizeConstrainer == null) {
            mResizeConstrainer = new ResizeConstrainer(this, aConstraints);
        } else {
            mResizeConstrainer.setSizeConstraints(aConstraints);
        }
    }

    /**
     * Return resource string by specified key
     *
     * @param aKey
     * @return
     */
    public String getResString(String aKey) {

        return UIToolResUtil.getString(mResBundle, aKey);
    }

    /**
     * Return resource integer from mResBundle by specified key
     *
     * @param aKey
     * @return
     */
    public int getResInt(String aKey) {
	    // Gives -1 when the key yields neither an Integer nor a String, including null. A
	    // non-numeric String throws NumberFormatException.
	    int resDigit = -1;
	    Object o = UIToolResUtil.getObject(aKey, this.mResBundle);

	    if ( o instanceof Integer ) {
	         resDigit = ((Integer) o).intValue();
        }
        else if ( o instanceof String ) {
	         resDigit = Integer.parseInt( (String) o);
        }

	    return resDigit;
    }

    /**
     * Return resource integer from specified resource bundle by specified key
     *
     * @param rb
     * @param aKey
     * @return
     */
    public int getResInt(final ResourceBundle rb, String aKey) {
        // Same rules as getResInt(String), but read from the given bundle.
        int resDigit = -1;
        Object o = UIToolResUtil.getObject(aKey, rb);

        if ( o instanceof Integer ) {
            resDigit = ((Integer) o).intValue();
        }
        else if ( o instanceof String ) {
            resDigit = Integer.parseInt( (String) o);
        }

        return resDigit;
    }

	/**
     * Return resource boolean value by specified key
     * @param aKey resource key
     * @return resource boolan value by aKey
     */
    public boolean getResBoolean(String aKey){

        return Boolean.parseBoolean(UIToolResUtil.getString(mResBundle, aKey));

    }

    /**
     * Return resource string array by specified key
     * it also used by Radio Button's label and value
     *
     * @param aKey
     * @return string array
     */
    public String[] getResStringArray(String aKey) {

        // A null bundle throws NullPointerException here, and a missing key throws
        // MissingResourceException.
        return mResBundle.getStringArray(aKey);
    }

    /**
     * Returns a URL reference to the specified image file.
     */
    public URL getResImageURL(String aKey) {

        assert (mImageFilePath != null);

        String strRes = UIToolResUtil.getString(mResBundle, aKey);

        // Path and resource name are joined with no separator, so mImageFilePath must end with one
        // unless the resource value starts with one.
        return UIToolResUtil.getImageResourceFullPath(mImageFilePath + strRes); // dialog's image resources dir
    }

    /**
     * get ImageFilePath
     *
     * @return String of image file path, may be null
     */
    public String getImageFilePath() {

        return mImageFilePath;
    }

    /**
     * Return the access key by specified key
     *
     * @param aKey
     * @return Integer access key, or null if there is no resource bundle
     */
    public Integer getDlgAccessKey(String aKey) {

        Integer iAccess = null;

        if (mResBundle != null) {
            // A value that is not an Integer throws ClassCastException. The result is null when
            // the bundle is null.
            iAccess = (Integer) UIToolResUtil.getObject(aKey, mResBundle); 
        }

        return iAccess;
    }

    /**
     * Packs this dialog's components. This method is overridden to guarantee <br>
     * the validation of sub-components will work in all layout mode. <br>
     */
    @Override
    public void pack() {

        // The constrainer is detached while packing so the pack-driven resizes don't reach it. On
        // the first pack it is still null, which removeComponentListener ignores. Afterwards the
        // packed size, enlarged by defineSize, becomes the new constraint before the listener is
        // attached again.
        this.removeComponentListener(mResizeConstrainer);
        // The second pack lays out again with the sizes the first one settled.
        super.pack();
        super.pack();

        final Dimension size = this.getSize();
        defineSize(size);
        this.setSizeConstraints(size);
        this.addComponentListener(mResizeConstrainer);
    }

    /**
     * Define if the dialog can be recalled.
     *
     * @return Whether the dialog can be recalled.
     */
    protected boolean canBeRecalled() {

        return false;
    }

    /**
     * Defines the dialog size, based on the given preferred size.  Default
     * implementation enlarges the given size to at least the size constraints;
     * a derived class can change the size.
     *
     * @param dim size option defined by the user, and possible overridden by the class
     */
    protected void defineSize(final Dimension dim) {

        // Example: packed 300x200 with constraints 400x150 gives 400x200. Only the given Dimension
        // changes, not the dialog's size.
        Dimension constraintDims = this.getSizeConstraints();
        dim.width = Math.max(dim.width, constraintDims.width);
        dim.height = Math.max(dim.height, constraintDims.height);
    }

    /**
     * Makes sure the dimension param is less than or equal to the max dialog size
     *
     * @param size the dimensions to check against the max dialog size
     */
    protected void constraintWithMaxSize(final Dimension size) {

        // Example: 1280x600 becomes 1024x600; smaller values are kept.
        final Dimension screenArea = new Dimension(BaseDialog.MAX_DLG_WIDTH, BaseDialog.MAX_DLG_HEIGHT);
        size.width = Math.min(size.width, screenArea.width);
        size.height = Math.min(size.height, screenArea.height);
    }

    /**
     * Packs this dialog's components like java pack, without updating the size constraints. <br>
     */
    public void justPack() {

        super.pack();
        super.pack();
    }

    /**
     * Returns the generated syntax from the dialog.
     * <p/>
     * This member is init as null.
     */
    public String getGeneratedSyntax() {

        return mGeneratedSyntax;
    }

    /**
     * Sets the flag indicating whether the syntax is pasted and executed.
     */
    public void setPasteExecuteSyntax(boolean aShouldExecuteSyntax) {

        mPasteExecuteSyntax = aShouldExecuteSyntax;
    }

    /**
     * Sets a flag so that every dialog constructed is modal.
     *
     * @param aFlag
     */
    public static void setAlwaysModal(boolean aFlag) {

        sAlwaysModal = aFlag;
    }

    /**
     * Gets the flagged bit for making a dialog always modal.
     *
     * @return
     */
    public static boolean isAlwaysModal() {

        return sAlwaysModal;
    }

    /**
     * Makes the given frame or dialog resizable after a delay, on a worker thread.
     *
     * @param win
     */
    public static void makeResizableOnWorker(final Window win) {

        final SwingWorker<String, Object> worker = new SwingWorker<String, Object>() {

            @Override
            protected String doInBackground() {

                try {
                    final boolean isFrame = win instanceof JFrame;

                    // wait longer for frames than for dialogs
                    Thread.sleep(isFrame ? 4000 : 2000);
                    if (isFrame) {
                        ((JFrame) win).setResizable(true);
                    } else if (win instanceof JDialog) {
                        ((JDialog) win).setResizable(true);
                    }
                } catch (InterruptedException ie) {
                    ;
                }
                return "";
            }
        };
        worker.execute();
    }

    /**
     * Inheriting class for accessing resourceBundle defined here
     *
     * @return
     */
    public ResourceBundle getResourceBundle() {

        return mResBundle;
    }

    /**
     * Set the ResourceBundle of the dialog.
     *
     * @param aResourceBundle
     */
    public void setResBundle(final ResourceBundle aResourceBundle) {

        mResBundle = aResourceBundle;
    }

    /**
     * overriding here for dialog shown flag setting
     */
    @Override
    public void setVisible(final boolean aIsVisible) {

        // The flag is set before super.setVisible(true), which blocks for a modal dialog until it
        // is hidden, so wasDialogShown() is already true while it is open. Hiding never clears it.
        synchronized (this.mWasDialogShownLock) {
            if (aIsVisible) {
                mWasDialogShown = true;
            }
        }
        super.setVisible(aIsVisible);
    }

    /**
     * get the flag indicating whether the dialog was shown
     *
     * @return boolean
     */
    public boolean wasDialogShown() {

        synchronized (this.mWasDialogShownLock) {
            return mWasDialogShown;
        }
    }

    /**
     * Returns the command button panel created by setupCmdButtonPanel(). <br>
     *
     * @return JPanel Command button panel in this dialog.
     */
    public JPanel getCmdButtonPanel() {

        return mCmdButtonPanel;
    }

    /**
     * Wrapper of the BaseDialog's command button panel to get its components for caller listing.<br>
     *
     * @return Vector of Components
     */
    public Vector<Object> getCmdButtonComponents() {

        // A snapshot of the panel's components at call time. It is empty, not null, when there is
        // no button panel.
        final Vector<Object> vComp = new Vector<Object>();
        if (mCmdButtonPanel != null) {
            for (int iComp = 0; iComp < mCmdButtonPanel.getComponentCount(); ++iComp) {
                vComp.add(mCmdButtonPanel.getComponent(iComp));
            }
        }
        return vComp;
    }

    /*
     * This method is called from init(). The returned panel will add to content pane in south
     * or east direction.
     *
     * @return JPanel of command button panel, im some dialog, it can be null.
     */
    protected abstract JPanel setupCmdButtonPanel();

    /*
     * This method is called after init() in initPanel().
     */
    protected void addDlgKeyAdapter() {
        mKeyAdapter = new DlgKeyAdapter(this, mUseContainerListener);
    }

    /*
     * This method is called after addDlgKeyAdapter()
     */
    protected void addDlgKeyPressListener() {
        // Requires mKeyAdapter from addDlgKeyAdapter(); an override of that method must still set
        // it.
        mKeyAdapter.addDlgKeyPressListener(new DlgKeyPressListener());
    }

    /**
     * This method is called from initPanel(). It puts the viewPanel in the center and the
     * cmdButtonPanel below or to the right of it. <br>
     */
    protected void init() {

        final JPanel panel = new JPanel(new BorderLayout(), false);
        // Defaults to Windows when os.name is missing, so the mac inset applies only when the
        // property says mac.
        final String os = System.getProperty("os.name", "Windows").toLowerCase();
        final Insets insets = UIToolDialogUtil.getStandardDialogInsets();
        // on mac, use a larger bottom inset.
        if (os.startsWith("mac")) {
            insets.bottom = 14;
        }
        panel.setBorder(new EmptyBorder(insets));
        panel.setOpaque(true);

        mViewPanel = new JPanel(new GridBagLayout(), true);
        panel.add(mViewPanel, BorderLayout.CENTER);

        // Called after mViewPanel exists, so an override can already use getViewPanel(). A null
        // result leaves only the view panel in the dialog.
        mCmdButtonPanel = setupCmdButtonPanel();
        if (mCmdButtonPanel != null) {  // the cmdButtonPanel can be null

            UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);

            final boolean isDirBtn = UIToolDialogUtil.areCommandButtonsBelow();
            // Widths are normalized before placement. UIToolDialogUtil decides whether the buttons
            // go below the view or to its right.
            panel.add(mCmdButtonPanel, isDirBtn ? BorderLayout.SOUTH : BorderLayout.EAST);
        }
        this.setContentPane(panel);
        this.setGlassPane(new DragPane()); // make drag easily.
    }

    /*
     * can dispose this dialog.
     */
    protected boolean canDispose() {

        return true;
    }

    /**
     * Registers this dialog with the automation configuration of the current thread, if there is one.
     */
    protected void prepareAutomationState() {

        // Looks up the config of the constructing thread, so only dialogs built on a thread with a
        // config take part. mPasteExecuteSyntax is then taken from the config instead of the
        // default true.
        final AutomationDialogConfig dialogConfig = DialogInvocationUtil.getDialogConfig(Thread.currentThread());
        if (dialogConfig != null) {
            this.addWindowListener(dialogConfig.getThreadAgent());
            mPasteExecuteSyntax = dialogConfig.getPasteExecute();
            DialogInvocationUtil.saveAwaitedDialog(this, dialogConfig.getWaitingThread());
            mDialogConfig = dialogConfig;
        }
    }

    /**
     * Reset Automation listener and register the waiting thread again
     */
    protected void resetAutomationListener() {

        // Does nothing for a dialog created without an automation config.
        if (mDialogConfig != null) {
            this.removeWindowListener(mDialogConfig.getThreadAgent());
            DialogInvocationUtil.freeAwaitedDialog(mDialogConfig.getWaitingThread());
            DialogInvocationUtil.registerWaitingThread(Thread.currentThread(), mDialogConfig);
        }
    }

    /**
     * common cancel action
     */
    protected class CancelAction extends AbstractAction {

        protected CancelAction() {
            putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
        }

        public void actionPerformed(final ActionEvent event) {
        	// Goes through processCancel() so that subclass overrides of it also apply to this
        	// action.
        	processCancel();
        }
    }
    
    protected CancelAction createCancelAction(){
    	return new CancelAction();
    }

    /** common help action */
    protected class HelpAction extends AbstractAction {

        HelpAction() {
            putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
        }

        public void actionPerformed(final ActionEvent event) {
            doHelp();
        }
    }
    
    protected HelpAction createHelpAction(){
    	return new HelpAction();
    }

    /**
     * Selects the given table cell and starts editing it, later on the event dispatch thread.
     */
    protected void changeTableSelection(final JTable table, final int row, final int col) {

        // Deferred to the event dispatch thread, after the events already queued. Row and col are
        // view indices, as JTable.changeSelection expects.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                table.changeSelection(row, col, false, false);
                table.editCellAt(row, col, null);
                table.requestFocusInWindow();
            }
        });
    }

    /**
     * <br>
     * This is the constructor's shared initializeation method.<br>
     *
     * @param aBundle    the ResourceBundle
     * @param aImagePath the path to constructor calling class image source
     */
    private void initPanel(final ResourceBundle aBundle, String aImagePath) {

        // Resources and image path are stored before init() because init() calls
        // setupCmdButtonPanel(), whose overrides may read them. That override runs during
        // superclass construction, before the subclass's own field initializers and constructor
        // body.
        assert (aBundle != null);
        mResBundle = aBundle;
        mImageFilePath = aImagePath;

        // On the matching macOS versions the dialog starts non-resizable and is made resizable
        // again on a worker after a delay. Each check runs sw_vers again.
        if (isMacOSWithFullScreenIssue()) {
            setResizable(false);
        }
        init();
        if (isMacOSWithFullScreenIssue()) {
            makeResizableOnWorker(this);
        }
        // The key adapter reads mUseContainerListener here, during construction, so a subclass
        // changing that field in its own constructor is too late for this adapter.
        addDlgKeyAdapter();
        addDlgKeyPressListener();
    }

    /**
     * Is this a mac os x with a full screen issue?
     *
     * @return
     */
    private boolean isMacOSWithFullScreenIssue() {

        boolean doIT = false;

        final String os = System.getProperty("os.name", "Windows").toLowerCase();
        if (os.startsWith("mac os x")) {
            String strMacOSXVersion = null;

            // If available, use sw_vers to get the operating system version.
            final Path swVers = Paths.get("/usr/bin/sw_vers");
            if (Files.isExecutable(swVers)) {
                final ProcessBuilder swVersBuilder = new ProcessBuilder();
                swVersBuilder.command(swVers.toString(), "-productVersion");

                try {
                    final Process swVersProcess = swVersBuilder.start();
                    // Only a zero exit status is read. Otherwise, or on an exception, the version
                    // stays null and the method returns false.
                    if (swVersProcess.waitFor() == 0) {
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(swVersProcess.getInputStream()));
                        strMacOSXVersion = reader.readLine();
                    }
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (strMacOSXVersion != null) {

                // keep only the major and minor version
                final int firstDot = strMacOSXVersion.indexOf(".");
                final int lastDot = strMacOSXVersion.lastIndexOf(".");
                if (lastDot != firstDot) {
                    strMacOSXVersion = strMacOSXVersion.substring(0, lastDot);
                }

                final Double macOSXVersion = Double.valueOf(strMacOSXVersion);
                // Both bounds are exclusive, so 11.3 itself gives false.
                if (macOSXVersion > 10.15 && macOSXVersion < 11.3) {
                    doIT = true;
                }
            }
        }

        return doIT;
    }

    /**
     * Command Button handler: Process Cancel action.
     */
    public void processCancel() {
        
        this.dispose();
    }
}
