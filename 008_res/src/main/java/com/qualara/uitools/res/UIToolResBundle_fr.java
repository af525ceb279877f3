/*
 * Supplies the French entries of a Swing UI resource table as key/value pairs: labels, dialog and
 * error messages, calendar names, image file names, mnemonic key codes and keyboard shortcuts.
 * getContents builds the whole table on its first call and stores it in the static contents field.
 * Later calls hand back that same array, so all instances share one table. Before building, it
 * asks the AWT toolkit for the platform's menu shortcut modifier and bakes it into the KeyStroke
 * values. Two static helpers expose the icon folder and the base bundle name that this class's _fr
 * suffix extends, so callers can resolve image files and load the bundle by locale.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * UI Tools resource bundle for French language.
 */
public class UIToolResBundle_fr extends ListResourceBundle {
    /**
     * Shared table for every instance of this bundle. It stays null until the first getContents
     * call fills it and is then reused for the rest of the class's lifetime. Because it is static,
     * the KeyStroke values inside keep whatever shortcut modifier was found on that first call. It
     * has package access and is not final, so code in the same package can read or replace the
     * array. A replacement must keep the two-column {key, value} layout that ListResourceBundle
     * expects.
     */
    static Object contents[][] = null;
    /**
     * Resource path of the icon folder, written with forward slashes and no leading slash. Image
     * entries in the table, such as LOCK_IMAGE, hold bare file names, so a loadable path is this
     * folder followed by the name: com/qualara/uitools/res/images/ plus lock.gif. The trailing
     * slash is what lets the two be joined by plain string concatenation.
     */
    private final static String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Returns the folder where the image icons are located.
     *
     * @return Folder containing the image icons.
     */
    public static String getImageFolder() {
        // Returns the constant unchanged. With no leading slash, the path suits
        // ClassLoader.getResource, which resolves names from the classpath root. Class.getResource
        // would treat the same string as relative to the calling class's package, so a caller
        // using that method would need to prepend a slash.
        return IMAGES_DIR;
    }

    /**
     * Returns the default fully-qualified resource bundle class name.
     *
     * @return the default fully-qualified resource bundle class name.
     */
    public static String getDefaultResourceBundleName() {
        // ResourceBundle finds locale-specific classes by appending a suffix to a base name. This
        // class's own name is this base plus _fr, so ResourceBundle.getBundle with this name and a
        // French locale can select this class. When loaded that way, a key missing here is looked
        // up in the parent bundle for the same base name, if one exists on the classpath. The
        // string is a literal, so renaming or moving the classes means changing it by hand.
        return "com.qualara.uitools.res.UIToolResBundle";
    }

    /**
     * Get object array of contents.
     *
     * @return Array of UI Tools locale-specific java resource objects.
     */
    @Override
    public Object[][] getContents() {
        // The table is built only while the shared field is still null; after that, the same array
        // is returned without rebuilding. ListResourceBundle itself calls getContents when a
        // lookup first needs it and puts the pairs into its own map. This check therefore mostly
        // spares the rebuild when several instances of the bundle are created. The array is
        // returned directly rather than copied, so any change a caller makes to it is seen by
        // every later call.
        if (contents == null) {

            // Modifier mask applied to the cut, copy, paste, undo and redo shortcuts below. It is
            // read only while the table is built, so it is a local rather than a field. The delete
            // shortcut passes 0 instead, so it stays the bare Delete key whatever this mask turns
            // out to be.
            int accelerator;
            try {
                // Asks the AWT toolkit for the modifier the platform uses for menu shortcuts, such
                // as Control on Windows and Command on macOS, so the shortcuts follow native
                // conventions. The call needs a working toolkit; in a headless environment it
                // throws HeadlessException, which is why it sits inside the try block.
                accelerator = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            }//try
            catch (Throwable e) {
                // Any failure falls back to the Control mask so the table is still built,
                // including errors as well as exceptions, since Throwable is caught. For example,
                // when headless the cut entry becomes Control+X on every platform. This is the
                // old-style java.awt.Event mask, and KeyStroke.getKeyStroke maps such old masks to
                // their extended equivalents, so both sources of the value work below.
                accelerator = java.awt.Event.CTRL_MASK;
            }//catch


            // Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException
            // for a null key or value when it loads the rows. IDK_ keys hold Integer key codes and
            // keys ending in _SHORTCUT hold KeyStroke objects; the rest hold Strings. Callers must
            // read the first two kinds with getObject, because getString would throw
            // ClassCastException. Row order matters only for repeated keys: IDS_5 through IDS_11
            // each appear twice, and the later row wins in the lookup map. Both copies currently
            // carry identical text, so an edit to only the earlier copy would not show.
            contents = new Object[][]{
                {"IDS_BUTTON_SAMPLE_CHAR", "A"},
                {"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
                {"LOCK_IMAGE", "lock.gif"},
                //Help System Error Messages
                {"ERR_BROWSER_LAUNCH_MSG", "Erreur lors de la tentative de lancement du navigateur Web."},
                {"ERR_HELP_LAUNCH_MSG", "Erreur lors du démarrage du système d'aide."},
                {"ERR_CHM_LAUNCH_MSG", "Erreur lors de la tentative de lancement de l'aide CHM sous Windows."},
                {"IDS_ERROR_HELP_TITLE", "Système d'aide"},
                {"ERR_HELP_NO_FILE_MSG", "Fichier d'aide introuvable :\n%s"},
                {"ERR_HELP_NO_HELP_ID_MSG", "L'ID d'aide n'est pas défini pour cette boîte de dialogue."},
                {"IDS_HELP_PROGRESS_LABEL", "Chargement du système d'aide. Veuillez patienter..."},
                //Common UT Labels and Text
                {"IDS_CONTINUE", "Poursuivre"},
                {"IDS_OK", "OK"},
                {"IDS_CANCEL", "Annuler"},
                {"IDK_CANCEL_KEY", 0x23},
                {"IDS_HELP", "Aide"},
                {"IDK_HELP_KEY", 0x23},
                {"IDS_CANT_UNDO", "Impossible d'annuler"},
                {"IDS_CANT_REDO", "Impossible de rétablir"},
                // Labels for "Type" combo box in the Percentiles dialog box:
                {"IDS_BRANCH_0", "Effectif"},
                {"IDS_BRANCH_1", "Pourcentage ligne"},
                {"IDS_BRANCH_2", "Pourcentage colonne"},
                {"IDS_BRANCH_3", "Pourcentage couche"},
                {"IDS_BRANCH_4", "Pourcentage colonne de couche"},
                {"IDS_BRANCH_5", "Pourcentage ligne de couche"},
                {"IDS_BRANCH_6", "Pourcentage sous-tableau"},
                {"IDS_BRANCH_7", "Pourcentage tableau"},
                {"IDS_BRANCH_8", "Moyenne, Médiane, Mode"},
                {"IDS_BRANCH_9", "Somme"},
                {"IDS_BRANCH_10", "Percentile"},
                {"IDS_BRANCH_11", "Réponses multiples"},
                {"IDS_CONFI_LEVEL_PREFIX", "&[Niveau de confiance]"},
                // Format dlg item names - prefixed with static letters
                {"IDS_1", "Effectif non pondéré"},
                {"IDS_0", "Effectif"},
                {"IDS_2", "Nb. lignes (%)"},
                {"IDS_3", "Nb.colonnes (%)"},
                {"IDS_4", "Nb. tableaux (%)"},
                // next 2 used for Totals nodes.
                {"IDS_5", "% sous-tableau sur N"},
                {"IDS_6", "% couche sur N"},
                // up to here
                // Stats dlg item names - prefixed with static letters.
                {"IDS_300", "Maximum"},
                {"IDS_301", "Moyenne"},

                {"IDS_302", "Médiane"},
                {"IDS_303", "Minimum"},
                {"IDS_304", "Manquante"},
                {"IDS_311", "Plage"},
                {"IDS_313", "Ecart type"},
                {"IDS_305", "Mode"},
                // next 2 used for Totals node.
                {"IDS_5", "% sous-tableau sur N"},
                {"IDS_6", "% couche sur N"},
                // up to here
                {"IDS_306", "5e percentile"},
                {"IDS_307", "25e percentile"},
                {"IDS_308", "75e percentile"},
                {"IDS_309", "95e percentile"},
                {"IDS_310", "99e percentile"},
                {"IDS_312", "Erreur standard de la moyenne"},
                {"IDS_314", "Somme"},
                {"IDS_316", "Nb. valide"},
                {"IDS_317", "Variance"},
                {"IDS_318", "Somme lignes (%)"},
                {"IDS_319", "Somme colonnes (%)"},
                {"IDS_320", "Somme tableaux (%)"},
                {"IDS_352", "LC inférieure pour Percentile 05"},
                {"IDS_353", "LC supérieure pour Percentile 05"},
                {"IDS_354", "LC inférieure pour Percentile 25"},
                {"IDS_355", "LC supérieure pour Percentile 25"},
                {"IDS_356", "LC inférieure pour Percentile 75"},
                {"IDS_357", "LC supérieure pour Percentile 75"},
                {"IDS_358", "LC inférieure pour Percentile 95"},
                {"IDS_359", "LC supérieure pour Percentile 95"},
                {"IDS_360", "LC inférieure pour Percentile 99"},
                {"IDS_361", "LC supérieure pour Percentile 99"},
                // Totals dlg item names - prefixed with static letters.
                {"IDS_7", "% ligne de couche sur N"},
                {"IDS_8", "% colonne de couche sur N"},
                {"IDS_9", "% ligne sur N valide"},
                {"IDS_10", "% colonne sur N valide"},
                {"IDS_11", "% tableau sur N valide"},
                // next 2 used for Totals node.
                {"IDS_321", "Somme sous-table (%)"},
                {"IDS_322", "Somme couche (%)"},
                // up to here
                {"IDS_9", "% ligne sur N valide"},
                {"IDS_10", "% colonne sur N valide"},
                {"IDS_11", "% tableau sur N valide"},
                {"IDS_12", "Nb. valide par sous-table (%)"},
                {"IDS_13", "Nb. valide par couche (%)"},
                // response trees - prefixed with static letters.
                {"IDS_400", "Réponses"},
                {"IDS_401", "% réponses ligne"},
                {"IDS_402", "% réponses colonne"},
                {"IDS_403", "% réponses par tableau"},
                {"IDS_404", "% réponses par sous-table"},
                {"IDS_405", "% réponses par couche"},
                // next 2 used for Totals node.
                {"IDS_7", "% ligne de couche sur N"},
                {"IDS_8", "% colonne de couche sur N"},
                // up to here
                {"IDS_14", "Nb. valide par ligne de couche (%)"},
                {"IDS_15", "Nb. valide par colonne de couche (%)"},
                {"IDS_16", "Nb. total de lignes (%)"},
                {"IDS_17", "Nb. total colonnes (%)"},
                {"IDS_18", "Nb. total tableau (%)"},
                {"IDS_19", "Nb. total par sous-table (%)"},
                {"IDS_20", "Nb. total par couche (%)"},
                {"IDS_21", "Nb. total par ligne de couche (%)"},
                {"IDS_22", "Nb. total par colonne de couche (%)"},
                {"IDS_315", "Nb. total"},
                {"IDS_323", "Somme lignes de couche (%)"},
                {"IDS_324", "Somme colonnes de couche (%)"},
                {"IDS_406", "% réponses ligne de couche"},
                {"IDS_407", "% réponses colonne de couche"},
                {"IDS_408", "% réponses ligne (base : Effectif)" },
                {"IDS_409", "% réponses colonne (base : Effectif)" },
                {"IDS_410", "% réponses tableau (base : Effectif)" },
                {"IDS_411", "% réponses sous-table (base : Effectif)" },
                {"IDS_412", "% réponses couche (base : Effectif)" },
                {"IDS_413", "% réponses ligne de couche (base : Effectif)" },
                {"IDS_414", "% réponses colonne de couche (base : Effectif)" },
                {"IDS_415", "Effectif % ligne (base : Réponses)" },
                {"IDS_416", "Effectif % colonne (base : Réponses)" },
                {"IDS_417", "Effectif % tableau (base : Réponses)" },
                {"IDS_418", "Effectif % sous-table (base : Réponses)" },
                {"IDS_419", "Effectif % couche (base : Réponses)" },
                {"IDS_420", "Effectif % ligne de couche (base : Réponses)" },
                {"IDS_421", "Effectif des colonnes de couche (%) (base : Réponses)" },
                // Stats dlg item names - prefixed with static letters
                {"IDS_23", "LC inférieure pour Effectif"},
                {"IDS_24", "LC supérieure pour Effectif"},
                {"IDS_25", "Erreur standard d'Effectif"},
                {"IDS_26", "LC inférieure pour Effectif non pondéré"},
                {"IDS_27", "LC supérieure pour Effectif non pondéré"},
                {"IDS_28", "Erreur standard d'Effectif non pondéré"},
                {"IDS_29", "LC inférieure pour N total"},
                {"IDS_30", "LC supérieure pour N total"},
                {"IDS_31", "Erreur standard de N total"},
                {"IDS_32", "LC inférieure pour N valide"},
                {"IDS_33", "LC supérieure pour N valide"},
                {"IDS_34", "Erreur standard de N valide"},
                {"IDS_35", "LC inférieure pour % ligne sur N"},
                {"IDS_36", "LC supérieure pour % ligne sur N"},
                {"IDS_37", "Erreur standard de % ligne sur N"},
                {"IDS_38", "LC inférieure pour % ligne sur N valide"},
                {"IDS_39", "LC supérieure pour % ligne sur N valide"},
                {"IDS_40", "Erreur standard de % ligne sur N valide"},
                {"IDS_41", "LC inférieure pour % ligne sur N total"},
                {"IDS_42", "LC supérieure pour % ligne sur N total"},
                {"IDS_43", "Erreur standard de % ligne sur N total"},
                {"IDS_47", "LC inférieure pour % colonne sur N"},
                {"IDS_48", "LC supérieure pour % colonne sur N"},
                {"IDS_49", "Erreur standard de % colonne sur N"},
                {"IDS_50", "LC inférieure pour % colonne sur N valide"},
                {"IDS_51", "LC supérieure pour % colonne sur N valide"},
                {"IDS_52", "Erreur standard de % colonne sur N valide"},
                {"IDS_53", "LC inférieure pour % colonne sur N total"},
                {"IDS_54", "LC supérieure pour % colonne sur N total"},
                {"IDS_55", "Erreur standard de % colonne sur N total"},
                {"IDS_59", "LC inférieure pour % couche sur N"},
                {"IDS_60", "LC supérieure pour % couche sur N"},
                {"IDS_61", "Erreur standard de % couche sur N"},
                {"IDS_62", "LC inférieure pour % couche sur N valide"},
                {"IDS_63", "LC supérieure pour % couche sur N valide"},
                {"IDS_64", "Erreur standard de % couche sur N valide"},
                {"IDS_65", "LC inférieure pour % couche sur N total"},
                {"IDS_66", "LC supérieure pour % couche sur N total"},
                {"IDS_67", "Erreur standard de % couche sur N total"},
                {"IDS_71", "LC inférieure pour % colonne de couche sur N"},
                {"IDS_72", "LC supérieure pour % colonne de couche sur N"},
                {"IDS_73", "Erreur standard de % colonne de couche sur N"},
                {"IDS_74", "LC inférieure pour % colonne de couche sur N valide"},
                {"IDS_75", "LC supérieure pour % colonne de couche sur N valide"},
                {"IDS_76", "Erreur standard de % colonne de couche sur N valide"},
                {"IDS_77", "LC inférieure pour % colonne de couche sur N total"},
                {"IDS_78", "LC supérieure pour % colonne de couche sur N total"},
                {"IDS_79", "Erreur standard de % colonne de couche sur N total"},
                {"IDS_83", "LC inférieure pour % ligne de couche sur N"},
                {"IDS_84", "LC supérieure pour % ligne de couche sur N"},
                {"IDS_85", "Erreur standard de % ligne de couche sur N"},
                {"IDS_86", "LC inférieure pour % ligne de couche sur N valide"},
                {"IDS_87", "LC supérieure pour % ligne de couche sur N valide"},
                {"IDS_88", "Erreur standard de % ligne de couche sur N valide"},
                {"IDS_89", "LC inférieure pour % ligne de couche sur N total"},
                {"IDS_90", "LC supérieure pour % ligne de couche sur N total"},
                {"IDS_91", "Erreur standard de % ligne de couche sur N total"},
                {"IDS_95", "LC inférieure pour % sous-tableau sur N"},
                {"IDS_96", "LC supérieure pour % sous-tableau sur N"},
                {"IDS_97", "Erreur standard de % sous-tableau sur N"},
                {"IDS_98", "LC inférieure pour % sous-tableau sur N valide"},
                {"IDS_99", "LC supérieure pour % sous-tableau sur N valide"},
                {"IDS_100", "Erreur standard de % sous-tableau sur N valide"},
                {"IDS_101", "LC inférieure pour % N total"},
                {"IDS_102", "LC supérieure pour % N total"},
                {"IDS_103", "Erreur standard de % N total"},
                {"IDS_104", "LC inférieure pour % tableau sur N"},
                {"IDS_105", "LC supérieure pour % tableau sur N"},
                {"IDS_106", "Erreur standard de % tableau sur N"},
                {"IDS_107", "LC inférieure pour % tableau sur N valide"},
                {"IDS_108", "LC supérieure pour % tableau sur N valide"},
                {"IDS_109", "Erreur standard de % N total valide"},
                {"IDS_110", "LC inférieure pour % tableau sur N total"},
                {"IDS_111", "LC supérieure pour % tableau sur N total"},
                {"IDS_112", "Erreur standard de % tableau sur N total"},
                {"IDS_113", "LC inférieure pour % tableau sur Somme"},
                {"IDS_114", "LC supérieure pour % tableau sur Somme"},
                {"IDS_115", "Erreur standard de % tableau sur Somme"},
                {"IDS_200", "Effectif ajusté"},
                {"IDS_201", "N total ajusté"},
                {"IDS_202", "N valide ajusté"},
                {"IDS_325", "LC inférieure pour % ligne sur Somme"},
                {"IDS_326", "LC supérieure pour % ligne sur Somme"},
                {"IDS_327", "Erreur standard de % ligne sur Somme"},

                {"IDS_328", "LC inférieure pour % colonne de couche sur Somme"},
                {"IDS_329", "LC supérieure pour % colonne de couche sur Somme"},
                {"IDS_330", "Erreur standard de % colonne de couche sur Somme"},

                {"IDS_331", "LC inférieure pour % ligne de couche sur Somme"},
                {"IDS_332", "LC supérieure pour % ligne de couche sur Somme"},
                {"IDS_333", "Erreur standard de % ligne de couche sur Somme"},

                {"IDS_334", "LC inférieure pour % sous-tableau sur Somme"},
                {"IDS_335", "LC supérieure pour % sous-tableau sur Somme"},
                {"IDS_336", "Erreur standard de % sous-tableau sur Somme"},

                {"IDS_337", "LC inférieure pour Moyenne"},
                {"IDS_338", "LC supérieure pour Moyenne"},

                // Stats:
                {"IDS_340", "LC inférieure pour Médiane"},
                {"IDS_341", "LC supérieure pour Médiane"},
                {"IDS_342", "Erreur standard de Médiane"},

                {"IDS_343", "LC inférieure pour Somme"},
                {"IDS_344", "LC supérieure pour Somme"},
                {"IDS_345", "Erreur standard de Somme"},

                {"IDS_346", "LC inférieure pour % couche sur Somme"},
                {"IDS_347", "LC supérieure pour % couche sur Somme"},
                {"IDS_348", "Erreur standard de % couche sur Somme"},

                {"IDS_349", "LC inférieure pour % colonne sur Somme"},
                {"IDS_350", "LC supérieure pour % colonne sur Somme"},
                {"IDS_351", "Erreur standard de % colonne sur Somme"},

                {"IDS_NEG_VALUE", " (valeur négative)"},
                {"IDS_AUTO_FORMAT", "Auto"},
                {"IDS_RESET", "Réinitialiser"},
                {"IDK_RESET_KEY", 0x52},
                {"IDS_DEF_CAT_NAME", "Catégorie"},
                {"IDS_SUBTOTAL", "Sous-total"},
                {"IDS_TOTAL", "Total"},
                {"IDS_MISSING_VALUE", "Valeur manquante"},
                {"IDS_MISSING_VALUES", "Valeurs manquantes"},
                // Canvas Menu Items
                {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Permuter les variables de ligne et de colonne"},
                {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W},
                {"IDS_CANVASMENU_SELECT_ROW_VARS", "Sélectionner toutes les variables de ligne"},
                {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R},
                {"IDS_CANVASMENU_SELECT_COL_VARS", "Sélectionner toutes les variables de colonne"},
                {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M},
                {"IDS_CANVASMENU_SELECT_LAYER_VARS", "Sélectionner toutes les variables de couche"},
                {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L},
                //New Undo names
                {"IDS_CANVASMENU_UNDO_ADDVARS", "Ajouter des variables"},
                {"IDS_CANVASMENU_UNDO_MOVEVARS", "Plus de variables"},
                {"IDS_CANVASMENU_UNDO_REMOVEVARS", "Supprimer des variables"},
                {"IDS_CANVASMENU_UNDO_STATS", "Modifier les récapitulatifs"},
                {"IDS_CANVASMENU_UNDO_SUMSRC", "Modifier la source des récapitulatifs"},
                {"IDS_CANVASMENU_UNDO_VIS", "Modifier la visibilité des récapitulatifs"},
                {"IDS_CANVASMENU_UNDO_POS", "Modifier la position des récapitulatifs"},
                {"IDS_CANVASMENU_UNDO_CATPOS", "Modifier la position des catégories"},
                {"IDS_CANVASMENU_UNDO_CAT", "Modifier les catégories"},
                {"IDS_CANVASMENU_UNDO_SWAP", "Permuter les variables de ligne et de colonne"},
                // Menu Item Names
                {"IDS_CANVASMENU_CUT", "Couper"},
                {"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T},
                {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, accelerator)},
                {"IDS_CANVASMENU_COPY", "Copier"},
                {"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C},
                {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, accelerator)},
                {"IDS_CANVASMENU_PASTE", "Coller"},
                {"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_L},
                {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, accelerator)},
                {"IDS_CANVASMENU_PASTE_ABOVE", "Au-dessus"},
                {"IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A},
                {"IDS_CANVASMENU_PASTE_BELOW", "Au-dessous"},
                {"IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B},
                {"IDS_CANVASMENU_PASTE_LEFT", "Gauche"},
                {"IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_H},
                {"IDS_CANVASMENU_PASTE_RIGHT", "Droite"},
                {"IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R},
                {"IDS_CANVASMENU_PASTE_REPLACE", "Remplacer"},
                {"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P},
                {"IDS_CANVASMENU_DELETE", "Suppr"},
                {"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D},
                {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
                {"IDS_CANVASMENU_SHOW_NAME", "Afficher le nom de la variable"},
                {"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N},
                {"IDS_CANVASMENU_SHOW_LABEL", "Afficher le libellé de la variable"},
                {"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B},
                //Undo/Redo
                {"IDK_UNDO_KEY", KeyEvent.VK_U},
                {"IDK_REDO_KEY", KeyEvent.VK_E},
                {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, accelerator)},
                {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, accelerator)},
                //Run time warning
                {"IDS_WARNING_TITLE", "Entrée non valide"},
                {"ERR_WARNING_MESSAGE", "La valeur d'entrée doit être comprise entre {0} et {1}."},
                // TextField object vetoable
                {"ERR_WARNING_INVALID_NUMBER", "Valeur numérique non valide."},
                {"ERR_WARNING_MSG_INCLUDE_MIN", "La valeur d'entrée doit être un nombre supérieur ou égal à {0} et inférieur à {1}."},
                {"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "La valeur d'entrée doit être un nombre supérieur ou égal à {0}."},
                {"ERR_WARNING_MSG_INCLUDE_MAX", "La valeur d'entrée doit être un nombre supérieur à {0} et inférieur ou égal à {1}."},
                {"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "La valeur d'entrée doit être un nombre inférieur ou égal à {0}."},
                {"ERR_WARNING_MSG_INCLUDE_NONE", "La valeur d'entrée doit être un nombre supérieur à {0} et inférieur à {1}."},
                {"ERR_WARNING_MSG_GREATER_THAN", "La valeur d'entrée doit être un nombre supérieur à {0}."},
                //Color Components
                {"IDS_COLOR_RADIO_BUTTON_BLACK", "Noir"},
                {"IDS_COLOR_RADIO_BUTTON_WHITE", "Blanc"},
                {"IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"},
                {"IDS_COLOR_WELL_PANEL_RESET", "Réinitialiser"},
                {"IDK_COLOR_WELL_PANEL_RESET_KEY", 0x52},
                {"IDS_COLOR_WELL_PANEL_EDIT", "Edition"},
                {"IDK_COLOR_WELL_PANEL_EDIT_KEY", 0x45},
                //Text Widget Context Menu
                {"IDS_UNDO", "Annuler"},
                {"IDS_REDO", "Rétablir"},
                {"IDS_CUT", "Couper"},
                {"IDS_COPY", "Copier"},
                {"IDS_PASTE", "Coller"},
                {"IDS_DELETE", "Suppr"},
                {"IDS_SELECTALL", "Sélectionner tout"},
                // Color Menu Components
                {"IDS_COLOR_OTHER", "Autre\u2026"},
                {"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O},
                {"IDS_COLOR_CHOOSER_COLOR", "Choisir une couleur"},
                // Calendar Components
                {"IDS_CALENDAR_SELECT_DATE", "Sélectionner la date"},
                {"IDS_CALENDAR_JANUARY", "Janvier"},
                {"IDS_CALENDAR_FEBRUARY", "Février"},
                {"IDS_CALENDAR_MARCH", "Mars"},
                {"IDS_CALENDAR_APRIL", "Avril"},
                {"IDS_CALENDAR_MAY", "Mai"},
                {"IDS_CALENDAR_JUNE", "Juin"},
                {"IDS_CALENDAR_JULY", "Juillet"},
                {"IDS_CALENDAR_AUGUST", "Août"},
                {"IDS_CALENDAR_SEPTEMBER", "Septembre"},
                {"IDS_CALENDAR_OCTOBER", "Octobre"},
                {"IDS_CALENDAR_NOVEMBER", "Novembre"},
                {"IDS_CALENDAR_DECEMBER", "Décembre"},
                {"IDS_CALENDAR_SUNDAY", "Dim"},
                {"IDS_CALENDAR_MONDAY", "Lun"},
                {"IDS_CALENDAR_TUESDAY", "Mar"},
                {"IDS_CALENDAR_WEDNESDAY", "Mer"},
                {"IDS_CALENDAR_THURSDAY", "Jeu"},
                {"IDS_CALENDAR_FRIDAY", "Ven"},
                {"IDS_CALENDAR_SATURDAY", "Sam"},
                // Dimensions- extra DataType Definition.
                {"IDS_DIMENSIONS_VARTYPE_NONE", "Aucun"},
                {"IDS_DIMENSIONS_VARTYPE_LONG", "Long"},
                {"IDS_DIMENSIONS_VARTYPE_TEXT", "Texte"},
                {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Catégoriel"},
                {"IDS_DIMENSIONS_VARTYPE_OBJECT", "Objet"},
                {"IDS_DIMENSIONS_VARTYPE_DATE", "Date"},
                {"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double"},
                {"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booléen"},
                {"IDS_DIMENSIONS_VARTYPE_LEVEL", "Niveau"},
                // Dimensions- Additional Level Definitions
                {"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"},
                {"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"},
                {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"},
                {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
                {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
                {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"},
                {"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"},
                {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"},
                {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"},
                {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""},
                // SPSSUtils Custom Exceptions
                {"ERR_STRING_OVERFLOW_MSG", "Valeur de texte trop longue pour les paramètres régionaux serveur en cours"},
                {"ERR_STRING_UNMAPPABLE_MSG", "Valeur de texte impossible à mapper dans les paramètres régionaux serveur en cours"},
                // Common Dialog Components
                {"IDS_DEF_EXTENSION_NAME", "boîte de dialogue"},
                {"IDS_DEF_BROWSE_TITLE", "Parcourir..."},
                {"IDS_DEF_OPEN_TITLE", "Ouvrir"},
                {"IDS_DEF_SAVE_TITLE", "Enregistrer"},
                {"IDS_DEF_ID_PREFIX", "élément_"},
                {"IDS_DEF_WARNING_TITLE", "Entrez une valeur"},
                {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Enregistrer la transformation dans les attributs"},
                {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R},
                {"ERR_INVALID_STYLESHEET", "La feuille de style %s n'est pas un nom de feuille de style valide."},
                {"ERR_INVALID_TEMPLATE", "Le modèle de visualisation %s n'est pas un nom de modèle de visualisation valide"},
                {"CellDateTimeQuarter", "Q"},
                {"CellDateTimeWeek", "SE"},
                {"CellFormatPercent", "%"},
                {"CellFormatCurrencyDolor", "$"},
                {"Filter_OK_Action", "OK"},
                {"Filter_Paste_Action", "Coller"},
                {"Filter_Cancel_Action", "Annuler"},
                {"Filter_Help_Action", "Aide"},
                {"Insert_Filter_Var", "filter_$"},
                {"Invalid_Name_Error", "Le nom de la variable contient des caractères non valides."},
                {"Duplicate_Name_Error", "La variable existe déjà dans le jeu de données.\nDésirez-vous la remplacer par la nouvelle variable ?"},
                {"variable_name_too_long", "Le nom de variable %s est trop long. Les noms de variable ne doivent pas dépasser 63 octets."},
                {"No_Variable_Name_Error", "Veuillez donner un nom à la nouvelle variable"},
                {"IDS_V17_WARNING_TEXT", "Cette boîte de dialogue a été créée à l'aide d'une version ultérieure d'IBM SPSS Statistics\\net certaines fonctions peuvent ne pas fonctionner comme prévu."},
                {"IDS_CANT_WRITE_FILE", "Impossible d'écrire dans le fichier\u00a0: %s."},
                {"IDS_CANT_WRITE_DOM", "Impossible d'écrire le fichier XML dans le fichier\u00a0: %s."},
                {"IDS_CANT_WRITE_LANG_FILE", "Impossible d'écrire le fichier de langue\u00a0: %s."},
                {"IDS_REUIRED_FOR_EXECUTION", "Valeur requise pour l'exécution."},
                {"IDS_DATE_TOOLTIP", "Vous pouvez modifier un composant de la date ou de l'heure en le sélectionnant et en cliquant sur les flèches Haut ou Bas"},
                {"ERR_INVALID_DATASET_NAME", "Nom de jeu de données non valide ou en double, %s."},
                {"ERR_TOO_FEW_TARGET_FIELDS", "Hors plage. Le nombre minimal de champs est %s."},
                {"ERR_TOO_MANY_TARGET_FIELDS", "Hors plage. Le nombre maximal de champs est %s."},
                {"ERR_OUT_OF_RANGE_TARGET_FIELDS", "Hors plage : Le nombre de champs doit être supérieur ou égal à %s et inférieur ou égal à %s."}

            }; //contents array

        }//if
        // The same shared array is returned on both the first and later calls. Message values use
        // two placeholder styles, and callers must fill each with the matching formatter. Entries
        // such as ERR_WARNING_MESSAGE carry numbered {0} and {1} placeholders. Entries such as
        // ERR_HELP_NO_FILE_MSG and ERR_OUT_OF_RANGE_TARGET_FIELDS use String.format-style %s
        // specifiers filled in argument order. For example, formatting the latter with 2 and 5
        // states a minimum of 2 and a maximum of 5 fields.
        return contents;
    }//getContents()

}//UIToolResBundle_fr class
