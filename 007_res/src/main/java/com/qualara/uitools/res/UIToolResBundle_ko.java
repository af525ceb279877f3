/*
 * Supplies the Korean UI resources for the UI tools as one table of key/value rows that
 * ResourceBundle lookup reads through getContents. The table is built on the first getContents
 * call, cached in a static field, and returned to every later caller and instance. Most values are
 * display strings, but keys starting with IDK_ map to integer key codes, keys ending in _SHORTCUT
 * map to KeyStroke objects, and some keys map to image file names. Callers must fetch each key
 * with getObject or a cast matching its value type. The two static helpers give the image folder
 * path and this bundle's own class name.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Extends ListResourceBundle, which calls getContents, puts each row into its lookup map and
 * answers getObject and getString from that map. If a key appears in more than one row, the map
 * keeps the value from the later row. getString casts the value to String, so reading an IDK_ or
 * _SHORTCUT key with it throws ClassCastException.
 */
public class UIToolResBundle_ko extends ListResourceBundle 
{
	/**
	 * Static and package-private, so every instance of this bundle shares one table. Null means
	 * the table has not been built yet; once set, it is never reset.
	 */
	static Object[][] contents = null;

	// place to put the images
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
	/**
	 * The folder is a slash-separated classpath path ending in a slash, so a bare file name from
	 * the table, such as lock.gif, can be appended without adding a separator.
	 */
	public static String getImageFolder(){ return IMAGES_DIR; }
	
	/**
	 * Returns this class's fully qualified name with its _ko locale suffix, not a locale-free base
	 * name.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Must be kept in step with the package and class name, since the string is not derived
		// from the class itself.
		return "com.qualara.uitools.res.UIToolResBundle_ko";
	}
	
    /**
     * Builds the table lazily, so the shortcut mask is read from the toolkit only on the first
     * call and then fixed for the life of the class. Message strings use two placeholder styles.
     * Keys such as ERR_WARNING_MESSAGE use MessageFormat-style {0} and {1}, while
     * ERR_HELP_NO_FILE_MSG and the IDS_CANT_WRITE_ keys use String.format-style %s. Each needs the
     * matching formatter at the call site. Menu labels carry their mnemonic letter in parentheses,
     * and the paired IDK_ row holds the same letter as a KeyEvent code. For example, "잘라내기(T)"
     * pairs with VK_T.
     */
    public Object[][] getContents() 
    {
		// Only the first call reaches the builder; later calls skip straight to returning the
		// cached array.
		if (contents == null)
		{
			// The 0 here is only an initial value, because the try and the catch both assign the
			// mask before any KeyStroke is made.
			int menuShortcutMask = 0;
			try {
				// Asks the platform for its menu accelerator modifier, so the X, C, V, Z and Y
				// shortcuts below use the platform's usual modifier key. On macOS this is Command;
				// elsewhere it is Ctrl.
				menuShortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();				
			}catch(Throwable t) {
				// Toolkit access can fail, for example with HeadlessException when no display is
				// available. Catching Throwable keeps the bundle loadable in that case, and the
				// shortcuts fall back to the Ctrl modifier.
				menuShortcutMask = Event.CTRL_MASK;
			}
			// Each row is a two-element {key, value} pair. Integer values come from autoboxing the
			// KeyEvent constants and literals. The DELETE shortcut row uses modifier 0, so it
			// needs no modifier key and ignores the platform mask. Image rows hold bare file names
			// meant to be joined with getImageFolder.
			contents = new Object[][]
			{
				// don't translate
				{"IDS_BUTTON_SAMPLE_CHAR", "A"},
				{"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
				{"LOCK_IMAGE", "lock.gif"},
			
				// Help Strings
				{"ERR_BROWSER_LAUNCH_MSG" , "웹 브라우저를 시작하는 동안 오류가 발생했습니다."},
				{"ERR_HELP_LAUNCH_MSG" , "도움말 시스템 시작 오류입니다."},
				{"ERR_CHM_LAUNCH_MSG" , "Windows에서 CHM 도움말을 시작하는 동안 오류가 발생했습니다."},
				{"IDS_ERROR_HELP_TITLE" , "도움말 시스템"},
				{"ERR_HELP_NO_FILE_MSG" , "도움말 파일이 없습니다:\n%s"},
				{"ERR_HELP_NO_HELP_ID_MSG" , "이 대화 상자에 대한 도움말 ID가 정의되어 있지 않습니다."},
				{"IDS_HELP_PROGRESS_LABEL" , "도움말 시스템을 로드하는 중입니다. 기다려 주십시오..."},
				// common dlg buttons
				{"IDS_CONTINUE", "계속"},

				{"IDS_OK", "확인"},

				{"IDS_CANCEL", "취소"},

				{"IDK_CANCEL_KEY", 35},

				{"IDS_HELP", "도움말"},

				{"IDK_HELP_KEY", 35},
							
				{"IDS_CANT_UNDO", "실행 취소할 수 없음"},//not undoable action.
				{"IDS_CANT_REDO", "다시 실행할 수 없음"},//not redoable action.
				{"IDS_85", "레이어 열 빈도 % (기준: 응답)"},
				{"IDS_1", "가중되지 않은 빈도"},
				{"IDS_0", "빈도"},
				{"IDS_2", "행 N %"},
				{"IDS_3", "열 N %"},
				{"IDS_4", "표 N %"},
				{"IDS_5", "부표 N %"},
				{"IDS_6", "레이어 N %"},
				{"IDS_32", "최대값"},
				{"IDS_33", "평균"},
				{"IDS_34", "중위수"},
				{"IDS_35", "최소값"},
				{"IDS_36", "결측값"},
				{"IDS_43", "범위"},
				{"IDS_45", "표준편차"},
				{"IDS_37", "최빈값"},
				{"IDS_5", "부표 N %"},
				{"IDS_6", "레이어 N %"},
				{"IDS_38", "백분위수 05"},
				{"IDS_39", "백분위수 25"},
				{"IDS_40", "백분위수 75"},
				{"IDS_41", "백분위수 95"},
				{"IDS_42", "백분위수 99"},
				{"IDS_44", "평균의 표준오차"},
				{"IDS_46", "합계"},
				{"IDS_48", "유효수"},
				{"IDS_49", "분산"},
				{"IDS_50", "행 합계 %"},
				{"IDS_51", "열 합계 %"},
				{"IDS_52", "표 합계 %"},
				{"IDS_7", "레이어 행 N %"},
				{"IDS_8", "레이어 열 N %"},
				{"IDS_9", "행-유효수 %"},
				{"IDS_10", "열-유효수 %"},
				{"IDS_11", "표-유효수 %"},
				{"IDS_53", "부표 합계 %"},
				{"IDS_54", "레이어 합계 %"},
				{"IDS_9", "행-유효수 %"},
				{"IDS_10", "열-유효수 %"},
				{"IDS_11", "표-유효수 %"},
				{"IDS_12", "부표-유효수 %"},
				{"IDS_13", "레이어-유효수%"},
				{"IDS_64", "응답"},
				{"IDS_65", "행-응답 %"},
				{"IDS_66", "열-응답 %"},
				{"IDS_67", "표-응답 %"},
				{"IDS_68", "부표-응답 %"},
				{"IDS_69", "레이어-응답 %"},
				{"IDS_7", "레이어 행 N %"},
				{"IDS_8", "레이어 열 N %"},
				{"IDS_14", "레이어 행-유효수 %"},
				{"IDS_15", "레이어 열-유효수 %"},
				{"IDS_16", "행 합계 N %"},
				{"IDS_17", "열 합계 N %"},
				{"IDS_18", "표 합계 N %"},
				{"IDS_19", "부표 합계 N %"},
				{"IDS_20", "레이어 합계 N %"},
				{"IDS_21", "레이어 행 합계 N %"},
				{"IDS_22", "레이어 열 합계 N %"},
				{"IDS_47", "합계 N"},
				{"IDS_55", "레이어 행 합계 %"},
				{"IDS_56", "레이어 열 합계 %"},
				{"IDS_70", "레이어 행-응답 %"},
				{"IDS_71", "레이어 열-응답 %"},
				{"IDS_72", "행-응답 % (기준: 빈도)"},
				{"IDS_73", "열-응답 % (기준: 빈도)"},
				{"IDS_74", "표-응답 % (기준: 빈도)"},
				{"IDS_75", "부표-응답 % (기준: 빈도)"},
				{"IDS_76", "레이어-응답 % (기준: 빈도)"},
				{"IDS_77", "레이어 행-응답 % (기준: 빈도)"},
				{"IDS_78", "레이어 열-응답 % (기준: 빈도)"},
				{"IDS_79", "행 빈도 % (기준: 응답)"},
				{"IDS_80", "열 빈도 % (기준: 응답)"},
				{"IDS_81", "표 빈도 % (기준: 응답)"},
				{"IDS_82", "부표 빈도 % (기준: 응답)"},
				{"IDS_83", "레이어 빈도 % (기준: 응답)"},
				{"IDS_84", "레이어 행 빈도 % (기준: 응답)"},
				{"IDS_NEG_VALUE", "(음수 값)"}, 

				{"IDS_AUTO_FORMAT", "자동"}, //Auto Format
				{"IDS_RESET", "재설정(R)"}, //Reset
				{"IDK_RESET_KEY", KeyEvent.VK_R},
				{"IDS_DEF_CAT_NAME", "범주"}, //Category Default Name
				{"IDS_SUBTOTAL", "소계"},
				{"IDS_TOTAL", "전체"},
				{"IDS_MISSING_VALUE", "결측값"},
				{"IDS_MISSING_VALUES", "결측값"},

				// context menu items.

				{"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "행 및 열 변수 바꾸기(W)"},
				{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W},

				{"IDS_CANVASMENU_SELECT_ROW_VARS", "모든 행 변수 선택(R)"},
				{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R},

				{"IDS_CANVASMENU_SELECT_COL_VARS", "모든 열 변수 선택(M)"},
				{"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M},

				{"IDS_CANVASMENU_SELECT_LAYER_VARS", "모든 레이어 변수 선택(L)"},
				{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L},

				// undo/redo strings
				{"IDS_CANVASMENU_UNDO_ADDVARS", "변수 추가"},
				{"IDS_CANVASMENU_UNDO_MOVEVARS", "변수 이동"},
				{"IDS_CANVASMENU_UNDO_REMOVEVARS", "변수 제거"},
				{"IDS_CANVASMENU_UNDO_STATS", "요약값 변경"},
				{"IDS_CANVASMENU_UNDO_SUMSRC", "요약값 소스 변경"},
				{"IDS_CANVASMENU_UNDO_VIS", "요약값 표시 옵션 변경"},
				{"IDS_CANVASMENU_UNDO_POS", "요약값 위치 변경"},
				{"IDS_CANVASMENU_UNDO_CATPOS", "범주 위치 변경"},
				{"IDS_CANVASMENU_UNDO_CAT", "범주 변경"},
				{"IDS_CANVASMENU_UNDO_SWAP", "행과 열 변수 바꾸기"},
			
				// menu items
				
				{"IDS_CANVASMENU_CUT", "잘라내기(T)"},
				{"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T},
				{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, menuShortcutMask)},

				{"IDS_CANVASMENU_COPY", "복사(C)"},
				{"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C},
				{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, menuShortcutMask)},

				{"IDS_CANVASMENU_PASTE", "붙여넣기(P)"},
				{"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P},
				{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, menuShortcutMask)},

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
				{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0)},	// Delete

				{"IDS_CANVASMENU_SHOW_NAME", "변수 이름 보이기(N)"},
				{"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N},

				{"IDS_CANVASMENU_SHOW_LABEL", "변수 설명 보이기(B)"},
				{"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B},

				{"IDK_UNDO_KEY", KeyEvent.VK_U},
				{"IDK_REDO_KEY", KeyEvent.VK_E},
				{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, menuShortcutMask)}, // "Ctrl-Z"
				{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, menuShortcutMask)}, // "Ctrl-Y"

				// input validation messages
				{"IDS_WARNING_TITLE", "잘못된 입력"}, //Invalid Input
				{"ERR_WARNING_MESSAGE", "입력 값은 {0}과(와) {1} 사이의 숫자이어야 합니다."}, // Input value must be a number between {0} and {1}.
				{"ERR_WARNING_INVALID_NUMBER", "잘못된 숫자 값입니다."}, //Invalid number input
				{"ERR_WARNING_MSG_INCLUDE_MIN", "입력 값은 {0}보다 크거나 같고 {1}보다 작은 숫자이어야 합니다."}, //Input value must be a number >= {0} and < {1}.
				{"ERR_WARNING_MSG_INCLUDE_MAX", "입력 값은 {0}보다 크고 {1}보다 작거나 같은 숫자이어야 합니다."}, //Input value must be a number > {0} and <= {1}.
				{"ERR_WARNING_MSG_INCLUDE_NONE", "입력 값은 {0}보다 크고 {1}보다 작은 숫자이어야 합니다."}, //Input value must be a number > {0} and < {1}.
				
				// radio button menu items for color well
				{"IDS_COLOR_RADIO_BUTTON_BLACK" , "검은색"},
				{"IDS_COLOR_RADIO_BUTTON_WHITE" , "흰색"},
				{"IDS_COLOR_RADIO_BUTTON_NONE" , "투명"},
				{"IDS_COLOR_WELL_PANEL_RESET" , "재설정(R)"},
				{"IDK_COLOR_WELL_PANEL_RESET_KEY" , KeyEvent.VK_R},
				{"IDS_COLOR_WELL_PANEL_EDIT" , "편집(E)"},
				{"IDK_COLOR_WELL_PANEL_EDIT_KEY" , KeyEvent.VK_E},
				
				// edit menu stuff
				{"IDS_UNDO", "복구"},
				{"IDS_REDO", "재실행"},
				{"IDS_CUT", "잘라내기"},
				{"IDS_COPY", "복사"},
				{"IDS_PASTE", "붙여넣기"},
				{"IDS_DELETE", "삭제"},
				{"IDS_SELECTALL", "모두 선택"},
				
				// JColorWell extensions.
				{"IDS_COLOR_OTHER" , "기타(O)..." },
				{"IDK_COLOR_OTHER_KEY" , KeyEvent.VK_O},
				
				// JColorChooser extension
				{"IDS_COLOR_CHOOSER_COLOR" , "색 선택" },
				
				// calendar strings
				{"IDS_CALENDAR_SELECT_DATE" , "날짜 선택"},
				{"IDS_CALENDAR_JANUARY" , "1월"},
				{"IDS_CALENDAR_FEBRUARY" , "2월"},
				{"IDS_CALENDAR_MARCH" , "3월"},
				{"IDS_CALENDAR_APRIL" , "4월"},
				{"IDS_CALENDAR_MAY" , "5월"},
				{"IDS_CALENDAR_JUNE" , "6월"},
				{"IDS_CALENDAR_JULY" , "7월"},
				{"IDS_CALENDAR_AUGUST" , "8월"},
				{"IDS_CALENDAR_SEPTEMBER" , "9월"},
				{"IDS_CALENDAR_OCTOBER" , "10월"},
				{"IDS_CALENDAR_NOVEMBER" , "11월"},
				{"IDS_CALENDAR_DECEMBER" , "12월"},
				{"IDS_CALENDAR_SUNDAY" , "일"},
				{"IDS_CALENDAR_MONDAY" , "월"},
				{"IDS_CALENDAR_TUESDAY" , "화"},
				{"IDS_CALENDAR_WEDNESDAY" , "수"},
				{"IDS_CALENDAR_THURSDAY" , "목"},
				{"IDS_CALENDAR_FRIDAY" , "금"},
				{"IDS_CALENDAR_SATURDAY" , "토"},
				{"IDS_DIMENSIONS_VARTYPE_NONE","없음"},//None
				{"IDS_DIMENSIONS_VARTYPE_LONG","Long"},
				{"IDS_DIMENSIONS_VARTYPE_TEXT","텍스트"},//Text
				{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL","범주형"},//Categorical
				{"IDS_DIMENSIONS_VARTYPE_OBJECT","개체"},//Object
				{"IDS_DIMENSIONS_VARTYPE_DATE","날짜"},//Date
				{"IDS_DIMENSIONS_VARTYPE_DOUBLE","Double"},
				{"IDS_DIMENSIONS_VARTYPE_BOOLEAN","부울"},//Boolean
				{"IDS_DIMENSIONS_VARTYPE_LEVEL","수준"},//Level
				{"IDS_DIMENSIONS_VARTYPE_NONE_ICON","DimensionsDataTypeInformation.png"},
				{"IDS_DIMENSIONS_VARTYPE_LONG_ICON","DimensionsDataTypeNumeric.png"},
				{"IDS_DIMENSIONS_VARTYPE_TEXT_ICON","DimensionsDataTypeText.png"},
				{"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON","DimensionsDataTypeSingleCategorical.png"},
				{"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON","DimensionsDataTypeMultiCategorical.png"},
				{"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON","DimensionsDataTypeObject.png"},
				{"IDS_DIMENSIONS_VARTYPE_DATE_ICON","DimensionsDataTypeDate.png"},
				{"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON","DimensionsDataTypeNumeric.png"},
				{"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON","DimensionsDataTypeBoolean.png"},
				{"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",""},
				{"ERR_STRING_OVERFLOW_MSG","현재 서버 로케일에 대해 텍스트 값이 너무 깁니다"},//String is too long to fit into the current server locale.
				{"ERR_STRING_UNMAPPABLE_MSG","현재 서버 로케일에서 텍스트 값을 매핑할 수 없습니다"},//String is not mappable to the current server locale.
				{"IDS_DEF_EXTENSION_NAME", "대화 상자"},//Dialog
				{"IDS_DEF_ID_PREFIX", "item_"},
				{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "속성의 레코드 변환(A)"},
				{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R},
				{"ERR_INVALID_STYLESHEET", "스타일시트 %s은(는) 유효한 스타일시트 이름이 아닙니다."},
				{"ERR_INVALID_TEMPLATE", "시각화 양식 %s이(가) 유효한 시각화 양식 이름이 아닙니다."},
				{"CellDateTimeQuarter","Q"},
				{"CellDateTimeWeek","WK"},
				{"CellFormatPercent","%"},
				{"CellFormatCurrencyDolor", "$"},
				{"Filter_OK_Action",	"확인"},//OK 
				{"Filter_Paste_Action",	"붙여넣기"},//Paste
				{"Filter_Cancel_Action",	"취소"},//Cancel
				{"Filter_Help_Action",	"도움말"},//Help
				{"Insert_Filter_Var",	"filter_$"},
				{"Invalid_Name_Error",	"변수 이름에 유효하지 않은 문자가 있습니다."},//Variable names may not contain invalid characters.
				{"Duplicate_Name_Error",	"데이터 집합에 변수가 이미 있습니다.\n새 변수로 덮어쓰시겠습니까?"},// A variable with this name already exists. Do you want to replace it with the new variable?
				{"No_Variable_Name_Error",	"새 변수 이름을 할당하십시오."},
				{"IDS_V17_WARNING_TEXT", "이 대화 상자는 이후 버전의 PASW Statistics를 사용하여 만들어졌습니다.\\n특정 기능은 의도한 대로 작동하지 않을 수 있습니다."},//The dialog was created with a later version of PASW Statistics. Certain functionalities might not work as intended.
				{"IDS_CANT_WRITE_FILE", "다음 파일에 쓸 수 없습니다: %s."},//can't write to file %s.
				{"IDS_CANT_WRITE_DOM", "XML을 다음 파일에 쓸 수 없습니다: %s."},//can't write XML to file %s.
				{"IDS_CANT_WRITE_LANG_FILE", "다음 언어 파일에 쓸 수 없습니다: %s."},//can't write to language file %s.
			};
		}
        
        // Returns the shared cached array itself, so any change a caller makes to it is seen by
        // every later lookup through this class.
        return contents;

    }
}
