/*
 * Supplies the Korean-locale values for a resource bundle: user-interface message texts, image
 * file names, mnemonic key codes and keyboard accelerators. getContents builds the whole key/value
 * table on its first call and caches it in a static field shared by every instance. On that first
 * call it reads the toolkit's menu shortcut modifier once and uses it to build the accelerator
 * KeyStrokes. Image entries hold bare file names that are meant to be joined to the folder from
 * getImageFolder. getDefaultResourceBundleName gives the locale-free base name under which
 * ResourceBundle.getBundle selects this class for a Korean locale.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/** 
 *  	UI Tools Resource Bundle (Korean) 
 * 	These resource strings can be used by dialog boxes.
 * 
 */
public class UIToolResBundle_ko extends ListResourceBundle {

	// Static data ---------------------------------------------------------------------------
	
	static Object[][] contents = null;
	/**
	 * A slash-separated resource path with no leading slash and a trailing slash, so an image name
	 * from the table can be appended as is: IMAGES_DIR + "lock.gif" gives
	 * "com/qualara/uitools/res/images/lock.gif". It mirrors this class's package with an extra
	 * images segment, so the images are looked up beside the class on the classpath rather than on
	 * the file system. Nothing derives it from the class, so if the package is renamed this
	 * literal must be changed to match.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

	
	//---------------------------------------------------------------------------------------

	/**
	 * Returns the path to the folder that holds the bundle's images.
	 */
	public static String getImageFolder() {
		
		// Returns the constant as is, with no locale or runtime lookup, so it does not depend on
		// the toolkit query in getContents. Image entries in the table such as
		// IDS_DOWN_ARROW_IMAGE, LOCK_IMAGE and the IDS_DIMENSIONS_VARTYPE_*_ICON keys hold only a
		// file name, so a caller must join this prefix with the bundle value to locate an image.
		// The LONG and DOUBLE icon keys name the same file and so resolve to the same image.
		return IMAGES_DIR;
	}

	// Override methods ----------------------------------------------------------------------------
    
	 public static String getDefaultResourceBundleName(){
		 // The base name is this class's fully qualified name without the _ko locale suffix, in
		 // the dotted form that ResourceBundle.getBundle expects. Passing it with a Korean locale
		 // makes the standard lookup try the candidate com.qualara.uitools.res.UIToolResBundle_ko,
		 // which is this class. If a bundle exists under the bare base name, getBundle links it as
		 // this bundle's parent, so a key missing here is looked up there. Being static, it is
		 // called on the class rather than through a bundle instance.
		 return "com.qualara.uitools.res.UIToolResBundle";
	 }
    
	/**
	 * Returns resource contents for this bundle as an array of Objects.
	 * 
	 * @return the resource strings of the bundle.
	 */
	@Override
	public Object[][] getContents() {

		// This is a lazy, one-time build. The first call fills the static cache, and every later
		// call, on any instance of this class, returns the same array without rebuilding it or
		// querying the toolkit again. Because the field is static, the menu modifier read on that
		// first call stays fixed in the KeyStroke values for the life of the loaded class.
		// ListResourceBundle calls getContents when it first needs its lookup map, so in normal
		// use this runs during the first key lookup rather than at construction.
		if (contents == null) {

			// Declared before the try so that both the success path and the catch assign it. The
			// compiler then treats it as definitely assigned before the shortcut KeyStrokes in the
			// table below use it.
			int menuShortcutKeyMask;
			// The catch takes Throwable so that a missing or unusable display does not stop the
			// bundle from loading. In a headless environment getMenuShortcutKeyMask throws
			// HeadlessException, and a toolkit that fails to load can raise an Error. In either
			// case the table is still built, only with the fallback modifier. The fallback value 2
			// is the value of InputEvent.CTRL_MASK.
			try {
				// Asks the platform toolkit for its menu accelerator modifier, which is Command on
				// macOS and Ctrl on other desktop platforms. The mask is passed to
				// KeyStroke.getKeyStroke for the cut, copy, paste, undo and redo shortcuts, so on
				// a Ctrl platform IDS_CANVASMENU_COPY_SHORTCUT becomes Ctrl+C and
				// IDS_UNDO_SHORTCUT becomes Ctrl+Z. The delete shortcut uses modifier 0 instead,
				// so it stays the plain Delete key whatever this call returns.
				menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			} catch (Throwable e) {
				// fall back to the Ctrl modifier when no toolkit is available
				menuShortcutKeyMask = 2;
			}

			// Default Strings and Numbers (Locale Dependent)
			Object[][] defaultValues = {
					{
						"IDS_BUTTON_SAMPLE_CHAR", "A"
					},
					{
						"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"
					},
					{
						"LOCK_IMAGE", "lock.gif"
					},
					{
						"ERR_BROWSER_LAUNCH_MSG", "\uC6F9 \uBE0C\uB77C\uC6B0\uC800\uB97C \uC2DC\uC791\uD558\uB294 \uB3D9\uC548 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
					},
					{
						"ERR_HELP_LAUNCH_MSG", "\uB3C4\uC6C0\uB9D0 \uC2DC\uC2A4\uD15C \uC2DC\uC791 \uC624\uB958\uC785\uB2C8\uB2E4."
					},
					{
						"ERR_CHM_LAUNCH_MSG", "Windows\uC5D0\uC11C CHM \uB3C4\uC6C0\uB9D0\uC744 \uC2DC\uC791\uD558\uB294 \uB3D9\uC548 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
					},
					{
						"IDS_ERROR_HELP_TITLE", "\uB3C4\uC6C0\uB9D0 \uC2DC\uC2A4\uD15C"
					},
					{
						"ERR_HELP_NO_FILE_MSG", "\uB3C4\uC6C0\uB9D0 \uD30C\uC77C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4:\n%s"
					},
					{
						"ERR_HELP_NO_HELP_ID_MSG", "\uC774 \uB300\uD654 \uC0C1\uC790\uC5D0 \uB300\uD55C \uB3C4\uC6C0\uB9D0 ID\uAC00 \uC815\uC758\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
					},
					{
						"IDS_HELP_PROGRESS_LABEL", "\uB3C4\uC6C0\uB9D0 \uC2DC\uC2A4\uD15C\uC744 \uB85C\uB529 \uC911\uC785\uB2C8\uB2E4. \uAE30\uB2E4\uB824 \uC8FC\uC2ED\uC2DC\uC624..."
					},
					{
						"IDS_CONTINUE", "\uACC4\uC18D"
					},
					{
						"IDS_OK", "\uD655\uC778"
					},
					{
						"IDS_CANCEL", "\uCDE8\uC18C"
					},
					{
						"IDK_CANCEL_KEY", new Integer(35)
					},
					{
						"IDS_HELP", "\uB3C4\uC6C0\uB9D0"
					},
					{
						"IDK_HELP_KEY", new Integer(35)
					},
					{
						"IDS_CANT_UNDO", "\uC2E4\uD589 \uCDE8\uC18C\uD560 \uC218 \uC5C6\uC74C"
					},
					{
						"IDS_CANT_REDO", "\uB2E4\uC2DC \uC2E4\uD589\uD560 \uC218 \uC5C6\uC74C"
					},
					{
						"IDS_85", "\uB808\uC774\uC5B4 \uC5F4 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_1", "\uAC00\uC911\uB418\uC9C0 \uC54A\uC740 \uAC1C\uC218"
					},
					{
						"IDS_0", "\uAC1C\uC218"
					},
					{
						"IDS_2", "\uD589 N %"
					},
					{
						"IDS_3", "\uC5F4 N %"
					},
					{
						"IDS_4", "\uD14C\uC774\uBE14 N %"
					},
					{
						"IDS_5", "\uD558\uC704 \uD14C\uC774\uBE14 N %"
					},
					{
						"IDS_6", "\uB808\uC774\uC5B4 N %"
					},
					{
						"IDS_32", "\uCD5C\uB300\uAC12"
					},
					{
						"IDS_33", "\uD3C9\uADE0"
					},
					{
						"IDS_34", "\uC911\uC559\uAC12"
					},
					{
						"IDS_35", "\uCD5C\uC18C\uAC12"
					},
					{
						"IDS_36", "\uACB0\uCE21\uAC12"
					},
					{
						"IDS_43", "\uBC94\uC704"
					},
					{
						"IDS_45", "\uD45C\uC900 \uD3B8\uCC28"
					},
					{
						"IDS_37", "\uCD5C\uBE48\uAC12"
					},
					{
						"IDS_5", "\uD558\uC704 \uD14C\uC774\uBE14 N %"
					},
					{
						"IDS_6", "\uB808\uC774\uC5B4 N %"
					},
					{
						"IDS_38", "\uBC31\uBD84\uC704\uC218 05"
					},
					{
						"IDS_39", "\uBC31\uBD84\uC704\uC218 25"
					},
					{
						"IDS_40", "\uBC31\uBD84\uC704\uC218 75"
					},
					{
						"IDS_41", "\uBC31\uBD84\uC704\uC218 95"
					},
					{
						"IDS_42", "\uBC31\uBD84\uC704\uC218 99"
					},
					{
						"IDS_44", "\uD3C9\uADE0\uC758 \uD45C\uC900 \uC624\uCC28"
					},
					{
						"IDS_46", "\uD569\uACC4"
					},
					{
						"IDS_48", "\uC720\uD6A8\uC218"
					},
					{
						"IDS_49", "\uBD84\uC0B0"
					},
					{
						"IDS_50", "\uD589 \uD569\uACC4 %"
					},
					{
						"IDS_51", "\uC5F4 \uD569\uACC4 %"
					},
					{
						"IDS_52", "\uD14C\uC774\uBE14 \uD569\uACC4 %"
					},
					{
						"IDS_7", "\uB808\uC774\uC5B4 \uD589 N %"
					},
					{
						"IDS_8", "\uB808\uC774\uC5B4 \uC5F4 N %"
					},
					{
						"IDS_9", "\uD589-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_10", "\uC5F4-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_11", "\uD14C\uC774\uBE14-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_53", "\uD558\uC704 \uD14C\uC774\uBE14 \uD569\uACC4 %"
					},
					{
						"IDS_54", "\uB808\uC774\uC5B4 \uD569\uACC4 %"
					},
					{
						"IDS_9", "\uD589-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_10", "\uC5F4-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_11", "\uD14C\uC774\uBE14-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_12", "\uD558\uC704 \uD14C\uC774\uBE14-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_13", "\uB808\uC774\uC5B4-\uC720\uD6A8\uC218%"
					},
					{
						"IDS_64", "\uBC18\uC751"
					},
					{
						"IDS_65", "\uD589-\uBC18\uC751 %"
					},
					{
						"IDS_66", "\uC5F4-\uBC18\uC751 %"
					},
					{
						"IDS_67", "\uD14C\uC774\uBE14-\uBC18\uC751 %"
					},
					{
						"IDS_68", "\uD558\uC704 \uD14C\uC774\uBE14-\uBC18\uC751 %"
					},
					{
						"IDS_69", "\uB808\uC774\uC5B4-\uBC18\uC751 %"
					},
					{
						"IDS_7", "\uB808\uC774\uC5B4 \uD589 N %"
					},
					{
						"IDS_8", "\uB808\uC774\uC5B4 \uC5F4 N %"
					},
					{
						"IDS_14", "\uB808\uC774\uC5B4 \uD589-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_15", "\uB808\uC774\uC5B4 \uC5F4-\uC720\uD6A8\uC218 %"
					},
					{
						"IDS_16", "\uD589 \uD569\uACC4 N %"
					},
					{
						"IDS_17", "\uC5F4 \uD569\uACC4 N %"
					},
					{
						"IDS_18", "\uD14C\uC774\uBE14 \uD569\uACC4 N %"
					},
					{
						"IDS_19", "\uD558\uC704 \uD14C\uC774\uBE14 \uD569\uACC4 N %"
					},
					{
						"IDS_20", "\uB808\uC774\uC5B4 \uD569\uACC4 N %"
					},
					{
						"IDS_21", "\uB808\uC774\uC5B4 \uD589 \uD569\uACC4 N %"
					},
					{
						"IDS_22", "\uB808\uC774\uC5B4 \uC5F4 \uD569\uACC4 N %"
					},
					{
						"IDS_47", "\uD569\uACC4 N"
					},
					{
						"IDS_55", "\uB808\uC774\uC5B4 \uD589 \uD569\uACC4 %"
					},
					{
						"IDS_56", "\uB808\uC774\uC5B4 \uC5F4 \uD569\uACC4 %"
					},
					{
						"IDS_70", "\uB808\uC774\uC5B4 \uD589-\uBC18\uC751 %"
					},
					{
						"IDS_71", "\uB808\uC774\uC5B4 \uC5F4-\uBC18\uC751 %"
					},
					{
						"IDS_72", "\uD589-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_73", "\uC5F4-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_74", "\uD14C\uC774\uBE14-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_75", "\uD558\uC704 \uD14C\uC774\uBE14-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_76", "\uB808\uC774\uC5B4-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_77", "\uB808\uC774\uC5B4 \uD589-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_78", "\uB808\uC774\uC5B4 \uC5F4-\uBC18\uC751 % (\uAE30\uC900: \uAC1C\uC218)"
					},
					{
						"IDS_79", "\uD589 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_80", "\uC5F4 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_81", "\uD14C\uC774\uBE14 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_82", "\uD558\uC704 \uD14C\uC774\uBE14 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_83", "\uB808\uC774\uC5B4 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_84", "\uB808\uC774\uC5B4 \uD589 \uAC1C\uC218 % (\uAE30\uC900: \uBC18\uC751)"
					},
					{
						"IDS_NEG_VALUE", "(\uC74C\uC218 \uAC12)"
					},
					{
						"IDS_AUTO_FORMAT", "\uC790\uB3D9"
					},
					{
						"IDS_RESET", "\uC7AC\uC124\uC815(R)"
					},
					{
						"IDK_RESET_KEY", new Integer(KeyEvent.VK_R)
					},
					{
						"IDS_DEF_CAT_NAME", "\uBC94\uC8FC"
					},
					{
						"IDS_SUBTOTAL", "\uC18C\uACC4"
					},
					{
						"IDS_TOTAL", "\uCD1D\uACC4"
					},
					{
						"IDS_MISSING_VALUE", "\uACB0\uCE21\uAC12"
					},
					{
						"IDS_MISSING_VALUES", "\uACB0\uCE21\uAC12"
					},
					{
						"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "\uD589 \uBC0F \uC5F4 \uBCC0\uC218 \uBC14\uAFB8\uAE30(W)"
					},
					{
						"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", new Integer(KeyEvent.VK_W)
					},
					{
						"IDS_CANVASMENU_SELECT_ROW_VARS", "\uBAA8\uB4E0 \uD589 \uBCC0\uC218 \uC120\uD0DD(R)"
					},
					{
						"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", new Integer(KeyEvent.VK_R)
					},
					{
						"IDS_CANVASMENU_SELECT_COL_VARS", "\uBAA8\uB4E0 \uC5F4 \uBCC0\uC218 \uC120\uD0DD(M)"
					},
					{
						"IDK_CANVASMENU_SELECT_COL_VARS_KEY", new Integer(KeyEvent.VK_M)
					},
					{
						"IDS_CANVASMENU_SELECT_LAYER_VARS", "\uBAA8\uB4E0 \uB808\uC774\uC5B4 \uBCC0\uC218 \uC120\uD0DD(L)"
					},
					{
						"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", new Integer(KeyEvent.VK_L)
					},
					{
						"IDS_CANVASMENU_UNDO_ADDVARS", "\uBCC0\uC218 \uCD94\uAC00"
					},
					{
						"IDS_CANVASMENU_UNDO_MOVEVARS", "\uBCC0\uC218 \uC774\uB3D9"
					},
					{
						"IDS_CANVASMENU_UNDO_REMOVEVARS", "\uBCC0\uC218 \uC81C\uAC70"
					},
					{
						"IDS_CANVASMENU_UNDO_STATS", "\uC694\uC57D\uAC12 \uBCC0\uACBD"
					},
					{
						"IDS_CANVASMENU_UNDO_SUMSRC", "\uC694\uC57D\uAC12 \uC18C\uC2A4 \uBCC0\uACBD"
					},
					{
						"IDS_CANVASMENU_UNDO_VIS", "\uC694\uC57D\uAC12 \uD45C\uC2DC \uC635\uC158 \uBCC0\uACBD"
					},
					{
						"IDS_CANVASMENU_UNDO_POS", "\uC694\uC57D\uAC12 \uC704\uCE58 \uBCC0\uACBD"
					},
					{
						"IDS_CANVASMENU_UNDO_CATPOS", "\uBC94\uC8FC \uC704\uCE58 \uBCC0\uACBD"
					},
					{
						"IDS_CANVASMENU_UNDO_CAT", "\uBC94\uC8FC \uBCC0\uACBD"
					},
					{
						"IDS_CANVASMENU_UNDO_SWAP", "\uD589 \uBC0F \uC5F4 \uBCC0\uC218 \uBC14\uAFB8\uAE30"
					},
					{
						"IDS_CANVASMENU_CUT", "\uC798\uB77C\uB0B4\uAE30(T)"
					},
					{
						"IDK_CANVASMENU_CUT_KEY", new Integer(KeyEvent.VK_T)
					},
					{
						"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortcutKeyMask)
					},
					{
						"IDS_CANVASMENU_COPY", "\uBCF5\uC0AC(C)"
					},
					{
						"IDK_CANVASMENU_COPY_KEY", new Integer(KeyEvent.VK_C)
					},
					{
						"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortcutKeyMask)
					},
					{
						"IDS_CANVASMENU_PASTE", "\uBD99\uC5EC\uB123\uAE30(P)"
					},
					{
						"IDK_CANVASMENU_PASTE_KEY", new Integer(KeyEvent.VK_P)
					},
					{
						"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortcutKeyMask)
					},
					{
						"IDS_CANVASMENU_PASTE_ABOVE", "\uC704(A)"
					},
					{
						"IDK_CANVASMENU_PASTE_ABOVE_KEY", new Integer(KeyEvent.VK_A)
					},
					{
						"IDS_CANVASMENU_PASTE_BELOW", "\uC544\uB798(B)"
					},
					{
						"IDK_CANVASMENU_PASTE_BELOW_KEY", new Integer(KeyEvent.VK_B)
					},
					{
						"IDS_CANVASMENU_PASTE_LEFT", "\uC67C\uCABD(L)"
					},
					{
						"IDK_CANVASMENU_PASTE_LEFT_KEY", new Integer(KeyEvent.VK_L)
					},
					{
						"IDS_CANVASMENU_PASTE_RIGHT", "\uC624\uB978\uCABD(R)"
					},
					{
						"IDK_CANVASMENU_PASTE_RIGHT_KEY", new Integer(KeyEvent.VK_R)
					},
					{
						"IDS_CANVASMENU_PASTE_REPLACE", "\uBC14\uAFB8\uAE30(P)"
					},
					{
						"IDK_CANVASMENU_PASTE_REPLACE_KEY", new Integer(KeyEvent.VK_P)
					},
					{
						"IDS_CANVASMENU_DELETE", "\uC0AD\uC81C(D)"
					},
					{
						"IDK_CANVASMENU_DELETE_KEY", new Integer(KeyEvent.VK_D)
					},
					{
						"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)
					},
					{
						"IDS_CANVASMENU_SHOW_NAME", "\uBCC0\uC218 \uC774\uB984 \uD45C\uC2DC(N)"
					},
					{
						"IDK_CANVASMENU_SHOW_NAME_KEY", new Integer(KeyEvent.VK_N)
					},
					{
						"IDS_CANVASMENU_SHOW_LABEL", "\uBCC0\uC218 \uB808\uC774\uBE14 \uD45C\uC2DC(B)"
					},
					{
						"IDK_CANVASMENU_SHOW_LABEL_KEY", new Integer(KeyEvent.VK_B)
					},
					{
						"IDK_UNDO_KEY", new Integer(KeyEvent.VK_U)
					},
					{
						"IDK_REDO_KEY", new Integer(KeyEvent.VK_E)
					},
					{
						"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortcutKeyMask)
					},
					{
						"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortcutKeyMask)
					},
					{
						"IDS_WARNING_TITLE", "\uC798\uBABB\uB41C \uC785\uB825"
					},
					{
						"ERR_WARNING_MESSAGE", "\uC785\uB825 \uAC12\uC740 {0}\uACFC(\uC640) {1} \uC0AC\uC774\uC758 \uC22B\uC790\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4."
					},
					{
						"ERR_WARNING_INVALID_NUMBER", "\uC798\uBABB\uB41C \uC22B\uC790 \uAC12\uC785\uB2C8\uB2E4."
					},
					{
						"ERR_WARNING_MSG_INCLUDE_MIN", "\uC785\uB825 \uAC12\uC740 {0}\uBCF4\uB2E4 \uD06C\uAC70\uB098 \uAC19\uACE0 {1}\uBCF4\uB2E4 \uC791\uC740 \uC22B\uC790\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4."
					},
					{
						"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "\uC785\uB825 \uAC12\uC740 {0}\uBCF4\uB2E4 \uD06C\uAC70\uB098 \uAC19\uC740 \uC22B\uC790\uC5EC\uC57C \uD569\uB2C8\uB2E4."
					},
					{
						"ERR_WARNING_MSG_INCLUDE_MAX", "\uC785\uB825 \uAC12\uC740 {0}\uBCF4\uB2E4 \uD06C\uACE0 {1}\uBCF4\uB2E4 \uC791\uAC70\uB098 \uAC19\uC740 \uC22B\uC790\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4."
					},
					{
						"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "\uC785\uB825 \uAC12\uC740 {0}\uBCF4\uB2E4 \uC791\uAC70\uB098 \uAC19\uC740 \uC22B\uC790\uC5EC\uC57C \uD569\uB2C8\uB2E4."
					},
					{
						"ERR_WARNING_MSG_INCLUDE_NONE", "\uC785\uB825 \uAC12\uC740 {0}\uBCF4\uB2E4 \uD06C\uACE0 {1}\uBCF4\uB2E4 \uC791\uC740 \uC22B\uC790\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4."
					},
					{
						"IDS_COLOR_RADIO_BUTTON_BLACK", "\uAC80\uC740\uC0C9"
					},
					{
						"IDS_COLOR_RADIO_BUTTON_WHITE", "\uD770\uC0C9"
					},
					{
						"IDS_COLOR_RADIO_BUTTON_NONE", "\uD22C\uBA85"
					},
					{
						"IDS_COLOR_WELL_PANEL_RESET", "\uC7AC\uC124\uC815(R)"
					},
					{
						"IDK_COLOR_WELL_PANEL_RESET_KEY", new Integer(KeyEvent.VK_R)
					},
					{
						"IDS_COLOR_WELL_PANEL_EDIT", "\uD3B8\uC9D1(E)"
					},
					{
						"IDK_COLOR_WELL_PANEL_EDIT_KEY", new Integer(KeyEvent.VK_E)
					},
					{
						"IDS_UNDO", "\uBCF5\uAD6C"
					},
					{
						"IDS_REDO", "\uC7AC\uC2E4\uD589"
					},
					{
						"IDS_CUT", "\uC798\uB77C\uB0B4\uAE30"
					},
					{
						"IDS_COPY", "\uBCF5\uC0AC"
					},
					{
						"IDS_PASTE", "\uBD99\uC5EC\uB123\uAE30"
					},
					{
						"IDS_DELETE", "\uC0AD\uC81C"
					},
					{
						"IDS_SELECTALL", "\uBAA8\uB450 \uC120\uD0DD"
					},
					{
						"IDS_COLOR_OTHER", "\uAE30\uD0C0(O)..."
					},
					{
						"IDK_COLOR_OTHER_KEY", new Integer(KeyEvent.VK_O)
					},
					{
						"IDS_COLOR_CHOOSER_COLOR", "\uC0C9 \uC120\uD0DD"
					},

                    //calendar date properties
                    {
						"IDS_CALENDAR_SELECT_DATE", "\uB0A0\uC9DC \uC120\uD0DD"
					},
                    {
						"IDS_CALENDAR_JANUARY", "1\uC6D4"
					},
                    {
						"IDS_CALENDAR_FEBRUARY", "2\uC6D4"
					},
                    {
						"IDS_CALENDAR_MARCH", "3\uC6D4"
					},
                    {
						"IDS_CALENDAR_APRIL", "4\uC6D4"
					},
                    {
						"IDS_CALENDAR_MAY", "5\uC6D4"
					},
                    {
						"IDS_CALENDAR_JUNE", "6\uC6D4"
					},
                    {
						"IDS_CALENDAR_JULY", "7\uC6D4"
					},
                    {
						"IDS_CALENDAR_AUGUST", "8\uC6D4"
					},
                    {
						"IDS_CALENDAR_SEPTEMBER", "9\uC6D4"
					},
                    {
						"IDS_CALENDAR_OCTOBER", "10\uC6D4"
					},
                    {
						"IDS_CALENDAR_NOVEMBER", "11\uC6D4"
					},
                    {
						"IDS_CALENDAR_DECEMBER", "12\uC6D4"
					},
                    {
						"IDS_CALENDAR_SUNDAY", "\uC77C"
					},
                    {
						"IDS_CALENDAR_MONDAY", "\uC6D4"
					},
                    {
						"IDS_CALENDAR_TUESDAY", "\uD654"
					},
                    {
						"IDS_CALENDAR_WEDNESDAY", "\uC218"
					},
                    {
						"IDS_CALENDAR_THURSDAY", "\uBAA9"
					},
                    {
						"IDS_CALENDAR_FRIDAY", "\uAE08"
					},
                    {
						"IDS_CALENDAR_SATURDAY", "\uD1A0"
					},
                    
                    {
						"IDS_DIMENSIONS_VARTYPE_NONE", "\uC5C6\uC74C"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_LONG", "Long"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_TEXT", "\uD14D\uC2A4\uD2B8"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "\uBC94\uC8FC\uD615"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_OBJECT", "\uC624\uBE0C\uC81D\uD2B8"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_DATE", "\uB0A0\uC9DC"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "\uBD80\uC6B8"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_LEVEL", "\uC218\uC900"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"
					},
                    {
						"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""
					},
					{
						"ERR_STRING_OVERFLOW_MSG", "\uD604\uC7AC \uC11C\uBC84 \uB85C\uCF00\uC77C\uC5D0 \uB300\uD574 \uD14D\uC2A4\uD2B8 \uAC12\uC774 \uB108\uBB34 \uAE41\uB2C8\uB2E4"
					},
					{
						"ERR_STRING_UNMAPPABLE_MSG", "\uD604\uC7AC \uC11C\uBC84 \uB85C\uCF00\uC77C\uC5D0\uC11C \uD14D\uC2A4\uD2B8 \uAC12\uC744 \uB9F5\uD551\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"
					},
					{
						"IDS_DEF_EXTENSION_NAME", "\uB300\uD654 \uC0C1\uC790"
					},
					{
						"IDS_DEF_BROWSE_TITLE", "\uCC3E\uC544\uBCF4\uAE30..."
					},
					{
						"IDS_DEF_OPEN_TITLE", "\uC5F4\uAE30"
					},
					{
						"IDS_DEF_SAVE_TITLE", "\uC800\uC7A5"
					},
					{
						"IDS_DEF_ID_PREFIX", "item_"
					},
					{
						"IDS_DEF_WARNING_TITLE", "\uAC12 \uC785\uB825"
					},
					{
						"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "\uC18D\uC131\uC758 \uB808\uCF54\uB4DC \uBCC0\uD658(R)"
					},
					{
						"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", new Integer(KeyEvent.VK_R)
					},
					{
						"ERR_INVALID_STYLESHEET", "\uC2A4\uD0C0\uC77C\uC2DC\uD2B8 %s\uC740(\uB294) \uC720\uD6A8\uD55C \uC2A4\uD0C0\uC77C\uC2DC\uD2B8 \uC774\uB984\uC774 \uC544\uB2D9\uB2C8\uB2E4."
					},
					{
						"ERR_INVALID_TEMPLATE", "\uC2DC\uAC01\uD654 \uD15C\uD50C\uB9AC\uD2B8 %s\uC774(\uAC00) \uC720\uD6A8\uD55C \uC2DC\uAC01\uD654 \uD15C\uD50C\uB9AC\uD2B8 \uC774\uB984\uC774 \uC544\uB2D9\uB2C8\uB2E4."
					},

                    //Cell format and resource file
                    {
						"CellDateTimeQuarter", "Q"
					},
                    {
						"CellDateTimeWeek", "WK"
					},
                    {
						"CellFormatPercent", "%"
					},
                    {
						"CellFormatCurrencyDolor", "$"
					},

                    {
						"Filter_OK_Action", "확인"
					},
                    {
						"Filter_Paste_Action", "붙여넣기"
					},
                    {
						"Filter_Cancel_Action", "\uCDE8\uC18C"
					},
                    {
						"Filter_Help_Action", "\uB3C4\uC6C0\uB9D0"
					},
                    {
						"Insert_Filter_Var", "filter_$"
					},
                    {
						"Invalid_Name_Error", "\uBCC0\uC218 \uC774\uB984\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uBB38\uC790\uAC00 \uC788\uC2B5\uB2C8\uB2E4."
					},
                    {
						"Duplicate_Name_Error", "\uB370\uC774\uD130 \uC138\uD2B8\uC5D0 \uBCC0\uC218\uAC00 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4.\n\uC0C8 \uBCC0\uC218\uB85C \uB36E\uC5B4\uC4F0\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"
					},
                    {
						"No_Variable_Name_Error", "\uC0C8 \uBCC0\uC218 \uC774\uB984\uC744 \uD560\uB2F9\uD558\uC2ED\uC2DC\uC624."
					},

                    {
						"IDS_V17_WARNING_TEXT", "\uC774 \uB300\uD654 \uC0C1\uC790\uB294 PASW Statistics\uC758 \uC774\uD6C4 \uBC84\uC804\uC744 \uC0AC\uC6A9\uD558\uC5EC \uC791\uC131\uB418\uC5C8\uC73C\uBBC0\uB85C\\n\uD2B9\uC815 \uAE30\uB2A5\uC774 \uC758\uB3C4\uD55C \uB300\uB85C \uC791\uB3D9\uD558\uC9C0 \uC54A\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
					},
					{
						"IDS_CANT_WRITE_FILE", "\uB2E4\uC74C \uD30C\uC77C\uC5D0 \uC4F8 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4: %s."
					},
					{
						"IDS_CANT_WRITE_DOM", "XML\uC744 \uB2E4\uC74C \uD30C\uC77C\uC5D0 \uC4F8 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4: %s."
					},
					{
						"IDS_CANT_WRITE_LANG_FILE", "\uB2E4\uC74C \uC5B8\uC5B4 \uD30C\uC77C\uC5D0 \uC4F8 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4: %s."
					}
            };

			// Stores the finished array, whose rows each pair a key with a value. The values are
			// of mixed types: Strings for texts and image names, Integers holding key codes for
			// the IDK_ mnemonic entries, and KeyStrokes for the _SHORTCUT accelerators. Some texts
			// carry %s placeholders for String.format, while the ERR_WARNING_* range messages use
			// {0} and {1} in MessageFormat style, so a caller must use the formatter that matches
			// the key it reads.
			contents = defaultValues;
		}

		// Returns the cached array itself to ListResourceBundle, which builds its key lookup from
		// these pairs. Because the values are not all Strings, callers read the IDK_ Integers and
		// _SHORTCUT KeyStrokes with getObject and a cast. Calling getString on those keys throws
		// ClassCastException. A key that is absent from this table and from any parent bundle
		// makes the lookup throw MissingResourceException.
		return contents;
	}
	
}
