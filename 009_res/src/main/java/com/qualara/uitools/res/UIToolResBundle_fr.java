/*
 * Supplies French labels, messages, mnemonic key codes, keyboard shortcuts and image file names
 * for a UI toolkit as a java.util.ListResourceBundle keyed by string IDs. The key/value table is
 * built on the first getContents call and kept in a static field that every instance shares. The
 * platform's menu shortcut modifier is read from the AWT toolkit at that moment and built into the
 * keystroke entries, so later changes to the toolkit are not seen. Two static helpers return the
 * slash-separated image folder and the base bundle family name; neither depends on the table or
 * needs an instance.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Bundle of resources (French) for UITools library.
 */

public class UIToolResBundle_fr extends ListResourceBundle
{
    /**
     * Holds the lazily built key/value table. It stays null until the first getContents call, and
     * because it is static it is then shared by every instance for the life of the class. It is
     * package-private, so other classes in com.qualara.uitools.res can read or replace it
     * directly. Setting it back to null makes the next getContents call rebuild the whole table
     * and query the toolkit again.
     */
    static Object[][] contents = null;

    /**
     * Returns the images folder as a class-path prefix that ends in a slash, so a file name from
     * the table can be appended directly. For example, the LOCK_IMAGE value "lock.gif" gives
     * "com/qualara/uitools/res/images/lock.gif". It needs no bundle instance and never touches the
     * toolkit or the table.
     */
    public static String getImageFolder()
    {
        // IMAGES_DIR is declared further down, but it is a static final String initialised with a
        // literal, which makes it a compile-time constant. This reference is therefore inlined and
        // never sees null, whatever the declaration order or class-initialisation state.
        return IMAGES_DIR;
    }

    /**
     * Returns the family base name with no locale suffix. ResourceBundle.getBundle builds
     * candidate class names by appending suffixes such as _fr to a base name, which is how a
     * French locale resolves to this class from this string.
     */
    public static String getDefaultResourceBundleName()
    {
        // This must equal this class's package plus the part of its simple name before _fr,
        // character for character. Renaming or moving the class without changing this string stops
        // the French lookup from finding it.
        return "com.qualara.uitools.res.UIToolResBundle";
    }

    /**
     * ListResourceBundle calls this the first time the bundle needs a lookup, and copies the rows
     * into its own map. Every key must therefore be a String, and no key or value may be null, or
     * loading throws NullPointerException. Values are of mixed types: Strings for text and image
     * names, Integers for the IDK_ entries and KeyStrokes for the _SHORTCUT entries. Read the last
     * two with getObject and a cast, because getString on them throws ClassCastException. A key
     * missing here falls through to any parent bundle, and getObject throws
     * MissingResourceException if no bundle has it.
     */
    @Override
    public Object[][] getContents()
    {
        // Builds the table only while the static field is still null, so the toolkit is queried
        // and the KeyStroke objects are created once. Every later call, on this or any other
        // instance, reuses that first result, including the modifier mask read at that time.
        if(contents == null)
        {
            // Both the try branch and the catch branch assign this variable. That satisfies Java's
            // definite-assignment rule for its uses in the shortcut rows of the array below.
            int msKeyMask;
            // Catching Throwable rather than Exception also traps Errors such as AWTError, which
            // Toolkit.getDefaultToolkit can throw when the configured toolkit class cannot be
            // loaded. Either way, building the table does not fail because of the toolkit.
            try
            {
                // Returns the platform's menu shortcut modifier, for example Command on macOS and
                // Ctrl on most other systems. In a headless JVM this call throws
                // HeadlessException, which lands in the catch below, so the bundle still loads
                // without a display.
                msKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            }
            catch(Throwable e)
            {
                // no usable toolkit; fall back to the Ctrl mask
                msKeyMask = 2;
            }
            contents = new Object[][]

{
    { "IDS_BUTTON_SAMPLE_CHAR", "A"},
    { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
    { "LOCK_IMAGE", "lock.gif"},

    // Help runtime errors
    { "ERR_BROWSER_LAUNCH_MSG", "Erreur lors de la tentative de lancement du navigateur Web."},
    { "ERR_HELP_LAUNCH_MSG", "Erreur lors du d\u00e9marrage du syst\u00e8me d'aide."},
    { "ERR_CHM_LAUNCH_MSG", "Erreur lors de la tentative de lancement de l'aide CHM sous Windows."},
    { "IDS_ERROR_HELP_TITLE", "Syst\u00e8me d'aide"},
    { "ERR_HELP_NO_FILE_MSG", "Fichier d'aide introuvable :\n%s"},
    { "ERR_HELP_NO_HELP_ID_MSG", "L'ID d'aide n'est pas d\u00e9fini pour cette bo\u00eete de dialogue."},
    { "IDS_HELP_PROGRESS_LABEL", "Chargement du syst\u00e8me d'aide. Veuillez patienter..."},

    { "IDS_CONTINUE", "Poursuivre" },
    { "IDS_OK", "OK" },
    { "IDS_CANCEL", "Annuler"},
    { "IDK_CANCEL_KEY", 35},
    { "IDS_HELP", "Aide" },
    { "IDK_HELP_KEY", 35},

    { "IDS_CANT_UNDO", "Impossible d'annuler"},
    { "IDS_CANT_REDO", "Impossible de r\u00e9tablir"},

    { "IDS_BRANCH_0", "Effectif"},
    { "IDS_BRANCH_1", "Pourcentage ligne"},
    { "IDS_BRANCH_2", "Pourcentage colonne"},
    { "IDS_BRANCH_3", "Pourcentage couche"},
    { "IDS_BRANCH_4", "Pourcentage colonne de couche"},
    { "IDS_BRANCH_5", "Pourcentage ligne de couche"},
    { "IDS_BRANCH_6", "Pourcentage sous-tableau"},
    { "IDS_BRANCH_7", "Pourcentage tableau"},
    { "IDS_BRANCH_8", "Moyenne, M\u00e9diane, Mode"},
    { "IDS_BRANCH_9", "Somme"},
    { "IDS_BRANCH_10", "Percentile"},
    { "IDS_BRANCH_11", "R\u00e9ponses multiples"},

    { "IDS_CONFI_LEVEL_PREFIX", "&[Niveau de confiance]"},

    // CtsTableStatisticsType (note that some are repeated for different values)

    { "IDS_1", "Effectif non pond\u00e9r\u00e9"},
    { "IDS_0", "Effectif" },
    { "IDS_2", "% ligne sur N" },
    { "IDS_3", "% colonne sur N" },
    { "IDS_4", "% tableau sur N" },
    { "IDS_5", "% sous-tableau sur N" },
    { "IDS_6", "% couche sur N" },
    { "IDS_300", "Maximum" },
    { "IDS_301", "Moyenne" },
    { "IDS_302", "M\u00e9diane" },
    { "IDS_303", "Minimum" },
    { "IDS_304", "Manquante" },
    { "IDS_311", "Plage" },
    { "IDS_313", "Ecart type" },
    { "IDS_305", "Mode" },
    { "IDS_5", "% sous-tableau sur N" },
    { "IDS_6", "% couche sur N" },
    { "IDS_306", "5e percentile" },
    { "IDS_307", "25e percentile" },
    { "IDS_308", "75e percentile" },
    { "IDS_309", "95e percentile" },
    { "IDS_310", "99e percentile" },
    { "IDS_312", "Erreur standard de la moyenne" },
    { "IDS_314", "Somme" },
    { "IDS_316", "N valide" },
    { "IDS_317", "Variance" },
    { "IDS_318", "Somme lignes (%)" },
    { "IDS_319", "Somme colonnes (%)" },
    { "IDS_320", "Somme tableaux (%)" },

    { "IDS_352", "LC inf\u00e9rieure pour Percentile 05" },
    { "IDS_353", "LC sup\u00e9rieure pour Percentile 05" },
    { "IDS_354", "LC inf\u00e9rieure pour Percentile 25" },
    { "IDS_355", "LC sup\u00e9rieure pour Percentile 25" },
    { "IDS_356", "LC inf\u00e9rieure pour Percentile 75" },
    { "IDS_357", "LC sup\u00e9rieure pour Percentile 75" },
    { "IDS_358", "LC inf\u00e9rieure pour Percentile 95" },
    { "IDS_359", "LC sup\u00e9rieure pour Percentile 95" },
    { "IDS_360", "LC inf\u00e9rieure pour Percentile 99" },
    { "IDS_361", "LC sup\u00e9rieure pour Percentile 99" },

    { "IDS_7", "% ligne de couche sur N" },
    { "IDS_8", "% colonne de couche sur N" },
    { "IDS_9", "% ligne sur N valide" },
    { "IDS_10", "% colonne sur N valide" },
    { "IDS_11", "% tableau sur N valide" },
    { "IDS_321", "% sous-tableau sur Somme" },
    { "IDS_322", "% couche sur Somme" },

    { "IDS_9", "% ligne sur N valide" },
    { "IDS_10", "% colonne sur N valide" },
    { "IDS_11", "% tableau sur N valide" },
    { "IDS_12", "% sous-tableau sur N valide" },
    { "IDS_13", "% couche sur N valide" },
    { "IDS_400", "R\u00e9ponses" },
    { "IDS_401", "% ligne sur R\u00e9ponses" },
    { "IDS_402", "% colonne sur R\u00e9ponses" },
    { "IDS_403", "% tableau sur R\u00e9ponses" },
    { "IDS_404", "% sous-tableau sur R\u00e9ponses" },
    { "IDS_405", "% couche sur R\u00e9ponses" },

    { "IDS_7", "% ligne de couche sur N" },
    { "IDS_8", "% colonne de couche sur N" },
    { "IDS_14", "% ligne de couche sur N valide" },
    { "IDS_15", "% colonne de couche sur N" },
    { "IDS_16", "% ligne sur N total" },
    { "IDS_17", "% colonne sur N total" },
    { "IDS_18", "% tableau sur N total" },
    { "IDS_19", "% sous-tableau sur N total"},
    { "IDS_20", "% couche sur N total" },
    { "IDS_21", "% ligne de couche sur N total" },
    { "IDS_22", "% colonne de couche sur N total (%)" },

    { "IDS_315", "N total" },
    { "IDS_323", "% ligne de couche sur Somme" },
    { "IDS_324", "Somme colonnes de couche (%)" },

    { "IDS_406", "% r\u00e9ponses ligne de couche" },
    { "IDS_407", "% r\u00e9ponses colonne de couche" },

    { "IDS_408", "% r\u00e9ponses ligne (base : Effectif)" },
    { "IDS_409", "% r\u00e9ponses colonne (base : Effectif)" },
    { "IDS_410", "% r\u00e9ponses tableau (base : Effectif)" },
    { "IDS_411", "% r\u00e9ponses sous-table (base : Effectif)" },
    { "IDS_412", "% r\u00e9ponses couche (base : Effectif)" },
    { "IDS_413", "% r\u00e9ponses ligne de couche (base : Effectif)" },
    { "IDS_414", "% r\u00e9ponses colonne de couche (base : Effectif)"},
    { "IDS_415", "Effectif % ligne (base : R\u00e9ponses)" },
    { "IDS_416", "Effectif % colonne (base : R\u00e9ponses)" },
    { "IDS_417", "Effectif % tableau (base : R\u00e9ponses)" },
    { "IDS_418", "Effectif % sous-table (base : R\u00e9ponses)" },
    { "IDS_419", "Effectif % couche (base : R\u00e9ponses)" },
    { "IDS_420", "Effectif % ligne de couche (base : R\u00e9ponses)" },
    { "IDS_421", "Effectif des colonnes de couche (%) (base : R\u00e9ponses)" },

  // Cell statistics error strings

    { "IDS_23", "LC inf\u00e9rieure pour Effectif" },
    { "IDS_24", "LC sup\u00e9rieure pour Effectif" },
    { "IDS_25", "Erreur standard d'Effectif" },
    { "IDS_26", "LC inf\u00e9rieure pour Effectif non pond\u00e9r\u00e9"},
    { "IDS_27", "LC sup\u00e9rieure pour Effectif non pond\u00e9r\u00e9"},
    { "IDS_28", "Erreur standard d'Effectif non pond\u00e9r\u00e9" },
    { "IDS_29", "LC inf\u00e9rieure pour N total" },
    { "IDS_30", "LC sup\u00e9rieure pour N total" },
    { "IDS_31", "Erreur standard de N total" },
    { "IDS_32", "LC inf\u00e9rieure pour N valide" },
    { "IDS_33", "LC sup\u00e9rieure pour N valide" },
    { "IDS_34", "Erreur standard de N valide" },
    { "IDS_35", "LC inf\u00e9rieure pour % ligne sur N" },
    { "IDS_36", "LC sup\u00e9rieure pour % ligne sur N" },
    { "IDS_37", "Erreur standard de % ligne sur N" },
    { "IDS_38", "LC inf\u00e9rieure pour % ligne sur N valide" },
    { "IDS_39", "LC sup\u00e9rieure pour % ligne sur N valide" },
    { "IDS_40", "Erreur standard de % ligne sur N valide" },
    { "IDS_41", "LC inf\u00e9rieure pour % ligne sur N total" },
    { "IDS_42", "LC sup\u00e9rieure pour % ligne sur N total" },
    { "IDS_43", "Erreur standard de % ligne sur N total" },
    { "IDS_47", "LC inf\u00e9rieure pour % colonne sur N" },
    { "IDS_48", "LC sup\u00e9rieure pour % colonne sur N" },
    { "IDS_49", "Erreur standard de % colonne sur N" },
    { "IDS_50", "LC inf\u00e9rieure pour % colonne sur N valide" },
    { "IDS_51", "LC sup\u00e9rieure pour % colonne sur N valide" },
    { "IDS_52", "Erreur standard de % colonne sur N valide" },
    { "IDS_53", "LC inf\u00e9rieure pour % colonne sur N total" },
    { "IDS_54", "LC sup\u00e9rieure pour % colonne sur N total" },
    { "IDS_55", "Erreur standard de % colonne sur N total" },
    { "IDS_59", "LC inf\u00e9rieure pour % couche sur N" },
    { "IDS_60", "LC sup\u00e9rieure pour % couche sur N" },
    { "IDS_61", "Erreur standard de % couche sur N" },
    { "IDS_62", "LC inf\u00e9rieure pour % couche sur N valide" },
    { "IDS_63", "LC sup\u00e9rieure pour % couche sur N valide" },
    { "IDS_64", "Erreur standard de % couche sur N valide" },
    { "IDS_65", "LC inf\u00e9rieure pour % couche sur N total" },
    { "IDS_66", "LC sup\u00e9rieure pour % couche sur N total" },
    { "IDS_67", "Erreur standard de % couche sur N total" },
    { "IDS_71", "LC inf\u00e9rieure pour % colonne de couche sur N" },
    { "IDS_72", "LC sup\u00e9rieure pour % colonne de couche sur N" },
    { "IDS_73", "Erreur standard de % colonne de couche sur N" },
    { "IDS_74", "LC inf\u00e9rieure pour % colonne de couche sur N valide" },
    { "IDS_75", "LC sup\u00e9rieure pour % colonne de couche sur N valide" },
    { "IDS_76", "Erreur standard de % colonne de couche sur N valide" },
    { "IDS_77", "LC inf\u00e9rieure pour % colonne de couche sur N total" },
    { "IDS_78", "LC sup\u00e9rieure pour % colonne de couche sur N total" },
    { "IDS_79", "Erreur standard de % colonne de couche sur N total" },
    { "IDS_83", "LC inf\u00e9rieure pour % ligne de couche sur N" },
    { "IDS_84", "LC sup\u00e9rieure pour % ligne de couche sur N" },
    { "IDS_85", "Erreur standard de % ligne de couche sur N" },
    { "IDS_86", "LC inf\u00e9rieure pour % ligne de couche sur N valide" },
    { "IDS_87", "LC sup\u00e9rieure pour % ligne de couche sur N valide" },
    { "IDS_88", "Erreur standard de % ligne de couche sur N valide" },
    { "IDS_89", "LC inf\u00e9rieure pour % ligne de couche sur N total" },
    { "IDS_90", "LC sup\u00e9rieure pour % ligne de couche sur N total" },
    { "IDS_91", "Erreur standard de % ligne de couche sur N total" },
    { "IDS_95", "LC inf\u00e9rieure pour % sous-tableau sur N" },
    { "IDS_96", "LC sup\u00e9rieure pour % sous-tableau sur N" },
    { "IDS_97", "Erreur standard de % sous-tableau sur N" },
    { "IDS_98", "LC inf\u00e9rieure pour % sous-tableau sur N valide" },
    { "IDS_99", "LC sup\u00e9rieure pour % sous-tableau sur N valide" },
    { "IDS_100", "Erreur standard de % sous-tableau sur N valide" },
    { "IDS_101", "LC inf\u00e9rieure pour % N total" },
    { "IDS_102", "LC sup\u00e9rieure pour % N total" },
    { "IDS_103", "Erreur standard de % N total" },
    { "IDS_104", "LC inf\u00e9rieure pour % tableau sur N" },
    { "IDS_105", "LC sup\u00e9rieure pour % tableau sur N" },
    { "IDS_106", "Erreur standard de % tableau sur N" },
    { "IDS_107", "LC inf\u00e9rieure pour % tableau sur N valide" },
    { "IDS_108", "LC sup\u00e9rieure pour % tableau sur N valide" },
    { "IDS_109", "Erreur standard de % N total valide" },
    { "IDS_110", "LC inf\u00e9rieure pour % tableau sur N total" },
    { "IDS_111", "LC sup\u00e9rieure pour % tableau sur N total" },
    { "IDS_112", "Erreur standard de % tableau sur N total" },
    { "IDS_113", "LC inf\u00e9rieure pour % tableau sur Somme" },
    { "IDS_114", "LC sup\u00e9rieure pour % tableau sur Somme" },
    { "IDS_115", "Erreur standard de % tableau sur Somme" },
    { "IDS_200", "Effectif ajust\u00e9" },
    { "IDS_201", "N total ajust\u00e9" },

    { "IDS_202", "N valide ajust\u00e9" },
    // CtsNewStats error strings
    { "IDS_325", "LC inf\u00e9rieure pour % ligne sur Somme" },
    { "IDS_326", "LC sup\u00e9rieure pour % ligne sur Somme" },
    { "IDS_327", "Erreur standard de % ligne sur Somme" },
    { "IDS_328", "LC inf\u00e9rieure pour % colonne de couche sur Somme" },
    { "IDS_329", "LC sup\u00e9rieure pour % colonne de couche sur Somme" },
    { "IDS_330", "Erreur standard de % colonne de couche sur Somme" },
    { "IDS_331", "LC inf\u00e9rieure pour % ligne de couche sur Somme" },
    { "IDS_332", "LC sup\u00e9rieure pour % ligne de couche sur Somme" },
    { "IDS_333", "Erreur standard de % ligne de couche sur Somme" },
    { "IDS_334", "LC inf\u00e9rieure pour % sous-tableau sur Somme" },
    { "IDS_335", "LC sup\u00e9rieure pour % sous-tableau sur Somme" },
    { "IDS_336", "Erreur standard de % sous-tableau sur Somme" },
    { "IDS_337", "LC inf\u00e9rieure pour Moyenne" },
    { "IDS_338", "LC sup\u00e9rieure pour Moyenne" },
    { "IDS_340", "LC inf\u00e9rieure pour M\u00e9diane" },
    { "IDS_341", "LC sup\u00e9rieure pour M\u00e9diane" },
    { "IDS_342", "Erreur standard de M\u00e9diane" },
    { "IDS_343", "LC inf\u00e9rieure pour Somme" },
    { "IDS_344", "LC sup\u00e9rieure pour Somme" },
    { "IDS_345", "Erreur standard de Somme" },
    { "IDS_346", "LC inf\u00e9rieure pour % couche sur Somme" },
    { "IDS_347", "LC sup\u00e9rieure pour % couche sur Somme" },
    { "IDS_348", "Erreur standard de % couche sur Somme" },
    { "IDS_349", "LC inf\u00e9rieure pour % colonne sur Somme" },
    { "IDS_350", "LC sup\u00e9rieure pour % colonne sur Somme" },
    { "IDS_351", "Erreur standard de % colonne sur Somme" },
    { "IDS_NEG_VALUE", " (valeur n\u00e9gative)" }, //e.g., inf(-67), sup(-87)

    // cell formatting dialog strings

    { "IDS_AUTO_FORMAT", "Auto" },
    { "IDS_RESET", "R\u00e9initialiser" },
    { "IDK_RESET_KEY", KeyEvent.VK_R },

    { "IDS_DEF_CAT_NAME","Cat\u00e9gorie"},
    { "IDS_SUBTOTAL", "Sous-total"},
    { "IDS_TOTAL", "Total"},

    { "IDS_MISSING_VALUE", "Valeur manquante"},
    {"IDS_MISSING_VALUES", "Valeurs manquantes"},

    { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Permuter les variables de ligne et de colonne"},
    { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W},

    { "IDS_CANVASMENU_SELECT_ROW_VARS", "S\u00e9lectionner toutes les variables de ligne"},
    { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R},
    { "IDS_CANVASMENU_SELECT_COL_VARS", "S\u00e9lectionner toutes les variables de colonne"},
    { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M},
    { "IDS_CANVASMENU_SELECT_LAYER_VARS", "S\u00e9lectionner toutes les variables de couche"},
    { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L},
    { "IDS_CANVASMENU_UNDO_ADDVARS", "Ajouter des variables"},
    { "IDS_CANVASMENU_UNDO_MOVEVARS", "Plus de variables"},
    { "IDS_CANVASMENU_UNDO_REMOVEVARS", "Supprimer des variables"},
    { "IDS_CANVASMENU_UNDO_STATS", "Modifier les r\u00e9capitulatifs"},
    { "IDS_CANVASMENU_UNDO_SUMSRC", "Modifier la source des r\u00e9capitulatifs"},
    { "IDS_CANVASMENU_UNDO_VIS", "Modifier la visibilit\u00e9 des r\u00e9capitulatifs"},
    { "IDS_CANVASMENU_UNDO_POS", "Modifier la position des r\u00e9capitulatifs"},
    { "IDS_CANVASMENU_UNDO_CATPOS", "Modifier la position des cat\u00e9gories"},
    { "IDS_CANVASMENU_UNDO_CAT", "Modifier les cat\u00e9gories"},
    { "IDS_CANVASMENU_UNDO_SWAP", "Permuter les variables de ligne et de colonne"},

        { "IDS_CANVASMENU_CUT", "Couper"},
        { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T},
        { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,msKeyMask)},
        { "IDS_CANVASMENU_COPY", "Copier"},
        { "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C},
        { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,msKeyMask)},
        { "IDS_CANVASMENU_PASTE", "Coller"},
        { "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_L},
        { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V,msKeyMask)},
        { "IDS_CANVASMENU_PASTE_ABOVE", "Au-dessus"},
        { "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A},
        { "IDS_CANVASMENU_PASTE_BELOW", "Au-dessous"},
        { "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B},
        { "IDS_CANVASMENU_PASTE_LEFT", "Gauche"},
        { "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_H},
        { "IDS_CANVASMENU_PASTE_RIGHT", "Droite"},
        { "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R},
        { "IDS_CANVASMENU_PASTE_REPLACE", "Remplacer"},
        { "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P},
        { "IDS_CANVASMENU_DELETE", "Suppr"},
        { "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D},
        { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0)},

        { "IDS_CANVASMENU_SHOW_NAME", "Afficher le nom de la variable"},
            { "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N},
            { "IDS_CANVASMENU_SHOW_LABEL", "Afficher le libell\u00e9 de la variable"},
            { "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B},


    { "IDK_UNDO_KEY", KeyEvent.VK_U },
        { "IDK_REDO_KEY", KeyEvent.VK_E },
        { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z,msKeyMask)},
        { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y,msKeyMask)},
    { "IDS_WARNING_TITLE", "Entr\u00e9e non valide"},
        { "ERR_WARNING_MESSAGE", "La valeur d'entr\u00e9e doit \u00eatre comprise entre {0} et {1}."},
    { "ERR_WARNING_INVALID_NUMBER", "Valeur num\u00e9rique non valide."},
        { "ERR_WARNING_MSG_INCLUDE_MIN", "La valeur d'entr\u00e9e doit \u00eatre un nombre sup\u00e9rieur ou \u00e9gal \u00e0 {0} et inf\u00e9rieur \u00e0 {1}."},
        { "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "La valeur d'entr\u00e9e doit \u00eatre un nombre sup\u00e9rieur ou \u00e9gal \u00e0 {0}."},
        { "ERR_WARNING_MSG_INCLUDE_MAX", "La valeur d'entr\u00e9e doit \u00eatre un nombre sup\u00e9rieur \u00e0 {0} et inf\u00e9rieur ou \u00e9gal \u00e0 {1}."},
        { "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "La valeur d'entr\u00e9e doit \u00eatre un nombre inf\u00e9rieur ou \u00e9gal \u00e0 {0}."},
        { "ERR_WARNING_MSG_INCLUDE_NONE", "La valeur d'entr\u00e9e doit \u00eatre un nombre sup\u00e9rieur \u00e0 {0} et inf\u00e9rieur \u00e0 {1}."},
                {"IDS_COLOR_RADIO_BUTTON_BLACK", "Noir"},
                {"IDS_COLOR_RADIO_BUTTON_WHITE", "Blanc"},
                {"IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"},
                {"IDS_COLOR_WELL_PANEL_RESET", "R\u00e9initialiser"},
                {"IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R},
                {"IDS_COLOR_WELL_PANEL_EDIT", "Edition"},
                {"IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E},
                {"IDS_UNDO", "Annuler"},
                {"IDS_REDO", "R\u00e9tablir"},
        { "IDS_CUT", "Couper"},
        { "IDS_COPY", "Copier"},
        { "IDS_PASTE", "Coller"},
        { "IDS_DELETE", "Suppr"},
                {"IDS_SELECTALL", "S\u00e9lectionner tout"},
                {"IDS_COLOR_OTHER", "Autre\u2026"},
                {"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O},
                {"IDS_COLOR_CHOOSER_COLOR", "Choisir une couleur"},
                { "IDS_CALENDAR_SELECT_DATE", "S\u00e9lectionner la date"},
         { "IDS_CALENDAR_JANUARY",   "Janvier" },
         { "IDS_CALENDAR_FEBRUARY",  "F\u00e9vrier" },
         { "IDS_CALENDAR_MARCH",     "Mars" },
         { "IDS_CALENDAR_APRIL",     "Avril" },
         { "IDS_CALENDAR_MAY",       "Mai" },
         { "IDS_CALENDAR_JUNE",      "Juin" },
         { "IDS_CALENDAR_JULY",      "Juillet" },
         { "IDS_CALENDAR_AUGUST",    "Ao\u00fbt" },
         { "IDS_CALENDAR_SEPTEMBER", "Septembre" },
         { "IDS_CALENDAR_OCTOBER",   "Octobre" },
         { "IDS_CALENDAR_NOVEMBER",  "Novembre" },
         { "IDS_CALENDAR_DECEMBER",  "D\u00e9cembre" },
         { "IDS_CALENDAR_SUNDAY",    "Dim" },
         { "IDS_CALENDAR_MONDAY",    "Lun" },
         { "IDS_CALENDAR_TUESDAY",   "Mar" },
         { "IDS_CALENDAR_WEDNESDAY", "Mer" },
         { "IDS_CALENDAR_THURSDAY",  "Jeu" },
         { "IDS_CALENDAR_FRIDAY",    "Ven" },
         { "IDS_CALENDAR_SATURDAY",  "Sam" },

    { "IDS_DIMENSIONS_VARTYPE_NONE", "Aucun" },
    { "IDS_DIMENSIONS_VARTYPE_LONG", "Long" },
    { "IDS_DIMENSIONS_VARTYPE_TEXT", "Texte" },
    { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Cat\u00e9goriel" },
    { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Objet" },
    { "IDS_DIMENSIONS_VARTYPE_DATE", "Date" },
    { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double" },
        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Bool\u00e9en" },
        { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Niveau" },
        { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
        { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
        { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
        { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
        { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
        { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
        { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
        { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
        { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" }, //no icon used for this


        // String encoding errors
        {"ERR_STRING_OVERFLOW_MSG", "Valeur de texte trop longue pour les param\u00e8tres r\u00e9gionaux serveur en cours"},
        {"ERR_STRING_UNMAPPABLE_MSG", "Valeur de texte impossible \u00e0 mapper dans les param\u00e8tres r\u00e9gionaux serveur en cours"},
    { "IDS_DEF_EXTENSION_NAME", "dialogue" },
    { "IDS_DEF_BROWSE_TITLE", "Parcourir..." },
    { "IDS_DEF_OPEN_TITLE", "Ouvrir" },
    { "IDS_DEF_SAVE_TITLE", "Enregistrer" },
    { "IDS_DEF_ID_PREFIX", "\u00e9l\u00e9ment_" },
    { "IDS_DEF_WARNING_TITLE", "Entrez une valeur" },

    { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Enregistrer la transformation dans les attributs"},
    { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R},

  // visualization representation resource
    { "ERR_INVALID_STYLESHEET", "La feuille de style %s n'est pas un nom de feuille de style valide."},
    { "ERR_INVALID_TEMPLATE", "Le mod\u00e8le de visualisation %s n'est pas un nom de mod\u00e8le de visualisation valide"},
    { "CellDateTimeQuarter", "Q"},
    { "CellDateTimeWeek", "SE"},
    { "CellFormatPercent", "%" },
    { "CellFormatCurrencyDolor", "$" },
    { "Filter_OK_Action", "OK" },
    { "Filter_Paste_Action", "Coller" },
    { "Filter_Cancel_Action", "Annuler" },
    { "Filter_Help_Action", "Aide" },
    { "Insert_Filter_Var", "filter_$" },
    { "Invalid_Name_Error", "Le nom de la variable contient des caract\u00e8res non valides." },
    { "Duplicate_Name_Error", "La variable existe d\u00e9j\u00e0 dans le jeu de donn\u00e9es.\nVoulez-vous l'\u00e9craser avec la nouvelle variable ?" },
    { "variable_name_too_long", "Le nom de variable %s est trop long. Les noms de variable ne doivent pas d\u00e9passer 63 octets." },
    { "No_Variable_Name_Error", "Veuillez donner un nom \u00e0 la nouvelle variable" },

    // Warning about dialogs created with a later version
    { "IDS_V17_WARNING_TEXT", "Cette bo\u00eete de dialogue a \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 l'aide d'une version ult\u00e9rieure d'IBM SPSS Statistics\\net certaines fonctions peuvent ne pas fonctionner comme pr\u00e9vu." },
    { "IDS_CANT_WRITE_FILE", "Impossible d'\u00e9crire dans le fichier\u00a0: %s."},
    { "IDS_CANT_WRITE_DOM", "Impossible d'\u00e9crire le fichier XML dans le fichier\u00a0: %s."},
    { "IDS_CANT_WRITE_LANG_FILE", "Impossible d'\u00e9crire le fichier de langue\u00a0: %s."},
    { "IDS_REUIRED_FOR_EXECUTION", "Valeur requise pour l'ex\u00e9cution."},

    // Dataset name and target field count messages
    { "ERR_INVALID_DATASET_NAME", "Nom de jeu de donn\u00e9es non valide ou en double, %s."},
    { "ERR_TOO_FEW_TARGET_FIELDS", "Hors plage. Le nombre minimal de champs est %s."},
    { "ERR_TOO_MANY_TARGET_FIELDS", "Hors plage. Le nombre maximal de champs est %s."},
    { "ERR_OUT_OF_RANGE_TARGET_FIELDS", "Hors plage : Le nombre de champs doit \u00eatre sup\u00e9rieur ou \u00e9gal \u00e0 %s et inf\u00e9rieur ou \u00e9gal \u00e0 %s."},

}; //end of resources
        }

        // Returns the shared static array itself, not a copy. Every call and every instance
        // therefore sees the same row objects, built on the first call.
        return contents;
    }

    /**
     * The path is relative to the class-path root and has no leading slash, so
     * ClassLoader.getResource accepts it as it is. Class.getResource would need a leading slash
     * added, because without one it resolves names against this class's own package.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

}
