package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.PASWFileUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class for writing out a specification from the components in the dialog builder.
 */
public class SpecificationWriter {
	
	/** The warning ID associated with the v17 warning. */
	protected static final String V17_WARNING_ID = "v17_warning";
	
	/** The dialog definition being written */
	private DialogDefinition mDialogDef;
	
	/** Id counter, starts at 1 */
	private int mIdCounter;
	
	/** Map of resources (key, value) */
	private HashMap<String, String> mResMap = new HashMap<String, String>();
	
	/** Warnings that accumulate during writing */
	private Vector<String> mWarnings = new Vector<String>();
	
	/** Default help reference */
	private static String DEFAULT_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";
	
	/** Default icons for model nodes */
	private static String DEFAULT_MODEL_ICON = "sw_r_cdb_mod.png";
	private static String DEFAULT_MODEL_ICON_SM = "sm_r_cdb_mod.gif";
	private static String DEFAULT_MODEL_ICON_LG = "lg_r_cdb_mod.gif";
	
	/** Default icons for process nodes */
	private static String DEFAULT_PROCESS_ICON = "sw_r_cdb_process.png";
	private static String DEFAULT_PROCESS_ICON_SM = "sm_r_cdb_process.gif";
	private static String DEFAULT_PROCESS_ICON_LG = "lg_r_cdb_process.gif";
	
	/** Default icons for output nodes */
	private static String DEFAULT_OUTPUT_ICON = "sw_r_cdb_output.png";
	private static String DEFAULT_OUTPUT_ICON_SM = "sm_r_cdb_output.gif";
	private static String DEFAULT_OUTPUT_ICON_LG = "lg_r_cdb_output.gif";
	
	/** Default icons for nuggets */
	private static String DEFAULT_NUGGET_ICON_SM = "sm_r_cdb_gm.gif";
	private static String DEFAULT_NUGGET_ICON_LG = "lg_r_cdb_gm.gif";
	
	/**
	 * Constructor.
	 * @param mDialogDef The dialog definition to write
	 */
	public SpecificationWriter(DialogDefinition mDialogDef) {
		this.mDialogDef = mDialogDef;
		mIdCounter = 1;
	}
	
	/**
	 * 
	 * Write the CLEF stream with resources and images included
	 * @param  specPath The specification path
	 * @return true on success
	 */
	public boolean writeClefStream(String specPath) {
		// Defaults: an existing custom stream file is overwritten, and resource icons are not
		// written.
		return writeClefStream(specPath, true, false);
	}
	
	/**
	 * 
	 * 
	 * Write the CLEF stream with resources and including images
	 * @param  specPath    The specification path
	 * @param  overwrite   Overwrite the custom stream file if true
	 * @return True on success
	 */
	public boolean writeClefStream(String specPath, boolean overwrite) {
		// Resource icons are not written by this overload.
		return writeClefStream(specPath, overwrite, false);
	}
	
	/**
	 * Write the CLEF stream
	 * @param  specPath          The specification path
	 * @param  overwrite         Overwrite the custom stream file if true
	 * @param  writeResourceIcons Passed on when writing the resources
	 * @return True on success
	 */
	public boolean writeClefStream(String specPath, boolean overwrite, boolean writeResourceIcons) {
		boolean rc = false;
		
		try {
			// Warnings are cleared on every call, so getErrors reports only the most recent write.
			mWarnings.clear();
			File specFile = new File(specPath);
			// The target must be writable if it already exists, and its parent folder must be
			// writable in every case. If either check fails, nothing is written and the method
			// returns false with one warning.
			if ((specFile.exists() && !specFile.canWrite()) ||
				!PASWFileUtil.isWritable(specFile.getParentFile()))
			{
				mWarnings.add (
					String.format (
						UIToolResUtil.getString("IDS_CANT_WRITE_FILE"),
						specPath));
				return false;
			}
			
			// The map is filled while the document is built, through the label key in buildDom,
			// and is written out by writeResources further down.
			mResMap.clear(); // Needed for multiple calls
			
			// The non-short-circuit &= runs all three helper writes even after one fails. Any
			// failure leaves rc false, so the specification file, language files and resources are
			// then skipped.
			rc = writeHelpFiles(specFile.getParent(), overwrite);
			rc &= writeCustomFile(mDialogDef, specFile.getParent(), overwrite);
			rc &= writeCommandIconFile(mDialogDef, specFile.getParent(), overwrite);
			
			// The document is built even when a helper write failed. Only the file output that
			// follows is gated on rc.
			Document doc = createDocument();
			if (doc != null) {
				if (rc) {
					FileOutputStream fos = new FileOutputStream(specFile);
					rc = writeDom(doc, fos);
					fos.close();
					if (!rc)
					{
						mWarnings.add (
							String.format (
								UIToolResUtil.getString("IDS_CANT_WRITE_DOM"),
								specPath));
					}
				}
				
				if (rc) {
					// The return value is not assigned to rc, so the language files do not change
					// the result.
					writeLanguageFiles(specFile.getParent());
				}
				
				if (rc) {
					// Resources are written last, after the document has added its keys to
					// mResMap.
					rc = writeResources(specFile.getParent(), writeResourceIcons);
				}
			}
		} catch (Exception e) {
			// Exceptions are not rethrown. The method returns whatever rc held when the exception
			// was raised.
			e.printStackTrace();
		}
		return rc;
	}
	
	/**
	 * Write the CF module stream and its messages
	 * @param  specPath The specification path
	 * @return True on success
	 */
	public boolean writeCFModuleStream(String specPath) {
		boolean rc = false;
		
		try {
			mWarnings.clear();
			File specFile = new File(specPath);
			if ((specFile.exists() && !specFile.canWrite()) ||
				!PASWFileUtil.isWritable(specFile.getParentFile()))
			{
				mWarnings.add (
					String.format (
						UIToolResUtil.getString("IDS_CANT_WRITE_FILE"),
						specPath));
				return false;
			}
			
			Document doc = createCFModuleDocument();
			if (doc != null) {
				FileOutputStream fos = new FileOutputStream(specFile);
				rc = writeDom(doc, fos);
				fos.close();
				if (!rc)
				{
					mWarnings.add (
						String.format (
							UIToolResUtil.getString("IDS_CANT_WRITE_DOM"),
							specPath));
				}
				
				if (rc) {
					// Module messages are written only after the module document was written
					// successfully.
					rc = writeModuleMessages(specFile.getParent(), true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rc;
	}
	
	/**
	 * Write the application extensions stream and its resources
	 * @param  specPath The specification path
	 * @return True on success
	 */
	public boolean writeAppExtensionsStream(String specPath) {
		boolean rc = false;
		
		try {
			mWarnings.clear();
			File specFile = new File(specPath);
			if ((specFile.exists() && !specFile.canWrite()) ||
				!PASWFileUtil.isWritable(specFile.getParentFile()))
			{
				mWarnings.add (
					String.format (
						UIToolResUtil.getString("IDS_CANT_WRITE_FILE"),
						specPath));
				return false;
			}
			
			Document doc = createAppExtensionDocument();
			if (doc != null) {
				FileOutputStream fos = new FileOutputStream(specFile);
				rc = writeDom(doc, fos);
				fos.close();
				if (!rc)
				{
					mWarnings.add (
						String.format (
							UIToolResUtil.getString("IDS_CANT_WRITE_DOM"),
							specPath));
				}
			}
			
			// This sits outside the document check, but rc is still false when no document was
			// created, so resources are skipped then.
			if (rc) {
				rc = writeResources(specFile.getParent(), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rc;
	}
	
	/**
	 * Write the CF stream with resources and images
	 * @param  specPath          The specification path
	 * @param  overwrite         Overwrite the custom stream file if true
	 * @param  writeResourceIcons Passed on when writing the resources
	 * @return True on success
	 */
	public boolean writeCFStream(String specPath, boolean overwrite, boolean writeResourceIcons) {
		boolean rc = false;
		
		try {
			mWarnings.clear();
			File specFile = new File(specPath);
			if ((specFile.exists() && !specFile.canWrite()) ||
				!PASWFileUtil.isWritable(specFile.getParentFile()))
			{
				mWarnings.add (
					String.format (
						UIToolResUtil.getString("IDS_CANT_WRITE_FILE"),
						specPath));
				return false;
			}
			
			mResMap.clear(); // Needed for multiple calls
			
			// Help files go into a "helps" subfolder here, while writeClefStream writes them
			// directly into the specification folder.
			rc = writeHelpFiles(specFile.getParent() + File.separator + "helps", overwrite);
			rc &= writeCustomFile(mDialogDef, specFile.getParent(), overwrite);
			// Only the CF stream writes the node icon file. The CLEF stream writes just the
			// command icon file.
			rc &= writeNodeIconFile(mDialogDef, specFile.getParent(), overwrite);
			rc &= writeCommandIconFile(mDialogDef, specFile.getParent(), overwrite);
			
			Document doc = createCFDocument();
			if (doc != null) {
				if (rc) {
                    FileOutputStream fos = new FileOutputStream(specFile);
					rc = writeDom(doc, fos);
					fos.close();
					if (!rc)
					{
						mWarnings.add (
							String.format (
								UIToolResUtil.getString("IDS_CANT_WRITE_DOM"),
								specPath));
					}
				}
				
				if (rc) {
					writeLanguageFiles(specFile.getParent());
				}
				
				if (rc) {
					rc = writeResources(specFile.getParent(), writeResourceIcons);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rc;
	}
	///----------------------------------------
	//    Public Methods
	///----------------------------------------
	/**
	 * Retrieve the errors after calling write.
	 * @return Vector of localized errors.
	 */
	public Vector<String> getErrors() {
		// This is the internal vector, not a copy. The next write call clears and refills the same
		// object.
		return mWarnings;
	}
	
	
	/**
	 * Get the place where extensions are deployed.
	 * @return The first writable folder, or null if none is writable
	 */
	public static String getDeploymentFolder() {
		// The search order is the secondary extension folders in their listed order, then the UI
		// extensions folder, then the per-user application data folder. The first writable one
		// wins.
		String folder = null;
		Vector<String> folders = SpecificationBuilder.getSecondaryExtensionFolders();
		for ( String dfolder : folders ) {
			if (PASWFileUtil.isWritable(new File(dfolder))) {
				folder = dfolder;
				break;
			}
		}
		if (folder == null) {
			String sfolder = SpecificationBuilder.getUIExtensionsFolderPath();
			if (PASWFileUtil.isWritable(new File(sfolder))) {
				folder = sfolder;
			}
		}
		if (folder == null) {
			String appData = SpecificationBuilder.getAppdataCustomDialogDirectory();
			if (PASWFileUtil.isWritable(new File(appData))) {
				folder = appData;
			}
		}
		
		// The result is null when none of the candidate folders is writable.
		return folder;
	}
	
	
	///----------------------------------------
	//    Private Methods
	///----------------------------------------
    /**
     * Create the XML document of <Extensions/specification> according to the builder.
     * @return The document.
     */
    private Document createDocument() {
    	Document resultDoc = null;
    	
		try {
            DocumentBuilder newBuilder = preCreateDocument();
            // Create a new document for building on
            resultDoc = newBuilder.newDocument();
            Element rootElem = resultDoc.createElement("Extension");
            rootElem.setAttribute("version", this.getVersion(false));
            rootElem.setAttribute("debug", "false");
            rootElem.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElem.setAttribute("xmlns", "http://qualara.com/clementine/extensions");
            // The schemaLocation value pairs the namespace with the location of its schema file,
            // separated by a space.
            rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://qualara.com/clementine/extensions http://xml.qualara.com/clementine/extensions/CLEFSpecificationFile.xsd");
            resultDoc.appendChild(rootElem);
            this.buildDom(resultDoc);
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
        
        return resultDoc;
    }

	/**
     * Create the XML document of <ExtensionSpecification> according to the builder.
     * @return The document.
     */
    private Document createCFDocument() {
    	Document resultDoc = null;
    	
		try {
            DocumentBuilder newBuilder = preCreateCFDocument("ExtensionSpecification");
            // Create a new document for building on
            resultDoc = newBuilder.newDocument();
            Element rootElem = resultDoc.createElement("Extension");
            rootElem.setAttribute("version", this.getVersion(true));
            rootElem.setAttribute("debug", "false");
            rootElem.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElem.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension");
            rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/ExtensionSpecification.xsd");
            resultDoc.appendChild(rootElem);
            // This must come after appendChild, because the comments are inserted through the
            // root's parent node, which is null until the root is attached.
            this.insertCopyrightStatement(resultDoc, rootElem);
            this.buildCFDom(resultDoc);
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
        
        return resultDoc;
    }
    
	/**
     * Create the XML document of <ModuleSpecification> according to the builder.
     * @return The document.
     */
    private Document createCFModuleDocument() {
    	Document resultDoc = null;
    	
		try {
            DocumentBuilder newBuilder = preCreateCFDocument("ModuleSpecification");
            // Create a new document for building on
            resultDoc = newBuilder.newDocument();
            Element rootElem = resultDoc.createElement("Module");
            rootElem.setAttribute("version", this.getVersion(true));
            rootElem.setAttribute("debug", "false");
            rootElem.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElem.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension");
            rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/ModuleSpecification.xsd");
            resultDoc.appendChild(rootElem);
            this.insertCopyrightStatement(resultDoc, rootElem);
            this.buildModuleDom(resultDoc);
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
        
        return resultDoc;
    }
    
    
    /**
     * Create the XML document of <AppExtension> according to the builder.
     * @return The document.
     */
    private Document createAppExtensionDocument() {
    	Document resultDoc = null;
    	
		try {
            DocumentBuilder newBuilder = preCreateCFDocument("AppExtension");
            // Create a new document for building on
            resultDoc = newBuilder.newDocument();
            Element rootElem = resultDoc.createElement("AppExtension");
            rootElem.setAttribute("version", this.getVersion(true));
            rootElem.setAttribute("debug", "false");
            rootElem.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElem.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension");
            rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/AppExtension.xsd");
            resultDoc.appendChild(rootElem);
            this.insertCopyrightStatement(resultDoc, rootElem);
            this.buildAppExtDom(resultDoc);
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
        
        return resultDoc;
    }

	/**
	 * Insert a copyright statement into the XML
	 * @param doc document
	 * @param before Insert before this node
	 */
	private void insertCopyrightStatement(Document doc, Element before) {
        // Each line becomes its own comment node inserted before the root element, so the lines
        // appear above the root in this order.
        before.getParentNode().insertBefore(doc.createComment("***********************************************************************"), before);
        before.getParentNode().insertBefore(doc.createComment(""), before);
        before.getParentNode().insertBefore(doc.createComment("Licensed Materials - Property of Example Corp"), before);
        before.getParentNode().insertBefore(doc.createComment(""), before);
        before.getParentNode().insertBefore(doc.createComment("Example Corp Products: Modeler Common"), before);
        before.getParentNode().insertBefore(doc.createComment(""), before);
        // The end year is the current year at the time of writing, read from a Locale.US calendar.
        before.getParentNode().insertBefore(doc.createComment(String.format("(C) Copyright Example Corp. 1989, %d", Calendar.getInstance(Locale.US).get(Calendar.YEAR))), before);
        before.getParentNode().insertBefore(doc.createComment(""), before);
        before.getParentNode().insertBefore(doc.createComment("US Government Users Restricted Rights - Use, duplication or disclosure"), before);
        before.getParentNode().insertBefore(doc.createComment("restricted by GSA ADP Schedule Contract with Example Corp."), before);
        before.getParentNode().insertBefore(doc.createComment(""), before);
        before.getParentNode().insertBefore(doc.createComment("***********************************************************************"), before);
	}
    
    /**
     * Build the DOM structure in the document passed in.
     * @param document XML document.
     */
    private void buildDom(Document document) {
    	// This runs first, because the lookups below search the document for the Resources, Node
    	// and Properties elements.
    	setupStructure(document);
    
    	// Bundle
    	Element resourcesElement = DomUtil.getElementByName(document.getFirstChild(), "Resources", true);
    	Element bundle = document.createElement("Bundle");
    	resourcesElement.appendChild(bundle);
    	bundle.setAttribute("id", generateUnique("bundle"));
    	bundle.setAttribute("type", "properties");
    	// The bundle path is the dialog id.
    	bundle.setAttribute("path", mDialogDef.getDialogId());
    	
    	// Command    	
    	buildActionCommand(document);
    	
    	if (mDialogDef.hasSourceList()) {
    		setupSourceList(document);
    	}
    	
    	// Node
    	Element nodeElement = DomUtil.getElementByName(document.getFirstChild(), "Node", true);
    	nodeElement.setAttribute("label", mDialogDef.getDialogTitle());
    	// For example, a dialog id of "myDlg" gives the key "myDlg.LABEL". Storing it in mResMap
    	// puts the title into the resources written later.
    	String labelKey = mDialogDef.getDialogId() + ".LABEL";
    	nodeElement.setAttribute("labelKey", labelKey);
    	mResMap.put(labelKey, mDialogDef.getDialogTitle());
    	
	    // Properties
    	Element propsParent = DomUtil.getElementByName(document.getFirstChild(), "Properties", true);
    	Element props = document.createElement("Property");
    	propsParent.appendChild(props);
    	props.setAttribute("name", mDialogDef.getDialogId());
    	props.setAttribute("syntax", mDialogDef.getDialogSyntax());
    	Vector<AddOnType> reqAddOns = mDialogDef.getRequiredAddOns();
    	// With no required add-ons, the addOns attribute is left out entirely.
    	if (reqAddOns.size() > 0) {
    		StringBuilder addonStr = new StringBuilder();
    		addonStr.append("[");
    		for (AddOnType types: reqAddOns) {
    			// The buffer holds only "[" before the first name, so a length above 1 means a
    			// name is already present. For example, two add-ons A and B give "[A B]".
    			if (addonStr.length() > 1) {
    				addonStr.append(" ");
    			}
    			addonStr.append(types.name());
    		}
    		addonStr.append("]");
    		props.setAttribute("addOns", addonStr.toString());
    	}
    	
    	// Modality
    	props = document.createElement("Property");
    	propsParent.appendChild(props);
    	// The modality flag is stored in the description attribute, as the literal string "true"
    	// or "false", under the dialog id plus "_modal".
    	props.setAttribute("name", mDialogDef.getDialogId() + "_modal");
    	props.setAttribute("description", mDialogDef.isModal() ? "true" : "false");
    	
    	// Include custom properties file if present.
    	String propFile = mDialogDef.getCustomPropertiesFile();
    	// A null or empty file name adds no property.
    	if (propFile != null && propFile.length()>0) {
        	props = document.createElement("Property");
        	propsParent.appendChild(props);
        	props.setAttribute("name", DialogDefinition.getPropsFileId());
        	props.setAttribute("description", propFile);
    	}

    	// Add tabs
    	Vector <PanelDefinition> panels = (Vector<PanelDefinition>)mDialogDef.getPanels();
    	// Tabs are built in the order the panels are held in the definition.
    	for (PanelDefinition panel: panels) {
    		this.buildTab(document, panel);
    	}
    }
}
