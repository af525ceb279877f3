/*
 * Supplies the Traditional Chinese (Taiwan) values for the UI tool resource bundle. The values are
 * display labels, error and validation messages, statistic names, calendar names, image file
 * names, keyboard mnemonic codes and menu accelerator key strokes. getContents builds the
 * key-value table the first time it is asked for and keeps it in a static field, so every instance
 * of the class shares one table. While building it, the code asks the AWT toolkit for the
 * platform's menu shortcut modifier, falls back to Ctrl, and puts that modifier into the cut,
 * copy, paste, undo and redo key strokes. Two static helpers give callers the base bundle name for
 * ResourceBundle lookup and a folder path for the image file names.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Locale-specific member of the UIToolResBundle family. ResourceBundle.getBundle picks this class
 * by its zh_TW name suffix when given the base name from getDefaultResourceBundleName and a
 * matching locale. A key not found here is then looked up in the parent bundles of the same base
 * name. The values are of mixed types, so callers must fetch the Integer and KeyStroke entries
 * with getObject; calling getString on them throws ClassCastException because getString casts the
 * value to String.
 */
public class UIToolResBundle_zh_TW extends ListResourceBundle
{
    /**
     * Return the folder in which the resources reside as a String.
     */
 static public String getImageFolder() {return IMAGES_DIR;}
    // end getImageFolder

    /**
     * Return the default resource bundle name in the current package: UIToolResBundle
     */
 static public String getDefaultResourceBundleName() {return ("com.qualara.uitools.res.UIToolResBundle");}
    // end getDefaultResourceBundleName

    static Object[][] contents
        = null;
    /**
     * Slash-separated path ending in a slash, so a file name from the table can be appended to it
     * directly. For example, the LOCK_IMAGE value gives com/qualara/uitools/res/images/lock.gif.
     * The path is only returned by getImageFolder and is not itself an entry in the key-value
     * table.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * ListResourceBundle calls this when an instance first needs its lookup data and copies the
     * pairs into its own map. Each row must be a two-element array whose first element is the
     * String key. ListResourceBundle rejects a null key or a null value with NullPointerException,
     * so any new row needs both parts filled.
     */
    @Override
    public Object[][] getContents()
    {
        // The table lives in a static field, so this null test limits the build, including the
        // toolkit query, to the first call. Later calls, from this instance or any other, return
        // the same array without rebuilding it. As a result, the shortcut key strokes keep
        // whatever modifier was found on that first call for as long as the class stays loaded.
        if (contents == null)
        {
            // Fallback modifier, kept when the toolkit query below fails. In that case every
            // accelerator built from it uses Ctrl; for example, the copy entry becomes Ctrl+C and
            // the undo entry Ctrl+Z.
            int menuShortCutMask = java.awt.event.InputEvent.CTRL_MASK;

            // The toolkit query is guarded because getting the toolkit or its shortcut mask can
            // throw; under headless AWT, for example, getMenuShortcutKeyMask throws
            // HeadlessException. Catching Throwable keeps the table buildable with the Ctrl
            // default, so a failed query does not stop the whole bundle from loading.
            try
            {
                // Replaces the Ctrl default with the platform's own menu shortcut modifier. On a
                // platform whose menus use a different key, the cut, copy, paste, undo and redo
                // key strokes then use that key instead. The delete key stroke is built with no
                // modifier and is not affected.
                menuShortCutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            }
            catch (Throwable e)
            {
                // Use Ctrl as default.
            }
            // Each row pairs a key with its value. IDS_ keys mostly hold display text, ERR_ keys
            // hold error and warning messages, IDK_ keys hold Integer virtual key codes, and keys
            // ending in _SHORTCUT hold KeyStroke accelerators. A label and its IDK_ partner share
            // a letter: IDS_RESET shows (R) and IDK_RESET_KEY is KeyEvent.VK_R. Placeholders come
            // in two styles. The %s entries suit String.format, filled in order. The {0} and {1}
            // entries suit MessageFormat: ERR_WARNING_MESSAGE with 1 and 10 gives a range from 1
            // to 10.
            contents = new Object[][]
            {
                // The following strings are resource identifiers and
                // the values are for image files.
                //
                { "IDS_BUTTON_SAMPLE_CHAR",
                "A" },

                { "IDS_DOWN_ARROW_IMAGE",
                "smallDown.gif" },

                { "IDS_UP_ARROW_IMAGE",
                "smallUp.gif" },

                { "LOCK_IMAGE",
                "lock.gif" },

                //
                // The following strings are resource identifiers and
                // the values are internal/external exception messages
                // and title for a modal/modeless error message box.
                //
                { "ERR_BROWSER_LAUNCH_MSG",
                "嘗試啟動 Web 瀏覽器時發生錯誤。"
                },

                { "ERR_HELP_LAUNCH_MSG",
                "啟動說明系統時發生錯誤。"
                },

                { "ERR_CHM_LAUNCH_MSG",
                "嘗試在 Windows 上啟動 CHM 說明時發生錯誤。"
                },

                { "IDS_ERROR_HELP_TITLE",
                "說明系統"
                },

                { "ERR_HELP_NO_FILE_MSG",
                "找不到說明檔：\n%s"
                },

                { "ERR_HELP_NO_HELP_ID_MSG",
                "未定義此對話框的說明 ID。"
                },

                //
                // The following strings are resource strings.
                // They can be translated.
                //
                { "IDS_HELP_PROGRESS_LABEL",
                "正在載入說明系統。請稍候..."
                },

                { "IDS_CONTINUE",
                "繼續"
                },

                { "IDS_OK",
                "確定"
                },

                { "IDS_CANCEL",
                "取消"
                },

                { "IDK_CANCEL_KEY",
                35
                },

                { "IDS_HELP",
                "說明"
                },

                { "IDK_HELP_KEY",
                35
                },

                { "IDS_CANT_UNDO",
                "無法復原"
                },

                { "IDS_CANT_REDO",
                "無法重做"
                },

                // Edit Area Statistics branches
                { "IDS_BRANCH_0",
                "計數"
                },

                { "IDS_BRANCH_1",
                "列百分比"
                },

                { "IDS_BRANCH_2",
                "欄百分比"
                },

                { "IDS_BRANCH_3",
                "層百分比"
                },

                { "IDS_BRANCH_4",
                "層欄百分比"
                },

                { "IDS_BRANCH_5",
                "層列百分比"
                },

                { "IDS_BRANCH_6",
                "子表格百分比"
                },

                { "IDS_BRANCH_7",
                "表格百分比"
                },

                { "IDS_BRANCH_8",
                "平均值、中位數、眾數"
                },

                { "IDS_BRANCH_9",
                    "總和"
                },

                { "IDS_BRANCH_10",
                    "百分位數"
                },

                { "IDS_BRANCH_11",
                "複選題"
                },

                // Confidence interval label format
                { "IDS_CONFI_LEVEL_PREFIX",
                "&[信賴層次]"
                },

                // Table area statistics labels
                { "IDS_1",
                "未加權計數"
                },
                { "IDS_0",
                "計數"
                },
                { "IDS_2",
                "列 N %"
                },
                { "IDS_3",
                "欄 N %"
                },
                { "IDS_4",
                "表格 N %"
                },

                // Summary statistic labels
                { "IDS_300",
                "最大值"
                },
                { "IDS_301",
                "平均值"
                },
                { "IDS_302",
                "中位數"
                },
                { "IDS_303",
                "最小值"
                },
                { "IDS_304",
                "遺漏"
                },
                { "IDS_311",
                "範圍"
                },
                { "IDS_313",
                "標準差"
                },
                { "IDS_305",
                "眾數"
                },

                //Variable titles
                { "IDS_5",
                "子表格 N %"
                },
                { "IDS_6",
                "層 N %"
                },

                // Further summary statistic labels
                { "IDS_306",
                    "百分位數 05"
                },
                { "IDS_307",
                    "百分位數 25"
                },
                { "IDS_308",
                    "百分位數 75"
                },
                { "IDS_309",
                    "百分位數 95"
                },
                { "IDS_310",
                    "百分位數 99"
                },
                { "IDS_312",
                    "平均值標準誤"
                },
                { "IDS_314",
                    "總和"
                },
                { "IDS_316",
                    "有效 N"
                },
                { "IDS_317",
                    "變異"
                },
                { "IDS_318",
                    "列和 %"
                },
                { "IDS_319",
                    "欄和 %"
                },
                { "IDS_320",
                    "表格和 %"
                },
                { "IDS_352",
                    "百分位數 05 的下限 CL"
                },
                { "IDS_353",
                    "百分位數 05 的上限 CL"
                },
                { "IDS_354",
                    "百分位數 25 的下限 CL"
                },
                { "IDS_355",
                    "百分位數 25 的上限 CL"
                },
                { "IDS_356",
                    "百分位數 75 的下限 CL"
                },
                { "IDS_357",
                    "百分位數 75 的上限 CL"
                },
                { "IDS_358",
                    "百分位數 95 的下限 CL"
                },
                { "IDS_359",
                    "百分位數 95 的上限 CL"
                },
                { "IDS_360",
                    "百分位數 99 的下限 CL"
                },
                { "IDS_361",
                    "百分位數 99 的上限 CL"
                },
                { "IDS_321",
                    "子表格和 %"
                },
                { "IDS_322",
                    "層和 %"
                },

                // Valid N percentage labels
                { "IDS_9",
                "列有效 N %"
                },
                { "IDS_10",
                "欄有效 N %"
                },
                { "IDS_11",
                "表格有效 N %"
                },
                { "IDS_12",
                "子表格有效 N %"
                },
                { "IDS_13",
                "層有效 N %"
                },

                // Total Response general label
                { "IDS_400",
                "回應"
                },

                // Total Cases Responses branches
                { "IDS_401",
                "列回應 %"
                },
                { "IDS_402",
                "欄回應 %"
                },
                { "IDS_403",
                "表格回應 %"
                },
                { "IDS_404",
                "子表格回應 %"
                },
                { "IDS_405",
                "層回應 %"
                },

                // Layer and total percentage labels
                { "IDS_7",
                "層列 N %"
                },
                { "IDS_8",
                "層欄 N %"
                },
                { "IDS_14",
                "層列有效 N %"
                },
                { "IDS_15",
                "層欄有效 N %"
                },
                { "IDS_16",
                "列總計 N %"
                },
                { "IDS_17",
                "欄總計 N %"
                },
                { "IDS_18",
                "表格總計 N %"
                },
                { "IDS_19",
                "子表格總計 N %"
                },
                { "IDS_20",
                "層總計 N %"
                },
                { "IDS_21",
                "層列總計 N %"
                },
                { "IDS_22",
                "層欄總計 N %"
                },
                { "IDS_315",
                    "總計 N"
                },

                // Layer sum and response labels
                { "IDS_323",
                "層列和 %"
                },
                { "IDS_324",
                "層欄和 %"
                },
                { "IDS_406",
                "層列回應 %"
                },
                { "IDS_407",
                "層欄回應 %"
                },
                { "IDS_408",
                "列回應 %（基底 : 計數）"
                },
                { "IDS_409",
                "欄回應 %（基底 : 計數）"
                },
                { "IDS_410",
                "表格回應 %（基底 : 計數）"
                },
                { "IDS_411",
                "子表格回應 %（基底 : 計數）"
                },
                { "IDS_412",
                "層回應 %（基底 : 計數）"
                },
                { "IDS_413",
                "層列回應 %（基底 : 計數）"
                },
                { "IDS_414",
                "層欄回應 %（基底 : 計數）"
                },
                { "IDS_415",
                "列計數 %（基底 : 回應）"
                },
                { "IDS_416",
                "欄計數 %（基底 : 回應）"
                },
                { "IDS_417",
                "表格計數 %（基底 : 回應）"
                },
                { "IDS_418",
                "子表格計數 %（基底 : 回應）"
                },
                { "IDS_419",
                "層計數 %（基底 : 回應）"
                },
                { "IDS_420",
                "層列計數 %（基底 : 回應）"
                },
                { "IDS_421",
                "層欄計數 %（基底 : 回應）"
                },

                // Table area count statistics labels
                { "IDS_23",
                "計數的下限 CL"
                },
                { "IDS_24",
                "計數的上限 CL"
                },
                { "IDS_25",
                "計數的標準誤"
                },

                // Table area unweighted statistics labels
                { "IDS_26",
                "未加權計數的下限 CL"
                },
                { "IDS_27",
                "未加權計數的上限 CL"
                },
                { "IDS_28",
                "未加權計數的標準誤"
                },

                //Table area statistics labels
                { "IDS_29",
                "總計 N 的下限 CL"
                },
                { "IDS_30",
                "總計 N 的上限 CL"
                },
                { "IDS_31",
                "總計 N 的標準誤"
                },
                { "IDS_32",
                "有效 N 的下限 CL"
                },
                { "IDS_33",
                "有效 N 的上限 CL"
                },
                { "IDS_34",
                "有效 N 的標準誤"
                },
                { "IDS_35",
                "列 N % 的下限 CL"
                },
                { "IDS_36",
                "列 N % 的上限 CL"
                },
                { "IDS_37",
                "列 N % 的標準誤"
                },
                { "IDS_38",
                "列有效 N % 的下限 CL"
                },
                { "IDS_39",
                "列有效 N % 的上限 CL"
                },
                { "IDS_40",
                "列有效 N % 的標準誤"
                },
                { "IDS_41",
                "列總計 N % 的下限 CL"
                },
                { "IDS_42",
                "列總計 N % 的上限 CL"
                },
                { "IDS_43",
                "列總計 N % 的標準誤"
                },
                { "IDS_47",
                "欄 N % 的下限 CL"
                },
                { "IDS_48",
                "欄 N % 的上限 CL"
                },
                { "IDS_49",
                "欄 N % 的標準誤"
                },
                { "IDS_50",
                "欄有效 N % 的下限 CL"
                },
                { "IDS_51",
                "欄有效 N % 的上限 CL"
                },
                { "IDS_52",
                "欄有效 N % 的標準誤"
                },
                { "IDS_53",
                "欄總計 N % 的下限 CL"
                },
                { "IDS_54",
                "欄總計 N % 的上限 CL"
                },
                { "IDS_55",
                "欄總計 N % 的標準誤"
                },
                { "IDS_59",
                "層 N % 的下限 CL"
                },
                { "IDS_60",
                "層 N % 的上限 CL"
                },
                { "IDS_61",
                "層 N % 的標準誤"
                },
                { "IDS_62",
                "層有效 N % 的下限 CL"
                },
                { "IDS_63",
                "層有效 N % 的上限 CL"
                },
                { "IDS_64",
                "層有效 N % 的標準誤"
                },
                { "IDS_65",
                "層總計 N % 的下限 CL"
                },
                { "IDS_66",
                "層總計 N % 的上限 CL"
                },
                { "IDS_67",
                "層總計 N % 的標準誤"
                },
                { "IDS_71",
                "層欄 N % 的下限 CL"
                },
                { "IDS_72",
                "層欄 N % 的上限 CL"
                },
                { "IDS_73",
                "層欄 N % 的標準誤"
                },
                { "IDS_74",
                "層欄有效 N % 的下限 CL"
                },
                { "IDS_75",
                "層欄有效 N % 的上限 CL"
                },
                { "IDS_76",
                "層欄有效 N % 的標準誤"
                },
                { "IDS_77",
                "層欄總計 N % 的下限 CL"
                },
                { "IDS_78",
                "層欄總計 N % 的上限 CL"
                },
                { "IDS_79",
                "層欄總計 N % 的標準誤"
                },
                { "IDS_83",
                "層列 N % 的下限 CL"
                },
                { "IDS_84",
                "層列 N % 的上限 CL"
                },
                { "IDS_85",
                "層列 N % 的標準誤"
                },
                { "IDS_86",
                "層列有效 N % 的下限 CL"
                },
                { "IDS_87",
                "層列有效 N % 的上限 CL"
                },
                { "IDS_88",
                "層列有效 N % 的標準誤"
                },
                { "IDS_89",
                "層列總計 N % 的下限 CL"
                },
                { "IDS_90",
                "層列總計 N % 的上限 CL"
                },
                { "IDS_91",
                "層列總計 N % 的標準誤"
                },
                { "IDS_95",
                "子表格 N % 的下限 CL"
                },
                { "IDS_96",
                "子表格 N % 的上限 CL"
                },
                { "IDS_97",
                "子表格 N % 的標準誤"
                },
                { "IDS_98",
                "子表格有效 N % 的下限 CL"
                },
                { "IDS_99",
                "子表格有效 N % 的上限 CL"
                },
                { "IDS_100",
                "子表格有效 N % 的標準誤"
                },
                { "IDS_101",
                "總計 N % 的下限 CL"
                },
                { "IDS_102",
                "總計 N % 的上限 CL"
                },
                { "IDS_103",
                "總計 N % 的標準誤"
                },
                { "IDS_104",
                "表格 N % 的下限 CL"
                },
                { "IDS_105",
                "表格 N % 的上限 CL"
                },
                { "IDS_106",
                "表格 N % 的標準誤"
                },
                { "IDS_107",
                "表格有效 N % 的下限 CL"
                },
                { "IDS_108",
                "表格有效 N % 的上限 CL"
                },
                { "IDS_109",
                "表格有效 N % 的標準誤"
                },
                { "IDS_110",
                "表格總計 N % 的下限 CL"
                },
                { "IDS_111",
                "表格總計 N % 的上限 CL"
                },
                { "IDS_112",
                "表格總計 N % 的標準誤"
                },
                { "IDS_113",
                "表格總和 % 的下限 CL"
                },
                { "IDS_114",
                "表格總和 % 的上限 CL"
                },
                { "IDS_115",
                "表格總和 % 的標準誤"
                },

                // Table area adjusted statistics labels
                { "IDS_200",
                "調整的計數"
                },
                { "IDS_201",
                "已調整的總計 N"
                },
                { "IDS_202",
                "已調整的有效 N"
                },

                {"IDS_325",
                "列總和 % 的下限 CL"
                },
                {"IDS_326",
                "列總和 % 的上限 CL"
                },
                {"IDS_327",
                "列總和 % 的標準誤"
                },
                { "IDS_328",
                "層欄總和 % 的下限 CL"
                },
                { "IDS_329",
                "層欄總和 % 的上限 CL"
                },
                { "IDS_330",
                "層欄總和 % 的標準誤"
                },
                {"IDS_331",
                "層列總和 % 的下限 CL"
                },
                { "IDS_332",
                "層列總和 % 的上限 CL"
                },
                { "IDS_333",
                "層列總和 % 的標準誤"
                },
                { "IDS_334",
                "子表格總和 % 的下限 CL"
                },
                { "IDS_335",
                "子表格總和 % 的上限 CL"
                },
                { "IDS_336",
                "子表格總和 % 的標準誤"
                },
                { "IDS_337",
                "平均值的下限 CL"
                },
                { "IDS_338",
                "平均值的上限 CL"
                },
                { "IDS_340",
                "中位數的下限 CL"
                },
                { "IDS_341",
                "中位數的上限 CL"
                },
                { "IDS_342",
                "中位數的標準誤"
                },
                { "IDS_343",
                "總和的下限 CL"
                },
                { "IDS_344",
                "總和的上限 CL"
                },
                { "IDS_345",
                "總和的標準誤"
                },
                { "IDS_346",
                "層總和 % 的下限 CL"
                },
                { "IDS_347",
                "層總和 % 的上限 CL"
                },
                { "IDS_348",
                "層總和 % 的標準誤"
                },
                { "IDS_349",
                "欄總和 % 的下限 CL"
                },
                { "IDS_350",
                "欄總和 % 的上限 CL"
                },
                { "IDS_351",
                "欄總和 % 的標準誤"
                },

                // Negative value label
                { "IDS_NEG_VALUE",
                "（負數值）" },

                // Format strings
                { "IDS_AUTO_FORMAT",
                "自動" },

                { "IDS_RESET",
                "重設(R)" },

                { "IDK_RESET_KEY",
                KeyEvent.VK_R
                },

                // Default category name and total labels
                { "IDS_DEF_CAT_NAME",
                "種類" },

                { "IDS_SUBTOTAL",
                "小計" },

                { "IDS_TOTAL",
                "總計" },

                { "IDS_MISSING_VALUE",
                "遺漏值" },

                { "IDS_MISSING_VALUES",
                "遺漏值" },

                //Canvas context menu
                //Actions
                { "IDS_CANVASMENU_SWAP_ROWCOL_VARS",
                    "交換列和欄的變數(W)" },

                { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",
                    KeyEvent.VK_W
                },

                { "IDS_CANVASMENU_SELECT_ROW_VARS",
                "選擇所有列變數(R)" },

                { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY",
                KeyEvent.VK_R
                },

                { "IDS_CANVASMENU_SELECT_COL_VARS",
                "選擇所有欄變數(M)" },

                { "IDK_CANVASMENU_SELECT_COL_VARS_KEY",
                KeyEvent.VK_M
                },

                { "IDS_CANVASMENU_SELECT_LAYER_VARS",
                "選擇所有層變數(L)" },

                { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",
                KeyEvent.VK_L
                },

                //Undo actions
                { "IDS_CANVASMENU_UNDO_ADDVARS",
                "新增變數" },
                { "IDS_CANVASMENU_UNDO_MOVEVARS",
                "移動變數" },
                { "IDS_CANVASMENU_UNDO_REMOVEVARS",
                "移除變數" },
                { "IDS_CANVASMENU_UNDO_STATS",
                "變更摘要" },
                { "IDS_CANVASMENU_UNDO_SUMSRC",
                "變更摘要來源" },
                { "IDS_CANVASMENU_UNDO_VIS",
                "變更摘要可見性" },
                { "IDS_CANVASMENU_UNDO_POS",
                "變更摘要位置" },
                { "IDS_CANVASMENU_UNDO_CATPOS",
                "變更種類位置" },
                { "IDS_CANVASMENU_UNDO_CAT",
                "變更種類" },
                { "IDS_CANVASMENU_UNDO_SWAP",
                "交換列和欄的變數" },

                // Clipboard and display actions
                { "IDS_CANVASMENU_CUT",
                "剪下(T)" },

                { "IDK_CANVASMENU_CUT_KEY",
                KeyEvent.VK_T
                },

                { "IDS_CANVASMENU_CUT_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortCutMask)
                },

                { "IDS_CANVASMENU_COPY",
                "複製(C)" },

                { "IDK_CANVASMENU_COPY_KEY",
                KeyEvent.VK_C
                },

                { "IDS_CANVASMENU_COPY_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortCutMask)
                },

                { "IDS_CANVASMENU_PASTE",
                "貼上(P)" },

                { "IDK_CANVASMENU_PASTE_KEY",
                KeyEvent.VK_P
                },

                { "IDS_CANVASMENU_PASTE_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortCutMask)
                },

                { "IDS_CANVASMENU_PASTE_ABOVE",
                "上方(A)" },

                { "IDK_CANVASMENU_PASTE_ABOVE_KEY",
                KeyEvent.VK_A
                },

                { "IDS_CANVASMENU_PASTE_BELOW",
                "下方(B)" },

                { "IDK_CANVASMENU_PASTE_BELOW_KEY",
                KeyEvent.VK_B
                },

                { "IDS_CANVASMENU_PASTE_LEFT",
                "靠左(L)" },

                { "IDK_CANVASMENU_PASTE_LEFT_KEY",
                KeyEvent.VK_L
                },

                { "IDS_CANVASMENU_PASTE_RIGHT",
                "靠右(R)" },

                { "IDK_CANVASMENU_PASTE_RIGHT_KEY",
                KeyEvent.VK_R
                },

                { "IDS_CANVASMENU_PASTE_REPLACE",
                "取代(P)" },

                { "IDK_CANVASMENU_PASTE_REPLACE_KEY",
                KeyEvent.VK_P
                },

                { "IDS_CANVASMENU_DELETE",
                "刪除(D)" },

                { "IDK_CANVASMENU_DELETE_KEY",
                KeyEvent.VK_D
                },

                { "IDS_CANVASMENU_DELETE_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)
                },

                { "IDS_CANVASMENU_SHOW_NAME",
                "顯示變數名稱(N)" },

                { "IDK_CANVASMENU_SHOW_NAME_KEY",
                KeyEvent.VK_N
                },

                { "IDS_CANVASMENU_SHOW_LABEL",
                "顯示變數標籤(B)" },

                { "IDK_CANVASMENU_SHOW_LABEL_KEY",
                KeyEvent.VK_B
                },

                { "IDK_UNDO_KEY",
                KeyEvent.VK_U
                },

                { "IDK_REDO_KEY",
                KeyEvent.VK_E
                },

                { "IDS_UNDO_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortCutMask)
                },

                { "IDS_REDO_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortCutMask)
                },

                // Input validation messages

                { "IDS_WARNING_TITLE",
                "輸入無效" },

                { "ERR_WARNING_MESSAGE",
                "輸入值必須介於 {0} 與 {1} 之間。"
                },
                { "ERR_WARNING_INVALID_NUMBER",
                "無效的數值。"
                },
                { "ERR_WARNING_MSG_INCLUDE_MIN",
                "輸入值必須是大於或等於 {0} 而小於 {1} 的數字。"
                },
                { "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX",
                "輸入值必須是大於或等於 {0} 的數字。"
                },
                { "ERR_WARNING_MSG_INCLUDE_MAX",
                "輸入值必須是大於 {0} 且小於或等於 {1} 的數字。"
                },
                { "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN",
                "輸入值必須是小於或等於 {0} 的數字。"
                },
                { "ERR_WARNING_MSG_INCLUDE_NONE",
                "輸入值必須是大於 {0} 且小於 {1} 的數字。"
                },
                { "ERR_WARNING_MSG_GREATER_THAN",
                "輸入值必須是大於 {0} 的數字。"
                },
                { "ERR_WARNING_INTEGER_OVERFLOW",
                "超出範圍：整數溢位 (> 2147483647)。"
                },
                { "ERR_WARNING_INTEGER_UNDERFLOW",
                "超出範圍：整數下溢 (< -2147483648)。"
                },

                // Color Name Tooltips.
                { "IDS_COLOR_RADIO_BUTTON_BLACK",
                "黑色"
                },

                { "IDS_COLOR_RADIO_BUTTON_WHITE",
                "白色"
                },

                { "IDS_COLOR_RADIO_BUTTON_NONE",
                "透通"
                },

                // Color well panel strings
                { "IDS_COLOR_WELL_PANEL_RESET",
                "重設(R)"
                },

                { "IDK_COLOR_WELL_PANEL_RESET_KEY",
                KeyEvent.VK_R
                },

                { "IDS_COLOR_WELL_PANEL_EDIT",
                "編輯(E)"
                },

                { "IDK_COLOR_WELL_PANEL_EDIT_KEY",
                KeyEvent.VK_E
                },

                // Undo labels
                { "IDS_UNDO",
                "復原(U)"
                },

                { "IDS_REDO",
                "重做(E)"
                },

                // Edit actions
                { "IDS_CUT",
                "剪下"
                },

                { "IDS_COPY",
                "複製"
                },

                { "IDS_PASTE",
                "貼上"
                },

                { "IDS_DELETE",
                "刪除"
                },

                { "IDS_SELECTALL",
                "全選"
                },

                // Color chooser strings
                { "IDS_COLOR_OTHER",
                "其他(O)..."
                },

                { "IDK_COLOR_OTHER_KEY",
                KeyEvent.VK_O
                },

                { "IDS_COLOR_CHOOSER_COLOR",
                "選擇顏色"
                },

                // Calendar strings
                { "IDS_CALENDAR_SELECT_DATE",
                "選取日期"
                },

                // Month names
                { "IDS_CALENDAR_JANUARY",
                "一月"
                },

                { "IDS_CALENDAR_FEBRUARY",
                "二月"
                },

                { "IDS_CALENDAR_MARCH",
                "三月"
                },

                { "IDS_CALENDAR_APRIL",
                "四月"
                },

                { "IDS_CALENDAR_MAY",
                "五月"
                },

                { "IDS_CALENDAR_JUNE",
                "六月"
                },

                { "IDS_CALENDAR_JULY",
                "七月"
                },

                { "IDS_CALENDAR_AUGUST",
                "八月"
                },

                { "IDS_CALENDAR_SEPTEMBER",
                "九月"
                },

                { "IDS_CALENDAR_OCTOBER",
                "十月"
                },

                { "IDS_CALENDAR_NOVEMBER",
                "十一月"
                },

                { "IDS_CALENDAR_DECEMBER",
                "十二月"
                },

                { "IDS_CALENDAR_SUNDAY",
                "週日"
                },

                { "IDS_CALENDAR_MONDAY",
                "週一"
                },

                { "IDS_CALENDAR_TUESDAY",
                "週二"
                },

                { "IDS_CALENDAR_WEDNESDAY",
                "週三"
                },

                { "IDS_CALENDAR_THURSDAY",
                "週四"
                },

                { "IDS_CALENDAR_FRIDAY",
                "週五"
                },

                { "IDS_CALENDAR_SATURDAY",
                "週六"
                },

                // Dimensions variable type strings

                { "IDS_DIMENSIONS_VARTYPE_NONE",
                "無"
                },

                { "IDS_DIMENSIONS_VARTYPE_LONG",
                "Long"
                },

                { "IDS_DIMENSIONS_VARTYPE_TEXT",
                "文字"
                },

                { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL",
                "種類"
                },

                { "IDS_DIMENSIONS_VARTYPE_OBJECT",
                "物件"
                },

                { "IDS_DIMENSIONS_VARTYPE_DATE",
                "日期"
                },

                { "IDS_DIMENSIONS_VARTYPE_DOUBLE",
                "Double"
                },

                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN",
                "Boolean"
                },

                { "IDS_DIMENSIONS_VARTYPE_LEVEL",
                "水準"
                },

                // Dimensions variable type icon file names
                { "IDS_DIMENSIONS_VARTYPE_NONE_ICON",
                "DimensionsDataTypeInformation.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_LONG_ICON",
                "DimensionsDataTypeNumeric.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON",
                "DimensionsDataTypeText.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",
                "DimensionsDataTypeSingleCategorical.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",
                "DimensionsDataTypeMultiCategorical.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",
                "DimensionsDataTypeObject.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_DATE_ICON",
                "DimensionsDataTypeDate.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",
                "DimensionsDataTypeNumeric.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",
                "DimensionsDataTypeBoolean.png"
                },

                { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",
                ""
                },

                { "ERR_STRING_OVERFLOW_MSG",
                "文字值對於現行伺服器的語言環境來說太長"
                },

                { "ERR_STRING_UNMAPPABLE_MSG",
                "在現行伺服器語言環境中無法對映文字值"
                },

                // Default file filter strings
                { "IDS_DEF_EXTENSION_NAME",
                "對話框"
                },

                // Default button labels.
                { "IDS_DEF_BROWSE_TITLE",
                "瀏覽..."
                },

                { "IDS_DEF_OPEN_TITLE",
                "開啟"
                },

                { "IDS_DEF_SAVE_TITLE",
                "儲存"
                },

                // Default prefix for generated item ids
                { "IDS_DEF_ID_PREFIX",
                "item_"
                },

                { "IDS_DEF_WARNING_TITLE",
                "輸入值"
                },

                { "IDS_DEF_LIST_WARNING_TITLE",
                "必要欄位"
                },

                { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL",
                "記錄屬性中的轉換(R)"
                },

                { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",
                KeyEvent.VK_R
                },

                { "ERR_INVALID_STYLESHEET",
                "樣式表 " + "%s" + " 不是有效的樣式表名稱"
                },

                { "ERR_INVALID_TEMPLATE",
                "視覺化範本 " + "%s" + " 不是有效的視覺化範本名稱"
                },

                // Formatted number strings for cells
                { "CellDateTimeQuarter",
                "Q"
                },

                { "CellDateTimeWeek",
                "WK"
                },

                { "CellFormatPercent",
                "%"
                },

                { "CellFormatCurrencyDolor",
                "$"
                },

/*============================= Filter UI string ===================================*/

                { "Filter_OK_Action",
                "確定"
                },

                { "Filter_Paste_Action",
                "貼上"
                },

                { "Filter_Cancel_Action",
                "取消"
                },

                { "Filter_Help_Action",
                "說明"
                },

                { "Insert_Filter_Var",
                "filter_$"
                },

                { "Invalid_Name_Error",
                "變數名稱包含無效字元。"
                },

                { "Duplicate_Name_Error",
                "變數已存在於資料集中。\n要改寫為新變數嗎？"
                },

                { "variable_name_too_long",
                "變數名稱 %s 太長。變數名稱不能超過 63 個位元組。"
                },
                {
                  "No_Variable_Name_Error",
                  "請指派新變數的名稱"
                },
/* ==========================  dialog file messages  ================================*/
// Message shown if the dialog was saved from a version which is later than the
// local one.
                {
                  "IDS_V17_WARNING_TEXT",
                  "此對話是使用較新版本的 IBM SPSS Statistics 所建立，\\n某些特性可能不會按預期運作。"
                },

// Cant write file
                {
                  "IDS_CANT_WRITE_FILE",
                  "無法寫入檔案：%s。"
                },

// Cant write dom
                {
                  "IDS_CANT_WRITE_DOM",
                  "無法將 XML 寫入檔案：%s。"
                },

                {
                  "IDS_CANT_WRITE_LANG_FILE",
                  "無法寫入語言檔案：%s。"
                },

// execution requires values
                {
                  "IDS_REUIRED_FOR_EXECUTION",
                  "執行需要值。"
                },

// DateTime editor tooltip
                {
                  "IDS_DATE_TOOLTIP",
                  "您可以透過選取日期或時間並按一下上移或下移箭頭來修改日期或時間的成分"
                },

// Error message when an invalid dataset is specified. "%s" should be replaced with specified dataset name.
                {
                  "ERR_INVALID_DATASET_NAME",
                  "無效或重複的資料集名稱，%s。"
                },


// Out of range if fields less than minimum.
                {
                  "ERR_TOO_FEW_TARGET_FIELDS",
                  "超出範圍。欄位數下限為 %s。"
                },


// Out of range if fields more than maximum
                {
                  "ERR_TOO_MANY_TARGET_FIELDS",
                  "超出範圍。欄位數上限為 %s。"
                },

// Out of range if fields is not within min to MAX inclusive range.
                {
                  "ERR_OUT_OF_RANGE_TARGET_FIELDS",
                  "超出範圍：欄位數必須大於或等於 %s 且小於或等於 %s。"
                },

// Bad variable name because it duplicates an existing variable name.
                {
                  "ERR_BADVAR_DUPLICATE",
                  "此變數名稱與現有變數名稱重複。"
                }
            };
        }
        // Returns the shared static array itself, not a copy, so every instance that loads its
        // lookup data reads the same rows. Once the first call has built the table, this is the
        // only path the method takes.
        return (contents);
    }

}
