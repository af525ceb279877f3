/*
 * Supplies the German texts, mnemonic key codes, keyboard shortcuts and image file names that the
 * UI toolkit reads by key, as a ListResourceBundle whose table is built once and kept in a static
 * field. The first getContents call asks the platform for its menu modifier, builds the key/value
 * array with it and stores the array. Later calls, from any instance, return that same array. Two
 * static helpers give the image folder path and the base bundle name, which callers combine with
 * the file names and keys stored here. Values come in three types: String, Integer and KeyStroke,
 * so readers must know which type a key holds.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * German variant found by ResourceBundle's locale search: for the base name
 * com.qualara.uitools.res.UIToolResBundle and a German locale, getBundle tries a class whose name
 * ends in _de, which is this class. Keys it cannot find here are passed on to the parent bundle
 * that getBundle links in. ListResourceBundle calls getContents itself on the first lookup and
 * builds its own map from the pairs it gets, so a null key or a null value anywhere in the array
 * makes that load throw a NullPointerException.
 */
public class UIToolResBundle_de extends ListResourceBundle {

    /**
     * Cached key/value table, shared by every instance because it is static; null means it has not
     * been built yet. The field is neither final nor private, so code in the same package can read
     * it or set it back to null, and the next getContents call then rebuilds the whole table, with
     * a fresh query of the menu modifier. Each row has two elements: the String key at index 0 and
     * its value at index 1.
     */
    static Object[][] contents = null;

    /**
     * Slash-separated resource path of the image folder, written with no leading slash, the form
     * ClassLoader.getResource takes. Because it ends in a slash, adding a bare file name from the
     * table, for example lock.gif stored under LOCK_IMAGE, gives
     * com/qualara/uitools/res/images/lock.gif with no separator to insert.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Static, so a caller can get the folder without fetching a bundle first. The image rows in
     * the table (the two arrow GIFs, the lock GIF and the data-type PNGs) hold file names only,
     * and this path is the part that goes in front of them to form a full resource path.
     */
    public static String getImageFolder() {
        // Returns the constant itself; a String cannot be changed, so callers cannot alter the
        // shared path through the value they get.
        return IMAGES_DIR;
    }

    /**
     * Gives the base name, in dotted class-name form, that ResourceBundle.getBundle takes. For a
     * German locale the lookup adds the _de suffix and finds this class; for other locales it
     * tries other suffixes, then the bare base name. The returned name carries no locale suffix,
     * so the choice of language stays with the locale passed to getBundle and is not fixed to
     * German.
     */
    public static String getDefaultResourceBundleName() {
        // The literal must equal this class's package and class name minus the _de suffix; if the
        // class is moved or renamed and this string is left as it is, getBundle with this name no
        // longer finds the German table.
        return "com.qualara.uitools.res.UIToolResBundle";
    }

    /**
     * Overrides the single abstract method of ListResourceBundle. The superclass calls it once per
     * bundle instance, on the first key lookup or key listing, and copies the pairs into its own
     * map; after that, lookups for that instance go to the map and this method is not called
     * again. A direct caller receives the cached array itself, so writing into it changes what
     * later-loaded instances copy.
     */
    @Override
    public Object[][] getContents() {
        // Lazy build: the array and its KeyStroke values are created only on the first call, so
        // the Toolkit is not touched when the class is merely loaded. Once contents is non-null
        // this whole block is skipped and the array is returned as stored, with the shortcut
        // modifier that was found on that first call, even if later calls would get a different
        // answer.
        if (contents == null) {

            // Use the platform's menu shortcut key mask, or CTRL if it cannot be determined.
            int OSSpecificMask;
            // The try wraps only the Toolkit query, so a failure there changes just the modifier
            // and the table is still built with every entry.
            try {
                // getMenuShortcutKeyMask returns the modifier the platform uses for menu
                // accelerators, for example Ctrl on Windows and Linux or Command on macOS. In a
                // headless environment this call throws HeadlessException, which the catch below
                // turns into the Ctrl fallback.
                OSSpecificMask = (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
            } catch (Throwable ex) {
                // Catching Throwable also covers errors, not only exceptions, so nothing thrown by
                // the Toolkit query stops the table from being built. The fallback is the
                // old-style AWT Ctrl mask; KeyStroke.getKeyStroke accepts old-style masks as well
                // as the newer down masks, so the shortcuts below still come out as, for example,
                // Ctrl+X for cut and Ctrl+Z for undo.
                OSSpecificMask = java.awt.Event.CTRL_MASK;
            }

            // Each row pairs a key with a String, an Integer or a KeyStroke. Only String values
            // can be read with getString; IDK_ mnemonics and _SHORTCUT keystrokes need getObject
            // and a cast, or getString throws ClassCastException. Mnemonics such as (int) 'R' are
            // boxed char codes, here 82, which for letters equals the KeyEvent virtual key code.
            // Shortcuts use OSSpecificMask, except delete, whose modifier is 0. Patterns come in
            // two syntaxes: %s for String.format and {0}/{1} for MessageFormat, e.g.
            // ERR_WARNING_MESSAGE with 1 and 10 reads "Der Eingabewert muss eine Zahl zwischen 1
            // und 10 sein."
            contents = new Object[][] {
                { "IDS_BUTTON_SAMPLE_CHAR", "A" },

                // --------------------------------------------------------------------
                // IMAGES
                // --------------------------------------------------------------------
                { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
                { "IDS_UP_ARROW_IMAGE", "smallUp.gif" },
                { "LOCK_IMAGE", "lock.gif" },

                //
                // ------------------------------
                // HELP ERROR STRINGS
                // ------------------------------
                //
                { "ERR_BROWSER_LAUNCH_MSG", "Fehler beim Versuch, den Webbrowser zu starten." },
                { "ERR_HELP_LAUNCH_MSG", "Fehler beim Starten des Hilfesystems." },
                { "ERR_CHM_LAUNCH_MSG", "Fehler beim Versuch, CHM-Hilfe in Windows zu starten." },
                { "IDS_ERROR_HELP_TITLE", "Hilfesystem" },
                { "ERR_HELP_NO_FILE_MSG", "Hilfedatei wurde nicht gefunden:\n%s" },
                { "ERR_HELP_NO_HELP_ID_MSG", "Hilfe-ID f\u00FCr dieses Dialogfeld nicht definiert." },
                { "IDS_HELP_PROGRESS_LABEL", "Das Hilfesystem wird geladen. Bitte warten..." },

                //
                // ------------------------------
                // STANDARD BUTTONS
                // ------------------------------
                //
                { "IDS_CONTINUE", "Weiter" },
                { "IDS_OK", "OK" },
                { "IDS_CANCEL", "Abbrechen" },
                { "IDK_CANCEL_KEY", 35 },
                { "IDS_HELP", "Hilfe" },
                { "IDK_HELP_KEY", 35 },

                // --------------------------------------------------------------------
                // TABLE: UNDO/REDO STRINGS
                // --------------------------------------------------------------------
                { "IDS_CANT_UNDO", "Kein R\u00FCckg\u00E4ngig" },
                { "IDS_CANT_REDO", "Kein Wiederholen" },

                // --------------------------------------------------------------------
                // TABLE: BRANCH, GROUP, ITEM, AND STAT OBJECT NAMES
                // --------------------------------------------------------------------

                // Branch Sub-Items...
                { "IDS_BRANCH_0", "Anzahl" },
                { "IDS_BRANCH_1", "Zeilenprozent" },
                { "IDS_BRANCH_2", "Spaltenprozent" },
                { "IDS_BRANCH_3", "Schichtenprozent" },
                { "IDS_BRANCH_4", "Schichtspaltenprozent" },
                { "IDS_BRANCH_5", "Schichtzeilenprozent" },
                { "IDS_BRANCH_6", "Untertabellenprozent" },
                { "IDS_BRANCH_7", "Tabellenprozent" },
                { "IDS_BRANCH_8", "Mittelwert, Median, Modus" },
                { "IDS_BRANCH_9", "Summe" },
                { "IDS_BRANCH_10", "Perzentil" },
                { "IDS_BRANCH_11", "Mehrfachantworten" },

                // --------------------------------------------------------------------
                // ALL OTHER IDS
                // --------------------------------------------------------------------

                { "IDS_CONFI_LEVEL_PREFIX", "&[Konfidenzniveau]" },
                { "IDS_1", "Nicht gewichtete Anzahl" },
                { "IDS_0", "Anzahl" },
                { "IDS_2", "Anzahl als Zeilen (%)" },
                { "IDS_3", "Anzahl als Spalten (%)" },
                { "IDS_4", "Anzahl als Tabellen (%)" },
                { "IDS_300", "Maximum" },
                { "IDS_301", "Mittelwert" },
                { "IDS_302", "Median" },
                { "IDS_303", "Minimum" },
                { "IDS_304", "Fehlend" },
                { "IDS_311", "Spannweite" },
                { "IDS_313", "Std.-Abweichung" },
                { "IDS_305", "Modalwert" },
                { "IDS_5", "Anzahl als Untertabellen (%)" },
                { "IDS_6", "Anzahl als Schichten%" },
                { "IDS_306", "05. Perzentil" },
                { "IDS_307", "25. Perzentil" },
                { "IDS_308", "75. Perzentil" },
                { "IDS_309", "95. Perzentil" },
                { "IDS_310", "99. Perzentil" },
                { "IDS_312", "Standardfehler des Mittelwerts" },
                { "IDS_314", "Summe" },
                { "IDS_316", "G\u00FCltige Anzahl" },
                { "IDS_317", "Varianz" },
                { "IDS_318", "Zeilensumme (%)" },
                { "IDS_319", "Spaltensumme (%)" },
                { "IDS_320", "Tabellensumme (%)" },
                { "IDS_352", "Untere KG f\u00FCr Perzentil 05" },
                { "IDS_353", "Obere KG f\u00FCr Perzentil 05" },
                { "IDS_354", "Untere KG f\u00FCr Perzentil 25" },
                { "IDS_355", "Obere KG f\u00FCr Perzentil 25" },
                { "IDS_356", "Untere KG f\u00FCr Perzentil 75" },
                { "IDS_357", "Obere KG f\u00FCr Perzentil 75" },
                { "IDS_358", "Untere KG f\u00FCr Perzentil 95" },
                { "IDS_359", "Obere KG f\u00FCr Perzentil 95" },
                { "IDS_360", "Untere KG f\u00FCr Perzentil 99" },
                { "IDS_361", "Obere KG f\u00FCr Perzentil 99" },
                { "IDS_321", "Summe als Untertabellen (%)" },
                { "IDS_322", "Summe als Schichten (%)" },
                { "IDS_9", "G\u00FCltige N als Zeilen (%)" },
                { "IDS_10", "G\u00FCltige N als Spalten (%)" },
                { "IDS_11", "G\u00FCltige N als Tabellen (%)" },
                { "IDS_12", "G\u00FCltige N als Untertabellen (%)" },
                { "IDS_13", "G\u00FCltige N als Schichten%" },
                { "IDS_400", "Antworten" },
                { "IDS_401", "Antworten als Zeilen (%)" },
                { "IDS_402", "Antworten als Spalten (%)" },
                { "IDS_403", "Antworten als Tabellen (%)" },
                { "IDS_404", "Antworten als Untertabellen (%)" },
                { "IDS_405", "Antworten als Schichten (%)" },
                { "IDS_7", "Anzahl als Zeilen in Schicht (%)" },
                { "IDS_8", "Anzahl als Spalten in Schicht (%)" },
                { "IDS_14", "G\u00FCltige N als Zeilen in Schicht (%)" },
                { "IDS_15", "G\u00FCltige N als Spalten in Schicht (%)" },
                { "IDS_16", "Gesamtzahl als Zeilen (%)" },
                { "IDS_17", "Gesamtzahl als Spalten (%)" },
                { "IDS_18", "Gesamtzahl als Tabellen (%)" },
                { "IDS_19", "Gesamtzahl als Untertabellen (%)" },
                { "IDS_20", "Gesamtzahl als Schichten (%)" },
                { "IDS_21", "Gesamtzahl als Zeilen in Schicht (%)" },
                { "IDS_22", "Gesamtzahl als Spalten in Schicht (%)" },
                { "IDS_315", "Gesamtzahl" },
                { "IDS_323", "Summe als Zeilen in Schicht (%)" },
                { "IDS_324", "Summe als Spalten in Schicht (%)" },
                { "IDS_406", "Antworten als Zeilen in Schicht (%)" },
                { "IDS_407", "Antworten als Spalten in Schicht (%)" },
                { "IDS_408", "Antworten als Zeilen (%) (Basis: Anzahl)" },
                { "IDS_409", "Antworten als Spalten (%) (Basis: Anzahl)" },
                { "IDS_410", "Antworten als Tabellen (%) (Basis: Anzahl)" },
                { "IDS_411", "Antworten als Untertabellen (%) (Basis: Anzahl)" },
                { "IDS_412", "Antworten als Schichten (%) (Basis: Anzahl)" },
                { "IDS_413", "Antworten als Zeilen in Schicht (%) (Basis: Anzahl)" },
                { "IDS_414", "Antworten als Spalten in Schicht (%) (Basis: Anzahl)" },
                { "IDS_415", "Anzahl als Zeilen (%) (Basis: Antworten)" },
                { "IDS_416", "Anzahl als Spalten (%) (Basis: Antworten)" },
                { "IDS_417", "Anzahl als Tabellen (%) (Basis: Antworten)" },
                { "IDS_418", "Anzahl als Untertabellen (%) (Basis: Antworten)" },
                { "IDS_419", "Anzahl als Schichten (%) (Basis: Antworten)" },
                { "IDS_420", "Anzahl als Zeilen in Schicht (%) (Basis: Antworten)" },
                { "IDS_421", "Anzahl als Spalten in Schicht (%) (Basis: Antworten)" },
                { "IDS_23", "Untere KG f\u00FCr Anzahl" },
                { "IDS_24", "Obere KG f\u00FCr Anzahl" },
                { "IDS_25", "Standardfehler der Anzahl" },
                { "IDS_26", "Untere KG f\u00FCr nicht gewichtete Anzahl" },
                { "IDS_27", "Obere KG f\u00FCr nicht gewichtete Anzahl" },
                { "IDS_28", "Standardfehler der nicht gewichteten Anzahl" },
                { "IDS_29", "Untere KG f\u00FCr Gesamtzahl" },
                { "IDS_30", "Obere KG f\u00FCr Gesamtzahl" },
                { "IDS_31", "Standardfehler der Gesamtzahl" },
                { "IDS_32", "Untere KG f\u00FCr g\u00FCltige Anzahl" },
                { "IDS_33", "Obere KG f\u00FCr g\u00FCltige Anzahl" },
                { "IDS_34", "Standardfehler der g\u00FCltigen Anzahl" },
                { "IDS_35", "Untere KG f\u00FCr Anzahl als Zeilen (%)" },
                { "IDS_36", "Obere KG f\u00FCr Anzahl als Zeilen (%)" },
                { "IDS_37", "Standardfehler der Anzahl als Zeilen (%)" },
                { "IDS_38", "Untere KG f\u00FCr g\u00FCltige N als Zeilen (%)" },
                { "IDS_39", "Obere KG f\u00FCr g\u00FCltige N als Zeilen (%)" },
                { "IDS_40", "Standardfehler der g\u00FCltigen N als Zeilen (%)" },
                { "IDS_41", "Untere KG f\u00FCr Gesamtzahl als Zeilen (%)" },
                { "IDS_42", "Obere KG f\u00FCr Gesamtzahl als Zeilen" },
                { "IDS_43", "Standardfehler der Gesamtzahl als Zeilen (%)" },
                { "IDS_47", "Untere KG f\u00FCr Anzahl als Spalten (%)" },
                { "IDS_48", "Obere KG f\u00FCr Anzahl als Spalten (%)" },
                { "IDS_49", "Standardfehler der Anzahl als Spalten (%)" },
                { "IDS_50", "Untere KG f\u00FCr g\u00FCltige N als Spalten (%)" },
                { "IDS_51", "Obere KG f\u00FCr g\u00FCltige N als Spalten (%)" },
                { "IDS_52", "Standardfehler der g\u00FCltigen N als Spalten (%)" },
                { "IDS_53", "Untere KG f\u00FCr Gesamtzahl als Spalten(%)" },
                { "IDS_54", "Obere KG f\u00FCr Gesamtzahl als Spalten (%)" },
                { "IDS_55", "Standardfehler der Gesamtzahl als Spalten (%)" },
                { "IDS_59", "Untere KG f\u00FCr Anzahl als Schichten (%)" },
                { "IDS_60", "Obere KG f\u00FCr Anzahl als Schichten (%)" },
                { "IDS_61", "Standardfehler der Anzahl als Schichten%" },
                { "IDS_62", "Untere KG f\u00FCr g\u00FCltige N als Schichten (%)" },
                { "IDS_63", "Obere KG f\u00FCr g\u00FCltige N als Schichten (%)" },
                { "IDS_64", "Standardfehler der g\u00FCltigen N als Schichten%" },
                { "IDS_65", "Untere KG f\u00FCr Gesamtzahl als Schichten (%)" },
                { "IDS_66", "Obere KG f\u00FCr Gesamtzahl als Schichten (%)" },
                { "IDS_67", "Standardfehler der Gesamtzahl als Schichten (%)" },
                { "IDS_71", "Untere KG f\u00FCr Anzahl als Spalten in Schicht (%)" },
                { "IDS_72", "Obere KG f\u00FCr Anzahl als Spalten in Schicht (%)" },
                { "IDS_73", "Standardfehler der Anzahl als Spalten in Schicht (%)" },
                { "IDS_74", "Untere KG f\u00FCr g\u00FCltige N als Spalten in Schicht (%)" },
                { "IDS_75", "Obere KG f\u00FCr g\u00FCltige N als Spalten in Schicht (%)" },
                { "IDS_76", "Standardfehler der g\u00FCltigen N als Spalten in Schicht (%)" },
                { "IDS_77", "Untere KG f\u00FCr Gesamtzahl als Spalten in Schicht (%)" },
                { "IDS_78", "Obere KG f\u00FCr Gesamtzahl als Spalten in Schicht (%)" },
                { "IDS_79", "Standardfehler der Gesamtzahl als Spalten in Schicht (%)" },
                { "IDS_83", "Untere KG f\u00FCr Anzahl als Zeilen in Schicht (%)" },
                { "IDS_84", "Obere KG f\u00FCr Anzahl als Zeilen in Schicht (%)" },
                { "IDS_85", "Standardfehler der Anzahl als Zeilen in Schicht (%)" },
                { "IDS_86", "Untere KG f\u00FCr g\u00FCltige N als Zeilen in Schicht (%)" },
                { "IDS_87", "Obere KG f\u00FCr g\u00FCltige N als Zeilen in Schicht (%)" },
                { "IDS_88", "Standardfehler der g\u00FCltigen N als Zeilen in Schicht (%)" },
                { "IDS_89", "Untere KG f\u00FCr Gesamtzahl als Zeilen in Schicht (%)" },
                { "IDS_90", "Obere KG f\u00FCr Gesamtzahl als Zeilen in Schicht (%)" },
                { "IDS_91", "Standardfehler der Gesamtzahl als Zeilen in Schicht (%)" },
                { "IDS_95", "Untere KG f\u00FCr Anzahl als Untertabellen (%)" },
                { "IDS_96", "Obere KG f\u00FCr Anzahl als Untertabellen (%)" },
                { "IDS_97", "Standardfehler der Anzahl als Untertabellen (%)" },
                { "IDS_98", "Untere KG f\u00FCr g\u00FCltige N als Untertabellen (%)" },
                { "IDS_99", "Obere KG f\u00FCr g\u00FCltige N als Untertabellen (%)" },
                { "IDS_100", "Standardfehler der g\u00FCltigen N als Untertabellen (%)" },
                { "IDS_101", "Untere KG f\u00FCr Gesamtzahl (%)" },
                { "IDS_102", "Obere KG f\u00FCr Gesamtzahl (%)" },
                { "IDS_103", "Standardfehler der Gesamtzahl (%)" },
                { "IDS_104", "Untere KG f\u00FCr Anzahl als Tabellen (%)" },
                { "IDS_105", "Obere KG f\u00FCr Anzahl als Tabellen (%)" },
                { "IDS_106", "Standardfehler der Anzahl als Tabellen (%)" },
                { "IDS_107", "Untere KG f\u00FCr g\u00FCltige N als Tabellen (%)" },
                { "IDS_108", "Obere KG f\u00FCr g\u00FCltige N als Tabellen (%)" },
                { "IDS_109", "Standardfehler der g\u00FCltigen N als Tabelle (%)" },
                { "IDS_110", "Untere KG f\u00FCr Gesamtzahl als Tabellen (%)" },
                { "IDS_111", "Obere KG f\u00FCr Gesamtzahl als Tabellen (%)" },
                { "IDS_112", "Standardfehler der Gesamtzahl als Tabellen (%)" },
                { "IDS_113", "Untere KG f\u00FCr Tabellensumme (%)" },
                { "IDS_114", "Obere KG f\u00FCr Tabellensumme (%)" },
                { "IDS_115", "Standardfehler der Tabellensumme (%)" },
                { "IDS_200", "Korrigierte Anzahl" },
                { "IDS_201", "Korrigierte Gesamtzahl" },
                { "IDS_202", "Korrigierte g\u00FCltige Anzahl" },
                { "IDS_325", "Untere KG f\u00FCr Zeilensumme (%)" },
                { "IDS_326", "Obere KG f\u00FCr Zeilensumme (%)" },
                { "IDS_327", "Standardfehler der Zeilensumme (%)" },
                { "IDS_328", "Untere KG f\u00FCr Summe als Spalten in Schicht (%)" },
                { "IDS_329", "Obere KG f\u00FCr Summe als Spalten in Schicht (%)" },
                { "IDS_330", "Standardfehler der Summe als Spalten in Schicht (%)" },
                { "IDS_331", "Untere KG f\u00FCr Summe als Zeilen in Schicht (%)" },
                { "IDS_332", "Obere KG f\u00FCr Summe als Zeilen in Schicht (%)" },
                { "IDS_333", "Standardfehler der Summe als Zeilen in Schicht (%)" },
                { "IDS_334", "Untere KG f\u00FCr Summe als Untertabellen (%)" },
                { "IDS_335", "Obere KG f\u00FCr Summe als Untertabellen (%)" },
                { "IDS_336", "Standardfehler der Summe als Untertabellen (%)" },
                { "IDS_337", "Untere KG f\u00FCr Mittelwert" },
                { "IDS_338", "Obere KG f\u00FCr Mittelwert" },
                { "IDS_340", "Untere KG f\u00FCr Median" },
                { "IDS_341", "Obere KG f\u00FCr Median" },
                { "IDS_342", "Standardfehler des Medians." },
                { "IDS_343", "Untere KG f\u00FCr Summe" },
                { "IDS_344", "Obere KG f\u00FCr Summe" },
                { "IDS_345", "Standardfehler der Summe" },
                { "IDS_346", "Untere KG f\u00FCr Summe als Schichten (%)" },
                { "IDS_347", "Obere KG f\u00FCr Summe als Schichten (%)" },
                { "IDS_348", "Standardfehler der Summe als Schichten (%)" },
                { "IDS_349", "Untere KG f\u00FCr Spaltensumme (%)" },
                { "IDS_350", "Obere KG f\u00FCr Spaltensumme (%)" },
                { "IDS_351", "Standardfehler der Spaltensumme (%)" },
                { "IDS_NEG_VALUE", " (neg. Wert)" },

                // --------------------------------------------------------------------
                // DOTS: PROPERTY SHEETS, MISC UI HELPERS
                // --------------------------------------------------------------------
                { "IDS_AUTO_FORMAT", "Auto" },
                { "IDS_RESET", "Zur\u00FCcksetzen" },
                { "IDK_RESET_KEY", (int) 'R' },
                { "IDS_DEF_CAT_NAME", "Kategorie" },
                { "IDS_SUBTOTAL", "Zwischensumme" },
                { "IDS_TOTAL", "Gesamtsumme" },
                { "IDS_MISSING_VALUE", "Fehlender Wert" },
                { "IDS_MISSING_VALUES", "Fehlende Werte" },
                { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Zeilen- und Spaltenvariablen vertauschen" },
                { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", (int) 'W' },
                { "IDS_CANVASMENU_SELECT_ROW_VARS", "Alle Zeilenvariablen ausw\u00E4hlen" },
                { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", (int) 'R' },
                { "IDS_CANVASMENU_SELECT_COL_VARS", "Alle Spaltenvariablen ausw\u00E4hlen" },
                { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", (int) 'M' },
                { "IDS_CANVASMENU_SELECT_LAYER_VARS", "Alle Schichtvariablen ausw\u00E4hlen" },
                { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", (int) 'L' },
                { "IDS_CANVASMENU_UNDO_ADDVARS", "Variablen hinzuf\u00FCgen" },
                { "IDS_CANVASMENU_UNDO_MOVEVARS", "Variablen verschieben" },
                { "IDS_CANVASMENU_UNDO_REMOVEVARS", "Variablen entfernen" },
                { "IDS_CANVASMENU_UNDO_STATS", "Auswertungen \u00E4ndern" },
                { "IDS_CANVASMENU_UNDO_SUMSRC", "Quelle der Auswertungen \u00E4ndern" },
                { "IDS_CANVASMENU_UNDO_VIS", "Sichtbarkeit der Auswertungen \u00E4ndern" },
                { "IDS_CANVASMENU_UNDO_POS", "Position der Auswertungen \u00E4ndern" },
                { "IDS_CANVASMENU_UNDO_CATPOS", "Position der Kategorien \u00E4ndern" },
                { "IDS_CANVASMENU_UNDO_CAT", "Kategorien \u00E4ndern" },
                { "IDS_CANVASMENU_UNDO_SWAP", "Zeilen- und Spaltenvariablen vertauschen" },
                { "IDS_CANVASMENU_CUT", "Ausschneiden" },
                { "IDK_CANVASMENU_CUT_KEY", (int) 'T' },
                { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, OSSpecificMask) },
                { "IDS_CANVASMENU_COPY", "Kopieren" },
                { "IDK_CANVASMENU_COPY_KEY", (int) 'C' },
                { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, OSSpecificMask) },
                { "IDS_CANVASMENU_PASTE", "Einf\u00FCgen" },
                { "IDK_CANVASMENU_PASTE_KEY", (int) 'P' },
                { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, OSSpecificMask) },
                { "IDS_CANVASMENU_PASTE_ABOVE", "\u00DCber" },
                { "IDK_CANVASMENU_PASTE_ABOVE_KEY", (int) 'A' },
                { "IDS_CANVASMENU_PASTE_BELOW", "Unter" },
                { "IDK_CANVASMENU_PASTE_BELOW_KEY", (int) 'B' },
                { "IDS_CANVASMENU_PASTE_LEFT", "Links" },
                { "IDK_CANVASMENU_PASTE_LEFT_KEY", (int) 'L' },
                { "IDS_CANVASMENU_PASTE_RIGHT", "Rechts" },
                { "IDK_CANVASMENU_PASTE_RIGHT_KEY", (int) 'R' },
                { "IDS_CANVASMENU_PASTE_REPLACE", "Ersetzen" },
                { "IDK_CANVASMENU_PASTE_REPLACE_KEY", (int) 'P' },
                { "IDS_CANVASMENU_DELETE", "L\u00F6schen" },
                { "IDK_CANVASMENU_DELETE_KEY", (int) 'D' },
                { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
                { "IDS_CANVASMENU_SHOW_NAME", "Variablenname anzeigen" },
                { "IDK_CANVASMENU_SHOW_NAME_KEY", (int) 'V' },
                { "IDS_CANVASMENU_SHOW_LABEL", "Variablenbeschriftung anzeigen" },
                { "IDK_CANVASMENU_SHOW_LABEL_KEY", (int) 'B' },
                { "IDK_UNDO_KEY", (int) 'U' },
                { "IDK_REDO_KEY", (int) 'E' },
                { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, OSSpecificMask) },
                { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, OSSpecificMask) },

                // --------------------------------------------------------------------
                // WARNINGS
                // --------------------------------------------------------------------
                { "IDS_WARNING_TITLE", "Ung\u00FCltige Eingabe" },
                { "ERR_WARNING_MESSAGE", "Der Eingabewert muss eine Zahl zwischen {0} und {1} sein." },
                { "ERR_WARNING_INVALID_NUMBER", "Ung\u00FCltiger numerischer Wert." },
                { "ERR_WARNING_MSG_INCLUDE_MIN",
                        "Der Eingabewert muss eine Zahl gr\u00F6\u00DFer-gleich {0} und kleiner als {1} sein." },
                { "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX",
                        "Der Eingabewert muss eine Zahl gr\u00F6\u00DFer-gleich {0} sein." },
                { "ERR_WARNING_MSG_INCLUDE_MAX",
                        "Der Eingabewert muss eine Zahl gr\u00F6\u00DFer als {0} und kleiner-gleich {1} sein." },
                { "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN",
                        "Der Eingabewert muss eine Zahl kleiner-gleich {0} sein." },
                { "ERR_WARNING_MSG_INCLUDE_NONE",
                        "Der Eingabewert muss eine Zahl gr\u00F6\u00DFer als {0} und kleiner als {1} sein." },
                { "ERR_WARNING_MSG_GREATER_THAN", "Der Eingabewert muss eine Zahl gr\u00F6\u00DFer als {0} sein." },
                { "ERR_WARNING_INTEGER_OVERFLOW", "Au\u00DFerhalb der Spannweite: Ganzzahl\u00fcberlauf (> 2147483647)." },
                { "ERR_WARNING_INTEGER_UNDERFLOW",
                        "Au\u00DFerhalb der Spannweite: Ganzzahlunterlauf (< -2147483648)." },

                // --------------------------------------------------------------------
                // COLOR PANEL
                // --------------------------------------------------------------------
                { "IDS_COLOR_RADIO_BUTTON_BLACK", "Schwarz" },
                { "IDS_COLOR_RADIO_BUTTON_WHITE", "Wei\u00DF" },
                { "IDS_COLOR_RADIO_BUTTON_NONE", "Transparent" },
                { "IDS_COLOR_WELL_PANEL_RESET", "Zur\u00FCcksetzen" },
                { "IDK_COLOR_WELL_PANEL_RESET_KEY", (int) 'R' },
                { "IDS_COLOR_WELL_PANEL_EDIT", "Bearbeiten" },
                { "IDK_COLOR_WELL_PANEL_EDIT_KEY", (int) 'E' },

                // --------------------------------------------------------------------
                // FILE WIZARD PANEL, CONTEXT MENU
                // --------------------------------------------------------------------
                { "IDS_UNDO", "R\u00FCckg\u00E4ngig" },
                { "IDS_REDO", "Wiederholen" },
                { "IDS_CUT", "Ausschneiden" },
                { "IDS_COPY", "Kopieren" },
                { "IDS_PASTE", "Einf\u00FCgen" },
                { "IDS_DELETE", "L\u00F6schen" },
                { "IDS_SELECTALL", "Alles ausw\u00E4hlen" },

                // --------------------------------------------------------------------
                // COLOR CHOOSER
                // --------------------------------------------------------------------
                { "IDS_COLOR_OTHER", "Andere..." },
                { "IDK_COLOR_OTHER_KEY", (int) 'O' },
                { "IDS_COLOR_CHOOSER_COLOR", "Farbe ausw\u00E4hlen" },

                // --------------------------------------------------------------------
                // CALENDAR
                // --------------------------------------------------------------------
                { "IDS_CALENDAR_SELECT_DATE", "Datum ausw\u00E4hlen" },
                { "IDS_CALENDAR_JANUARY", "Januar" },
                { "IDS_CALENDAR_FEBRUARY", "Februar" },
                { "IDS_CALENDAR_MARCH", "M\u00E4rz" },
                { "IDS_CALENDAR_APRIL", "April" },
                { "IDS_CALENDAR_MAY", "Mai" },
                { "IDS_CALENDAR_JUNE", "Juni" },
                { "IDS_CALENDAR_JULY", "Juli" },
                { "IDS_CALENDAR_AUGUST", "August" },
                { "IDS_CALENDAR_SEPTEMBER", "September" },
                { "IDS_CALENDAR_OCTOBER", "Oktober" },
                { "IDS_CALENDAR_NOVEMBER", "November" },
                { "IDS_CALENDAR_DECEMBER", "Dezember" },
                { "IDS_CALENDAR_SUNDAY", "So" },
                { "IDS_CALENDAR_MONDAY", "Mo" },
                { "IDS_CALENDAR_TUESDAY", "Di" },
                { "IDS_CALENDAR_WEDNESDAY", "Mi" },
                { "IDS_CALENDAR_THURSDAY", "Do" },
                { "IDS_CALENDAR_FRIDAY", "Fr" },
                { "IDS_CALENDAR_SATURDAY", "Sa" },

                // --------------------------------------------------------------------
                // DataDimensionPicker helper panel
                // --------------------------------------------------------------------
                { "IDS_DIMENSIONS_VARTYPE_NONE", "Ohne" },
                { "IDS_DIMENSIONS_VARTYPE_LONG", "Lang" },
                { "IDS_DIMENSIONS_VARTYPE_TEXT", "Text" },
                { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Kategorial" },
                { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Objekt" },
                { "IDS_DIMENSIONS_VARTYPE_DATE", "Datum" },
                { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double" },
                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Boolesch" },
                { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Niveau" },
                { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
                { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
                { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
                { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
                { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },
                { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
                { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
                { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
                { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },

                // --------------------------------------------------------------------
                // String helper
                // --------------------------------------------------------------------
                { "ERR_STRING_OVERFLOW_MSG",
                        "Der Textwert ist zu lang f\u00FCr die aktuelle Serverl\u00E4ndereinstellung" },
                { "ERR_STRING_UNMAPPABLE_MSG",
                        "Der Textwert kann in der aktuellen Serverl\u00E4ndereinstellung nicht zugeordnet werden" },

                // --------------------------------------------------------------------
                // FileWizard Defaults
                // --------------------------------------------------------------------
                { "IDS_DEF_EXTENSION_NAME", "dialog" },
                { "IDS_DEF_BROWSE_TITLE", "Durchsuchen..." },
                { "IDS_DEF_OPEN_TITLE", "\u00D6ffnen" },
                { "IDS_DEF_SAVE_TITLE", "Speichern" },
                { "IDS_DEF_ID_PREFIX", "item_" },
                { "IDS_DEF_WARNING_TITLE", "Wert eingeben" },
                { "IDS_DEF_LIST_WARNING_TITLE", "Erforderliches Feld" },

                // --------------------------------------------------------------------
                // Auto Attributes
                // --------------------------------------------------------------------
                { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Transformation in Attributen aufzeichnen" },
                { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", (int) 'R' },

                // --------------------------------------------------------------------
                // GRAPHSHEETPANEL ERROR STRINGS
                // --------------------------------------------------------------------
                { "ERR_INVALID_STYLESHEET", "Style-Sheet %s ist kein g\u00fcltiger Style-Sheet-Name." },
                { "ERR_INVALID_TEMPLATE",
                        "Name von Visualisierungsvorlage %s ist kein g\u00fcltiger Name f\u00fcr eine Visualisierungsvorlage" },

                // --------------------------------------------------------------------
                // table cell formatter strings
                // --------------------------------------------------------------------
                { "CellDateTimeQuarter", "Q" },
                { "CellDateTimeWeek", "W" },
                { "CellFormatPercent", "%" },
                { "CellFormatCurrencyDolor", "$" },

                // --------------------------------------------------------------------
                // Filter
                // --------------------------------------------------------------------
                { "Filter_OK_Action", "OK" },
                { "Filter_Paste_Action", "Einf\u00FCgen" },
                { "Filter_Cancel_Action", "Abbrechen" },
                { "Filter_Help_Action", "Hilfe" },
                { "Insert_Filter_Var", "filter_$" },
                { "Invalid_Name_Error", "Der Variablenname enth\u00E4lt ung\u00FCltige Zeichen." },
                { "Duplicate_Name_Error",
                        "Die Variable ist im Dataset bereits vorhanden.\nMit der neuen Variablen \u00FCberschreiben?" },
                { "variable_name_too_long",
                        "Der Variablenname %s ist zu lang. Variablennamen d\u00FCrfen nicht l\u00E4nger als 63 Byte sein." },
                { "No_Variable_Name_Error", "Name f\u00FCr neue Variable zuweisen" },
                { "IDS_V17_WARNING_TEXT",
                        "Dieses Dialogfeld wurde mit einer neueren Version von IBM SPSS Statistics erstellt\\nund bestimmte Funktionen funktionieren m\u00F6glicherweise nicht wie beabsichtigt." },
                { "IDS_CANT_WRITE_FILE", "Datei %s kann nicht geschrieben werden." },
                { "IDS_CANT_WRITE_DOM", "XML-Datei %s kann nicht geschrieben werden." },
                { "IDS_CANT_WRITE_LANG_FILE", "Sprachdatei %s kann nicht geschrieben werden." },

                // --------------------------------------------------------------------
                // GraphsheetDialog
                // --------------------------------------------------------------------
                { "IDS_REUIRED_FOR_EXECUTION", "Wert ist f\u00FCr Ausf\u00FChrung erforderlich." },
                { "IDS_DATE_TOOLTIP",
                        "Sie k\u00F6nnen eine Komponente der Datums- oder Uhrzeitangabe \u00E4ndern, indem Sie sie ausw\u00E4hlen und auf die Aufw\u00E4rts- oder Abw\u00E4rtspfeile klicken" },

                // --------------------------------------------------------------------
                // Map
                // --------------------------------------------------------------------
                { "ERR_INVALID_DATASET_NAME", "Ung\u00FCltiger oder doppelter Datasetname %s." },
                { "ERR_TOO_FEW_TARGET_FIELDS",
                        "Au\u00DFerhalb der Spannweite. Die minimale Anzahl der Felder ist %s." },
                { "ERR_TOO_MANY_TARGET_FIELDS",
                        "Au\u00DFerhalb der Spannweite. Die maximale Anzahl der Felder ist %s." },
                { "ERR_OUT_OF_RANGE_TARGET_FIELDS",
                        "Au\u00DFerhalb der Spannweite: Die Anzahl der Felder muss gr\u00F6\u00DFer-gleich %s und kleiner-gleich %s sein." },

                // --------------------------------------------------------------------
                // Bad variable names
                // --------------------------------------------------------------------
                { "ERR_BADVAR_DUPLICATE", "Dieser Variablenname existiert bereits." }
            };
        }

        // Returns the array held in contents, the same object on every call. When the superclass
        // copies it into its map, a key that appears in two rows keeps the value of the later row,
        // so each key should appear once. In the {0} patterns a single quote added later must be
        // doubled, because MessageFormat reads it as the start of quoted text. The %s patterns are
        // filled left to right, so ERR_OUT_OF_RANGE_TARGET_FIELDS takes the minimum first and then
        // the maximum. ERR_HELP_NO_FILE_MSG holds a real newline escape, so the inserted file path
        // shows on its own line.
        return contents;
    }
}
