/*
 * Supplies a ListResourceBundle table that ResourceBundle.getBundle finds for the zh_TW locale by
 * the class-name suffix convention. getContents builds one static key/value array the first time
 * it is called and returns that same array afterwards. The table holds three kinds of value:
 * display strings and image file names, int key codes boxed to Integer, and KeyStroke shortcuts.
 * The shortcuts take their modifier from the platform menu-shortcut mask, and fall back to the
 * Ctrl mask if that lookup throws. Two static helpers return fixed strings, the image folder path
 * and the base bundle name, so callers can use them without loading the bundle.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle pairs this class with the base name from getDefaultResourceBundleName
 * when the requested locale is zh_TW. ListResourceBundle does the key lookup itself, so this
 * subclass only has to provide getContents, plus the two static helpers, which need no instance.
 */
public class UIToolResBundle_zh_TW extends ListResourceBundle {
	/**
	 * Shared by every instance because it is static. Null means the table has not been built yet,
	 * and getContents tests for null to decide whether to build it. After the first build it is
	 * never reset, so the KeyStroke entries keep the modifier mask read on that first call for as
	 * long as the class stays loaded.
	 */
	static Object[][] contents = null;

	/**
	 * Uses forward slashes and has no leading slash, which is the form ClassLoader resource
	 * lookups expect. The trailing slash means a bare name from the table, such as one of the .gif
	 * or .png entries, can be appended directly with no separator.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
	/**
	 * Static and free of bundle state: it returns the constant without calling getContents or
	 * touching the contents array.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}

	/**
	 * Returns the base name that getBundle needs. Appending the locale suffix to it gives this
	 * class's own fully qualified name, for example base name plus "_zh_TW". Other locales resolve
	 * to other suffixed names or to the base class itself.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.uitools.res.UIToolResBundle";
	}

	/**
	 * ListResourceBundle calls this when the bundle is first searched and copies each row into its
	 * own lookup map, with element 0 as the key and element 1 as the value. Every row must
	 * therefore have exactly two elements, a String key and a non-null value, or loading fails
	 * with an exception.
	 */
	@Override
	public Object[][] getContents() {
		// Builds only on the first call; every later call skips straight to the return. The check
		// and the assignment are not synchronized, so two threads making the first call together
		// may each build an array, but the rows they build are the same either way.
		if (contents == null) {
			// Declared outside the try so that both the try and the catch assign it, which makes
			// it definitely assigned before the KeyStroke rows below read it.
			int menuShortcutKeyMask;
			// A headless JVM makes Toolkit throw HeadlessException, and a toolkit that fails to
			// load can raise an Error. Catching Throwable covers both cases, so the table is still
			// built and the shortcuts fall back to Ctrl. For example, when the fallback applies,
			// the cut entry becomes VK_X with CTRL_MASK.
			try {
				// Gives the platform's menu-accelerator modifier, so the cut, copy, paste, undo
				// and redo shortcuts follow the host's convention rather than a fixed Ctrl.
				menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			}
			catch (Throwable ex) {
				// Do not die if Toolkit.getMenuShortcutKeyMask() fails.
				menuShortcutKeyMask=InputEvent.CTRL_MASK;
			}

			// Value types differ by key prefix. IDS_ and ERR_ rows mostly hold Strings. IDK_ rows
			// hold int literals that autoboxing turns into Integer. _SHORTCUT rows hold KeyStroke
			// objects. Callers must therefore use getObject and cast, because getString on an
			// Integer or KeyStroke row throws ClassCastException. The placeholders come in two
			// styles. Rows with %s are meant for String.format, and rows with {0} and {1} are
			// meant for MessageFormat, so the caller has to use the matching formatter.
			// ERR_HELP_NO_FILE_MSG and Duplicate_Name_Error contain a real newline escape.
			// IDS_V17_WARNING_TEXT instead holds a backslash followed by the letter n. The delete
			// shortcut passes 0 as its modifier, so it is the bare Delete key whatever the menu
			// mask is. Lookup goes by key rather than row position.
			contents = new Object[][]{
				{"IDS_BUTTON_SAMPLE_CHAR","A"},
				{"IDS_DOWN_ARROW_IMAGE","smallDown.gif"},
				{"LOCK_IMAGE", "lock.gif"},

                {"ERR_BROWSER_LAUNCH_MSG",  "\u5617\u8a66\u555f\u52d5 Web \u700f\u89bd\u5668\u6642\u767c\u751f\u932f\u8aa4\u3002"},
				{"ERR_HELP_LAUNCH_MSG",     "\u555f\u52d5\u8aaa\u660e\u7cfb\u7d71\u6642\u767c\u751f\u932f\u8aa4\u3002"},
				{"ERR_CHM_LAUNCH_MSG",      "\u5617\u8a66\u5728 Windows \u4e0a\u555f\u52d5 CHM \u8aaa\u660e\u6642\u767c\u751f\u932f\u8aa4\u3002"},
				{"IDS_ERROR_HELP_TITLE",    "\u8aaa\u660e\u7cfb\u7d71"},
				{"ERR_HELP_NO_FILE_MSG",    "\u627e\u4e0d\u5230\u8aaa\u660e\u6a94\uff1a\n%s"},
				{"ERR_HELP_NO_HELP_ID_MSG", "\u672a\u5b9a\u7fa9\u6b64\u5c0d\u8a71\u6846\u7684\u8aaa\u660e ID\u3002"},
				{"IDS_HELP_PROGRESS_LABEL", "\u6b63\u5728\u8f09\u5165\u8aaa\u660e\u7cfb\u7d71\u3002\u8acb\u7a0d\u5019..."},

				{"IDS_CONTINUE" ,      "\u7e7c\u7e8c(C)"},
				{"IDS_OK" ,            "\u78ba\u5b9a(I)"},
				{"IDS_CANCEL",         "\u53d6\u6d88(I)"},
				{"IDK_CANCEL_KEY",     35},
				{"IDS_HELP",           "\u8aaa\u660e(H)"},
				{"IDK_HELP_KEY",       35},
				{"IDS_CANT_UNDO", "\u7121\u6cd5\u5fa9\u539f"},
				{"IDS_CANT_REDO", "\u7121\u6cd5\u91cd\u505a"},
				{"IDS_85",    "\u5c64\u6b04\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_1",    "\u672a\u52a0\u6b0a\u8a08\u6578"},
				{"IDS_0",    "\u8a08\u6578"},
				{"IDS_2",    "\u5217 N %"},
				{"IDS_3",    "\u6b04 N %"},
				{"IDS_4",    "\u8868\u683c N %"},
				{"IDS_5",    "\u5b50\u8868\u683c N %"},
				{"IDS_6",    "\u5c64 N %"},
				{"IDS_32",    "\u6700\u5927\u503c"},
				{"IDS_33",   "\u5e73\u5747\u503c"},
				{"IDS_34",   "\u4e2d\u4f4d\u6578"},
				{"IDS_35",   "\u6700\u5c0f\u503c"},
				{"IDS_36",    "\u907a\u6f0f"},
				{"IDS_43",    "\u7bc4\u570d"},
				{"IDS_45",   "\u6a19\u6e96\u96e2\u5dee"},
				{"IDS_37",    "\u773e\u6578"},
				{"IDS_5",    "\u5b50\u8868\u683c N %"},
				{"IDS_6",    "\u5c64 N %"},
				{"IDS_38", "\u767e\u5206\u4f4d\u6578 05"},
				{"IDS_39",     "\u767e\u5206\u4f4d\u6578 25"},
				{"IDS_40",     "\u767e\u5206\u4f4d\u6578 75"},
				{"IDS_41",     "\u767e\u5206\u4f4d\u6578 95"},
				{"IDS_42",     "\u767e\u5206\u4f4d\u6578 99"},
				{"IDS_44",     "\u5e73\u5747\u503c\u7684\u6a19\u6e96\u8aa4"},
				{"IDS_46",    "\u548c"},
				{"IDS_48",    "\u6709\u6548 N"},
				{"IDS_49",  "\u8b8a\u7570"},
				{"IDS_50",    "\u5217\u548c %"},
				{"IDS_51",    "\u6b04\u548c %"},
				{"IDS_52",  "\u8868\u683c\u548c %"},
				{"IDS_7",    "\u5c64\u5217 N %"},
				{"IDS_8",    "\u5c64\u6b04 N %"},
				{"IDS_9",      "\u5217\u6709\u6548 N %"},
				{"IDS_10",      "\u6b04\u6709\u6548 N %"},
				{"IDS_11",    "\u8868\u683c\u6709\u6548 N %"},
				{"IDS_53",  "\u5b50\u8868\u683c\u548c %"},
				{"IDS_54",   "\u5c64\u548c %"},
				{"IDS_9",      "\u5217\u6709\u6548 N %"},
				{"IDS_10",      "\u6b04\u6709\u6548 N %"},
				{"IDS_11",    "\u8868\u683c\u6709\u6548 N %"},
				{"IDS_12",  "\u5b50\u8868\u683c\u6709\u6548 N %"},
				{"IDS_13",   "\u5c64\u6709\u6548 N %"},
				{"IDS_64",   "\u56de\u61c9"},
				{"IDS_65",     "\u5217\u56de\u61c9 %"},
				{"IDS_66",        "\u6b04\u56de\u61c9 %"},
				{"IDS_67","\u8868\u683c\u56de\u61c9 %"},
				{"IDS_68", "\u5b50\u8868\u683c\u56de\u61c9 %"},
				{"IDS_69",  "\u5c64\u56de\u61c9 %"},
				{"IDS_7",    "\u5c64\u5217 N %"},
				{"IDS_8",    "\u5c64\u6b04 N %"},
				{"IDS_14", "\u5c64\u5217\u6709\u6548 N %"},
				{"IDS_15",    "\u5c64\u6b04\u6709\u6548 N %"},
				{"IDS_16",   "\u5217\u7e3d\u8a08 N %"},
				{"IDS_17",      "\u6b04\u7e3d\u8a08 N %"},
				{"IDS_18",    "\u8868\u683c\u7e3d\u8a08 N %"},
				{"IDS_19",        "\u5b50\u8868\u683c\u7e3d\u8a08 N %"},
				{"IDS_20",   "\u5c64\u7e3d\u8a08 N %"},
				{"IDS_21",    "\u5c64\u5217\u7e3d\u8a08 N %"},
				{"IDS_22",    "\u5c64\u6b04\u7e3d\u8a08 N %"},
				{"IDS_47",    "\u7e3d\u8a08 N"},
				{"IDS_55",   "\u5c64\u5217\u548c %"},
				{"IDS_56",    "\u5c64\u6b04\u548c %"},
				{"IDS_70",    "\u5c64\u5217\u56de\u61c9 %"},
				{"IDS_71",    "\u5c64\u6b04\u56de\u61c9 %"},
				{"IDS_72", "\u5217\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_73",    "\u6b04\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_74",    "\u8868\u683c\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_75",   "\u5b50\u8868\u683c\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_76",   "\u5c64\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_77",   "\u5c64\u5217\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_78",   "\u5c64\u6b04\u56de\u61c9 %\uff08\u57fa\u5e95 : \u8a08\u6578\uff09"},
				{"IDS_79",      "\u5217\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_80",         "\u6b04\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_81",      "\u8868\u683c\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_82",        "\u5b50\u8868\u683c\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_83",     "\u5c64\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_84",    "\u5c64\u5217\u8a08\u6578 %\uff08\u57fa\u5e95 : \u56de\u61c9\uff09"},
				{"IDS_NEG_VALUE"   ," \uff08\u8ca0\u6578\u503c\uff09"},
				{"IDS_AUTO_FORMAT",      "\u81ea\u52d5"},
				{"IDS_RESET"      ,      "\u91cd\u8a2d(R)"},
				{"IDK_RESET_KEY"      , 82},
				{"IDS_DEF_CAT_NAME",      "\u7a2e\u985e"},
				{"IDS_SUBTOTAL",      "\u5c0f\u8a08"},
				{"IDS_TOTAL",      "\u7e3d\u8a08"},
				{"IDS_MISSING_VALUE",   "\u907a\u6f0f\u503c"},
				{"IDS_MISSING_VALUES",   "\u907a\u6f0f\u503c(S)"},
				{"IDS_CANVASMENU_SWAP_ROWCOL_VARS",   "\u4ea4\u63db\u5217\u548c\u6b04\u7684\u8b8a\u6578(W)"},
				{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", 87},
				{"IDS_CANVASMENU_SELECT_ROW_VARS",   "\u9078\u64c7\u6240\u6709\u5217\u8b8a\u6578(R)"},
				{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", 82},
				{"IDS_CANVASMENU_SELECT_COL_VARS",   "\u9078\u64c7\u6240\u6709\u6b04\u8b8a\u6578(M)"},
				{"IDK_CANVASMENU_SELECT_COL_VARS_KEY", 77},
				{"IDS_CANVASMENU_SELECT_LAYER_VARS",   "\u9078\u64c7\u6240\u6709\u5c64\u8b8a\u6578(L)"},
				{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", 76},

				{"IDS_CANVASMENU_UNDO_ADDVARS",   "\u65b0\u589e\u8b8a\u6578"},
				{"IDS_CANVASMENU_UNDO_MOVEVARS",   "\u79fb\u52d5\u8b8a\u6578"},
				{"IDS_CANVASMENU_UNDO_REMOVEVARS",   "\u79fb\u9664\u8b8a\u6578"},
				{"IDS_CANVASMENU_UNDO_STATS",   "\u8b8a\u66f4\u6458\u8981"},
				{"IDS_CANVASMENU_UNDO_SUMSRC",   "\u8b8a\u66f4\u6458\u8981\u4f86\u6e90"},
				{"IDS_CANVASMENU_UNDO_VIS",   "\u8b8a\u66f4\u6458\u8981\u53ef\u898b\u6027"},
				{"IDS_CANVASMENU_UNDO_POS",   "\u8b8a\u66f4\u6458\u8981\u4f4d\u7f6e"},
				{"IDS_CANVASMENU_UNDO_CATPOS",   "\u8b8a\u66f4\u7a2e\u985e\u4f4d\u7f6e"},
				{"IDS_CANVASMENU_UNDO_CAT",   "\u8b8a\u66f4\u7a2e\u985e"},
				{"IDS_CANVASMENU_UNDO_SWAP",   "\u4ea4\u63db\u5217\u548c\u6b04\u7684\u8b8a\u6578"},

				{"IDS_CANVASMENU_CUT",   "\u526a\u4e0b(T)"},
				{"IDK_CANVASMENU_CUT_KEY", 84},
				{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortcutKeyMask)},

				{"IDS_CANVASMENU_COPY",   "\u8907\u88fd(C)"},
				{"IDK_CANVASMENU_COPY_KEY", 67},
				{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortcutKeyMask)},

				{"IDS_CANVASMENU_PASTE",   "\u8cbc\u4e0a(P)"},
				{"IDK_CANVASMENU_PASTE_KEY", 80},
				{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortcutKeyMask)},

				{"IDS_CANVASMENU_PASTE_ABOVE",   "\u4e0a\u65b9(A)"},
				{"IDK_CANVASMENU_PASTE_ABOVE_KEY", 65},

				{"IDS_CANVASMENU_PASTE_BELOW",   "\u4e0b\u65b9(B)"},
				{"IDK_CANVASMENU_PASTE_BELOW_KEY", 66},

				{"IDS_CANVASMENU_PASTE_LEFT",   "\u5de6\u5074\uff08L\uff09"},
				{"IDK_CANVASMENU_PASTE_LEFT_KEY", 76},

				{"IDS_CANVASMENU_PASTE_RIGHT",   "\u53f3\u5074(R)"},
				{"IDK_CANVASMENU_PASTE_RIGHT_KEY", 82},

				{"IDS_CANVASMENU_PASTE_REPLACE",   "\u53d6\u4ee3(P)"},
				{"IDK_CANVASMENU_PASTE_REPLACE_KEY", 80},

				{"IDS_CANVASMENU_DELETE",   "\u522a\u9664(D)"},
				{"IDK_CANVASMENU_DELETE_KEY", 68},
				{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},

				{"IDS_CANVASMENU_SHOW_NAME",   "\u986f\u793a\u8b8a\u6578\u540d\u7a31(N)"},
				{"IDK_CANVASMENU_SHOW_NAME_KEY", 78},

				{"IDS_CANVASMENU_SHOW_LABEL",   "\u986f\u793a\u8b8a\u6578\u6a19\u7c64(B)"},
				{"IDK_CANVASMENU_SHOW_LABEL_KEY", 66},

				{"IDK_UNDO_KEY"   ,                85},
				{"IDK_REDO_KEY"   ,                69},
				{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortcutKeyMask)},
				{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortcutKeyMask)},
				{"IDS_WARNING_TITLE", "\u8f38\u5165\u7121\u6548"},
				{"ERR_WARNING_MESSAGE", "\u8f38\u5165\u503c\u5fc5\u9808\u662f\u4ecb\u65bc {0} \u548c {1} \u4e4b\u9593\u7684\u6578\u5b57\u3002"},
				{"ERR_WARNING_INVALID_NUMBER", "\u6578\u503c\u7121\u6548\u3002"},
				{"ERR_WARNING_MSG_INCLUDE_MIN", "\u8f38\u5165\u503c\u5fc5\u9808\u662f\u5927\u65bc\u6216\u7b49\u65bc {0} \u4e14\u5c0f\u65bc {1} \u7684\u6578\u5b57\u3002"},
				{"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "\u8f38\u5165\u503c\u5fc5\u9808\u662f\u5927\u65bc\u6216\u7b49\u65bc {0} \u7684\u6578\u5b57\u3002"},
				{"ERR_WARNING_MSG_INCLUDE_MAX", "\u8f38\u5165\u503c\u5fc5\u9808\u662f\u5927\u65bc {0} \u4e14\u5c0f\u65bc\u6216\u7b49\u65bc {1} \u7684\u6578\u5b57\u3002"},
				{"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "\u8f38\u5165\u503c\u5fc5\u9808\u662f\u5c0f\u65bc\u6216\u7b49\u65bc {0} \u7684\u6578\u5b57\u3002"},
				{"ERR_WARNING_MSG_INCLUDE_NONE", "\u8f38\u5165\u503c\u5fc5\u9808\u662f\u5927\u65bc {0} \u4e14\u5c0f\u65bc {1} \u7684\u6578\u5b57\u3002"},
				{"IDS_COLOR_RADIO_BUTTON_BLACK", "\u9ed1\u8272"},
				{"IDS_COLOR_RADIO_BUTTON_WHITE", "\u767d\u8272"},
				{"IDS_COLOR_RADIO_BUTTON_NONE", "\u900f\u660e"},
				{"IDS_COLOR_WELL_PANEL_RESET", "\u91cd\u8a2d(R)"},
				{"IDK_COLOR_WELL_PANEL_RESET_KEY", 82},
				{"IDS_COLOR_WELL_PANEL_EDIT", "\u7de8\u8f2f(E)"},
				{"IDK_COLOR_WELL_PANEL_EDIT_KEY", 69},
				{"IDS_UNDO", "\u5fa9\u539f"},
				{"IDS_REDO", "\u91cd\u505a"},
				{"IDS_CUT", "\u526a\u4e0b"},
				{"IDS_COPY", "\u8907\u88fd(C)"},
				{"IDS_PASTE", "\u8cbc\u4e0a"},
				{"IDS_DELETE", "\u522a\u9664(D)"},
				{"IDS_SELECTALL", "\u5168\u9078"},
				{"IDS_COLOR_OTHER", "\u5176\u4ed6(O)..."},
				{"IDK_COLOR_OTHER_KEY", 79},
				{"IDS_COLOR_CHOOSER_COLOR", "\u9078\u64c7\u984f\u8272"},
				{"IDS_CALENDAR_SELECT_DATE", "\u9078\u53d6\u65e5\u671f"},
				{"IDS_CALENDAR_JANUARY", "\u4e00\u6708"},
				{"IDS_CALENDAR_FEBRUARY", "\u4e8c\u6708"},
				{"IDS_CALENDAR_MARCH", "\u4e09\u6708"},
				{"IDS_CALENDAR_APRIL", "\u56db\u6708"},
				{"IDS_CALENDAR_MAY", "\u4e94\u6708"},
				{"IDS_CALENDAR_JUNE", "\u516d\u6708"},
				{"IDS_CALENDAR_JULY", "\u4e03\u6708"},
				{"IDS_CALENDAR_AUGUST", "\u516b\u6708"},
				{"IDS_CALENDAR_SEPTEMBER", "\u4e5d\u6708"},
				{"IDS_CALENDAR_OCTOBER", "\u5341\u6708"},
				{"IDS_CALENDAR_NOVEMBER", "\u5341\u4e00\u6708"},
				{"IDS_CALENDAR_DECEMBER", "\u5341\u4e8c\u6708"},
				{"IDS_CALENDAR_SUNDAY", "\u661f\u671f\u65e5"},
				{"IDS_CALENDAR_MONDAY", "\u661f\u671f\u4e00"},
				{"IDS_CALENDAR_TUESDAY", "\u661f\u671f\u4e8c"},
				{"IDS_CALENDAR_WEDNESDAY", "\u661f\u671f\u4e09"},
				{"IDS_CALENDAR_THURSDAY", "\u661f\u671f\u56db"},
				{"IDS_CALENDAR_FRIDAY", "\u661f\u671f\u4e94"},
				{"IDS_CALENDAR_SATURDAY", "\u661f\u671f\u516d"},
				{"IDS_DIMENSIONS_VARTYPE_NONE", "None"},
				{"IDS_DIMENSIONS_VARTYPE_LONG", "Long"},
				{"IDS_DIMENSIONS_VARTYPE_TEXT", "Text"},
				{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categorical"},
				{"IDS_DIMENSIONS_VARTYPE_OBJECT", "Object"},
				{"IDS_DIMENSIONS_VARTYPE_DATE", "Date"},
				{"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double"},
				{"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Boolean"},
				{"IDS_DIMENSIONS_VARTYPE_LEVEL", "Level"},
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

				{"ERR_STRING_OVERFLOW_MSG", "\u6587\u5b57\u503c\u5c0d\u65bc\u73fe\u884c\u4f3a\u670d\u5668\u7684\u8a9e\u8a00\u74b0\u5883\u4f86\u8aaa\u592a\u9577"},
				{"ERR_STRING_UNMAPPABLE_MSG", "\u5728\u73fe\u884c\u4f3a\u670d\u5668\u8a9e\u8a00\u74b0\u5883\u4e2d\u7121\u6cd5\u5c0d\u6620\u6587\u5b57\u503c"},
				{"IDS_DEF_EXTENSION_NAME", "\u5c0d\u8a71\u6846"},
				{"IDS_DEF_BROWSE_TITLE", "\u700f\u89bd..."},
				{"IDS_DEF_OPEN_TITLE", "\u958b\u555f"},
				{"IDS_DEF_SAVE_TITLE", "\u5132\u5b58"},
				{"IDS_DEF_ID_PREFIX", "item_"},
				{"IDS_DEF_WARNING_TITLE", "\u8f38\u5165\u503c"},
				{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "\u8a18\u9304\u5c6c\u6027\u4e2d\u7684\u8f49\u63db(R)"},
				{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", 82},
				{"ERR_INVALID_STYLESHEET", "\u6a23\u5f0f\u8868 %s \u4e0d\u662f\u6709\u6548\u7684\u6a23\u5f0f\u8868\u540d\u7a31"},
				{"ERR_INVALID_TEMPLATE", "\u8996\u89ba\u5316\u7bc4\u672c %s \u4e0d\u662f\u6709\u6548\u7684\u8996\u89ba\u5316\u7bc4\u672c\u540d\u7a31"},

				// These can be locale specific
				{"CellDateTimeQuarter", "Q"},
				{"CellDateTimeWeek", "WK"},
				{"CellFormatPercent", "%"},
				{"CellFormatCurrencyDolor", "$"},

				// Calculate Filter resources
				{"Filter_OK_Action", "\u78ba\u5b9a"},
				{"Filter_Paste_Action", "\u8cbc\u4e0a"},
				{"Filter_Cancel_Action", "\u53d6\u6d88"},
				{"Filter_Help_Action", "\u8aaa\u660e"},
				{"Insert_Filter_Var", "filter_$"},
				{"Invalid_Name_Error", "\u8b8a\u6578\u540d\u7a31\u5305\u542b\u7121\u6548\u5b57\u5143\u3002"},
				{"Duplicate_Name_Error", "\u8b8a\u6578\u5df2\u5b58\u5728\u65bc\u8cc7\u6599\u96c6\u4e2d\u3002\n\u8981\u6539\u5beb\u70ba\u65b0\u8b8a\u6578\u55ce\uff1f"},
				{"No_Variable_Name_Error", "\u8acb\u6307\u6d3e\u65b0\u8b8a\u6578\u7684\u540d\u7a31"},

				// Warning to let users know that dialog is intended for newer version of PASW Statistics
				{"IDS_V17_WARNING_TEXT", "\u6b64\u5c0d\u8a71\u6846\u662f\u7528\u8f03\u65b0\u7248\u672c\u7684 PASW Statistics \u5efa\u7acb\u7684\uff0c\\n\u67d0\u4e9b\u529f\u80fd\u53ef\u80fd\u7121\u6cd5\u5982\u9810\u671f\u822c\u904b\u4f5c\u3002"},

                {"IDS_CANT_WRITE_FILE",  "\u7121\u6cd5\u5beb\u5165\u6a94\u6848\uff1a%s\u3002"},
                {"IDS_CANT_WRITE_DOM",   "\u7121\u6cd5\u5c07 XML \u5beb\u5165\u6a94\u6848\uff1a%s\u3002"},
                {"IDS_CANT_WRITE_LANG_FILE",   "\u7121\u6cd5\u5beb\u5165\u8a9e\u8a00\u6a94\u6848\uff1a%s\u3002"},

                {"IDS_REUIRED_FOR_EXECUTION",    "\u57f7\u884c\u9700\u8981\u503c\u3002"},
                };


		}
		// Returns the shared static array itself rather than a copy. Anything that changes a row
		// through this reference also changes what later calls return and what any bundle instance
		// built afterwards loads.
		return contents;
	}
}
