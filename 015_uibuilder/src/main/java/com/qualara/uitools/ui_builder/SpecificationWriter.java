package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.PASWFileUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

// Writes CLEF, CF, module and app-extension specification streams and builds their XML documents.
public class SpecificationWriter {

	protected static final String V17_WARNING_ID = "v17_warning";

	private DialogDefinition mDialogDef;
	private int mIdCounter;

	private Vector<String> mWarnings;
	/**
	 * Resource key and value pairs gathered while a CLEF or CF document is built; those two writes
	 * clear it first.
	 */
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	public SpecificationWriter(DialogDefinition dialogDef)
	{
		mDialogDef = dialogDef;
		mWarnings = new Vector<String>();
		mIdCounter = 1;
	}

	/**
	 * Creates a legacy CLEF stream for PASW Modeler Client and deploys the stream at the specified path
	 * @param astrPathName path to deploy the stream
	 * @return true if stream is deployed and resources files are copied correctly
	 */
	public boolean writeClefStream(String astrPathName)
	{
		return writeClefStream(astrPathName, true, false);
	}

	/**
	 * Creates a legacy CLEF stream for PASW Modeler Client and deploys the stream at the specified path
	 * @param astrPathName path to deploy the stream
	 * @param resolveDependencies all resources for the node will be copied if true; otherwise, only those resources referenced by
	 * the node specification will be copied.
	 * @return true if stream is deployed and resources files are copied correctly
	 * @see #writeCFStream(String,boolean,boolean)
	 */
	public boolean writeClefStream(String astrPathName, boolean resolveDependencies)
	{
		return writeClefStream(astrPathName, resolveDependencies, false);
	}

	/**
	 * Creates a legacy CLEF stream for PASW Modeler Client and deploys the stream at the specified path
	 * @param astrPathName path to deploy the stream
	 * @param resolveDependencies all resources for the node will be copied if true; otherwise, only those resources referenced by
	 * the node specification will be copied.
	 * @param deploy passed on when the resources are written
	 * @return true if stream is deployed and resources files are copied correctly
	 */
	public boolean writeClefStream(String astrPathName, boolean resolveDependencies, boolean deploy)
	{
		boolean result = false;

		try
		{
			// Warnings describe only the latest write call, since each write clears the list
			// first.
			mWarnings.clear();

			File fileStream = new File(astrPathName);
			// An existing target must itself be writable, and the parent folder must be writable
			// whether or not the file exists; otherwise only a warning is recorded and false is
			// returned.
			if ((fileStream.exists() && fileStream.canWrite() == false) || PASWFileUtil.isWritable(fileStream.getParentFile()) == false)
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), astrPathName));
			else
			{
				// Resource entries are gathered afresh for each write; buildDom adds the node
				// label entry after this point.
				mResMap.clear();
				// The three copy steps are joined with &=, which does not short-circuit, so the
				// custom component and command icon copies still run after the help copy fails;
				// any single failure keeps the document from being written below.
				result = writeHelpFiles(fileStream.getParent(), resolveDependencies);	//helps
				result &= writeCustomFile(mDialogDef, fileStream.getParent(), resolveDependencies); //custom component
				result &= writeCommandIconFile(mDialogDef, fileStream.getParent(), resolveDependencies); // command icon				

				Document dom = createDocument();

				if(dom != null)
				{
					// The document is built even when a copy step failed, but it is written to
					// disk only when all copies succeeded.
					if(result)
					{
						OutputStream out = new FileOutputStream(fileStream);
						result = writeDom(dom, out);
						out.close();

						if(result == false)
							mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), astrPathName));
					}					

					// The return value of writeLanguageFiles is ignored, so it never changes the
					// result.
					if(result)
						writeLanguageFiles(fileStream.getParent());

					if(result)
						result = writeResources(fileStream.getParent(), deploy);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Generates a module specification file
	 * @param astrPathName path of the file to write
	 * @return true if the file and its messages are written correctly
	 */
	public boolean writeCFModuleStream(String astrPathName) {

		boolean result = false;

		try
		{
			mWarnings.clear();

			File fileStream = new File(astrPathName);
			if ((fileStream.exists() && fileStream.canWrite() == false) || PASWFileUtil.isWritable(fileStream.getParentFile()) == false)
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), astrPathName));
			else
			{
				// For a module no help, icon or custom component files are copied; only its
				// messages are written, and only once the document is on disk.
				Document dom = createCFModuleDocument();

				if(dom != null)
				{
					OutputStream out = new FileOutputStream(fileStream);
					result = writeDom(dom, out);
					out.close();

					if(result == false)
						mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), astrPathName));

					// create resources
					if(result)
						result = writeModuleMessages(fileStream.getParent(), true);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Generates an 'AppExtension' file
	 * @param astrPathName path of the file to write
	 * @return true if the file and its resources are written correctly
	 */
	public boolean writeAppExtensionsStream(String astrPathName)
	{
		boolean result = false;

		try
		{
			mWarnings.clear();

			File fileStream = new File(astrPathName);
			if ((fileStream.exists() && fileStream.canWrite() == false) || PASWFileUtil.isWritable(fileStream.getParentFile()) == false)
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), astrPathName));
			else
			{
				// Resources for an app extension are always written with deploy set to true.
				Document dom = createAppExtensionDocument();

				if(dom != null)
				{
					OutputStream out = new FileOutputStream(fileStream);
					result = writeDom(dom, out);
					out.close();

					if(result == false)
						mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), astrPathName));

					// create resources
					if(result)
						result = writeResources(fileStream.getParent(), true);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Creates a CLEF stream for PASW Modeler Client and deploys the stream at the specified path
	 * @param astrPathName path to deploy the stream
	 * @param resolveDependencies all resources for the node will be copied if true; otherwise, only those resources referenced by
	 * the node specification will be copied.
	 * @param deploy passed on when the resources are written
	 * @return true if stream is deployed and resources files are copied correctly
	 */
	public boolean writeCFStream(String astrPathName, boolean resolveDependencies, boolean deploy)
	{
		boolean result = false;

		try
		{
			mWarnings.clear();

			File fileStream = new File(astrPathName);
			if ((fileStream.exists() && fileStream.canWrite() == false) || PASWFileUtil.isWritable(fileStream.getParentFile()) == false)
				mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), astrPathName));
			else
			{
				// Resource entries are gathered afresh for each write, before the document is
				// built.
				mResMap.clear();
				// Unlike the legacy CLEF stream, help files go into a "helps" subfolder beside the
				// stream, and the node icon is copied as well.
				result = writeHelpFiles(fileStream.getParent() + File.separator + "helps", resolveDependencies);	//helps
				result &= writeCustomFile(mDialogDef, fileStream.getParent(), resolveDependencies); //custom component
				result &= writeNodeIconFile(mDialogDef, fileStream.getParent(), resolveDependencies); // node icon
				result &= writeCommandIconFile(mDialogDef, fileStream.getParent(), resolveDependencies); // command icon

				Document dom = createCFDocument();

				if(dom != null)
				{
					if(result)
					{
						OutputStream out = new FileOutputStream(fileStream);
						result = writeDom(dom, out);
						out.close();

						if(result == false)
							mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_DOM"), astrPathName));
					}					

					if(result)
						writeLanguageFiles(fileStream.getParent());

					if(result)
						result = writeResources(fileStream.getParent(), deploy);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * This is the field itself, not a copy, so the next write call clears what the caller holds.
	 */
	public Vector<String> getErrors()
	{
		return mWarnings;
	}	

	/**
	 * Returns the deployment location of the CF
	 * @return the first writable extension folder, or null if none is writable
	 */
	public static String getDeploymentFolder()
	{
		// Folders are tried in a fixed order: each secondary extension folder as listed, then the
		// UI extensions folder, then the appdata custom dialog directory; the first writable one
		// wins.
		String folderPath = null;

		// extensions can be deployed at various levels
		for(String extnPath : SpecificationBuilder.getSecondaryExtensionFolders())
		{
			File deployFolder = new File(extnPath);

			if(PASWFileUtil.isWritable(deployFolder))
			{
				folderPath = extnPath;
				break;
			}
		}


		if(folderPath == null)
		{
			String appdataExtnPath = SpecificationBuilder.getUIExtensionsFolderPath();
			File deployFolder = new File(appdataExtnPath);
			if(PASWFileUtil.isWritable(deployFolder))
				folderPath = appdataExtnPath;
		}


		// use the appdata custom dialog directory as last resort
		if(folderPath == null)
		{
			String appdataCustomExtnFolder = SpecificationBuilder.getAppdataCustomDialogDirectory();
			File deployFolder = new File(appdataCustomExtnFolder);
			if(PASWFileUtil.isWritable(deployFolder))
				folderPath = appdataCustomExtnFolder;			
		}

		// null when none of the folders is writable.
		return folderPath;
	}

	/**
	 * Creates a skeleton document with the root element, <code>CLementine Extension Language</code>
	 * @return the document, or null if it could not be created
	 */
	private Document createDocument()
	{
		Document dom = null;

		try
		{
			DocumentBuilder docBuilder = preCreateDocument();		
			dom = docBuilder.newDocument();

			// No header comments are inserted in this document, so the root is the document's
			// first child; buildDom relies on that when it searches from dom.getFirstChild().
			Element docRoot = dom.createElement("Extension");
			docRoot.setAttribute("version", getVersion(false));

			docRoot.setAttribute("debug", "false");
			docRoot.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			docRoot.setAttribute("xmlns", "http://qualara.com/clementine/extensions");
			docRoot.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://qualara.com/clementine/extensions" + 
					" http://xml.qualara.com/clementine/extensions/CLEFSpecificationFile.xsd");

			dom.appendChild(docRoot);

			buildDom(dom);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			dom = null;
		}

		return dom;
	}

	/**
	 * Creates a skeleton xml rep for an extension specification
	 * @return the document, or null if it could not be created
	 */
	private Document createCFDocument()
	{
		Document dom = null;

		try
		{
			DocumentBuilder docBuilder = preCreateCFDocument("ExtensionSpecification");
			dom = docBuilder.newDocument();

			Element docRoot = dom.createElement("Extension");
			docRoot.setAttribute("version", getVersion(true));

			docRoot.setAttribute("debug", "false");
			docRoot.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			docRoot.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension");
			docRoot.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension" + 
					" http://xml.qualara.com/pasw/extension/ExtensionSpecification.xsd");

			// The root must be attached before the header comments are inserted, because they are
			// placed in front of it through its parent.
			dom.appendChild(docRoot);

			insertCopyrightStatement(dom, docRoot);
			buildCFDom(dom);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			dom = null;
		}
		return dom;
	}

	/**
	 * Creates an xml document for an R module file
	 * @return the document, or null if it could not be created
	 */
	private Document createCFModuleDocument()
	{
		Document dom = null;

		try
		{
			DocumentBuilder docBuilder = preCreateCFDocument("ModuleSpecification");			

			dom = docBuilder.newDocument();

			Element docRoot = dom.createElement("Module");
			docRoot.setAttribute("version", getVersion(true));

			docRoot.setAttribute("debug", "false");
			docRoot.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			docRoot.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension");
			docRoot.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension" +
					" http://xml.qualara.com/pasw/extension/ModuleSpecification.xsd");

			dom.appendChild(docRoot);

			insertCopyrightStatement(dom, docRoot);
			buildModuleDom(dom);

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return dom;
	}

	/**
	 * Creates an xml document for an app extension
	 * @return the document, or null if it could not be created
	 */
	private Document createAppExtensionDocument()
	{
		Document dom = null;

		try
		{
			DocumentBuilder docBuilder = preCreateCFDocument("AppExtension");

			dom = docBuilder.newDocument();

			Element docRoot = dom.createElement("AppExtension");
			docRoot.setAttribute("version", getVersion(true));

			docRoot.setAttribute("debug", "false");
			docRoot.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			docRoot.setAttribute("xmlns", "http://xml.qualara.com/pasw/extension");
			docRoot.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", "http://xml.qualara.com/pasw/extension" +
					" http://xml.qualara.com/pasw/extension/AppExtension.xsd");

			dom.appendChild(docRoot);

			insertCopyrightStatement(dom, docRoot);
			buildAppExtDom(dom);

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return dom;
	}

	/**
	 * Each comment is inserted before docRoot through its parent, so they appear in the listed
	 * order ahead of the root; docRoot must already be appended to the document, or getParentNode
	 * returns null.
	 */
	private void insertCopyrightStatement(Document dom, Element docRoot)
	{
		docRoot.getParentNode().insertBefore(dom.createComment("***********************************************************************"), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment(""), docRoot);		
		docRoot.getParentNode().insertBefore(dom.createComment("Licensed Materials - Property of IBM"), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment(""), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment("IBM SPSS Products: Modeler Common"), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment(""), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment(String.format("(C) Copyright IBM Corp. 1989, %d", Calendar.getInstance(Locale.US).get(Calendar.YEAR))), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment(""), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment("US Government Users Restricted Rights - Use, duplication or disclosure"), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment("restricted by GSA ADP Schedule Contract with IBM Corp."), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment(""), docRoot);
		docRoot.getParentNode().insertBefore(dom.createComment("***********************************************************************"), docRoot);
	}

	private void buildDom(Document dom)
	{
		//ensure structure is built and get main components
		setupStructure(dom);		

		// setupStructure has to run first; the Resources, Node and Properties lookups here assume
		// those elements exist.
		Element eResources = DomUtil.getElementByName(dom.getFirstChild(), "Resources", true);
		Element eBundle = dom.createElement("Bundle");
		eResources.appendChild(eBundle);

		eBundle.setAttribute("id", generateUnique("bundle"));
		eBundle.setAttribute("type", "properties");
		eBundle.setAttribute("path", mDialogDef.getDialogId());

		buildActionCommand(dom);
		if(mDialogDef.hasSourceList())
			setupSourceList(dom);

		/*setup the node's label*/

		/*1. CLEF file*/
		//translations use (node type).LABEL as key value
		Element eStatus = DomUtil.getElementByName(dom.getFirstChild(), "Node", true);

		//default language label
		eStatus.setAttribute("label", mDialogDef.getDialogTitle());

		/*correct info for translations*/
		String sKey = mDialogDef.getDialogId() + ".LABEL";
		// The same key is stored in mResMap with the dialog title, so the attribute and the
		// resource entry must stay in step.
		eStatus.setAttribute("labelKey", sKey);		
		
		/*2. resource entry for the label*/
		mResMap.put(sKey, mDialogDef.getDialogTitle());

		/*dialog properties*/
		Element eProps = DomUtil.getElementByName(dom.getFirstChild(), "Properties", true);

		Element eProp = dom.createElement("Property");
		eProps.appendChild(eProp);
		eProp.setAttribute("name", mDialogDef.getDialogId());
		eProp.setAttribute("syntax", mDialogDef.getDialogSyntax());

		Vector<AddOnType> addOnTypes = mDialogDef.getRequiredAddOns();
		// With no required add-ons the attribute is left out entirely.
		if(addOnTypes.size() > 0)
		{
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			for(AddOnType a : addOnTypes)
			{	
				// The buffer holds only "[" before the first name, so a space goes between names
				// only: two add-ons X and Y give "[X Y]".
				if(sb.length() > 1)
					sb.append(" ");
				sb.append(a.name());
			}
			sb.append("]");

			eProp.setAttribute("addOns", sb.toString());
		}

		/* separate property for the modal setting*/		
		eProp = dom.createElement("Property");
		eProps.appendChild(eProp);
		eProp.setAttribute("name", mDialogDef.getDialogId() + "_modal");		
		// The modal flag is carried in the description attribute as the text "true" or "false".
		eProp.setAttribute("description", mDialogDef.isModal()? "true" : "false");

		//properties file property
		String custProps = mDialogDef.getCustomPropertiesFile();
		// A null or empty properties file name adds no property.
		if(custProps != null && custProps.length() > 0)
		{
			eProp = dom.createElement("Property");
			eProps.appendChild(eProp);
			eProp.setAttribute("name", DialogDefinition.getPropsFileId());
			eProp.setAttribute("description", custProps);
		}

		// Panels become tabs in the order the definition returns them.
		for(PanelDefinition p : mDialogDef.getPanels())
			buildTab(dom, p);
	}

	private void buildModuleDom(Document dom) {

		//get the root element and add the module details
		Element rootEl = dom.getDocumentElement();
		Element mdElement = dom.createElement("ModuleDetails");

		rootEl.appendChild(mdElement);
		mdElement.setAttribute("version", getVersion(true));
		mdElement.setAttribute("providerTag", "pasw");
		mdElement.setAttribute("provider", "IBM SPSS, Inc.");
		mdElement.setAttribute("label", "rstats");
		mdElement.setAttribute("id", "rstats");
		mdElement.setAttribute("description", "R Model Builder/Applier Node");
		// The year is taken from the calendar at write time.
		mdElement.setAttribute("copyright", String.format("(c) %d SPSS, Inc.", Calendar.getInstance(Locale.US).get(Calendar.YEAR)));

		// Build SharedLibrary Element
		Element eSharedLib = dom.createElement("SharedLibrary");
		rootEl.appendChild(eSharedLib);
		eSharedLib.setAttribute("basename", "rcomponent");

		// Resources
		Element eResources = dom.createElement("Resources");
		rootEl.appendChild(eResources);

		Element eBundle = dom.createElement("Bundle");
		eResources.appendChild(eBundle);

		eBundle.setAttribute("id", "rstats_module_res");
		eBundle.setAttribute("type", "properties");
		eBundle.setAttribute("path", "messages");

		Element eHelpInfo = dom.createElement("HelpInfo");
		eResources.appendChild(eHelpInfo);

		eHelpInfo.setAttribute("id", "help");
		eHelpInfo.setAttribute("type", "native");

		//Symbolic Type(s)
		Element eCommonObjects = dom.createElement("CommonObjects");
		rootEl.appendChild(eCommonObjects);

		Element ePropertyTypes = dom.createElement("PropertyTypes");
		eCommonObjects.appendChild(ePropertyTypes);

		// Enumeration
		Element eEnumeration = dom.createElement("Enumeration");
		ePropertyTypes.appendChild(eEnumeration);
		// This id is the type that convert_datetime_class names in createModuleProperties, and the
		// Enum values below are its allowed settings.
		eEnumeration.setAttribute("id", "DatetimeConversionType");

		// Enum
		Element eEnum = dom.createElement("Enum");
		eEnumeration.appendChild(eEnum);
		eEnum.setAttribute("value", "POSIXct");
		eEnum.setAttribute("resourceKey", "DatetimeConversionType.POSIXct");

		// Enum
		eEnum = dom.createElement("Enum");
		eEnumeration.appendChild(eEnum);
		eEnum.setAttribute("value", "POSIXlt");
		eEnum.setAttribute("resourceKey", "DatetimeConversionType.POSIXlt");

		// Status Codes
		Element eStatusCodes = dom.createElement("StatusCodes");
		rootEl.appendChild(eStatusCodes);

		Element eStatusCode = dom.createElement("StatusCode");
		eStatusCodes.appendChild(eStatusCode);
		eStatusCode.setAttribute("messageKey", "exceptionOccured.LABEL");
		eStatusCode.setAttribute("status", "error");
		eStatusCode.setAttribute("code", "1");

		// Container Type(s)
		Element eContainerTypes = dom.createElement("ContainerTypes");
		rootEl.appendChild(eContainerTypes);

		// model container
		Element eModelContainer = dom.createElement("ContainerType");
		eContainerTypes.appendChild(eModelContainer);
		eModelContainer.setAttribute("id", "model_container");
		eModelContainer.setAttribute("mimeType", "txt");
		eModelContainer.setAttribute("resourceKey", "");
		eModelContainer.setAttribute("fileSuffix", "");

		// output xml container
		Element eOutputXmlContainer = dom.createElement("ContainerType");
		eContainerTypes.appendChild(eOutputXmlContainer);

		eOutputXmlContainer.setAttribute("id", "outputxml_container");
		eOutputXmlContainer.setAttribute("mimeType", "txt");
		eOutputXmlContainer.setAttribute("resourceKey", "");
		eOutputXmlContainer.setAttribute("fileSuffix", "");

		// Build RBuilder Component
		Element rbComponent = dom.createElement("Component");
		rootEl.appendChild(rbComponent);
		rbComponent.setAttribute("id", "rbuilder");	

		// Build RBuilder Component/Capabilities
		Element rbCapabilities = dom.createElement("Capabilities");
		rbComponent.appendChild(rbCapabilities);
		Comment commentCons = dom.createComment("Consumer");
		// Capabilities here holds only an XML comment, not a Consumer element as in the routput
		// component.
		rbCapabilities.appendChild(commentCons);

		// Build RBuilder Component/Properties
		Element rbProperties = dom.createElement("Properties");
		rbComponent.appendChild(rbProperties);

		// RBuilder Component: Properties: build_syntax / score_syntax
		Element rbBuildSynProp = dom.createElement("Property");
		rbProperties.appendChild(rbBuildSynProp);
		rbBuildSynProp.setAttribute("name", "build_syntax");
		rbBuildSynProp.setAttribute("defaultValue", "");
		rbBuildSynProp.setAttribute("valueType", "string");

		// The builder declares its own build and score syntax, so createModuleProperties is called
		// with true to skip the plain syntax property.
		Element rbScoreSynProp = dom.createElement("Property");
		rbProperties.appendChild(rbScoreSynProp);
		rbScoreSynProp.setAttribute("name", "score_syntax");
		rbScoreSynProp.setAttribute("defaultValue", "");
		rbScoreSynProp.setAttribute("valueType", "string");

		// RBuilder Component: Properties: convert_missing, convert_datetime,
		// and convert_datetime_class
		createModuleProperties(dom, rbProperties, true);

		// RBuilder Component/Containers
		Element rbContainers = dom.createElement("Containers");
		rbComponent.appendChild(rbContainers);

		Element reportContainer = dom.createElement("Container");
		rbContainers.appendChild(reportContainer);
		reportContainer.setAttribute("name", "ConsoleOutput");
		reportContainer.setAttribute("type", "r_console_container");
		reportContainer.setAttribute("usage", "output");
		reportContainer.setAttribute("runtimeProperty", "tmpReportFile");

		Element modelContainer = dom.createElement("Container");
		rbContainers.appendChild(modelContainer);
		modelContainer.setAttribute("name", "RModel");
		modelContainer.setAttribute("type", "r_model_container");
		modelContainer.setAttribute("usage", "output");
		modelContainer.setAttribute("runtimeProperty", "tmpModelFile");

		Element rbConstraints = dom.createElement("Constraints");
		rbComponent.appendChild(rbConstraints);

		// Build rOutput Component
		Element routComponent = dom.createElement("Component");
		rootEl.appendChild(routComponent);
		routComponent.setAttribute("id", "routput");

		// Build rOutput Component/Capabilities
		Element routCapabilities = dom.createElement("Capabilities");
		routComponent.appendChild(routCapabilities);

		Element routCons = dom.createElement("Consumer");
		routCapabilities.appendChild(routCons);

		// Build rOutput Component/Properties
		Element routProperties = dom.createElement("Properties");
		routComponent.appendChild(routProperties);

		// rOutput Component: Properties: syntax, convert_missing, convert_datetime,
		// and convert_datetime_class
		createModuleProperties(dom, routProperties, false);

		// routput Component/Containers
		Element routContainers = dom.createElement("Containers");
		routComponent.appendChild(routContainers);

		Element routputreportContainer = dom.createElement("Container");
		routContainers.appendChild(routputreportContainer);
		routputreportContainer.setAttribute("name", "ConsoleOutput");
		routputreportContainer.setAttribute("type", "r_console_container");
		routputreportContainer.setAttribute("usage", "output");
		routputreportContainer.setAttribute("runtimeProperty", "tmpReportFile");

		Element htmlOutputContainer = dom.createElement("Container");
		routContainers.appendChild(htmlOutputContainer);
		htmlOutputContainer.setAttribute("name", "HTMLOutput");
		htmlOutputContainer.setAttribute("type", "html_container");
		htmlOutputContainer.setAttribute("usage", "output");
		htmlOutputContainer.setAttribute("runtimeProperty", "tmpReportFile");

		Element textOutputContainer = dom.createElement("Container");
		routContainers.appendChild(textOutputContainer);
		textOutputContainer.setAttribute("name", "TextOutput");
		textOutputContainer.setAttribute("type", "text_container");
		textOutputContainer.setAttribute("usage", "output");
		textOutputContainer.setAttribute("runtimeProperty", "tmpReportFile");

		Element routConstraints = dom.createElement("Constraints");
		routComponent.appendChild(routConstraints);

		// Build RApplier Component 
		Element rblyComponent = dom.createElement("Component");
		rootEl.appendChild(rblyComponent);
		rblyComponent.setAttribute("id", "rapplier");

		// Build RApplier Component/Properties
		Element rblyProperties = dom.createElement("Properties");
		rblyComponent.appendChild(rblyProperties);

		// The applier declares only a syntax property and none of the conversion properties.
		Element rblySynProp = dom.createElement("Property");
		rblyProperties.appendChild(rblySynProp);
		rblySynProp.setAttribute("name", "syntax");
		rblySynProp.setAttribute("defaultValue", "");
		rblySynProp.setAttribute("valueType", "string");

		// RApplier Component/Containers
		Element rblyContainers = dom.createElement("Containers");
		rblyComponent.appendChild(rblyContainers);

		Element rblyModelContainer = dom.createElement("Container");
		rblyContainers.appendChild(rblyModelContainer);
		rblyModelContainer.setAttribute("name", "RModel");
		rblyModelContainer.setAttribute("type", "model_container");
		rblyModelContainer.setAttribute("usage", "output");
		rblyModelContainer.setAttribute("runtimeProperty", "tmpModelFile");

		Element rblyReportContainer = dom.createElement("Container");
		rblyContainers.appendChild(rblyReportContainer);
		rblyReportContainer.setAttribute("name", "ApplierConsoleOutput");
		rblyReportContainer.setAttribute("type", "r_console_container");
		rblyReportContainer.setAttribute("usage", "output");
		rblyReportContainer.setAttribute("runtimeProperty", "tmpReportFile");

		Element rblyConstraints = dom.createElement("Constraints");
		rblyComponent.appendChild(rblyConstraints);

		// Build RProcess Component 
		Element rprocessComponent = dom.createElement("Component");
		rootEl.appendChild(rprocessComponent);
		rprocessComponent.setAttribute("id", "rprocess");

		// Build RProcess Component/Properties
		Element rprocessProperties = dom.createElement("Properties");
		rprocessComponent.appendChild(rprocessProperties);
		// Passing false adds the plain syntax property ahead of the conversion properties.
		createModuleProperties(dom, rprocessProperties, false);

		// RProcess Component/Containers
		Element rprocessContainers = dom.createElement("Containers");
		rprocessComponent.appendChild(rprocessContainers);

		Element rprocessReportContainer = dom.createElement("Container");
		rprocessContainers.appendChild(rprocessReportContainer);
		rprocessReportContainer.setAttribute("name", "ApplierConsoleOutput");
		rprocessReportContainer.setAttribute("type", "r_console_container");
		rprocessReportContainer.setAttribute("usage", "output");
		rprocessReportContainer.setAttribute("runtimeProperty", "tmpReportFile");

		Element rprocessConstraints = dom.createElement("Constraints");
		rprocessComponent.appendChild(rprocessConstraints);

		// Build RInteractor Component
		Element rinteractorComponent = dom.createElement("Component");
		rootEl.appendChild(rinteractorComponent);
		rinteractorComponent.setAttribute("id", "rinteractor");

		// Build R Interactor / Properties
		Element rinteractorProperties = dom.createElement("Properties");
		rinteractorComponent.appendChild(rinteractorProperties);

		Element rinteractorSynProp = dom.createElement("Property");
		rinteractorProperties.appendChild(rinteractorSynProp);
		rinteractorSynProp.setAttribute("name", "syntax");
		rinteractorSynProp.setAttribute("defaultValue", "");
		rinteractorSynProp.setAttribute("valueType", "string");

		Element rinteractorHomeProp = dom.createElement("Property");
		rinteractorProperties.appendChild(rinteractorHomeProp);
		rinteractorHomeProp.setAttribute("name", "home");
		rinteractorHomeProp.setAttribute("defaultValue", "");
		rinteractorHomeProp.setAttribute("valueType", "string");

		Element rinteractorOutputDMProp = dom.createElement("Property");
		rinteractorProperties.appendChild(rinteractorOutputDMProp);
		rinteractorOutputDMProp.setAttribute("name", "output_datamodel");
		rinteractorOutputDMProp.setAttribute("defaultValue", "");
		rinteractorOutputDMProp.setAttribute("valueType", "string");

		Element rinteractorInputDMProp = dom.createElement("Property");
		rinteractorProperties.appendChild(rinteractorInputDMProp);
		rinteractorInputDMProp.setAttribute("name", "input_datamodel");
		rinteractorInputDMProp.setAttribute("defaultValue", "");
		rinteractorInputDMProp.setAttribute("valueType", "string");
	}
	
	/**
	 * Appends to arElem in this order: the plain syntax property when abIncludeSynPart is false,
	 * then convert_missing, convert_datetime and convert_datetime_class.
	 */
	private void createModuleProperties(Document arDOM, Element arElem, boolean abIncludeSynPart) {
		// convert_missing, convert_datetime, and convert_datetime_class
		// a plain syntax property is added only when abIncludeSynPart is false
		if (!abIncludeSynPart) {
			Element rbSynProp = arDOM.createElement("Property");
			arElem.appendChild(rbSynProp);
			rbSynProp.setAttribute("name", "syntax");
			rbSynProp.setAttribute("defaultValue", "");
			rbSynProp.setAttribute("valueType", "string");
		}

		Element rbConvMissProp = arDOM.createElement("Property");
		arElem.appendChild(rbConvMissProp);
		rbConvMissProp.setAttribute("name", "convert_missing");
		rbConvMissProp.setAttribute("defaultValue", "true");
		rbConvMissProp.setAttribute("valueType", "boolean");

		Element rbConvDTProp = arDOM.createElement("Property");
		arElem.appendChild(rbConvDTProp);
		rbConvDTProp.setAttribute("name", "convert_datetime");
		rbConvDTProp.setAttribute("defaultValue", "false");
		rbConvDTProp.setAttribute("valueType", "boolean");

		Element rbConvDTCProp = arDOM.createElement("Property");
		arElem.appendChild(rbConvDTCProp);
		rbConvDTCProp.setAttribute("name", "convert_datetime_class");
		// The default must be one of the Enum values declared under DatetimeConversionType.
		rbConvDTCProp.setAttribute("defaultValue", "POSIXct");
		// No valueType is set here; type names the enumeration declared in CommonObjects.
		rbConvDTCProp.setAttribute("type", "DatetimeConversionType");	

	}

}
