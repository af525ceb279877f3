package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ColorPickerDefinition;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SpinnerDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.TableColItem;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpecificationWriter {
	private HashMap<String, String> mResMap = new HashMap<String, String>();
		
	private Element processCFSpinnerControl(Document doc, SpinnerDefinition spinnerDef){
		boolean isLabelAbove = spinnerDef.isLabelAbove();
		
		Element spinnerElem = doc.createElement("SpinnerControl");
		EditCtrlDefinition.ParseType parseType = spinnerDef.getSpinnerType();
		String controlName = getPanelElementId(spinnerDef);
		spinnerElem.setAttribute("property", controlName);
		spinnerElem.setAttribute("resourceKey", controlName);
		if (parseType == EditCtrlDefinition.ParseType.integer){
			//double型の中身がintegerの時はint型に変換する。
            spinnerElem.setAttribute("stepSize", String.format("%d", (int)spinnerDef.getStepSize()));
		} else {
			spinnerElem.setAttribute("stepSize", String.format(Locale.US, "%f", spinnerDef.getStepSize()));
		}
		spinnerElem.setAttribute("labelAbove",  Boolean.toString(isLabelAbove));

		String key = controlName + ".LABEL";
		String title = modifyTitle(spinnerDef.getTitle());
		handleControlLabel(spinnerElem, title, controlName);
		if (title.length() > 0){
			String tooltip = spinnerDef.getTip();
			if (tooltip != null && tooltip.length() > 0){
				key = controlName + ".TOOLTIP";
				mResMap.put(key, tooltip);
			}
			doCFMnemonic(spinnerDef);
		}

		Element propElem = makeCFProperty(doc, controlName);
		String defVal = spinnerDef.getDefaultValue();
		if (parseType == EditCtrlDefinition.ParseType.integer){
			propElem.setAttribute("valueType", "integer");
			double minVal = spinnerDef.getMinValue();
			if (Double.isNaN(minVal) == false){
				propElem.setAttribute("min", String.format("%d", (int)minVal));
			}
			double maxVal = spinnerDef.getMaxValue();
			if (Double.isNaN(maxVal) == false){
				propElem.setAttribute("max", String.format("%d", (int)maxVal));
			}
			propElem.setAttribute("defaultValue", defVal);
		} else if (parseType == EditCtrlDefinition.ParseType.number){
			propElem.setAttribute("valueType", "double");

			double minVal = spinnerDef.getMinValue();
			if (Double.isNaN(minVal) == false){
				propElem.setAttribute("min", String.format(Locale.US, "%f", minVal));
			}
			double maxVal = spinnerDef.getMaxValue();
			if (Double.isNaN(maxVal) == false){
				propElem.setAttribute("max", String.format(Locale.US, "%f", maxVal));
			}
			propElem.setAttribute("defaultValue", defVal.replace(",","."));
		} else if (parseType == EditCtrlDefinition.ParseType.date){
			if (spinnerDef.getTip().length() == 0){	//日付でツールチップが未設定の場合、デフォルトのツールチップを含める
				mResMap.put(controlName + ".TOOLTIP", UIToolResUtil.getString("IDS_DATE_TOOLTIP"));
			}
			propElem.setAttribute("valueType", "date");
			if (defVal.length() > 0){
				propElem.setAttribute("defaultValue", defVal);
			}
		} else if (parseType == EditCtrlDefinition.ParseType.time){
			propElem.setAttribute("valueType", "time");
		} else if (parseType == EditCtrlDefinition.ParseType.timestamp){
			propElem.setAttribute("valueType", "timestamp");
		}

		makeCFSyntaxProperty(doc, controlName, spinnerDef);
		
		if (spinnerDef.isRequired()){
			Element reqElem = createRequiredElement(doc, controlName, true);
			spinnerElem.appendChild(reqElem);
		}

		//ラベルが上でない場合はPropertiesPanelでくるんで返す
		Element outParent = null;
		if (isLabelAbove == false){
			outParent = doc.createElement("PropertiesPanel");
			outParent.appendChild(spinnerElem);
		} else {
			outParent = spinnerElem;
		}

		return outParent;
	}

	private Element processCFColorPicker(Document doc, ColorPickerDefinition colorPickerDef){
		boolean isLabelAbove = colorPickerDef.isLabelAbove();

		Element outParent = doc.createElement("PropertiesPanel");
		
		Element outputElem = doc.createElement("ColorPickerButtonControl");
		String controlName = getPanelElementId(colorPickerDef);
		outputElem.setAttribute("property", controlName);
		outputElem.setAttribute("labelAbove",  Boolean.toString(isLabelAbove));
		outputElem.setAttribute("resourceKey", controlName);

		String key = controlName + ".LABEL";
		String title = modifyTitle(colorPickerDef.getTitle());
		if (title.length() > 0){
			mResMap.put(key, title);
			String tooltip = colorPickerDef.getTip();
			if (tooltip != null && tooltip.length() > 0){
				key = controlName + ".TOOLTIP";
				mResMap.put(key, tooltip);
			}
			doCFMnemonic(colorPickerDef);
		}

		Element propElem = makeCFProperty(doc, controlName);
		propElem.setAttribute("valueType", "string");
		propElem.setAttribute("defaultValue", "" + colorPickerDef.getDefaultValue().getRGB());
		
		makeCFSyntaxProperty(doc, controlName, colorPickerDef);

		if (colorPickerDef.isRequired()){
			Element reqElem = createRequiredElement(doc, controlName, true);
			outParent.appendChild(reqElem);
		}

		//ラベルが上でない場合はPropertiesPanelでくるんで返す
		if (isLabelAbove == false){
			outParent.appendChild(outputElem);
		} else {
			outParent = outputElem;
		}

		return outParent;
	}

	private Element processCFTableControl(Document doc, TableDefinition tableDef){
		Vector<TableColItem> colVec = tableDef.getColumns();
		int nColCount = colVec.size();
		
		if (nColCount == 0){
			return null;
		}
		
		Element outputElem = doc.createElement("TableControl");
		String controlId = getPanelElementId(tableDef);
		outputElem.setAttribute("property", controlId);	//コントロールのID
		outputElem.setAttribute("resourceKey", controlId);

		//テーブルのラベルは常に上に表示する
		String key = controlId + ".LABEL";
		String title = modifyTitle(tableDef.getTitle());
		if (title.length() > 0){
			mResMap.put(key, title);
			String tooltip = tableDef.getTip();
			if (tooltip != null && tooltip.length() > 0){
				key = controlId + ".TOOLTIP";
				mResMap.put(key, tooltip);
			}
			doCFMnemonic(tableDef);
			outputElem.setAttribute("showLabel",  "true");
		}
		outputElem.setAttribute("labelAbove",  "true");

		if (tableDef.showNewButton()){
			outputElem.setAttribute("showNewButton", "true");
		} else {
			outputElem.setAttribute("showNewButton", "false");
		}
		if (tableDef.showDeleteButton()){
			outputElem.setAttribute("showDeleteButton", "true");
		} else {
			outputElem.setAttribute("showDeleteButton", "false");
		}
		outputElem.setAttribute("showTopBottomButton", "false");
		if (tableDef.isReorderRowAllowed()){
			outputElem.setAttribute("allowRowReorder", "true");
		} else {
			outputElem.setAttribute("allowRowReorder", "false");
		}

		if (tableDef.getMinRowNum() != Integer.MIN_VALUE || tableDef.getMaxRowNum() != Integer.MAX_VALUE){
			Element constraintsElem = makeCFProperty(doc, controlId + "_constraints");
			if (tableDef.getMinRowNum() != Integer.MIN_VALUE){
				constraintsElem.setAttribute("min", String.valueOf(tableDef.getMinRowNum()));
			}
			if (tableDef.getMaxRowNum() != Integer.MAX_VALUE){
				constraintsElem.setAttribute("max", String.valueOf(tableDef.getMaxRowNum()));
			}
		}
		
		Element typesElem = null;
		Element cobjElem = null;

		NodeList cobjElems = doc.getElementsByTagName("CommonObjects");
		if (cobjElems.getLength() == 1){
			cobjElem = (Element)cobjElems.item(0);
			NodeList tmpElems = cobjElem.getElementsByTagName("PropertyTypes");
			if (tmpElems.getLength() == 1){
				typesElem = (Element)tmpElems.item(0);
			}
		}
		if (cobjElem == null){
			cobjElem = doc.createElement("CommonObjects");
		}
		if (typesElem == null){
			typesElem = doc.createElement("PropertyTypes");
			cobjElem.appendChild(typesElem);
		}

		Element structElem = doc.createElement("Structure");
		typesElem.appendChild(structElem);
		String structId = "structure_" + controlId + "_" + nColCount;
		structElem.setAttribute("id", structId);
		
		String colWidthStr = "";
		String colName;
		int nColWidthSum = 0;
		
		Element attrElem;
		for (int nCol = 0; nCol < colVec.size(); nCol++) {
			TableColItem colItem = colVec.get(nCol);
			attrElem = doc.createElement("Attribute");
			structElem.appendChild(attrElem);
			colName = colItem.getColName();
			int nColWidth = colItem.getColWidth();
			if (nColWidth != Integer.MAX_VALUE) {
				colWidthStr += (colItem.getColWidth() + " ");
			} else {
				colWidthStr += colName.length() + " ";
			}
			nColWidthSum++;

			String colId = colItem.getColId();
			String valueType = getTypeString(colItem.getContentType());
			attrElem.setAttribute("name", colId);
			attrElem.setAttribute("valueType", valueType);
			
			String colKey = structId + "." + colId;
			attrElem.setAttribute("resourceKey", colKey);
			
			String colDefVal = colItem.getDefaultValue();
			colDefVal = validateDefaultValue(colItem.getContentType(), colDefVal);
			if (colDefVal.length() > 0){
				attrElem.setAttribute("defaultValue", colDefVal);
			}
			
			colKey += ".LABEL";
			mResMap.put(colKey, colName);
			
			String colSyntax = colItem.getColSyntax();
			attrElem.setAttribute("syntax", colSyntax);

			if (nColWidth != Integer.MAX_VALUE) {
				attrElem.setAttribute("colWidth", Integer.toString(nColWidth));
			}
			if (colItem.isQuoted()){
				attrElem.setAttribute("quoteType", colItem.getQuoteType().toString());
			}

			String sepCustom = colItem.getSepTypeCustom();
			if (sepCustom.length() == 0){
				sepCustom = getSeparatorTypeString(colItem.getSeparatorType());
			}
			attrElem.setAttribute("delimiter", sepCustom);
		}
		if (nColWidthSum == nColCount){
			outputElem.setAttribute("columnWidths", "[" + colWidthStr + "]");
		}

		boolean isKeyed = false;
		
		String keyProvCtrl = tableDef.getKeyProviderName();
		if (keyProvCtrl.length() > 0){
			outputElem.setAttribute("keyProviderControl", keyProvCtrl);
			isKeyed = true;
			String keyAttr = tableDef.getKeyAttribute();
			if (keyAttr.length() > 0){
				outputElem.setAttribute("keyAttribute", keyAttr);
			}
		}
		
		makeCFSyntaxProperty(doc, controlId, tableDef.getControlSyntax());
		
		//値のタイプは"structure"とし、isList=trueとしてリストとして扱わせる。
		Element propElem = makeCFProperty(doc, controlId);
		propElem.setAttribute("valueType", "structure");
		propElem.setAttribute("type", structId);
		propElem.setAttribute("isList", "true");
		
		if (isKeyed){
			propElem.setAttribute("isKeyed", "true");
		} else {
			propElem.setAttribute("isKeyed", "false");
		}

		if (tableDef.isRequired()){
			Element reqElem = createRequiredElement(doc, controlId, true);
			outputElem.appendChild(reqElem);
		}

		return outputElem;
	}
	
	private String validateDefaultValue(TableColItem.ColContentType contentType, String colDefVal){
		if (colDefVal.length() == 0){
			return colDefVal;
		}
		String ret = colDefVal;
		if (contentType == TableColItem.ColContentType.Integer){
			try {
				Integer.parseInt(colDefVal);
			} catch (NumberFormatException e){
				ret = "";
			}
		} else if (contentType == TableColItem.ColContentType.Real){
			try {
				Double.parseDouble(colDefVal);
			} catch (NumberFormatException e){
				ret = "";
			}
		}
		return ret;
	}

	//TableColItem.ColContentTypeの文字列をproperty要素のvalueTypeの文字列に変換する。
	private String getTypeString(TableColItem.ColContentType colType){
		if (colType == TableColItem.ColContentType.Integer){
			return "integer"; 
		} else if (colType == TableColItem.ColContentType.Real){
			return "double";
		} else if (colType == TableColItem.ColContentType.String){
			return "string";
		} else {
			return "fieldName";
		}
	}
	
	private String modifyTitle(String title){
		//タイトル文字列の改行コードをLFに変換する
		title = title.replaceAll("\r\n", "\n");
		title = title.replaceAll("\r", "\n");
		return title;
	}
	
	private void handleControlLabel(Element outputElem, String title, String nodeName){
		String labelAboveString = "true";
		if (title.length() == 0){
			labelAboveString = "false";
		}
		outputElem.setAttribute("showLabel", labelAboveString);
		String key = nodeName + ".LABEL";
		mResMap.put(key, title);
	}
	
	private Element createRequiredElement(Document document, String prop, boolean showLabel) {
		Element enableElem = document.createElement("Required");
		if (showLabel) {
			String key = prop + ".WARNING";
			enableElem.setAttribute("borderTitleKey", key);
			mResMap.put(key, UIToolResUtil.getString("IDS_DEF_WARNING_TITLE"));
		}
		
		Element condElem = document.createElement("ControlCondition");
		condElem.setAttribute("control", prop);
		condElem.setAttribute("op", "isEmpty");
		condElem.setAttribute("value", "true");
		enableElem.appendChild(condElem);
		
		Element parent = DomUtil.getElementByName(document.getDocumentElement(), "Feature", true);
		Element validationsElem = DomUtil.getElementByName(parent, "Validations", true);
		if (validationsElem == null){
			validationsElem = document.createElement("Validations");
			parent.appendChild(validationsElem);
		}
		Element validationElem = document.createElement("Validation");
		validationsElem.appendChild(validationElem);
		validationElem.setAttribute("property", prop);
		validationElem.setAttribute("messageType", "error");
		Element messageElem = document.createElement("Format");
		validationElem.appendChild(messageElem);
		String key = prop + ".errorMsg";
		messageElem.setAttribute("textKey", key);
		mResMap.put(key, UIToolResUtil.getString("IDS_REUIRED_FOR_EXECUTION"));

		Element constraintsElem = document.createElement("Constraints");
		validationElem.appendChild(constraintsElem);
		Element constraintElem = document.createElement("Constraint");
		constraintsElem.appendChild(constraintElem);
		Element propCondElem = document.createElement("PropertyCondition");
		constraintElem.appendChild(propCondElem);
		propCondElem.setAttribute("property", prop);
		propCondElem.setAttribute("op", "isNotEmpty");
		propCondElem.setAttribute("value", "true");

		return enableElem;
	}

	//内部メソッドで子要素にEnabledを要求される時に新しい要素を作って返す。
	private Element createControlElement(Document document, String prop){
		Element propCondElem = document.createElement("Enabled");
		
		Element condElem = document.createElement("ControlCondition");
		condElem.setAttribute("control", prop);
		condElem.setAttribute("op", "equals");
		condElem.setAttribute("value", "true");
		propCondElem.appendChild(condElem);
		
		return propCondElem;
	}
	
    private Element createEnableElem(Document document, PanelElementDefinition itemGroupDef, PanelElementDefinition currDef){
    	return createEnableElem(document, itemGroupDef, currDef, "", "");
    }
    
	private Element createEnableElem(Document document, PanelElementDefinition itemGroupDef, PanelElementDefinition currDef, String parentId, String parentValue) {
		Element outputElem = null;
		if (currDef instanceof SrcListDefinition){
			//SrcListにはEnabled条件を付けない
			return outputElem;
		}

		Vector<ControlCondition> ctrlCondVec1 = null;
		if (itemGroupDef != null){
			ctrlCondVec1 = itemGroupDef.getCtrlConditions();	//itemgroupのcontrolconditionは置いておく
		}
		Vector<ControlCondition> ctrlCondVec2 = null;
		if ((currDef instanceof RadioGroupDefinition) == false){
			//ラジオグループ自身の条件は含めない。
			ctrlCondVec2 = currDef.getCtrlConditions();
		}

		//ctrlCondVec1に含まれるコントロール名はカレントアイテムに条件として含めない
		Hashtable<String, String> condTable = new Hashtable<String, String>();
		
		if ((ctrlCondVec1 == null || ctrlCondVec1.size() == 0) &&
				(ctrlCondVec2 == null || ctrlCondVec2.size() == 0) &&
				parentId.length() == 0){
			return outputElem;
		}

		Vector<ControlCondition> mergedCondVec = new Vector<ControlCondition>(); 

		if (ctrlCondVec1 != null && ctrlCondVec1.size() > 0){
			for (ControlCondition cond : ctrlCondVec1){
				mergedCondVec.add(cond);
				condTable.put(cond.getControlName(), cond.getControlName());
			}
		}
		if (ctrlCondVec2 != null && ctrlCondVec2.size() > 0){
			for (ControlCondition cond : ctrlCondVec2){
				String ctrlName = cond.getControlName(); 
				if (condTable.get(ctrlName) == null){
					mergedCondVec.add(cond);
					condTable.put(ctrlName, ctrlName);
				}
			}
		}

		if (parentId.length() > 0 && parentValue.length() > 0 &&
				condTable.get(parentId) == null){
			mergedCondVec.add(new ControlCondition(parentId, "equals", parentValue));
		}
		
		if (mergedCondVec.size() > 0){
			outputElem = document.createElement("Enabled");
			if (mergedCondVec.size() == 1){
				outputElem.appendChild(createOneCondition(document, mergedCondVec.get(0)));
			} else {
				Element andElem = document.createElement("And");
				outputElem.appendChild(andElem);
				for (ControlCondition item: mergedCondVec){
					andElem.appendChild(createOneCondition(document, item));
				}
			}
		}
		
		return outputElem;
	}

	private Element createOneCondition(Document document, ControlCondition condition){
		Element condElem = document.createElement("ControlCondition");
		String ctrlName; 
		String childControlName = condition.getChildControlName(); 
		if (childControlName.length() == 0){
			ctrlName= condition.getControlName();
		} else {
			ctrlName = childControlName;
		}
		condElem.setAttribute("control", ctrlName);
		condElem.setAttribute("op", condition.getOperatorName());
		condElem.setAttribute("value", condition.getControlValue());
		return condElem;
	}
	
	//CF以外で出力するpanelのための要素を生成し子要素を生成/配置して返す。
	private Element processPanel(Document document, PanelDefinition panelDef, boolean isWinTarget){
		Element panelElem = document.createElement("PropertiesPanel");
		String name = getPanelElementId(panelDef);
		panelElem.setAttribute("id",  name);
		panelElem.setAttribute("label", panelDef.getTitle());
		String fieldId = name + ".LABEL";
		panelElem.setAttribute("labelKey", fieldId);
		mResMap.put(fieldId, panelDef.getTitle());
		makeProperty(document, name, panelDef);

		cyclePanelContents(document, panelElem, panelDef, isWinTarget);
		return panelElem;
	}
	
	private Element processCFPanel(Document doc, PanelElementDefinition parentDef, PanelDefinition panelDef, boolean isWinTarget){
		Element outputElem = doc.createElement("PropertiesPanel");
		String fieldId = getPanelElementId(panelDef);
		outputElem.setAttribute("id",  fieldId);
		outputElem.setAttribute("borderTitleKey", fieldId);
		outputElem.setAttribute("borderType", "etched");
		
		mResMap.put(fieldId, panelDef.getTitle());

		makeCFSyntaxProperty(doc, fieldId, panelDef);
		
		cyclePanelContents(doc, outputElem, panelDef, isWinTarget);

		if (panelDef.isRequired()){//Panelにrequiredが設定されている場合
			for (int csln = 0; csln < outputElem.getChildNodes().getLength(); csln++){
				Node oChildNode = outputElem.getChildNodes().item(csln);
				if (oChildNode instanceof Element == false){
					continue;
				}
				Element childElem = (Element)oChildNode;
				if (DomUtil.getElementByName(childElem, "Required", true) != null){
					continue;
				}
				String controlName = childElem.getAttribute("property");
				if (childElem.getTagName().equals("StaticText")){
					continue;
				}
				Element reqElem = createRequiredElement(doc, controlName, true);
				childElem.appendChild(reqElem);
			}
		}
		
		if (panelDef instanceof CheckBoxGroupDefinition){
			String parentId = ((CheckBoxGroupDefinition)panelDef).getControllerCheckBox().getControlId();
			//チェックボックスグループのコントローラー以外の各コントロールにEnabled条件を設定する
			for (int i = 1; i < panelDef.getElementCount(); i++){
				Node oChildNode = outputElem.getChildNodes().item(i);
				if (oChildNode instanceof Element == false){
					continue;
				}
				PanelElementDefinition currDef = panelDef.getPanelElement(i); 
				Element childElem = (Element)oChildNode;
				Element enableElem = createEnableElem(doc, parentDef, currDef, parentId, "true");
				childElem.appendChild(enableElem);
			}
		}
		
		//アイテムグループやチェックボックスグループは配下コントロールのIDを";"区切りで列挙したプロパティを作る
		if ((panelDef instanceof CheckBoxGroupDefinition) || (panelDef instanceof ItemGroupDefinition)){
			StringBuilder children = new StringBuilder();
			for (int i = 0; i < panelDef.getElementCount(); i++){
				if (children.length() != 0){
					children.append(";");
				}
				children.append(panelDef.getPanelElement(i).getControlId());
			}
			makeCFProperty(doc, fieldId + "_children", children.toString());
		}
		
		return outputElem;
	}

	//CF以外で出力するラジオグループのための要素を生成し子要素を生成/配置して返す。
	private Element processRadioGroup(Document document, RadioGroupDefinition radioGroupDef){
		String name = getPanelElementId(radioGroupDef);
		String key; 
		key = name + ".LABEL";
		mResMap.put(key, radioGroupDef.getTitle());
		
		Element rbgElem = document.createElement("RadioButtonGroupControl");
		rbgElem.setAttribute("property", name);
		rbgElem.setAttribute("useSubPanel", "false");	//サブパネルを使わないでラジオボタンを配置する
		rbgElem.setAttribute("rows", "" + getRadioGroupRows(radioGroupDef));
		
		Element rdElem = makeProperty(document, name, radioGroupDef);
		rdElem.setAttribute("valueType", "enum");
		Element enumsElem = document.createElement("Enumeration");
		rdElem.appendChild(enumsElem);
		
		String ritemName;
		int subListCount = radioGroupDef.radioItemCount();
		for (int subl = 0; subl < subListCount; subl++){
			RadioItemDefinition subDef = radioGroupDef.getRadioItem(subl);
			ritemName = getPanelElementId(subDef);
			boolean hasSubGroup = subDef.getHasSubGroup();

			Element radioElem = document.createElement("RadioButton");
			rbgElem.appendChild(radioElem);
			radioElem.setAttribute("property", ritemName);
			if (hasSubGroup == true){//サブグループを持つ場合は配下のコントロールを配置する
				cycleRadioGroupContents(document, radioElem, subDef, true);
			}
			
			Element enumElem = document.createElement("Enum");
			enumsElem.appendChild(enumElem);
			enumElem.setAttribute("label", subDef.getTitle());
			key = ritemName + ".LABEL";
			enumElem.setAttribute("labelKey", key);
			mResMap.put(key, subDef.getTitle());
			enumElem.setAttribute("description", subDef.getTip());
			key = ritemName + "_tooltip" + ".LABEL";
			enumElem.setAttribute("descriptionKey", key);
			mResMap.put(key, subDef.getTip());

			doMnemonic(subDef, enumElem);
			
			enumElem.setAttribute("hasSubGroup", Boolean.toString(hasSubGroup));
			enumElem.setAttribute("value", ritemName);
			if (subDef.getIsDefault()){
				rdElem.setAttribute("defaultValue", ritemName);
			}
			String syntax = subDef.getControlSyntax(); 
			if (syntax != null && syntax.length() > 0){
				enumElem.setAttribute("syntax", syntax);
			}
		}
		
		return rbgElem;
	}
	
}
