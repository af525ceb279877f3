package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.StaticImageDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
	private DialogDefinition mDialogDef;
	private HashMap<String, String> mResMap = new HashMap<String,String>();

	private void createSyntaxGeneration(Element appElement, Document doc) {
		Element validationsElement = doc.createElement("Validations");
		appElement.appendChild(validationsElement);
		
		Element appDetailsElement = doc.createElement("AppDetails");
		appElement.appendChild(appDetailsElement);
		
		if (!hasHelpFile()) {
			Element actionsElement = doc.createElement("CommandActions");
			Element runActionElement = doc.createElement("CommandAction");
			runActionElement.setAttribute("command", "run");
			Element pasteActionElement = doc.createElement("CommandAction");
			pasteActionElement.setAttribute("command", "paste");
			Element resetActionElement = doc.createElement("CommandAction");
			resetActionElement.setAttribute("command", "reset");
			Element cancelActionElement = doc.createElement("CommandAction");
			cancelActionElement.setAttribute("command", "cancel");
			
			actionsElement.appendChild(runActionElement);
			actionsElement.appendChild(pasteActionElement);
			actionsElement.appendChild(resetActionElement);
			actionsElement.appendChild(cancelActionElement);
			appDetailsElement.appendChild(actionsElement);
		}
		
		Element infoElement = doc.createElement("ProcedureInfo");
		appDetailsElement.appendChild(infoElement);
		String keyName = mDialogDef.getDialogId() + "_proc_title";
		infoElement.setAttribute("titleKey", keyName);
		mResMap.put(keyName+".TITLE", mDialogDef.getCommandLocation().getCommandTitle());
		
		createCFStatsMenuItem(appDetailsElement, doc);

		Element syntaxGenElement = doc.createElement("SyntaxGeneration");
		appDetailsElement.appendChild(syntaxGenElement);
		
		String mainDlgSyntax = mDialogDef.getDialogSyntax();
		LinkedList panels = mDialogDef.getPanels();
		for (int p = 0; p < panels.size(); p++) {
			PanelDefinition panelDef = (PanelDefinition) panels.get(p);
			int count = panelDef.getElementCount();
			for (int i = 0; i < count; i++) {
				PanelElementDefinition panelElement = panelDef.getPanelElement(i);
				
				String controlId = panelElement.getControlId();
				if (null == controlId || 0 == controlId.length() || panelElement instanceof SrcListDefinition || panelElement instanceof StaticCtrlDefinition || panelElement instanceof StaticImageDefinition) continue;
				
				if (panelElement instanceof ControlDefinition) {
					mainDlgSyntax = handleOneControlDef(doc, syntaxGenElement, (ControlDefinition) panelElement, mainDlgSyntax, validationsElement);
				} else if (panelElement instanceof PanelDefinition) {
					String syntax = ((PanelDefinition) panelElement).getPanelSyntax();
					if (syntax == null || syntax.length() <= 0) continue;
					if (panelElement instanceof ItemGroupDefinition) {
						mainDlgSyntax = handleItemGroupSyntax(doc, syntaxGenElement, (ItemGroupDefinition) panelElement, mainDlgSyntax, validationsElement);
					}
				}
			}
		}
		
		syntaxGenElement.setAttribute("syntaxTemplate", mainDlgSyntax);		
	}

	private void createOneSyntaxCondition(Document doc, Element itemElement, String controlName, String operator, String operand) {
		Element syntaxConditionElement = doc.createElement("SyntaxCondition");
		syntaxConditionElement.setAttribute("property", controlName);
		syntaxConditionElement.setAttribute("condition", operator);
		syntaxConditionElement.setAttribute("operand", operand);
		itemElement.appendChild(syntaxConditionElement);
	}

	private boolean hasCheckboxWithSyntax(RadioItemDefinition dlgItemDef) {
		boolean bret = false;
		int count = dlgItemDef.getElementCount();
		for (int i = 0; i < count; i++) {
			if (dlgItemDef.getPanelElement(i) instanceof CheckBoxDefinition) {
				CheckBoxDefinition ctrlDef = (CheckBoxDefinition) dlgItemDef.getPanelElement(i);
				String checkedSyntax = ctrlDef.getCheckedSyntax();
				String uncheckedSyntax = ctrlDef.getUncheckedSyntax();
				if (checkedSyntax.length() > 0 && uncheckedSyntax.length() > 0) { 
					return true;
				}
			} else if (dlgItemDef.getPanelElement(i) instanceof ControlDefinition) {
				ControlDefinition ctrlDef = (ControlDefinition) dlgItemDef.getPanelElement(i);
				String syntax = ctrlDef.getControlSyntax();
				if (0 < syntax.length() && syntax.indexOf("%%ThisValue%%") < 0) return true;
			}
		}
		return bret;
	}

	private String handleOneControlDef(Document doc, Element syntaxGenElement, ControlDefinition ctrlDef, String mainSyntax, Element validationElement) {
		return handleOneControlDef(doc, syntaxGenElement, ctrlDef, null, mainSyntax, validationElement);
	}

	private String handleOneControlDef(Document doc, Element syntaxGenElement, ControlDefinition ctrlDef, ItemGroupDefinition groupDef, String mainSyntax, Element validationElement) {
		String parentSyntax = mainSyntax;
		Element syntaxPropElement = doc.createElement("SyntaxProperty");
		syntaxPropElement.setAttribute("name", ctrlDef.getControlId());
		
		String syntaxString = ctrlDef.getControlSyntax();
		if (null != syntaxString && 0 < syntaxString.length()) {
			if (ctrlDef instanceof TableDefinition) {
				handleTableColumnSyntax(doc, syntaxGenElement, (TableDefinition) ctrlDef);
				String itemName = ctrlDef.getControlId() + "_syntax";
				String replacement = "%%" + ctrlDef.getControlId() + "%%";
				String replace = "%%" + itemName + "%%";
				parentSyntax = parentSyntax.replaceAll(replacement, replace);
			} else if (ctrlDef instanceof CheckBoxDefinition) {
				handleCheckboxSyntax(doc, syntaxGenElement, (CheckBoxDefinition) ctrlDef, groupDef);
				String itemName = ctrlDef.getControlId() + "_syntax";
				String replacement = "%%" + ctrlDef.getControlId() + "%%";
				String replace = "%%" + itemName + "%%";
				parentSyntax = parentSyntax.replaceAll(replacement, replace);
				syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
				syntaxGenElement.appendChild(syntaxPropElement);
			} else if (ctrlDef instanceof RadioGroupDefinition) {
				String radioGroupSyntax = ctrlDef.getControlSyntax();
				if (0 <= radioGroupSyntax.indexOf("%%ThisValue%%")) {
					String itemName = ctrlDef.getControlId() + "_syntax";
					syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
					syntaxGenElement.appendChild(syntaxPropElement);
					Vector ctrlConds = ctrlDef.getCtrlConditions();
					if (null != ctrlConds && 0 < ctrlConds.size()) {
						Element itemElement = doc.createElement("SyntaxItem");
						itemElement.setAttribute("name", itemName);
						itemName += "_syntax";
						itemElement.setAttribute("syntax", "%%" + itemName + "%%");

						ControlCondition control = (ControlCondition) ctrlConds.get(0);
						createOneSyntaxCondition(doc, itemElement, control.getControlName(), control.getOperatorName(), control.getControlValue());
						syntaxGenElement.appendChild(itemElement);
					}

					int count = ((RadioGroupDefinition) ctrlDef).radioItemCount();
					String selfValue = new String("%%ThisValue%%");
					int selfValueLen = selfValue.length();
					String allSyntax = "";
					for (int m = 0; m < count; m++) {
						RadioItemDefinition dlgItemDef = ((RadioGroupDefinition) ctrlDef).getRadioItem(m);
						Element elementItem = doc.createElement("SyntaxItem");
						syntaxGenElement.appendChild(elementItem);
						elementItem.setAttribute("name", itemName);
						String radioItemSyntax = dlgItemDef.getControlSyntax();
						boolean isSelfValue = (0 <= radioItemSyntax.indexOf("%%ThisValue%%"));
						boolean hasSubGroup = dlgItemDef.getHasSubGroup();
						int subCount = dlgItemDef.getElementCount();
						boolean isCheckboxGroup = !hasCheckboxWithSyntax(dlgItemDef);
						if (isSelfValue && (!hasSubGroup || (hasSubGroup && 0 == subCount)))
							radioItemSyntax = "";

						allSyntax += radioItemSyntax;
						createOneSyntaxCondition(doc, elementItem, ctrlDef.getControlId(), "equals", dlgItemDef.getControlId());

						Element andElement = null;
						String orSyntax = "";
						String newRadioItemSyntax = radioGroupSyntax.replaceAll("%%ThisValue%%", radioItemSyntax);
						for (int i = 0; i < subCount; i++) {
							if (dlgItemDef.getPanelElement(i) instanceof ControlDefinition) {
								ControlDefinition elementDef = (ControlDefinition) dlgItemDef.getPanelElement(i);
								parentSyntax = handleOneControlDef(doc, syntaxGenElement, elementDef, parentSyntax, validationElement);
								String elementSyntax = elementDef.getControlSyntax();

								if (elementSyntax.length() > 0) {
									String elementValue;
									if (!(elementDef instanceof CheckBoxDefinition)) {
										elementValue = elementSyntax.replace(selfValue, "%%" + elementDef.getControlId() + "_syntax%% ");
										orSyntax += elementValue;
									} else {
										elementValue = "%%" + elementDef.getControlId() + "_syntax%% ";
										orSyntax += elementValue;
									}

									if (elementDef instanceof CheckBoxDefinition) {
										String checkedSyntax = ((CheckBoxDefinition) elementDef).getCheckedSyntax();
										String uncheckedSyntax = ((CheckBoxDefinition) elementDef).getUncheckedSyntax();
										if ((0 >= checkedSyntax.length() || 0 >= uncheckedSyntax.length()) && null != andElement) {
											if (checkedSyntax.length() > 0)
												createOneSyntaxCondition(doc, andElement, elementDef.getControlId(), "equals", "true");
											else
												createOneSyntaxCondition(doc, andElement, elementDef.getControlId(), "equals", "false");
										}
									} else if (null != andElement)
										createOneSyntaxCondition(doc, andElement, elementDef.getControlId(), "isNotEmpty", "true");
								}
							}
						}

						if (isSelfValue && 0 != newRadioItemSyntax.length()) {
							if (isSelfValue) {
								if (orSyntax.length() == 0) {
									elementItem.setAttribute("syntax", "");
								} else {
									String toUse = newRadioItemSyntax.replaceAll("%%ThisValue%%", orSyntax);									
									if (null != andElement) {
										String elementItemName = itemName + "_with_or";
										elementItem.setAttribute("syntax", "%%" + elementItemName + "%%");
										createOneSyntaxCondition(doc, elementItem, ctrlDef.getControlId(), "equals", dlgItemDef.getControlId());

										Element elementItem2 = doc.createElement("SyntaxItem");
										syntaxGenElement.appendChild(elementItem2);
										elementItem2.setAttribute("name", elementItemName);
										elementItem2.setAttribute("syntax", toUse);
										elementItem2.appendChild(andElement);										
									} else {
										elementItem.setAttribute("syntax", toUse);
									}
								}
							}
						} else {
							elementItem.setAttribute("syntax", newRadioItemSyntax);
						}
					}
					
					if (allSyntax.length() > 0) {
						String replacement = "%%" + ctrlDef.getControlId() + "%%";
						String replace = "%%" + ctrlDef.getControlId() + "_syntax%%";
						parentSyntax = parentSyntax.replaceAll(replacement, replace);
					} else {
						String replacement = "%%" + ctrlDef.getControlId() + "%%";
						String replace = "";
						parentSyntax = parentSyntax.replaceAll(replacement, replace);
					}
				} else {
					syntaxPropElement.setAttribute("syntax", radioGroupSyntax);
					syntaxGenElement.appendChild(syntaxPropElement);
				}
			} else { // All other controls than table, checkbox or radio group
				if (ctrlDef instanceof FieldChooserDefinition || ctrlDef instanceof TargetListDefinition || ctrlDef instanceof ListBoxDefinition) {
					setDelimitorAttr(syntaxPropElement, ctrlDef);
				}

				if (ctrlDef instanceof ListBoxDefinition 
						|| ctrlDef instanceof ComboBoxDefinition 
						|| (ctrlDef instanceof EditCtrlDefinition 
								&& (((EditCtrlDefinition)ctrlDef).getParseType()==EditCtrlDefinition.ParseType.string
								|| ((EditCtrlDefinition)ctrlDef).getParseType()==EditCtrlDefinition.ParseType.variableName
								|| ((EditCtrlDefinition)ctrlDef).getParseType()==EditCtrlDefinition.ParseType.newDatasetName))) {
					char quoteChar = getExteriorQuotes(syntaxString);
					ControlDefinition.QuoteHandlingType quoteType = ControlDefinition.QuoteHandlingType.None;
					if (quoteChar!=' ') {
						String quoteStr = "\"";
						if (quoteChar == '\'') {
							quoteStr = "'";
						}
						quoteType = ctrlDef.getQuoteHandleType();
						syntaxPropElement.setAttribute("quoteType", quoteType.toString());
						syntaxPropElement.setAttribute("exteriorQuotes", quoteStr);
					}
					if (ctrlDef instanceof ListBoxDefinition || ctrlDef instanceof ComboBoxDefinition) {
						if (0 <= syntaxString.indexOf("%%ThisValue%%")) {
							String targetListId = ((ListDefinition) ctrlDef).getTargetListId();
							if (targetListId != null && targetListId.length() > 0) {
								syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
							} else if (0 == ((ListDefinition) ctrlDef).getListItems().size()) {
								syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
							} else {
								if (!ctrlDef.getControlSyntax().equals("%%ThisValue%%") && !(ctrlDef instanceof ComboBoxDefinition)) {
									String controlId = ctrlDef.getControlId() + "_syntax";
									String listId = ctrlDef.getControlId() + "_LIST_syntax";
									String selfValue = "%%ThisValue%%";
									String guard = "%%" + listId + "%%";
									syntaxString = syntaxString.replaceAll(selfValue, guard);
	
									Element elementItem = doc.createElement("SyntaxItem");
									elementItem.setAttribute("name", controlId);
									elementItem.setAttribute("syntax", syntaxString);
	
									Element condElement = doc.createElement("SyntaxCondition");
									condElement.setAttribute("property", ctrlDef.getControlId());
									condElement.setAttribute("condition", "isNotEmpty");
									condElement.setAttribute("operand", "true");
	
									elementItem.appendChild(condElement);
									syntaxGenElement.appendChild(elementItem);
	
									String listSyntax = handleListSyntax(doc, syntaxGenElement, (ListDefinition) ctrlDef, listId, quoteChar, quoteType);
									if (0 == listSyntax.length()) {
										String replacement = "%%" + ctrlDef.getControlId() + "%%";
										String replace = "";
										parentSyntax = parentSyntax.replaceAll(replacement, replace);
									} else {
										String replacement = "%%" + ctrlDef.getControlId() + "%%";
										String replace = "%%" + controlId + "%%";
										parentSyntax = parentSyntax.replaceAll(replacement, replace);										
									}
									syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
								} else {
									String controlId = ctrlDef.getControlId() + "_syntax";
									String selfValue = "%%ThisValue%%";
									String guard = "%%" + controlId + "%%";
									syntaxString = syntaxString.replaceAll(selfValue, guard);
	
									String listSyntax = handleListSyntax(doc, syntaxGenElement, (ListDefinition) ctrlDef, controlId, quoteChar, quoteType);
									if (0 == listSyntax.length() && ctrlDef instanceof ListBoxDefinition) {
										String replacement = "%%" + ctrlDef.getControlId() + "%%";
										String replace = "";
										parentSyntax = parentSyntax.replaceAll(replacement, replace);
									} else {
										String replacement = "%%" + ctrlDef.getControlId() + "%%";
										String replace = syntaxString;
										parentSyntax = parentSyntax.replaceAll(replacement, replace);
									}
	
									syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
								}
							}
						} else {
							syntaxPropElement.setAttribute("syntax", syntaxString);
						}
						syntaxGenElement.appendChild(syntaxPropElement);
					}
				}

				// Parse Validation generation/Check
				if (ctrlDef instanceof EditCtrlDefinition) {
					if (((EditCtrlDefinition)ctrlDef).getParseType()==EditCtrlDefinition.ParseType.variableName) {
						createVarNameValidation(doc, (EditCtrlDefinition) ctrlDef, validationElement);
					} else if (((EditCtrlDefinition)ctrlDef).getParseType()==EditCtrlDefinition.ParseType.newDatasetName) {
						createDatasetNameValidation(doc, (EditCtrlDefinition) ctrlDef, validationElement);
					}
				} 

				if (!(ctrlDef instanceof ListBoxDefinition) && !(ctrlDef instanceof ComboBoxDefinition)) {
					String controlId = ctrlDef.getControlId() + "_syntax";
					Element elementItem = doc.createElement("SyntaxItem");
					elementItem.setAttribute("name", controlId);
	
					String replacement = "%%" + ctrlDef.getControlId() + "%%";
					String replace = "%%" + controlId + "%%";
					elementItem.setAttribute("syntax", syntaxString.replace("%%ThisValue%%", replacement));

					parentSyntax = parentSyntax.replaceAll(replacement, replace);

					Vector ctrlConds = ctrlDef.getCtrlConditions();
					if (!(ctrlDef instanceof EditCtrlDefinition) && !(ctrlDef instanceof FieldChooserDefinition) && !(ctrlDef instanceof TargetListDefinition)) {
						if (ctrlConds.size() > 0) {
							ControlCondition control = (ControlCondition) ctrlConds.get(0);
							createOneSyntaxCondition(doc, elementItem, control.getControlName(), control.getOperatorName(), control.getControlValue());
						}
					} else {
						Element condElement = doc.createElement("SyntaxCondition");
						condElement.setAttribute("property", ctrlDef.getControlId());
						condElement.setAttribute("condition", "isNotEmpty");
						condElement.setAttribute("operand", "true");
						if (ctrlConds.size() > 0) {
							Element andElement = doc.createElement("And");
							ControlCondition control = (ControlCondition) ctrlConds.get(0);
							createOneSyntaxCondition(doc, andElement, control.getControlName(), control.getOperatorName(), control.getControlValue());
							// Push condition element to inner And.
							andElement.appendChild(condElement);
							elementItem.appendChild(andElement);
						} else
							elementItem.appendChild(condElement);
					}

					syntaxGenElement.appendChild(elementItem);
					syntaxPropElement.setAttribute("syntax", "%%ThisValue%%");
					syntaxGenElement.appendChild(syntaxPropElement);
				}
			}
		} else {
			if (ctrlDef instanceof SubDlgButtonDefinition) {
				syntaxPropElement.setAttribute("syntax", "");
				syntaxGenElement.appendChild(syntaxPropElement);
				
				SubDlgButtonDefinition subDlgDef = (SubDlgButtonDefinition) ctrlDef;
				String controlId = subDlgDef.getDialogDefinition().getDialogId();
				boolean canHandleSub = (0 <= parentSyntax.indexOf("%%" + controlId + "%%"))? true : false;
				String mergedSyntax = "";
				
				LinkedList panels = subDlgDef.getDialogDefinition().getPanels();
				for (int i = 0; i < panels.size(); i++) {
					PanelDefinition panelDef = (PanelDefinition) panels.get(i);
					int count = panelDef.getElementCount();
					for (int m = 0; m < count; m++) {
						PanelElementDefinition panelElement = panelDef.getPanelElement(m);
						
						String id = panelElement.getControlId();
						if (null != id && 0 < id.length() && !(panelElement instanceof SrcListDefinition) && !(panelElement instanceof StaticCtrlDefinition) && !(panelElement instanceof StaticImageDefinition)) {
							if (panelElement instanceof ControlDefinition) {
								parentSyntax = handleOneControlDef(doc, syntaxGenElement, (ControlDefinition) panelElement, parentSyntax, validationElement);
								mergedSyntax += "%%" + id + "_syntax%%"; 
							} else if (panelElement instanceof PanelDefinition) {
								String syntax = ((PanelDefinition) panelElement).getPanelSyntax();
								if (syntax == null || syntax.length() <= 0)
									continue;
								if (panelElement instanceof ItemGroupDefinition) {
									parentSyntax = handleItemGroupSyntax(doc, syntaxGenElement, (ItemGroupDefinition) panelElement, parentSyntax, validationElement);
									mergedSyntax += "%%" + ((ItemGroupDefinition) panelElement).getControlId() + "_syntax%%"; 										
								}
							}
						}
					}
				}
				if (canHandleSub) {
					String replacement = "%%" + controlId + "%%";
					String replace = mergedSyntax;
					parentSyntax = parentSyntax.replaceAll(replacement, replace);
				}
			} else {
				syntaxPropElement.setAttribute("syntax", "");
				syntaxGenElement.appendChild(syntaxPropElement);
			}
		}

		return parentSyntax;
	}

	private boolean needOrCondition(ItemGroupDefinition groupDef) {
		boolean bret = true;
		String panelSyntax = groupDef.getPanelSyntax();
		String selfValue = DialogDefinition.getSelfValue();
		if (panelSyntax.trim().equalsIgnoreCase(selfValue))
			return false;
		if (0 > panelSyntax.indexOf(selfValue))
			return false;

		for (int i = 0; i < groupDef.getElementCount(); i++) {
			PanelElementDefinition dlgPanelElement = groupDef.getPanelElement(i);

			if (dlgPanelElement instanceof CheckBoxDefinition) {
				String checkedSyntax = ((CheckBoxDefinition) dlgPanelElement).getCheckedSyntax();
				String uncheckedSyntax = ((CheckBoxDefinition) dlgPanelElement).getUncheckedSyntax();
				if (checkedSyntax.length() > 0 && uncheckedSyntax.length() > 0) {
					return false;
				}
			} else if (dlgPanelElement instanceof ControlDefinition) {
				String ctrlSyntax = ((ControlDefinition) dlgPanelElement).getControlSyntax();
				if (0 < ctrlSyntax.length() && ctrlSyntax.indexOf(selfValue) < 0)
					return false;
			}
		}
		return bret;
	}
}
