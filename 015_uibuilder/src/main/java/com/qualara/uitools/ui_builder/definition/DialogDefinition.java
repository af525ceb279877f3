package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.res.UIToolResUtil;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

/**
 * This is the definition object for a dialog.
 *
 */

public class DialogDefinition extends ObjectDefinition implements Cloneable {

	private static final String PROPS_FILE_ID = "__props_file__"; //$NON-NLS-1$
	private static final String ESCAPE_SEQUENCE = "%%"; //$NON-NLS-1$
	private static final String SELF_VALUE = "ThisValue"; //$NON-NLS-1$
	public static String getPropsFileId() { return PROPS_FILE_ID; }
	public static String getEscapeSequence() { return ESCAPE_SEQUENCE; }
	
	/** Unique dialog/ui extension/node ID. This is a running number appended to
	 * the default extension name resource string. */
	private String			mDialogId;
	/**
	 * Shared by all instances and advanced once per construction, subdialogs included; clone does
	 * not advance it.
	 */
	private static int 		sIdCounter = 1;
	
	/** Indicates whether or not this dialog is a subdialog to another primary dialog. */
	private boolean			mIsSubDialog;
	
	/** Location used for when dialog is accessed using the command syntax runtime. */
	private CommandLocation	mCommandLocation;
	
	/** User-readable dialog title. */
	private String 			mDialogTitle;
	
	/** User-interface panels (a.k.a. tabs). */
	private LinkedList<PanelDefinition> mPanels;
	/**
	 * The constructors leave this null; only setCurrentPanel and removePanel assign it.
	 */
	private PanelDefinition mCurrentPanel; // Panel to which components are added or changed.
	
	/** String containing the command syntax associated with the dialog results. */
	private String			mDialogSyntax;
	
	/** Required add-on extension module(s). */
	private Vector<AddOnType> mRequiredAddOns;
	
	/** Hash map containing language resources (key: language tag, value: byte buffer containing contents of java properties file). */
	private HashMap<String, ByteBuffer> mLanguageResources;

	/** Parent dialog (if subdialog). */
	private DialogDefinition mParentDefinition;
	
	/** R Scoring Script Content (if Modeler Plugin) */
	private String mRScoringScript;
	
	/** Help file path. */
	private String			mHelpFileName;

	/** Custom properties file path. */
	private String			mCustomPropertiesPath;
	
	/** Path of node icon to be used. */
	private String			mNodeIcon;

	/** Indicates if dialog is modal. */
	private boolean			mIsModal;
	
	/** Does the model have scoring rules */
	private boolean			canScore;
	
	/** Indicates whether or not dialog is for Modeler or Statistics. */
	private AppType appType;
	
	/** Script type (if Modeler Plugin) */
	private ScriptType scriptType;
	
	/** Node type (if Modeler Plugin) */
	private NodeType nodeType;

	/** Palette type (if Modeler Plugin) */
	private PaletteType mPaletteType;
	
	/**
	 * A top-level Statistics dialog with no parent.
	 */
	public DialogDefinition() {
		this(null, AppType.STATS);
	}

	/**
	 * parentDefinition must be non-null, since its app type is read here.
	 */
	public DialogDefinition(DialogDefinition parentDefinition) {
		this(parentDefinition, parentDefinition.getAppType());
	}

	/**
	 * A null parent makes a top-level dialog. Only a top-level dialog gets a CommandLocation.
	 */
	public DialogDefinition(DialogDefinition parentDefinition, AppType appType) {
		mIsSubDialog = (parentDefinition != null);
		mParentDefinition = parentDefinition;
		mPanels = new LinkedList<PanelDefinition>();
		mLanguageResources = new HashMap<String, ByteBuffer>();
		mRequiredAddOns = new Vector<AddOnType>();
		mDialogTitle = ""; //$NON-NLS-1$
		mDialogSyntax = ""; //$NON-NLS-1$
		mRScoringScript = ""; //$NON-NLS-1$
		mHelpFileName = ""; //$NON-NLS-1$
		mCustomPropertiesPath = ""; //$NON-NLS-1$
		mNodeIcon = ""; //$NON-NLS-1$
		mIsModal = false;
		canScore = false;
		this.appType = appType;
		// The script type is derived only here; a later setAppType leaves it unchanged.
		scriptType = (appType == AppType.MODELER) ? ScriptType.R : ScriptType.SYNTAX;
		nodeType = NodeType.MODEL;
		mPaletteType = PaletteType.MODELING;
		// The resource text gets the counter appended; with the counter at 3 the ID ends in "3"
		// and the counter becomes 4.
		mDialogId = UIToolResUtil.getString("IDS_DEF_EXTENSION_NAME") + sIdCounter++; //$NON-NLS-1$
		// A subdialog has no command location, so members that use it check isSubDialog first.
		if (!mIsSubDialog) {
			mCommandLocation = new CommandLocation();
		} else {
			mCommandLocation = null;
		}
		
    }

	/** If a language resource is added, the language tag is the key, the byte buffer contains
	 * the properties keys/values. */
	public void addLanguageResource(String langTag, ByteBuffer bytes) {
		// A second resource for the same tag replaces the first.
		mLanguageResources.put(langTag, bytes);
	}

	/** Removes language resource from this definition.
	 * @param langTag language tag (key)
	 * @return removed resource (or null if not found).
	 */
	public ByteBuffer removeLanguageResource(String langTag) {
		return mLanguageResources.remove(langTag);
	}

	/**
	 * Gets hashmap of language resources (key: language tag, value: bytebuffer of terms/labels).
	 */
	public HashMap<String, ByteBuffer> getLanguageResources() {
		// Returns the live map, so changes made by the caller change this definition.
		return mLanguageResources;
	}

	/**
	 * Wraps SELF_VALUE in the escape sequence on both sides, giving "%%ThisValue%%".
	 * PanelDefinition uses this as its default syntax.
	 */
	public static String getSelfValue() {
		return ESCAPE_SEQUENCE + SELF_VALUE + ESCAPE_SEQUENCE;
	}
	
	/** Gets dialog extension/node ID */
	public String getDialogId() {
		return mDialogId;
	}
	
	/** Sets dialog extension/node ID */
	public void setDialogId(String id) {
		mDialogId = id;
		
		// If not a subdialog, need to set the command location's command ID.
		if (!isSubDialog()) {
			// Keeps the command ID equal to the dialog ID; a subdialog has no command location to
			// update.
			mCommandLocation.setCommandId(mDialogId);
		}
	}
	
	/**
	 * Requires a current panel. Only the current panel and its sub-panels are searched, unlike
	 * hasFieldChooser, which scans every panel.
	 */
	public boolean hasSourceList() {
		return mCurrentPanel.hasSourceList();	
	}

	/** Does this dialog have a field chooser component? */
	public boolean hasFieldChooser() {
		boolean hasIt = false;
		for (PanelDefinition panel : mPanels) {
			if (panel.hasFieldChooser()) {
				hasIt = true;
				break;
			}
		}
		return hasIt;
	}
	
	/**
	 * Requires a current panel and searches only that panel and its sub-panels.
	 */
	public boolean hasTargetList() {
		return mCurrentPanel.hasTargetList();
	}
	
	public boolean isSubDialog() {
		return mIsSubDialog;
	}
	
	/** If this dialog is a subdialog, this gets its parent dialog definition. */
	public DialogDefinition getParentDefinition() {
		return mParentDefinition;
	}
	
	public PanelDefinition getCurrentPanel() {
		return mCurrentPanel;
	}
	
	/** Gets command syntax location. */
	public CommandLocation getCommandLocation() {
		return mCommandLocation;
	}
	
	/** Sets current panel by index; returns false if the index is out of range. */
	public boolean setCurrentPanel(int index) {
		// Valid indexes are 0 to size-1. On false the current panel is left unchanged.
		if (index > -1 && index < mPanels.size()) {
			mCurrentPanel = mPanels.get(index);
			return true;
		}
		
		return false;
	}
	
	/** Gets panel count.
	 */
	public int getPanelCount() {
		return mPanels.size();
	}

	public String getDialogTitle() {
		return mDialogTitle;
	}
	
	public void setDialogTitle(String title) {
		mDialogTitle = title;
		
		// If not a subdialog and command location does not have a title,
		// copy the dialog title to the command title.
		if (!isSubDialog()) {
			String cmdTitle = mCommandLocation.getCommandTitle();
			// Only a null or empty command title is filled in, so a command title set earlier is
			// kept.
			if (cmdTitle == null || cmdTitle.length() == 0) {
				mCommandLocation.setCommandTitle(mDialogTitle);
			}
		}
	}
	
	public String getDialogSyntax() {
		return mDialogSyntax;
	}
	
	public void setDialogSyntax(String syntax) {
		mDialogSyntax = syntax;
	}
	
	/**
	 * Returns the live vector, not a copy.
	 */
	public Vector<AddOnType> getRequiredAddOns() {
		return mRequiredAddOns;
	}

	public void clearRequiredAddOns() {
		mRequiredAddOns.clear();
	}

	/**
	 * Returns the live list; adding to it directly does not change the current panel.
	 */
	public LinkedList<PanelDefinition> getPanels() {
		return mPanels;
	}
	
	/** Adds a panel definition at the given index, or at the end if the index is out of range. */
	public void addPanel(PanelDefinition defPanel, int index) {
		// An index equal to size appends. Negative or too-large indexes also append, so -1 means
		// "add at end".
		if (index > -1 && index <= mPanels.size()) {
			mPanels.add(index, defPanel);
		} else {
			mPanels.addLast(defPanel);
		}
		
	}

	/** Removes a panel definition. */
	public boolean removePanel(PanelDefinition defPanel) {
		// Removes the first panel equal to defPanel, if any.
		boolean wasRemoved = mPanels.remove(defPanel);
		
		// No panels left; add an empty one.
		if (mPanels.size() == 0) {
			mCurrentPanel = new PanelDefinition();
			mPanels.add(mCurrentPanel);
		} else if (wasRemoved && mCurrentPanel == defPanel) {
			mCurrentPanel = mPanels.getFirst();
		}
		
		return wasRemoved;
	}
	
	public String getHelpFileName() {
		return mHelpFileName;
	}
	
	public void setHelpFileName(String fileName) {
		mHelpFileName = fileName;
	}

	/** Gets the custom properties file name. */
	public String getCustomPropertiesFile() {
		return mCustomPropertiesPath;
	}
	
	public void setCustomPropertiesFile(String propsPath) {
		mCustomPropertiesPath = propsPath;
	}
	
	/** Is this dialog modal? */
	public boolean isModal() {
		return mIsModal;
	}
	
	public void setIsModal(boolean isModal) {
		mIsModal = isModal;
	}
	
	public boolean canScore() {
		return canScore;
	}
	
	public void setCanScore(boolean canScore) {
		this.canScore = canScore;
	}
	
	/** Gets app type. */
	public AppType getAppType() {
		return appType;
	}
	
	/** Sets app type. */
	public void setAppType(AppType appType) {
		// Does not update scriptType, which was set from the app type at construction.
		this.appType = appType;
	}
	
	/** Gets script type (if plugin used for Modeler) */
	public ScriptType getScriptType() {
		return scriptType;
	}
	
	/** Sets script type (if plugin used for Modeler) */
	public void setScriptType(ScriptType scriptType) {
		this.scriptType = scriptType;
	}
	
	/** Gets Modeler node type (if plugin used for Modeler) */
	public NodeType getNodeType() {
		return nodeType;
	}
	
	/** Sets Modeler node type (if plugin used for Modeler) */
	public void setNodeType(NodeType nodeType) {
		this.nodeType = nodeType;
	}
	
	/** Gets node palette that Modeler node will be on (if plugin used for Modeler) */
	public PaletteType getNodePalette() {
		return mPaletteType;
	}
	
	/** Sets node palette that Modeler node will be on (if plugin used for Modeler) */
	public void setNodePalette(PaletteType paletteType) {
		mPaletteType = paletteType;
	}
	
	/** Gets R scoring script (if plugin used for Modeler) */
	public String getRScoringScript() {
		return mRScoringScript;
	}
	
	/** Sets R scoring script (if plugin used for Modeler) */
	public void setRScoringScript(String RScript) {
		mRScoringScript = RScript;
	}
	
	/** Gets node icon file (if plugin used for Modeler) */
	public String getNodeIconFile() {
		return mNodeIcon;
	}
	
	/** Sets path of node icon file (if plugin used for Modeler) */
	public void setNodeIconFile(String path) {
		mNodeIcon = path;
	}
	
    /**
     * Gives the clone its own panel, add-on and language containers, so adding or removing entries
     * does not affect the original. The panels, buffers, command location and current panel are
     * still shared objects. Returns null if the superclass clone throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
    	try {
    		DialogDefinition clone = (DialogDefinition) super.clone();
    		clone.mPanels = new LinkedList<PanelDefinition>(mPanels);
    		clone.mRequiredAddOns = new Vector<AddOnType>(mRequiredAddOns);
    		clone.mLanguageResources = new HashMap<String, ByteBuffer>(mLanguageResources);
          	return clone;
    	} catch (CloneNotSupportedException exception) {
    	   return null;
    	}
    }
}
