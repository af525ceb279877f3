package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Japanese strings, mnemonics and keyboard shortcuts for the UI tools. ResourceBundle matches this
 * class to the Japanese locale through the _ja suffix on the class name.
 */
public class UIToolResBundle_ja extends ListResourceBundle {
    /**
     * This array is static and shared by every instance. It stays null until the first call to
     * getContents builds it, and later calls reuse it. That means the shortcut modifier is read
     * once per class load. The null check is not synchronized, so concurrent first calls may each
     * build an array, and the last assignment is the one kept.
     */
    static Object[][] contents = null;

    /**
     * Slash separated with a trailing slash, in the form a class loader resource path takes.
     * Appending a file name such as "lock.gif" gives "com/qualara/uitools/res/images/lock.gif".
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Returns the image folder path shown above. The image entries in the table hold bare file
     * names such as "smallDown.gif" and "lock.gif", with no folder part.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns this class's own fully qualified name, locale suffix included. It must be kept in
     * step with the package and class name if either is renamed or moved.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.uitools.res.UIToolResBundle_ja";
    }

    /**
     * ListResourceBundle builds its key lookup from the array returned here. Callers fetch values
     * by key and must cast them to String, Integer or KeyStroke according to the key.
     */
    @Override
    public Object[][] getContents() {
        // The table is built only on the first call. Everything below, including the Toolkit
        // lookup, runs once while the field is null.
        if(contents == null) {
            // This modifier mask is combined with a key code in the KeyStroke entries below. It
            // must be set on both paths before the array is built.
            int mouseShortcutKey;
            // The menu modifier is read from the default toolkit, which needs AWT and can fail
            // when there is no display.
            try {
                // The KeyStroke shortcuts for cut, copy, paste, undo and redo are built from this
                // mask, so they follow the platform's menu modifier. That is Command on macOS and
                // Ctrl on most other systems.
                mouseShortcutKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            } catch (Throwable x) {
                // getMenuShortcutKeyMask throws HeadlessException when no display is available.
                // Catching Throwable also covers errors raised while AWT loads. In either case the
                // shortcuts fall back to Ctrl, so the bundle can still be built without a GUI.
                mouseShortcutKey = InputEvent.CTRL_MASK;
            }
            // Each pair is a key and its value, and the value type follows the key prefix. IDS_
            // and ERR_ keys hold display strings. IDK_ keys hold an Integer mnemonic made from a
            // character code, so new Integer('R') stores 82. Keys ending in _SHORTCUT hold a
            // KeyStroke accelerator. The letter in brackets in a label such as "戻す(R)" matches its
            // IDK_ entry, so a change to one needs the same change to the other. Strings
            // containing %s are String.format patterns, and strings containing {0} and {1} are
            // MessageFormat patterns, so the placeholder style must stay as the calling code
            // expects. ERR_HELP_NO_FILE_MSG contains "\n", which is a real line break.
            // IDS_V17_WARNING_TEXT contains "\\n", which is a backslash followed by n rather than
            // a newline.
            contents = new Object[][] {
                {"IDS_BUTTON_SAMPLE_CHAR", "A"}
    ,            {"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"}
    ,            {"LOCK_IMAGE", "lock.gif"}
    ,            {"ERR_BROWSER_LAUNCH_MSG", "Web ブラウザの起動試行エラー"}
    ,            {"ERR_HELP_LAUNCH_MSG", "ヘルプ システムの開始時にエラーが発生しました。"}
    ,            {"ERR_CHM_LAUNCH_MSG", "Windows 上に CHM ヘルプ起動のエラー。"}
    ,            {"IDS_ERROR_HELP_TITLE", "ヘルプ システム"}
    ,            {"ERR_HELP_NO_FILE_MSG", "ヘルプ ファイルが見つかりません:\n%s"}
    ,            {"ERR_HELP_NO_HELP_ID_MSG", "ヘルプ ID がこのダイアログでは定義されていません。"}
    ,            {"IDS_HELP_PROGRESS_LABEL", "ヘルプ システムをロードしています。お待ちください..."}
            ,            {"IDS_CONTINUE", "続行"}
            ,            {"IDS_OK", "OK"}
            ,            {"IDS_CANCEL", "キャンセル"}
            ,            {"IDK_CANCEL_KEY", new Integer(35)}
            ,            {"IDS_HELP", "ヘルプ"}
            ,            {"IDK_HELP_KEY", new Integer(35)}
            ,            {"IDS_CANT_UNDO", "元に戻せません"}
            ,            {"IDS_CANT_REDO", "やり直しできません"}

            ,            {"IDS_85", "層の列の度数 % (基準: 回答数)"}
            ,            {"IDS_1", "重み付けのない度数"}
            ,            {"IDS_0", "度数"}
            ,            {"IDS_2", "行 N %"}
            ,            {"IDS_3", "列 N %"}
            ,            {"IDS_4", "テーブル N %"}
            ,            {"IDS_5", "副表 N %"}
            ,            {"IDS_6", "層 N %"}
            ,
            // summaries
            {"IDS_32", "最大値"}
            ,            {"IDS_33", "平均"}
            ,            {"IDS_34", "中央値"}
            ,            {"IDS_35", "最小値"}
            ,            {"IDS_36", "欠損値"}
            ,            {"IDS_43", "範囲型"}
            ,            {"IDS_45", "標準偏差"}
            ,            {"IDS_37", "最頻値"}
            ,            {"IDS_5", "副表 N %"}
            ,            {"IDS_6", "層 N %"}
            ,            {"IDS_38", "パーセンタイル 05"}
            ,            {"IDS_39", "パーセンタイル 25"}
            ,            {"IDS_40", "パーセンタイル 75"}
            ,            {"IDS_41", "パーセンタイル 95"}
            ,            {"IDS_42", "パーセンタイル 99"}
            ,            {"IDS_44", "平均値の標準偏差"}
            ,            {"IDS_46", "合計"}
            ,            {"IDS_48", "有効 N"}
            ,            {"IDS_49", "分散"}
            ,            {"IDS_50", "合計値の行 %"}
            ,            {"IDS_51", "列の合計 %"}
            ,            {"IDS_52", "合計値の表 %"}
            ,            {"IDS_7", "層の行 N %"}
            ,            {"IDS_8", "層の列 N %"}
            ,            {"IDS_9", "有効数の行 %"}
            ,            {"IDS_10", "列の有効 N %"}
            ,            {"IDS_11", "テーブルの有効 N %"}
            ,            {"IDS_53", "副表の合計 %"}
            ,            {"IDS_54", "合計値の層 %"}
            ,
            // duplicates of IDS_9, 10, 11
            {"IDS_9", "有効数の行 %"}
            ,            {"IDS_10", "列の有効 N %"}
            ,            {"IDS_11", "テーブルの有効 N %"}
            ,            {"IDS_12", "有効数の副表 %"}
            ,            {"IDS_13", "有効数の層 %"}
            ,            {"IDS_64", "応答数"}
            ,            {"IDS_65", "行の回答 %"}
            ,            {"IDS_66", "列の回答 %"}
            ,            {"IDS_67", "テーブルの回答 %"}
            ,            {"IDS_68", "副表の回答 %"}
            ,            {"IDS_69", "層の回答 %"}
            ,            {"IDS_7", "層の行 N %"}
            ,            {"IDS_8", "層の列 N %"}

            ,            {"IDS_14", "層の行の有効 N %"}
            ,            {"IDS_15", "層の列の有効 N %"}
            ,            {"IDS_16", "行の合計 N %"}
            ,            {"IDS_17", "列の合計 N %"}
            ,            {"IDS_18", "テーブルの合計 N %"}
            ,            {"IDS_19", "副表の合計 N %"}
            ,            {"IDS_20", "層の合計 N %"}
            ,            {"IDS_21", "層の行の合計 N %"}
            ,            {"IDS_22", "層の列の合計 N %"}
            ,            {"IDS_47", "合計 N"}
            ,            {"IDS_55", "層の行の合計 %"}
            ,            {"IDS_56", "層の列の合計 %"}
            ,
            {"IDS_70", "層の行の回答 %"}
            ,            {"IDS_71", "層の列の回答 %"}
            ,            {"IDS_72", "行の回答 % (基準: 度数)"}
            ,            {"IDS_73", "列の回答 % (基準: 度数)"}
            ,            {"IDS_74", "テーブルの回答 % (基準: 度数)"}
            ,            {"IDS_75", "副表の回答 % (基準: 度数)"}
            ,            {"IDS_76", "層の回答 % (基準: 度数)"}
            ,            {"IDS_77", "層の行の回答 %(基準: 度数)"}
            ,            {"IDS_78", "層の列の回答 % (基準: 度数)"}

            ,
            // Raw Frequency
            {"IDS_79", "行の度数 % (基準: 回答数)"}
            ,            {"IDS_80", "列の度数 % (基準: 回答数)"}
            ,            {"IDS_81", "テーブルの度数 % (基準: 回答数)"}
            ,            {"IDS_82", "副表の度数 % (基準: 回答数)"}
            ,            {"IDS_83", "層の度数 % (基準: 回答数)"}
            ,            {"IDS_84", "層の行の度数 % (基準: 回答数)"}
            ,

            {"IDS_NEG_VALUE", "(負の値)"}   // string used to represent a negative number
            ,
            // this is the string used in the styles dropdown to
            // choose "no selected styles" and "revert to default styles".
            {"IDS_AUTO_FORMAT", "自動"}
            ,            {"IDS_RESET", "戻す(R)"}
            ,            {"IDK_RESET_KEY", new Integer('R')}
            ,            {"IDS_DEF_CAT_NAME", "カテゴリ"}
            ,
            // this is used to generate a subtotal for a category
            {"IDS_SUBTOTAL", "小計"}
            ,
            // this is used to generate a total after summarising subtotal category
            {"IDS_TOTAL", "全体"}
            ,
            // this is used to display for missing value
            {"IDS_MISSING_VALUE", "欠損値"}
            ,
            // this is used to display "Missing Values" in the 'reason for base change' property sheet
            {"IDS_MISSING_VALUES", "欠損値"}
            ,
            // this is used to display "Swap rows and columns" in the Canvas menu
            {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "行と列を入れ替える(W)"}
            ,            {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", new Integer('W')}
            ,
            // this is used to display "Select all row variables" in the Canvas menu
            {"IDS_CANVASMENU_SELECT_ROW_VARS", "すべての行変数を選択(R)"}
            ,            {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", new Integer('R')}
            ,
            // this is used to display "Select all column variables" in the Canvas menu
            {"IDS_CANVASMENU_SELECT_COL_VARS", "すべての列変数を選択(M)"}
            ,            {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", new Integer('M')}
            ,
            // this is used to display "Select all layer variables" in the Canvas menu
            {"IDS_CANVASMENU_SELECT_LAYER_VARS", "すべての層変数を選択(L)"}
            ,            {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", new Integer('L')}
            ,
            // this is used to display "Add variables" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_ADDVARS", "変数を追加"}
            ,
            // this is used to display "Move variables in the canvas" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_MOVEVARS", "変数の移動"}
            ,
            // this is used to display "remove variables from canvas" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_REMOVEVARS", "変数を削除"}
            ,
            // this is used to display "change summary statistics" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_STATS", "要約を変更"}
            ,
            // this is used to display "change summary statistics base" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_SUMSRC", "要約の元データを変更"}
            ,
            // this is used to display "toggle visibility of summary" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_VIS", "要約の表示/非表示を変更"}
            ,
            // this is used to display "reorder summary statistics" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_POS", "要約の位置を変更"}
            ,
            // this is used to display "reorder categories" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_CATPOS", "カテゴリの位置を変更"}
            ,
            // this is used to display "change catagories" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_CAT", "カテゴリを変更"}
            ,
            // this is used to display "swap rows/columns" in the Canvas menu for undoing.
            {"IDS_CANVASMENU_UNDO_SWAP", "行と列を入れ替える"}
            ,
            // this is used to display "cut" in the Canvas  menu context menu.
            {"IDS_CANVASMENU_CUT", "切り取り(T)"}
            ,            {"IDK_CANVASMENU_CUT_KEY", new Integer('T')}
            ,            {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, mouseShortcutKey)}
            ,
            // this is used to display "copy" in the Canvas  menu context menu.
            {"IDS_CANVASMENU_COPY", "コピー(C)"}
            ,            {"IDK_CANVASMENU_COPY_KEY", new Integer('C')}
            ,            {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, mouseShortcutKey)}
            ,
            // this is used to display "paste" in the Canvas  menu context menu
            {"IDS_CANVASMENU_PASTE", "貼り付け(P)"}
            ,            {"IDK_CANVASMENU_PASTE_KEY", new Integer('P')}
            ,            {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, mouseShortcutKey)}
            ,
            // this is used to display "paste above" in the Canvas  menu context menu
            {"IDS_CANVASMENU_PASTE_ABOVE", "上(A)"}
            ,            {"IDK_CANVASMENU_PASTE_ABOVE_KEY", new Integer('A')}
            ,
            // this is used to display "paste below" in the Canvas  menu context menu
            {"IDS_CANVASMENU_PASTE_BELOW", "下(B)"}
            ,            {"IDK_CANVASMENU_PASTE_BELOW_KEY", new Integer('B')}
            ,
            // this is used to display "paste left" in the Canvas  menu context menu
            {"IDS_CANVASMENU_PASTE_LEFT", "左(L)"}
            ,            {"IDK_CANVASMENU_PASTE_LEFT_KEY", new Integer('L')}
            ,
            // this is used to display "paste right" in the Canvas  menu context menu
            {"IDS_CANVASMENU_PASTE_RIGHT", "右(R)"}
            ,            {"IDK_CANVASMENU_PASTE_RIGHT_KEY", new Integer('R')}
            ,
            // this is used to display "replace" in the Canvas  menu context menu
            {"IDS_CANVASMENU_PASTE_REPLACE", "置換(P)"}
            ,            {"IDK_CANVASMENU_PASTE_REPLACE_KEY", new Integer('P')}
            ,
            // this is used to display "delete" in the Canvas  menu context menu
            {"IDS_CANVASMENU_DELETE", "削除(D)"}
            ,            {"IDK_CANVASMENU_DELETE_KEY", new Integer('D')}
            ,            {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)}
            ,
            // this is used to display "show variable names" in the Canvas  menu context menu
            {"IDS_CANVASMENU_SHOW_NAME", "変数名を表示(N)"}
            ,            {"IDK_CANVASMENU_SHOW_NAME_KEY", new Integer('N')}
            ,
            // this is used to display "show variable labels" in the Canvas  menu context menu
            {"IDS_CANVASMENU_SHOW_LABEL", "変数ラベルを表示(B)"}
            ,            {"IDK_CANVASMENU_SHOW_LABEL_KEY", new Integer('B')}
            ,
            // this is used to display accelerator key for undo
            {"IDK_UNDO_KEY", new Integer('U')}
            ,
            // this is used to display accelerator key for redo
            {"IDK_REDO_KEY", new Integer('E')}
            ,
            // this is used to display accelerator shortcut for undo
            {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, mouseShortcutKey)}
            ,
            // this is used to display accelerator shortcut for redo
            {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, mouseShortcutKey)}
            ,            // used for the 'Invaild input' warning dialogs
            {"IDS_WARNING_TITLE", "無効な入力"}
            ,            // Text is used in warning dialog when entered value is outside a range.
            {"ERR_WARNING_MESSAGE", "入力値は {0} と {1} の間の数にする必要があります。"}
            ,            // Text displayed when entered value is not a number.
            {"ERR_WARNING_INVALID_NUMBER", "数値が無効です。"}
            ,            // Text displayed when entered value is not larger than or equal to minimum value.
            {"ERR_WARNING_MSG_INCLUDE_MIN", "入力値は {0} より大きいか、または同じで {1} よりも小さな数にする必要があります。"}
            ,            // Text displayed when entered value is not larger than minimum or no larger than maximum value.
            {"ERR_WARNING_MSG_INCLUDE_MAX", "入力値は {0} より大きく、 {1} よりも小さく、または同じ数にする必要があります。"}
            ,            // Text displayed when entered value is not larger than min or no larger than or equal to maximum value.
            {"ERR_WARNING_MSG_INCLUDE_NONE", "入力値は {0} より大きく、 {1} よりも小さな数にする必要があります。"}
            ,
            // Used as ToolTip and accessibility labels on color well radio buttons.
            // The "Black" is for the black swatch
            {"IDS_COLOR_RADIO_BUTTON_BLACK", "黒"}
            ,
            // this is used to display as Tooltip and screen reader for white color well radio button.
            {"IDS_COLOR_RADIO_BUTTON_WHITE", "白"}
            ,
            // this is used to display as Tooltip and screen reader for transparent color well radio button.
            {"IDS_COLOR_RADIO_BUTTON_NONE", "透明"}
            ,
            // this is used to display "reset" in the Color well toolbar.
            {"IDS_COLOR_WELL_PANEL_RESET", "戻す(R)"}
            ,            {"IDK_COLOR_WELL_PANEL_RESET_KEY", new Integer('R')}
            ,
            // this is used to display "edit" in the Color well toolbar.
            {"IDS_COLOR_WELL_PANEL_EDIT", "編集(E)"}
            ,            {"IDK_COLOR_WELL_PANEL_EDIT_KEY", new Integer('E')}
            ,
            {"IDS_UNDO", "元に戻す(U)"}
            ,
            {"IDS_REDO", "やり直し(E)"}
            ,
            {"IDS_CUT", "切り取り"}
            ,
            {"IDS_COPY", "コピー"}
            ,
            {"IDS_PASTE", "貼り付け"}
            ,
            {"IDS_DELETE", "削除"}
            ,
            {"IDS_SELECTALL", "すべて選択"}
            ,
            // menu string for choosing a color not in the color well
            {"IDS_COLOR_OTHER", "その他(O)..."}
            ,            {"IDK_COLOR_OTHER_KEY", new Integer('O')}
            ,
            // String displayed in color chooser dialog title
            {"IDS_COLOR_CHOOSER_COLOR", "色を選択します"}
            ,
            // this is used in the calendar panel for selecting a date
            {"IDS_CALENDAR_SELECT_DATE", "日付選択 "}
            ,
            // these are used to display as the full names of the months in the control.
            {"IDS_CALENDAR_JANUARY", "1 月"}
            ,            {"IDS_CALENDAR_FEBRUARY", "2 月"}
            ,            {"IDS_CALENDAR_MARCH", "3 月"}
            ,            {"IDS_CALENDAR_APRIL", "4 月"}
            ,            {"IDS_CALENDAR_MAY", "5 月"}
            ,            {"IDS_CALENDAR_JUNE", "6 月"}
            ,            {"IDS_CALENDAR_JULY", "7 月"}
            ,            {"IDS_CALENDAR_AUGUST", "8 月"}
            ,            {"IDS_CALENDAR_SEPTEMBER", "9 月"}
            ,            {"IDS_CALENDAR_OCTOBER", "10 月"}
            ,            {"IDS_CALENDAR_NOVEMBER", "11 月"}
            ,            {"IDS_CALENDAR_DECEMBER", "12 月"}
            ,
            // these are the names of the days of the week in the calendar control
            {"IDS_CALENDAR_SUNDAY", "日曜"}
            ,            {"IDS_CALENDAR_MONDAY", "月曜"}
            ,            {"IDS_CALENDAR_TUESDAY", "火曜"}
            ,            {"IDS_CALENDAR_WEDNESDAY", "水曜"}
            ,            {"IDS_CALENDAR_THURSDAY", "木曜"}
            ,            {"IDS_CALENDAR_FRIDAY", "金曜"}
            ,            {"IDS_CALENDAR_SATURDAY", "土曜"},
            // used to display variable data type descriptions
            {"IDS_DIMENSIONS_VARTYPE_NONE", "なし"}
            ,            {"IDS_DIMENSIONS_VARTYPE_LONG", "ロングネーム"}
            ,            {"IDS_DIMENSIONS_VARTYPE_TEXT", "テキスト"}
            ,            {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "カテゴリ"}
            ,            {"IDS_DIMENSIONS_VARTYPE_OBJECT", "オブジェクト"}
            ,            {"IDS_DIMENSIONS_VARTYPE_DATE", "日付"}
            ,            {"IDS_DIMENSIONS_VARTYPE_DOUBLE", "二重"}
            ,            {"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "ブール"}
            ,            {"IDS_DIMENSIONS_VARTYPE_LEVEL", "レベル"}
            ,
            // used to display variable data type icons
            {"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"}
            ,
            {"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"}
            ,            {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""}
            ,
            // messages shown when a text value does not fit the current server locale
            {"ERR_STRING_OVERFLOW_MSG", "テキストの値は現在のサーバー ロケールには長過ぎます"}
            ,            {"ERR_STRING_UNMAPPABLE_MSG", "テキストの値は現在のサーバー ロケール内でマップできません"}
            ,
            // default extension name
            {"IDS_DEF_EXTENSION_NAME", "ダイアログ"}
            ,
            // prefix used for generating default ids
            {"IDS_DEF_ID_PREFIX", "item_"}
            ,            {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "属性の変換を記録(R)"}
            ,            {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", new Integer('R')}
            ,            {"ERR_INVALID_STYLESHEET", "スタイル シート %s は正しいスタイル シート名ではありません。"}
            ,
            {"ERR_INVALID_TEMPLATE", "視覚化テンプレート %s は、有効な視覚化テンプレート名ではありません。"}
            ,            {"CellDateTimeQuarter", "Q"}
            ,            {"CellDateTimeWeek", "WK"}
            ,            {"CellFormatPercent", "%"}
            ,            {"CellFormatCurrencyDolor", "$"}
            ,
            // MOF Strings
            {"Filter_OK_Action", "OK"}
            ,            {"Filter_Paste_Action", "貼り付け"}
            ,            {"Filter_Cancel_Action", "キャンセル"}
            ,            {"Filter_Help_Action", "ヘルプ"}
            ,            {"Insert_Filter_Var", "filter_$"}
            ,
            // dialog errors
            {"Invalid_Name_Error", "変数名に無効な文字が含まれています"}
            ,            {"Duplicate_Name_Error", "変数がすでにデータセットに存在します。\n新しい変数で上書きしますか?"}
            ,            {"No_Variable_Name_Error", "新しい変数名を割り当ててください"}
            ,
            // Outmgr localized strings
            {"IDS_V17_WARNING_TEXT", "このダイアログは新しいバージョンの PASW Statistics を使用して作成されました。\\n特定の機能が正しく機能しない場合があります。"}
            ,            {"IDS_CANT_WRITE_FILE", "ファイルに書き込めません: %s"}
            ,            {"IDS_CANT_WRITE_DOM", "ファイルに XML を書き込めません: %s"}
            ,            {"IDS_CANT_WRITE_LANG_FILE", "言語ファイルを書き込めません: %s"}
        };
        }
        // The same shared array is returned on every call, not a copy. A caller that changes an
        // entry therefore changes what every later call and instance sees.
        return contents;
    }
}
