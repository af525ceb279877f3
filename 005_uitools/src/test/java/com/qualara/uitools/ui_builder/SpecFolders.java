package com.qualara.uitools.ui_builder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

/**
 * Test support: points statistics.home, std_deployment.home and user.home at
 * temporary folders (restored afterwards) and copies the sample specifications
 * into a temporary extension folder.
 */
public class SpecFolders extends TemporaryFolder {

    /**
     * Every property that before() changes; all of them are saved and restored, and a property
     * that was unset is cleared again.
     */
    private static final String[] PROPS = { "statistics.home", "std_deployment.home", "user.home" };
    private final Map<String, String> mSaved = new HashMap<String, String>();

    @Override
    protected void before() throws Throwable {
        super.before();
        for (String p : PROPS) {
            // Saved before any change. A null records that the property was unset.
            mSaved.put(p, System.getProperty(p));
        }
        System.setProperty("statistics.home", newFolder("stats").getPath());
        // Cleared so that no deployment folder of the machine running the tests reaches a test.
        // Tests that need it set it themselves.
        System.clearProperty("std_deployment.home");
        System.setProperty("user.home", newFolder("home").getPath());
    }

    @Override
    protected void after() {
        for (String p : PROPS) {
            // System.setProperty rejects a null value, so a property that was unset is cleared
            // instead.
            if (mSaved.get(p) == null) {
                System.clearProperty(p);
            } else {
                System.setProperty(p, mSaved.get(p));
            }
        }
        // The folders are deleted only after the properties no longer point into them.
        super.after();
    }

    /** Copies the named test resources into folder and returns the folder. */
    public File copy(File folder, String... names) throws Exception {
        folder.mkdirs();
        for (String name : names) {
            // A relative name, so the resource is looked up in this class's package.
            InputStream in = getClass().getResourceAsStream(name);
            // REPLACE_EXISTING lets repeated calls copy into the same "ext" folder, for instance
            // demo.properties once per read().
            Files.copy(in, new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            in.close();
        }
        return folder;
    }

    /** Parses a file with the JDK, namespace aware, as a host does. */
    public static Document parse(File file) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(file);
    }

    /** A builder of the specification file name in folder. */
    public static SpecificationBuilder builder(File folder, String name) throws Exception {
        return new SpecificationBuilder(parse(new File(folder, name)), folder.getPath());
    }

    /** Copies demo.properties and the named specification into the folder "ext" and reads it, classic or CF. */
    public DialogDefinition read(String name, boolean classic) throws Exception {
        SpecificationBuilder b = builder(copy(new File(getRoot(), "ext"), "demo.properties", name), name);
        return classic ? b.getSpecification(AppType.STATS) : b.getSpecification(false, AppType.STATS);
    }
}
