package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ColorPickerDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DatasetSelectorDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.NodeType;
import com.qualara.uitools.ui_builder.definition.PaletteType;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.ui_builder.definition.SpinnerDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.StaticImageDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TableColItem;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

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
			result = false; // a file that could not be written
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
			result = false; // a file that could not be written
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
		Element resources = DomUtil.getElementByName(dom.getFirstChild(), "Resources", true); //$NON-NLS-1$
		Element bundle = dom.createElement("Bundle"); //$NON-NLS-1$
		resources.appendChild(bundle);
		bundle.setAttribute("id", generateUnique("bundle")); //$NON-NLS-1$ //$NON-NLS-2$
		bundle.setAttribute("type", "properties"); //$NON-NLS-1$ //$NON-NLS-2$
		bundle.setAttribute("path", mDialogDef.getDialogId()); //$NON-NLS-1$

		buildActionCommand(dom);

		if (mDialogDef.hasSourceList()) {
			setupSourceList(dom);
		}

		Element node = DomUtil.getElementByName(dom.getFirstChild(), "Node", true); //$NON-NLS-1$

		String strVal = mDialogDef.getDialogTitle();
		node.setAttribute("label", strVal); //$NON-NLS-1$
		strVal = mDialogDef.getDialogId() + ".LABEL"; //$NON-NLS-1$
		node.setAttribute("labelKey", strVal); //$NON-NLS-1$
		mResMap.put(strVal, mDialogDef.getDialogTitle());

		strVal = mDialogDef.getDialogId() + ".IMAGE"; //$NON-NLS-1$
		mResMap.put(strVal, mDialogDef.getCommandLocation().getIconName());

		// DIALOG Properties node
		Element propertiesNode = DomUtil.getElementByName(dom.getFirstChild(), "Properties", true); //$NON-NLS-1$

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

		Element moduleSpecificationNode = dom.getDocumentElement();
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
	
	private void buildRModuleDom(Document doc) {
		Element root = doc.getDocumentElement();
		
		Element el = doc.createElement("ModuleDetails");
		root.appendChild(el);
		el.setAttribute("version", getVersion(true));
		el.setAttribute("providerTag", "pasw");
		el.setAttribute("provider", "IBM SPSS, Inc.");
		el.setAttribute("label", "rstats");
		el.setAttribute("id", "rstats");
		el.setAttribute("description", "R Model Builder/Applier Node");
		el.setAttribute("copyright", String.format("(c) %d SPSS, Inc.", 
				Calendar.getInstance(Locale.US).get(Calendar.YEAR)));
		
		el = doc.createElement("SharedLibrary");
		root.appendChild(el);
		el.setAttribute("basename", "rcomponent");
		
		el = doc.createElement("Resources");
		root.appendChild(el);
		Element b1 = doc.createElement("Bundle");
		el.appendChild(b1);
		b1.setAttribute("id", "rstats_module_res");
		b1.setAttribute("type", "properties");
		b1.setAttribute("path", "messages");
		b1 = doc.createElement("HelpInfo");
		el.appendChild(b1);
		b1.setAttribute("id", "help");
		b1.setAttribute("type", "native");
		
		Element cmnObjs = doc.createElement("CommonObjects");
		root.appendChild(cmnObjs);
		el = doc.createElement("PropertyTypes");
		cmnObjs.appendChild(el);
		b1 = doc.createElement("Enumeration");
		el.appendChild(b1);
		b1.setAttribute("id", "DatetimeConversionType");
		Element en = doc.createElement("Enum");
		b1.appendChild(en);
		en.setAttribute("value", "POSIXct");
		en.setAttribute("resourceKey", "DatetimeConversionType.POSIXct");
		en = doc.createElement("Enum");
		b1.appendChild(en);
		en.setAttribute("value", "POSIXlt");
		en.setAttribute("resourceKey", "DatetimeConversionType.POSIXlt");
			
		el = doc.createElement("StatusCodes");
		root.appendChild(el);
		b1 = doc.createElement("StatusCode");
		el.appendChild(b1);
		b1.setAttribute("messageKey", "exceptionOccured.LABEL");
		b1.setAttribute("status", "error");
		b1.setAttribute("code", "1");
		
		el = doc.createElement("ContainerTypes");
		root.appendChild(el);
		b1 = doc.createElement("ContainerType");
		el.appendChild(b1);
		b1.setAttribute("id", "model_container");
		b1.setAttribute("mimeType", "txt");
		b1.setAttribute("resourceKey", "");
		b1.setAttribute("fileSuffix", "");
		b1 = doc.createElement("ContainerType");
		el.appendChild(b1);
		b1.setAttribute("id", "outputxml_container");
		b1.setAttribute("mimeType", "txt");
		b1.setAttribute("resourceKey", "");
		b1.setAttribute("fileSuffix", "");
		
		Element cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rbuilder");
		
		el = doc.createElement("Capabilities");
		cmp.appendChild(el);
		Comment cc = doc.createComment("Consumer");
		el.appendChild(cc);
		
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "build_syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "score_syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		createModuleProperties(doc, el, true);
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container"); // The console. 
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "RModel");
		b1.setAttribute("type", "r_model_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpModelFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		
		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "routput");
		
		el = doc.createElement("Capabilities");
		cmp.appendChild(el);
		el.appendChild(doc.createElement("Consumer"));
		
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "HTMLOutput");
		b1.setAttribute("type", "html_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "TextOutput");
		b1.setAttribute("type", "text_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		
		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rapplier");
		
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "RModel");
		b1.setAttribute("type", "model_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpModelFile");
		b1 = doc.createElement("Container"); // The console. 
		el.appendChild(b1);
		b1.setAttribute("name", "ApplierConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		cmp = doc.createElement("Component");

		root.appendChild(cmp);
		cmp.setAttribute("id", "rprocess");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container"); // The console. 
		el.appendChild(b1);
		b1.setAttribute("name", "ApplierConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		cmp = doc.createElement("Component");

		root.appendChild(cmp);
		cmp.setAttribute("id", "rinteractor");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "home");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "output_datamodel");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "input_datamodel");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rimporter");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "convert_flag");
		b1.setAttribute("defaultValue", "StringsAndDoubles");
		b1.setAttribute("type", "ConvertFlagFieldsType");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "last_syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "home");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "use_batch_size");
		b1.setAttribute("defaultValue", "false");
		b1.setAttribute("valueType", "boolean");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "batch_size");
		b1.setAttribute("defaultValue", "1000");
		b1.setAttribute("min", "1");
		b1.setAttribute("valueType", "integer");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "input_datamodel");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "TextOutput");
		b1.setAttribute("type", "text_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rexporter");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "convert_flag");
		b1.setAttribute("defaultValue", "StringsAndDoubles");
		b1.setAttribute("type", "ConvertFlagFieldsType");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "home");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "use_batch_size");
		b1.setAttribute("defaultValue", "false");
		b1.setAttribute("valueType", "boolean");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "batch_size");
		b1.setAttribute("defaultValue", "1000");
		b1.setAttribute("min", "1");
		b1.setAttribute("valueType", "integer");

		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "TextOutput");
		b1.setAttribute("type", "text_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		
	}

	private void createModuleProperties(Document doc, Element props, boolean builder) {
			if (!builder) {
			Element prop = doc.createElement("Property");
			props.appendChild(prop);
			prop.setAttribute("name", "syntax");
			prop.setAttribute("defaultValue", "");
			prop.setAttribute("valueType", "string");
		}
		Element prop = doc.createElement("Property");
		props.appendChild(prop);
		prop.setAttribute("name", "convert_missing");
		prop.setAttribute("defaultValue", "true");
		prop.setAttribute("valueType", "boolean");
		prop = doc.createElement("Property");
		props.appendChild(prop);
		prop.setAttribute("name", "convert_datetime");
		prop.setAttribute("defaultValue", "false");
		prop.setAttribute("valueType", "boolean");
		prop = doc.createElement("Property");
		props.appendChild(prop);
		prop.setAttribute("name", "convert_datetime_class");
		prop.setAttribute("defaultValue", "POSIXct");
		prop.setAttribute("type", "DatetimeConversionType");
	}

	private void buildAppExtDom(Document doc) {
		Element root = doc.getDocumentElement();
		Element extdet = doc.createElement("ExtensionDetails");
		root.appendChild(extdet);
		
		extdet.setAttribute("providerTag", "SPSS");
		extdet.setAttribute("provider", "IBM SPSS, Inc.");
		extdet.setAttribute("label", mDialogDef.getDialogTitle());
		extdet.setAttribute("id", mDlgRandomID);
		if (mDialogDef.getScriptType() == ScriptType.R) {
			extdet.setAttribute("description", "Application extension for R Module");
		} else {
			extdet.setAttribute("description", "Application extension for PySpark");
		}
		extdet.setAttribute("copyright", String.format("(c) %d SPSS, Inc.", 
				Calendar.getInstance(Locale.US).get(Calendar.YEAR)));

		Element extname = doc.createElement("ExtensionName");
		root.appendChild(extname);
		extname.setAttribute("name", "extension");
		
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				createModelerR(doc, root);
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				createModelerPySpark(doc, root);
			}
		} else {
			Element app = doc.createElement("Application");
			root.appendChild(app);
			app.setAttribute("name", "statistics");
			Element appFeat = doc.createElement("AppFeature");
			app.appendChild(appFeat);
			appFeat.setAttribute("featureId", mDlgRandomID);
			appFeat.setAttribute("dialogTitleKey", mDlgRandomID);
			if (mDialogDef.getDialogTitle().length()==0) {
				mResMap.put(mDlgRandomID+".LABEL", mDialogDef.getCommandLocation().getCommandTitle());
				mResMap.put(mDlgRandomID+".TITLE", mDialogDef.getCommandLocation().getCommandTitle());
			}
			createSyntaxGeneration(appFeat, doc);
		}
	}

	private void createModelerR( Document document, Element parentE ) {

		Element appE = document.createElement( "Application" );
		parentE.appendChild( appE );
		appE.setAttribute( "name", "modeler" );

		if( mDialogDef.getNodeType() == NodeType.MODEL ) { // START - mDialogDef.getNodeType() == MODEL

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element item0E = document.createElement( "ToolbarItem" );
			controlsE.appendChild( item0E );
			item0E.setAttribute( "action", "helpButton" );
			item0E.setAttribute( "showLabel", "false" );
			item0E.setAttribute( "showIcon", "true" );
			item0E.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "modelBuilder" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_MODEL_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_MODEL_ICON_SM );
				}
			}

			// Constructors
			Element constructors = document.createElement( "Constructors" );
			nodeE.appendChild( constructors );

			{
				Element createE = document.createElement( "CreateModelOutput" );
				constructors.appendChild( createE );
				createE.setAttribute( "feature", "rmodel" );
				createE.setAttribute( "type", "rmodeloutput" ); //$NON-NLS-1$
			}

			// CommandActions
			Element appCommandActionsE = document.createElement( "CommandActions" );
			appDetailsE.appendChild( appCommandActionsE );

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "build_syntax" );
				propertyE.setAttribute( "propertyName", "rbuilder.build_syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "score_syntax" );
				propertyE.setAttribute( "propertyName", "rbuilder.score_syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime_class" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_html" );
				propertyE.setAttribute( "propertyName", "rbuilder.output_html" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_text" );
				propertyE.setAttribute( "propertyName", "rbuilder.output_text" );
			}

			Element featureE2 = document.createElement( "AppFeature" );
			appE.appendChild( featureE2 );
			featureE2.setAttribute( "featureId", "rmodel" );

			// InsertUserInterface
			Element insertE2 = document.createElement( "InsertUserInterface" );
			featureE2.appendChild( insertE2 );

			// ControlsInsert
			Element controlsInsertE2 = document.createElement( "ControlsInsert" );
			insertE2.appendChild( controlsInsertE2 );

			// create controls
			Element controlsE2 = document.createElement( "Controls" );
			controlsInsertE2.appendChild( controlsE2 );

			Element fileMenuE = document.createElement( "Menu" );
			controlsE2.appendChild( fileMenuE );
			fileMenuE.setAttribute( "id", "fileMenu" );
			fileMenuE.setAttribute( "resourceKey", "fileMenu" );

			{
				String key = "fileMenu.LABEL";
				mResMap.put( key, "File" );
			}
			{
				String key = "fileMenu.MNEMONIC";
				mResMap.put( key, "F" );
			}
			{
				String key = "fileMenu.TOOLTIP";
				mResMap.put( key, "File Options" );
			}
			{
				String key = "fileMenu.IMAGE";
				mResMap.put( key, "images/fileMenu.gif" );
			}

			Element storeE = document.createElement( "MenuItem" );
			controlsE2.appendChild( storeE );
			storeE.setAttribute( "action", "saveNode" );
			storeE.setAttribute( "customMenu", "fileMenu" );
			storeE.setAttribute( "showLabel", "true" );
			storeE.setAttribute( "showIcon", "true" );

			Element vnotE = document.createElement( "Visible" );
			storeE.appendChild( vnotE );

			Element notE = document.createElement( "Not" );
			vnotE.appendChild( notE );

			Element conditionE1 = document.createElement( "ApplicationCondition" );
			notE.appendChild( conditionE1 );
			conditionE1.setAttribute( "id", "isInPalette" );

			Element storeE2 = document.createElement( "MenuItem" );
			controlsE2.appendChild( storeE2 );
			storeE2.setAttribute( "action", "storeNode" );
			storeE2.setAttribute( "customMenu", "fileMenu" );
			storeE2.setAttribute( "showLabel", "true" );
			storeE2.setAttribute( "showIcon", "true" );

			Element vnotE2 = document.createElement( "Visible" );
			storeE2.appendChild( vnotE2 );

			Element notE2 = document.createElement( "Not" );
			vnotE2.appendChild( notE2 );

			Element conditionE3 = document.createElement( "ApplicationCondition" );
			notE2.appendChild( conditionE3 );
			conditionE3.setAttribute( "id", "isInPalette" );

			Element generateMenuE = document.createElement( "Menu" );
			controlsE2.appendChild( generateMenuE );
			generateMenuE.setAttribute( "id", "generateMenu" );
			generateMenuE.setAttribute( "resourceKey", "generateMenu" );

			{
				String key = "generateMenu.LABEL";
				mResMap.put( key, "Generate" );
			}
			{
				String key = "generateMenu.MNEMONIC";
				mResMap.put( key, "G" );
			}
			{
				String key = "generateMenu.TOOLTIP";
				mResMap.put( key, "Generate a node from selection" );
			}
			{
				String key = "generateMenu.IMAGE";
				mResMap.put( key, "images/generateMenu.gif" );
			}

			Element generateE = document.createElement( "MenuItem" );
			controlsE2.appendChild( generateE );
			generateE.setAttribute( "action", "generateModelToPalette" );
			generateE.setAttribute( "customMenu", "generateMenu" );
			generateE.setAttribute( "showLabel", "true" );
			generateE.setAttribute( "showIcon", "true" );

			Element tableE = document.createElement( "ToolbarItem" );
			controlsE2.appendChild( tableE );
			tableE.setAttribute( "action", "previewTable" );
			tableE.setAttribute( "panel", "left" );
			tableE.setAttribute( "showLabel", "true" );
			tableE.setAttribute( "showIcon", "true" );

			Element vnotE3 = document.createElement( "Visible" );
			tableE.appendChild( vnotE3 );

			Element notE3 = document.createElement( "Not" );
			vnotE3.appendChild( notE3 );

			Element conditionE2 = document.createElement( "ApplicationCondition" );
			notE3.appendChild( conditionE2 );
			conditionE2.setAttribute( "id", "isInPalette" );

			Element saveToProjectE = document.createElement( "ToolbarItem" );
			controlsE2.appendChild( saveToProjectE );
			saveToProjectE.setAttribute( "action", "saveToProject" );
			saveToProjectE.setAttribute( "panel", "left" );
			saveToProjectE.setAttribute( "showLabel", "false" );
			saveToProjectE.setAttribute( "showIcon", "true" );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE2.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "panel", "right" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );

			// AppDetails
			Element appDetailsE2 = document.createElement( "AppDetails" );
			featureE2.appendChild( appDetailsE2 );

			// ModelOutput
			Element outE = document.createElement( "ModelOutput" );
			appDetailsE2.appendChild( outE );
			outE.setAttribute( "id", "rmodeloutput" );
			outE.setAttribute( "scriptName", "rmodeloutput" );

			// AppUserInterface
			Element appUserInterfaceE2 = document.createElement( "AppUserInterface" );
			outE.appendChild( appUserInterfaceE2 );

			// Icons
			Element iconsE3 = document.createElement( "Icons" );
			appUserInterfaceE2.appendChild( iconsE3 );

			// Icon
			Element icoE = document.createElement( "Icon" );
			iconsE3.appendChild( icoE );
			icoE.setAttribute( "type", "standardWindow" );
			icoE.setAttribute( "imagePath", "images/r16.png" );

			// Constructors
			Element constructors2 = document.createElement( "Constructors" );
			outE.appendChild( constructors2 );

			{
				Element createE = document.createElement( "CreateModelApplier" );
				constructors2.appendChild( createE );
				createE.setAttribute( "type", "applyr" );
			}

			Element rNodeE = document.createElement( "Node" );
			appDetailsE2.appendChild( rNodeE );
			rNodeE.setAttribute( "id", "applyr" );
			rNodeE.setAttribute( "scriptName", "applyr" );
			rNodeE.setAttribute( "type", "modelApplier" );

			// AppUserInterface
			Element appUserInterfaceE3 = document.createElement( "AppUserInterface" );
			rNodeE.appendChild( appUserInterfaceE3 );

			// Icons
			Element iconsE4 = document.createElement( "Icons" );
			appUserInterfaceE3.appendChild( iconsE4 );

			// create icons
			Element iIconE3 = document.createElement( "Icon" );
			iconsE4.appendChild( iIconE3 );
			iIconE3.setAttribute( "type", "standardNode" );
			iIconE3.setAttribute( "imagePath", "images/" + DEFAULT_NUGGET_ICON_LG );

			Element iIconE4 = document.createElement( "Icon" );
			iconsE4.appendChild( iIconE4 );
			iIconE4.setAttribute( "type", "smallNode" );
			iIconE4.setAttribute( "imagePath", "images/" + DEFAULT_NUGGET_ICON_SM );

			// Scripting
			Element scriptingE2 = document.createElement( "Scripting" );
			appDetailsE2.appendChild( scriptingE2 );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "score_syntax" );
				propertyE.setAttribute( "propertyName", "rbuilder.score_syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE2.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rbuilder.convert_datetime_class" );
			}

		} // END - mDialogDef.getNodeType() == MODEL

		else if( mDialogDef.getNodeType() == NodeType.PROCESS ) { // START - mDialogDef.getNodeType() == PROCESS

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element procEnabledE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( procEnabledE );
			procEnabledE.setAttribute( "action", "previewTable" );
			procEnabledE.setAttribute( "showLabel", "true" );
			procEnabledE.setAttribute( "showIcon", "true" );
			procEnabledE.setAttribute( "panel", "left" );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );
			helpE.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "process" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_PROCESS_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_PROCESS_ICON_SM );
				}
			}

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rprocess.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rprocess.convert_datetime_class" );
			}

		} // END - mDialogDef.getNodeType() == PROCESS

		else if( mDialogDef.getNodeType() == NodeType.OUTPUT ) { // START - mDialogDef.getNodeType() == OUTPUT

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );
			helpE.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node

			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "output" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );

			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM );
				}
			}

			// Constructors
			Element constructors2 = document.createElement( "Constructors" );
			nodeE.appendChild( constructors2 );

			{
				Element createE = document.createElement( "CreateDocumentOutput" );
				constructors2.appendChild( createE );
				createE.setAttribute( "feature", "r_output_results" ); //$NON-NLS-1$
				createE.setAttribute( "type", "output" ); //$NON-NLS-1$
				createE.setAttribute( "copyToBuilder", "true" ); //$NON-NLS-1$
			}

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_model_name" );
				propertyE.setAttribute( "propertyName", "modelRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "model_name" );
				propertyE.setAttribute( "propertyName", "modelName" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "mode" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "routput.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "routput.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "routput.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "routput.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "routput.convert_datetime_class" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_name" );
				propertyE.setAttribute( "propertyName", "outputRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "outputName" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_to" );
				propertyE.setAttribute( "propertyName", "output_mode" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_type" );
				propertyE.setAttribute( "propertyName", "output_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "full_filename" );
				propertyE.setAttribute( "propertyName", "output_filename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "graph_file_type" );
				propertyE.setAttribute( "propertyName", "graph_output_file_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "text_file_type" );
				propertyE.setAttribute( "propertyName", "text_output_file_type" );
			}
			Element rOutputResultsAppFeature = createROutputResultAppFeature( document );
			appE.appendChild( rOutputResultsAppFeature );

		} // END - mDialogDef.getNodeType() == OUTPUT
		else if( mDialogDef.getNodeType() == NodeType.IMPORT ) { // START - mDialogDef.getNodeType() == IMPORT

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element tableE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( tableE );
			tableE.setAttribute( "action", "previewTable" );
			tableE.setAttribute( "showLabel", "true" );
			tableE.setAttribute( "showIcon", "true" );
			tableE.setAttribute( "panel", "left" );

			Element item2E = document.createElement( "ToolbarItem" );
			controlsE.appendChild( item2E );
			item2E.setAttribute( "action", "helpButton" );
			item2E.setAttribute( "showLabel", "false" );
			item2E.setAttribute( "showIcon", "true" );
			item2E.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "import" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );
			nodeE.setAttribute( "helpLink", "[com.ibm.spss.r.doc/clementine]rimportnode_general" );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );

					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_IMPORT_ICON_LG );

					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_IMPORT_ICON_SM );
				}
			}

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rimporter.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_batch_size" );
				propertyE.setAttribute( "propertyName", "rimporter.use_batch_size" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "batch_size" );
				propertyE.setAttribute( "propertyName", "rimporter.batch_size" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rimporter.convert_datetime_class" );
			}
		} // END - mDialogDef.getNodeType() == IMPORT
		else if( mDialogDef.getNodeType() == NodeType.EXPORT ) { // START - mDialogDef.getNodeType() == EXPORT

			// top-level custom node, AppFeature
			Element featureE = document.createElement( "AppFeature" );
			appE.appendChild( featureE );
			featureE.setAttribute( "featureId", mDlgRandomID );

			// InsertUserInterface
			Element insertE = document.createElement( "InsertUserInterface" );
			featureE.appendChild( insertE );

			// ControlsInsert
			Element controlsInsertE = document.createElement( "ControlsInsert" );
			insertE.appendChild( controlsInsertE );

			// Controls
			Element controlsE = document.createElement( "Controls" );
			controlsInsertE.appendChild( controlsE );

			Element helpE = document.createElement( "ToolbarItem" );
			controlsE.appendChild( helpE );
			helpE.setAttribute( "action", "helpButton" );
			helpE.setAttribute( "showLabel", "false" );
			helpE.setAttribute( "showIcon", "true" );
			helpE.setAttribute( "panel", "right" );

			// AppDetails
			Element appDetailsE = document.createElement( "AppDetails" );
			featureE.appendChild( appDetailsE );

			// Node
			Element nodeE = document.createElement( "Node" );
			appDetailsE.appendChild( nodeE );
			nodeE.setAttribute( "id", mDlgRandomID );
			nodeE.setAttribute( "scriptName", mDlgRandomID );
			{
				String key = "node.LABEL";
				nodeE.setAttribute( "labelKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "nativePublish", "true" );
			{
				String key = "node.DESCRIPTION";
				nodeE.setAttribute( "descriptionKey", key );
				mResMap.put( key, mDialogDef.getDialogTitle() );
			}
			nodeE.setAttribute( "type", "export" );

			String palette = getPaletteName( mDialogDef.getNodePalette() );
			nodeE.setAttribute( "palette", palette );
			nodeE.setAttribute( "nativePublish", "true" );
			nodeE.setAttribute( "helpLink", "[com.ibm.spss.r.doc/clementine]rexportnode_general" );

			// AppUserInterface
			Element appUserInterfaceE = document.createElement( "AppUserInterface" );
			nodeE.appendChild( appUserInterfaceE );

			// Icons
			Element icons1 = document.createElement( "Icons" );
			appUserInterfaceE.appendChild( icons1 );
			{
				String fileName = mDialogDef.getNodeIconFile();
				if( null != fileName && fileName.length() > 0 ) {
					// use this icon
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );

					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + mDialogDef.getNodeIconFile() );
				}
				else {
					// use template icons
					Element iconE1 = document.createElement( "Icon" );
					icons1.appendChild( iconE1 );
					iconE1.setAttribute( "type", "standardNode" );
					iconE1.setAttribute( "imagePath", "images/" + DEFAULT_EXPORT_ICON_LG );
					Element iconE2 = document.createElement( "Icon" );
					icons1.appendChild( iconE2 );
					iconE2.setAttribute( "type", "smallNode" );
					iconE2.setAttribute( "imagePath", "images/" + DEFAULT_EXPORT_ICON_SM );
				}
			}
			nodeE.appendChild( document.createElement( "Constructors" ) );

			// Scripting
			Element scriptingE = document.createElement( "Scripting" );
			appDetailsE.appendChild( scriptingE );

			// Property references
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "script_type" );
				propertyE.setAttribute( "propertyName", "scriptType" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "export_script" );
				propertyE.setAttribute( "propertyName", "exportScript" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_autoLabel" );
				propertyE.setAttribute( "reversed", "true" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_Label" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "tooltip" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_toolTipText" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "name" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "annotation" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_description" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "keywords" );
				propertyE.setAttribute( "propertyName", "pasw.annotation_keywords" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "use_model_name" );
				propertyE.setAttribute( "propertyName", "modelRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "model_name" );
				propertyE.setAttribute( "propertyName", "model_name" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "mode" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rexporter.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime_class" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_name" );
				propertyE.setAttribute( "propertyName", "outputRename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "custom_name" );
				propertyE.setAttribute( "propertyName", "outputName" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_to" );
				propertyE.setAttribute( "propertyName", "output_mode" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "output_type" );
				propertyE.setAttribute( "propertyName", "output_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "full_filename" );
				propertyE.setAttribute( "propertyName", "output_filename" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "text_file_type" );
				propertyE.setAttribute( "propertyName", "text_output_file_type" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "cache_enabled" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "node_type" );
				propertyE.setAttribute( "read", "false" );
				propertyE.setAttribute( "write", "false" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "syntax" );
				propertyE.setAttribute( "propertyName", "rexporter.syntax" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_flags" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_flag" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_missing" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_missing" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime" );
			}
			{
				Element propertyE = document.createElement( "Property" );
				scriptingE.appendChild( propertyE );
				propertyE.setAttribute( "scriptName", "convert_datetime_class" );
				propertyE.setAttribute( "propertyName", "rexporter.convert_datetime_class" );
			}
		} // END - mDialogDef.getNodeType() == EXPORT

	}

	private void createModelerPySpark(Document doc, Element specifications)
	{
		Element app = doc.createElement("Application");
		specifications.appendChild(app);		
		app.setAttribute("name", "modeler");
		
		if (mDialogDef.getNodeType() == NodeType.MODEL)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar help button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "modelBuilder");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));
			node.setAttribute("afSupport", "true");
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_MODEL_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_MODEL_ICON_SM);
			}
			
			// node constructor
			Element constructors = doc.createElement("Constructors");
			node.appendChild(constructors);		
			Element createModelOutput = doc.createElement("CreateModelOutput");
			constructors.appendChild(createModelOutput);
			createModelOutput.setAttribute("feature", "pyspark_model");
			createModelOutput.setAttribute("type", "pysparkoutput");	
			
			// commandActions
			appDetails.appendChild(doc.createElement("CommandActions"));
			
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_model_name");
			propEl.setAttribute("propertyName", "modelRename");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "model_name");
			propEl.setAttribute("propertyName", "modelName");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "mode");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
			
			// ======= model MODEL - APP FEATURE =========  
			Element appFeatureModel = doc.createElement("AppFeature");
			app.appendChild(appFeatureModel);
			appFeatureModel.setAttribute("featureId", "pyspark_model");
					
			// InsertUserInterface
			Element insertUIModel = doc.createElement("InsertUserInterface");
			appFeatureModel.appendChild(insertUIModel);
			Element ctrlsInsertModel = doc.createElement("ControlsInsert");
			insertUIModel.appendChild(ctrlsInsertModel);
			Element controlsModel = doc.createElement("Controls");
			ctrlsInsertModel.appendChild(controlsModel);
			
			// Menu item File List
			Element menu = doc.createElement("Menu");
			controlsModel.appendChild(menu);
			menu.setAttribute("id", "fileMenu");
			menu.setAttribute("resourceKey", "fileMenu");
			mResMap.put("fileMenu.LABEL", "File");
			mResMap.put("fileMenu.MNEMONIC", "F");
			mResMap.put("fileMenu.TOOLTIP", "File Options");
			mResMap.put("fileMenu.IMAGE", "images/file.gif");
			
			Element menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "saveNode");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");

			Element visible = doc.createElement("Visible");
			menuItem.appendChild(visible);
			Element not = doc.createElement("Not");
			visible.appendChild(not);
			Element applCond = doc.createElement("ApplicationCondition");
			not.appendChild(applCond);
			applCond.setAttribute("id", "isInPalette");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "storeNode");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			visible = doc.createElement("Visible");
			menuItem.appendChild(visible);
			not = doc.createElement("Not");
			visible.appendChild(not);
			applCond = doc.createElement("ApplicationCondition");
			not.appendChild(applCond);
			applCond.setAttribute("id", "isInPalette");			
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "headerAndFooter");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			menuItem.setAttribute("separatorBefore", "true");						
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "pageSetup");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "printView");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "printPreview");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			menuItem = doc.createElement("MenuItem");
			controlsModel.appendChild(menuItem);
			menuItem.setAttribute("action", "print");
			menuItem.setAttribute("customMenu", "fileMenu");			
			menuItem.setAttribute("showLabel", "true");
			menuItem.setAttribute("showIcon", "true");
			
			// Toolbar preview button item
			toolbarItem = doc.createElement("ToolbarItem");
			controlsModel.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "previewTable");
			toolbarItem.setAttribute("panel", "left");			
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			
			visible = doc.createElement("Visible");
			toolbarItem.appendChild(visible);
			not = doc.createElement("Not");
			visible.appendChild(not);
			applCond = doc.createElement("ApplicationCondition");
			not.appendChild(applCond);
			applCond.setAttribute("id", "isInPalette");
			
			// Toolbar save button item
			toolbarItem = doc.createElement("ToolbarItem");
			controlsModel.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "saveToProject");
			toolbarItem.setAttribute("panel", "left");			
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			
			// Toolbar help button item
			toolbarItem = doc.createElement("ToolbarItem");
			controlsModel.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("panel", "right");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");			
						
			// AppDetails
			Element appDetailsModel = doc.createElement("AppDetails");
			appFeatureModel.appendChild(appDetailsModel);	
			
			// Model Output
			Element modelOutput = doc.createElement("ModelOutput"); 
			appDetailsModel.appendChild(modelOutput);
			modelOutput.setAttribute("id", "pysparkoutput");
			modelOutput.setAttribute("scriptName", "pysparkoutput");

			// User Interface
			appUserInterface = doc.createElement("AppUserInterface");
			modelOutput.appendChild(appUserInterface);
			icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardWindow");
			icon.setAttribute("imagePath", "images/pyspark16.png");				
			
			// model output constructor
			Element outputConstructors = doc.createElement("Constructors");
			modelOutput.appendChild(outputConstructors);		
			Element outputModel = doc.createElement("CreateModelApplier");
			outputConstructors.appendChild(outputModel);
			outputModel.setAttribute("type", "applypyspark");

			// ------ APPLY TYPE NODE -------
			node = doc.createElement("Node");
			appDetailsModel.appendChild(node);	
			node.setAttribute("id", "applypyspark");
			node.setAttribute("scriptName", "applypyspark");
			node.setAttribute("type", "modelApplier");
			node.setAttribute("helpLink", "[com.ibm.spss.???.doc/???");

			node.setAttribute("afSupport", "true");		
				
			// User Interface
			appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+DEFAULT_NUGGET_ICON_LG);
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+DEFAULT_NUGGET_ICON_SM);		
			
			// Scripting
			Element scriptingModel = doc.createElement("Scripting");
			appDetailsModel.appendChild(scriptingModel);
			Element propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "use_custom_name");
			propElModel.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propElModel.setAttribute("reversed", "true");
			
			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "custom_name");
			propElModel.setAttribute("propertyName", "pasw.annotation_label");
			
			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "tooltip");
			propElModel.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "name");
			propElModel.setAttribute("read", "false");
			propElModel.setAttribute("write", "false");			

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "annotation");
			propElModel.setAttribute("propertyName", "pasw.annotation_description");
			
			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "keywords");
			propElModel.setAttribute("propertyName", "pasw.annotation_keywords");			

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "cache_enabled");
			propElModel.setAttribute("read", "false");
			propElModel.setAttribute("write", "false");		

			propElModel = doc.createElement("Property");
			scriptingModel.appendChild(propElModel);
			propElModel.setAttribute("scriptName", "score_script");
			propElModel.setAttribute("propertyName", "scoreScript");				
			
		}
		else if (mDialogDef.getNodeType() == NodeType.PROCESS)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar preview button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "previewTable");
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "left");
			
			// Toolbar help button item
			toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "process");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));	
			node.setAttribute("afSupport", "true");
					
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_PROCESS_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_PROCESS_ICON_SM);
			}	
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
		}
		else if (mDialogDef.getNodeType() == NodeType.OUTPUT)
		{
			
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar help button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "output");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));	
			node.setAttribute("afSupport", "true");			
			
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
			}
			
			// node constructor
			Element constructors = doc.createElement("Constructors");
			node.appendChild(constructors);		
			Element createDocumentOutput = doc.createElement("CreateDocumentOutput");
			constructors.appendChild(createDocumentOutput);
			createDocumentOutput.setAttribute("feature", "pyspark_output_results");
			createDocumentOutput.setAttribute("type", "output");
			createDocumentOutput.setAttribute("copyToBuilder", "true");			
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "mode");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	


			
			// output appFeature
			Element outputFeature = createPyOutputResultAppFeature(doc);
			app.appendChild(outputFeature);
			
		}
		else if (mDialogDef.getNodeType() == NodeType.IMPORT)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar preview button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "previewTable");
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "left");
			
			// Toolbar refresh button item
			toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "refresh");
			toolbarItem.setAttribute("showLabel", "true");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "left");
			
			// Toolbar help button item
			toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "import");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));
			node.setAttribute("afSupport", "true");
			node.setAttribute("nativeType", "true");
			node.setAttribute("nativeFilter", "true");
			
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_IMPORT_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_IMPORT_ICON_SM);
			}

			
			// commandActions
			appDetails.appendChild(doc.createElement("CommandActions"));
			
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");		
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			
		}
		else if (mDialogDef.getNodeType() == NodeType.EXPORT)
		{
			// AppFeature
			Element appFeature = doc.createElement("AppFeature");
			app.appendChild(appFeature);
			appFeature.setAttribute("featureId", mDlgRandomID);
			
			// InsertUserInterface
			Element insertUI = doc.createElement("InsertUserInterface");
			appFeature.appendChild(insertUI);
			Element ctrlsInsert = doc.createElement("ControlsInsert");
			insertUI.appendChild(ctrlsInsert);
			Element controls = doc.createElement("Controls");
			ctrlsInsert.appendChild(controls);
			
			// Toolbar help button item
			Element toolbarItem = doc.createElement("ToolbarItem");
			controls.appendChild(toolbarItem);
			toolbarItem.setAttribute("action", "helpButton");
			toolbarItem.setAttribute("showLabel", "false");
			toolbarItem.setAttribute("showIcon", "true");
			toolbarItem.setAttribute("panel", "right");
			
			// AppDetails
			Element appDetails = doc.createElement("AppDetails");
			appFeature.appendChild(appDetails);		
			Element node = doc.createElement("Node");
			appDetails.appendChild(node);
			node.setAttribute("id", mDlgRandomID);
			node.setAttribute("scriptName", mDlgRandomID);
			String lkey = "node.LABEL";
			node.setAttribute("labelKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("nativePublish", "true");
			lkey = "node.DESCRIPTION";
			node.setAttribute("descriptionKey", lkey);
			mResMap.put(lkey, mDialogDef.getDialogTitle());
			node.setAttribute("type", "export");
			node.setAttribute("palette", getPaletteName(mDialogDef.getNodePalette()));			
			node.setAttribute("afSupport", "true");
			
			// User Interface
			Element appUserInterface = doc.createElement("AppUserInterface");
			node.appendChild(appUserInterface);
			Element icons = doc.createElement("Icons");
			appUserInterface.appendChild(icons);
			String iconFile = mDialogDef.getNodeIconFile();
			if (null != iconFile  && iconFile.length() > 0) {
			Element icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "standardNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			icon = doc.createElement("Icon");
			icons.appendChild(icon);
			icon.setAttribute("type", "smallNode");
			icon.setAttribute("imagePath", "images/"+ mDialogDef.getNodeIconFile());
			} else {
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_EXPORT_ICON_LG);
				icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "smallNode");
				icon.setAttribute("imagePath", "images/" + DEFAULT_EXPORT_ICON_SM);
			}
			

			// commandActions
			appDetails.appendChild(doc.createElement("CommandActions"));
			
			// Scripting
			Element scripting = doc.createElement("Scripting");
			appDetails.appendChild(scripting);
			Element propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "script_type");
			propEl.setAttribute("propertyName", "scriptType");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "export_script");
			propEl.setAttribute("propertyName", "exportScript");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "use_custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_autoLabel");
			propEl.setAttribute("reversed", "true");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "custom_name");
			propEl.setAttribute("propertyName", "pasw.annotation_Label");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "tooltip");
			propEl.setAttribute("propertyName", "pasw.annotation_toolTipText");

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "name");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "annotation");
			propEl.setAttribute("propertyName", "pasw.annotation_description");
			
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "keywords");
			propEl.setAttribute("propertyName", "pasw.annotation_keywords");			

			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "cache_enabled");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
			propEl = doc.createElement("Property");
			scripting.appendChild(propEl);
			propEl.setAttribute("scriptName", "node_type");
			propEl.setAttribute("read", "false");
			propEl.setAttribute("write", "false");	
		}
	}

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

	
	private char getExteriorQuotes(String ctrlSyntax) {
		// Default to not use quotes
		char quote = ' ';

		int rightQuotePos = ctrlSyntax.indexOf(DialogDefinition
				.getSelfValue());
		if (rightQuotePos > 0
				&& rightQuotePos + DialogDefinition.getSelfValue().length() < ctrlSyntax
						.length()) {
			// TODO: There is chance that syntax uses "'" or """. Such as
			// CHAR.INDEX('GOODGRIEF',"").
			// TODO: May need make this be compatible with cr.
			int singleQuotePos = ctrlSyntax.indexOf("'");
			int doubleQuotePos = ctrlSyntax.indexOf('"');
			if (singleQuotePos < 0 && doubleQuotePos < 0) {
				// No substitute template start. Control pasteable with no
				// quotes.
				quote = ' ';
			} else if (singleQuotePos >= 0 && doubleQuotePos >= 0) {
				if (singleQuotePos < doubleQuotePos) {
					int secondQuote = ctrlSyntax.indexOf("'",
							rightQuotePos + 1);
					if (secondQuote > rightQuotePos)
						quote = '\'';
				} else {
					int secondQuote = ctrlSyntax.indexOf('"',
							rightQuotePos + 1);
					if (secondQuote > rightQuotePos)
						quote = '"';
				}
			} else if (singleQuotePos >= 0) {
				int secondQuote = ctrlSyntax.indexOf("'",
						rightQuotePos + 1);
				if (secondQuote > rightQuotePos) {
					quote = '\'';
				}
			} else {
				int secondQuote = ctrlSyntax.indexOf('"',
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
		String checkedSyntax = ctrlDef.getCheckedSyntax();
		String uncheckedSyntax = ctrlDef.getUncheckedSyntax();
		boolean hasWork = false; // Return false when save empty value.
		String newElementName = ctrlDef.getControlId() + "_syntax";
		if (checkedSyntax.length() > 0) {
			Element subMethodNode = null;
			subMethodNode = doc.createElement("SyntaxItem");
			subMethodNode.setAttribute("name", newElementName);

			subMethodNode.setAttribute("syntax", checkedSyntax.replaceAll(
					"%%ThisValue%%", "%%" + ctrlDef.getControlId()
							+ "%%"));

			Element conditionItem= doc.createElement("SyntaxCondition");
			conditionItem.setAttribute("property", ctrlDef.getControlId());
			conditionItem.setAttribute("condition", "equals");
			conditionItem.setAttribute("operand", "true");

			Vector<ControlCondition> groupConditions = null;
			Vector<ControlCondition> ctrlConditions = ctrlDef
					.getCtrlConditions();
			if (groupDef != null)
				groupConditions = groupDef.getCtrlConditions();

			Vector<ControlCondition> conditions = new Vector<ControlCondition>();

			if (groupConditions != null && groupConditions.size() > 0)
				conditions.add(groupConditions.get(0));
			
			if (ctrlConditions.size() > 0) {
				boolean existed = false;
				if(conditions.size() > 0) {
					if(ctrlConditions.get(0).getControlName().equals(conditions.get(0).getControlName()))
						existed = true;
				}
				if(!existed)
					conditions.add(ctrlConditions.get(0));
			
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
			ListDefinition ctrl, String itemName, char quoteChar,
			ControlDefinition.QuoteHandlingType quoteType) {
		Vector<ListDefinition.ListItem> items = ctrl.getListItems();
		String list = ctrl.getControlSyntax();

		String itemsSyntax = "";
		for (int i = 0; i < items.size(); i++) {
			ListDefinition.ListItem item = items.get(i);
			Element methodNode = doc.createElement("SyntaxItem");
			methodNode.setAttribute("name", itemName);

			String itemSyntax = getItemSyntaxWithQuote(item.getSyntax(), quoteChar,
					quoteType);
			itemsSyntax += itemSyntax;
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
				methodNode.setAttribute("name", itemName);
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
		return itemsSyntax;

	}

        private String getItemSyntaxWithQuote(final String syntax, final char quoteChar,
                        final ControlDefinition.QuoteHandlingType quoteHandleType)
        {
                if ((quoteChar != ' ') && (quoteHandleType != ControlDefinition.QuoteHandlingType.None))
                {
                        int count = 0;

                        if (syntax.indexOf(quoteChar) >= 0)
                        {
                                final char[] src = syntax.toCharArray();

                                for (final char c : src)
                                {
                                        if (c == quoteChar)
                                        {
                                                count++;
                                        }
                                }

                                final char[] dst = new char[src.length + count];

                                int p = 0;

                                for (final char c : src)
                                {
                                        if (c == quoteChar)
                                        {
                                                if (quoteHandleType == ControlDefinition.QuoteHandlingType.Syntax)
                                                {
                                                        dst[p++] = c;
                                                        dst[p++] = c;
                                                }
                                                else
                                                {
                                                        dst[p++] = '\\';
                                                        dst[p++] = c;
                                                }
                                        }
                                        else
                                        {
                                                dst[p++] = c;
                                        }
                                }

                                return new String(dst);
                        }

                        return syntax;
                }

                return syntax;
        }

        private void handleTableColumnSyntax(Document doc, Element synParent, TableDefinition table)
        {
                String tableId = table.getControlId();
                Vector cols = table.getColumns();
                Vector colIds = new Vector();
                String syntax = "";

                for (int i = 0; i < cols.size(); i++)
                {
                        TableColItem col = (TableColItem)cols.get(i);
                        String colSyntax = col.getColSyntax();

                        if (colSyntax.length() != 0)
                        {
                                String colId = tableId + ":" + col.getColId();
                                colIds.add(colId);

                                String colRef = DialogDefinition.getEscapeSequence() + colId
                                                + DialogDefinition.getEscapeSequence();
                                syntax += colSyntax.replaceAll(DialogDefinition.getSelfValue(), colRef);

                                if (i != (cols.size() - 1))
                                {
                                        syntax += " ";
                                }
                        }
                }

                syntax = table.getControlSyntax().replaceAll(DialogDefinition.getSelfValue(), syntax);

                Element synItem = doc.createElement("SyntaxItem");
                synItem.setAttribute("name", tableId + "_syntax");
                synItem.setAttribute("syntax", syntax);
                synParent.appendChild(synItem);

                Vector ctrlConditions = table.getCtrlConditions();

                if (ctrlConditions.size() > 0)
                {
                        ControlCondition cc = (ControlCondition)ctrlConditions.get(0);

                        createOneSyntaxCondition(doc, synItem, cc.getControlName(), cc.getOperatorName(),
                                        cc.getControlValue());
                }

                Element sp = doc.createElement("SyntaxProperty");
                sp.setAttribute("name", tableId);
                sp.setAttribute("syntax", DialogDefinition.getSelfValue());
                synParent.appendChild(sp);

                for (int i = 0; i < cols.size(); i++)
                {
                        TableColItem col = (TableColItem) cols.get(i);

                        if (col.getColSyntax().length() != 0)
                        {
                                String colId = tableId + ":" + col.getColId();
                                Element ce = doc.createElement("SyntaxProperty");
                                ce.setAttribute("name", colId);
                                ce.setAttribute("syntax", DialogDefinition.getSelfValue());

                                if (col.isQuoted())
                                {
                                        ControlDefinition.QuoteHandlingType type = col.getQuoteType();
                                        String quote = "\"";
                                        ce.setAttribute("quoteType", type.toString());
                                        ce.setAttribute("exteriorQuotes", quote);
                                }
                                else
                                {
                                        ce.setAttribute("quoteType", ControlDefinition.QuoteHandlingType.None.toString());
                                }

                                String separatorType = col.getSepTypeCustom();

                                if (separatorType.length() == 0) // If there is no custom value then get the default value
                                {
                                        separatorType = getSeparatorTypeString(col.getSeparatorType());
                                }
                                ce.setAttribute("delimiter", separatorType);

                                synParent.appendChild(ce);
                        }
                }
        }

        private String getSeparatorTypeString(final FieldChooserDefinition.SeparatorType separatorType)
        {
                final String delimiter;

                if (separatorType == FieldChooserDefinition.SeparatorType.comma)
                {
                        delimiter = ",";
                }
                else if (separatorType == FieldChooserDefinition.SeparatorType.blank)
                {
                        delimiter = " ";
                }
                else
                {
                        delimiter = "+";
                }

                return delimiter;
        }

	private Element createROutputResultAppFeature(Document doc)
	{
		Element appFeature = doc.createElement("AppFeature");
		appFeature.setAttribute("featureId", "r_output_results");
		/*************************************** UserInterface ****************************************************/
		Element InsertUserInterface = doc.createElement("InsertUserInterface");
		appFeature.appendChild(InsertUserInterface);

		Element ControlsInsert = doc.createElement("ControlsInsert");
		InsertUserInterface.appendChild(ControlsInsert);

		Element Controls = doc.createElement("Controls");
		ControlsInsert.appendChild(Controls);
		/******************************************* Menu Definition ********************************************/
		/***************************************** File Menu ****************************************************/
		Element Menu = doc.createElement("Menu");
		Controls.appendChild(Menu);
		Menu.setAttribute("id", "fileMenu");
		Menu.setAttribute("resourceKey", "fileMenu");
		mResMap.put("fileMenu.LABEL", "File");
		mResMap.put("fileMenu.MNEMONIC", "F");
		mResMap.put("fileMenu.TOOLTIP", "File Options");
		mResMap.put("fileMenu.IMAGE", "images/fileMenu.gif");

		Element MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "save");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "saveAs");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "store");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "close");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "closeDelete");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "closeDelete");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "pageSetup");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "print");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "exportText");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "exportHTML");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
	
		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "publish");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		/***************************************** Edit Menu ****************************************************/
		Menu = doc.createElement("Menu");
		Controls.appendChild(Menu);
		Menu.setAttribute("id", "editMenu");
		Menu.setAttribute("resourceKey", "editMenu");

		mResMap.put("editMenu.LABEL", "Edit");
		mResMap.put("editMenu.MNEMONIC", "E");
		mResMap.put("editMenu.TOOLTIP", "Edit Options");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "copy");
		MenuItem.setAttribute("customMenu", "editMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		/*************************************** ToolBar Definition ************************************************/
		Element ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "saveToProject");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "printButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "helpButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "closeButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");		

		/************************************************************************************************/

		Element AppDetails = doc.createElement("AppDetails");
		appFeature.appendChild(AppDetails);

		Element DocumentOutput = doc.createElement("DocumentOutput");
		AppDetails.appendChild(DocumentOutput);
		DocumentOutput.setAttribute("id", "output");
		DocumentOutput.setAttribute("fields", "fields");
		DocumentOutput.setAttribute("scriptName", "routput");

		/************************************************************************************************/
		Element AppUserInterface = doc.createElement("AppUserInterface");
		DocumentOutput.appendChild(AppUserInterface);

		Element Icons = doc.createElement("Icons");
		AppUserInterface.appendChild(Icons);

		String sNodeIcon = mDialogDef.getNodeIconFile();

		if (null != sNodeIcon && sNodeIcon.length() > 0)
		{			
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "outputPalette");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());

			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardWindow");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());		
		}
		else
		{
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
	
			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "smallNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
		}
		return appFeature;
	}
	
	private Element createPyOutputResultAppFeature(Document doc)
	{
		Element appFeature = doc.createElement("AppFeature");
		appFeature.setAttribute("featureId", "pyspark_output_results");
		/*************************************** UserInterface ****************************************************/
		Element InsertUserInterface = doc.createElement("InsertUserInterface");
		appFeature.appendChild(InsertUserInterface);

		Element ControlsInsert = doc.createElement("ControlsInsert");
		InsertUserInterface.appendChild(ControlsInsert);

		Element Controls = doc.createElement("Controls");
		ControlsInsert.appendChild(Controls);
		/******************************************* Menu Definition ********************************************/
		/***************************************** File Menu ****************************************************/
		Element Menu = doc.createElement("Menu");
		Controls.appendChild(Menu);
		Menu.setAttribute("id", "fileMenu");
		Menu.setAttribute("resourceKey", "fileMenu");
		mResMap.put("fileMenu.LABEL", "File");
		mResMap.put("fileMenu.MNEMONIC", "F");
		mResMap.put("fileMenu.TOOLTIP", "File Options");
		mResMap.put("fileMenu.IMAGE", "images/file.gif");

		Element MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "save");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "saveAs");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "store");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "close");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "closeDelete");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "headerAndFooter");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "pageSetup");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "printPreview");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "print");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");

		MenuItem = doc.createElement("MenuItem");
		Controls.appendChild(MenuItem);
		MenuItem.setAttribute("action", "exportText");
		MenuItem.setAttribute("customMenu", "fileMenu");
		MenuItem.setAttribute("showLabel", "true");
		MenuItem.setAttribute("showIcon", "true");
		MenuItem.setAttribute("separatorBefore", "true");

		
		/*************************************** ToolBar Definition ************************************************/
		Element ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "saveToProject");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "printButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "left");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "helpButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");
		
		ToolbarItem = doc.createElement("ToolbarItem");
		Controls.appendChild(ToolbarItem);
		ToolbarItem.setAttribute("action", "closeButton");
		ToolbarItem.setAttribute("showLabel", "false");
		ToolbarItem.setAttribute("showIcon", "true");
		ToolbarItem.setAttribute("panel", "right");		

		/************************************************************************************************/

		Element AppDetails = doc.createElement("AppDetails");
		appFeature.appendChild(AppDetails);

		Element DocumentOutput = doc.createElement("DocumentOutput");
		AppDetails.appendChild(DocumentOutput);
		DocumentOutput.setAttribute("id", "output");
		DocumentOutput.setAttribute("fields", "fields");
		DocumentOutput.setAttribute("scriptName", "pysparkoutput");

		/************************************************************************************************/
		Element AppUserInterface = doc.createElement("AppUserInterface");
		DocumentOutput.appendChild(AppUserInterface);

		Element Icons = doc.createElement("Icons");
		AppUserInterface.appendChild(Icons);

		String sNodeIcon = mDialogDef.getNodeIconFile();

		if (null != sNodeIcon && sNodeIcon.length() > 0)
		{			
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "outputPalette");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());

			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardWindow");
			Icon.setAttribute("imagePath", "images/" + mDialogDef.getNodeIconFile());		
		}
		else
		{
			Element Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "standardNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_LG);
	
			Icon = doc.createElement("Icon");
			Icons.appendChild(Icon);
			Icon.setAttribute("type", "smallNode");
			Icon.setAttribute("imagePath", "images/" + DEFAULT_OUTPUT_ICON_SM);
		}
		
		return appFeature;
	}	

	private String getPaletteName(PaletteType type)
	{
		String name;

		if (type == PaletteType.RECORDOPS)
		{
			name = "recordOp";
		}
		else if (type == PaletteType.FIELDOPS)
		{
			name = "fieldOp";
		}
		else if (type == PaletteType.SPSSSTATS)
		{
			name = "statistics";
		}
		else if (type == PaletteType.GRAPHS)
		{
			name = "graph";
		}
		else if (type == PaletteType.MODELINGAUTO)
		{
			name = "modeling.auto";
		}
		else if (type == PaletteType.MODELINGANS)
		{
			name = "modeling.as";
		}
		else if (type == PaletteType.MODELINGAS)
		{
			name = "modeling.association";
		}
		else if (type == PaletteType.MODELINGCLA)
		{
			name = "modeling.classification";
		}
		else if (type == PaletteType.MODELINGSE)
		{
			name = "modeling.segmentation";
		}
		else if (type == PaletteType.SOURCES)
		{
			name = "import";
		}
		else
		{
			name = type.name().toLowerCase();
		}

		return name;
	}

	private void buildCFDom(Document doc)
	{
		setupCFStructure(doc);

		Element cldRoot 	= doc.getDocumentElement();

		Element resources 	= DomUtil.getElementByName(doc.getDocumentElement(), "Resources", true);

		Element bundle = doc.createElement("Bundle");
		resources.appendChild(bundle);
		bundle.setAttribute("id", generateUnique("bundle"));
		bundle.setAttribute("type", "properties");
		bundle.setAttribute("path", mDlgRandomID);

		Element jar = doc.createElement("JarFile");
		resources.appendChild(jar);
		jar.setAttribute("id", "jar");
		jar.setAttribute("path", "cdb_peer.jar");

		Element helpInfo = doc.createElement("HelpInfo");
		resources.appendChild(helpInfo);

		if(mDialogDef.getAppType() == AppType.STATS)
		{
			helpInfo.setAttribute("id", sHelpInfoId_HTML);
			helpInfo.setAttribute("type", "HTMLHelp");
		}
		else
		{
			helpInfo.setAttribute("id", sHelpInfoId_Native);
			helpInfo.setAttribute("type", "native");
		}

		String commandIconName = mDialogDef.getCommandLocation().getIconName();
		if(commandIconName!=null && commandIconName.length()>0){
			String iconFileName = PASWFileUtil.getBaseNameAndExtension(commandIconName);
		
			if(iconFileName!=null && iconFileName.length()>0) {
				String s_key = mDialogDef.getDialogId() + ".IMAGE";
				mResMap.put(s_key, iconFileName);
			}
		}
		
		setupCommonTypes(doc);
		setupCommonSets(doc);
		setupCommonActions(doc);

		if (mDialogDef.getAppType() == AppType.MODELER)
		{
			if (mDialogDef.getScriptType() == ScriptType.R)
			{
				if (mDialogDef.getNodeType() == NodeType.MODEL)
				{
					createModelFeature(doc, cldRoot);

					cldRoot.appendChild(createRApplierFeature(doc));
				}
				else if (mDialogDef.getNodeType() == NodeType.PROCESS)
				{
					createProcessFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.OUTPUT)
				{
					createOutputFeature(doc, cldRoot);
					createROutputResultFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.EXPORT)
				{
					createRExportFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.IMPORT)
				{
					createRImportFeature(doc, cldRoot);
				}
			}
			else if (mDialogDef.getScriptType() == ScriptType.PYTHON)
			{
				if (mDialogDef.getNodeType() == NodeType.MODEL)
				{
					createPyModelFeature(doc, cldRoot);

					cldRoot.appendChild(createPyApplierFeature(doc));
				}
				else if (mDialogDef.getNodeType() == NodeType.PROCESS)
				{
					createPyProcessFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.OUTPUT)
				{
					createPyOutputFeature(doc, cldRoot);
					createPyOutputResultFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.EXPORT)
				{
					createPyExportFeature(doc, cldRoot);
				}
				else if (mDialogDef.getNodeType() == NodeType.IMPORT)
				{
					createPyImportFeature(doc, cldRoot);
				}
			}
		}
		else
		{
			createModelFeature(doc, cldRoot);
		}
	}

	/**
	 * Sets up the common property set section.
	 * @param document XML document.
	 */
	private void setupCommonSets(Document document) {
		Element root;
		Element propSets;
		Element propSet;
		Element property;

		root = document.getDocumentElement();
		propSets = DomUtil.getElementByName(root, "PropertySets", true);

		// Common properties
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				// R Common property set
				propSet = document.createElement("PropertySet");
				propSets.appendChild(propSet);
				propSet.setAttribute("id", "OutputProperties");
				
				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputRename");
				property.setAttribute("valueType", "boolean");
				property.setAttribute("defaultValue", "false");

				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputName");
				property.setAttribute("valueType", "string");
				property.setAttribute("defaultValue", "");

				// Output mode
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_mode");
				property.setAttribute("type", "OutputMode");
				property.setAttribute("defaultValue", "Screen");
				
				// Output container identification
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_container_id");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "HTMLOutput");
				
				// Output container type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_container_type");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "html");

				// Output type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_type");
				property.setAttribute("type", "OutputType");
				property.setAttribute("defaultValue", "Graph");

				// Output file name
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_filename");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "");

				// Output file type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_file_type");
				property.setAttribute("type", "OutputFileType");
				property.setAttribute("defaultValue", "HTML");

				// Graph output file type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "graph_output_file_type");
				property.setAttribute("type", "GraphOutputFileType");
				property.setAttribute("defaultValue", "HTML");
				
				// Text output file type
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "text_output_file_type");
				property.setAttribute("type", "TextOutputFileType");
				property.setAttribute("defaultValue", "Text");
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				// Python Common property set
				propSet = document.createElement("PropertySet");
				propSets.appendChild(propSet);
				propSet.setAttribute("id", "OutputProperties");
				
				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputRename");
				property.setAttribute("valueType", "boolean");
				property.setAttribute("defaultValue", "false");

				// Rename
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "outputName");
				property.setAttribute("valueType", "string");
				property.setAttribute("defaultValue", "");

				// Output mode
				property = document.createElement("Property");
				propSet.appendChild(property);
				property.setAttribute("name", "output_mode");
				property.setAttribute("type", "string");
				property.setAttribute("defaultValue", "Screen");
			}
		}
	}

	/**
	 * Sets up the common property type section.
	 * @param document XML document.
	 */
	private void setupCommonTypes(Document document) {
		Element root;
		Element types;
		Element type;
		Element enumItem;

		root = document.getDocumentElement();
		types = DomUtil.getElementByName(root, "PropertyTypes", true);

		// Common types
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				// R Common type
				
				// Output Mode
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "OutputMode");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Screen");
				enumItem.setAttribute("resourceKey", "OutputMode.Screen");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "File");
				enumItem.setAttribute("resourceKey", "OutputMode.File");
				
				
				mResMap.put("OutputMode.Screen.LABEL", "Output to screen");
				mResMap.put("OutputMode.File.LABEL", "Output to file");
				
				// Output Type
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "OutputType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Graph");
				enumItem.setAttribute("resourceKey", "OutputType.Graph");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Text");
				enumItem.setAttribute("resourceKey", "OutputType.Text");
				
				
				mResMap.put("OutputType.Graph.LABEL", "Output Graph");
				mResMap.put("OutputType.Text.LABEL", "Output Text");
				
				// Output file type
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "OutputFileType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "HTML");
				enumItem.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");
				
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Text");
				enumItem.setAttribute("resourceKey", "SaveFileDialogTextDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Cou");
				enumItem.setAttribute("resourceKey", "SaveFileDialogCouDescription");
				
				
				// Graph export format
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "GraphOutputFileType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "HTML");
				enumItem.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Cou");
				enumItem.setAttribute("resourceKey", "SaveFileDialogCouDescription");
				
				
				// Text export format
				type = document.createElement("Enumeration");
				types.appendChild(type);
				type.setAttribute("id", "TextOutputFileType");
					
				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "HTML");
				enumItem.setAttribute("resourceKey", "SaveFileDialogHTMLDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Cou");
				enumItem.setAttribute("resourceKey", "SaveFileDialogCouDescription");

				enumItem = document.createElement("Enum");
				type.appendChild(enumItem);
				enumItem.setAttribute("value", "Text");
				enumItem.setAttribute("resourceKey", "SaveFileDialogTextDescription");
				
				
				mResMap.put("SaveFileDialogHTMLDescription.LABEL", "HTML Files (*.html)");
				mResMap.put("SaveFileDialogTextDescription.LABEL", "Text Files (*.txt)");
				mResMap.put("SaveFileDialogCouDescription.LABEL", "Output Object (*.cou)");
				mResMap.put("SaveFileDialogHTMLSuffix.LABEL", "html");
				mResMap.put("SaveFileDialogTextSuffix.LABEL", "txt");
				mResMap.put("SaveFileDialogCouSuffix.LABEL", "cou");
				
				mResMap.put("OutputFileChooserButton.LABEL", "...");
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				// Python Common type
			}
		}
	}
	
	/**
	 * Sets up the common action section.
	 * @param document XML document.
	 */
	private void setupCommonActions(Document document) {
		Element root;
		Element actions;
	
		root = document.getDocumentElement();
		actions = DomUtil.getElementByName(root, "Actions", true);

		// Common actions
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				// Actions for R
				setupRActions(document, actions);
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				// Actions for Python
				setupPythonActions(document, actions);
			}
		}
	}
	
	/**
	 * Sets up the actions for R.
	 * @param document XML document
	 * @param actions Action section handler.
	 */
	private void setupRActions(Document document, Element actions) {
		Element action;		

		// Help button
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "helpButton");
		action.setAttribute("extensionAction", "helpButton");
		action.setAttribute("resourceKey", "helpButton");
		
		// Resources
		mResMap.put("helpButton.LABEL", "");
		mResMap.put("helpButton.MNEMONIC", "H");
		mResMap.put("helpButton.TOOLTIP", UIToolResUtil.getString("IDS_HELP"));
		mResMap.put("helpButton.IMAGE", "images/help_button.gif");
		
		// Save Node
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "saveNode");
		action.setAttribute("extensionAction", "saveNode");
		action.setAttribute("resourceKey", "saveNode");

		// Resources
		mResMap.put("saveNode.LABEL", "Save Node");
		mResMap.put("saveNode.MNEMONIC", "S");
		mResMap.put("saveNode.IMAGE", "images/save.gif");
		
		// Store Node
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "storeNode");
		action.setAttribute("extensionAction", "storeNode");
		action.setAttribute("resourceKey", "storeNode");

		// Resources
		mResMap.put("storeNode.LABEL", "Store Node");
		mResMap.put("storeNode.MNEMONIC", "R");
		mResMap.put("storeNode.IMAGE", "images/store.png");
		
		// Save
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "save");
		action.setAttribute("extensionAction", "save");
		action.setAttribute("resourceKey", "save");

		// Resources
		mResMap.put("save.LABEL", "Save");
		mResMap.put("save.MNEMONIC", "S");
		mResMap.put("save.IMAGE", "images/save.gif");

		// Save As
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "saveAs");
		action.setAttribute("extensionAction", "saveAs");
		action.setAttribute("resourceKey", "saveAs");

		// Resources
		mResMap.put("saveAs.LABEL", "Save As...");
		mResMap.put("saveAs.MNEMONIC", "A");

		// Store
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "store");
		action.setAttribute("extensionAction", "store");
		action.setAttribute("resourceKey", "store");
		
		// Resources
		mResMap.put("store.LABEL", "Store...");
		mResMap.put("store.MNEMONIC", "R");
		mResMap.put("store.IMAGE", "images/store.png");

		// Close
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "close");
		action.setAttribute("extensionAction", "close");
		action.setAttribute("resourceKey", "close");
		
		// Resources
		mResMap.put("close.LABEL", "Close");
		mResMap.put("close.MNEMONIC", "C");
		
		// Close and delete
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "closeDelete");
		action.setAttribute("extensionAction", "closeDelete");
		action.setAttribute("resourceKey", "closeDelete");
		
		// Resources
		mResMap.put("closeDelete.LABEL", "Close and Delete");
		mResMap.put("closeDelete.MNEMONIC", "D");
		mResMap.put("closeDelete.IMAGE", "images/delete.gif");
		
		// Header and footer
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "headerAndFooter");
		action.setAttribute("extensionAction", "headerAndFooter");
		action.setAttribute("resourceKey", "headerAndFooter");
		
		// Resources
		mResMap.put("headerAndFooter.LABEL", "Header and Footer...");
		mResMap.put("headerAndFooter.MNEMONIC", "H");
		
		// Page setup
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "pageSetup");
		action.setAttribute("extensionAction", "pageSetup");
		action.setAttribute("resourceKey", "pageSetup");
		
		// Resources
		mResMap.put("pageSetup.LABEL", "Page Setup...");
		mResMap.put("pageSetup.MNEMONIC", "G");
		
		// Print View
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "printView");
		action.setAttribute("extensionAction", "printView");
		action.setAttribute("resourceKey", "printView");
		action.setAttribute("parameter", "modelViewer");
		
		// Resources
		mResMap.put("printView.LABEL", "Print View...");
		mResMap.put("printView.MNEMONIC", "V");
		
		// Print Preview
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "printPreview");
		action.setAttribute("extensionAction", "printPreview");
		action.setAttribute("resourceKey", "printPreview");
		action.setAttribute("parameter", "modelViewer");
		
		// Resources
		mResMap.put("printPreview.LABEL", "Print Preview...");
		mResMap.put("printPreview.MNEMONIC", "W");
		mResMap.put("printPreview.IMAGE", "images/printPreview.gif");
		
		// Print
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "print");
		action.setAttribute("extensionAction", "print");
		action.setAttribute("resourceKey", "print");
		action.setAttribute("parameter", " modelViewer");
		
		// Resources
		mResMap.put("print.LABEL", "Print...");
		mResMap.put("print.MNEMONIC", "P");
		mResMap.put("print.IMAGE", "images/print.gif");
		
		// Copy
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "copy");
		action.setAttribute("extensionAction", "copy");
		action.setAttribute("resourceKey", "copy");
		
		// Resources
		mResMap.put("copy.LABEL", "Copy");
		mResMap.put("copy.MNEMONIC", "C");
		mResMap.put("copy.IMAGE", "images/copy.gif");
		
		// Export to text
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportText");
		action.setAttribute("extensionAction", "exportText");
		action.setAttribute("resourceKey", "exportText");
		action.setAttribute("parameter", "text");
		
		// Resources
		mResMap.put("exportText.LABEL", "Export Text Output...");
		mResMap.put("exportText.MNEMONIC", "X");

		// Export to text
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportText");
		action.setAttribute("extensionAction", "exportText");
		action.setAttribute("resourceKey", "exportConsole");
		action.setAttribute("parameter", "applier_console");
		
		// Resources
		mResMap.put("exportConsole.LABEL", "Export Console Output...");
		mResMap.put("exportConsole.MNEMONIC", "L");
		
		// Export to HTML
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportHTML");
		action.setAttribute("extensionAction", "exportHTML");
		action.setAttribute("resourceKey", "exportHTML");
		action.setAttribute("parameter", "HTML");
		
		// Resources
		mResMap.put("exportHTML.LABEL", "Export Graph Output...");
		mResMap.put("exportHTML.MNEMONIC", "E");
		
		// Export the model viewer output to HTML
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportHTML");
		action.setAttribute("extensionAction", "exportHTML");
		action.setAttribute("resourceKey", "exportModelViewer");
		action.setAttribute("parameter", "modelViewer");
		
		// Export to PMML
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "exportHTML");
		action.setAttribute("extensionAction", "exportText");
		action.setAttribute("resourceKey", "exportPMML");
		action.setAttribute("parameter", "pmml");
		
		// Resources
		mResMap.put("exportPMML.LABEL", "Export PMML...");
		mResMap.put("exportPMML.MNEMONIC", "M");
		
		// Publish
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "publish");
		action.setAttribute("extensionAction", "publish");
		action.setAttribute("resourceKey", "publish");

		// Resources
		mResMap.put("publish.LABEL", "Publish to Web");
		mResMap.put("publish.MNEMONIC", "B");
		
		// Generate model to palette
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "generateModelToPalette");
		action.setAttribute("extensionAction", "generateModelToPalette");
		action.setAttribute("resourceKey", "generateModelToPalette");
		
		// Resources
		mResMap.put("generateModelToPalette.LABEL", "Model to Palette");
		mResMap.put("generateModelToPalette.MNEMONIC", "M");
		
		// Preview table
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "previewTable");
		action.setAttribute("extensionAction", "previewTable");
		action.setAttribute("resourceKey", "previewTable");

		// Resources
		mResMap.put("previewTable.LABEL", "Preview");
		mResMap.put("previewTable.MNEMONIC", "P");
		mResMap.put("previewTable.TOOLTIP", "Preview");
		mResMap.put("previewTable.IMAGE", "images/preview_table.gif");
		
		// Save to project
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "saveToProject");
		action.setAttribute("extensionAction", "saveToProject");
		action.setAttribute("resourceKey", "saveToProject");

		// Resources
		mResMap.put("saveToProject.LABEL", "");
		mResMap.put("saveToProject.MNEMONIC", "S");
		mResMap.put("saveToProject.TOOLTIP", "Add this to the current project");
		mResMap.put("saveToProject.IMAGE", "images/savetoproject.gif");
		
		// Print button
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "printButton");
		action.setAttribute("extensionAction", "print");
		action.setAttribute("resourceKey", "printButton");

		// Resources
		mResMap.put("printButton.LABEL", "");
		mResMap.put("printButton.MNEMONIC", "P");
		mResMap.put("printButton.TOOLTIP", "Print");
		mResMap.put("printButton.IMAGE", "images/print.gif");
		
		// Close button
		action = document.createElement("Action");
		actions.appendChild(action);
		action.setAttribute("id", "closeButton");
		action.setAttribute("extensionAction", "closeDelete");
		action.setAttribute("resourceKey", "closeButton");

		// Resources
		mResMap.put("closeButton.LABEL", "");
		mResMap.put("closeButton.MNEMONIC", "C");
		mResMap.put("closeButton.TOOLTIP", "Close and delete the output");
		mResMap.put("closeButton.IMAGE", "images/delete.gif");
	}

    /**
     * Set up the python actions for the document
     */
    private void setupPythonActions(Document doc, Element actionsElm) {
        // Save Node
        Element elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "saveNode");
        elm.setAttribute("extensionAction", "saveNode");
        elm.setAttribute("resourceKey", "saveNode");
        mResMap.put("saveNode.LABEL", "Save Node");
        mResMap.put("saveNode.MNEMONIC", "S");
        mResMap.put("saveNode.IMAGE", "images/save.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "storeNode");
        elm.setAttribute("extensionAction", "storeNode");
        elm.setAttribute("resourceKey", "storeNode");
        mResMap.put("storeNode.LABEL", "Store Node");
        mResMap.put("storeNode.MNEMONIC", "R");
        mResMap.put("storeNode.IMAGE", "images/store.png");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "save");
        elm.setAttribute("extensionAction", "save");
        elm.setAttribute("resourceKey", "save");
        mResMap.put("save.LABEL", "Save");
        mResMap.put("save.MNEMONIC", "S");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "saveAs");
        elm.setAttribute("extensionAction", "saveAs");
        elm.setAttribute("resourceKey", "saveAs");
        mResMap.put("saveAs.LABEL", "Save As...");
        mResMap.put("saveAs.MNEMONIC", "A");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "store");
        elm.setAttribute("extensionAction", "store");
        elm.setAttribute("resourceKey", "store");
        mResMap.put("store.LABEL", "Store...");
        mResMap.put("store.MNEMONIC", "R");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "close");
        elm.setAttribute("extensionAction", "close");
        elm.setAttribute("resourceKey", "close");
        mResMap.put("close.LABEL", "Close");
        mResMap.put("close.MNEMONIC", "C");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "closeDelete");
        elm.setAttribute("extensionAction", "closeDelete");
        elm.setAttribute("resourceKey", "closeDelete");
        mResMap.put("closeDelete.LABEL", "Close and Delete");
        mResMap.put("closeDelete.MNEMONIC", "D");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "headerAndFooter");
        elm.setAttribute("extensionAction", "headerAndFooter");
        elm.setAttribute("resourceKey", "headerAndFooter");
        mResMap.put("headerAndFooter.LABEL", "Header and Footer...");
        mResMap.put("headerAndFooter.MNEMONIC", "H");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "pageSetup");
        elm.setAttribute("extensionAction", "pageSetup");
        elm.setAttribute("resourceKey", "pageSetup");
        mResMap.put("pageSetup.LABEL", "Page Setup...");
        mResMap.put("pageSetup.MNEMONIC", "G");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "printView");
        elm.setAttribute("extensionAction", "printView");
        elm.setAttribute("resourceKey", "printView");
        elm.setAttribute("parameter", "modelViewer");
        mResMap.put("printView.LABEL", "Print View...");
        mResMap.put("printView.MNEMONIC", "V");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "printPreview");
        elm.setAttribute("extensionAction", "printPreview");
        elm.setAttribute("resourceKey", "printPreview");
        elm.setAttribute("parameter", "modelViewer");
        mResMap.put("printPreview.LABEL", "Print Preview...");
        mResMap.put("printPreview.MNEMONIC", "W");
        mResMap.put("printPreview.IMAGE", "images/printPreview.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "print");
        elm.setAttribute("extensionAction", "print");
        elm.setAttribute("resourceKey", "print");
        elm.setAttribute("parameter", " modelViewer");
        mResMap.put("print.LABEL", "Print...");
        mResMap.put("print.MNEMONIC", "P");
        mResMap.put("print.IMAGE", "images/print.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "refresh");
        elm.setAttribute("extensionAction", "refresh");
        elm.setAttribute("resourceKey", "refreshButton");
        mResMap.put("refreshButton.LABEL", "Refresh");
        mResMap.put("refreshButton.MNEMONIC", "R");
        mResMap.put("refreshButton.IMAGE", "images/reload.gif");
        mResMap.put("refreshButton.TOOLTIP", "Refresh");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "previewTable");
        elm.setAttribute("extensionAction", "previewTable");
        elm.setAttribute("resourceKey", "previewButton");
        mResMap.put("previewButton.LABEL", "Preview");
        mResMap.put("previewButton.MNEMONIC", "P");
        mResMap.put("previewButton.TOOLTIP", "Preview");
        mResMap.put("previewButton.IMAGE", "images/button_preview.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "saveToProject");
        elm.setAttribute("extensionAction", "saveToProject");
        elm.setAttribute("resourceKey", "saveToProject");
        mResMap.put("saveToProject.LABEL", "");
        mResMap.put("saveToProject.MNEMONIC", "S");
        mResMap.put("saveToProject.TOOLTIP", "Add this to the current project");
        mResMap.put("saveToProject.IMAGE", "images/button_save2project.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "helpButton");
        elm.setAttribute("extensionAction", "helpButton");
        elm.setAttribute("resourceKey", "helpButton");
        mResMap.put("helpButton.LABEL", "");
        mResMap.put("helpButton.MNEMONIC", "H");
        mResMap.put("helpButton.TOOLTIP", UIToolResUtil.getString("IDS_HELP"));
        mResMap.put("helpButton.IMAGE", "images/button_help.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "exportText");
        elm.setAttribute("extensionAction", "exportText");
        elm.setAttribute("resourceKey", "exportText");
        elm.setAttribute("parameter", "out");
        mResMap.put("exportText.LABEL", "Export Text Output...");
        mResMap.put("exportText.MNEMONIC", "X");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "exportConsole");
        elm.setAttribute("extensionAction", "exportText");
        elm.setAttribute("resourceKey", "exportConsole");
        elm.setAttribute("parameter", "err");
        mResMap.put("exportConsole.LABEL", "Export Console Output...");
        mResMap.put("exportConsole.MNEMONIC", "L");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "printButton");
        elm.setAttribute("extensionAction", "print");
        elm.setAttribute("resourceKey", "printButton");
        mResMap.put("printButton.LABEL", "");
        mResMap.put("printButton.MNEMONIC", "P");
        mResMap.put("printButton.TOOLTIP", "Print");
        mResMap.put("printButton.IMAGE", "images/print.gif");

        elm = doc.createElement("Action");
        actionsElm.appendChild(elm);
        elm.setAttribute("id", "closeButton");
        elm.setAttribute("extensionAction", "closeDelete");
        elm.setAttribute("resourceKey", "closeButton");
        mResMap.put("closeButton.LABEL", "");
        mResMap.put("closeButton.MNEMONIC", "C");
        mResMap.put("closeButton.TOOLTIP", "Close and delete the output");
        mResMap.put("closeButton.IMAGE", "images/delete.gif");
    }

    /**
     * Create the Feature element
     * 
     * @param doc  The specification document
     */
    private void createProcessFeature(Document doc, Element parentElm) {
        Element featureElm = doc.createElement("Feature");
        String featureId = mDlgRandomID;
        featureElm.setAttribute("id", featureId);
        if (mDialogDef.getAppType() != AppType.STATS)
            featureElm.setAttribute("includesAnnotation", "true");
        else
            featureElm.setAttribute("includesAnnotation", "false");
        featureElm.setAttribute("resourceKey", featureId);
        featureElm.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsProcessPeer");
        // The R procedures can generate ASL
        featureElm.setAttribute("canGenerateASL", "true");

        mResMap.put(featureId + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(featureId + ".TITLE", mDialogDef.getDialogTitle());
        parentElm.appendChild(featureElm);

        Element tmpElm = doc.createElement("ModuleImports");
        featureElm.appendChild(tmpElm);

        tmpElm = doc.createElement("Containers");
        featureElm.appendChild(tmpElm);

        tmpElm = doc.createElement("Properties");
        featureElm.appendChild(tmpElm);

        Element interactorsElm = doc.createElement("Interactors");
        featureElm.appendChild(interactorsElm);
        tmpElm = doc.createElement("Interactor");
        interactorsElm.appendChild(tmpElm);
        tmpElm.setAttribute("id", "rinteractor");
        tmpElm.setAttribute("context", "rinteractor");

        Element uiElm = doc.createElement("UserInterface");
        featureElm.appendChild(uiElm);

        uiElm.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        String iconName = mDialogDef.getNodeIconFile();
        if (mDialogDef.getAppType() != AppType.STATS) {
            if (iconName != null && iconName.length() > 0) {
                Element iconsElm = doc.createElement("Icons");
                uiElm.appendChild(iconsElm);
                Element iconElm = doc.createElement("Icon");
                iconsElm.appendChild(iconElm);
                iconElm.setAttribute("type", "standardNode");
                String key = mDlgRandomID + ".modelicon";
                iconElm.setAttribute("resourceKey", key);
                mResMap.put(key + ".IMAGE", "images/" + iconName);
            }
            else {
                Element iconsElm = doc.createElement("Icons");
                uiElm.appendChild(iconsElm);
                Element iconElm = doc.createElement("Icon");
                iconsElm.appendChild(iconElm);
                iconElm.setAttribute("type", "standardNode");
                String key = mDlgRandomID + ".modelicon";
                iconElm.setAttribute("resourceKey", key);
                mResMap.put(key + ".IMAGE", "images/" + DEFAULT_PROCESS_ICON);
            }
        }

        Element tabsElm = doc.createElement("Tabs");
        uiElm.appendChild(tabsElm);

        tmpElm = doc.createElement("OutputDataModel");
        featureElm.appendChild(tmpElm);
        tmpElm.setAttribute("mode", "replace");
        tmpElm.setAttribute("method", "peer");

        Element execElm = doc.createElement("Execution");
        featureElm.appendChild(execElm);

        Element outsElm = doc.createElement("Outputs");
        execElm.appendChild(outsElm);

        Element outputContainerElm = doc.createElement("OutputContainer");
        outsElm.appendChild(outputContainerElm);
        outputContainerElm.setAttribute("id", "C1");
        outputContainerElm.setAttribute("outputId", "C1");
        outputContainerElm.setAttribute("targetContainer", "ApplierConsoleOutput");

        Element runElm = doc.createElement("RunComponent");
        execElm.appendChild(runElm);
        runElm.setAttribute("id", "1");
        runElm.setAttribute("context", "rprocess");

        Element outCntrElm = doc.createElement("OutputContainer");
        runElm.appendChild(outCntrElm);
        outCntrElm.setAttribute("id", "C1");
        outCntrElm.setAttribute("targetContainer", "ApplierConsoleOutput");
        outCntrElm.setAttribute("containerName", "ApplierConsoleOutput");

        // Add the ModuleImports data
        Element modImportsElm = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
        Element modImportElm = doc.createElement("ModuleImport");
        modImportElm.setAttribute("moduleId", "pasw.rstats");
        Element compImportElm = doc.createElement("ComponentImport");
        compImportElm.setAttribute("componentId", "rprocess");
        modImportElm.appendChild(compImportElm);
        modImportsElm.appendChild(modImportElm);
        Element interactorModImportElm = doc.createElement("ModuleImport");
        interactorModImportElm.setAttribute("moduleId", "pasw.rstats");
        Element interCompImportElm = doc.createElement("ComponentImport");
        interCompImportElm.setAttribute("componentId", "rinteractor");
        interactorModImportElm.appendChild(interCompImportElm);
        modImportsElm.appendChild(interactorModImportElm);

        // Add the containers data
        Element cntnrsElm = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        Element containerElm = doc.createElement("Container");
        containerElm.setAttribute("name", "ApplierConsoleOutput");
        cntnrsElm.appendChild(containerElm);

        // Add the properties data
        Element propertiesElm = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
        Element importPropertiesElm = doc.createElement("ImportProperties");
        importPropertiesElm.setAttribute("context", "rprocess");
        propertiesElm.appendChild(importPropertiesElm);
        Element interactorImportPropertiesElm = doc.createElement("ImportProperties");
        interactorImportPropertiesElm.setAttribute("context", "rinteractor");
        propertiesElm.appendChild(interactorImportPropertiesElm);
        Element scriptPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(scriptPropertyElm);
        scriptPropertyElm.setAttribute("name", "script");
        scriptPropertyElm.setAttribute("valueType", "string");
        scriptPropertyElm.setAttribute("defaultValue", mDialogDef.getDialogSyntax());
        Element canScorePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(canScorePropertyElm);
        canScorePropertyElm.setAttribute("name", "canScore");
        canScorePropertyElm.setAttribute("valueType", "boolean");
        canScorePropertyElm.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));
        Element scoringScriptPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(scoringScriptPropertyElm);
        scoringScriptPropertyElm.setAttribute("name", "scoringScript");
        scoringScriptPropertyElm.setAttribute("valueType", "string");
        scoringScriptPropertyElm.setAttribute("defaultValue", mDialogDef.getRScoringScript());
        Element addOnsPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(addOnsPropertyElm);
        addOnsPropertyElm.setAttribute("name", "addOns");
        addOnsPropertyElm.setAttribute("valueType", "string");
        Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if (addOns.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            for (AddOnType addOn : addOns) {
                if (sb.length() > 1)
                    sb.append(" ");
                sb.append(addOn.name());
            }
            sb.append("]");
            addOnsPropertyElm.setAttribute("defaultValue", sb.toString());
        }
        Element isModalPropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(isModalPropertyElm);
        isModalPropertyElm.setAttribute("name", "isModal");
        isModalPropertyElm.setAttribute("valueType", "boolean");
        isModalPropertyElm.setAttribute("defaultValue", (mDialogDef.isModal()) ? "true" : "false");
        Element scriptTypePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(scriptTypePropertyElm);
        scriptTypePropertyElm.setAttribute("name", "scriptType");
        scriptTypePropertyElm.setAttribute("valueType", "string");
        scriptTypePropertyElm.setAttribute("defaultValue", mDialogDef.getScriptType().name());
        final String propsName = mDialogDef.getCustomPropertiesFile();
        if (propsName != null && propsName.length() > 0) {
            Element propsPropertyElm = doc.createElement("Property");
            propertiesElm.appendChild(propsPropertyElm);
            propsPropertyElm.setAttribute("name", DialogDefinition.getPropsFileId());
            propsPropertyElm.setAttribute("defaultValue", propsName);
        }
        Element nodeTypePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(nodeTypePropertyElm);
        nodeTypePropertyElm.setAttribute("name", "nodeType");
        nodeTypePropertyElm.setAttribute("valueType", "string");
        nodeTypePropertyElm.setAttribute("defaultValue", mDialogDef.getNodeType().name());
        Element paletteTypePropertyElm = doc.createElement("Property");
        propertiesElm.appendChild(paletteTypePropertyElm);
        paletteTypePropertyElm.setAttribute("name", "paletteType");
        paletteTypePropertyElm.setAttribute("valueType", "string");
        paletteTypePropertyElm.setAttribute("defaultValue", mDialogDef.getNodePalette().name());
        if (iconName != null && iconName.length() > 0) {
            Element propertyElm = doc.createElement("Property");
            propertiesElm.appendChild(propertyElm);
            propertyElm.setAttribute("name", "_nodeIcon");
            propertyElm.setAttribute("defaultValue", iconName);
        }

        for (PanelDefinition panel : mDialogDef.getPanels())
            buildCFTab(doc, doc.getDocumentElement(), panel);

        if (mDialogDef.getAppType() == AppType.MODELER) {
            tabsElm.appendChild(createDataOptionsTab(doc, "rprocess"));
            tabsElm.appendChild(createConsoleOutputTab(doc, false, "rprocess"));
        }
    }

    private void createPyProcessFeature(Document doc, Element rootElement) {
        Element feature = doc.createElement("Feature");
        feature.setAttribute("id", mDlgRandomID);
        feature.setAttribute("includesAnnotation", "true");
        feature.setAttribute("resourceKey", mDlgRandomID);
        feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkProcessPeer");
        feature.setAttribute("canGenerateASL", "true");
        mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
        rootElement.appendChild(feature);
        Element moduleImpElement = doc.createElement("ModuleImports");
        feature.appendChild(moduleImpElement);
        Element moduleImportElement = doc.createElement("ModuleImport");
        moduleImportElement.setAttribute("moduleId", "spss.pyspark");
        moduleImportElement.setAttribute("path", "module");
        moduleImpElement.appendChild(moduleImportElement);
        Element componentImportElement = doc.createElement("ComponentImport");
        componentImportElement.setAttribute("componentId", "pyspark_interactor");
        moduleImportElement.appendChild(componentImportElement);
        feature.appendChild(doc.createElement("Containers"));
        Element propElement = doc.createElement("Properties");
        feature.appendChild(propElement);
        Element impPropsElement = doc.createElement("ImportProperties");
        propElement.appendChild(impPropsElement);
        impPropsElement.setAttribute("context", "pyspark_interactor");
        Element intElement = doc.createElement("Interactors");
        feature.appendChild(intElement);
        Element interactorElement = doc.createElement("Interactor");
        interactorElement.setAttribute("id", "pyspark_interactor");
        interactorElement.setAttribute("context", "pyspark_interactor");
        intElement.appendChild(interactorElement);
        Element uiElement = doc.createElement("UserInterface");
        feature.appendChild(uiElement);
        uiElement.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String modelIconName = mDialogDef.getNodeIconFile();
        if (modelIconName != null && modelIconName.length() > 0) {
            Element iconsElement = doc.createElement("Icons");
            uiElement.appendChild(iconsElement);
            Element iconElement = doc.createElement("Icon");
            iconsElement.appendChild(iconElement);
            iconElement.setAttribute("type", "standardNode");
            String nodeResourceKey = mDlgRandomID + ".modelicon";
            iconElement.setAttribute("resourceKey", nodeResourceKey);
            mResMap.put(nodeResourceKey + ".IMAGE", "images/" + modelIconName);
        } else {
            Element iconsElement = doc.createElement("Icons");
            uiElement.appendChild(iconsElement);
            Element iconElement = doc.createElement("Icon");
            iconsElement.appendChild(iconElement);
            iconElement.setAttribute("type", "standardNode");
            String nodeResourceKey = mDlgRandomID + ".modelicon";
            iconElement.setAttribute("resourceKey", nodeResourceKey);
            mResMap.put(nodeResourceKey + ".IMAGE", "images/" + DEFAULT_PROCESS_ICON);
        }
        Element tabsElement = doc.createElement("Tabs");
        uiElement.appendChild(tabsElement);
        Element outDataModElement = doc.createElement("OutputDataModel");
        feature.appendChild(outDataModElement);
        outDataModElement.setAttribute("mode", "replace");
        outDataModElement.setAttribute("method", "peer");
        feature.appendChild(doc.createElement("Execution"));
        Element containersElement = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
        Element containerElement = doc.createElement("Container");
        containerElement.setAttribute("name", "out");
        containersElement.appendChild(containerElement);
        containerElement = doc.createElement("Container");
        containerElement.setAttribute("name", "err");
        containersElement.appendChild(containerElement);
        Element propertiesElement = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
        Element propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "procesScript");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "datamodel_cache");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "scriptCache");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "inputdatamodel_cache");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", "");
        // Script property defaults to the dialog syntax.
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "script");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getDialogSyntax());
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "canScore");
        propertyElement.setAttribute("valueType", "boolean");
        propertyElement.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "scoringScript");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getRScoringScript());
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "addOns");
        propertyElement.setAttribute("valueType", "string");
        Set<AddOnType> reqAddOns = mDialogDef.getRequiredAddOns();
        if (reqAddOns.size() > 0) {
            StringBuilder addOnBuf = new StringBuilder();
            addOnBuf.append("[");
            for (AddOnType type : reqAddOns) {
                if (addOnBuf.length() > 1) {
                    addOnBuf.append(" ");
                }
                addOnBuf.append(type.name());
            }
            addOnBuf.append("]");
            propertyElement.setAttribute("defaultValue", addOnBuf.toString());
        }
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "isModal");
        propertyElement.setAttribute("valueType", "boolean");
        propertyElement.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "scriptType");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getScriptType().name());
        String propertiesFile = mDialogDef.getCustomPropertiesFile();
        if (propertiesFile != null && propertiesFile.length() > 0) {
            propertyElement = doc.createElement("Property");
            propertiesElement.appendChild(propertyElement);
            propertyElement.setAttribute("name", DialogDefinition.getPropsFileId());
            propertyElement.setAttribute("defaultValue", propertiesFile);
        }

        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "nodeType");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getNodeType().name());
        propertyElement = doc.createElement("Property");
        propertiesElement.appendChild(propertyElement);
        propertyElement.setAttribute("name", "paletteType");
        propertyElement.setAttribute("valueType", "string");
        propertyElement.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (modelIconName != null && modelIconName.length() > 0) {
            propertyElement = doc.createElement("Property");
            propertiesElement.appendChild(propertyElement);
            propertyElement.setAttribute("name", "_nodeIcon");
            propertyElement.setAttribute("defaultValue", modelIconName);
        }

        for (PanelDefinition panel: mDialogDef.getPanels()) {
            buildCFTab(doc, doc.getDocumentElement(), panel);
        }
        Element tabElement = createPyConsoleTab(doc, "pyprocess");
        tabsElement.appendChild(tabElement);
        tabElement = createPyTextTab(doc, "pyprocess");
        tabsElement.appendChild(tabElement);
    }

    private Element createTextOutputTab(Document doc, boolean fromBrowser) {
        Element tab = doc.createElement("Tab");
        if (fromBrowser) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_texttab");
        } else {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_textoutputtab");
        }
        String textResKey = "text_tab";
        tab.setAttribute("resourceKey", textResKey);
        mResMap.put(textResKey + ".LABEL", "Text Output");
        Element propsPanelElement = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanelElement);

        Element staticTextElement = doc.createElement("StaticText");
        propsPanelElement.appendChild(staticTextElement);
        staticTextElement.setAttribute("textKey", "text_output.LABEL");
        mResMap.put("text_output.LABEL", "Text output:");
        Element layoutElement = doc.createElement("Layout");
        staticTextElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "horizontal");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("leftIndent", "1");
        layoutElement.setAttribute("anchor", "firstLineStart");

        Element managedPanelElement = doc.createElement("ManagedPanel");
        propsPanelElement.appendChild(managedPanelElement);
        managedPanelElement.setAttribute("id", "managed_text_output_panel");
        managedPanelElement.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
        layoutElement = doc.createElement("Layout");
        managedPanelElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "1");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        Element managedElement = doc.createElement("ManagedUIElement");
        managedPanelElement.appendChild(managedElement);
        managedElement.setAttribute("id", "buildTextOutputDisplay");
        layoutElement = doc.createElement("Layout");
        managedElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        return tab;
    }

    private Element createPyTextTab(Document doc, String typeLabel) {
        Element tab = doc.createElement("Tab");
        if (typeLabel.equals("pybuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pymodel")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pyprocess")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pyresults")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_texttab");
        } else if (typeLabel.equals("pyimport")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        } else if (typeLabel.equals("pyexport")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        }
        String textResKey = "text_tab";
        tab.setAttribute("resourceKey", textResKey);
        mResMap.put(textResKey + ".LABEL", "Text Output");
        Element propsPanelElement = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanelElement);

        Element staticTextElement = doc.createElement("StaticText");
        propsPanelElement.appendChild(staticTextElement);
        staticTextElement.setAttribute("textKey", "text_output.LABEL");
        mResMap.put("text_output.LABEL", "Text output:");
        Element layoutElement = doc.createElement("Layout");
        staticTextElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "horizontal");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("leftIndent", "1");
        layoutElement.setAttribute("anchor", "firstLineStart");

        Element managedPanelElement = doc.createElement("ManagedPanel");
        propsPanelElement.appendChild(managedPanelElement);
        managedPanelElement.setAttribute("id", "out_console_output_panel");
        managedPanelElement.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.ManagedModelOutputPanel");
        layoutElement = doc.createElement("Layout");
        managedPanelElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "1");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        Element managedElement = doc.createElement("ManagedUIElement");
        managedPanelElement.appendChild(managedElement);
        managedElement.setAttribute("id", "outConsoleOutputDisplay");
        layoutElement = doc.createElement("Layout");
        managedElement.appendChild(layoutElement);
        layoutElement.setAttribute("fill", "both");
        layoutElement.setAttribute("gridColumn", "0");
        layoutElement.setAttribute("gridRow", "0");
        layoutElement.setAttribute("gridWidth", "1");
        layoutElement.setAttribute("gridHeight", "1");
        layoutElement.setAttribute("rowWeight", "1");
        layoutElement.setAttribute("columnWeight", "1");
        layoutElement.setAttribute("anchor", "northwest");
        return tab;
    }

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

    private void createRExportFeature(Document doc, Element feature)
    {
        // Needs mDlgRandomID.

        Element   featElmt = doc.createElement("Feature");
        String    prefix = mDlgRandomID;
        featElmt.setAttribute("id", prefix);
        featElmt.setAttribute("includesAnnotation", "true");
        featElmt.setAttribute("resourceKey", prefix);
        featElmt.setAttribute("canGenerateASL", "false");
        featElmt.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsExportPeer");

        String  resKey = prefix + ".LABEL";
        String  resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        resKey = prefix + ".TITLE";
        resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        feature.appendChild(featElmt);

    //--- DisplayLabels ----------------------
        Element dispLabs = doc.createElement("DisplayLabels");
        featElmt.appendChild(dispLabs);

        Element dispLab = doc.createElement("DisplayLabel");
        dispLabs.appendChild(dispLab);

        Element propCond = doc.createElement("PropertyCondition");
        dispLab.appendChild(propCond);
        propCond.setAttribute("property", "rexporter.syntax");
        propCond.setAttribute("op", "isNotEmpty");

        Element formatElmt = doc.createElement("Format");
        dispLab.appendChild(formatElmt);
        formatElmt.setAttribute("textKey", "id.LABEL");

        dispLab = doc.createElement("DisplayLabel");
        dispLabs.appendChild(dispLab);

        propCond = doc.createElement("PropertyCondition");
        dispLab.appendChild(propCond);
        propCond.setAttribute("property", "rexporter.syntax");
        propCond.setAttribute("op", "isEmpty");

        formatElmt = doc.createElement("Format");
        dispLab.appendChild(formatElmt);
        formatElmt.setAttribute("textKey", "id.LABEL");

    //--- ModuleImports ----------------------
        Element modImports = doc.createElement("ModuleImports");
        featElmt.appendChild(modImports);

        Element modImport = doc.createElement("ModuleImport");
        modImports.appendChild(modImport);
        modImport.setAttribute("moduleId", "pasw.rstats");

        Element compImport = doc.createElement("ComponentImport");
        modImport.appendChild(compImport);
        compImport.setAttribute("componentId", "rexporter");

    //--- Containers --------------------------
        Element containers = doc.createElement("Containers");
        featElmt.appendChild(containers);

        Element cont = doc.createElement("Container");
        containers.appendChild(cont);
        cont.setAttribute("name", "ConsoleOutput");

    //--- Properties, etc --------------------
        featElmt.appendChild(doc.createElement("Properties"));

        Element ui   = doc.createElement("UserInterface");
        featElmt.appendChild(ui);
        ui.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");

        String  customIcon  = mDialogDef.getNodeIconFile();

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + customIcon;
            mResMap.put(resNameImg, resValImg);
        }
        else
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + DEFAULT_EXPORT_ICON;
            mResMap.put(resNameImg, resValImg);
        }

        Element tabs = doc.createElement("Tabs");
        ui.appendChild(tabs);

        Element outDataModel = doc.createElement("OutputDataModel");
        featElmt.appendChild(outDataModel);
        outDataModel.setAttribute("mode", "replace");
        outDataModel.setAttribute("method", "peer");

        Element exec = doc.createElement("Execution");
        featElmt.appendChild(exec);

        Element outputs = doc.createElement("Outputs");
        exec.appendChild(outputs);

            Element output = doc.createElement("OutputContainer");
            outputs.appendChild(output);
            output.setAttribute("id", "C1");
            output.setAttribute("outputId", "C1");
            output.setAttribute("targetContainer", "ConsoleOutput");

            output = doc.createElement("OutputContainer");
            outputs.appendChild(output);
            output.setAttribute("id", "C2");
            output.setAttribute("outputId", "C2");
            output.setAttribute("targetContainer", "err");

        Element runComp = doc.createElement("RunComponent");
        exec.appendChild(runComp);
        runComp.setAttribute("id", "1");
        runComp.setAttribute("context", "rexporter");

        Element outCont = doc.createElement("OutputContainer");
        runComp.appendChild(outCont);
        outCont.setAttribute("id", "C1");
        outCont.setAttribute("containerName", "ConsoleOutput");
        outCont.setAttribute("targetContainer", "ConsoleOutput");

        Element propsElmt = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

        Element importProps = doc.createElement("ImportProperties");
        propsElmt.appendChild(importProps);
        importProps.setAttribute("context", "rexporter");

        Element prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "exportScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", "");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "script");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "canScore");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()) );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scoringScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getRScoringScript() );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "addOns");
        prop.setAttribute("valueType", "string");
        Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if (addOns.size() > 0)
        {
            StringBuilder req = new StringBuilder();
            req.append("[");
            for (AddOnType addOn : addOns)
            {
                if (req.length() > 1)
                {
                    req.append(" ");
                }
                req.append(addOn.name());
            }
            req.append("]");
            prop.setAttribute("defaultValue", req.toString());
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "isModal");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scriptType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String  propsFile = mDialogDef.getCustomPropertiesFile();
        if (propsFile != null  &&  propsFile.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", DialogDefinition.getPropsFileId());
            prop.setAttribute("defaultValue", propsFile);
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "nodeType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "paletteType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", "_nodeIcon");
            prop.setAttribute("defaultValue", customIcon);
        }

        // Add definition tabs ...
        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            Element docElmt = doc.getDocumentElement();
            buildCFTab(doc, docElmt, panelDef);
        }

        // Add "data options" tab, with its standard elements ...
        Element  dataOptionsTab = createDataOptionsTab(doc, "rexporter");
        tabs.appendChild(dataOptionsTab);

        // Add "console output" tab, with its standard elements ...
        Element  consoleOutputTab = createConsoleOutputTab(doc, true, "rexporter");
        tabs.appendChild(consoleOutputTab);
    }

    private void createPyExportFeature(Document doc, Element feature)
    {
        // Needs mDlgRandomID.

        Element   featElmt = doc.createElement("Feature");
        String    prefix = mDlgRandomID;
        featElmt.setAttribute("id", prefix);
        featElmt.setAttribute("includesAnnotation", "true");
        featElmt.setAttribute("resourceKey", prefix);
        featElmt.setAttribute("canGenerateASL", "true");
        featElmt.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkExportPeer");

        String  resKey = prefix + ".LABEL";
        String  resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        resKey = prefix + ".TITLE";
        resVal = mDialogDef.getDialogTitle();
        mResMap.put(resKey, resVal);

        feature.appendChild(featElmt);

    //--- DisplayLabels ----------------------
        Element dispLabs = doc.createElement("DisplayLabels");
        featElmt.appendChild(dispLabs);

        Element dispLab = doc.createElement("DisplayLabel");
        dispLabs.appendChild(dispLab);

        Element propCond = doc.createElement("PropertyCondition");
        dispLab.appendChild(propCond);
        propCond.setAttribute("property", "exportScript");
        propCond.setAttribute("op", "isNotEmpty");

        Element formatElmt = doc.createElement("Format");
        dispLab.appendChild(formatElmt);
        formatElmt.setAttribute("textKey", "id.LABEL");

    //--- ModuleImports ----------------------
        Element modImports = doc.createElement("ModuleImports");
        featElmt.appendChild(modImports);

    //--- Containers --------------------------
        Element containers = doc.createElement("Containers");
        featElmt.appendChild(containers);

        Element cont = doc.createElement("Container");
        containers.appendChild(cont);
        cont.setAttribute("name", "out");

        cont = doc.createElement("Container");
        containers.appendChild(cont);
        cont.setAttribute("name", "err");

    //--- Properties, etc --------------------
        featElmt.appendChild(doc.createElement("Properties"));

        Element ui   = doc.createElement("UserInterface");
        featElmt.appendChild(ui);
        ui.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");

        String  customIcon  = mDialogDef.getNodeIconFile();

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + customIcon;
            mResMap.put(resNameImg, resValImg);
        }
        else
        {
            Element iconsElmt = doc.createElement("Icons");
            ui.appendChild(iconsElmt);

            Element icon = doc.createElement("Icon");
            iconsElmt.appendChild(icon);
            icon.setAttribute("type", "standardNode");

            String resName = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey",resName);

            String resNameImg = resName + ".IMAGE";
            String resValImg = "images/" + DEFAULT_EXPORT_ICON;
            mResMap.put(resNameImg, resValImg);
        }

        Element tabs = doc.createElement("Tabs");
        ui.appendChild(tabs);

        Element outDataModel = doc.createElement("OutputDataModel");
        featElmt.appendChild(outDataModel);
        outDataModel.setAttribute("mode", "replace");
        outDataModel.setAttribute("method", "peer");

        Element exec = doc.createElement("Execution");
        featElmt.appendChild(exec);

        Element propsElmt = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);

        Element prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "exportScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", "");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "script");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "canScore");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()) );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scoringScript");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getRScoringScript() );

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "addOns");
        prop.setAttribute("valueType", "string");
        Set<AddOnType> addOns = mDialogDef.getRequiredAddOns();
        if (addOns.size() > 0)
        {
            StringBuilder req = new StringBuilder();
            req.append("[");
            for (AddOnType addOn : addOns)
            {
                if (req.length() > 1)
                {
                    req.append(" ");
                }
                req.append(addOn.name());
            }
            req.append("]");
            prop.setAttribute("defaultValue", req.toString());
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "isModal");
        prop.setAttribute("valueType", "boolean");
        prop.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "scriptType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String  propsFile = mDialogDef.getCustomPropertiesFile();
        if (propsFile != null  &&  propsFile.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", DialogDefinition.getPropsFileId());
            prop.setAttribute("defaultValue", propsFile);
        }

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "nodeType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        prop = doc.createElement("Property");
        propsElmt.appendChild(prop);
        prop.setAttribute("name", "paletteType");
        prop.setAttribute("valueType", "string");
        prop.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (customIcon != null  &&  customIcon.length() > 0)
        {
            prop = doc.createElement("Property");
            propsElmt.appendChild(prop);
            prop.setAttribute("name", "_nodeIcon");
            prop.setAttribute("defaultValue", customIcon);
        }

        // Add definition tabs ...
        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            Element docElmt = doc.getDocumentElement();
            buildCFTab(doc, docElmt, panelDef);
        }

        // Add "console output" tab, with its standard elements ...
        Element  consoleOutputTab = createPyConsoleTab(doc, "pyexport");
        tabs.appendChild(consoleOutputTab);

        // Add "text output" tab, with its standard elements ...
        Element  textOutputTab = createPyTextTab(doc, "pyexport");
        tabs.appendChild(textOutputTab);
    }

    private Element createGraphOutputTab(Document doc, boolean linkToBrowserHelp)
    {
        Element tab = doc.createElement("Tab");
        if (linkToBrowserHelp)
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_graphtab");
        }
        else
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_htmloutputtab");
        }
        String resKey = "html_tab";
        tab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Graph Output");

        Element propsPanel = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanel);

        Element txtElmt = doc.createElement("StaticText");
        propsPanel.appendChild(txtElmt);
        txtElmt.setAttribute("textKey", "html_output.LABEL");
        mResMap.put("html_output.LABEL", "Graph output:");

        Element layoutElmt = doc.createElement("Layout");
        txtElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "horizontal");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("leftIndent", "1");
        layoutElmt.setAttribute("anchor", "firstLineStart");


        Element mngdPanel = doc.createElement("ManagedPanel");
        propsPanel.appendChild(mngdPanel);
        mngdPanel.setAttribute("id", "managed_html_output_panel");
        mngdPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        layoutElmt = doc.createElement("Layout");
        mngdPanel.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "1");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        Element mngdUIElmt = doc.createElement("ManagedUIElement");
        mngdPanel.appendChild(mngdUIElmt);
        mngdUIElmt.setAttribute("id", "buildHTMLOutputDisplay");

        layoutElmt = doc.createElement("Layout");
        mngdUIElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        return tab;
    }

    private Element createPyConsoleTab(Document doc, String nodeType)
    {
        Element tab = doc.createElement("Tab");
        if (nodeType.equals("pybuilder"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        else if (nodeType.equals("pymodel"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.?.doc/clementine]rapplynode_consoleoutputtab");
        }
        else if (nodeType.equals("pyprocess"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_consoleoutputtab");
        }
        else if (nodeType.equals("pyoutput"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        else if (nodeType.equals("pyimport"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        else if (nodeType.equals("pyexport"))
        {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }

        String resKey = "console_tab";
        tab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Console Output");

        Element propsPanel = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanel);

        if (nodeType.equals("pybuilder")
                ||  nodeType.equals("pyoutput")
                    ||  nodeType.equals("pyexport") )
        {
            Element txtElmt = doc.createElement("StaticText");
            propsPanel.appendChild(txtElmt);
            txtElmt.setAttribute("textKey", "console_output.LABEL");
            mResMap.put("console_output.LABEL", "Console output:");
        }


        Element mngdPanel = doc.createElement("ManagedPanel");
        propsPanel.appendChild(mngdPanel);
        mngdPanel.setAttribute("id", "err_console_output_panel");
        mngdPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.ManagedModelOutputPanel");

        Element mngdUIElmt = doc.createElement("ManagedUIElement");
        mngdPanel.appendChild(mngdUIElmt);
        mngdUIElmt.setAttribute("id", "errConsoleOutputDisplay");

        return tab;
    }

    private Element createModelConsoleOutputTab(Document doc)
    {
        Element tab = doc.createElement("Tab");
        tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rbuildingnode_consoleoutputtab");
        String resKey = "console_tab";
        tab.setAttribute("resourceKey", resKey);
        mResMap.put(resKey + ".LABEL", "Console Output");

        Element propsPanel = doc.createElement("PropertiesPanel");
        tab.appendChild(propsPanel);

        Element txtElmt = doc.createElement("StaticText");
        propsPanel.appendChild(txtElmt);
        txtElmt.setAttribute("textKey", "console_output.LABEL");
        mResMap.put("console_output.LABEL", "Console output:");

        Element layoutElmt = doc.createElement("Layout");
        txtElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "horizontal");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("leftIndent", "1");
        layoutElmt.setAttribute("anchor", "firstLineStart");


        Element mngdPanel = doc.createElement("ManagedPanel");
        propsPanel.appendChild(mngdPanel);
        mngdPanel.setAttribute("id", "managed_console_output_panel");
        mngdPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        layoutElmt = doc.createElement("Layout");
        mngdPanel.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "1");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        Element mngdUIElmt = doc.createElement("ManagedUIElement");
        mngdPanel.appendChild(mngdUIElmt);
        mngdUIElmt.setAttribute("id", "buildConsoleOutputDisplay");

        layoutElmt = doc.createElement("Layout");
        mngdUIElmt.appendChild(layoutElmt);
        layoutElmt.setAttribute("fill", "both");
        layoutElmt.setAttribute("gridColumn", "0");
        layoutElmt.setAttribute("gridRow", "0");
        layoutElmt.setAttribute("gridWidth", "1");
        layoutElmt.setAttribute("gridHeight", "1");
        layoutElmt.setAttribute("rowWeight", "1");
        layoutElmt.setAttribute("columnWeight", "1");
        layoutElmt.setAttribute("anchor", "northwest");

        return tab;
    }

    // isBuild selects the ids of the model building node; otherwise the applier ids are used.
    private Element createConsoleOutputTab(Document document, boolean isBuild, String helpPrefix) {
        Element tab = document.createElement("Tab");
        tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]" + helpPrefix + "node_consoleoutputtab");
        tab.setAttribute("resourceKey", "console_tab");
        this.mResMap.put("console_tab.LABEL", "Console Output");
        Element panel = document.createElement("PropertiesPanel");
        tab.appendChild(panel);
        Element label = document.createElement("StaticText");
        panel.appendChild(label);
        label.setAttribute("textKey", "console_output.LABEL");
        this.mResMap.put("console_output.LABEL", "Console output:");
        Element labelLayout = document.createElement("Layout");
        label.appendChild(labelLayout);
        labelLayout.setAttribute("fill", "horizontal");
        labelLayout.setAttribute("gridColumn", "0");
        labelLayout.setAttribute("gridRow", "0");
        labelLayout.setAttribute("gridWidth", "1");
        labelLayout.setAttribute("gridHeight", "1");
        labelLayout.setAttribute("leftIndent", "1");
        labelLayout.setAttribute("anchor", "firstLineStart");
        Element managedPanel = document.createElement("ManagedPanel");
        panel.appendChild(managedPanel);
        if (isBuild) {
            managedPanel.setAttribute("id", "managed_console_output_panel");
        } else {
            managedPanel.setAttribute("id", "managed_applier_console_output_panel");
        }
        managedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");
        Element managedPanelLayout = document.createElement("Layout");
        managedPanel.appendChild(managedPanelLayout);
        managedPanelLayout.setAttribute("fill", "both");
        managedPanelLayout.setAttribute("gridColumn", "0");
        managedPanelLayout.setAttribute("gridRow", "1");
        managedPanelLayout.setAttribute("gridWidth", "1");
        managedPanelLayout.setAttribute("gridHeight", "1");
        managedPanelLayout.setAttribute("rowWeight", "1");
        managedPanelLayout.setAttribute("columnWeight", "1");
        managedPanelLayout.setAttribute("anchor", "northwest");
        Element display = document.createElement("ManagedUIElement");
        managedPanel.appendChild(display);
        if (isBuild) {
            display.setAttribute("id", "buildConsoleOutputDisplay");
        } else {
            display.setAttribute("id", "applierConsoleOutputDisplay");
        }
        Element displayLayout = document.createElement("Layout");
        display.appendChild(displayLayout);
        displayLayout.setAttribute("fill", "both");
        displayLayout.setAttribute("gridColumn", "0");
        displayLayout.setAttribute("gridRow", "0");
        displayLayout.setAttribute("gridWidth", "1");
        displayLayout.setAttribute("gridHeight", "1");
        displayLayout.setAttribute("rowWeight", "1");
        displayLayout.setAttribute("columnWeight", "1");
        displayLayout.setAttribute("anchor", "northwest");
        return tab;
    }

    private Element createPyOptionsTab(Document document, String nodeKind) {
        Element tab = document.createElement("Tab");
        tab.setAttribute("resourceKey", "model_options_tab");
        this.mResMap.put("model_options_tab.LABEL", "Model Options");
        if (nodeKind.equals("pybuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        } else if (nodeKind.equals("pymodel")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.???.doc/clementine]???");
        }
        Element panel = document.createElement("PropertiesPanel");
        tab.appendChild(panel);
        if (nodeKind.equals("pybuilder")) {
            Element renamePanel = document.createElement("PropertiesPanel");
            panel.appendChild(renamePanel);
            Element renamePanelLayout = document.createElement("Layout");
            renamePanel.appendChild(renamePanelLayout);
            renamePanelLayout.setAttribute("fill", "horizontal");
            renamePanelLayout.setAttribute("rowWeight", "1");
            renamePanelLayout.setAttribute("columnWeight", "1");
            renamePanelLayout.setAttribute("leftIndent", "1");
            renamePanelLayout.setAttribute("rightIndent", "1");
            renamePanelLayout.setAttribute("topIndent", "2");
            renamePanelLayout.setAttribute("bottomIndent", "2");
            renamePanelLayout.setAttribute("anchor", "northwest");
            Element renameGroup = document.createElement("RadioButtonGroupControl");
            renamePanel.appendChild(renameGroup);
            Element renameGroupLayout = document.createElement("Layout");
            renameGroup.appendChild(renameGroupLayout);
            renameGroupLayout.setAttribute("fill", "none");
            renameGroupLayout.setAttribute("columnWeight", "0");
            renameGroup.setAttribute("property", "modelRename");
            renameGroup.setAttribute("showLabel", "true");
            renameGroup.setAttribute("resourceKey", "modelRename");
            renameGroup.setAttribute("falseResourceKey", "modelRename.false");
            renameGroup.setAttribute("trueResourceKey", "modelRename.true");
            this.mResMap.put("modelRename.LABEL", "Model Name");
            this.mResMap.put("modelRename.true.LABEL", "Custom");
            this.mResMap.put("modelRename.true.MNEMONIC", "C");
            this.mResMap.put("modelRename.false.LABEL", "Auto");
            this.mResMap.put("modelRename.false.MNEMONIC", "O");
            this.mResMap.put("modelName.DESCRIPTION", "Custom model name");
            this.mResMap.put("modelName.MNEMONIC", "U");
            Element nameBox = document.createElement("TextBoxControl");
            renamePanel.appendChild(nameBox);
            Element nameBoxLayout = document.createElement("Layout");
            nameBox.appendChild(nameBoxLayout);
            nameBoxLayout.setAttribute("fill", "horizontal");
            nameBoxLayout.setAttribute("gridColumn", "1");
            nameBoxLayout.setAttribute("gridRow", "0");
            nameBoxLayout.setAttribute("columnWeight", "1");
            nameBoxLayout.setAttribute("leftIndent", "25");
            Element nameBoxEnabled = document.createElement("Enabled");
            nameBox.appendChild(nameBoxEnabled);
            nameBox.setAttribute("property", "modelName");
            nameBox.setAttribute("labelAbove", "false");
            nameBox.setAttribute("columns", "10");
            Element nameBoxCondition = document.createElement("ControlCondition");
            nameBoxEnabled.appendChild(nameBoxCondition);
            nameBoxCondition.setAttribute("control", "modelRename");
            nameBoxCondition.setAttribute("op", "equals");
            nameBoxCondition.setAttribute("value", "true");
        }
        return tab;
    }

    private Element createDataOptionsTab(Document document, String nodeKind) {
        Element tab = document.createElement("Tab");
        tab.setAttribute("resourceKey", "data_options_tab");
        this.mResMap.put("data_options_tab.LABEL", "Data Options");
        if (nodeKind.equals("rbuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rbuildingnode_modeloptionstab");
        } else if (nodeKind.equals("rprocess") || nodeKind.equals("rimporter")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_syntaxtab");
        } else {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_syntaxtab");
        }
        Element panel = document.createElement("PropertiesPanel");
        tab.appendChild(panel);
        if (nodeKind.equals("rbuilder")) {
            Element renamePanel = document.createElement("PropertiesPanel");
            panel.appendChild(renamePanel);
            Element renamePanelLayout = document.createElement("Layout");
            renamePanel.appendChild(renamePanelLayout);
            renamePanelLayout.setAttribute("fill", "horizontal");
            renamePanelLayout.setAttribute("gridColumn", "0");
            renamePanelLayout.setAttribute("gridRow", "0");
            renamePanelLayout.setAttribute("gridWidth", "1");
            renamePanelLayout.setAttribute("gridHeight", "1");
            renamePanelLayout.setAttribute("rowWeight", "0");
            renamePanelLayout.setAttribute("columnWeight", "1");
            renamePanelLayout.setAttribute("leftIndent", "4");
            renamePanelLayout.setAttribute("rightIndent", "4");
            renamePanelLayout.setAttribute("topIndent", "4");
            renamePanelLayout.setAttribute("anchor", "northwest");
            Element renameGroup = document.createElement("RadioButtonGroupControl");
            renamePanel.appendChild(renameGroup);
            Element renameGroupLayout = document.createElement("Layout");
            renameGroup.appendChild(renameGroupLayout);
            renameGroupLayout.setAttribute("fill", "none");
            renameGroupLayout.setAttribute("gridColumn", "0");
            renameGroupLayout.setAttribute("gridRow", "0");
            renameGroupLayout.setAttribute("gridWidth", "1");
            renameGroupLayout.setAttribute("gridHeight", "1");
            renameGroupLayout.setAttribute("columnWeight", "0.0");
            renameGroupLayout.setAttribute("leftIndent", "0");
            renameGroup.setAttribute("property", "modelRename");
            renameGroup.setAttribute("showLabel", "true");
            renameGroup.setAttribute("resourceKey", "modelRename");
            renameGroup.setAttribute("falseResourceKey", "modelRename.false");
            renameGroup.setAttribute("trueResourceKey", "modelRename.true");
            this.mResMap.put("modelRename.LABEL", "Model Name");
            this.mResMap.put("modelRename.true.LABEL", "Custom");
            this.mResMap.put("modelRename.true.MNEMONIC", "C");
            this.mResMap.put("modelRename.false.LABEL", "Auto");
            this.mResMap.put("modelRename.false.MNEMONIC", "O");
            this.mResMap.put("modelName.DESCRIPTION", "Custom model name");
            this.mResMap.put("modelName.MNEMONIC", "U");
            Element nameBox = document.createElement("TextBoxControl");
            renamePanel.appendChild(nameBox);
            Element nameBoxLayout = document.createElement("Layout");
            nameBox.appendChild(nameBoxLayout);
            nameBoxLayout.setAttribute("fill", "horizontal");
            nameBoxLayout.setAttribute("gridColumn", "1");
            nameBoxLayout.setAttribute("gridRow", "0");
            nameBoxLayout.setAttribute("gridWidth", "1");
            nameBoxLayout.setAttribute("gridHeight", "1");
            nameBoxLayout.setAttribute("columnWeight", "1");
            nameBoxLayout.setAttribute("leftIndent", "25");
            Element nameBoxEnabled = document.createElement("Enabled");
            nameBox.appendChild(nameBoxEnabled);
            nameBox.setAttribute("property", "modelName");
            nameBox.setAttribute("labelAbove", "false");
            nameBox.setAttribute("columns", "10");
            Element nameBoxCondition = document.createElement("ControlCondition");
            nameBoxEnabled.appendChild(nameBoxCondition);
            nameBoxCondition.setAttribute("control", "modelRename");
            nameBoxCondition.setAttribute("op", "equals");
            nameBoxCondition.setAttribute("value", "true");
        }
        Element readPanel = document.createElement("PropertiesPanel");
        panel.appendChild(readPanel);
        readPanel.setAttribute("borderTitleKey", "readDataOptionsTitle");
        readPanel.setAttribute("borderType", "etched");
        this.mResMap.put("readDataOptionsTitle", "Read Data Options");
        Element readPanelLayout = document.createElement("Layout");
        readPanel.appendChild(readPanelLayout);
        readPanelLayout.setAttribute("fill", "horizontal");
        readPanelLayout.setAttribute("gridColumn", "0");
        if (nodeKind.equals("rbuilder")) {
            readPanelLayout.setAttribute("gridRow", "1");
            readPanelLayout.setAttribute("topIndent", "2");
        } else {
            readPanelLayout.setAttribute("gridRow", "0");
            readPanelLayout.setAttribute("topIndent", "4");
        }
        readPanelLayout.setAttribute("gridWidth", "1");
        readPanelLayout.setAttribute("gridHeight", "1");
        readPanelLayout.setAttribute("rowWeight", "1");
        readPanelLayout.setAttribute("columnWeight", "1");
        readPanelLayout.setAttribute("leftIndent", "4");
        readPanelLayout.setAttribute("rightIndent", "4");
        readPanelLayout.setAttribute("anchor", "northwest");
        if (nodeKind.equals("rprocess") || nodeKind.equals("rapplier") || nodeKind.equals("rimporter")) {
            Element batchPanel = document.createElement("PropertiesPanel");
            readPanel.appendChild(batchPanel);
            Element batchCheckBox = document.createElement("CheckBoxControl");
            batchPanel.appendChild(batchCheckBox);
            batchCheckBox.setAttribute("property", nodeKind + ".use_batch_size");
            batchCheckBox.setAttribute("resourceKey", "useBatchSize");
            Element batchCheckBoxLayout = document.createElement("Layout");
            batchCheckBox.appendChild(batchCheckBoxLayout);
            batchCheckBoxLayout.setAttribute("gridColumn", "0");
            batchCheckBoxLayout.setAttribute("gridRow", "0");
            batchCheckBoxLayout.setAttribute("gridWidth", "1");
            batchCheckBoxLayout.setAttribute("gridHeight", "1");
            Element batchSpinner = document.createElement("SpinnerControl");
            batchPanel.appendChild(batchSpinner);
            batchSpinner.setAttribute("property", nodeKind + ".batch_size");
            batchSpinner.setAttribute("stepSize", "1000");
            Element batchSpinnerLayout = document.createElement("Layout");
            batchSpinner.appendChild(batchSpinnerLayout);
            batchSpinnerLayout.setAttribute("gridColumn", "1");
            batchSpinnerLayout.setAttribute("gridRow", "0");
            batchSpinnerLayout.setAttribute("gridWidth", "1");
            batchSpinnerLayout.setAttribute("gridHeight", "1");
            Element batchSpinnerEnabled = document.createElement("Enabled");
            batchSpinner.appendChild(batchSpinnerEnabled);
            Element batchSpinnerCondition = document.createElement("ControlCondition");
            batchSpinnerEnabled.appendChild(batchSpinnerCondition);
            batchSpinnerCondition.setAttribute("control", nodeKind + ".use_batch_size");
            batchSpinnerCondition.setAttribute("op", "equals");
            batchSpinnerCondition.setAttribute("value", "true");
            this.mResMap.put("useBatchSize.LABEL", "Read data in batches");
            this.mResMap.put("useBatchSize.MNEMONIC", "B");
        }
        Element flagPanel = document.createElement("PropertiesPanel");
        readPanel.appendChild(flagPanel);
        Element flagComboBox = document.createElement("ComboBoxControl");
        flagPanel.appendChild(flagComboBox);
        flagComboBox.setAttribute("property", nodeKind + ".convert_flag");
        flagComboBox.setAttribute("resourceKey", "convertFlagFields");
        flagComboBox.setAttribute("enumResourceKey", "ConvertFlagFieldsType");
        Element flagComboBoxLayout = document.createElement("Layout");
        flagComboBox.appendChild(flagComboBoxLayout);
        flagComboBoxLayout.setAttribute("gridColumn", "0");
        flagComboBoxLayout.setAttribute("gridRow", "0");
        flagComboBoxLayout.setAttribute("gridWidth", "1");
        flagComboBoxLayout.setAttribute("gridHeight", "1");
        this.mResMap.put("convertFlagFields.LABEL", "Convert flag fields");
        this.mResMap.put("convertFlagFields.MNEMONIC", "F");
        this.mResMap.put("ConvertFlagFieldsType.StringsAndDoubles.LABEL", "Strings to factor, Integers and Reals to double");
        this.mResMap.put("ConvertFlagFieldsType.LogicalValues.LABEL", "Logical values (True, False)");
        Element convertPanel = document.createElement("PropertiesPanel");
        readPanel.appendChild(convertPanel);
        Element missingCheckBox = document.createElement("CheckBoxControl");
        convertPanel.appendChild(missingCheckBox);
        missingCheckBox.setAttribute("property", nodeKind + ".convert_missing");
        missingCheckBox.setAttribute("resourceKey", "convertMissing");
        this.mResMap.put("convertMissing.LABEL", "Convert missing values to the R 'not available' value (NA)");
        this.mResMap.put("convertMissing.MNEMONIC", "M");
        this.mResMap.put("DatetimeConversionType.None.LABEL", "None");
        this.mResMap.put("DatetimeConversionType.None.MNEMONIC", "N");
        this.mResMap.put("DatetimeConversionType.POSIXct.LABEL", "R POSIXct");
        this.mResMap.put("DatetimeConversionType.POSIXct.MNEMONIC", "X");
        this.mResMap.put("DatetimeConversionType.POSIXlt.LABEL", "R POSIXlt (list)");
        this.mResMap.put("DatetimeConversionType.POSIXlt.MNEMONIC", "I");
        Element missingCheckBoxLayout = document.createElement("Layout");
        missingCheckBox.appendChild(missingCheckBoxLayout);
        missingCheckBoxLayout.setAttribute("gridColumn", "0");
        missingCheckBoxLayout.setAttribute("gridRow", "1");
        missingCheckBoxLayout.setAttribute("gridWidth", "1");
        missingCheckBoxLayout.setAttribute("gridHeight", "1");
        Element datetimeCheckBox = document.createElement("CheckBoxControl");
        convertPanel.appendChild(datetimeCheckBox);
        datetimeCheckBox.setAttribute("property", nodeKind + ".convert_datetime");
        datetimeCheckBox.setAttribute("resourceKey", "convertDatetime");
        this.mResMap.put("convertDatetime.LABEL", "Convert date/time fields to R classes with special control for time zones");
        this.mResMap.put("convertDatetime.MNEMONIC", "D");
        Element datetimeCheckBoxLayout = document.createElement("Layout");
        datetimeCheckBox.appendChild(datetimeCheckBoxLayout);
        datetimeCheckBoxLayout.setAttribute("gridColumn", "0");
        datetimeCheckBoxLayout.setAttribute("gridRow", "2");
        datetimeCheckBoxLayout.setAttribute("gridWidth", "1");
        datetimeCheckBoxLayout.setAttribute("gridHeight", "1");
        Element classPanel = document.createElement("PropertiesPanel");
        readPanel.appendChild(classPanel);
        Element classGroup = document.createElement("RadioButtonGroupControl");
        classPanel.appendChild(classGroup);
        classGroup.setAttribute("property", nodeKind + ".convert_datetime_class");
        classGroup.setAttribute("resourceKey", "convertDatetimeClass");
        classGroup.setAttribute("showLabel", "true");
        this.mResMap.put("convertDatetimeClass.LABEL", " Class");
        Element classGroupLayout = document.createElement("Layout");
        classGroup.appendChild(classGroupLayout);
        classGroupLayout.setAttribute("gridColumn", "0");
        classGroupLayout.setAttribute("gridRow", "3");
        classGroupLayout.setAttribute("gridWidth", "1");
        classGroupLayout.setAttribute("gridHeight", "1");
        classGroupLayout.setAttribute("leftIndent", "10");
        Element classGroupEnabled = document.createElement("Enabled");
        classGroup.appendChild(classGroupEnabled);
        Element classGroupCondition = document.createElement("ControlCondition");
        classGroupEnabled.appendChild(classGroupCondition);
        classGroupCondition.setAttribute("control", nodeKind + ".convert_datetime");
        classGroupCondition.setAttribute("op", "equals");
        classGroupCondition.setAttribute("value", "true");
        return tab;
    }

    private void createPyOutputFeature(Document document, Element element) {
        Element feature = document.createElement("Feature");
        feature.setAttribute("id", this.mDlgRandomID);
        feature.setAttribute("includesAnnotation", "true");
        feature.setAttribute("canGenerateASL", "true");
        feature.setAttribute("resourceKey", this.mDlgRandomID);
        feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkOutputPeer");
        this.mResMap.put(this.mDlgRandomID + ".LABEL", this.mDialogDef.getDialogTitle());
        this.mResMap.put(this.mDlgRandomID + ".TITLE", this.mDialogDef.getDialogTitle());
        element.appendChild(feature);
        feature.appendChild(document.createElement("ModuleImports"));
        feature.appendChild(document.createElement("Containers"));
        feature.appendChild(document.createElement("Properties"));
        Element userInterface = document.createElement("UserInterface");
        feature.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String nodeIconFile = this.mDialogDef.getNodeIconFile();
        if (nodeIconFile == null || nodeIconFile.length() <= 0) {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String iconKey = this.mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", iconKey);
            this.mResMap.put(iconKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
        } else {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String iconKey = this.mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", iconKey);
            this.mResMap.put(iconKey + ".IMAGE", "images/" + nodeIconFile);
        }
        Element tabs = document.createElement("Tabs");
        userInterface.appendChild(tabs);
        feature.appendChild(document.createElement("Execution"));
        Element containers = DomUtil.getElementByName(document.getDocumentElement(), "Containers", true);
        Element outContainer = document.createElement("Container");
        outContainer.setAttribute("name", "out");
        containers.appendChild(outContainer);
        Element errContainer = document.createElement("Container");
        errContainer.setAttribute("name", "err");
        containers.appendChild(errContainer);
        Element properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
        Element outputPropertySet = document.createElement("IncludePropertySet");
        properties.appendChild(outputPropertySet);
        outputPropertySet.setAttribute("propertySetId", "OutputProperties");
        Element outputScriptProperty = document.createElement("Property");
        properties.appendChild(outputScriptProperty);
        outputScriptProperty.setAttribute("name", "outputScript");
        outputScriptProperty.setAttribute("valueType", "string");
        outputScriptProperty.setAttribute("defaultValue", "");
        Element scriptProperty = document.createElement("Property");
        properties.appendChild(scriptProperty);
        scriptProperty.setAttribute("name", "script");
        scriptProperty.setAttribute("valueType", "string");
        scriptProperty.setAttribute("defaultValue", this.mDialogDef.getDialogSyntax());
        Element canScoreProperty = document.createElement("Property");
        properties.appendChild(canScoreProperty);
        canScoreProperty.setAttribute("name", "canScore");
        canScoreProperty.setAttribute("valueType", "boolean");
        canScoreProperty.setAttribute("defaultValue", Boolean.toString(this.mDialogDef.canScore()));
        Element scoringScriptProperty = document.createElement("Property");
        properties.appendChild(scoringScriptProperty);
        scoringScriptProperty.setAttribute("name", "scoringScript");
        scoringScriptProperty.setAttribute("valueType", "string");
        scoringScriptProperty.setAttribute("defaultValue", this.mDialogDef.getRScoringScript());
        Element addOnsProperty = document.createElement("Property");
        properties.appendChild(addOnsProperty);
        addOnsProperty.setAttribute("name", "addOns");
        addOnsProperty.setAttribute("valueType", "string");
        Set<AddOnType> requiredAddOns = this.mDialogDef.getRequiredAddOns();
        if (requiredAddOns.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            for (AddOnType addOnType : requiredAddOns) {
                if (sb.length() > 1) {
                    sb.append(" ");
                }
                sb.append(addOnType.name());
            }
            sb.append("]");
            addOnsProperty.setAttribute("defaultValue", sb.toString());
        }
        Element modalProperty = document.createElement("Property");
        properties.appendChild(modalProperty);
        modalProperty.setAttribute("name", "isModal");
        modalProperty.setAttribute("valueType", "boolean");
        modalProperty.setAttribute("defaultValue", this.mDialogDef.isModal() ? "true" : "false");
        Element scriptTypeProperty = document.createElement("Property");
        properties.appendChild(scriptTypeProperty);
        scriptTypeProperty.setAttribute("name", "scriptType");
        scriptTypeProperty.setAttribute("valueType", "string");
        scriptTypeProperty.setAttribute("defaultValue", this.mDialogDef.getScriptType().name());
        String customPropertiesFile = this.mDialogDef.getCustomPropertiesFile();
        if (customPropertiesFile != null && customPropertiesFile.length() > 0) {
            Element propsFileProperty = document.createElement("Property");
            properties.appendChild(propsFileProperty);
            propsFileProperty.setAttribute("name", DialogDefinition.getPropsFileId());
            propsFileProperty.setAttribute("defaultValue", customPropertiesFile);
        }
        Element nodeTypeProperty = document.createElement("Property");
        properties.appendChild(nodeTypeProperty);
        nodeTypeProperty.setAttribute("name", "nodeType");
        nodeTypeProperty.setAttribute("valueType", "string");
        nodeTypeProperty.setAttribute("defaultValue", this.mDialogDef.getNodeType().name());
        Element paletteTypeProperty = document.createElement("Property");
        properties.appendChild(paletteTypeProperty);
        paletteTypeProperty.setAttribute("name", "paletteType");
        paletteTypeProperty.setAttribute("valueType", "string");
        paletteTypeProperty.setAttribute("defaultValue", this.mDialogDef.getNodePalette().name());
        if (nodeIconFile != null && nodeIconFile.length() > 0) {
            Element nodeIconProperty = document.createElement("Property");
            properties.appendChild(nodeIconProperty);
            nodeIconProperty.setAttribute("name", "_nodeIcon");
            nodeIconProperty.setAttribute("defaultValue", nodeIconFile);
        }
        Iterator<PanelDefinition> it = this.mDialogDef.getPanels().iterator();
        while (it.hasNext()) {
            buildCFTab(document, document.getDocumentElement(), it.next());
        }
        tabs.appendChild(createPyConsoleTab(document, "pyoutput"));
    }
	
	private Element createOutputTab(Document doc) {
		// Generate the tab and set the layout and write the help stuff
		Element tab = doc.createElement("Tab");
		tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_outputtab");
		
		String resourceKey = "output_tab";
		tab.setAttribute("resourceKey", resourceKey);
		mResMap.put(resourceKey + ".LABEL", "Output");
		Element controlPanelLevel1 = doc.createElement("PropertiesPanel");
		tab.appendChild(controlPanelLevel1);
		
		// **************************************************************
		//                  Section 1
		//                 Output name
		// **************************************************************
		
		// Section 1 property panel and layout
		Element controlPanelLevel2section1 = doc.createElement("PropertiesPanel");
		controlPanelLevel1.appendChild(controlPanelLevel2section1);
		
		Element layout = doc.createElement("Layout");
		controlPanelLevel2section1.appendChild(layout);
		layout.setAttribute("fill", "horizontal");
		layout.setAttribute("gridColumn", "0");
		layout.setAttribute("gridRow", "0");
		layout.setAttribute("gridWidth", "1");
		layout.setAttribute("gridHeight", "1");
		layout.setAttribute("rowWeight", "0");
		layout.setAttribute("columnWeight", "1");
		layout.setAttribute("anchor", "lineStart");
		layout.setAttribute("bottomIndent", "2");
		layout.setAttribute("leftIndent", "2");

		// RadioButtonGroup
		Element control = doc.createElement("RadioButtonGroupControl");
		controlPanelLevel2section1.appendChild(control);
		control.setAttribute("property", "outputRename");
		control.setAttribute("showLabel", "true");

		// labels
		resourceKey = "outputRename";
		control.setAttribute("resourceKey", resourceKey);
		control.setAttribute("falseResourceKey", resourceKey + ".false");
		control.setAttribute("trueResourceKey", resourceKey + ".true");
		
		// Output name strings
		mResMap.put(resourceKey + ".LABEL", "Output Name");
		mResMap.put(resourceKey + ".true.LABEL", "Custom");
		mResMap.put(resourceKey + ".true.MNEMONIC", "C");
		mResMap.put(resourceKey + ".false.LABEL", "Auto");
		mResMap.put(resourceKey + ".false.MNEMONIC", "O");
		mResMap.put(resourceKey + ".DESCRIPTION", "Custom output name");

		// Generate the default layout for the button group
		Element layout1 = doc.createElement("Layout");
		control.appendChild(layout1);
		layout1.setAttribute("fill", "none");
		layout1.setAttribute("gridColumn", "0");
		layout1.setAttribute("gridRow", "0");
		layout1.setAttribute("gridWidth", "1");
		layout1.setAttribute("gridHeight", "1");
		layout1.setAttribute("rowWeight", "0");
		layout1.setAttribute("columnWeight", "0");
		layout1.setAttribute("anchor", "lineStart");
		
		// TextBox for naming the output
		Element textControl = doc.createElement("TextBoxControl");
		controlPanelLevel2section1.appendChild(textControl);
		textControl.setAttribute("property", "outputName");
		
		resourceKey = "outputName";
		textControl.setAttribute("resourceKey", resourceKey);
		textControl.setAttribute("labelAbove", "false");
		textControl.setAttribute("columns", "10");
		mResMap.put(resourceKey + ".MNEMONIC", "U");

		// Generate the layout for the textbox
		Element textLayout = doc.createElement("Layout");
		textControl.appendChild(textLayout);
		textLayout.setAttribute("fill", "horizontal");
		textLayout.setAttribute("gridColumn", "1");
		textLayout.setAttribute("gridRow", "0");
		textLayout.setAttribute("gridWidth", "1");
		textLayout.setAttribute("gridHeight", "1");
		textLayout.setAttribute("rowWeight", "0");
		textLayout.setAttribute("columnWeight", "1");
		textLayout.setAttribute("anchor", "lineStart");

		// Generate the stuff to ensure textbox is only enabled when button is
		// selected
		// Including: enabled, ControlCondition
		// Create the enabled condition for the text box
		Element enabledCondition = doc.createElement("Enabled");
		textControl.appendChild(enabledCondition);

		// Create the controlCondition element
		Element conditionText = doc.createElement("ControlCondition");
		enabledCondition.appendChild(conditionText);
		conditionText.setAttribute("control", "outputRename");
		conditionText.setAttribute("op", "equals");
		conditionText.setAttribute("value", "true");
		
		
		// **********************************************************************
		//  Section 2
		//        Output mode, output type and output file options
		// **********************************************************************

		// Create a properties panel for the options below
		Element controlPanelLevel2section2 = doc.createElement("PropertiesPanel");
		controlPanelLevel1.appendChild(controlPanelLevel2section2);

		// Layout for the second section
		Element layout20 = doc.createElement("Layout");
		controlPanelLevel2section2.appendChild(layout20);
		layout20.setAttribute("fill", "horizontal");
		layout20.setAttribute("gridColumn", "0");
		layout20.setAttribute("gridRow", "1");
		layout20.setAttribute("gridWidth", "1");
		layout20.setAttribute("gridHeight", "1");
		layout20.setAttribute("rowWeight", "0");
		layout20.setAttribute("columnWeight", "1");
		layout20.setAttribute("anchor", "lineStart");
		layout20.setAttribute("bottomIndent", "60");
		layout20.setAttribute("leftIndent", "2");

		// Output mode radio group
		Element control21 = doc.createElement("RadioButtonGroupControl");
		controlPanelLevel2section2.appendChild(control21);
		control21.setAttribute("property", "output_mode");
		control21.setAttribute("showLabel", "false");

		resourceKey = "OutputModeClass";
		control21.setAttribute("resourceKey", resourceKey);

		// Label for the output mode
		mResMap.put(resourceKey + ".LABEL", "Output mode");

		// layout
		Element layout21 = doc.createElement("Layout");
		control21.appendChild(layout21);
		layout21.setAttribute("fill", "horizontal");
		layout21.setAttribute("gridColumn", "0");
		layout21.setAttribute("gridRow", "0");
		layout21.setAttribute("gridWidth", "1");
		layout21.setAttribute("gridHeight", "1");
		layout21.setAttribute("rowWeight", "0");
		layout21.setAttribute("columnWeight", "1");
		layout21.setAttribute("anchor", "lineStart");
		layout21.setAttribute("bottomIndent", "2");

		// Output type radio group
		Element control20 = doc.createElement("RadioButtonGroupControl");
		controlPanelLevel2section2.appendChild(control20);
		control20.setAttribute("property", "output_type");
		control20.setAttribute("resourceKey", "OutputTypeClass");
		control20.setAttribute("showLabel", "false");

		// Label for the output type
		mResMap.put(control20.getAttribute("resourceKey") + ".LABEL", "Output type");

		// layout
		Element layout20b = doc.createElement("Layout");
		control20.appendChild(layout20b);
		layout20b.setAttribute("fill", "horizontal");
		layout20b.setAttribute("gridColumn", "0");
		layout20b.setAttribute("gridRow", "1");
		layout20b.setAttribute("gridWidth", "1");
		layout20b.setAttribute("gridHeight", "1");
		layout20b.setAttribute("rowWeight", "0");
		layout20b.setAttribute("columnWeight", "1");
		layout20b.setAttribute("anchor", "lineStart");
		layout20b.setAttribute("bottomIndent", "2");

		Element enabled20 = doc.createElement("Enabled");
		control20.appendChild(enabled20);

		Element control20Enabled1 = doc.createElement("ControlCondition");
		enabled20.appendChild(control20Enabled1);
		control20Enabled1.setAttribute("control", "output_mode");
		control20Enabled1.setAttribute("op", "equals");
		control20Enabled1.setAttribute("value", "File");

		// Filename controller
		Element control22 = doc.createElement("PropertyControl");
		controlPanelLevel2section2.appendChild(control22);
		control22.setAttribute("property", "output_filename");
		control22.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ROutputFileChooserControl");

		// Set up output filename resource
		control22.setAttribute("resourceKey", "OutputFilename");
		control22.setAttribute("showLabel", "true");
		mResMap.put(control22.getAttribute("resourceKey") + ".LABEL", "Filename");

		Element layout22 = doc.createElement("Layout");
		control22.appendChild(layout22);
		layout22.setAttribute("fill", "horizontal");
		layout22.setAttribute("gridColumn", "0");
		layout22.setAttribute("gridRow", "2");
		layout22.setAttribute("gridWidth", "1");
		layout22.setAttribute("gridHeight", "1");
		layout22.setAttribute("rowWeight", "0");
		layout22.setAttribute("columnWeight", "1");
		layout22.setAttribute("anchor", "lineStart");
		layout22.setAttribute("bottomIndent", "2");

		// Only enable output filename when in file mode
		Element filenameEnabled = doc.createElement("Enabled");
		control22.appendChild(filenameEnabled);

		Element control22Enabled = doc.createElement("ControlCondition");
		filenameEnabled.appendChild(control22Enabled);
		control22Enabled.setAttribute("control", "output_mode");
		control22Enabled.setAttribute("op", "equals");
		control22Enabled.setAttribute("value", "File");

		// Controller for file type for graph output
		Element control23 = doc.createElement("ComboBoxControl");
		controlPanelLevel2section2.appendChild(control23);
		control23.setAttribute("property", "graph_output_file_type");

		// Label for the file type and enabledness
		control23.setAttribute("resourceKey", "OutputFileType");
		control23.setAttribute("enumResourceKey", "OutputFileType");
		mResMap.put(control23.getAttribute("resourceKey") + ".LABEL", "File type");

		Element layout23 = doc.createElement("Layout");
		control23.appendChild(layout23);
		layout23.setAttribute("fill", "horizontal");
		layout23.setAttribute("gridColumn", "0");
		layout23.setAttribute("gridRow", "3");
		layout23.setAttribute("gridWidth", "1");
		layout23.setAttribute("gridHeight", "1");
		layout23.setAttribute("rowWeight", "0");
		layout23.setAttribute("columnWeight", "1");
		layout23.setAttribute("anchor", "lineStart");
		layout23.setAttribute("bottomIndent", "2");

		// Makes sure the combo box is only visible when the 'output type' is
		// set to 'Graph' and enabled when mode is set to save to a file
		Element control23visible = doc.createElement("Visible");
		control23.appendChild(control23visible);

		// Visible condition: When output type == Graph
		Element control23v1 = doc.createElement("ControlCondition");
		control23visible.appendChild(control23v1);
		control23v1.setAttribute("control", "output_type");
		control23v1.setAttribute("op", "equals");
		control23v1.setAttribute("value", "Graph");

		// Enabled condition: also make sure that we're in file mode
		Element control23enabled = doc.createElement("Enabled");
		control23.appendChild(control23enabled);

		Element control23e1 = doc.createElement("ControlCondition");
		control23enabled.appendChild(control23e1);
		control23e1.setAttribute("control", "output_mode");
		control23e1.setAttribute("op", "equals");
		control23e1.setAttribute("value", "File");

		// Controller for file type for text output
		Element control26 = doc.createElement("ComboBoxControl");
		controlPanelLevel2section2.appendChild(control26);
		control26.setAttribute("property", "text_output_file_type");

		// Label for the file type and enabledness
		control26.setAttribute("resourceKey", "OutputFileType");
		control26.setAttribute("enumResourceKey", "OutputFileType");
		mResMap.put(control26.getAttribute("resourceKey") + ".LABEL", "File type");

		Element layout26 = doc.createElement("Layout");
		control26.appendChild(layout26);
		layout26.setAttribute("fill", "horizontal");
		layout26.setAttribute("gridColumn", "0");
		layout26.setAttribute("gridRow", "3");
		layout26.setAttribute("gridWidth", "1");
		layout26.setAttribute("gridHeight", "1");
		layout26.setAttribute("rowWeight", "0");
		layout26.setAttribute("columnWeight", "1");
		layout26.setAttribute("anchor", "lineStart");
		layout26.setAttribute("bottomIndent", "2");

		// Makes sure the combo box is only visible when the output type is set to
		// 'Text' and enabled when we're in file mode
		Element control26visible = doc.createElement("Visible");
		control26.appendChild(control26visible);

		Element control26v1 = doc.createElement("ControlCondition");
		control26visible.appendChild(control26v1);
		control26v1.setAttribute("control", "output_type");
		control26v1.setAttribute("op", "equals");
		control26v1.setAttribute("value", "Text");

		// Enabled condition: also make sure that we're in file mode
		Element control26enabled = doc.createElement("Enabled");
		control26.appendChild(control26enabled);

		Element control26e1 = doc.createElement("ControlCondition");
		control26enabled.appendChild(control26e1);
		control26e1.setAttribute("control", "output_mode");
		control26e1.setAttribute("op", "equals");
		control26e1.setAttribute("value", "File");

		return tab;
	}
	
	private void createOutputFeature(Document doc, Element parent) {
		// Feature
		Element feature = doc.createElement("Feature");
		String id = mDlgRandomID;
		feature.setAttribute("id", id);		
		if (mDialogDef.getAppType() == AppType.STATS) {
			feature.setAttribute("includesAnnotation", "false");
		} else {
			feature.setAttribute("includesAnnotation", "true");
		}
		feature.setAttribute("canGenerateASL", "false");
		String resourceKey = mDlgRandomID;  
		feature.setAttribute("resourceKey", resourceKey);
		feature.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsOutputPeer");
		mResMap.put(resourceKey + ".LABEL", mDialogDef.getDialogTitle());
		mResMap.put(resourceKey + ".TITLE", mDialogDef.getDialogTitle());
		parent.appendChild(feature);
		
		Element moduleImports = doc.createElement("ModuleImports");
		feature.appendChild(moduleImports);
		
		Element containers = doc.createElement("Containers");
		feature.appendChild(containers);
		
		Element properties = doc.createElement("Properties");
		feature.appendChild(properties);
		
		Element userInterface = doc.createElement("UserInterface");
		feature.appendChild(userInterface);
		userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
		
		String nodeIcon = mDialogDef.getNodeIconFile();
		if (mDialogDef.getAppType() != AppType.STATS) {
			if (nodeIcon != null && nodeIcon.length() > 0) {
				Element icons = doc.createElement("Icons");
				userInterface.appendChild(icons);
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				resourceKey = mDlgRandomID + ".modelicon";
				icon.setAttribute("resourceKey", resourceKey);
				mResMap.put(resourceKey + ".IMAGE", "images/" + nodeIcon);
			} else {
				Element icons = doc.createElement("Icons");
				userInterface.appendChild(icons);
				Element icon = doc.createElement("Icon");
				icons.appendChild(icon);
				icon.setAttribute("type", "standardNode");
				resourceKey = mDlgRandomID + ".modelicon";
				icon.setAttribute("resourceKey", resourceKey);
				mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
			}
		}
		
		Element tabs = doc.createElement("Tabs");
		userInterface.appendChild(tabs);
		
		Element execution = doc.createElement("Execution");
		feature.appendChild(execution);
		
		Element outputs = doc.createElement("Outputs");
		execution.appendChild(outputs);
		
		Element outputContainer1 = doc.createElement("OutputContainer");
		outputs.appendChild(outputContainer1);
		outputContainer1.setAttribute("id", "C1");
		outputContainer1.setAttribute("outputId", "C1");
		outputContainer1.setAttribute("targetContainer", "ConsoleOutput");
		Element outputContainer2 = doc.createElement("OutputContainer");
		outputs.appendChild(outputContainer2);
		outputContainer2.setAttribute("id", "C2");
		outputContainer2.setAttribute("outputId", "C2");
		outputContainer2.setAttribute("targetContainer", "HTMLOutput");
		Element outputContainer3 = doc.createElement("OutputContainer");
		outputs.appendChild(outputContainer3);
		outputContainer3.setAttribute("id", "C3");
		outputContainer3.setAttribute("outputId", "C3");
		outputContainer3.setAttribute("targetContainer", "TextOutput");
		
		Element runc = doc.createElement("RunComponent");
		execution.appendChild(runc);
		runc.setAttribute("id", "1");
		runc.setAttribute("context", "routput");
		
		Element rcount1 = doc.createElement("OutputContainer");
		runc.appendChild(rcount1);
		rcount1.setAttribute("id", "C1");
		rcount1.setAttribute("targetContainer", "ConsoleOutput");
		rcount1.setAttribute("containerName", "ConsoleOutput");
		Element rcount2 = doc.createElement("OutputContainer");
		runc.appendChild(rcount2);
		rcount2.setAttribute("id", "C2");
		rcount2.setAttribute("targetContainer", "HTMLOutput");
		rcount2.setAttribute("containerName", "HTMLOutput");
		Element rcount3 = doc.createElement("OutputContainer");
		runc.appendChild(rcount3);
		rcount3.setAttribute("id", "C3");
		rcount3.setAttribute("targetContainer", "TextOutput");
		rcount3.setAttribute("containerName", "TextOutput");
		
		moduleImports = DomUtil.getElementByName(doc.getDocumentElement(), "ModuleImports", true);
		Element moduleImport = doc.createElement("ModuleImport");
		moduleImport.setAttribute("moduleId", "pasw.rstats");
		Element componentImport = doc.createElement("ComponentImport");
		componentImport.setAttribute("componentId", "routput");
		moduleImport.appendChild(componentImport);
		moduleImports.appendChild(moduleImport);
		
		containers = DomUtil.getElementByName(doc.getDocumentElement(), "Containers", true);
		Element container = doc.createElement("Container");
		container.setAttribute("name", "ConsoleOutput");
		containers.appendChild(container);
		container = doc.createElement("Container");
		container.setAttribute("name", "HTMLOutput");
		containers.appendChild(container);
		container = doc.createElement("Container");
		container.setAttribute("name", "TextOutput");
		containers.appendChild(container);

		properties = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element importProperty = doc.createElement("ImportProperties");
		importProperty.setAttribute("context", "routput");
		properties.appendChild(importProperty);
		
		Element includePropertySet = doc.createElement("IncludePropertySet");
		properties.appendChild(includePropertySet);
		includePropertySet.setAttribute("propertySetId", "OutputProperties");

		Element property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "script");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getDialogSyntax());
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "canScore");
		property.setAttribute("valueType", "boolean");
		property.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "scoringScript"); //$NON-NLS-1$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("defaultValue", mDialogDef.getRScoringScript()); //$NON-NLS-1$
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "addOns"); //$NON-NLS-1$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
		Set<AddOnType> addOnTypeSet = mDialogDef.getRequiredAddOns();
		if (addOnTypeSet.size() > 0) {
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			for (AddOnType at : addOnTypeSet) { 
				if (sb.length() > 1) sb.append(" ");
				sb.append(at.name());
			}
			sb.append("]");
			property.setAttribute("defaultValue", sb.toString()); //$NON-NLS-1$
		}
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "isModal"); //$NON-NLS-1$
		property.setAttribute("valueType", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false"); //$NON-NLS-1$
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "scriptType"); //$NON-NLS-1$
		property.setAttribute("valueType", "string"); //$NON-NLS-1$ //$NON-NLS-2$
		property.setAttribute("defaultValue", mDialogDef.getScriptType().name()); //$NON-NLS-1$
		
		String customPropsFile = mDialogDef.getCustomPropertiesFile();
		if (customPropsFile != null && customPropsFile.length() > 0) {
			property = doc.createElement("Property");
			properties.appendChild(property);
			property.setAttribute("name", DialogDefinition.getPropsFileId()); //$NON-NLS-1$
			property.setAttribute("defaultValue", customPropsFile); //$NON-NLS-1$
		}
		
		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "nodeType");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getNodeType().name());

		property = doc.createElement("Property");
		properties.appendChild(property);
		property.setAttribute("name", "paletteType");
		property.setAttribute("valueType", "string");
		property.setAttribute("defaultValue", mDialogDef.getNodePalette().name());
		
		if (nodeIcon != null && nodeIcon.length() > 0) {
			property = doc.createElement("Property");
			properties.appendChild(property);
			property.setAttribute("name", "_nodeIcon");
			property.setAttribute("defaultValue", nodeIcon);
		}
		
		for (PanelDefinition panel : mDialogDef.getPanels()) {
			buildCFTab(doc, doc.getDocumentElement(), panel);
		}
		
		if (mDialogDef.getAppType() == AppType.MODELER) {
			tabs.appendChild(createDataOptionsTab(doc, "routput"));
			tabs.appendChild(createConsoleOutputTab(doc, true, "routput"));		
			tabs.appendChild(createOutputTab(doc));
		}
	}

	// OUTPUT NODE - FEATURE
	private void createROutputResultFeature(Document doc, Element featuresParent) {
		// Feature
		Element feature = doc.createElement("Feature");
		feature.setAttribute("id", "r_output_results"); //$NON-NLS-1$
		if (mDialogDef.getAppType() == AppType.STATS) {
			feature.setAttribute("includesAnnotation", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			feature.setAttribute("includesAnnotation", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		featuresParent.appendChild(feature);
		
		Element importsParent = doc.createElement("ModuleImports");
		feature.appendChild(importsParent);
		
		Element moduleImport1 = doc.createElement("ModuleImport");
		moduleImport1.setAttribute("moduleId", "pasw.rstats");
		{
			Element featureImport = doc.createElement("ComponentImport");
			featureImport.setAttribute("componentId", "routput");

			moduleImport1.appendChild(featureImport);
		}
		importsParent.appendChild(moduleImport1);
		
		// <Containers>
		{
			Element containersParent = doc.createElement("Containers");
			{
				Element container2 = doc.createElement("Container");
				container2.setAttribute("name", "HTMLOutput");
				containersParent.appendChild(container2);

				Element container3 = doc.createElement("Container");
				container3.setAttribute("name", "TextOutput");
				containersParent.appendChild(container3);

			}
			feature.appendChild(containersParent);
		}// </ Containers>

		{
			Element properties = doc.createElement("Properties");
			{
				Element impProp = doc.createElement("ImportProperties");
				impProp.setAttribute("context", "routput");
				properties.appendChild(impProp);
				
				Element includePropertySet = doc.createElement("IncludePropertySet");
				properties.appendChild(includePropertySet);
				includePropertySet.setAttribute("propertySetId", "OutputProperties");
			}
			feature.appendChild(properties);
		}
		
		// User interface
		Element userInterface = doc.createElement("UserInterface");
		feature.appendChild(userInterface);
		{
			userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
			
			String nodeIcon = mDialogDef.getNodeIconFile();
			if (mDialogDef.getAppType() != AppType.STATS) {
				if (nodeIcon != null && nodeIcon.length() > 0) {
					Element icons = doc.createElement("Icons");
					userInterface.appendChild(icons);
					Element icon = doc.createElement("Icon");
					icons.appendChild(icon);
					icon.setAttribute("type", "standardNode");
					String resourceKey = mDlgRandomID + ".modelicon";
					icon.setAttribute("resourceKey", resourceKey);
					mResMap.put(resourceKey + ".IMAGE", "images/" + nodeIcon);
				} else {
					Element icons = doc.createElement("Icons");
					userInterface.appendChild(icons);
					Element icon = doc.createElement("Icon");
					icons.appendChild(icon);
					icon.setAttribute("type", "standardNode");
					String resourceKey = mDlgRandomID + ".modelicon";
					icon.setAttribute("resourceKey", resourceKey);
					mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
				}
			}
			
			// <Tabs>
			{
				Element tabsParent = doc.createElement("Tabs");
				userInterface.appendChild(tabsParent);
				{
					tabsParent.appendChild(createTextOutputTab(doc, true));
					tabsParent.appendChild(createGraphOutputTab(doc, true));
				}
			}// </Tabs>
		}
	}

    private void createPyOutputResultFeature(Document document, Element parentElement)
    {
        Element element = document.createElement("Feature");
        element.setAttribute("id", "pyspark_output_results");
        element.setAttribute("includesAnnotation", "true");

        parentElement.appendChild(element);

        Element module_impts = document.createElement("ModuleImports");
        element.appendChild(module_impts);

        Element containers = document.createElement("Containers");
        element.appendChild(containers);

        Element container = document.createElement("Container");
        container.setAttribute("name", "out");
        containers.appendChild(container);
        container = document.createElement("Container");
        container.setAttribute("name", "err");
        containers.appendChild(container);
        container = document.createElement("Container");
        container.setAttribute("name", "model");
        containers.appendChild(container);

        Element properties = document.createElement("Properties");
        element.appendChild(properties);

        Element userInterface = document.createElement("UserInterface");
        element.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String fileName = mDialogDef.getNodeIconFile();
        if (fileName != null && fileName.length() > 0)
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDialogDef.getDialogId() + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + fileName);
        }
        else
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDialogDef.getDialogId() + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_OUTPUT_ICON);
        }

        Element tabs = document.createElement("Tabs");
        userInterface.appendChild(tabs);

        tabs.appendChild(createPyTextTab(document, "pyresults"));
    }

    private void createModelFeature(Document document, Element parentElement)
    {
        Element element = document.createElement("Feature");
        element.setAttribute("id", mDlgRandomID);
        if (mDialogDef.getAppType() == AppType.STATS)
            element.setAttribute("includesAnnotation", "false");
        else
            element.setAttribute("includesAnnotation", "true");
        element.setAttribute("resourceKey", mDlgRandomID);

        element.setAttribute("canGenerateASL", "false");
        element.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsBuilderPeer");

        mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
        parentElement.appendChild(element);

        Element display_labels = document.createElement("DisplayLabels");
        element.appendChild(display_labels);

        Element labels = document.createElement("DisplayLabel");
        display_labels.appendChild(labels);

        Element condition = document.createElement("PropertyCondition");
        labels.appendChild(condition);
        condition.setAttribute("property", "rbuilder.build_syntax");
        condition.setAttribute("op", "isNotEmpty");

        Element format = document.createElement("Format");
        labels.appendChild(format);
        format.setAttribute("textKey", "id.LABEL");

        Element module_impts = document.createElement("ModuleImports");
        element.appendChild(module_impts);

        Element containers = document.createElement("Containers");
        element.appendChild(containers);

        Element properties = document.createElement("Properties");
        element.appendChild(properties);

        Element userInterface = document.createElement("UserInterface");
        element.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.peers.RStatsUIPeer");
        String fileName = mDialogDef.getNodeIconFile();
        if (mDialogDef.getAppType() != AppType.STATS)
        {
            if (fileName != null && fileName.length() > 0)
            {
                Element icons = document.createElement("Icons");
                userInterface.appendChild(icons);
                Element icon = document.createElement("Icon");
                icons.appendChild(icon);
                icon.setAttribute("type", "standardNode");
                String resourceKey = mDlgRandomID + ".modelicon";
                icon.setAttribute("resourceKey", resourceKey);

                mResMap.put(resourceKey + ".IMAGE", "images/" + fileName);
            }
            else
            {
                Element icons = document.createElement("Icons");
                userInterface.appendChild(icons);
                Element icon = document.createElement("Icon");
                icons.appendChild(icon);
                icon.setAttribute("type", "standardNode");
                String resourceKey = mDlgRandomID + ".modelicon";
                icon.setAttribute("resourceKey", resourceKey);

                mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_MODEL_ICON);
            }
        }

        Element tabs = null;
        boolean addAsNewTab = true;
        if (mDialogDef.getAppType() == AppType.STATS && !mDialogDef.IsTabbedDlg())
        {
            tabs = document.createElement("PropertiesPanel");
            addAsNewTab = false;
        }
        else
        {
            tabs = document.createElement("Tabs");
            addAsNewTab = true;
        }

        if (mDialogDef.getAppType() == AppType.STATS && hasHelpFile())
        {
            userInterface.setAttribute("helpLink", "[" + sHelpInfoId_HTML + "]" + mDialogDef.getHelpFileName());
        }
        userInterface.appendChild(tabs);

        Element output_model = document.createElement("OutputDataModel");
        element.appendChild(output_model);
        output_model.setAttribute("mode", "replace");

        Element execution = document.createElement("Execution");
        element.appendChild(execution);

        Element outputs = document.createElement("Outputs");
        execution.appendChild(outputs);

        Element output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C1");
        output_container.setAttribute("outputId", "C1");
        output_container.setAttribute("targetContainer", "ConsoleOutput");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C2");
        output_container.setAttribute("outputId", "C2");
        output_container.setAttribute("targetContainer", "RModel");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C3");
        output_container.setAttribute("outputId", "C3");
        output_container.setAttribute("targetContainer", "HTMLOutput");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C4");
        output_container.setAttribute("outputId", "C4");
        output_container.setAttribute("targetContainer", "TextOutput");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C5");
        output_container.setAttribute("outputId", "C5");
        output_container.setAttribute("targetContainer", "PMML");

        output_container = document.createElement("OutputContainer");
        outputs.appendChild(output_container);
        output_container.setAttribute("id", "C6");
        output_container.setAttribute("outputId", "C6");
        output_container.setAttribute("targetContainer", "StatXML");

        Element run = document.createElement("RunComponent");
        execution.appendChild(run);
        run.setAttribute("id", "1");
        run.setAttribute("context", "rbuilder");

        Element run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C1");
        run_output.setAttribute("targetContainer", "ConsoleOutput");
        run_output.setAttribute("containerName", "ConsoleOutput");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C2");
        run_output.setAttribute("targetContainer", "RModel");
        run_output.setAttribute("containerName", "RModel");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C3");
        run_output.setAttribute("targetContainer", "HTMLOutput");
        run_output.setAttribute("containerName", "HTMLOutput");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C4");
        run_output.setAttribute("targetContainer", "TextOutput");
        run_output.setAttribute("containerName", "TextOutput");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C5");
        run_output.setAttribute("targetContainer", "PMML");
        run_output.setAttribute("containerName", "PMML");

        run_output = document.createElement("OutputContainer");
        run.appendChild(run_output);
        run_output.setAttribute("id", "C6");
        run_output.setAttribute("targetContainer", "StatXML");
        run_output.setAttribute("containerName", "StatXML");

        // imports  <ModuleImports>
        module_impts = DomUtil.getElementByName(document.getDocumentElement(), "ModuleImports", true);

        element = document.createElement("ModuleImport");
        element.setAttribute("moduleId", "pasw.rstats");
        Element child = document.createElement("ComponentImport");
        child.setAttribute("componentId", "rbuilder");
        element.appendChild(child);
        module_impts.appendChild(element);

        containers = DomUtil.getElementByName(document.getDocumentElement(), "Containers", true);

        element = document.createElement("Container");
        element.setAttribute("name", "ConsoleOutput");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "RModel");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "HTMLOutput");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "TextOutput");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "PMML");
        containers.appendChild(element);

        element = document.createElement("Container");
        element.setAttribute("name", "StatXML");
        containers.appendChild(element);


        properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);

        child = document.createElement("ImportProperties");
        child.setAttribute("context", "rbuilder");
        properties.appendChild(child);

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "modelName");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", "");

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "modelRename");
        element.setAttribute("valueType", "boolean");
        element.setAttribute("defaultValue", "false");

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "script");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "canScore");
        element.setAttribute("valueType", "boolean");
        element.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "scoringScript");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "addOns");
        element.setAttribute("valueType", "string");
        Set<AddOnType> addOnTypes = mDialogDef.getRequiredAddOns();
        if (addOnTypes.size() > 0)
        {
            StringBuilder bldr = new StringBuilder();
            bldr.append("[");
            for (AddOnType addOnType : addOnTypes)
            {
                if (bldr.length() > 1)
                    bldr.append(" ");
                bldr.append(addOnType.name());
            }
            bldr.append("]");
            element.setAttribute("defaultValue", bldr.toString());
        }

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "isModal");
        element.setAttribute("valueType", "boolean");
        element.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "scriptType");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String propsId = mDialogDef.getCustomPropertiesFile();
        if (propsId != null && propsId.length() > 0)
        {
            element = document.createElement("Property");
            properties.appendChild(element);
            element.setAttribute("name", DialogDefinition.getPropsFileId());
            element.setAttribute("defaultValue", propsId);
        }

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "nodeType");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        element = document.createElement("Property");
        properties.appendChild(element);
        element.setAttribute("name", "paletteType");
        element.setAttribute("valueType", "string");
        element.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (fileName != null && fileName.length() > 0)
        {
            element = document.createElement("Property");
            properties.appendChild(element);
            element.setAttribute("name", "_nodeIcon");
            element.setAttribute("defaultValue", fileName);
        }

        // set up the custom dialog elements now.
        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            // add the tab for this panel
            buildCFTab(document, document.getDocumentElement(), panelDef, addAsNewTab);
        }

        if (mDialogDef.getAppType() == AppType.MODELER)
        {
            Element guiElement = createDataOptionsTab(document, "rbuilder");
            tabs.appendChild(guiElement);
            // add the console output tab
            guiElement = createModelConsoleOutputTab(document);
            tabs.appendChild(guiElement);
        }
    }

    private void createPyModelFeature(Document document, Element parentElement)
    {
        Element element = document.createElement("Feature");
        element.setAttribute("id", mDlgRandomID);
        element.setAttribute("includesAnnotation", "true");
        element.setAttribute("resourceKey", mDlgRandomID);
        element.setAttribute("canGenerateASL", "true");
        element.setAttribute("peerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkBuilderPeer");

        mResMap.put(mDlgRandomID + ".LABEL", mDialogDef.getDialogTitle());
        mResMap.put(mDlgRandomID + ".TITLE", mDialogDef.getDialogTitle());
        parentElement.appendChild(element);

        Element display_labels = document.createElement("DisplayLabels");
        element.appendChild(display_labels);

        Element labels = document.createElement("DisplayLabel");
        display_labels.appendChild(labels);

        Element condition = document.createElement("PropertyCondition");
        labels.appendChild(condition);
        condition.setAttribute("property", "buildScript");
        condition.setAttribute("op", "isNotEmpty");

        Element format = document.createElement("Format");
        labels.appendChild(format);
        format.setAttribute("textKey", "id.LABEL");

        Element module_impts = document.createElement("ModuleImports");
        element.appendChild(module_impts);

        Element containers = document.createElement("Containers");
        element.appendChild(containers);
        Element child = document.createElement("Container");
        containers.appendChild(child);
        child.setAttribute("name", "out");
        child = document.createElement("Container");
        containers.appendChild(child);
        child.setAttribute("name", "err");
        child = document.createElement("Container");
        containers.appendChild(child);
        child.setAttribute("name", "model");

        Element properties = document.createElement("Properties");
        element.appendChild(properties);

        Element userInterface = document.createElement("UserInterface");
        element.appendChild(userInterface);
        userInterface.setAttribute("swingPeerClass", "com.qualara.shared.custom_gui.ui_builder.pyspark.PySparkUIPeer");
        String fileName = mDialogDef.getNodeIconFile();
        if (fileName != null && fileName.length() > 0)
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + fileName);
        }
        else
        {
            Element icons = document.createElement("Icons");
            userInterface.appendChild(icons);
            Element icon = document.createElement("Icon");
            icons.appendChild(icon);
            icon.setAttribute("type", "standardNode");
            String resourceKey = mDlgRandomID + ".modelicon";
            icon.setAttribute("resourceKey", resourceKey);

            mResMap.put(resourceKey + ".IMAGE", "images/" + DEFAULT_MODEL_ICON);
        }

        Element tabs = document.createElement("Tabs");
        userInterface.appendChild(tabs);

        Element output_model = document.createElement("OutputDataModel");
        element.appendChild(output_model);
        output_model.setAttribute("mode", "replace");
        output_model.setAttribute("method", "peer");

        Element exe = document.createElement("Execution");
        element.appendChild(exe);

        properties = DomUtil.getElementByName(document.getDocumentElement(), "Properties", true);
        Element elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "modelName");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", "");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "modelRename");
        elem.setAttribute("valueType", "boolean");
        elem.setAttribute("defaultValue", "false");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "buildScript");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", "");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "scoreScript");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", "");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "script");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getDialogSyntax());

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "canScore");
        elem.setAttribute("valueType", "boolean");
        elem.setAttribute("defaultValue", Boolean.toString(mDialogDef.canScore()));

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "scoringScript");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getRScoringScript());

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "addOns");
        elem.setAttribute("valueType", "string");
        Set<AddOnType> addOnTypes = mDialogDef.getRequiredAddOns();
        if (addOnTypes.size() > 0)
        {
            StringBuilder bldr = new StringBuilder();
            bldr.append("[");
            for (AddOnType addOnType : addOnTypes)
            {
                if (bldr.length() > 1)
                    bldr.append(" ");
                bldr.append(addOnType.name());
            }
            bldr.append("]");
            elem.setAttribute("defaultValue", bldr.toString());
        }

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "isModal");
        elem.setAttribute("valueType", "boolean");
        elem.setAttribute("defaultValue", mDialogDef.isModal() ? "true" : "false");

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "scriptType");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getScriptType().name());

        String propsId = mDialogDef.getCustomPropertiesFile();
        if (propsId != null && propsId.length() > 0)
        {
            elem = document.createElement("Property");
            properties.appendChild(elem);
            elem.setAttribute("name", DialogDefinition.getPropsFileId());
            elem.setAttribute("defaultValue", propsId);
        }

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "nodeType");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getNodeType().name());

        elem = document.createElement("Property");
        properties.appendChild(elem);
        elem.setAttribute("name", "paletteType");
        elem.setAttribute("valueType", "string");
        elem.setAttribute("defaultValue", mDialogDef.getNodePalette().name());

        if (fileName != null && fileName.length() > 0)
        {
            elem = document.createElement("Property");
            properties.appendChild(elem);
            elem.setAttribute("name", "_nodeIcon");
            elem.setAttribute("defaultValue", fileName);
        }

        for (PanelDefinition panelDef : mDialogDef.getPanels())
        {
            buildCFTab(document, document.getDocumentElement(), panelDef);
        }

        Element guiElement = createPyOptionsTab(document, "pybuilder");
        tabs.appendChild(guiElement);

        guiElement = createPyConsoleTab(document, "pybuilder");
        tabs.appendChild(guiElement);

        guiElement = createPyTextTab(document, "pybuilder");
        tabs.appendChild(guiElement);
    }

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
	 * Builds one tab of the dialog. If addAsNewTab is true a new Tab is
	 * added to the Tabs element, otherwise the existing PropertiesPanel is
	 * filled.
	 */
	private void buildCFTab(Document specDoc, Element userIntfElem, PanelDefinition panelDef,
			boolean addAsNewTab) {
		Element tabElem = null, parent;
		if (addAsNewTab) {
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
			if (addAsNewTab) {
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
			Element specLayoutElem = DomUtil.getElementByName(onlyElem, "Layout", false);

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

			TreeMap<Integer, Element> elemsByRow = new TreeMap<>();

			for (Element element : vctColumn) {
				columnElem = element;

				if (haveContainer == false && columnElem.getNodeName().equals("PropertiesPanel")) {
					haveContainer = true;
				}

				columnLayoutElem = DomUtil.getElementByName(columnElem, "Layout", false);
				columnRowTmp = string2Int(columnLayoutElem.getAttribute("gridRow"));
				elemsByRow.put(columnRowTmp, columnElem);
			}
			Iterator<Integer> itr;
			itr = elemsByRow.keySet().iterator();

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
					columnElem = elemsByRow.get(itr.next());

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
					columnElem = elemsByRow.get(itr.next());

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

    private void adjustGridRowForPanel(Element panelElem, int column) {
        NodeList childNodes = panelElem.getChildNodes();
        int length = childNodes.getLength();
        if ( length < 2 ) {
            return;
        }
        Vector<Element> elements = new Vector<>();
        for (int i = 0; i < length; i++) {
            Element childElem = (Element) childNodes.item(i);
            if ( childElem.getNodeType() == Node.ELEMENT_NODE && !childElem.getNodeName().equals( "Layout" ) ) {
                elements.add( childElem );
                if ( column > 0 ) {
                    DomUtil.getElementByName( childElem, "Layout", false )
                            .setAttribute( "gridColumn", "" + column );
                }
            }
        }
        if ( elements.size() > 1 ) {
            reorderSecondColumn( elements, null );
        }
    }

    private void reorderSecondColumn(Vector<Element> elements, Element precedingElem) {
        int row = 0;
        if ( precedingElem != null ) {
            row = 1;
        }
        // order the elements by their current grid row
        TreeMap<Integer, Element> sortedElems = new TreeMap<>();
        for ( Element elem : elements ) {
            Element layoutElem = DomUtil.getElementByName( elem, "Layout", false );
            sortedElems.put( string2Int( layoutElem.getAttribute( "gridRow" ) ), elem );
        }
        int count = sortedElems.size();
        int index = 1;
        for ( Element elem : sortedElems.values() ) {
            Element layoutElem = DomUtil.getElementByName( elem, "Layout", false );
            layoutElem.setAttribute( "gridRow", Integer.toString( row ) );
            // a label above the control takes an extra row
            if ( elem.getAttribute( "labelAbove" ).equals( "true" ) ) {
                row += 2;
            } else {
                row++;
            }
            // the last element takes up the remaining space
            if ( index == count ) {
                layoutElem.setAttribute( "columnWeight", "1.0" );
                layoutElem.setAttribute( "rowWeight", "1.0" );
            }
            index++;
        }
    }

    private int getElemHeight(Element element) {
        String nodeName = element.getNodeName();
        if ( nodeName.equals( "PropertiesSubPanel" ) || nodeName.equals( "StaticText" ) ) {
            return 1;
        }
        if ( nodeName.equals( "PropertiesPanel" ) ) {
            int height = 0;
            NodeList childNodes = element.getChildNodes();
            int length = childNodes.getLength();
            for (int i = 0; i < length; i++) {
                height += getElemHeight( (Element) childNodes.item(i) );
            }
            return height;
        }
        // these elements take no rows of their own
        if ( nodeName.equals( "Layout" ) || nodeName.equals( "Required" ) ||
             nodeName.equals( "Visible" ) || nodeName.equals( "Enabled" ) ) {
            return 0;
        }
        if ( element.getAttribute( "labelAbove" ).equals( "true" ) ) {
            return 2;
        }
        return 1;
    }

    private int string2Int(String value) {
        int result = -1;
        try {
            if ( value.length() > 0 && Character.isDigit( value.charAt(0) ) ) {
                result = Integer.valueOf( value );
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void buildTab(Document document, PanelDefinition panelDef) {
        Element tabsElem = DomUtil.getElementByName( document.getDocumentElement(), "Tabs", true );
        Element tabElem = document.createElement( "Tab" );
        tabsElem.appendChild( tabElem );
        if ( panelDef.getTitle().length() > 0 ) {
            String titleKey = panelDef.getControlId() + ".TITLE";
            tabElem.setAttribute( "labelKey", titleKey );
            mResMap.put( titleKey, panelDef.getTitle() );
            doMnemonic( panelDef, tabElem );
        }
        tabElem.setAttribute( "helpLink", mDialogDef.getHelpFileName() );
        Element panelElem = document.createElement( "PropertiesPanel" );
        tabElem.appendChild( panelElem );
        cyclePanelContents( document, panelElem, panelDef, true );
        addV17WarningText( document, panelElem, panelDef, true );
    }

    private void addV17WarningText(Document document, Element panelElem, PanelDefinition panelDef,
            boolean useProperties) {
        int lastRow = findLastVerticalItem( panelDef, 0 );
        // static text placed below the last item of the first column
        StaticCtrlDefinition warningDef = new StaticCtrlDefinition();
        warningDef.setConstraints( new GridBagConstraints( 0, lastRow + 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
                new Insets( 2, 2, 2, 2 ), 0, 0 ) );
        warningDef.setControlId( V17_WARNING_ID );
        warningDef.setTitle( UIToolResUtil.getString( "IDS_V17_WARNING_TEXT" ) );
        if ( useProperties ) {
            makePanelElement( document, panelElem, panelDef, warningDef );
        } else {
            makeCFPanelElement( document, panelElem, panelDef, warningDef );
        }
    }

    private int findLastVerticalItem(PanelDefinition panelDef, int column) {
        int lastRow = 0;
        for (int i = 0; i < panelDef.getElementCount(); i++) {
            PanelElementDefinition panelElemDef = panelDef.getPanelElement(i);
            if ( panelElemDef.getConstraints().gridx == column ) {
                lastRow = Math.max( panelElemDef.getConstraints().gridy, lastRow );
            }
        }
        return lastRow;
    }

    private void cyclePanelContents(Document document, Element panelElem, PanelDefinition panelDef,
            boolean useProperties) {
        cyclePanelContents( document, panelElem, panelDef, useProperties, false );
    }

    private void cyclePanelContents(Document document, Element panelElem, PanelDefinition panelDef,
            boolean useProperties, boolean addModelToTextBoxOnly) {
        // enabled rules are not added to the members of a check box group
        boolean canAddEnabledRules = !(panelDef instanceof CheckBoxGroupDefinition);
        int elementCount = panelDef.getElementCount();
        for (int i = 0; i < elementCount; i++) {
            PanelElementDefinition panelElemDef = panelDef.getPanelElement(i);
            if ( useProperties ) {
                makePanelElement( document, panelElem, panelDef, panelElemDef );
            } else {
                makeCFPanelElement( document, panelElem, panelDef, panelElemDef,
                        addModelToTextBoxOnly, canAddEnabledRules );
            }
        }
    }

    private void cycleRadioGroupContents(Document document, Element panelElem, RadioItemDefinition radioItemDef,
            boolean useProperties) {
        int elementCount = radioItemDef.getElementCount();
        for (int i = 0; i < elementCount; i++) {
            PanelElementDefinition panelElemDef = radioItemDef.getPanelElement(i);
            if ( useProperties ) {
                makePanelElement( document, panelElem, radioItemDef, panelElemDef );
            } else {
                // limit the indent of controls nested in a radio item
                if ( panelElemDef.getConstraints().insets.left > 8 ) {
                    panelElemDef.getConstraints().insets.left = 8;
                }
                makeCFPanelElement( document, panelElem, radioItemDef, panelElemDef, false, false );
            }
        }
    }

    private void makePanelElement(Document document, Element targetElem,
        PanelElementDefinition panelDef, PanelElementDefinition panelElemDef) {
        Element newElement = null;

        if ( panelElemDef instanceof SrcListDefinition ) {
            newElement = processSrcVarList( document, (SrcListDefinition) panelElemDef );
        } else if ( panelElemDef instanceof TargetListDefinition ) {
            newElement = processTargetVarList( document, (TargetListDefinition) panelElemDef );
        } else if ( panelElemDef instanceof CheckBoxDefinition ) {
            newElement = processCheckBox( document, panelDef, (CheckBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ComboBoxDefinition ) {
            newElement = processComboBox( document, (ComboBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ListBoxDefinition ) {
            newElement = processListBox( document, (ListBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof EditCtrlDefinition ) {
            newElement = processEditControl( document, (EditCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof PanelDefinition ) {
            newElement = processPanel( document, (PanelDefinition) panelElemDef, true );
        } else if ( panelElemDef instanceof RadioGroupDefinition ) {
            newElement = processRadioGroup( document, (RadioGroupDefinition) panelElemDef );
        } else if ( panelElemDef instanceof StaticCtrlDefinition ) {
            newElement = processStaticText( document, (StaticCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof SubDlgButtonDefinition ) {
            newElement = processSubDlgButton( document, (SubDlgButtonDefinition) panelElemDef );
        } else if ( panelElemDef instanceof FileSystemBrowserDefinition ) {
            newElement = processFSB( document, (FileSystemBrowserDefinition) panelElemDef );
        }

        if ( newElement != null ) {
            doElementLayout( document, newElement, panelElemDef );
            targetElem.appendChild( newElement );
        }
    }

    private void makeCFPanelElement(Document document, Element targetElem,
        PanelElementDefinition panelDef, PanelElementDefinition panelElemDef) {
        makeCFPanelElement( document, targetElem, panelDef, panelElemDef, false, false );
    }

    private void makeCFPanelElement(Document document, Element targetElem,
        PanelElementDefinition panelDef, PanelElementDefinition panelElemDef,
        boolean addModelToTextBoxOnly, boolean canAddEnabledRules ) {
        Element newElement = null;
        boolean validationSupported = false;

        if ( panelElemDef instanceof SrcListDefinition ) {
            newElement = processCFSrcVarList( document, (SrcListDefinition) panelElemDef );
        } else if ( panelElemDef instanceof FieldChooserDefinition ) {
            newElement = processCFChooser( document, (FieldChooserDefinition) panelElemDef );
            validationSupported = true;
        } else if ( panelElemDef instanceof TargetListDefinition ) {
            newElement = processCFTargetVarList( document, (TargetListDefinition) panelElemDef );
            validationSupported = true;
        } else if ( panelElemDef instanceof CheckBoxDefinition ) {
            newElement = processCFCheckBox( document, panelDef, (CheckBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ComboBoxDefinition ) {
            newElement = processCFComboBox( document, (ComboBoxDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ListBoxDefinition ) {
            newElement = processCFListBox( document, (ListBoxDefinition) panelElemDef );
            validationSupported = true;
        } else if ( panelElemDef instanceof DatasetSelectorDefinition ) {
            newElement = processCFDatasetSelector( document, (DatasetSelectorDefinition) panelElemDef );
        } else if ( panelElemDef instanceof EditCtrlDefinition ) {
            newElement = processCFEditControl( document, (EditCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof SpinnerDefinition ) {
            newElement = processCFSpinnerControl( document, (SpinnerDefinition) panelElemDef );
        } else if ( panelElemDef instanceof ColorPickerDefinition ) {
            newElement = processCFColorPicker( document, (ColorPickerDefinition) panelElemDef );
        } else if ( panelElemDef instanceof PanelDefinition ) {
            newElement = processCFPanel( document, panelDef, (PanelDefinition) panelElemDef, false );
        } else if ( panelElemDef instanceof RadioGroupDefinition ) {
            newElement = processCFRadioGroup( document, panelDef, (RadioGroupDefinition) panelElemDef );
        } else if ( panelElemDef instanceof StaticCtrlDefinition ) {
            newElement = processCFStaticText( document, (StaticCtrlDefinition) panelElemDef );
        } else if ( panelElemDef instanceof StaticImageDefinition ) {
            newElement = processCFStaticImage( document, (StaticImageDefinition) panelElemDef );
        } else if ( panelElemDef instanceof SubDlgButtonDefinition ) {
            newElement = processCFSubDlgButton( document, (SubDlgButtonDefinition) panelElemDef );
        } else if ( panelElemDef instanceof FileSystemBrowserDefinition ) {
            newElement = processCFFSB( document, (FileSystemBrowserDefinition) panelElemDef );
        } else if ( panelElemDef instanceof TableDefinition ) {
            newElement = processCFTableControl( document, (TableDefinition) panelElemDef );
            validationSupported = true;
        }

        if ( newElement != null ) {

            if (validationSupported) {
                Element featureElem = DomUtil.getElementByName(document.getDocumentElement(), "Feature", true);
                Element validationRoot = DomUtil.getElementByName(featureElem, "Validations", true);
                if (validationRoot == null) {
                    validationRoot = document.createElement("Validations");
                    featureElem.appendChild(validationRoot);
                }
                setValidation(panelElemDef, document, validationRoot);
            }
            if (canAddEnabledRules) { 
                Element enableElem = createEnableElem(document, panelDef, panelElemDef);
                if (enableElem != null) {
                    boolean handled = false;
                    if (!panelElemDef.isLabelAbove() && newElement.getNodeName().equals("PropertiesPanel")) {
                        String id = newElement.getAttribute("id"); // the newElement may be propertiesPanel
                        if (id == null || id.length() == 0) { // but we look out for putting enable element in individual components
                            Element elem = findFirstElem(newElement);
                            if (elem != null) {
                                elem.appendChild(enableElem);
                                handled = true;
                            }
                        }
                    }
                    if (!handled) {
                        newElement.appendChild(enableElem);
                    }
                }
            }
            doCFElementLayout( document, newElement, panelElemDef );

            if ( panelElemDef instanceof EditCtrlDefinition ) {
                if ( ! panelElemDef.isLabelAbove() ) {
                    Element passwordDataElem = DomUtil.getElementByName(newElement, "PasswordBoxControl", false);
                    if (passwordDataElem != null) {
                        doCFElementLayout(document, passwordDataElem, panelElemDef );
                    }
                }
            } else if ( panelElemDef instanceof SpinnerDefinition ) {
                Element spinnerDataElem = DomUtil.getElementByName(newElement, "SpinnerControl", false);
                if (spinnerDataElem != null) {
                    doCFElementLayout(document, spinnerDataElem, panelElemDef );
                }
            }

            // decide which panel newElement goes to
            if ( addModelToTextBoxOnly )
                addToFieldAllocatorPanel( targetElem, newElement );
            else
                if ( panelDef instanceof RadioItemDefinition )
                targetElem.appendChild( newElement );
            else {
                GridBagConstraints constraints = panelElemDef.getConstraints();
                if ( constraints.gridx == 0 ) {
                    addToLeftPanel( targetElem, newElement );
                } else if ( constraints.gridx == 1 ) {
                    addToMiddlePanel( targetElem, newElement );
                } else if ( constraints.gridx == 2 ){
                    addToRightPanel( targetElem, newElement );
                } else {
                    addToButtonPanel( targetElem, newElement );
                }
            }
        }
    }

    private void addToRightPanel(Element targetElem, Element newElement) {
        Element rightPanel = (Element) targetElem.getParentNode();
        if ( rightPanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 2 )
                panelElem = (Element) elements.get(2);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToButtonPanel(Element targetElem, Element newElement) {
        Element buttonPanel = (Element) targetElem.getParentNode();
        if ( buttonPanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 3 )
                panelElem = (Element) elements.get(3);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToMiddlePanel(Element targetElem, Element newElement) {
        Element middlePanel = (Element) targetElem.getParentNode();
        if ( middlePanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 1 )
                panelElem = (Element) elements.get(1);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToLeftPanel(Element targetElem, Element newElement) {
        Element leftPanel = (Element) targetElem.getParentNode();
        if ( leftPanel == null ) {
            targetElem.appendChild( newElement );
        } else {
            Element panelElem = null;
            LinkedList elements =
                    DomUtil.getChildrenByName(targetElem, "PropertiesPanel");
            if ( elements != null &&  elements.size() > 0 )
                panelElem = (Element) elements.get(0);
            if ( panelElem != null )
                panelElem.appendChild( newElement );
        }
    }

    private void addToFieldAllocatorPanel(Element targetElem,
            Element newElement) {
        Element fieldAllocator = null;
        LinkedList elements =
                DomUtil.getChildrenByName(targetElem, "FieldAllocatorPanel");
        if ( elements != null &&  elements.size() > 0 ) {
            fieldAllocator = (Element) elements.get(0);
            fieldAllocator.appendChild( newElement );
        }
    }

    private Element processCFFSB(Document document,
            FileSystemBrowserDefinition fsbDefinition) {
        String fsbTag = "ServerFileChooserControl";
        if ( fsbDefinition.isServerFileSystemBrowser() ) {
            if ( fsbDefinition.isDirectoryBrowser() )
                fsbTag = "ServerDirectoryChooserControl";
        } else if ( fsbDefinition.isDirectoryBrowser() ) {
            fsbTag = "ClientDirectoryChooserControl";
        } else {
            fsbTag = "ClientFileChooserControl";
        }

        Element element = document.createElement( fsbTag );
        String elementId = getPanelElementId( fsbDefinition );
        element.setAttribute( "property", elementId );

        element.setAttribute( "labelAbove", Boolean.toString( fsbDefinition.isLabelAbove() ) );

        element.setAttribute( "mode", fsbDefinition.isOpenDialog() ?
            "open" : "save" );

        String originalTitle = fsbDefinition.getTitle();
        element.setAttribute("resourceKey", elementId);
        handleControlLabel(element, modifyTitle(originalTitle), elementId);


        String tip = fsbDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            mResMap.put(elementId + ".TOOLTIP", tip);
        }
        String browseKey = elementId + ".button";
        element.setAttribute("buttonResourceKey", browseKey);
        mResMap.put(browseKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_BROWSE_TITLE"));

        String dialogKey = elementId + ".dialog";
        element.setAttribute("dialogTitleKey", dialogKey);
        if (fsbDefinition.isOpenDialog()) {
            mResMap.put(dialogKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_OPEN_TITLE"));
        } else {
            mResMap.put(dialogKey + ".LABEL", UIToolResUtil.getString("IDS_DEF_SAVE_TITLE"));
        }

        doCFMnemonic( fsbDefinition );

        makeCFSyntaxProperty( document, elementId, fsbDefinition );

        Element propElement = makeCFProperty( document, elementId );
        propElement.setAttribute( "valueType", "string" );
        propElement.setAttribute( "defaultValue",
                fsbDefinition.getDefaultValue() );

        if ( fsbDefinition.isRequired() ) {
            element.appendChild( createRequiredElement( document, elementId, true ) );
        }

        if ( ! fsbDefinition.isDirectoryBrowser() ) {
            LinkedList filters = fsbDefinition.getFilterList();
            for (int i = 0; i < filters.size(); i++) {
                FileSystemBrowserDefinition.FilterItem filterItem = (FileSystemBrowserDefinition.FilterItem) filters.get(i);
                if ( filterItem.getFilterType() == FileSystemBrowserDefinition.FilterType.AllFiles ) {
                    element.setAttribute( "allowAllFiles", "true" );
                } else {
                    Element fileFilter = document.createElement( "FileFilter" );
                    String filterResourceKey = elementId + ".filter" + i;
                    fileFilter.setAttribute("resourceKey", filterResourceKey);
                    mResMap.put(filterResourceKey + ".LABEL", filterItem.getUserText());

                    String fsbWildCard = filterItem.getFilterString();
                    fsbWildCard = fsbWildCard.replaceAll( "\\*", "" );
                    fileFilter.setAttribute( "pattern", fsbWildCard );
                    element.appendChild( fileFilter );
                }
            }
        }

        return element;
    }

    private Element processFSB(Document document,
            FileSystemBrowserDefinition fsbDefinition) {
        String fsbTag = "ServerFileChooserControl";
        if ( fsbDefinition.isServerFileSystemBrowser() ) {
            if ( fsbDefinition.isDirectoryBrowser() )
                fsbTag = "ServerDirectoryChooserControl";
        } else if ( fsbDefinition.isDirectoryBrowser() ) {
            fsbTag = "ClientDirectoryChooserControl";
        } else {
            fsbTag = "ClientFileChooserControl";
        }

        Element element = document.createElement( fsbTag );
        String elementId = getPanelElementId( fsbDefinition );
        element.setAttribute( "property", elementId );

        element.setAttribute( "mode", fsbDefinition.isOpenDialog() ?
            "open" : "save" );

        doMnemonic( fsbDefinition, element );

        Element propElement = makeProperty( document, elementId,
                fsbDefinition );
        propElement.setAttribute( "valueType", "string" );

        String propertyName = elementId +
            FileSystemBrowserDefinition.getFilterPropertyKeySuffix();
        propElement.setAttribute( propertyName, fsbDefinition.writeFilterList() );

        propElement.setAttribute( "defaultValue",
                fsbDefinition.getDefaultValue() );

        return element;
    }

    private Element processSubDlgButton( Document document,
            SubDlgButtonDefinition subDlgButtonDefinition) {
        String elementId = getPanelElementId( subDlgButtonDefinition );

        Element element = document.createElement("PropertiesSubPanel");
        element.setAttribute( "buttonLabel", subDlgButtonDefinition.getTitle() );

        String tip = subDlgButtonDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            element.setAttribute( "buttonDescription", tip );

            String tipResKey = elementId + "_tooltip.LABEL";
            element.setAttribute( "buttonDescriptionKey", tipResKey );
            mResMap.put(tipResKey, tip);
        }

        DialogDefinition dialogDefinition = subDlgButtonDefinition.getDialogDefinition();
        element.setAttribute( "dialogTitle", dialogDefinition.getDialogTitle() );
        element.setAttribute( "helpLink", dialogDefinition.getHelpFileName() );

        String btnResKey = elementId + ".LABEL";
        element.setAttribute( "buttonLabelKey", btnResKey );
        mResMap.put(btnResKey, subDlgButtonDefinition.getTitle());

        String dialogTitleKey = dialogDefinition.getDialogId() + ".TITLE";
        // a dialog without an id gets a generated title key
        if ( dialogTitleKey.equals( ".TITLE" ) ) {
            dialogTitleKey = generateUnique("dialog_title_") + ".TITLE";
        }
        element.setAttribute( "dialogTitleKey", dialogTitleKey );
        mResMap.put(dialogTitleKey, dialogDefinition.getDialogTitle());

        doMnemonic( subDlgButtonDefinition, element );

        Element subPanel = document.createElement( "PropertiesPanel" );
        element.appendChild( subPanel );

        cyclePanelContents( document, subPanel,
                subDlgButtonDefinition.getDialogDefinition().getCurrentPanel(), true );
        return element;
    }

    private Element processCFSubDlgButton(Document document, SubDlgButtonDefinition subDlgButtonDefinition) {
        String panelElementId = getPanelElementId(subDlgButtonDefinition);
        Element element = document.createElement("PropertiesSubPanel");
        String buttonKey = panelElementId + ".buttonResKey";
        element.setAttribute("buttonResourceKey", buttonKey);
        this.mResMap.put(buttonKey + ".LABEL", modifyTitle(subDlgButtonDefinition.getTitle()));
        String tip = subDlgButtonDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(buttonKey + ".TOOLTIP", tip);
        }
        Integer mnemonicKey = subDlgButtonDefinition.getMnemonicKey();
        if (mnemonicKey != null && mnemonicKey.intValue() > 0) {
            this.mResMap.put(buttonKey + ".MNEMONIC", new String(new char[]{(char) mnemonicKey.intValue()}));
        }
        DialogDefinition dialogDefinition = subDlgButtonDefinition.getDialogDefinition();
        String titleKey = dialogDefinition.getDialogId() + ".dialogTitleKey";
        element.setAttribute("dialogTitleKey", titleKey);
        this.mResMap.put(titleKey, dialogDefinition.getDialogTitle());
        String helpFileName = dialogDefinition.getHelpFileName();
        if (helpFileName != null && helpFileName.length() > 0) {
            element.setAttribute("helpLink", "[" + sHelpInfoId_HTML + "]" + helpFileName);
        } else if (this.mDialogDef.getAppType() == AppType.MODELER) {
            if (this.mDialogDef.getScriptType() == ScriptType.R) {
                element.setAttribute("helpLink", DEFAULT_R_HELP);
            } else {
                element.setAttribute("helpLink", DEFAULT_PYTHON_HELP);
            }
        }
        element.appendChild(document.createElement("PropertiesPanel"));
        for (PanelDefinition panelDefinition : dialogDefinition.getPanels()) {
            buildCFTab(document, element, panelDefinition, false);
        }
        return element;
    }

    private Element processStaticText(Document document, StaticCtrlDefinition staticCtrlDefinition) {
        Element element = document.createElement("StaticText");
        element.setAttribute("text", staticCtrlDefinition.getTitle());
        String labelKey = getPanelElementId(staticCtrlDefinition) + ".LABEL";
        element.setAttribute("textKey", labelKey);
        this.mResMap.put(labelKey, staticCtrlDefinition.getTitle());
        return element;
    }

    private Element processCFStaticText(Document document, StaticCtrlDefinition staticCtrlDefinition) {
        Element element = document.createElement("StaticText");
        String labelKey = getPanelElementId(staticCtrlDefinition) + ".LABEL";
        element.setAttribute("textKey", labelKey);
        this.mResMap.put(labelKey, modifyTitle(staticCtrlDefinition.getTitle()));
        return element;
    }

    private Element processCFStaticImage(Document document, StaticImageDefinition staticImageDefinition) {
        Element element = document.createElement("StaticImage");
        String panelElementId = getPanelElementId(staticImageDefinition);
        element.setAttribute("resourceKey", panelElementId);
        this.mResMap.put(panelElementId + ".IMAGE", staticImageDefinition.getImageName());
        return element;
    }

    private Element processSrcVarList(Document document, SrcListDefinition srcListDefinition) {
        Element element = document.createElement("SourceFieldsBrowser");
        element.setAttribute("property", "source_vars");
        element.setAttribute("selectionPool", "source_fields");
        if (!allFiltersSelected(srcListDefinition, true)) {
            element.setAttribute("storage", "[" + getStorageList(srcListDefinition) + "]");
        }
        if (!allFiltersSelected(srcListDefinition, false)) {
            element.setAttribute("types", "[" + getMeasurementTypesList(srcListDefinition) + "]");
        }
        element.setAttribute("copyFields", srcListDefinition.getTransferOp() == SrcListDefinition.TransferOp.copy ? "true" : "false");
        doMnemonic(srcListDefinition, element);
        makeVarListProperty(document, "source_vars", srcListDefinition);
        return element;
    }

    private Element processCFSrcVarList(Document document, SrcListDefinition srcListDefinition) {
        Element element = document.createElement("SourceFieldsBrowser");
        if (!allFiltersSelected(srcListDefinition, true)) {
            element.setAttribute("storage", "[" + getStorageList(srcListDefinition) + "]");
        }
        if (!allFiltersSelected(srcListDefinition, false)) {
            element.setAttribute("measures", "[" + getCFMeasurementTypesList(srcListDefinition) + "]");
        } else if (this.mDialogDef.getAppType() == AppType.STATS) {
            element.setAttribute("measures", "[nominal ordinal continuous]");
        }
        String panelElementId = getPanelElementId(srcListDefinition);
        element.setAttribute("copyFields", srcListDefinition.getTransferOp() == SrcListDefinition.TransferOp.copy ? "true" : "false");
        element.setAttribute("resourceKey", panelElementId);
        handleControlLabel(element, modifyTitle(srcListDefinition.getTitle()), panelElementId);
        String tip = srcListDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        doCFMnemonic(srcListDefinition);
        return element;
    }

    private Element processCFChooser(Document document, FieldChooserDefinition fieldChooserDefinition) {
        Element element;
        if (fieldChooserDefinition.getChooserType() == FieldChooserDefinition.ChooserType.single) {
            element = document.createElement("SingleFieldChooserControl");
            element.setAttribute("labelAbove", Boolean.toString(fieldChooserDefinition.isLabelAbove()));
        } else {
            element = document.createElement("MultiFieldChooserControl");
            element.setAttribute("labelAbove", "true");
        }
        if (!allFiltersSelected(fieldChooserDefinition, true)) {
            element.setAttribute("storage", "[" + getStorageList(fieldChooserDefinition) + "]");
        }
        if (!allFiltersSelected(fieldChooserDefinition, false)) {
            element.setAttribute("measures", "[" + getCFMeasurementTypesList(fieldChooserDefinition) + "]");
        } else if (this.mDialogDef.getAppType() == AppType.STATS) {
            element.setAttribute("measures", "[nominal ordinal continuous]");
        }
        String panelElementId = getPanelElementId(fieldChooserDefinition);
        element.setAttribute("property", panelElementId);
        element.setAttribute("resourceKey", panelElementId);
        handleControlLabel(element, modifyTitle(fieldChooserDefinition.getTitle()), panelElementId);
        String tip = fieldChooserDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        Element propElem = makeCFProperty(document, panelElementId);
        propElem.setAttribute("valueType", "fieldName");
        if (fieldChooserDefinition.getChooserType() == FieldChooserDefinition.ChooserType.multiple) {
            propElem.setAttribute("isList", "true");
        }
        doCFMnemonic(fieldChooserDefinition);
        makeCFSyntaxProperty(document, panelElementId, fieldChooserDefinition);
        if (fieldChooserDefinition.getChooserType() == FieldChooserDefinition.ChooserType.multiple) {
            Element separatorProperty = makeCFProperty(document, panelElementId + "_separator");
            separatorProperty.setAttribute("valueType", "string");
            String separator = ",";
            if (fieldChooserDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
                separator = " ";
            } else if (fieldChooserDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
                separator = "+";
            }
            separatorProperty.setAttribute("defaultValue", separator);
            if (this.mDialogDef.getAppType() == AppType.MODELER) {
                Element quoteProperty = makeCFProperty(document, panelElementId + "_quotationmark");
                quoteProperty.setAttribute("valueType", "string");
                String quotationMark = "none";
                if (fieldChooserDefinition.getQuotationMarkType() == FieldChooserDefinition.QuotationMarkType.single) {
                    quotationMark = "'";
                } else if (fieldChooserDefinition.getQuotationMarkType() == FieldChooserDefinition.QuotationMarkType.doubleq) {
                    quotationMark = "\"";
                }
                quoteProperty.setAttribute("defaultValue", quotationMark);
            }
            // The field count limits belong to the field list property itself
            int minFields = fieldChooserDefinition.getMinFields();
            int maxFields = fieldChooserDefinition.getMaxFields();
            if (minFields != Integer.MIN_VALUE) {
                propElem.setAttribute("min", Integer.toString(minFields));
            }
            if (maxFields != Integer.MAX_VALUE) {
                propElem.setAttribute("max", Integer.toString(maxFields));
            }
        }
        if (fieldChooserDefinition.getFieldSourceID().length() > 0) {
            String fieldSource = "[" + fieldChooserDefinition.getFieldSourceID() + "]";
            if (fieldChooserDefinition.isFieldSourceInclude()) {
                element.setAttribute("includes", fieldSource);
            } else {
                element.setAttribute("excludes", fieldSource);
            }
        }
        if (fieldChooserDefinition.isRequired()) {
            element.appendChild(createRequiredElement(document, panelElementId, true));
        }
        return element;
    }

    private String getMeasurementTypesList(VarListDefinition varListDefinition) {
        String list = "";
        if (varListDefinition.isIncluded(VarListDefinition.NOMINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "set";
        }
        if (varListDefinition.isIncluded(VarListDefinition.ORDINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "orderedSet";
        }
        if (varListDefinition.isIncluded(VarListDefinition.SCALE_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "range";
        }
        return list;
    }

    private String getCFMeasurementTypesList(VarListDefinition varListDefinition) {
        String list = "";
        if (varListDefinition.isIncluded(VarListDefinition.NOMINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "nominal";
        }
        if (varListDefinition.isIncluded(VarListDefinition.ORDINAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "ordinal";
        }
        if (varListDefinition.isIncluded(VarListDefinition.SCALE_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "continuous";
        }
        if (varListDefinition.isIncluded(VarListDefinition.CATEGORICAL_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "discrete";
        }
        if (varListDefinition.isIncluded(VarListDefinition.FLAG_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "flag";
        }
        if (varListDefinition.isIncluded(VarListDefinition.TYPELESS_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "typeless";
        }
        return list;
    }

    private String getStorageList(VarListDefinition varListDefinition) {
        String list = "";
        if (varListDefinition.isIncluded(VarListDefinition.NUMERIC_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "real integer";
        }
        if (varListDefinition.isIncluded(VarListDefinition.DATETIME_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "date time";
        }
        if (varListDefinition.isIncluded(VarListDefinition.STRING_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "string";
        }
        if (varListDefinition.isIncluded(VarListDefinition.MRVARS_BIT)) {
            if (list.length() > 0) {
                list = list + " ";
            }
            list = list + "unknown";
        }
        return list;
    }

    // storageFilters selects the storage filters when true, the measurement filters otherwise
    private boolean allFiltersSelected(VarListDefinition varListDefinition, boolean storageFilters) {
        if (storageFilters) {
            if (!varListDefinition.isIncluded(VarListDefinition.NUMERIC_BIT) || !varListDefinition.isIncluded(VarListDefinition.DATETIME_BIT) || !varListDefinition.isIncluded(VarListDefinition.STRING_BIT) || !varListDefinition.isIncluded(VarListDefinition.MRVARS_BIT)) {
                return false;
            }
        } else if (!varListDefinition.isIncluded(VarListDefinition.NOMINAL_BIT) || !varListDefinition.isIncluded(VarListDefinition.ORDINAL_BIT) || !varListDefinition.isIncluded(VarListDefinition.SCALE_BIT) || !varListDefinition.isIncluded(VarListDefinition.CATEGORICAL_BIT) || !varListDefinition.isIncluded(VarListDefinition.FLAG_BIT) || !varListDefinition.isIncluded(VarListDefinition.TYPELESS_BIT)) {
            return false;
        }
        return true;
    }

    private Element processTargetVarList(Document document, TargetListDefinition targetListDefinition) {
        Element element;
        if (targetListDefinition.isMultiItemList()) {
            element = document.createElement("MultiFieldChooserControl");
        } else {
            element = document.createElement("SingleFieldChooserControl");
        }
        if (!allFiltersSelected(targetListDefinition, true)) {
            element.setAttribute("storage", "[" + getStorageList(targetListDefinition) + "]");
        }
        if (!allFiltersSelected(targetListDefinition, false)) {
            element.setAttribute("types", "[" + getMeasurementTypesList(targetListDefinition) + "]");
        }
        String panelElementId = getPanelElementId(targetListDefinition);
        element.setAttribute("property", panelElementId);
        doMnemonic(targetListDefinition, element);
        makeVarListProperty(document, panelElementId, targetListDefinition);
        return element;
    }

    private Element processCFTargetVarList(Document document, TargetListDefinition targetListDefinition) {
        Element element = document.createElement("TargetFieldChooserControl");
        if (!targetListDefinition.isMultiItemList()) {
            element.setAttribute("maxFields", "1");
        } else {
            int defaultVisibleItem = targetListDefinition.getDefaultVisibleItem();
            if (defaultVisibleItem != Integer.MAX_VALUE) {
                element.setAttribute("maxVisible", "" + defaultVisibleItem);
            }
        }
        if (!allFiltersSelected(targetListDefinition, true)) {
            element.setAttribute("storage", "[" + getStorageList(targetListDefinition) + "]");
        }
        if (!allFiltersSelected(targetListDefinition, false)) {
            element.setAttribute("measures", "[" + getCFMeasurementTypesList(targetListDefinition) + "]");
        } else if (this.mDialogDef.getAppType() == AppType.STATS) {
            element.setAttribute("measures", "[nominal ordinal continuous]");
        }
        element.setAttribute("labelAbove", "true");
        String panelElementId = getPanelElementId(targetListDefinition);
        element.setAttribute("property", panelElementId);
        element.setAttribute("resourceKey", panelElementId);
        element.setAttribute("alignment", "center");
        doCFMnemonic(targetListDefinition);
        handleControlLabel(element, modifyTitle(targetListDefinition.getTitle()), panelElementId);
        String tip = targetListDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        Element varListPropElem = makeCFVarListProperty(document, panelElementId, targetListDefinition);
        if (targetListDefinition.isMultiItemList()) {
            Element propElem = makeCFProperty(document, panelElementId + "_separator");
            propElem.setAttribute("valueType", "string");
            String separator = ",";
            if (targetListDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
                separator = " ";
            } else if (targetListDefinition.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
                separator = "+";
            }
            propElem.setAttribute("defaultValue", separator);
            int minFields = targetListDefinition.getMinFields();
            int maxFields = targetListDefinition.getMaxFields();
            if (minFields != Integer.MIN_VALUE) {
                varListPropElem.setAttribute("min", Integer.toString(minFields));
            }
            if (maxFields != Integer.MAX_VALUE) {
                varListPropElem.setAttribute("max", Integer.toString(maxFields));
            }
        }
        if (targetListDefinition.isRequired()) {
            element.appendChild(createRequiredElement(document, panelElementId, true));
        }
        makeCFSyntaxProperty(document, panelElementId, targetListDefinition);
        return element;
    }

    private Element processComboBox(Document document, ComboBoxDefinition comboBoxDefinition) {
        Element element = document.createElement("ComboBoxControl");
        String panelElementId = getPanelElementId(comboBoxDefinition);
        element.setAttribute("property", panelElementId);
        doMnemonic(comboBoxDefinition, element);
        Element propElem = makeProperty(document, panelElementId, comboBoxDefinition);
        if (comboBoxDefinition.isDynamicSourceType()) {
            propElem.setAttribute("valueType", "string");
        } else {
            propElem.setAttribute("valueType", "enum");
        }
        Vector listItems = comboBoxDefinition.getListItems();
        if (listItems.size() > 0) {
            Element enumeration = document.createElement("Enumeration");
            propElem.appendChild(enumeration);
            for (ListDefinition.ListItem item : (Vector<ListDefinition.ListItem>) listItems) {
                String identifier = item.getIdentifier();
                if (identifier == null || identifier.length() == 0) {
                    identifier = generateUnique("element_");
                }
                Element enumElement = document.createElement("Enum");
                enumeration.appendChild(enumElement);
                enumElement.setAttribute("label", item.getTitle());
                String labelKey = identifier + ".LABEL";
                enumElement.setAttribute("labelKey", labelKey);
                this.mResMap.put(labelKey, item.getTitle());
                String syntax = item.getSyntax();
                if (syntax != null && syntax.length() > 0) {
                    enumElement.setAttribute("syntax", syntax);
                }
                enumElement.setAttribute("value", identifier);
                if (item.isDefaultItem()) {
                    propElem.setAttribute("defaultValue", identifier);
                }
            }
        }
        element.setAttribute("target_id", comboBoxDefinition.getTargetListId());
        element.setAttribute("based_on", comboBoxDefinition.getSourceType().name());
        element.setAttribute("attr_name", comboBoxDefinition.getCustomAttrName());
        element.setAttribute("use_values", Boolean.toString(comboBoxDefinition.getUseValues()));
        return element;
    }

    private Element processCFComboBox(Document document, ComboBoxDefinition comboBoxDefinition) {
        Element element;
        Element control = document.createElement("ComboBoxControl");
        String panelElementId = getPanelElementId(comboBoxDefinition);
        control.setAttribute("property", panelElementId);
        control.setAttribute("resourceKey", panelElementId);
        control.setAttribute("labelAbove", Boolean.toString(comboBoxDefinition.isLabelAbove()));
        control.setAttribute("editable", Boolean.toString(comboBoxDefinition.isEditable()));
        String targetListId = comboBoxDefinition.getTargetListId();
        if (comboBoxDefinition.isDynamicSourceType() && targetListId.length() > 0) {
            control.setAttribute("listValueProvider", targetListId);
            ListDefinition.ValueSourceType sourceType = comboBoxDefinition.getSourceType();
            if (sourceType == ListDefinition.ValueSourceType.value_labels) {
                control.setAttribute("listValueKey", "value");
                control.setAttribute("showValueInSyntax", Boolean.toString(comboBoxDefinition.getUseValues()));
            } else if (sourceType == ListDefinition.ValueSourceType.custom_attribute) {
                control.setAttribute("listValueKey", "attribute");
                control.setAttribute("attributeName", comboBoxDefinition.getCustomAttrName());
            } else {
                control.setAttribute("listValueKey", "name");
            }
        }
        // Drop a trailing colon from the label
        String title = modifyTitle(comboBoxDefinition.getTitle());
        if (title.endsWith(":")) {
            title = title.substring(0, title.lastIndexOf(58));
        }
        if (!title.equals("")) {
            this.mResMap.put(panelElementId + ".LABEL", title);
        }
        String tip = comboBoxDefinition.getTip();
        if (tip != null && tip.length() > 0) {
            this.mResMap.put(panelElementId + ".TOOLTIP", tip);
        }
        doCFMnemonic(comboBoxDefinition);
        Element propElem = makeCFProperty(document, panelElementId);
        propElem.setAttribute("type", panelElementId);
        Vector listItems = comboBoxDefinition.getListItems();
        Element enumeration = document.createElement("Enumeration");
        DomUtil.getElementByName(document.getDocumentElement(), "PropertyTypes", true).appendChild(enumeration);
        enumeration.setAttribute("id", panelElementId);
        if (!comboBoxDefinition.isDynamicSourceType() && listItems.size() > 0) {
            for (ListDefinition.ListItem item : (Vector<ListDefinition.ListItem>) listItems) {
                String identifier = item.getIdentifier();
                if (identifier == null || identifier.length() == 0) {
                    identifier = generateUnique("element_");
                }
                Element enumElement = document.createElement("Enum");
                enumeration.appendChild(enumElement);
                enumElement.setAttribute("resourceKey", identifier);
                this.mResMap.put(identifier + ".LABEL", item.getTitle());
                String syntax = item.getSyntax();
                if (syntax != null && syntax.length() > 0) {
                    makeCFSyntaxProperty(document, identifier, syntax);
                }
                enumElement.setAttribute("value", identifier);
                if (item.isDefaultItem()) {
                    propElem.setAttribute("defaultValue", identifier);
                }
            }
        } else {
            // Dynamic or empty lists get a single empty placeholder entry
            Element emptyEnum = document.createElement("Enum");
            enumeration.appendChild(emptyEnum);
            emptyEnum.setAttribute("resourceKey", "");
            emptyEnum.setAttribute("value", "");
        }
        makeCFSyntaxProperty(document, panelElementId, comboBoxDefinition);
        makeCFQuoteProperty(document, panelElementId, comboBoxDefinition);
        if (!comboBoxDefinition.isLabelAbove()) {
            element = document.createElement("PropertiesPanel");
            element.appendChild(control);
        } else {
            element = control;
        }
        return element;
    }

    private Element processListBox(Document doc, ListBoxDefinition listBox) {

        Element result = doc.createElement("ListBoxControl");

        String id = getPanelElementId(listBox);
        result.setAttribute("property", id);

        doMnemonic(listBox, result);

        Element prop = makeProperty(doc, id, listBox);

        if (listBox.isDynamicSourceType()) {
            prop.setAttribute("valueType", "string");
        } else {
            prop.setAttribute("valueType", "enum");
        }

        Vector<ListDefinition.ListItem> items = listBox.getListItems();
        if (items.size() > 0) {
            Element enumeration = doc.createElement("Enumeration");
            prop.appendChild(enumeration);
            for (ListDefinition.ListItem item : items) {
                String enumId = item.getIdentifier();
                if ((enumId == null) || (enumId.length() == 0)) {
                    enumId = generateUnique("element_"); //$NON-NLS-1$
                }
                Element anEnum = doc.createElement("Enum");
                enumeration.appendChild(anEnum);
                anEnum.setAttribute("label", item.getTitle());
                String labelKey = enumId + ".LABEL";
                anEnum.setAttribute("labelKey", labelKey);
                mResMap.put(labelKey, item.getTitle());
                String syntax = item.getSyntax();
                if ((syntax != null) && (syntax.length() > 0)) {
                    anEnum.setAttribute("syntax", syntax);
                }
                anEnum.setAttribute("value", enumId);

                if (item.isDefaultItem()) {
                    prop.setAttribute("defaultValue", enumId);
                }
            }
        }

        result.setAttribute("target_id", listBox.getTargetListId());

        result.setAttribute("based_on", listBox.getSourceType().name());
        result.setAttribute("attr_name", listBox.getCustomAttrName());
        result.setAttribute("use_values", Boolean.toString(listBox.getUseValues()));
        result.setAttribute("selection_type", listBox.getSelectionType().name());

        return result;
    }

    private Element processCFDatasetSelector(Document doc, DatasetSelectorDefinition datasetSelector) {
        Element result = doc.createElement("DatasetSelectorControl");

        String id = getPanelElementId(datasetSelector);
        result.setAttribute("property", id);
        result.setAttribute("select_type", "single_select");
        result.setAttribute("resourceKey", id);
        result.setAttribute("labelAbove", "true");
        result.setAttribute("includeActive", String.valueOf(datasetSelector.includeActiveDataset()));

        String title = datasetSelector.getTitle();
        String newTitle = modifyTitle(title);
        handleControlLabel(result, newTitle, id);

        String tip = datasetSelector.getTip();
        if ((tip != null) && (tip.length() > 0)) {
            mResMap.put(id + ".TOOLTIP", tip);
        }

        doCFMnemonic(datasetSelector);

        Element prop = makeCFProperty(doc, id);

        prop.setAttribute("type", id);

        Element enumeration = doc.createElement("Enumeration");
        Element propertyTypes = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes",
                true);
        propertyTypes.appendChild(enumeration);
        enumeration.setAttribute("id", id);
        Element anEnum = doc.createElement("Enum");
        enumeration.appendChild(anEnum);
        anEnum.setAttribute("value", ""); //$NON-NLS-1$
        anEnum.setAttribute("resourceKey", ""); //$NON-NLS-1$

        makeCFSyntaxProperty(doc, id, datasetSelector);

        if (datasetSelector.includeActiveDataset() && datasetSelector.isRequired()) {
            Element req = createRequiredElement(doc, id, true);
            result.appendChild(req);
        }

        return result;
    }

    private Element processCFListBox(Document doc, ListBoxDefinition listBox) {
        Element result = doc.createElement("ListBoxControl");

        String id = getPanelElementId(listBox);
        result.setAttribute("property", id);
        result.setAttribute("resourceKey", id);
        result.setAttribute("labelAbove", "true");
        String title = listBox.getTitle();
        String newTitle = modifyTitle(title);
        handleControlLabel(result, newTitle, id);

        String tip = listBox.getTip();
        if ((tip != null) && (tip.length() > 0)) {
            mResMap.put(id + ".TOOLTIP", tip);
        }

        doCFMnemonic(listBox);

        Element prop = makeCFProperty(doc, id);

        prop.setAttribute("type", id);

        String listId = listBox.getTargetListId();
        if ((listBox.isDynamicSourceType()) && (listId.length() > 0)) {
            result.setAttribute("listValueProvider", listId);
            ListDefinition.ValueSourceType type = listBox.getSourceType();
            if (type == ListDefinition.ValueSourceType.value_labels) {
                result.setAttribute("listValueKey", "value");
                result.setAttribute("showValueInSyntax", Boolean.toString(listBox.getUseValues()));
            } else if (type == ListDefinition.ValueSourceType.custom_attribute) {
                result.setAttribute("listValueKey", "attribute");
                result.setAttribute("attributeName", listBox.getCustomAttrName());
            } else {
                result.setAttribute("listValueKey", "name");
            }
        }

        Vector<ListDefinition.ListItem> items = listBox.getListItems();

        Element enumeration = doc.createElement("Enumeration");
        enumeration.setAttribute("id", id);
        Element propertyTypes = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes",
                true);
        propertyTypes.appendChild(enumeration);

        if ((listBox.isDynamicSourceType()) || (items.size() == 0)) {
            Element anEnum = doc.createElement("Enum");
            enumeration.appendChild(anEnum);
            anEnum.setAttribute("resourceKey", ""); //$NON-NLS-1$
            anEnum.setAttribute("value", ""); //$NON-NLS-1$
        } else {
            for (ListDefinition.ListItem item : items) {
                String enumId = item.getIdentifier();
                if ((enumId == null) || (enumId.length() == 0)) {
                    enumId = generateUnique("element_"); //$NON-NLS-1$
                }
                Element anEnum = doc.createElement("Enum");
                enumeration.appendChild(anEnum);
                anEnum.setAttribute("resourceKey", enumId);
                String labelKey = enumId + ".LABEL";
                mResMap.put(labelKey, item.getTitle());
                String syntax = item.getSyntax();
                if ((syntax != null) && (syntax.length() > 0)) {
                    makeCFSyntaxProperty(doc, enumId, syntax);
                }
                anEnum.setAttribute("value", enumId);

                if (item.isDefaultItem()) {
                    prop.setAttribute("defaultValue", enumId);
                }
            }
        }

        String selectTypeValue;
        ListBoxDefinition.SelectionType type = listBox.getSelectionType();
        if (type == ListBoxDefinition.SelectionType.multi_select) {
            selectTypeValue = "multiple_select";
        } else {
            selectTypeValue = type.name();
        }
        result.setAttribute("select_type", selectTypeValue);

        if ((type == ListBoxDefinition.SelectionType.multi_select)
                || (type == ListBoxDefinition.SelectionType.checkbox_select)) {
            Element separatorProp = makeCFProperty(doc, id + "_separator");
            separatorProp.setAttribute("valueType", "string");

            String sep = ","; //$NON-NLS-1$
            if (listBox.getSeparatorType() == FieldChooserDefinition.SeparatorType.blank) {
                sep = " "; //$NON-NLS-1$
            } else if (listBox.getSeparatorType() == FieldChooserDefinition.SeparatorType.plus) {
                sep = "+"; //$NON-NLS-1$
            }

            separatorProp.setAttribute("defaultValue", sep);

            int min = listBox.getMinFields();
            int max = listBox.getMaxFields();
            if (min != Integer.MIN_VALUE) {
                prop.setAttribute("min", Integer.toString(min));
            }
            if (max != Integer.MAX_VALUE) {
                prop.setAttribute("max", Integer.toString(max));
            }

            prop.setAttribute("isList", "true");

        }

        makeCFSyntaxProperty(doc, id, listBox);

        makeCFQuoteProperty(doc, id, listBox);

        return result;
    }

    private Element processEditControl(Document doc, EditCtrlDefinition editCtrl) {

        Element result;
        if (editCtrl.isMultiLine()) {
            result = doc.createElement("TextAreaControl");
        } else {
            result = doc.createElement("TextBoxControl");
        }

        String id = getPanelElementId(editCtrl);
        result.setAttribute("property", id);

        doMnemonic(editCtrl, result);

        Element prop = makeProperty(doc, id, editCtrl);

        EditCtrlDefinition.ParseType type = editCtrl.getParseType();
        String defaultValue = editCtrl.getDefaultValue();

        if (type == EditCtrlDefinition.ParseType.string) {
            prop.setAttribute("valueType", "string");
        } else if (type == EditCtrlDefinition.ParseType.variableName) {
            prop.setAttribute("valueType", "fieldName");
        } else if (type == EditCtrlDefinition.ParseType.integer) {
            prop.setAttribute("valueType", "integer");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format("%d", (int) dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format("%d", (int) dbl));
            }
        } else if (type == EditCtrlDefinition.ParseType.number) {
            prop.setAttribute("valueType", "double");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format(Locale.US, "%f", dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format(Locale.US, "%f", dbl));
            }
            defaultValue = defaultValue.replace(",", "."); // $NON-NLS-1$
        }
        prop.setAttribute("defaultValue", defaultValue);

        return result;
    }

    private Element processCFEditControl(Document doc, EditCtrlDefinition editCtrl) {
        Element result = null;
        boolean editSyntax = false;

        if (editCtrl.getDisplayType() == EditCtrlDefinition.DisplayType.Spinner) {
            SpinnerDefinition sd = createSpinnerDef(editCtrl);
            return processCFSpinnerControl(doc, sd);
        }

        if (editCtrl.isPasswordField()) {
            result = doc.createElement("PasswordBoxControl");
            editSyntax = true;
        } else if (editCtrl.isMultiLine()) {
            result = doc.createElement("TextAreaControl");
        } else {
            result = doc.createElement("TextBoxControl");
        }

        String id = getPanelElementId(editCtrl);
        result.setAttribute("property", id);
        result.setAttribute("resourceKey", id);
        result.setAttribute("labelAbove", Boolean.toString(editCtrl.isLabelAbove()));

        String labelKey = id + ".LABEL";

        String title = editCtrl.getTitle();
        String newTitle = modifyTitle(title);
        if (newTitle.length() > 0) {
            mResMap.put(labelKey, newTitle);
            String tip = editCtrl.getTip();
            if ((tip != null) && (tip.length() > 0)) {
                mResMap.put(id + ".TOOLTIP", tip);
            }
            doCFMnemonic(editCtrl);
        }

        int cols = editCtrl.getNumCols();
        if (cols != Integer.MAX_VALUE) {
            result.setAttribute("columns", Integer.toString(cols));
        }

        Element prop = makeCFProperty(doc, id);

        EditCtrlDefinition.ParseType type = editCtrl.getParseType();
        String defaultValue = editCtrl.getDefaultValue();

        if (type == EditCtrlDefinition.ParseType.string) {
            if (editCtrl.isPasswordField()
                    && (mDialogDef.getAppType() == AppType.MODELER)) {
                prop.setAttribute("valueType", "encryptedString");
            } else {
                prop.setAttribute("valueType", "string");
            }
        } else if (type == EditCtrlDefinition.ParseType.variableName) {
            prop.setAttribute("valueType", "fieldName");
        } else if (type == EditCtrlDefinition.ParseType.newDatasetName) {
            prop.setAttribute("valueType", "string");
        } else if (type == EditCtrlDefinition.ParseType.integer) {
            prop.setAttribute("valueType", "integer");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format("%d", (int) dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format("%d", (int) dbl));
            }
        } else if (type == EditCtrlDefinition.ParseType.number) {
            prop.setAttribute("valueType", "double");
            double dbl = editCtrl.getMinValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("min", String.format(Locale.US, "%f", dbl));
            }
            dbl = editCtrl.getMaxValue();
            if (!Double.isNaN(dbl)) {
                prop.setAttribute("max", String.format(Locale.US, "%f", dbl));
            }
            defaultValue = defaultValue.replace(",", "."); //$NON-NLS-1$
        }
        prop.setAttribute("defaultValue", defaultValue);

        if (editSyntax) {
            result.setAttribute("encrypt_syntax", Boolean.toString(editCtrl.encryptSyntax()));
        }

        makeCFSyntaxProperty(doc, id, editCtrl);

        if (type == EditCtrlDefinition.ParseType.string) {
            makeCFQuoteProperty(doc, id, editCtrl);
        }

        if (editCtrl.isRequired()) {
            Element req = createRequiredElement(doc, id, true);
            result.appendChild(req);
        }

        if (!editCtrl.isLabelAbove()) {
            // a label beside the control needs a wrapping panel
            Element props = doc.createElement("PropertiesPanel");
            props.appendChild(result);
            return props;
        }

        return result;
    }

    private void createDatasetNameValidation(Document doc, EditCtrlDefinition editCtrl, Element parent) {
        String id = editCtrl.getControlId();
        Element val;
        Element el;
        Element fmt;
        Element arg;
        Element cond;
        Element constraints;
        Element constraint;

        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        String errorId = id + ".too_long.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("variable_name_too_long"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("ApplicationCondition");
        constraint.appendChild(el);
        el.setAttribute("id", "byteLengthGreaterThan"); //$NON-NLS-1$

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("property", id);

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("value", "63"); //$NON-NLS-1$
        cond.setAttribute("valueType", "integer");

        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        errorId = id + ".errorMsg"; // $NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("ERR_INVALID_DATASET_NAME"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("Or");
        constraint.appendChild(el);

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isEmpty"); //$NON-NLS-1$
        cond.setAttribute("value", "true");

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isControlValueValid"); //$NON-NLS-1$
        cond.setAttribute("value", "validate_dataset_name"); //$NON-NLS-1$
    }

    private void createVarNameValidation(Document doc, EditCtrlDefinition editCtrl, Element parent) {
        String id = editCtrl.getControlId();
        Element val;
        Element el;
        Element arg;
        Element fmt;
        Element cond;
        Element constraints;
        Element constraint;

        // check for invalid var names
        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        String errorId = id + ".invalid.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("Invalid_Name_Error"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("Or");
        constraint.appendChild(el);

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isEmpty"); //$NON-NLS-1$
        cond.setAttribute("value", "true");

        cond = doc.createElement("PropertyCondition");
        el.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isControlValueValid"); //$NON-NLS-1$
        cond.setAttribute("value", "validate_field_name"); //$NON-NLS-1$

        // check then for too long var names
        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "error");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        errorId = id + ".too_long.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("variable_name_too_long"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        el = doc.createElement("ApplicationCondition");
        constraint.appendChild(el);
        el.setAttribute("id", "byteLengthGreaterThan"); //$NON-NLS-1$

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("property", id);

        cond = doc.createElement("Arg");
        el.appendChild(cond);
        cond.setAttribute("value", "63"); //$NON-NLS-1$
        cond.setAttribute("valueType", "integer");

        // check now for duplicate var names
        val = doc.createElement("Validation");
        parent.appendChild(val);
        val.setAttribute("property", id);
        val.setAttribute("messageType", "warning");

        fmt = doc.createElement("Format");
        val.appendChild(fmt);
        errorId = id + ".duplicate.errorMsg"; //$NON-NLS-1$
        fmt.setAttribute("textKey", errorId);
        mResMap.put(errorId, UIToolResUtil.getString("Duplicate_Name_Error"));

        arg = doc.createElement("Arg");
        fmt.appendChild(arg);
        arg.setAttribute("property", id);

        constraints = doc.createElement("Constraints");
        val.appendChild(constraints);

        constraint = doc.createElement("Constraint");
        constraints.appendChild(constraint);

        cond = doc.createElement("PropertyCondition");
        constraint.appendChild(cond);
        cond.setAttribute("property", id);
        cond.setAttribute("op", "isControlValueValid"); //$NON-NLS-1$
        cond.setAttribute("value", "is_duplicate_field_name"); //$NON-NLS-1$

    }

    private SpinnerDefinition createSpinnerDef(EditCtrlDefinition eDef) {
        SpinnerDefinition result = new SpinnerDefinition();

        result.setIsLabelAbove(eDef.isLabelAbove());

        EditCtrlDefinition.ParseType eType = eDef.getParseType();
        result.setSpinnerType(eType);

        result.setControlId(eDef.getControlId());
        result.setTitle(eDef.getTitle());
        result.setTip(eDef.getTip());
        result.setMnemonicKey(eDef.getMnemonicKey());
        String s = eDef.getDefaultValue();
        if (s.length() == 0) {
            s = "1.0"; //$NON-NLS-1$
        }
        result.setDefaultValue(s);
        result.setStepSize(eDef.getStepSize());

        result.setControlSyntax(eDef.getControlSyntax());

        result.setMinValue(eDef.getMinValue());
        result.setMaxValue(eDef.getMaxValue());

        return result;
    }
		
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
		Element requiredElem = document.createElement("Required");
		if (showLabel) {
			String key = prop + ".WARNING";
			requiredElem.setAttribute("borderTitleKey", key);
			mResMap.put(key, UIToolResUtil.getString("IDS_DEF_WARNING_TITLE"));
		}
		
		Element condElem = document.createElement("ControlCondition");
		condElem.setAttribute("control", prop);
		condElem.setAttribute("op", "isEmpty");
		condElem.setAttribute("value", "true");
		requiredElem.appendChild(condElem);
		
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

		return requiredElem;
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
        
        /**
         * Builds the CFv4 element for a radio group: a titled panel holding a
         * RadioButtonGroupControl, plus its properties and enumeration.
         */
        private Element processCFRadioGroup(Document doc, PanelElementDefinition parentDef, RadioGroupDefinition radioGroupDef)
        {
            String grpId = getPanelElementId(radioGroupDef);

            // ***********************************************************************
            // A panel encloses the RadioButtonGroupControl
            Element panelPropsElem = doc.createElement("PropertiesPanel");
            panelPropsElem.setAttribute("borderTitleKey", grpId);
            panelPropsElem.setAttribute("borderType", "etched");
            mResMap.put(grpId,  modifyTitle(radioGroupDef.getTitle()));
            String tip = radioGroupDef.getTip();
            if ( tip != null && tip.length() > 0 ) mResMap.put(grpId +".TOOLTIP", tip);
            // ***********************************************************************

            Element rpbElem = doc.createElement("RadioButtonGroupControl");
            panelPropsElem.appendChild(rpbElem);

            rpbElem.setAttribute("property", grpId);
            rpbElem.setAttribute("resourceKey", grpId);
            rpbElem.setAttribute("useSubPanel", "false");
            rpbElem.setAttribute("rows", "" + getRadioGroupRows(radioGroupDef));
            rpbElem.setAttribute("labelAbove", "true");
            if (radioGroupDef.getCtrlConditions().size() > 0)
                rpbElem.setAttribute("enableControl", radioGroupDef.getCtrlConditions().get(0).getControlName());

            Element groupPropertyElem = makeCFProperty(doc, grpId);
            groupPropertyElem.setAttribute("type", grpId);
            makeCFSyntaxProperty(doc, grpId, radioGroupDef);

            Element enumerationElem = doc.createElement("Enumeration");
            Element propertyTypesElem = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true);
            propertyTypesElem.appendChild(enumerationElem);
            enumerationElem.setAttribute("id", grpId);

            int radioCount = radioGroupDef.radioItemCount();
            for (int ii = 0; ii < radioCount; ii++)
            {
                RadioItemDefinition radioDef = radioGroupDef.getRadioItem(ii);

                String controlId = getPanelElementId(radioDef);

                boolean hasSubGroup = radioDef.getHasSubGroup();
                Element hasSubGroupElem = makeCFProperty(doc, controlId+"_hasSubGroup");
                hasSubGroupElem.setAttribute("defaultValue", Boolean.toString(hasSubGroup));

                Element rdbElem = doc.createElement("RadioButton");
                rpbElem.appendChild(rdbElem);

                rdbElem.setAttribute("value", controlId);

                if (hasSubGroup) cycleRadioGroupContents(doc, rdbElem, radioDef, false);

                /********************************************************************
                 * Attach an enable element to each control of the radio button's
                 * sub group.
                 *******************************************************************/
                NodeList nl = rdbElem.getChildNodes();
                for (int ctrl = 0; ctrl < nl.getLength(); ctrl++) {
                    Element elem = (Element) nl.item(ctrl);
                    PanelElementDefinition pdef = radioDef.getPanelElement(ctrl);
                    Element ectrlElem = createEnableElem(doc, null, pdef, grpId, controlId);
                    boolean added = false;
                    if (!pdef.isLabelAbove() && elem.getNodeName().equals("PropertiesPanel") &&
                            (elem.getAttribute("id") == null || elem.getAttribute("id").length() == 0))
                    {
                        Element firstElem = findFirstElem(elem);
                        if (firstElem != null) {
                            firstElem.appendChild(ectrlElem);
                            added = true;
                        }
                    }
                    if (!added) elem.appendChild(ectrlElem);
                }

                /* Conditions on the radio item or its group add an enable element */
                if (radioDef.getCtrlConditions().size() > 0 || radioGroupDef.getCtrlConditions().size() > 0)
                    rdbElem.appendChild(createEnableElem(doc, radioGroupDef, radioDef));

                Element enumElem = doc.createElement("Enum");
                enumerationElem.appendChild(enumElem);
                String rdbResName = controlId + ".LABEL";
                enumElem.setAttribute("resourceKey", controlId);
                mResMap.put(rdbResName,  radioDef.getTitle());
                tip = radioDef.getTip();
                if ( tip != null && tip.length() > 0 ) mResMap.put(controlId +".TOOLTIP", tip);
                doCFMnemonic(radioDef);
                enumElem.setAttribute("value", controlId);
                
                if (radioDef.getIsDefault()) {
                    groupPropertyElem.setAttribute("defaultValue", controlId);
                }

                String syntax = radioDef.getControlSyntax();
                if (syntax != null && syntax.length() > 0) {
                    makeCFSyntaxProperty(doc, controlId, syntax);
                }
            }

            Element layoutElem = doc.createElement("Layout");
            rpbElem.appendChild(layoutElem);
            layoutElem.setAttribute("gridWidth", "1");
            int gh = getRadioGroupRows(radioGroupDef);
            layoutElem.setAttribute("gridHeight", "" + (gh*2));
            layoutElem.setAttribute("rowIncrement", "1");

            return panelPropsElem;
        }
        
        //Finds the first non "Layout" or "Required" element in parentElem.
        //If one isn't found, then null will be the return value.
        private Element findFirstElem(Element parentElem)
        {
            NodeList nodes = parentElem.getChildNodes();
            if (null != nodes || nodes.getLength() > 0)
            {
                for (int ii = 0; ii < nodes.getLength(); ii++)
                {
                    Element elem = (Element) nodes.item(ii);
                    if (elem.getNodeType() == Element.ELEMENT_NODE)
                    {
                        String name = elem.getNodeName();
                        if (!(name.equals("Layout") || name.equals("Required")))
                            return elem;
                    }
                }
            }
            return null;
        }

	/**
	 * Process check box def.
	 *
	 * @param doc the doc
	 * @param parentDef the panel that contains this check box
	 * @param cbDef the check box
	 */
	private Element processCheckBox(Document doc, PanelElementDefinition parentDef, CheckBoxDefinition cbDef)
	{
		Element checkBoxElem = doc.createElement("CheckBoxControl");
                String controlId = getPanelElementId(cbDef);
		checkBoxElem.setAttribute("property", controlId);
		if ( cbDef.getConstraints().gridwidth > 1 )
		{
			checkBoxElem.setAttribute("labelWidth", cbDef.getConstraints().gridwidth + "");
		}
		doMnemonic(cbDef, checkBoxElem);

		Element propElem = makeProperty(doc, controlId, cbDef);
		propElem.setAttribute("valueType", "boolean");
                propElem.setAttribute("defaultValue", Boolean.toString(cbDef.getDefaultState()));
                
                if ((parentDef instanceof CheckBoxGroupDefinition)
                        && (((CheckBoxGroupDefinition) parentDef).getPanelElement(0) == cbDef)) {
                    checkBoxElem.setAttribute("labelAbove", "true");
                }
                
		return checkBoxElem;
	}
        
        private Element processCFCheckBox(Document doc, PanelElementDefinition parentDef, CheckBoxDefinition cbDef)
	{
		Element checkBoxElem = doc.createElement("CheckBoxControl");
                String controlId = getPanelElementId(cbDef);
		checkBoxElem.setAttribute("property", controlId);

		checkBoxElem.setAttribute("resourceKey", controlId);
                mResMap.put(controlId + ".LABEL", modifyTitle(cbDef.getTitle()));
                String tip = cbDef.getTip();
                if ( tip != null && tip.length() > 0 )
                    mResMap.put(controlId +".TOOLTIP", tip);
                doCFMnemonic(cbDef);
                
		Element propElem = makeCFProperty(doc, controlId);
		propElem.setAttribute("valueType", "boolean");
                propElem.setAttribute("defaultValue", Boolean.toString(cbDef.getDefaultState()));
                
                if ((parentDef instanceof CheckBoxGroupDefinition) && (((CheckBoxGroupDefinition) parentDef).getPanelElement(0) == cbDef)) {
                    checkBoxElem.setAttribute("labelAbove", "true");
                } else {
                    checkBoxElem.setAttribute("labelAbove", "false");
                }
                        
                makeCFSyntaxProperty(doc, controlId, cbDef);
                
		return checkBoxElem;
	}

	private int getRadioGroupRows(RadioGroupDefinition radioGroupDef)
	{
		return radioGroupDef.radioItemCount();
	}

	private String getPanelElementId(PanelElementDefinition peDef) {
            String controlId = peDef.getControlId();
            if (controlId == null || controlId.length() == 0) {
                controlId = generateUnique("element_");
            }
            return controlId;
        }

	private void doMnemonic(PanelElementDefinition peDef, Element elem) {
		Integer mnemonicKey = peDef.getMnemonicKey();
		if (mnemonicKey != null && mnemonicKey > 0) {
                    String mnemVal = new String(new char[]{(char) mnemonicKey.intValue()});
                    elem.setAttribute("mnemonic", mnemVal);
                    String eltId = getPanelElementId(peDef);
                    String mnemonKey = eltId + "_mnemonic.VALUE";
                    elem.setAttribute("mnemonicKey", mnemonKey);
                    mResMap.put(mnemonKey, mnemVal);
                }
	}
        
	private void doCFMnemonic(PanelElementDefinition peDef)
	{
		Integer mnemonicKey = peDef.getMnemonicKey();
		if (mnemonicKey != null && mnemonicKey > 0) {
                    String mnemVal = new String(new char[] {(char) mnemonicKey.intValue()});
                    String eltId = getPanelElementId(peDef);
                    String mnemonKey = eltId + ".MNEMONIC";
                    mResMap.put(mnemonKey, mnemVal);
                }
	}

	private void makeVarListProperty(Document doc, String name, PanelElementDefinition peDef) {
		Element propElem = makeProperty(doc, name, peDef);
		propElem.setAttribute("valueType", "field");
		propElem.setAttribute("isList", "true");
		propElem.setAttribute("selectionPool", "source_fields");
	}

	private Element makeCFVarListProperty(Document doc, String name, PanelElementDefinition peDef) {
            Element propElem = makeCFProperty(doc, name);
            propElem.setAttribute("valueType", "fieldName");
            propElem.setAttribute("isList", "true");
            return propElem;
        }

	private Element makeProperty(Document doc, String name, PanelElementDefinition peDef) {
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element apElem = doc.createElement("Property");
		propsElem.appendChild(apElem);
		if ( name == null || name.length() == 0 ) name = generateUnique("property_");
		apElem.setAttribute("name", name);
		apElem.setAttribute("label", peDef.getTitle());
		String resName = name + ".LABEL";
		apElem.setAttribute("labelKey", resName);
		mResMap.put(resName, peDef.getTitle());
		apElem.setAttribute("description", peDef.getTip());
		resName = name + "_tooltip.LABEL";
		apElem.setAttribute("descriptionKey", resName);
		mResMap.put(resName, peDef.getTip());

		if ( peDef instanceof ControlDefinition )
		{
			String syntax = ((ControlDefinition)peDef).getControlSyntax();
			if (syntax != null && syntax.length() > 0) apElem.setAttribute("syntax", syntax);
		}
		else if (peDef instanceof PanelDefinition)
		{
			String syntax = ((PanelDefinition) peDef).getPanelSyntax();
			if (syntax != null && syntax.length() > 0) apElem.setAttribute("syntax", syntax);
		}

		if (peDef.isRequired()) apElem.setAttribute("isRequired", "true");
		return apElem;
	}

        private Element makeCFProperty(Document doc, String name)
        {
                Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element apElem = doc.createElement("Property");
		propsElem.appendChild(apElem);
		if ( name == null || name.length() == 0 ) name = generateUnique("property_");
		apElem.setAttribute("name", name);
		return apElem;
        }
        
	private Element makeCFProperty(Document doc, String name, String defaultValue)
	{
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
            Element apElem = doc.createElement("Property");
            propsElem.appendChild(apElem);
            if ( name == null || name.length() == 0 ) name = generateUnique("property_");
            apElem.setAttribute("name", name);
            apElem.setAttribute("valueType", "string");
            apElem.setAttribute("defaultValue", defaultValue);
            return apElem;
        }
        
	private Element makeCFSyntaxProperty(Document doc, String name, PanelElementDefinition peDef)
        {
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
            Element apElem = doc.createElement("Property");
            propsElem.appendChild(apElem);

            apElem.setAttribute("valueType", "string");
            apElem.setAttribute("name", name + "_syntax");

            if ( peDef instanceof ControlDefinition )
            {
                String syntax = ((ControlDefinition)peDef).getControlSyntax();
                if (syntax != null && syntax.length() > 0) apElem.setAttribute("defaultValue", syntax);
            }
            else if (peDef instanceof PanelDefinition)
            {
                String syntax = ((PanelDefinition) peDef).getPanelSyntax();
                if (syntax != null && syntax.length() > 0) apElem.setAttribute("defaultValue", syntax);
            }

            return apElem;
        }
        
        private Element makeCFQuoteProperty(Document doc, String name, PanelElementDefinition peDef)
        {
            Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
            Element apElem = doc.createElement("Property");
            propsElem.appendChild(apElem);

            apElem.setAttribute("valueType", "string");
            apElem.setAttribute("name", name + "_quoteType");
            apElem.setAttribute("defaultValue", ((ControlDefinition) peDef).getQuoteHandleType().name());
            
            return apElem;
        }
        
	private Element makeCFSyntaxProperty(Document doc, String name, String syntax)
	{
		Element propsElem = DomUtil.getElementByName(doc.getDocumentElement(), "Properties", true);
		Element apElem = doc.createElement("Property");
		propsElem.appendChild(apElem);
		apElem.setAttribute("valueType", "string");
		apElem.setAttribute("name", name + "_syntax");
		apElem.setAttribute("defaultValue", syntax);
		return apElem;
	}

	private void doElementLayout(Document doc, Element elem, PanelElementDefinition peDef)
	{
		GridBagConstraints gb = peDef.getConstraints();
		Element layoutElem = doc.createElement("Layout");

		Node first = elem.getFirstChild();
		if ( first != null )
		{
			elem.insertBefore(layoutElem, first);
		}
		else
		{
			elem.appendChild(layoutElem);
		}

		layoutElem.setAttribute("gridColumn", (gb.gridx) + "");
		layoutElem.setAttribute("gridRow", (gb.gridy) + "");
		layoutElem.setAttribute("gridWidth", (gb.gridwidth) + "");
		if ( gb.gridheight > 1 ) layoutElem.setAttribute("gridHeight", (gb.gridheight) + "");
		layoutElem.setAttribute("fill", "" + clefFillString(gb.fill));
		layoutElem.setAttribute("rowWeight", gb.weighty + "");
		layoutElem.setAttribute("columnWeight", gb.weightx + "");

		Insets nonIndentInsets = PanelElementDefinition.getStandardInsets();
		if ( gb.insets.left > nonIndentInsets.left )
		{
			layoutElem.setAttribute("leftIndent", (gb.insets.left - nonIndentInsets.left) + "");
		}
	}
	
        private Element doCFElementLayout(Document doc, Element elem, PanelElementDefinition peDef)
	{
		GridBagConstraints gb = peDef.getConstraints();
		Element layoutElem = doc.createElement("Layout");

		Node first = elem.getFirstChild();
		if ( first != null )
		{
			elem.insertBefore(layoutElem, first);
		}
		else
		{
			elem.appendChild(layoutElem);
		}

		layoutElem.setAttribute("gridColumn", (gb.gridx) + "");
		layoutElem.setAttribute("gridRow", (gb.gridy) + "");
		layoutElem.setAttribute("gridWidth", (gb.gridwidth) + "");
		if ( gb.gridheight > 1 ) layoutElem.setAttribute("gridHeight", (gb.gridheight) + "");
                
                if (peDef instanceof SubDlgButtonDefinition)
                {
                    layoutElem.setAttribute("fill", "horizontal");
                }
                else if (peDef instanceof EditCtrlDefinition && ((EditCtrlDefinition)peDef).getNumCols() != Integer.MAX_VALUE)
                {
                    layoutElem.setAttribute("fill", "none");
                }
                else if (peDef instanceof StaticCtrlDefinition)
                {
                    if (mDialogDef.getAppType() == AppType.STATS)
                        layoutElem.setAttribute("fill", "horizontal");
                    else
                        layoutElem.setAttribute("fill", "none");                        
                }
                else
                {
                    layoutElem.setAttribute("fill", "" + clefFillString(gb.fill));
                }
		layoutElem.setAttribute("rowWeight", gb.weighty + "");
		layoutElem.setAttribute("columnWeight", gb.weightx + "");
                
		Insets nonIndentInsets = PanelElementDefinition.getStandardInsets();
		if ( gb.insets.left > nonIndentInsets.left )
		{
			layoutElem.setAttribute("leftIndent", (gb.insets.left - nonIndentInsets.left) + "");
		}
                
                layoutElem.setAttribute("anchor", "northwest");
                
                return layoutElem;
	}
        
	private String clefFillString(int fill)
	{
		String result;
		switch (fill)
		{
			case GridBagConstraints.HORIZONTAL:
				result = "horizontal";
				break;

			case GridBagConstraints.VERTICAL:
				result = "vertical";
				break;

			case GridBagConstraints.BOTH:
				result = "both";
				break;

			case GridBagConstraints.NONE:
			default:
				result = "none";
				break;
		}
		return result;
	}

	private void setupSourceList(Document doc) {
		Element properties = DomUtil.getElementByName(doc.getFirstChild(), "Properties", true);
		Element node = DomUtil.getElementByName(doc.getFirstChild(), "Node", true);

		// Add the SelectionPool element right after Properties
		Element selectionPool = doc.createElement("SelectionPool");
		node.insertBefore(selectionPool, properties.getNextSibling());
		selectionPool.setAttribute("id", "source_fields");
		selectionPool.setAttribute("type", "fields");
	}

	private void setupStructure(Document doc) {
            // Add the Extension elements
            Element extension = (Element) doc.getFirstChild();

            Element extDetails = doc.createElement("ExtensionDetails");
            String id = mDlgRandomID;
            if ( id == null || id.length() == 0 ) id = generateUnique("id_");
            extDetails.setAttribute("id", id);
            extDetails.setAttribute("version", getVersion(false));
            extDetails.setAttribute("providerTag", "spss");
            extDetails.setAttribute("provider", "Vendorco, Inc.");
            extDetails.setAttribute("copyright",
                    String.format(Locale.US,
                    "Licensed Materials - Property of Acme.  Acme Vendorco Products: Statistics Common (C) Copyright Acme Corp. 1989, %d.  US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.",
                    Integer.valueOf(Calendar.getInstance(Locale.US).get(Calendar.YEAR))));
            extDetails.setAttribute("label", "");
            extDetails.setAttribute("description", "");
            extension.appendChild(extDetails);

            Element resourcesElem = doc.createElement("Resources");
            extension.appendChild(resourcesElem);

            Element commonObjectsElem = doc.createElement("CommonObjects");
            extension.appendChild(commonObjectsElem);
            commonObjectsElem.appendChild(doc.createElement("Actions"));

            Element uiElem = doc.createElement("UserInterface");
            extension.appendChild(uiElem);
            uiElem.appendChild(doc.createElement("Controls"));

            Element nodeElem = doc.createElement("Node");
            nodeElem.setAttribute("id", id);
            nodeElem.setAttribute("type", "modelBuilder");
            extension.appendChild(nodeElem);
            nodeElem.appendChild(doc.createElement("Properties"));

            // Add an empty Tabs element under the node's UserInterface
            Element nodeUIElem = doc.createElement("UserInterface");
            nodeElem.appendChild(nodeUIElem);
            Element tabsElem = doc.createElement("Tabs");
            nodeUIElem.appendChild(tabsElem);
	}

	private void setupCFStructure(Document doc)
	{
		// Add the Extension elements
		Element extension = doc.getDocumentElement();

		Element extDetails = doc.createElement("ExtensionDetails");
		String id = mDlgRandomID;
		if ( id == null || id.length() == 0 ) id = generateUnique("id_");
		extDetails.setAttribute("id", id);
		extDetails.setAttribute("version", getVersion(true));
		extDetails.setAttribute("providerTag", "spss");
		extDetails.setAttribute("provider", "Acme Vendorco, Inc.");

		extDetails.setAttribute("label", mDialogDef.getDialogTitle());
		extDetails.setAttribute("description", "Created by CDB");
		extension.appendChild(extDetails);

		Element resourcesElem = doc.createElement("Resources");
		extension.appendChild(resourcesElem);

		Element commonObjectsElem = doc.createElement("CommonObjects");
		extension.appendChild(commonObjectsElem);

		Element propertyTypesElem = doc.createElement("PropertyTypes");
		commonObjectsElem.appendChild(propertyTypesElem);

        Element propertySetsElem = doc.createElement("PropertySets");
        commonObjectsElem.appendChild(propertySetsElem);

		Element actionsElem = doc.createElement("Actions");
		commonObjectsElem.appendChild(actionsElem);

	}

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
                String syn = p.getPanelSyntax();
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

	/**
	 * Write out resources into a resource properties file
	 * @param resourcesFolder The folder where the resource files will be saved
	 * @param overwrite whether an existing file is overwritten
	 * @return status.
	 */
	private boolean writeResources(String resourcesFolder, boolean overwrite) {
		String fileName = mDlgRandomID + ".properties";
		String filePath = resourcesFolder + File.separator + fileName;

		if (new File(filePath).exists() && !overwrite)
			return true;

		boolean writeOK = false;

		OutputStreamWriter out = null;

		try {
			FileOutputStream os = new FileOutputStream(filePath, false);

			String sysName = System.getProperty("os.name", "Windows").toLowerCase();
			String newLine = sysName.startsWith("win") ? "\r\n" : "\n"; //$NON-NLS-1$ //$NON-NLS-2$
			
			out = new OutputStreamWriter(os, "UTF-8");
			out.write(String.format("#/***********************************************************************%s", newLine)); 
			out.write(String.format("# * Licensed Materials - Property of Example Corp%s", newLine));
			out.write(String.format("# *%s", newLine));
			out.write(String.format("# * Example Products: Statistics Common%s", newLine));
			out.write(String.format("# *%s", newLine));
			out.write(String.format("# * (C) Copyright Example Corp. 1989, %d%s", Calendar.getInstance(Locale.US).get(Calendar.YEAR), newLine));
			out.write(String.format("# *%s", newLine));
			out.write(String.format("# * US Government Users Restricted Rights - Use, duplication or disclosure%s", newLine));
			out.write(String.format("# * restricted by GSA ADP Schedule Contract with Example Corp.%s", newLine));
			out.write(String.format("# ************************************************************************/%s%s", newLine, newLine));

			out.write(String.format("# Language properties for %s%s", mDlgRandomID, newLine));
			out.write(String.format("# NLS_MESSAGEFORMAT_NONE.%s", newLine));
			out.write(String.format("# NLS_ENCODING=UNICODE.%s%s", newLine, newLine));

			TreeSet<String> set = new TreeSet<String>(mResMap.keySet());
			String tempStr = ""; // protect from the unlikely case of getting some localized text being null
			// although none of the resources should be null, just in case
			for (String key : set) {
				tempStr = mResMap.get(key);
				if(tempStr != null) {
				    tempStr = tempStr.replace("\n", "\\n");
					out.write(String.format("%s=%s%s", key, tempStr, newLine)); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					out.write(String.format("%s=%s%s", key, tempStr, newLine)); 
				}
			}
			writeOK = true;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!writeOK) {
			mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
		}

		return writeOK;
	}
	
	/**
	 * write locale module specific messages
	 * @param writeLoc location to write
	 */
	private boolean writeModuleMessages(String writeLoc, boolean overwrite){
		String fileName = "messages.properties";
		String filePath = writeLoc + File.separator + fileName;

		if (new File(filePath).exists() && !overwrite){
			return true;
		}

		boolean writeOK = false;
		OutputStreamWriter out = null;
		try {
			FileOutputStream os = new FileOutputStream(filePath, false);
			
			out = new OutputStreamWriter(os, "UTF-8");
			//generic exception
			out.write(String.format("%s=%s", "exceptionOccured.LABEL", "An exception occurred\n")); //$NON-NLS-1$ //$NON-NLS-2$
			writeOK = true;
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!writeOK) {
			mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
		}

		return writeOK;
	}

	/**
	 * Write out language files
	 * 
	 * @param languageFilesFolder Directory to write the files to
	 * @return overall status
	 */
	private boolean writeLanguageFiles(String languageFilesFolder) {
		for (Map.Entry entry : mDialogDef.getLanguageResources().entrySet()) {
			String filename = languageFilesFolder + File.separator + (String) entry.getKey();
			if (!writeLanguageFile(filename, (ByteBuffer) entry.getValue())) {
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_LANG_FILE"), filename));
			}
		}
		return true;
	}

	/**
	 * Write out single language file
	 * 
	 * @param filename Full file path
	 * @param buf File content in bytes
	 * @return status
	 */
	private boolean writeLanguageFile(String filename, ByteBuffer buf) {
		boolean writeOK = false;
		FileOutputStream strm;
		try {
			strm = new FileOutputStream(filename);
			strm.write(buf.array());
			strm.close();
			writeOK = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return writeOK;
	}
	
	/**
	 * Write out help files
	 * 
	 * @param helpFilesFolder Directory to write the files to
	 * @param updateReference Whether the reference of the help filename will be updated
	 * @return overall status
	 */
	public boolean writeHelpFiles(DialogDefinition dlgDef, String helpFilesFolder, boolean updateReference) {
		boolean writeOK = false;
		writeOK = writeHelpFile(dlgDef, helpFilesFolder, updateReference);
		if (writeOK) {
			int cnt = dlgDef.getCurrentPanel().getElementCount();
			PanelElementDefinition pe;
			for (int i = 0; i < cnt; i++) {
				pe = dlgDef.getCurrentPanel().getPanelElement(i);
				if (pe instanceof SubDlgButtonDefinition) {
					writeOK = writeHelpFile(((SubDlgButtonDefinition) pe).getDialogDefinition(), helpFilesFolder, updateReference);
					if (!writeOK) {
						break;
					}
				}
			}
		}
		return writeOK;
	}

	/**
	 * Write out help file
	 * 
	 * @param dialogDef dialog definition - either main or sub dialog
	 * @param helpFilesFolder Directory to write the files to
	 * @param updateReference Whether the reference of the help filename will be updated
	 * @return overall status
	 */
	private boolean writeHelpFile(DialogDefinition dialogDef, String helpFilesFolder, boolean updateReference) {
		String helpFileName = dialogDef.getHelpFileName();

		if (helpFileName == null || helpFileName.length() == 0) {
			return true;		// no help file specified
		}

		if (helpFileName.equals(DEFAULT_R_HELP) || helpFileName.equals(DEFAULT_PYTHON_HELP)) {// Using a default help topic
			return true;
		}

		String helpFileFolder;
		boolean fullFilename = helpFileName.contains(File.separator);
		if (!fullFilename) {
			String name = dialogDef.isSubDialog() ? dialogDef.getParentDefinition().getDialogId() : dialogDef.getDialogId();
			helpFileFolder = getDeploymentFolder() + File.separator + name;
			helpFileName = helpFileFolder + File.separator + helpFileName;
		} else {
			helpFileFolder = helpFileName.substring(0, helpFileName.lastIndexOf(File.separator));
		}

		// copy every file whose name matches the help file name pattern
		File dir = new File(helpFileFolder);
		File files[];
		boolean writeOK = true;
		files = dir.listFiles(new HelpFileFilter(helpFileName));
		if (files != null) {
			for (File srcFile : files) {
				if (!writeFile(srcFile.getAbsolutePath(), helpFilesFolder)) {
					mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), srcFile.getAbsolutePath()));
					writeOK = false;
				}
			}
		}

		// Keep only the bare file name as the reference.
		if (writeOK && updateReference && fullFilename) {
			dialogDef.setHelpFileName((new File(helpFileName)).getName());
		}
		return writeOK;
	}

	class HelpFileFilter implements FilenameFilter {
		private String namePrefix;
		private String nameSuffix;

		public HelpFileFilter(String name) {
			String s = name.substring(name.lastIndexOf(File.separator) + 1);
			int idx = s.lastIndexOf(".");
			namePrefix = s.substring(0, idx);
			nameSuffix = s.substring(idx);
		}
		public boolean accept(File dir, String name) {
			return name.startsWith(namePrefix) && name.endsWith(nameSuffix);
		}
	}

	/////////////////////////////////////////////////////// Custom properties file ///////////////////////////////////////////////////////////////////////
	/**
	 * Write out custom properties file
	 * 
	 * @param customPropertiesFolder Directory to write the files to
	 * @param updateReference Whether the reference of the custom properties filename will be updated
	 * @return status
	 */
	private boolean writeCustomFile(DialogDefinition dialogDef, String customPropertiesFolder, boolean updateReference) {
		String customPropertiesFile = dialogDef.getCustomPropertiesFile();

		if (customPropertiesFile == null || customPropertiesFile.length() == 0) {
			return true;		// no custom properties file specified
		}

		boolean fullFilename = customPropertiesFile.contains(File.separator);

		if (!fullFilename) {
			customPropertiesFile = SpecificationBuilder.getUIExtensionsFolderPath() + File.separator + dialogDef.getDialogId() + File.separator
					+ customPropertiesFile;
		}
		boolean writeOK = writeFile(customPropertiesFile, customPropertiesFolder);
		if (!writeOK) {
			mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), customPropertiesFile));
		}

		// Keep only the bare file name as the reference.
		if (writeOK && updateReference && fullFilename) {
			dialogDef.setCustomPropertiesFile((new File(customPropertiesFile)).getName());
		}
		return writeOK;
	}

	///////////////////////////////////////////////////////// Icon file /////////////////////////////////////////////////////////////////////
	/**
	 * Write out command icon file
	 * 
	 * @param iconFolder Directory to write the files to
	 * @param updateReference Whether the reference of the icon filename will be updated
	 * @return status
	 */
	private boolean writeCommandIconFile(DialogDefinition dialogDef, String iconFolder, boolean updateReference) {
		String iconFileName = dialogDef.getCommandLocation().getIconName();
		if (iconFileName == null || iconFileName.length() == 0) {
			return true;
		}

		if (!iconFileName.contains(File.separator)) {
			String name = dialogDef.isSubDialog() ? dialogDef.getParentDefinition().getDialogId() : dialogDef.getDialogId();
			String iconSourceFolder = getDeploymentFolder() + File.separator + name;
			iconFileName = iconSourceFolder + File.separator + iconFileName;
		}

		boolean writeOK = writeFile(iconFileName, iconFolder);
		if (!writeOK) {
			mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), iconFileName));
            System.out.println("Error writting out icon :" + iconFileName);
            System.out.println("---to folder :" + iconFolder);
		}
		return writeOK;
	}

	/**
	 * Write out node icon file
	 * 
	 * @param iconFolder Directory to write the files to within LM
	 * @param updateReference Whether the reference of the icon filename will be updated
	 * @return status
	 */
	private boolean writeNodeIconFile(DialogDefinition dialogDef, String iconFolder, boolean updateReference) {
		String iconFileName = dialogDef.getNodeIconFile();
		if (iconFileName == null || iconFileName.length() == 0) {
			return true;
		}

		boolean fullFilename = iconFileName.contains(File.separator);

		if (!fullFilename) {
			iconFileName = iconFolder + File.separator + iconFileName;
		}
		boolean writeOK = writeFile(iconFileName, iconFolder + File.separator + "images"); //$NON-NLS-1$
		if (!writeOK) {
			mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), iconFileName));
		}

		// Keep only the bare file name as the reference.
		if (writeOK && updateReference && fullFilename) {
			dialogDef.setNodeIconFile((new File(iconFileName)).getName());
		}

		return writeOK;
	}

	/**
	 * Copy a file into the target folder. Nothing is copied when the name has no folder part or
	 * already lies in the target folder.
	 * 
	 * @return status
	 */
	private boolean writeFile(String sourceFileName, String targetFolder) {
		if (sourceFileName.contains(File.separator) && !sourceFileName.startsWith(targetFolder)) {
			File sourceFile = new File(sourceFileName);
			if(!sourceFile.exists()){
				return false;
			}
			String filename = sourceFile.getName();
			
			File targetFile = new File(targetFolder + File.separator + filename);
			
			try {
				if(sourceFile.getCanonicalPath().equals(targetFile.getCanonicalPath())){
					return true;
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			FileInputStream istream = null;
			FileOutputStream ostream = null;

			boolean copyOK = false;

			try {
				
				File f = new File(targetFolder);
				
				if(!f.exists()){
					if(!f.mkdir()){
						return false;
					}
				}else{
					if(!f.isDirectory()){
						return false;
					}
				}
				istream = new FileInputStream(sourceFile);
				ostream = new FileOutputStream(targetFile);

				byte[] buffer = new byte[1024 * 4];
				int read = 0;
				while ((read = istream.read(buffer)) != -1) {
					ostream.write(buffer, 0, read);
				}
				copyOK = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (istream != null) {
					try {
						istream.close();
					} catch (IOException ex) {
						TraceSettings.trace1("Can't close source help file", TraceSettings.TRACE_UI);

					}
				}
				if (ostream != null) {
					try {
						ostream.close();
					} catch (IOException ex) {
						TraceSettings.trace1("Can't close target help file", TraceSettings.TRACE_UI);
					}
				}
			}

			return copyOK;
		} else {
			// No need to copy it anywhere
			return true;
		}

	}

	/**
	 * Grant everyone full access to the given path on Windows Vista and Windows 7
	 * @param path file or folder path
	 */
	private void makeFilePathFullAccessable(String path) {
		String sysName = System.getProperty("os.name", "Windows").toLowerCase();
		boolean isVista = sysName.startsWith("win") && sysName.indexOf("vista") > 0;
		boolean isWin7 = sysName.equals("windows 7");
		if (isVista || isWin7) {
			String[] command = { "icacls", path, "/grant", "Everyone:F", "/t" };
			try {
				Runtime.getRuntime().exec(command);
			} catch (IOException e) {
			}
		}
	}

	
	/**
	 * Returns the version
	 * @param newFormat True is new version 8.0
	 */
	private String getVersion(boolean newFormat) {
		if (newFormat)
			return "8.0";
		else
			return "1.0";
	}
	
	//////////////////////////////////////////////// Public methods /////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Whether the dialog definition has help file defined
	 * @return whether the dialog definition has help file defined
	 */
	boolean hasHelpFile() {
		return (mDialogDef.getHelpFileName() != null && mDialogDef.getHelpFileName().length() > 0);
	}
}
