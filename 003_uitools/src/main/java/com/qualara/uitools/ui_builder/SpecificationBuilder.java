package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FieldChooserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterItem;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterType;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition.ListItem;
import com.qualara.uitools.ui_builder.definition.NodeType;
import com.qualara.uitools.ui_builder.definition.PaletteType;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.GridBagConstraints;
import java.awt.Point;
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
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a specification for a user-interface dialog, given a source for dialog specification data.
 *
 */
public class SpecificationBuilder {
	private DialogDefinition mDialogDef;
	private Properties mResources; 								//Resources associated with this dialog (e.g., labels).
	private Document mDom;
	private String mExtensionsPath;
	// Path to lib subfolder of the standard deployment folder:
    private static final String EXT_FOLDER_PATH = "ext" + File.separator + "lib";
	private static final String PATH_ENV_VAR_NAME = "SPSS_CDIALOGS_PATH";
	private static final String EXTENSIONS_PATH = "SPSS_EXTENSIONS_PATH";
	private Locale mLocale;
	
	// Help link that is treated as "no help file".
	private static String DEFAULT_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";
	
    /** Major Version such as 17, 18 */
    private static String MAJOR_VER = "22";
	
	/**
	 * Constructor.
	 *
	 * @param dom		contents of the dialog-definition file.
	 * @param extensionsPath	path to folder containing the source dialog-definition file,
	 * 		message files, and any associated resources.
	 */
	public SpecificationBuilder(Document dom, String extensionsPath) {
		this(dom, extensionsPath, Locale.getDefault());
	}
	
	/**
	 * Constructor.
	 *
	 * @param dom		contents of the dialog-definition file.
	 * @param extensionsPath	path to folder containing the source dialog-definition file,
	 * 		message files, and any associated resources.
	 */
	public SpecificationBuilder(Document dom, String extensionsPath, Locale locale) {
		mDom = dom;
		mExtensionsPath = extensionsPath;
		mLocale = locale;
		mDialogDef = null;
	}

	/**
	 * Return the specification for this dialog.
	 * If this is the first time this method has been called,
	 * the specification is built.
	 */
	public DialogDefinition getSpecification() {
		if (mDialogDef == null) {
			buildDialogDefinition();
		}
		return mDialogDef;
	}
	
	 /**
    * Return the specification for this dialog.
    * If this is the first time this method has been called,
    * the specification is built.
    * @param bool true to build from a "Node" definition, false to build from a "Feature" definition.
    */
   public DialogDefinition getSpecification(boolean bool) {
       if (mDialogDef == null) {
    	   if (bool) {
    		   buildDialogDefinition();
    	   } else {
    		   buildCFDialogDefinition();
    	   }
       }
       return mDialogDef;
   }
   
   
   /**
    * Set the major version.  This will determine the path to the extension folder
    * @param majorVersion The major version (18, 19, etc.) 
    */
public static void setMajorVersion(String majorVersion) {
       MAJOR_VER = majorVersion;
   }
   
   /**
    * Get the path to the UI extensions folder for the client or server installation.
    */
   public static String getUIExtensionsFolderPath() {
    	// For client and server installs, we install in the std_deployment folder:
    	String deploymentPath = System.getProperty("std_deployment.home");
    	if (deploymentPath == null) {
    		deploymentPath = System.getProperty("statistics.home"); // Server
    	}
    	
    	String s = deploymentPath + File.separator + EXT_FOLDER_PATH;
    	
    	File dir = new File(s);
    	if (!dir.exists()) {
    		try {
    			dir.mkdirs();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}

    	return s;
    }


    /**
     * Get the list of custom-dialog folders from the SPSS_CDIALOGS_PATH environment variable
     * (and, on Mac, the CustomDialogs folder of the deployment home).
     * @return the list of folders, or an empty list if there are none.
     */
    public static String[] getSecondaryExtensionFolders() {
    	
        String folders = System.getenv(PATH_ENV_VAR_NAME);
        
        // Mac - look in the deployment home folder
        if (System.getProperty("os.name").startsWith("Mac OS")) {
        	String appdataDir = System.getProperty("mac_std_deployment.home");
        	if(null != appdataDir) {
        		File appdataFile = new File(appdataDir);
        		if( ! appdataFile.exists()) {
        		    try {
        	            appdataFile.mkdirs();
        	            unixMakeFileWritable(appdataFile);
        	        }
        	        catch (Exception e) {
        	            e.printStackTrace();
        	        }
        		}
        		String appdataPath = appdataDir + File.separator + "CustomDialogs";
        		File appdataPathFile = new File(appdataPath);
        		if( ! appdataPathFile.exists()) {
        		    try {
        		        appdataPathFile.mkdirs();
        		        unixMakeFileWritable(appdataPathFile);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
        		}
        		if (folders == null) {
	        		folders = appdataPath;
	        	} else {
	        		folders += ":" + appdataPath;
	        	}
        	}
        }
        
        if (folders == null) {
            return new String[]{};
        }
        Vector<String> validFolders = new Vector<String>();
        String os = System.getProperty("os.name", "Windows").toLowerCase();
        String delimiter = (os.startsWith("win") || os.startsWith("Win")) ? ";" : ":";
        StringTokenizer tk = new StringTokenizer(folders, delimiter, false);
        while (tk.hasMoreTokens()) {
            String path = tk.nextToken();
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                validFolders.add(dir.getAbsolutePath());
            } else {
                TraceSettings.trace1("--> Bad dialog search path: " + path, 15);
            }
        }
        return validFolders.toArray(new String[ validFolders.size() ]);
    }

	/**
     * Run chmod 755 on the file.  
     * 
     * @param file the file to make writable
     */
    private static void unixMakeFileWritable(File file) {
        try {
            String[] chmod = new String[] {"chmod", "755", file.getCanonicalPath()};
            Runtime.getRuntime().exec(chmod);
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Recursively make the folders and files in a directory writable.
     * 
     * @param folder The folder
     */
    public static void unixMakeFileWritableRecursive(File folder) {
    	if (folder.isDirectory()) {
    		for (File f : folder.listFiles()) {
    			if (f.isDirectory()) {
    				f.setWritable(true, false);
    				unixMakeFileWritableRecursive(f);
    			} else {
    				f.setWritable(true, false);
    			}
    		}
    	} else if (folder.isFile()) {
    		folder.setWritable(true, false);
    	}
    }

    /**
     * Get the list of extension folders from the SPSS_EXTENSIONS_PATH environment variable.
     * @return the list of folders, or an empty list if there are none.
     */
    public static String[] getEnvVarExtensionFolders() {
        String folders = System.getenv(EXTENSIONS_PATH);
        if (folders == null) {
            return new String[]{};
        }
        Vector<String> validFolders = new Vector<String>();
        String os = System.getProperty("os.name", "Windows").toLowerCase();
        String delimiter = (os.startsWith("win") || os.startsWith("Win")) ? ";" : ":";
        StringTokenizer tk = new StringTokenizer(folders, delimiter, false);
        while (tk.hasMoreTokens()) {
            String path = tk.nextToken();
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                validFolders.add(dir.getAbsolutePath());
            } else {
                TraceSettings.trace1("--> Bad dialog search path: " + path, 15);
            }
        }
        return validFolders.toArray(new String[validFolders.size()]);
    }

    /**
     * Get the user appdata path
     * 
     * @return The appdata path
     */
    public static String getLocalAppdataPath() {
    	
    	String userHome = System.getProperty("user.home");
    	if (userHome == null || userHome.length() == 0) {
            return null;
        }
    	
    	// Ensure with separator
    	if (!userHome.endsWith(File.separator)) {
    	    userHome += File.separator;
    	}
    	
    	String localAppDataPath = null;
    	
    	String os = System.getProperty("os.name").toLowerCase();
    	if (os.startsWith("win")) { // Windows
    		
    		// Windows XP
    	    if (os.indexOf("xp") > 0) {
    	        localAppDataPath = userHome + "Local Settings" + File.separator + "Application Data" + File.separator;
    	    } else { // Other Windows versions: LOCALAPPDATA
    	        localAppDataPath = System.getenv("LOCALAPPDATA");
    	        if (null != localAppDataPath && localAppDataPath.length() > 0) {
    	            // Ensure local app data path with separator
    	            if (!localAppDataPath.endsWith(File.separator)) {
    	            	localAppDataPath += File.separator;
    	            }
    	        } else { // Variable does not exist, take a best guess
    	        	localAppDataPath = userHome + "AppData" + File.separator + "Local" + File.separator;
    	        }
    	    }
    	    
    	    localAppDataPath += "IBM";
    	} else if (os.startsWith("mac os x")) { // Mac
    	    localAppDataPath = userHome + "Library" + File.separator + "Application Support" + File.separator + "IBM";
    	} else { // Other platforms
    		localAppDataPath = userHome + ".IBM";
    	}
        localAppDataPath += File.separator + "SPSS" + File.separator + "Statistics" + File.separator + MAJOR_VER;
        
        // Create folder if it does not exist yet
        File appDataDiretory = new File(localAppDataPath);
        if( ! appDataDiretory.exists()) {
            try {
                appDataDiretory.mkdirs();
                
                if( ! os.startsWith("win")) {
                    unixMakeFileWritable(appDataDiretory);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return localAppDataPath;
    }

    /**
     * Get the path to the extensions directory inside appdata.
     * 
     * @return The extensions path (appdata)
     */
    public static String getAppdataExtensionsDirectory() {
    	
    	String localAppdataPath = getLocalAppdataPath();
    	
    	String extensionsPath = null;
        if (null != localAppdataPath && localAppdataPath.length() > 0) {
        	// Ensure local appdata path with separator
            if ( !localAppdataPath.endsWith(File.separator)) {
            	localAppdataPath += File.separator;
            }
            extensionsPath = localAppdataPath + "extensions";
            
            // Create folder if it does not exist yet
            File extensionsPathFile = new File(extensionsPath);
            if( ! extensionsPathFile.exists()) {
                try {
                    extensionsPathFile.mkdirs();
                    
                    String os = System.getProperty("os.name").toLowerCase();
                    
                    if( ! os.startsWith("win")) {
                        unixMakeFileWritable(extensionsPathFile);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        return extensionsPath;
    }
    
    /**
     * Get the path to the local custom dialog directory inside appdata.
     * 
     * @return the custom dialog directory
     */
    public static String getAppdataCustomDialogDirectory() {
        
        String localAppdataPath = getLocalAppdataPath();

        String customDialgPath = null;
        
        if (null != localAppdataPath && localAppdataPath.length() > 0) {
            // Ensure local appdata path with separator
            if ( !localAppdataPath.endsWith(File.separator)) {
                localAppdataPath += File.separator;
            }
            
            customDialgPath = localAppdataPath + "CustomDialogs";
            
            // Create folder if it does not exist yet
            File customDialgPathFile = new File(customDialgPath);
            if( ! customDialgPathFile.exists()) {
                try {
                    customDialgPathFile.mkdirs();
                    
                    String os = System.getProperty("os.name").toLowerCase();
                    
                    if( ! os.startsWith("win")) {
                        unixMakeFileWritable(customDialgPathFile);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        return customDialgPath;
    }
    
    /**
     * Returns true if the specified file is an Clementine Extensions Format file.
     * This method does not require the file to have a specific extension.
     * @param xmlFile	the xml file to examine.
     * @return true, if it is a Clementine Extension file
     */
    public static boolean isCLEF(File xmlFile) {
        String clefIdString = "<Extension ";
        String namespaceString = "xmlns=\"http://qualara.com/clementine/extensions\"";
        boolean isCLEF = false;
        FileInputStream ins = null;
        InputStreamReader reader = null;
        try {
            String folder = xmlFile.getParent();
            String baseFile = folder + File.separator + "command.xml";
            File dialogFile = new File(baseFile);
            if (dialogFile.exists()) {
                return false; // A command.xml next to the file means it is not a CLEF file
            }
            ins = new FileInputStream(xmlFile);
            reader = new InputStreamReader(ins, "UTF-8");
            BufferedReader buf = new BufferedReader(reader);
            String line = buf.readLine();
            if (line != null && line.contains(clefIdString)
                    && line.contains(namespaceString)) { // Clementine Extensions Format Identifier
                isCLEF = true;
            } else if (null != line && line.startsWith("<?xml version=")) {
                line = buf.readLine();
                if (line != null && line.startsWith(clefIdString)
                        && line.contains(namespaceString)) { // Identifier on the line after the XML declaration
                    isCLEF = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (ins != null) {
                    ins.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isCLEF;
    }
	
	/**
	 * Return true, if this dialog-defintion file contains a source-variable list.
	 * The source-variable list should be included in the CDialogs tab.
	 * @param xmlFile	the xml file to examine.
	 */
	public static boolean hasVariableList(File xmlFile) {
		final String browserTag = "SourceFieldsBrowser";
		boolean hasBrowser = false;
		FileInputStream ins = null;
		InputStreamReader reader = null;
		try {
			StringBuilder fileText = new StringBuilder();
			ins = new FileInputStream(xmlFile);
			reader = new InputStreamReader(ins, "UTF-8");
			BufferedReader buf = new BufferedReader(reader);
			String line;
			do {
				line = buf.readLine();
				if (line != null) {
					fileText.append(line);
				}
			} while (line != null);
			hasBrowser = fileText.indexOf(browserTag) > -1;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (ins != null) {
					ins.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return hasBrowser;
	}
	
	/**
	 * Extract resources for a specific dialog from a set of properties files.
	 *
	 * @param propsElement	the element containing the resource bundle reference.
	 * @param extensionsPath	path to the folder that contains the relevant properties files.
	 * @return a list of properties, indexed by property names.
	 * 		eg: props.get("xxx_yyy")
	 */
	public static Properties extractResources(Element propsElement, String extensionsPath) {
		return extractResources(propsElement, extensionsPath, Locale.getDefault());
	}
	
	/**
	 * Extract resources for a specific dialog from a set of properties files.
	 *
	 * @param propsElement	the element containing the resource bundle reference.
	 * @param extensionsPath	path to the folder that contains the relevant properties files.
	 * @param locale The locale of the session
	 * @return a list of properties, indexed by property names.
	 * 		eg: props.get("xxx_yyy")
	 */
	public static Properties extractResources(Element propsElement, String extensionsPath, Locale locale) {
		Properties props = new Properties();
		String propsPath = getMainPropertiesFilePath(extensionsPath, propsElement);
		if (propsPath == null) {
			return props;
		}
		propsPath = getPathForProperties(propsPath, locale);
		File file = new File(propsPath);
		if (file.exists()) {
		    InputStream inputStream = null;
		    try {
		    	inputStream = new FileInputStream(file);
		        String encoding = CharacterUtil.getEncoding(inputStream);
		        if (encoding != null) {
		            readProps(new InputStreamReader(inputStream, encoding), props);
		        } else {
		            inputStream.close();
                    inputStream = new FileInputStream(file);
                    props.load(inputStream);
		        }
		    } 
		    catch (Exception e) {
		        e.printStackTrace();
		    }
		    finally {
		        if (inputStream != null) {
		            try {
		                inputStream.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
		}
		return props;
	}
	
	private static String getMainPropertiesFilePath(String extensionsPath, Element propsElement) {
		if (propsElement == null) {
			return null;
		}
		Element bundle = DomUtil.getElementByName(propsElement, "Bundle", false );
		if (bundle == null) {
			return null;
		}
		
		if (!bundle.getAttribute("type").equals("properties")) {
			return null;
		}
		
		String path = bundle.getAttribute("path");
		return extensionsPath + File.separator + path + ".properties";
	}
	
	private static void readProps(InputStreamReader reader, Properties props) {
		BufferedReader buf = new BufferedReader(reader);
		String line;
		try {
			line = buf.readLine();
			while (line != null) {
				int i = line.indexOf('=');
				if (!line.startsWith("#") && (i > 0)) {
					String key = line.substring(0, i);
					String value = line.substring(i+1).trim();
					props.put(key, value);
				}
				line = buf.readLine();	 
			}
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		} 

	}

	/**
	 * Create the specification.
	 */
	private void buildDialogDefinition() {
		try {
			mDialogDef = new DialogDefinition();
			Node dialogNode = mDom.getFirstChild();
			Element nodeElement = DomUtil.getElementByName(dialogNode, "Node", true);
			if (nodeElement == null) {
				assert(false);
				return;
			}
			
			// Read resources (e.g., labels) for this dialog:
			Element propsElement = DomUtil.getElementByName(dialogNode, "Resources", false );
			if (propsElement != null) {
				mResources = extractResources(propsElement, mExtensionsPath, mLocale);
			} else {
				mResources = new Properties();
			}
			String propsPath = getMainPropertiesFilePath(mExtensionsPath, propsElement);
			loadLanguageProperties(propsPath);
			
			// Read menu info for this dialog:
			Element menuElement = DomUtil.getElementByName(dialogNode, "MenuItem", true);
			if (menuElement != null) {
				buildCommandLocation(menuElement); 
			}
			
			// Read panel info for this dialog:
			buildDialogSpecification(nodeElement); 
		} catch( Exception e) {
			e.printStackTrace();
		} catch (AssertionError e) {
			e.printStackTrace();
		}
		 
		mResources = null;
	}
	
	/**
	 * Create the specification from a "Feature" definition.
	 */
	private void buildCFDialogDefinition() {
		try {
			mDialogDef = new DialogDefinition();
			Node dialogNode = mDom.getFirstChild();
			Element nodeElement = DomUtil.getElementByName(dialogNode, "Feature", true);
			if (nodeElement == null) {
				assert(false);
				return;
			}
			
			// Read resources (e.g., labels) for this dialog:
			Element propsElement = DomUtil.getElementByName(dialogNode, "Resources", false );
			if (propsElement != null) {
				mResources = extractResources(propsElement, mExtensionsPath, mLocale);
			} else {
				mResources = new Properties();
			}
			String propsPath = getMainPropertiesFilePath(mExtensionsPath, propsElement);
			loadLanguageProperties(propsPath);
			
			// Read menu info for this dialog:
			Element menuElement = DomUtil.getElementByName(dialogNode, "MenuItem", true);
			if (menuElement != null) {
				buildCommandLocation(menuElement); 
			}
			
			// Read panel info for this dialog:
			buildCFDialogSpecification(nodeElement); 
		} catch( Exception e) {
			e.printStackTrace();
		} catch (AssertionError e) {
			e.printStackTrace();
		}
		 
		mResources = null;
	}
	
	/**
	 * Read and store text from all language Properties files.
	 *
	 * @param dialogPropertiePath path to the English version of a properties file
	 */
	private void loadLanguageProperties(String dialogPropertiePath) {
		if (dialogPropertiePath == null) {
			return;
		}
		File propsDir = new File(dialogPropertiePath).getParentFile();
		File[] allPropertyFiles = propsDir.listFiles(new PropFileFilter(dialogPropertiePath));
        for(File file : allPropertyFiles){
        	ByteBuffer data = loadFile(file);
        	if(data != null) {
        		mDialogDef.addLanguageResource(file.getName(), data);
        	}
        }
	}

	
	private ByteBuffer loadFile(File file) {
	     FileInputStream fileIS = null;
	     try {
	         ByteArrayOutputStream baos = new ByteArrayOutputStream();
	         fileIS = new FileInputStream(file);
	         byte[] buffer = new byte[4096];
	         int n;
	         while((n = fileIS.read(buffer)) != -1) {
	               baos.write(buffer, 0, n);
	         }
	         return ByteBuffer.wrap(baos.toByteArray());
	     } catch (Exception e) {
	    	 e.printStackTrace();
	     } finally {
	         if(fileIS != null) {
	             try {
	                 fileIS.close();
	             } catch(IOException e) {
	                 TraceSettings.trace1("Can't close file", 15);
	             }
	         }
	     }
		return null;
	}
	

	/**
	 * Create a CommandLocation from the XML heading, using information about this dialog's
	 * location in the menu hierarchy.
	 * Store it in the current DialogDefinition.
	 *
	 * @param contentElement The XML element specifying the location.
	 */
	private void buildCommandLocation(Element contentElement) {
		CommandLocation location = mDialogDef.getCommandLocation();
		
		// Get the action that triggers the display of this dialog.
		String actionId = contentElement.getAttribute("action");
		Element actionElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
				"Action", "id", actionId);
		if (actionElement == null) {
			return;
		}
		String commandTitle = getLabel(actionElement);
		
		String menuPath = contentElement.getAttribute("spssMenu");
		String menuOffset = contentElement.getAttribute("offset");
		boolean separatorBefore = contentElement.getAttribute("separatorBefore").equals("true");
		boolean separatorAfter = contentElement.getAttribute("separatorAfter").equals("true");
		
		location.setCommandPath(menuPath);
		location.setCommandId(mDialogDef.getDialogId());
		location.setCommandTitle(commandTitle);
		if (menuOffset.length() > 0) {
			location.setMenuItemOffset(Integer.valueOf(menuOffset));
		}
        CommandSeparator separator = CommandSeparator.none;
        if (separatorBefore && separatorAfter) {
        	separator = CommandSeparator.both;
        } else if (separatorBefore) {
        	separator = CommandSeparator.above;
        } else if (separatorAfter) {
        	separator = CommandSeparator.below;
        }
        location.setSeparator(separator);
       
        // Get icon image for menu item (if available).
        String icon = actionElement.getAttribute("imagePath");
		if ((icon != null) && (icon.length() > 0)) {
			icon = getFullObjectPath(icon);
		}
		location.setIconName(icon);
		
	}

	/**
	 * Create a DialogDefinition from the XML heading.
	 *
	 * @param contentElement The XML element specifying the dialog.
	 */
	private void buildDialogSpecification(Element contentElement) {
		Element tabElement = DomUtil.getElementByName(contentElement, "Tabs", true);
		if (tabElement == null) {
			assert(false);
			return;
		}
		
		// Get dialog properties (labels, etc.)
		mDialogDef.setDialogTitle(getLabel(contentElement));
		
		String id = contentElement.getAttribute("id");
		if (id.length() == 0) {
			id = "custom_dialog_" + mDialogDef.getId();
		}
		mDialogDef.setDialogId(id);
		
		// Get dialog syntax
		Element propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
				"Property", "name", id);
		if (propsElement != null) {
			mDialogDef.setDialogSyntax(propsElement.getAttribute("syntax"));
			
			// Get any runtime add-ons that this dialog depends on.
			String addOns = propsElement.getAttribute("addOns");
			if ((addOns.length() > 1) && (addOns.charAt(0) == '['))  {
				Vector<AddOnType> requiredAddOns = mDialogDef.getRequiredAddOns();
				StringTokenizer tk = new StringTokenizer(addOns, "[ ]", false);
				while (tk.hasMoreTokens()) {
					String token = tk.nextToken();
					try {
						requiredAddOns.add(AddOnType.valueOf(token));
					} catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
				}
			}
		}
		
		// Get whether this dialog is modal
		String modalId = id + "_modal";
		propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
				"Property", "name", modalId);
		if (propsElement != null) {
			boolean isModal = propsElement.getAttribute("description").equals("true");
			mDialogDef.setIsModal(isModal);
		}
		
        // Get custom-properties file for the parent dialog:
		String customPropsId = DialogDefinition.getPropsFileId();
        propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
                "Property", "name", customPropsId);
        if (propsElement != null) {
            String path = propsElement.getAttribute("description");
            if ((path != null) && (path.length() > 0)) {
                path = getFullObjectPath(path);
            }
            mDialogDef.setCustomPropertiesFile(path);
        }
		
		int panelIndex = 0;
		for (Element element : DomUtil.getChildrenByName(tabElement, "Tab")) {
			// Get help-file reference for this tab page.
			String helpFilePath = element.getAttribute("helpLink");
			if ((helpFilePath != null) && (helpFilePath.length() > 0)) {
				helpFilePath = getFullObjectPath(helpFilePath);
			}
			mDialogDef.setHelpFileName(helpFilePath);
			
			// Add a place holder for this panel, since it might be
			// referenced by subsequent code:
			while (mDialogDef.getPanelCount() <= panelIndex) {
				mDialogDef.addPanel(new PanelDefinition(), -1);
			}
			mDialogDef.setCurrentPanel(panelIndex);
			
			PanelDefinition panel = mDialogDef.getCurrentPanel();
			
			String id1 = element.getAttribute("labelKey");
			int index = id1.indexOf(".TITLE");
			if (index > -1) {
				id1 = id1.substring(0, index);
			}
			panel.setControlId(id1);
			
			// Read the panel specification:
			Element panelElement = DomUtil.getElementByName(element, "PropertiesPanel", false);
			if (panelElement != null) {
				processPanel(panelElement, panel);
			}
			panelIndex ++;
		}
	}
	
	/**
	 * Create a DialogDefinition from the XML heading.
	 *
	 * @param contentElement The XML element specifying the dialog.
	 */
	private void buildCFDialogSpecification(Element contentElement) {  
	    Element tabElement = DomUtil.getElementByName(contentElement, "Tabs", true);
		
		if (tabElement == null) {
			assert(false);
			return;
		}
		
		// Get dialog properties (labels, etc.)
        mDialogDef.setDialogTitle(getCFLabel(contentElement));
		
		String id = contentElement.getAttribute("id");
		if (id.length() == 0) {
			id = "custom_dialog_" + mDialogDef.getId();
		}
		mDialogDef.setDialogId(id);
		
		//Get dialog syntax (script property)
		Element propsElement = 
                DomUtil.getElementByNameAndAttribute(contentElement, "Property", 
                        "name", "script"); 
		if (propsElement != null) { 
			mDialogDef.setDialogSyntax(propsElement.getAttribute("defaultValue"));
		}
 
		//Get canScore property
	    propsElement = 
		        DomUtil.getElementByNameAndAttribute(contentElement, "Property", 
		                "name", "canScore"); 
		if (propsElement != null) { 
		    mDialogDef.setCanScore(Boolean.valueOf(propsElement.getAttribute("defaultValue")));
		}
		
		//Get scoringScript property
        propsElement = 
                DomUtil.getElementByNameAndAttribute(contentElement, "Property", 
                        "name", "scoringScript"); 
        if (propsElement != null) { 
            mDialogDef.setRScoringScript(propsElement.getAttribute("defaultValue"));
        }       
		
		// Get any runtime add-ons that this dialog depends on.
		propsElement = DomUtil.getElementByNameAndAttribute(contentElement, 
		        "Property", "name", "addOns");
		if (propsElement != null) {
    		String addOns = propsElement.getAttribute("defaultValue");
    		if ((addOns.length() > 1) && (addOns.charAt(0) == '['))  {
    			Vector<AddOnType> requiredAddOns = mDialogDef.getRequiredAddOns();
    			StringTokenizer tk = new StringTokenizer(addOns, "[ ]", false);
    			while (tk.hasMoreTokens()) {
    				String token = tk.nextToken();
    				try {
    					requiredAddOns.add(AddOnType.valueOf(token));
    				} catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
    			}
    		}
		}
		
		// Get whether this dialog is modal
		propsElement = DomUtil.getElementByNameAndAttribute(contentElement, "Property", 
			    "name", "isModal");
		if (propsElement != null) {
		    String modalValue = propsElement.getAttribute("defaultValue");
            boolean isModal = modalValue.equals("true");
			mDialogDef.setIsModal(isModal);
		}
		
		// Get script type of the dialog
		propsElement = DomUtil.getElementByNameAndAttribute(contentElement, "Property", 
                "name", "scriptType");
		if (propsElement != null) {
		    String scriptTypeValue = propsElement.getAttribute("defaultValue");
		    ScriptType scriptType = ScriptType.getScriptType(scriptTypeValue);
		    if (scriptType != null) {
		        mDialogDef.setScriptType(scriptType);
		    }
		}
		
        // Get custom-properties file for the parent dialog:
        String customPropsId = DialogDefinition.getPropsFileId();
        propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
                "Property", "name", customPropsId);
        if (propsElement != null) {
            String path = propsElement.getAttribute("description");
            if ((path != null) && (path.length() > 0)) {
                path = getFullObjectPath(path);
            }
            mDialogDef.setCustomPropertiesFile(path);
        }
        
        // Get node type
        propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
                "Property", "name", "nodeType");
        if (propsElement != null) {
        	String nodeTypeValue = propsElement.getAttribute("defaultValue");
        	NodeType nodeType = NodeType.getNodeType(nodeTypeValue);
            if (nodeType != null) {
            	mDialogDef.setNodeType(nodeType);
            }
        }
        
        // Get palette type
        propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
                "Property", "name", "paletteType");
        if (propsElement != null) {
        	String paletteTypeValue = propsElement.getAttribute("defaultValue");
        	PaletteType paletteType = PaletteType.getPaletteType(paletteTypeValue);
            if (paletteType != null) {
            	mDialogDef.setNodePalette(paletteType);
            }
        }
        
        // Get node icon file
        propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
                "Property", "name", "_nodeIcon");
        if (propsElement != null) {
        	String nodeIconValue = propsElement.getAttribute("defaultValue");
        	if (nodeIconValue != null && nodeIconValue.length() > 0) {
        		mDialogDef.setNodeIconFile(nodeIconValue);
        	}
        }
		
		int panelIndex = 0;
		for (Element element : DomUtil.getChildrenByName(tabElement, "Tab")) {
			
		    String tabResCode = element.getAttribute("resourceKey");
		    
		    //Bypass data builtin tab, console tab and output tab
            if (tabResCode.equals("data_options_tab") || tabResCode.equals("console_tab") || tabResCode.equals("output_tab")) {
                continue;
            }
            
			// Get help-file reference for this tab page.
			String helpFilePath = element.getAttribute("helpLink");
			if ((helpFilePath != null) && (helpFilePath.length() > 0) && !helpFilePath.equals(DEFAULT_HELP)) {
				int idx = helpFilePath.indexOf("/");
				String helpFile = helpFilePath.substring(idx + 1);
				helpFilePath = mExtensionsPath + File.separator + "helps" + File.separator + helpFile;
			}
			// The default help link means there is no help file.
			if (!helpFilePath.equals(DEFAULT_HELP)) {
				mDialogDef.setHelpFileName(helpFilePath);
			} else {
				mDialogDef.setHelpFileName("");
			}
			
			// Add a place holder for this panel, since it might be
			// referenced by subsequent code:
			while (mDialogDef.getPanelCount() <= panelIndex) {
				mDialogDef.addPanel(new PanelDefinition(), -1);
			}
			mDialogDef.setCurrentPanel(panelIndex);
			
			PanelDefinition panel = mDialogDef.getCurrentPanel();
			
			panel.setControlId(tabResCode);
			
			panel.setTitle(getCFLabel(element));
			
			Element propElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
			        "Property", "name", tabResCode + "_syntax");
			if (propElement != null) {
				String defaultValue = propElement.getAttribute("defaultValue");
				panel.setPanelSyntax(defaultValue);
			}
			
			// Read the panel specification:
			Element panelElement = DomUtil.getElementByName(element, "PropertiesPanel", false);
			if (panelElement != null) {
			    LinkedList<Element> panels = DomUtil.getChildrenByName(panelElement, "PropertiesPanel");
			    reOrderPanelElements(panelElement, panels);
		
				processCFPanel(panelElement, panel);
			}
			panelIndex ++;
		}
	}
	
	/**
	 * Move the children of the left, middle and right sub-panels into the panel itself,
	 * assigning grid columns 0, 1 and 2 respectively.
	 */
	private void reOrderPanelElements(Element panelElement, LinkedList<Element> panels) {
       for (int i = 0; i < panels.size(); i++) {
            Element el = panels.get(i);
            String id = el.getAttribute("id");
            if (id.equals("leftPanel")) {
                NodeList children = el.getChildNodes();
                while (children.getLength() > 0) {
                    if (children.item(0).getNodeType() != Node.ELEMENT_NODE) {
                        el.removeChild(children.item(0)); //remove non-element nodes
                        continue;
                    }
                    Element child = (Element) children.item(0);
                    if (child.getTagName().equals("Layout")) {
                        el.removeChild(child); //remove layout elements
                        continue;
                    }
                    panelElement.appendChild(child);
                }
                panelElement.removeChild(el);
            } else if (id.equals("middlePanel")) {
                NodeList children = el.getChildNodes();
                while (children.getLength() > 0) {
                    if (children.item(0).getNodeType() != Node.ELEMENT_NODE) {
                        el.removeChild(children.item(0)); //remove non-element nodes
                        continue;
                    }
                    Element child = (Element) children.item(0);
                    if (child.getTagName().equals("Layout")) {
                        el.removeChild(child); //remove layout elements
                        continue;
                    }
                    Element layoutEl = DomUtil.getElementByName(child, "Layout", false);
                    if (null != layoutEl) {
                        layoutEl.setAttribute("gridColumn", "1");
                    }
                    panelElement.appendChild(child);
                }
                panelElement.removeChild(el);
            } else if (id.equals("rightPanel")) {
                NodeList children = el.getChildNodes();
                while (children.getLength() > 0) {
                    if (children.item(0).getNodeType() != Node.ELEMENT_NODE) {
                        el.removeChild(children.item(0)); //remove non-element nodes
                        continue;
                    }
                    Element child = (Element) children.item(0);
                    if (child.getTagName().equals("Layout")) {
                        el.removeChild(child); //remove layout elements
                        continue;
                    }
                    Element layoutEl = DomUtil.getElementByName(child, "Layout", false);
                    if (null != layoutEl) {
                        layoutEl.setAttribute("gridColumn", "2");
                    }
                    panelElement.appendChild(child);
                }
                panelElement.removeChild(el);
            }
        }
    }
    
    /**
     * Return the path to a Properties file for the current locale.
     * @param pathToEnglishVersion path to the English version of a properties file
     * @param myLocale the current locale
     * @return if there is a version of the file for the specified locale, the pathname
     * 		for it is returned; otherwise, the English version is returned.
     */
    private static String getPathForProperties(String pathToEnglishVersion, Locale myLocale) {
        int i = pathToEnglishVersion.lastIndexOf(".properties");
        if (i == -1) {
            return pathToEnglishVersion;
        }
        
        String tryPath = pathToEnglishVersion.substring(0,i) + "_" + myLocale.getLanguage() + "_" + myLocale.getCountry() + pathToEnglishVersion.substring(i);
        if (new File(tryPath).exists()) {
            return tryPath;
        }
    
        tryPath = pathToEnglishVersion.substring(0,i) + "_" + myLocale.getLanguage() + pathToEnglishVersion.substring(i);
        if (new File(tryPath).exists()) {
            return tryPath;
        }
    
        return pathToEnglishVersion;    
    }
	
	/**
	 * Return the full path to a platform-dependent object file (such as a help file)
	 * relative to the current set of extensions.
	 * If the specified path contains no separator and the extensions path is not inside
	 * the deployment folder, the extensionsPath is prepended to it; otherwise it is
	 * returned unchanged.
	 *
	 * @param path the path to a platform-dependent object file.
	 */
	private String getFullObjectPath(String path) {
		String extPath = path;
		String sSDESFolder = SpecificationWriter.getDeploymentFolder();
		if (   !path.contains(File.separator) 
			&& !mExtensionsPath.startsWith(sSDESFolder)) {
			extPath = mExtensionsPath + File.separator + path;		
		}
		return extPath;
	}
	
	/**
	 * Interpret the Dom element of an XML dialog-specification file, and build a collection
	 * of panel-element specifications to add to the specified the DialogDefinition.
	 *
	 * @param contentElement The Dom element that contains the dialog specification.
	 * @param panel The PanelDefinition (or RadioItemDefinition, if this panel is part of a radio group)
	 * 		for the controls in this panel.
	 */
	private void processPanel(Element contentElement, PanelElementDefinition panel) {
        Point location = new Point(0, 0);
		NodeList panelElementNodes = contentElement.getChildNodes();
		for (int index = 0; index < panelElementNodes.getLength(); index ++) {
			Node domNode = panelElementNodes.item(index);
			
			// Get information about this panel element:
			String nodeName = domNode.getNodeName();
			PanelElementDefinition pe = null;
			if (nodeName.equals("SourceFieldsBrowser")) {
				pe = processSrcList((Element) domNode);
			} else if (nodeName.equals("SingleFieldChooserControl")) { // Single variable selection
				pe = new TargetListDefinition();
				((TargetListDefinition) pe).setIsMultiItemList(false);
				processVariableListFilter((Element) domNode, (TargetListDefinition) pe);
			} else if (nodeName.equals("MultiFieldChooserControl")) { // Multiple variable selection
				pe = new TargetListDefinition();
				((TargetListDefinition) pe).setIsMultiItemList(true);
				processVariableListFilter((Element) domNode, (TargetListDefinition) pe);
			} else if (nodeName.equals("CheckBoxControl")) {
				pe = new CheckBoxDefinition();
			} else if (nodeName.equals("RadioButtonGroupControl")) {
				// Don't create panel element for this.  The processRadioGroup
				// method will add a panel element for this group.
				processRadioGroup((Element) domNode, panel, location);
				continue;
			} else if (nodeName.equals("TextBoxControl")) {
				pe = processEditCtrl((Element) domNode);
			} else if (nodeName.equals("TextAreaControl")) {
				pe = processEditCtrl((Element) domNode);
				((EditCtrlDefinition) pe).setMultiLine(true);
			} else if (nodeName.equals("ComboBoxControl")) {
				pe = processComboBox((Element) domNode);
			} else if (nodeName.equals("ListBoxControl")) {
				pe = processListBox((Element) domNode);
			} else if (nodeName.equals("SpinnerControl")) {
				// Spinners are ignored.
				continue;
			} else if (nodeName.equals("StaticText")) {
				pe = processStaticText(domNode);
			} else if (nodeName.equals("PropertiesPanel")) {
				// Subgroup within this panel:
				PanelElementDefinition groupPanel;
				if (isCheckBoxGroup(domNode)) {
					groupPanel = new CheckBoxGroupDefinition();
				} else {
					groupPanel = new ItemGroupDefinition();
				}
			
				// Get layout for the subgroup in this panel:
				String controlId = ((Element) domNode).getAttribute("id");
				if (controlId.length() > 0) {
					groupPanel.setControlId(controlId);
				}
				processLayout((Element) domNode, groupPanel, location);
					
				groupPanel.setTitle(getLabel((Element) domNode));
			
				// Get panel-syntax.
				// For a sub-panel, the controlId is used as a property name in the STP element.
				Element propsElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
						"Property", "name", controlId);
				if (propsElement != null) {
					((PanelDefinition) groupPanel).setPanelSyntax(propsElement.getAttribute("syntax"));
					groupPanel.setRequired(propsElement.getAttribute("isRequired").equals("true"));
				}
				addPanelElement(panel, groupPanel);
				
				processPanel((Element) domNode, groupPanel);
				continue;
			} else if (nodeName.equals("PropertiesSubPanel")) {
				// Dialog to be launched by button:
				pe = processSubDlgPanel(domNode);	
			} else if (nodeName.equals("ServerFileChooserControl") || nodeName.equals("ServerDirectoryChooserControl") ||
					   nodeName.equals("ClientFileChooserControl") || nodeName.equals("ClientDirectoryChooserControl")) {
				// File chooser:
				pe = processFileChooserWidget(domNode, nodeName);	
			} else if (nodeName.equals("#text") || nodeName.equals("Layout")) {
				// Ignore these node tags.
				continue;
			} else {
				TraceSettings.trace1("Unknown panel element: " + nodeName, 15);
				continue;
			}
				
			if (pe != null) {
				// Get properties (labels, etc.) for this element.
				processProperties((Element) domNode, pe);
				processMnemonic((Element) domNode, pe);
				processLayout((Element) domNode, pe, location);
				addPanelElement(panel, pe);
			} 
		}
	}
	
    /**
     * Interpret the Dom element of an XML dialog-specification file, and build a collection
     * of panel-element specifications to add to the specified the DialogDefinition.
     *
     * @param contentElement The Dom element that contains the dialog specification.
     * @param panel The PanelDefinition (or RadioItemDefinition, if this panel is part of a radio group)
     *         for the controls in this panel.
     */
    private void processCFPanel(Element contentElement, PanelElementDefinition panel) {
        Point location = new Point(0, 0);
        NodeList panelElementNodes = contentElement.getChildNodes();
        for (int index = 0; index < panelElementNodes.getLength(); index ++) {
            Node domNode = panelElementNodes.item(index);
            
            // Get information about this panel element:
            String nodeName = domNode.getNodeName();
            PanelElementDefinition pe = null;
            if (nodeName.equals("SourceFieldsBrowser")) {
                pe = processSrcList((Element) domNode);
            } else if (nodeName.equals("SingleFieldChooserControl")) { // Single variable selection
                pe = new FieldChooserDefinition();
                ((FieldChooserDefinition) pe).setChooserType(FieldChooserDefinition.ChooserType.single);
                processCFVariableListFilter((Element) domNode, (FieldChooserDefinition) pe);
            } else if (nodeName.equals("MultiFieldChooserControl")) { // Multiple variable selection
                pe = new FieldChooserDefinition();
                ((FieldChooserDefinition) pe).setChooserType(FieldChooserDefinition.ChooserType.multiple);
                processCFVariableListFilter((Element) domNode, (FieldChooserDefinition) pe);
            } else if (nodeName.equals("CheckBoxControl")) {
                pe = new CheckBoxDefinition();
            } else if (nodeName.equals("TextBoxControl")) {
                pe = processCFEditCtrl((Element) domNode);
            } else if (nodeName.equals("TextAreaControl")) {
                pe = processCFEditCtrl((Element) domNode);
                ((EditCtrlDefinition) pe).setMultiLine(true);
            } else if (nodeName.equals("ComboBoxControl")) {
                pe = processCFComboBox((Element) domNode);
            } else if (nodeName.equals("ListBoxControl")) {
                pe = processCFListBox((Element) domNode);
            } else if (nodeName.equals("SpinnerControl")) {
                // Spinners are ignored.
                continue;
            } else if (nodeName.equals("StaticText")) {
                pe = processStaticText(domNode);
            } else if (nodeName.equals("PropertiesPanel")) {
                // Subgroup within this panel:
                PanelElementDefinition groupPanel;
                if (isCheckBoxGroup(domNode)) {
                    groupPanel = new CheckBoxGroupDefinition();
                }
                else if (isRadioButtonGroup(domNode)) {
                    Element radioNode = DomUtil.getElementByName((Element) domNode, "RadioButtonGroupControl", false);
                    processCFRadioGroup(radioNode, panel, location);
                    continue;               
                } else {
                    groupPanel = new ItemGroupDefinition();
                }
            
                // Get layout for the subgroup in this panel:
                String controlId = ((Element) domNode).getAttribute("id");
                if (controlId.length() > 0) {
                    groupPanel.setControlId(controlId);
                }
                processCFLayout((Element) domNode, groupPanel, location);
                    
                String tmpTitle = mResources.getProperty(((Element) domNode).getAttribute("borderTitleKey"));
                groupPanel.setTitle(tmpTitle != null ? tmpTitle : "");
            
                // Get panel-syntax.
                // For a sub-panel, the controlId is used as a property name in the STP element.
                Element propsElement = 
                        DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), "Property", 
                                "name", controlId + "_syntax");
                if (propsElement != null) {
                    ((PanelDefinition) groupPanel).setPanelSyntax(propsElement.getAttribute("defaultValue"));
                    groupPanel.setRequired(
                    		DomUtil.getElementByName((Element) domNode, "Required", true) != null);
                }
                addPanelElement(panel, groupPanel);
                
                processCFPanel((Element) domNode, groupPanel);
                continue;
            } else if (nodeName.equals("PropertiesSubPanel")) {  
                // Dialog to be launched by button:
                pe = processCFSubDlgPanel(domNode);   
            } else if (nodeName.equals("ServerFileChooserControl") || nodeName.equals("ServerDirectoryChooserControl") ||
                       nodeName.equals("ClientFileChooserControl") || nodeName.equals("ClientDirectoryChooserControl")) {
                // File chooser:
                pe = processCFFileChooserWidget(domNode, nodeName);    
            } else if (nodeName.equals("#text") || nodeName.equals("Layout")) {
                // Ignore these node tags.
                continue;
            } else {
                TraceSettings.trace1("Unknown panel element: " + nodeName, 15);
                continue;
            }
                
            if (pe != null) {
                // Get properties (labels, etc.) for this element.
                processCFProperties((Element) domNode, pe);
                processCFMnemonic((Element) domNode, pe);
                processCFLayout((Element) domNode, pe, location);
                addPanelElement(panel, pe);
            } 
        }
    }
	
	/**
	 * Add a specification for a new control element to a panel element.
	 * @param panel A PanelDefinition or RadioItemDefinition.
	 * @param controlDef A ControlDefinition for a new control within this panel element.
	 */
	private void addPanelElement(PanelElementDefinition panel, 
			PanelElementDefinition controlDef) {
		if (panel instanceof PanelDefinition) {
			((PanelDefinition) panel).addPanelElement(controlDef);
		} else if (panel instanceof RadioItemDefinition) {
			((RadioItemDefinition) panel).addPanelElement(controlDef);
		}
	}
	 
	/**
	 * Return true, if the specified panel contains only radio-button categories.
	 * @param panelNode A node that follows a PropertiesPanel tag.
	 */
	private boolean isRadioButtonGroup(Node panelNode) {
		// Check the first child node to see if its name indicates a radio button.
		// If the first child node is a layout element, skip it.
		// If the first child node is anything other than a layout element, return false.	
		Node childNode = panelNode.getFirstChild();
		while (childNode != null) {
			// Get information about this panel element:
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = childNode.getNodeName();
				if (nodeName == null) {
					continue;
				}
				if (nodeName.equals("RadioButtonGroupControl")) {
					return ((Element) childNode).getAttribute("labelAbove").equals("true");
				} else if (!nodeName.equals("Layout")) {
					return false;
				}
			}
			childNode = childNode.getNextSibling();
		}
		return false;
	}
	 
	/**
	 * Return true, if the specified panel contains only Checkbox categories.
	 * @param panelNode A node that follows a PropertiesPanel tag.
	 */
	private boolean isCheckBoxGroup(Node panelNode) {
		// Check the first child node to see if its name indicates a checkbox.
		// If the first child node is a layout element, skip it.
		// If the first child node is anything other than a layout element, return false.	
		Node childNode = panelNode.getFirstChild();
		while (childNode != null) {
			// Get information about this panel element:
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = childNode.getNodeName();
				if (nodeName == null) {
					continue;
				}
				if (nodeName.equals("CheckBoxControl")) {
					return ((Element) childNode).getAttribute("labelAbove").equals("true");
				} else if (!nodeName.equals("Layout")) {
					return false;
				}
			}
			childNode = childNode.getNextSibling();
		}
		return false;
	}
	 
	/**
	 * Describe a source item list.
	 *
	 * @param listElement The Dom element that contains the list element.
	 * @return a specification for the variable-list specified.
	 */
	private PanelElementDefinition processSrcList(Element listElement) {
		SrcListDefinition srcList = new SrcListDefinition();
		
		String transferAttr = listElement.getAttribute("copyFields");
		if ((transferAttr != null) 
			&& (transferAttr.length() > 0)) {
			srcList.setTransferOp(transferAttr.equals("true") ? 
				SrcListDefinition.TransferOp.copy : SrcListDefinition.TransferOp.move);
		}

		// Get any filter specification for this list:
		processVariableListFilter(listElement, srcList);
		
		return srcList;
	}

	/**
	 * Describe a pick-list for variables (source- or destination- list).
	 *
	 * @param listElement The Dom element that contains the list element.
	 * @param srcList The VarListDefinition being described.
	 */
	private void processVariableListFilter(Element listElement, VarListDefinition srcList) {
		
		// Specify any storage-filtered variables:
		String filterAttrib = listElement.getAttribute("storage");		
		if (filterAttrib.length() > 0) {
			srcList.includeFilterType(VarListDefinition.NUMERIC_BIT, filterAttrib.contains("real"));
			srcList.includeFilterType(VarListDefinition.DATETIME_BIT, filterAttrib.contains("date"));
			srcList.includeFilterType(VarListDefinition.STRING_BIT, filterAttrib.contains("string"));
			srcList.includeFilterType(VarListDefinition.MRVARS_BIT, filterAttrib.contains("unknown"));
		} else {
			// Always include multiple-response variables.
			srcList.includeFilterType(VarListDefinition.MRVARS_BIT, true);
		}
		
		// Specify any measurement-type filtered variables:
		filterAttrib = listElement.getAttribute("types");		
		if (filterAttrib.length() > 0) {
			srcList.includeFilterType(VarListDefinition.NOMINAL_BIT, filterAttrib.contains("set"));
			srcList.includeFilterType(VarListDefinition.ORDINAL_BIT, filterAttrib.contains("orderedSet"));
			srcList.includeFilterType(VarListDefinition.SCALE_BIT, filterAttrib.contains("range"));
		}
	}

    /**
     * Describe a pick-list for variables (source- or destination- list).
     *
     * @param listElement The Dom element that contains the list element.
     * @param srcList The VarListDefinition being described.
     */
    private void processCFVariableListFilter(Element listElement, VarListDefinition srcList) {
        
        // Specify any storage-filtered variables:
        String filterAttrib = listElement.getAttribute("storage");        
        if (filterAttrib.length() > 0) {
            srcList.includeFilterType(VarListDefinition.NUMERIC_BIT, filterAttrib.contains("real"));
            srcList.includeFilterType(VarListDefinition.DATETIME_BIT, filterAttrib.contains("date"));
            srcList.includeFilterType(VarListDefinition.STRING_BIT, filterAttrib.contains("string"));
            srcList.includeFilterType(VarListDefinition.MRVARS_BIT, filterAttrib.contains("unknown"));
        } else {
            // Always include multiple-response variables.
            srcList.includeFilterType(VarListDefinition.MRVARS_BIT, true);
        }
        
        // Specify any measurement-type filtered variables:
        filterAttrib = listElement.getAttribute("measures");        
        if (filterAttrib.length() > 0) {
            srcList.includeFilterType(VarListDefinition.NOMINAL_BIT, filterAttrib.contains("nominal"));
            srcList.includeFilterType(VarListDefinition.ORDINAL_BIT, filterAttrib.contains("ordinal"));
            srcList.includeFilterType(VarListDefinition.SCALE_BIT, filterAttrib.contains("continuous"));
            srcList.includeFilterType(VarListDefinition.CATEGORICAL_BIT, filterAttrib.contains("discrete"));
            srcList.includeFilterType(VarListDefinition.FLAG_BIT, filterAttrib.contains("flag"));
            srcList.includeFilterType(VarListDefinition.TYPELESS_BIT, filterAttrib.contains("typeless"));
        }
    }
	
	/**
	 * Describe an edit control element.
	 *
	 * @param controlElement The Dom element that contains the control element.
	 * @return specification for the edit-control box.
	 */
	private PanelElementDefinition processEditCtrl(Element controlElement) {
		EditCtrlDefinition editCtrl = new EditCtrlDefinition();
		String propertyId = controlElement.getAttribute("property");
		Element element = null;
		if (propertyId.length() > 0) {
			element = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), "Property", 
					"name", propertyId);
		}
			
		if (element != null) {
			boolean isNumeric = false;
			boolean isInteger = false;
			String typeId = element.getAttribute("valueType");
			if (typeId.equals("integer")) {
				editCtrl.setParseType(EditCtrlDefinition.ParseType.integer);
				isInteger = true;
			} else if (typeId.equals("double")) {
				editCtrl.setParseType(EditCtrlDefinition.ParseType.number);
				isNumeric = true;
			} else if (typeId.equals("fieldName")) {
				editCtrl.setParseType(EditCtrlDefinition.ParseType.variableName);
			} else {
				editCtrl.setParseType(EditCtrlDefinition.ParseType.string);
			}
				
			if (isInteger || isNumeric) {
				// Get optional minimum and maximum values, if present:
				String rangeSpec = element.getAttribute("min");
				if ((rangeSpec.length() > 0)) {
					editCtrl.setMinValue(string2Value(rangeSpec, editCtrl.getParseType()));
				}
				rangeSpec = element.getAttribute("max");
				if ((rangeSpec.length() > 0)) {
					editCtrl.setMaxValue(string2Value(rangeSpec, editCtrl.getParseType()));
				}
			}
		}
		
		return editCtrl;
	}
	
    /**
     * Describe an edit control element.
     *
     * @param controlElement The Dom element that contains the control element.
     * @return specification for the edit-control box.
     */
    private PanelElementDefinition processCFEditCtrl(Element controlElement) {
        EditCtrlDefinition editCtrl = new EditCtrlDefinition();
        String propertyId = controlElement.getAttribute("property");
        Element element = null;
        if (propertyId.length() > 0) {
            element = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), "Property", 
                    "name", propertyId);
        }
            
        if (element != null) {
            boolean isNumeric = false;
            boolean isInteger = false;
            String typeId = element.getAttribute("valueType");
            if (typeId.equals("integer")) {
                editCtrl.setParseType(EditCtrlDefinition.ParseType.integer);
                isInteger = true;
            } else if (typeId.equals("double")) {
                editCtrl.setParseType(EditCtrlDefinition.ParseType.number);
                isNumeric = true;
            } else if (typeId.equals("fieldName")) {
                editCtrl.setParseType(EditCtrlDefinition.ParseType.variableName);
            } else {
                editCtrl.setParseType(EditCtrlDefinition.ParseType.string);
            }
                
            if (isInteger || isNumeric) {
                // Get optional minimum and maximum values, if present:
                String rangeSpec = element.getAttribute("min");
                if ((rangeSpec.length() > 0)) {
                    editCtrl.setMinValue(string2Value(rangeSpec, editCtrl.getParseType()));
                }
                rangeSpec = element.getAttribute("max");
                if ((rangeSpec.length() > 0)) {
                    editCtrl.setMaxValue(string2Value(rangeSpec, editCtrl.getParseType()));
                }
            }
        }
        
        return editCtrl;
    }
	
	/**
	 * Convert a string (in US number format) to a number.
	 *
	 * @param valueString String containing the limiting value.
	 * @param dataType The data-type of the control; integer values are rounded down.
	 * @return The value, or Double.NaN if the string is empty or cannot be parsed.
	 */
	private Double string2Value(String valueString, EditCtrlDefinition.ParseType dataType) {
		double value;
		NumberFormat usFormat = NumberFormat.getNumberInstance(Locale.US);
		try {
			if ((valueString == null) || (valueString.length() == 0)) {
				value = Double.NaN;
			} else {
				value = usFormat.parse(valueString).doubleValue();
			}
		} catch (ParseException e) {
			e.printStackTrace();
			value = Double.NaN;
		}
		if (Double.isNaN(value)) {
			// OK
		} else if (dataType == EditCtrlDefinition.ParseType.integer) {
			value = Math.floor(value);
		}
		return value;
	}
	
	/**
	 * Describe a file-chooser element.
	 *
	 * @param node The Dom element that contains the control element.
	 * @param nodeName The tag name of the control element.
	 * @return specification for the file-chooser.
	 */
	private PanelElementDefinition processFileChooserWidget(Node node, String nodeName) {
		boolean isDirectoryControl = nodeName.equals("ServerDirectoryChooserControl") 
			|| nodeName.equals("ClientDirectoryChooserControl");
		boolean isServerControl = nodeName.equals("ServerFileChooserControl") 
			|| nodeName.equals("ServerDirectoryChooserControl");
		Element element = (Element) node;
		FileSystemBrowserDefinition browserDef = new FileSystemBrowserDefinition();
		browserDef.setDirectoryBrowser(isDirectoryControl);
		browserDef.setServerFileSystem(isServerControl);
		String modeAttr = element.getAttribute("mode");
		browserDef.setOpenDialog(modeAttr.equals("open"));
		
		// Get the default value for this file-chooser, if it is defined.
		String propertyId = element.getAttribute("property");
		if (propertyId.length() > 0) {
			Element propElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), "Property", 
					"name", propertyId);
			if (propElement != null) {
				String valueType = propElement.getAttribute("valueType");
				String defaultValue = propElement.getAttribute("defaultValue");
				browserDef.setDefaultValue(defaultValue);
				String filtersProperty = propElement.getAttribute(propertyId + 
						FileSystemBrowserDefinition.getFilterPropertyKeySuffix());
				browserDef.readFilterList(filtersProperty);
			}
		}
		
		return browserDef;
	}
	
    /**
     * Describe a file-chooser element.
     *
     * @param node The Dom element that contains the control element.
     * @param nodeName The tag name of the control element.
     * @return specification for the file-chooser.
     */
    private PanelElementDefinition processCFFileChooserWidget(Node node, String nodeName) {
        boolean isDirectoryControl = nodeName.equals("ServerDirectoryChooserControl") 
            || nodeName.equals("ClientDirectoryChooserControl");
        boolean isServerControl = nodeName.equals("ServerFileChooserControl") 
            || nodeName.equals("ServerDirectoryChooserControl");
        Element element = (Element) node;
        FileSystemBrowserDefinition browserDef = new FileSystemBrowserDefinition();
        browserDef.setDirectoryBrowser(isDirectoryControl);
        browserDef.setServerFileSystem(isServerControl);
        String modeAttr = element.getAttribute("mode");
        browserDef.setOpenDialog(modeAttr.equals("open"));
        
        // Get the default value and file filters for this file-chooser, if they are defined.
        String propertyId = element.getAttribute("property");
        Element propertiesNode = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        if (propertyId.length() > 0) {
            Element propElement = DomUtil.getElementByNameAndAttribute(propertiesNode, "Property", 
                    "name", propertyId);
            if (propElement != null) {
                String defaultValue = propElement.getAttribute("defaultValue");
                browserDef.setDefaultValue(defaultValue);
                
                LinkedList<Element> filters = DomUtil.getChildrenByName(element, "FileFilter");
                if (filters.size() > 0) {
                    LinkedList<FilterItem> filterLst = new LinkedList<FileSystemBrowserDefinition.FilterItem>();
                    for (Element filterEl : filters) {
                        String resCode = filterEl.getAttribute("resourceKey");
                        String label = mResources.getProperty(resCode + ".LABEL");
                        String pattern = filterEl.getAttribute("pattern");
                        FilterType type = FilterType.OtherFiles;
                        if (pattern.equals("*.*")) {
                            type = FilterType.AllFiles;
                        } else if (pattern.equals(".sav")) {
                            type = FilterType.DataFiles;
                        } else if (pattern.equals(".csplan;.csaplan")) {
                            type = FilterType.CSFiles;
                        }
                        filterLst.add(new FilterItem(label, pattern, type));
                    }
                    String allowAllFiles = element.getAttribute("allowAllFiles");
                    if ((allowAllFiles != null) && allowAllFiles.equals(Boolean.toString(true))) {
                        filterLst.add(new FilterItem("", "*.*", FilterType.AllFiles));
                    }
                    browserDef.setFilterList(filterLst);
                }
            }
        }
        
        return browserDef;
    }
	
	/**
	 * Describe a button for launching a dialog.
	 *
	 * @param domNode The Dom element that contains the element.
	 * @return specification for the launch button..
	 */
	private PanelElementDefinition processSubDlgPanel(Node domNode) {
		// Dialog launch button:
		Element element = (Element) domNode;
		
		PanelElementDefinition pe = new SubDlgButtonDefinition(mDialogDef);
		
		// Get properties for this button:
		DialogDefinition subDlgDef = ((SubDlgButtonDefinition) pe).getDialogDefinition();
		
		String buttonLabel = "";
		String buttonLabelKey = element.getAttribute("buttonLabelKey");
		if (buttonLabelKey.length() > 0) {
			buttonLabel = mResources.getProperty(buttonLabelKey);
		} 
		if ((buttonLabel == null) || (buttonLabel.length() == 0)) {
			buttonLabel = element.getAttribute("buttonLabel");
		}
		
		pe.setTitle(buttonLabel); 
		
		String description = "";
		String descriptionKey = element.getAttribute("buttonDescriptionKey");
		if (descriptionKey.length() > 0) {
			description = mResources.getProperty(descriptionKey);
		}
		if ((description == null) || (description.length() == 0)) {
			description = element.getAttribute("buttonDescription");
		}
		
		if ((description != null) && (description.length() > 0)) {
			pe.setTip(description); 
		}
		
		// The controlId is used in ui edit mode.
		int index = buttonLabelKey.indexOf(".LABEL");
		if (index > -1) {
			buttonLabelKey = buttonLabelKey.substring(0, index);
		}
		pe.setControlId(buttonLabelKey);
	
		String dialogTitle = "";		
		String titleKey = element.getAttribute("dialogTitleKey");
		if (titleKey.length() > 0) {
			dialogTitle = mResources.getProperty(titleKey);
		}
		if ((dialogTitle == null) || (dialogTitle.length() == 0)) {
			dialogTitle = element.getAttribute("dialogTitle");
		}
		
		// The value of "dialogTitleKey" and "id" should be the same
		// (if dialogTitleKey is defined).
		int titleIndex = titleKey.indexOf(".TITLE");
		if (titleIndex > -1) {
			titleKey = titleKey.substring(0, titleIndex);
		}
		subDlgDef.setDialogId(titleKey);
		subDlgDef.setDialogTitle(dialogTitle);
		
		String helpFilePath = element.getAttribute("helpLink");
		if ((helpFilePath != null) && (helpFilePath.length() > 0)) {
			helpFilePath = getFullObjectPath(helpFilePath);
		}
		subDlgDef.setHelpFileName(helpFilePath);
			
		PanelDefinition panel = subDlgDef.getCurrentPanel();
		
		// Read the panel specification:
		Element panelElement = DomUtil.getElementByName(domNode, "PropertiesPanel", false);
		if (panelElement != null) {
			processPanel(panelElement, panel);
		}
		
		return pe;
	}
	
	/**
	 * Describe a button for launching a dialog.
	 *
	 * @param domNode The Dom element that contains the element.
	 * @return specification for the launch button..
	 */
	private PanelElementDefinition processCFSubDlgPanel(Node domNode) {
		// Dialog launch button:
		Element element = (Element) domNode;
		
		PanelElementDefinition pe = new SubDlgButtonDefinition(mDialogDef);
		
		// Get properties for this button:
		DialogDefinition subDlgDef = ((SubDlgButtonDefinition) pe).getDialogDefinition();
		
		String buttonLabelKey = element.getAttribute("buttonResourceKey");
		if (buttonLabelKey.length() > 0) {
			String buttonLabel = mResources.getProperty(buttonLabelKey + ".LABEL");		
			pe.setTitle(buttonLabel != null ? buttonLabel : ""); 
			String buttonTooltip = mResources.getProperty(buttonLabelKey + ".TOOLTIP");
			pe.setTip(buttonTooltip != null ? buttonTooltip : "");
			String buttonMnemonic = mResources.getProperty(buttonLabelKey + ".MNEMONIC");
			if (buttonMnemonic != null && buttonMnemonic.length() == 1) {
				Integer mnemonic = (int)buttonMnemonic.charAt(0);
				if (mnemonic != null) {
					pe.setMnemonicKey(mnemonic);
				}
			}
		}
		
		// The controlId is used in ui edit mode.
		int index = buttonLabelKey.indexOf(".buttonResKey");
		if (index > -1) {
			buttonLabelKey = buttonLabelKey.substring(0, index);
		}
		pe.setControlId(buttonLabelKey);
	
		String dialogTitle = "";		
		String titleKey = element.getAttribute("dialogTitleKey");
		if (titleKey.length() > 0) {
			dialogTitle = mResources.getProperty(titleKey);
		}
		if ((dialogTitle == null) || (dialogTitle.length() == 0)) {
			dialogTitle = element.getAttribute("dialogTitle");
		}
		
		// The value of "dialogTitleKey" and "id" should be the same
		// (if dialogTitleKey is defined).
		int titleIndex = titleKey.indexOf(".dialogTitleKey");
		if (titleIndex > -1) {
			titleKey = titleKey.substring(0, titleIndex);
		}
		subDlgDef.setDialogId(titleKey);
		subDlgDef.setDialogTitle(dialogTitle);
		
		// Get help-file reference for this dialog.
		String helpFilePath = element.getAttribute("helpLink");
		if ((helpFilePath != null) && (helpFilePath.length() > 0) && !helpFilePath.equals(DEFAULT_HELP)) {
			int idx = helpFilePath.indexOf("/");
			String helpFile = helpFilePath.substring(idx + 1);
			helpFilePath = mExtensionsPath + File.separator + "helps" + File.separator + helpFile;
		}
		// The default help link means there is no help file.
		if (!helpFilePath.equals(DEFAULT_HELP)) {
			subDlgDef.setHelpFileName(helpFilePath);
		} else {	  
			subDlgDef.setHelpFileName("");
		}
			
		LinkedList<Element> list = DomUtil.getChildrenByName(
				DomUtil.getElementByName(domNode, "Tabs", false), "Tab");
		
		PanelDefinition panel = subDlgDef.getCurrentPanel();
		for (Element element1 : list) {
			//create panel def
			PanelDefinition defPanel = new PanelDefinition();
			String id1 = element1.getAttribute("resourceKey");
			defPanel.setControlId(id1);
			String title = mResources.getProperty(id1 + ".LABEL");
			if (null != title && title.length() > 0) {
				defPanel.setTitle(title);
			}
			
			Element propElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(),
					"Property", "name", id1 + "_syntax");
			if (null != propElement) {
				String syntax = propElement.getAttribute("defaultValue");
				if (null != syntax && syntax.length() > 0) {
					defPanel.setPanelSyntax(syntax);
				}					
			}
				
            // Read the panel specification:
            Element panelElement = DomUtil.getElementByName(element1, "PropertiesPanel", false);
            if (panelElement != null) {
            	// Flatten structure if necessary, then process Properties
            	LinkedList<Element> panels = DomUtil.getChildrenByName(panelElement, "PropertiesPanel");
		        reOrderPanelElements(panelElement, panels);
		
            	processCFPanel(panelElement, defPanel);
            	subDlgDef.addPanel(defPanel, -1);
            }
		}
		subDlgDef.removePanel(panel);
		return pe;
	}
	
	/**
	 * Describe a static-text box.
	 *
	 * @param domNode The Dom element that contains the textbox element.
	 * @return specification for the text box.
	 */
	private PanelElementDefinition processStaticText(Node domNode) {
		PanelElementDefinition pe = new StaticCtrlDefinition();
		String labelContent = null;
		// Get the property-ID by which it is known in the properties file (if any).
		String stringKey = ((Element) domNode).getAttribute("textKey");
		if (stringKey.length() > 0) {
			labelContent = mResources.getProperty(stringKey);
		} 
		if (labelContent == null) {
			labelContent = ((Element) domNode).getAttribute("text");
		}
			
		pe.setTitle(labelContent); 
		
		int index = stringKey.indexOf(".LABEL");
		String controlId = stringKey;
		if (index > -1) {
			controlId = stringKey.substring(0, index);
		}
		pe.setControlId(controlId);
		
		//hard code filter v17 R warning message
		if ("v17_warning".equals(controlId)) {
		    return null;
		}
		
		return pe;
	}
	
	/**
	 * Describe a combo-box.
	 *
	 * @param controlElement The Dom element that contains the control element.
	 * @return specification for the combo-box.
	 */
	private PanelElementDefinition processComboBox(Element controlElement) {
		ComboBoxDefinition cb = new ComboBoxDefinition();
		boolean loadListOK = false;
		String propertyId = controlElement.getAttribute("property");
		Element propertyElement = null;
		if (propertyId.length() > 0) {
			propertyElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
					"Property", "name", propertyId);
		}
		if (propertyElement != null) {
			String typeId = propertyElement.getAttribute("valueType");
			loadListOK = typeId.equals("enum") || typeId.equals("string");
		} 
		if (!loadListOK) {
			return null;
		}
		Element listElement = DomUtil.getElementByName(propertyElement, "Enumeration", false);
		LinkedList<Element> list = DomUtil.getChildrenByName(listElement, "Enum");
		 
		Vector<ListItem> itemList = cb.getListItems();
		for (Element element : list) {
			String label = getLabel(element);
			String value = element.getAttribute("value");
			String iconFile = "";
				
			ListItem listItem = new ListItem(label, iconFile, value);
			listItem.setSyntax(element.getAttribute("syntax"));
			itemList.add(listItem);
		}
		
		// Look for an alternative type of source-value (usually Out/In Field-list)
		
		String typeId = propertyElement.getAttribute("valueType");
		// Specify whether the source-values are dynamically generated or part of the
		// statically-defined resources.
		boolean usesDynamicSource = typeId.equals("string");
		cb.setDynamicSourceType(usesDynamicSource);
		
		// Get the property-ID for the associated target field-list (if any).
		String targetProperty = controlElement.getAttribute("target_id");
		cb.setTargetListId(targetProperty);
		
		String sourceSelection = controlElement.getAttribute("based_on");
		if (sourceSelection.length() > 0) {
			cb.setSourceType(ListDefinition.ValueSourceType.valueOf(sourceSelection));
		}
		
		// If we are using custom attributes, get the name of the attribute that we'll
		// ultimately use to get the source list:
		String attributeName = controlElement.getAttribute("attr_name");
		cb.setCustomAttrName(attributeName);
		
		String useValues = controlElement.getAttribute("use_values");
		boolean isTrue = useValues.equals("true");
		cb.setUseValues(isTrue);
		
		return cb;
	}
	
    /**
     * Describe a combo-box.
     *
     * @param controlElement The Dom element that contains the control element.
     * @return specification for the combo-box.
     */
    private PanelElementDefinition processCFComboBox(Element controlElement) {
        ComboBoxDefinition cb = new ComboBoxDefinition();
        
        String propertyId = controlElement.getAttribute("property");
        Element propertiesNode = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propertyElement = null;
        if (propertyId.length() > 0) {
            propertyElement = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                    "Property", "name", propertyId);
        }
        
        Element enumValueType = getEnumValueType(propertyElement);
        if (null == enumValueType) {
            return null;
        }
        
        LinkedList<Element> list = DomUtil.getChildrenByName(enumValueType, "Enum");
         
        Vector<ListItem> itemList = cb.getListItems();
        for (Element element : list) {
            String label = getCFLabel(element);
            String value = element.getAttribute("value");
            String iconFile = "";
            
            ListItem listItem = new ListItem(label, iconFile, value);
            Element syntaxNode = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                    "Property", "name", value + "_syntax");
            if (null != syntaxNode) {
                listItem.setSyntax(syntaxNode.getAttribute("defaultValue"));
            }
            itemList.add(listItem);
        }
        
        // Look for an alternative type of source-value (usually Out/In Field-list)
        
        if (propertyElement != null) {
            String typeId = propertyElement.getAttribute("valueType");
            // Specify whether the source-values are dynamically generated or part of the
            // statically-defined resources.
            boolean usesDynamicSource = typeId.equals("string");
            cb.setDynamicSourceType(usesDynamicSource);
        }
        
        // Get the property-ID for the associated target field-list (if any).
        String targetProperty = controlElement.getAttribute(propertyId +"_target_id");
        cb.setTargetListId(targetProperty);
        
        String sourceSelection = controlElement.getAttribute(propertyId + "_based_on");
        if (sourceSelection.length() > 0) {
            cb.setSourceType(ListDefinition.ValueSourceType.valueOf(sourceSelection));
        }
        
        // If we are using custom attributes, get the name of the attribute that we'll
        // ultimately use to get the source list:
        String attributeName = controlElement.getAttribute(propertyId + "_attr_name");
        cb.setCustomAttrName(attributeName);
        
        String useValues = controlElement.getAttribute(propertyId + "_use_values");
        boolean isTrue = useValues.equals("true");
        cb.setUseValues(isTrue);
        
        return cb;
    }
    
    /**
     * Return the Enumeration element in PropertyTypes whose id matches the type of the property.
     */
    private Element getEnumValueType(Element propertyNode) {
        if (null == propertyNode) {
            return null;
        }
        String typeId = propertyNode.getAttribute("type");
        
        Element propertyTypesNode =
                DomUtil.getElementByName(mDom.getDocumentElement(), "PropertyTypes", true);
        if (propertyTypesNode == null) {
            return null;
        }
        
        LinkedList<Element> enumValueTypes = DomUtil.getChildrenByName(propertyTypesNode, "Enumeration");
        if (enumValueTypes == null || enumValueTypes.size() == 0) {
            return null;
        }
        
        for (Element valueType : enumValueTypes) {
            String id = valueType.getAttribute("id");
            if (id.equals(typeId)) {
                return valueType;
            }
        }
        
        return null;
    }
	
	/**
	 * Describe a list-box.
	 *
	 * @param controlElement The Dom element that contains the control element.
	 * @return specification for the list-box.
	 */
	private PanelElementDefinition processListBox(Element controlElement) {
		ListBoxDefinition cb = new ListBoxDefinition();
		boolean loadListOK = false;
		String propertyId = controlElement.getAttribute("property");
		Element propertyElement = null;
		if (propertyId.length() > 0) {
			propertyElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
					"Property", "name", propertyId);
		}
		if (propertyElement != null) {
			String typeId = propertyElement.getAttribute("valueType");
			loadListOK = typeId.equals("enum") || typeId.equals("string");
		} 
		if (!loadListOK) {
			return null;
		}
		Element listElement = DomUtil.getElementByName(propertyElement, "Enumeration", false);
		LinkedList<Element> list = DomUtil.getChildrenByName(listElement, "Enum");
		 
		Vector<ListItem> itemList = cb.getListItems();
		for (Element element : list) {
			String label = getLabel(element);
			String value = element.getAttribute("value");
			String iconFile = "";
				
			ListItem listItem = new ListItem(label, iconFile, value);
			listItem.setSyntax(element.getAttribute("syntax"));
			itemList.add(listItem);
		}
		
		// Look for an alternative type of source-value (usually Selected/Unselected Field-list)
		
		String typeId = propertyElement.getAttribute("valueType");
		// Specify whether the source-values are dynamically generated or part of the
		// statically-defined resources.
		boolean usesDynamicSource = typeId.equals("string");
		cb.setDynamicSourceType(usesDynamicSource);
		
		// Get the property-ID for the associated target field-list (if any).
		String targetProperty = controlElement.getAttribute("target_id");
		cb.setTargetListId(targetProperty);
		
		String sourceSelection = controlElement.getAttribute("based_on");
		if (sourceSelection.length() > 0) {
			cb.setSourceType(ListDefinition.ValueSourceType.valueOf(sourceSelection));
		}
		
		// If we are using custom attributes, get the name of the attribute that we'll
		// ultimately use to get the source list:
		String attributeName = controlElement.getAttribute("attr_name");
		cb.setCustomAttrName(attributeName);
		
		String useValues = controlElement.getAttribute("use_values");
		boolean isTrue = useValues.equals("true");
		cb.setUseValues(isTrue);
		
		String selectTypeId = controlElement.getAttribute("selection_type");
		if (selectTypeId.length() > 0) {
			cb.setSelectionType(ListBoxDefinition.SelectionType.valueOf(selectTypeId));
		}
		
		return cb;
	}
	
    /**
     * Describe a list-box.
     *
     * @param controlElement The Dom element that contains the control element.
     * @return specification for the list-box.
     */
    private PanelElementDefinition processCFListBox(Element controlElement) {
        ListBoxDefinition cb = new ListBoxDefinition();      
        String propertyId = controlElement.getAttribute("property");
        Element propertiesNode = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propertyElement = null;
        if (propertyId.length() > 0) {
            propertyElement = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                    "Property", "name", propertyId);
        }

        Element enumValueType = getEnumValueType(propertyElement);
        if (null == enumValueType) {
            return null;
        }
        
        LinkedList<Element> list = DomUtil.getChildrenByName(enumValueType, "Enum");
         
        Vector<ListItem> itemList = cb.getListItems();
        for (Element element : list) {
            String label = getCFLabel(element);
            String value = element.getAttribute("value");
            String iconFile = "";
                
            ListItem listItem = new ListItem(label, iconFile, value);
            Element syntaxNode = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                    "Property", "name", value + "_syntax");
            if (null != syntaxNode) {
                listItem.setSyntax(syntaxNode.getAttribute("defaultValue"));
            }
            itemList.add(listItem);
        }
        
        // Look for an alternative type of source-value (usually Selected/Unselected Field-list)
        
        if (propertyElement != null) {
            String typeId = propertyElement.getAttribute("valueType");
            // Specify whether the source-values are dynamically generated or part of the
            // statically-defined resources.
            boolean usesDynamicSource = typeId.equals("string");
            cb.setDynamicSourceType(usesDynamicSource);
        }
        
        // Get the property-ID for the associated target field-list (if any).
        String targetProperty = controlElement.getAttribute(propertyId + "_target_id");
        cb.setTargetListId(targetProperty);
        
        String sourceSelection = controlElement.getAttribute(propertyId + "_based_on");
        if (sourceSelection.length() > 0) {
            cb.setSourceType(ListDefinition.ValueSourceType.valueOf(sourceSelection));
        }
        
        // If we are using custom attributes, get the name of the attribute that we'll
        // ultimately use to get the source list:
        String attributeName = controlElement.getAttribute(propertyId + "_attr_name");
        cb.setCustomAttrName(attributeName);
        
        String useValues = controlElement.getAttribute(propertyId + "_use_values");
        boolean isTrue = useValues.equals("true");
        cb.setUseValues(isTrue);
        
        String selectTypeId = controlElement.getAttribute("select_type");
        if (selectTypeId.length() > 0) {
            if (selectTypeId.equals("multiple_select")) {
                cb.setSelectionType(ListBoxDefinition.SelectionType.multi_select);
            } else {
                cb.setSelectionType(ListBoxDefinition.SelectionType.valueOf(selectTypeId));
            }
        }
        
        return cb;
    }
	
    /**
     * Describe a group of radio-buttons. 
     * A dialog layout can either assign each button its own gridbag location, or assign locations
     * to the group.  If the layout element for the RadioGroupControl has a gridWidth property 
     * greater than one, we assume that the second setting applies.  In that case, the fill policy for
     * the group is used by the individual buttons.  
     * 
     * @param controlElement The Dom element that contains the control element.
     * @param parentPanel The parent of the panel containing this radio-button group.
     * @param location The current layout location within the current panel.
     */
    private void processRadioGroup(Element controlElement, 
    		PanelElementDefinition parentPanel, Point location) {
    	
        String propertyId = controlElement.getAttribute("property");
        Element propElement = null;
        if (propertyId.length() > 0) {
        	propElement = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(), 
        		"Property", "name", propertyId);
        }
        boolean loadListOK = false;
        if (propElement != null) {
        	loadListOK = propElement.getAttribute("valueType").equals("enum");
        }
        if (!loadListOK) {
        	return;
        }
        
        // Get enumeration values for this property
		Element enumElement = DomUtil.getElementByName(propElement, "Enumeration", false);
		LinkedList<Element> enumList = DomUtil.getChildrenByName(enumElement, "Enum");
		
		// Get the default value for this enumeration, if it is defined.
		String defaultValue = propElement.getAttribute("defaultValue");
	          
		// Create a Panel to contain this group of radio-buttons:
		PanelElementDefinition pe;
		if (controlElement.getAttribute("useSubPanel").equals("true")) {
			PanelDefinition tmpPe = new PanelDefinition();
			processLayout(controlElement, tmpPe, location);
			addPanelElement(parentPanel, tmpPe);
			pe = tmpPe;
			location = new Point(0, 0);
		} else {
			pe = parentPanel;
		}
		RadioGroupDefinition groupPanel = new RadioGroupDefinition();
		groupPanel.setControlSyntax(propElement.getAttribute("syntax"));
		addPanelElement(pe, groupPanel);
	        
        // Get properties (labels, etc.) for this element.
        processProperties(controlElement, groupPanel);
        
        // Get gridbag layout constraints for this element.
		processLayout(controlElement, groupPanel, location);
		GridBagConstraints constraints = groupPanel.getConstraints();
			
		// Arrange this button group from left to right then top to bottom (as opposed to top to
		// bottom then left to right, which is the more familiar way that dialog designers usually do it).
		String attr = controlElement.getAttribute("layoutByRow");
		boolean rotateItems = (constraints.gridwidth > 1) && ((attr.length() == 0) || attr.equals("true"));
			
		location.x = constraints.gridx;
		location.y = constraints.gridy;
	        
		// Get specifications for the individual radio-buttons in this group:
        for (Element element : enumList) {
            String label = getLabel(element);
            String description = getDescription(element);
            final String controlId = element.getAttribute("value");
            RadioItemDefinition item = new RadioItemDefinition(label, description, null);
            item.setControlId(controlId);
            boolean hasSubGroup = false;
            item.setControlSyntax(element.getAttribute("syntax"));
            attr = element.getAttribute("hasSubGroup");
            hasSubGroup = attr.equals("true");
            item.setHasSubGroup(hasSubGroup);
            if (hasSubGroup) {
            	// Get subgroup specification by finding "RadioButton" tag:
            	Element buttonElement = DomUtil.getElementByNameAndAttribute(controlElement,
            			"RadioButton", "property", controlId);
            	if (buttonElement != null) { 
            		processPanel(buttonElement, item);
            	}
            }
        	
            processMnemonic(element, item);
            
            GridBagConstraints itemConstraints = item.getConstraints();
            itemConstraints.gridx = location.x;
            itemConstraints.gridy = location.y;
            itemConstraints.weightx = constraints.weightx;
            itemConstraints.weighty = constraints.weighty;
            itemConstraints.anchor = constraints.anchor;
            
            if ((defaultValue != null) && defaultValue.equals(controlId)) {
                item.setIsDefault(true);
			}
            groupPanel.addRadioItem(item);
            
			if (   rotateItems
				&& (location.x < constraints.gridx + constraints.gridwidth - 1)) {
				location.x ++;
			} else {
				location.x = constraints.gridx;
				location.y ++;
			}
        }
        
        // Indicate the default radio-item if it is not identified in
        // the radio-property tag.
        if (   (defaultValue == null || defaultValue.length() == 0) 
                && (groupPanel.radioItemCount() > 0)) {
       	  groupPanel.getRadioItem(0).setIsDefault(true);
       }
    }

    /**
     * Describe a group of radio-buttons. 
     * A dialog layout can either assign each button its own gridbag location, or assign locations
     * to the group.  If the layout element for the RadioGroupControl has a gridWidth property 
     * greater than one, we assume that the second setting applies.  In that case, the fill policy for
     * the group is used by the individual buttons.  
     * 
     * @param controlElement The Dom element that contains the control element.
     * @param parentPanel The parent of the panel containing this radio-button group.
     * @param location The current layout location within the current panel.
     */
    private void processCFRadioGroup(Element controlElement, 
            PanelElementDefinition parentPanel, Point location) {
        
        String propertyId = controlElement.getAttribute("property");
        Element propertiesNode = DomUtil.getElementByName(mDom.getDocumentElement(), "Properties", true);
        Element propElement = null;
        if (propertyId.length() > 0) {
            propElement = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                "Property", "name", propertyId);
        }

        Element enumValueType = getEnumValueType(propElement);
        if (null == enumValueType) {
            return;
        }
        
        LinkedList<Element> enumList = DomUtil.getChildrenByName(enumValueType, "Enum");
        
        // Get the default value for this enumeration, if it is defined.
        String defaultValue = propElement.getAttribute("defaultValue");
                  
        // Create a Panel to contain this group of radio-buttons:
        PanelElementDefinition pe;
        if (controlElement.getAttribute("useSubPanel").equals("true")) {
            PanelDefinition tmpPe = new PanelDefinition();
            processCFLayout(controlElement, tmpPe, location);
            addPanelElement(parentPanel, tmpPe);
            pe = tmpPe;
            location = new Point(0, 0);
        } else {
            pe = parentPanel;
        }
        RadioGroupDefinition groupPanel = new RadioGroupDefinition();
        addPanelElement(pe, groupPanel);
            
        // Get properties (labels, etc.) for this element.
        processCFProperties(controlElement, groupPanel);
        String groupTip = mResources.getProperty(controlElement.getAttribute("resourceKey"));
        if (null != groupTip) {
            groupPanel.setTip(groupTip);
        }
            
        // Get gridbag layout constraints for this element.
        processCFLayout((Element) controlElement.getParentNode(), groupPanel, location);
        GridBagConstraints constraints = groupPanel.getConstraints();
            
        // Arrange this button group from left to right then top to bottom (as opposed to top to
        // bottom then left to right, which is the more familiar way that dialog designers usually do it).
        String attr = controlElement.getAttribute("layoutByRow");
        boolean rotateItems = (constraints.gridwidth > 1) && ((attr.length() == 0) || attr.equals("true"));
            
        location.x = constraints.gridx;
        location.y = constraints.gridy;
            
        // Get specifications for the individual radio-buttons in this group:
        for (Element element : enumList) {
            String label = getCFLabel(element);
            String description = getCFDescription(element);
            final String controlId = element.getAttribute("value");
            RadioItemDefinition item = new RadioItemDefinition(label, description, null);
            item.setControlId(controlId);
            Element syntaxNode = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                "Property", "name", controlId + "_syntax");
            if (null != syntaxNode) {
                item.setControlSyntax(syntaxNode.getAttribute("defaultValue"));
            }
            boolean hasSubGroup = false;
            Element hasSubGroupNode = DomUtil.getElementByNameAndAttribute(propertiesNode, 
                "Property", "name", controlId + "_hasSubGroup");
            if (null != hasSubGroupNode) {
                hasSubGroup = hasSubGroupNode.getAttribute("defaultValue").equals("true");
            }
            item.setHasSubGroup(hasSubGroup);
            if (hasSubGroup) {
                // Get subgroup specification by finding "RadioButton" tag:
                Element buttonElement = DomUtil.getElementByNameAndAttribute(controlElement,
                        "RadioButton", "value", controlId);
                if (buttonElement != null) { 
                    processCFPanel(buttonElement, item);
                }
            }
            
            processCFMnemonic(element, item);
            
            GridBagConstraints itemConstraints = item.getConstraints();
            itemConstraints.gridx = location.x;
            itemConstraints.gridy = location.y;
            itemConstraints.weightx = constraints.weightx;
            itemConstraints.weighty = constraints.weighty;
            itemConstraints.anchor = constraints.anchor;
            
            if ((defaultValue != null) && defaultValue.equals(controlId)) {
                item.setIsDefault(true);
            }
            groupPanel.addRadioItem(item);
            
            if (   rotateItems
                && (location.x < constraints.gridx + constraints.gridwidth - 1)) {
                location.x ++;
            } else {
                location.x = constraints.gridx;
                location.y ++;
            }
        }
        
        // Indicate the default radio-item if it is not identified in
        // the radio-property tag.
        if (   (defaultValue == null || defaultValue.length() == 0) 
                && (groupPanel.radioItemCount() > 0)) {
           groupPanel.getRadioItem(0).setIsDefault(true);
       }
    }
	
	/**
	 * Get properties for a control element.
	 * 
	 * @param controlElement The Dom element for this control
	 * @param controlDefinition definition to hold the information
	 */
	private void processProperties(Element controlElement, PanelElementDefinition controlDefinition) {
		String propertyId = controlElement.getAttribute("property");
		if (propertyId.length() == 0) {
			return;
		}
		if (controlDefinition instanceof ControlDefinition) {
			((ControlDefinition) controlDefinition).setControlId(propertyId);
		}
		
		Element validationTypeProp = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(),
				"Property", "name", propertyId);
		if (validationTypeProp == null) {
			return;
		}
		
		controlDefinition.setTitle(getLabel(validationTypeProp));
		controlDefinition.setTip(getDescription(validationTypeProp));
		controlDefinition.setRequired(
				validationTypeProp.getAttribute("isRequired").equals("true"));
		if (controlDefinition instanceof ControlDefinition) {
			((ControlDefinition) controlDefinition).setControlSyntax(validationTypeProp.getAttribute("syntax"));
		}			
		// Indicate whether the field is marked as "default"
		String defValue = validationTypeProp.getAttribute("defaultValue");
		if (defValue.length() > 0) {
			if (controlDefinition instanceof CheckBoxDefinition) {
				((CheckBoxDefinition) controlDefinition).setDefaultState(
						defValue.equals("true"));
			} else if (controlDefinition instanceof RadioItemDefinition) {
				((RadioItemDefinition) controlDefinition).setIsDefault(
						defValue.equals("true"));
			} else if (controlDefinition instanceof EditCtrlDefinition) {
			    EditCtrlDefinition editCtrlDef = (EditCtrlDefinition) controlDefinition;
			    if (editCtrlDef.getParseType() == EditCtrlDefinition.ParseType.number) {
			          Locale locale = UIToolResUtil.getSPSSLocale();
			          DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale); 
			          defValue = defValue.replace(".", symbols.getDecimalSeparator()+"");
			      }
			      
			    editCtrlDef.setDefaultValue(defValue);
			} else if (controlDefinition instanceof ListDefinition) {
			    ((ListDefinition) controlDefinition).setDefaultValue(defValue);
			}
		}
	}
	
	/**
	 * Get properties for a control element.
	 * 
	 * @param controlElement The Dom element for this control
	 * @param controlDefinition definition to hold the information
	 */
	private void processCFProperties(Element controlElement, PanelElementDefinition controlDefinition) {
		String propertyId = controlElement.getAttribute("property");
		if (propertyId.length() == 0) {
			return;
		}
		if (controlDefinition instanceof ControlDefinition) {
			((ControlDefinition) controlDefinition).setControlId(propertyId);
		}
		
		Element validationTypeProp = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(),
				"Property", "name", propertyId);
		if (validationTypeProp == null) {
			return;
		}
		
		controlDefinition.setTitle(getCFLabel(controlElement));
		controlDefinition.setTip(getCFDescription(controlElement));
		LinkedList<Element> l = DomUtil.getChildrenByName(controlElement, "Required");
		controlDefinition.setRequired(l.size() > 0);
		
		
		// Indicate whether the field is marked as "default"
		String defValue = validationTypeProp.getAttribute("defaultValue");
		if (defValue.length() > 0) {
			if (controlDefinition instanceof CheckBoxDefinition) {
				((CheckBoxDefinition) controlDefinition).setDefaultState(
						defValue.equals("true"));
			} else if (controlDefinition instanceof RadioItemDefinition) {
				((RadioItemDefinition) controlDefinition).setIsDefault(
						defValue.equals("true"));
			} else if (controlDefinition instanceof EditCtrlDefinition) {
			    EditCtrlDefinition editCtrlDef = (EditCtrlDefinition) controlDefinition;
			    if (editCtrlDef.getParseType() == EditCtrlDefinition.ParseType.number) {
			          Locale locale = UIToolResUtil.getSPSSLocale();
			          DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale); 
			          defValue = defValue.replace(".", symbols.getDecimalSeparator()+"");
			      }
			      
			    editCtrlDef.setDefaultValue(defValue);
			} else if (controlDefinition instanceof ListDefinition) {
			    ((ListDefinition) controlDefinition).setDefaultValue(defValue);
			}
		}
		
		if (controlDefinition instanceof ControlDefinition) {
		    Element syntaxNode = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(),
                    "Property", "name", propertyId + "_syntax");
		    if (null != syntaxNode) {
		        ((ControlDefinition) controlDefinition).setControlSyntax(syntaxNode.getAttribute("defaultValue"));
		    }
		}		
		
		if (controlDefinition instanceof FieldChooserDefinition) {
		    Element sepNode = DomUtil.getElementByNameAndAttribute(mDom.getFirstChild(),
		            "Property", "name", propertyId + "_separator");
		    if (null != sepNode) {
		        String sep = sepNode.getAttribute("defaultValue");
		        if (sep.equals(",")) {
		            ((FieldChooserDefinition) controlDefinition).setSeparatorType(FieldChooserDefinition.SeparatorType.comma);
		        } else if (sep.equals(" ")) {
		            ((FieldChooserDefinition) controlDefinition).setSeparatorType(FieldChooserDefinition.SeparatorType.blank);
		        } else if (sep.equals("+")) {
                    ((FieldChooserDefinition) controlDefinition).setSeparatorType(FieldChooserDefinition.SeparatorType.plus);
                }
		    }
		}
	}

	/**
	 * Get the mnemonic description for a specified element, and store it in the
	 * PanelElementDefinition
	 * 
	 * @param domNode
	 *            The Dom element for this control
	 * @param definition
	 *            PanelElementDefinition to hold the information
	 */
	private void processMnemonic(Element domNode, PanelElementDefinition definition) {
		String labelContent = null;
		// Get the mnemonic (keyboard shortcut key) for the field, if it's defined.
		String mnemonicKey = domNode.getAttribute("mnemonicKey");
		if (mnemonicKey.length() > 0) {
			labelContent = mResources.getProperty(mnemonicKey);
		} 
		if (labelContent == null) {
			labelContent = domNode.getAttribute("mnemonic");
		}
		
		if (labelContent != null && labelContent.length() > 0) {
			Integer mnemonic = (int)labelContent.charAt(0);
			if (mnemonic != null) {
				definition.setMnemonicKey(mnemonic);
			}
		}
	}
	
    /**
     * Get the mnemonic description for a specified element, and store it in the
     * PanelElementDefinition
     * 
     * @param domNode
     *            The Dom element for this control
     * @param definition
     *            PanelElementDefinition to hold the information
     */
    private void processCFMnemonic(Element domNode, PanelElementDefinition definition) {
        String labelContent = null;
        // Get the mnemonic (keyboard shortcut key) for the field, if it's defined.
        String propKey = domNode.getAttribute("resourceKey");
        if (propKey.length() > 0) {
            labelContent = mResources.getProperty(propKey + ".MNEMONIC");
        } 
        if (labelContent != null && labelContent.length() > 0) {
            Integer mnemonic = (int)labelContent.charAt(0);
            if (mnemonic != null) {
                definition.setMnemonicKey(mnemonic);
            }
        }
    }

	/**
	 * Derive a set of grid-bag-layout constraints for a specified interface element,
	 * based on layout information associated with it in the source-data node.
	 * 
	 * @param domNode The Dom element for this control.
	 * @param definition PanelElementDefinition to hold the information.
	 * @param location The current layout location within the current panel.
	 */
	private void processLayout(Element domNode, PanelElementDefinition definition, Point location) {
		
		GridBagConstraints constraints = definition.getConstraints();
		Element layoutElement = DomUtil.getElementByName(domNode, "Layout", false);
		if (layoutElement == null) {
			constraints.gridx = location.x;
			constraints.gridy = location.y ++;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.anchor = GridBagConstraints.FIRST_LINE_START;
			constraints.fill = GridBagConstraints.BOTH;
			constraints.weightx = 0.5;
			constraints.weighty = 0.5;
			adjustFill(definition, constraints);
			return;
		} 
				
		// Get the properties for this control's layout...
		String gridRow = layoutElement.getAttribute("gridRow");
		String gridColumn = layoutElement.getAttribute("gridColumn");
		String rowIncrement = layoutElement.getAttribute("rowIncrement");
		String anchor = layoutElement.getAttribute("anchor");
		String fill = layoutElement.getAttribute("fill");
        String rowWeight = layoutElement.getAttribute("rowWeight");
        String columnWeight = layoutElement.getAttribute("columnWeight");
        String gridHeight = layoutElement.getAttribute("gridHeight");
        String gridWidth = layoutElement.getAttribute("gridWidth");
        String leftIndent = layoutElement.getAttribute("leftIndent");
		
		int gridyLoc = string2Int(gridRow);
		int gridxLoc = string2Int(gridColumn);
		int increment = string2Int(rowIncrement);
		int anchorCode = getAnchor(anchor);
		int fillPolicy = getFill(fill);
		double rowExtra = string2Double(rowWeight);
		double colExtra = string2Double(columnWeight);
		int gridheight = string2Int(gridHeight);
		int gridwidth = string2Int(gridWidth);
		int gridleftindent = string2Int(leftIndent);
		
		constraints.gridx = (gridxLoc > -1) ? gridxLoc : location.x;
        constraints.gridy = (gridyLoc > -1) ? gridyLoc : location.y;
        constraints.anchor = anchorCode;
        constraints.fill = fillPolicy;
        constraints.weightx = (colExtra > -1.0) ? colExtra : 0.5;
        constraints.weighty = (rowExtra > -1.0) ? rowExtra : 0.5;
        constraints.gridwidth = (gridwidth > -1) ? gridwidth : 1;
        constraints.gridheight = (gridheight > -1) ? gridheight : 1;
        constraints.insets.left += (gridleftindent > -1) ? gridleftindent : 0;
		
		// Update global location counter, which persists across spots where
		// item-specific layout data is absent.
		increment = (increment > -1) ? increment : 1;
		if (gridxLoc > -1) {
			location.x = gridxLoc;
		} else {
			location.x = 0;
		}
		if (gridyLoc > -1) {
			location.y = gridyLoc + increment;
		} else {
			location.y += increment;
		}
		adjustFill(definition, constraints);
		definition.setConstraints(constraints);
	}

	
    /**
     * Derive a set of grid-bag-layout constraints for a specified interface element,
     * based on layout information associated with it in the source-data node.
     * 
     * @param domNode The Dom element for this control.
     * @param definition PanelElementDefinition to hold the information.
     * @param location The current layout location within the current panel.
     */
    private void processCFLayout(Element domNode, PanelElementDefinition definition, Point location) {
        
        GridBagConstraints constraints = definition.getConstraints();
        Element layoutElement = DomUtil.getElementByName(domNode, "Layout", false);
        if (layoutElement == null) {
            constraints.gridx = location.x;
            constraints.gridy = location.y ++;
            constraints.gridwidth = 1;
            constraints.gridheight = 1;
            constraints.anchor = GridBagConstraints.FIRST_LINE_START;
            constraints.fill = GridBagConstraints.BOTH;
            constraints.weightx = 0.5;
            constraints.weighty = 0.5;
            adjustFill(definition, constraints);
            return;
        } 
                
        // Get the properties for this control's layout...
        String gridRow = layoutElement.getAttribute("gridRow");
        String gridColumn = layoutElement.getAttribute("gridColumn");
        String rowIncrement = layoutElement.getAttribute("rowIncrement");
        String anchor = layoutElement.getAttribute("anchor");
        String fill = layoutElement.getAttribute("fill");
        String rowWeight = layoutElement.getAttribute("rowWeight");
        String columnWeight = layoutElement.getAttribute("columnWeight");
        String gridHeight = layoutElement.getAttribute("gridHeight");
        String gridWidth = layoutElement.getAttribute("gridWidth");
        String leftIndent = layoutElement.getAttribute("leftIndent");
        
        int gridyLoc = string2Int(gridRow);
        int gridxLoc = string2Int(gridColumn);
        int increment = string2Int(rowIncrement);
        int anchorCode = getAnchor(anchor);
        int fillPolicy = getFill(fill);
        double rowExtra = string2Double(rowWeight);
        double colExtra = string2Double(columnWeight);
        int gridheight = string2Int(gridHeight);
        int gridwidth = string2Int(gridWidth);
        int gridleftindent = string2Int(leftIndent);
        
        constraints.gridx = (gridxLoc > -1) ? gridxLoc : location.x;
        constraints.gridy = (gridyLoc > -1) ? gridyLoc : location.y;
        constraints.anchor = anchorCode;
        constraints.fill = fillPolicy;
        constraints.weightx = (colExtra > -1.0) ? colExtra : 0.5;
        constraints.weighty = (rowExtra > -1.0) ? rowExtra : 0.5;
        constraints.gridwidth = (gridwidth > -1) ? gridwidth : 1;
        constraints.gridheight = (gridheight > -1) ? gridheight : 1;
        constraints.insets.left += (gridleftindent > -1) ? gridleftindent : 0;
        
        // Update global location counter, which persists across spots where
        // item-specific layout data is absent.
        increment = (increment > -1) ? increment : 1;
        if (gridxLoc > -1) {
            location.x = gridxLoc;
        } else {
            location.x = 0;
        }
        if (gridyLoc > -1) {
            location.y = gridyLoc + increment;
        } else {
            location.y += increment;
        }
        adjustFill(definition, constraints);
        definition.setConstraints(constraints);
    }
	
	/**
	 * Adjust the fill policy, as described below:
	 * 		- Set the fill policy to BOTH for source lists.
	 * 		- Set the fill policy to BOTH for multi-item target lists, and to
	 * 		HORIZONTAL for single-item target lists.
	 *
	 * @param definition The element whose fill policy is adjusted.
	 * @param constraints The constraints holding the fill policy.
	 */
	private void adjustFill(PanelElementDefinition definition, 
		GridBagConstraints constraints) {
		
		if (definition instanceof SrcListDefinition) {
			constraints.fill = GridBagConstraints.BOTH;
		} else if (definition instanceof TargetListDefinition) {
			if (((TargetListDefinition) definition).isMultiItemList()) {
				constraints.fill = GridBagConstraints.BOTH;
			} else {
				constraints.fill = GridBagConstraints.HORIZONTAL;
			}
		}
	}

	/**
	 * Convert a string representing a fill policy (eg, horizontal)
	 * to the corresponding GridBagConstraints code.
	 * @param fillSpec The fill policy specified as a string.
	 * @return the corresponding GridBagConstraints code.
	 */
	private int getFill(String fillSpec) {
		int fillPolicy = GridBagConstraints.NONE;
		if (fillSpec.equals("horizontal")) {
			fillPolicy = GridBagConstraints.HORIZONTAL;
		} else if (fillSpec.equals("vertical")) {
			fillPolicy = GridBagConstraints.VERTICAL;
		} else if (fillSpec.equals("both")) {
			fillPolicy = GridBagConstraints.BOTH;
		} else if (fillSpec.equals("none")) {
			fillPolicy = GridBagConstraints.NONE;
		} 
		return fillPolicy;
	}

	/**
	 * Convert a string representing an anchor spec (eg, southwest)
	 * to the corresponding GridBagConstraints code.
	 * @param anchorSpec The anchor policy specified as a string.
	 * @return the corresponding GridBagConstraints code.
	 */
	private int getAnchor(String anchorSpec) {
		int anchorCode = GridBagConstraints.NORTHWEST;
		if (anchorSpec.equals("north")) {
			anchorCode = GridBagConstraints.NORTH;
		} else if (anchorSpec.equals("northeast")) {
			anchorCode = GridBagConstraints.NORTHEAST;
		} else if (anchorSpec.equals("east")) {
			anchorCode = GridBagConstraints.EAST;
		} else if (anchorSpec.equals("southeast")) {
			anchorCode = GridBagConstraints.SOUTHEAST;
		} else if (anchorSpec.equals("south")) {
			anchorCode = GridBagConstraints.SOUTH;
		} else if (anchorSpec.equals("southwest")) {
			anchorCode = GridBagConstraints.SOUTHWEST;
		} else if (anchorSpec.equals("west")) {
			anchorCode = GridBagConstraints.WEST;
		} else if (anchorSpec.equals("northwest")) {
			anchorCode = GridBagConstraints.NORTHWEST;
		} else if (anchorSpec.equals("center")) {
			anchorCode = GridBagConstraints.CENTER;
		}
		return anchorCode;
	}

	/**
	 * Convert a string to an integer.
	 * @param intString The string to convert.
	 * @return the integer that matches the numeric characters in the string,
	 * 		or -1 if the string is not numeric.
	 */
	private int string2Int(String intString) {
		int value = -1;
		try {
			if (   (intString.length() > 0) 
			    && (Character.isDigit(intString.charAt(0)))) {
				value = Integer.valueOf(intString);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Convert a string to a floating-point number.
	 * @param doubleString The string to convert.
	 * @return the number that matches the numeric characters in the string,
	 * 		or -1 if the string is not numeric.
	 */
	private double string2Double(String doubleString) {
		double value = -1.0;
		try {
			if (   (doubleString.length() > 0) 
			    && (Character.isDigit(doubleString.charAt(0)))) {
				value = Double.valueOf(doubleString);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
     * Get the label for a specified element from the XML heading.
     *
     * @param labelledElement The element (eg, Enum, Property, etc.) that contains the
     * 	label and label reference.
     * @return the corresponding label.
     */
    private String getLabel(Element labelledElement) {
		String labelContent = null;
		// Get the property-ID by which it is known in the properties file (if any).
		String stringKey = labelledElement.getAttribute("labelKey");
		if (stringKey.length() > 0) {
			labelContent = mResources.getProperty(stringKey);
		} 
		if (labelContent == null) {
			labelContent = labelledElement.getAttribute("label");
		}
		return labelContent;
	}
	
    /**
     * Get the label for a specified element from the XML heading.
     *
     * @param labelledElement The element (eg, Enum, Property, etc.) that contains the
     *     label and label reference.
     * @return the corresponding label.
     */
       private String getCFLabel(Element labelledElement) {
        String labelContent = null;
        // Get the property-ID by which it is known in the properties file (if any).
        String stringKey = labelledElement.getAttribute("resourceKey");
        if (stringKey.length() > 0) {
            labelContent = mResources.getProperty(stringKey + ".LABEL"); // First look for UI based labels
        } 
        if (labelContent == null) {
            labelContent = mResources.getProperty(stringKey); // Otherwise use the key itself
        }
        return labelContent == null ? "" : labelContent; // Do not return null.
    }
    
	/**
	 * Get the description for a specified element from the XML heading.
	 *
	 * @param labelledElement The element (eg, Enum, Property, etc.) that contains the
	 * 	description and description reference.
	 * @return the corresponding description.
	 */
	private String getDescription(Element labelledElement) {
		String descriptionContent = null;
		// Get the property-ID by which it is known in the properties file (if any).
		String descriptionKey = labelledElement.getAttribute("descriptionKey");
		if (descriptionKey.length() > 0) {
			descriptionContent = mResources.getProperty(descriptionKey);
		} 
		if (descriptionContent == null) {
			descriptionContent = labelledElement.getAttribute("description");
		}
		return descriptionContent;
	}
	
    /**
     * Get the description for a specified element from the XML heading.
     *
     * @param labelledElement The element (eg, Enum, Property, etc.) that contains the
     *     description and description reference.
     * @return the corresponding description.
     */
    private String getCFDescription(Element labelledElement) {
        String descriptionContent = null;
        // Get the property-ID by which it is known in the properties file (if any).
        String descriptionKey = labelledElement.getAttribute("resourceKey");
        if (descriptionKey.length() > 0) {
            descriptionContent = mResources.getProperty(descriptionKey + ".TOOLTIP"); // First look for UI based tool tips
        } 
        if (descriptionContent == null) { // Otherwise use the key itself
            descriptionContent = mResources.getProperty(descriptionKey);
        }
        return descriptionContent == null ? "" : descriptionContent; // Do not return null.
    }
       
	/**
	 * Filter for property-localization files.
	 */
	class PropFileFilter implements FileFilter {
	    private String basePath;
	    
	    /**
	     * Constructor
	     * @param path path to an English-language version of a property file.
	     */
	    PropFileFilter(String path) {
	    	basePath = path.substring(0, path.indexOf(".properties"));
	    }
	    
	    // Accept the base properties file and its localized versions
  		public boolean accept(File pathname) {
  			String path = pathname.getPath();
  			return path.startsWith(basePath) && path.endsWith(".properties");
  		}
	}
}
