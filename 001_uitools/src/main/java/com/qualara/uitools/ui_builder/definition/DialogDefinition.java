/*
 * Holds the editable model of one dialog: its ordered panels, title, syntax, language resources,
 * required add-ons and display flags. A dialog built with a parent is a sub-dialog and has no
 * CommandLocation or ValidationHolder of its own. Validation lookups walk up to the top-level
 * ancestor instead. The setters for id, title and compat mode keep the top-level CommandLocation
 * in step with the dialog. mCurrentPanel starts null and is only set by setCurrentPanel or
 * removePanel, so the current-panel queries need one of those calls first. getAllEnableControls
 * and getParentPanel search every panel, including nested groups, radio items and sub-dialog
 * buttons.
 */
package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.res.UIToolResUtil;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;

public class DialogDefinition extends ObjectDefinition implements Cloneable {

    // Language resource name type and escape sequence  
    private static final String PROPS_FILE_ID = "__props_file__";
    private static final String ESCAPE_SEQUENCE = "%%";
    
    /**
     * Returned only wrapped in ESCAPE_SEQUENCE on both sides by getSelfValue.
     */
    private static final String s_selfValue = "ThisValue";
    private String mDialogId;
    private ScriptType scriptType;
    private boolean mIsSubDialog;
    private NodeType nodeType;
    private PaletteType mPaletteType;
    private AppType appType;
    
    /**
     * Maps a resource key to its raw bytes. Putting an existing key replaces its earlier buffer.
     */
    private HashMap<String, ByteBuffer> mLanguageResources;

    /**
     * Stays null after construction until setCurrentPanel or removePanel assigns it.
     */
    private PanelDefinition mCurrentPanel;
    private LinkedList<PanelDefinition> mPanels;
    private String mDialogTitle;
    private boolean canScore;
    private String mDialogSyntax;
    private String mRScoringScript;
    private String mCustomPropertiesPath;
    private String mHelpFileName;
    private String mNodeIcon;
    private DialogDefinition mParentDefinition;
    private Set<AddOnType> mRequiredAddOns;
    private boolean mIsModal;
    private boolean mIsTabbed;
    private boolean mIsCompatMode;
    /**
     * when the dialog has a commandLocation object, the dialogId === the command action id.
     */
    private CommandLocation mCommandLocation;
    private String mDatasetSeletorId;
	private JFrame mFrame;
    private ValidationHolder mValidationHolder;
    private HashMap<String, String> mPeerJarNames;
    private String mSourceExtensionPath;

    
    public DialogDefinition(AppType appType) {
        this(null, appType);
    }
    
    public DialogDefinition(DialogDefinition parent) {
        this(parent, parent.getAppType());
    }
    
    /**
     * The sub-dialog flag depends only on whether parent is non-null, so the public one-argument
     * constructor always yields a top-level dialog.
     */
    public DialogDefinition(DialogDefinition parent, AppType appType) {
    	
        mIsSubDialog = parent != null;
        this.mParentDefinition = parent;
        mPanels = new LinkedList<PanelDefinition>();
        mLanguageResources = new HashMap<String, ByteBuffer>();
        mRequiredAddOns = new HashSet<AddOnType>();

        mDialogTitle = "";
        mDialogSyntax = "";
        mRScoringScript = "";
        mHelpFileName = "";
        mCustomPropertiesPath = "";
        mNodeIcon = "";

        mIsModal = false;
        canScore = false;
        mIsTabbed = true;
        mIsCompatMode = false;

        if (mIsSubDialog) {
            // sub-dialogs don't support tabs
            mIsTabbed = false;
        } else {
            if (parent != null) {
                mIsTabbed = parent.IsTabbedDlg();
                mIsCompatMode = parent.IsCompatMode();
            }
        }

        this.appType = appType;
        // Modeler dialogs default to R scripts; every other app type defaults to syntax.
        scriptType = appType == AppType.MODELER ? ScriptType.R : ScriptType.SYNTAX;
        nodeType = NodeType.MODEL;
        mPaletteType = PaletteType.MODELING;

        // Field initializers run before this constructor body, so this replaces the initial value
        // 1 from the mIdCounter declaration with a random suffix.
        mIdCounter = getRanddomID();
        // The id is the localized default extension name followed by the number, for example that
        // name plus 432.
        mDialogId = UIToolResUtil.getString("IDS_DEF_EXTENSION_NAME") + mIdCounter;
       
        // Only top-level dialogs create these two objects. For sub-dialogs getCommandLocation
        // returns null, and getValidationHolder must delegate to the parent.
        if (!mIsSubDialog) {
            mCommandLocation = new CommandLocation();
            mCommandLocation.setCommandActionId(mDialogId);
            // This must run after mIsCompatMode is assigned above, because the version number is
            // chosen from that flag.
            updateCommandLocationVersionNumber();
            mValidationHolder = new ValidationHolder();
        } else {
            mCommandLocation = null;
        }

        mDatasetSeletorId = "";
		mFrame = null;
		// The peer jar map is created lazily by addPeerJar, so getPeerJars returns null until the
		// first jar is added.
		mPeerJarNames = null;
		
	}

    public void setBuilderFrame(JFrame builderFrame) {
		mFrame = builderFrame;
	}
    
    public JFrame getBuilderFrame() {
    	return mFrame;
    }

    /**
     * Compat mode gets version -1 and normal mode gets 2. It is only called when mCommandLocation
     * exists, that is, for top-level dialogs.
     */
    private void updateCommandLocationVersionNumber() {
        if (mIsCompatMode) {
            mCommandLocation.setVersionNumber(-1);
        } else {
            mCommandLocation.setVersionNumber(2);
        }
    }

    public static String getPropsFileId() {
        return PROPS_FILE_ID;
    }

    public static String getEscapeSequence() {
        return ESCAPE_SEQUENCE;
    }
    
    /**
     * Recurses up the parent chain, so every sub-dialog shares the holder of its top-level
     * ancestor.
     */
    public ValidationHolder getValidationHolder() {
        if (getParentDefinition() != null) {
            return getParentDefinition().getValidationHolder();
        }
        return mValidationHolder;
    }
    
    public void addLanguageResource(String key, ByteBuffer value) {
        mLanguageResources.put(key, value);
    }

    public ByteBuffer removeLanguageResource(String key) {
        return mLanguageResources.remove(key);
    }

    /**
     * Returns the live map, so changes made by callers change this dialog's resources.
     */
    public HashMap<String, ByteBuffer> getLanguageResources() {
        return mLanguageResources;
    }

    public void addPeerJar(String jarID, String jarName) {
    	
    	if (mPeerJarNames == null) {
    		mPeerJarNames = new HashMap<String,String>(); 
    	}
    	
    	mPeerJarNames.put(jarID, jarName);
    }
    
    public HashMap<String, String> getPeerJars() {
    	return mPeerJarNames;
    }

    public String getSourceExtensionPath() {
        return mSourceExtensionPath;
    }

    public void setSourceExtensionPath(String path) {
        mSourceExtensionPath = path;
    }
    
    /**
     * Builds the literal token "%%ThisValue%%".
     */
    public static String getSelfValue() {
        return ESCAPE_SEQUENCE + s_selfValue + ESCAPE_SEQUENCE;
    }

    private long mIdCounter = 1;

    public String getDialogId() {
        return mDialogId;
    }

    /**
     * For top-level dialogs the command action id is kept equal to the dialog id.
     */
    public void setDialogId(String dialogId) {
        mDialogId = dialogId;
        if (!isSubDialog()) {
            mCommandLocation.setCommandActionId(mDialogId);
        }
    }

    /**
     * Looks only at the current panel and needs one to be set first, otherwise mCurrentPanel is
     * null.
     */
    public boolean hasSourceList() {
        return mCurrentPanel.hasSourceList();
    }

    public boolean hasFieldChooser() {
        return hasFieldChooser(null);
    }

    /**
     * Asks every panel and does not stop at the first hit. The no-argument overload passes null
     * through to PanelDefinition.hasFieldChooser.
     */
    public boolean hasFieldChooser(String controlId) {
        boolean hasIt = false;
        for (PanelDefinition panel : mPanels) {
            if (panel.hasFieldChooser(controlId)) {
                hasIt = true;
            }
        }

        return hasIt;
    }
    
    /**
     * Returns the first match in panel order, or null when no panel holds the id.
     */
    public PanelElementDefinition getPanelElement(String controlId) {
        PanelElementDefinition ctrlDef = null;
        
        for (PanelDefinition panel : mPanels) {
            ctrlDef = panel.getPanelElement(controlId);
            if (ctrlDef != null) {
                return ctrlDef;
            }
        } 

        return ctrlDef;
    }
    
    /**
     * Stops at the first panel that reports a dataset selector.
     */
    public boolean hasDataselector() {
        boolean has = false;
        for (PanelDefinition p : mPanels) {
            if (p.hasDatasetSelector()) {
                has = true;
                break;
            }
        }
        
        return has;
    }
    
    /**
     * Collects controls that can act as the enable control for panelDef. It excludes panelDef
     * itself and any element that already names panelDef as its enable control, so no two controls
     * enable each other.
     */
    public Vector<PanelElementDefinition> getAllEnableControls(PanelElementDefinition panelDef) {
        Vector<PanelElementDefinition> controlIds = new Vector<PanelElementDefinition>();

        int panelIdx = getParentPanel(panelDef.getControlId());
        if (IsTabbedDlg() && (panelDef instanceof PanelDefinition)) {
            panelIdx++;
        }
        Vector<String> controlIdVector = new Vector<String>();
        for (int panelIterator = 0; panelIterator < mPanels.size(); panelIterator++) {
            PanelDefinition list = mPanels.get(panelIterator);

            final int elementCount = list.getElementCount();
            for (int elemIdx = 0; elemIdx < elementCount; ++elemIdx) {
                final PanelElementDefinition elem = list.getPanelElement(elemIdx);
                String controlId = elem.getControlId();

                if (!panelDef.getControlId().equals(controlId)
                        && !elem.hasEnableCtrlId(panelDef.getControlId())
                        && !controlIdVector.contains(controlId)) {

                 // Eligible kinds: target lists, field choosers, check boxes, check box groups,
                 // item groups, radio groups, combo boxes whose source is not dynamic, and list
                 // boxes that are neither checkbox_select nor dynamic.
                 boolean isEnableCtrl = (elem instanceof TargetListDefinition)
                    || (elem instanceof FieldChooserDefinition) || (elem instanceof CheckBoxDefinition)
                    || (elem instanceof CheckBoxGroupDefinition) || (elem instanceof ItemGroupDefinition)
                    || ((elem instanceof ComboBoxDefinition) && !((ComboBoxDefinition)elem).isDynamicSourceType()) 
                    || (elem instanceof RadioGroupDefinition)
                    // ListBox checkbox_select type to be able to enable/disable is not support yet,
                    // so it cannot define as enableCtrlId
                    || (elem instanceof ListBoxDefinition &&
                            ((ListBoxDefinition)elem).getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select
                            && !((ListBoxDefinition)elem).isDynamicSourceType());

                        if (isEnableCtrl) {
                            // A check box group contributes its eligible children. It adds itself
                            // only when panelDef is not one of its members, so a control cannot be
                            // enabled by its own group.
                            if (elem instanceof CheckBoxGroupDefinition) {
                                boolean thereCtrlInside = ((CheckBoxGroupDefinition)elem).getPanelElement(panelDef.getControlId()) != null;
                                ((CheckBoxGroupDefinition)elem).getAllEnableControlsF(panelDef.getControlId(), controlIds);
                                // only add checkboxgroup if we don't add any chlid of the group
                                if (!thereCtrlInside) {
                                    controlIds.add(elem);
                                }
                            } else if (elem instanceof RadioGroupDefinition) {

                        	    // A radio group that holds panelDef as a radio item is skipped
                        	    // entirely. Otherwise its children are added, and the group itself
                        	    // is added only if panelDef is not nested inside it.
                        	    if (!((RadioGroupDefinition)elem).containsRadio(panelDef.getControlId())) {
                                    ((RadioGroupDefinition)elem).getAllEnableControls(panelDef.getControlId(), controlIds);
                                    // only add radiogroup if we don't add any chlid of the group
                                    if (!((RadioGroupDefinition)elem).isNestedControl(panelDef.getControlId())) {
                                        controlIds.add(elem);
                                    }
                        	    }
                            } else {
                                // An item group never adds itself, only its eligible children.
                                if (elem instanceof ItemGroupDefinition) {
                                    ((ItemGroupDefinition)elem).getAllEnableControlsF(panelDef.getControlId(), controlIds);
                                } else {
                                    controlIds.add(elem);
                                }
                            }
                        }
                }
            } 
        }

        // A sub-dialog also offers its parent's candidates, gathered by the same method. This
        // repeats up the chain, so controls of every ancestor can be chosen.
        if (isSubDialog() && getParentDefinition() != null) {
            Vector<PanelElementDefinition> subEnables = getParentDefinition().getAllEnableControls(panelDef);
            if (subEnables.size() > 0) {
                for (PanelElementDefinition elem : subEnables) {
                    controlIds.add(elem);
                }
            }
        }
        
        return controlIds;
    }
    /**
     * Returns the index of the panel that holds controlId, or -1. A panel matches on its own id, a
     * direct element, an item group member, a radio item or a radio item's child, or a control in
     * a sub-dialog button's current panel. For example, an id inside the second panel returns 1.
     */
    public int getParentPanel(String controlId) {
        for (int i = 0; i < mPanels.size(); i++) {
            PanelDefinition list = mPanels.get(i);
            if (list.getControlId().equals(controlId)) {
                return i;
            }
            final int elementCount = list.getElementCount();
            for (int j = 0; j < elementCount; ++j) {
                final PanelElementDefinition elem = list.getPanelElement(j);
                if (elem.getControlId().equals(controlId)) {
                    return i; 
                }
                if (elem instanceof ItemGroupDefinition) {
                    boolean found = ((ItemGroupDefinition)elem).containsControl(controlId);
                    if (found) {
                        return i;
                    } 
                } else if (elem instanceof RadioGroupDefinition) {
                    RadioGroupDefinition radioGroup = (RadioGroupDefinition) elem;
                    int radioCount = radioGroup.radioItemCount();
                    for (int k = 0; k < radioCount; ++k) {
                        RadioItemDefinition radioItem = radioGroup.getRadioItem(k);
                        if (radioItem.getControlId().equals(controlId)) {
                            return i;
                        } else {
                            int childCount = radioItem.getElementCount();
                            for (int l = 0; l < childCount; ++l) {
                                PanelElementDefinition child = radioItem.getPanelElement(l);
                                if (child.getControlId().equals(controlId)) {
                                    return i; 
                                }
                            }
                        }
                    }
                } else if (elem instanceof SubDlgButtonDefinition) {
                    // Only the sub-dialog's current panel is searched, not all of its panels.
                    DialogDefinition subDlgDefinition = ((SubDlgButtonDefinition)elem).getDialogDefinition();
                    if (subDlgDefinition.getCurrentPanel().containsControl(controlId)) {
                        return i;
                    }
                }
            } 
        }

        return -1;
    }

    private boolean isTabPanel(String controlId) {
        boolean is = false;
        for (PanelDefinition p : mPanels) {
            if (p.getControlId().equals(controlId)) {
                is = true;
                break;
            }
        }

        return is;
    }
    
    /**
     * Uses the distance between a random value below 10000 and its nearest integer, which lies
     * between 0 and 0.5. For example, 1234.5678 rounds to 1235, the distance is 0.4322, and the
     * result is 432. The result is always between 0 and 500.
     */
    private long getRanddomID() {
        //  get 3 digits number to use for IDs
        double num = Math.random() * 10000;
        double prefix = Math.round(num);
        double mRanddomID = Math.abs(num - prefix);
        mRanddomID = Math.round(mRanddomID * 1000);
        return (long)mRanddomID;
    }

    public boolean hasTargetList() {
        return mCurrentPanel.hasTargetList();
    }

    public boolean isSubDialog() {
        return mIsSubDialog;
    }

    public DialogDefinition getParentDefinition() {
        return mParentDefinition;
    }

    public PanelDefinition getCurrentPanel() {
        return mCurrentPanel;
    }
    
    /**
     * Search the current panel of the dialog for <code>controlId</code> and return
     *   the first SubButton that matches, or <code>null</code> if not found.
     */
    public SubDlgButtonDefinition getSubDlgButtonFromCurrentPanel(String controlId){
        return this.getCurrentPanel().findSubButtonFromPanel(controlId);
        
    }

    public CommandLocation getCommandLocation() {
        return mCommandLocation;
    }

    /**
     * An out-of-range index returns false and leaves the current panel unchanged.
     */
    public boolean setCurrentPanel(int index) {
        if (index > -1 && index < mPanels.size()) {
            mCurrentPanel = mPanels.get(index);
            return true;
        } else {
            return false;
        }
    }

    public int getPanelCount() {
        return mPanels.size();
    }

    public String getDialogTitle() {
        return mDialogTitle;
    }

    /**
     * The title is copied to the command title only while that title is null or empty, so a
     * command title already set is never overwritten.
     */
    public void setDialogTitle(String title) {
        mDialogTitle = title;
        if (!isSubDialog()) {
            String commandTitle = mCommandLocation.getCommandTitle();
            if (commandTitle == null || commandTitle.length() == 0) {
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
    
    public Set<AddOnType> getRequiredAddOns() {
        return mRequiredAddOns;
    }

    public void clearRequiredAddOns() {
       mRequiredAddOns.clear();
    }
    
    public LinkedList<PanelDefinition> getPanels() {
        return mPanels;
    }

    /**
     * An index of size() inserts at the end. Any index outside 0..size(), for example -1, or 5
     * with three panels, also appends.
     */
    public void addPanel(PanelDefinition panel, int index) {
        if (index > -1 && index <= mPanels.size()) {
            mPanels.add(index, panel);
        } else {
            mPanels.addLast(panel);
        }
    }

    public boolean removePanel(PanelDefinition panel) {
        return removePanel(panel, true);
    }

    /**
     * If the list ends up empty, even when the panel was not in it, a fresh PanelDefinition
     * becomes current. It is added to the list only when addDefault is true.
     */
    public boolean removePanel(PanelDefinition panel, boolean addDefault) {
        boolean removed = mPanels.remove(panel);
        if (mPanels.size() == 0) {
            mCurrentPanel = new PanelDefinition();
            if (addDefault) {
                mPanels.add(mCurrentPanel);
            }
        } else if (removed && mCurrentPanel == panel) {
            // Removing the current panel while others remain makes the first panel current.
            mCurrentPanel = mPanels.getFirst();
        }

        return removed;
    }

    public String getHelpFileName() {
        return mHelpFileName;
    }

    public void setHelpFileName(String fileName) {
        mHelpFileName = fileName;
    }

    public String getCustomPropertiesFile() {
        return mCustomPropertiesPath;
    }

    public void setCustomPropertiesFile(String fileName) {
        mCustomPropertiesPath = fileName;
    }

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

    public AppType getAppType() {
        return appType;
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public boolean IsTabbedDlg() {
        return mIsTabbed;
    }
    
    public void setTabbed(boolean isTabbed) {
        mIsTabbed = isTabbed;
    }
    
    public ScriptType getScriptType() {
        return scriptType;
    }

    public void setScriptType(ScriptType scriptType) {
        this.scriptType = scriptType;
    }

    public NodeType getNodeType() {
        return nodeType;
    }

    public void setNodeType(NodeType nodeType) {
        this.nodeType = nodeType;
    }
    
    public PaletteType getNodePalette() {
        return mPaletteType;
    }

    public void setNodePalette(PaletteType paletteType) {
        mPaletteType = paletteType;
    }

    public String getRScoringScript() {
        return mRScoringScript;
    }

    public void setRScoringScript(String script) {
        mRScoringScript = script;
    }

    public String getNodeIconFile() {
        return mNodeIcon;
    }

    public void setNodeIconFile(String fileName) {
        mNodeIcon = fileName;
    }

    public boolean IsCompatMode() {
        return mIsCompatMode;
    }

    /**
     * Only top-level dialogs have a CommandLocation whose version needs updating.
     */
    public void setIsCompatMode(boolean compatMode) {
        mIsCompatMode = compatMode;
        if (!isSubDialog()) {
            updateCommandLocationVersionNumber();
        }
    }

    /**
     * Copies the panel list, add-on set and resource map into new containers that still share
     * their elements. All other references, such as the current panel, command location,
     * validation holder, parent and peer jar map, stay shared with the original.
     */
    public Object clone() {
        try {
            DialogDefinition clone = (DialogDefinition) super.clone();
            clone.mPanels = new LinkedList<PanelDefinition>(mPanels);
            clone.mRequiredAddOns = new HashSet<AddOnType>(mRequiredAddOns);
            clone.mLanguageResources = new HashMap<String, ByteBuffer>(mLanguageResources);
            return clone;
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }
    
    public String getDatasetSeletorId() {
        return mDatasetSeletorId;
    }

	public void setDatasetSeletorId(String datasetSeletorId) {
		mDatasetSeletorId = datasetSeletorId;
	}

}
