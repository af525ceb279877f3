/*
 * Supplies French user-interface resources through the standard ResourceBundle lookup: display
 * texts, error messages with placeholders, image file names, menu mnemonics as key codes, and
 * keyboard shortcuts as KeyStroke objects. getContents builds one shared key/value table the first
 * time it is asked and returns that same table afterwards. The shortcut entries take their
 * modifier from the platform toolkit, or from the Ctrl mask when no toolkit can be queried. Two
 * static helpers return the classpath folder that holds the images and this bundle's own fully
 * qualified name.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Because its name ends in _fr, ResourceBundle.getBundle loads this class for a French locale when
 * asked for the base name com.qualara.uitools.res.UIToolResBundle. Any key missing here is then
 * looked up in the parent bundle that getBundle chains to it. Key prefixes sort the values: IDS_
 * and ERR_ keys mostly hold Strings, IDK_ keys hold Integer key codes for mnemonics, and keys
 * ending in _SHORTCUT hold KeyStroke objects. Callers must read those last two through getObject
 * and a cast, because getString would throw ClassCastException on them.
 */
public class UIToolResBundle_fr extends ListResourceBundle {
	/**
	 * Table shared by every instance of this class, since it is static. It stays null until the
	 * first getContents call fills it. Because it is package-private, code in this package can
	 * read it directly or reset it to null. A reset makes the next getContents call build a fresh
	 * table and query the toolkit again.
	 */
	static Object[][] contents = null;
	
	/** Folder in the classpath where images are stored. */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
	
	/**
	 * Returns a classpath path with forward slashes, no leading slash and a trailing slash, so an
	 * image value from the table can be appended directly. For example, with the value of
	 * LOCK_IMAGE it becomes com/qualara/uitools/res/images/lock.gif. That form is the one
	 * ClassLoader.getResource takes; Class.getResource would instead resolve a path without a
	 * leading slash relative to this class's package. The path is a literal, so moving the images
	 * means editing the constant.
	 */
	public static String getImageFolder() {
		
		return IMAGES_DIR;
	}
	
	/**
	 * Returns this class's fully qualified name, locale suffix included, as a literal string, so a
	 * rename or package move has to update it by hand. Used as a base name for
	 * ResourceBundle.getBundle, it names this class itself. getBundle can therefore fall back to
	 * this class for any locale, though it first tries names with locale suffixes appended to it.
	 */
	public static String getDefaultResourceBundleName() {
		
		return "com.qualara.uitools.res.UIToolResBundle_fr";
	}
	
	/**
	 * Overrides the protected ListResourceBundle hook and widens it to public, so other code can
	 * also read the raw table. ListResourceBundle calls it on an instance's first key lookup or
	 * key listing and copies each row into a hash map keyed by the row's first element. Every row
	 * must therefore be a two-element {String key, value} pair, and a null key or null value makes
	 * that copy throw NullPointerException. When a key appears in more than one row, the map keeps
	 * the value from the later row.
	 */
	@Override
	public Object[][] getContents() {

		// Builds the table only on the first call. Later calls skip the toolkit query and the
		// array construction and go straight to the return, so the shortcut modifiers stay as they
		// were computed that first time.
		if(contents == null) {
			// Modifier mask combined with the shortcut keys in the table. It is used only for the
			// KeyStroke values built below, not for the Integer mnemonics.
			int modifier;
			// The try covers only the toolkit query; the table is built after it, so an exception
			// raised while creating a KeyStroke is not caught here.
			try {
				// Asks the toolkit for the platform's menu-shortcut mask, which is the Ctrl mask
				// on Windows and Linux and the Command (meta) mask on macOS. In a headless
				// environment this call throws HeadlessException, and loading the default toolkit
				// can itself fail with an error. Catching Throwable covers both cases, so neither
				// stops the table from being built.
				modifier = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			} catch(Throwable err) {
				// No usable toolkit: fall back to the Ctrl key
				modifier = InputEvent.CTRL_MASK;
			}

			// Each row pairs a key with a String, an Integer taken from a KeyEvent VK_ constant,
			// or a KeyStroke. For example, on Windows IDS_CANVASMENU_COPY_SHORTCUT becomes VK_C
			// with the Ctrl mask, shown as Ctrl+C, and on macOS the same row gives Command+C.
			// IDS_CANVASMENU_DELETE_SHORTCUT passes 0 as its modifier, so it is the bare Delete
			// key on every platform. A %s in a text is a String.format placeholder, while {0} and
			// {1} are MessageFormat placeholders. Accented letters are written as Unicode escapes,
			// which the compiler turns into characters, so the source stays ASCII.
			contents = new Object[][] {
						{
							"IDS_BUTTON_SAMPLE_CHAR",	"A"
						},
						{
							"IDS_DOWN_ARROW_IMAGE",	"smallDown.gif" 
						},
						{
							"LOCK_IMAGE",	"lock.gif"
						},
						{
							"ERR_BROWSER_LAUNCH_MSG", 
							"Erreur lors de la tentative de lancement du navigateur Web."
						},
						{
							"ERR_HELP_LAUNCH_MSG", 
							"Erreur lors du d\u00E9marrage du syst\u00E8me d'aide."
						},
						{
							"ERR_CHM_LAUNCH_MSG",
							"Erreur lors de la tentative de lancement de l'aide CHM sous Windows."
						},
						{
							"IDS_ERROR_HELP_TITLE", 
							"Syst\u00E8me d'aide"
						},
						{
							"ERR_HELP_NO_FILE_MSG", 
							"Fichier d'aide introuvable :\n%s"
						},
						{
							"ERR_HELP_NO_HELP_ID_MSG", 
							"L'ID d'aide n'est pas d\u00E9fini pour cette bo\u00EEte de dialogue."
						},
						{
							"IDS_HELP_PROGRESS_LABEL",	"Chargement du syst\u00E8me d'aide. Veuillez patienter..."
						},
						{
							"IDS_CONTINUE",
							"Poursuivre"
						},
						{
							"IDS_OK",
							"OK"
						},
						{
							"IDS_CANCEL",
							"Annuler"
						},
						{
							"IDK_CANCEL_KEY",
							Integer.valueOf( 35 )
						},
						{
							"IDS_HELP",
							"Aide"
						},
						{
							"IDK_HELP_KEY",
							Integer.valueOf( 35 )
						},
						{
							"IDS_CANT_UNDO",
							"Impossible d'annuler"
						},
						{
							"IDS_CANT_REDO",
							"Impossible de r\u00E9tablir"
						},
						{
							"IDS_85",
							"Effectif des colonnes de strate (%) (base : R\u00E9ponses)"
						},
						{
							"IDS_1",
							"Effectif non pond\u00E9r\u00E9"
						},
						{
							"IDS_0",
							"Effectif"
						},
						{
							"IDS_2",
							"N % ligne"
						},
						{
							"IDS_3",
							"N % colonne"
						},
						{
							"IDS_4",
							"N % tableau"
						},
						{
							"IDS_5",
							"N % sous-tableau"
						},
						{
							"IDS_6",
							"N % strate"
						},
						{
							"IDS_32",
							"Maximum"
						},
						{
							"IDS_33",
							"Moyenne"
						},
						{
							"IDS_34",
							"M\u00E9diane"
						},
						{
							"IDS_35",
							"Minimum"
						},
						{
							"IDS_36",
							"Manquant"
						},
						{
							"IDS_43",
							"Plage"
						},
						{
							"IDS_45",
							"Ecart-type"
						},
						{
							"IDS_37",
							"Mode"
						},
						{
							"IDS_5",
							"N % sous-tableau"
						},
						{
							"IDS_6",
							"N % strate"
						},
						{
							"IDS_38",
							"5\u00E8me centile"
						},
						{
							"IDS_39",
							"25\u00E8me centile"
						},
						{
							"IDS_40",
							"75\u00E8me centile"
						},
						{
							"IDS_41",
							"95\u00E8me centile"
						},
						{
							"IDS_42",
							"99\u00E8me centile"
						},
						{
							"IDS_44",
							"Erreur standard de la moyenne"
						},
						{
							"IDS_46",
							"Somme"
						},
						{
							"IDS_48",
							"N valide"
						},
						{
							"IDS_49",
							"Variance"
						},
						{
							"IDS_50",
							"Somme % ligne"
						},
						{
							"IDS_51",
							"Somme % colonne"
						},
						{
							"IDS_52",
							"Somme % tableau"
						},
						{
							"IDS_7",
							"N % ligne de strate"
						},
						{
							"IDS_8",
							"N % colonne de strate"
						},
						{
							"IDS_9",
							"N % valide par ligne"
						},
						{
							"IDS_10",
							"N % valide par colonne"
						},
						{
							"IDS_11",
							"N % valide par tableau"
						},
						{
							"IDS_53",
							"Somme % sous-tableau"
						},
						{
							"IDS_54",
							"Somme % strate"
						},
						{
							"IDS_9",
							"N % valide par ligne"
						},
						{
							"IDS_10",
							"N % valide par colonne"
						},
						{
							"IDS_11",
							"N % valide par tableau"
						},
						{
							"IDS_12",
							"N % valide par sous-tableau"
						},
						{
							"IDS_13",
							"N % valide par strate"
						},
						{
							"IDS_64",
							"R\u00E9ponses"
						},
						{
							"IDS_65",
							"% r\u00E9ponses ligne"
						},
						{
							"IDS_66",
							"% r\u00E9ponses colonne"
						},
						{
							"IDS_67",
							"% r\u00E9ponses par tableau"
						},
						{
							"IDS_68",
							"% r\u00E9ponses par sous-tableau"
						},
						{
							"IDS_69",
							"% r\u00E9ponses par strate"
						},
						{
							"IDS_7",
							"N % ligne de strate"
						},
						{
							"IDS_8",
							"N % colonne de strate"
						},
						{
							"IDS_14",
							"N % valide par ligne de strate"
						},
						{
							"IDS_15",
							"N % valide par colonne de strate"
						},
						{
							"IDS_16",
							"N % total par ligne"
						},
						{
							"IDS_17",
							"N % total par colonne"
						},
						{
							"IDS_18",
							"N % total par tableau"
						},
						{
							"IDS_19",
							"N % total par sous-tableau"
						},
						{
							"IDS_20",
							"N % total par strate"
						},
						{
							"IDS_21",
							"N % total par ligne de strate"
						},
						{
							"IDS_22",
							"N % total par colonne de strate"
						},
						{
							"IDS_47",
							"N total"
						},
						{
							"IDS_55",
							"Somme % ligne de strate"
						},
						{
							"IDS_56",
							"Somme % colonne de strate"
						},
						{
							"IDS_70",
							"% r\u00E9ponses ligne de strate"
						},
						{
							"IDS_71",
							"% r\u00E9ponses colonne de strate"
						},
						{
							"IDS_72",
							"% r\u00E9ponses ligne (base : Effectif)"
						},
						{
							"IDS_73",
							"% r\u00E9ponses colonne (base : Effectif)"
						},
						{
							"IDS_74",
							"% r\u00E9ponses tableau (Base : Effectif)"
						},
						{
							"IDS_75",
							"% r\u00E9ponses sous-tableau (base : Effectif)"
						},
						{
							"IDS_76",
							"% r\u00E9ponses strate (base : Effectif)"
						},
						{
							"IDS_77",
							"% r\u00E9ponses ligne de strate (base : Effectif)"
						},
						{
							"IDS_78",
							"% r\u00E9ponses colonne de strate (base : Effectif)"
						},
						{
							"IDS_79",
							"Effectif % de ligne (base : R\u00E9ponses)"
						},
						{
							"IDS_80",
							"Effectif % de colonne (base : R\u00E9ponses)"
						},
						{
							"IDS_81",
							"Effectif % de tableau (base : R\u00E9ponses)"
						},
						{
							"IDS_82",
							"Effectif % de sous-tableau (base : R\u00E9ponses)"
						},
						{
							"IDS_83",
							"Effectif % de strate (base : R\u00E9ponses)"
						},
						{
							"IDS_84",
							"Effectif % ligne de strate (base : R\u00E9ponses)"
						},
						{
							"IDS_NEG_VALUE",
							" (valeur n\u00E9g.)"
						},
						{
							"IDS_AUTO_FORMAT",
							"Auto"
						},
						{
							"IDS_RESET",
							"R\u00E9initialiser"
						},
						{
							"IDK_RESET_KEY",
							Integer.valueOf(KeyEvent.VK_R)
						},
						{
							"IDS_DEF_CAT_NAME",
							"Modalit\u00E9"
						},
						{
							"IDS_SUBTOTAL",
							"Sous-total"
						},
						{
							"IDS_TOTAL",
							"Total"
						},
						{
							"IDS_MISSING_VALUE",
							"Valeur manquante"
		
						},
						{
							"IDS_MISSING_VALUES",
							"Valeurs manquantes"
		
						},
						{
							"IDS_CANVASMENU_SWAP_ROWCOL_VARS",
							"Permuter les variables de ligne et de colonne"
						},
						{
							"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",
							Integer.valueOf(KeyEvent.VK_W)
						},
						{
							"IDS_CANVASMENU_SELECT_ROW_VARS",
							"S\u00E9lectionner toutes les variables de ligne"
						},
						{
							"IDK_CANVASMENU_SELECT_ROW_VARS_KEY",
							Integer.valueOf(KeyEvent.VK_R)
						},
						{
							"IDS_CANVASMENU_SELECT_COL_VARS",
							"S\u00E9lectionner toutes les variables de colonne"
						},
						{
							"IDK_CANVASMENU_SELECT_COL_VARS_KEY",
							Integer.valueOf(KeyEvent.VK_M)
						},
						{
							"IDS_CANVASMENU_SELECT_LAYER_VARS",
							"S\u00E9lectionner toutes les variables de strate"
						},
						{
							"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",
							Integer.valueOf(KeyEvent.VK_L)
						},
						{
							"IDS_CANVASMENU_UNDO_ADDVARS",
							"Ajouter des variables"
						},
						{
							"IDS_CANVASMENU_UNDO_MOVEVARS",
							"Plus de variables"
						},
						{
							"IDS_CANVASMENU_UNDO_REMOVEVARS",
							"Supprimer des variables"
						},
						{
							"IDS_CANVASMENU_UNDO_STATS",
							"Modifier les r\u00E9capitulatifs"
						},
						{
							"IDS_CANVASMENU_UNDO_SUMSRC",
							"Modifier la source des r\u00E9capitulatifs"
						},
						{
							"IDS_CANVASMENU_UNDO_VIS",
							"Modifier la visibilit\u00E9 des r\u00E9capitulatifs"
						},
						{
							"IDS_CANVASMENU_UNDO_POS",
							"Modifier la position des r\u00E9capitulatifs"
						},
						{
							"IDS_CANVASMENU_UNDO_CATPOS",
							"Modifier la position des modalit\u00E9s"
						},
						{
							"IDS_CANVASMENU_UNDO_CAT",
							"Modifier les modalit\u00E9s"
						},
						{
							"IDS_CANVASMENU_UNDO_SWAP",
							"Variables de lignes et de colonnes de pagination"
						},
						{
							"IDS_CANVASMENU_CUT",
							"Couper"
						},
						{
							"IDK_CANVASMENU_CUT_KEY",
							Integer.valueOf(KeyEvent.VK_P)
						},
						{
							"IDS_CANVASMENU_CUT_SHORTCUT",
							KeyStroke.getKeyStroke( KeyEvent.VK_X, modifier )
						},
						{
							"IDS_CANVASMENU_COPY",
							"Copier"
						},
						{
							"IDK_CANVASMENU_COPY_KEY",
							Integer.valueOf(KeyEvent.VK_C)
						},
						{
							"IDS_CANVASMENU_COPY_SHORTCUT",
							KeyStroke.getKeyStroke( KeyEvent.VK_C, modifier )
						},
						{
							"IDS_CANVASMENU_PASTE",
							"Coller"
						},
						{
							"IDK_CANVASMENU_PASTE_KEY",
							Integer.valueOf(KeyEvent.VK_L)
						},
						{
							"IDS_CANVASMENU_PASTE_SHORTCUT",
							KeyStroke.getKeyStroke( KeyEvent.VK_V, modifier )
						},
						{
							"IDS_CANVASMENU_PASTE_ABOVE",
							"Au-dessus"
						},
						{
							"IDK_CANVASMENU_PASTE_ABOVE_KEY",
							Integer.valueOf(KeyEvent.VK_A)
						},
						{
							"IDS_CANVASMENU_PASTE_BELOW",
							"Au-dessous"
						},
						{
							"IDK_CANVASMENU_PASTE_BELOW_KEY",
							Integer.valueOf(KeyEvent.VK_B)
						},
						{
							"IDS_CANVASMENU_PASTE_LEFT",
							"Gauche"
						},
						{
							"IDK_CANVASMENU_PASTE_LEFT_KEY",
							Integer.valueOf(KeyEvent.VK_L)
						},
						{
							"IDS_CANVASMENU_PASTE_RIGHT",
							"Droite"
						},
						{
							"IDK_CANVASMENU_PASTE_RIGHT_KEY",
							Integer.valueOf(KeyEvent.VK_R)
						},
						{
							"IDS_CANVASMENU_PASTE_REPLACE",
							"Remplacer"
						},
						{
							"IDK_CANVASMENU_PASTE_REPLACE_KEY",
							Integer.valueOf(KeyEvent.VK_P)
						},
						{
							"IDS_CANVASMENU_DELETE",
							"Suppr"
						},
						{
							"IDK_CANVASMENU_DELETE_KEY",
							Integer.valueOf(KeyEvent.VK_D)
						},
						{
							"IDS_CANVASMENU_DELETE_SHORTCUT",
							KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 )
						},
						{
							"IDS_CANVASMENU_SHOW_NAME",
							"Afficher le nom de la variable"
						},
						{
							"IDK_CANVASMENU_SHOW_NAME_KEY",
							Integer.valueOf(KeyEvent.VK_N)
						},
						{
							"IDS_CANVASMENU_SHOW_LABEL",
							"Afficher l'\u00E9tiquette de la variable"
						},
						{
							"IDK_CANVASMENU_SHOW_LABEL_KEY",
							Integer.valueOf(KeyEvent.VK_B)
						},
						{
							"IDK_UNDO_KEY",
							Integer.valueOf(KeyEvent.VK_A)
						},
						{
							"IDK_REDO_KEY",
							Integer.valueOf(KeyEvent.VK_R)
						},
						{
							"IDS_UNDO_SHORTCUT",
							KeyStroke.getKeyStroke( KeyEvent.VK_Z, modifier )
						},
						{
							"IDS_REDO_SHORTCUT",
							KeyStroke.getKeyStroke( KeyEvent.VK_Y, modifier )
						},
						{
							"IDS_WARNING_TITLE",
							"Saisie non valide"
						},
						{
							"ERR_WARNING_MESSAGE",
							"La valeur saisie doit \u00EAtre comprise entre {0} et {1}."
						},
						{
							"ERR_WARNING_INVALID_NUMBER",
							"Valeur num\u00E9rique non valide."
						},
						{
							"ERR_WARNING_MSG_INCLUDE_MIN",
							"La valeur saisie doit \u00EAtre un nombre sup\u00E9rieur ou \u00E9gal \u00E0 {0} et inf\u00E9rieur \u00E0 {1}."
						},
						{
							"ERR_WARNING_MSG_INCLUDE_MAX",
							"La valeur saisie doit \u00EAtre un nombre sup\u00E9rieur \u00E0 {0} et inf\u00E9rieur ou \u00E9gal \u00E0 {1}."
						},
						{
							"ERR_WARNING_MSG_INCLUDE_NONE",
							"La valeur saisie doit \u00EAtre un nombre sup\u00E9rieur \u00E0 {0} et inf\u00E9rieur \u00E0 {1}."
						},
						{
							"IDS_COLOR_RADIO_BUTTON_BLACK",
							"Noir"
						},
						{
							"IDS_COLOR_RADIO_BUTTON_WHITE",
							"Blanc"
						},
						{
							"IDS_COLOR_RADIO_BUTTON_NONE",
							"Transparent"
						},
						{
							"IDS_COLOR_WELL_PANEL_RESET",
							"R\u00E9initialiser"
						},
						{
							"IDK_COLOR_WELL_PANEL_RESET_KEY",
							Integer.valueOf(KeyEvent.VK_R)
						},
						{
							"IDS_COLOR_WELL_PANEL_EDIT",
							"Edition"
						},
						{
							"IDK_COLOR_WELL_PANEL_EDIT_KEY",
							Integer.valueOf(KeyEvent.VK_E)
						},
						{
							"IDS_UNDO",
							"Annuler"
						},
						{
							"IDS_REDO",
							"R\u00E9tablir"
						},
						{
							"IDS_CUT",
							"Couper"
						},
						{
							"IDS_COPY",
							"Copier"
						},
						{
							"IDS_PASTE",
							"Coller"
						},
						{
							"IDS_DELETE",
							"Suppr"
						},
						{
							"IDS_SELECTALL",
							"S\u00E9lectionner tout"
						},
						{
							"IDS_COLOR_OTHER",
							"Autre\u2026"
						},
						{
							"IDK_COLOR_OTHER_KEY",
							Integer.valueOf(KeyEvent.VK_A)
						},
						{
							"IDS_COLOR_CHOOSER_COLOR",
							"Choisir une couleur"
						},
						{
							"IDS_CALENDAR_SELECT_DATE",
							"S\u00E9lectionner la date"
						},
						{
							"IDS_CALENDAR_JANUARY",
							"Janvier"
						},
						{
							"IDS_CALENDAR_FEBRUARY",
							"F\u00E9vrier"
						},
						{
							"IDS_CALENDAR_MARCH",
							"Mars"
						},
						{
							"IDS_CALENDAR_APRIL",
							"Avril"
						},
						{
							"IDS_CALENDAR_MAY",
							"Mai"
						},
						{
							"IDS_CALENDAR_JUNE",
							"Juin"
						},
						{
							"IDS_CALENDAR_JULY",
							"Juillet"
						},
						{
							"IDS_CALENDAR_AUGUST",
							"Ao\u00FBt"
						},
						{
							"IDS_CALENDAR_SEPTEMBER",
							"Septembre"
						},
						{
							"IDS_CALENDAR_OCTOBER",
							"Octobre"
						},
						{
							"IDS_CALENDAR_NOVEMBER",
							"Novembre"
						},
						{
							"IDS_CALENDAR_DECEMBER",
							"D\u00E9cembre"
						},
						{
							"IDS_CALENDAR_SUNDAY",
							"Dim"
						},
						{
							"IDS_CALENDAR_MONDAY",
							"Lun"
						},
						{
							"IDS_CALENDAR_TUESDAY",
							"Mar"
						},
						{
							"IDS_CALENDAR_WEDNESDAY",
							"Mer"
						},
						{
							"IDS_CALENDAR_THURSDAY",
							"Jeu"
						},
						{
							"IDS_CALENDAR_FRIDAY",
							"Ven"
						},
						{
							"IDS_CALENDAR_SATURDAY",
							"Sam"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_NONE",
							"Aucun"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_LONG",
							"Long"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_TEXT",
							"Texte"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_CATEGORICAL",
							"Nominales"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_OBJECT",
							"Objet"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_DATE",
							"Date"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_DOUBLE",
							"Double"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_BOOLEAN",
							"Bool\u00E9en"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_LEVEL",
							"Niveau"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_NONE_ICON",
							"DimensionsDataTypeInformation.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_LONG_ICON",
							"DimensionsDataTypeNumeric.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_TEXT_ICON",
							"DimensionsDataTypeText.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",
							"DimensionsDataTypeSingleCategorical.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",
							"DimensionsDataTypeMultiCategorical.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",
							"DimensionsDataTypeObject.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_DATE_ICON",
							"DimensionsDataTypeDate.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",
							"DimensionsDataTypeNumeric.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",
							"DimensionsDataTypeBoolean.png"
						},
						{
							"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",
							""
						},
						{
							"ERR_STRING_OVERFLOW_MSG",
							"Valeur de texte trop longue pour les param\u00E8tres r\u00E9gionaux serveur en cours"
						},
						{
							"ERR_STRING_UNMAPPABLE_MSG",
							"Valeur de texte impossible \u00E0 mapper dans les param\u00E8tres r\u00E9gionaux serveur en cours"
						},
						{
							"IDS_DEF_EXTENSION_NAME",
							"bo\u00EEte de dialogue"
						},
						{
							"IDS_DEF_ID_PREFIX",
							"item_"
						},
						{
							"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL",
							"Enregistrer la transformation dans les attributs"
						},
						{
							"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",
							Integer.valueOf(KeyEvent.VK_R)
						},
						{
							"ERR_INVALID_STYLESHEET",
							"Feuille de style %s n'est pas un nom de feuille de style valide."
						},
						{
							"ERR_INVALID_TEMPLATE",
							"Le mod\u00E8le de visualisation %s n'est pas un nom de mod\u00E8le de visualisation valide"
						},
						{
							"CellDateTimeQuarter",
							"Q"
						},
						{
							"CellDateTimeWeek",
							"SE"
						},
						{
							"CellFormatPercent",
							"%"
						},
						{
							"CellFormatCurrencyDolor",
							"$"
						},
						{
							"Filter_OK_Action",
							"OK"
						},
						{
							"Filter_Paste_Action",
							"Coller"
						},
						{
							"Filter_Cancel_Action",
							"Annuler"
						},
						{
							"Filter_Help_Action",
							"Aide"
						},
						{
							"Insert_Filter_Var",
							"filter_$"
						},
						{
							"Invalid_Name_Error",
							"Le nom de la variable contient des caract\u00E8res non valides."
						},
						{
							"Duplicate_Name_Error",	
							"La variable existe d\u00E9j\u00E0 dans l'ensemble de donn\u00E9es.\nVoulez-vous l'\u00E9craser avec la nouvelle variable ?"
						},
						{
							"No_Variable_Name_Error",	
							"Veuillez donner un nom \u00E0 la nouvelle variable"
						},
						{
							"IDS_V17_WARNING_TEXT",	
							"Cette bo\u00EEte de dialogue a \u00E9t\u00E9 cr\u00E9\u00E9e \u00E0 l'aide d'une version ult\u00E9rieure de PASW Statistics\\net certaines fonctionnalit\u00E9s peuvent ne pas fonctionner comme pr\u00E9vu."
						},
						{
							"IDS_CANT_WRITE_FILE",
							"Impossible d\'\u00E9crire dans le fichier\u00A0: %s."
						},
						{
							"IDS_CANT_WRITE_DOM",
							"Impossible d\'\u00E9crire le fichier  XML dans le fichier\u00A0: %s."
						}
						,
						{
							"IDS_CANT_WRITE_LANG_FILE",
							"Impossible d\'\u00E9crire le fichier de langue\u00A0: %s."
						}
					};
		}

		// Returns the shared static array itself, not a copy. An instance that has already built
		// its lookup map keeps the values it copied. Changing an element afterwards therefore
		// affects only instances that have not yet done their first lookup, and callers of the
		// public getContents.
		return contents;
	}

}
