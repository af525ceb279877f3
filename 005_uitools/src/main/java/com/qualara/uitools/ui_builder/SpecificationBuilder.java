/*
 * Turns a parsed extension XML document into a DialogDefinition for the dialog editor, and
 * supplies static helpers that find or create extension and custom-dialog folders and detect file
 * formats. There are two parsers: the classic one starts at a Node element and reads
 * labelKey-style attributes, and the CF one starts at a Feature element and looks labels up as
 * resourceKey plus .LABEL, .TOOLTIP or .MNEMONIC. Both load the properties bundle into mResources
 * first, then the menu location, then the panels, because every label lookup reads mResources.
 * Controls are placed through a shared Point grid cursor, so the order of children in the XML
 * decides where they land.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ColorPickerDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator;
import com.qualara.uitools.ui_builder.definition.CommandLocation.InstallToFrame;
import com.qualara.uitools.ui_builder.definition.ControlCondition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition.QuoteHandlingType;
import com.qualara.uitools.ui_builder.definition.DatasetSelectorDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition.DisplayType;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition.SeparatorType;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterItem;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterType;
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
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TableColItem;
import com.qualara.uitools.ui_builder.definition.TableColItem.ColContentType;
import com.qualara.uitools.ui_builder.definition.TableDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <b>Description:</b><br>
 * This class is used to parse a extension.xml and create the DialogDefinition from the UIBuilder perspective.
 * This class should only be called when an custom dialog is loaded to be preview or edited in the UIBuilder.
 */
public class SpecificationBuilder
{
	//Stats extensions can be found in the main Stats install (installation folder)
    private final static String EXT_FOLDER_PATH = "ext" + File.separator + "lib";
    /**
     * Names of the classic and EX environment variables that list extra custom-dialog folders;
     * getSecondaryExtensionFolders reads both and its flag decides which list comes first.
     */
    private static final String PATH_ENV_VAR_NAME = "SPSS_CDIALOGS_PATH";
    private static final String EX_PATH_ENV_VAR_NAME = "SPSSEX_CDIALOGS_PATH";

    /**
     * Names of the classic and EX environment variables that list extra extension folders, read by
     * getEnvVarExtensionFolders in the order its flag picks.
     */
    private static final String EXTENSIONS_PATH = "SPSS_EXTENSIONS_PATH";
    private static final String EX_EXTENSIONS_PATH = "SPSSEX_EXTENSIONS_PATH";

    /**
     * Windows environment variable that gives the all-users application data root; only the
     * ForAllUsers helpers read it, and only on Windows.
     */
    private static final String APP_DATA_FOR_ALLUSERS = "ALLUSERSPROFILE";

	/**
	 * Help links treated as placeholders: isDefaultHelp compares against them by exact string, and
	 * the CF parsers store an empty help file name instead of resolving them.
	 */
	private static String[] DEFAULT_HELP = new String[]{"[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton",
														"[nativeHelp][com.ibm.spss.???.doc/clementine]???"};

    /**
     * Cached result: it stays null until the first getSpecification call builds it, and later
     * calls return the same object without reading the DOM again, whatever arguments they pass.
     */
    private DialogDefinition mDialogDef;
    /**
     * The CF path changes this DOM: reOrderPanelElements moves children and deletes the left,
     * middle and right sub panels. A second parse of the same Document therefore sees a different
     * tree.
     */
    private Document mDom;
    /**
     * Folder that holds the extension XML; bare file names for help pages, properties files and
     * icons are resolved against it.
     */
    private String mExtensionsPath;

    /**
     * Loaded bundle strings. getLabel, getCFLabel and the other lookups call getProperty on it
     * directly, so it must be non-null whenever panels are parsed; both build methods assign it
     * before parsing.
     */
    private Properties mResources;
    /**
     * Locale used to pick a language-specific properties file, trying language plus country before
     * language alone.
     */
    private Locale mLocale;

    /**
     * Static list shared by every instance and replaced by each constructor. isEmptySubPanel
     * treats a panel whose id is in this list and that has no border title as a plain layout
     * wrapper and flattens it into its parent.
     */
    private static Vector<String> sPanelId = null;

    /**
     * Last path segment of every version-specific application data folder built below;
     * setMajorVersion changes it for all instances, so it must be set before any path helper runs.
     */
    private static String MAJOR_VER = "22";

    /**
     * Uses the JVM default locale to choose the localized properties file.
     */
    public SpecificationBuilder(Document dom, String extensionsPath)
    {
        this(dom, extensionsPath, Locale.getDefault());
    }

    /**
     * Only stores its arguments; no parsing happens until getSpecification is called.
     */
    public SpecificationBuilder(Document dom, String extensionsPath, Locale priLocale)
    {
        mDom = dom;
        mExtensionsPath = extensionsPath;
        mLocale = priLocale;
        mDialogDef = null;
        
        // Rebuilds the static id list on every construction, so the newest instance's list is the
        // one all instances use.
        sPanelId = new Vector<String>();
        sPanelId.add("leftPanel");
        sPanelId.add("middlePanel");
        sPanelId.add("rightPanel");
        sPanelId.add("ButtonPanel");
    }

    /**
     * Always uses the classic parser on the first call. Later calls return the cached result even
     * when given a different appType.
     */
    public DialogDefinition getSpecification(AppType appType)
    {
        if(mDialogDef == null)
            buildDialogDefinition(appType);

        return mDialogDef;
    }

    /**
     * A true supportsClassic selects the classic parser, which needs a Node root element; false
     * selects the CF parser, which needs a Feature element. Only the first call parses.
     */
    public DialogDefinition getSpecification(boolean supportsClassic, AppType appType)
    {
        if(mDialogDef == null)
        {
            if(supportsClassic)
                buildDialogDefinition(appType);
            else
                buildCFDialogDefinition(appType);
        }

        return mDialogDef;
    }
    
    /**
     * Static setter: paths computed after this call end in the new value, and paths computed
     * earlier are not changed.
     */
    public static void setMajorVersion(String v) {
    	MAJOR_VER = v;
    }

    /**
     * Return path to statistics ext/lib/ folder.
     *
     * @return
     */
    public static String getUIExtensionsFolderPath()
    {
    	// The first home property wins; the second is read only when the first is missing. If both
    	// are missing, string concatenation turns the null into the text null, which gives a
    	// relative path.
    	String statsHome = System.getProperty("std_deployment.home");
		if (statsHome == null)
			statsHome = System.getProperty("statistics.home");
        String extensionsPath = statsHome + File.separator + EXT_FOLDER_PATH;
        File path = new File(extensionsPath);
        // The path is returned whether or not the folder could be created. mkdirs reports failure
        // by returning false, so the catch only sees thrown errors such as a SecurityException.
        if(!path.exists())
        {
            try
            {
                path.mkdirs();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        return extensionsPath;
    }

    /**
     * Current-user variant; it passes false as the allUsers flag.
     */
    public static String getAppDataCustomCFEFolderPath() {
    	return getAppDataCustomCFEFolderPath(false);
    }
    
    /**
     * Builds a fixed subfolder under the deployment folder that SpecificationWriter returns for
     * the chosen scope, creates it if missing and returns the path even if creation failed.
     */
    public static String getAppDataCustomCFEFolderPath(boolean allUsers)
    {
    	String userDepFolder = SpecificationWriter.getDeploymentFolder(allUsers);
        String extensionsPath = userDepFolder + File.separator + "spss.enhanced";
        File path = new File(extensionsPath);
        if(!path.exists())
        {
            try
            {
                path.mkdirs();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        return extensionsPath;
    }

    /**
     * Returns an array of secondary (i.e. non-extensions) extension folder paths based on
     * Stats-defined environment variables. Like the primary extensions location, these
     * secondary folders may contain extension folders.
     * <p>
     * The order of the paths is however Stats thinks is best. Obviously, for paths which are not
     * related to eachother (i.e. whos content does not collide), this is not important. However 
     * if the paths may contain folders with related content, this ordering  may be important.  
     * 
     * @return
     * <p>
     */
    public static String[] getSecondaryExtensionFolders( ){
        // Default order puts the EX variable's folders before the classic ones.
        return getSecondaryExtensionFolders(true);
    }

    /**
     * The flag only swaps which variable is read first; the tokenizer keeps left-to-right order,
     * so the preferred variable's folders come first in the result.
     */
    public static String[] getSecondaryExtensionFolders( boolean bPreferEX )
    {
        String envPath, envPathClassic;
        
        if (bPreferEX) {
            envPath = System.getenv(EX_PATH_ENV_VAR_NAME);
            envPathClassic = System.getenv(PATH_ENV_VAR_NAME);
            
        } else {
            envPath = System.getenv(PATH_ENV_VAR_NAME);
            envPathClassic = System.getenv(EX_PATH_ENV_VAR_NAME);
        }
        
        // The separator comes from the OS name: names starting with win or Win use a semicolon,
        // all others a colon, and Windows is assumed when the property is missing. For example, on
        // Linux "/a:/b" splits into /a and /b.
        String osName = System.getProperty("os.name", "Windows");
        String sep = null;
        if(!osName.startsWith("win") && !osName.startsWith("Win")){
            sep = ":";
        }else{
            sep = ";";
        }
        // A missing primary variable becomes empty, so the other list can be appended after a
        // leading separator. StringTokenizer skips empty tokens, so ";C:\x" still yields only
        // C:\x.
        if( envPath == null ){
            envPath = "";
        }
        if(envPathClassic != null){
  	      envPath += sep + envPathClassic;
        }
        // macOS only: a CustomDialogs folder under the folder named by a system property is
        // created when needed and added to the search list.
        if (System.getProperty("os.name").startsWith("Mac OS"))
        {
        	// The home directory gets a trailing separator so the relative folder property can be
        	// appended directly.
        	String homeDir = System.getProperty("user.home");
        	String macCustomDialog = System.getProperty("mac_std_deployment.home");
        	if (macCustomDialog != null)
        	{
        		if (!homeDir.endsWith(File.separator))
        			homeDir += File.separator;
        		
            	// When the app-type property is missing or equals the compared literal, bStats is
            	// true and the folder property is used as it is; any other app type puts the
            	// folder under the user's home.
            	String appName = System.getProperty("versioninfo.apptype");
            	boolean bStats = false;
            	if  (appName != null && 
            			appName != "" && 
            			!appName.equals("SPSS_PREM"))
            		bStats = false;
            	else 
            		bStats = true;
            	
            	//other application types keep the folder under the user's home
            	if (!bStats)
            		macCustomDialog = homeDir + macCustomDialog;
            	
        		// The base folder is created and made owner-writable before its CustomDialogs
        		// child, because that child's path depends on it.
        		File appDataDir = new File(macCustomDialog);
        		if (!appDataDir.exists())
        		{
        			try
        			{
        				appDataDir.mkdirs();
        				unixMakeFileWritable(appDataDir);
        			}
        			catch (Exception e)
        			{
        				e.printStackTrace();
        			}
        		}
        		
        		// The CustomDialogs subfolder is what actually goes into the search list.
        		String newPath = macCustomDialog + File.separator + "CustomDialogs"; 
        		File newPathFile = new File(newPath);
        		if (!newPathFile.exists())
        		{
        			try
        			{
        				newPathFile.mkdirs();
        				unixMakeFileWritable(newPathFile);
        			}
        			catch (Exception e)
        			{
        				e.printStackTrace();
        			}
        		}
        		
        		// The new folder is joined with a colon; on macOS the separator chosen above is
        		// also a colon, so the tokenizer below splits it off as its own entry.
        		if (envPath == null)
        			envPath = newPath;
        		else
        			envPath += ":" + newPath;
        	}
        }
        
        if (envPath == null)
            return new String[0];
       	
        // Only existing directories are kept, as absolute paths. Other entries are traced and
        // dropped, and duplicates are kept in their original order.
        Vector<String> validPaths = new Vector<String>();
        StringTokenizer st = new StringTokenizer( envPath, sep, false);
        while( st.hasMoreTokens() ){
            String path = st.nextToken();
            File pathName = new File( path );
            if (pathName.exists() && pathName.isDirectory())
                validPaths.add( pathName.getAbsolutePath() );
            else
            	TraceSettings.trace1( "--> Bad dialog search path: " + path, TraceSettings.TRACE_UI );
        }

        return validPaths.toArray( new String[ validPaths.size() ] );
    }
    
    /** 
     * Make the given file or directory writable by its owner on Unix like systems.
     * 
     * @param targetFolder
     */
    private static void unixMakeFileWritable(File targetFolder){
    	try {
			// Attempt to perform chmod 755 <folder>
			String[] cmd = new String[] { "chmod", "755", targetFolder.getCanonicalPath() };
			// exec starts chmod without waiting for it or reading its output, so the mode may not
			// yet be changed when this method returns. Any failure, including a missing chmod
			// command, is only printed.
			Runtime.getRuntime().exec(cmd);
		} catch (Throwable t) {
			t.printStackTrace();
		}
    }

	/**
	 * Walks depth first and calls setWritable(true, false) on every file and folder; false for
	 * ownerOnly grants write access to all users, not just the owner.
	 */
	public static void unixMakeFileWritableRecursive( File topFolder ){
        if (topFolder.isDirectory()){
        	File[] files = topFolder.listFiles();
        	for (File f : files) {
        		if (f.isDirectory()){
        			f.setWritable(true, false);
        			unixMakeFileWritableRecursive(f);
        		} else {
        			f.setWritable(true, false);
        		}
        	}
        } else if (topFolder.isFile()){
        	topFolder.setWritable(true, false);
        }
	}


    /**
     * Returns array of paths to extension (NOT custom dialog folders) folders described in
     * the SPSS_EXTENSIONS_PATH and SPSSEX_EXTENSIONS_PATH env vars.
     * Like the extensions folder in the STATS_HOME dir, these folders may contain extension folders. 
     * <p>
     */
    public static String[] getEnvVarExtensionFolders() {
    	// Default order puts the EX variable's folders first.
    	return getEnvVarExtensionFolders(true);
    }
    
    /**
     * The flag only decides which variable's folders come first; the result holds only folders
     * that exist, as absolute paths.
     */
    public static String[] getEnvVarExtensionFolders(boolean bPreferEX){
    	
        String envPath = System.getenv( bPreferEX ? EX_EXTENSIONS_PATH : EXTENSIONS_PATH);
        String envPathClassic = System.getenv( bPreferEX ? EXTENSIONS_PATH : EX_EXTENSIONS_PATH) ;

    	
        // Neither variable set means there are no folders, and an empty array is returned rather
        // than null.
        if( envPath == null && envPathClassic == null){
            return new String[0];
        }
        Vector<String> validPaths = new Vector<String>();
        
        String osName = System.getProperty("os.name", "Windows");
        String sep = null;
        if(!osName.startsWith("win") && !osName.startsWith("Win")){
            sep = ":";
        }else{
            sep = ";";
        }
        
         // When only the second variable is set the string begins with a separator, which the
         // tokenizer skips as an empty token. For example, ";D:\ext" gives just D:\ext.
         String tempPath = (envPath != null)?envPath:"";
         tempPath += ((envPathClassic != null)? (sep + envPathClassic):"");
        StringTokenizer st = new StringTokenizer( tempPath, sep, false);
        while( st.hasMoreTokens() ){
            String path = st.nextToken();
            File pathName = new File( path );
            if (pathName.exists() && pathName.isDirectory())
                validPaths.add( pathName.getAbsolutePath() );
            else
            	TraceSettings.trace1( "--> Bad dialog search path: " + path, TraceSettings.TRACE_UI );
        }

        return validPaths.toArray( new String[ validPaths.size() ] );    	
    }

    /**
     * Returns the local application data folder of the current major version,
     * e.g. ...\AppData\Local\IBM\SPSS\Statistics\<version> on Windows.
     *
     * @return
     */
    public static String getLocalAppdataPath()
    {
    	// With no home directory, null is returned and no folder is created; the appdata helpers
    	// below check for that null.
    	String homeDir = System.getProperty("user.home");
    	if (null ==  homeDir || 0 == homeDir.length())
    		return null;

    	if (false == homeDir.endsWith(File.separator))
    		homeDir += File.separator;
    	
    	String newPath = null;
		// The base folder depends on the platform: Windows uses local application data, macOS uses
		// Library/Application Support, and every other system uses a hidden folder in the home
		// directory.
		String os = System.getProperty("os.name").toLowerCase();
		if (os.startsWith("win"))
		{
			// indexOf > 0 finds xp anywhere after the first character, as in "windows xp" where it
			// sits at index 8; those systems use the older Local Settings layout.
			if (os.indexOf("xp") > 0)
			{
				newPath = homeDir + "Local Settings" 
									+ File.separator + "Application Data" + File.separator;
			}
			else
			{
				// The LOCALAPPDATA variable is preferred; when it is missing or empty the usual
				// AppData\Local path under home is built instead.
				String appdataLocal = System.getenv("LOCALAPPDATA");
				if(appdataLocal != null && appdataLocal.length() > 0)
				{
					newPath = appdataLocal;
					if(!newPath.endsWith(File.separator))
						newPath += File.separator;
				}
				else
				    newPath = homeDir + "AppData" + File.separator + "Local" + File.separator;			
			}
			
			newPath = newPath + "IBM";
		}
		else if (os.startsWith("mac os x"))
		{
			newPath = homeDir + "Library" + File.separator + "Application Support" 
						+ File.separator + "IBM";
		}
		else //linux or other platform.
		{
			newPath = homeDir + ".IBM";
		}
		// Fixed vendor and product segments and MAJOR_VER are appended, so each major version gets
		// its own folder tree.
		newPath += File.separator + "SPSS" 
		+ File.separator + "Statistics" + File.separator + MAJOR_VER;
        File path = new File(newPath);
        // The folder is created on first use, and on systems other than Windows it is also opened
        // up with chmod 755.
        if(!path.exists())
        {
            try
            {
                path.mkdirs();
                if (!os.startsWith("win"))
                {
                	unixMakeFileWritable(path);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
		}
        
        return newPath;
    }
    
    /**
     * Retrieves the path to the user specific extensions directory.
     * <p>
     * This is constructed by taking the results of {@link #getLocalAppdataPath()} and appending
     * 'extensions\' to it.
     * <p>
     * Note that the directory WILL BE CREATED if it does not already exist.
     *  
     * @return User specific extensions directory path or null if the local appdata path is not available.
     */
    public static String getAppdataExtensionsDirectory(){
    	String retStr = null;

    	// Null or empty appdata means there is no user extensions folder, and null is returned.
    	String appdataStr = getLocalAppdataPath();
    	if(appdataStr != null && appdataStr.length() > 0){
    		if( !appdataStr.endsWith( File.separator ) ){
    			appdataStr += File.separator;
    		}
    		// The extensions folder is a fixed child of the version folder.
    		appdataStr += "extensions";
	        File path = new File(appdataStr);
	        if(!path.exists())  {
	            try {
	                path.mkdirs();
	                if (!System.getProperty("os.name").toLowerCase().startsWith("win")){
	                	unixMakeFileWritable(path);	// non-windows may be more restrictive.
	                }
	            } catch( Exception e) {
	                e.printStackTrace();
	            }
			}
	        // The path is returned even if mkdirs failed, so callers cannot tell from the result
	        // that the folder exists.
	        retStr = appdataStr;
    	}
    	return retStr; 
    }

    /**
     * Windows only: the all-users extensions folder under the all-users profile. Any other
     * platform, or a missing profile variable, gives null.
     */
    public static String getAppDataExtensionsDirectoryForAllUser(){
    	String retStr = null;
    	
    	boolean bWin = System.getProperty("os.name").toLowerCase().startsWith("win");
    	if( bWin ){
    		String appdataStr = System.getenv(APP_DATA_FOR_ALLUSERS);
    		if (null !=  appdataStr)
    		{
	    		String os = System.getProperty("os.name", "Windows").toLowerCase();
	    		
	    		// XP-style systems need an extra Application Data segment between the profile root
	    		// and the vendor folder.
	    		if (os.indexOf("xp") > 0)
	    			appdataStr = appdataStr + File.separator + "Application Data"
							+ File.separator + "IBM" + File.separator + "SPSS"
							+ File.separator + "Statistics" + File.separator
							+ MAJOR_VER + File.separator + "extensions";
	    		else
	    			appdataStr = appdataStr + File.separator
						+ "IBM" + File.separator + "SPSS" + File.separator
						+ "Statistics" + File.separator + MAJOR_VER + File.separator + "extensions";
	    		// Unlike the per-user helpers, the path is returned only if it is a directory
	    		// after the mkdirs attempt; otherwise null.
	    		File file = new File(appdataStr);
	    		if (!file.isDirectory())
	    			file.mkdirs();
	    		if (file.isDirectory())
	    			retStr = appdataStr;
	    		else
	    		{
	    			retStr = null;
	    		}	    	
	    	}
    	}
    	return retStr;
    }

    /**
     * Retrieves the path to the user specific custom dialogs directory.
     * <p>
     * This is constructed by taking the results of {@link #getLocalAppdataPath()} and appending
     * 'CustomDialogs\' to it.
     * <p>
     * Note that the directory WILL BE CREATED if it does not already exist.
     *  
     * @return User specific custom dialogs directory path or null if the local appdata path is not available.
     */
    public static String getAppdataCustomDialogDirectory(){
    	String retStr = null;

    	// Same steps as getAppdataExtensionsDirectory, with CustomDialogs as the last segment.
    	String appdataStr = getLocalAppdataPath();
    	if(appdataStr != null && appdataStr.length() > 0){
    		if( !appdataStr.endsWith( File.separator ) ){
    			appdataStr += File.separator;
    		}
    		appdataStr += "CustomDialogs";
	        File path = new File(appdataStr);
	        if(!path.exists())  {
	            try {
	                path.mkdirs();
	                if (!System.getProperty("os.name").toLowerCase().startsWith("win")){
	                	unixMakeFileWritable(path);	// non-windows may be more restrictive.
	                }
	            } catch( Exception e) {
	                e.printStackTrace();
	            }
			}
	        // Returned even when creation failed, as in the extensions variant.
	        retStr = appdataStr;
    	}
    	return retStr; 
    }

    /**
     * Returns the path to the common custom dialog extension directory.  This directory is
     * common for all users for a given version.
     */
    public static String getAppdataCustomDialogDirectoryForAllUsers(){
    	// Windows only, and mirrors getAppDataExtensionsDirectoryForAllUser with CustomDialogs as
    	// the last segment; other platforms get null.
    	String retStr = null;

    	boolean bWin = System.getProperty("os.name").toLowerCase().startsWith("win");
    	if( bWin ){
    		String appdataStr = System.getenv(APP_DATA_FOR_ALLUSERS);
    		if (null !=  appdataStr)
    		{
    			String os = System.getProperty("os.name", "Windows").toLowerCase();
    			
    			if (os.indexOf("xp") > 0)
    				appdataStr = appdataStr + File.separator + "Application Data"
    									+ File.separator + "IBM" + File.separator + "SPSS"
    									+ File.separator + "Statistics" + File.separator
    									+ MAJOR_VER + File.separator + "CustomDialogs";
    			else
    				appdataStr = appdataStr + File.separator
    									+ "IBM" + File.separator + "SPSS" + File.separator
    									+ "Statistics" + File.separator + MAJOR_VER + File.separator + "CustomDialogs";
    			// null is returned unless the folder is a directory after the creation attempt.
    			File file = new File(appdataStr);
    			if (!file.isDirectory())
    				file.mkdirs();
    			if (file.isDirectory())
    				retStr = appdataStr;
    			else
    			{
    				retStr = null;
    			}
    		}
    	}
    	return retStr;
    }

    /**
     * isCLEF checks if the extension.xml the CLEF format
     *
     * @param extensionsFile
     * @return true if the extension is in a CLEF format.
     */
    public static boolean isCLEF(java.io.File extensionsFile)
    {
        // Stays false unless one of the two header patterns below matches.
        boolean bIsCLEF = false;

        FileInputStream fileInputStream = null;
        BufferedReader br = null;
        String str = null;

        // if a command.xml file exists next to it, it is NOT CLEF format.
        String extensionsFolder = extensionsFile.getParent();
        String commandPath = extensionsFolder + File.separator + "command.xml";
        File commandFile = new File(commandPath);
        if(commandFile.exists())
            return false;

        try
        {
            fileInputStream = new FileInputStream(extensionsFile);
            // Only the first one or two lines are read, decoded as UTF-8, and compared as text, so
            // a root element split over several lines is not recognized.
            InputStreamReader isr = new InputStreamReader(fileInputStream, "UTF-8");
            br = new BufferedReader(isr);
			// The first line of a CLEF extension will look something like this:
	// <Extension id="com.ibm.spss.Plugin1.Plugin11" name="Plugin11" extRevision="0" spssVersion="16.0.0" datatype="TEST" modifying="false" xmlns="http://qualara.com/clementine/extensions">
	// <?xml version="1.0" encoding="UTF-8" standalone="yes"?>
	// <Extension id="extension" name="Custom Dialog" version="1" datatype="TEST" xmlns="http://qualara.com/clementine/extensions">
			
			str = br.readLine();
			// An empty file is not CLEF; the finally block still closes the stream on this early
			// return.
			if (str == null) return false;
			
			// Case one: the root tag and the namespace attribute are both on the first line. Case
			// two: the first line is an XML declaration and the second line starts with the root
			// tag and holds the namespace. Any other first line leaves the result false.
			if (str.contains("<Extension ")
				&& str.contains("xmlns=\"http://qualara.com/clementine/extensions\""))
			{
				bIsCLEF = true;
				// The reader is closed again in finally; closing an already closed reader has no
				// effect.
				br.close();
			}
			else if (str.startsWith("<?xml version="))
			{
				str = br.readLine();
			
				// startsWith means leading whitespace before the root tag on the second line makes
				// this false.
				if (str == null || false == str.startsWith("<Extension ")
					|| !str.contains("xmlns=\"http://qualara.com/clementine/extensions\""))
				{
					bIsCLEF = false;
				}
				else
				{
					bIsCLEF = true;
				}
			}
			
        }
        catch(Exception e)
        {
            // Any read error is printed and the method returns whatever was decided before the
            // failure, which is false in every branch that can fail.
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(fileInputStream != null)
                    fileInputStream.close();

                if(br != null)
                    br.close();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
        return bIsCLEF;
    }

    /**
     * hasVariableList check if the extension.xml we want to edit have the variable list control
     *
     * @param extensionsFile
     * @return true if the extension contains variable list control(SourceFieldsBrowser)
     */
    public static boolean hasVariableList(java.io.File extensionsFile)
    {
        boolean bHasVariableList = false;
        FileInputStream fileInputStream = null;
        BufferedReader br = null;
        InputStreamReader isr = null;

        try
        {
            String line;
            StringBuilder sb = new StringBuilder();
            fileInputStream = new FileInputStream(extensionsFile);
            isr = new InputStreamReader(fileInputStream, "UTF-8");
            br = new BufferedReader(isr);

            // The whole file is joined line by line without newlines and then searched as plain
            // text.
            do
            {
                line = br.readLine();
                if(line != null)
                    sb.append(line);
            }
            while(line != null);

            // A plain substring match, so the control name counts anywhere, including in comments
            // or attribute values.
            bHasVariableList = sb.indexOf("SourceFieldsBrowser") > -1;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(fileInputStream != null)
                    fileInputStream.close();
                if(isr != null)
                    isr.close();

                if(br != null)
                    br.close();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
        return bHasVariableList;
    }

    public static Properties extractResources(Element resourceElement,  String extensionsFolder)
    {
        // Uses the JVM default locale to pick the language variant.
        return extractResources(resourceElement, extensionsFolder, Locale.getDefault());
    }

    /**
     * Never returns null: an empty Properties comes back when there is no properties-type Bundle,
     * when the chosen file does not exist, or when reading fails.
     */
    public static Properties extractResources(Element resourceElement, String extensionsFolder, Locale locale)
    {
        Properties propertyStore = new Properties();
        String mainPropFileName = getMainPropertiesFilePath(extensionsFolder, resourceElement);
        if (mainPropFileName == null)
            return propertyStore;
        // Picks the best localized variant that exists and falls back to the base file name.
        String mainPropFileNameforProps = getPathForProperties(mainPropFileName, locale);
        
        String normalizedPath = FilenameUtils.getFullPath(mainPropFileNameforProps) + FilenameUtils.getName(mainPropFileNameforProps);
        File propFile = new File(normalizedPath);
        if(! propFile.exists())
            return propertyStore;
        
        InputStream is = null;
        try
        {
        	is = new BufferedInputStream(new FileInputStream(propFile));
        	// CharacterUtil picks the charset from the buffered stream; when it returns none,
        	// UTF-8 is used. Properties.load then handles escapes and line continuations.
        	String charset = CharacterUtil.getEncoding(is);
        	if (charset == null) {
        		charset = "UTF-8";
        	}
            propertyStore.load(new InputStreamReader(is, charset));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
        	if (is != null)
        	{
        		try
        		{
        			is.close();
        		} catch (IOException e)
        		{
        			e.printStackTrace();
        		}
        	}
        }

        return propertyStore;
    }

    /**
     * Only drops the loaded strings. A cached mDialogDef still returns from getSpecification, but
     * any later parse needs mResources set again, which both build methods do.
     */
    public void releaseResouce(){
    	mResources = null;
    }

    /**
     * Uses the first Bundle element found, and only when its type is exactly properties. A path of
     * lang/Msgs gives <extensionsFolder>/lang/Msgs.properties.
     */
    private static String getMainPropertiesFilePath(String extensionsFolder, Element resourceElement)
    {
        if (resourceElement == null) return null;
        Element bundleelement = DomUtil.getElementByName(resourceElement, "Bundle", false);
        if (bundleelement == null) return null;
        String bundleType = bundleelement.getAttribute("type");
        if(!bundleType.equals("properties"))
            return null;

        String propPath = bundleelement.getAttribute("path");
        return extensionsFolder +File.separator + propPath + ".properties";
    }

    /**
     * A minimal key=value reader that does not handle escapes or continuation lines. Lines
     * starting with # or with no '=' after the first character are skipped; the key is kept
     * untrimmed and the value is trimmed, so "a = b" gives key "a " and value "b".
     */
    private static void readProps(InputStreamReader reader, Properties properties)
    {
        BufferedReader buffReader = null;
        try
        {
            buffReader = new BufferedReader(reader);
            String line = buffReader.readLine();
            while(line != null)
            {
                int equalSignPos = line.indexOf('=');
                if(line.startsWith("#") || equalSignPos <= 0)
                {
                    line = buffReader.readLine();
                    continue;
                }
                properties.put(line.substring(0, equalSignPos), line.substring(equalSignPos + 1).trim());
                line = buffReader.readLine();
            }
            // The reader is closed only on the success path; an IOException leaves it open and
            // only prints the trace.
            buffReader.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * buildDialogDefinition parses the existing extension.xml and create the DialogDefinition for the UIBuilder.
     *
     * @param appType the Application Type
     */
    private void buildDialogDefinition(AppType appType)
    {
        try
        {
            // Classic definitions are always treated as untabbed and in compatibility mode;
            // processCFEditCtrl checks that mode before running dataset-name validation.
            mDialogDef = new DialogDefinition(appType);
            mDialogDef.setTabbed(false);
            mDialogDef.setIsCompatMode(true);

            Node rootNode = mDom.getDocumentElement();

            // A Node element is required. With assertions enabled, the failing assert is caught
            // below as an AssertionError, so either way an empty definition is cached.
            Element nodeElement = DomUtil.getElementByName(rootNode, "Node", true);
			assert nodeElement != null;
            if(nodeElement == null)
                return;

            // Resources must be loaded before anything that calls getLabel.
            Element resElement = DomUtil.getElementByName(rootNode, "Resources", false);
            if(resElement != null)
                mResources = extractResources(resElement, mExtensionsPath, mLocale);
            else
                mResources = new Properties();
            

            // Every language variant of the bundle is also stored as raw bytes on the definition,
            // next to the single variant parsed above.
            String mainPropFilePath = getMainPropertiesFilePath(mExtensionsPath, resElement);
            loadLanguageProperties(mainPropFilePath);
            
            // The menu item is read before the dialog body, so the command location sees the
            // dialog id that is current at that moment, not the one set later by
            // buildDialogSpecification.
            Element menuElement = DomUtil.getElementByName(rootNode, "MenuItem", true);
			if(menuElement != null)
                buildCommandLocation(menuElement);

            buildDialogSpecification(nodeElement);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
		catch(AssertionError e)
		{
			e.printStackTrace();
		}
    }


    /**
     * CF counterpart of buildDialogDefinition: it starts from a Feature element and uses the CF
     * menu and panel parsers.
     */
    private void buildCFDialogDefinition(AppType appType)
    {
        try
        {
            mDialogDef = new DialogDefinition(appType);


            Node rootNode = mDom.getDocumentElement();

            // A Feature element is required, handled the same way as the Node check in the classic
            // path.
            Element featureElement = DomUtil.getElementByName(rootNode, "Feature", true);
			assert featureElement != null;
            if(featureElement == null)
                return;
            
            // A first guess at tabbing from whether Tabs exists; buildCFDialogSpecification sets
            // the flag again from its own lookup.
            Element uiElement = DomUtil.getElementByName(featureElement, "UserInterface", false);
            if(uiElement != null) {
                Element tabsElement = DomUtil.getElementByName(uiElement, "Tabs", false);
            	if(tabsElement != null) {
            		mDialogDef.setTabbed(true);
            	} else {
            		mDialogDef.setTabbed(false);
            	}
            }

            Element resElement = DomUtil.getElementByName(rootNode, "Resources", false);
            if(resElement != null) {
                mResources = extractResources(resElement, mExtensionsPath, mLocale);
            } else {
                mResources = new Properties();
            }

            String mainPropFilePath = getMainPropertiesFilePath(mExtensionsPath, resElement);
            loadLanguageProperties(mainPropFilePath);
            
            
            Element menuElement = DomUtil.getElementByName(rootNode, "MenuItem", true);
            if(menuElement != null)
                buildCFCommandLocation(menuElement);

            buildCFDialogSpecification(featureElement);

        }
        catch(Exception e) {
            e.printStackTrace();
        }
		catch(AssertionError e) {
			e.printStackTrace();
		}
    }

    /**
     * Precondition: a definition must already be built, because buildCFCommandLocation writes into
     * mDialogDef. Only the first Application element named statistics is used; the others are
     * ignored.
     */
    public DialogDefinition setCommandLocation(Document dom)
    {
        LinkedList<Element> elementList = DomUtil.getChildrenByName(dom.getDocumentElement(), "Application");
        Element appElement;
        for (Element element : elementList) {
			appElement = element;
			String appName = appElement.getAttribute("name");
			if (appName.equals("statistics")) {
				Element menuElement = DomUtil.getElementByName(appElement,
						"MenuItem", true);
				if (menuElement != null)
					buildCFCommandLocation(menuElement);
				break;
			}
		}

        return mDialogDef;
    }
    
    /**
     * Copies every sibling file that matches the bundle's base name into the definition, keyed by
     * file name. Base Msgs.properties matches Msgs.properties, Msgs_de.properties and also
     * MsgsExtra.properties, because the match is by prefix.
     */
    private void loadLanguageProperties(String mainPropFilePath) 
    {
    	if (mainPropFilePath == null)
    		return;
    	String basePath = FilenameUtils.getFullPath(mainPropFilePath) + FilenameUtils.getName(mainPropFilePath);
    	// The filter works on full paths, so the base path must be in the same form that
    	// File.getPath gives for the listed siblings.
    	File[] files = new File(basePath).getParentFile().listFiles(new PropFileFilter(basePath));
    	
    	for (File propFile : files) 
    	{
    		// A file that cannot be read gives null and is skipped, so the other variants are
    		// still added.
    		ByteBuffer buf = loadFile(propFile);
    		if( buf != null )
    			mDialogDef.addLanguageResource(propFile.getName(), buf);
    	}
    }

    /**
     * Accepts a file when its path starts with the bundle's base path minus the extension and ends
     * in .properties.
     */
    class PropFileFilter implements FileFilter
    {
    	private String basePath = null;
    	PropFileFilter(String basePath)
    	{
    		super();
    		// Cuts at the first .properties, so the constructor needs a path that contains it;
    		// getMainPropertiesFilePath always adds it.
    		this.basePath = basePath.substring(0, basePath.indexOf(".properties"));
    	}
		@Override
		public boolean accept(File file)
		{
			String path = file.getPath();			
			return (path.startsWith(this.basePath) && path.endsWith(".properties"));
		}
    	
    }
    
    /**
     * Reads the whole file into memory in 4 KB chunks and wraps it with position 0 and limit equal
     * to the file size. Any read error gives null.
     */
    public static ByteBuffer loadFile(File file) 
    {
		ByteBuffer buf = null;
		FileInputStream fis = null;
		try
		{
			byte[] buffur = new byte[4096];
			ByteArrayOutputStream os = new ByteArrayOutputStream();

			fis = new FileInputStream(file);
			int c = -1;
			while ((c = fis.read(buffur)) != -1) 
				os.write(buffur, 0, c);
			buf = ByteBuffer.wrap(os.toByteArray());
		} catch (Exception exce) {
			exce.printStackTrace();
		} finally {
			if (fis != null)
				try {
					fis.close();
				} catch (IOException e) {
					TraceSettings.trace1("Can't close file", TraceSettings.TRACE_UI);
				}
		}

		return buf;
	}

    /**
     * Fills the shared CommandLocation from a CF MenuItem element. getAttribute returns an empty
     * string for a missing attribute, so most checks below test length or exact text.
     */
    private void buildCFCommandLocation(Element menuElement)
    {
		String commandTitle;
		String nodeAfter;
		String commandPath;
		String separatorBefore;
		String separatorAfter;
		int menuItemOffset;
		String  menuFrame;
		String idToNamePairs;
		String iconFilePath;
		String menuversion;
		String tmp;
		Integer versionNumber;

		CommandLocation commandLocation = mDialogDef.getCommandLocation();

		menuElement.getAttribute("featureId");
		// Title comes from resourceKey.LABEL, then from the bare key, and is an empty string when
		// neither exists.
		commandTitle = getCFLabel(menuElement);

		tmp = menuElement.getAttribute("installToGlobalCustomMenu");
		// Only the text true, in any letter case, installs to the global custom menu; a missing
		// attribute gives false.
		commandLocation.setInstallToGlobalCustomMenu(null != tmp ? tmp.equalsIgnoreCase("true") : false);

		tmp = menuElement.getAttribute("previousId");
		// previousId wins; relativeTo is used only when previousId is empty.
		nodeAfter = tmp.length() > 0 ? tmp : menuElement.getAttribute("relativeTo");
		commandLocation.setPreviousItemActionId(nodeAfter);

		tmp = menuElement.getAttribute("offset");
		// string2Int gives -1 for an empty or non-numeric offset, and -1 is stored as it is.
		menuItemOffset = string2Int(tmp);
		commandLocation.setMenuItemOffset(menuItemOffset);

		commandPath = menuElement.getAttribute("spssMenu");
		commandLocation.setCommandPath(commandPath);

		separatorBefore = menuElement.getAttribute("separatorBefore");
		separatorAfter = menuElement.getAttribute("separatorAfter");

		// Both flags give both, one flag gives above or below, and neither flag leaves the
		// separator on the location unchanged.
		if (separatorBefore.equals("true") && separatorAfter.equals("true"))
			commandLocation.setSeparator(CommandSeparator.both);
		else if(separatorBefore.equals("true"))
			commandLocation.setSeparator(CommandSeparator.above);
		else if(separatorAfter.equals("true"))
			commandLocation.setSeparator(CommandSeparator.below);

		menuFrame = menuElement.getAttribute("menuFrame");
		// all is the default; the attribute must match an InstallToFrame constant's toString
		// exactly to pick another frame.
		InstallToFrame toFrame = CommandLocation.InstallToFrame.all;
		if (menuFrame.equals(InstallToFrame.syntax.toString()))
			toFrame = InstallToFrame.syntax;
		else if (menuFrame.equals(InstallToFrame.data.toString()))
			toFrame = InstallToFrame.data;
		else if (menuFrame.equals(InstallToFrame.ouput.toString()))
			toFrame = InstallToFrame.ouput;
		commandLocation.setInstallToFrame(toFrame);

		menuversion = menuElement.getAttribute("menuVersion");
		// The literal text null is treated like a missing value. A non-numeric value throws
		// NumberFormatException, which the caller's catch handles, and that skips the panel
		// parsing that follows.
		if (menuversion.length() > 0 && !menuversion.equals("null"))
		{
			versionNumber = new Integer(menuversion);
			commandLocation.setVersionNumber(versionNumber);
		}

		idToNamePairs = menuElement.getAttribute("actionIDToName");
		// The id-to-name pairs are stored as raw text only when present and not the literal null.
		if(idToNamePairs.length() > 0 && !idToNamePairs.equals("null"))
			commandLocation.setIDToNamePairs(idToNamePairs);

		// An empty title leaves the location's existing title in place.
		if(commandTitle.length() > 0)
			commandLocation.setCommandTitle(commandTitle);

		iconFilePath = menuElement.getAttribute("imagePath");
		// A non-empty image path is kept if that file exists, otherwise it becomes the file name
		// under the extension folder; an empty path is stored as empty.
		if (iconFilePath != null && 0 < iconFilePath.length())
			iconFilePath = getFullObjectPath(iconFilePath, true);

		commandLocation.setIconName(iconFilePath);
	}

    /**
     * buildCommandLocation parses the command location related element from the extension.xml.
     *
     * @param menuElement The root
     */
    private void buildCommandLocation(Element menuElement)
    {
        // Classic menu parsing reads the MenuItem for placement and the Action it names for the
        // title and icon.
        CommandLocation commandLocation = mDialogDef.getCommandLocation();

        String actCalled = menuElement.getAttribute("action");
        Element actionElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Action", "id", actCalled);

        // When no Action has the MenuItem's action id, the command location is left untouched.
        if(actionElement == null)
            return;
        
        String commandTitle = getLabel(actionElement);
        String commandPath = menuElement.getAttribute("spssMenu");
        String menuItemOffset = menuElement.getAttribute("offset");

        String nodeAfter = menuElement.getAttribute("previousId");
        if (null == nodeAfter)
        	nodeAfter = menuElement.getAttribute("relativeTo");
        
        String tmp = menuElement.getAttribute("installToGlobalCustomMenu");
		commandLocation.setInstallToGlobalCustomMenu(null != tmp ? tmp.equalsIgnoreCase("true") : false);
		commandLocation.setPreviousItemActionId(nodeAfter);
        
        // Only the exact text true turns on a separator.
        boolean separatorBefore = menuElement.getAttribute("separatorBefore").equals("true");
        boolean separatorAfter = menuElement.getAttribute("separatorAfter").equals("true");

        CommandSeparator separator = CommandSeparator.none;

        String nodeBefore = menuElement.getAttribute("previousId");

        commandLocation.setCommandPath(commandPath);
        // The command action id is taken from the dialog id as it is now, which
        // buildDialogDefinition sets only after this method returns.
        commandLocation.setCommandActionId(mDialogDef.getDialogId());
        commandLocation.setCommandTitle(commandTitle);
        commandLocation.setMenuItemOffset(string2Int(menuItemOffset));
        if(separatorBefore && separatorAfter)
            separator = CommandSeparator.both;
        else if(separatorBefore)
            separator = CommandSeparator.above;
        else if(separatorAfter)
            separator = CommandSeparator.below;
        commandLocation.setSeparator(separator);

        // Replaces the previous-item id stored a few lines earlier with previousId, even when
        // previousId is empty.
        commandLocation.setPreviousItemActionId(nodeBefore);

        String menuFrame = menuElement.getAttribute("menuFrame");
        // Frame matching works the same way as in buildCFCommandLocation, with all as the default.
        InstallToFrame toFrame = CommandLocation.InstallToFrame.all;
		if (menuFrame.equals(InstallToFrame.syntax.toString()))
			toFrame = InstallToFrame.syntax;
		else if (menuFrame.equals(InstallToFrame.data.toString()))
			toFrame = InstallToFrame.data;
		else if (menuFrame.equals(InstallToFrame.ouput.toString()))
			toFrame = InstallToFrame.ouput;
        commandLocation.setInstallToFrame(toFrame);

        String menuversion = menuElement.getAttribute("menuVersion");
        // Same rule as the CF path: a missing value or the literal null is skipped, and a
        // non-numeric value throws to the caller.
        if (menuversion.length() > 0 && !menuversion.equals("null"))
        {
        	Integer versionNumber = new Integer(menuversion);
        	commandLocation.setVersionNumber(versionNumber);
        }
        
        String idToNamePairs = menuElement.getAttribute("actionIDToName");
        if(idToNamePairs.length() > 0 && !idToNamePairs.equals("null"))
        	commandLocation.setIDToNamePairs(idToNamePairs);

        // The icon comes from the Action element, not the MenuItem, and is resolved like the CF
        // icon path.
        String iconFilePath = actionElement.getAttribute("imagePath");
        if (iconFilePath != null && 0 < iconFilePath.length())
        	iconFilePath = getFullObjectPath(iconFilePath, true);
        commandLocation.setIconName(iconFilePath);
    }

    /**
     * buildDialogSpecification create the dialog level components (Dialog, Panel, Control) for the uibuilder
     *
     * @param nodeElement
     */
    private void buildDialogSpecification(Element nodeElement)
    {
        // Tabs is required; without it nothing below runs, not even the title.
        Element tabElements = DomUtil.getElementByName(nodeElement, "Tabs", true);
		assert tabElements != null;
        if(tabElements == null)
            return;

        mDialogDef.setDialogTitle(getLabel(nodeElement));

        String idName = nodeElement.getAttribute("id");
        // A missing id becomes custom_dialog_ plus the definition's numeric id. A given id has its
        // spaces turned into underscores, so "My Dlg" becomes My_Dlg.
        if(idName.length() == 0) //sometimes custom dialog not defined with id. 
        	idName = "custom_dialog_" + mDialogDef.getId();
        else
        	idName = replaceSpace(idName);
        
        mDialogDef.setDialogId(idName);


        // A Property named after the dialog id holds the dialog syntax and the required add-ons.
        Element propertyElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", idName);
        if(propertyElement != null)
        {
        	mDialogDef.setDialogSyntax(propertyElement.getAttribute("syntax"));
        	//ensure addOns exists
        	String addOns = propertyElement.getAttribute("addOns");
        	// The add-on list must start with '[' and be longer than one character. "[A] [B]"
        	// splits on '[', ' ' and ']' into A and B, each looked up as an AddOnType constant
        	// name.
        	if(addOns.length() > 1 && addOns.charAt(0) == '[')
        	{
        		//[com.ibm...] [com.ibm...] [com.ibm...]... 
        		Set<AddOnType> addOnIds = mDialogDef.getRequiredAddOns();
        		String delims = "[ ]";
        		StringTokenizer stringTokenizer = new StringTokenizer(addOns, delims, false);
    			while(stringTokenizer.hasMoreTokens())
    			{
    				String addOnName = stringTokenizer.nextToken();
    				try
    				{
    					addOnIds.add(AddOnType.valueOf(addOnName));
    				}
    				catch (IllegalArgumentException e)
    				{
    					// An unknown add-on name is printed and skipped, so the other names are
    					// still added; repeated names collapse in the set.
    					e.printStackTrace();
    				}
    			}
        	}
        }

        // Modality comes from a Property named <id>_modal whose description is exactly true.
        String isModalName = idName + "_modal";
        Element modalElement =  DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
                isModalName);

        if(modalElement != null)
            mDialogDef.setIsModal(modalElement.getAttribute("description").equals("true"));

        //get the custom properties file
        Element customPropsFileElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
                DialogDefinition.getPropsFileId());
		String propFileName;
		if(customPropsFileElement != null)
		{
			propFileName = customPropsFileElement.getAttribute("description");
			// A bare file name is resolved under the extension folder; an empty name is stored as
			// it is.
			if(propFileName != null && propFileName.length() > 0)
				propFileName = getFullObjectPath(propFileName, false);
			mDialogDef.setCustomPropertiesFile(propFileName);
		}

        // Panel index for each Tab; panels are added only until that index exists, so panels
        // already in the definition are reused rather than duplicated.
        int panelCount = 0;
        LinkedList<Element> tabList = DomUtil.getChildrenByName(tabElements, "Tab");
        String helpFile;

        Element elementPanel;
        for (Element tabElement : tabList) {

			// Every tab sets the help file, including with an empty value, so the last tab decides
			// the dialog's help file.
			helpFile = tabElement.getAttribute("helpLink");
			if(helpFile != null && helpFile.length() > 0)
				helpFile = getFullObjectPath(helpFile, false);
			mDialogDef.setHelpFileName(helpFile);

			PanelDefinition panelDef;

			while(mDialogDef.getPanelCount() <= panelCount)
			{
				mDialogDef.addPanel(new PanelDefinition(), -1);
			}

			mDialogDef.setCurrentPanel(panelCount);
			panelDef = mDialogDef.getCurrentPanel();

			idName = tabElement.getAttribute("labelKey");
			// The .TITLE suffix is cut from the label key to make the panel id, so tab1.TITLE
			// becomes tab1.
			int index = idName.indexOf(".TITLE");

			if (index > -1)
				idName = idName.substring(0, index);
			panelDef.setControlId(idName);
			panelDef.setTitle(getLabel(tabElement));

			elementPanel = DomUtil.getElementByName(tabElement, "PropertiesPanel", false);
			// Only the first PropertiesPanel under a tab is parsed; a tab without one gives an
			// empty panel that still takes an index.
			if (elementPanel != null)
				processPanel(elementPanel, panelDef);
			panelCount++;
		}
    }

    /**
     * Trims, then replaces every space character with an underscore: " my dlg x " becomes
     * my_dlg_x. Tabs and other whitespace inside the id are kept.
     */
    private String replaceSpace( String idName ){
    	String retId = idName.trim();

		StringBuilder editValueBuilder = new StringBuilder(retId);
		int pos = retId.indexOf( ' ' );
        if( pos >= 0) {
        	while( pos >= 0){
        		String sub = " ";
        		editValueBuilder = editValueBuilder.replace(pos, pos + sub.length(), "_");
        		pos = editValueBuilder.indexOf(sub);
        	}
        	retId = editValueBuilder.toString();
        }
    	return retId;
    }
    
    /**
     * buildCFDialogSpecification create the dialog level components (Dialog, Panel, Control) for the uibuilder
     * from a Cloud Extension
     *
     * @param featureElement
     */
    private void buildCFDialogSpecification(Element featureElement) {
        // Only STATS definitions may lack Tabs; any other app type returns here without a title or
        // panels, after the assert fires when assertions are enabled.
        Element tabElement = DomUtil.getElementByName(featureElement, "Tabs", true);
		if(tabElement == null && mDialogDef.getAppType() != AppType.STATS)
		{
			assert false;
			return;
		}
		// This flag decides below whether tabs or a single panel are parsed.
		if(tabElement == null){
			mDialogDef.setTabbed(false);
		} else {
			mDialogDef.setTabbed(true);
		}
		 

        // Title is resourceKey.TITLE, or empty when that key is missing.
        mDialogDef.setDialogTitle(getCFTitle(featureElement));

        // Unlike the classic path, spaces in the id are kept.
        String idName = featureElement.getAttribute("id");
        if(idName.length() == 0) //sometimes custom dialog not defined with id. 
        	idName = "custom_dialog_" + mDialogDef.getId();
        mDialogDef.setDialogId(idName);

        // Dialog-level settings come from Property elements under the Feature, named script,
        // canScore, scoringScript, addOns, isModal and scriptType, each read from its
        // defaultValue.
        Element propElement = DomUtil.getElementByNameAndAttribute(featureElement, "Property","name", "script");
        if(propElement!= null)
        	mDialogDef.setDialogSyntax(propElement.getAttribute("defaultValue"));
        propElement = DomUtil.getElementByNameAndAttribute(featureElement, "Property","name", "canScore");
        if(propElement != null) {
        	// Boolean.valueOf accepts true in any case; any other text, including empty, gives
        	// false.
        	mDialogDef.setCanScore(Boolean.valueOf(propElement.getAttribute("defaultValue")));
        }
        propElement = DomUtil.getElementByNameAndAttribute(featureElement, "Property","name", "scoringScript");
        if(propElement != null) {
        	mDialogDef.setRScoringScript(propElement.getAttribute("defaultValue"));
        }
        propElement = DomUtil.getElementByNameAndAttribute(featureElement, "Property", "name", "addOns");
        if(propElement != null) {
        	String addOnsValue = propElement.getAttribute("defaultValue");
        	//ensure addOns exists
        	if(addOnsValue.length() > 1 && addOnsValue.charAt(0) == '[')
        	{
        		//[com.ibm...] [com.ibm...] [com.ibm...]... 
        		Set<AddOnType> addOnIds = mDialogDef.getRequiredAddOns();
        		String delims = "[ ]";
        		StringTokenizer stringTokenizer = new StringTokenizer(addOnsValue, delims, false);
    			while ( stringTokenizer.hasMoreTokens() )
    			{
    				String addOnName = stringTokenizer.nextToken();
    				try
    				{
    					addOnIds.add(AddOnType.valueOf(addOnName));
    				}
    				catch (IllegalArgumentException e)
    				{
    					e.printStackTrace();
    				}
    			}
        	}
        }
        
        propElement = DomUtil.getElementByNameAndAttribute(featureElement, "Property","name", "isModal");
        if(propElement != null)
        	mDialogDef.setIsModal(propElement.getAttribute("defaultValue").equals("true"));
        
        propElement = DomUtil.getElementByNameAndAttribute(featureElement, "Property", "name", "scriptType");
        if(propElement != null) {
        	// A script type text that getScriptType does not recognize leaves the definition's
        	// existing script type.
        	ScriptType sType = ScriptType.getScriptType(propElement.getAttribute("defaultValue"));
			if(sType != null) {
				mDialogDef.setScriptType(sType);
			}
		}

        //get the custom properties file
        Element customPropsFileElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
                DialogDefinition.getPropsFileId());
		String customPropFileName;
		if(customPropsFileElement != null) {
			customPropFileName = customPropsFileElement.getAttribute("description");
			if(customPropFileName != null && customPropFileName.length() > 0)
				customPropFileName = getFullObjectPath(customPropFileName, false);
			mDialogDef.setCustomPropertiesFile(customPropFileName);
		}
        
        // get the node type
        Element nodeTypeElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", "nodeType");
        if (nodeTypeElement != null) {
        	NodeType nodeType = NodeType.getNodeType(nodeTypeElement.getAttribute("defaultValue"));
			if(nodeType != null) {
				mDialogDef.setNodeType(nodeType);
			}
		}
        
        // get the Palette type
        Element paletteTypeElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", "paletteType");
        if (paletteTypeElement != null) {
        	PaletteType paletteType = PaletteType.getPaletteType(paletteTypeElement.getAttribute("defaultValue"));
			if (paletteType != null)
				mDialogDef.setNodePalette(paletteType);
		}

        // get the node icon
        Element nodeIconElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", "_nodeIcon");
		if(nodeIconElement != null) {
			String iconFile = nodeIconElement.getAttribute("defaultValue");
			if(iconFile != null && iconFile.length() > 0)
				mDialogDef.setNodeIconFile(iconFile);
		}
		
        // Without a UserInterface element, no panels are built.
        Element uiElement = DomUtil.getElementByName(featureElement, "UserInterface", false);
        if( uiElement == null ){
        	return;
        }
        
        String helpFile = uiElement.getAttribute("helpLink");
        if(helpFile.length() > 0 ){
        	// Only a link of the form [prefix]file is used, and only the part after the first ']'
        	// is kept, so [x]help.htm gives help.htm; any other link leaves the help file unset
        	// here.
        	if( helpFile.startsWith("[") ) {
        		int i = helpFile.indexOf(']');
        		if( i > -1 ) {
        			helpFile = helpFile.substring(i+1);
        			mDialogDef.setHelpFileName(helpFile);
        		}
        	}
        }
        
        // Tabbed dialogs get one panel per kept Tab; untabbed ones parse the first PropertiesPanel
        // under UserInterface into panel 0.
        if ( mDialogDef.IsTabbedDlg() ){
            handleTabs(tabElement);
        } else { 
            Element panelsElement = DomUtil.getElementByName(uiElement, "PropertiesPanel", false);
            if( panelsElement == null )
                return;
            handlPanels(panelsElement);
        }

    }

    /**
     * Turns each Tab into a PanelDefinition at an increasing index, with its enable condition,
     * syntax and controls.
     */
    private void handleTabs(Element tabElement) {
        PanelDefinition panelDef;
        String idName;
        String controlName;
        String controlOp;
        String controlValue;
        Element holdPropElement;
        Element panelsElement;
        int panelCount = 0;
        LinkedList<Element> tabList = DomUtil.getChildrenByName(tabElement, "Tab");
        for(Element tabItem : tabList) {

        	// Tabs with these five resource keys are skipped completely; they take no panel index.
        	idName = tabItem.getAttribute("resourceKey");
        	// these tabs are skipped
        	if(idName.equals("data_options_tab") ||
        			idName.equals("console_tab") ||
        			idName.equals("output_tab") ||
        			idName.equals("model_options_tab") ||
        			idName.equals("text_tab"))
        		continue;
        	

        	String sHelpLink = tabItem.getAttribute("helpLink");
        	// For a non-default link, everything after the first '/' is put under
        	// <extensionsFolder>/helps, so a/help.htm becomes .../helps/help.htm. A link without
        	// '/' is used whole.
        	if(sHelpLink!=null && sHelpLink.length() > 0 && ! isDefaultHelp( sHelpLink )){ 	
        		int index = sHelpLink.indexOf("/");
        		sHelpLink = sHelpLink.substring(index + 1);
        		sHelpLink = mExtensionsPath + File.separator + "helps" + File.separator
        		+ sHelpLink;
        	}
        	// Only non-STATS dialogs take a help file from tabs, and each tab overwrites it, so
        	// the last kept tab wins; a default link stores an empty name.
        	if(mDialogDef.getAppType()!=AppType.STATS){
        		if( ! isDefaultHelp(sHelpLink) ){
        			mDialogDef.setHelpFileName(sHelpLink);
        		}else {
        			mDialogDef.setHelpFileName("");
        		}
        	}

        	while(mDialogDef.getPanelCount() <= panelCount)
        		mDialogDef.addPanel(new PanelDefinition(), -1);

        	mDialogDef.setCurrentPanel(panelCount);
        	panelDef = mDialogDef.getCurrentPanel();

        	panelDef.setControlId(idName);
        	panelDef.setTitle(getCFLabel(tabItem));

        	// An enable condition is built only when both <key>_ctrl_name and <key>_ctrl_op exist
        	// with non-empty values; an empty value is allowed.
        	controlName = "";
        	controlOp = "";
        	controlValue = "";

        	holdPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
        			idName + "_ctrl_name");
        	if(holdPropElement != null)
        		controlName = holdPropElement.getAttribute("defaultValue");
        	holdPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
        			idName + "_ctrl_op");
        	if(holdPropElement != null)
        		controlOp = holdPropElement.getAttribute("defaultValue");
        	holdPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
        			idName + "_ctrl_value");
        	if(holdPropElement != null)
        		controlValue = holdPropElement.getAttribute("defaultValue");
        	if(controlName.length() > 0 && controlOp.length() > 0)
        	{
        		ControlCondition ctrlCondition = new ControlCondition(controlName, controlOp, controlValue);
        		panelDef.addCtrlCondition(ctrlCondition);
        	}

        	// Panel syntax is read from a <key>_syntax Property.
        	holdPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(),
        			"Property", "name", idName + "_syntax");
        	if(holdPropElement != null)
        		panelDef.setPanelSyntax((holdPropElement.getAttribute("defaultValue")));


        	panelsElement = DomUtil.getElementByName(tabItem, "PropertiesPanel", false);
        	if(panelsElement != null) {
        		// With no nested PropertiesPanel, exactly one FieldAllocatorPanel is parsed
        		// directly and its dataSource becomes the dataset selector id; zero or several
        		// leave the panel empty. With nested panels, left, middle and right are flattened
        		// first.
        		LinkedList<Element> propsPanels = DomUtil.getChildrenByName(panelsElement, "PropertiesPanel");
        		if(propsPanels.size() == 0) {
        			LinkedList<Element> variableList = DomUtil.getChildrenByName(panelsElement, "FieldAllocatorPanel");
        			if(variableList.size()  == 1) {
        				idName = variableList.get(0).getAttribute("dataSource");
        				if(idName.length() > 0)
        					mDialogDef.setDatasetSeletorId(idName);
        				processCFPanel(variableList.get(0), panelDef);
        			}
        		} else {
        			reOrderPanelElements(panelsElement, propsPanels);
        			processCFPanel(panelsElement, panelDef);
        		}
        	}

        	panelCount++;
        }  		
	}

	/**
	 * Untabbed CF dialogs: a panel is appended, then index 0 is made current, so controls go into
	 * whichever panel sits at index 0.
	 */
	private void handlPanels(Element panelElement) {
		mDialogDef.addPanel(new PanelDefinition(), -1);

		mDialogDef.setCurrentPanel(0);
		PanelDefinition panelDef = mDialogDef.getCurrentPanel();

		String idName;

		Element  subPanels = DomUtil.getElementByName(panelElement, "PropertiesPanel", false);
		if(subPanels != null) {
			LinkedList<Element> panelList = DomUtil.getChildrenByName(subPanels, "PropertiesPanel");
			// Same dispatch as handleTabs, except that zero or several FieldAllocatorPanels still
			// go through reOrderPanelElements and are parsed as a whole.
			if(panelList.size()==0) {
				LinkedList<Element> variableList = DomUtil.getChildrenByName(subPanels, "FieldAllocatorPanel");
				if(variableList.size() == 1) {
					idName = variableList.get(0).getAttribute("dataSource");
					if(idName.length() > 0)
						mDialogDef.setDatasetSeletorId(idName);
					processCFPanel(variableList.get(0), panelDef);
				} else {
					reOrderPanelElements(subPanels, variableList);
					processCFPanel(subPanels, panelDef);
				}
			} else {
				reOrderPanelElements(subPanels, panelList);
				processCFPanel(subPanels, panelDef);
			}
		}
	}

	/**
	 * Exact, case-sensitive match against DEFAULT_HELP; the argument must not be null, because
	 * equals is called on it.
	 */
	private boolean isDefaultHelp( String sHelpLink ){
		boolean bFound = false;
		String[] defaultHelp  = SpecificationBuilder.DEFAULT_HELP;
		for(String help:defaultHelp){
			if (sHelpLink.equals(help)){
				bFound = true;
				break;
			}
		}
		return bFound;
	}

	/**
     * Moves the children of the left, middle and right sub panels into the given panel
     * and removes those sub panels.
     *
     * @param nodePanelElement
     */
    private void reOrderPanelElements(Element nodePanelElement, LinkedList<Element> elements)
    {
        String id;


        // Only children with the ids leftPanel, middlePanel and rightPanel are flattened; the
        // others are left in place. Each must be a direct child of nodePanelElement, because
        // removeChild is called on that parent.
        for(int i = 0; i < elements.size(); i++)
        {
            Node subPanel = elements.get(i);
            id = ((Element)subPanel).getAttribute("id");

            if(id.equals("leftPanel"))
            {
                // Always takes item(0): appendChild detaches the node from the sub panel and the
                // live NodeList shrinks, so the loop ends when the sub panel is empty. Text nodes
                // move as well.
                NodeList children = subPanel.getChildNodes();
                while(children.getLength() > 0 )
                {
                	Node currentNode;
                    if(children.item(0).getNodeType() == Node.ELEMENT_NODE)
                    {
                        Element childElement = (Element)children.item(0);
                        // The sub panel's own Layout is thrown away, since the sub panel itself is
                        // removed below.
                        if(childElement.getTagName().equals("Layout"))
                        {
                            subPanel.removeChild(children.item(0));
                            continue;
                        }
                        currentNode = children.item(0);
                    }
                    else
                        currentNode = children.item(0);

                    // Moved nodes go after all existing children of the parent, so left-panel
                    // controls come first and the order within each sub panel is kept.
                    nodePanelElement.appendChild(currentNode);
                }
                nodePanelElement.removeChild(subPanel);
            }
            else if(id.equals("middlePanel"))
            {
                NodeList children = subPanel.getChildNodes();
                while(children.getLength() > 0)
                {
                	Node currentNode;
                    if(children.item(0).getNodeType() == Node.ELEMENT_NODE)
                    {
                        Element childElement = (Element)children.item(0);
                        if(childElement.getTagName().equals("Layout"))
                        {
                            subPanel.removeChild(children.item(0));
                            continue;
                        }
                        else
                        {	//two column layout for cloud extensions
                        	// Middle-panel controls are put in grid column 1 when they have their
                        	// own Layout; controls without one keep the default placement.
                        	Element layout = 
                        		DomUtil.getElementByName(childElement, "Layout", false);
                        	if ( null != layout )
                        		layout.setAttribute("gridColumn", "1");
                        }
                        currentNode = children.item(0);
                    }
                    else
                        currentNode = children.item(0);

                    nodePanelElement.appendChild(currentNode);
                }
                nodePanelElement.removeChild(subPanel);
            }
            else if(id.equals("rightPanel"))
            {
                NodeList children = subPanel.getChildNodes();
                while(children.getLength() > 0)
                {
                	Node currentNode;
                    if(children.item(0).getNodeType() == Node.ELEMENT_NODE)
                    {
                        Element childElement = (Element)children.item(0);
                        if(childElement.getTagName().equals("Layout"))
                        {
                            subPanel.removeChild(children.item(0));
                            continue;
                        }
                        else
                        {	//two column layout for cloud extensions
                        	// Right-panel controls are put in grid column 2, so after flattening
                        	// middle and right sit in two columns.
                        	Element layout = 
                        		DomUtil.getElementByName(childElement, "Layout", false);
                        	if ( null != layout )
                        		layout.setAttribute("gridColumn", "2");
                        }
                        currentNode = children.item(0);
                    }
                    else
                        currentNode = children.item(0);

                    nodePanelElement.appendChild(currentNode);
                }
                nodePanelElement.removeChild(subPanel);
            }
        }
    }

    /**
     * Tries base_language_COUNTRY, then base_language, then the base name. Msgs.properties with
     * German/Germany looks for Msgs_de_DE.properties, then Msgs_de.properties. A locale without a
     * country first tries Msgs_de_.properties.
     */
    private static String getPathForProperties(String baseFile, Locale priLocale)
    {
    	String language = priLocale.getLanguage();
    	String country = priLocale.getCountry();
    	int loc = baseFile.lastIndexOf(".properties");
    	// A name without .properties has no variants and is returned unchanged.
    	if (loc == -1)
    		return baseFile;

    	String countryBased = baseFile.substring(0, loc) + "_" + language + "_" + country + baseFile.substring(loc);
		String normalizedPath = FilenameUtils.getFullPath(countryBased) + FilenameUtils.getName(countryBased);
		File file = new File(normalizedPath);
		if (file.exists())
		{
			return normalizedPath;
		}
		
		String languageBased = baseFile.substring(0, loc) + "_" + language + baseFile.substring(loc);
		normalizedPath = FilenameUtils.getFullPath(languageBased) + FilenameUtils.getName(languageBased);
		file = new File(normalizedPath);
		if (file.exists())
		{
			return normalizedPath;
		}

		return baseFile;
    }
    
    /**
     * get full path of the specified object file (html, properties, image, etc.)
     * When isHelpFile is set, it checks the file exists at the given path,
     * otherwise the file name is taken from the root path where the extension.xml is.
     * When isHelpFile is not set, a bare file name is resolved against that root path.
     *
     * @param objfile the file path or name
     * @param isHelpFile whether to look for the file at the given path first
     * @return
     */
    private String getFullObjectPath(String objfile, boolean isHelpFile)
    {
		String objFullPath = objfile;
		SpecificationWriter.getDeploymentFolder();
		if (isHelpFile)
		{
			objFullPath = FilenameUtils.getFullPath(objFullPath) +FilenameUtils.getName(objFullPath);
            File fileHelp = new File(objFullPath);
            if (!fileHelp.exists())
            {
                objFullPath = mExtensionsPath + File.separator + FilenameUtils.getName(objFullPath);
            }
		}
		else
		{
			// The check uses the platform separator only, so on Windows docs/help.htm, which has
			// only '/', is still put under the extension folder.
			if (!objfile.contains(File.separator))
			{
				objFullPath = mExtensionsPath + File.separator + objfile;
			}
		}

		return objFullPath;
    }
    
    /**
     * processPanel parses different types of controls for one panel part. 
     *
     * @param panelElement
     * @param parentDef
     */
    private void processPanel(Element panelElement, PanelElementDefinition parentDef)
    {
        String nodeName;
        String idName;
        PanelElementDefinition elementDef;
        NodeList childList;
        Node nodeElement;
		// Grid cursor for this panel only; each processLayout call advances it. Recursive calls
		// get a fresh cursor, so a flattened wrapper's children start again at row 0 even though
		// they join parentDef.
		Point gridPoint = new Point(0, 0);

        childList = panelElement.getChildNodes();

        // Visits every child node, including whitespace text; #text and Layout are skipped
        // quietly, and any other unknown name is traced.
        for(int i = 0; i < childList.getLength(); i++)
        {
            nodeElement = childList.item(i);
            nodeName = nodeElement.getNodeName();

            elementDef = null;
            //variable list controls
            if(nodeName.equals("SourceFieldsBrowser"))
                elementDef = processSrcList((Element)nodeElement, false);
            else if(nodeName.equals("SingleFieldChooserControl"))
            {
                // Single and multi field choosers become target lists that differ only in the
                // multi-item flag.
                elementDef = new TargetListDefinition();
                ((TargetListDefinition)elementDef).setIsMultiItemList(false);
                processVariableListFilter((Element)nodeElement, (TargetListDefinition)elementDef);
            }
            else if(nodeName.equals("MultiFieldChooserControl"))
            {
                elementDef = new TargetListDefinition();
                ((TargetListDefinition)elementDef).setIsMultiItemList(true);
                processVariableListFilter((Element)nodeElement, (TargetListDefinition)elementDef);
            }
            else if(nodeName.equals("CheckBoxControl"))
                elementDef = new CheckBoxDefinition();

            else if(nodeName.equals("RadioButtonGroupControl"))
            {
                // A radio group adds its own group and item definitions and moves the cursor
                // itself, so the shared steps at the end of the loop are skipped.
                processRadioGroup((Element)nodeElement, parentDef, gridPoint);
                continue; //parses radio item in the method
            }
            else if(nodeName.equals("TextBoxControl"))
                elementDef = processEditCtrl((Element)nodeElement);

            else if(nodeName.equals("TextAreaControl"))
            {
                elementDef = processEditCtrl((Element)nodeElement);
                ((EditCtrlDefinition)elementDef).setMultiLine(true);
            }
            else if(nodeName.equals("ComboBoxControl"))
                elementDef = processComboBox((Element)nodeElement);

            else if(nodeName.equals("ListBoxControl"))
                elementDef = processListBox((Element)nodeElement);

            else if(nodeName.equals("SpinnerControl")) //spinner controls are skipped here
                continue;

            else if(nodeName.equals("StaticText"))
                elementDef = processStaticText(nodeElement);

            else if(nodeName.equals("PropertiesPanel")) // subpanel
            {
                PanelElementDefinition groupDef;

                // Sub panels are sorted in order: check box group, plain wrapper flattened into
                // the parent, or titled item group. A wrapper with an id outside the standard list
                // is still an item group.
                if(isCheckBoxGroup(nodeElement))
                    groupDef = new CheckBoxGroupDefinition();
                else if(isEmptySubPanel(nodeElement))
                {
                    processPanel((Element)nodeElement, parentDef);
                    continue;
                }
                else
                    groupDef = new ItemGroupDefinition();

                idName = ((Element)nodeElement).getAttribute("id");
                if(idName.length() > 0)
                    groupDef.setControlId(idName);


                processLayout((Element)nodeElement, groupDef, gridPoint);
                groupDef.setTitle(getLabel((Element)nodeElement));

                // The group's syntax and required flag come from a Property named by the panel id;
                // the cast expects the group types to be PanelDefinitions.
                Element ctrlPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(),
                        "Property", "name", idName);
                if(ctrlPropElement != null)
                {
                    ((PanelDefinition)groupDef).setPanelSyntax(ctrlPropElement.getAttribute("syntax"));
                    groupDef.setRequired(ctrlPropElement.getAttribute("isRequired").equals("true"));
                }

                // The group is added to the parent before its children are parsed into it.
                addPanelElement(parentDef, groupDef);

                processPanel((Element)nodeElement, groupDef);
                continue;
            }
            else if(nodeName.equals("PropertiesSubPanel"))
                elementDef = processSubDlgPanel(nodeElement);

            else if(nodeName.equals("ServerFileChooserControl") ||
                    nodeName.equals("ServerDirectoryChooserControl") ||
                    nodeName.equals("ClientFileChooserControl") ||
                    nodeName.equals("ClientDirectoryChooserControl"))

                elementDef = processFileChooserWidget(nodeElement, nodeName);

            else if(!nodeName.equals("#text") && !nodeName.equals("Layout"))
            {
                TraceSettings.trace1("Unknown panel element: " + nodeName, TraceSettings.TRACE_UI);
                continue;
            }

            // A null definition, such as a combo box without an enum Property or a suppressed
            // static text, is dropped and does not move the grid cursor.
            if(elementDef != null)
            {
                // Order matters: properties set the id and default value, then the mnemonic, then
                // the layout moves the cursor, and only then is the element added.
                processProperties((Element)nodeElement, elementDef);
                processMnemonic((Element)nodeElement, elementDef);
                processLayout((Element)nodeElement, elementDef, gridPoint);
                addPanelElement(parentDef, elementDef);
            }
        }
    }


    /**
     * CF counterpart of processPanel. Non-element children are skipped up front, and labels come
     * from resourceKey lookups on the control element.
     */
    private void processCFPanel(Element panelElement, PanelElementDefinition parentDef)
    {
        String nodeName;
        String idName;
        PanelElementDefinition elementDef;
        NodeList childList;
        Node nodeElement;
        Point gridPoint = new Point(0, 0);

        childList = panelElement.getChildNodes();

        for(int i = 0; i < childList.getLength(); i++)
        {
            nodeElement = childList.item(i);
            if(nodeElement.getNodeType() != Node.ELEMENT_NODE)
                continue;
            nodeName = nodeElement.getNodeName();

            elementDef = null;
            //variable list controls
            if(nodeName.equals("SourceFieldsBrowser")) {
                elementDef = processSrcList((Element)nodeElement, true);
                String ctrlKey = ((Element)nodeElement).getAttribute("resourceKey");
                // The source list's id and title come from its resourceKey, and the title is null
                // when key.LABEL is missing.
                elementDef.setControlId(ctrlKey);
                elementDef.setTitle(mResources.getProperty(ctrlKey + ".LABEL"));
            }
            else if(nodeName.equals("SingleFieldChooserControl"))
            {
                elementDef = new FieldChooserDefinition();
                ((FieldChooserDefinition)elementDef).setChooserType(FieldChooserDefinition.ChooserType.single);
                processCFVariableListFilter((Element)nodeElement, (FieldChooserDefinition)elementDef);
            }
            else if(nodeName.equals("MultiFieldChooserControl"))
            {
                elementDef = new FieldChooserDefinition();
                ((FieldChooserDefinition)elementDef).setChooserType(FieldChooserDefinition.ChooserType.multiple);
                processCFVariableListFilter((Element)nodeElement, (FieldChooserDefinition)elementDef);
            }
            else if(nodeName.equals("TargetFieldChooserControl"))
            {
            	boolean bMultiItemList = true;
                // maxFields of exactly 1 makes a single-field target list; a missing or other
                // value keeps it multi-item.
                String limitStr = ((Element)nodeElement).getAttribute("maxFields");
                if (limitStr != null && limitStr.length() > 0)
                {
                	int maxAllowed = string2Int(limitStr);
                    if (maxAllowed == 1)
                        bMultiItemList = false;
                }

            	Element propertyElement = null;
            	elementDef = new TargetListDefinition();
                ((TargetListDefinition)elementDef).setIsMultiItemList(bMultiItemList);

                if(bMultiItemList) {
                	limitStr = ((Element)nodeElement).getAttribute("maxVisible");
                	// Visible row count is read only for multi-item lists.
                	if(limitStr.length() > 0) ((TargetListDefinition)elementDef).setDefaultVisibleItem(string2Int(limitStr));
                }
                
                // Minimum and maximum field counts come from the bound Property in the first
                // Properties element, not from the control.
                limitStr = ((Element)nodeElement).getAttribute("property");
            	Element propertiesElement = DomUtil.getElementByName(mDom.getDocumentElement(), 
                                                              "Properties", 
                                                              true);
                if ( null != propertiesElement ){
                	propertyElement = 	DomUtil.getElementByNameAndAttribute(propertiesElement, 
		           			                                     "Property", "name",
		           			                                     limitStr);
                	if ( null != propertyElement ){
                		limitStr	= propertyElement.getAttribute("min");
                		if ( null != limitStr && limitStr.length() > 0 ) {
                		 ((TargetListDefinition)elementDef)
                		 	       .setMinFields(string2Int(limitStr));
                		}
                		limitStr	= propertyElement.getAttribute("max");
                		if ( null != limitStr && limitStr.length() > 0 ) {
                		 ((TargetListDefinition)elementDef)
                		 	       .setMaxFields(string2Int(limitStr));
                		}
                	}
                	                                  	
                }
                
                
                processCFVariableListFilter((Element)nodeElement, (TargetListDefinition)elementDef);
            }
            else if(nodeName.equals("CheckBoxControl"))
                elementDef = new CheckBoxDefinition();

            else if(nodeName.equals("TextBoxControl"))
                elementDef = processCFEditCtrl((Element)nodeElement);

            else if(nodeName.equals("PasswordBoxControl"))
            {
            	// Password fields are edit controls that also read the encrypt_syntax flag.
            	elementDef = processCFEditCtrl((Element)nodeElement, true);
                ((EditCtrlDefinition)elementDef).setIsPasswordField(true);
            }
	        else if(nodeName.equals("SpinnerControl"))
	            elementDef = processCFEditCtrl((Element)nodeElement);
            else if(nodeName.equals("TextAreaControl"))
            {
                elementDef = processCFEditCtrl((Element)nodeElement);
                ((EditCtrlDefinition)elementDef).setMultiLine(true);
            }
            else if(nodeName.equals("ComboBoxControl"))
                elementDef = processCFComboBox((Element)nodeElement);
            else if(nodeName.equals("ListBoxControl"))
                elementDef = processCFListBox((Element)nodeElement);

            else if(nodeName.equals("DatasetSelectorControl"))
                elementDef = processCFDatasetSelector((Element)nodeElement);

            else if(nodeName.equals("StaticText"))
                elementDef = processStaticText(nodeElement);

            else if(nodeName.equals("ColorPickerButtonControl"))
            	elementDef = processColorPickerCtrl((Element)nodeElement);
            else if(nodeName.equals("TableControl"))
            	elementDef = processTableCtrl((Element)nodeElement);
            else if(nodeName.equals("PropertiesPanel")) // subpanel
            {
                PanelElementDefinition groupDef;
                // Check box groups and item groups take their enable conditions from their own
                // Enabled child.
                if(isCheckBoxGroup(nodeElement))
                {
                    groupDef = new CheckBoxGroupDefinition();
                    processCFEnabled((Element)nodeElement, groupDef, "", null);
                }
                else if(isRadioButtonGroup(nodeElement))
                {
                	// A radio group wrapped in a panel is parsed straight into the parent with
                	// this panel's cursor; processCFRadioGroup reads the layout from the wrapper.
                	Element radioButtonCtrl = 
                		DomUtil.getElementByName(nodeElement, "RadioButtonGroupControl", false);
                	processCFRadioGroup(radioButtonCtrl, parentDef, gridPoint);
                	continue;
                }
                else if(isEmptySubPanel(nodeElement))
                {
                    // Wrapper panels are flattened into the parent with a fresh cursor of their
                    // own.
                    processCFPanel((Element)nodeElement, parentDef);
                    continue;
                }
                else
                {
                    groupDef = new ItemGroupDefinition();
                    processCFEnabled((Element)nodeElement, groupDef, "", null);
                }

                idName = ((Element)nodeElement).getAttribute("id");
                if(idName.length() > 0)
                    groupDef.setControlId(idName);

                processCFLayout((Element)nodeElement, groupDef, gridPoint);
                // The border title is a direct bundle key, with no suffix added; a missing key
                // gives an empty title.
                String groupTitle = ((Element)nodeElement).getAttribute("borderTitleKey");
                groupTitle = mResources.getProperty(groupTitle);
                groupDef.setTitle(groupTitle==null?"":groupTitle);

                // Syntax comes from <id>_syntax; the Required child is checked only when that
                // syntax Property exists.
                Element ctrlPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(),
                        "Property", "name", idName + "_syntax");
                if(ctrlPropElement != null)
                {
                    ((PanelDefinition)groupDef).setPanelSyntax(ctrlPropElement.getAttribute("defaultValue"));
                    Element reqElement =  DomUtil.getElementByName(nodeElement, "Required", false);
                    groupDef.setRequired(reqElement != null);
                }

                addPanelElement(parentDef, groupDef);

                processCFPanel((Element)nodeElement, groupDef);
                continue;
            }
            else if(nodeName.equals("PropertiesSubPanel"))
                elementDef = processCFSubDlgPanel(nodeElement);

            else if(nodeName.equals("ServerFileChooserControl") ||
                    nodeName.equals("ServerDirectoryChooserControl") ||
                    nodeName.equals("ClientFileChooserControl") ||
                    nodeName.equals("ClientDirectoryChooserControl"))

                elementDef = processCFFileChooserWidget(nodeElement, nodeName);

            else if(!nodeName.equals("#text") && !nodeName.equals("Layout"))
            {
                TraceSettings.trace1("Unknown panel element: " + nodeName, TraceSettings.TRACE_UI);
                continue;
            }

            if(elementDef != null)
            {
                processCFProperties((Element)nodeElement, elementDef);
                processCFMnemonic((Element)nodeElement, elementDef);
                processCFLayout((Element)nodeElement, elementDef, gridPoint);

              //we need to check the radioitem and group control's enable property
                if( parentDef != null && (parentDef instanceof ItemGroupDefinition || parentDef instanceof RadioItemDefinition))
                	processCFEnabled((Element)nodeElement, elementDef, "", parentDef);
                else
                	processCFEnabled((Element)nodeElement, elementDef, "", null);
                addPanelElement(parentDef, elementDef);
            }
        }
    }
    
    private void addPanelElement(PanelElementDefinition parentDef, PanelElementDefinition elementDef)
    {
        // Only panels and radio items accept children; any other parent type drops the element
        // without notice.
        if(parentDef instanceof PanelDefinition)
          ((PanelDefinition)parentDef).addPanelElement(elementDef);
        else if(parentDef instanceof RadioItemDefinition)
          ((RadioItemDefinition)parentDef).addPanelElement(elementDef);
    }

    /**
     * Decided by the first element child that is not a Layout. For example, <Layout/> then
     * <RadioButtonGroupControl labelAbove="true"/> gives true; a first control of any other kind
     * gives false.
     */
    private boolean isRadioButtonGroup(Node nodeElement)
    {
        Node childElement = nodeElement.getFirstChild();
        String nodeName;

        while(childElement != null)
        {
            if(childElement.getNodeType() == Node.ELEMENT_NODE)
            {
                nodeName = childElement.getNodeName();

                if(nodeName != null)
                {
                    if(nodeName.equals("RadioButtonGroupControl"))
                        return((Element)childElement).getAttribute("labelAbove").equals("true");
                    else if(!nodeName.equals("Layout"))
                        return false; //quick exit
                }
            }
            childElement = childElement.getNextSibling();
        }

        return false;
    }

    /**
     * Same scan as isRadioButtonGroup, looking for a CheckBoxControl with labelAbove exactly true.
     */
    private boolean isCheckBoxGroup(Node nodeElement)
    {
        Node childElement = nodeElement.getFirstChild();
        String nodeName;

        while(childElement != null)
        {
            if(childElement.getNodeType() == Node.ELEMENT_NODE)
            {
                nodeName = childElement.getNodeName();

                if(nodeName != null)
                {
                    if(nodeName.equals("CheckBoxControl"))
                        return((Element)childElement).getAttribute("labelAbove").equals("true");
                    else if(!nodeName.equals("Layout"))
                        return false; //quick exit
                }
            }
            childElement = childElement.getNextSibling();
        }

        return false;
    }

    /**
     * A panel is a plain wrapper when it has no border title and its id is empty or one of the
     * standard ids. leftPanel without a title is a wrapper, and opts is not.
     */
    private boolean isEmptySubPanel(Node panelElement)
    {
        boolean bIsEmpty = true;
        String panelId = ((Element)panelElement).getAttribute("id");

        if(((Element)panelElement).getAttribute("borderTitleKey").length() > 0)
            bIsEmpty = false;
        else if(panelId.length() > 0 && !sPanelId.contains(panelId))
            bIsEmpty = false;
        return bIsEmpty;
    }

    /**
     *
     * @param listElement
     * @return
     */
    private PanelElementDefinition processSrcList(Element listElement, boolean bCFFormat)
    {
        SrcListDefinition listDef = new SrcListDefinition();

        // copyFields of true gives copy, any other non-empty text gives move, and a missing
        // attribute leaves the default.
        String transferAction = listElement.getAttribute("copyFields");
        if(transferAction != null && transferAction.length() > 0)
        {
        	SrcListDefinition.TransferOp transferOp;
        	if (transferAction.equals("true")){
        		transferOp	= SrcListDefinition.TransferOp.copy;
        	} else {
        		transferOp	= SrcListDefinition.TransferOp.move;
        	}
            listDef.setTransferOp(transferOp);
        }

        
        if(bCFFormat)
        	processCFVariableListFilter(listElement, listDef);
        else
        	processVariableListFilter(listElement, listDef);
        return listDef;
    }

    /**
     * Each storage word found in the attribute switches on its bit and every other storage bit is
     * switched off. "real date" sets numeric and date and clears string and multiple-response. A
     * missing attribute only switches the multiple-response bit on.
     */
    private void processVariableListFilter(Element listElement, VarListDefinition listDef)
    {
        String filterType = listElement.getAttribute("storage");
        if(filterType.length() > 0)
        {
            listDef.includeFilterType(VarListDefinition.NUMERIC_BIT, filterType.contains("real"));
            listDef.includeFilterType(VarListDefinition.DATETIME_BIT, filterType.contains("date"));
            listDef.includeFilterType(VarListDefinition.STRING_BIT, filterType.contains("string"));
            listDef.includeFilterType(VarListDefinition.MRVARS_BIT, filterType.contains("unknown"));

        }
        else
            listDef.includeFilterType(VarListDefinition.MRVARS_BIT, true);

        // Matching is case-sensitive, so set does not match inside orderedSet; "set orderedSet"
        // turns on nominal and ordinal and turns off scale.
        filterType = listElement.getAttribute("types");
        if(filterType.length() > 0)
        {
            listDef.includeFilterType(VarListDefinition.NOMINAL_BIT, filterType.contains("set"));
            listDef.includeFilterType(VarListDefinition.ORDINAL_BIT, filterType.contains("orderedSet"));
            listDef.includeFilterType(VarListDefinition.SCALE_BIT, filterType.contains("range"));
        }
    }
    
    
    /**
     * CF filters read storage the same way and measures as six level bits, then the field source
     * id from includes or excludes.
     */
    private void processCFVariableListFilter(Element listElement, VarListDefinition listDef)
    {
        String filterType = listElement.getAttribute("storage");
        if(filterType.length() > 0)
        {
            listDef.includeFilterType(VarListDefinition.NUMERIC_BIT, filterType.contains("real"));
            listDef.includeFilterType(VarListDefinition.DATETIME_BIT, filterType.contains("date"));
            listDef.includeFilterType(VarListDefinition.STRING_BIT, filterType.contains("string"));
            listDef.includeFilterType(VarListDefinition.MRVARS_BIT, filterType.contains("unknown"));
        }
        else
            listDef.includeFilterType(VarListDefinition.MRVARS_BIT, true);

        filterType = listElement.getAttribute("measures");
        if(filterType.length() > 0)
        {
            listDef.includeFilterType(VarListDefinition.NOMINAL_BIT, filterType.contains("nominal"));
            listDef.includeFilterType(VarListDefinition.ORDINAL_BIT, filterType.contains("ordinal"));
            listDef.includeFilterType(VarListDefinition.SCALE_BIT, filterType.contains("continuous"));
            listDef.includeFilterType(VarListDefinition.CATEGORICAL_BIT, filterType.contains("discrete"));
            listDef.includeFilterType(VarListDefinition.FLAG_BIT, filterType.contains("flag"));
            listDef.includeFilterType(VarListDefinition.TYPELESS_BIT, filterType.contains("typeless"));

        }
        boolean bFieldChooser = listDef instanceof FieldChooserDefinition;
        String fieldSourceId = "";
        filterType = listElement.getAttribute("includes");
        // includes takes priority, and for field choosers it marks the source as an include list;
        // when includes is present, excludes and labelAbove are not read.
        if(filterType.length() > 0)
        {
            fieldSourceId = getFieldSourceId(filterType);
            if(bFieldChooser)
            	((FieldChooserDefinition)listDef).setFieldSourceInclude(true);
        }
        else if(bFieldChooser )
        {
	        filterType = listElement.getAttribute("excludes");
	        if(filterType.length() > 0)
	        {
	            fieldSourceId = getFieldSourceId(filterType);
	            if(bFieldChooser )
	            	((FieldChooserDefinition)listDef).setFieldSourceInclude(false);
	        }
	        
        	// Field choosers put the label above unless the attribute is exactly false, so a
        	// missing attribute means above.
        	filterType = listElement.getAttribute("labelAbove");
        	
        	if(filterType == null || !filterType.equals("false"))
        		listDef.setIsLabelAbove(true);
        	else
        		listDef.setIsLabelAbove(false);
        } 
        // An empty id is stored when neither includes nor a usable excludes is present.
        listDef.setFieldSourceID(fieldSourceId);
    }

    /**
     * Returns the text between the first '[' and the first ']', as "[src1] x" gives src1; anything
     * else, including "]a[", gives an empty string.
     */
    private String getFieldSourceId(String filterStr)
    {
        String fieldSourceId = "";
        int bi, ei;

        bi = filterStr.indexOf('[');
        ei = filterStr.indexOf(']');

        if(bi >= 0 && ei > bi)
            fieldSourceId = filterStr.substring(bi + 1, ei);
        return fieldSourceId;
    }


    private PanelElementDefinition processEditCtrl(Element editElement)
    {
        // The default quote handling depends on the app type: Syntax for STATS and R for others.
        EditCtrlDefinition editDef = new EditCtrlDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
        String valueType;

        String controlId = editElement.getAttribute("property");
        Element propElement = null;

        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);
        if(propElement != null)
        {
            boolean bIntType = false, bNumberType = false;
            valueType = propElement.getAttribute("valueType");

            // integer, double and fieldName map to their parse types, and any other value type is
            // a plain string.
            if(valueType.equals("integer"))
            {
                editDef.setParseType(EditCtrlDefinition.ParseType.integer);
                bIntType = true;
            }
            else if(valueType.equals("double"))
            {
                editDef.setParseType(EditCtrlDefinition.ParseType.number);
                bNumberType = true;
            }
            else if(valueType.equals("fieldName"))
                editDef.setParseType(EditCtrlDefinition.ParseType.variableName);
            else
                editDef.setParseType(EditCtrlDefinition.ParseType.string);

            // Min and max apply only to numeric types; an integer bound is rounded down by
            // string2Value.
            if(bIntType || bNumberType)
            {
                String cond = propElement.getAttribute("min");
                if(cond.length() > 0)
                    editDef.setMinValue(string2Value(cond, editDef.getParseType()));
                cond = propElement.getAttribute("max");
                if(cond.length() > 0)
                    editDef.setMaxValue(string2Value(cond, editDef.getParseType()));
            }
        }
        return editDef;
    }
    
    private PanelElementDefinition processCFEditCtrl(Element editElement)
    {
    	return processCFEditCtrl(editElement, false);
    }

    /**
     * Maps the bound Property's value type to a parse type and display. With no Property, a
     * default edit control is returned without the label, column or default settings.
     */
    private PanelElementDefinition processCFEditCtrl(Element editElement, boolean bEncrypted)
    {
        EditCtrlDefinition editDef = new EditCtrlDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
        String valueType;

        String controlId = editElement.getAttribute("property");
        Element propElement = null;
        Element holdPropElement;

        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);
        if(propElement != null)
        {
            boolean bIntType = false, bNumberType = false, bSpinner = false, bDate = false;
            valueType = propElement.getAttribute("valueType");

            if(valueType.equals("integer"))
            {
                editDef.setParseType(EditCtrlDefinition.ParseType.integer);
                // Numbers show as spinners only when the tag is SpinnerControl; date, time and
                // timestamp always do, whatever the tag.
                if (editElement.getNodeName().equals("SpinnerControl"))
                	bSpinner	= true;
                bIntType = true;
            }
            else if(valueType.equals("double"))
            {
                editDef.setParseType(EditCtrlDefinition.ParseType.number);
                if (editElement.getNodeName().equals("SpinnerControl"))
                	bSpinner	= true;
                bNumberType = true;
            }
            else if(valueType.equals("fieldName"))
                editDef.setParseType(EditCtrlDefinition.ParseType.variableName);
            else if(valueType.equals("date")){
            	editDef.setParseType(EditCtrlDefinition.ParseType.date);
            	bSpinner = true;
            	bDate = true;
            }
            else if(valueType.equals("time")){
            	editDef.setParseType(EditCtrlDefinition.ParseType.time);
            	bSpinner = true;
            	bDate = true;
            }
            else if(valueType.equals("timestamp")){
            	editDef.setParseType(EditCtrlDefinition.ParseType.timestamp);
            	bSpinner = true;
            	bDate = true;
            }
            else
            {
                boolean bDSName = false;
                // Dataset-name validation is checked only for STATS dialogs outside compatibility
                // mode, which rules out the classic path.
                if(mDialogDef.getAppType() == AppType.STATS && !mDialogDef.IsCompatMode())
                    bDSName = processDatasetNameValiation(controlId);

                if(bDSName)
                    editDef.setParseType(EditCtrlDefinition.ParseType.newDatasetName);
                else
                {
                    editDef.setParseType(EditCtrlDefinition.ParseType.string);

                    holdPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
                            controlId + "_quoteType");
                    if(holdPropElement != null)
                    {
                        // The quote style must match a QuoteHandlingType constant name exactly;
                        // any other text gives None, and a missing Property keeps the app-type
                        // default.
                        if(holdPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.Python.name()))
                        	editDef.setQuoteHandleType(QuoteHandlingType.Python);
                        else if(holdPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.R.name()))
                        	editDef.setQuoteHandleType(QuoteHandlingType.R);
                        else if(holdPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.Syntax.name()))
                        	editDef.setQuoteHandleType(QuoteHandlingType.Syntax);
                        else
                        	editDef.setQuoteHandleType(QuoteHandlingType.None);
                    }
                    
                }
            }
            if(bSpinner){
            	editDef.setDisplayType(DisplayType.Spinner);
            }
            else
            	editDef.setDisplayType(DisplayType.textBox);
            
            if(bIntType || bNumberType)
            {
                String cond = propElement.getAttribute("min");
                if(cond.length() > 0)
                    editDef.setMinValue(string2Value(cond, editDef.getParseType()));
                cond = propElement.getAttribute("max");
                if(cond.length() > 0)
                    editDef.setMaxValue(string2Value(cond, editDef.getParseType()));
            }
        	String labelAbove = editElement.getAttribute("labelAbove");
        	
        	// Only the exact text true puts the label above.
        	if(labelAbove == null || !labelAbove.equals("true"))
        		editDef.setIsLabelAbove(false);
        	else
        		editDef.setIsLabelAbove(true);
        	
        	String numCols = editElement.getAttribute("columns");
        	if(numCols.length() > 0)
        	{
        		// Columns must be a positive whole number; other values keep the control's default
        		// width.
        		int nCols = string2Int(numCols, false);
        		if(nCols > 0)
        			editDef.setNumCols(nCols);
        	}
        	
        	if (bEncrypted) {
        		String encryptSyntax = editElement.getAttribute("encrypt_syntax");
        		
        		if (encryptSyntax == null || !encryptSyntax.equals("true"))
        			editDef.setEncryptSyntax(false);
        		else
        			editDef.setEncryptSyntax(true);
        	}
        	
        	// The raw default text is kept on the edit control and copied to a spinner when one is
        	// returned.
        	String temp = propElement.getAttribute("defaultValue");
        	if(temp != null && temp.length() > 0)
        		editDef.setDefaultValue(temp);
        	
        	// Date-like types get a new SpinnerDefinition that carries only the parse type, label
        	// position and default, so the display type and column count set above are not
        	// returned.
        	if (bDate) {
        		SpinnerDefinition spinnerDef	= new SpinnerDefinition(
        			                                        editDef.getParseType());
    			spinnerDef.setIsLabelAbove(editDef.isLabelAbove());
        		if(temp != null && temp.length() > 0)
        			spinnerDef.setDefaultValue(temp);
        		return spinnerDef;
        	}
        }
        return editDef;
    }

    /**
     * True only when the PropertyCondition that the lookup returns for validate_dataset_name names
     * this control.
     */
    private boolean processDatasetNameValiation(String controlId)
    {
        boolean bDSValidation = false;
        Element featureElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Feature", true);
        Element validationCatalogElements = DomUtil.getElementByName(featureElement, "Validations", false);
        Element validationElement;
        if(validationCatalogElements != null)
        {
            validationElement = DomUtil.getElementByNameAndAttribute(validationCatalogElements, "PropertyCondition", "value",
                    "validate_dataset_name");
            if(validationElement != null)
            {
                if(validationElement.getAttribute("property").equals(controlId))
                    bDSValidation = true;
            }
        }
        return bDSValidation;
    }

    /**
     * Max comes from a selectedLessOrEquals condition and min from a selectedGreaterOrEquals
     * condition on the control's Validation, each only if the condition names the control. The
     * result is always false; the effect is on the definition.
     */
    private boolean processMinMaxValiation(String controlId, ListBoxDefinition definition) {
        boolean bRtn = false;
        String strVal = "";

        Element featureElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Feature", true);
        Element validationCatalogElements = DomUtil.getElementByName(featureElement, "Validations", false);
        Element validationElement;
        if(validationCatalogElements != null) {
        	validationElement = DomUtil.getElementByNameAndAttribute(validationCatalogElements, "Validation", "property",
                    controlId);
        	if (validationElement == null) 
        		return bRtn;
        	
        	Element conditionElement = DomUtil.getElementByNameAndAttribute(validationElement, "PropertyCondition", "op",
            "selectedLessOrEquals");
            if(conditionElement != null) {
                if(conditionElement.getAttribute("property").equals(controlId)) {
                	strVal =  conditionElement.getAttribute("value");
                	// A non-numeric value is stored as -1, because string2Int returns -1 on
                	// failure.
                	definition.setMaxFields(string2Int(strVal));
                }
            }
            conditionElement = DomUtil.getElementByNameAndAttribute(validationElement, "PropertyCondition", "op",
            "selectedGreaterOrEquals");
            if(conditionElement != null) {
                if(conditionElement.getAttribute("property").equals(controlId)) {
                	strVal =  conditionElement.getAttribute("value");
                	definition.setMinFields(string2Int(strVal));
                }
            }
        }
        return bRtn;
    }
    
    private PanelElementDefinition processColorPickerCtrl(Element colorElement) {
    	// Black is used unless the bound Property gives a default.
    	ColorPickerDefinition colorDef = new ColorPickerDefinition(Color.black);
        String controlId = colorElement.getAttribute("property");
        Element propElement = null;

        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);
        if(propElement != null)
        {
        	String defaultVal = propElement.getAttribute("defaultValue");
			if(defaultVal != null && defaultVal.length() > 0)
				colorDef.setDefaultValue(new Color(string2Int(defaultVal, true)));
        }

    	String labelAbove = colorElement.getAttribute("labelAbove");
    	if(labelAbove == null || !labelAbove.equals("true"))
    		colorDef.setIsLabelAbove(false);
    	else
    		colorDef.setIsLabelAbove(true);

        return colorDef;
    }

    /**
     * return is the double value of the string value for checking min/max
     *
     * @param valStr
     * @param parseType
     * @return
     */
    private Double string2Value(String valStr, EditCtrlDefinition.ParseType parseType)
    {
        Double value = Double.NaN;
        try
        {
			// Parsing uses US number rules and reads the leading number only: "1,000.5" gives
			// 1000.5 and "12abc" gives 12.
			NumberFormat fmt = NumberFormat.getNumberInstance(Locale.US);
			if(valStr != null && valStr.length() > 0)
				value = fmt.parse(valStr).doubleValue();
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        // Integer bounds are rounded down, so 3.7 becomes 3.0 and -3.2 becomes -4.0; a failed
        // parse stays NaN.
        if(!Double.isNaN(value) && parseType == EditCtrlDefinition.ParseType.integer)
            value = Math.floor(value);

        return value;
    }

    /**
     * Get the element for file chooser control
     * @param currentNode
     * @param nodeName
     * @return
     */
    private PanelElementDefinition processFileChooserWidget(Node currentNode, String nodeName)
    {
        // The tag name sets both flags: ClientDirectoryChooserControl makes a local directory
        // browser, and ServerFileChooserControl a server file browser.
        boolean bDirectory = nodeName.equals("ServerDirectoryChooserControl") ||
                nodeName.equals("ClientDirectoryChooserControl");
        boolean bServerFileSystem = nodeName.equals("ServerFileChooserControl") ||
                nodeName.equals("ServerDirectoryChooserControl");
        
        Element elementPanel = (Element)currentNode;

        //get file type
        String property;
        String fileType, defaultValue;
        String mode;
        Element propElement;
        boolean bOpenDialog;

        FileSystemBrowserDefinition fileSystemDef = new FileSystemBrowserDefinition();

        fileSystemDef.setDirectoryBrowser(bDirectory);
        fileSystemDef.setServerFileSystem(bServerFileSystem);
        mode = elementPanel.getAttribute("mode");
        // Only mode="open" makes an open dialog; any other value, including none, gives a save
        // dialog.
        bOpenDialog = mode.equals("open");
        fileSystemDef.setOpenDialog(bOpenDialog);

        property = elementPanel.getAttribute("property");
        if(property.length() > 0)
        {
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", property);
            if(propElement != null)
            {
                fileType = propElement.getAttribute("valueType");
                defaultValue = propElement.getAttribute("defaultValue");
                fileSystemDef.setDefaultValue(defaultValue);

                // The filter list is read from an attribute on the Property whose name is the
                // property name plus the definition's suffix.
                mode = propElement.getAttribute(property + FileSystemBrowserDefinition.getFilterPropertyKeySuffix());

                fileSystemDef.readFilterList(mode);
            }
        }

        return fileSystemDef;
    }

    /**
     * Get the element for file chooser control
     * @param currentNode
     * @param nodeName
     * @return
     */
    private PanelElementDefinition processCFFileChooserWidget(Node currentNode, String nodeName)
    {
        boolean bDirectory = nodeName.equals("ServerDirectoryChooserControl") ||
        	nodeName.equals("ClientDirectoryChooserControl");
        boolean bServerFileSystem = nodeName.equals("ServerFileChooserControl") ||
        	nodeName.equals("ServerDirectoryChooserControl");
        
        Element elementPanel = (Element)currentNode;

        //get file type
        String property;
        String defaultValue;
        String mode;
        Element propElement;
        boolean bOpenDialog;
        LinkedList<FilterItem> filterList;

        FileSystemBrowserDefinition fileSystemDef = new FileSystemBrowserDefinition();

        fileSystemDef.setDirectoryBrowser(bDirectory);
        fileSystemDef.setServerFileSystem(bServerFileSystem);
        mode = elementPanel.getAttribute("mode");
        bOpenDialog = mode.equals("open");
        fileSystemDef.setOpenDialog(bOpenDialog);
        
        String labelAbove = elementPanel.getAttribute("labelAbove");
        
    	// Only the exact text true puts the label above.
    	if(labelAbove == null || !labelAbove.equals("true"))
    		fileSystemDef.setIsLabelAbove(false);
    	else
    		fileSystemDef.setIsLabelAbove(true);
        
        
        
        property = elementPanel.getAttribute("property");
        Element propertiesElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        if(property.length() > 0)
        {
            propElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", property);
            if(propElement != null)
            {
                defaultValue = propElement.getAttribute("defaultValue");
                fileSystemDef.setDefaultValue(defaultValue);

                // Filters are read only when the control names a Property that exists; otherwise
                // the browser keeps its default filters.
                LinkedList<Element> filtersElement = DomUtil.getChildrenByName(elementPanel, "FileFilter");
              
                if(filtersElement.size() > 0)
                {
                    filterList = new LinkedList<FilterItem>();
                    String resKey;
                    defaultValue = elementPanel.getAttribute("allowAllFiles");
                    
                    FilterType filterType;
                    
                    for (Element filter : filtersElement) 
                    {
                        resKey = filter.getAttribute("resourceKey");
                        // A missing resourceKey.LABEL leaves a null label on that filter.
                        resKey = mResources.getProperty(resKey + ".LABEL");
                        property = filter.getAttribute("pattern");
                        
                        // Patterns are matched as whole strings: *.* is all files, .sav is data
                        // files, .csplan;.csaplan is the plan type, and anything else is other.
                        if (property.equals("*.*"))
                        	filterType = FilterType.AllFiles;
                        else if(property.equals(".sav"))
                        	filterType = FilterType.DataFiles;
                        else if (property.equals(".csplan;.csaplan"))
                        	filterType = FilterType.CSFiles;
                        else
                        	filterType = FilterType.OtherFiles;
                        
                        filterList.add(new FilterItem(resKey, property, filterType));
                    }
                    // allowAllFiles of true adds one more all-files entry with an empty label at
                    // the end, after the declared filters.
                    if ( null != defaultValue && defaultValue.equals(Boolean.toString(true)))
                    	filterList.add(new FilterItem("", "*.*", FilterType.AllFiles));
                    fileSystemDef.setFilterList(filterList);
                }
            }
        }

        return fileSystemDef;
    }

    /**
     * Parse sub dialog panels
     * @param panelElement
     * @return
     */
    private PanelElementDefinition processSubDlgPanel(Node panelElement)
    {
        Element currentElement = (Element)panelElement;
        SubDlgButtonDefinition subDlgBtnDefinition = new SubDlgButtonDefinition(mDialogDef);
        DialogDefinition subDlgDef = subDlgBtnDefinition.getDialogDefinition();
        String subPanelName;
        String buttonTitle = "";


        // Button text comes from the buttonLabelKey bundle entry, or from the literal buttonLabel
        // when the key is missing or empty.
        subPanelName = currentElement.getAttribute("buttonLabelKey");
        if(subPanelName.length() > 0)
            buttonTitle = mResources.getProperty(subPanelName);
        if(buttonTitle == null || buttonTitle.length() == 0)
            buttonTitle = currentElement.getAttribute("buttonLabel");
        subDlgBtnDefinition.setTitle(buttonTitle);

        String desc = "";
        subPanelName = currentElement.getAttribute("buttonDescriptionKey");

        if(subPanelName.length() > 0)
        {
            desc = mResources.getProperty(subPanelName);
        }

        if(desc == null || desc.length() == 0)
            desc = currentElement.getAttribute("buttonDescription");

        // A tooltip is set only when one of the sources gives non-empty text.
        if(desc != null && desc.length() > 0)
            subDlgBtnDefinition.setTip(desc);

        subPanelName = currentElement.getAttribute("buttonLabelKey");
        // The button id is buttonLabelKey without .LABEL, so opts.LABEL becomes opts.
        int bi = subPanelName.indexOf(".LABEL");

        if(bi > -1)
            subPanelName = subPanelName.substring(0, bi);
        subDlgBtnDefinition.setControlId(subPanelName);

        String dialogTitle = "";
        subPanelName = currentElement.getAttribute("dialogTitleKey");
        if(subPanelName.length() > 0)
            dialogTitle = mResources.getProperty(subPanelName);
        if(dialogTitle == null || dialogTitle.length() == 0)
            dialogTitle = currentElement.getAttribute("dialogTitle");
        // The sub dialog id is dialogTitleKey without .TITLE.
        bi = subPanelName.indexOf(".TITLE");
        if(bi > -1)
            subPanelName = subPanelName.substring(0, bi);

        subDlgDef.setDialogId(subPanelName);
        subDlgDef.setDialogTitle(dialogTitle);


        String helpFile;

        helpFile = currentElement.getAttribute("helpLink");
        if(helpFile != null && helpFile.length() > 0)
            helpFile = getFullObjectPath(helpFile, false);
        subDlgDef.setHelpFileName(helpFile);

        // The sub dialog's current panel receives the controls from the first PropertiesPanel,
        // parsed with the classic parser.
        PanelDefinition panelDef = subDlgDef.getCurrentPanel();
        Element childElemet = DomUtil.getElementByName(panelElement, "PropertiesPanel", false);

        if(childElemet != null)
            processPanel(childElemet, panelDef);
        return subDlgBtnDefinition;
    }

    /**
     * Parse sub dialog panels
     * @param panelElement
     * @return
     */
    private PanelElementDefinition processCFSubDlgPanel(Node panelElement)
    {
        Element currentElement = (Element)panelElement;
        SubDlgButtonDefinition subDlgBtnDefinition = new SubDlgButtonDefinition(mDialogDef);
        DialogDefinition subDlgDef = subDlgBtnDefinition.getDialogDefinition();
        String subPanelName;
        String temp = null;
        
        // Title, tooltip and mnemonic all come from buttonResourceKey with the suffixes .LABEL,
        // .TOOLTIP and .MNEMONIC, and a missing entry becomes an empty string.
        subPanelName = currentElement.getAttribute("buttonResourceKey");
        if(subPanelName.length() > 0)
        {
            temp = mResources.getProperty(subPanelName + ".LABEL");
            
            if(temp == null)
            	temp = "";
            
        	subDlgBtnDefinition.setTitle(temp);
        	
        	temp = mResources.getProperty(subPanelName + ".TOOLTIP");
        	if(temp == null)
        		temp = "";
        	
            subDlgBtnDefinition.setTip(temp);
            
            temp = mResources.getProperty(subPanelName + ".MNEMONIC");
            // A mnemonic is set only when the entry is exactly one character; its char code is
            // stored.
            if(temp != null && temp.length() == 1)
    		{
    			Integer mnemonic = (int)temp.charAt(0);
    			if(mnemonic != null)        			
    				subDlgBtnDefinition.setMnemonicKey(mnemonic);        			
    		}
        }

        // The button id drops a .buttonResKey suffix when there is one; otherwise the key is used
        // unchanged.
        int bi = subPanelName.indexOf(".buttonResKey");
        if(bi > -1)
            subPanelName = subPanelName.substring(0, bi);
        subDlgBtnDefinition.setControlId(subPanelName);


        String dialogTitle = "";
        subPanelName = currentElement.getAttribute("dialogTitleKey");
        if(subPanelName.length() > 0)
            dialogTitle = mResources.getProperty(subPanelName);
        if(dialogTitle == null || dialogTitle.length() == 0)
            dialogTitle = currentElement.getAttribute("dialogTitle");
        // The sub dialog id is dialogTitleKey without a .dialogTitleKey suffix.
        bi = subPanelName.indexOf(".dialogTitleKey");
        if(bi > -1)
            subPanelName = subPanelName.substring(0, bi);

        subDlgDef.setDialogId(subPanelName);
        subDlgDef.setDialogTitle(dialogTitle);


        String helpFile;

        helpFile = currentElement.getAttribute("helpLink");
        if(helpFile != null && helpFile.length() > 0 
        		&& ! isDefaultHelp(helpFile) ){      
        	// A [prefix] is removed from non-default links, so [x]help.htm becomes help.htm; a
        	// default link is stored as an empty name.
        	if( helpFile.startsWith("[")){
        		int pos = helpFile.indexOf(']');
        		if(pos > -1){
        			helpFile = helpFile.substring(pos+1);
        		}
        	}        	
        }
        if( ! isDefaultHelp(helpFile) ){
        	subDlgDef.setHelpFileName(helpFile);
        } else {
        	subDlgDef.setHelpFileName("");
        }

        PanelDefinition panelDef 
        	= subDlgDef.getCurrentPanel();
        // Tabs give one panel each; otherwise the nested PropertiesPanel gives one panel.
        Element childElement = DomUtil.getElementByName(panelElement, "Tabs", false);

        if(childElement != null) {
        	handlSubpanelTabs(childElement, subDlgDef);
        } else {
          childElement= DomUtil.getElementByName(panelElement, "PropertiesPanel", false);
          if(childElement != null)
            handleSubpanelPanel( childElement, subDlgDef);
        }

        // The panel that was current before parsing is removed after the handlers have appended
        // theirs.
        subDlgDef.removePanel( panelDef );
        return subDlgBtnDefinition;
    }
    

    
    /**
     * Unlike handleTabs, no tab keys are skipped and no enable conditions are read. A tab is
     * appended only when it has a PropertiesPanel.
     */
    private void handlSubpanelTabs(Element tabElement, DialogDefinition dialogDef ){
        PanelDefinition panelDef;
        String idName;
        Element holdPropElement;
        Element panelsElement;
        LinkedList<Element> tabList = DomUtil.getChildrenByName(tabElement, "Tab");
        
        panelDef 
    	= dialogDef.getCurrentPanel();
        for(Element tabItem : tabList) {
        	panelDef	= new PanelDefinition();
        	idName = tabItem.getAttribute("resourceKey");
        	panelDef.setControlId(idName);
        	
        	String label	= mResources.getProperty(idName + ".LABEL");
        	// The title is set only for a non-empty key.LABEL entry.
        	if(label != null && label.length() > 0)
        		panelDef.setTitle(label);

        	holdPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(),
                "Property", "name", idName + "_syntax");
        	if(holdPropElement != null){
        		String syntax	= holdPropElement.getAttribute("defaultValue");
        		if(syntax != null && syntax.length() > 0) 
        			panelDef.setPanelSyntax(syntax);
        	}

        	panelsElement = DomUtil.getElementByName(tabItem, "PropertiesPanel", false);
        	if(panelsElement != null) {
        		LinkedList<Element> propsPanels = DomUtil.getChildrenByName(panelsElement, "PropertiesPanel");
        		// Left, middle and right sub panels are flattened before parsing, the same as for
        		// top-level tabs.
        		reOrderPanelElements(panelsElement, propsPanels);
        		processCFPanel(panelsElement, panelDef);
        		dialogDef.addPanel(panelDef, -1);
        	}
        }  		
    }

    
    /**
     * Reads the PropertiesPanel inside the given one, flattens it, parses it into a new panel and
     * appends it; when there is no inner panel, nothing is added.
     */
    private void handleSubpanelPanel(Element panelsElement, DialogDefinition dialogDef){
        PanelDefinition panelDef;
        Element childPnl = DomUtil.getElementByName(panelsElement, "PropertiesPanel", false);
        if(childPnl != null ){
        	panelDef= new PanelDefinition();
        	LinkedList<Element> propsPanels = DomUtil.getChildrenByName(childPnl, "PropertiesPanel");
        	reOrderPanelElements(childPnl, propsPanels);
        	processCFPanel(childPnl, panelDef);
        	dialogDef.addPanel(panelDef, -1);
        }
    }
    



    private PanelElementDefinition processStaticText(Node nodeElement)
    {
        String idName;
        PanelElementDefinition elementDef = new StaticCtrlDefinition();

        String staticText = null;
        // Text comes from the textKey bundle entry, or from the literal text attribute when the
        // key is missing.
        idName = ((Element)nodeElement).getAttribute("textKey");
        if(idName.length() > 0)
            staticText = mResources.getProperty(idName);
        if(staticText == null)
            staticText = ((Element)nodeElement).getAttribute("text");
        elementDef.setTitle(staticText);

        // The id is textKey without .LABEL; an element without textKey gets an empty id.
        int bi = idName.indexOf(".LABEL");
        if(bi > -1)
            idName = idName.substring(0, bi);
        elementDef.setControlId(idName);
        
        // The static text with this exact id returns null, so processPanel and processCFPanel skip
        // it and the grid cursor does not move.
        if ("v17_warning".equals(idName))
        	return null;
        
        return elementDef;
    }


    private PanelElementDefinition processComboBox(Element comboElement)
    {
        String idName, itemId, controlId;
        ComboBoxDefinition comboDef = new ComboBoxDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
        Element propElement = null;

        controlId = comboElement.getAttribute("property");
        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);

        // Only enum or string Properties make a combo box; anything else returns null and the
        // control is dropped.
        if(propElement == null || !(propElement.getAttribute("valueType").equals("enum") || propElement.getAttribute("valueType").equals("string")))
            return null;

        LinkedList<Element> valueList =
                DomUtil.getChildrenByName(DomUtil.getElementByName(propElement, "Enumeration", false), "Enum");
        ListDefinition.ListItem listItem;
        Vector items = comboDef.getListItems();

        // Each Enum gives an item built from its label, its value as the id and its syntax
        // attribute.
        for(Element valueElement: valueList) {
            String itemText = getLabel(valueElement);
            itemId = valueElement.getAttribute("value");
            listItem = new ListDefinition.ListItem(itemText, "", itemId);
            listItem.setSyntax(valueElement.getAttribute("syntax"));
            items.add(listItem);
               }

        // A string value type marks the list as dynamic.
        comboDef.setDynamicSourceType(propElement.getAttribute("valueType").equals("string"));

        idName = comboElement.getAttribute("target_id");
        comboDef.setTargetListId(idName);

        idName = comboElement.getAttribute("based_on");
        // based_on must be a ValueSourceType constant name; any other text throws
        // IllegalArgumentException, which reaches the build method's catch and ends the parse.
        if(idName.length() > 0)
            comboDef.setSourceType(ListDefinition.ValueSourceType.valueOf(idName));

        idName = comboElement.getAttribute("attr_name");
        comboDef.setCustomAttrName(idName);

        idName = comboElement.getAttribute("use_values");
        comboDef.setUseValues(idName.equals("true"));
        return comboDef;
    }

    private PanelElementDefinition processCFComboBox(Element comboElement)
    {
        String idName, itemId, controlId;
        ComboBoxDefinition comboDef = new ComboBoxDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
        Element propertiesElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propElement = null;
        String temp;
        
        controlId = comboElement.getAttribute("property");
        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", controlId);
        
        // A list value provider makes the list dynamic, fed from that control; listValueKey then
        // picks value labels, a custom attribute, or variable names by default.
        temp = comboElement.getAttribute("listValueProvider");
        if (null != temp && 0 < temp.length()) {
        	
            comboDef.setTargetListId(temp);
            comboDef.setDynamicSourceType(true);         	
            temp = comboElement.getAttribute("listValueKey");

            if(temp.equals("value"))
            {
                comboDef.setSourceType(ListDefinition.ValueSourceType.value_labels);
                 // Only value-label lists read showValueInSyntax, and only the exact text true
                 // turns it on.
                 temp = comboElement.getAttribute("showValueInSyntax");
                 if(temp != null && temp.equals("true"))
                     comboDef.setUseValues(true);
                 else
                     comboDef.setUseValues(false);
            }
            else if(temp.equals("attribute"))
            {
                comboDef.setSourceType(ListDefinition.ValueSourceType.custom_attribute);
                idName = comboElement.getAttribute("attributeName");
                comboDef.setCustomAttrName(idName);
            }
            else
                comboDef.setSourceType(ListDefinition.ValueSourceType.variable_names);
        }
        else
        {
            comboDef.setDynamicSourceType(false);
            
            // Static items come from the Enumeration whose id matches the Property's type; without
            // one, null is returned and the control is dropped.
            Element propVTypeElement = getEnumValueType(propElement);
            if ( null == propVTypeElement  )
            		return null;
            
            LinkedList<Element> valueList =DomUtil.getChildrenByName(propVTypeElement, "Enum");
            ListDefinition.ListItem listItem;
            Vector items = comboDef.getListItems();

            for(Element valueElement: valueList) {
                String itemText = getCFLabel(valueElement);
                itemId = valueElement.getAttribute("value");
                listItem = new ListDefinition.ListItem(itemText, "", itemId);
                // Item syntax is looked up by the item value alone, so items with the same value
                // in different controls share one syntax Property.
                Element propItemElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", itemId + "_syntax");
                       
                if ( null != propItemElement){
                	listItem.setSyntax(propItemElement.getAttribute("defaultValue"));
                }
                items.add(listItem);
            }
        }
        
        // Same exact-name quote-style mapping as edit controls; a missing Property keeps the
        // app-type default.
        Element temPropElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
                                                                      controlId + "_quoteType");
        if(temPropElement != null) {
            if(temPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.Python.name()))
            	comboDef.setQuoteHandleType(QuoteHandlingType.Python);
            else if(temPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.R.name()))
            	comboDef.setQuoteHandleType(QuoteHandlingType.R);
            else if(temPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.Syntax.name()))
            	comboDef.setQuoteHandleType(QuoteHandlingType.Syntax);
            else
            	comboDef.setQuoteHandleType(QuoteHandlingType.None);
        }
        
        temp = comboElement.getAttribute("editable");
        
        // Editable and label-above each need the exact text true.
        if(null == temp || !temp.equals("true"))
            comboDef.setEditable(false);
        else
        	comboDef.setEditable(true);
        
        temp = comboElement.getAttribute("labelAbove");
    	
    	if(null == temp || !temp.equals("true"))
    		comboDef.setIsLabelAbove(false);
    	else
    		comboDef.setIsLabelAbove(true);
        
        return comboDef;
    }
    
    /**
     * Finds the Enumeration under the first PropertyTypes whose id equals the Property's type, as
     * type="colors" finds <Enumeration id="colors">; null when anything along the way is missing.
     */
    private Element getEnumValueType(Element xPropElement) {
    	if ( null == xPropElement ) return null;
		String vtypeId = xPropElement.getAttribute("type");
		
    	Element propertyTypeElement = DomUtil.getElementByName(mDom.getDocumentElement(), 
                "PropertyTypes",
                true);
    	
    	if ( null == propertyTypeElement ) return null;
    	LinkedList<Element> enumVTypeList = 	DomUtil.getChildrenByName(propertyTypeElement, "Enumeration");
    	
    	if ( null == enumVTypeList || 0 >= enumVTypeList.size() ) return null;
    	
    	for ( Element elem : enumVTypeList ){
    		if ( elem.getAttribute("id").equals(vtypeId) ){
    			return elem;
    		}
    	}
    	
    	return null;
    }

    /**
     * Same as processComboBox, plus an optional selection type.
     */
    private PanelElementDefinition processListBox(Element listElement)
    {
        String idName, itemId, controlId;
        ListBoxDefinition listDef = new ListBoxDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
        Element propElement = null;

        controlId = listElement.getAttribute("property");
        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);

        if(propElement == null || !(propElement.getAttribute("valueType").equals("enum") || propElement.getAttribute("valueType").equals("string")))
            return null;

        LinkedList<Element> valueList =
                DomUtil.getChildrenByName(DomUtil.getElementByName(propElement, "Enumeration", false), "Enum");
        ListDefinition.ListItem listItem;
        Vector items = listDef.getListItems();

        for(Element valueElement: valueList) {
            String itemText = getLabel(valueElement);
            itemId = valueElement.getAttribute("value");
            listItem = new ListDefinition.ListItem(itemText, "", itemId);
            listItem.setSyntax(valueElement.getAttribute("syntax"));
            items.add(listItem);
        }

        listDef.setDynamicSourceType(propElement.getAttribute("valueType").equals("string"));

        idName = listElement.getAttribute("target_id");
        listDef.setTargetListId(idName);

        idName = listElement.getAttribute("based_on");
        if(idName.length() > 0)
            listDef.setSourceType(ListDefinition.ValueSourceType.valueOf(idName));

        idName = listElement.getAttribute("attr_name");
        listDef.setCustomAttrName(idName);
        
        idName = listElement.getAttribute("use_values");
        listDef.setUseValues(idName.equals("true"));

        idName = listElement.getAttribute("selection_type");
        // selection_type must be a SelectionType constant name; other text throws to the build
        // method's catch.
        if(idName.length() > 0)
            listDef.setSelectionType(ListBoxDefinition.SelectionType.valueOf(idName));

        return listDef;
    }
        
    private PanelElementDefinition processCFDatasetSelector(Element listElement)
    {
    	DatasetSelectorDefinition listDef = new DatasetSelectorDefinition();

        String includeActive = listElement.getAttribute("includeActive");
        // Only the exact text true includes the active dataset.
        if(includeActive == null || !includeActive.equals("true"))
        	listDef.setIncludeActiveDataset(false);
        else
        	listDef.setIncludeActiveDataset(true);

       return listDef;
    }

    /**
     * CF list box: items are built like processCFComboBox, then the selection mode, quote style
     * and min/max selection counts are added.
     */
    private PanelElementDefinition processCFListBox(Element listElement)
    {
        String itemId, controlId, temp;
        ListBoxDefinition listDef = new ListBoxDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
        Element propertiesElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propElement = null;

        controlId = listElement.getAttribute("property");
        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", controlId);

    	temp = listElement.getAttribute("listValueProvider");

        if (null != temp && 0 < temp.length()) {
        	
            listDef.setTargetListId(temp);
            listDef.setDynamicSourceType(true);
            
            temp = listElement.getAttribute("listValueKey");
            
            if (temp.equals("value"))
            {
            	listDef.setSourceType(ListDefinition.ValueSourceType.value_labels);
                 temp = listElement.getAttribute("showValueInSyntax");
                 if(temp != null && temp.equals("true"))
                     listDef.setUseValues(true);
                 else
                     listDef.setUseValues(false);
            }
            else if (temp.equals("attribute"))
            {
            	listDef.setSourceType(ListDefinition.ValueSourceType.custom_attribute);
                temp = listElement.getAttribute("attributeName");
                listDef.setCustomAttrName(temp);
            }
            else
            	listDef.setSourceType(ListDefinition.ValueSourceType.variable_names);
        }
        else
        {
            listDef.setDynamicSourceType(false);
          
            Element propVTypeElement = getEnumValueType(propElement);
            
            if ( null == propVTypeElement  )
            		return null;
            
            
            LinkedList<Element> valueList = 
            			DomUtil.getChildrenByName(propVTypeElement, "Enum");
            	
            ListDefinition.ListItem listItem;
            Vector items = listDef.getListItems();

            for(Element valueElement: valueList) {
                String itemText = getCFLabel(valueElement);
                itemId = valueElement.getAttribute("value");
                listItem = new ListDefinition.ListItem(itemText, "", itemId);
                Element propItemElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", itemId + "_syntax");

                if ( null != propItemElement)
                    listItem.setSyntax(propItemElement.getAttribute("defaultValue"));
                items.add(listItem);
            }
        }


        temp = listElement.getAttribute("select_type");
        if(temp.length() > 0 ) {
        	// multiple_select is translated to multi_select; any other non-empty value must be a
        	// SelectionType constant name or valueOf throws.
        	if (temp.equals("multiple_select"))
        		listDef.setSelectionType(ListBoxDefinition.SelectionType.multi_select);
        	else
        		listDef.setSelectionType(ListBoxDefinition.SelectionType.valueOf(temp));
        }
        
        Element temPropElement = // get quote type
        	DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name",
                                                 controlId + "_quoteType");
        if(temPropElement != null) {
            if(temPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.Python.name()))
            	listDef.setQuoteHandleType(QuoteHandlingType.Python);
            else if(temPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.R.name()))
            	listDef.setQuoteHandleType(QuoteHandlingType.R);
            else if(temPropElement.getAttribute("defaultValue").equals(QuoteHandlingType.Syntax.name()))
            	listDef.setQuoteHandleType(QuoteHandlingType.Syntax);
            else
            	listDef.setQuoteHandleType(QuoteHandlingType.None);

        }
        // Min and max selected items come from the Validations block, if it has conditions for
        // this control.
        processMinMaxValiation(controlId, listDef);
        
        return listDef;
    }
    
    /**
     * Same lookup as getEnumValueType, but among Structure elements, which describe table rows.
     */
    private Element getStructureType(Element xPropElement) {
    	if ( null == xPropElement ) return null;
		String vtypeId = xPropElement.getAttribute("type");
		
    	Element propertyTypeElement = DomUtil.getElementByName(mDom.getDocumentElement(), 
                "PropertyTypes",
                true);
    	
    	if ( null == propertyTypeElement ) return null;
    	LinkedList<Element> structVTypeList = 	DomUtil.getChildrenByName(propertyTypeElement, "Structure");
    	
    	if ( null == structVTypeList || 0 >= structVTypeList.size() ) return null;
    	
    	for ( Element elem : structVTypeList ){
    		if ( elem.getAttribute("id").equals(vtypeId) ){
    			return elem;
    		}
    	}
    	
    	return null;
    }

    /**
     * Splits on spaces and brackets and keeps only non-negative numbers: "[100 50 x]" gives 100
     * and 50, because x becomes -1.
     */
    private Vector<Integer> getTableColWidth(String colWidths){
    	StringTokenizer st = new StringTokenizer(colWidths, " []");
    	Vector<Integer> returnSet = new Vector<Integer>();
    	int width;
    	while(st.hasMoreTokens()){
    		width = string2Int(st.nextToken());
    		if( width >= 0)
    			returnSet.add(width);
    	}
    	return returnSet;
    }
    
    /**
     * Maps value types to column content; unknown types are treated as strings.
     */
    private TableColItem.ColContentType getColContentType(String colValType)
    {
    	if(colValType.equals("integer"))
    		return ColContentType.Integer;
    	else if(colValType.equals("double"))
    		return ColContentType.Real;
    	else if(colValType.equals("string"))
    		return ColContentType.String;
    	else if(colValType.equals("fieldName"))
    		return ColContentType.VarName;
    	else
    		return ColContentType.String;
    }

    private PanelElementDefinition processTableCtrl(Element tableElement) {
    	TableDefinition tableDef = new TableDefinition(getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
    	String controlId = tableElement.getAttribute("property");
    	Element propertiesElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propElement = null;

        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", controlId);


    	// A table needs a Property whose type names a Structure; otherwise null is returned and
    	// the control is dropped.
    	Element propertyTypeElement = getStructureType(propElement);
    	if ( null ==  propertyTypeElement){
    		return null;
    	}
    	
    	LinkedList<Element> vTypeElems = DomUtil.getChildrenByName(propertyTypeElement, "Attribute");
    	boolean bKeyed = false;
    	
    	// Key provider settings are read further down only for keyed tables.
    	if ( propElement.getAttribute("isKeyed").equals("true"))
    		bKeyed = true;
    		
    	
    	String colWidthStr = tableElement.getAttribute("columnWidths");
    	Vector<Integer> colWidth = null;
    	if ( null != colWidthStr && 0 < colWidthStr.length() )
    		colWidth = getTableColWidth(colWidthStr);
    			
    	    	
    	String temp;
    	String colId;
    	ColContentType colContetType;
    	String valueType;
    	Element vTypeElem;
    	String colName, colSyntax, defaultValue, delimiter, quoteType;
    	int iColWidth;
    	TableColItem tableColItem;
    	Vector<TableColItem> tableCols = new Vector<TableColItem>();
    	
    	// Each Attribute of the Structure becomes a column at its position i, with its name as the
    	// id.
    	for (int i = 0; i < vTypeElems.size(); ++i){
    		vTypeElem = vTypeElems.get(i);
    		colId = vTypeElem.getAttribute("name");
    		
    		valueType = vTypeElem.getAttribute("valueType");
    		colContetType = getColContentType(valueType);
    		
    		temp = vTypeElem.getAttribute("resourceKey");
    		defaultValue = vTypeElem.getAttribute("defaultValue");
    		// Column header is resourceKey.LABEL and may be null.
    		colName = mResources.getProperty(temp + ".LABEL");
    		temp = vTypeElem.getAttribute("colWidth");
    		quoteType = vTypeElem.getAttribute("quoteType");
    		delimiter = vTypeElem.getAttribute("delimiter");
    		colSyntax = vTypeElem.getAttribute("syntax");

    		tableColItem = new TableColItem(colId, i, getDefaultQuoteHandlingType(this.mDialogDef.getAppType()));
    		
    		tableColItem.setColId(colId);
    		tableColItem.setColName(colName);
    		tableColItem.setColSyntax(colSyntax);
    		tableColItem.setContentType(colContetType);
    		
    		if(defaultValue.length() > 0 )
    			tableColItem.setDefaultValue(defaultValue);
    		// A per-column width replaces the default only when given; non-numeric text is stored
    		// as -1.
    		if (temp.length() > 0){
    			iColWidth = string2Int(temp);
    			tableColItem.setColWidth(iColWidth);
    		}
    		
    		QuoteHandlingType quotehandlingType = parseQuoteHandlingType(quoteType);
    		tableColItem.setQuoteType(quotehandlingType);
   		
    		// Any quote style except None marks the column as quoted.
    		if (QuoteHandlingType.None == quotehandlingType){
    			tableColItem.setQuoted(false);
    		} else {
    			tableColItem.setQuoted(true);
    		}
    		
    		// Delimiter , gives comma, + gives plus, and anything else, including empty, gives
    		// blank.
    		if (delimiter.equals(","))
    			tableColItem.setSeparatorType(FieldChooserDefinition.SeparatorType.comma);
    		else if(delimiter.equals("+"))
    			tableColItem.setSeparatorType(FieldChooserDefinition.SeparatorType.plus);
    		else
    			tableColItem.setSeparatorType(FieldChooserDefinition.SeparatorType.blank);
    		
    		tableCols.add(i, tableColItem);
    	}
    	
    	controlId = tableElement.getAttribute("property");
    	tableDef.addColumns(tableCols);
    	tableDef.setControlId(controlId);
    	colId = tableElement.getAttribute("resourceKey"); 
    	// Title and tooltip come from resourceKey.LABEL and .TOOLTIP, and either may be null.
    	tableDef.setTitle(mResources.getProperty(colId + ".LABEL"));
    	tableDef.setTip(mResources.getProperty(colId + ".TOOLTIP"));

    	if ( tableElement.getAttribute("allowRowReorder").equals("true"))
    		tableDef.setAllowReorderRows(true);
    	else 
    		tableDef.setAllowReorderRows(false);
    	
    	if ( bKeyed ){

    		tableDef.setKeyProviderName(tableElement.getAttribute("keyProviderControl"));

    		temp = tableElement.getAttribute("keyAttribute");
    		if ( 0 < temp.length() )
    			tableDef.setKeyAttribute(temp);
    	}
  
    	// Row limits come from a <property>_constraints Property. The suffix means the name is
    	// never empty, so the lookup always runs.
    	controlId = controlId + "_constraints";
    	Element constraintElement = 
    		controlId.length() > 0?
    				DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId)
    			  : null;
    	
    	if (constraintElement != null)
    	{
    		temp = constraintElement.getAttribute("max");
    		if (temp != null)
    		{
    			try
    			{
    				// Empty or non-numeric limits throw NumberFormatException, which is ignored,
    				// leaving the table's own default.
    				tableDef.setMaxRowNum(Integer.parseInt(temp));
    			} catch (NumberFormatException e) {}
    		}
    		
    		temp = constraintElement.getAttribute("min");
    		if (temp != null)
    		{
				try
				{
					tableDef.setMinRowNum(Integer.parseInt(temp));
				} catch (NumberFormatException e) {}
    		}
    	}
    	return tableDef;
    }
    
    /**
     * Matches against the constant's toString exactly; unknown or empty text gives None.
     */
    private QuoteHandlingType parseQuoteHandlingType(String quoteType) {
    	if (quoteType.equals(QuoteHandlingType.Syntax.toString())){
    		return QuoteHandlingType.Syntax;    		
    	}else if (quoteType.equals(QuoteHandlingType.Python.toString())){
    		return QuoteHandlingType.Python;
    	}else if (quoteType.equals(QuoteHandlingType.R.toString())){
    		return QuoteHandlingType.R;
    	}
    	return QuoteHandlingType.None;
    }

    /**
     * Needs an enum Property. It builds a RadioGroupDefinition with one item per Enum and lays the
     * items out on the grid.
     */
    private void processRadioGroup(Element groupElement, PanelElementDefinition parentDef, Point gridPoint)
    {
        String idName = groupElement.getAttribute("property");
        Element propElement = null;

        if(idName.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", idName);
        if(propElement == null || !propElement.getAttribute("valueType").equals("enum"))
            return;

        Element valuesElement = DomUtil.getElementByName(propElement, "Enumeration", false);
        LinkedList<Element> valueList = DomUtil.getChildrenByName(valuesElement, "Enum");
        String defaultValue = propElement.getAttribute("defaultValue");
        PanelElementDefinition elementDef;

        // With useSubPanel, a wrapper panel takes the caller's next grid slot, and the items then
        // use a new local cursor, so the caller's cursor moves only once for the whole group.
        if(groupElement.getAttribute("useSubPanel").equals("true"))
        {
            elementDef = new PanelDefinition();
            processLayout(groupElement, elementDef, gridPoint);
            addPanelElement(parentDef, elementDef );
            gridPoint = new Point(0,0);
        }
        else
            elementDef = parentDef;
        RadioGroupDefinition groupDef = new RadioGroupDefinition();
        groupDef.setControlSyntax(propElement.getAttribute("syntax"));

        addPanelElement(elementDef, groupDef);

        processProperties(groupElement, groupDef);
        processLayout(groupElement, groupDef, gridPoint);

        GridBagConstraints constraints = groupDef.getConstraints();
        String byRow = groupElement.getAttribute("layoutByRow");
        // Row order needs a group wider than one column and a layoutByRow that is missing or true.
        boolean bOrderByRow = constraints.gridwidth > 1 && (byRow.length() == 0 || byRow.equals("true"));
        // The cursor is reset to the group's own cell, overwriting the advance made by
        // processLayout.
        gridPoint.x = constraints.gridx;
        gridPoint.y = constraints.gridy;

        String itemTitle, itemDescription;
        Element valueElement;
        RadioItemDefinition itemDef;


        for(int i = 0; i < valueList.size(); i++)
        {
            valueElement = valueList.get(i);
        	itemTitle = getLabel(valueElement);
        	itemDescription = getDescription(valueElement);

            idName = valueElement.getAttribute("value");
            itemDef = new RadioItemDefinition(itemTitle, itemDescription, null);
            itemDef.setControlId(idName);
            itemDef.setControlSyntax(valueElement.getAttribute("syntax"));
            boolean hasSubGroup = valueElement.getAttribute("hasSubGroup").equals("true");
            itemDef.setHasSubGroup(hasSubGroup);

            // A sub group is the RadioButton whose property equals the item value, parsed into the
            // item itself.
            if (hasSubGroup){
                Element subPanelElement = DomUtil.getElementByNameAndAttribute(groupElement, "RadioButton", "property", idName);
                if (subPanelElement != null)
                	processPanel(subPanelElement, itemDef);
            }

            processMnemonic(valueElement, itemDef);


            // Items copy the group's weights and anchor but keep their own default width and
            // height.
            constraints = itemDef.getConstraints();
            constraints.gridx = gridPoint.x;
            constraints.gridy = gridPoint.y;
            constraints.weightx = groupDef.getConstraints().weightx;
            constraints.weighty = groupDef.getConstraints().weighty;
            constraints.anchor = groupDef.getConstraints().anchor;

            if(defaultValue != null && defaultValue.equals(idName))
                itemDef.setIsDefault(true);

            groupDef.addRadioItem(itemDef);

            // if order by row = true, increase the x value.
            // else if order by column, increase y value.
            if(bOrderByRow && gridPoint.x < (groupDef.getConstraints().gridx + groupDef.getConstraints().gridwidth -1))
                gridPoint.x++;
            else
            {
                gridPoint.x = groupDef.getConstraints().gridx;
                gridPoint.y++;
            }
        }

        // With no default value, the first item becomes the default; a default that matches no
        // item leaves none selected.
        if((defaultValue == null || defaultValue.length() == 0) && groupDef.radioItemCount() > 0)
            groupDef.getRadioItem(0).setIsDefault(true);

    }
    
    /**
     * CF radio group: items come from the Enumeration that the Property's type names, and item
     * syntax and sub-group flags come from per-value Properties.
     */
    private void processCFRadioGroup(Element groupElement, PanelElementDefinition parentDef, Point gridPoint)
    {
        String idName = groupElement.getAttribute("property");
        Element propElement = null;
        PanelElementDefinition elementDef;
        Element propertiesElement = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propertyTypeElement = null;
        Element hasSubGroupElement = null;
        
        if(idName.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", idName);

        propertyTypeElement = getEnumValueType(propElement);
    	
        // A missing Property or enumeration type stops here before anything is added.
        if ( null == propertyTypeElement )return; 
        
        LinkedList<Element> valueList = DomUtil.getChildrenByName(propertyTypeElement, "Enum");

        String defaultValue = propElement.getAttribute("defaultValue");
        

        // Same useSubPanel handling as the classic version: a wrapper panel and a new local
        // cursor.
        if(groupElement.getAttribute("useSubPanel").equals("true"))
        {
            elementDef = new PanelDefinition();
            processCFLayout(groupElement, elementDef, gridPoint);
            addPanelElement(parentDef, elementDef );
            gridPoint = new Point(0,0);
        }
        else
            elementDef = parentDef;
        
        // control whose enable conditions are handed to the group
        String enableCtrlName = groupElement.getAttribute("enableControl");
      
        
        RadioGroupDefinition groupDef = new RadioGroupDefinition();
        addPanelElement(elementDef, groupDef);

        processCFProperties(groupElement, groupDef);
		idName = groupElement.getAttribute("resourceKey");

		// Group title is the bare resourceKey entry, and the tooltip is key.TOOLTIP.
		String rLabel = mResources.getProperty(idName);

		 if (null != rLabel ) {
			groupDef.setTitle(rLabel);
		 }
   
		String rTip = mResources.getProperty(idName + ".TOOLTIP");        	
         if (null != rTip && 0 < rTip.length()){
             groupDef.setTip(rTip);
         }      			
		
        // Layout is read from the enclosing panel element, because the group is parsed in place of
        // its wrapper PropertiesPanel.
        processCFLayout((Element)groupElement.getParentNode(), groupDef, gridPoint);

        GridBagConstraints constraints = groupDef.getConstraints();
        String byRow = groupElement.getAttribute("layoutByRow");
        boolean bOrderByRow = constraints.gridwidth > 1 && (byRow.length() == 0 || byRow.equals("true"));
        gridPoint.x = constraints.gridx;
        gridPoint.y = constraints.gridy;

        String itemTitle, itemDescription;
        Element valueElement;
        RadioItemDefinition itemDef;


        for(int i = 0; i < valueList.size(); i++)
        {
            valueElement = valueList.get(i);
            
        	itemTitle = getCFLabel(valueElement);
        	itemDescription = getCFDescription(valueElement);

            idName = valueElement.getAttribute("value");
            itemDef = new RadioItemDefinition(itemTitle, itemDescription, null);
            itemDef.setControlId(idName);
            // Item syntax comes from <value>_syntax and the sub-group flag from
            // <value>_hasSubGroup, both read from defaultValue.
            Element syntaxElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", idName + "_syntax");
            if ( null != syntaxElement)
            	itemDef.setControlSyntax(syntaxElement.getAttribute("defaultValue"));

            
            hasSubGroupElement = DomUtil.getElementByNameAndAttribute(propertiesElement, "Property", "name", 
            		idName + "_hasSubGroup");
            
            boolean hasSubGroup;
            
            if ( null != hasSubGroupElement){
            	hasSubGroup = hasSubGroupElement.getAttribute("defaultValue").equals("true");
            }else{
            	hasSubGroup = false;
            }
            
            itemDef.setHasSubGroup(hasSubGroup);
 
            // The sub group is the RadioButton whose value attribute equals the item value.
            Element subPanelElement = 
                DomUtil.getElementByNameAndAttribute(groupElement, "RadioButton", "value", idName);
            if (hasSubGroup && subPanelElement != null){
            	processCFPanel(subPanelElement, itemDef);
            }

            // Only the first item passes the group, so its conditions on enableControl go to the
            // group; on later items those conditions have no target and are not stored.
            processCFEnabled(subPanelElement, itemDef, enableCtrlName,
            		(i == 0 && enableCtrlName.length() > 0) ? groupDef : null);
            processCFMnemonic(valueElement, itemDef);


            constraints = itemDef.getConstraints();
            constraints.gridx = gridPoint.x;
            constraints.gridy = gridPoint.y;
            constraints.weightx = groupDef.getConstraints().weightx;
            constraints.weighty = groupDef.getConstraints().weighty;
            constraints.anchor = groupDef.getConstraints().anchor;

            if(defaultValue != null && defaultValue.equals(idName))
                itemDef.setIsDefault(true);

            groupDef.addRadioItem(itemDef);

            // if order by row = true, increase the x value.
            // else if order by column, increase y value.
            if(bOrderByRow && gridPoint.x < (groupDef.getConstraints().gridx + groupDef.getConstraints().gridwidth -1))
                gridPoint.x++;
            else
            {
                gridPoint.x = groupDef.getConstraints().gridx;
                gridPoint.y++;
            }
        }

        // With no default value, the first item is selected by default.
        if((defaultValue == null || defaultValue.length() == 0) && groupDef.radioItemCount() > 0)
            groupDef.getRadioItem(0).setIsDefault(true);

    }

    /**
     * Classic control properties: title, tooltip, required flag, syntax and default value, all
     * from the Property named by the control's property attribute.
     */
    private void processProperties(Element controlElement, PanelElementDefinition elementDef)
    {
        Element propElement = null;
        String controlId = controlElement.getAttribute("property");

        // A control without a property attribute keeps its defaults, including its id.
        if(controlId.length() == 0)
            return;
        if(elementDef instanceof ControlDefinition)
            elementDef.setControlId(controlId);

        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);

        if(propElement == null)
            return;

        String valueTemp;

        //set title, description, and required flag
        elementDef.setTitle(getLabel(propElement));
        elementDef.setTip(getDescription(propElement));
        elementDef.setRequired(propElement.getAttribute("isRequired").equals("true"));

        if(elementDef instanceof ControlDefinition)
            ((ControlDefinition)elementDef).setControlSyntax(propElement.getAttribute("syntax"));

        //set Default value for the control
        valueTemp = propElement.getAttribute("defaultValue");
        // The default text is read by type: check boxes and radio items take true, edit controls
        // and lists take the text.
        if(valueTemp.length() > 0)
        {
            if(elementDef instanceof CheckBoxDefinition)
                ((CheckBoxDefinition)elementDef).setDefaultState(valueTemp.equals("true"));
            else if(elementDef instanceof RadioItemDefinition)
                ((RadioItemDefinition)elementDef).setIsDefault(valueTemp.equals("true"));
            else if(elementDef instanceof EditCtrlDefinition)
            {
                EditCtrlDefinition editCtrl = (EditCtrlDefinition)elementDef;
                if(editCtrl.getParseType() == EditCtrlDefinition.ParseType.number)
                {
					// Numeric defaults are stored with '.' written as the display locale's decimal
					// separator, so 1.5 becomes 1,5 under German formatting.
					Locale dispLocale = UIToolResUtil.getSPSSLocale();
					DecimalFormatSymbols dfs = new DecimalFormatSymbols(dispLocale);
					valueTemp = valueTemp.replace(".", "" + dfs.getDecimalSeparator());
                }

                ((EditCtrlDefinition)elementDef).setDefaultValue(valueTemp);
            }
            else if(elementDef instanceof ListDefinition) //Only used in listbox, and combobox
                ((ListDefinition)elementDef).setDefaultValue(valueTemp);

        }
    }

    /**
     * Set properties for Cloud extension objects (panels, controls ...) 
     * 
     * @param controlElement
     * @param elementDef
     */
    private void processCFProperties(Element controlElement, PanelElementDefinition elementDef)
    {
        Element propElement = null;
        String controlId = controlElement.getAttribute("property");

        if(controlId.length() == 0)
            return;
        if(elementDef instanceof ControlDefinition)
            elementDef.setControlId(controlId);

        if(controlId.length() > 0)
            propElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId);
        if(propElement == null)
            return;

        String valueTemp;

        //set title, description, and required flag;
        elementDef.setTitle(getCFLabel(controlElement));
        elementDef.setTip(getCFDescription(controlElement));
        // Required means the control has at least one Required child.
        elementDef.setRequired(DomUtil.getChildrenByName(controlElement, "Required").size() > 0);

        //set Default value for the control
        valueTemp = propElement.getAttribute("defaultValue");
        if(valueTemp.length() > 0)
        {
            if(elementDef instanceof CheckBoxDefinition)
                ((CheckBoxDefinition)elementDef).setDefaultState(valueTemp.equals("true"));
            else if(elementDef instanceof RadioItemDefinition)
                ((RadioItemDefinition)elementDef).setIsDefault(valueTemp.equals("true"));
            else if(elementDef instanceof EditCtrlDefinition)
            {
                EditCtrlDefinition editCtrl = (EditCtrlDefinition)elementDef;
                if(editCtrl.getParseType() == EditCtrlDefinition.ParseType.number)
                {
                	Locale dispLocale = UIToolResUtil.getSPSSLocale();
                	DecimalFormatSymbols dfs = new DecimalFormatSymbols(dispLocale);
                    valueTemp = valueTemp.replace(".", "" + dfs.getDecimalSeparator());
                }

                ((EditCtrlDefinition)elementDef).setDefaultValue(valueTemp);
            }
            else if(elementDef instanceof ListDefinition) //Only used in listbox, and combobox
                ((ListDefinition)elementDef).setDefaultValue(valueTemp);
        }
        if (elementDef instanceof ControlDefinition) {
			// Control syntax comes from <id>_syntax rather than a syntax attribute.
			Element syntaxElement = DomUtil.getElementByNameAndAttribute(
					mDom.getDocumentElement(), "Property", "name", controlId
							+ "_syntax");
			if (null != syntaxElement)
				((ControlDefinition) elementDef).setControlSyntax(syntaxElement
						.getAttribute("defaultValue"));
		}
        if(elementDef instanceof FieldChooserDefinition ||
        		elementDef instanceof TargetListDefinition || 
        		elementDef instanceof ListBoxDefinition){
        	
        	 // A <id>_separator Property gives the separator in defaultValue and min/max field
        	 // counts in its attributes.
        	 Element separatorElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId + "_separator");
        	 
        	 if ( null != separatorElement ){
        		int minFields = -1, maxFields = -1;
        		String minStr = separatorElement.getAttribute("min");
        		String maxStr= separatorElement.getAttribute("max");
        	
        		if ( null != minStr && 0 < minStr.length() ){
        			minFields = string2Int(minStr, false);
        		}
        		if ( null != maxStr && 0 < maxStr.length() ){
        			maxFields = string2Int(maxStr, false);
        		}
        		
        		valueTemp = separatorElement.getAttribute("defaultValue");
        		SeparatorType separatorType = FieldChooserDefinition.SeparatorType.blank;
        		
        		// An empty separator, or any value other than comma, space or plus, returns here,
        		// so the quotation-mark Property below is not read.
        		if ( null == valueTemp || 0 >= valueTemp.length() ) return;
        		
        		if(valueTemp.equals(","))
        			separatorType = SeparatorType.comma;
				else if(valueTemp.equals(" "))
					separatorType = SeparatorType.blank;
                else if(valueTemp.equals("+"))
					separatorType = SeparatorType.plus;
        		else
        			return;
        
        		
        		if(elementDef instanceof FieldChooserDefinition){
		                
        			((FieldChooserDefinition)elementDef).setSeparatorType(separatorType);
        			// Only positive limits are applied; a missing or unparsable value is -1 and is
        			// ignored.
        			if (minFields > 0) 
        				((FieldChooserDefinition)elementDef).setMinFields(minFields);
        			if ( maxFields > 0 )
        				(((FieldChooserDefinition)elementDef)).setMaxFields(maxFields);
        		} else if(elementDef instanceof TargetListDefinition ){
        			((TargetListDefinition)elementDef).setSeparatorType(separatorType);
        			if ( minFields > 0 ) 
        				((TargetListDefinition)elementDef).setMinFields(minFields);
        			if ( maxFields > 0 )
        				((TargetListDefinition)elementDef).setMaxFields(maxFields);
        		} else { //ListBox
        		    ((ListBoxDefinition)elementDef).setSeparatorType(separatorType);
        		    if ( minFields > 0 )
        		    	((ListBoxDefinition)elementDef).setMinFields(minFields);
        		    if ( maxFields > 0 )
        		    	((ListBoxDefinition)elementDef).setMaxFields(maxFields);
        		}
        		
        	}
        	 //Get the quotation mark and put it the FieldChooserDefinition
        	 Element quotationElement = DomUtil.getElementByNameAndAttribute(mDom.getDocumentElement(), "Property", "name", controlId + "_quotationmark");
        	 if ( null != quotationElement ){
        		 String quotationMark =  quotationElement.getAttribute("defaultValue");
        		 // A single quote gives single, a double quote gives doubleq, and anything else
        		 // gives none.
        		 if (quotationMark.equals("\'"))
        			 ((FieldChooserDefinition)elementDef).setQuotationMarkType(FieldChooserDefinition.QuotationMarkType.single);
        		 else if (quotationMark.equals("\""))        			 
        		     ((FieldChooserDefinition)elementDef).setQuotationMarkType(FieldChooserDefinition.QuotationMarkType.doubleq);
        		 else //none
        			 ((FieldChooserDefinition)elementDef).setQuotationMarkType(FieldChooserDefinition.QuotationMarkType.none);
        	 }
        }
    }

    /**
     * Set Mnemonic key (menmonic, not spss switch menu hot key)
     *
     * @param controlElement
     * @param elementDef
     */
    private void processMnemonic(Element controlElement, PanelElementDefinition elementDef)
    {
        String mnemonicStr = null;
        // The mnemonicKey bundle entry wins, and the literal mnemonic attribute is the fallback.
        String mnemonicInfo = controlElement.getAttribute("mnemonicKey");

        if(mnemonicInfo.length() > 0)
            mnemonicStr = mResources.getProperty(mnemonicInfo);
        if(mnemonicStr == null)
            mnemonicStr = controlElement.getAttribute("mnemonic");

        if(mnemonicStr != null && mnemonicStr.length() > 0)
        {
            // Only the first character counts, stored as its char code, so F gives 70.
            Integer mnemonic = (int)mnemonicStr.charAt(0);
            if(mnemonic != null)
                elementDef.setMnemonicKey(mnemonic);
        }
    }

    private void processCFMnemonic(Element controlElement, PanelElementDefinition elementDef)
    {
        String mnemonicStr = null;
        // CF mnemonics come only from resourceKey.MNEMONIC, with no literal fallback.
        String mnemonicInfo = controlElement.getAttribute("resourceKey");

        if(mnemonicInfo.length() > 0)
            mnemonicStr = mResources.getProperty(mnemonicInfo + ".MNEMONIC");

        if(mnemonicStr != null && mnemonicStr.length() > 0)
        {
            Integer mnemonic = (int)mnemonicStr.charAt(0);
            if(mnemonic != null)
                elementDef.setMnemonicKey(mnemonic);
        }
    }

    private void processLayout(Element controlElement, PanelElementDefinition panelDef, Point gridPoint)
    {

        GridBagConstraints constraints = panelDef.getConstraints();

        // Without a Layout child the control goes at the cursor's column on the next row, and the
        // row counter is incremented after use.
        Element layoutElement = DomUtil.getElementByName(controlElement, "Layout", false);

        if(layoutElement == null)
        {
            constraints.gridx = gridPoint.x;
            constraints.gridy = gridPoint.y++;
            constraints.gridwidth = 1;
            constraints.gridheight = 1;
            constraints.anchor = GridBagConstraints.FIRST_LINE_START;
            constraints.fill = GridBagConstraints.BOTH;
            constraints.weightx = .5;
            constraints.weighty = .5;
            adjustFill(panelDef, constraints);
            return;
        }

        String param;
        int x, y, indent, rowIncrement;
        int anchor, fill, height, width;
        double weightx, weighty;

        // string2Int and string2Double return -1 for missing or non-numeric values, and -1 below
        // means use the default or the cursor.
        param = layoutElement.getAttribute("gridRow");
        y = string2Int(param);

        param = layoutElement.getAttribute("gridColumn");
        x = string2Int(param);

        param = layoutElement.getAttribute("rowIncrement");
        rowIncrement = string2Int(param);

        param = layoutElement.getAttribute("anchor");
        // A missing anchor gives NORTHWEST and a missing fill gives NONE, unlike the no-Layout
        // defaults of FIRST_LINE_START and BOTH.
        anchor = getAnchor(param);

        param = layoutElement.getAttribute("fill");
        fill = getFill(param);

        param = layoutElement.getAttribute("rowWeight");
        weighty = string2Double(param);

        param = layoutElement.getAttribute("columnWeight");
        weightx = string2Double(param);

        param = layoutElement.getAttribute("gridHeight");
        height = string2Int(param);

        param = layoutElement.getAttribute("gridWidth");
        width = string2Int(param);

        param = layoutElement.getAttribute("leftIndent");
        indent = string2Int(param);

        constraints.gridx = x > -1 ? x : gridPoint.x;
        constraints.gridy = y > -1 ? y : gridPoint.y;
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.weightx = weightx > -1 ? weightx : .5;
        constraints.weighty = weighty > -1 ? weighty : .5;
        constraints.gridwidth = width > -1 ? width : 1;
        constraints.gridheight = height > -1 ? height : 1;
        // The indent is added to the existing left inset rather than replacing it.
        constraints.insets.left += indent > -1 ? indent : 0;
        int increment = rowIncrement > -1 ? rowIncrement : 1;

        // Trace: gridRow=3 with no rowIncrement places the control at row 3 and moves the cursor
        // to row 4. Without gridRow and with rowIncrement=2, a control placed at row 4 moves the
        // cursor to row 6. The column resets to 0 unless gridColumn is given.
        if(x > -1)
            gridPoint.x = x;
        else
            gridPoint.x = 0;
        if(y > -1)
            gridPoint.y = y + increment;
        else
            gridPoint.y += increment;

        // Source and target lists override the fill that Layout chose.
        adjustFill(panelDef, constraints);

        panelDef.setConstraints(constraints);
    }
    
    /**
     * Set layout for Cloud Extension objects (panels, controls...)
     * 
     * 
     * @param controlElement
     * @param panelDef
     * @param gridPoint
     */
    private void processCFLayout(Element controlElement, PanelElementDefinition panelDef, Point gridPoint)
    {
        // Same as processLayout, except that a control without its own Layout may use its wrapper
        // panel's Layout.
        GridBagConstraints constraints = panelDef.getConstraints();

        Element layoutElement = DomUtil.getElementByName(controlElement, "Layout", false);
        
        if (layoutElement == null){
        	Node parentElmt = controlElement.getParentNode();
        	// The fallback applies only when the parent is a PropertiesPanel that isEmptySubPanel
        	// calls a plain wrapper.
        	if ( null != parentElmt && parentElmt.getNodeName().equals("PropertiesPanel") && this.isEmptySubPanel(parentElmt)){
        		layoutElement = DomUtil.getElementByName(parentElmt, "Layout", false);
        	}
        	
        	if(layoutElement == null){
	            constraints.gridx = gridPoint.x;
	            constraints.gridy = gridPoint.y++;
	            constraints.gridwidth = 1;
	            constraints.gridheight = 1;
	            constraints.anchor = GridBagConstraints.FIRST_LINE_START;
	            constraints.fill = GridBagConstraints.BOTH;
	            constraints.weightx = .5;
	            constraints.weighty = .5;
	            adjustFill(panelDef, constraints);
	            return;
	        }
        }
        String param;
        int x, y, indent, rowIncrement;
        int anchor, fill, height, width;
        double weightx, weighty;

        param = layoutElement.getAttribute("gridRow");
        y = string2Int(param);

        param = layoutElement.getAttribute("gridColumn");
        x = string2Int(param);

        param = layoutElement.getAttribute("rowIncrement");
        rowIncrement = string2Int(param);

        param = layoutElement.getAttribute("anchor");
        anchor = getAnchor(param);

        param = layoutElement.getAttribute("fill");
        fill = getFill(param);

        param = layoutElement.getAttribute("rowWeight");
        weighty = string2Double(param);

        param = layoutElement.getAttribute("columnWeight");
        weightx = string2Double(param);

        param = layoutElement.getAttribute("gridHeight");
        height = string2Int(param);

        param = layoutElement.getAttribute("gridWidth");
        width = string2Int(param);

        param = layoutElement.getAttribute("leftIndent");
        indent = string2Int(param);

        // Values are applied exactly as in processLayout, with -1 meaning default or cursor.
        constraints.gridx = x > -1 ? x : gridPoint.x;
        constraints.gridy = y > -1 ? y : gridPoint.y;
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.weightx = weightx > -1 ? weightx : .5;
        constraints.weighty = weighty > -1 ? weighty : .5;
        constraints.gridwidth = width > -1 ? width : 1;
        constraints.gridheight = height > -1 ? height : 1;
        constraints.insets.left += indent > -1 ? indent : 0;
        int increment = rowIncrement > -1 ? rowIncrement : 1;

        if(x > -1)
            gridPoint.x = x;
        else
            gridPoint.x = 0;
        if(y > -1)
            gridPoint.y = y + increment;
        else
            gridPoint.y += increment;

        adjustFill(panelDef, constraints);

        panelDef.setConstraints(constraints);
    }

    /**
     * Reads the Enabled child's conditions, either all ControlCondition children of an And or a
     * single ControlCondition, and decides for each whether it goes to the element, to the parent
     * group, or nowhere.
     */
    private void processCFEnabled(Element parentElement, 
    		PanelElementDefinition panelDef, String enableCtrlName, PanelElementDefinition parentDef)
    {
    	Element enableElement = DomUtil.getElementByName(parentElement, "Enabled", false);
        
        if (enableElement != null){
        	
        	String radiobtngrpName = "";

        	// The parent's governing control is the first condition of an item group, or the id of
        	// a radio item parent.
        	if(parentDef!=null){
	        	 if(	parentDef instanceof ItemGroupDefinition &&
	        			 parentDef.getCtrlConditions().size() > 0){
	        		Iterator<ControlCondition> conditionIter = parentDef.getCtrlConditions().iterator();
	        		ControlCondition tempCond = conditionIter.next();
	        		radiobtngrpName = tempCond.getControlName();
	        	 }    
		         else if(parentDef instanceof RadioItemDefinition )
		          radiobtngrpName = parentDef.getControlId();
		            
	        }
        	Element andElement = DomUtil.getElementByName(enableElement, "And", false);
        	if ( null != andElement ) {
                NodeList conditions = andElement.getChildNodes();
        		Node temp;
        		ControlCondition tmpCond;

        		for (int i = 0; i < conditions.getLength(); i++){
        			temp = conditions.item(i);		        
        			if (temp.getNodeName().equals("ControlCondition")){
        				tmpCond = handleControlConditionElem((Element)temp);
        				//Check if the control name is same as enableCtrlName
        				if ( panelDef instanceof RadioItemDefinition){
        					if(enableCtrlName.length() == 0 || !tmpCond.getControlName().equals(enableCtrlName)){
        						panelDef.addCtrlCondition(tmpCond);
        					}else if (parentDef!=null){
        						parentDef.addCtrlCondition(tmpCond);
        					}
        				}else if (radiobtngrpName.length()>0){
	        				if ( !tmpCond.getControlName().equals(radiobtngrpName) )
	        				    panelDef.addCtrlCondition(tmpCond);
        				}
        				else {
        					panelDef.addCtrlCondition(tmpCond);
        				}
        			
        			}
        		}
        		// An And block handles the conditions; a lone ControlCondition beside it is not
        		// read.
        		return;
        	}        
        	
        	Element controlCondElmt = DomUtil.getElementByName(enableElement, "ControlCondition", false);
		
			if ( null != controlCondElmt ) {
				ControlCondition controlCondition = handleControlConditionElem(controlCondElmt);
				if ( panelDef instanceof RadioItemDefinition){
					if(enableCtrlName.length() == 0 || !controlCondition.getControlName().equals(enableCtrlName)){
						panelDef.addCtrlCondition(controlCondition);
					}else if (parentDef!=null){
						parentDef.addCtrlCondition(controlCondition);
					}
				}else if (radiobtngrpName.length()>0){
    				if ( !controlCondition.getControlName().equals(radiobtngrpName) )
    				    panelDef.addCtrlCondition(controlCondition);
    			}
    			else {
    				panelDef.addCtrlCondition(controlCondition);
    			}

			}        
        }
    }
    
    
    /**
     * A missing control, op or value attribute becomes an empty string.
     */
    private ControlCondition handleControlConditionElem(Element controlCondition) {
    	String ctrlName = controlCondition.getAttribute("control");
		String op = controlCondition.getAttribute("op");
		String val =  controlCondition.getAttribute("value");
		return new ControlCondition(ctrlName, op,val);
    }
    
    /**
     * Source lists and multi-item target lists always fill both ways, single target lists fill
     * horizontally, and other controls keep what they were given.
     */
    private void adjustFill(PanelElementDefinition elementDef, GridBagConstraints constraints)
    {
        if(elementDef instanceof SrcListDefinition)
            constraints.fill = GridBagConstraints.BOTH;
        else if(elementDef instanceof TargetListDefinition)
            if(((TargetListDefinition)elementDef).isMultiItemList())
                constraints.fill = GridBagConstraints.BOTH;
            else
                constraints.fill = GridBagConstraints.HORIZONTAL;
    }

    /**
     * Unknown or empty text gives NONE.
     */
    private int getFill(String param)
    {
        int value = GridBagConstraints.NONE;

        if(param.equals("horizontal"))       value = GridBagConstraints.HORIZONTAL;
        else if(param.equals("vertical"))    value = GridBagConstraints.VERTICAL;
        else if(param.equals("both"))        value = GridBagConstraints.BOTH;
        else if(param.equals("none"))        value = GridBagConstraints.NONE;

        return value;
    }

    /**
     * Unknown or empty text gives NORTHWEST.
     */
    private int getAnchor(String param)
    {
        int vlaue = GridBagConstraints.NORTHWEST;

        if(param.equals("north"))            vlaue = GridBagConstraints.NORTH;
        else if(param.equals("northeast"))   vlaue = GridBagConstraints.NORTHEAST;
        else if(param.equals("east"))        vlaue = GridBagConstraints.EAST;
        else if(param.equals("southeast"))   vlaue = GridBagConstraints.SOUTHEAST;
        else if(param.equals("south"))       vlaue = GridBagConstraints.SOUTH;
        else if(param.equals("southwest"))   vlaue = GridBagConstraints.SOUTHWEST;
        else if(param.equals("west"))        vlaue = GridBagConstraints.WEST;
        else if(param.equals("northwest"))   vlaue = GridBagConstraints.NORTHWEST;
        else if(param.equals("center"))      vlaue = GridBagConstraints.CENTER;

        return vlaue;
    }

    private int string2Int(String param)
    {
        return string2Int(param, false);
    }
    
    /**
     * Only text starting with a digit, or with '-' when negatives are allowed, is parsed. " 5" and
     * "+5" give -1, and "12a" or overflowing values throw NumberFormatException and give -1. A
     * real -1 cannot be told apart from a failure.
     */
    private int string2Int(String param, boolean bCanNegave)
    {
        int value = -1;

        try
        {
          if ( param.length() > 0 && ( Character.isDigit(param.charAt(0))
        		  || (bCanNegave && param.charAt(0) == '-'))){
            value = Integer.valueOf(param);
          }
        }
        catch(NumberFormatException e)
        {
            e.printStackTrace();
        }
        return value;
    }
    
    /**
     * Needs a leading digit: "0.5" parses and ".5" gives -1, so the layout code uses its default
     * of 0.5.
     */
    private double string2Double(String param)
    {
        double value = -1;

        try
        {
            if(param.length() > 0 && Character.isDigit(param.charAt(0)))
                value = Double.valueOf(param);
        }
        catch(NumberFormatException e)
        {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The labelKey bundle entry wins; the fallback is the literal label attribute, which is empty
     * when missing.
     */
    private String getLabel(Element controlElement)
    {
        String temp = null;
        String keyStr = controlElement.getAttribute("labelKey");
        if(keyStr.length() > 0)
            temp = mResources.getProperty(keyStr);
        if(temp == null)
            temp = controlElement.getAttribute("label");

        return temp;
    }
    
    /**
     * Tries key.LABEL, then the bare key, then an empty string, so the result is never null.
     */
    private String getCFLabel(Element controlElement)
    {
        String temp = null;
        String keyStr = controlElement.getAttribute("resourceKey");
        if(keyStr.length() > 0)
            temp = mResources.getProperty(keyStr + ".LABEL");
        if(temp == null)
            temp = mResources.getProperty(keyStr);
        if ( temp == null )
        	temp = "";
             
        return temp;
    }
    
    /**
     * Only key.TITLE is tried; a missing entry gives an empty title.
     */
    private String getCFTitle(Element featureElement)   
    {
    	String temp = null;
        String keyStr = featureElement.getAttribute("resourceKey");
        if (keyStr.length() > 0)
        	temp = mResources.getProperty(keyStr + ".TITLE");
        if (temp == null)
        	temp = ""; 
        return temp;
    }
    
    /**
     * The descriptionKey bundle entry wins; the fallback is the literal description attribute.
     */
    private String getDescription(Element controlElement)
    {
        String temp = null;
        String keyStr = controlElement.getAttribute("descriptionKey");
        if(keyStr.length() > 0)
            temp = mResources.getProperty(keyStr);
        if(temp == null)
            temp = controlElement.getAttribute("description");
        return temp;
    }
    
    /**
     * Tries key.TOOLTIP, then the bare key, then an empty string.
     */
    private String getCFDescription(Element controlElement)
    {
        String temp = null;
        String keyStr = controlElement.getAttribute("resourceKey");
        if(keyStr.length() > 0)
            temp = mResources.getProperty(keyStr + ".TOOLTIP");
        if(temp == null)
            temp = mResources.getProperty(keyStr);
        
        if ( temp == null )
        	temp = "";
        return temp;
    }
    
    /**
     * STATS dialogs quote with Syntax rules, and all other app types use R.
     */
    private QuoteHandlingType getDefaultQuoteHandlingType(AppType appType){
    	return (appType == AppType.STATS) ? QuoteHandlingType.Syntax : QuoteHandlingType.R;
    }
}
