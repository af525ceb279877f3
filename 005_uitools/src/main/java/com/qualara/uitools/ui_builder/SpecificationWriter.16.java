package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.util.DomUtil;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class transforms the definition of a dialog obtained from the
 * DialogDefinition object into a Dialog Specification XML file.
 */
public class SpecificationWriter {

	private DialogDefinition mDialogDef; // dialog definition to use
	private HashMap<String, String> mResMap = new HashMap<>(); // resource keys
																// and their
																// texts
	private static String DEFAULT_R_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton",
			DEFAULT_PYTHON_HELP = "[nativeHelp][com.ibm.spss.???.doc/clementine]???";

	private String mDlgRandomID;

	/**
	 * Add a custom menu item to be installed on the custom menu of the
	 * designated location.
	 */
	private void buildCFActionCommand(Document specDoc) {
		// Get the custom menu item definition
		CommandLocation commandLocation = mDialogDef.getCommandLocation();
		String sMenuLoc = commandLocation.getCommandPath();
		if (sMenuLoc == null || sMenuLoc.length() == 0) {
			// We should always have a path, if this is a custom menu.
			return;
		}

		// Add an action to the action list.
		Element elemActionList = DomUtil.getElementByName(specDoc.getDocumentElement(), "Actions", true);
		Element elemAction = specDoc.createElement("Action");
		elemActionList.appendChild(elemAction);
		String sActionId = mDlgRandomID + "_action";
		elemAction.setAttribute("id", sActionId);
		elemAction.setAttribute("resourceKey", sActionId);
		String labelKey = sActionId + ".LABEL";
		mResMap.put(labelKey, commandLocation.getCommandTitle());
		elemAction.setAttribute("parameter", commandLocation.getIconName());

		// Get the controls node
		Element elemControlList = DomUtil.getElementByName(specDoc.getDocumentElement(), "Controls", true);
		if (elemControlList == null) {
			// This type of dialog hasn't "Controls" element. Add it as first
			// child of the "UserInterface" element before the Tabs element.
			Element elemUserIntf = DomUtil.getElementByName(specDoc.getDocumentElement(), "UserInterface", false);
			Element elemTabs = DomUtil.getElementByName(elemUserIntf, "Tabs", false);
			if (elemTabs == null) {
				// Something is wrong
				return;
			}
			elemControlList = specDoc.createElement("Controls");
			elemUserIntf.insertBefore(elemControlList, elemTabs);
		}

		// Add a menu item linking to the action we created above.
		Element elemMenuItem = specDoc.createElement("MenuItem");
		elemControlList.appendChild(elemMenuItem);
		elemMenuItem.setAttribute("action", sActionId);
		elemMenuItem.setAttribute("customMenu", sMenuLoc);
		elemMenuItem.setAttribute("offset", Integer.toString(commandLocation.getMenuItemOffset()));
		elemMenuItem.setAttribute("previousId", commandLocation.getPreviousItemActionId());
		boolean isCustom = commandLocation.isInstallToGlobalCustomMenu();
		elemMenuItem.setAttribute("installToGlobalCustomMenu", "" + isCustom);
		elemMenuItem.setAttribute("menuFrame", commandLocation.getInstallToFrame().toString());

		if (commandLocation.getVersionNumber() != null) {
			elemMenuItem.setAttribute("menuVersion", "" + commandLocation.getVersionNumber());
		}
		if (commandLocation.getIDToNamePairsText() != null) {
			elemMenuItem.setAttribute("actionIDToName", "" + commandLocation.getIDToNamePairsText());
		}

		CommandLocation.CommandSeparator sep = commandLocation.getSeparator();
		if (sep == CommandLocation.CommandSeparator.above || sep == CommandLocation.CommandSeparator.both) {
			elemMenuItem.setAttribute("separatorBefore", "true");
		}
		if (sep == CommandLocation.CommandSeparator.below || sep == CommandLocation.CommandSeparator.both) {
			elemMenuItem.setAttribute("separatorAfter", "true");
		}

		elemMenuItem.setAttribute("showIcon", (commandLocation.getIconName().length() > 0) ? "true" : "false");
	}

	/**
	 * Add a custom menu item to be installed on the custom menu of the
	 * designated location.
	 */
	private void buildActionCommand(Document specDoc) {
		// Get the custom menu item definition
		CommandLocation commandLocation = mDialogDef.getCommandLocation();
		String sMenuLoc = commandLocation.getCommandPath();
		if (sMenuLoc == null || sMenuLoc.length() == 0) {
			// We should always have a path, if this is a custom menu.
			return;
		}

		// Add an action to the action list.
		Element elemActionList = DomUtil.getElementByName(specDoc.getFirstChild(), "Actions", true);
		Element elemAction = specDoc.createElement("Action");
		elemActionList.appendChild(elemAction);
		String sActionId = mDialogDef.getDialogId() + "_action";
		elemAction.setAttribute("id", sActionId);
		elemAction.setAttribute("label", commandLocation.getCommandTitle());
		String labelKey = sActionId + ".LABEL";
		elemAction.setAttribute("labelKey", labelKey);
		mResMap.put(labelKey, commandLocation.getCommandTitle());
		elemAction.setAttribute("imagePath", FilenameUtils.getName(commandLocation.getIconName()));

		// Get the controls node
		Element elemControlList = DomUtil.getElementByName(specDoc.getFirstChild(), "Controls", true);

		// Add a menu item linking to the action we created above.
		Element elemMenuItem = specDoc.createElement("MenuItem");
		elemControlList.appendChild(elemMenuItem);
		elemMenuItem.setAttribute("action", sActionId);
		elemMenuItem.setAttribute("spssMenu", sMenuLoc);
		elemMenuItem.setAttribute("offset", Integer.toString(commandLocation.getMenuItemOffset()));
		elemMenuItem.setAttribute("previousId", commandLocation.getPreviousItemActionId());
		boolean isCustom = commandLocation.isInstallToGlobalCustomMenu();
		elemMenuItem.setAttribute("installToGlobalCustomMenu", "" + isCustom);
		elemMenuItem.setAttribute("menuFrame", commandLocation.getInstallToFrame().toString());

		if (commandLocation.getVersionNumber() != null) {
			elemMenuItem.setAttribute("menuVersion", "" + commandLocation.getVersionNumber());
		}
		if (commandLocation.getIDToNamePairsText() != null) {
			elemMenuItem.setAttribute("actionIDToName", "" + commandLocation.getIDToNamePairsText());
		}

		CommandLocation.CommandSeparator sep = commandLocation.getSeparator();
		if (sep == CommandLocation.CommandSeparator.above || sep == CommandLocation.CommandSeparator.both) {
			elemMenuItem.setAttribute("separatorBefore", "true");
		}
		if (sep == CommandLocation.CommandSeparator.below || sep == CommandLocation.CommandSeparator.both) {
			elemMenuItem.setAttribute("separatorAfter", "true");
		}

		boolean icon = commandLocation.getIconName() != null && commandLocation.getIconName().length() > 0 ? true
				: false;
		elemMenuItem.setAttribute("showIcon", icon ? "true" : "false");
	}

	/**
	 * Adds a tab to the specification and populates it from data in the
	 * PanelDefinition object for this tab.
	 */
	private void buildCFTab(Document specDoc, Element panelElem, PanelDefinition panelDef) {
		this.buildCFTab(specDoc, panelElem, panelDef, true);
	}

	/**
	 * Builds one tab of the dialog. If namelessSpecialTab is true a new Tab is
	 * added to the Tabs element, otherwise the existing PropertiesPanel is
	 * filled.
	 */
	private void buildCFTab(Document specDoc, Element userIntfElem, PanelDefinition panelDef,
			boolean namelessSpecialTab) {
		Element tabElem = null, parent;
		if (namelessSpecialTab) {
			Element tabsElem = DomUtil.getElementByName(userIntfElem, "Tabs", true);

			tabElem = specDoc.createElement("Tab");
			tabsElem.appendChild(tabElem);
			parent = tabElem;
		} else {
			parent = DomUtil.getElementByName(userIntfElem, "PropertiesPanel", true);
		}
		Element fieldAllocElem = null;

		String resKey;
		if (panelDef.getTitle().length() > 0) { // write the title as a resource
			resKey = panelDef.getControlId();
			parent.setAttribute("resourceKey", resKey); // save it so it can be
														// used in the XML
			resKey += ".LABEL";
			mResMap.put(resKey, panelDef.getTitle());
		}

		Element targetPanelElem, leftPanelElem, middlePanelElem, rightPanelElem, buttonPanelElem;
		if (mDialogDef.getAppType() == AppType.MODELER) {
			String helpFilename = mDialogDef.getHelpFileName();
			if (namelessSpecialTab) {
				if (helpFilename != null && helpFilename.length() > 0) {
					parent.setAttribute("helpLink", "helps/" + mDialogDef.getHelpFileName());
				} else {
					if (mDialogDef.getScriptType() == ScriptType.R) {
						parent.setAttribute("helpLink", DEFAULT_R_HELP);
					} else {
						parent.setAttribute("helpLink", DEFAULT_PYTHON_HELP);
					}
				}
			}
		}

		makeCFSyntaxProperty(specDoc, panelDef.getControlId(), panelDef);
		if (panelDef.getCtrlConditions().size() > 0) {
			makeCtrlCondition(specDoc, panelDef.getControlId(), panelDef.getCtrlConditions());
		}

		targetPanelElem = specDoc.createElement("PropertiesPanel");
		parent.appendChild(targetPanelElem);
		Element panelLayoutElem = specDoc.createElement("Layout");
		panelLayoutElem.setAttribute("fill", "both");
		panelLayoutElem.setAttribute("columnWeight", "1.0");
		panelLayoutElem.setAttribute("rowWeight", "1.0");
		panelLayoutElem.setAttribute("gridColumn", "0");
		panelLayoutElem.setAttribute("gridRow", "0");
		panelLayoutElem.setAttribute("gridWidth", "1");
		panelLayoutElem.setAttribute("gridHeight", "1");
		panelLayoutElem.setAttribute("anchor", "northwest");

		String dataSource = mDialogDef.getDatasetSeletorId();
		// If a panel has either source or target lists, or a field chooser with
		// a dataset selector, output a FieldAllocator for the elements of this
		// panel.
		if ((panelDef.getElementCount() > 0 && (panelDef.hasTargetList() || panelDef.hasSourceList()))
				|| (panelDef.hasFieldChooser() && dataSource.length() > 0)) {
			fieldAllocElem = specDoc.createElement("FieldAllocatorPanel");
			targetPanelElem.appendChild(fieldAllocElem);
			fieldAllocElem.setAttribute("id", "field_allocator");
			if (panelDef.hasDatasetSelector() && mDialogDef.getDatasetSeletorId().length() > 0) {
				fieldAllocElem.setAttribute("dataSource", mDialogDef.getDatasetSeletorId());
			}
		}

		leftPanelElem = specDoc.createElement("PropertiesPanel");
		if (null == fieldAllocElem) {
			targetPanelElem.appendChild(leftPanelElem);
		}
		leftPanelElem.setAttribute("id", "leftPanel");

		Element layoutElem = specDoc.createElement("Layout");
		leftPanelElem.appendChild(layoutElem);
		layoutElem.setAttribute("fill", "horizontal");
		layoutElem.setAttribute("columnWeight", "1.0");
		layoutElem.setAttribute("rowWeight", "1.0");
		layoutElem.setAttribute("gridColumn", "0");
		layoutElem.setAttribute("gridRow", "0");
		layoutElem.setAttribute("gridWidth", "1");
		layoutElem.setAttribute("gridHeight", "1");
		layoutElem.setAttribute("anchor", "firstLineStart");

		middlePanelElem = specDoc.createElement("PropertiesPanel");
		if (null == fieldAllocElem) {
			targetPanelElem.appendChild(middlePanelElem);
		}
		middlePanelElem.setAttribute("id", "middlePanel");

		layoutElem = specDoc.createElement("Layout");
		middlePanelElem.appendChild(layoutElem);
		layoutElem.setAttribute("fill", "horizontal");
		layoutElem.setAttribute("columnWeight", "1.0");
		layoutElem.setAttribute("rowWeight", "1.0");
		layoutElem.setAttribute("gridColumn", "1");
		layoutElem.setAttribute("gridRow", "0");
		layoutElem.setAttribute("gridWidth", "1");
		layoutElem.setAttribute("gridHeight", "1");
		layoutElem.setAttribute("anchor", "firstLineStart");

		rightPanelElem = specDoc.createElement("PropertiesPanel");
		if (null == fieldAllocElem) {
			targetPanelElem.appendChild(rightPanelElem);
		}
		rightPanelElem.setAttribute("id", "rightPanel");

		layoutElem = specDoc.createElement("Layout");
		rightPanelElem.appendChild(layoutElem);
		layoutElem.setAttribute("fill", "horizontal");
		layoutElem.setAttribute("columnWeight", "1.0");
		layoutElem.setAttribute("rowWeight", "1.0");
		layoutElem.setAttribute("gridColumn", "2");
		layoutElem.setAttribute("gridRow", "0");
		layoutElem.setAttribute("gridWidth", "1");
		layoutElem.setAttribute("gridHeight", "1");
		layoutElem.setAttribute("anchor", "firstLineStart");

		buttonPanelElem = specDoc.createElement("PropertiesPanel");
		if (null == fieldAllocElem) {
			targetPanelElem.appendChild(buttonPanelElem);
		}
		buttonPanelElem.setAttribute("id", "ButtonPanel");

		layoutElem = specDoc.createElement("Layout");
		buttonPanelElem.appendChild(layoutElem);
		layoutElem.setAttribute("fill", "horizontal");
		layoutElem.setAttribute("columnWeight", "0.3");
		layoutElem.setAttribute("rowWeight", "1.0");
		layoutElem.setAttribute("gridColumn", "3");
		layoutElem.setAttribute("gridRow", "0");
		layoutElem.setAttribute("gridWidth", "1");
		layoutElem.setAttribute("gridHeight", "1");
		layoutElem.setAttribute("anchor", "firstLineStart");

		cyclePanelContents(specDoc, targetPanelElem, panelDef, false, null != fieldAllocElem);

		if (null == fieldAllocElem) {
			int nextRow = 0;
			if (leftPanelElem.getChildNodes().getLength() == 1) {
				// only the layout, no controls
				targetPanelElem.removeChild(leftPanelElem);
			} else {
				adjustGridRowForPanel(leftPanelElem, nextRow);
				nextRow++;
			}

			if (middlePanelElem.getChildNodes().getLength() == 1) {
				// only the layout, no controls
				targetPanelElem.removeChild(middlePanelElem);
			} else {
				adjustGridRowForPanel(middlePanelElem, nextRow);
				nextRow++;
			}

			if (rightPanelElem.getChildNodes().getLength() == 1) {
				// only the layout, no controls
				targetPanelElem.removeChild(rightPanelElem);
			} else {
				adjustGridRowForPanel(rightPanelElem, nextRow);
				nextRow++;
			}
			if (buttonPanelElem.getChildNodes().getLength() == 1) {
				// only the layout, no controls
				targetPanelElem.removeChild(buttonPanelElem);
			} else {
				adjustGridRowForPanel(buttonPanelElem, nextRow);
				nextRow++;
			}

			for (int columnPosn = 0; columnPosn < targetPanelElem.getChildNodes().getLength(); columnPosn++) {
				Element gridPanelElem = (Element) (targetPanelElem.getChildNodes().item(columnPosn));
				layoutElem = DomUtil.getElementByName(gridPanelElem, "Layout", false);
				layoutElem.setAttribute("gridColumn", String.valueOf(columnPosn));
			}
		} else /* contents in field allocator */{
			int nextRow = 0;
			int column0Height = 0;
			int column1Count = 0;
			int column1Height = 0;
			int column2Count = 0;
			int column2Height = 0;
			int column3Count = 0;
			int column3Height = 0;
			int column4Count = 0;

			NodeList childList = fieldAllocElem.getChildNodes();
			Vector<Element> otherFields = new Vector<>(); // column 0 elements
			// below the source field browser row
			Vector<Element> elementsInDefaultColumn = new Vector<>();
			Vector<Element> elementsInColumn2 = new Vector<>();
			Vector<Element> elementsInColumn3 = new Vector<>();
			Vector<Element> elementsInColumn4 = new Vector<>();
			Vector<Element> elementsInColumn1 = new Vector<>();

			Element fldBrowserElem = null;
			Element topLeftElem = null, firstColumnElem = null;

			int paneBase = -1;
			boolean hasChooser = false;

			for (int cpos = 0; cpos < childList.getLength(); cpos++) {
				Element elem = (Element) (childList.item(cpos));
				boolean hasSourceBrowser = false;
				boolean noLabel = false;
				if (elem.getNodeName().equals("SourceFieldsBrowser")) {
					fldBrowserElem = elem;
					hasSourceBrowser = true;
				} else if (elem.getNodeName().equals("TargetFieldChooserControl")) {
					hasChooser = true;
					if (string2Int(elem.getAttribute("maxFields")) != 1) {
						firstColumnElem = elem;
					}
				}
				layoutElem = DomUtil.getElementByName(elem, "Layout", false);
				layoutElem.setAttribute("gridHeight", "1");
				int targetColumn = string2Int(layoutElem.getAttribute("gridColumn"));
				int elemHeight = getElemHeight(elem);

				int targetRow = string2Int(layoutElem.getAttribute("gridRow"));
				if (targetColumn == 1) {
					column1Height += elemHeight;
					column1Count += 1;
					elementsInColumn1.add(elem);
				} else if (targetColumn == 2) {
					column2Height += elemHeight;
					column2Count += 1;
					elementsInColumn2.add(elem);
				} else if (targetColumn == 3) {
					column3Height += elemHeight;
					column3Count += 1;
					elementsInColumn3.add(elem);
				} else if (targetColumn == 0) {
					column0Height += elemHeight;
					elementsInDefaultColumn.add(elem);
					if (elem.getNodeName().equals("PropertiesPanel")) {
						noLabel = true;
					}
					if (targetRow == 0 && elem.getNodeName().equals("StaticText")) {
						topLeftElem = elem;
					} else {
						nextRow += 1;
					}
					if (!hasSourceBrowser && targetRow > paneBase) {
						otherFields.add(elem);
					}
				} else if (targetColumn == 4) {
					column4Count += 1;
					elementsInColumn4.add(elem);
				}
				if (hasSourceBrowser) {
					paneBase = string2Int(layoutElem.getAttribute("gridRow"));
				}
			}
			{
				if (paneBase > 0 && nextRow > 1 && column2Count == 1 && null != firstColumnElem) {
					layoutElem = DomUtil.getElementByName(firstColumnElem, "Layout", false);
					layoutElem.setAttribute("gridHeight", String.valueOf(column0Height + 1));
				} else if (nextRow == 1 && column2Count > 1) {
					layoutElem = DomUtil.getElementByName(fldBrowserElem, "Layout", false);
					layoutElem.setAttribute("gridHeight", String.valueOf(column2Height + 1));
				} else if (nextRow == 1 && column1Count > 1 && !hasChooser) {
					layoutElem = DomUtil.getElementByName(fldBrowserElem, "Layout", false);
					layoutElem.setAttribute("gridHeight", String.valueOf(column1Height + 1));
					reorderSecondColumn(elementsInColumn1, null);
				} else if (nextRow > 1 && elementsInColumn2.size() > 0 && hasChooser) {
					reorderSecondColumn(elementsInColumn2, topLeftElem);
					insertElemIntoPanel(specDoc, fieldAllocElem, column2Height, 0, elementsInDefaultColumn, nextRow);
				} else if (nextRow > 1 && elementsInColumn1.size() > 0 && !hasChooser) {
					reorderSecondColumn(elementsInColumn1, null);
					insertElemIntoPanel(specDoc, fieldAllocElem, column2Height, 0, elementsInDefaultColumn, nextRow);
				}
				int tallestColumn = column2Height > column1Height ? column2Height : column1Height;
				if (column3Count > 0) {
					insertElemIntoPanel(specDoc, fieldAllocElem, tallestColumn, 3, elementsInColumn3, column3Count);
				}
				if (column4Count > 0) {
					insertElemIntoPanel(specDoc, fieldAllocElem, tallestColumn, 4, elementsInColumn4, column4Count);
				}
			}
			// The layout for this panel must be first
			layoutElem = specDoc.createElement("Layout");
			fieldAllocElem.insertBefore(layoutElem, fieldAllocElem.getFirstChild());
			layoutElem.setAttribute("fill", "both");
			layoutElem.setAttribute("columnWeight", "1.0");
			layoutElem.setAttribute("rowWeight", "1.0");
			layoutElem.setAttribute("gridColumn", "0");
			layoutElem.setAttribute("gridRow", "0");
			layoutElem.setAttribute("gridWidth", "1");
			layoutElem.setAttribute("gridHeight", "1");
			layoutElem.setAttribute("anchor", "northwest");
		}
		// Set the layout for the properties panel we have been working on
		targetPanelElem.insertBefore(panelLayoutElem, targetPanelElem.getFirstChild());
	}

	/**
	 * Write properties representing the control conditions.
	 * 
	 */
	private void makeCtrlCondition(Document doc, String controlId, Vector<ControlCondition> vctCtrlCondition) {
		Element propertiesElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

		ControlCondition ctrlCondition = vctCtrlCondition.get(0);
		Element propertyElem = doc.createElement("Property"); // name
		propertiesElem.appendChild(propertyElem);
		propertyElem.setAttribute("valueType", "string");
		propertyElem.setAttribute("name", controlId + "_ctrl_name");
		propertyElem.setAttribute("defaultValue", ctrlCondition.getControlName());

		propertyElem = doc.createElement("Property"); // comparison Op
		propertiesElem.appendChild(propertyElem);
		propertyElem.setAttribute("valueType", "string");
		propertyElem.setAttribute("name", controlId + "_ctrl_op");
		propertyElem.setAttribute("defaultValue", ctrlCondition.getOperatorName());

		propertyElem = doc.createElement("Property"); // control value
		propertiesElem.appendChild(propertyElem);
		propertyElem.setAttribute("valueType", "string");
		propertyElem.setAttribute("name", controlId + "_ctrl_value");
		propertyElem.setAttribute("defaultValue", ctrlCondition.getControlValue());
	}

	/**
	 * Moves the given elements into a new PropertiesPanel placed at the given
	 * grid column of the parent container.
	 */
	private void insertElemIntoPanel(Document doc, Element parentContainer, int panelHeight, int gridColumn,
			Vector<Element> elements, int panelLength) {
		Element panelElem = doc.createElement("PropertiesPanel");

		Element layoutElem = doc.createElement("Layout");
		panelElem.appendChild(layoutElem);
		layoutElem.setAttribute("gridColumn", "" + gridColumn);
		layoutElem.setAttribute("gridRow", "0");
		layoutElem.setAttribute("gridWidth", "1");
		layoutElem.setAttribute("gridHeight", "" + panelHeight);
		layoutElem.setAttribute("fill", "both");
		layoutElem.setAttribute("rowWeight", "1");
		layoutElem.setAttribute("columnWeight", "1");

		Insets insets = PanelElementDefinition.getStandardInsets();
		layoutElem.setAttribute("leftIndent", "" + insets.left);

		int position = 1, maxRow = 0;
		boolean filledSource = false;
		Element maxElem = null;
		for (Element element : elements) {
			Element childElem = DomUtil.getElementByName(element, "Layout", false);
			int posnInPanel = string2Int(childElem.getAttribute("gridRow"));

			if (posnInPanel >= maxRow) {
				maxRow = posnInPanel;
				maxElem = childElem;
			}

			if (element.getNodeName().equals("SourceFieldsBrowser")) {
				filledSource = true;
			}
			panelElem.appendChild(element);

			position++;
		}

		// make the element in the highest row fill any extra space
		if (null != maxElem) {
			maxElem.setAttribute("rowWeight", "1");
			maxElem.setAttribute("columnWeight", "0");
		}
		parentContainer.appendChild(panelElem);

		if (filledSource) {
			parentContainer.setAttribute("sourceInPanel", "true");
		}
	}

	/**
	 * Lays out the elements of the first column. A single element is placed and
	 * sized directly; several elements are ordered by their grid row and, unless
	 * one of them is already a PropertiesPanel, moved into a new PropertiesPanel
	 * that is added to the field allocator.
	 * 
	 * @param specDoc
	 *            - the current document
	 * @param fieldAllocatorElem
	 *            - the container that receives a new panel
	 * @param paneHeightForPanel
	 *            - the first grid row to use
	 * @param unused
	 *            - not used
	 * @param vctColumn
	 *            - the elements of the column
	 * @param leftIndent
	 *            - the left indent of a newly created panel
	 * @param nextNextRow
	 *            - the row the column has to start below
	 * @return the grid row of a single element, otherwise paneHeightForPanel
	 */
	private int handleFirstCol(Document specDoc, Element fieldAllocatorElem, int paneHeightForPanel,
			int actualGridHeightAvailable, int unused, Vector<Element> vctColumn, Element defaultGridColumnElement,
			int leftIndent, int nextNextRow) {

		int actualGridHeightAvailableFinal = actualGridHeightAvailable, nextRowFinal = paneHeightForPanel;

		int columnDepth = vctColumn.size();

		int nextRowTmp = nextRowFinal;
		int actualGridHeightAvailableTmp = actualGridHeightAvailableFinal - nextRowTmp;
		if (actualGridHeightAvailableTmp <= 0) {
			actualGridHeightAvailableTmp = 1;
		}
		if (columnDepth == 1) {
			Element onlyElem = vctColumn.get(0);
			int oneHeight = getElemHeight(onlyElem);

			if (actualGridHeightAvailableFinal - oneHeight > nextRowTmp) {
				nextRowTmp = actualGridHeightAvailableFinal - oneHeight;
				actualGridHeightAvailableTmp = oneHeight;
			}
			if (nextRowTmp <= nextNextRow) {
				nextRowTmp = nextNextRow + 1;
			}
			Element specColumnElem = onlyElem;
			Element specLayoutElem = DomUtil.getElementByName(specColumnElem, "Layout", false);

			specLayoutElem.setAttribute("gridRow", Integer.toString(nextRowTmp));
			specLayoutElem.setAttribute("gridHeight", Integer.toString(actualGridHeightAvailableTmp));
			specLayoutElem.setAttribute("columnWeight", "0.0");
			specLayoutElem.setAttribute("rowWeight", "1.0");

			return nextRowTmp;
		} else {
			// Make a container around all the elements in the column
			boolean haveContainer = false;
			int columnRowTmp;
			Element columnElem, columnLayoutElem = null;

			TreeMap<Integer, Element> oh = new TreeMap<>();

			for (Element element : vctColumn) {
				columnElem = element;

				if (haveContainer == false && columnElem.getNodeName().equals("PropertiesPanel")) {
					haveContainer = true;
				}

				columnLayoutElem = DomUtil.getElementByName(columnElem, "Layout", false);
				columnRowTmp = string2Int(columnLayoutElem.getAttribute("gridRow"));
				oh.put(columnRowTmp, columnElem);
			}
			Iterator<Integer> itr;
			itr = oh.keySet().iterator();

			if (haveContainer == false && itr.hasNext()) {
				Element defaultPanelElement = specDoc.createElement("PropertiesPanel");

				Element defaultPanelLayoutElem = specDoc.createElement("Layout");
				defaultPanelElement.appendChild(defaultPanelLayoutElem);
				defaultPanelLayoutElem.setAttribute("gridColumn", "0");
				if (nextRowTmp <= nextNextRow) {
					nextRowTmp = nextNextRow + 1;
				}
				defaultPanelLayoutElem.setAttribute("gridRow", Integer.toString(nextRowTmp));
				defaultPanelLayoutElem.setAttribute("gridWidth", "1");
				defaultPanelLayoutElem.setAttribute("gridHeight", Integer.toString(actualGridHeightAvailableTmp));
				defaultPanelLayoutElem.setAttribute("fill", "both");
				defaultPanelLayoutElem.setAttribute("rowWeight", "1");
				defaultPanelLayoutElem.setAttribute("columnWeight", "1");
				defaultPanelLayoutElem.setAttribute("leftIndent", "" + leftIndent);

				int localGridRow = 0;
				while (itr.hasNext()) {
					columnElem = oh.get(itr.next());

					columnLayoutElem = DomUtil.getElementByName(columnElem, "Layout", false);
					columnLayoutElem.setAttribute("gridRow", Integer.toString(localGridRow));

					String possLabelAboveAttr = columnElem.getAttribute("labelAbove");

					if (possLabelAboveAttr.equals("true")) {
						// This element has a label over it, so re-adjust the
						// gridRow
						localGridRow += 1;
					}

					defaultPanelElement.appendChild(columnElem);

					localGridRow += 1;
				}

				if (null != columnLayoutElem) {
					// make the last element fill this container
					columnLayoutElem.setAttribute("rowWeight", "1");
					columnLayoutElem.setAttribute("columnWeight", "0");
				}

				fieldAllocatorElem.appendChild(defaultPanelElement);
			} else {
				while (itr.hasNext()) {
					columnElem = oh.get(itr.next());

					columnLayoutElem = DomUtil.getElementByName(columnElem, "Layout", false);
					columnLayoutElem.setAttribute("gridRow", Integer.toString(nextRowTmp++));

					String labelAboveAttr = columnElem.getAttribute("labelAbove");

					if (labelAboveAttr.equals("true")) {
						// It's got a label over it, so bump gridRow
						nextRowTmp += 1;
					}
				}
			}
		}

		return nextRowFinal;
	}

}
