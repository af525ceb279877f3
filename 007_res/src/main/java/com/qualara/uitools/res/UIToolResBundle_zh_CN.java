/*
 * Supplies the Simplified Chinese table of localized values that a ResourceBundle lookup reads by
 * key: UI labels, error and warning messages, statistic names, calendar month and day names, image
 * file names, mnemonic key codes and keyboard accelerators. getContents builds the table on its
 * first call and stores it in a static field, so every instance of the class returns that one
 * array afterwards. The accelerator entries depend on the platform's menu shortcut modifier, which
 * is read from the AWT toolkit, with Ctrl as the fallback, before the array literal is evaluated.
 * Two static helpers give callers the image folder path and the class's own bundle name.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This class provides the Simplified Chinese resources. 
 */
public class UIToolResBundle_zh_CN extends ListResourceBundle {
 
    /**
     * Holds the shared key/value table; null means it has not been built yet. Because the field is
     * static, the first getContents call in the JVM fixes the shortcut modifier stored in the
     * KeyStroke entries for all later instances and calls. The field is package-private and
     * non-final, so other code in this package can read it or replace it, and the next getContents
     * call returns whatever it then holds.
     */
    static Object[][] contents = null;
    /**
     * A slash-separated resource path that ends in a slash, so an image file name taken from the
     * table can be appended directly. For example, the LOCK_IMAGE value "lock.gif" gives
     * "com/qualara/uitools/res/images/lock.gif". Names in this form, with no leading slash, are
     * what ClassLoader.getResource expects.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/"; //$NON-NLS-1$

    /** @return the base from which images are gotten */
    public static String getImageFolder() {
        // Returns the folder constant unchanged. Icon and image values in the table are bare file
        // names, so they need this prefix to become full resource paths.
        return IMAGES_DIR;
    }
    
    /** Return the name of the Default resource bundle for this local */
    public static String getDefaultResourceBundleName() {
        // Yields "com.qualara.uitools.res.UIToolResBundle_zh_CN", the fully qualified class name
        // with the locale suffix already included. Because the suffix is part of the name, using
        // this value as a ResourceBundle.getBundle base name points at this class itself rather
        // than at a family base name that the loader would extend with locale suffixes.
        return UIToolResBundle_zh_CN.class.getName();
    }
    
    /** Return the contents arrays for this locale */
    @Override
    public Object[][] getContents() {
        // Guards the lazy build. Only a call that finds the field null constructs the table,
        // including the toolkit query below. A call that finds it already set skips straight to
        // the return with the existing array, so the shortcut modifier is never re-read.
        if (contents == null) {
            // The variable gets its value on both the try path and the catch path. This satisfies
            // Java's definite-assignment rule before the KeyStroke entries below use it.
            int menuShortcutKeyMask;
            // Catches Throwable rather than only Exception. Errors, and exceptions such as the
            // HeadlessException that the toolkit throws in a headless JVM, therefore fall back to
            // the Ctrl mask and do not stop the bundle from loading.
            try {
                // Gets the platform's modifier for menu accelerators, typically Ctrl on Windows
                // and Linux and Command (Meta) on macOS. IDS_CANVASMENU_COPY_SHORTCUT therefore
                // becomes Ctrl+C or Command+C. Cut, copy, paste, undo and redo all use this mask.
                // The only accelerator that ignores it is IDS_CANVASMENU_DELETE_SHORTCUT, built
                // with modifier 0, so it is the bare Delete key on every platform.
                menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            } catch (Throwable e) {
                // if for some reason we can't access the internal JVM routine
                // for getting the menu shortcut mask default to CTRL_MASK
                menuShortcutKeyMask = Event.CTRL_MASK;
            }
            // Each row is a two-element {key, value} pair. Values come in three kinds: String
            // text, Integer virtual-key codes from KeyEvent for mnemonics (the IDK_ keys), and
            // KeyStroke accelerators (the _SHORTCUT keys). getString casts the value to String, so
            // reading an Integer or KeyStroke entry with it throws ClassCastException; use
            // getObject and cast. Messages use two placeholder styles, %s for String.format and
            // {0}/{1} for MessageFormat, and each must go to the matching formatter. For example,
            // ERR_WARNING_MESSAGE formatted by MessageFormat with 1 and 10 names the range 1 to
            // 10.
            contents = new Object[][] {

            { "IDS_BUTTON_SAMPLE_CHAR", "A" }, { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" }, { "LOCK_IMAGE", "lock.gif" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "ERR_BROWSER_LAUNCH_MSG", "试图启动 web 浏览器时发生错误。" }, //$NON-NLS-1$&$NON-NLS-2$
                    { "ERR_HELP_LAUNCH_MSG", "启动帮助系统\u65F6出错。" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "ERR_CHM_LAUNCH_MSG", "试图在 Windows 中启动 CHM 帮助时发生错误。" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "IDS_ERROR_HELP_TITLE", "帮助系统" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "ERR_HELP_NO_FILE_MSG", "帮助文件未找到：\n%s " }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "ERR_HELP_NO_HELP_ID_MSG", "此对话框未定义帮助 ID。" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "IDS_HELP_PROGRESS_LABEL", "正在载入帮助系统，请稍候..." }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "IDS_CONTINUE", "继续" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$ 
                    { "IDS_OK", "确定" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$ 
                    { "IDS_CANCEL", "取消" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$ 
                    { "IDK_CANCEL_KEY", Integer.valueOf (KeyEvent.VK_END) }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$ 
                    { "IDS_HELP", "帮助" }, //$NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$ 
                    { "IDK_HELP_KEY", Integer.valueOf (KeyEvent.VK_END) }, //$NON-NLS-1$& $NON-NLS-2$& $NON-NLS-3$
                    { "IDS_CANT_UNDO", "无法撤消" }, //$NON-NLS-1$& $NON-NLS-2$& $NON-NLS-3$
                    { "IDS_CANT_REDO", "无法重复" }, //$NON-NLS-1$& $NON-NLS-2$& $NON-NLS-3$ 
                    { "IDS_85", "分层列计数 %（基准: 响应）" }, { "IDS_1", "未加权的计数" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_0", "计数" }, { "IDS_2", "行 N %" }, { "IDS_3", "列 N %" }, // $NON-NLS-1$& $NON-NLS-2$& $NON-NLS-3$& $NON-NLS-4$& $NON-NLS-5$ 
                    { "IDS_4", "表 N %" }, { "IDS_5", "子表 N %" }, // $NON-NLS-1$& $NON-NLS-2$& $NON-NLS-3$& $NON-NLS-4$& $NON-NLS-5$
                    { "IDS_6", "层 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_32", "最大值" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_33", "均值" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_34", "中位数" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_35", "最小值" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_36", "缺失" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_43", "范围" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_45", "标准差" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_37", "众数" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_5", "子表 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_6", "层 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_38", "百分位数 05" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_39", "百分位数 25" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_40", "百分位数 75" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_41", "百分位数 95" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_42", "百分位数 99" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_44", "标准平均误差" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_46", "合计" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_48", "有效 N" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_49", "方差" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_50", "行和 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_51", "列合计 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_52", "表和 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_7", "层行 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_8", "层列 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_9", "行有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_10", "列有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_11", "表有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_53", "子表合计 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_54", "层和 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_9", "行有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_10", "列有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_11", "表有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_12", "子表有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_13", "层有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_64", "响应" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_65", "行响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_66", "列响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_67", "表格响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_68", "子表响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_69", "层响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_7", "层行 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_8", "层列 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_14", "分层行有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_15", "分层列有效 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_16", "行总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_17", "列总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_18", "表格总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_19", "子表总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_20", "层总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_21", "分层行总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_22", "分层列总计 N %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_47", "总计 N" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_55", "分层行合计 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_56", "分层列合计 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_70", "分层行响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_71", "分层列响应 %" }, // $NON-NLS-1$& $NON-NLS-2$
                    { "IDS_72", "行响应 %（基准: 计数）" }, { "IDS_73", "列响应 %（基准: 计数）" }, // $NON-NLS-1$&$NON-NLS-2$ $NON-NLS-3$&$NON-NLS-4$
                    { "IDS_74", "表格响应 %（基准: 计数）" }, { "IDS_75", "子表响应 %（基准: 计数）" }, // $NON-NLS-1$&$NON-NLS-2$$NON-NLS-3$&$NON-NLS-4$
                    { "IDS_76", "层响应 %（基准: 计数）" }, { "IDS_77", "分层行响应 %（基准: 计数）" }, // $NON-NLS-1$&$NON-NLS-2$$NON-NLS-3$&$NON-NLS-4$
                    { "IDS_78", "分层列响应 %（基准: 计数）" }, { "IDS_79", "行计数 %（基准: 响应）" }, // $NON-NLS-1$&$NON-NLS-2$$NON-NLS-3$&$NON-NLS-4$
                    { "IDS_80", "列计数 %（基准: 响应）" }, { "IDS_81", "表格计数 %（基准: 响应）" }, // $NON-NLS-1$&$NON-NLS-2$$NON-NLS-3$&$NON-NLS-4$
                    { "IDS_82", "子表计数 %（基准: 响应）" }, { "IDS_83", "层计数 %（基准: 响应）" }, // $NON-NLS-1$&$NON-NLS-2$$NON-NLS-3$&$NON-NLS-4$
                    { "IDS_84", "分层行计数 %（基准: 响应）" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_NEG_VALUE", "（负值）" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_AUTO_FORMAT", "自动" }, { "IDS_RESET", "重新设置(R)" }, { "IDK_RESET_KEY", Integer.valueOf (KeyEvent.VK_R) }, { "IDS_DEF_CAT_NAME", "类别" }, { "IDS_SUBTOTAL", "小计" }, // $NON-NLS-1$&$NON-NLS-2$$NON-NLS-3$
                    { "IDS_TOTAL", "总计" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_MISSING_VALUE", "缺失值" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_MISSING_VALUES", "缺失值" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "对调行与列变量(W)" }, // $NON-NLS-1$&$NON-NLS-$2 
                    { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf (KeyEvent.VK_W) }, // $NON-NLS-1$&$NON-NLS-$2 
                    { "IDS_CANVASMENU_SELECT_ROW_VARS", "选择所有行变量(A)" }, { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf (KeyEvent.VK_R) }, { "IDS_CANVASMENU_SELECT_COL_VARS", "选择所有列变量(O)" }, { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf (KeyEvent.VK_M) }, { "IDS_CANVASMENU_SELECT_LAYER_VARS", "选择所有层变量(A)" }, { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf (KeyEvent.VK_L) }, { "IDS_CANVASMENU_UNDO_ADDVARS", "添加变量" }, // $NON-NLS-1$&$NON-NLS-$2 
                    { "IDS_CANVASMENU_UNDO_MOVEVARS", "移动变量" }, { "IDS_CANVASMENU_UNDO_REMOVEVARS", "删除变量" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_UNDO_STATS", "更改摘要" }, { "IDS_CANVASMENU_UNDO_SUMSRC", "更改摘要源" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_UNDO_VIS", "更改摘要可见性" }, { "IDS_CANVASMENU_UNDO_POS", "更改摘要位置" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_UNDO_CATPOS", "更改类别位置" }, { "IDS_CANVASMENU_UNDO_CAT", "更改类别" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_UNDO_SWAP", "对调行与列变量" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_CUT", "剪切(T)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_CUT_KEY", Integer.valueOf (KeyEvent.VK_T) }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke (KeyEvent.VK_X, menuShortcutKeyMask) }, { "IDS_CANVASMENU_COPY", "复制(C)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_COPY_KEY", Integer.valueOf (KeyEvent.VK_C) }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke (KeyEvent.VK_C, menuShortcutKeyMask) }, { "IDS_CANVASMENU_PASTE", "粘贴(P)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_PASTE_KEY", Integer.valueOf (KeyEvent.VK_P) }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke (KeyEvent.VK_V, menuShortcutKeyMask) }, { "IDS_CANVASMENU_PASTE_ABOVE", "上(A)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf (KeyEvent.VK_A) }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_PASTE_BELOW", "向下(B)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf (KeyEvent.VK_B) }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_PASTE_LEFT", "左(L)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf (KeyEvent.VK_L) }, // $NON-NLS-1$ $NON-NLS-$2
                    { "IDS_CANVASMENU_PASTE_RIGHT", "右(R)" }, // $NON-NLS-1$ $NON-NLS-$2
                    { "IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf (KeyEvent.VK_R) }, // $NON-NLS-1$ $NON-NLS-$2
                    { "IDS_CANVASMENU_PASTE_REPLACE", "替换(P)" }, { "IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf (KeyEvent.VK_P) }, { "IDS_CANVASMENU_DELETE", "删除(D)" }, // $NON-NLS-1$ $NON-NLS-$2
                    { "IDK_CANVASMENU_DELETE_KEY", Integer.valueOf (KeyEvent.VK_D) }, // $NON-NLS-1$ $NON-NLS-$2
                    { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke (KeyEvent.VK_DELETE, 0) }, { "IDS_CANVASMENU_SHOW_NAME", "显示变量名称(N)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf (KeyEvent.VK_N) }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDS_CANVASMENU_SHOW_LABEL", "显示变量标签(B)" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf (KeyEvent.VK_B) }, // $NON-NLS-1$ $NON-NLS-$2 

                    { "IDK_UNDO_KEY", Integer.valueOf (KeyEvent.VK_U) }, // $NON-NLS-1$
                    { "IDK_REDO_KEY", Integer.valueOf (KeyEvent.VK_E) }, // $NON-NLS-1$
                    { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke (KeyEvent.VK_Z, menuShortcutKeyMask) }, { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke (KeyEvent.VK_Y, menuShortcutKeyMask) }, { "IDS_WARNING_TITLE", "无效输入" }, // $NON-NLS-1$ $NON-NLS-$2 
                    { "ERR_WARNING_MESSAGE", "输入值必须为介于 {0} 与 {1} 之间的数字。" }, // $NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "ERR_WARNING_INVALID_NUMBER", "数字值无效。" }, // $NON-NLS-1$&$NON-NLS-2$&$NON-NLS-3$
                    { "ERR_WARNING_MSG_INCLUDE_MIN", "输入值必须为大于或等于 {0} 且小于 {1} 的数字。" }, //$NON-NLS-1$&$NON-NLS-2$
                    { "ERR_WARNING_MSG_INCLUDE_MAX", "输入值必须为大于 {0} 且小于或等于 {1} 的数字。" }, //$NON-NLS-1$&$NON-NLS-2$
                    { "ERR_WARNING_MSG_INCLUDE_NONE", "输入值必须为大于 {0} 且小于 {1} 的数字。" }, //$NON-NLS-1$&$NON-NLS-2$

                    { "IDS_COLOR_RADIO_BUTTON_BLACK", "黑色" }, { "IDS_COLOR_RADIO_BUTTON_WHITE", "白色" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_COLOR_RADIO_BUTTON_NONE", "透明" }, { "IDS_COLOR_WELL_PANEL_RESET", "重新设置(R)" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDK_COLOR_WELL_PANEL_RESET_KEY", Integer.valueOf (KeyEvent.VK_R) }, // $NON-NLS-1$
                    { "IDS_COLOR_WELL_PANEL_EDIT", "编辑(E)" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDK_COLOR_WELL_PANEL_EDIT_KEY", Integer.valueOf (KeyEvent.VK_E) }, // $NON-NLS-1$ 
                    { "IDS_UNDO", "撤消" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_REDO", "重复" }, // $NON-NLS-1$
                    { "IDS_CUT", "剪切" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_COPY", "复制" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_PASTE", "粘贴" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_DELETE", "删除" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_SELECTALL", "全选" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_COLOR_OTHER", "其他..." }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDK_COLOR_OTHER_KEY", Integer.valueOf (KeyEvent.VK_O) }, // $NON-NLS-1$
                    { "IDS_COLOR_CHOOSER_COLOR", "选择颜色" }, // $NON-NLS-1$
                    { "IDS_CALENDAR_SELECT_DATE", "选择日期" }, // $NON-NLS-1$

                    // Month names
                    { "IDS_CALENDAR_JANUARY", "一月" }, { "IDS_CALENDAR_FEBRUARY", "二月" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_MARCH", "三月" }, { "IDS_CALENDAR_APRIL", "四月" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_MAY", "五月" }, { "IDS_CALENDAR_JUNE", "六月" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_JULY", "七月" }, { "IDS_CALENDAR_AUGUST", "八月" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_SEPTEMBER", "九月" }, { "IDS_CALENDAR_OCTOBER", "十月" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_NOVEMBER", "十一月" }, { "IDS_CALENDAR_DECEMBER", "十二月" }, // $NON-NLS-1$&$NON-NLS-2$
                    // Day names
                    { "IDS_CALENDAR_SUNDAY", "星期日" }, { "IDS_CALENDAR_MONDAY", "星期一" }, // $NON-NLS-1$$NON-NLS-2$
                    { "IDS_CALENDAR_TUESDAY", "星期二" }, { "IDS_CALENDAR_WEDNESDAY", "星期三" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_THURSDAY", "星期四" }, { "IDS_CALENDAR_FRIDAY", "星期五" }, // $NON-NLS-1$&$NON-NLS-2$
                    { "IDS_CALENDAR_SATURDAY", "星期六" }, // $NON-NLS-1$
                    // Dimensions, variable type strings
                    { "IDS_DIMENSIONS_VARTYPE_NONE", "无" }, { "IDS_DIMENSIONS_VARTYPE_LONG", "长" }, { "IDS_DIMENSIONS_VARTYPE_TEXT", "文本" }, { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "类别" }, { "IDS_DIMENSIONS_VARTYPE_OBJECT", "对象" }, { "IDS_DIMENSIONS_VARTYPE_DATE", "日期" }, { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "双" }, { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "布尔逻辑" }, { "IDS_DIMENSIONS_VARTYPE_LEVEL", "水平" }, { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" }, { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" }, { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" }, { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" }, { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" }, { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" }, { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" }, { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" }, { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" }, { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" }, // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-4$ // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-4$ // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-4$ 
                    { "ERR_STRING_OVERFLOW_MSG", "对当前服务器区域而言，文本值过长" }, { "ERR_STRING_UNMAPPABLE_MSG", "文本值在当前服务器区域不可映射" }, { "IDS_DEF_EXTENSION_NAME", "对话框" }, // $NON-NLS-1$&$NON-NLS-2
                    { "IDS_DEF_ID_PREFIX", "item_" }, // $NON-NLS-1$
                    { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "记录属性转换" }, // $NON-NLS-1$
       { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", Integer.valueOf (KeyEvent.VK_R) }, { "ERR_INVALID_STYLESHEET", "样式表 %s 不是有效的样式表名称" }, { "ERR_INVALID_TEMPLATE", "直观表示模板 %s 不是有效的直观表示模板名称" }, { "CellDateTimeQuarter", "Q" }, { "CellDateTimeWeek", "WK" }, { "CellFormatPercent", "%" }, { "CellFormatCurrencyDolor", "$" }, { "Filter_OK_Action", "确定" }, { "Filter_Paste_Action", "粘贴" }, { "Filter_Cancel_Action", "取消" }, { "Filter_Help_Action", "帮助" }, { "Insert_Filter_Var", "filter_$" }, { "Invalid_Name_Error", "变量名包含无效字符。" }, { "Duplicate_Name_Error", "数据集中已存在该变量。\n要用新变量覆盖它吗？" }, { "No_Variable_Name_Error", "请为新变量指定名称" }, { "IDS_V17_WARNING_TEXT", "此对话框是由 PASW Statistics 的后期版本创建的，\\n某些功能可能无法按预期方式运行。" }, { "IDS_CANT_WRITE_FILE", "无法写入文件: %s。" }, { "IDS_CANT_WRITE_DOM", "无法将 XML 写入文件: %s。" }, { "IDS_CANT_WRITE_LANG_FILE", "无法写入语言文件: %s。" }, };
        }
        // Returns the stored array itself, not a copy, so a caller that changes its rows changes
        // what every later call sees. When ListResourceBundle builds its key lookup from these
        // rows, a key that appears twice keeps the later row. The repeated keys here (IDS_5
        // through IDS_11) have the same text both times. A null key or a null value in any row
        // makes that lookup throw NullPointerException.
        return contents;
    }
}
