/*
 * Supplies the Korean-locale table of UI resources as a ListResourceBundle. The table holds
 * translated labels and messages, mnemonic key codes, keyboard shortcut KeyStrokes and image file
 * names, each found by a string key. getContents first works out the platform's menu shortcut
 * modifier, which the KeyStroke entries need. It then builds one static key/value array on its
 * first call and hands back that same array on every later call. Two static helpers give the
 * classpath folder for the image file names and the base bundle name that ResourceBundle.getBundle
 * resolves to locale variants such as this one.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Implements the korean resources (see UIToolResBundle for the definition
 * of the resources).
 * @see UIToolResBundle
 */

public class UIToolResBundle_ko extends ListResourceBundle 
{
    /**
     * Shared by every instance and filled at most once. It stays null until the first getContents
     * call builds the table, and each later call returns the array already stored here. Each row
     * is a two-element {key, value} pair. Keys are Strings; values are Strings, boxed int key
     * codes or KeyStroke objects, so a key's value must be read with getObject and cast to the
     * right kind. Row order does not affect lookup, because ListResourceBundle turns the rows into
     * a map. That is why the numbered IDS_ keys can appear out of sequence.
     */
    static Object [][] contents =null;
	
    /** base dir (relative to classpath) for all images. */  
    private final static String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Returns the classpath-relative folder for the images named in the table. The image rows hold
     * bare file names only, so a full resource path is this folder followed by a file name.
     * Joining it with the LOCK_IMAGE value, for example, gives
     * com/qualara/uitools/res/images/lock.gif. The trailing slash lets a file name be appended
     * with no separator. The missing leading slash matches the form that ClassLoader.getResource
     * expects.
     */
    public static String getImageFolder()
    {
    	// The value is a compile-time constant, so this returns the same non-null String on every
    	// call and allocates nothing.
    	return IMAGES_DIR;
    }
    
    /**
     * Returns the base name of the bundle family, without any locale suffix.
     * ResourceBundle.getBundle turns a base name and a Locale into a class or properties file name
     * by appending language and country suffixes. Asking for this name with a Korean locale
     * therefore resolves to this class, which is the base name plus _ko. A key missing here is
     * then looked up in the parent bundle that getBundle links in.
     */
    public static String getDefaultResourceBundleName()
    {
    	// Must match this class's package and simple name with the _ko suffix removed. Renaming
    	// either side without the other breaks the locale resolution described above.
    	return "com.qualara.uitools.res.UIToolResBundle";
    }
    
    
    /**
     * Return an array of Objects corresponding to this ResourceBundle's key/value pairs.  Each element in the array 
     * corresponds to a Key/Value Pair in the ResourceBundle. 
     * For example, contents[0][0] == the first Key of this ResourceBundle. 
     * contents[0][1] == the first Value in this ResourceBundle. 
     * <br> contents[1][0] == the second Key of this ResourceBundle. 
     * contents[1][1] == the second Value of this ResourceBundle.
     * @return Object[][] Objects in the order of {String, Value}
     * @see java.util.ListResourceBundle#getContents
     */
    @Override
	public Object[][] getContents() 
	{
    	 // Lazy build, so the table is created only when the field is still null.
    	 // ListResourceBundle calls getContents when it first builds its own lookup map, so this
    	 // usually runs once per loaded bundle. The null check also keeps a second instance, such
    	 // as one created directly with new, from building a new table with new KeyStroke objects.
    	 if (contents == null) {
    		 // Holds the modifier bit mask for the Cut, Copy, Paste, Undo and Redo shortcuts
    		 // below. Java's definite-assignment rule is met because both the try branch and the
    		 // catch branch assign it before the array is built. The Delete shortcut uses a
    		 // modifier of 0 instead, so it fires on the bare Delete key.
    		 int shortcutMask;
    		 // falls back to the Ctrl mask when the toolkit is not available
    		 try {
    	         // Asks the platform toolkit for its menu shortcut modifier, which differs by
    	         // platform, for example Command on macOS and Ctrl on Windows. The value is read
    	         // once and baked into the cached KeyStrokes, so a later change of toolkit is not
    	         // reflected. In a headless JVM this call throws HeadlessException, which is one
    	         // of the cases the catch below handles.
    	         shortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
    		 }
    		 catch (Throwable ignore) {
    			 // Catching Throwable rather than Exception also covers Errors thrown while the
    			 // toolkit loads, so no failure here stops the table from being built. The caught
    			 // value is discarded and the build goes on with Ctrl-based shortcuts, such as
    			 // Ctrl+X for Cut and Ctrl+Z for Undo.
    			 shortcutMask = InputEvent.CTRL_MASK;
    		 }
         
            // Builds every row in one array initializer. Labels that show a letter in parentheses
            // are paired with an IDK_..._KEY row holding that letter's KeyEvent code. For example,
            // IDS_RESET, which shows (R), pairs with IDK_RESET_KEY set to VK_R. Message text uses
            // two placeholder styles. %s rows such as ERR_HELP_NO_FILE_MSG need
            // String.format-style substitution. {0} and {1} rows such as ERR_WARNING_MESSAGE need
            // MessageFormat, where arguments 0 and 100 fill {0} and {1}. For keys whose values are
            // not Strings, getString throws ClassCastException.
            contents = new Object[][] 
            {
                {"IDS_BUTTON_SAMPLE_CHAR", "A" },
                {"IDS_DOWN_ARROW_IMAGE",   "smallDown.gif"},
                {"IDS_UP_ARROW_IMAGE", "smallUp.gif"},
                {"LOCK_IMAGE", "lock.gif"},

                // Error messages
                {"ERR_BROWSER_LAUNCH_MSG","웹 브라우저를 시작하는 동안 오류가 발생했습니다."},
                {"ERR_HELP_LAUNCH_MSG",   "도움말 시스템 시작 오류입니다."},
                {"ERR_CHM_LAUNCH_MSG", "Windows에서 CHM 도움말을 시작하는 동안 오류가 발생했습니다."},
                {"IDS_ERROR_HELP_TITLE", "도움말 시스템"},
                {"ERR_HELP_NO_FILE_MSG",  "도움말 파일이 없습니다:\n%s"},
                {"ERR_HELP_NO_HELP_ID_MSG",  "이 대화 상자에 대한 도움말 ID가 정의되어 있지 않습니다."},

                {"IDS_HELP_PROGRESS_LABEL", "도움말 시스템을 로드하는 중입니다. 기다려 주십시오..."},

                // Keys for Buttons, etc.
				{"IDS_CONTINUE", "계속"},
                {"IDS_OK", "확인"},
                {"IDS_CANCEL", "취소"},
                {"IDK_CANCEL_KEY", 35},
                {"IDS_HELP", "도움말"},
                {"IDK_HELP_KEY", 35},

                // Keys for Undo/ Redo
                {"IDS_CANT_UNDO", "실행 취소할 수 없음"},
                {"IDS_CANT_REDO", "다시 실행할 수 없음"},

                // Keys for the Table Branches
                {"IDS_BRANCH_0", "빈도"},
                {"IDS_BRANCH_1", "행 퍼센트"},
                {"IDS_BRANCH_2", "열 퍼센트"},
                {"IDS_BRANCH_3", "레이어 퍼센트"},
                {"IDS_BRANCH_4", "레이어 열 퍼센트"},
                {"IDS_BRANCH_5", "레이어 행 퍼센트"},
                {"IDS_BRANCH_6", "부표 퍼센트"},
                {"IDS_BRANCH_7", "표 퍼센트"},
                {"IDS_BRANCH_8", "평균, 중위수, 최빈값"},
                {"IDS_BRANCH_9", "합계"},
                {"IDS_BRANCH_10", "백분위수"},
                {"IDS_BRANCH_11", "다중반응 분석"},

                {"IDS_CONFI_LEVEL_PREFIX", "&[신뢰수준]"},
                // Keys for computed Categories
                {"IDS_1", "가중되지 않은 빈도"},
                {"IDS_0", "빈도"},
                {"IDS_2", "행 N %"},
                {"IDS_3", "열 N %"},
                {"IDS_4", "표 N %"},
                {"IDS_300", "최대값"},
                {"IDS_301", "평균"},
                {"IDS_302", "중위수"},
                {"IDS_303", "최소값"},
                {"IDS_304", "결측값"},
                {"IDS_311", "범위"},
                {"IDS_313", "표준편차"},
                {"IDS_305", "최빈값"},

                {"IDS_5", "부표 N %"},
                {"IDS_6", "레이어 N %"},
                {"IDS_306", "05 백분위수"},
                {"IDS_307", "25 백분위수"},
                {"IDS_308", "75 백분위수"},
                {"IDS_309", "95 백분위수"},
                {"IDS_310", "99 백분위수"},

                {"IDS_312", "평균의 표준오차"},
                {"IDS_314", "합계"},
                {"IDS_316", "유효 N"},
                {"IDS_317", "분산"},
                {"IDS_318", "행 합계 %"},
                {"IDS_319", "열 합계 %"},
                {"IDS_320", "표 합계 %"},

                {"IDS_352", "백분위수 05에 대한 하한 CL"},
                {"IDS_353", "백분위수 05에 대한 상한 CL"},
                {"IDS_354", "백분위수 25에 대한 하한 CL"},
                {"IDS_355", "백분위수 25에 대한 상한 CL"},
                {"IDS_356", "백분위수 75에 대한 하한 CL"},
                {"IDS_357", "백분위수 75에 대한 상한 CL"},
                {"IDS_358", "백분위수 95에 대한 하한 CL"},
                {"IDS_359", "백분위수 95에 대한 상한 CL"},
                {"IDS_360", "백분위수 99에 대한 하한 CL"},
                {"IDS_361", "백분위수 99에 대한 상한 CL"},

                {"IDS_321", "부표 합계 %"},
                {"IDS_322", "레이어 합계 %"},

                {"IDS_9", "행 유효 N %"},
                {"IDS_10", "열 유효 N %"},
                {"IDS_11", "표 유효 N %"},
                {"IDS_12", "부표 유효 N %"},
                {"IDS_13", "레이어 유효 N %"},

                {"IDS_400", "반응"},
                {"IDS_401", "행 반응 %"},
                {"IDS_402", "열 반응 %"},
                {"IDS_403", "표 반응 %"},
                {"IDS_404", "부표 반응 %"},
                {"IDS_405", "레이어 반응 %"},

                {"IDS_7", "레이어 행 N %"},
                {"IDS_8", "레이어 열 N %"},

                {"IDS_14", "레이어 행 유효 N %"},
                {"IDS_15", "레이어 열 유효 N %"},

                {"IDS_16", "행 전체 N %"},
                {"IDS_17", "열 전체 N %"},
                {"IDS_18", "표 전체 N %"},
                {"IDS_19", "부표 전체 N %"},
                {"IDS_20", "레이어 전체 N %"},
                {"IDS_21", "레이어 행 전체 N %"},
                {"IDS_22", "레이어 열 전체 N %"},

				{"IDS_315", "전체 N"},

                {"IDS_323", "레이어 행 합계 %"},
                {"IDS_324", "레이어 열 합계 %"},

                {"IDS_406", "레이어 행 반응 %"},
                {"IDS_407", "레이어 열 반응 %"},

                {"IDS_408", "행 반응 % (빈도 기준)"},
                {"IDS_409", "열 반응 % (빈도 기준)"},
                {"IDS_410", "표 반응 % (빈도 기준)"},
                {"IDS_411", "부표 반응 % (빈도 기준)"},
                {"IDS_412", "레이어 반응 % (빈도 기준)"},
                {"IDS_413", "레이어 행 반응 % (빈도 기준)"},
                {"IDS_414", "레이어 열 반응 % (빈도 기준)"},

                {"IDS_415", "행 빈도 % (반응 기준)"},
                {"IDS_416", "열 빈도 % (반응 기준)"},
                {"IDS_417", "표 빈도 % (반응 기준)"},
                {"IDS_418", "부표 빈도 % (반응 기준)"},
                {"IDS_419", "레이어 빈도 % (반응 기준)"},
                {"IDS_420", "레이어 행 빈도 % (반응 기준)"},
                {"IDS_421", "레이어 열 빈도 % (반응 기준)"},

                // Keys for the error term names
                {"IDS_23", "빈도에 대한 하한 CL"},
                {"IDS_24", "빈도에 대한 상한 CL"},
                {"IDS_25", "빈도의 표준오차"},

                {"IDS_26", "가중되지 않은 빈도에 대한 하한 CL"},
                {"IDS_27", "가중되지 않은 빈도에 대한 상한 CL"},
                {"IDS_28", "가중되지 않은 빈도의 표준오차"},

                {"IDS_29", "전체 N에 대한 하한 CL"},
                {"IDS_30", "전체 N에 대한 상한 CL"},
                {"IDS_31", "전체 N의 표준오차"},

                {"IDS_32", "유효 N에 대한 하한 CL"},
                {"IDS_33", "유효 N에 대한 상한 CL"},
                {"IDS_34", "유효 N의 표준오차"},

                {"IDS_35", "행 N %에 대한 하한 CL"},
                {"IDS_36", "행 N %에 대한 상한 CL"},
                {"IDS_37", "행 N %의 표준오차"},

                {"IDS_38", "행 유효 N %에 대한 하한 CL"},
                {"IDS_39", "행 유효 N %에 대한 상한 CL"},
                {"IDS_40", "행 유효 N %의 표준오차"},

                {"IDS_41", "행 전체 N %에 대한 하한 CL"},
                {"IDS_42", "행 전체 N %에 대한 상한 CL"},
                {"IDS_43", "행 전체 N %의 표준오차"},

                {"IDS_47", "열 N %에 대한 하한 CL"},
                {"IDS_48", "열 N %에 대한 상한 CL"},
                {"IDS_49", "열 N %의 표준오차"},

                {"IDS_50", "열 유효 N %에 대한 하한 CL"},
                {"IDS_51", "열 유효 N %에 대한 상한 CL"},
                {"IDS_52", "열 유효 N %의 표준오차"},

                {"IDS_53", "열 전체 N %에 대한 하한 CL"},
                {"IDS_54", "열 전체 N %에 대한 상한 CL"},
                {"IDS_55", "열 전체 N %의 표준오차"},

                {"IDS_59", "레이어 N %에 대한 하한 CL"},
                {"IDS_60", "레이어 N %에 대한 상한 CL"},
                {"IDS_61", "레이어 N %의 표준오차"},

                {"IDS_62", "레이어 유효 N %에 대한 하한 CL"},
                {"IDS_63", "레이어 유효 N %에 대한 상한 CL"},
                {"IDS_64", "레이어 유효 N %의 표준오차"},

                {"IDS_65", "레이어 전체 N %에 대한 하한 CL"},
                {"IDS_66", "레이어 전체 N %에 대한 상한 CL"},
                {"IDS_67", "레이어 전체 N %의 표준오차"},

                {"IDS_71", "레이어 열 N %에 대한 하한 CL"},
                {"IDS_72", "레이어 열 N %에 대한 상한 CL"},
                {"IDS_73", "레이어 열 N %의 표준오차"},

                {"IDS_74", "레이어 열 유효 N %에 대한 하한 CL"},
                {"IDS_75", "레이어 열 유효 N %에 대한 상한 CL"},
                {"IDS_76", "레이어 열 유효 N %의 표준오차"},

                {"IDS_77", "레이어 열 전체 N %에 대한 하한 CL"},
                {"IDS_78", "레이어 열 전체 N %에 대한 상한 CL"},
                {"IDS_79", "레이어 열 전체 N %의 표준오차"},

                {"IDS_83", "레이어 행 N %에 대한 하한 CL"},
                {"IDS_84", "레이어 행 N %에 대한 상한 CL"},
                {"IDS_85", "레이어 행 N %의 표준오차"},

                {"IDS_86", "레이어 행 유효 N %에 대한 하한 CL"},
                {"IDS_87", "레이어 행 유효 N %에 대한 상한 CL"},
                {"IDS_88", "레이어 행 유효 N %의 표준오차"},

                {"IDS_89", "레이어 행 전체 N %에 대한 하한 CL"},
                {"IDS_90", "레이어 행 전체 N %에 대한 상한 CL"},
                {"IDS_91", "레이어 행 전체 N %의 표준오차"},

                {"IDS_95", "부표 N %에 대한 하한 CL"},
                {"IDS_96", "부표 N %에 대한 상한 CL"},
                {"IDS_97", "부표 N %의 표준오차"},

                {"IDS_98", "부표 유효 N %에 대한 하한 CL"},
                {"IDS_99", "부표 유효 N %에 대한 상한 CL"},
                {"IDS_100", "부표 유효 N %의 표준오차"},

                {"IDS_101", "전체 N %에 대한 하한 CL"},
                {"IDS_102", "전체 N %에 대한 상한 CL"},
                {"IDS_103", "전체 N %의 표준오차"},

                {"IDS_104", "표 N %에 대한 하한 CL"},
                {"IDS_105", "표 N %에 대한 상한 CL"},
                {"IDS_106", "표 N %의 표준오차"},

                {"IDS_107", "표 유효 N %에 대한 하한 CL"},
                {"IDS_108", "표 유효 N %에 대한 상한 CL"},
                {"IDS_109", "표 유효 N %의 표준오차"},

                {"IDS_110", "표 전체 N %에 대한 하한 CL"},
                {"IDS_111", "표 전체 N %에 대한 상한 CL"},
                {"IDS_112", "표 전체 N %의 표준오차"},

                {"IDS_113", "표 합계 %에 대한 하한 CL"},
                {"IDS_114", "표 합계 %에 대한 상한 CL"},
                {"IDS_115", "표 합계 %의 표준오차"},

                {"IDS_200", "수정된 빈도"},
                {"IDS_201", "수정된 전체 N"},
                {"IDS_202", "수정된 유효 N"},

                {"IDS_325", "행 합계 %에 대한 하한 CL"},
                {"IDS_326", "행 합계 %에 대한 상한 CL"},
                {"IDS_327", "행 합계 %의 표준오차"},

                {"IDS_328", "레이어 열 합계 %에 대한 하한 CL"},
                {"IDS_329", "레이어 열 합계 %에 대한 상한 CL"},
                {"IDS_330", "레이어 열 합계 %의 표준오차"},

                {"IDS_331", "레이어 행 합계 %에 대한 하한 CL"},
                {"IDS_332", "레이어 행 합계 %에 대한 상한 CL"},
                {"IDS_333", "레이어 행 합계 %의 표준오차"},

                {"IDS_334", "부표 합계 %에 대한 하한 CL"},
                {"IDS_335", "부표 합계 %에 대한 상한 CL"},
                {"IDS_336", "부표 합계 %의 표준오차"},

                {"IDS_337", "평균에 대한 하한 CL"},
                {"IDS_338", "평균에 대한 상한 CL"},

                {"IDS_340", "중위수에 대한 하한 CL"},
                {"IDS_341", "중위수에 대한 상한 CL"},
                {"IDS_342", "중위수의 표준오차"},

                {"IDS_343", "합계에 대한 하한 CL"},
                {"IDS_344", "합계에 대한 상한 CL"},
                {"IDS_345", "합계의 표준오차"},

                {"IDS_346", "레이어 합계 %에 대한 하한 CL"},
                {"IDS_347", "레이어 합계 %에 대한 상한 CL"},
                {"IDS_348", "레이어 합계 %의 표준오차"},

                {"IDS_349", "열 합계 %에 대한 하한 CL"},
                {"IDS_350", "열 합계 %에 대한 상한 CL"},
                {"IDS_351", "열 합계 %의 표준오차"},

                {"IDS_NEG_VALUE", "(음수 값)"},

                {"IDS_AUTO_FORMAT", "자동"},

                {"IDS_RESET", "재설정(R)"},
                {"IDK_RESET_KEY", KeyEvent.VK_R},

                {"IDS_DEF_CAT_NAME","범주"},
                {"IDS_SUBTOTAL", "소계"},
                {"IDS_TOTAL", "전체"},
                {"IDS_MISSING_VALUE", "결측값"},
                {"IDS_MISSING_VALUES", "결측값"},


                {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "행과 열 변수 바꾸기(W)"},
                {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",KeyEvent.VK_W},

                {"IDS_CANVASMENU_SELECT_ROW_VARS", "모든 행 변수 선택(R)"},
                {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R},

                {"IDS_CANVASMENU_SELECT_COL_VARS", "모든 열 변수 선택(M)"},
                {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M},

                {"IDS_CANVASMENU_SELECT_LAYER_VARS", "모든 레이어 변수 선택(L)"},
                {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L},

                // Undo/Redo strings -- by category
                {"IDS_CANVASMENU_UNDO_ADDVARS",     "변수 추가"},
                {"IDS_CANVASMENU_UNDO_MOVEVARS",    "변수 이동"},
                {"IDS_CANVASMENU_UNDO_REMOVEVARS",  "변수 제거"},
                {"IDS_CANVASMENU_UNDO_STATS",       "요약값 변경"},
                {"IDS_CANVASMENU_UNDO_SUMSRC",      "요약값 소스 변경"},
                {"IDS_CANVASMENU_UNDO_VIS",         "요약값 표시 옵션 변경"},
                {"IDS_CANVASMENU_UNDO_POS",         "요약값 위치 변경"},
                {"IDS_CANVASMENU_UNDO_CATPOS",      "범주 위치 변경"},
                {"IDS_CANVASMENU_UNDO_CAT",         "범주 변경"},
                {"IDS_CANVASMENU_UNDO_SWAP",        "행과 열 변수 바꾸기"},
                
                {"IDS_CANVASMENU_CUT", "잘라내기(T)"},
                {"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T},
                {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, shortcutMask)},
                {"IDS_CANVASMENU_COPY", "복사(C)"},
                {"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C},
                {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, shortcutMask)},
                {"IDS_CANVASMENU_PASTE", "붙여넣기(P)"},
                {"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P},
                {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, shortcutMask)},	
                {"IDS_CANVASMENU_PASTE_ABOVE", "위(A)"},
                {"IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A},
                {"IDS_CANVASMENU_PASTE_BELOW", "아래(B)"},
                {"IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B},
                {"IDS_CANVASMENU_PASTE_LEFT", "왼쪽(L)"},
                {"IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L},
                {"IDS_CANVASMENU_PASTE_RIGHT", "오른쪽(R)"},
                {"IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R},
                {"IDS_CANVASMENU_PASTE_REPLACE", "바꾸기(P)"},

                {"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P},
                {"IDS_CANVASMENU_DELETE", "삭제(D)"},
                {"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D},
                {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
                {"IDS_CANVASMENU_SHOW_NAME", "변수 이름 표시(N)"},
                {"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N},
                {"IDS_CANVASMENU_SHOW_LABEL", "변수 레이블 표시(B)"},
                {"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B},

                {"IDK_UNDO_KEY", KeyEvent.VK_U},
                {"IDK_REDO_KEY", KeyEvent.VK_E},
                {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, shortcutMask)},
                {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, shortcutMask)},

                {"IDS_WARNING_TITLE", "잘못된 입력"},
                {"ERR_WARNING_MESSAGE", "입력 값은 {0}과(와) {1} 사이의 숫자이어야 합니다."},
                {"ERR_WARNING_INVALID_NUMBER", "잘못된 숫자 값입니다."},
                {"ERR_WARNING_MSG_INCLUDE_MIN", "입력 값은 {0}보다 크거나 같고 {1}보다 작은 숫자이어야 합니다."},
                {"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "입력 값은 {0}보다 크거나 같은 숫자이어야 합니다."},
                {"ERR_WARNING_MSG_INCLUDE_MAX", "입력 값은 {0}보다 크고 {1}보다 작거나 같은 숫자이어야 합니다."},
                {"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "입력 값은 {0}보다 작거나 같은 숫자이어야 합니다."},
                {"ERR_WARNING_MSG_INCLUDE_NONE", "입력 값은 {0}보다 크고 {1}보다 작은 숫자이어야 합니다."},
                {"ERR_WARNING_MSG_GREATER_THAN", "입력값은 {0}보다 큰 숫자이어야 합니다."},
                {"ERR_WARNING_INTEGER_OVERFLOW", "범위를 벗어남: 정수 숫자 오버플로우(> 2147483647)."},
                {"ERR_WARNING_INTEGER_UNDERFLOW", "범위를 벗어남: 정수 숫자 언더플로우(< -2147483648)."},

                {"IDS_COLOR_RADIO_BUTTON_BLACK", "검은색"},
                {"IDS_COLOR_RADIO_BUTTON_WHITE", "흰색"},
                {"IDS_COLOR_RADIO_BUTTON_NONE", "투명"},
                
                {"IDS_COLOR_WELL_PANEL_RESET", "재설정(R)"},
                {"IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R},
                {"IDS_COLOR_WELL_PANEL_EDIT", "편집(E)"},
                {"IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E},

                {"IDS_UNDO", "실행 취소"},
                {"IDS_REDO", "다시 실행"},
                {"IDS_CUT", "잘라내기"},
                {"IDS_COPY", "복사"},
                {"IDS_PASTE", "붙여넣기"},
                {"IDS_DELETE", "삭제"},
                {"IDS_SELECTALL", "모두 선택"},
                {"IDS_COLOR_OTHER", "기타(O)..."},
                {"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O},
                {"IDS_COLOR_CHOOSER_COLOR", "색상 선택"},
                {"IDS_CALENDAR_SELECT_DATE", "날짜 선택"},
                {"IDS_CALENDAR_JANUARY", "1월"},
                {"IDS_CALENDAR_FEBRUARY", "2월"},
                {"IDS_CALENDAR_MARCH", "3월"},
                {"IDS_CALENDAR_APRIL", "4월"},
                {"IDS_CALENDAR_MAY", "5월"},
                {"IDS_CALENDAR_JUNE", "6월"},
                {"IDS_CALENDAR_JULY", "7월"},
                {"IDS_CALENDAR_AUGUST", "8월"},
                {"IDS_CALENDAR_SEPTEMBER", "9월"},
                {"IDS_CALENDAR_OCTOBER", "10월"},
                {"IDS_CALENDAR_NOVEMBER", "11월"},
                {"IDS_CALENDAR_DECEMBER", "12월"},
                {"IDS_CALENDAR_SUNDAY", "일"},
                {"IDS_CALENDAR_MONDAY", "월"},
                {"IDS_CALENDAR_TUESDAY", "화"},
                {"IDS_CALENDAR_WEDNESDAY", "수"},
                {"IDS_CALENDAR_THURSDAY", "목"},
                {"IDS_CALENDAR_FRIDAY", "금"},
                {"IDS_CALENDAR_SATURDAY", "토"},
                {"IDS_DIMENSIONS_VARTYPE_NONE", "없음"},
                {"IDS_DIMENSIONS_VARTYPE_LONG", "Long"},
                {"IDS_DIMENSIONS_VARTYPE_TEXT", "텍스트"},
                {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "범주형"},
                {"IDS_DIMENSIONS_VARTYPE_OBJECT", "개체"},
                {"IDS_DIMENSIONS_VARTYPE_DATE", "날짜"},
                {"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double"},
                {"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "부울"},
                {"IDS_DIMENSIONS_VARTYPE_LEVEL", "수준"},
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
                {"ERR_STRING_OVERFLOW_MSG", "현재 서버 로케일에 대해 텍스트 값이 너무 깁니다."},
                {"ERR_STRING_UNMAPPABLE_MSG", "현재 서버 로케일에서 텍스트 값을 매핑할 수 없습니다."},
                {"IDS_DEF_EXTENSION_NAME", "대화상자"},
                {"IDS_DEF_BROWSE_TITLE", "찾아보기..."},
                {"IDS_DEF_OPEN_TITLE", "열기"},
                {"IDS_DEF_SAVE_TITLE", "저장"},
                {"IDS_DEF_ID_PREFIX", "항목_"},
                {"IDS_DEF_WARNING_TITLE", "값 입력"},
                {"IDS_DEF_LIST_WARNING_TITLE", "필수 필드"},
                
                {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "속성의 레코드 변환(R)"},
                {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R},
                {"ERR_INVALID_STYLESHEET", "스타일시트 %s은(는) 유효한 스타일시트 이름이 아닙니다."},
				{"ERR_INVALID_TEMPLATE", "시각화 양식 %s이(가) 유효한 시각화 양식 이름이 아닙니다."},
                {"CellDateTimeQuarter", "Q"},
                {"CellDateTimeWeek", "WK"},
                {"CellFormatPercent", "%"},
                
				{"CellFormatCurrencyDolor", "$"},

				{"Filter_OK_Action",	"확인"},
				{"Filter_Paste_Action",	"붙여넣기"},
				{"Filter_Cancel_Action", "취소"},
				{"Filter_Help_Action",	"도움말"},
				{"Insert_Filter_Var", "filter_$"},

				{"Invalid_Name_Error",	"변수 이름에 유효하지 않은 문자가 있습니다."},
				{"Duplicate_Name_Error",	"데이터 세트에 변수가 이미 있습니다.\n새 변수로 덮어쓰시겠습니까?"},

				{"variable_name_too_long", "변수 이름 %s이(가) 너무 깁니다. 변수 이름이 63바이트를 초과할 수 없습니다."},
				{"No_Variable_Name_Error",	"새 변수 이름을 할당하십시오."},

				{"IDS_V17_WARNING_TEXT", "이 대화 상자는 IBM SPSS Statistics의 이후 버전으로 작성되었습니다.\\n 특정 기능은 의도한 대로 작동하지 않을 수 있습니다."},
				{"IDS_CANT_WRITE_FILE", "다음 파일에 쓸 수 없습니다: %s."},
				{"IDS_CANT_WRITE_DOM", "XML을 다음 파일에 쓸 수 없습니다: %s."},
				{"IDS_CANT_WRITE_LANG_FILE", "다음 언어 파일에 쓸 수 없습니다: %s."},
                
                {"IDS_REUIRED_FOR_EXECUTION", "값을 실행해야 합니다."},
                {"IDS_DATE_TOOLTIP","날짜 또는 시간 컴포넌트를 선택하고 위아래 화살표를 클릭하여 수정할 수 있습니다."},

                {"ERR_INVALID_DATASET_NAME", "유효하지 않거나 중복된 데이터 세트 이름, %s."},
                {"ERR_TOO_FEW_TARGET_FIELDS", "범위를 벗어납니다. 필드의 최소 수가 %s입니다."},
                {"ERR_TOO_MANY_TARGET_FIELDS", "범위를 벗어납니다. 필드의 최대 수가 %s입니다."},
                {"ERR_OUT_OF_RANGE_TARGET_FIELDS", "범위를 벗어남: 필드 수가 %s보다 크거나 같고 %s보다 작거나 같아야 합니다."},
                {"ERR_BADVAR_DUPLICATE", "이 변수 이름은 기존의 변수 이름에 중복됩니다."},
                

            };
        } // end of if(contents == null)

        // Returns the cached array itself rather than a copy, so any change a caller makes to it
        // is seen by every later call and every instance. ListResourceBundle only reads the rows
        // when it builds its map, and it rejects any row whose key or value is null with a
        // NullPointerException. Keys and values added here must therefore be non-null, and a
        // repeated key replaces the earlier row's value in that map.
        return contents;
	} // end of public Object[][] getContents()

}
