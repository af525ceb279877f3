/*
 * Supplies Traditional Chinese user-interface resources as a standard Java resource bundle:
 * labels, messages, statistic names, calendar names, icon file names, menu mnemonics and keyboard
 * shortcuts. The key/value table is built once, on the first call to getContents, and kept in a
 * static array that every instance shares. Building it first asks the AWT toolkit for the
 * platform's menu shortcut modifier, so shortcuts such as cut, copy, paste, undo and redo use that
 * modifier. Two static helpers expose the image folder path and this bundle's fully qualified
 * class name.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _zh_TW suffix is what ResourceBundle matches against the locale, so this class is chosen for
 * Traditional Chinese (Taiwan) lookups.
 */
public class UIToolResBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * Shared by every instance and left null until the first getContents call fills it; it is not
	 * final, so code in the same package can replace or clear it.
	 */
	static Object[][] contents = null;
	/**
	 * A classpath-style path with forward slashes and a trailing slash, so an image name from the
	 * table joins directly, for example "lock.gif" gives
	 * "com/qualara/uitools/res/images/lock.gif".
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

	/**
	 * Returns the folder constant unchanged; the image and icon values in the table are bare file
	 * names with no folder.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	/**
	 * Returns this class's package and simple name joined with dots, the form
	 * ResourceBundle.getBundle accepts as a bundle name.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.uitools.res.UIToolResBundle_zh_TW";
	}

	/**
	 * ListResourceBundle calls this to load its lookup table and indexes each row's first element
	 * as the key. Values are Strings, autoboxed Integer key codes, or KeyStroke objects, so
	 * callers must read the last two kinds with getObject, because getString casts to String and
	 * throws ClassCastException for them.
	 */
	@Override
	public Object[][] getContents() 
	{
		// Lazy build: the array is created on the first call and returned as is afterwards, so the
		// shortcut modifier is fixed at whatever the toolkit reported on that first call.
		if(contents == null)
		{
			// Modifier mask applied to every shortcut KeyStroke below; it must be set before the
			// table is built because the array initializer reads it.
			int key_mask;
			try{
				// In a headless environment this toolkit call throws HeadlessException, which the
				// catch below absorbs so the bundle still loads.
				key_mask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			}
			catch(Throwable e){
				// fall back to Ctrl when the toolkit cannot report the menu shortcut mask
				key_mask = InputEvent.CTRL_MASK;
			}
			
			// Each row is a two-element {key, value} pair. IDS_ keys give display text or file
			// names, IDK_ keys give mnemonic key codes whose letter matches the one in brackets in
			// the paired label (for example "重設(R)" pairs with VK_R), and _SHORTCUT keys give
			// KeyStroke accelerators. Messages use two placeholder styles: %s rows are meant for
			// String.format, so ERR_HELP_NO_FILE_MSG with "a.chm" ends in "a.chm", while {0} and
			// {1} rows are meant for MessageFormat, so ERR_WARNING_MESSAGE with 0 and 100 puts 0
			// and 100 into the range text. As the alert comment notes, "\n" in a value is a real
			// line break. The Delete shortcut is built with modifier 0, so it is the bare Delete
			// key rather than a chord with key_mask; when the menu shortcut mask is Ctrl, the cut
			// entry resolves to Ctrl+X.
			contents = new Object[][]
			{
				{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
				{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
				{ "LOCK_IMAGE", "lock.gif"},
				/* 
				 * alert messages
				 * use "\n" in the strings
				 */
	            {"ERR_BROWSER_LAUNCH_MSG", "嘗試啟動 Web 瀏覽器時發生錯誤。"},
	            {"ERR_HELP_LAUNCH_MSG", "啟動輔助說明系統時發生錯誤。"},
	            {"ERR_CHM_LAUNCH_MSG", "嘗試在 Windows 中啟動 CHM 輔助說明時發生錯誤。"},
	            {"IDS_ERROR_HELP_TITLE", "輔助說明系統"},
	            {"ERR_HELP_NO_FILE_MSG", "找不到輔助說明檔：\n%s"},    
	            {"ERR_HELP_NO_HELP_ID_MSG", "未定義此對話方塊的輔助說明 ID。"},

	            {"IDS_HELP_PROGRESS_LABEL", "正在載入說明系統。請稍候..."},

	            

				{"IDS_CONTINUE","繼續"},
				{"IDS_OK","確定"},
				{"IDS_CANCEL", "取消"},
				{"IDK_CANCEL_KEY", KeyEvent.VK_END },
				{"IDS_HELP", "輔助說明"},
				{"IDK_HELP_KEY", KeyEvent.VK_END },
				{"IDS_CANT_UNDO","無法復原"},
				{"IDS_CANT_REDO","無法重做"},

			//
			// Statistics displayed in Tables.
			// Not prefixed by ID_ since not a Command ID;
			// simply a statistic description.
			//
				{"IDS_85","階層行個數 % (基底：回應)"},
				{"IDS_1","未加權個數"},
				{"IDS_0","計數"},
				{"IDS_2","列 N %"},
				{"IDS_3","行 N %"},
				{"IDS_4","表格 N %"},
				{"IDS_5","小計 N %"},
				{"IDS_6","階層 N %"},
				{"IDS_32","最大值"},
				{"IDS_33","平均數"},
				{"IDS_34","中位數"},
				{"IDS_35","最小值"},
				{"IDS_36","遺漏"},
				{"IDS_43","範圍"},
				{"IDS_45","標準差"},
				{"IDS_37","眾數"},
				{"IDS_5","小計 N %"},
				{"IDS_6","階層 N %"},
				{"IDS_38","百分位數 05"},
				{"IDS_39","百分位數 25"},
				{"IDS_40","百分位數 75"},
				{"IDS_41","百分位數 95"},
				{"IDS_42","百分位數 99"},
				{"IDS_44","平均數的標準誤"},
				{"IDS_46","總和"},
				{"IDS_48","有效 N"},
				{"IDS_49","變異數"},
				{"IDS_50","列總和 %"},
				{"IDS_51","行總和 %"},
				{"IDS_52","表總和 %"},
				{"IDS_7","階層列 N %"},
				{"IDS_8","階層行 N %"},
				{"IDS_9","列有效 N %"},
				{"IDS_10","欄有效 N %"},
				{"IDS_11","表格有效 N %"},
				{"IDS_53","子表總和 %"},
				{"IDS_54","階層總和 %"},
				{"IDS_9","列有效 N %"},
				{"IDS_10","欄有效 N %"},
				{"IDS_11","表格有效 N %"},
				{"IDS_12","子表有效 N %"},
				{"IDS_13","階層有效 N %"},
				{"IDS_64","回應"},
				{"IDS_65","列回應 %"},
				{"IDS_66","欄回應 %"},
				{"IDS_67","表格回應 %"},
				{"IDS_68","次表回應 %"},
				{"IDS_69","階層回應 %"},
				{"IDS_7","階層列 N %"},
				{"IDS_8","階層行 N %"},
				{"IDS_14","階層列有效 N %"},
				{"IDS_15","階層行有效 N %"},
				{"IDS_16","列總數 N %"},
				{"IDS_17","行總數 N %"},
				{"IDS_18","表格總數 N %"},
				{"IDS_19","次表總數 N %"},
				{"IDS_20","階層總數 N %"},
				{"IDS_21","階層列總數 N %"},
				{"IDS_22","階層行總數 N %"},
				{"IDS_47","總數 N"},
				{"IDS_55","階層列總和 %"},
				{"IDS_56","階層行總和 %"},
				{"IDS_70","階層列回應 %"},
				{"IDS_71","階層行回應 %"},
				{"IDS_72","列回應 % (基底：個數)"},
				{"IDS_73","行回應 % (基底：個數)"},
				{"IDS_74","表格回應 % (基底：個數)"},
				{"IDS_75","次表回應 % (基底：個數)"},
				{"IDS_76","階層回應 % (基底：個數)"},
				{"IDS_77","階層列回應 % (基底：個數)"},
				{"IDS_78","階層行回應 % (基底：個數)"},
				{"IDS_79","列個數 % (基底：回應)"},
				{"IDS_80","行個數 % (基底：回應)"},
				{"IDS_81","表格個數 % (基底：回應)"},
				{"IDS_82","次表個數 % (基底：回應)"},
				{"IDS_83","階層個數 % (基底：回應)"},
				{"IDS_84","階層列個數 % (基底：回應)"},


				{"IDS_NEG_VALUE","(負值)"},
				{"IDS_AUTO_FORMAT","自動"},
				{"IDS_RESET","重設(R)"},
				{"IDK_RESET_KEY", KeyEvent.VK_R },
				{"IDS_DEF_CAT_NAME","類別"},
				{"IDS_SUBTOTAL","小計"},
				{"IDS_TOTAL","全體式"},
				{"IDS_MISSING_VALUE","遺漏值"},
				{"IDS_MISSING_VALUES","遺漏值"},
				
				{"IDS_CANVASMENU_SWAP_ROWCOL_VARS","交換列和欄的變數(W)"},
				{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W },
				{"IDS_CANVASMENU_SELECT_ROW_VARS","選擇全部列變數(A)"},
				{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_A },
				{"IDS_CANVASMENU_SELECT_COL_VARS","選擇全部欄變數(O)"},
				{"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_O },
				{"IDS_CANVASMENU_SELECT_LAYER_VARS","選擇全部階層變數(A)"},
				{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_A },
				
				{"IDS_CANVASMENU_UNDO_ADDVARS","新增變數"},
				{"IDS_CANVASMENU_UNDO_MOVEVARS","移動變數"},
				{"IDS_CANVASMENU_UNDO_REMOVEVARS","移除變數"},
				{"IDS_CANVASMENU_UNDO_STATS","變更摘要"},
				{"IDS_CANVASMENU_UNDO_SUMSRC","變更摘要來源"},
				{"IDS_CANVASMENU_UNDO_VIS","變更摘要可見度"},
				{"IDS_CANVASMENU_UNDO_POS","變更摘要位置"},
				{"IDS_CANVASMENU_UNDO_CATPOS","變更類別位置"},
				{"IDS_CANVASMENU_UNDO_CAT","變更類別"},
				{"IDS_CANVASMENU_UNDO_SWAP","將列與行變數對調"},

				{"IDS_CANVASMENU_CUT","剪下(T)"},
				{"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
				{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, key_mask)},
				{"IDS_CANVASMENU_COPY","複製(C)"},
				{"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
				{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, key_mask)},
				{"IDS_CANVASMENU_PASTE","貼上之後(P)"},
				{"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P },
				{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, key_mask)},
				{"IDS_CANVASMENU_PASTE_ABOVE","上(A)"},
				{"IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A },
				{"IDS_CANVASMENU_PASTE_BELOW","下(B)"},
				{"IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B },
				{"IDS_CANVASMENU_PASTE_LEFT","靠左(L)"},
				{"IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L },
				{"IDS_CANVASMENU_PASTE_RIGHT","右(R)"},
				{"IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R },
				{"IDS_CANVASMENU_PASTE_REPLACE","置換(P)"},
				{"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P },
				{"IDS_CANVASMENU_DELETE","刪除(D)"},
				{"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D },
				{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
				{"IDS_CANVASMENU_SHOW_NAME","顯示變數名稱(N)"},
				{"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
				{"IDS_CANVASMENU_SHOW_LABEL","顯示變數註解(L)"},
				{"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_L },

				// undo redo
				{"IDK_UNDO_KEY", KeyEvent.VK_U },				
				{"IDK_REDO_KEY", KeyEvent.VK_E },				
				{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, key_mask)},
				{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, key_mask)},
				
				{"IDS_WARNING_TITLE", "無效的輸入"},
				{"ERR_WARNING_MESSAGE", "輸入值必須介於 {0} 和 {1} 之間。"},
				{"ERR_WARNING_INVALID_NUMBER", "數值無效。"},
				{"ERR_WARNING_MSG_INCLUDE_MIN", "輸入值必須是大於或等於 {0} 並且小於 {1} 的數字。"},
				{"ERR_WARNING_MSG_INCLUDE_MAX", "輸入值必須是大於 {0} 並且小於或等於 {1} 的數字。"},
				{"ERR_WARNING_MSG_INCLUDE_NONE", "輸入值必須是大於 {0} 並且小於 {1} 的數字。"},
				
				{"IDS_COLOR_RADIO_BUTTON_BLACK", "黑色"},
				{"IDS_COLOR_RADIO_BUTTON_WHITE", "白色"},
				{"IDS_COLOR_RADIO_BUTTON_NONE", "透明"},
		
				{"IDS_COLOR_WELL_PANEL_RESET", "重設(R)"},
				{"IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
		
				{"IDS_COLOR_WELL_PANEL_EDIT", "編輯(E)"},
				{"IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E },

				{"IDS_UNDO", "復原"},
				{"IDS_REDO", "取消復原"},
				{"IDS_CUT", "剪下"},
				{"IDS_COPY", "複製"},
				{"IDS_PASTE", "貼上"},
				{"IDS_DELETE", "刪除"},
				{"IDS_SELECTALL", "全部選擇"},
				{"IDS_COLOR_OTHER", "其他(O)..."},
				{"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O },		
				{"IDS_COLOR_CHOOSER_COLOR", "請選擇一種顏色"},
				
				// Calendar strings
				{"IDS_CALENDAR_SELECT_DATE", "請選取日期"},
				{"IDS_CALENDAR_JANUARY", "一月"},
				{"IDS_CALENDAR_FEBRUARY", "二月"},
				{"IDS_CALENDAR_MARCH", "三月"},
				{"IDS_CALENDAR_APRIL", "四月"},
				{"IDS_CALENDAR_MAY", "五月"},
				{"IDS_CALENDAR_JUNE", "六月"},
				{"IDS_CALENDAR_JULY", "七月"},
				{"IDS_CALENDAR_AUGUST", "八月"},
				{"IDS_CALENDAR_SEPTEMBER", "九月"},
				{"IDS_CALENDAR_OCTOBER", "十月"},
				{"IDS_CALENDAR_NOVEMBER", "十一月"},
				{"IDS_CALENDAR_DECEMBER", "十二月"},
				{"IDS_CALENDAR_SUNDAY", "週日"},
				{"IDS_CALENDAR_MONDAY", "週一"},
				{"IDS_CALENDAR_TUESDAY", "週二"},
				{"IDS_CALENDAR_WEDNESDAY", "週三"},
				{"IDS_CALENDAR_THURSDAY", "週四"},
				{"IDS_CALENDAR_FRIDAY", "週五"},
				{"IDS_CALENDAR_SATURDAY", "週六"},

				// Dimensions DataType tooltip strings
				{"IDS_DIMENSIONS_VARTYPE_NONE", "無"},
				{"IDS_DIMENSIONS_VARTYPE_LONG", "長"},
				{"IDS_DIMENSIONS_VARTYPE_TEXT", "文字"},
				{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "類別"},
				{"IDS_DIMENSIONS_VARTYPE_OBJECT", "物件"},
				{"IDS_DIMENSIONS_VARTYPE_DATE", "日期"},
				{"IDS_DIMENSIONS_VARTYPE_DOUBLE", "雙"},
				{"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "布林"},
				{"IDS_DIMENSIONS_VARTYPE_LEVEL", "水準"},
				{"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"},
				{"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"},
				{"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"},
				{"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
				{"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
				{"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"},
				{"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"},
				{"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"},
				{"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"},
				{"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""}, //TODO: need a real icon				
				
				{"ERR_STRING_OVERFLOW_MSG", "文字值太長，現有的本端伺服器無法容納"},
				{"ERR_STRING_UNMAPPABLE_MSG", "無法對應現有本端伺服器中的文字值"},
				{"IDS_DEF_EXTENSION_NAME", "對話方塊"},
				{"IDS_DEF_ID_PREFIX", "item_"},
				// AutoAttribute
				{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "記錄屬性中的轉換(R)"},
				{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },
				
				{"ERR_INVALID_STYLESHEET", "樣式表 %s 不是有效的樣式表名稱"},	
				{"ERR_INVALID_TEMPLATE", "視覺化範本 %s 不是有效的視覺化範本名稱"},	
				
				// CellFormat
				{"CellDateTimeQuarter","Q"},
				{"CellDateTimeWeek","WK"},
				{"CellFormatPercent","%"},
				{"CellFormatCurrencyDolor","$"},
				
				{"Filter_OK_Action", "確定"},
				{"Filter_Paste_Action", "貼上"},
				{"Filter_Cancel_Action", "取消"},
				{"Filter_Help_Action", "輔助說明"},
				{"Insert_Filter_Var", "filter_$"},	
				{"Invalid_Name_Error", "變數名稱包含無效字元。"},
				{"Duplicate_Name_Error", "資料集中已經有該變數。\n是否要以新變數覆寫？"},
				{"No_Variable_Name_Error", "請指派新的變數名稱"},
                {"IDS_V17_WARNING_TEXT", "此對話方塊是用較新版本的 PASW Statistics 所建立的，\\n部分功能可能無法照預期運作。"},
                {"IDS_CANT_WRITE_FILE", "無法寫入到檔案：%s。"},
                {"IDS_CANT_WRITE_DOM", "無法將 XML 寫入到檔案：%s。"},
                {"IDS_CANT_WRITE_LANG_FILE", "無法寫入語言檔案：%s。"}
 
			};
		}
		
		// Returns the shared array itself rather than a copy, so a caller that changes an element
		// changes it for every later call and for every instance of this bundle.
		return contents;
	}


}
