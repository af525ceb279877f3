/*
 * A French-language resource bundle that maps string keys to localized texts, image file names,
 * mnemonic key codes and keyboard shortcut `KeyStroke` objects. `getContents` builds the
 * two-column key/value table on its first call and caches it in a static field, so every later
 * call and every instance gets the same array. The menu shortcut modifier is read from the AWT
 * toolkit before the table is built, because the cut, copy, paste, undo and redo shortcut entries
 * are created from it. Two static helpers expose the image folder prefix and the base bundle name,
 * so other code can resolve image files and load the bundle without hard-coding either.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Extends `ListResourceBundle`, so lookups by key go through the table returned by `getContents`;
 * the base class builds its lookup map from that table the first time a key is requested.
 */
public class UIToolResBundle_fr extends ListResourceBundle {

	/**
	 * Cached key/value table shared by all instances of this class; `null` means it has not been
	 * built yet. Once `getContents` assigns it, nothing in this class sets it back to `null`, so
	 * the shortcut mask it captured stays fixed for the life of the class.
	 */
	static Object[][] contents = null;
	/**
	 * Slash-separated folder prefix with a trailing slash and no leading slash, so appending an
	 * image value from the table gives a full relative path; for example, `"lock.gif"` becomes
	 * `"com/qualara/uitools/res/images/lock.gif"`.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/"; //$NON-NLS-1$
	
	/**
	 * Returns the folder prefix that the image file names in the table (the `.gif` and `.png`
	 * values) are relative to; it holds no locale-specific data, so every caller gets the same
	 * constant.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the base name in dotted class form. When `ResourceBundle.getBundle` is given this
	 * name and a French locale, it looks for the class with the `_fr` suffix appended, which is
	 * this one, and falls back to the base bundle for keys missing here.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.uitools.res.UIToolResBundle"; //$NON-NLS-1$
	}

	/**
	 * Supplies the rows `ListResourceBundle` indexes. Each row is a two-element array whose first
	 * element is the `String` key and whose second is the value object, which must not be `null`
	 * for the base class to accept it.
	 */
	@Override
	public Object[][] getContents() {
		// Builds the table only on the first call; later calls skip straight to the return and
		// reuse the cached array together with its already-created `KeyStroke` objects.
		if (contents == null) {
			
			// Computed before the array literal because several `KeyStroke` entries below are
			// created with this modifier, and the literal cannot be started until it has a value.
			int menuShortcutKeyMask;
			// If the toolkit call fails for any reason, including a `HeadlessException`, the catch
			// falls back so that building the table, and with it every other localized string,
			// still succeeds.
			try {
				// On a platform whose toolkit returns, say, the Command modifier, the Cut entry
				// below becomes Command+X; under the fallback it becomes Ctrl+X. The same mask is
				// applied to copy (C), paste (V), undo (Z) and redo (Y).
				menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			} catch (Throwable t) {
				// If we are running in headless mode a HeadlessException is thrown.
				// Use value that should work on all platforms.
				menuShortcutKeyMask = InputEvent.CTRL_MASK;
			}
			// Values come in several kinds, and callers must read each with the matching type.
			// Plain texts are `String`; entries named `..._IMAGE` or `..._ICON` are file names
			// relative to the image folder; `IDK_...` entries are `KeyEvent` codes autoboxed to
			// `Integer`; `..._SHORTCUT` entries are `KeyStroke` objects. Message texts use two
			// placeholder styles, `%s` (for `String.format`) and `{0}`/`{1}` (for
			// `MessageFormat`), so each must be filled by the matching formatter. Some keys appear
			// more than once (`IDS_5`, `IDS_6`, `IDS_7`, `IDS_8`, `IDS_9`, `IDS_10`, `IDS_11`).
			// Because the base class stores rows into a map in order, the later row for a key
			// replaces the earlier one; for `IDS_11` the text that lookups return is `"Nb. valide
			// par table (%)"`. The Delete shortcut is built with modifier `0`, so it is the bare
			// Delete key and does not depend on the toolkit mask.
			contents = new Object[][] {
				// LOCALIZE THIS
				{ "IDS_BUTTON_SAMPLE_CHAR", "A" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "LOCK_IMAGE", "lock.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_BROWSER_LAUNCH_MSG", "Erreur lors de la tentative de lancement du navigateur Web."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_HELP_LAUNCH_MSG", "Erreur lors du démarrage du système d'aide."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_CHM_LAUNCH_MSG","Erreur lors de la tentative de lancement de l'aide CHM sous Windows."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_ERROR_HELP_TITLE", "Système d'aide"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_HELP_NO_FILE_MSG", "Fichier d'aide introuvable :\n%s"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_HELP_NO_HELP_ID_MSG", "L'ID d'aide n'est pas défini pour cette boîte de dialogue."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_HELP_PROGRESS_LABEL", "Chargement du système d'aide. Veuillez patienter..." }, //$NON-NLS-1$
				{ "IDS_CONTINUE",	"Poursuivre" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_OK",	"OK" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_CANCEL", "Annuler" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDK_CANCEL_KEY", KeyEvent.VK_END }, //$NON-NLS-1$
				{ "IDS_HELP", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDK_HELP_KEY", KeyEvent.VK_END }, //$NON-NLS-1$
				{ "IDS_CANT_UNDO", "Impossible d'annuler" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_CANT_REDO", "Impossible de rétablir" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_85", "Effectif des colonnes de couche (%) (base : Réponses)" },
				{ "IDS_1", "Effectif non pondéré" },
				{ "IDS_0", "Effectif" },
				{ "IDS_2", "Nb. lignes (%) " },
				{ "IDS_3", "Nb.colonnes (%)" },
				{ "IDS_4", "Nb. tableaux (%)" },
				{ "IDS_5", "Nb. sous-tableaux (%)" },
				{ "IDS_6", "Nb. couches (%)" },
				{ "IDS_32", "Maximum" },
				{ "IDS_33", "Moyenne" },
				{ "IDS_34", "Médiane" },
				{ "IDS_35", "Minimum" },
				{ "IDS_36", "Manquante" },
				{ "IDS_43", "Plage" },
				{ "IDS_45", "Ecart type" },
				{ "IDS_37", "Mode" },
				{ "IDS_5", "Nb. sous-tableaux (%)" },
				{ "IDS_6", "Nb. couches (%)" },
				{ "IDS_38", "5e percentile" },
				{ "IDS_39", "25e percentile" },
				{ "IDS_40", "75e percentile" },
				{ "IDS_41", "95e percentile" },
				{ "IDS_42", "99e percentile" },
				{ "IDS_44", "Erreur standard de la moyenne" },
				{ "IDS_46", "Somme" },
				{ "IDS_48", "Nb. valide" },
				{ "IDS_49", "Variance" },
				{ "IDS_50", "Somme lignes (%)" },
				{ "IDS_51", "Somme colonnes (%)" },
				{ "IDS_52", "Somme tableaux (%)" },
				{ "IDS_7", "Nb. lignes de couche (%)" },
				{ "IDS_8", "Nb. colonnes de couche (%)" },
				{ "IDS_9", "Nb. valide par ligne (%)" },
				{ "IDS_10", "Nb. valide par colonne (%)" },
				{ "IDS_11", "Nb. valide par tableau (%)" },
				{ "IDS_53", "Somme sous-table (%)" },
				{ "IDS_54", "Somme couche (%)" },
				{ "IDS_9", "Nb. valide par ligne (%)" },
				{ "IDS_10", "Nb. valide par colonne (%)" },
				{ "IDS_11", "Nb. valide par table (%)" },
				{ "IDS_12", "Nb. valide par sous-table (%)" },
				{ "IDS_13", "Nb. valide par couche (%)" },
				{ "IDS_64", "Réponses" },
				{ "IDS_65", "% réponses ligne" },
				{ "IDS_66", "% réponses colonne" },
				{ "IDS_67", "% réponses par tableau" },
				{ "IDS_68", "% réponses par sous-table" },
				{ "IDS_69", "% réponses par couche" },
				{ "IDS_7", "Nb. lignes de couche (%)" },
				{ "IDS_8", "Nb. colonnes de couche (%)" },
				{ "IDS_14", "Nb. valide par ligne de couche (%)" },
				{ "IDS_15", "Nb. valide par colonne de couche (%)" },
				{ "IDS_16", "Nb. total de lignes (%)" },
				{ "IDS_17", "Nb. total colonnes (%)" },
				{ "IDS_18", "Nb. total tableau (%)" },
				{ "IDS_19", "Nb. total par sous-table (%)" },
				{ "IDS_20", "Nb. total par couche (%)" },
				{ "IDS_21", "Nb. total par ligne de couche (%)" },
				{ "IDS_22", "Nb. total par colonne de couche (%)" },
				{ "IDS_47", "Nb. total"},
				{ "IDS_55", "Somme lignes de couche (%)" },
				{ "IDS_56", "Somme colonnes de couche (%)" },
				{ "IDS_70", "% réponses ligne de couche" },
				{ "IDS_71", "% réponses colonne de couche" },
				{ "IDS_72", "% réponses ligne (base : Effectif)" },
				{ "IDS_73", "% réponses colonne (base : Effectif)" },
				{ "IDS_74", "% réponses tableau (base : Effectif)" },
				{ "IDS_75", "% réponses sous-table (base : Effectif)" },
				{ "IDS_76", "% réponses couche (base : Effectif)" },
				{ "IDS_77", "% réponses ligne de couche (base : Effectif)" },
				{ "IDS_78", "% réponses colonne de couche (base : Effectif)" },
				{ "IDS_79", "Effectif % ligne (base : Réponses)" },
				{ "IDS_80", "Effectif % colonne (base : Réponses)" },
				{ "IDS_81", "Effectif % tableau (base : Réponses)" },
				{ "IDS_82", "Effectif % sous-table (base : Réponses)" },
				{ "IDS_83", "Effectif % couche (base : Réponses)" },
				{ "IDS_84", "Effectif % ligne de couche (base : Réponses)" },
				{ "IDS_NEG_VALUE", " (valeur négative)"},
				{ "IDS_AUTO_FORMAT", "Auto"},
				{ "IDS_RESET", "Réinitialiser"},
				{ "IDK_RESET_KEY", KeyEvent.VK_R },
				{ "IDS_DEF_CAT_NAME", "Catégorie" }, //$NON-NLS-1$
				{ "IDS_SUBTOTAL", "Sous-total" }, //$NON-NLS-1$
				{ "IDS_TOTAL", "Total" }, //$NON-NLS-1$
				{ "IDS_MISSING_VALUE", "Valeur manquante" }, //$NON-NLS-1$
				{ "IDS_MISSING_VALUES", "Valeurs manquantes" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Permuter les variables de ligne et de colonne" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W },
				{ "IDS_CANVASMENU_SELECT_ROW_VARS", "Sélectionner toutes les variables de ligne" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R },
				{ "IDS_CANVASMENU_SELECT_COL_VARS",  "Sélectionner toutes les variables de colonne" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M },
				{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "Sélectionner toutes les variables de couche" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L },
				{ "IDS_CANVASMENU_UNDO_ADDVARS", "Ajouter des variables" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_MOVEVARS", "Plus de variables" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "Supprimer des variables" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_STATS", "Modifier les récapitulatifs" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_SUMSRC", "Modifier la source des récapitulatifs" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_VIS", "Modifier la visibilité des récapitulatifs" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_POS", "Modifier la position des récapitulatifs" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_CATPOS", "Modifier la position des catégories" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_CAT", "Modifier les catégories" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_UNDO_SWAP", "Permuter les variables de ligne et de colonne" }, //$NON-NLS-1$
				{ "IDS_CANVASMENU_CUT", "Couper" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
				{ "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortcutKeyMask) },
				{ "IDS_CANVASMENU_COPY", "Copier" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
				{ "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortcutKeyMask) },
				{ "IDS_CANVASMENU_PASTE", "Coller" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P },
				{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortcutKeyMask) },
				{ "IDS_CANVASMENU_PASTE_ABOVE", "Au-dessus" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A },
				{ "IDS_CANVASMENU_PASTE_BELOW", "Au-dessous" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B},
				{ "IDS_CANVASMENU_PASTE_LEFT", "Gauche" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L },
				{ "IDS_CANVASMENU_PASTE_RIGHT", "Droite" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R },
				{ "IDS_CANVASMENU_PASTE_REPLACE", "Remplacer" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P },
				{ "IDS_CANVASMENU_DELETE", "Suppr" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D },
				{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
				{ "IDS_CANVASMENU_SHOW_NAME", "Afficher le nom de la variable" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
				{ "IDS_CANVASMENU_SHOW_LABEL", "Afficher le libellé de la variable" }, //$NON-NLS-1$
				{ "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B },
				{ "IDK_UNDO_KEY", KeyEvent.VK_U },
				{ "IDK_REDO_KEY", KeyEvent.VK_E },
				{ "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortcutKeyMask) },
				{ "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortcutKeyMask) },
				{ "IDS_WARNING_TITLE", "Entrée non valide" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_WARNING_MESSAGE", "La valeur d'entrée doit être comprise entre {0} et {1}." }, //$NON-NLS-1$ //$NON-NLS-2$	
				{ "ERR_WARNING_INVALID_NUMBER", "Valeur numérique non valide."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_WARNING_MSG_INCLUDE_MIN", "La valeur d'entrée doit être un nombre supérieur ou égal à {0} et inférieur à {1}." }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "La valeur d'entrée doit être un nombre supérieur ou égal à {0}." }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_WARNING_MSG_INCLUDE_MAX", "La valeur d'entrée doit être un nombre supérieur à {0} et inférieur ou égal à {1}." }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "La valeur d'entrée doit être un nombre inférieur ou égal à {0}." }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_WARNING_MSG_INCLUDE_NONE", "La valeur d'entrée doit être un nombre supérieur à {0} et inférieur à {1}."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_COLOR_RADIO_BUTTON_BLACK", "Noir"}, //$NON-NLS-1$
				{ "IDS_COLOR_RADIO_BUTTON_WHITE", "Blanc"}, //$NON-NLS-1$
				{ "IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"}, //$NON-NLS-1$
				// ColorWellPanel
				{ "IDS_COLOR_WELL_PANEL_RESET", "Réinitialiser"}, //$NON-NLS-1$
				{ "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
				{ "IDS_COLOR_WELL_PANEL_EDIT", "Edition"}, //$NON-NLS-1$
				{ "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E },
				{ "IDS_UNDO", "Annuler"}, //$NON-NLS-1$
				{ "IDS_REDO", "Rétablir"}, //$NON-NLS-1$
				{ "IDS_CUT", "Couper"}, //$NON-NLS-1$
				{ "IDS_COPY", "Copier"}, //$NON-NLS-1$
				{ "IDS_PASTE", "Coller"}, //$NON-NLS-1$
				{ "IDS_DELETE", "Suppr"}, //$NON-NLS-1$
				{ "IDS_SELECTALL", "Sélectionner tout"}, //$NON-NLS-1$
				{ "IDS_COLOR_OTHER", "Autre\u2026"}, //$NON-NLS-1$
				{ "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O }, 
				{ "IDS_COLOR_CHOOSER_COLOR", "Choisir une couleur"}, //$NON-NLS-1$
				// JCalendar
				{ "IDS_CALENDAR_SELECT_DATE", "Sélectionner la date"},
				{ "IDS_CALENDAR_JANUARY",  "Janvier"},
				{ "IDS_CALENDAR_FEBRUARY", "Février"},
				{ "IDS_CALENDAR_MARCH", "Mars"},
				{ "IDS_CALENDAR_APRIL", "Avril"},
				{ "IDS_CALENDAR_MAY", "Mai"},
				{ "IDS_CALENDAR_JUNE", "Juin"},
				{ "IDS_CALENDAR_JULY", "Juillet"},
				{ "IDS_CALENDAR_AUGUST", "Août"},
				{ "IDS_CALENDAR_SEPTEMBER", "Septembre"},
				{ "IDS_CALENDAR_OCTOBER", "Octobre"},
				{ "IDS_CALENDAR_NOVEMBER", "Novembre"},
				{ "IDS_CALENDAR_DECEMBER", "Décembre"},
				{ "IDS_CALENDAR_SUNDAY", "Dim" },
				{ "IDS_CALENDAR_MONDAY", "Lun" },
				{ "IDS_CALENDAR_TUESDAY", "Mar" },
				{ "IDS_CALENDAR_WEDNESDAY", "Mer" },
				{ "IDS_CALENDAR_THURSDAY", "Jeu" },
				{ "IDS_CALENDAR_FRIDAY", "Ven" },
				{ "IDS_CALENDAR_SATURDAY", "Sam" },
				{ "IDS_DIMENSIONS_VARTYPE_NONE", "Aucun" },
				{ "IDS_DIMENSIONS_VARTYPE_LONG", "Long" },
				{ "IDS_DIMENSIONS_VARTYPE_TEXT", "Texte" },
				{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Catégoriel" },
				{ "IDS_DIMENSIONS_VARTYPE_OBJECT", "Objet" },
				{ "IDS_DIMENSIONS_VARTYPE_DATE", "Date" },
				{ "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double" },
				{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booléen" },
				{ "IDS_DIMENSIONS_VARTYPE_LEVEL", "Niveau" },
				{ "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" }, //$NON-NLS-1$
				{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" }, //$NON-NLS-1$
				{ "ERR_STRING_OVERFLOW_MSG", "Valeur de texte trop longue pour les paramètres régionaux serveur en cours"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_STRING_UNMAPPABLE_MSG", "Valeur de texte impossible à mapper dans les paramètres régionaux serveur en cours"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DEF_EXTENSION_NAME",		"boîte de dialogue"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DEF_BROWSE_TITLE", "Parcourir..."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DEF_OPEN_TITLE", "Ouvrir"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DEF_SAVE_TITLE", "Enregistrer"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DEF_ID_PREFIX", "élément_"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_DEF_WARNING_TITLE", "Entrez une valeur"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Enregistrer la transformation dans les attributs" }, //$NON-NLS-1$
				{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },
				{ "ERR_INVALID_STYLESHEET", "La feuille de style %s n'est pas un nom de feuille de style valide."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "ERR_INVALID_TEMPLATE", "Le modèle de visualisation %s n'est pas un nom de modèle de visualisation valide"}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "CellDateTimeQuarter", "Q" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "CellDateTimeWeek", "SE" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "CellFormatPercent", "%" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "CellFormatCurrencyDolor", "$" }, //$NON-NLS-1$ //$NON-NLS-2$
				// Strings used by Filter:
				{ "Filter_OK_Action", "OK" }, //$NON-NLS-1$
				{ "Filter_Paste_Action", "Coller" }, //$NON-NLS-1$
				{ "Filter_Cancel_Action", "Annuler" }, //$NON-NLS-1$
				{ "Filter_Help_Action", "Aide" }, //$NON-NLS-1$
				{ "Insert_Filter_Var", "filter_$" }, //$NON-NLS-1$
				{ "Invalid_Name_Error", "Le nom de la variable contient des caractères non valides." }, //$NON-NLS-1$
				{ "Duplicate_Name_Error", "La variable existe déjà dans le jeu de données.\nVoulez-vous l'écraser avec la nouvelle variable ?"}, //$NON-NLS-1$
				{ "No_Variable_Name_Error", "Veuillez donner un nom à la nouvelle variable" }, //$NON-NLS-1$
				{ "IDS_V17_WARNING_TEXT", "Cette boîte de dialogue ayant été créé à l'aide d'une version antérieure de PASW Statistics\\n, il se peut que certaines fonctionnalités ne fonctionnent pas comme prévu."}, //$NON-NLS-1$ //$NON-NLS-2$
				{ "IDS_CANT_WRITE_FILE", "Impossible d'écrire dans le fichier\u00a0: %s."}, //$NON-NLS-1$
				{ "IDS_CANT_WRITE_DOM", "Impossible d'écrire le fichier XML dans le fichier\u00a0: %s."}, //$NON-NLS-1$
				{ "IDS_CANT_WRITE_LANG_FILE", "Impossible d'écrire le fichier de langue\u00a0: %s."} //$NON-NLS-1$
				};
		}
		// Returns the cached array itself rather than a copy, so any caller that writes into it
		// changes the table seen by every instance of this bundle. The base class reads it once
		// when building its own lookup map.
		return contents;
	}
}
