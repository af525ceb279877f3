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
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Writes the specification to a CLEF file.
 */
public class SpecificationWriter {

    // Resources
    private HashMap<String, String> mResMap = new HashMap<String, String>();
    private Vector<String> mWarnings = new Vector<String>();

    // Definition
    private DialogDefinition mDialogDef;

    /**
     * Create validating document builder for CLEF specification files.
     *
     * @return DocumentBuilder or null
     */
    private DocumentBuilder preCreateDocument() {

        DocumentBuilder db = null;
        try {
            // Setup the validating parser
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            // The schema feature together with setValidating(true) makes the parser validate
            // against the XML schema instead of a DTD.
            factory.setAttribute("http://apache.org/xml/features/validation/schema", true);
            factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", "http://qualara.com/clementine/extensions" + " http://xml.qualara.com/clementine/extensions/CLEFSpecificationFile.xsd");

            factory.setValidating(true);
            // Namespace awareness is required for the namespace-to-schema mapping given in the
            // schema location.
            factory.setNamespaceAware(true);
            // Element-content whitespace can only be recognised as ignorable by a validating
            // parser.
            factory.setIgnoringElementContentWhitespace(true);
            factory.setIgnoringComments(true);

            // Any failure, including a parser that rejects these attributes, is printed and gives
            // a null builder.
            db = factory.newDocumentBuilder();
            db.setErrorHandler(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return db;
    }

    /**
     * Create validating document builder for extension files of the given schema.
     *
     * @param docType - document name template
     * @return DocumentBuilder or null
     */
    private DocumentBuilder preCreateCFDocument(String docType) {
        DocumentBuilder db = null;
        // Setup the validating parser
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setAttribute("http://apache.org/xml/features/validation/schema", true);
            // docType with ".xsd" appended becomes the schema file name mapped to the extension
            // namespace.
            factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", "http://xml.qualara.com/pasw/extension" + " http://xml.qualara.com/pasw/extension/" + docType + ".xsd");
            factory.setValidating(true);
            factory.setNamespaceAware(true);
            factory.setIgnoringElementContentWhitespace(true);
            factory.setIgnoringComments(true);
            db = factory.newDocumentBuilder();
            db.setErrorHandler(null); // use default validation error handler
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Write a resources file with values from the resources map.
     *
     * @param targetDir
     * @param absoluteFileNames
     */
    private boolean writeResources(String targetDir, boolean absoluteFileNames) {

        String fileName = mDialogDef.getDialogId() + ".properties";
        String filePath = targetDir + File.separator + fileName;
        File f = new File(filePath);
        // An existing resources file is kept when absoluteFileNames is false, and the method still
        // reports success, so values in the resources map are not written then.
        if (f.exists() && false == absoluteFileNames) {
            return true;
        }

        boolean result = false;

        FileOutputStream stream = null;
        OutputStreamWriter writer = null;

        try {
            // Passing false truncates any existing file.
            stream = new FileOutputStream(filePath, false);

            // Add UTF8 BOM
            byte[] utf8_bom = new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
            stream.write(utf8_bom);

            // When the os.name property is missing, the default "Windows" makes the file use CRLF
            // line ends.
            boolean isWindows = (System.getProperty("os.name", "Windows").toLowerCase().startsWith("win"));
            String lineSep = isWindows ? "\r\n" : "\n";

            writer = new OutputStreamWriter(stream, "UTF-8");
            writer.write(String.format("%s%s", lineSep, lineSep));
            writer.write(String.format("#/***********************************************************************%s", lineSep));
            writer.write(String.format("# * Licensed Materials - Property of IBM%s", lineSep));
            writer.write(String.format("# *%s", lineSep));
            writer.write(String.format("# * IBM SPSS Products: Statistics Common%s", lineSep));
            writer.write(String.format("# *%s", lineSep));
            // The year comes from the clock when the file is written, so the same definition gives
            // different headers in different years.
            writer.write(String.format("# * (C) Copyright IBM Corp. 1989, %d%s", Calendar.getInstance(Locale.US).get(Calendar.YEAR), lineSep));
            writer.write(String.format("# *%s", lineSep));
            writer.write(String.format("# * US Government Users Restricted Rights - Use, duplication or disclosure%s", lineSep));
            writer.write(String.format("# * restricted by GSA ADP Schedule Contract with IBM Corp.%s", lineSep));
            writer.write(String.format("# ************************************************************************/%s%s", lineSep, lineSep));
            writer.write(String.format("# Language properties for %s%s", mDialogDef.getDialogId(), lineSep));
            writer.write(String.format("# NLS_MESSAGEFORMAT_NONE.%s", lineSep));
            writer.write(String.format("# NLS_ENCODING=UTF-8.%s%s", lineSep, lineSep));

            // HashMap iteration order is unspecified, so the order of keys in the file can change
            // between runs.
            for (Map.Entry<String, String> entry : mResMap.entrySet()) {
                writer.write(String.format("%s=%s%s", entry.getKey(), entry.getValue(), lineSep));
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    // Closing the writer also closes the underlying stream. If the writer was
                    // never created, the stream is not closed here.
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!result) {
            mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
        }

        return result;
    }

    /**
     * Write extension module messages file (messages.properties). Defined for whole
     * extension module, not for particular dialog. Contains the exception message text.
     *
     * @param targetDir
     * @param absoluteFileNames
     * @return success
     */
    private boolean writeModuleMessages(String targetDir, boolean absoluteFileNames) {
        String filePath = targetDir + File.separator + "messages.properties";
        File f = new File(filePath);
        // As with the resources file, an existing messages file is kept when absoluteFileNames is
        // false.
        if (f.exists() && false == absoluteFileNames) {
            return true;
        }

        boolean result = false;

        FileOutputStream stream = null;
        OutputStreamWriter writer = null;

        try {
            stream = new FileOutputStream(filePath, false);
            writer = new OutputStreamWriter(stream, "UTF-8");
            // The "\n" is part of the value, so this file ends with LF on every platform and has
            // no BOM.
            writer.write(String.format("%s=%s", "exceptionOccured.LABEL", "An exception occurred\n"));
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!result) {
            mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
        }

        return result;
    }

    /**
     * Write language files.
     *
     * @param targetDir folder
     * @return success
     */
    private boolean writeLanguageFiles(String targetDir) {
        HashMap<String, ByteBuffer> langMap = mDialogDef.getLanguageResources();
        // Each key is used as a file name inside targetDir.
        for (Map.Entry<String, ByteBuffer> entry : langMap.entrySet()) {
            String filePath = targetDir + File.separator + entry.getKey();

            if (!writeLanguageFile(filePath, entry.getValue())) {
                mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_LANG_FILE"), filePath));
            }
        }
        // This always returns true. A failed language file only adds a warning.
        return true;
    }

    /**
     * Write language file.
     *
     * @param filePath - absolute language file name
     * @param data - language file data
     * @return success
     */
    private boolean writeLanguageFile(String filePath, ByteBuffer data) {
        boolean result = false;
        try {
            // The whole backing array of the buffer is written, whatever its position or limit.
            FileOutputStream fs = new FileOutputStream(filePath);
            fs.write(data.array());
            fs.close();
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes main and all sub dialog help files.
     *
     * @param target
     * @param makeRelative
     * @return success
     */
    private boolean writeHelpFiles(String target, boolean makeRelative) {
        // Sub-dialog help files are written only after the main dialog's help file succeeds.
        boolean result = writeHelpFile(mDialogDef, target, makeRelative);

        if (result) {
            int cnt = mDialogDef.getCurrentPanel().getElementCount();

            // Only sub-dialog buttons on the current panel are visited. The loop stops at the
            // first sub-dialog whose help file fails.
            for (int i = 0; i < cnt; i++) {
                PanelElementDefinition def = mDialogDef.getCurrentPanel().getPanelElement(i);
                if (def instanceof SubDlgButtonDefinition) {
                    SubDlgButtonDefinition subDlgdef = (SubDlgButtonDefinition)def;
                    result = writeHelpFile(subDlgdef.getDialogDefinition(), target, makeRelative);
                    if (!result) {
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Writes one help file.
     *
     * @param dialogDef - definition of dialog which includes help file
     * @param target - folder where help files will be copied
     * @param makeRelative - if true, an absolute help file name in the definition is replaced by its short name
     * @return success
     */
    private boolean writeHelpFile(DialogDefinition dialogDef, String target, boolean makeRelative) {

        // Create help file path if needed
        String helpFilePath = dialogDef.getHelpFileName();
        if (null == helpFilePath || 0 == helpFilePath.length()) {
            return true;
        }

        // A name is treated as absolute when it contains the platform separator, not by
        // File.isAbsolute().
        boolean absolute = helpFilePath.contains(File.separator);
        String helpDir;
        if (!absolute) {
            String dialogId;
            // A sub-dialog's relative help file is looked up in its parent's folder, because
            // sub-dialogs have no deployment folder of their own.
            if (dialogDef.isSubDialog()) {
                dialogId = dialogDef.getParentDefinition().getDialogId();
            } else {
                dialogId = dialogDef.getDialogId();
            }
            helpDir = getDeploymentFolder() + File.separator + dialogId;
            helpFilePath = helpDir + File.separator + helpFilePath;
        } else {
            helpDir = helpFilePath.substring(0, helpFilePath.lastIndexOf(File.separator));
        }

        // Find out what help files must be deployed:
        // copying is based on main help file name.
        File dir = new File(helpDir);
        // listFiles returns null when helpDir is not a readable directory. This is reported as a
        // failure.
        File[] helpFiles = dir.listFiles(new HelpFileFilter(helpFilePath));
        if (null == helpFiles) {
            mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), helpFilePath));
            return false;
        }

        boolean result = true;
        // Every matching file is attempted even after one fails, so each failure gets its own
        // warning.
        for (File helpFile : helpFiles) {
            String fullHelpFileName = helpFile.getAbsolutePath();
            if (!writeFile(fullHelpFileName, target)) {
                mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), helpFile.getAbsolutePath()));
                result = false;
            }
        }

        // Write collapsed file names if needed
        if (result && makeRelative && absolute) {
            String showName = new File(helpFilePath).getName();
            dialogDef.setHelpFileName(showName);
        }

        return result;
    }

    /**
     * Writes optional custom file.
     *
     * @param dialogDef - definition of dialog which includes custom file
     * @param target - folder where custom file will be copied
     * @param makeRelative - if true, an absolute custom file name in the definition is replaced by its short name
     * @return success
     */
    private boolean writeCustomFile(DialogDefinition dialogDef, String target, boolean makeRelative) {

        // Create custom file path if needed
        String filePath = dialogDef.getCustomPropertiesFile();
        if (null == filePath || 0 == filePath.length()) {
            return true;
        }

        boolean isComplete = filePath.contains(File.separator);
        if (!isComplete) {
            // A relative custom file is resolved under the UI extensions folder. It then contains
            // a separator, so writeFile copies it.
            filePath = SpecificationBuilder.getUIExtensionsFolderPath() + File.separator + dialogDef.getDialogId() + File.separator + filePath;
        }

        // Copy custom file
        boolean result = writeFile(filePath, target);
        if (!result) {
            mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
        }

        // Write collapsed file name if needed
        if (result && makeRelative && isComplete) {
            String showName = new File(filePath).getName();
            dialogDef.setCustomPropertiesFile(showName);
        }

        return result;
    }

    /**
     * Writes command icon file.
     *
     * @param dialogDef - definition of dialog which includes icon file
     * @param target - folder where icon file will be copied
     * @param makeRelative - if true, an absolute icon file name in the definition is replaced by its short name
     * @return success
     */
    private boolean writeCommandIconFile(DialogDefinition dialogDef, String target, boolean makeRelative) {

        // Create icon file path if needed
        String filePath = dialogDef.getCommandLocation().getIconName();
        if (null == filePath || 0 == filePath.length()) {
            return true;
        }

        boolean isComplete = filePath.contains(File.separator);
        if (!isComplete) {
            // A relative icon name is resolved inside target itself. writeFile then sees the
            // target prefix and copies nothing.
            filePath = target + File.separator + filePath;
        }

        // Copy command icon file
        boolean result = writeFile(filePath, target);

        if (!result) {
            mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
        }

        // Write collapsed file name if needed
        if (result && makeRelative && isComplete) {
            String showName = new File(filePath).getName();
            dialogDef.getCommandLocation().setIconName(showName);
        }

        return result;
    }

    /**
     * Writes node icon file.
     *
     * @param dialogDef - definition of dialog which includes node icon file
     * @param target - folder whose images subfolder receives the node icon file
     * @param makeRelative - if true, an absolute node icon file name in the definition is replaced by its short name
     * @return success
     */
    private boolean writeNodeIconFile(DialogDefinition dialogDef, String target, boolean makeRelative) {

        // Create node icon file path if needed
        String filePath = dialogDef.getNodeIconFile();
        if (null == filePath || 0 == filePath.length()) {
            return true;
        }

        boolean isComplete = filePath.contains(File.separator);
        if (!isComplete) {
            // A relative node icon is resolved in target but copied to target/images. For example,
            // target "/out" and "n.png" copies "/out/n.png" to "/out/images/n.png", so the source
            // must already be in target.
            filePath = target + File.separator + filePath;
        }

        // Copy node icon file
        boolean result = writeFile(filePath, target + File.separator + "images");

        if (!result) {
            mWarnings.add(String.format(UIToolResUtil.getString("IDS_CANT_WRITE_FILE"), filePath));
        }

        // Write collapsed file name if needed
        if (result && makeRelative && isComplete) {
            String showName = new File(filePath).getName();
            dialogDef.setNodeIconFile(showName);
        }

        return result;
    }

    /**
     * Writes one file.
     *
     * @param fullHelpFileName - absolute file name
     * @param target - target folder
     * @return success
     */
    private boolean writeFile(String fullHelpFileName, String target) {

        // Don't copy if it is absolute and is already under help folder
        // or is relative (means it is already there.)
        if (!fullHelpFileName.contains(File.separator)) {
            return true;
        }

        // This is a plain string prefix test, so "/out2/a.htm" also counts as inside target
        // "/out".
        if (fullHelpFileName.startsWith(target)) {
            return true;
        }

        File sourceHelpFile = new File(fullHelpFileName);
        if (!sourceHelpFile.exists()) {
            return false;
        }

        // Target file
        String shortName = sourceHelpFile.getName();
        File targetHelpFile = new File(target + File.separator + shortName);

        FileInputStream fis = null;
        FileOutputStream fos = null;

        // Create output help folder if needed
        try {
            File targetDir = new File(target);
            if (!targetDir.exists()) {
                // mkdir creates only the last folder, so the parent of target must already exist.
                if (!targetDir.mkdir()) {
                    // The return inside try still runs the finally block. No streams are open yet.
                    return false;
                }
            } else if (!targetDir.isDirectory()) {
                return false;
            }

            // Copy help file bytes
            fis = new FileInputStream(sourceHelpFile);
            // An existing file of the same name in target is overwritten.
            fos = new FileOutputStream(targetHelpFile);

            byte[] buf = new byte[4096];
            int i;
            while ((i = fis.read(buf)) != -1) {
                fos.write(buf, 0, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // A close failure is only traced. The method still returns true if copying
                    // finished.
                    TraceSettings.trace1("Can't close source help file", 15);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    TraceSettings.trace1("Can't close target help file", 15);
                }
            }
        }
        return true;
    }

    /**
     * Create version string: 8.0 or 1.0
     *
     * @param finalVersion
     * @return version string
     */
    private String getVersion(boolean finalVersion) {
        if (finalVersion) {
            return "8.0";
        }
        return "1.0";
    }

    /**
     * Filtering is based on a main help file name: accepts all files whose
     * names start with its base name and end with its extension.
     *
     */
    class HelpFileFilter implements FilenameFilter {

        private String namePrefix;
        private String nameSuffix;

        /**
         * The base name is split at its last dot. For example, "help.htm" gives prefix "help" and
         * suffix ".htm", which accepts "help.htm", "help_de.htm" and "helper.htm".
         */
        public HelpFileFilter(String fileName) {
            String shortName = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
            int pos = shortName.lastIndexOf(".");
            namePrefix = shortName.substring(0, pos);
            nameSuffix = shortName.substring(pos);
        }

        @Override
        public boolean accept(File dir, String name) {
            return name.startsWith(namePrefix) && name.endsWith(nameSuffix);
        }
    }
}
