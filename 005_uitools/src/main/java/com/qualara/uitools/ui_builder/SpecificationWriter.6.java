package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import java.util.HashMap;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
	// Maps used to build resources key value pair file
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	private String mDlgRandomID;

	private DialogDefinition mDialogDef;

	private String handleItemGroupSyntax(Document doc, Element rootXmlElement,
			ItemGroupDefinition itemGroup, String lastPanelSyntax,Element previousItem) {
		Element methodNode = doc.createElement("SyntaxProperty");
		methodNode.setAttribute("name", itemGroup.getControlId() );
		methodNode.setAttribute("syntax", "%%ThisValue%%");
		rootXmlElement.appendChild(methodNode);

		// Group place holder
		String lastGroupSynValue = itemGroup.getPanelSyntax();
		String lastGroupElementSyntName = itemGroup.getControlId() + "_syntax";
		String lastSyntaxVal = lastPanelSyntax;
		Element panelSyntaxNode= null;

		panelSyntaxNode = doc.createElement("SyntaxItem");
		panelSyntaxNode.setAttribute("name", lastGroupElementSyntName);
		Vector<ControlCondition> groupControlCondtions = itemGroup
				.getCtrlConditions();
		ControlCondition groupCondition = null;
		if (groupControlCondtions != null && groupControlCondtions.size() > 0)
			groupCondition = groupControlCondtions.get(0);

		CheckBoxDefinition ctrl = null;
		if (itemGroup instanceof CheckBoxGroupDefinition) {
			ctrl = ((CheckBoxGroupDefinition) itemGroup)
					.getControllerCheckBox();
			String newValue = "%%" + ctrl.getControlId() + "%%";
			lastSyntaxVal = lastSyntaxVal.replaceAll(
					"%%" + itemGroup.getControlId() + "%%", "%%"
							+ lastGroupElementSyntName + "%%");
			lastSyntaxVal = handleOneControlDef(doc, rootXmlElement, ctrl,
					lastSyntaxVal,previousItem);
			lastGroupSynValue = ctrl.getCheckedSyntax();

			/* Create condition for the panel element. If the panel element checkbox is checked, make
			 * and condtion, if it is not checked, for each item, make second condition with syntaxcondition!
			 */
			// This is a valid checked syntax, all group members need syntax condtion
			Element conditionItem= doc.createElement("SyntaxCondition");
			conditionItem.setAttribute("property", ctrl.getControlId());
			conditionItem.setAttribute("condition", "equals");
			conditionItem.setAttribute("operand", "true");
			Element groupOuterConditionItem = null;
			if (groupCondition != null) {
				groupOuterConditionItem = doc.createElement("And");
				groupOuterConditionItem.appendChild(conditionItem);  // 1st element in the And list
				createOneSyntaxCondition(doc, groupOuterConditionItem,
						groupCondition.getControlName(), groupCondition
								.getOperatorName(), groupCondition
								.getControlValue());
				panelSyntaxNode.appendChild(groupOuterConditionItem);
			} else {
				panelSyntaxNode.appendChild(conditionItem);
			}
			String uncheckedSyntax = ctrl.getUncheckedSyntax();
			Element itemGroupSyntNode = doc.createElement("SyntaxItem");
			rootXmlElement.appendChild(itemGroupSyntNode);
			itemGroupSyntNode.setAttribute("name", lastGroupElementSyntName);
			if (uncheckedSyntax.length() == 0
					|| uncheckedSyntax.indexOf("%%ThisValue%%") >= 0) {
				itemGroupSyntNode.setAttribute("syntax", "");
			} else {
				itemGroupSyntNode.setAttribute("syntax", uncheckedSyntax);
			}
			Element panelSyn= doc.createElement("SyntaxCondition");
			panelSyn.setAttribute("property",ctrl.getControlId());
			panelSyn.setAttribute("condition", "equals");
			panelSyn.setAttribute("operand", "false");
			itemGroupSyntNode.appendChild(panelSyn);

		} else {
			String newValue = "%%" + itemGroup.getControlId() + "%%";

			lastSyntaxVal = lastSyntaxVal.replaceAll(newValue, "%%"
					+ lastGroupElementSyntName + "%%");
			if (groupCondition != null) {
				createOneSyntaxCondition(doc, panelSyntaxNode,
						groupCondition.getControlName(), groupCondition
								.getOperatorName(), groupCondition
								.getControlValue());
			}
		}
		rootXmlElement.appendChild(panelSyntaxNode);

		String lastPanelElemSyntName = "";
		Element groupOuterLogicItem = null;
		if(needOrCondition(itemGroup))
			groupOuterLogicItem = doc.createElement("Or");

		// Now we start handle each element in the group.
		for (int i = 0; i < itemGroup.getElementCount(); i++) {
			PanelElementDefinition oneEle = itemGroup.getPanelElement(i);
			if(!(oneEle instanceof ControlDefinition)) {
				continue;
			}
			String newSyntaxName = "";
			Element pmEleSyntNode = null;
			// The controller checkbox has already been handled above
			if(ctrl != null && oneEle.getControlId().equals(ctrl.getControlId())){
				continue;
			}

			if (ctrl != null) {
				newSyntaxName = itemGroup.getControlId() + "_" + oneEle.getControlId() + "_syntax";
				lastPanelElemSyntName = lastPanelElemSyntName + "%%" + newSyntaxName + "%%"  + " ";
				lastGroupSynValue = lastGroupSynValue.replaceAll("%%"
						+ oneEle.getControlId() + "%%", "%%" + newSyntaxName
						+ "%%");

				lastSyntaxVal = lastSyntaxVal.replaceAll("%%"
						+ oneEle.getControlId() + "%%", "%%" + newSyntaxName
						+ "%%");
				pmEleSyntNode = doc.createElement("SyntaxItem");
				pmEleSyntNode.setAttribute("name", newSyntaxName);
			}

			String newValue = "%%" + oneEle.getControlId() + "_syntax" + "%%";
			if (oneEle instanceof CheckBoxDefinition
					|| oneEle instanceof EditCtrlDefinition) {
				newValue = "%%" + oneEle.getControlId() + "_syntax" + "%%";
			} else if (oneEle instanceof ListBoxDefinition
					|| oneEle instanceof ComboBoxDefinition) {
				String controlName = oneEle.getControlId();
				if((((ControlDefinition)oneEle).getControlSyntax()).indexOf("%%ThisValue%%")>=0){
					controlName = controlName + "_syntax";
				}
				newValue = ((ControlDefinition) oneEle).getControlSyntax()
						.replaceAll("%%ThisValue%%",
								"%%" + controlName + "%%");
			}

			if (ctrl != null) {
				pmEleSyntNode.setAttribute("syntax", newValue);
				Element syntConditionNode= doc.createElement("SyntaxCondition");
				syntConditionNode.setAttribute("property",ctrl.getControlId());
				syntConditionNode.setAttribute("condition", "equals");
				syntConditionNode.setAttribute("operand", "true");
				pmEleSyntNode.appendChild(syntConditionNode);
				rootXmlElement.appendChild(pmEleSyntNode);
			} else {
				ControlDefinition thisCtrl = (ControlDefinition) oneEle;
				if (thisCtrl.getControlSyntax().length() > 0)
					lastPanelElemSyntName = lastPanelElemSyntName + newValue + " ";
			}
		
			 // Oneelement syntax is not validate, no and/or
			if(((ControlDefinition) oneEle).getControlSyntax().length() > 0 && groupOuterLogicItem != null ) {
				if(oneEle instanceof CheckBoxDefinition) {
					String checkedSyntax = ((CheckBoxDefinition) oneEle).getCheckedSyntax();
					String uncheckedSyntax = ((CheckBoxDefinition) oneEle).getUncheckedSyntax();
					// A checkbox with both syntaxes is not handled further here
					if(checkedSyntax.length() > 0 && uncheckedSyntax.length() > 0) {
						continue;
					}
					// only one condition
					if(checkedSyntax.length() > 0)
						createOneSyntaxCondition(doc, groupOuterLogicItem, oneEle.getControlId(), "equals", "true");
					else 
						createOneSyntaxCondition(doc, groupOuterLogicItem, oneEle.getControlId(), "equals", "false");
				} else {
					createOneSyntaxCondition(doc, groupOuterLogicItem, oneEle.getControlId(), "isNotEmpty", "true");
				}
			} 
			
			lastSyntaxVal = handleOneControlDef(doc, rootXmlElement,
					(ControlDefinition) oneEle, itemGroup, lastSyntaxVal,previousItem);

		}

		if(lastGroupSynValue.indexOf("%%ThisValue%%") < 0) {  // optional group
			/*
			 * NOTE:If this syntax does not have placeholder, we're not creating and property as we're creating in check box case.
			 */
			panelSyntaxNode.setAttribute("syntax", lastGroupSynValue);
		} else if(lastPanelElemSyntName.length() == 0) {  // No control belonging to the group has syntax, so the group element gets an empty syntax.
			panelSyntaxNode.setAttribute("syntax","");
		} else {
			// replace %%ThisValue%% with all the elements' syntax
			String groupSyntaxVal = lastGroupSynValue.replaceAll(
					"%%ThisValue%%", lastPanelElemSyntName);
			if (!groupSyntaxVal.equalsIgnoreCase("%%ThisValue%%") && groupOuterLogicItem != null) {
				if (groupOuterLogicItem != null && ctrl == null) {
					String lastSyntaxName =lastGroupElementSyntName + "_with_or"; 
					panelSyntaxNode.setAttribute("syntax","%%" + lastSyntaxName + "%%");   // we keep lastsyntaxname as the group last element name + with _or 
					Element lastSyntaxNode = doc.createElement("SyntaxItem");
					lastSyntaxNode.setAttribute("name", lastSyntaxName);
					lastSyntaxNode.setAttribute("syntax", groupSyntaxVal);
					lastSyntaxNode.appendChild(groupOuterLogicItem);
					rootXmlElement.appendChild(lastSyntaxNode);
				}
			} else {
				panelSyntaxNode.setAttribute("syntax", groupSyntaxVal);
			}
		}
		return lastSyntaxVal;
	} 

	
	private char getExteriorQuotes(String newizedCtrlSyntax) {
		// Default to not use quotes
		char quote = ' ';

		int rightQuotePos = newizedCtrlSyntax.indexOf(DialogDefinition
				.getSelfValue());
		if (rightQuotePos > 0
				&& rightQuotePos + DialogDefinition.getSelfValue().length() < newizedCtrlSyntax
						.length()) {
			// TODO: There is chance that syntax uses "'" or """. Such as
			// CHAR.INDEX('GOODGRIEF',"").
			// TODO: May need make this be compatible with cr.
			int singleQuotePos = newizedCtrlSyntax.indexOf("'");
			int doubleQuotePos = newizedCtrlSyntax.indexOf('"');
			if (singleQuotePos < 0 && doubleQuotePos < 0) {
				// No substitute template start. Control pasteable with no
				// quotes.
				quote = ' ';
			} else if (singleQuotePos >= 0 && doubleQuotePos >= 0) {
				if (singleQuotePos < doubleQuotePos) {
					int secondQuote = newizedCtrlSyntax.indexOf("'",
							rightQuotePos + 1);
					if (secondQuote > rightQuotePos)
						quote = '\'';
				} else {
					int secondQuote = newizedCtrlSyntax.indexOf('"',
							rightQuotePos + 1);
					if (secondQuote > rightQuotePos)
						quote = '"';
				}
			} else if (singleQuotePos >= 0) {
				int secondQuote = newizedCtrlSyntax.indexOf("'",
						rightQuotePos + 1);
				if (secondQuote > rightQuotePos) {
					quote = '\'';
				}
			} else {
				int secondQuote = newizedCtrlSyntax.indexOf('"',
						rightQuotePos + 1);
				if (secondQuote > rightQuotePos)
					quote = '"';
			}
		}

		return quote;
	}
	
	private void setValidation(PanelElementDefinition panEle, Document doc,
			Element validationNode) {
		int minCount = Integer.MIN_VALUE;
		int maxCount = Integer.MAX_VALUE;

		String maxOperator = "countLessOrEquals";
		String minOperator = "countGreaterOrEquals";
		if (panEle instanceof FieldChooserDefinition) {
			minCount = ((FieldChooserDefinition) panEle).getMinFields();
			maxCount = ((FieldChooserDefinition) panEle).getMaxFields();

		} else if (panEle instanceof TargetListDefinition) {
			minCount = ((TargetListDefinition) panEle).getMinFields();
			maxCount = ((TargetListDefinition) panEle).getMaxFields();

		} else if (panEle instanceof  ListBoxDefinition) {
			minCount = ((ListBoxDefinition) panEle).getMinFields();
			maxCount = ((ListBoxDefinition) panEle).getMaxFields();
			maxOperator = "selectedLessOrEquals";
			minOperator = "selectedGreaterOrEquals";
		} else if (panEle instanceof TableDefinition) {
			minCount = ((TableDefinition) panEle).getMinRowNum();
			maxCount = ((TableDefinition) panEle).getMaxRowNum();
		} else {
			return;
		}

		if (minCount != Integer.MIN_VALUE || maxCount != Integer.MAX_VALUE) {
			Element validation = doc.createElement("Validation");
			validationNode.appendChild(validation);
			validation.setAttribute("property", panEle.getControlId());
			validation.setAttribute("messageType", "error");
			Element messageNode = doc.createElement("Format");
			validation.appendChild(messageNode);
			messageNode.setAttribute("textKey", panEle.getControlId()
					+ "_error");
			Element constraints = doc.createElement("Constraints");
			validation.appendChild(constraints);
			Element constraint = doc.createElement("Constraint");
			constraints.appendChild(constraint);
			Element maxElement = null;
			Element minElement = null;
			if (minCount != Integer.MIN_VALUE) {
				minElement = doc.createElement("PropertyCondition");
				minElement.setAttribute("property", panEle.getControlId());
				minElement.setAttribute("op", minOperator);
				minElement.setAttribute("value", Integer.toString(minCount));
			}
			if (maxCount != Integer.MAX_VALUE) {
				maxElement = doc.createElement("PropertyCondition");
				maxElement.setAttribute("property", panEle.getControlId());
				maxElement.setAttribute("op", maxOperator);
				maxElement.setAttribute("value", Integer.toString(maxCount));
			}

			if (maxElement != null && minElement != null) {
				Element andElement = doc.createElement("And");
				constraint.appendChild(andElement);
				andElement.appendChild(maxElement);
				andElement.appendChild(minElement);
				mResMap
						.put(
								panEle.getControlId() + "_error",
								String.format(UIToolResUtil
										.getString("ERR_OUT_OF_RANGE_TARGET_FIELDS"),
										minCount, maxCount));
			} else if (maxElement != null) {
				constraint.appendChild(maxElement);
				mResMap
						.put(
								panEle.getControlId() + "_error",
								String.format(UIToolResUtil
										.getString("ERR_TOO_MANY_TARGET_FIELDS"),
										maxCount));
			} else {
				constraint.appendChild(minElement);
				mResMap
						.put(
								panEle.getControlId() + "_error",
								String.format(UIToolResUtil
										.getString("ERR_TOO_FEW_TARGET_FIELDS"),
										minCount));
			}

		}

		return;
	}



	private void setDelimitorAttr(Element pasteNode, PanelElementDefinition oneEle) {
		FieldChooserDefinition.SeparatorType delimitorType = FieldChooserDefinition.SeparatorType.blank;
		String delimitor = "";
		boolean isMulti = false;
		if(oneEle instanceof FieldChooserDefinition) {
			delimitorType = ((FieldChooserDefinition) oneEle)
					.getSeparatorType();
			isMulti = (((FieldChooserDefinition) oneEle).getChooserType() == FieldChooserDefinition.ChooserType.multiple) ;
		} else if(oneEle instanceof TargetListDefinition) {
			delimitorType = ((TargetListDefinition) oneEle).getSeparatorType();
			isMulti =  ((TargetListDefinition) oneEle)
					.isMultiItemList();
		} else if(oneEle instanceof ListBoxDefinition) {
			delimitorType = ((ListBoxDefinition) oneEle).getSeparatorType();
			isMulti =  ((ListBoxDefinition) oneEle).getSelectionType() != ListBoxDefinition.SelectionType.single_select;
		}
		if (!isMulti)
			return;
		if (delimitorType == FieldChooserDefinition.SeparatorType.comma)
			delimitor = ",";
		else if (delimitorType == FieldChooserDefinition.SeparatorType.blank)
			delimitor = " ";
		else
			delimitor = "+";
		pasteNode.setAttribute("delimiter", delimitor);
	}

	private void createCFStatsMenuItem(Element rootXmlElement, Document doc) {
		CommandLocation cmdLocaction = mDialogDef.getCommandLocation();
		String menuPath = cmdLocaction.getCommandPath();
		// Do not create App user interface if menu path is ""
		if (menuPath.length() == 0)
			return;
		Element appUserInterface = doc.createElement("AppUserInterface");
		Element  menus = doc.createElement("Menus");
		Element menuItem = doc.createElement("MenuItem");
		menus.appendChild(menuItem);
		appUserInterface.appendChild(menus);
		rootXmlElement.appendChild(appUserInterface);

		menuItem.setAttribute("featureId", mDlgRandomID);
		String iconName = cmdLocaction.getIconName();
		if (iconName != null)
			menuItem.setAttribute("imagePath", iconName);

		int menuItemOffset = cmdLocaction.getMenuItemOffset();

		menuItem.setAttribute("previousId", cmdLocaction
				.getPreviousItemActionId());
		boolean installToGlobalCustomMenu = cmdLocaction
				.isInstallToGlobalCustomMenu();
		menuItem.setAttribute("installToGlobalCustomMenu", ""
				+ installToGlobalCustomMenu);
		menuItem.setAttribute("offset", String.valueOf(menuItemOffset));
		menuItem.setAttribute("spssMenu", menuPath);
		CommandLocation.CommandSeparator oneSeparator = cmdLocaction
				.getSeparator();
		if (oneSeparator == CommandLocation.CommandSeparator.above
				|| oneSeparator == CommandLocation.CommandSeparator.both)
			menuItem.setAttribute("separatorBefore", "true");
		else
			menuItem.setAttribute("separatorBefore", "false");

		if (oneSeparator == CommandLocation.CommandSeparator.below
				|| oneSeparator == CommandLocation.CommandSeparator.both)
			menuItem.setAttribute("separatorAfter", "true");
		else
			menuItem.setAttribute("separatorAfter", "none");

		menuItem.setAttribute("menuFrame", cmdLocaction.getInstallToFrame()
				.toString());
		if(cmdLocaction.getVersionNumber() != null)
			menuItem.setAttribute("menuVersion", "" + cmdLocaction.getVersionNumber());
		
		if(cmdLocaction.getIDToNamePairsText() != null)
			menuItem.setAttribute("actionIDToName", "" + cmdLocaction.getIDToNamePairsText());
		
		// Show icon or not for this menu item.
		menuItem.setAttribute("showIcon", "false");
		// We always generate resource keys.
		menuItem.setAttribute("resourceKey", mDlgRandomID);

		menuItem.setAttribute("isSpssNative", "false");
		if (mDialogDef.getDialogTitle().length() > 0) {
			mResMap.put(mDlgRandomID + ".LABEL", cmdLocaction.getCommandTitle());
		}

	}

	private boolean handleCheckboxSyntax(Document doc, Element rootXmlElement,
			CheckBoxDefinition ctrlDef) {
		return handleCheckboxSyntax(doc, rootXmlElement, ctrlDef, null);
	}

	private boolean handleCheckboxSyntax(Document doc, Element rootXmlElement,
			CheckBoxDefinition ctrlDef, ItemGroupDefinition groupDef) {
		String idName = ctrlDef.getCheckedSyntax();
		String uncheckedSyntax = ctrlDef.getUncheckedSyntax();
		boolean hasWork = false; // Return false when save empty value.
		String newElementName = ctrlDef.getControlId() + "_syntax";
		if (idName.length() > 0) {
			Element subMethodNode = null;
			subMethodNode = doc.createElement("SyntaxItem");
			subMethodNode.setAttribute("name", newElementName);

			subMethodNode.setAttribute("syntax", idName.replaceAll(
					"%%ThisValue%%", "%%" + ctrlDef.getControlId()
							+ "%%"));

			Element conditionItem= doc.createElement("SyntaxCondition");
			conditionItem.setAttribute("property", ctrlDef.getControlId());
			conditionItem.setAttribute("condition", "equals");
			conditionItem.setAttribute("operand", "true");

			Vector<ControlCondition> countrlConditions = null;
			Vector<ControlCondition> groupConditions = ctrlDef
					.getCtrlConditions();
			if (groupDef != null)
				countrlConditions = groupDef.getCtrlConditions();

			Vector<ControlCondition> conditions = new Vector<ControlCondition>();

			if (countrlConditions != null && countrlConditions.size() > 0)
				conditions.add(countrlConditions.get(0));
			
			if (groupConditions.size() > 0) {
				boolean existed = false;
				if(conditions.size() > 0) {
					if(groupConditions.get(0).getControlName().equals(conditions.get(0).getControlName()))
						existed = true;
				}
				if(!existed)
					conditions.add(groupConditions.get(0));
			
			}

			if (conditions.size() > 0) {
				Element and = doc.createElement("And");
				for (int i = 0; i < conditions.size(); i++) {
					ControlCondition itor = conditions.get(i);
					
					createOneSyntaxCondition(doc, and, itor.getControlName(),
							itor.getOperatorName(), itor.getControlValue());
					and.appendChild(conditionItem);
				}
				subMethodNode.appendChild(and);
			} else {
				subMethodNode.appendChild(conditionItem);
			}
			hasWork = true;
			rootXmlElement.appendChild(subMethodNode);
		}
		
		if (uncheckedSyntax.length() > 0) {
			Element subMethodNode = null;
			subMethodNode = doc.createElement("SyntaxItem");
			subMethodNode.setAttribute("name", newElementName);
			subMethodNode.setAttribute("syntax", uncheckedSyntax.replaceAll(
					"%%ThisValue%%", "%%" + ctrlDef.getControlId()
							+ "%%"));
			// TODO: here syntax is totally same with normal case.
			Element conditionItem= doc.createElement("SyntaxCondition");
			conditionItem.setAttribute("property", ctrlDef.getControlId());
			conditionItem.setAttribute("condition", "equals");
			conditionItem.setAttribute("operand", "false");

			// TODO:Add correct condtion here. This is not right.
			// Here we'll put ui_controlCondtion here.
			Vector<ControlCondition> conditions = ctrlDef.getCtrlConditions();
			if (conditions.size() > 0) {
				Element and = doc.createElement("And");
				for (int i = 0; i < 1; i++) {
					ControlCondition itor = conditions.get(i);
					createOneSyntaxCondition(doc, and, itor.getControlName(),
							itor.getOperatorName(), itor.getControlValue());

					and.appendChild(conditionItem);
				}
				subMethodNode.appendChild(and);

			} else {
				subMethodNode.appendChild(conditionItem);
			}
			hasWork = true;
			rootXmlElement.appendChild(subMethodNode);
		}

		return hasWork;
	}

	/**
	 * Writes one syntax item per list item and returns the concatenated item syntax.
	 */
	private String handleListSyntax(Document doc, Element rootXmlElement,
			ListDefinition ctrl, String code, char type,
			ControlDefinition.QuoteHandlingType option) {
		Vector<ListDefinition.ListItem> items = ctrl.getListItems();
		String list = ctrl.getControlSyntax();

		String possibleName = "";
		for (int i = 0; i < items.size(); i++) {
			ListDefinition.ListItem item = items.get(i);
			Element methodNode = doc.createElement("SyntaxItem");
			methodNode.setAttribute("name", code);

			String itemSyntax = getItemSyntaxWithQuote(item.getSyntax(), type,
					option);
			possibleName += itemSyntax;
			methodNode.setAttribute("syntax", itemSyntax);
			Element subMethodNode = doc.createElement("SyntaxCondition");
			subMethodNode.setAttribute("property", ctrl.getControlId());
			subMethodNode.setAttribute("condition", "equals");

			subMethodNode.setAttribute("operand", item.getIdentifier());

			Vector<ControlCondition> conditions = ctrl.getCtrlConditions();
			if (conditions.size() > 0) {
				Element and = doc.createElement("And");
				ControlCondition itor = conditions.get(0);
				createOneSyntaxCondition(doc, and, itor.getControlName(), itor
						.getOperatorName(), itor.getControlValue());
				and.appendChild(subMethodNode);
				methodNode.appendChild(and);
			} else {
				methodNode.appendChild(subMethodNode);
			}
			rootXmlElement.appendChild(methodNode);
		}
		if(ctrl instanceof ComboBoxDefinition) {
			if(((ComboBoxDefinition)ctrl).isEditable()) {
				Element methodNode = doc.createElement("SyntaxItem");
				methodNode.setAttribute("name", code);
				methodNode.setAttribute("syntax",	ctrl.getControlSyntax().replaceAll("%%ThisValue%%",
						"%%" + ctrl.getControlId() + "%%"));
				
				int count = items.size();
				Element subMethodNode = null;
				Element and = null;
				if(count > 1)
					and = doc.createElement("And");
				for (int i = 0; i < count; i++) {
					ListDefinition.ListItem item = items.get(i);
					subMethodNode = doc.createElement("SyntaxCondition");
					subMethodNode.setAttribute("property", ctrl.getControlId());
					subMethodNode.setAttribute("condition", "notEquals");

					//TODO: We should evaluate this operand value here. Special char such as "'" has trouble.
					subMethodNode.setAttribute("operand", item.getIdentifier());
					if(and != null)
						and.appendChild(subMethodNode);
				}
				if(count > 1)
					methodNode.appendChild(and);
				else
					methodNode.appendChild(subMethodNode);
				
				rootXmlElement.appendChild(methodNode);

			}
		}
		return possibleName;

	}
}
