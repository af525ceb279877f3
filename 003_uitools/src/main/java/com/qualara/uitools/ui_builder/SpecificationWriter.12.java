/*
 * Writes the files a dialog definition needs onto disk: a UTF-8 properties file from the resource
 * map, a module messages file, raw language files, and copies of help, custom-properties and icon
 * files placed in a target folder. Each writer returns a boolean and adds a formatted message to
 * mWarnings when it fails, instead of throwing, so callers can keep going and report every problem
 * afterwards. Most writers read their source name from a DialogDefinition and end in writeFile.
 * With bForce set and a source given as a full path, they replace the definition's stored name
 * with the bare file name. Separate helpers build schema-validating DOM parsers and serialize a
 * DOM to a stream.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.util.TraceSettings;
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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class SpecificationWriter {
	private DialogDefinition mDialogDef;
	
	/**
	 * Each entry becomes one key=value line in the file written by writeResources, in HashMap
	 * iteration order, which is unspecified.
	 */
	private HashMap<String, String> mResMap = new HashMap<String, String>();
	/**
	 * Collects one formatted message per failed write, with the failing path substituted into a
	 * localized format string.
	 */
	private Vector<String> mWarnings = new Vector<String>();
	/**
	 * Help name that writeHelpFile treats as needing no copy; it returns true at once when the
	 * dialog's help name equals this exactly.
	 */
	private static String DEFAULT_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";
	/**
	 * Serializes the DOM as-is with a default identity Transformer, with no output properties set;
	 * any failure is printed and reported only as false.
	 */
	private boolean writeDom(Document dom, OutputStream os)
	{
		try
		{
			Source source = new DOMSource(dom);
			Result result = new StreamResult(os);
			Transformer xFormer = TransformerFactory.newInstance().newTransformer();
			xFormer.transform(source, result);							
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;			
		}	
		return true;
	}

	/**
	 * Returns null if the factory rejects a setting. For example, setAttribute throws
	 * IllegalArgumentException on a parser that lacks these schema properties, and that exception
	 * is caught here.
	 */
	private DocumentBuilder preCreateDocument()
	{
		DocumentBuilder docBuilder = null;
		try
		{
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// Schema validation needs setValidating(true) as well; the external-schemaLocation
			// pairs the extension namespace with the schema to check against.
			docFactory.setAttribute("http://apache.org/xml/features/validation/schema", true);
			docFactory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", 
					"http://vendor.example/mining/extensions http://xml.vendor.example/mining/extensions/CLEFSpecificationFile.xsd");
			docFactory.setValidating(true);
			docFactory.setNamespaceAware(true);
			docFactory.setIgnoringElementContentWhitespace(true);
			docFactory.setIgnoringComments(true);	
			docBuilder = docFactory.newDocumentBuilder();
			docBuilder.setErrorHandler(null);		
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return docBuilder;
	}
	
	/**
	 * Same as preCreateDocument, except the schema location is built from xsdFileName. For
	 * example, a name "abc" maps to ".../stats/extension/abc.xsd", so the name must be given
	 * without its extension.
	 */
	private DocumentBuilder preCreateCFDocument(String xsdFileName)
	{
		DocumentBuilder docBuilder = null;
		try
		{
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			docFactory.setAttribute("http://apache.org/xml/features/validation/schema", true);
			docFactory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", 
					"http://xml.vendor.example/stats/extension http://xml.vendor.example/stats/extension/" + xsdFileName + ".xsd");
			docFactory.setValidating(true);
			docFactory.setNamespaceAware(true);
			docFactory.setIgnoringElementContentWhitespace(true);
			docFactory.setIgnoringComments(true);	
			docBuilder = docFactory.newDocumentBuilder();
			docBuilder.setErrorHandler(null);		
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return docBuilder;
	}

    /**
     * Writes <dialogId>.properties in baseFolder. An existing file is kept and counts as success
     * unless bForce is true, so a failed write is the only way to get false.
     */
    private boolean writeResources(String baseFolder, boolean bForce)
    {
    	String fileName = mDialogDef.getDialogId() + ".properties";
    	String pathName = baseFolder + File.separator + fileName;
    	File f = new File(pathName);
    	if (f.exists())
    	{
    		if (!bForce)
    			return true;
    	}
    	boolean res = false;
        OutputStreamWriter osw = null;
        try
        {
        	FileOutputStream fos = new FileOutputStream(pathName, false);
            // The UTF-8 byte order mark goes straight to the raw stream before the writer wraps
            // it, so it is the first thing in the file.
            byte []utf8HeaderArray = { (byte)0xEF, (byte)0xBB, (byte)0xBF };
            fos.write(utf8HeaderArray);
        
            // Falls back to "Windows" when os.name is unset, which selects CRLF line endings.
            final String osName = System.getProperty("os.name", "Windows");
    		String sLineSeparator = osName.toLowerCase().startsWith("win") ? "\r\n" : "\n";
            osw = new OutputStreamWriter(fos, "UTF-8");

            osw.write(String.format("%s%s", sLineSeparator, sLineSeparator));        	
            osw.write(String.format("#/***********************************************************************%s", sLineSeparator));
            osw.write(String.format("# * Licensed Materials - Property of Example Corp%s", sLineSeparator));
            osw.write(String.format("# *%s", sLineSeparator));
            osw.write(String.format("# * Example Products: Statistics Common%s", sLineSeparator));
            osw.write(String.format("# *%s", sLineSeparator));
            // The year comes from the current date at write time, so files written in different
            // years get different headers.
            osw.write(String.format("# * (C) Copyright Example Corp. 1989, %d%s", Calendar.getInstance(Locale.US).get(Calendar.YEAR), sLineSeparator));
            osw.write(String.format("# *%s", sLineSeparator));
            osw.write(String.format("# * US Government Users Restricted Rights - Use, duplication or disclosure%s", sLineSeparator));
            osw.write(String.format("# * restricted by GSA ADP Schedule Contract with Example Corp.%s", sLineSeparator));
            osw.write(String.format("# ************************************************************************/%s%s", sLineSeparator, sLineSeparator));

            osw.write(String.format("# Language properties for %s%s", mDialogDef.getDialogId(), sLineSeparator));
            osw.write(String.format("# NLS_MESSAGEFORMAT_NONE.%s", sLineSeparator));        	
            osw.write(String.format("# NLS_ENCODING=UTF-8.%s%s", sLineSeparator, sLineSeparator));
            
	        // Keys and values are written exactly as stored, with no properties-format escaping,
	        // so the map must already hold file-ready text.
	        for (Iterator<Map.Entry<String, String>> it = mResMap.entrySet().iterator(); it.hasNext();)
	        {
	        			Map.Entry<String, String> entry = it.next();
	        			String sKey = entry.getKey();
	        			String sValue = entry.getValue();
	        			osw.write(String.format("%s=%s%s", sKey, sValue, sLineSeparator));
	        }
	        res = true;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
        finally
        {
        		// Closing the writer also flushes and closes the underlying FileOutputStream; osw
        		// stays null only if the stream or writer could not be created.
        		try
			{
				if (null != osw)
					osw.close();				
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}        	
        }
        if (!res)
        {
	    		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
	    		mWarnings.add(String.format(fmt, pathName));	    		
        }
        return res;
    }
    
    /**
     * Same existence and bForce rule as writeResources, but the file name is fixed and the content
     * is one hard-coded entry with no byte order mark or header.
     */
    private boolean writeModuleMessages(String baseFolder, boolean bForce)
    {
    	String pathName = baseFolder + File.separator + "messages.properties";
    	File f = new File(pathName);
    	if (f.exists())
    	{
    		if (!bForce)
    			return true;
    	}
    	boolean res = false;
        OutputStreamWriter osw = null;
        try
        {
        	FileOutputStream fos = new FileOutputStream(pathName, false);
            osw = new OutputStreamWriter(fos, "UTF-8");
            // The "\n" sits at the end of the value, so the single line ends with LF on every
            // platform.
            osw.write(String.format("%s=%s", "exceptionOccured.LABEL", "An exception occurred\n"));
            res = true;
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
        finally
        {
        		try
			{
				if (null != osw)
					osw.close();				
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}        	
        }
        if (!res)
        {
	    		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
	    		mWarnings.add(String.format(fmt, pathName));	    		
        }
        return res;
    }
    
    /**
     * Each map key is used as a file name relative to baseFolder, and its buffer is written out
     * as-is. The result stays true whatever happens, so a failed file shows up only as a warning.
     */
    private boolean writeLanguageFiles(String baseFolder)
    {
    		boolean res = true;
    		HashMap<String, ByteBuffer> langRes = mDialogDef.getLanguageResources();
        for (Iterator<Map.Entry<String, ByteBuffer>> it = langRes.entrySet().iterator(); it.hasNext();)
        {
        			Map.Entry<String, ByteBuffer> entry = it.next();
        			String fileName = baseFolder + File.separator + entry.getKey();
        			boolean bResult = writeLanguageFile(fileName, entry.getValue());
        			if (!bResult)
        			{
        		    		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_LANG_FILE");
        		    		mWarnings.add(String.format(fmt, fileName));
        			}
        }
    	return res;
    }
    
    private boolean writeLanguageFile(String languageFile, ByteBuffer bb)
    {
    		boolean bResult = false;
    		try
		{
			// Creates or truncates the file and writes the buffer's whole backing array.
			FileOutputStream fos = new FileOutputStream(languageFile);
			fos.write(bb.array());
			fos.close();
			bResult = true;
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
    		return bResult;
    }
    
    /**
     * Copies help files for the main dialog first, then for each sub-dialog button on the current
     * panel, in panel order. It stops at the first failure, so later sub-dialogs are left
     * untouched.
     */
    private boolean writeHelpFiles(String targetFolder, boolean bForce)
    {
    		boolean bResult = writeHelpFile(mDialogDef, targetFolder, bForce);
    		if (bResult)
    		{
	        int panelItemCnt = mDialogDef.getCurrentPanel().getElementCount(); 
	        for (int nPanelItem=0; nPanelItem < panelItemCnt; nPanelItem++)
	        {
	    	        	PanelElementDefinition ped =  mDialogDef.getCurrentPanel().getPanelElement(nPanelItem);
	        			if (ped instanceof SubDlgButtonDefinition)
	        			{
	        				SubDlgButtonDefinition sbdd = (SubDlgButtonDefinition)ped;
	        				DialogDefinition dd = sbdd.getDialogDefinition();
	        				bResult = writeHelpFile(dd, targetFolder, bForce);
	        				if (!bResult)
	        					break;
	        			}
	        }
    		}
		return bResult;
    }
    
    /**
     * Copies all files that match the dialog's help file into targetFolder. An empty, null or
     * default help name needs no work and returns true.
     */
    private boolean writeHelpFile(DialogDefinition dd, String targetFolder, boolean bForce)
    {
        String helpFile = dd.getHelpFileName();
        if (null == helpFile || helpFile.length() == 0)
        		return true;
        if (helpFile.equals(DEFAULT_HELP))
			return true;
		String helpFileName = helpFile;
		String helpFilesFolder = null;
        // A name with no separator is resolved under the deployment folder in a subfolder named
        // after the dialog. A sub-dialog uses its parent's id, so it shares the parent's folder.
        boolean iHaveFullName = helpFile.contains(File.separator);
        if (!iHaveFullName)
        {
        		String baseFolder = !dd.isSubDialog() ? dd.getDialogId() : dd.getParentDefinition().getDialogId();
	         helpFilesFolder = getDeploymentFolder() + File.separator + baseFolder;
	         helpFileName =   helpFilesFolder + File.separator + helpFile;
        }
        else
        {
        		int sep = helpFile.lastIndexOf(File.separator);
        		helpFilesFolder = helpFile.substring(0, sep);
        }
        
        // Copies every file in the folder that shares the help file's base name and extension
        File helpFileDir = new File(helpFilesFolder);
        // listFiles returns null when the folder does not exist, is not a directory or cannot be
        // read; that case is recorded as a warning and nothing is copied.
        File []helpFiles = helpFileDir.listFiles(new HelpFileFilter(helpFileName));	
        boolean bJobDone = true;
        if (null == helpFiles)
        {
        	String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
        	mWarnings.add(String.format(fmt, helpFileName));
        	helpFiles = new File[0];
        	bJobDone = false;
        }
        for (File f : helpFiles)
        {
        		boolean bWriteOk = writeFile(f.getAbsolutePath(), targetFolder);
        		if (!bWriteOk)
        		{
        	    		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
        	    		mWarnings.add(String.format(fmt, f.getAbsolutePath()));
        	    	bJobDone = false;        			
        		}
        }
        
        // Only after every copy succeeds does a forced full-path name get cut down to its bare
        // file name. Later runs then resolve it through the deployment-folder branch above.
        if (bJobDone)
        {
        if (bForce && iHaveFullName)
        	dd.setHelpFileName(new File(helpFileName).getName());     	
        }
        return bJobDone;
    }
    
    /**
     * Matches files by the help file's base name and extension. For example, "docs/index.htm"
     * gives prefix "index" and suffix ".htm", which accepts "index.htm" and "index_de.htm" but not
     * "index.pdf".
     */
    class HelpFileFilter implements FilenameFilter
    {
    		private String namePrefix;
    		private String nameSuffix;
    		
    		public HelpFileFilter(String fileName)
    		{
    			// lastIndexOf returns -1 when there is no separator, so adding 1 keeps the whole
    			// string as the name.
    			String theName = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
    			int idx = theName.lastIndexOf(".");
    			namePrefix = theName.substring(0, idx);
    			nameSuffix = theName.substring(idx);
    		}
    		public boolean accept(File dir, String name)
    		{
    			return name.startsWith(namePrefix) && name.endsWith(nameSuffix);    			
    		}
    	
    }

    /**
     * A bare custom file name is looked up in the UI extensions folder, in a subfolder named after
     * the dialog id, and then copied into targetFolder.
     */
    private boolean writeCustomFile(DialogDefinition dd, String targetFolder, boolean bForce)
    {
        String customFile = dd.getCustomPropertiesFile();
        if (null == customFile || customFile.length() == 0)
        		return true;
        
		boolean iHaveFullName = customFile.contains(File.separator);
        if (!iHaveFullName)
        {
        		String extensionFolderName = SpecificationBuilder.getUIExtensionsFolderPath();
	         String customSubFolder = extensionFolderName + File.separator + dd.getDialogId(); 
	         customFile = customSubFolder + File.separator + customFile;
        }
        boolean res = writeFile(customFile, targetFolder);
        if (!res)
        {
    		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
    		mWarnings.add(String.format(fmt, customFile));        	
        }        
        // The stored name is shortened only when the copy worked, bForce is set and the name was
        // given as a full path.
        if (res && bForce && iHaveFullName)
        	dd.setCustomPropertiesFile(new File(customFile).getName());     	
        return res;
    }
    
    private boolean writeCommandIconFile(DialogDefinition dd, String targetFolder, boolean bForce)
    {
        String iconFile = dd.getCommandLocation().getIconName();
        if (null == iconFile || iconFile.length() == 0)
        		return true;	
        
		boolean iHaveFullName = iconFile.contains(File.separator);		
        
        if (!iHaveFullName)
        {
        		// A bare icon name is taken to be already in targetFolder. The resulting path
        		// starts with targetFolder, so writeFile makes no copy and returns true.
        		String helpFileSubFolder =  targetFolder + File.separator;

        		iconFile = helpFileSubFolder + iconFile;
        }

        boolean res = writeFile(iconFile, targetFolder);

        if (!res)
        {
        		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
        		mWarnings.add(String.format(fmt, iconFile));
        }
        
        if (res && bForce && iHaveFullName)
        	dd.getCommandLocation().setIconName(new File(iconFile).getName());    	

        return res;
    }
    
    /**
     * Node icons go into an "images" subfolder of targetFolder, not into targetFolder itself.
     */
    private boolean writeNodeIconFile(DialogDefinition dd, String targetFolder, boolean bForce)
    {
        String iconFile = dd.getNodeIconFile();
        if (null == iconFile || iconFile.length() == 0)
        		return true;
        
		boolean iHaveFullName = iconFile.contains(File.separator);		
        
        if (!iHaveFullName)
        {
	        // As with command icons, a bare name is resolved against targetFolder. For example,
	        // "t/node.gif" starts with "t", so writeFile copies nothing into "t/images" and
	        // returns true.
	        String helpFileSubFolder =  targetFolder + File.separator;
	        iconFile = helpFileSubFolder + iconFile;
        }
        boolean res = writeFile(iconFile, targetFolder + File.separator + "images");
        if (!res)
        {
	    		String fmt = UIToolResUtil.getString("IDS_CANT_WRITE_FILE");
	    		mWarnings.add(String.format(fmt, iconFile));        	
        }     
        if (res && bForce && iHaveFullName)
        	dd.setNodeIconFile(new File(iconFile).getName());        
        return res;
    }
    
    // Copies the source file into the target folder; bare names and files already there need no copy
    private boolean writeFile(String fullPathSourcePath, String targetFolder)
    {   	
    	// Only a path with a separator that lies outside targetFolder is copied. For example, with
    	// targetFolder "out", "src/a.htm" is copied to "out/a.htm", while "a.htm" and "out/a.htm"
    	// return true without any I/O. The check is a plain string-prefix test.
    	if (fullPathSourcePath.contains(File.separator) && !fullPathSourcePath.startsWith(targetFolder))
    	{
    		File sourceFile = new File(fullPathSourcePath);
    		if (!sourceFile.exists())
    			return false;
    		String fileName = sourceFile.getName();
    		
    		File targetFile = new  File(targetFolder + File.separator + fileName);
        
    		FileInputStream fis = null;
    		FileOutputStream fos = null;
    		try
    		{			
    			File targetFileDir = new File(targetFolder);
    			if (!targetFileDir.exists())
    			{
    				// mkdir creates only the last folder level, so a missing parent makes this
    				// return false. The finally block still runs, but both streams are null at
    				// this point.
    				if (!targetFileDir.mkdir())
    					return false;
    			}
    			else
    				if (!targetFileDir.isDirectory())
    					return false;
    			
    			fis = new FileInputStream(sourceFile);
    			fos = new FileOutputStream(targetFile);
    			int bytesRead = 0;
    			byte buffer[] = new byte[4096];
    			// Copies in 4 KB chunks and writes only the bytesRead count, so the final partial
    			// chunk adds no stray bytes. An existing target file is truncated first.
    			while ((bytesRead = fis.read(buffer)) != -1)
    			{
    				fos.write(buffer, 0, bytesRead);
    			}
    			
    			// Returning from inside the try still runs the finally block, so both streams are
    			// closed before the method returns.
    			return true;
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();	
    		}
    		finally
    		{    			
    			if (null != fis)
    			{
    				try
					{
						fis.close();
					}
					catch (IOException e)
					{
						// Close failures are only traced, so a copy that has already finished
						// still counts as successful.
						TraceSettings.trace1("Can't close source help file", 15);
					}
    			}
    			if (null != fos)
    			{
    				try
					{
						fos.close();
					}
					catch (IOException e)
					{
						TraceSettings.trace1("Can't close target help file", 15);
					}    				
    			}
    		}
    		return false;
    	}
    	else
    		return true;
    	
    }

    
    /**
     * Maps the flag to one of two version strings: "8.0" when true and "1.0" otherwise.
     */
    private String getVersion(boolean isNewVersion)
    {
    		String version = "1.0";
    		if (isNewVersion)
    			version = "8.0";
    		return version;
    }
}
