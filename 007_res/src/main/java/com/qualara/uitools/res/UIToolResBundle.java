/*
 * Supplies the default table of user-interface resources as a ListResourceBundle keyed by string
 * IDs: labels, mnemonic key codes, keyboard shortcuts, image file names and message templates. The
 * table is built lazily on the first getContents call and kept in a static field, so every
 * instance of the bundle hands out the same array. Shortcut KeyStrokes use the platform's
 * menu-shortcut modifier, and fall back to the Control mask when the AWT toolkit cannot be
 * queried. Two static helpers give the class-path folder for image resources and the base name
 * under which ResourceBundle.getBundle finds this class.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values come in three kinds, and each is read differently. Plain Strings are read with getString,
 * and IDK_ keys hold Integer key codes boxed from KeyEvent.VK_ constants. Keys ending in _SHORTCUT
 * hold KeyStroke objects, so these and the IDK_ keys must be read with getObject and a cast;
 * getString on either kind throws ClassCastException. Some strings are templates: those containing
 * %s are written for String.format, and those containing {0} and {1} for MessageFormat.
 */
public class UIToolResBundle extends ListResourceBundle {

    /**
     * Static cache of the key/value table, shared by every instance of the class; it stays null
     * until the first getContents call fills it, and from then on that same array is returned.
     */
    static Object[][] contents = null;
	/**
	 * Class-path style path with forward slashes and a trailing slash, so appending a bare file
	 * name such as lock.gif yields com/qualara/uitools/res/images/lock.gif with no extra separator
	 * needed.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
	/**
	 * Returns the folder constant unchanged; the image entries in the table, such as LOCK_IMAGE or
	 * the _ICON keys, hold bare file names with no folder part of their own.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
	/**
	 * Returns the fully qualified name of this class, which is the base name
	 * ResourceBundle.getBundle needs to locate it as a class-based bundle; a locale-specific
	 * variant would be looked up under that base name plus a suffix such as _fr.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.uitools.res.UIToolResBundle";
	}

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
    	// Builds the table only while the cached field is null; every later call skips straight to
    	// the return. ListResourceBundle itself calls getContents when it first loads its lookup
    	// map, so this branch normally runs during the first bundle lookup.
    	if (contents == null) {
    		// Modifier mask for the Ctrl-style shortcuts in the table (cut, copy, paste, undo and
    		// redo); the delete shortcut is built with modifier 0 and does not use it.
    		int ctrlMask;
    		// Catching Throwable rather than a narrower type also covers a HeadlessException when
    		// no display is available, and errors raised while the default toolkit is being
    		// created, so building the table cannot fail at this step.
    		try {
    			// Asks the AWT toolkit for the platform's menu-shortcut modifier, for example the
    			// Control mask on Windows and the Command (meta) mask on macOS, so one table
    			// yields native-looking shortcuts on each platform.
    			ctrlMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
    		} catch (Throwable t) {
        		// Fallback keeps the table buildable without a usable toolkit. Event.CTRL_MASK has
        		// the same value as InputEvent.CTRL_MASK, so every shortcut becomes Control-based:
        		// cut becomes Ctrl+X and undo becomes Ctrl+Z.
        		ctrlMask = Event.CTRL_MASK;    			
    		}
    		// Each row is a two-element {key, value} pair, as ListResourceBundle requires, with a
    		// String key and an Object value. The (int) casts leave the VK_ values unchanged and
    		// they are autoboxed, so IDK_RESET_KEY holds an Integer equal to KeyEvent.VK_R.
    		// KeyStroke.getKeyStroke(KeyEvent.VK_X, ctrlMask) creates a key-pressed stroke, so the
    		// cut shortcut fires when the key goes down, not on release.
    		contents =
	    	new Object[][]
	    	{
	           	// general UI strings
	        	{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
	        	{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
	        	{ "LOCK_IMAGE", "lock.gif" },

	        	// Help strings
	        	{ "ERR_BROWSER_LAUNCH_MSG", "Error attempting to launch web browser." },
	        	{ "ERR_HELP_LAUNCH_MSG", "Error starting help system." },
	        	{ "ERR_CHM_LAUNCH_MSG", "Error attempting to launch CHM help on Windows." },
	        	{ "IDS_ERROR_HELP_TITLE", "Help System" },
	        	{ "ERR_HELP_NO_FILE_MSG", "Help file is not found:\n%s" },
	        	{ "ERR_HELP_NO_HELP_ID_MSG", "Help ID is not defined for this dialog." },
	        	{ "IDS_HELP_PROGRESS_LABEL", "Loading Help System. Please wait..." },
	        	
	           	// Ok/Cancel buttons
	        	{ "IDS_CONTINUE", "Continue" },
	        	{ "IDS_OK", "OK" },
	        	{ "IDS_CANCEL", "Cancel" },
	        	{ "IDK_CANCEL_KEY", (int) KeyEvent.VK_END },
	        	{ "IDS_HELP", "Help" },
	        	{ "IDK_HELP_KEY", (int) KeyEvent.VK_END },
	        	
	        	// Undo/Redo
	        	{ "IDS_CANT_UNDO", "Can't Undo" },
	        	{ "IDS_CANT_REDO", "Can't Redo" },

	        	// stat names and ids for Crosstabs XML
				{"IDS_85","Layer Column Count % (Base: Responses)"},
				
	        	{ "IDS_1", "Unweighted Count" },
	        	{ "IDS_0", "Count" },
	        	{ "IDS_2", "Row N %" },
	        	{ "IDS_3", "Column N %" },
	        	{ "IDS_4", "Table N %" },
	        	{ "IDS_5", "Subtable N %" },
	        	{ "IDS_6", "Layer N %" },
	        	{ "IDS_32", "Maximum" },
	        	{ "IDS_33", "Mean" },
	        	{ "IDS_34", "Median" },
	        	{ "IDS_35", "Minimum" },
	        	{ "IDS_36", "Missing" },
	        	{ "IDS_43", "Range" },
	        	{ "IDS_45", "Std. Deviation" },
	        	{ "IDS_37", "Mode" },
	        	{ "IDS_5", "Subtable N %" },
	        	{ "IDS_6", "Layer N %" },
	        	{ "IDS_38", "Percentile 05" },
	        	{ "IDS_39", "Percentile 25" },
	        	{ "IDS_40", "Percentile 75" },
	        	{ "IDS_41", "Percentile 95" },
	        	{ "IDS_42", "Percentile 99" },
	        	{ "IDS_44", "Std Error of Mean" },
	        	{ "IDS_46", "Sum" },
	        	{ "IDS_48", "Valid N" },
	        	{ "IDS_49", "Variance" },
	        	{ "IDS_50", "Row Sum %" },
	        	{ "IDS_51", "Column Sum %" },
				{ "IDS_52", "Table Sum %" },
				{ "IDS_7", "Layer Row N %" },
				{ "IDS_8", "Layer Column N %" },

				{ "IDS_9", "Row Valid N %" },
				{ "IDS_10", "Column Valid N %" },
				{ "IDS_11", "Table Valid N %" },
				{"IDS_53","Subtable Sum %"},
				{"IDS_54","Layer Sum %"},

				{ "IDS_9", "Row Valid N %" },
				{ "IDS_10", "Column Valid N %" },
				{ "IDS_11", "Table Valid N %" },
				{"IDS_12", "Subtable Valid N %"},
				{"IDS_13", "Layer Valid N %"},
				{"IDS_64", "Responses"},
				{"IDS_65", "Row Responses %"},
				{"IDS_66", "Column Responses %"},
				{"IDS_67", "Table Responses %"},
				{"IDS_68", "Subtable Responses %"},
				{"IDS_69", "Layer Responses %"},
				
				{ "IDS_7", "Layer Row N %" },
				{ "IDS_8", "Layer Column N %" },
				{ "IDS_14", "Layer Row Valid N %" },
				{ "IDS_15", "Layer Column Valid N %" },
				{ "IDS_16", "Row Total N %" },
				{ "IDS_17", "Column Total N %" },
				{ "IDS_18", "Table Total N %" },
				{ "IDS_19", "Subtable Total N %" },
				{ "IDS_20", "Layer Total N %" },
				{ "IDS_21", "Layer Row Total N %" },
				{ "IDS_22", "Layer Column Total N %" },
				{ "IDS_47", "Total N" },
				{"IDS_55", "Layer Row Sum %"},
				{"IDS_56", "Layer Column Sum %"},
				
				{"IDS_70", "Layer Row Responses %"},
				{"IDS_71", "Layer Column Responses %"},
				{"IDS_72", "Row Responses % (Base: Count)"},
				{"IDS_73", "Column Responses % (Base: Count)"},
				{"IDS_74", "Table Responses % (Base: Count)"},
				{"IDS_75", "Subtable Responses % (Base: Count)"},
				{"IDS_76", "Layer Responses % (Base: Count)"},
				{"IDS_77", "Layer Row Responses % (Base: Count)"},
				{"IDS_78", "Layer Column Responses % (Base: Count)"},
				{"IDS_79", "Row Count % (Base: Responses)"},
				{"IDS_80", "Column Count % (Base: Responses)"},
				{"IDS_81", "Table Count % (Base: Responses)"},
				{"IDS_82", "Subtable Count % (Base: Responses)"},
				{"IDS_83", "Layer Count % (Base: Responses)"},
				{"IDS_84", "Layer Row Count % (Base: Responses)"},
				{ "IDS_NEG_VALUE", " (neg. value)" },

				{ "IDS_AUTO_FORMAT", "Auto" },
	        	
	        	// Sidebar menu strings
				{ "IDS_RESET", "Reset" },
				{ "IDK_RESET_KEY", (int) KeyEvent.VK_R },
	        	{ "IDS_DEF_CAT_NAME", "Category" },
	        	{ "IDS_SUBTOTAL", "Subtotal" },
	        	{ "IDS_TOTAL", "Total" },
	        	{ "IDS_MISSING_VALUE", "Missing Value" },
	        	{ "IDS_MISSING_VALUES", "Missing Values" },
	        	
	        	// Canvas menu strings
				{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Swap Row and Column Variables" },
	        	{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", (int) KeyEvent.VK_W },
	        	{ "IDS_CANVASMENU_SELECT_ROW_VARS", "Select All Row Variables" },
	        	{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", (int) KeyEvent.VK_R },
	        	{ "IDS_CANVASMENU_SELECT_COL_VARS", "Select All Column Variables" },
	        	{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", (int) KeyEvent.VK_M },
				{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "Select All Layer Variables" },
	        	{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", (int) KeyEvent.VK_L },
	        	
	           	// add/remove variable undo strings
	        	{ "IDS_CANVASMENU_UNDO_ADDVARS", "Add Variables" },
	        	{ "IDS_CANVASMENU_UNDO_MOVEVARS", "Move Variables" },
	        	{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "Remove Variables" },
	           	
	        	{ "IDS_CANVASMENU_UNDO_STATS", "Change Summaries" },
	        	{ "IDS_CANVASMENU_UNDO_SUMSRC", "Change Summaries Source" },
	        	{ "IDS_CANVASMENU_UNDO_VIS", "Change Summaries Visibility" },
	        	{ "IDS_CANVASMENU_UNDO_POS", "Change Summaries Position" },
	        	{ "IDS_CANVASMENU_UNDO_CATPOS", "Change Categories Position" },
	        	{ "IDS_CANVASMENU_UNDO_CAT", "Change Categories" },
	        	{ "IDS_CANVASMENU_UNDO_SWAP", "Swap Row and Column Variables" },
	        	
	        	{ "IDS_CANVASMENU_CUT", "Cut" },
	        	{ "IDK_CANVASMENU_CUT_KEY", (int) KeyEvent.VK_T },
	        	{ "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, ctrlMask) },
	        	{ "IDS_CANVASMENU_COPY", "Copy" },
	        	{ "IDK_CANVASMENU_COPY_KEY", (int) KeyEvent.VK_C },
	        	{ "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, ctrlMask) },
	        	{ "IDS_CANVASMENU_PASTE", "Paste" },
	        	{ "IDK_CANVASMENU_PASTE_KEY", (int) KeyEvent.VK_P },
	        	{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, ctrlMask) },
	        	{ "IDS_CANVASMENU_PASTE_ABOVE", "Above" },
	        	{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", (int) KeyEvent.VK_A },
	        	{ "IDS_CANVASMENU_PASTE_BELOW", "Below" },
	        	{ "IDK_CANVASMENU_PASTE_BELOW_KEY", (int) KeyEvent.VK_B },
	        	{ "IDS_CANVASMENU_PASTE_LEFT", "Left" },
	        	{ "IDK_CANVASMENU_PASTE_LEFT_KEY", (int) KeyEvent.VK_L },
	        	{ "IDS_CANVASMENU_PASTE_RIGHT", "Right" },
	        	{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", (int) KeyEvent.VK_R },
	        	{ "IDS_CANVASMENU_PASTE_REPLACE", "Replace" },
	        	{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", (int) KeyEvent.VK_P },
	        	{ "IDS_CANVASMENU_DELETE", "Delete" },
	        	{ "IDK_CANVASMENU_DELETE_KEY", (int) KeyEvent.VK_D },
	        	{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
	        	
	        	{ "IDS_CANVASMENU_SHOW_NAME", "Show Variable Name" },
	        	{ "IDK_CANVASMENU_SHOW_NAME_KEY", (int) KeyEvent.VK_N },
	        	{ "IDS_CANVASMENU_SHOW_LABEL", "Show Variable Label" },
	        	{ "IDK_CANVASMENU_SHOW_LABEL_KEY", (int) KeyEvent.VK_B },

	        	// system menu strings
	        	{ "IDK_UNDO_KEY", (int) KeyEvent.VK_U },
	        	{ "IDK_REDO_KEY", (int) KeyEvent.VK_E },
	        	{ "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, ctrlMask) },
	        	{ "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, ctrlMask) },

	        	// number format constraint strings
	        	{"IDS_WARNING_TITLE", "Invalid Input"},
	        	{"ERR_WARNING_MESSAGE", "The input value must be a number between {0} and {1}."},
	        	{"ERR_WARNING_INVALID_NUMBER", "Invalid numeric value."},
	        	{"ERR_WARNING_MSG_INCLUDE_MIN","The input value must be a number greater than or equal to {0} and less than {1}."},
	        	{"ERR_WARNING_MSG_INCLUDE_MAX","The input value must be a number greater than {0} and less than or equal to {1}."},
	        	{"ERR_WARNING_MSG_INCLUDE_NONE","The input value must be a number greater than {0} and less than {1}."},
	        	
	        	// Color chooser panel strings
	        	{ "IDS_COLOR_RADIO_BUTTON_BLACK", "Black" },
	        	{ "IDS_COLOR_RADIO_BUTTON_WHITE", "White" },
	        	{ "IDS_COLOR_RADIO_BUTTON_NONE", "Transparent" },
	        	
	        	// Color well palette panel strings
	        	{ "IDS_COLOR_WELL_PANEL_RESET", "Reset" },
	        	{ "IDK_COLOR_WELL_PANEL_RESET_KEY", (int) KeyEvent.VK_R },
	        	{ "IDS_COLOR_WELL_PANEL_EDIT", "Edit" },
	        	{ "IDK_COLOR_WELL_PANEL_EDIT_KEY", (int) KeyEvent.VK_E },
	        	
	        	// Undo/Redo menu item strings
	        	{ "IDS_UNDO", "Undo" },
	        	{ "IDS_REDO", "Redo" },
	        	
	        	// cut, copy, paste items
	        	{ "IDS_CUT", "Cut" },
	        	{ "IDS_COPY", "Copy" },
	        	{ "IDS_PASTE", "Paste" },
	        	
	        	// delete item
	        	{ "IDS_DELETE", "Delete" },
	        	
	        	// selectall item
	        	{ "IDS_SELECTALL", "Select All" },
	        	
	        	// color chooser strings
	        	{ "IDS_COLOR_OTHER", "Other..." },
	        	{ "IDK_COLOR_OTHER_KEY", (int) KeyEvent.VK_O },
	        	{ "IDS_COLOR_CHOOSER_COLOR", "Choose a Color" },

	        	/* US English Date Chooser strings */
	        	{ "IDS_CALENDAR_SELECT_DATE", "Select Date" },
	        	{ "IDS_CALENDAR_JANUARY", "January" },
	        	{ "IDS_CALENDAR_FEBRUARY", "February" },
	        	{ "IDS_CALENDAR_MARCH", "March" },
	        	{ "IDS_CALENDAR_APRIL", "April" },
	        	{ "IDS_CALENDAR_MAY", "May" },
	        	{ "IDS_CALENDAR_JUNE", "June" },
	        	{ "IDS_CALENDAR_JULY", "July" },
	        	{ "IDS_CALENDAR_AUGUST", "August" },
	        	{ "IDS_CALENDAR_SEPTEMBER", "September" },
	        	{ "IDS_CALENDAR_OCTOBER", "October" },
	        	{ "IDS_CALENDAR_NOVEMBER", "November" },
	        	{ "IDS_CALENDAR_DECEMBER", "December" },
	        	{ "IDS_CALENDAR_SUNDAY", "Sun" },
	        	{ "IDS_CALENDAR_MONDAY", "Mon" },
	        	{ "IDS_CALENDAR_TUESDAY", "Tue" },
	        	{ "IDS_CALENDAR_WEDNESDAY", "Wed" },
	        	{ "IDS_CALENDAR_THURSDAY", "Thu" },
	        	{ "IDS_CALENDAR_FRIDAY", "Fri" },
	        	{ "IDS_CALENDAR_SATURDAY", "Sat" },

	        	/* Dimensions Data Type strings */
	        	{ "IDS_DIMENSIONS_VARTYPE_NONE", "None" },
	        	{ "IDS_DIMENSIONS_VARTYPE_LONG", "Long" },
	        	{ "IDS_DIMENSIONS_VARTYPE_TEXT", "Text" },
	        	{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categorical" },
	        	{ "IDS_DIMENSIONS_VARTYPE_OBJECT", "Object" },
	        	{ "IDS_DIMENSIONS_VARTYPE_DATE", "Date" },
	        	{ "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double" },
	        	{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Boolean" },
	        	{ "IDS_DIMENSIONS_VARTYPE_LEVEL", "Level" },
	        	
	        	/* Dimensions Data Type icon image strings */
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
	        	
	        	// byte conversion error messages
	        	{ "ERR_STRING_OVERFLOW_MSG", "Text value too long for the current server locale" },
	        	{ "ERR_STRING_UNMAPPABLE_MSG", "Text value unmappable in the current server locale" },

	        	{"IDS_DEF_EXTENSION_NAME","dialog"},
	        	{"IDS_DEF_ID_PREFIX","item_"},

	        	{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Record transformation in attributes" },
	        	{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", (int) KeyEvent.VK_R },
	        	
	        	{"ERR_INVALID_STYLESHEET","Style Sheet %s is not a valid style sheet name"},
	        	{"ERR_INVALID_TEMPLATE","Visualization Template %s is not a valid visualization template name"},
	        	
	        	{"CellDateTimeQuarter","Q"},
	        	{"CellDateTimeWeek","WK"},
	        	{"CellFormatPercent","%"},
	        	{"CellFormatCurrencyDolor","$"},
	        	
	        	{"Filter_OK_Action","OK"},
	        	{"Filter_Paste_Action","Paste"},
	        	{"Filter_Cancel_Action","Cancel"},
	        	{"Filter_Help_Action","Help"},
	        	{"Insert_Filter_Var","filter_$"},
	        	{"Invalid_Name_Error","The variable name contains invalid characters."},
	        	{"Duplicate_Name_Error","The variable already exists in the data set.\nDo you want to overwrite with the new variable?"},
	        	{"No_Variable_Name_Error","Please assign the new variable a name"},
	        	{"IDS_V17_WARNING_TEXT","This dialog was created using a later version of PASW Statistics\\nand certain features may not function as intended."},
	        	{ "IDS_CANT_WRITE_FILE", "Cannot write to file: %s." },
                { "IDS_CANT_WRITE_DOM", "Cannot write XML to file: %s." },
                { "IDS_CANT_WRITE_LANG_FILE", "Cannot write language file: %s." }
	    	};
    	}
    	// Returns the shared static array itself, not a copy, so a caller that alters a row
    	// changes the data every later getContents caller receives.
    	return contents;
    }
    
}
