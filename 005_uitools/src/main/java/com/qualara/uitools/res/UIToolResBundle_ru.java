/*
 * Supplies the Russian-language table of user-interface resources for the uitools module:
 * captions, messages, statistic labels, mnemonic codes, keyboard shortcuts and image file names,
 * each looked up by a string key through the standard ResourceBundle machinery. getContents builds
 * a two-column key/value array on its first call and keeps it in a static field, so every instance
 * and every later call share one table. Values come in three types, String, Integer and KeyStroke,
 * so callers must fetch each key with the matching accessor or cast. The shortcut KeyStrokes use
 * the platform menu-shortcut modifier, read from the AWT toolkit only during that first build. Two
 * static helpers return the base bundle name this class is the Russian variant of, and the folder
 * that the image file names are relative to.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _ru suffix on the class name is what lets ResourceBundle.getBundle choose this class when
 * the base name returned by getDefaultResourceBundleName is requested for a Russian locale.
 * ListResourceBundle turns the array from getContents into its own lookup map and implements
 * handleGetObject and getKeys from it, so neither needs code here.
 */
public class UIToolResBundle_ru extends ListResourceBundle {

	/**
	 * Static cache of the key/value rows, shared by every instance of the class; null means the
	 * table has not been built yet. getContents fills it on its first call and nothing here ever
	 * resets it, so the shortcut modifier captured at that moment stays in the table for as long
	 * as the class stays loaded. The field is package-private, so other code in this package can
	 * read it directly.
	 */
	static Object[][] contents = null;

	/**
	 * Class-path style folder with slash separators and a trailing slash, so an image file name
	 * from the table can be appended to it directly without adding a separator.
	 */
	private static final String IMAGES_DIR ="com/qualara/uitools/res/images/";

	/**
	 * Static, so it works without an instance, and returns the same constant on every call. Worked
	 * example: appending the value stored under IDS_DOWN_ARROW_IMAGE gives
	 * "com/qualara/uitools/res/images/smallDown.gif". The path has no leading slash, so
	 * ClassLoader.getResource would resolve it from the class-path root, while Class.getResource
	 * would resolve it relative to the calling class's package.
	 */
	public static String getImageFolder ()
	{
		return IMAGES_DIR;
	}

	/**
	 * Returns the dotted base name with no locale suffix. ResourceBundle.getBundle given this name
	 * and a Russian locale searches for a class or file named with the _ru suffix, which is this
	 * class; for other locales the usual candidate chain leads to other variants or the base
	 * bundle instead.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.uitools.res.UIToolResBundle";
	}


	/**
	 * Returns the shared table, building it only when the static field is still null. The same
	 * array object is handed back on every call, not a copy, so anything a caller writes into it
	 * changes what later lookups see. ListResourceBundle calls this method itself the first time
	 * it needs its lookup map, so the build normally happens on the first key lookup rather than
	 * at class load.
	 */
	public Object[][] getContents()
	{
		// Starts at zero and gets its real value only inside the build branch; on later calls it
		// stays zero and is not used, because the KeyStrokes that need it are already stored in
		// the cached array.
		int menuShortcutKeyMask = 0;

		// Guard that makes the build run once: the key declarations, the toolkit query and the
		// array construction below all happen only while contents is still null.
		if (contents == null)
		{
			// Bare file names with no folder part; they become the values of IDS_DOWN_ARROW_IMAGE
			// and LOCK_IMAGE and are meant to be read together with the folder from
			// getImageFolder.
			String sDownArrow		= "smallDown.gif";
			String sLockImage		= "lock.gif";

			// Keys properties
			String IDS_BUTTON_SAMPLE_CHAR				= "IDS_BUTTON_SAMPLE_CHAR";
			// Each key variable holds a string equal to its own name, so the key a caller passes
			// to getString or getObject is that literal text, not the Java identifier. Renaming a
			// variable changes nothing at run time, but editing a literal breaks every lookup that
			// still uses the old key text.
			String IDS_DOWN_ARROW_IMAGE					= "IDS_DOWN_ARROW_IMAGE";
			String ERR_BROWSER_LAUNCH_MSG 				= "ERR_BROWSER_LAUNCH_MSG";
			String ERR_HELP_LAUNCH_MSG 					= "ERR_HELP_LAUNCH_MSG";
			String ERR_CHM_LAUNCH_MSG 					= "ERR_CHM_LAUNCH_MSG";
			// Here the variable name and the key text differ: ERR_HELP_TITLE holds the key
			// "IDS_ERROR_HELP_TITLE", so callers must look up that text; ERR_WARNING_TITLE further
			// down follows the same pattern with "IDS_WARNING_TITLE".
			String ERR_HELP_TITLE 						= "IDS_ERROR_HELP_TITLE";
			// The value for this key has a real line break followed by one %s, so it is filled
			// with String.format and a single argument, the file name or path; the text is printed
			// on the line after the message.
			String ERR_HELP_NO_FILE_MSG		 			= "ERR_HELP_NO_FILE_MSG";
			String ERR_HELP_NO_HELP_ID_MSG 				= "ERR_HELP_NO_HELP_ID_MSG";

			// These are plain captions; IDS_OK and IDS_CANCEL have the same Russian text as
			// Filter_OK_Action and Filter_Cancel_Action lower down, but they are separate keys and
			// can be changed independently.
			String IDS_HELP_PROGRESS_LABEL 				= "IDS_HELP_PROGRESS_LABEL";
			String IDS_CONTINUE 						= "IDS_CONTINUE";
			String IDS_OK 								= "IDS_OK";
			String IDS_CANCEL 							= "IDS_CANCEL";
			// Keys beginning with IDK_ hold Integer values, not strings; ResourceBundle.getString
			// casts the stored object to String and so throws ClassCastException for them. They
			// must be read with getObject and cast to Integer, for example IDK_CANCEL_KEY yields
			// the Integer 35.
			String IDK_CANCEL_KEY 						= "IDK_CANCEL_KEY";
			String IDS_HELP 							= "IDS_HELP";
			String IDK_HELP_KEY 						= "IDK_HELP_KEY";
			String IDS_CANT_UNDO 						= "IDS_CANT_UNDO";
			String IDS_CANT_REDO 						= "IDS_CANT_REDO";
			// Twelve branch keys, numbered 0 through 11, each mapped in the table to a group label
			// for summary statistics, listed there in the same numeric order as declared here.
			String IDS_BRANCH_0							= "IDS_BRANCH_0";
			String IDS_BRANCH_1							= "IDS_BRANCH_1";
			String IDS_BRANCH_2							= "IDS_BRANCH_2";
			String IDS_BRANCH_3							= "IDS_BRANCH_3";
			String IDS_BRANCH_4							= "IDS_BRANCH_4";
			String IDS_BRANCH_5							= "IDS_BRANCH_5";
			String IDS_BRANCH_6							= "IDS_BRANCH_6";
			String IDS_BRANCH_7							= "IDS_BRANCH_7";
			String IDS_BRANCH_8							= "IDS_BRANCH_8";
			String IDS_BRANCH_9							= "IDS_BRANCH_9";
			String IDS_BRANCH_10						= "IDS_BRANCH_10";
			String IDS_BRANCH_11						= "IDS_BRANCH_11";
			String IDS_CONFI_LEVEL_PREFIX				= "IDS_CONFI_LEVEL_PREFIX";
			
			// The number in each of these keys is part of the key text, not an index into anything
			// here. The table rows are grouped by meaning rather than by number, for instance
			// IDS_1 comes before IDS_0 and IDS_311 before IDS_305; the order of rows has no effect
			// on lookup because ListResourceBundle stores them in a map.
			String IDS_1								= "IDS_1";
			String IDS_0								= "IDS_0";
			String IDS_2								= "IDS_2";
			String IDS_3								= "IDS_3";
			String IDS_4								= "IDS_4";
			String IDS_5								= "IDS_5";
			String IDS_6								= "IDS_6";

			// Keys from 300 upward label single statistics: extremes, mean, median, mode,
			// percentiles, range, standard deviation, variance, sums and shares of sums; further
			// keys in this range hold labels for their confidence-interval bounds and standard
			// errors.
			String IDS_300								= "IDS_300";
			String IDS_301								= "IDS_301";
			String IDS_302								= "IDS_302";
			String IDS_303								= "IDS_303";
			String IDS_304								= "IDS_304";
			String IDS_305								= "IDS_305";
			String IDS_306								= "IDS_306";
			String IDS_307								= "IDS_307";
			String IDS_308								= "IDS_308";
			String IDS_309								= "IDS_309";
			String IDS_310								= "IDS_310";
			String IDS_311								= "IDS_311";
			String IDS_312								= "IDS_312";
			String IDS_313								= "IDS_313";
			
			String IDS_314								= "IDS_314";
			String IDS_315								= "IDS_315";
			String IDS_316								= "IDS_316";
			String IDS_317								= "IDS_317";
			String IDS_318								= "IDS_318";
			String IDS_319								= "IDS_319";
			String IDS_320								= "IDS_320";
			String IDS_321								= "IDS_321";
			String IDS_322								= "IDS_322";
			String IDS_323								= "IDS_323";
			String IDS_324								= "IDS_324";
			String IDS_325								= "IDS_325";
			String IDS_326								= "IDS_326";
			String IDS_327								= "IDS_327";
			String IDS_328								= "IDS_328";
			String IDS_329								= "IDS_329";
			String IDS_330								= "IDS_330";
			String IDS_331								= "IDS_331";
			String IDS_332								= "IDS_332";
			String IDS_333								= "IDS_333";
			String IDS_334								= "IDS_334";
			String IDS_335								= "IDS_335";
			String IDS_336								= "IDS_336";
			String IDS_337								= "IDS_337";
			String IDS_338								= "IDS_338";

			// Keys 340 to 351 come in runs of lower bound, upper bound and, where present,
			// standard error for the median, the sum, and the layer and column sum shares; keys
			// 337 and 338 give only the two bounds for the mean.
			String IDS_340								= "IDS_340";
			String IDS_341								= "IDS_341";
			String IDS_342								= "IDS_342";
			String IDS_343								= "IDS_343";
			String IDS_344								= "IDS_344";
			String IDS_345								= "IDS_345";
			String IDS_346								= "IDS_346";
			String IDS_347								= "IDS_347";
			String IDS_348								= "IDS_348";
			String IDS_349								= "IDS_349";

			// Keys 352 to 361 give lower and upper confidence-interval bound labels for the
			// percentiles, in pairs ordered by percentile from 05 up to 99.
			String IDS_350								= "IDS_350";
			String IDS_351								= "IDS_351";
			String IDS_352								= "IDS_352";
			String IDS_353								= "IDS_353";
			String IDS_354								= "IDS_354";
			String IDS_355								= "IDS_355";
			String IDS_356								= "IDS_356";
			String IDS_357								= "IDS_357";
			String IDS_358								= "IDS_358";
			String IDS_359								= "IDS_359";
			String IDS_360								= "IDS_360";
			String IDS_361								= "IDS_361";
									
			// Keys 7 to 22 label row, column, layer, table and subtable percentages in three
			// families: the plain form, the valid form and the total form, each optionally
			// qualified by layer.
			String IDS_7								= "IDS_7";
			String IDS_8								= "IDS_8";
			String IDS_9								= "IDS_9";
			String IDS_10								= "IDS_10";
			String IDS_11 								= "IDS_11";
			String IDS_12								= "IDS_12";
			String IDS_13								= "IDS_13";
			String IDS_14								= "IDS_14";
			String IDS_15								= "IDS_15";
			String IDS_16								= "IDS_16";
			String IDS_17								= "IDS_17";
			String IDS_18								= "IDS_18";
			String IDS_19								= "IDS_19";
			String IDS_20								= "IDS_20";
			String IDS_21								= "IDS_21";
			String IDS_22								= "IDS_22";
			
			// Keys 400 to 421 label response-based measures: 400 is the plain response count, 401
			// to 407 response percentages, 408 to 414 the same measures with cases as base, and
			// 415 to 421 the ordinary percentages with responses as base.
			String IDS_400								= "IDS_400";
			String IDS_401								= "IDS_401";
			String IDS_402								= "IDS_402";
			String IDS_403								= "IDS_403";
			String IDS_404								= "IDS_404";
			String IDS_405								= "IDS_405";
			String IDS_406								= "IDS_406";
			String IDS_407								= "IDS_407";
			String IDS_408								= "IDS_408";
			String IDS_409								= "IDS_409";
			String IDS_410								= "IDS_410";
			String IDS_411								= "IDS_411";
			String IDS_412								= "IDS_412";
			String IDS_413								= "IDS_413";
			String IDS_414								= "IDS_414";
			String IDS_415								= "IDS_415";
			String IDS_416								= "IDS_416";
			String IDS_417								= "IDS_417";
			String IDS_418								= "IDS_418";
			String IDS_419								= "IDS_419";
			String IDS_420								= "IDS_420";
			String IDS_421								= "IDS_421";
			// Although declared inside the 400 block, IDS_23 and IDS_24 belong to the run that
			// continues at IDS_25, and the table lists them there.
			String IDS_23								= "IDS_23";
			String IDS_24								= "IDS_24";
			
			// From IDS_23 to IDS_115 the keys come in triples: lower confidence bound, upper
			// confidence bound, then standard error, for one percentage type each. Numbers skipped
			// between runs, such as 44 to 46 or 56 to 58, have no key at all in this bundle, so a
			// lookup with that text would throw MissingResourceException unless a parent bundle
			// supplies it.
			String IDS_25								= "IDS_25";
			String IDS_26								= "IDS_26";
			String IDS_27								= "IDS_27";
			String IDS_28								= "IDS_28";
			String IDS_29								= "IDS_29";
			String IDS_30								= "IDS_30";
			String IDS_31								= "IDS_31";
			String IDS_32								= "IDS_32";
			String IDS_33								= "IDS_33";
			String IDS_34								= "IDS_34";
			String IDS_35								= "IDS_35";
			String IDS_36								= "IDS_36";
			String IDS_37								= "IDS_37";
			String IDS_38								= "IDS_38";
			String IDS_39								= "IDS_39";
			String IDS_40								= "IDS_40";
			String IDS_41								= "IDS_41";
			String IDS_42								= "IDS_42";
			String IDS_43								= "IDS_43";
			String IDS_47								= "IDS_47";
			String IDS_48								= "IDS_48";
			String IDS_49								= "IDS_49";
			String IDS_50								= "IDS_50";
			String IDS_51								= "IDS_51";
			String IDS_52								= "IDS_52";
			String IDS_53								= "IDS_53";
			String IDS_54								= "IDS_54";
			String IDS_55								= "IDS_55";
			String IDS_59								= "IDS_59";
			String IDS_60								= "IDS_60";
			String IDS_61								= "IDS_61";
			String IDS_62								= "IDS_62";
			String IDS_63								= "IDS_63";
			String IDS_64								= "IDS_64";
			String IDS_65								= "IDS_65";
			String IDS_66								= "IDS_66";
			String IDS_67								= "IDS_67";
			String IDS_71								= "IDS_71";
			String IDS_72								= "IDS_72";
			String IDS_73								= "IDS_73";
			String IDS_74								= "IDS_74";
			String IDS_75								= "IDS_75";
			String IDS_76								= "IDS_76";
			String IDS_77								= "IDS_77";
			String IDS_78								= "IDS_78";
			String IDS_79								= "IDS_79";
			String IDS_83								= "IDS_83";
			String IDS_84								= "IDS_84";
			String IDS_85								= "IDS_85";
			String IDS_86								= "IDS_86";
			String IDS_87								= "IDS_87";
			String IDS_88								= "IDS_88";
			String IDS_89								= "IDS_89";
			String IDS_90								= "IDS_90";
			String IDS_91								= "IDS_91";
			String IDS_95								= "IDS_95";
			String IDS_96								= "IDS_96";
			String IDS_97								= "IDS_97";
			String IDS_98								= "IDS_98";
			String IDS_99								= "IDS_99";
			String IDS_100								= "IDS_100";
			String IDS_101								= "IDS_101";
			String IDS_102								= "IDS_102";
			String IDS_103								= "IDS_103";
			String IDS_104								= "IDS_104";
			String IDS_105								= "IDS_105";
			String IDS_106								= "IDS_106";
			String IDS_107								= "IDS_107";
			String IDS_108								= "IDS_108";
			String IDS_109								= "IDS_109";
			String IDS_110								= "IDS_110";
			String IDS_111								= "IDS_111";
			String IDS_112								= "IDS_112";
			String IDS_113								= "IDS_113";
			String IDS_114								= "IDS_114";
			String IDS_115								= "IDS_115";
			// Keys 200 to 202 are labels for adjusted counts: the adjusted count itself, the
			// adjusted overall N and the adjusted valid N.
			String IDS_200								= "IDS_200";
			String IDS_201								= "IDS_201";
			String IDS_202								= "IDS_202";
			
			// Format and table-structure captions; IDK_RESET_KEY is the only non-string value in
			// this group and, like every IDK_ key, is an Integer.
			String IDS_AUTO_FORMAT						= "IDS_AUTO_FORMAT";
			String IDS_RESET							= "IDS_RESET";
			String IDK_RESET_KEY						= "IDK_RESET_KEY";
			String IDS_DEF_CAT_NAME						= "IDS_DEF_CAT_NAME";
			String IDS_SUBTOTAL							= "IDS_SUBTOTAL";
			String IDS_TOTAL 							= "IDS_TOTAL";
			String IDS_MISSING_VALUE					= "IDS_MISSING_VALUE";
			String IDS_MISSING_VALUES					= "IDS_MISSING_VALUES";
			
			// Canvas menu entries come in pairs: an IDS_ caption string and an IDK_ Integer read
			// alongside it. Entries that also have a keyboard accelerator add a third
			// IDS_..._SHORTCUT key whose value is a KeyStroke.
			String IDS_CANVASMENU_SWAP_ROWCOL_VARS		= "IDS_CANVASMENU_SWAP_ROWCOL_VARS";
			String IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY	= "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY";
			String IDS_CANVASMENU_SELECT_ROW_VARS		= "IDS_CANVASMENU_SELECT_ROW_VARS";
			String IDK_CANVASMENU_SELECT_ROW_VARS_KEY	= "IDK_CANVASMENU_SELECT_ROW_VARS_KEY";
			String IDS_CANVASMENU_SELECT_COL_VARS		= "IDS_CANVASMENU_SELECT_COL_VARS";
			String IDK_CANVASMENU_SELECT_COL_VARS_KEY	= "IDK_CANVASMENU_SELECT_COL_VARS_KEY";
			String IDS_CANVASMENU_SELECT_LAYER_VARS		= "IDS_CANVASMENU_SELECT_LAYER_VARS";
			String IDK_CANVASMENU_SELECT_LAYER_VARS_KEY	= "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY";
			
			// Undo captions are strings only, with no IDK_ partners. IDS_CANVASMENU_UNDO_SWAP
			// shares its Russian text with IDS_CANVASMENU_SWAP_ROWCOL_VARS but is a separate key.
			String IDS_CANVASMENU_UNDO_ADDVARS			= "IDS_CANVASMENU_UNDO_ADDVARS";
			String IDS_CANVASMENU_UNDO_MOVEVARS			= "IDS_CANVASMENU_UNDO_MOVEVARS";
			String IDS_CANVASMENU_UNDO_REMOVEVARS		= "IDS_CANVASMENU_UNDO_REMOVEVARS";
			String IDS_CANVASMENU_UNDO_STATS			= "IDS_CANVASMENU_UNDO_STATS";
			String IDS_CANVASMENU_UNDO_SUMSRC			= "IDS_CANVASMENU_UNDO_SUMSRC";
			String IDS_CANVASMENU_UNDO_VIS				= "IDS_CANVASMENU_UNDO_VIS";
			String IDS_CANVASMENU_UNDO_POS				= "IDS_CANVASMENU_UNDO_POS";
			String IDS_CANVASMENU_UNDO_CATPOS			= "IDS_CANVASMENU_UNDO_CATPOS";
			String IDS_CANVASMENU_UNDO_CAT				= "IDS_CANVASMENU_UNDO_CAT";
			String IDS_CANVASMENU_UNDO_SWAP				= "IDS_CANVASMENU_UNDO_SWAP";
			// Cut has all three entries. Its IDK_ value is a bare int literal in the table, which
			// autoboxes to Integer, so it has the same run-time type as the rows written with new
			// Integer. Its shortcut is VK_X combined with the menu modifier: with the fallback
			// CTRL_MASK it is Ctrl+X.
			String IDS_CANVASMENU_CUT					= "IDS_CANVASMENU_CUT";
			String IDK_CANVASMENU_CUT_KEY				= "IDK_CANVASMENU_CUT_KEY";
			// Every ..._SHORTCUT value is a KeyStroke built during the first table build; fetch it
			// with getObject and cast to javax.swing.KeyStroke, since getString would throw
			// ClassCastException.
			String IDS_CANVASMENU_CUT_SHORTCUT			= "IDS_CANVASMENU_CUT_SHORTCUT"; 
			
			String IDS_CANVASMENU_COPY					= "IDS_CANVASMENU_COPY";
			String IDK_CANVASMENU_COPY_KEY				= "IDK_CANVASMENU_COPY_KEY";
			String IDS_CANVASMENU_COPY_SHORTCUT			= "IDS_CANVASMENU_COPY_SHORTCUT"; 	
			
			// Paste follows the cut and copy pattern with VK_V and the menu modifier; the paste
			// position and replace entries below have captions and IDK_ values but no shortcut
			// keys.
			String IDS_CANVASMENU_PASTE					= "IDS_CANVASMENU_PASTE";
			String IDK_CANVASMENU_PASTE_KEY				= "IDK_CANVASMENU_PASTE_KEY";
			String IDS_CANVASMENU_PASTE_SHORTCUT		= "IDS_CANVASMENU_PASTE_SHORTCUT";
			  
			// The mnemonic for the "above" entry is given as the constant KeyEvent.VK_A rather
			// than a numeric literal; the stored value is an Integer either way.
			String IDS_CANVASMENU_PASTE_ABOVE			= "IDS_CANVASMENU_PASTE_ABOVE";
			String IDK_CANVASMENU_PASTE_ABOVE_KEY		= "IDK_CANVASMENU_PASTE_ABOVE_KEY";
			String IDS_CANVASMENU_PASTE_BELOW			= "IDS_CANVASMENU_PASTE_BELOW";
			String IDK_CANVASMENU_PASTE_BELOW_KEY		= "IDK_CANVASMENU_PASTE_BELOW_KEY";
			String IDS_CANVASMENU_PASTE_LEFT			= "IDS_CANVASMENU_PASTE_LEFT";
			String IDK_CANVASMENU_PASTE_LEFT_KEY		= "IDK_CANVASMENU_PASTE_LEFT_KEY";
			String IDS_CANVASMENU_PASTE_RIGHT			= "IDS_CANVASMENU_PASTE_RIGHT";
			String IDK_CANVASMENU_PASTE_RIGHT_KEY		= "IDK_CANVASMENU_PASTE_RIGHT_KEY";
			String IDS_CANVASMENU_PASTE_REPLACE			= "IDS_CANVASMENU_PASTE_REPLACE";
			String IDK_CANVASMENU_PASTE_REPLACE_KEY		= "IDK_CANVASMENU_PASTE_REPLACE_KEY";
			// The delete shortcut is built with modifier 0, so it is the plain Delete key with no
			// modifier pressed, unlike cut, copy, paste, undo and redo, which all follow the
			// menu-shortcut modifier read from the toolkit.
			String IDS_CANVASMENU_DELETE				= "IDS_CANVASMENU_DELETE";
			String IDK_CANVASMENU_DELETE_KEY			= "IDK_CANVASMENU_DELETE_KEY";
			String IDS_CANVASMENU_DELETE_SHORTCUT		= "IDS_CANVASMENU_DELETE_SHORTCUT";
			
			String IDS_CANVASMENU_SHOW_NAME				= "IDS_CANVASMENU_SHOW_NAME";
			String IDK_CANVASMENU_SHOW_NAME_KEY			= "IDK_CANVASMENU_SHOW_NAME_KEY";
			String IDS_CANVASMENU_SHOW_LABEL			= "IDS_CANVASMENU_SHOW_LABEL";
			String IDK_CANVASMENU_SHOW_LABEL_KEY		= "IDK_CANVASMENU_SHOW_LABEL_KEY";
			
			// Undo and redo have no caption keys in this group, only IDK_ Integers and KeyStrokes:
			// VK_Z and VK_Y with the menu modifier, so with CTRL_MASK they are Ctrl+Z and Ctrl+Y.
			// The plain captions sit under IDS_UNDO and IDS_REDO further down.
			String IDK_UNDO_KEY							= "IDK_UNDO_KEY";
			String IDK_REDO_KEY							= "IDK_REDO_KEY";
			String IDS_UNDO_SHORTCUT					= "IDS_UNDO_SHORTCUT";
			String IDS_REDO_SHORTCUT					= "IDS_REDO_SHORTCUT";
			
		    // As with ERR_HELP_TITLE, the variable name differs from the key text: lookups must
		    // use "IDS_WARNING_TITLE".
		    String ERR_WARNING_TITLE					= "IDS_WARNING_TITLE";
		    // These range messages use MessageFormat placeholders {0} and {1}, unlike the %s
		    // messages elsewhere in this table, so they must be filled with
		    // java.text.MessageFormat; String.format would leave the braces as they are. Example:
		    // arguments 1 and 10 put 1 and 10 in place of {0} and {1}.
		    String ERR_WARNING_MESSAGE					= "ERR_WARNING_MESSAGE";
			String ERR_WARNING_INVALID_NUMBER			= "ERR_WARNING_INVALID_NUMBER";
			
			// The five INCLUDE_ variants state which bounds count as valid: INCLUDE_MIN means at
			// least {0} and below {1}; MIN_NOT_MAX only at least {0}; INCLUDE_MAX above {0} and at
			// most {1}; MAX_NOT_MIN only at most {0}; NONE above {0} and below {1}. The two
			// single-bound variants take one argument.
			String ERR_WARNING_MSG_INCLUDE_MIN			= "ERR_WARNING_MSG_INCLUDE_MIN"; 
			String ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX	= "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX"; 
			String ERR_WARNING_MSG_INCLUDE_MAX			= "ERR_WARNING_MSG_INCLUDE_MAX";
			String ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN	= "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN"; 
			String ERR_WARNING_MSG_INCLUDE_NONE			= "ERR_WARNING_MSG_INCLUDE_NONE"; 
			
			// Captions for the black, white and transparent color choices; they carry no IDK_
			// keys.
			String IDS_COLOR_RADIO_BUTTON_BLACK 		= "IDS_COLOR_RADIO_BUTTON_BLACK";	
			String IDS_COLOR_RADIO_BUTTON_WHITE			= "IDS_COLOR_RADIO_BUTTON_WHITE";	
			String IDS_COLOR_RADIO_BUTTON_NONE			= "IDS_COLOR_RADIO_BUTTON_NONE";
			
			// Color well reset and edit captions with Integer partners; the edit partner is built
			// from KeyEvent.VK_E, the reset partner from a numeric literal.
			String IDS_COLOR_WELL_PANEL_RESET			= "IDS_COLOR_WELL_PANEL_RESET"; 
			String IDK_COLOR_WELL_PANEL_RESET_KEY		= "IDK_COLOR_WELL_PANEL_RESET_KEY"; 
			String IDS_COLOR_WELL_PANEL_EDIT			= "IDS_COLOR_WELL_PANEL_EDIT";
			String IDK_COLOR_WELL_PANEL_EDIT_KEY		= "IDK_COLOR_WELL_PANEL_EDIT_KEY";

			// Generic edit captions stored as strings only; their IDK_ values and KeyStrokes,
			// where they exist, live under the separate canvas menu and undo/redo keys above.
			String IDS_UNDO								= "IDS_UNDO";
			String IDS_REDO								= "IDS_REDO";
			String IDS_CUT								= "IDS_CUT";
			String IDS_COPY								= "IDS_COPY";
			String IDS_PASTE							= "IDS_PASTE";
			String IDS_DELETE							= "IDS_DELETE";
			String IDS_SELECTALL						= "IDS_SELECTALL";
			
			// IDS_COLOR_OTHER pairs with the Integer in IDK_COLOR_OTHER_KEY;
			// IDS_COLOR_CHOOSER_COLOR is a caption string with no partner.
			String IDS_COLOR_OTHER						= "IDS_COLOR_OTHER"; 
			String IDK_COLOR_OTHER_KEY					= "IDK_COLOR_OTHER_KEY"; 
			String IDS_COLOR_CHOOSER_COLOR				= "IDS_COLOR_CHOOSER_COLOR";
			
			// Month keys map to full month names, weekday keys to two-letter abbreviations;
			// IDS_CALENDAR_SELECT_DATE is a caption for the date picker.
			String IDS_CALENDAR_SELECT_DATE				= "IDS_CALENDAR_SELECT_DATE";
			String IDS_CALENDAR_JANUARY					= "IDS_CALENDAR_JANUARY";
			String IDS_CALENDAR_FEBRUARY				= "IDS_CALENDAR_FEBRUARY";
			String IDS_CALENDAR_MARCH					= "IDS_CALENDAR_MARCH";
			String IDS_CALENDAR_APRIL					= "IDS_CALENDAR_APRIL";
			String IDS_CALENDAR_MAY						= "IDS_CALENDAR_MAY";
			String IDS_CALENDAR_JUNE					= "IDS_CALENDAR_JUNE";
			String IDS_CALENDAR_JULY					= "IDS_CALENDAR_JULY";
			String IDS_CALENDAR_AUGUST					= "IDS_CALENDAR_AUGUST";
			String IDS_CALENDAR_SEPTEMBER				= "IDS_CALENDAR_SEPTEMBER";
			String IDS_CALENDAR_OCTOBER					= "IDS_CALENDAR_OCTOBER";
			String IDS_CALENDAR_NOVEMBER				= "IDS_CALENDAR_NOVEMBER";
			String IDS_CALENDAR_DECEMBER				= "IDS_CALENDAR_DECEMBER";
			String IDS_CALENDAR_SUNDAY					= "IDS_CALENDAR_SUNDAY";
			String IDS_CALENDAR_MONDAY					= "IDS_CALENDAR_MONDAY";
			String IDS_CALENDAR_TUESDAY					= "IDS_CALENDAR_TUESDAY";
			String IDS_CALENDAR_WEDNESDAY				= "IDS_CALENDAR_WEDNESDAY";
			String IDS_CALENDAR_THURSDAY				= "IDS_CALENDAR_THURSDAY";
			String IDS_CALENDAR_FRIDAY					= "IDS_CALENDAR_FRIDAY";
			String IDS_CALENDAR_SATURDAY				= "IDS_CALENDAR_SATURDAY";
			
			// Its value is the bare file name held in sLockImage, relative to getImageFolder like
			// the down-arrow image.
			String LOCK_IMAGE		  					= "LOCK_IMAGE";
			
			// Variable type captions. A single CATEGORICAL caption is kept here, while the icon
			// keys below split categorical into single and multiple variants.
			String IDS_DIMENSIONS_VARTYPE_NONE								= "IDS_DIMENSIONS_VARTYPE_NONE"; 
			String IDS_DIMENSIONS_VARTYPE_LONG								= "IDS_DIMENSIONS_VARTYPE_LONG";
			String IDS_DIMENSIONS_VARTYPE_TEXT								= "IDS_DIMENSIONS_VARTYPE_TEXT";
			String IDS_DIMENSIONS_VARTYPE_CATEGORICAL						= "IDS_DIMENSIONS_VARTYPE_CATEGORICAL";
			String IDS_DIMENSIONS_VARTYPE_OBJECT							= "IDS_DIMENSIONS_VARTYPE_OBJECT";
			String IDS_DIMENSIONS_VARTYPE_DATE								= "IDS_DIMENSIONS_VARTYPE_DATE";
			String IDS_DIMENSIONS_VARTYPE_DOUBLE							= "IDS_DIMENSIONS_VARTYPE_DOUBLE";
			String IDS_DIMENSIONS_VARTYPE_BOOLEAN							= "IDS_DIMENSIONS_VARTYPE_BOOLEAN";
			String IDS_DIMENSIONS_VARTYPE_LEVEL								= "IDS_DIMENSIONS_VARTYPE_LEVEL";
			
			// Icon keys hold .png file names, not captions. LONG and DOUBLE both map to the same
			// numeric icon file, so changing that file changes both types.
			String IDS_DIMENSIONS_VARTYPE_NONE_ICON							= "IDS_DIMENSIONS_VARTYPE_NONE_ICON";
			String IDS_DIMENSIONS_VARTYPE_LONG_ICON							= "IDS_DIMENSIONS_VARTYPE_LONG_ICON";
			String IDS_DIMENSIONS_VARTYPE_TEXT_ICON							= "IDS_DIMENSIONS_VARTYPE_TEXT_ICON";
			String IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON			= "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON";
			String IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON			= "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON";
			String IDS_DIMENSIONS_VARTYPE_OBJECT_ICON						= "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON";
			String IDS_DIMENSIONS_VARTYPE_DATE_ICON							= "IDS_DIMENSIONS_VARTYPE_DATE_ICON";
			String IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON						= "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON";
			String IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON						= "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON";
			String IDS_DIMENSIONS_VARTYPE_LEVEL_ICON						= "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON";
			
			// Two fixed messages with no placeholders, used as-is without formatting.
			String ERR_STRING_OVERFLOW_MSG									= "ERR_STRING_OVERFLOW_MSG";
			String ERR_STRING_UNMAPPABLE_MSG								= "ERR_STRING_UNMAPPABLE_MSG";
			
			// Its value starts with a space, so appending it straight after a number still leaves
			// a gap between the number and the parenthesised note.
			String IDS_NEG_VALUE				= "IDS_NEG_VALUE"; 
			
			// Default captions and titles; IDS_DEF_ID_PREFIX keeps a Latin "item_" value, which
			// stays untranslated as an identifier prefix.
			String IDS_DEF_EXTENSION_NAME  		= "IDS_DEF_EXTENSION_NAME";
			String IDS_DEF_BROWSE_TITLE  		= "IDS_DEF_BROWSE_TITLE";
			String IDS_DEF_OPEN_TITLE  			="IDS_DEF_OPEN_TITLE";
			String IDS_DEF_SAVE_TITLE  			= "IDS_DEF_SAVE_TITLE";
			String IDS_DEF_ID_PREFIX  			= "IDS_DEF_ID_PREFIX";
			String IDS_DEF_WARNING_TITLE  		= "IDS_DEF_WARNING_TITLE";
			
			// A checkbox caption with its Integer partner, following the same IDS_/IDK_ pairing as
			// the menu entries.
			String IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL   		= "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL";
			String IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY		= "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY";
			
			// Each of these messages takes one %s, the stylesheet or template name, filled with
			// String.format.
			String ERR_INVALID_STYLESHEET   	    = "ERR_INVALID_STYLESHEET";
			String ERR_INVALID_TEMPLATE   	    	= "ERR_INVALID_TEMPLATE";
			
			// Single Cyrillic letters used as short markers for quarter and week.
			String CellDateTimeQuarter   	    	= "CellDateTimeQuarter";
			String CellDateTimeWeek	   	    		= "CellDateTimeWeek";
			
			// The percent and dollar signs are stored as plain one-character values, kept
			// untranslated.
			String CellFormatPercent	   	    	= "CellFormatPercent";
			String CellFormatCurrencyDolor	   	    = "CellFormatCurrencyDolor";
			
			// Filter dialog action captions; Insert_Filter_Var keeps the Latin value "filter_$".
			String Filter_OK_Action	  	    		= "Filter_OK_Action";
			String Filter_Paste_Action	   	    	= "Filter_Paste_Action";
			String Filter_Cancel_Action	   	    	= "Filter_Cancel_Action";
			String Filter_Help_Action	   	    	= "Filter_Help_Action";
			String Insert_Filter_Var	   	    		= "Insert_Filter_Var";
			
			// Duplicate_Name_Error contains a real line break between its two sentences;
			// variable_name_too_long takes one %s, the offending name, filled with String.format.
			String Invalid_Name_Error	   	 		= "Invalid_Name_Error";
			String Duplicate_Name_Error	   	 		= "Duplicate_Name_Error";
			String variable_name_too_long			= "variable_name_too_long";
			String No_Variable_Name_Error	   		= "No_Variable_Name_Error";
			
			// The doubled backslash in this value puts the two characters backslash and n into the
			// text, unlike the single \n used in Duplicate_Name_Error and ERR_HELP_NO_FILE_MSG,
			// which are real line breaks.
			String IDS_V17_WARNING_TEXT				= "IDS_V17_WARNING_TEXT";
			// IDS_CANT_WRITE_FILE, IDS_CANT_WRITE_DOM and IDS_CANT_WRITE_LANG_FILE each take one
			// %s, the file name, filled with String.format.
			String IDS_CANT_WRITE_FILE 				= "IDS_CANT_WRITE_FILE";
			
			String IDS_CANT_WRITE_DOM 				= "IDS_CANT_WRITE_DOM";
			
			String IDS_CANT_WRITE_LANG_FILE 		= "IDS_CANT_WRITE_LANG_FILE";
			String IDS_REUIRED_FOR_EXECUTION 		= "IDS_REUIRED_FOR_EXECUTION";
			// ERR_INVALID_DATASET_NAME, ERR_TOO_FEW_TARGET_FIELDS and ERR_TOO_MANY_TARGET_FIELDS
			// take one %s each; ERR_OUT_OF_RANGE_TARGET_FIELDS takes two, filled in order as lower
			// then upper limit, so String.format with 2 and 5 yields a range from 2 to 5.
			String ERR_INVALID_DATASET_NAME			= "ERR_INVALID_DATASET_NAME";
			String ERR_TOO_FEW_TARGET_FIELDS			= "ERR_TOO_FEW_TARGET_FIELDS";
			String ERR_TOO_MANY_TARGET_FIELDS			= "ERR_TOO_MANY_TARGET_FIELDS";
			String ERR_OUT_OF_RANGE_TARGET_FIELDS		= "ERR_OUT_OF_RANGE_TARGET_FIELDS";

			

			// Declared before the try only so the name exists there; it is used on no other path.
			Toolkit itk;

		    // getMenuShortcutKeyMask throws HeadlessException when no display is available, and
		    // getDefaultToolkit throws AWTError if the toolkit class cannot be loaded; catching
		    // Throwable covers both, so the table is still built with CTRL_MASK and lookups keep
		    // working without a display.
		    try
		    {
		    	itk = Toolkit.getDefaultToolkit();
		    	// Returns the modifier the platform uses for menu accelerators, Ctrl on most
		    	// systems and Command on macOS; this value is baked into the cut, copy, paste,
		    	// undo and redo KeyStrokes.
		    	menuShortcutKeyMask = itk.getMenuShortcutKeyMask();
		    } catch (Throwable t)
		    {
		        // Fall back to the Ctrl mask
		    	menuShortcutKeyMask = KeyEvent.CTRL_MASK;
		    }
						
		    // Each row holds exactly two elements, key then value. ListResourceBundle throws
		    // NullPointerException for a null key or value when it loads these rows, and when a
		    // key appears in more than one row the row loaded last sets the value. The comma after
		    // the final row is allowed by Java array initializer syntax.
		    contents = new Object[][]
		    {
		    		{ 	IDS_BUTTON_SAMPLE_CHAR,  					"A" 						},
		    		{ 	IDS_DOWN_ARROW_IMAGE, 						sDownArrow					},
		    		{	LOCK_IMAGE,									sLockImage					},
		    		{	ERR_BROWSER_LAUNCH_MSG,						"Ошибка при запуске веб-браузера."	},
		    		{	ERR_HELP_LAUNCH_MSG,						"Ошибка запуска справочной системы." }, 
		    		{	ERR_CHM_LAUNCH_MSG,							"Ошибка при запуске CHM-справки в Windows." }, 
		    		{	ERR_HELP_TITLE,								"Справочная система" }, 
		    		{	ERR_HELP_NO_FILE_MSG,						"Файл справки не найден:\n%s" }, 
		    		{	ERR_HELP_NO_HELP_ID_MSG,					"Для диалогового окна не задан идентификатор раздела справки." },
		    		{	IDS_HELP_PROGRESS_LABEL,					"Загружается справочная система. Подождите..." },
		    		{	IDS_CONTINUE,								"Продолжить" }, 
		    		{	IDS_OK,										"ОК" }, 
		    		{	IDS_CANCEL,									"Отмена" }, 
		    		{	IDK_CANCEL_KEY,								new Integer(35) }, 
		    		{	IDS_HELP,									"Справка" }, 
		    		{	IDK_HELP_KEY,								new Integer(35) }, 
		    		{	IDS_CANT_UNDO,								"Не удалось отменить операцию" }, 
		    		{	IDS_CANT_REDO,								"Не удалось вернуть операцию" },
		    		{	IDS_BRANCH_0,								"Количество" },
		    		{	IDS_BRANCH_1,								"Процент по строке" },
		    		{	IDS_BRANCH_2,								"Процент столбца" },
		    		{	IDS_BRANCH_3,								"Процент по слою" },
		    		{	IDS_BRANCH_4,								"Процент по столбцу слоя" },
		    		{	IDS_BRANCH_5,								"Процент по строке слоя" },
		    		{	IDS_BRANCH_6,								"Процент по подтаблице" },
		    		{	IDS_BRANCH_7,								"Процент по таблице" },
		    		{	IDS_BRANCH_8,								"Среднее, медиана, мода" },
		    		{	IDS_BRANCH_9,								"Сумма" },
		    		{	IDS_BRANCH_10,								"Процентиль" },
		    		{	IDS_BRANCH_11,								"Множественные ответы" },
		    		{	IDS_CONFI_LEVEL_PREFIX,						"&[Доверительный интервал]" },
		    		
		    		{	IDS_1,										"Невзвешенное количество" },
		    		{	IDS_0,										"Количество" },
		    		
		    		{	IDS_2,										"% по строке" },
		    		{	IDS_3,										"% по столбцу" },
		    		{	IDS_4,										"% по таблице" },
		    		{	IDS_5,										"% по подтаблице" },
		    		{	IDS_6,										"% по слою" },
		    		{	IDS_300,									"Максимум" },
		    		{	IDS_301,									"Среднее" },
		    		{	IDS_302,									"Медиана" },
		    		{	IDS_303,									"Минимум" },
		    		{	IDS_304,									"Пропущенные" },
		    		{	IDS_311,									"Диапазон" },
		    		{	IDS_313,									"Стандартная отклонения" },
		    		{	IDS_305,									"Мода" },
		    		{	IDS_5,										"% по подтаблице" },
		    		{	IDS_6,										"% по слою" },
		    		{	IDS_306,									"5-я процентиль" },
		    		{	IDS_307,									"25-я процентиль" },
		    		{	IDS_308,									"75-я процентиль" },
		    		{	IDS_309,									"95-я процентиль" },
		    		{	IDS_310,									"99-я процентиль" },
		    		{	IDS_312,									"Среднеквадратичная ошибка среднего" },
		    		{	IDS_314,									"Сумма" },
		    		
		    		{	IDS_316,									"Валидные" },
		    		{	IDS_317,									"Дисперсия" },
		    		{	IDS_318,									"% от суммы по строке" },
		    		{	IDS_319,									"% суммы по столбцу" },
		    		{	IDS_320,									"% суммы по таблице" },
		    		
		    		{	IDS_352,									"Нижняя граница ДИ для процентили 05" },
		    		{	IDS_353,									"Верхняя граница ДИ для процентили 05" },
		    		{	IDS_354,									"Нижняя граница ДИ для процентили 25" },
		    		{	IDS_355,									"Верхняя граница ДИ для процентили 25" },
		    		{	IDS_356,									"Нижняя граница ДИ для процентили" },
		    		{	IDS_357,									"Верхняя граница ДИ для процентили 75" },
		    		{	IDS_358,									"Нижняя граница ДИ для процентили 95" },
		    		{	IDS_359,									"Верхняя граница ДИ для процентили 95" },
		    		{	IDS_360,									"Нижняя граница ДИ для процентили 99" },
		    		{	IDS_361,									"Верхняя граница ДИ для процентили 99" },
		    		
		    		{	IDS_7,										"% по строке по слою" },
		    		{	IDS_8,										"% по столбцу по слою" },
		    		{	IDS_9,										"Валидный % по строке" },
		    		{	IDS_10,										"Валидный % по столбцу" },
		    		{	IDS_11,										"Валидный % по таблице" },
		    		{	IDS_321,									"% суммы по подтаблице" },
		    		{	IDS_322,									"% суммы по слою" },
		    		{	IDS_9,										"Валидный % по строке" },
		    		{	IDS_10,										"Валидный % по столбцу" },
		    		{	IDS_11,										"Валидный % по таблице" },
		    		{	IDS_12,										"Валидный % по подтаблице" },
		    		{	IDS_13,										"Валидный % по слою" },
		    		{	IDS_400,									"Ответы" },
		    		{	IDS_401,									"% ответов по строке" },
		    		{	IDS_402,									"% ответов по столбцу" },
		    		{	IDS_403,									"% ответов по таблице" },
		    		{	IDS_404,									"% ответов по подтаблице" },
		    		{	IDS_405,									"% ответов по слою" },
		    		{	IDS_7,										"% по строке по слою" },
		    		{	IDS_8,										"% по столбцу по слою" },
		    		{	IDS_14,										"Валидный % по строке по слою" },
		    		{	IDS_15,										"Валидный % по столбцу по слою" },
		    		{	IDS_16,										"Итоговый % по строке" },
		    		{	IDS_17,										"Итоговый % по столбцу" },
		    		{	IDS_18,										"Итоговый % по таблице" },
		    		{	IDS_19,										"Итоговый % по подтаблице" },
		    		{	IDS_20,										"Итоговый % по слою" },
		    		{	IDS_21,										"Итоговый % по строке по слою" },
		    		{	IDS_22,										"Итоговый % по столбцу по слою" },
		    		{	IDS_315,										"Всего" },
		    		{	IDS_323,									"% суммы строки по слою" },
		    		{	IDS_324,									"% суммы столбца по слою" },
		    		
		    		{	IDS_406,									"% ответов по строке по слою" },
		    		{	IDS_407,									"% ответов по столбцу по слою" },
		    		{	IDS_408,									"% ответов по строке (база: наблюдения)" },
		    		{	IDS_409,									"% ответов по столбцу (база: наблюдения)" },
		    		{	IDS_410,									"% ответов по таблице (база: наблюдения)" },
		    		{	IDS_411,									"% ответов по подтаблице (база: наблюдения)" },
		    		{	IDS_412,									"% ответов по слою (база: наблюдения)" },
		    		{	IDS_413,									"% ответов по строке по слою (база: наблюдения)" },
		    		{	IDS_414,									"% ответов по столбцу по слою (база: наблюдения)" },
		    		{	IDS_415,									"% по строке (база: ответы)" },
		    		{	IDS_416,									"% по столбцу (база: ответы)" },
		    		{	IDS_417,									"% по таблице: (база: ответы)"},
		    		{	IDS_418,									"% по подтаблице (база: ответы)"},
		    		{	IDS_419,									"% по слою (база: ответы)"},
		    		{	IDS_420,									"% по строке по слою (база: ответы)"},
		    		{	IDS_421,									"% по столбцу по слою (база: ответы)"},
		    		
		    		{	IDS_23,									"Нижняя граница ДИ частот" },
		    		{	IDS_24,									"Верхняя граница ДИ частот" },
		    		{	IDS_25,									"Стандартная ошибка частоты" },
		    		{	IDS_26,									"Нижняя граница ДИ невзвешенных частот" },
		    		{	IDS_27,									"Верхняя граница ДИ невзвешенных частот" },
		    		{	IDS_28,									"Стандартная ошибка невзвешенной частоты" },
		    		{	IDS_29,									"Нижняя граница ДИ итогового %" },
		    		{	IDS_30,									"Верхняя граница ДИ итогового %" },
		    		{	IDS_31,									"Стандартная ошибка итогового %" },
		    		{	IDS_32,									"Нижняя граница ДИ валидного %" },
		    		{	IDS_33,									"Верхняя граница ДИ валидного %" },
		    		{	IDS_34,									"Стандартная ошибка валидного %" },
		    		{	IDS_35,									"Нижняя граница ДИ % по строке" },
		    		{	IDS_36,									"Верхняя граница ДИ % по строке" },
		    		{	IDS_37,									"Стандартная ошибка % по строке" },
		    		{	IDS_38,									"Нижняя граница ДИ валидного % по строке" },
		    		{	IDS_39,									"Верхняя граница ДИ валидного % по строке" },
		    		{	IDS_40,									"Стандартная ошибка валидного % по строке" },
		    		{	IDS_41,									"Нижняя граница ДИ итогового % по строке" },
		    		{	IDS_42,									"Верхняя граница ДИ итогового % по строке" },
		    		{	IDS_43,									"Стандартная ошибка итогового % по строке" },
		    		{	IDS_47,									"Нижняя граница ДИ % по столбцу" },
		    		{	IDS_48,									"Верхняя граница ДИ % по столбцу" },
		    		{	IDS_49,									"Стандартная ошибка % по столбцу" },
		    		{	IDS_50,									"Нижняя граница ДИ валидного % по столбцу" },
		    		{	IDS_51,									"Верхняя граница ДИ валидного % по столбцу" },
		    		{	IDS_52,									"Стандартная ошибка валидного % по столбцу" },
		    		{	IDS_53,									"Нижняя граница ДИ итогового % по столбцу" },
		    		{	IDS_54,									"Верхняя граница ДИ итогового % по столбцу" },
		    		{	IDS_55,									"Стандартная ошибка итогового % по столбцу" },
		    		{	IDS_59,									"Нижняя граница ДИ % по слою" },
		    		{	IDS_60,									"Верхняя граница ДИ % по слою" },
		    		{	IDS_61,									"Стандартная ошибка % по слою" },
		    		{	IDS_62,									"Нижняя граница ДИ валидного % по слою" },
		    		{	IDS_63,									"Верхняя граница ДИ валидного % по слою" },
		    		{	IDS_64,									"Стандартная ошибка валидного % по слою" },
		    		{	IDS_65,									"Нижняя граница ДИ итогового % по слою" },
		    		{	IDS_66,									"Верхняя граница ДИ итогового % по слою" },
		    		{	IDS_67,									"Стандартная ошибка итогового % по слою" },
		    		{	IDS_71,									"Нижняя граница ДИ % по столбцу по слою" },
		    		{	IDS_72,									"Верхняя граница ДИ % по столбцу по слою" },
		    		{	IDS_73,									"Стандартная ошибка % по столбцу по слою" },
		    		{	IDS_74,									"Нижняя граница ДИ валидного % по столбцу по слою" },
		    		{	IDS_75,									"Верхняя граница ДИ валидного % по столбцу по слою" },
		    		{	IDS_76,									"Стандартная ошибка валидного % по столбцу по слою" },
		    		{	IDS_77,									"Нижняя граница ДИ итогового % по столбцу по слою" },
		    		{	IDS_78,									"Верхняя граница ДИ итогового % по столбцу по слою" },
		    		{	IDS_79,									"Стандартная ошибка итогового % по столбцу по слою" },
		    		{	IDS_83,									"Нижняя граница ДИ % по строке по слою" },
		    		{	IDS_84,									"Верхняя граница ДИ % по строке по слою" },
		    		{	IDS_85,									"Стандартная ошибка % по строке по слою" },
		    		{	IDS_86,									"Нижняя граница ДИ валидного % по строке по слою" },
		    		{	IDS_87,									"Верхняя граница ДИ валидного % по строке по слою" },
		    		{	IDS_88,									"Стандартная ошибка валидного % по строке по слою" },
		    		{	IDS_89,									"Нижняя граница ДИ итогового % по строке по слою" },
		    		{	IDS_90,									"Верхняя граница ДИ итогового % по строке по слою" },
		    		{	IDS_91,									"Стандартная ошибка итогового % по строке по слою" },
		    		{	IDS_95,									"Нижняя граница ДИ % по подтаблице" },
		    		{	IDS_96,									"Верхняя граница ДИ % по подтаблице" },
		    		{	IDS_97,									"Стандартная ошибка % по подтаблице" },
		    		{	IDS_98,									"Нижняя граница ДИ валидного % по подтаблице" },
		    		{	IDS_99,									"Верхняя граница ДИ валидного % по подтаблице" },
		    		{	IDS_100,								"Стандартная ошибка валидного % по подтаблице" },
		    		{	IDS_101,								"Нижняя граница ДИ итогового %" },
		    		{	IDS_102,								"Верхняя граница ДИ итогового %" },
		    		{	IDS_103,								"Стандартная ошибка итогового %" },
		    		{	IDS_104,								"Нижняя граница ДИ % по таблице" },
		    		{	IDS_105,								"Верхняя граница ДИ % по таблице" },
		    		{	IDS_106,								"Стандартная ошибка % по таблице" },
		    		{	IDS_107,								"Нижняя граница ДИ валидного % по таблице" },
		    		{	IDS_108,								"Верхняя граница ДИ валидного % по таблице" },
		    		{	IDS_109,								"Стандартная ошибка валидного итогового %" },
		    		{	IDS_110,								"Нижняя граница ДИ итогового % по таблице" },
		    		{	IDS_111,								"Верхняя граница ДИ итогового % по таблице" },
		    		{	IDS_112,								"Стандартная ошибка итогового % по таблице" },
		    		{	IDS_113,								"Нижняя граница ДИ % суммы таблицы" },
		    		{	IDS_114,								"Верхняя граница ДИ % суммы таблицы" },
		    		{	IDS_115,								"Стандартная ошибка % суммы по таблице" },
		    		{	IDS_200,									"Скорректированное количество" },
		    		{	IDS_201,									"Скорректированное общее количество N" },
		    		{	IDS_202,									"Скорректированное валидное N" },
		    		
		    		{	IDS_325,									"Нижняя граница ДИ % суммы строки" },
		    		{	IDS_326,									"Верхняя граница ДИ % суммы строки" },
		    		{	IDS_327,									"Стандартная ошибка % суммы строки" },
		    		{	IDS_328,									"Нижняя граница ДИ % суммы столбца по слою" },
		    		{	IDS_329,									"Верхняя граница ДИ % суммы столбца по слою" },
		    		{	IDS_330,									"Стандартная ошибка % суммы столбца по слою" },
		    		{	IDS_331,									"Нижняя граница ДИ % суммы строки по слою" },
		    		{	IDS_332,									"Верхняя граница ДИ % суммы строки по слою" },
		    		{	IDS_333,									"Стандартная ошибка % суммы строки по слою" },
		    		{	IDS_334,									"Нижняя граница ДИ % суммы подтаблицы" },
		    		{	IDS_335,									"Верхняя граница ДИ % суммы подтаблицы" },
		    		{	IDS_336,									"Стандартная ошибка % суммы по подтаблице" },
		    		{	IDS_337,									"Нижняя граница ДИ для среднего" },
		    		{	IDS_338,									"Верхняя граница ДИ для среднего" },
		    		{	IDS_340,									"Нижняя граница ДИ для медианы" },
		    		{	IDS_341,									"Верхняя граница ДИ для медианы" },
		    		{	IDS_342,									"Стандартная ошибка медианы" },
		    		{	IDS_343,									"Нижняя граница ДИ для суммы" },
		    		{	IDS_344,									"Верхняя граница ДИ для суммы" },
		    		{	IDS_345,									"Стандартная ошибка суммы" },
		    		{	IDS_346,									"Нижняя граница ДИ % суммы слоя" },
		    		{	IDS_347,									"Верхняя граница ДИ % суммы слоя" },
		    		{	IDS_348,									"Стандартная ошибка % суммы по слою" },
		    		{	IDS_349,									"Нижняя граница ДИ % суммы столбца" },
		    		{	IDS_350,									"Верхняя граница ДИ % суммы столбца" },
		    		{	IDS_351,									"Стандартная ошибка % суммы столбца" },
		    		
	    			{   IDS_NEG_VALUE,                              " (отр.значение)" },
	    			
	    			{   IDS_AUTO_FORMAT,                            "Авто" },
		    		{   IDS_RESET,                                  "Сброс" },
		    		{   IDK_RESET_KEY,                              new Integer(1057) },
		    		{   IDS_DEF_CAT_NAME,                           "Категория" },
		    		{   IDS_SUBTOTAL,                                  "Промежуточный итог" },
		    		{   IDS_TOTAL,                                  "Всего" },
		    		{   IDS_MISSING_VALUE,									"Пропущенное значение" },
		    		{   IDS_MISSING_VALUES,									"Пропущенные значения" },
		    		
		    		{   IDS_CANVASMENU_SWAP_ROWCOL_VARS,				"Поменять местами переменные строк и столбцов" },
		    		{   IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY,			new Integer(1052) },
		    		{   IDS_CANVASMENU_SELECT_ROW_VARS,					"Выделить все переменные строк" },
		    		{   IDK_CANVASMENU_SELECT_ROW_VARS_KEY,				new Integer(1054) },
		    		{   IDS_CANVASMENU_SELECT_COL_VARS,					"Выделить все переменные столбцов" },
		    		{   IDK_CANVASMENU_SELECT_COL_VARS_KEY,				new Integer(1059) },
		    		{   IDS_CANVASMENU_SELECT_LAYER_VARS,				"Выделить все переменные слоев" },
		    		{   IDK_CANVASMENU_SELECT_LAYER_VARS_KEY,			new Integer(1048) },
		    		
		    		{   IDS_CANVASMENU_UNDO_ADDVARS,					"Добавить переменные" },
		    		{   IDS_CANVASMENU_UNDO_MOVEVARS,					"Переместить переменные" },
		    		{   IDS_CANVASMENU_UNDO_REMOVEVARS,					"Удаление переменных" },
		    		{   IDS_CANVASMENU_UNDO_STATS,						"Изменение итожащих" },
		    		{   IDS_CANVASMENU_UNDO_SUMSRC,						"Изменение источника итожащих" },
		    		{   IDS_CANVASMENU_UNDO_VIS,						"Изменение представления итожащих" },
		    		{   IDS_CANVASMENU_UNDO_POS,						"Изменение положения итожащих" },
		    		{   IDS_CANVASMENU_UNDO_CATPOS,						"Изменение положения категорий" },
		    		{   IDS_CANVASMENU_UNDO_CAT,						"Изменение категорий" },
		    		{   IDS_CANVASMENU_UNDO_SWAP,						"Поменять местами переменные строк и столбцов" },
		    		
		    		{   IDS_CANVASMENU_CUT,					"Вырезать" },
		    		{   IDK_CANVASMENU_CUT_KEY,				1044  },
		    		{   IDS_CANVASMENU_CUT_SHORTCUT,		KeyStroke.getKeyStroke( KeyEvent.VK_X, menuShortcutKeyMask) },
		    		{   IDS_CANVASMENU_COPY,				"Скопировать" },
		    		{   IDK_CANVASMENU_COPY_KEY,			1061  },
		    		{   IDS_CANVASMENU_COPY_SHORTCUT,		KeyStroke.getKeyStroke( KeyEvent.VK_C, menuShortcutKeyMask) },
		    		
		    		{   IDS_CANVASMENU_PASTE,				"Вставить" },
		    		{   IDK_CANVASMENU_PASTE_KEY,			1060  },
		    		{   IDS_CANVASMENU_PASTE_SHORTCUT,		KeyStroke.getKeyStroke( KeyEvent.VK_V, menuShortcutKeyMask) },
		    		
		    		{   IDS_CANVASMENU_PASTE_ABOVE,				"Выше" },
		    		{   IDK_CANVASMENU_PASTE_ABOVE_KEY,			KeyEvent.VK_A },
		    		{   IDS_CANVASMENU_PASTE_BELOW,				"Ниже" },
		    		{   IDK_CANVASMENU_PASTE_BELOW_KEY,			1053 },
		    		{   IDS_CANVASMENU_PASTE_LEFT,				"По левому краю" },
		    		{   IDK_CANVASMENU_PASTE_LEFT_KEY,			1048 },
		    		{   IDS_CANVASMENU_PASTE_RIGHT,				"По правому краю" },
		    		{   IDK_CANVASMENU_PASTE_RIGHT_KEY,			1054 },
		    		{   IDS_CANVASMENU_PASTE_REPLACE,			"Заменить" },
		    		{   IDK_CANVASMENU_PASTE_REPLACE_KEY,		1060 },
		    		{   IDS_CANVASMENU_DELETE,					"Удалить" },
		    		{   IDK_CANVASMENU_DELETE_KEY,				1058 },
		    		{   IDS_CANVASMENU_DELETE_SHORTCUT,			KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0) },
		    		
		    		{   IDS_CANVASMENU_SHOW_NAME,					"Показать имя переменной" },
		    		{   IDK_CANVASMENU_SHOW_NAME_KEY,				1053 },
		    		{   IDS_CANVASMENU_SHOW_LABEL,					"Показать метку переменной" },
		    		{   IDK_CANVASMENU_SHOW_LABEL_KEY,				1053 },
		    		
		    		{   IDK_UNDO_KEY,									1085 },
		    		{   IDK_REDO_KEY,									KeyEvent.VK_E },
		    		{   IDS_UNDO_SHORTCUT,								KeyStroke.getKeyStroke( KeyEvent.VK_Z, menuShortcutKeyMask) },
		    		{   IDS_REDO_SHORTCUT,								KeyStroke.getKeyStroke( KeyEvent.VK_Y, menuShortcutKeyMask) },
		    		
		    		{   ERR_WARNING_TITLE,									"Неверные входные данные" },
		    		{   ERR_WARNING_MESSAGE,								"Введенное значение должно быть числом между {0} и {1}." },
		    		{   ERR_WARNING_INVALID_NUMBER,							"Недопустимое числовое значение." },
		    		
		    		{   ERR_WARNING_MSG_INCLUDE_MIN,							"Введенное значение должно быть числом, большим или равным {0} и меньшим {1}." },
		    		{   ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX,					"Входное значение должно быть числом, большим или равным {0}." },
		    		{   ERR_WARNING_MSG_INCLUDE_MAX,							"Введенное значение должно быть числом, большим {0} и меньшим или равным {1}." },
		    		{   ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN,					"Входное значение должно быть числом, меньшим или равным {0}." },
		    		{   ERR_WARNING_MSG_INCLUDE_NONE,						"Введенное значение должно быть числом, большим {0} и меньшим {1}." },
		    		{   IDS_COLOR_RADIO_BUTTON_BLACK, 						"Черный" },
		    		{   IDS_COLOR_RADIO_BUTTON_WHITE, 						"Белый" },
		    		{   IDS_COLOR_RADIO_BUTTON_NONE, 						"Прозрачный" },
		    		{   IDS_COLOR_WELL_PANEL_RESET, 						"Сброс" },
		    		{   IDK_COLOR_WELL_PANEL_RESET_KEY, 					new Integer(1054) },
		    		{   IDS_COLOR_WELL_PANEL_EDIT, 							"Изменить" },
		    		{   IDK_COLOR_WELL_PANEL_EDIT_KEY, 						new Integer(KeyEvent.VK_E) },
		    		
		    		{   IDS_UNDO,											"Откат" },
		    		{   IDS_REDO,											"Повторить" },
		    		{   IDS_CUT,											"Вырезать" },
		    		{   IDS_COPY,											"Скопировать" },
		    		{   IDS_PASTE,											"Вставка" },
		    		{   IDS_DELETE,											"Удалить" },
		    		{   IDS_SELECTALL,										"Выделить все" },
		    		
		    		{   IDS_COLOR_OTHER,									"Другое..." },
		    		{   IDK_COLOR_OTHER_KEY,								new Integer(1054) },
		    		{   IDS_COLOR_CHOOSER_COLOR,							"Выберите цвет" },
		    		
		    		{   IDS_CALENDAR_SELECT_DATE,							"Выберите дату" },
		    		{   IDS_CALENDAR_JANUARY,								"Январь" },
		    		{   IDS_CALENDAR_FEBRUARY,								"Февраль" },
		    		{   IDS_CALENDAR_MARCH,									"Март" },
		    		{   IDS_CALENDAR_APRIL,									"Апрель" },
		    		{   IDS_CALENDAR_MAY,									"Май" },
		    		{   IDS_CALENDAR_JUNE,									"Июнь" },
		    		{   IDS_CALENDAR_JULY,									"Июль" },
		    		{   IDS_CALENDAR_AUGUST,								"Август" },
		    		{   IDS_CALENDAR_SEPTEMBER,								"Сентябрь" },
		    		{   IDS_CALENDAR_OCTOBER,								"Октябрь" },
		    		{   IDS_CALENDAR_NOVEMBER,								"Ноябрь" },
		    		{   IDS_CALENDAR_DECEMBER,								"Декабрь" },
		    		{   IDS_CALENDAR_SUNDAY,								"Вс" },
		    		{   IDS_CALENDAR_MONDAY,								"Пн" },
		    		{   IDS_CALENDAR_TUESDAY,								"Вт" },
		    		{   IDS_CALENDAR_WEDNESDAY,								"Ср" },
		    		{   IDS_CALENDAR_THURSDAY,								"Чт" },
		    		{   IDS_CALENDAR_FRIDAY,								"Пт" },
		    		{   IDS_CALENDAR_SATURDAY,								"Сб" },
		    		
		    		{   IDS_DIMENSIONS_VARTYPE_NONE,						"Нет" },
		    		{   IDS_DIMENSIONS_VARTYPE_LONG,						"Длинный" },
		    		{   IDS_DIMENSIONS_VARTYPE_TEXT,						"Текст" },
		    		{   IDS_DIMENSIONS_VARTYPE_CATEGORICAL,					"Категориальный" },
		    		{   IDS_DIMENSIONS_VARTYPE_OBJECT,						"Объект" },
		    		{   IDS_DIMENSIONS_VARTYPE_DATE,						"Дата" },
		    		{   IDS_DIMENSIONS_VARTYPE_DOUBLE,						"Двойной" },
		    		{   IDS_DIMENSIONS_VARTYPE_BOOLEAN,						"Булевский" },
		    		{   IDS_DIMENSIONS_VARTYPE_LEVEL,						"Уровень" },
		    		
		    		{   IDS_DIMENSIONS_VARTYPE_NONE_ICON, 						"DimensionsDataTypeInformation.png" },
		    		{   IDS_DIMENSIONS_VARTYPE_LONG_ICON, 						"DimensionsDataTypeNumeric.png" },	
		    		{   IDS_DIMENSIONS_VARTYPE_TEXT_ICON, 						"DimensionsDataTypeText.png" },	
		    		{   IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON, 		"DimensionsDataTypeSingleCategorical.png" },	
		    		{   IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON, 			"DimensionsDataTypeMultiCategorical.png" },
		    		{   IDS_DIMENSIONS_VARTYPE_OBJECT_ICON, 					"DimensionsDataTypeObject.png" }, 	
		    		{   IDS_DIMENSIONS_VARTYPE_DATE_ICON, 						"DimensionsDataTypeDate.png" }, 
		    		{   IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON, 					"DimensionsDataTypeNumeric.png" }, 
		    		{   IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON, 					"DimensionsDataTypeBoolean.png" }, 
		    		{   IDS_DIMENSIONS_VARTYPE_LEVEL_ICON, 						"" }, 
		    		
		    		{   ERR_STRING_OVERFLOW_MSG,							"Текстовое значение имеет слишком большую длину для установленного на сервере языкового стандарта" },
		    		{   ERR_STRING_UNMAPPABLE_MSG,							"Установленный на сервере языковой стандарт не позволяет сопоставить текстовое значение" },
		    		
		    		{   IDS_DEF_EXTENSION_NAME,  							"диалог" }, 
		    		{   IDS_DEF_BROWSE_TITLE,  							"Обзор..." }, 
		    		{   IDS_DEF_OPEN_TITLE,  								"Открыть" }, 
		    		{   IDS_DEF_SAVE_TITLE,  								"Сохранение" }, 
		    		{   IDS_DEF_ID_PREFIX,  								"item_" }, 
		    		{   IDS_DEF_WARNING_TITLE,  							"Введите значение" }, 
		    		
		    		{   IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL,  			"Записать преобразование в атрибуты" }, 
		    		{   IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY,  		new Integer(1054) },
		    		
		    		{   ERR_INVALID_STYLESHEET,    								"Таблица стилей %s имеет недопустимое имя" },
		    		{   ERR_INVALID_TEMPLATE,    								"%s - это недопустимое имя для шаблона визуализации" },
		    		
		    		{   CellDateTimeQuarter,    							"К" },
		    		{   CellDateTimeWeek,    								"Н" },
		    		
		    		{   CellFormatPercent,    								"%" },
		    		{   CellFormatCurrencyDolor,    						"$" },
		    		
		    		{   Filter_OK_Action,    								"ОК" },
		    		{   Filter_Paste_Action,    							"Вставка" },
		    		{   Filter_Cancel_Action,								"Отмена" },
		    		{   Filter_Help_Action,	    							"Справка" },
		    		{   Insert_Filter_Var,	    							"filter_$" }, 
		    		{   Invalid_Name_Error,	    							"Имя переменной содержит недопустимые символы." }, 
		    		{   Duplicate_Name_Error,	    						"Эта переменная уже существует в наборе данных.\nХотите перезаписать ее новой переменной?" }, 
		    		{   variable_name_too_long,								"Слишком длинное имя переменной %s. Имя переменной не может содержать более 63 байт. " }, 
		    		{   No_Variable_Name_Error,	    						"Задайте имя новой переменной" }, 
		    		
		    		{ IDS_V17_WARNING_TEXT,					"Это диалоговое окно было создано с использованием более поздней версии IBM SPSS Statistics,\\nи некоторые его функции могут не работать так, как предполагалось."},
		    		{ IDS_CANT_WRITE_FILE,					"Не удается записать в файл: %s."},
		    		
		    		{ IDS_CANT_WRITE_DOM,					"Не удается записать в  XML-файл: %s."},
		    		
		    		{ IDS_CANT_WRITE_LANG_FILE,					"Не удается записать в файл языка: %s."},
		    		{ IDS_REUIRED_FOR_EXECUTION,				"Для выполнения требуется значение."},
		    		{ ERR_INVALID_DATASET_NAME,					"Недопустимое или повторяющееся имя сценария %s."},
		    		{ ERR_TOO_FEW_TARGET_FIELDS,				"Вне диапазона. Минимальное число полей - %s."},
		    		{ ERR_TOO_MANY_TARGET_FIELDS,				"Вне диапазона. Максимальное число полей - %s."},
		    		{ ERR_OUT_OF_RANGE_TARGET_FIELDS,			"Вне диапазона: Число полей должно быть больше или равно %s и меньше или равно %s."},
		    		
		    		};
		}
		// Returns the static array, the same object on every call, whether it was built just now
		// or on an earlier call.
		return contents;
	}
} //public class UIToolResBundle_ru
