package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {

  private DialogDefinition mDialogDef;
  private HashMap<String,String> mResMap = new HashMap<String,String>();

  private static String DEFAULT_IMPORT_ICON = "sm_cdb_source.fw.png";

  private String mDlgRandomID;

  private void createRImportFeature(Document document, Element modelEl) {
    Element e = document.createElement("Feature");
    e.setAttribute("id", mDlgRandomID);
    e.setAttribute("resourceKey", mDlgRandomID);
    e.setAttribute("includesAnnotation", "true");
    e.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsImportPeer");
    
    mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
	mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());

    modelEl.appendChild(e);
    // Module Imports
    Element el1 = document.createElement("ModuleImports");
    e.appendChild(el1);

    Element el2 = document.createElement("ModuleImport");
    el2.setAttribute("moduleId", "pasw.rstats");
    el1.appendChild(el2);

    Element el3 = document.createElement("ComponentImport");
    el3.setAttribute("componentId", "rimporter");
    el2.appendChild(el3);

    el2 = document.createElement("ModuleImport");
    el2.setAttribute("moduleId", "pasw.rstats");
    el1.appendChild(el2);

    el3 = document.createElement("ComponentImport");
    el3.setAttribute("componentId", "rinteractor");
    el2.appendChild(el3);
    
    // Containers
    el1 = document.createElement("Containers");
    e.appendChild(el1);

    el2 = document.createElement("Container");
    el1.appendChild(el2);
    el2.setAttribute("name", "ApplierConsoleOutput");
    
    // Properties
    el1 = document.createElement("Properties");
    e.appendChild(el1);

    // Interactors
    el1 = document.createElement("Interactors");
    e.appendChild(el1);

    el2 = document.createElement("Interactor");
    el2.setAttribute("id", "rinteractor");
    el2.setAttribute("context", "rinteractor");
    el1.appendChild(el2);
    
    // User Interface
    el1 = document.createElement("UserInterface");
    e.appendChild(el1);
    el1.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

    String iconFile = mDialogDef.getNodeIconFile();
    
	if( iconFile != null && iconFile.length() > 0 ) {
		// Icon
		el2 = document.createElement("Icons");
		el1.appendChild(el2);

		el3 = document.createElement("Icon");
		el2.appendChild(el3);
		el3.setAttribute("type", "standardNode");
		String relativeIconPath = mDlgRandomID + ".modelicon";
		el3.setAttribute("resourceKey", relativeIconPath);
		
		mResMap.put(relativeIconPath + ".IMAGE", "images/" + iconFile);
	}
	else {
		// Icon
		el2 = document.createElement("Icons");
		el1.appendChild(el2);

		el3 = document.createElement("Icon");
		el2.appendChild(el3);
		el3.setAttribute("type", "standardNode");
		String relativeIconPath = mDlgRandomID + ".modelicon";
		el3.setAttribute("resourceKey", relativeIconPath);
		
		mResMap.put(relativeIconPath + ".IMAGE", "images/" + DEFAULT_IMPORT_ICON);
	}

    // Tabs
    Element tabs = document.createElement("Tabs");
    el1.appendChild(tabs);

    el1 = document.createElement("OutputDataModel");
    e.appendChild(el1);
    el1.setAttribute("mode", "replace");	// NOI18N
    el1.setAttribute("method", "peer");	// NOI18N

    // ---- Model Execution ----//
    el1 = document.createElement("Execution");
    e.appendChild(el1);
    el2 = document.createElement("Outputs");
    el1.appendChild(el2);
    el3 = document.createElement("OutputContainer");
    el2.appendChild(el3);
    el3.setAttribute("id", "C1");	// NOI18N
    el3.setAttribute("outputId", "C1");
    el3.setAttribute("targetContainer", "ApplierConsoleOutput");
    el2 = document.createElement("RunComponent");
    el1.appendChild(el2);
    el2.setAttribute("id", "1");	// NOI18N
    el2.setAttribute("context", "rimporter");	// NOI18N
    el3 = document.createElement("OutputContainer");
    el2.appendChild(el3);
    el3.setAttribute("id", "C1");	// NOI18N
    el3.setAttribute("containerName", "ApplierConsoleOutput");
    el3.setAttribute("targetContainer", "ApplierConsoleOutput");
    // ---- Model Execution Section Ends Here ----//

    // ---- Properties Section Begins Here ----//
    el1 = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
    el2 = document.createElement("ImportProperties");
    el2.setAttribute("context", "rimporter");	// NOI18N
    el1.appendChild(el2);
    el2 = document.createElement("ImportProperties");
    el2.setAttribute("context", "rinteractor");	// NOI18N
    el1.appendChild(el2);
    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "sourceScript");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "datamodel_cache");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "scriptCache");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "inputdatamodel_cache");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "script");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getDialogSyntax());	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "canScore");
    el2.setAttribute("valueType", "boolean");	// NOI18N
    el2.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "scoringScript");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getRScoringScript());	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "addOns");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N

    Set<AddOnType> requiredAddons = mDialogDef.getRequiredAddOns();
    if (requiredAddons.size() > 0) {
      StringBuilder addonListString = new StringBuilder();
      addonListString.append("[");
      for (AddOnType type: requiredAddons) {
        if (addonListString.length() > 1) {
          // Add a space between items
          addonListString.append(" ");
        }
        addonListString.append(type.name());
      }
      addonListString.append("]");
      el2.setAttribute("defaultValue", addonListString.toString());	// NOI18N
    }

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "isModal");	// NOI18N
    el2.setAttribute("valueType", "boolean");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "scriptType");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getScriptType().name());	// NOI18N

    String propsFile = mDialogDef.getCustomPropertiesFile();
    if (propsFile != null && propsFile.length() > 0) {
      el2 = document.createElement("Property");
      el1.appendChild(el2);
      el2.setAttribute("name", DialogDefinition.getPropsFileId());
      el2.setAttribute("defaultValue", propsFile);
    }

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "nodeType");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getNodeType().name());	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "paletteType");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getNodePalette().name());	// NOI18N
    
    if( iconFile != null && iconFile.length() > 0 ) {
      el2 = document.createElement("Property");
      el1.appendChild(el2);
      el2.setAttribute("name", "_nodeIcon");	// NOI18N
      el2.setAttribute("defaultValue", iconFile);	// NOI18N
    }
    // ---- Properties Section Ends Here ----//

    // add controls
    for (PanelDefinition panelDef: mDialogDef.getPanels()) {
      buildCFTab(document, document.getDocumentElement(), panelDef);
    }

    // ---- Output console Tab ----//
    Element outputTab = createConsoleOutputTab(document, false, "rprocess");
    tabs.appendChild(outputTab);
  }
  
  private void createPyImportFeature(Document document, Element modelEl) {

    Element e = document.createElement("Feature");
    e.setAttribute("id", mDlgRandomID);
    e.setAttribute("includesAnnotation", "true");
    e.setAttribute("resourceKey", mDlgRandomID);
    e.setAttribute("canGenerateASL", "true");
    e.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkImportPeer");
    
    mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
	mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
	
    modelEl.appendChild(e);
    
	// DisplayLabels
    Element el1 = document.createElement("DisplayLabels");
    e.appendChild(el1);
	
	// DisplayLabel
    Element el2 = document.createElement("DisplayLabel");
    el1.appendChild(el2);
	
    // PropertyCondition
    Element el3 = document.createElement("PropertyCondition");
    el2.appendChild(el3);
    el3.setAttribute("property", "sourceScript");
    el3.setAttribute("op", "isNotEmpty");
    
    // Format
    el3 = document.createElement("Format");
    el2.appendChild(el3);
    el3.setAttribute("textKey", "id.LABEL");
    
    // Module Imports
    el1 = document.createElement("ModuleImports");
    e.appendChild(el1);
    
    el2 = document.createElement("ModuleImport");
    el2.setAttribute("moduleId", "spss.pyspark");
    el2.setAttribute("path", "module");
    el1.appendChild(el2);

    el3 = document.createElement("ComponentImport");
    el3.setAttribute("componentId", "pyspark_interactor");
    el2.appendChild(el3);

    // Containers
    el1 = document.createElement("Containers");
    e.appendChild(el1);

    // out
    el2 = document.createElement("Container");
    el1.appendChild(el2);
    el2.setAttribute("name", "out");

    // err
    el2 = document.createElement("Container");
    el1.appendChild(el2);
    el2.setAttribute("name", "err");

    // Properties
    el1 = document.createElement("Properties");
    e.appendChild(el1);

    // Interactors
    el1 = document.createElement("Interactors");
    e.appendChild(el1);

    el2 = document.createElement("Interactor");
    el2.setAttribute("id", "pyspark_interactor");
    el2.setAttribute("context", "pyspark_interactor");
    el1.appendChild(el2);
    
    // User Interface
    el1 = document.createElement("UserInterface");
    e.appendChild(el1);
    el1.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");

    String iconFile = mDialogDef.getNodeIconFile();
    
	if( iconFile != null && iconFile.length() > 0 ) {
		// Icon
		el2 = document.createElement("Icons");
		el1.appendChild(el2);

		el3 = document.createElement("Icon");
		el2.appendChild(el3);
		el3.setAttribute("type", "standardNode");
		String relativeIconPath = mDlgRandomID + ".modelicon";
		el3.setAttribute("resourceKey", relativeIconPath);
		
		mResMap.put(relativeIconPath + ".IMAGE", "images/" + iconFile);
	}
	else {
		// Icon
		el2 = document.createElement("Icons");
		el1.appendChild(el2);

		el3 = document.createElement("Icon");
		el2.appendChild(el3);
		el3.setAttribute("type", "standardNode");
		String relativeIconPath = mDlgRandomID + ".modelicon";
		el3.setAttribute("resourceKey", relativeIconPath);
		
		mResMap.put(relativeIconPath + ".IMAGE", "images/" + DEFAULT_IMPORT_ICON);
	}

    // Tabs
    Element tabs = document.createElement("Tabs");
    el1.appendChild(tabs);

    el1 = document.createElement("OutputDataModel");
    e.appendChild(el1);
    el1.setAttribute("mode", "replace");	// NOI18N
    el1.setAttribute("method", "peer");	// NOI18N

    el1 = document.createElement("Execution");
    e.appendChild(el1);

    // ---- Properties Section Begins Here ----//
    el1 = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
    el2 = document.createElement("ImportProperties");
    el1.appendChild(el2);
    el2.setAttribute("context", "pyspark_interactor");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "sourceScript");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "datamodel_cache");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "scriptCache");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "inputdatamodel_cache");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", "");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "script");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getDialogSyntax());	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "canScore");
    el2.setAttribute("valueType", "boolean");	// NOI18N
    el2.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "scoringScript");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getRScoringScript());	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "addOns");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N

    Set<AddOnType> requiredAddons = mDialogDef.getRequiredAddOns();
    if (requiredAddons.size() > 0) {
      StringBuilder addonListString = new StringBuilder();
      addonListString.append("[");
      for (AddOnType type: requiredAddons) {
        if (addonListString.length() > 1) {
          // Add a space between items
          addonListString.append(" ");
        }
        addonListString.append(type.name());
      }
      addonListString.append("]");
      el2.setAttribute("defaultValue", addonListString.toString());	// NOI18N
    }

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "isModal");	// NOI18N
    el2.setAttribute("valueType", "boolean");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "scriptType");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getScriptType().name());	// NOI18N

    String propsFile = mDialogDef.getCustomPropertiesFile();
    if (propsFile != null && propsFile.length() > 0) {
      el2 = document.createElement("Property");
      el1.appendChild(el2);
      el2.setAttribute("name", DialogDefinition.getPropsFileId());
      el2.setAttribute("defaultValue", propsFile);
    }

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "nodeType");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getNodeType().name());	// NOI18N

    el2 = document.createElement("Property");
    el1.appendChild(el2);
    el2.setAttribute("name", "paletteType");	// NOI18N
    el2.setAttribute("valueType", "string");	// NOI18N
    el2.setAttribute("defaultValue", mDialogDef.getNodePalette().name());	// NOI18N
    
    if( iconFile != null && iconFile.length() > 0 ) {
      el2 = document.createElement("Property");
      el1.appendChild(el2);
      el2.setAttribute("name", "_nodeIcon");	// NOI18N
      el2.setAttribute("defaultValue", iconFile);	// NOI18N
    }
    
    // ---- Properties Section Ends Here ----//

    // add controls
    for (PanelDefinition panelDef: mDialogDef.getPanels()) {
      buildCFTab(document, document.getDocumentElement(), panelDef);
    }

    tabs.appendChild(createPyConsoleTab(document, "pyimport"));
    tabs.appendChild(createPyTextTab(document, "pyimport"));
    
  }

}
