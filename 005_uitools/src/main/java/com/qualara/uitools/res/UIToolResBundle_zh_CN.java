/*
 * Supplies the Simplified Chinese text, image file names, mnemonic key codes and accelerator key
 * strokes for the shared UI toolkit through the standard ResourceBundle lookup. ResourceBundle
 * calls getContents the first time a key is requested, and that call builds one key/value table
 * held in a static field, so every instance reads the same table. The values are of three kinds:
 * Strings, Integer key codes from KeyEvent constants, and KeyStroke objects whose modifier is
 * taken from the platform toolkit when the table is first built. Callers that read key codes or
 * key strokes must use getObject and cast the result, because getString on those entries throws
 * ClassCastException.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle finds this class by its name, the base name plus the zh_CN locale
 * suffix. When a key is missing here, lookup falls through to the parent bundles for zh and then
 * the base bundle.
 */
public class UIToolResBundle_zh_CN extends ListResourceBundle {
	/**
	 * Holds the key/value table after it is first built, or null until then. It is static, so the
	 * table and the shortcut mask captured in it are shared by all instances for the life of the
	 * class.
	 */
	static Object[][] contents = null;

	/**
	 * Classpath-style folder that holds the images named by entries such as LOCK_IMAGE. It ends
	 * with a slash, so a file name can be appended directly: "lock.gif" becomes
	 * com/qualara/uitools/res/images/lock.gif.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

	/**
	 * Returns the fixed image folder prefix so callers can build full resource paths from the bare
	 * file names stored in the table.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the base bundle name without a locale suffix. Passing it to ResourceBundle.getBundle
	 * with a zh_CN locale selects this class, while other locales select their own variants or the
	 * base bundle.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.uitools.res.UIToolResBundle";
	}

	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection, which needs a public
	 * no-argument constructor. All data lives in the static table, so the constructor has nothing
	 * to set up.
	 */
	public UIToolResBundle_zh_CN() {
	}

	// ResourceBundle.getContents implementation
	public Object[][] getContents() {

		// The table is built only on the first call; every later call returns the same array.
		// ListResourceBundle itself calls this method once, when it loads its lookup map on the
		// first key request.
		if (contents == null) {

			// Determine the platform's keyboard accelerator mask key; if it
			// cannot be determined, default to Ctrl.
			int menuShortcutKeyMask;
			// The toolkit is only queried inside this block because the call can throw in a
			// headless environment, for example as HeadlessException. Catching Throwable keeps any
			// such failure from stopping the bundle from loading.
			try {
				menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			} catch (Throwable e1) {
				// With this fallback, every shortcut built below uses the Ctrl modifier. For
				// example, the cut entry becomes Ctrl+X even on a platform whose menu modifier
				// would be something else.
				menuShortcutKeyMask = InputEvent.CTRL_MASK;
			}

			contents = new Object[][] {

					// LOCALIZE THIS
					{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
					{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
					{ "LOCK_IMAGE", "lock.gif" },
					{ "ERR_BROWSER_LAUNCH_MSG", "尝试启动 Web 浏览器时出错。" },
					{ "ERR_HELP_LAUNCH_MSG", "启动帮助系统时出错。" },
					{ "ERR_CHM_LAUNCH_MSG", "尝试在 Windows 上启动 CHM 帮助时出错。" },
					{ "IDS_ERROR_HELP_TITLE", "帮助系统" }, { "ERR_HELP_NO_FILE_MSG", "找不到帮助文件：\n%s" },
					{ "ERR_HELP_NO_HELP_ID_MSG", "没有为此对话框定义帮助 ID。" },
					{ "IDS_HELP_PROGRESS_LABEL", "正在装入帮助系统。请稍候..." }, { "IDS_CONTINUE", "继续" },
					{ "IDS_OK", "确定" }, { "IDS_CANCEL", "取消" }, { "IDK_CANCEL_KEY", KeyEvent.VK_END },
					{ "IDS_HELP", "帮助" }, { "IDK_HELP_KEY", KeyEvent.VK_END }, { "IDS_CANT_UNDO", "无法撤销" },
					{ "IDS_CANT_REDO", "无法重做" }, { "IDS_BRANCH_0", "计数" }, { "IDS_BRANCH_1", "行百分比" },
					{ "IDS_BRANCH_2", "列百分比" }, { "IDS_BRANCH_3", "层百分比" }, { "IDS_BRANCH_4", "层列百分比" },
					{ "IDS_BRANCH_5", "层行百分比" }, { "IDS_BRANCH_6", "子表百分比" }, { "IDS_BRANCH_7", "表百分比" },
					{ "IDS_BRANCH_8", "平均值、中位数、众数" }, { "IDS_BRANCH_9", "总和" },
					{ "IDS_BRANCH_10", "百分位数" }, { "IDS_BRANCH_11", "多重响应" },
					{ "IDS_CONFI_LEVEL_PREFIX", "&[Confidence Level]" }, { "IDS_1", "未加权计数" },
					{ "IDS_0", "计数" }, { "IDS_2", "行 N %" }, { "IDS_3", "列 N %" }, { "IDS_4", "表 N %" },
					{ "IDS_5", "子表 N %" }, { "IDS_6", "层 N %" }, { "IDS_300", "最大值" },
					{ "IDS_301", "平均值" }, { "IDS_302", "中位数" }, { "IDS_303", "最小值" },
					{ "IDS_304", "缺失" }, { "IDS_311", "范围" }, { "IDS_313", "标准偏差" },
					{ "IDS_305", "众数" }, { "IDS_5", "子表 N %" }, { "IDS_6", "层 N %" },
					{ "IDS_306", "百分位数 05" }, { "IDS_307", "百分位数 25" }, { "IDS_308", "百分位数 75" },
					{ "IDS_309", "百分位数 95" }, { "IDS_310", "百分位数 99" }, { "IDS_312", "平均值的标准误差" },
					{ "IDS_314", "总和" }, { "IDS_316", "有效 N" }, { "IDS_317", "方差" },
					{ "IDS_318", "行总和 %" }, { "IDS_319", "列总和 %" }, { "IDS_320", "表总和 %" },
					{ "IDS_352", "百分位数 05 的 CL 下限" }, { "IDS_353", "百分位数 05 的 CL 上限 " },
					{ "IDS_354", "百分位数 25 的 CL 下限 " }, { "IDS_355", "百分位数 25 的 CL 上限 " },
					{ "IDS_356", "百分位数 75 的 CL 下限" }, { "IDS_357", "百分位数 75 的 CL 上限" },
					{ "IDS_358", "百分位数 95 的 CL 下限" }, { "IDS_359", "百分位数 95 的 CL 上限" },
					{ "IDS_360", "百分位数 99 的 CL 下限" }, { "IDS_361", "百分位数 99 的 CL 上限" },
					{ "IDS_7", "层行 N %" }, { "IDS_8", "层列 N %" }, { "IDS_9", "行有效 N %" },
					{ "IDS_10", "列有效 N %" }, { "IDS_11", "表有效 N %" }, { "IDS_321", "子表总和 %" },
					{ "IDS_322", "层总和 %" }, { "IDS_9", "行有效 N %" }, { "IDS_10", "列有效 N %" },
					{ "IDS_11", "表有效 N %" }, { "IDS_12", "子表有效 N %" }, { "IDS_13", "层有效 N %" },
					{ "IDS_400", "响应" }, { "IDS_401", "行响应 %" }, { "IDS_402", "列响应 %" },
					{ "IDS_403", "表响应 %" }, { "IDS_404", "子表响应 %" }, { "IDS_405", "层响应 %" },
					{ "IDS_7", "层行 N %" }, { "IDS_8", "层列 N %" }, { "IDS_14", "层行有效 N %" },
					{ "IDS_15", "层列有效 N %" }, { "IDS_16", "行总计 N %" }, { "IDS_17", "列总计 N %" },
					{ "IDS_18", "表总计 N %" }, { "IDS_19", "子表总计 N %" }, { "IDS_20", "层总计 N %" },
					{ "IDS_21", "层行总计 N %" }, { "IDS_22", "层列总计 N %" }, { "IDS_315", "总计 N" },
					{ "IDS_323", "层行总和 %" }, { "IDS_324", "层列总和 %" }, { "IDS_406", "层行响应 %" },
					{ "IDS_407", "层列响应 %" }, { "IDS_408", "行响应 %（基准：计数）" },
					{ "IDS_409", "列响应 %（基准：计数）" }, { "IDS_410", "表响应 %（基准：计数）" },
					{ "IDS_411", "子表响应 %（基准：计数）" }, { "IDS_412", "层响应 %（基准：计数）" },
					{ "IDS_413", "层行响应 %（基准：计数）" }, { "IDS_414", "层列响应 %（基准：计数）" },
					{ "IDS_415", "行计数 %（基准：响应）" }, { "IDS_416", "列计数 %（基准：响应）" },
					{ "IDS_417", "表计数 %（基准：响应）" }, { "IDS_418", "子表计数 %（基准：响应）" },
					{ "IDS_419", "层计数 %（基准：响应）" }, { "IDS_420", "层行计数 %（基准：响应）" },
					{ "IDS_421", "层列计数 %（基准：响应）" }, { "IDS_23", "计数的 CL 下限" },
					{ "IDS_24", "计数的 CL 上限" }, { "IDS_25", "计数的标准误差" },
					{ "IDS_26", "未加权计数的 CL 下限" }, { "IDS_27", "未加权计数的 CL 上限" },
					{ "IDS_28", "未加权计数的标准误差" }, { "IDS_29", "总计 N 的 CL 下限" },
					{ "IDS_30", "总计 N 的 CL 上限" }, { "IDS_31", "总计 N 的标准误差" },
					{ "IDS_32", "有效 N 的 CL 下限" }, { "IDS_33", "有效 N 的 CL 上限" },
					{ "IDS_34", "有效 N 的标准误差" }, { "IDS_35", "行 N % 的 CL 下限" },
					{ "IDS_36", "行 N % 的 CL 上限" }, { "IDS_37", "行 N % 的标准误差" },
					{ "IDS_38", "行有效 N % 的 CL 下限" }, { "IDS_39", "行有效 N % 的 CL 上限" },
					{ "IDS_40", "行有效 N % 的标准误差" }, { "IDS_41", "行总计 N % 的 CL 下限" },
					{ "IDS_42", "行总计 N % 的 CL 上限" }, { "IDS_43", "行总计 N % 的标准误差" },
					{ "IDS_47", "列 N % 的 CL 下限" }, { "IDS_48", "列 N % 的 CL 上限" },
					{ "IDS_49", "列 N % 的标准误差" }, { "IDS_50", "列有效 N % 的 CL 下限" },
					{ "IDS_51", "列有效 N % 的 CL 上限" }, { "IDS_52", "列有效 N % 的标准误差" },
					{ "IDS_53", "列总计 N % 的 CL 下限" }, { "IDS_54", "列总计 N % 的 CL 上限" },
					{ "IDS_55", "列总计 N % 的标准误差" }, { "IDS_59", "层 N % 的 CL 下限" },
					{ "IDS_60", "层 N % 的 CL 上限" }, { "IDS_61", "层 N % 的标准误差" },
					{ "IDS_62", "层有效 N % 的 CL 下限" }, { "IDS_63", "层有效 N % 的 CL 上限" },
					{ "IDS_64", "层有效 N % 的标准误差" }, { "IDS_65", "层总计 N % 的 CL 下限" },
					{ "IDS_66", "层总计 N % 的 CL 上限" }, { "IDS_67", "层总计 N % 的标准误差" },
					{ "IDS_71", "层列 N % 的 CL 下限" }, { "IDS_72", "层列 N % 的 CL 上限" },
					{ "IDS_73", "层列 N % 的标准误差" }, { "IDS_74", "层列有效 N % 的 CL 下限" },
					{ "IDS_75", "层列有效 N % 的 CL 上限" }, { "IDS_76", "层列有效 N % 的标准误差" },
					{ "IDS_77", "层列总计 N % 的 CL 下限" }, { "IDS_78", "层列总计 N % 的 CL 上限" },
					{ "IDS_79", "层列总计 N % 的标准误差" }, { "IDS_83", "层行 N % 的 CL 下限" },
					{ "IDS_84", "层行 N % 的 CL 上限" }, { "IDS_85", "层行 N % 的标准误差" },
					{ "IDS_86", "层行有效 N % 的 CL 下限" }, { "IDS_87", "层行有效 N % 的 CL 上限" },
					{ "IDS_88", "层行有效 N % 的标准误差" }, { "IDS_89", "层行总计 N % 的 CL 下限" },
					{ "IDS_90", "层行总计 N % 的 CL 上限" }, { "IDS_91", "层行总计 N % 的标准误差" },
					{ "IDS_95", "子表 N % 的 CL 下限" }, { "IDS_96", "子表 N % 的 CL 上限" },
					{ "IDS_97", "子表 N % 的标准误差" }, { "IDS_98", "子表有效 N % 的 CL 下限" },
					{ "IDS_99", "子表有效 N % 的 CL 上限" }, { "IDS_100", "子表有效 N % 的标准误差" },
					{ "IDS_101", "总计 N % 的 CL 下限" }, { "IDS_102", "总计 N % 的 CL 上限" },
					{ "IDS_103", "总计 N % 的标准误差" }, { "IDS_104", "表 N % 的 CL 下限" },
					{ "IDS_105", "表 N % 的 CL 上限" }, { "IDS_106", "表 N % 的标准误差" },
					{ "IDS_107", "表有效 N % 的 CL 下限" }, { "IDS_108", "表有效 N % 的 CL 上限" },
					{ "IDS_109", "总计有效 N % 的标准误差" }, { "IDS_110", "表总计 N % 的 CL 下限" },
					{ "IDS_111", "表总计 N % 的 CL 上限" }, { "IDS_112", "表总计 N % 的标准误差" },
					{ "IDS_113", "表总和 % 的 CL 下限" }, { "IDS_114", "表总和 % 的 CL 上限" },
					{ "IDS_115", "表总和 % 的标准误差" }, { "IDS_200", "调整后计数" },
					{ "IDS_201", "调整后总计 N" }, { "IDS_202", "调整后有效 N" },
					{ "IDS_325", "行总和 % 的 CL 下限" }, { "IDS_326", "行总和 % 的 CL 上限" },
					{ "IDS_327", "行总和 % 的标准误差" }, { "IDS_328", "层列总和 % 的 CL 下限" },
					{ "IDS_329", "层列总和 % 的 CL 上限" }, { "IDS_330", "层列总和 % 的标准误差" },
					{ "IDS_331", "层行总和 % 的 CL 下限" }, { "IDS_332", "层行总和 % 的 CL 上限" },
					{ "IDS_333", "层行总和 % 的标准误差" }, { "IDS_334", "子表总和 % 的 CL 下限" },
					{ "IDS_335", "子表总和 % 的 CL 上限" }, { "IDS_336", "子表总和 % 的标准误差" },
					{ "IDS_337", "平均值的 CL 下限" }, { "IDS_338", "平均值的 CL 上限" },
					{ "IDS_340", "中位数的 CL 下限" }, { "IDS_341", "中位数的 CL 上限" },
					{ "IDS_342", "中位数的标准误差" }, { "IDS_343", "总和的 CL 下限" },
					{ "IDS_344", "总和的 CL 上限" }, { "IDS_345", "总和的标准误差" },
					{ "IDS_346", "层总和 % 的 CL 下限" }, { "IDS_347", "层总和 % 的 CL 上限" },
					{ "IDS_348", "层总和 % 的标准误差" }, { "IDS_349", "列总和 % 的 CL 下限" },
					{ "IDS_350", "列总和 % 的 CL 上限" }, { "IDS_351", "列总和 % 的标准误差" },

					{ "IDS_NEG_VALUE", " （负值）" }, // Formatting
					{ "IDS_AUTO_FORMAT", "自动" }, { "IDS_RESET", "重置(R)" }, { "IDK_RESET_KEY", KeyEvent.VK_R },
					{ "IDS_DEF_CAT_NAME", "类别" }, { "IDS_SUBTOTAL", "小计" }, { "IDS_TOTAL", "总计" },
					{ "IDS_MISSING_VALUE", "缺失值" }, { "IDS_MISSING_VALUES", "缺失值" },

					// Canvas menu
					{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "将行变量与列变量对调(W)" },
					{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W },
					{ "IDS_CANVASMENU_SELECT_ROW_VARS", "选中所有行变量(R)" },
					{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R },
					{ "IDS_CANVASMENU_SELECT_COL_VARS", "选中所有列变量(M)" },
					{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M },
					{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "选中所有层变量(L)" },
					{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L },
					{ "IDS_CANVASMENU_UNDO_ADDVARS", "添加变量" }, { "IDS_CANVASMENU_UNDO_MOVEVARS", "移动变量" },
					{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "除去变量" }, { "IDS_CANVASMENU_UNDO_STATS", "更改摘要" },
					{ "IDS_CANVASMENU_UNDO_SUMSRC", "更改摘要源" }, { "IDS_CANVASMENU_UNDO_VIS", "更改摘要可视性" },
					{ "IDS_CANVASMENU_UNDO_POS", "更改摘要位置" }, { "IDS_CANVASMENU_UNDO_CATPOS", "更改类别位置" },
					{ "IDS_CANVASMENU_UNDO_CAT", "更改类别" }, { "IDS_CANVASMENU_UNDO_SWAP", "将行变量与列变量对调" },

					// Edit menu items
					{ "IDS_CANVASMENU_CUT", "剪切(T)" }, { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
					{ "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortcutKeyMask) },
					{ "IDS_CANVASMENU_COPY", "复制(C)" }, { "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
					{ "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortcutKeyMask) },
					{ "IDS_CANVASMENU_PASTE", "粘贴(P)" }, { "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P },
					{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortcutKeyMask) },
					{ "IDS_CANVASMENU_PASTE_ABOVE", "上(A)" }, { "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A },
					{ "IDS_CANVASMENU_PASTE_BELOW", "下(B)" }, { "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B },
					{ "IDS_CANVASMENU_PASTE_LEFT", "向左(L)" }, { "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L },
					{ "IDS_CANVASMENU_PASTE_RIGHT", "向右(R)" }, { "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R },
					{ "IDS_CANVASMENU_PASTE_REPLACE", "替换(P)" },
					{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P }, { "IDS_CANVASMENU_DELETE", "删除(D)" },
					{ "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D },
					{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
					{ "IDS_CANVASMENU_SHOW_NAME", "显示变量名(N)" },
					{ "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
					{ "IDS_CANVASMENU_SHOW_LABEL", "显示变量标签(B)" },
					{ "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B },

					// Undo/redo and numeric input validation
					{ "IDK_UNDO_KEY", KeyEvent.VK_U }, { "IDK_REDO_KEY", KeyEvent.VK_E },
					{ "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortcutKeyMask) },
					{ "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortcutKeyMask) },
					{ "IDS_WARNING_TITLE", "输入无效" },
					{ "ERR_WARNING_MESSAGE", "输入值必须是介于 {0} 与 {1} 之间的数字。" },
					{ "ERR_WARNING_INVALID_NUMBER", "数字值无效。" },
					{ "ERR_WARNING_MSG_INCLUDE_MIN", "输入值必须是大于或等于 {0} 且小于 {1} 的数字。" },
					{ "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "输入值必须是大于或等于 {0} 的数字。" },
					{ "ERR_WARNING_MSG_INCLUDE_MAX", "输入值必须是大于 {0} 且小于或等于 {1} 的数字。" },
					{ "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "输入值必须是小于或等于 {0} 的数字。" },
					{ "ERR_WARNING_MSG_INCLUDE_NONE", "输入值必须是大于 {0} 且小于 {1} 的数字。" },
					{ "ERR_WARNING_MSG_GREATER_THAN", "输入的值必须为大于 {0} 的数。" },

					{ "IDS_COLOR_RADIO_BUTTON_BLACK", "黑色" }, { "IDS_COLOR_RADIO_BUTTON_WHITE", "白色" },
					{ "IDS_COLOR_RADIO_BUTTON_NONE", "透明" }, { "IDS_COLOR_WELL_PANEL_RESET", "重置(R)" },
					{ "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
					{ "IDS_COLOR_WELL_PANEL_EDIT", "编辑(E)" }, { "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E },
					{ "IDS_UNDO", "撤销(U)" }, { "IDS_REDO", "重做(E)" }, { "IDS_CUT", "剪切" },
					{ "IDS_COPY", "复制" }, { "IDS_PASTE", "粘贴" }, { "IDS_DELETE", "删除" },
					{ "IDS_SELECTALL", "全选" }, { "IDS_COLOR_OTHER", "其他(O)..." },
					{ "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O }, { "IDS_COLOR_CHOOSER_COLOR", "选择颜色" },

					{ "IDS_CALENDAR_SELECT_DATE", "选择日期" },

					// Month field
					{ "IDS_CALENDAR_JANUARY", "一月" }, { "IDS_CALENDAR_FEBRUARY", "二月" },
					{ "IDS_CALENDAR_MARCH", "三月" }, { "IDS_CALENDAR_APRIL", "四月" },
					{ "IDS_CALENDAR_MAY", "五月" }, { "IDS_CALENDAR_JUNE", "六月" },
					{ "IDS_CALENDAR_JULY", "七月" }, { "IDS_CALENDAR_AUGUST", "八月" },
					{ "IDS_CALENDAR_SEPTEMBER", "九月" }, { "IDS_CALENDAR_OCTOBER", "十月" },
					{ "IDS_CALENDAR_NOVEMBER", "十一月" }, { "IDS_CALENDAR_DECEMBER", "十二月" },

					// Day of the week field
					{ "IDS_CALENDAR_SUNDAY", "日" }, { "IDS_CALENDAR_MONDAY", "一" },
					{ "IDS_CALENDAR_TUESDAY", "二" }, { "IDS_CALENDAR_WEDNESDAY", "三" },
					{ "IDS_CALENDAR_THURSDAY", "四" }, { "IDS_CALENDAR_FRIDAY", "五" },
					{ "IDS_CALENDAR_SATURDAY", "六" },

					// LOCALIZE THIS
					// Variable type names and icons
					{ "IDS_DIMENSIONS_VARTYPE_NONE", "无" }, { "IDS_DIMENSIONS_VARTYPE_LONG", "长" },
					{ "IDS_DIMENSIONS_VARTYPE_TEXT", "文本" },
					{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "分类" },
					{ "IDS_DIMENSIONS_VARTYPE_OBJECT", "对象" }, { "IDS_DIMENSIONS_VARTYPE_DATE", "日期" },
					{ "IDS_DIMENSIONS_VARTYPE_DOUBLE", "双精度" }, { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "布尔" },
					{ "IDS_DIMENSIONS_VARTYPE_LEVEL", "水平" }, { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
					{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
					{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
					{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
					{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },
					{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
					{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
					{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
					{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
					{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },

					// Text value errors
					{ "ERR_STRING_OVERFLOW_MSG", "对于当前服务器语言环境而言，文本值过长" },
					{ "ERR_STRING_UNMAPPABLE_MSG", "文本值在当前服务器语言环境中不可映射" },

					// Dialog default values
					{ "IDS_DEF_EXTENSION_NAME", "对话框" }, { "IDS_DEF_BROWSE_TITLE", "浏览..." },
					{ "IDS_DEF_OPEN_TITLE", "打开" }, { "IDS_DEF_SAVE_TITLE", "保存" },
					{ "IDS_DEF_ID_PREFIX", "item_" }, { "IDS_DEF_WARNING_TITLE", "请输入值" },

					{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "在属性中记录转换(R)" },
					{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },
					// Stylesheet and template messages
					{ "ERR_INVALID_STYLESHEET", "样式表 %s 不是有效的样式表名称" },
					{ "ERR_INVALID_TEMPLATE", "可视化模板 %s 不是有效的可视化模板名称" },

					// Cell format default strings
					{ "CellDateTimeQuarter", "Q" }, { "CellDateTimeWeek", "WK" }, { "CellFormatPercent", "%" },
					{ "CellFormatCurrencyDolor", "$" },

					{ "Filter_OK_Action", "确定" },
					{ "Filter_Paste_Action", "粘贴" },
					{ "Filter_Cancel_Action", "取消" },
					{ "Filter_Help_Action", "帮助" },
					{ "Insert_Filter_Var", "filter_$" },
					{ "Invalid_Name_Error", "变量名包含无效的字符。" },
					{ "Duplicate_Name_Error", "此变量在数据集中已存在。\n要将其替换为新变量吗？" },
					{ "variable_name_too_long", "变量名称 %s 过长。变量名称长度不能超过 63 个字节。" },
					{ "No_Variable_Name_Error", "请为新变量指定名称" }, 

					{ "IDS_V17_WARNING_TEXT", "此对话框是由较高版本的 IBM SPSS Statistics 创建的，\\n某些功能可能无法按预期方式工作。" },
					{ "IDS_CANT_WRITE_FILE", "无法写入文件：%s。" },
					{ "IDS_CANT_WRITE_DOM", "无法将 XML 写入文件：%s。" },
					{ "IDS_CANT_WRITE_LANG_FILE", "无法写入语言文件：%s。" },
					{ "IDS_REUIRED_FOR_EXECUTION", "执行需要值。" },

					{ "IDS_DATE_TOOLTIP",
							"您可以通过选择组件并单击向上或向下箭头，来修改日期或时间组件" },

					// Dataset name and target field count messages
					{ "ERR_INVALID_DATASET_NAME", "无效或重复的数据集名称 %s。" },
					{ "ERR_TOO_FEW_TARGET_FIELDS", "超出范围。最小字段数为 %s。" },
					{ "ERR_TOO_MANY_TARGET_FIELDS", "超出范围。最大字段数为 %s。" },
					{ "ERR_OUT_OF_RANGE_TARGET_FIELDS", "超出范围；字段数必须大于或等于 %s 并且小于或等于 %s。" }

			};
		}
		// Returns the shared array itself rather than a copy. Any change a caller makes to its
		// rows is seen by every later call, but ListResourceBundle only reads it once to build its
		// own lookup map.
		return contents;
	}
}
