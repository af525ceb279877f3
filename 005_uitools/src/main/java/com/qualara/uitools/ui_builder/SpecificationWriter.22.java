package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
    private long mIdCounter;
    private HashMap<String, String> mResMap = new HashMap<String, String>();
    private DialogDefinition mDialogDef;

    private Element createRApplierFeature(Document doc) {
        Element eFeature = doc.createElement("Feature");
        eFeature.setAttribute("id", "rmodel");
        if (mDialogDef.getAppType() == AppType.STATS) {
            eFeature.setAttribute("includesAnnotation", "false");
        } else {
            eFeature.setAttribute("includesAnnotation", "true"); 
        }
        eFeature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsApplierPeer");
        eFeature.setAttribute("canGenerateASL", "true");

        Element eModImps = doc.createElement("ModuleImports");
        eFeature.appendChild(eModImps);

        Element eModImp = doc.createElement("ModuleImport");
        eModImps.appendChild(eModImp);
        eModImp.setAttribute("moduleId", "pasw.rstats");
        Element eCompImp = doc.createElement("ComponentImport");
        eModImp.appendChild(eCompImp);
        eCompImp.setAttribute("componentId", "rbuilder");

        Element eModImp2 = doc.createElement("ModuleImport");
        eModImps.appendChild(eModImp2);
        eModImp2.setAttribute("moduleId", "pasw.rstats");
        Element eCompImp2 = doc.createElement("ComponentImport");
        eModImp2.appendChild(eCompImp2);
        eCompImp2.setAttribute("componentId", "rapplier");

        Element eModImp3 = doc.createElement("ModuleImport");
        eModImps.appendChild(eModImp3);
        eModImp3.setAttribute("moduleId", "pasw.rstats");
        Element eCompImp3 = doc.createElement("ComponentImport");
        eModImp3.appendChild(eCompImp3);
        eCompImp3.setAttribute("componentId", "rinteractor");

        Element eContainers = doc.createElement("Containers");
        eFeature.appendChild(eContainers);

        Element eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "RModel");

        eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "HTMLOutput");

        eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "TextOutput");

        eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "PMML");

        eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "StatXML");

        eContainer  = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "ApplierConsoleOutput");
        
        Element eProperties = doc.createElement("Properties");
        eFeature.appendChild(eProperties);
        
        Element eProperty = doc.createElement("Property");
        eProperties.appendChild(eProperty);
        eProperty.setAttribute("name", "scoringScript");
        eProperty.setAttribute("valueType", "string");
        eProperty.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        for (PanelDefinition p : mDialogDef.getPanels()) {
            eProperty = doc.createElement("Property");
            eProperties.appendChild(eProperty);
            eProperty.setAttribute("valueType", "string");
            eProperty.setAttribute("name", p.getControlId() + "_syntax");
            if ((Object) p instanceof ControlDefinition) {
                String syn = ((ControlDefinition) (Object) p).getControlSyntax();
                if (syn != null && syn.length() > 0) {
                    eProperty.setAttribute("defaultValue", syn);
                }
            } else if (p instanceof PanelDefinition) {
                String syn = ((PanelDefinition)p).getPanelSyntax();
                if (syn != null && syn.length() > 0) {
                    eProperty.setAttribute("defaultValue", syn);
                }
            }
            int elemCount = p.getElementCount();
            for (int i = 0; i < elemCount; i++) {
                PanelElementDefinition pe = p.getPanelElement(i);
                if (pe instanceof EditCtrlDefinition) {
                    EditCtrlDefinition ed = (EditCtrlDefinition)pe;
                    String id = getPanelElementId(ed);
                    eProperty = doc.createElement("Property");
                    eProperties.appendChild(eProperty);
                    if (id == null || id.length() == 0) {
                        id = generateUnique("property_");
                    }
                    eProperty.setAttribute("name", id);
                    EditCtrlDefinition.ParseType pt = ed.getParseType();
                    String dval = ed.getDefaultValue();
                    if (pt == EditCtrlDefinition.ParseType.string) {
                        if (ed.isPasswordField() && mDialogDef.getAppType() == AppType.MODELER) {
                            eProperty.setAttribute("valueType", "encryptedString");
                        } else {
                            eProperty.setAttribute("valueType", "string");
                        }
                    } else if (pt == EditCtrlDefinition.ParseType.variableName) {
                        eProperty.setAttribute("valueType", "fieldName");
                    } else if (pt == EditCtrlDefinition.ParseType.newDatasetName) {
                        eProperty.setAttribute("valueType", "string");
                    } else {
                        if (pt == EditCtrlDefinition.ParseType.integer) {
                            eProperty.setAttribute("valueType", "integer");
                            double d = ed.getMinValue();
                            if (!Double.isNaN(d)) {
                                eProperty.setAttribute("min", String.format("%d", (int)d));
                            }
                            d = ed.getMaxValue();
                            if (!Double.isNaN(d)) {
                                eProperty.setAttribute("max", String.format("%d", (int)d));
                            }
                        } else if (pt == EditCtrlDefinition.ParseType.number) {
                            eProperty.setAttribute("valueType", "double");
                            double d = ed.getMinValue();
                            if (!Double.isNaN(d)) {
                                eProperty.setAttribute("min", String.format(Locale.US, "%f", d));
                            }
                            d = ed.getMaxValue();
                            if (!Double.isNaN(d)) {
                                eProperty.setAttribute("max", String.format(Locale.US, "%f", d));
                            }
                            dval = dval.replace(",", ".");
                        }
                    }
                    eProperty.setAttribute("defaultValue", dval);
                    eProperty = doc.createElement("Property");
                    eProperties.appendChild(eProperty);
                    eProperty.setAttribute("valueType", "string");
                    eProperty.setAttribute("name", id + "_syntax");
                    if (pe instanceof ControlDefinition) {
                        String syn = ((ControlDefinition)pe).getControlSyntax();
                        if (syn != null && syn.length() > 0) {
                            eProperty.setAttribute("defaultValue", syn);
                        }
                    } else if (pe instanceof PanelDefinition) {
                        String syn = ((PanelDefinition)pe).getPanelSyntax();
                        if (syn != null && syn.length() > 0) {
                            eProperty.setAttribute("defaultValue", syn);
                        }
                    }
                }
            }
        }

        Element eImportProps = doc.createElement("ImportProperties");
        eProperties.appendChild(eImportProps);
        eImportProps.setAttribute("context", "rbuilder");

        eImportProps = doc.createElement("ImportProperties");
        eProperties.appendChild(eImportProps);
        eImportProps.setAttribute("context", "rapplier");

        eImportProps = doc.createElement("ImportProperties");
        eProperties.appendChild(eImportProps);
        eImportProps.setAttribute("context", "rinteractor");

        Element eInteractors = doc.createElement("Interactors");
        eFeature.appendChild(eInteractors);

        Element eInteractor = doc.createElement("Interactor");
        eInteractors.appendChild(eInteractor);
        eInteractor.setAttribute("id", "rinteractor");
        eInteractor.setAttribute("context", "rinteractor");
        
        Element eUI = doc.createElement("UserInterface");
        eFeature.appendChild(eUI);
        eUI.setAttribute("swingPeerClass","com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
        
        Element eIcons = doc.createElement("Icons");
        eUI.appendChild(eIcons);
        
        Element eIcon = doc.createElement("Icon");
        eIcons.appendChild(eIcon);
        eIcon.setAttribute("type", "standardNode");
        eIcon.setAttribute("resourceKey", "sm_gm_Rnode");
        mResMap.put("sm_gm_Rnode" + ".IMAGE", "images/sw_r_cdb_gm.png");
        
        eIcons = doc.createElement("Controls");
        eUI.appendChild(eIcons);

        eIcons = doc.createElement("Tabs");
        eUI.appendChild(eIcons);

        Element eTab = doc.createElement("Tab");
        eIcons.appendChild(eTab);
        eTab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_syntaxtab");
        String resKey = "model_syntax_tab";
        eTab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Syntax");

        Element ePanel = doc.createElement("PropertiesPanel");
        eTab.appendChild(ePanel);

        Element eManagedPanel = doc.createElement("ManagedPanel");
        ePanel.appendChild(eManagedPanel);
        eManagedPanel.setAttribute("id", "managed_ss_panel");
        eManagedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedScoreSyntaxPanel");

        Element eLayout = doc.createElement("Layout");
        eManagedPanel.appendChild(eLayout);
        eLayout.setAttribute("fill", "horizontal");
        eLayout.setAttribute("gridColumn", "0");
        eLayout.setAttribute("gridRow", "0");
        eLayout.setAttribute("gridWidth", "1");
        eLayout.setAttribute("gridHeight", "2");
        eLayout.setAttribute("rowWeight", "1");
        eLayout.setAttribute("columnWeight", "1");
        eLayout.setAttribute("anchor", "northwest");
        eLayout.setAttribute("leftIndent", "4");
        eLayout.setAttribute("rightIndent", "4");
        eLayout.setAttribute("topIndent", "4");

        Element ePropCtrl = doc.createElement("PropertyControl");
        eManagedPanel.appendChild(ePropCtrl);
        ePropCtrl.setAttribute("property", "rbuilder.score_syntax");
        ePropCtrl.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedScoreSyntaxControl");

        eLayout = doc.createElement("Layout");
        ePropCtrl.appendChild(eLayout);

        eLayout.setAttribute("fill", "both");
        eLayout.setAttribute("gridColumn", "0");
        eLayout.setAttribute("gridRow", "0");
        eLayout.setAttribute("gridWidth", "3");
        eLayout.setAttribute("gridHeight", "16");
        mResMap.put("editScoreSyntax", "Edit...");
        mResMap.put("editScoreSyntaxTitle", "Edit Scoring Syntax");
        mResMap.put("editScoreSyntaxWarning", "If you edit the scoring syntax on this model nugget, your changes may be permanently lost if the model is re-generated.");
        mResMap.put("editScoreSyntax_Cancel", "Cancel");
        mResMap.put("editScoreSyntax_Continue", "Continue");

        mResMap.put("score_syntax" + ".LABEL", "R model scoring syntax");

        eTab = createDataOptionsTab(doc, "rapplier");
        eIcons.appendChild(eTab);

        eTab = createTextOutputTab(doc, false);
        eIcons.appendChild(eTab);

        eTab = createGraphOutputTab(doc, false);
        eIcons.appendChild(eTab);

        eTab = createConsoleOutputTab(doc, false, "rapply");
        eIcons.appendChild(eTab);
        
        eIcons = doc.createElement("OutputDataModel");
        eFeature.appendChild(eIcons);
        eIcons.setAttribute("mode", "replace");
        eIcons.setAttribute("method", "peer");

        eIcons = doc.createElement("Execution");
        eFeature.appendChild(eIcons);

        eInteractors = doc.createElement("Inputs");
        eIcons.appendChild(eInteractors);

        eInteractor = doc.createElement("InputContainer");
        eInteractors.appendChild(eInteractor);
        eInteractor.setAttribute("id", "C1");
        eInteractor.setAttribute("sourceContainer", "RModel");
        eInteractor.setAttribute("containerName", "RModel");

        eInteractors = doc.createElement("Outputs");
        eIcons.appendChild(eInteractors);

        eInteractor = doc.createElement("OutputContainer");
        eInteractors.appendChild(eInteractor);
        eInteractor.setAttribute("id", "C2");
        eInteractor.setAttribute("outputId", "C2");
        eInteractor.setAttribute("targetContainer", "ApplierConsoleOutput");

        Element eRunComp = doc.createElement("RunComponent");
        eIcons.appendChild(eRunComp);

        eRunComp.setAttribute("id", "1");
        eRunComp.setAttribute("context", "rapplier");

        eInteractors = doc.createElement("InputContainer");
        eRunComp.appendChild(eInteractors);
        eInteractors.setAttribute("id", "C1");
        eInteractors.setAttribute("containerName", "RModel");
        
        eInteractors = doc.createElement("OutputContainer");
        eRunComp.appendChild(eInteractors);
        eInteractors.setAttribute("id", "C2");
        eInteractors.setAttribute("containerName", "ApplierConsoleOutput");
        eInteractors.setAttribute("targetContainer", "ApplierConsoleOutput");

        // mappings that remap any options to the node options
        Element eMap = doc.createElement("PropertyMap");
        eRunComp.appendChild(eMap);

        Element eCopyProp = doc.createElement("CopyProperty");
        eMap.appendChild(eCopyProp);
        eCopyProp.setAttribute("sourceProperty", "rbuilder.score_syntax");
        eCopyProp.setAttribute("targetProperty", "syntax");

        eCopyProp = doc.createElement("CopyProperty");
        eMap.appendChild(eCopyProp);
        eCopyProp.setAttribute("sourceProperty", "rbuilder.convert_missing");
        eCopyProp.setAttribute("targetProperty", "convert_missing");

        eCopyProp = doc.createElement("CopyProperty");
        eMap.appendChild(eCopyProp);
        eCopyProp.setAttribute("sourceProperty", "rbuilder.convert_datetime");
        eCopyProp.setAttribute("targetProperty", "convert_datetime");

        eCopyProp = doc.createElement("CopyProperty");
        eMap.appendChild(eCopyProp);
        eCopyProp.setAttribute("sourceProperty", "rbuilder.convert_datetime_class");
        eCopyProp.setAttribute("targetProperty", "convert_datetime_class");

        return eFeature;
    }

    private Element createPyApplierFeature(Document doc) {
        Element eFeature = doc.createElement("Feature");
        eFeature.setAttribute("id", "pyspark_model");
        eFeature.setAttribute("includesAnnotation", "true");
        eFeature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkApplierPeer");
        eFeature.setAttribute("canGenerateASL","true");
        
        Element eModImports = doc.createElement("ModuleImports");
        eFeature.appendChild(eModImports);
        
        Element eModImp = doc.createElement("ModuleImport");
        eModImports.appendChild(eModImp);
        eModImp.setAttribute("moduleId", "spss.pyspark");
        eModImp.setAttribute("path", "module");

        Element eCompImport = doc.createElement("ComponentImport");
        eModImp.appendChild(eCompImport);
        eCompImport.setAttribute("componentId", "pyspark_interactor");
        
        Element eContainers = doc.createElement("Containers");
        eFeature.appendChild(eContainers);
        
        Element eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "out");

        eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "err");

        eContainer = doc.createElement("Container");
        eContainers.appendChild(eContainer);
        eContainer.setAttribute("name", "model");
        
        Element eProperties = doc.createElement("Properties");
        eFeature.appendChild(eProperties);

        Element eProperty = doc.createElement("ImportProperties");
        eProperties.appendChild(eProperty);
        eProperty.setAttribute("context", "pyspark_interactor");
        
        // the scoring script
        eProperty = doc.createElement("Property");
        eProperties.appendChild(eProperty);
        eProperty.setAttribute("name", "scoreScript");
        eProperty.setAttribute("valueType", "string");
        eProperty.setAttribute("defaultValue", "");

        eProperty = doc.createElement("Property");
        eProperties.appendChild(eProperty);
        eProperty.setAttribute("name", "datamodel_cache");
        eProperty.setAttribute("valueType", "string");
        eProperty.setAttribute("defaultValue", "");
        
        eProperty = doc.createElement("Property");
        eProperties.appendChild(eProperty);
        eProperty.setAttribute("name", "scriptCache");
        eProperty.setAttribute("valueType", "string");
        eProperty.setAttribute("defaultValue", "");

        eProperty = doc.createElement("Property");
        eProperties.appendChild(eProperty);
        eProperty.setAttribute("name", "inputdatamodel_cache");
        eProperty.setAttribute("valueType", "string");
        eProperty.setAttribute("defaultValue", "");
        
        Element eInteractors = doc.createElement("Interactors");
        eFeature.appendChild(eInteractors);
        
        Element eInteractor = doc.createElement("Interactor");
        eInteractor.setAttribute("id", "pyspark_interactor");
        eInteractor.setAttribute("context", "pyspark_interactor");
        eInteractors.appendChild(eInteractor);

        Element eUI = doc.createElement("UserInterface");
        eFeature.appendChild(eUI);
        eUI.setAttribute("swingPeerClass","com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        
        Element eIcons = doc.createElement("Icons");
        eUI.appendChild(eIcons);
        
        Element eIcon = doc.createElement("Icon");
        eIcons.appendChild(eIcon);
        eIcon.setAttribute("type", "standardNode");
        eIcon.setAttribute("resourceKey", "pyspark_nugget");
        mResMap.put("pyspark_nugget.IMAGE", "images/pyspark_nug_sm.png");
        
        eIcons = doc.createElement("Controls");
        eUI.appendChild(eIcons);

        Element eTabs = doc.createElement("Tabs");
        eUI.appendChild(eTabs);
        
        Element eTab = doc.createElement("Tab");
        eTabs.appendChild(eTab);
        eTab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        String resKey = "model_script_tab";
        eTab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Scripts");

        Element ePanel = doc.createElement("PropertiesPanel");
        eTab.appendChild(ePanel);

        Element eManagedPanel = doc.createElement("ManagedPanel");
        ePanel.appendChild(eManagedPanel);        
        eManagedPanel.setAttribute("id","managed_ss_panel");
        eManagedPanel.setAttribute("swingClass","com.qualara.shared.custom_gui.ui_builder.pyspark.ManagedScoreScriptPanel");
        
        Element ePP = doc.createElement("Layout");
        eManagedPanel.appendChild(ePP);
        
        ePP.setAttribute("fill","both");
        ePP.setAttribute("gridWidth","1");
        ePP.setAttribute("gridHeight","1");
        ePP.setAttribute("rowWeight","1");
        ePP.setAttribute("columnWeight","1");
        ePP.setAttribute("anchor","northwest");
        ePP.setAttribute("leftIndent","4");
        ePP.setAttribute("rightIndent","4");
        ePP.setAttribute("topIndent","1");
        
        Element ePC = doc.createElement("PropertyControl");
        eManagedPanel.appendChild(ePC);
        ePC.setAttribute("property", "scoreScript");
        ePC.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.ManagedScoreScriptControl");

        ePP = doc.createElement("Layout");
        ePC.appendChild(ePP);

        ePP.setAttribute("fill","both");
        ePP.setAttribute("gridWidth","1");
        ePP.setAttribute("gridHeight","1");
        ePP.setAttribute("rowWeight","1");
        ePP.setAttribute("columnWeight","1");
        ePP.setAttribute("anchor","northwest");
        ePP.setAttribute("leftIndent","4");
        ePP.setAttribute("rightIndent","4");
        ePP.setAttribute("topIndent","1");

        mResMap.put("editScoreSyntax", "Edit...");
        mResMap.put("editScoreSyntaxTitle", "Edit Scoring Syntax");
        mResMap.put("editScoreSyntaxWarning", "If you edit the scoring syntax on this model nugget, your changes may be permanently lost if the model is re-generated.");
        mResMap.put("editScoreSyntax_Cancel", "Cancel");
        mResMap.put("editScoreSyntax_Continue", "Continue");

        mResMap.put("score_script" + ".LABEL", "PySpark script to score the model");
        mResMap.put("ErrorCompletingAction","Unable to successfully complete action:");
        
        eTab = createPyOptionsTab(doc, "pymodel");
        eTabs.appendChild(eTab);

        eTab = createPyConsoleTab(doc, "pymodel");
        eTabs.appendChild(eTab);

        eTab = createPyTextTab(doc, "pymodel");
        eTabs.appendChild(eTab);

        eTabs = doc.createElement("OutputDataModel");
        eFeature.appendChild(eTabs);
        eTabs.setAttribute("mode", "replace");
        eTabs.setAttribute("method", "peer");
        
        eTabs = doc.createElement("Execution");
        eFeature.appendChild(eTabs);
        
        return eFeature;
    }

    private String generateUnique(String prefix) {
        return prefix + mIdCounter++;
    }

    private boolean writeDom(Document doc, OutputStream osOut) {
        boolean fRet = false;
        try {
            {
                DOMSource domSource = new DOMSource(doc);
                StreamResult result = new StreamResult(osOut);

                TransformerFactory tf = TransformerFactory.newInstance();
                Transformer transformer = tf.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(domSource, result);

            }
            fRet = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fRet;
    }

    private DocumentBuilder preCreateDocument() {
        DocumentBuilder db = null;
        try {
            // step 1: get a factory instance
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            // step 2: validate against the schema and skip comments and whitespace
            factory.setAttribute("http://apache.org/xml/features/validation/schema", true);
            factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", "http://qualara.com/clementine/extensions http://xml.qualara.com/clementine/extensions/CLEFSpecificationFile.xsd");
            factory.setValidating(true);
            factory.setNamespaceAware(true);
            factory.setIgnoringElementContentWhitespace(true);
            factory.setIgnoringComments(true);

            // step 3: get the builder
            db = factory.newDocumentBuilder();

            // step 4: set the error handler to null
            db.setErrorHandler(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    private DocumentBuilder preCreateCFDocument(String schemaFile) {
        DocumentBuilder db = null;
        try {
            // step 1: get a factory instance
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            // step 2: validate against the schema and skip comments and whitespace
            factory.setAttribute("http://apache.org/xml/features/validation/schema", true);
            factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/" + schemaFile + ".xsd");
            factory.setValidating(true);
            factory.setNamespaceAware(true);
            factory.setIgnoringElementContentWhitespace(true);
            factory.setIgnoringComments(true);

            // step 3: get the builder
            db = factory.newDocumentBuilder();

            // step 4: set the error handler to null
            db.setErrorHandler(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }
}
