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
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

/**
 * 
 * SpecificationWriter writes out the files of a dialog specification, including resource property files, language files, help files, custom properties files and icon files. 
 */
public class SpecificationWriter {

	private DialogDefinition mDialogDef;
	private String mDlgRandomID;

	///////////////////////////////////////////// Resources ///////////////////////////////////////////////////////////

	/**
	 * The map of resources: name to text
	 */
	private HashMap<String, String> mResMap = new HashMap<String, String>();

	/**
	 * Write out resources into a resource properties file
	 * @param resourcesFolder The folder where the resource files will be saved
	 * @param check whether an existing file is overwritten
	 * @return status.
	 */
	private boolean writeResources(String resourcesFolder, boolean check) {
		String fileName = mDlgRandomID + ".properties";
		String filePath = resourcesFolder + File.separator + fileName;

		if (new File(filePath).exists() && !check)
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

	/////////////////////////////////////////////////////// Help file ////////////////////////////////////////////////////////////////////////
	private static String DEFAULT_R_HELP = "[nativeHelp][com.ibm.spss.r.doc/clementine]uibuilder_helpbutton";
	private static String DEFAULT_PYTHON_HELP = "[nativeHelp][com.ibm.spss.???.doc/clementine]???";
	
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
			String helpFileFolder = getDeploymentFolder() + File.separator + name;
			iconFileName = helpFileFolder + File.separator + iconFileName;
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
					boolean trueCreation = f.mkdir();
					if(!trueCreation){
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
						TraceSettings.trace1("Can't close source help file", 15);

					}
				}
				if (ostream != null) {
					try {
						ostream.close();
					} catch (IOException ex) {
						TraceSettings.trace1("Can't close target help file", 15);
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

	/////////////////////////////////////////////////////////// Utility methods ////////////////////////////////


	/**
	 * Collect all warnings during writting out files
	 */
	private Vector<String> mWarnings = new Vector<String>();

	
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
