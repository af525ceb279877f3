/*
 * Holds the editable model of a custom dialog: an ordered list of panel definitions with a
 * current-panel pointer, per-language resource buffers, required add-ons, and the dialog-level
 * settings such as title, syntax, script type, node type and palette. A definition built with a
 * parent is a sub-dialog. Only a top-level one owns a CommandLocation, which the id, title and
 * compatibility setters keep in step. Queries such as getParentPanel, getPanelElement and
 * getAllEnableControls walk every panel's elements and look into radio, item and checkbox groups.
 * getAllEnableControls also gathers candidates from the parent chain.
 */
package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.res.UIToolResUtil;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;

public class DialogDefinition  extends ObjectDefinition implements
		Cloneable {

	// --- Constants
	private static final String PROPS_FILE_ID = "__props_file__"; //$NON-NLS-1$

	private static final String ESCAPE_SEQUENCE = "%%"; //$NON-NLS-1$

	private static final String SELF_VALUE = "ThisValue"; //$NON-NLS-1$

	// --- Variable ---//
	/**
	 * @see #getPanels()
	 */
	private LinkedList<PanelDefinition> mPanels;

	/**
	 * @see #addLanguageResource(String, ByteBuffer)
	 * @see #removeLanguageResource(String)
	 */
	private HashMap<String, ByteBuffer> mLanguageResources;

	/**
	 * True when the definition was built with a non-null parent. It is fixed at construction and
	 * decides whether mCommandLocation exists.
	 */
	private boolean mIsSubDialog;

	/**
	 * @see #setCurrentPanel(int)
	 */
	private PanelDefinition mCurrentPanel;

	/**
	 * @see #getDialogTitle()
	 * @see #setDialogTitle(String)
	 */
	private String mDialogTitle;

	/**
	 * Starts as the resource string IDS_DEF_EXTENSION_NAME followed by the number from
	 * getRanddomID. For top-level dialogs it is mirrored as the command action id.
	 */
	private String mDialogId;

	private boolean canScore;

	private AppType appType;

	private ScriptType scriptType;

	private NodeType nodeType;

	private PaletteType mPaletteType;

	private String mRScoringScript;

	/**
	 * @see #getDialogSyntax()
	 * @see #setDialogSyntax(String)
	 */
	private String mDialogSyntax;

	/**
	 * @see #getHelpFileName()
	 * @see #setHelpFileName(String)
	 */
	private String mHelpFileName;

	private String mNodeIcon;

	/**
	 * Created only for top-level dialogs and null for sub-dialogs, which is why every method here
	 * that touches it checks isSubDialog or mIsSubDialog first.
	 */
	private CommandLocation mCommandLocation;

	private DialogDefinition mParentDefinition;

	/**
	 * @see #getCustomPropertiesFile()
	 * @see #setCustomPropertiesFile(String)
	 */
	private String mCustomPropertiesPath;

	private boolean mIsModal;

	/**
	 * @see #getRequiredAddOns()
	 */
	private Set<AddOnType> mRequiredAddOns;

	private boolean mIsTabbed;

	private boolean mIsCompatMode;

	/**
	 * The initializer value is replaced in the constructor by getRanddomID, so this holds a number
	 * from 0 to 500 that is used to build the default dialog id.
	 */
	private long mIdCounter = 1;

	private String mDatasetSeletorId;
	
	/**
	 * Swing frame hosting the builder, null until setBuilderFrame is called.
	 */
	private JFrame mFrame;

	// --- Methods ---//
	public DialogDefinition(AppType appType) {
		this(null, appType);
	}

	public DialogDefinition(DialogDefinition parent) {
		// The parent must be non-null because its app type is read here; the sub-dialog inherits
		// that app type.
		this(parent, parent.getAppType());
	}

	public DialogDefinition(DialogDefinition parent, AppType appType) {
		mIsSubDialog = (parent != null);
		this.mParentDefinition = parent;

		mPanels = new LinkedList<PanelDefinition>();

		mLanguageResources = new HashMap<String, ByteBuffer>();

		mRequiredAddOns = new HashSet<AddOnType>();

		// Text settings start as empty strings rather than null, so their getters return empty
		// text until set.
		mDialogTitle = ""; //$NON-NLS-1$
		mDialogSyntax = ""; //$NON-NLS-1$
		mRScoringScript = ""; //$NON-NLS-1$
		mHelpFileName = ""; //$NON-NLS-1$
		mCustomPropertiesPath = ""; //$NON-NLS-1$
		mNodeIcon = ""; //$NON-NLS-1$
		mIsModal = false;
		canScore = false;
		// Top-level dialogs default to tabbed, while sub-dialogs are switched to non-tabbed just
		// below.
		mIsTabbed = true;
		mIsCompatMode = false;

		if (mIsSubDialog) {
			mIsTabbed = false;
		} else if (parent != null) {
			mIsTabbed = parent.IsTabbedDlg();
			mIsCompatMode = parent.IsCompatMode();
		}

		this.appType = appType;
		// Modeler apps default to R scripts; every other app type defaults to syntax.
		this.scriptType = this.appType == AppType.MODELER ? ScriptType.R
				: ScriptType.SYNTAX;
		this.nodeType = NodeType.MODEL;
		this.mPaletteType = PaletteType.MODELING;

		mIdCounter = getRanddomID();

		mDialogId = UIToolResUtil.getString("IDS_DEF_EXTENSION_NAME")
				+ mIdCounter;

		// Only a top-level dialog gets a CommandLocation, seeded with the generated id and with
		// the version number for compatibility mode, which is still false at this point.
		if (!mIsSubDialog) {
			mCommandLocation = new CommandLocation();
			mCommandLocation.setCommandActionId(mDialogId);
			updateCommandLocationVersionNumber();
		} else
			mCommandLocation = null;

		mDatasetSeletorId = "";

		mFrame = null;
	}
	
	public void setBuilderFrame(JFrame frame) {
		mFrame = frame;
	}
	
	public JFrame getBuilderFrame() {
		return mFrame;
	}

	/**
	 * Callers must make sure mCommandLocation exists, that is, the dialog is top-level.
	 * Compatibility mode stores -1, otherwise the RELEASE_24 constant is stored.
	 */
	private void updateCommandLocationVersionNumber() {
		if (mIsCompatMode)
			mCommandLocation.setVersionNumber(-1);
		else
			mCommandLocation.setVersionNumber(CommandLocation.RELEASE_24_VERSION_NUMBER);
	}

	public static String getPropsFileId() {
		return PROPS_FILE_ID;
	}

	public static String getEscapeSequence() {
		return ESCAPE_SEQUENCE;
	}

	/**
	 * Adding a language that is already present replaces its buffer, which is stored by reference.
	 */
	public void addLanguageResource(String language,
			ByteBuffer languageResource) {
		mLanguageResources.put(language, languageResource);
	}

	public ByteBuffer removeLanguageResource(String language) {
		return mLanguageResources.remove(language);
	}

	/**
	 * Returns the live map, so changes made through it take effect without going through the add
	 * and remove methods.
	 */
	public HashMap<String, ByteBuffer> getLanguageResources() {
		return mLanguageResources;
	}

	/**
	 * Wraps the self placeholder in the escape sequence on both sides, giving %%ThisValue%%.
	 */
	public static String getSelfValue() {
		return ESCAPE_SEQUENCE + SELF_VALUE + ESCAPE_SEQUENCE;
	}

	public String getDialogId() {
		return mDialogId;
	}

	/**
	 * For top-level dialogs the command action id is kept equal to the dialog id. Sub-dialogs have
	 * no CommandLocation and skip that step.
	 */
	public void setDialogId(String dialogId) {
		this.mDialogId = dialogId;
		if (!isSubDialog())
			mCommandLocation.setCommandActionId(mDialogId);
	}

	/**
	 * Delegates to the current panel, which stays null until setCurrentPanel succeeds or
	 * removePanel empties the list. A current panel must therefore be set before this call, and
	 * the same holds for hasTargetList.
	 */
	public boolean hasSourceList() {
		return mCurrentPanel.hasSourceList();
	}

	public boolean hasFieldChooser() {
		return hasFieldChooser(null);
	}

	/**
	 * Scans every panel without stopping early and returns true if any panel reports a field
	 * chooser for the id; the no-argument overload passes null.
	 */
	public boolean hasFieldChooser(String id) {
		boolean has = false;
		for (Iterator<PanelDefinition> iter = mPanels.iterator(); iter
				.hasNext();) {
			PanelDefinition pd = iter.next();
			if (pd.hasFieldChooser(id))
				has = true;
		}
		return has;
	}

	/**
	 * Returns the first match in panel order, or null when no panel has the id.
	 */
	public PanelElementDefinition getPanelElement(String id) {
		PanelElementDefinition pe = null;
		for (Iterator<PanelDefinition> iter = mPanels.iterator(); iter
				.hasNext();) {
			PanelDefinition pd = iter.next();
			pe = pd.getPanelElement(id);
			if (pe != null)
				return pe;
		}
		return pe;
	}

	/**
	 * Stops at the first panel that reports a dataset selector.
	 */
	public boolean hasDataselector() {
		boolean has = false;
		for (Iterator<PanelDefinition> iter = mPanels.iterator(); iter
				.hasNext();) {
			PanelDefinition pd = iter.next();
			if (pd.hasDatasetSelector()) {
				has = true;
				break;
			}
		}
		return has;
	}

	/**
	 * Collects the controls from every panel that pedef may use as enable controls. An element is
	 * skipped when it is pedef itself or already lists pedef's id as an enable control. Of the
	 * rest, only these qualify: target lists, field choosers, checkboxes, checkbox, item and radio
	 * groups, non-dynamic combo boxes, and non-dynamic list boxes without checkbox selection.
	 */
	public Vector<PanelElementDefinition> getAllEnableControls(
			PanelElementDefinition pedef) {
		Vector<PanelElementDefinition> enabletCtrlList = new Vector<PanelElementDefinition>();
		int parentPanelIndex = -1;

		int idx = getParentPanel(pedef.getControlId());

		if (IsTabbedDlg() && pedef instanceof PanelDefinition)
			parentPanelIndex = idx;

		int panelIndex = 0;
		Vector<String> enableCtrlIds = new Vector<String>();

		while (panelIndex < mPanels.size()) {
			PanelDefinition panelDef = mPanels.get(panelIndex);
			int elementcount = panelDef.getElementCount();
			for (int i = 0; i < elementcount; i++) {
				PanelElementDefinition ped = panelDef.getPanelElement(i);
				String controlId = ped.getControlId();
				if (pedef.getControlId().equals(controlId)
						|| ped.hasEnableCtrlId(pedef.getControlId())
						|| enableCtrlIds.contains(controlId))
					continue;
				if (ped instanceof TargetListDefinition
						|| ped instanceof FieldChooserDefinition
						|| ped instanceof CheckBoxDefinition
						|| ped instanceof CheckBoxGroupDefinition
						|| ped instanceof ItemGroupDefinition
						|| (ped instanceof ComboBoxDefinition && !((ComboBoxDefinition) ped)
								.isDynamicSourceType())
						|| ped instanceof RadioGroupDefinition
						|| (ped instanceof ListBoxDefinition
								&& ((ListBoxDefinition) ped).getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select && !((ListBoxDefinition) ped)
								.isDynamicSourceType())) {
					// Groups add their nested candidates through their own helpers. A checkbox
					// group is added itself unless it contains pedef. A radio group is skipped
					// entirely if one of its radios is pedef, and is otherwise added unless pedef
					// is nested in it. An item group is never added itself.
					if (ped instanceof CheckBoxGroupDefinition) {
						boolean selfExist = (((CheckBoxGroupDefinition) ped)
								.getPanelElement(pedef.getControlId()) == null) ? false
								: true;
						((CheckBoxGroupDefinition) ped).getAllEnableControlsF(
								pedef.getControlId(), enabletCtrlList);
						if (!selfExist)
							enabletCtrlList.add(ped);
					} else if (ped instanceof RadioGroupDefinition) {
						if (!((RadioGroupDefinition) ped).containsRadio(pedef
								.getControlId())) {
							((RadioGroupDefinition) ped).getAllEnableControls(
									pedef.getControlId(), enabletCtrlList);
							if (!((RadioGroupDefinition) ped)
									.isNestedControl(pedef.getControlId()))
								enabletCtrlList.add(ped);
						}
					} else if (ped instanceof ItemGroupDefinition) {
						((ItemGroupDefinition) ped).getAllEnableControlsF(
								pedef.getControlId(), enabletCtrlList);
					} else
						enabletCtrlList.add(ped);
				}
			}
			panelIndex++;
		}
		// Sub-dialogs also append their parent's candidates. The recursion ends at the top-level
		// dialog, whose parent is null.
		if (isSubDialog() && getParentDefinition() != null) {
			Vector<PanelElementDefinition> enableCtrlIdsParent = getParentDefinition()
					.getAllEnableControls(pedef);
			if (enableCtrlIdsParent.size() > 0) {
				for (PanelElementDefinition ped : enableCtrlIdsParent)
					enabletCtrlList.add(ped);
			}
		}
		return enabletCtrlList;
	}

	/**
	 * Returns the index of the panel whose own id is id, or that holds a control with that id. The
	 * search looks into item groups, into each radio item and its nested elements, and into the
	 * current panel of a sub-dialog button's dialog. It returns -1 when nothing matches; for
	 * example, a control nested in a radio item on the third panel yields 2.
	 */
	public int getParentPanel(String id) {
		int panelIndex = 0;
		while (panelIndex < mPanels.size()) {
			PanelDefinition panelDef = mPanels.get(panelIndex);
			if (panelDef.getControlId().equals(id))
				return panelIndex;
			int elementcount = panelDef.getElementCount();
			for (int i = 0; i < elementcount; i++) {
				PanelElementDefinition ped = panelDef.getPanelElement(i);
				if (ped.getControlId().equals(id))
					return panelIndex;

				if (ped instanceof ItemGroupDefinition) {
					if (((ItemGroupDefinition) ped).containsControl(id))
						return panelIndex;
				} else if (ped instanceof RadioGroupDefinition) {
					RadioGroupDefinition rgd = (RadioGroupDefinition) ped;
					int radioCount = rgd.radioItemCount();
					for (int k = 0; k < radioCount; k++) {
						RadioItemDefinition rid = rgd.getRadioItem(k);
						if (rid.getControlId().equals(id))
							return panelIndex;
						int elementCounts = rid.getElementCount();
						for (int j = 0; j < elementCounts; j++) {
							PanelElementDefinition ped1 = rid
									.getPanelElement(j);
							if (ped1.getControlId().equals(id))
								return panelIndex;
						}
					}
				} else if (ped instanceof SubDlgButtonDefinition) {
					// Only the sub-dialog's current panel is searched, not its other panels.
					DialogDefinition subDialog = ((SubDlgButtonDefinition) ped)
							.getDialogDefinition();
					if (subDialog.getCurrentPanel().containsControl(
							id))
						return panelIndex;
				}

			}
			panelIndex++;
		}
		return -1;
	}

	/**
	 * Matches panel ids only, not the elements inside the panels.
	 */
	private boolean isTabPanel(String id) {
		for (Iterator<PanelDefinition> iter = mPanels.iterator(); iter
				.hasNext();) {
			PanelDefinition pd = iter.next();
			if (pd.getControlId().equals(id))
				return true;
		}
		return false;
	}

	/**
	 * Scales a random value to the range 0 to 10000, takes its distance to the nearest whole
	 * number (at most 0.5) and multiplies that by 1000, giving 0 to 500. For example, 0.12344
	 * gives 1234.4, which rounds to 1234; the distance 0.4 then yields 400.
	 */
	private long getRanddomID() {
		double random = 10000 * Math.random();
		long rl = Math.round(random);
		double finiteValue = Math.abs(random - rl) * 1000;
		return Math.round(finiteValue);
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

	public SubDlgButtonDefinition getSubDlgButtonFromCurrentPanel(String id) {
		return getCurrentPanel().findSubButtonFromPanel(id);
	}

	public CommandLocation getCommandLocation() {
		return mCommandLocation;
	}

	/**
	 * Accepts indexes 0 to size-1. Any other index leaves the current panel unchanged and returns
	 * false.
	 */
	public boolean setCurrentPanel(int panelIndex) {
		if (panelIndex > -1 && panelIndex < mPanels.size()) {
			mCurrentPanel = mPanels.get(panelIndex);
			return true;
		} else
			return false;
	}

	public int getPanelCount() {
		return mPanels.size();
	}

	public String getDialogTitle() {
		return mDialogTitle;
	}

	/**
	 * For top-level dialogs the title is copied to the command location only while its title is
	 * null or empty, so a command title that was set separately is kept.
	 */
	public void setDialogTitle(String title) {
		mDialogTitle = title;
		if (!isSubDialog()) {
			String dlgTitle = mCommandLocation.getCommandTitle();
			if (dlgTitle == null || dlgTitle.length() == 0)
				mCommandLocation.setCommandTitle(mDialogTitle);
		}
	}

	public String getDialogSyntax() {
		return mDialogSyntax;
	}

	public void setDialogSyntax(String syntax) {
		mDialogSyntax = syntax;
	}

	/**
	 * Returns the live set, so callers add to or remove from it directly.
	 */
	public Set<AddOnType> getRequiredAddOns() {
		return mRequiredAddOns;
	}

	public void clearRequiredAddOns() {
		mRequiredAddOns.clear();
	}

	/**
	 * Returns the live list; inserting through it skips addPanel's position handling.
	 */
	public LinkedList<PanelDefinition> getPanels() {
		return mPanels;
	}

	/**
	 * A pos from 0 to size inserts at that position; anything else appends. For example, with 3
	 * panels, pos 3 appends at the end, and pos 7 or -1 appends as well.
	 */
	public void addPanel(PanelDefinition pd, int pos) {
		if (pos > -1 && pos <= mPanels.size())
			mPanels.add(pos, pd);
		else
			mPanels.addLast(pd);
	}

	public boolean removePanel(PanelDefinition pd) {
		return removePanel(pd, true);
	}

	/**
	 * If the list ends up empty, a fresh PanelDefinition becomes current and is added back only
	 * when flag is true, so the one-argument form always leaves at least one panel. If pd was
	 * removed and was current, the first remaining panel becomes current; removing any other panel
	 * keeps the current one.
	 */
	public boolean removePanel(PanelDefinition pd, boolean flag) {
		boolean found = mPanels.remove(pd);
		if (mPanels.size() == 0) {
			mCurrentPanel = new PanelDefinition();
			if (flag)
				mPanels.add(mCurrentPanel);
		} else if (found)
			if (mCurrentPanel == pd)
				mCurrentPanel = mPanels.getFirst();
		return found;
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

	public void setCustomPropertiesFile(String filePath) {
		mCustomPropertiesPath = filePath;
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
		this.mIsTabbed = isTabbed;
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

	public void setNodePalette(PaletteType nodePalette) {
		this.mPaletteType = nodePalette;
	}

	public String getRScoringScript() {
		return mRScoringScript;
	}

	public void setRScoringScript(String script) {
		this.mRScoringScript = script;
	}

	public String getNodeIconFile() {
		return mNodeIcon;
	}

	public void setNodeIconFile(String nodIcon) {
		this.mNodeIcon = nodIcon;
	}

	public boolean IsCompatMode() {
		return mIsCompatMode;
	}

	/**
	 * Top-level dialogs refresh the command version number right away. Sub-dialogs skip this
	 * because they have no CommandLocation.
	 */
	public void setIsCompatMode(boolean isCompatMode) {
		this.mIsCompatMode = isCompatMode;
		if (!isSubDialog())
			updateCommandLocationVersionNumber();
	}

	/**
	 * The panel list, add-on set and language map are replaced with new collections that hold the
	 * same PanelDefinition and ByteBuffer objects as the original. Other fields keep whatever
	 * super.clone gives them, and null is returned if super.clone throws.
	 */
	@Override
	public Object clone() {
		try {
			DialogDefinition clone = (DialogDefinition) super.clone();
			clone.mPanels = new LinkedList<PanelDefinition>(mPanels);
			clone.mRequiredAddOns = new HashSet<AddOnType>(mRequiredAddOns);
			clone.mLanguageResources = new HashMap<String, ByteBuffer>(mLanguageResources);
			return clone;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public String getDatasetSeletorId() {
		return mDatasetSeletorId;
	}

	public void setDatasetSeletorId(String datasetSeletorId) {
		this.mDatasetSeletorId = datasetSeletorId;
	}

}
