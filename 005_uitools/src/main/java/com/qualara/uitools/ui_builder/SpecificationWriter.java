package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.PASWFileUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import javax.xml.parsers.DocumentBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {
	protected static final String V17_WARNING_ID = "v17_warning"; //$NON-NLS-1$

	private HashMap<String, String> mResMap = new HashMap<String, String>();
	private Vector<String> mWarnings = new Vector<String>();
	private DialogDefinition mDialogDef;
	private long mIdCounter;

	private static String DEFAULT_R_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton"; //$NON-NLS-1$
	private static String DEFAULT_PYTHON_HELP = "[nativeHelp][com.ibm.spss.???.doc/clementine]???"; //$NON-NLS-1$
	private static String DEFAULT_IMPORT_ICON = "sm_cdb_source.fw.png"; //$NON-NLS-1$
	private static String DEFAULT_IMPORT_ICON_SM = "sm_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_IMPORT_ICON_LG = "lg_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_MODEL_ICON = "sm_cdb_node.fw.png"; //$NON-NLS-1$
	private static String DEFAULT_MODEL_ICON_SM = "sm_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_MODEL_ICON_LG = "lg_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_PROCESS_ICON = "sm_cdb_process.fw.png"; //$NON-NLS-1$
	private static String DEFAULT_PROCESS_ICON_SM = "sm_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_PROCESS_ICON_LG = "lg_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_OUTPUT_ICON = "sm_cdb_output.fw.png"; //$NON-NLS-1$
	private static String DEFAULT_OUTPUT_ICON_SM = "sm_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_OUTPUT_ICON_LG = "lg_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_EXPORT_ICON = "sm_cdb_output.fw.png"; //$NON-NLS-1$
	private static String DEFAULT_EXPORT_ICON_SM = "sm_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_EXPORT_ICON_LG = "lg_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_NUGGET_ICON_SM = "sm_gm_cdb.gif"; //$NON-NLS-1$
	private static String DEFAULT_NUGGET_ICON_LG = "lg_gm_cdb.gif"; //$NON-NLS-1$

	private static String sHelpInfoId_Native = "nativeHelp"; //$NON-NLS-1$
	private static String sHelpInfoId_HTML = "HTMLHelp"; //$NON-NLS-1$

	private String mDlgRandomID;
	
	public SpecificationWriter(DialogDefinition dialogDef) {
		this(dialogDef, false);
	}

	public SpecificationWriter(DialogDefinition dialogDef, boolean useRandomSuffix) {
		mDialogDef = dialogDef;
		mIdCounter = Math.round(1000 * Math.random());
		if (useRandomSuffix == false) {
			mDlgRandomID = mDialogDef.getDialogId();
		} else {
			mDlgRandomID = mDialogDef.getDialogId() + Math.round(1000 * (Math.random() + Math.random()));
		}
	}
	
	public String getRandomID() {
	    return mDlgRandomID;
	}

	public boolean writeClefStream(String path) {
		return writeClefStream(path, true, false);
	}

	public boolean writeClefStream(String path, boolean replace) {
		return writeClefStream(path, replace, false);
	}

	public boolean writeClefStream(String path, boolean replace, boolean doMergeLangFiles) {
		boolean result = false;

		try {
			mWarnings.clear();
			File clf = new File(path);
			if (((!clf.exists() || clf.canWrite()) && PASWFileUtil.isWritable(clf.getParentFile()))) {
				mResMap.clear();

				result = writeHelpFiles(mDialogDef, clf.getParent(), replace);
				result &= writeCustomFile(mDialogDef, clf.getParent(), replace);
				result &= writeCommandIconFile(mDialogDef, clf.getParent(), replace);

				Document dom = createDocument();

				if (dom != null) {
					if (result) {
						FileOutputStream fileOS = new FileOutputStream(clf);
						result = writeDom(dom, fileOS);
						fileOS.close();
						if (!result) {
							mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), //$NON-NLS-1$
									path));
						}
					}

					if (result) {
						writeLanguageFiles(clf.getParent());
					}

					// write the resource files
					if (result) {
						result = writeResources(clf.getParent(), doMergeLangFiles);
					}
				}
			} else {
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), //$NON-NLS-1$
						path));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Create Module Specification File.
	 * 
	 * @param path
	 *            the stream path.
	 * @return true on success, false on fail
	 */
	public boolean writeCFModuleStream(String path) {
		boolean result = false;
		try {
			mWarnings.clear();
			File cff = new File(path);
			if ((!cff.exists() || cff.canWrite()) && PASWFileUtil.isWritable(cff.getParentFile())) {
				Document dom = createCFModuleDocument();
				if (dom != null) {
					FileOutputStream fileOS = new FileOutputStream(cff);
					result = writeDom(dom, fileOS);
					fileOS.close();
					if (!result) {
						mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), //$NON-NLS-1$
								path));
					}
					// write the module messages file
					if (result) {
						result = writeModuleMessages(cff.getParent(), true);
					}
				}
			} else {
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), //$NON-NLS-1$
						path));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Create App Extensions specification file.
	 * 
	 * @param path
	 *            the stream path.
	 * @return true on success, false on fail
	 */
	public boolean writeAppExtensionsStream(String path) {
		boolean result = false;
		try {
			mWarnings.clear();
			File aef = new File(path);
			if ((!aef.exists() || aef.canWrite()) && PASWFileUtil.isWritable(aef.getParentFile())) {
				Document dom = createAppExtensionDocument();
				if (dom != null) {
					FileOutputStream fileOS = new FileOutputStream(aef);
					result = writeDom(dom, fileOS);
					fileOS.close();
					if (!result) {
						mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), //$NON-NLS-1$
								path));
					}
				}
				// write the resource files
				if (result) {
                    result = writeResources(aef.getParent(), true);
                }
	
			} else {
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), //$NON-NLS-1$
						path));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean writeCFStream(String path, boolean replace, boolean doMergeLangFiles) {
		boolean result = false;

		try {
			mWarnings.clear();
			File cff = new File(path);
			if (((!cff.exists() || cff.canWrite()) && PASWFileUtil.isWritable(cff.getParentFile()))) {
				mResMap.clear();
				String commandFolder = cff.getParent() + File.separator + "helps"; //$NON-NLS-1$
				result = writeHelpFiles(mDialogDef, commandFolder, replace);

				result &= writeCustomFile(mDialogDef, cff.getParent(), replace);
				result &= writeNodeIconFile(mDialogDef, cff.getParent(), replace);
				result &= writeCommandIconFile(mDialogDef, cff.getParent(), replace);

				if (result) {
					Document dom = createCFDocument();

					if (dom != null) {
						FileOutputStream fileOS = new FileOutputStream(cff);
						result = writeDom(dom, fileOS);
						fileOS.close();
						if (!result) {
							mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), //$NON-NLS-1$
									path));
						}

						if (result) {
							writeLanguageFiles(cff.getParent());
						}

						// write the resource files
						if (result) {
							result = writeResources(cff.getParent(), doMergeLangFiles);
						}
					}
				}
			} else {
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), //$NON-NLS-1$
						path));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/*
	 * Returns the error messages collected by the last write.
	 */
	public Vector<String> getErrors() {
		return mWarnings;
	}

	/**
	 * Gets the deployment folder where the user has write access.
	 * 
	 * @return Deployment folder path or null.
	 */
	public static String getDeploymentFolder() {
		return getDeploymentFolder(false);
	}

	/**
	 * Gets the deployment folder where the user has write access.
	 * 
	 * @param includeHidden if true include hidden folder in Applications folder Mac OS X 
	 * @return Deployment folder path or null.
	 */
	public static String getDeploymentFolder(boolean includeHidden) {
		String folderPath = null;
		String[] list = SpecificationBuilder.getSecondaryExtensionFolders(includeHidden);

		for (String filePath : list) {
			File folder = new File(filePath);
			if (PASWFileUtil.isWritable(folder)) {
				folderPath = filePath;
				break;
			}
		}

		if (folderPath == null) {
			String allUsersFolder = SpecificationBuilder.getAppdataCustomDialogDirectoryForAllUsers();
			if (allUsersFolder != null) {
				File folder = new File(allUsersFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = allUsersFolder;
				}
			}
		}
		
		String os = System.getProperty("os.name").toLowerCase(); //$NON-NLS-1$
		if (os.startsWith("win")){ //$NON-NLS-1$
			// For Windows, look under appdata and then PAS folder
			if (folderPath == null) {
				String appdataFolder = SpecificationBuilder.getAppdataCustomDialogDirectory();
				File folder = new File(appdataFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = appdataFolder;
				}
			}
			if (folderPath == null){
				String pasFolder = SpecificationBuilder.getUIExtensionsFolderPath();
				File folder = new File(pasFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = pasFolder;
				}
			}
		} else if(os.startsWith("mac os x")) { //$NON-NLS-1$
			// For Mac OS X, it goes like Look under appdata and then PAS folder
			if (folderPath == null) {
				String appdataFolder = SpecificationBuilder.getAppdataCustomDialogDirectory();
				File folder = new File(appdataFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = appdataFolder;
				}
			}
			if (folderPath == null){
				String pasFolder = SpecificationBuilder.getUIExtensionsFolderPath();
				File folder = new File(pasFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = pasFolder;
				}
			}
		} else {
			// For other OS, PAS folder first and then appdata
			if (folderPath == null){
				String pasFolder = SpecificationBuilder.getUIExtensionsFolderPath();
				File folder = new File(pasFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = pasFolder;
				}
			}
			if (folderPath == null){
				String appdataFolder = SpecificationBuilder.getAppdataCustomDialogDirectory();
				File folder = new File(appdataFolder);
				if (PASWFileUtil.isWritable(folder)) {
					folderPath = appdataFolder;
				}
			}
		}
		return folderPath;
	}

	/**
	 * Creates the DOM.
	 */
	private Document createDocument() {
		Document dom = null;
		try {
			DocumentBuilder docBuilder = preCreateDocument();
			dom = docBuilder.newDocument();
			Element root = dom.createElement("Extension");  //$NON-NLS-1$
			root.setAttribute("version", getVersion(false)); //$NON-NLS-1$
			root.setAttribute("debug", "false"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); //$NON-NLS-1$ //$NON-NLS-2$             
			root.setAttribute("xmlns", "http://qualara.com/clementine/extensions"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://qualara.com/clementine/extensions http://xml.qualara.com/clementine/extensions/CLEFSpecificationFile.xsd"); //$NON-NLS-1$ //$NON-NLS-2$                     
			dom.appendChild(root);

			buildDom(dom);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dom;
	}

	/**
	 * Creates the DOM.
	 */
	private Document createCFDocument() {
		Document dom = null;
		try {
			DocumentBuilder docBuilder = preCreateCFDocument("ExtensionSpecification"); //$NON-NLS-1$
			dom = docBuilder.newDocument();
			Element root = dom.createElement("Extension");  //$NON-NLS-1$
			root.setAttribute("version", getVersion(true)); //$NON-NLS-1$
			root.setAttribute("debug", "false"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); //$NON-NLS-1$ //$NON-NLS-2$             
			root.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/ExtensionSpecification.xsd");//$NON-NLS-1$ //$NON-NLS-2$                     
			dom.appendChild(root);
			
			insertCopyrightStatement(dom, root);

			buildCFDom(dom);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dom;
	}
	
	/**
	 * Creates the module specification document.
	 */
	private Document createCFModuleDocument() {
		Document dom = null;
		try {
			DocumentBuilder docBuilder = preCreateCFDocument("ModuleSpecification"); //$NON-NLS-1$
			dom = docBuilder.newDocument();
			Element root = dom.createElement("Module");  //$NON-NLS-1$
			root.setAttribute("version", getVersion(true)); //$NON-NLS-1$
			root.setAttribute("debug", "false"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); //$NON-NLS-1$ //$NON-NLS-2$             
			root.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/ModuleSpecification.xsd"); //$NON-NLS-1$ //$NON-NLS-2$
			dom.appendChild(root);

			insertCopyrightStatement(dom, root);

			buildModuleDom(dom);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dom;
	}

	/**
	 * Creates the App extensions DOM.
	 */
	private Document createAppExtensionDocument() {
		Document dom = null;
		try {
			DocumentBuilder docBuilder = preCreateCFDocument("AppExtension"); //$NON-NLS-1$
			dom = docBuilder.newDocument();
			Element root = dom.createElement("AppExtension");  //$NON-NLS-1$
			root.setAttribute("version", getVersion(true)); //$NON-NLS-1$
			root.setAttribute("debug", "false"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); //$NON-NLS-1$ //$NON-NLS-2$             
			root.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension"); //$NON-NLS-1$ //$NON-NLS-2$
			root.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension http://xml.qualara.com/pasw/extension/AppExtension.xsd"); //$NON-NLS-1$ //$NON-NLS-2$                     
			dom.appendChild(root);

			insertCopyrightStatement(dom, root);

			buildAppExtDom(dom);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dom;
	}
	
	private void insertCopyrightStatement(Document dom, Element elem) {
		elem.getParentNode().insertBefore(dom.createComment("***********************************************************************"), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment(""), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment("Licensed Materials - Property of IBM"), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment(""), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment("IBM SPSS Products: Modeler Common"), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment(""), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(
				dom.createComment(String.format("(C) Copyright IBM Corp. 1989, %d",  Calendar.getInstance(Locale.US).get(Calendar.YEAR))), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment(""), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(
				dom.createComment("US Government Users Restricted Rights - Use, duplication or disclosure"), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(
				dom.createComment("restricted by GSA ADP Schedule Contract with IBM Corp."), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment(""), elem); //$NON-NLS-1$
		elem.getParentNode().insertBefore(dom.createComment("***********************************************************************"), elem);  //$NON-NLS-1$		
	}

	private void buildDom(Document dom) {
		setupStructure(dom);
		Element resources = (Element) DomUtil.getElementByName(dom.getFirstChild(), "Resources", true); //$NON-NLS-1$
		Element bundle = dom.createElement("Bundle"); //$NON-NLS-1$
		resources.appendChild(bundle);
		bundle.setAttribute("id", generateUnique("bundle")); //$NON-NLS-1$ //$NON-NLS-2$
		bundle.setAttribute("type", "properties"); //$NON-NLS-1$ //$NON-NLS-2$
		bundle.setAttribute("path", mDialogDef.getDialogId()); //$NON-NLS-1$

		buildActionCommand(dom);

		if (mDialogDef.hasSourceList()) {
			setupSourceList(dom);
		}

		Element node = (Element) DomUtil.getElementByName(dom.getFirstChild(), "Node", true); //$NON-NLS-1$

		String strVal = mDialogDef.getDialogTitle();
		node.setAttribute("label", strVal); //$NON-NLS-1$
		strVal = mDialogDef.getDialogId() + ".LABEL"; //$NON-NLS-1$
		node.setAttribute("labelKey", strVal); //$NON-NLS-1$
		mResMap.put(strVal, mDialogDef.getDialogTitle());

		strVal = mDialogDef.getDialogId() + ".IMAGE"; //$NON-NLS-1$
		mResMap.put(strVal, mDialogDef.getCommandLocation().getIconName());

		// DIALOG Properties node
		Element propertiesNode = (Element) DomUtil.getElementByName(dom.getFirstChild(), "Properties", true); //$NON-NLS-1$

		// add a property holding the dialog id and syntax
		Element propertyNode = dom.createElement("Property"); //$NON-NLS-1$
		propertiesNode.appendChild(propertyNode);

		propertyNode.setAttribute("name", mDialogDef.getDialogId()); //$NON-NLS-1$
		propertyNode.setAttribute("syntax", mDialogDef.getDialogSyntax()); //$NON-NLS-1$

		Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
		if (addOns.size() > 0) {
        		StringBuilder addOnsStr = new StringBuilder();
        		addOnsStr.append("["); //$NON-NLS-1$
        		for (AddOnType addOn : addOns) {
        			if (addOnsStr.length() > 1) {
        				addOnsStr.append(" "); //$NON-NLS-1$
        			}
        			addOnsStr.append(addOn.name());
        		}
        		addOnsStr.append("]"); //$NON-NLS-1$
        		propertyNode.setAttribute("addOns", addOnsStr.toString()); //$NON-NLS-1$
        }

		// save modality into a property.
		propertyNode = dom.createElement("Property"); //$NON-NLS-1$
		propertiesNode.appendChild(propertyNode);

		propertyNode.setAttribute("name", mDialogDef.getDialogId() + "_modal"); //$NON-NLS-1$ //$NON-NLS-2$
		propertyNode.setAttribute("description", mDialogDef.isModal() ? "true" : "false");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$

		// save custom pref file name
		String customPropsFile = mDialogDef.getCustomPropertiesFile();
		if (customPropsFile != null && customPropsFile.length() > 0) {
			propertyNode = dom.createElement("Property"); //$NON-NLS-1$
			propertiesNode.appendChild(propertyNode);

			propertyNode.setAttribute("name", DialogDefinition.getPropsFileId()); //$NON-NLS-1$
			propertyNode.setAttribute("description", customPropsFile);  //$NON-NLS-1$
		}

		for (PanelDefinition tabDefinition : mDialogDef.getPanels()) {
			buildTab(dom, tabDefinition);
		}
	}

	/**
	 * Builds the module specification for the dialog's script type
	 * 
	 * @param dom
	 *            the DOM
	 */
	private void buildModuleDom(Document dom) {
		if (mDialogDef.getScriptType() == ScriptType.R
				|| mDialogDef.getScriptType() == ScriptType.SYNTAX) {
			buildRModuleDom(dom);
		} else if (mDialogDef.getScriptType() == ScriptType.PYTHON 	) {
			buildPythonModuleDom(dom);
		}
	}

	/**
	 * Builds the Python module specification
	 * 
	 * @param dom
	 *            the DOM
	 */
	private void buildPythonModuleDom(Document dom) {

		Element moduleSpecificationNode = (Element) dom.getDocumentElement();
		// ModuleDetails element
		Element moduleDetailsNode = dom.createElement("ModuleDetails"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(moduleDetailsNode);
		moduleDetailsNode.setAttribute("version", getVersion(true)); //$NON-NLS-1$
		moduleDetailsNode.setAttribute("providerTag", "spss"); //$NON-NLS-1$ //$NON-NLS-2$
		moduleDetailsNode.setAttribute("provider", "IBM SPSS, Inc.");//$NON-NLS-1$ //$NON-NLS-2$
		moduleDetailsNode.setAttribute("label", "Python Spark Datamodel Provider"); //$NON-NLS-1$ //$NON-NLS-2$
		moduleDetailsNode.setAttribute("id", "pyspark");//$NON-NLS-1$ //$NON-NLS-2$
		moduleDetailsNode.setAttribute("description",  //$NON-NLS-1$
				"Python Spark Module");//$NON-NLS-1$
		moduleDetailsNode.setAttribute(
				"copyright", String.format("(c) %d SPSS, Inc.", Calendar.getInstance(Locale.US).get(Calendar.YEAR)));//$NON-NLS-1$ //$NON-NLS-2$

		// SharedLibrary element
		Element sharedLibraryNode = dom.createElement("SharedLibrary"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(sharedLibraryNode);
		sharedLibraryNode.setAttribute("basename", "pyspark"); //$NON-NLS-1$ //$NON-NLS-2$

		// Resources element
		Element resourcesNode = dom.createElement("Resources"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(resourcesNode);

		// Resources -> Bundle element
		Element bundleNode = dom.createElement("Bundle"); //$NON-NLS-1$
		resourcesNode.appendChild(bundleNode);
		bundleNode.setAttribute("id", "pyspark_module_res"); //$NON-NLS-1$ //$NON-NLS-2$
		bundleNode.setAttribute("type", "properties"); //$NON-NLS-1$ //$NON-NLS-2$
		bundleNode.setAttribute("path", "messages"); //$NON-NLS-1$ //$NON-NLS-2$

		// Resources -> HelpInfo element
		Element helpInfoNode = dom.createElement("HelpInfo"); //$NON-NLS-1$
		resourcesNode.appendChild(helpInfoNode);
		helpInfoNode.setAttribute("id", "help"); //$NON-NLS-1$ //$NON-NLS-2$
		helpInfoNode.setAttribute("type", "native"); //$NON-NLS-1$ //$NON-NLS-2$

		// CommonObjects element
		Element commonObjectsNode = dom.createElement("CommonObjects"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(commonObjectsNode);

		// StatusCodes element
		Element statusCodesNode = dom.createElement("StatusCodes"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(statusCodesNode);

		// StatusCodes - > StatusCode element
		Element statusCodeNode = dom.createElement("StatusCode"); //$NON-NLS-1$
		statusCodesNode.appendChild(statusCodeNode);
		statusCodeNode.setAttribute("messageKey", "exceptionOccured.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
		statusCodeNode.setAttribute("status", "error"); //$NON-NLS-1$ //$NON-NLS-2$
		statusCodeNode.setAttribute("code", "1"); //$NON-NLS-1$ //$NON-NLS-2$

		// ContainerTypes element
		Element containerTypesNode = dom.createElement("ContainerTypes"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(containerTypesNode);

		// Component element
		Element component = dom.createElement("Component"); //$NON-NLS-1$
		moduleSpecificationNode.appendChild(component);
		component.setAttribute("id", "pyspark_interactor"); //$NON-NLS-1$ //$NON-NLS-2$

		// Component - > Properties element
		Element properties = dom.createElement("Properties"); //$NON-NLS-1$
		component.appendChild(properties);

		// Component - > Properties - > Property element
		Element property = dom.createElement("Property"); //$NON-NLS-1$
		properties.appendChild(property);
		property.setAttribute("name", "asl"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$

	}

}
