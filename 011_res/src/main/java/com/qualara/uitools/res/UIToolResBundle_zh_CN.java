/*
 * Supplies the Simplified Chinese text, mnemonic key codes, keyboard shortcuts and image file
 * names for shared UI tools, as a Java ResourceBundle. The key/value table is built once, on the
 * first getContents call, and kept in a static field that every instance shares. Later calls
 * return that same array. Shortcut keystrokes are created with the platform menu-shortcut modifier
 * when a toolkit is available, and with Ctrl when it is not. Two static helpers expose the image
 * folder path and the base bundle name, so callers can find resources without loading the bundle.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle lookup with the base name from getDefaultResourceBundleName and a zh_CN locale
 * resolves to this class through the _zh_CN suffix. ListResourceBundle calls getContents and
 * copies the pairs into its own lookup map. Values are mixed types: Strings, Integers from
 * KeyEvent codes, and KeyStroke objects. Callers must fetch the non-String ones with getObject,
 * because getString casts the value to String and throws ClassCastException for the others.
 */
public class UIToolResBundle_zh_CN extends ListResourceBundle {
	/**
	 * Lazily filled cache of the key/value pairs, shared by all instances because it is static. It
	 * stays null until the first getContents call. After that it holds the same array for the life
	 * of the class, so the shortcut modifier read at that first call is fixed from then on.
	 */
	static Object[][] contents = null;
	
	/**
	 * Classpath-style path, written with forward slashes and ending in a slash. A caller can
	 * append an image name from the table, such as the LOCK_IMAGE value, to form a full resource
	 * path.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
	/**
	 * Static, so it can be called without loading or creating the bundle. It returns the shared
	 * folder constant unchanged.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Gets the name of the default resource bundle for this class. Call this method
	 * when you need the resource name but not the bundle.
	 *
	 * @return the name of the default resource bundle for this class.
	 */
	public static String getDefaultResourceBundleName() {
		// The returned name has no locale suffix, so passing it to ResourceBundle.getBundle lets
		// the locale decide which variant is loaded. For a zh_CN locale that is this class.
		return "com.qualara.uitools.res.UIToolResBundle";
	}
	
	/**
	 * Builds the table on the first call and returns the cached array on every later call. The
	 * array is handed out directly, so a caller that changes an element changes the cached table
	 * for every later use.
	 */
	public Object[][] getContents() {
		// The null check is what makes the build happen only once. There is no locking, so two
		// threads calling at the same moment can each build a table, and one replaces the other in
		// the field.
		if (contents == null) {
			// Modifier mask applied to every Ctrl-style shortcut below, except Delete, which uses
			// no modifier.
			int shortcutMask;
			// getMenuShortcutKeyMask can fail when no display toolkit exists, for example in a
			// headless JVM, which raises HeadlessException. Catching Throwable lets the table
			// still be built in that case.
			try {
				shortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			} catch (Throwable e) {
				// no usable toolkit: fall back to Ctrl
				shortcutMask = KeyEvent.CTRL_MASK;
			}
			
			// Entries pair a key with a value. IDS_ keys hold display text, and the letter in
			// brackets, such as 剪切(T), marks the mnemonic. The matching IDK_ entry holds its
			// KeyEvent code, for example VK_T. _SHORTCUT entries hold KeyStrokes: with the Ctrl
			// fallback, COPY_SHORTCUT is KeyStroke.getKeyStroke(VK_C, CTRL_MASK), which is Ctrl+C.
			// Some messages use %s placeholders for String.format and others use {0} and {1} for
			// MessageFormat. When a key appears twice, the copy into ListResourceBundle's map
			// keeps the later value; the repeated IDS_ keys here carry the same text in both
			// places.
			contents = new Object[][] {
			{"IDS_BUTTON_SAMPLE_CHAR",           "A"                   },
			{"IDS_DOWN_ARROW_IMAGE",             "smallDown.gif"       },
			{"LOCK_IMAGE",						 "lock.gif"            },
			{"ERR_BROWSER_LAUNCH_MSG",           "尝试启动 Web 浏览器时出错。"},
			{"ERR_HELP_LAUNCH_MSG",              "启动帮助系统时出错。"},
			{"ERR_CHM_LAUNCH_MSG",              "尝试在 Windows 上启动 CHM 帮助时出错。"},
			{"IDS_ERROR_HELP_TITLE",             "帮助系统"},
			{"ERR_HELP_NO_FILE_MSG",             "找不到帮助文件：\n%s"},
			{"ERR_HELP_NO_HELP_ID_MSG",           "没有为此对话框定义帮助 ID。"},
			{"IDS_HELP_PROGRESS_LABEL",          "正在装入帮助系统。请稍候..."},
			{"IDS_CONTINUE",                     "继续"},
			{"IDS_OK",                           "确定(I)"},
			{"IDS_CANCEL",                       "取消(I)"},
			{"IDK_CANCEL_KEY",                   35},
			{"IDS_HELP",                         "帮助(H)"},
			{"IDK_HELP_KEY",                     35},
			{"IDS_CANT_UNDO",   "无法撤销"},
			{"IDS_CANT_REDO",   "无法重做"},
			{"IDS_85",                           "层列计数 %（基准：响应）"},
			{"IDS_1",                            "未加权计数"},
			{"IDS_0",                            "计数"},
			{"IDS_2",                            "行数 %"},
			{"IDS_3",                            "列数 %"},
			{"IDS_4",                            "表数 %"},
			{"IDS_5",                            "子表数 %"},
			{"IDS_6",                            "层数 %"},
			{"IDS_32",                           "最大值"},
			{"IDS_33",                           "平均值"},
			{"IDS_34",                           "中位数"},
			{"IDS_35",                           "最小值"},
			{"IDS_36",                           "缺失"},
			{"IDS_43",                           "全距"},
			{"IDS_45",                           "标准偏差"},
			{"IDS_37",                           "众数"},
			{"IDS_5",                            "子表数 %"},
			{"IDS_6",                            "层数 %"},
			{"IDS_38",                           "百分位数 05"},
			{"IDS_39",                           "百分位数 25"},
			{"IDS_40",                           "百分位数 75"},
			{"IDS_41",                           "百分位数 95"},
			{"IDS_42",                           "百分位数 99"},
			{"IDS_44",                           "平均值标准误差"},
			{"IDS_46",                           "总和"},
			{"IDS_48",                           "有效个案数"},
			{"IDS_49",                           "方差"},
			{"IDS_50",                           "行总和 %"},
			{"IDS_51",                           "列总和 %"},
			{"IDS_52",                           "表总和 %"},
			{"IDS_7",                            "层行数 %"},
			{"IDS_8",                            "层列数 %"},
			{"IDS_9",                            "有效行数 %"},
			{"IDS_10",                           "有效列数 %"},
			{"IDS_11",                           "有效表数 %"},
			{"IDS_53",                           "子表总和 %"},
			{"IDS_54",                           "层总和 %"},
			{"IDS_9",                            "有效行数 %"},
			{"IDS_10",                           "有效列数 %"},
			{"IDS_11",                           "有效表数 %"},
			{"IDS_12",                           "有效子表数 %"},
			{"IDS_13",                           "有效层数 %"},
			{"IDS_64",                           "响应"},
			{"IDS_65",                           "行响应 %"},
			{"IDS_66",                           "列响应 %"},
			{"IDS_67",                           "表响应 %"},
			{"IDS_68",                           "子表响应 %"},
			{"IDS_69",                           "层响应 %"},
			{"IDS_7",                            "层行数 %"},
			{"IDS_8",                            "层列数 %"},
			{"IDS_14",                           "有效层行数 %"},
			{"IDS_15",                           "有效层列数 %"},
			{"IDS_16",                           "总行数 %"},
			{"IDS_17",                           "总列数 %"},
			{"IDS_18",                           "总表数 %"},
			{"IDS_19",                           "总子表数 %"},
			{"IDS_20",                           "总层数 %"},
			{"IDS_21",                           "总层行数 %"},
			{"IDS_22",                           "总层列数 %"},
			{"IDS_47",                           "总数"},
			{"IDS_55",                           "层行总和 %"},
			{"IDS_56",                           "层列总和 %"},
			{"IDS_70",                           "层行响应 %"},
			{"IDS_71",                           "层列响应 %"},
			{"IDS_72",                           "行响应 %（基准：计数）"},
			{"IDS_73",                           "列响应 %（基准：计数）"},
			{"IDS_74",                           "表响应 %（基准：计数）"},
			{"IDS_75",                           "子表响应 %（基准：计数）"},
			{"IDS_76",                           "层响应 %（基准：计数）"},
			{"IDS_77",                           "层行响应 %（基准：计数）"},
			{"IDS_78",                           "层列响应 %（基准：计数）"},
			{"IDS_79",                           "行计数 %（基准：响应）"},
			{"IDS_80",                           "列计数 %（基准：响应）"},
			{"IDS_81",                           "表计数 %（基准：响应）"},
			{"IDS_82",                           "子表计数 %（基准：响应）"},
			{"IDS_83",                           "层计数 %（基准：响应）"},
			{"IDS_84",                           "层行计数 %（基准：响应）"},
			{"IDS_NEG_VALUE",                    " （负值）"},
			{"IDS_AUTO_FORMAT",     "自动"},

			{"IDS_RESET",     "重置(R)"},
			{"IDK_RESET_KEY",     KeyEvent.VK_R},

			{"IDS_DEF_CAT_NAME",                    "类别"},
			{"IDS_SUBTOTAL",                    "小计"},
			{"IDS_TOTAL",                    "总计"},
			{"IDS_MISSING_VALUE", "缺失值"},
			{"IDS_MISSING_VALUES", "缺失值"},

                {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "将行变量与列变量对调(W)"},
                {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W},
                {"IDS_CANVASMENU_SELECT_ROW_VARS", "选中所有行变量(R)"},
                {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R},
                {"IDS_CANVASMENU_SELECT_COL_VARS", "选中所有列变量(M)"},
                {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M},
                {"IDS_CANVASMENU_SELECT_LAYER_VARS", "选中所有层变量(L)"},
                {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L},
			
                {"IDS_CANVASMENU_UNDO_ADDVARS",    "添加变量"},
                {"IDS_CANVASMENU_UNDO_MOVEVARS",   "移动变量"},
                {"IDS_CANVASMENU_UNDO_REMOVEVARS", "除去变量"},
                {"IDS_CANVASMENU_UNDO_STATS",      "更改摘要"},
                {"IDS_CANVASMENU_UNDO_SUMSRC",     "更改摘要源"},
                {"IDS_CANVASMENU_UNDO_VIS",        "更改摘要可视性"},
                {"IDS_CANVASMENU_UNDO_POS",        "更改摘要位置"},
                {"IDS_CANVASMENU_UNDO_CATPOS",     "更改类别位置"},
                {"IDS_CANVASMENU_UNDO_CAT",        "更改类别"},
                {"IDS_CANVASMENU_UNDO_SWAP",       "将行变量与列变量对调"},

                
			{"IDS_CANVASMENU_CUT",     "剪切(T)"},
			{"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T},
			{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, shortcutMask)},

			{"IDS_CANVASMENU_COPY",     "复制(C)"},
			{"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C},
			{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, shortcutMask)},

			{"IDS_CANVASMENU_PASTE",     "粘贴(P)"},
			{"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P},
			{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, shortcutMask)},
                
			{"IDS_CANVASMENU_PASTE_ABOVE",     "上(A)"},
			{"IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A},
			{"IDS_CANVASMENU_PASTE_BELOW",     "下(B)"},
                {"IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B},
			{"IDS_CANVASMENU_PASTE_LEFT",     "左(L)"},
			{"IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L},
			{"IDS_CANVASMENU_PASTE_RIGHT",     "右(R)"},
			{"IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R},
			{"IDS_CANVASMENU_PASTE_REPLACE",     "替换(P)"},
			{"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P},

			{"IDS_CANVASMENU_DELETE",     "删除(D)"},
			{"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D},
			{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)}, 
			{"IDS_CANVASMENU_SHOW_NAME",     "显示变量名(N)"},
			{"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N},

			{"IDS_CANVASMENU_SHOW_LABEL",     "显示变量标签(B)"},
			{"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B},
                
			{"IDK_UNDO_KEY", KeyEvent.VK_U},
			{"IDK_REDO_KEY", KeyEvent.VK_E},
                
			{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, shortcutMask)}, 
			{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, shortcutMask)}, 
			
			{"IDS_WARNING_TITLE",                "输入无效"},
			{"ERR_WARNING_MESSAGE",              "输入值必须是介于 {0} 与 {1} 之间的数字。"},
            {"ERR_WARNING_INVALID_NUMBER",       "数字值无效。"},
            {"ERR_WARNING_MSG_INCLUDE_MIN",      "输入值必须是大于或等于 {0} 且小于 {1} 的数字。"},
            {"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX","输入值必须是大于或等于 {0} 的数字。"},
            {"ERR_WARNING_MSG_INCLUDE_MAX",      "输入值必须是大于 {0} 且小于或等于 {1} 的数字。"},
            {"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN","输入值必须是小于或等于 {0} 的数字。"},
			{"ERR_WARNING_MSG_INCLUDE_NONE",     "输入值必须是大于 {0} 且小于 {1} 的数字。"},
			
			{"IDS_COLOR_RADIO_BUTTON_BLACK",             "黑色"},
			{"IDS_COLOR_RADIO_BUTTON_WHITE",             "白色"},
			{"IDS_COLOR_RADIO_BUTTON_NONE",              "透明"},
			{"IDS_COLOR_WELL_PANEL_RESET",               "重置(R)"},
			{"IDK_COLOR_WELL_PANEL_RESET_KEY",           KeyEvent.VK_R},

			{"IDS_COLOR_WELL_PANEL_EDIT",               "编辑(E)"},
			{"IDK_COLOR_WELL_PANEL_EDIT_KEY",           KeyEvent.VK_E},
			{"IDS_UNDO",                                  "撤销"},
			{"IDS_REDO",                                  "重做"},
			{"IDS_CUT",                                   "剪切"},
			{"IDS_COPY",                                  "复制"},
			{"IDS_PASTE",                                 "粘贴"},
			{"IDS_DELETE",                                "删除"},
			{"IDS_SELECTALL",                             "全部选中"},
			{"IDS_COLOR_OTHER",                          "其他(O)..."},
			{"IDK_COLOR_OTHER_KEY",                      KeyEvent.VK_O},
			{"IDS_COLOR_CHOOSER_COLOR",                  "选择颜色"},
			
			{"IDS_CALENDAR_SELECT_DATE",                 "选择日期"},
			{"IDS_CALENDAR_JANUARY",                     "一月"},
			{"IDS_CALENDAR_FEBRUARY",                    "二月"},
			{"IDS_CALENDAR_MARCH",                       "三月"},
			{"IDS_CALENDAR_APRIL",                       "四月"},
			{"IDS_CALENDAR_MAY",                         "五月"},
			{"IDS_CALENDAR_JUNE",                        "六月"},
			{"IDS_CALENDAR_JULY",                        "七月"},
			{"IDS_CALENDAR_AUGUST",                      "八月"},
			{"IDS_CALENDAR_SEPTEMBER",                   "九月"},
			{"IDS_CALENDAR_OCTOBER",                     "十月"},
			{"IDS_CALENDAR_NOVEMBER",                    "十一月"},
			{"IDS_CALENDAR_DECEMBER",                    "十二月"},
			{"IDS_CALENDAR_SUNDAY",                      "日"},
			{"IDS_CALENDAR_MONDAY",                      "一"},
			{"IDS_CALENDAR_TUESDAY",                     "二"},
			{"IDS_CALENDAR_WEDNESDAY",                   "三"},
			{"IDS_CALENDAR_THURSDAY",                    "四"},
			{"IDS_CALENDAR_FRIDAY",                      "五"},
			{"IDS_CALENDAR_SATURDAY",                    "六"},
			

			{"IDS_DIMENSIONS_VARTYPE_NONE",              "无"},
			{"IDS_DIMENSIONS_VARTYPE_LONG",              "长"},
			{"IDS_DIMENSIONS_VARTYPE_TEXT",              "文本"},
			{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL",       "分类"},
			{"IDS_DIMENSIONS_VARTYPE_OBJECT",            "对象"},
			{"IDS_DIMENSIONS_VARTYPE_DATE",              "日期"},
			{"IDS_DIMENSIONS_VARTYPE_DOUBLE",            "双精度"},
			{"IDS_DIMENSIONS_VARTYPE_BOOLEAN",           "布尔"},
			{"IDS_DIMENSIONS_VARTYPE_LEVEL",             "级别"},

			{"IDS_DIMENSIONS_VARTYPE_NONE_ICON",              "DimensionsDataTypeInformation.png"},
			{"IDS_DIMENSIONS_VARTYPE_LONG_ICON",              "DimensionsDataTypeNumeric.png"},
			{"IDS_DIMENSIONS_VARTYPE_TEXT_ICON",              "DimensionsDataTypeText.png"},
			{"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",       "DimensionsDataTypeSingleCategorical.png"},
			{"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",       "DimensionsDataTypeMultiCategorical.png"},
			{"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",            "DimensionsDataTypeObject.png"},
			{"IDS_DIMENSIONS_VARTYPE_DATE_ICON",              "DimensionsDataTypeDate.png"},
			{"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",            "DimensionsDataTypeNumeric.png"},
			{"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",           "DimensionsDataTypeBoolean.png"},
			{"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",             ""},
                
			{"ERR_STRING_OVERFLOW_MSG",           "对于当前服务器语言环境而言，文本值过长"},
			{"ERR_STRING_UNMAPPABLE_MSG",           "文本值在当前服务器语言环境中不可映射"},
			
			
			{"IDS_DEF_EXTENSION_NAME",           "dialog"},
			{"IDS_DEF_BROWSE_TITLE",           "浏览..."},
			{"IDS_DEF_OPEN_TITLE",             "打开"},
			{"IDS_DEF_SAVE_TITLE",             "保存"},
			{"IDS_DEF_ID_PREFIX",             "item_"},
			{"IDS_DEF_WARNING_TITLE",             "请输入值"},
			
			{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "在属性中记录转换(R)"},
			{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",  KeyEvent.VK_R},
                
			{"ERR_INVALID_STYLESHEET", "样式表 %s 不是有效的样式表名称"},
			{"ERR_INVALID_TEMPLATE", "可视化模板 %s 不是有效的可视化模板名称"},

			{"CellDateTimeQuarter", "Q"},
			{"CellDateTimeWeek", "WK"},
			{"CellFormatPercent", "%"},
			{"CellFormatCurrencyDolor", "$"},
			{"Filter_OK_Action", "确定"},
			{"Filter_Paste_Action", "粘贴"},
			{"Filter_Cancel_Action", "取消"},
			{"Filter_Help_Action", "帮助"},
			{"Insert_Filter_Var", "filter_$"},
			{"Invalid_Name_Error", "变量名包含无效的字符。"},
			{"Duplicate_Name_Error", "此变量在数据集中已存在。\n要将其替换为新变量吗？"},
			{"No_Variable_Name_Error", "请为新变量指定名称"},

			{"IDS_V17_WARNING_TEXT", "此对话框是由较高版本的 PASW Statistics 创建的，\\n某些功能可能无法按预期方式工作。"},
			
			{"IDS_CANT_WRITE_FILE",                       "无法写入文件：%s。"},
			{"IDS_CANT_WRITE_DOM",                        "无法将 XML 写入文件：%s。"},
			{"IDS_CANT_WRITE_LANG_FILE",                  "无法写入语言文件：%s。"},
			{"IDS_REUIRED_FOR_EXECUTION",                 "执行需要值。"}
		};
		}	
		// On the first call this returns the array just built. On every later call it returns the
		// cached array without reading the toolkit again.
		return contents;
	}
}
