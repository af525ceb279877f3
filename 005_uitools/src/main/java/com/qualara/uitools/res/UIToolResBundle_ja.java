/*
 * Supplies the Japanese-locale display strings, mnemonic key codes, keyboard shortcuts and image
 * file names for the UI tool package as a ListResourceBundle. The Java resource-bundle machinery
 * calls getContents. On its first call, getContents builds a key-value table, stores it in a
 * static field shared by every instance, and returns that same array on every later call. Before
 * building the table it asks the AWT toolkit for the platform's menu-shortcut modifier, because
 * the cut, copy, paste, undo and redo KeyStroke values are made from it. Two static helpers give
 * the base bundle name and an image folder path ending in a slash; the image entries in the table
 * hold bare file names.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Because the class name is the base name from getDefaultResourceBundleName plus the _ja suffix,
 * ResourceBundle.getBundle selects it for a Japanese locale by the standard naming rule. Lookups
 * of keys missing here continue up the parent chain that getBundle sets, following the usual
 * candidate order.
 */
public class UIToolResBundle_ja extends ListResourceBundle
{

    /**
     * Cached table that stays null until the first getContents call fills it. It is static, so one
     * table is built per loaded class and reused by every bundle instance. As a result, the
     * menu-shortcut mask read during that first call stays fixed for as long as the class stays
     * loaded. The values are mixed Objects: Strings, boxed Integer key codes and KeyStroke
     * instances.
     */
    static Object contents[][] = null;

    /**
     * Slash-separated classpath form with a trailing slash, so a bare file name from the table can
     * be appended without adding a separator. For example, smallDown.gif becomes
     * com/qualara/uitools/res/images/smallDown.gif.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
    
    /**
     * Static, so callers can get the image folder without loading or instantiating the bundle. It
     * returns the constant as is and does not check that the folder or any file in it exists.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
    
    /**
     * Returns the base name without a locale suffix. Passing it to ResourceBundle.getBundle with a
     * Japanese locale resolves to this class, because the class name is that name plus _ja. The
     * plain name on its own names the base bundle in the same package.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.uitools.res.UIToolResBundle";
    }

	/**
	 * ListResourceBundle calls this when it first needs to look up a key and turns each row into a
	 * map entry. The library throws NullPointerException for a null key or value, and if a key
	 * appears twice, the later row replaces the earlier one. Not all values are Strings, so
	 * Integer and KeyStroke entries must be read with getObject and cast; getString on them throws
	 * ClassCastException. Templates need the matching formatter. For example, MessageFormat.format
	 * on ERR_WARNING_MESSAGE with 0 and 100 puts 0 in place of {0} and 100 in place of {1}.
	 * String.format on ERR_HELP_NO_FILE_MSG puts its argument after the line break.
	 */
	@Override
	public Object[][] getContents()
	{
		// Only the first call, while the field is still null, reaches the toolkit query and builds
		// the array. Every later call skips straight to the return and gets the cached table, so
		// edits to the literal below take effect only after the class is loaded again.
		if(contents==null)
		{
			// Modifier bits used for the Cut, Copy, Paste, Undo and Redo KeyStroke values in the
			// table. The Delete shortcut is the one KeyStroke entry that does not use them: it
			// passes zero modifiers, so it is the plain Delete key on every platform.
			int menuShortcutMask;
			// The toolkit query is wrapped because building the table must not fail just because
			// the platform's menu key cannot be found. Without this guard, the first lookup of any
			// key in the bundle, even a plain string, would fail with it.
			try
			{
				// Asks the default AWT toolkit which modifier the platform uses for menu
				// accelerators: the Command mask where Command is the menu key, and the Control
				// mask on most other desktops. Getting the default toolkit or querying it can
				// throw, for example HeadlessException when no display is available.
				menuShortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			}
			catch(Throwable t)
			{
				// Any Throwable, including Errors and not only Exceptions, falls back to the
				// Control mask so the table is still built and every shortcut entry still exists.
				// The resulting KeyStrokes then match those on a platform whose menu key is
				// Control: Cut becomes Ctrl+X, Copy Ctrl+C, Paste Ctrl+V, Undo Ctrl+Z and Redo
				// Ctrl+Y.
				menuShortcutMask = KeyEvent.CTRL_MASK;
			}

			// Each row is a two-element array of String key then value. ERR_ keys and most IDS_
			// keys hold text, IDK_ keys hold KeyEvent virtual key codes boxed to Integer,
			// *_SHORTCUT keys hold KeyStroke objects, and *_ICON and *_IMAGE keys hold file names.
			// Most labels ending in a letter in parentheses pair with an IDK_ key for that letter.
			// For example, IDS_RESET, which reads 戻す(R), pairs with IDK_RESET_KEY set to VK_R.
			// Templates use %s for String.format or {0} and {1} for MessageFormat.
			contents = new Object[][] {
		 { "IDS_BUTTON_SAMPLE_CHAR"    , "A" }
		,{ "IDS_DOWN_ARROW_IMAGE"      , "smallDown.gif" }
		,{ "IDS_UP_ARROW_IMAGE"        , "smallUp.gif" }
		,{ "LOCK_IMAGE"                , "lock.gif" }
        ,{ "ERR_BROWSER_LAUNCH_MSG"    , "Web ブラウザの起動試行エラー" }
        ,{ "ERR_HELP_LAUNCH_MSG"       , "ヘルプ システムの開始時にエラーが発生しました。" }
        ,{ "ERR_CHM_LAUNCH_MSG"        , "Windows 上に CHM ヘルプ起動のエラー。" }
        ,{ "IDS_ERROR_HELP_TITLE"      , "ヘルプ システム" }
        ,{ "ERR_HELP_NO_FILE_MSG"      , "ヘルプ ファイルが見つかりません:\n%s" }
        ,{ "ERR_HELP_NO_HELP_ID_MSG"   , "ヘルプ ID がこのダイアログでは定義されていません。" }
        ,{ "IDS_HELP_PROGRESS_LABEL"   , "ヘルプ システムをロードしています。 お待ちください..." }
        ,{ "IDS_CONTINUE"              , "続行" }
		,{ "IDS_OK"                    , "OK" }
		,{ "IDS_CANCEL"                , "キャンセル" }
		,{ "IDK_CANCEL_KEY"            , 35 }
		,{ "IDS_HELP"                  , "ヘルプ" }
		,{ "IDK_HELP_KEY"              , 35 }
		,{ "IDS_CANT_UNDO"             , "元に戻せません" }
		,{ "IDS_CANT_REDO"             , "やり直しできません" }

 // Catalog branches
 ,{ "IDS_BRANCH_0"          , "度数" }
 ,{ "IDS_BRANCH_1"          , "パーセンテージ - 行" }
 ,{ "IDS_BRANCH_2"          , "パーセンテージ - 列" }
 ,{ "IDS_BRANCH_3"          , "層のパーセンテージ" }
 ,{ "IDS_BRANCH_4"          , "層のパーセンテージ - 列" }
 ,{ "IDS_BRANCH_5"          , "層のパーセンテージ - 行" }
 ,{ "IDS_BRANCH_6"          , "パーセンテージ - 副表" }
 ,{ "IDS_BRANCH_7"          , "パーセンテージ - テーブル表" }
 ,{ "IDS_BRANCH_8"          , "平均値、中央値、最頻値" }
 ,{ "IDS_BRANCH_9"          , "合計" }
 ,{ "IDS_BRANCH_10"         , "パーセンタイル" }
 ,{ "IDS_BRANCH_11"         , "多重回答" }
 
 // Catalog statistics
 ,{ "IDS_CONFI_LEVEL_PREFIX" , "&[信頼度レベル]" }
 ,{ "IDS_1"                , "重み付けのない度数" }
 ,{ "IDS_0"                , "度数" }
 ,{ "IDS_2"                , "行の N %" }
 ,{ "IDS_3"                , "列 N %" }
 ,{ "IDS_4"                , "テーブルの N %" }
 ,{ "IDS_300"               , "最大値" }
 ,{ "IDS_301"               , "平均値" }
 ,{ "IDS_302"               , "中央値" }
 ,{ "IDS_303"               , "最小値" }
 ,{ "IDS_304"               , "欠損値" }
 ,{ "IDS_311"               , "範囲" }
 ,{ "IDS_313"               , "標準偏差" }
 ,{ "IDS_305"               , "最頻値" }
 ,{ "IDS_5"                , "副表 N %" }
 ,{ "IDS_6"                , "層の N %" }
 ,{ "IDS_306"               , "パーセンタイル 05" }
 ,{ "IDS_307"               , "パーセンタイル 25" }
 ,{ "IDS_308"               , "パーセンタイル 75" }
 ,{ "IDS_309"               , "パーセンタイル 95" }
 ,{ "IDS_310"               , "パーセンタイル 99" }
 ,{ "IDS_312"               , "平均値の標準誤差" }
 ,{ "IDS_314"               , "合計" }
 ,{ "IDS_316"               , "有効 N" }

 // Additional catalog statistics
 ,{ "IDS_317"               , "分散" }
 ,{ "IDS_318"               , "行の合計 %" }
 ,{ "IDS_319"               , "列の合計 %" }
 ,{ "IDS_320"               , "テーブルの合計 %" }
 ,{ "IDS_352"               , "パーセンタイル 05 の下限 CL" }
 ,{ "IDS_353"               , "パーセンタイル 05 の上限 CL" }
 ,{ "IDS_354"               , "パーセンタイル 25 の下限 CL" }
 ,{ "IDS_355"               , "パーセンタイル 25 の上限 CL" }
 ,{ "IDS_356"               , "パーセンタイル 75 の下限 CL" }
 ,{ "IDS_357"               , "パーセンタイル 75 の上限 CL" }
 ,{ "IDS_358"               , "パーセンタイル 95 の下限 CL" }
 ,{ "IDS_359"               , "パーセンタイル 95 の上限 CL" }
 ,{ "IDS_360"               , "パーセンタイル 99 の下限 CL" }
 ,{ "IDS_361"               , "パーセンタイル 99 の上限 CL" }
 ,{ "IDS_321"               , "副表の合計 %" }
 ,{ "IDS_322"               , "層の合計 %" }
 ,{ "IDS_9"                , "行の有効 N %" }
 ,{ "IDS_10"               , "列の有効 N %" }
 ,{ "IDS_11"               , "テーブルの有効 N %" }
 ,{ "IDS_12"               , "副表の有効 N %" }
 ,{ "IDS_13"               , "層の有効 N %" }
 ,{ "IDS_400"               , "応答数" }
 ,{ "IDS_401"               , "行の回答 %" }
 ,{ "IDS_402"               , "列の回答 %" }
 ,{ "IDS_403"               , "テーブルの回答 %" }
 ,{ "IDS_404"               , "副表の回答 %" }
 ,{ "IDS_405"               , "層の回答 %" }
 ,{ "IDS_7"                , "層の行の N %" }
 ,{ "IDS_8"                , "層の列の N %" }
 ,{ "IDS_14"               , "層の行有効 N %" }
 ,{ "IDS_15"               , "層の列の有効 N %" }
 ,{ "IDS_16"               , "行の合計 N %" }
 ,{ "IDS_17"               , "列の合計 N %" }
 ,{ "IDS_18"               , "テーブルの合計 N %" }
 ,{ "IDS_19"               , "副表の合計 N %" }
 ,{ "IDS_20"               , "層の合計 N %" }
 ,{ "IDS_21"               , "層の行の合計 N %" }
 ,{ "IDS_22"               , "層の列の合計 N %" }
 ,{ "IDS_315"               , "合計 N" }
 ,{ "IDS_323"               , "層の行の合計 %" }
 ,{ "IDS_324"               , "層の列の合計 %" }
 ,{ "IDS_406"               , "層の行の回答 %" }
 ,{ "IDS_407"               , "層の列の回答 %" }
 ,{ "IDS_408"               , "行の回答 % (基準: 度数)" }
 ,{ "IDS_409"               , "列の回答 % (基準: 度数)" }
 ,{ "IDS_410"               , "テーブルの回答 % (基準: 度数)" }
 ,{ "IDS_411"               , "副表の回答 % (基準: 度数)" }
 ,{ "IDS_412"               , "層の回答 % (基準: 度数)" }
 ,{ "IDS_413"               , "層の行の回答 %(基準: 度数)" }
 ,{ "IDS_414"               , "層の列の回答 % (基準: 度数)" }
 ,{ "IDS_415"               , "行の度数 % (基準: 回答数)" }
 ,{ "IDS_416"               , "列の度数 % (基準: 回答数)" }
 ,{ "IDS_417"               , "テーブルの度数 % (基準: 回答数)" }
 ,{ "IDS_418"               , "副表の度数 % (基準: 回答数)" }
 ,{ "IDS_419"               , "層の度数 % (基準: 回答数)" }
 ,{ "IDS_420"               , "層の行の度数 % (基準: 回答数)" }
 ,{ "IDS_421"               , "層の列の度数 % (基準: 回答数)" }

 ,{ "IDS_23"               , "度数の下限 CL" }
 ,{ "IDS_24"               , "度数の上限 CL" }
 ,{ "IDS_25"               , "度数の標準誤差" }
 ,{ "IDS_26"               , "重み付きのない度数の下限 CL" }
 ,{ "IDS_27"               , "重み付けのない度数の上限 CL" }
 ,{ "IDS_28"               , "重み付きのない度数の標準誤差" }
 ,{ "IDS_29"               , "合計数の下限 CL N" }
 ,{ "IDS_30"               , "合計数の上限 CL N" }
 ,{ "IDS_31"               , "合計数の標準誤差 N" }
 ,{ "IDS_32"               , "有効の下限 CL N" }
 ,{ "IDS_33"               , "有効の上限 CL N" }
 ,{ "IDS_34"               , "有効の標準誤差 N" }
 ,{ "IDS_35"               , "行の下限 CL N %" }
 ,{ "IDS_36"               , "行の上限 CL N %" }
 ,{ "IDS_37"               , "行の標準誤差 N %" }
 ,{ "IDS_38"               , "行の有効の下限 CL N %" }
 ,{ "IDS_39"               , "行の有効の上限 CL N %" }
 ,{ "IDS_40"               , "行の有効の標準誤差 N %" }
 ,{ "IDS_41"               , "行の合計の下限 CL N %" }
 ,{ "IDS_42"               , "行の合計の上限 CL N %" }
 ,{ "IDS_43"               , "行の合計の標準誤差 N %" }
 ,{ "IDS_47"               , "列の下限 CL N %" }
 ,{ "IDS_48"               , "列の上限 CL N %" }
 ,{ "IDS_49"               , "列の標準誤差 N %" }
 ,{ "IDS_50"               , "列の有効の下限 CL N %" }
 ,{ "IDS_51"               , "列の有効の上限 CL N %" }
 ,{ "IDS_52"               , "列の有効の標準誤差 N %" }
 ,{ "IDS_53"               , "列の合計の下限 CL N %" }
 ,{ "IDS_54"               , "列の合計の上限 CL N %" }
 ,{ "IDS_55"               , "列の合計の標準誤差 N %" }
 ,{ "IDS_59"               , "層の下限 CL N %" }
 ,{ "IDS_60"               , "層の上限 CL N %" }
 ,{ "IDS_61"               , "層の標準誤差 N %" }
 ,{ "IDS_62"               , "層の有効の下限 CL N %" }
 ,{ "IDS_63"               , "層の有効の上限 CL N %" }
 ,{ "IDS_64"               , "層の有効の標準誤差 N %" }
 ,{ "IDS_65"               , "層の合計の下限 CL N %" }
 ,{ "IDS_66"               , "層の合計の上限 CL N %" }
 ,{ "IDS_67"               , "層の合計の標準誤差 N %" }
 ,{ "IDS_71"               , "層の列の下限 CL N %" }
 ,{ "IDS_72"               , "層の列の上限 CL N %" }
 ,{ "IDS_73"               , "層の列の標準誤差 N %" }
 ,{ "IDS_74"               , "層の列の有効の下限 CL N %" }
 ,{ "IDS_75"               , "層の列の有効の上限 CL N %" }
 ,{ "IDS_76"               , "層の列の有効の標準誤差 N %" }
 ,{ "IDS_77"               , "層の列の合計の下限 CL N %" }
 ,{ "IDS_78"               , "層の列の合計の上限 CL N %" }
 ,{ "IDS_79"               , "層の列の合計の標準誤差 N %" }
 ,{ "IDS_83"               , "層の行の下限 CL N %" }
 ,{ "IDS_84"               , "層の行の上限 CL N %" }
 ,{ "IDS_85"               , "層の行の標準誤差 N %" }
 ,{ "IDS_86"               , "層の行の有効の下限 CL N %" }
 ,{ "IDS_87"               , "層の行の有効の上限 CL N %" }
 ,{ "IDS_88"               , "層の行の有効の標準誤差 N %" }
 ,{ "IDS_89"               , "層の行の合計の下限 CL N %" }
 ,{ "IDS_90"               , "層の行の合計の上限 CL N %" }
 ,{ "IDS_91"               , "層の行の合計の標準誤差 N %" }
 ,{ "IDS_95"               , "副表の下限 CL N %" }
 ,{ "IDS_96"               , "副表の上限 CL N %" }
 ,{ "IDS_97"               , "副表の標準誤差 N %" }
 ,{ "IDS_98"               , "副表の有効の下限 CL N %" }
 ,{ "IDS_99"               , "副表の有効の上限 CL N %" }
 ,{ "IDS_100"               , "副表の有効の標準誤差 N %" }
 ,{ "IDS_101"               , "合計の下限 CL N %" }
 ,{ "IDS_102"               , "合計の上限 CL N %" }
 ,{ "IDS_103"               , "合計の標準誤差 N %" }
 ,{ "IDS_104"               , "テーブルの下限 CL N %" }
 ,{ "IDS_105"               , "テーブルの上限 CL N %" }
 ,{ "IDS_106"               , "テーブルの標準誤差 N %" }
 ,{ "IDS_107"               , "テーブルの有効の下限 CL N %" }
 ,{ "IDS_108"               , "テーブルの有効の上限 CL N %" }
 ,{ "IDS_109"               , "テーブルの有効の標準誤差 N %" }
 ,{ "IDS_110"               , "テーブルの合計の下限 CL N %" }
 ,{ "IDS_111"               , "テーブルの合計の上限 CL N %" }
 ,{ "IDS_112"               , "テーブルの合計の標準誤差 N %" }
 ,{ "IDS_113"               , "テーブルの合計の下限 CL %" }
 ,{ "IDS_114"               , "テーブルの合計の上限 CL %" }
 ,{ "IDS_115"               , "テーブルの合計の標準誤差 %" }

 // Adjusted counts
 ,{ "IDS_200"               , "調整済み度数" }
 ,{ "IDS_201"               , "調整済み合計 N" }
 ,{ "IDS_202"               , "調整済み有効 N" }
 ,{ "IDS_325"               , "行の合計の下限 CL %" }
 ,{ "IDS_326"               , "行の合計の上限 CL %" }
 ,{ "IDS_327"               , "行の合計の標準誤差 %" }
 ,{ "IDS_328"               , "層の列の合計の下限 CL %" }
 ,{ "IDS_329"               , "層の列の合計の上限 CL %" }
 ,{ "IDS_330"               , "層の列の合計の標準誤差 %" }
 ,{ "IDS_331"               , "層の行の合計の下限 CL %" }
 ,{ "IDS_332"               , "層の行の合計の上限 CL %" }
 ,{ "IDS_333"               , "層の行の合計の標準誤差 %" }
 ,{ "IDS_334"               , "副表の合計の下限 CL %" }
 ,{ "IDS_335"               , "副表の合計の上限 CL %" }
 ,{ "IDS_336"               , "副表の合計の標準誤差 %" }
 ,{ "IDS_337"               , "平均値の下限 CL" }
 ,{ "IDS_338"               , "平均値の上限 CL" }
 ,{ "IDS_340"               , "中央値の下限 CL" }
 ,{ "IDS_341"               , "中央値の上限 CL" }
 ,{ "IDS_342"               , "中央値の標準誤差" }
 ,{ "IDS_343"               , "合計の下限 CL" }
 ,{ "IDS_344"               , "合計の上限 CL" }
 ,{ "IDS_345"               , "合計の標準誤差" }
 ,{ "IDS_346"               , "層の合計の下限 CL %" }
 ,{ "IDS_347"               , "層の合計の上限 CL %" }
 ,{ "IDS_348"               , "層の合計の標準誤差 %" }
 ,{ "IDS_349"               , "列の合計の下限 CL %" }
 ,{ "IDS_350"               , "列の合計の上限 CL %" }
 ,{ "IDS_351"               , "列の合計の標準誤差 %" }

 ,{ "IDS_NEG_VALUE",          " (負の値)"  }
 ,{ "IDS_AUTO_FORMAT",        "自動"  }
 ,{ "IDS_RESET",              "戻す(R)"    }
 ,{ "IDK_RESET_KEY",          KeyEvent.VK_R }
 ,{ "IDS_DEF_CAT_NAME",       "カテゴリ"   }
 ,{ "IDS_SUBTOTAL",           "小計"  }
 ,{ "IDS_TOTAL",              "合計(T)"  }
 ,{ "IDS_MISSING_VALUE",      "欠損値"  }
 ,{ "IDS_MISSING_VALUES",     "欠損値"  }

	          ,{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS",					    "行と列を入れ替える(W)"		}
	          ,{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",					KeyEvent.VK_W      		}
	          ,{ "IDS_CANVASMENU_SELECT_ROW_VARS",					    "すべての行変数を選択(R)"			}
	          ,{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY",					KeyEvent.VK_R  	}
	          ,{ "IDS_CANVASMENU_SELECT_COL_VARS",					  	"すべての列変数を選択(M)"			}
	          ,{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY",					KeyEvent.VK_M  	}
	          ,{ "IDS_CANVASMENU_SELECT_LAYER_VARS",				  	"すべての層変数を選択(L)"			}
	          ,{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",				KeyEvent.VK_L  	}
	          ,{ "IDS_CANVASMENU_UNDO_ADDVARS",							"変数を追加"       		}
	          ,{ "IDS_CANVASMENU_UNDO_MOVEVARS",							"変数の移動"             		}
	          ,{ "IDS_CANVASMENU_UNDO_REMOVEVARS",					   		"変数を削除"                 }
	          ,{ "IDS_CANVASMENU_UNDO_STATS",								"要約を変更"                   }
	          ,{ "IDS_CANVASMENU_UNDO_SUMSRC",								"要約の元データを変更"                  }
	          ,{ "IDS_CANVASMENU_UNDO_VIS",							   		"要約の表示/非表示を変更"				}
	          ,{ "IDS_CANVASMENU_UNDO_POS",							   		"要約の位置を変更"                 		}
	          ,{ "IDS_CANVASMENU_UNDO_CATPOS",						   		"カテゴリの位置を変更"       }
	          ,{ "IDS_CANVASMENU_UNDO_CAT",							   		"カテゴリを変更"                      }
	          ,{ "IDS_CANVASMENU_UNDO_SWAP",							  	"行と列を入れ替える"              }
	          ,{ "IDS_CANVASMENU_CUT",										"切り取り(T)"                }
            ,{ "IDK_CANVASMENU_CUT_KEY",                      KeyEvent.VK_T   }
            ,{ "IDS_CANVASMENU_CUT_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortcutMask) }
	          ,{ "IDS_CANVASMENU_COPY",										"コピー(C)"                }
            ,{ "IDK_CANVASMENU_COPY_KEY",                     KeyEvent.VK_C   }
            ,{ "IDS_CANVASMENU_COPY_SHORTCUT",              KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortcutMask) }
	          ,{ "IDS_CANVASMENU_PASTE",									"貼り付け(P)"              	}
            ,{ "IDK_CANVASMENU_PASTE_KEY",                    KeyEvent.VK_P   }
            ,{ "IDS_CANVASMENU_PASTE_SHORTCUT",             KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortcutMask) }
	          ,{ "IDS_CANVASMENU_PASTE_ABOVE",						   		"上"                        }
            ,{ "IDK_CANVASMENU_PASTE_ABOVE_KEY",              KeyEvent.VK_A   }
	          ,{ "IDS_CANVASMENU_PASTE_BELOW",						   		"下"                        }
            ,{ "IDK_CANVASMENU_PASTE_BELOW_KEY",              KeyEvent.VK_B   }
	          ,{ "IDS_CANVASMENU_PASTE_LEFT",						   		"左(L)"                        }
            ,{ "IDK_CANVASMENU_PASTE_LEFT_KEY",               KeyEvent.VK_L   }
	          ,{ "IDS_CANVASMENU_PASTE_RIGHT",						   		"右(R)"                       }
            ,{ "IDK_CANVASMENU_PASTE_RIGHT_KEY",              KeyEvent.VK_R   }
	          ,{ "IDS_CANVASMENU_PASTE_REPLACE",						 	"置換(P)"           }
            ,{ "IDK_CANVASMENU_PASTE_REPLACE_KEY",            KeyEvent.VK_P   }
	          ,{ "IDS_CANVASMENU_DELETE",									"削除(D)"             	}
            ,{ "IDK_CANVASMENU_DELETE_KEY",                   KeyEvent.VK_D   }
            ,{ "IDS_CANVASMENU_DELETE_SHORTCUT",            KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0x00) }
	          ,{ "IDS_CANVASMENU_SHOW_NAME",							 	"変数名を表示(N)"            }
            ,{ "IDK_CANVASMENU_SHOW_NAME_KEY",						KeyEvent.VK_N  		}
	          ,{ "IDS_CANVASMENU_SHOW_LABEL",							 	"変数ラベルを表示(B)"           }
            ,{ "IDK_CANVASMENU_SHOW_LABEL_KEY",						KeyEvent.VK_B  		}
            ,{ "IDK_UNDO_KEY",                                KeyEvent.VK_U   }
            ,{ "IDK_REDO_KEY",                                KeyEvent.VK_E   }
            ,{ "IDS_UNDO_SHORTCUT",         KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortcutMask) }
            ,{ "IDS_REDO_SHORTCUT",         KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortcutMask) }

            ,{ "IDS_WARNING_TITLE",              "無効な入力" }
            ,{ "ERR_WARNING_MESSAGE",            "入力値は {0} と {1} の間の数にする必要があります。" }
            ,{ "ERR_WARNING_INVALID_NUMBER",     "数値が無効です。" }
            ,{ "ERR_WARNING_MSG_INCLUDE_MIN",    "入力値は {0} より大きいか、または同じで {1} よりも小さな数にする必要があります。" }
            ,{ "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "入力値は {0} 以上の数値である必要があります。" }
            ,{ "ERR_WARNING_MSG_INCLUDE_MAX",    "入力値は {0} より大きく、 {1} よりも小さく、または同じ数にする必要があります。" }
            ,{ "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "入力値は {0} 以下の数値である必要があります。" }
            ,{ "ERR_WARNING_MSG_INCLUDE_NONE",   "入力値は {0} より大きく、 {1} よりも小さな数にする必要があります。" }
            ,{ "ERR_WARNING_MSG_GREATER_THAN",   "入力値は {0} より大きい数値である必要があります。" }
            ,{ "ERR_WARNING_INTEGER_OVERFLOW",   "範囲外: 整数のオーバーフローです (> 2147483647)。" }
            ,{ "ERR_WARNING_INTEGER_UNDERFLOW",  "範囲外: 整数のアンダーフローです (< -2147483648)。" }
            ,{ "IDS_COLOR_RADIO_BUTTON_BLACK",   "黒" }
            ,{ "IDS_COLOR_RADIO_BUTTON_WHITE",   "白" }
            ,{ "IDS_COLOR_RADIO_BUTTON_NONE",    "透明" }
            
            ,{ "IDS_COLOR_WELL_PANEL_RESET",     "戻す(R)" }
            ,{ "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R   }
            ,{ "IDS_COLOR_WELL_PANEL_EDIT",      "編集(E)" }
            ,{ "IDK_COLOR_WELL_PANEL_EDIT_KEY",  KeyEvent.VK_E   }
            
            ,{ "IDS_UNDO",                       "元に戻す" }
            ,{ "IDS_REDO",                       "やり直し" }
            ,{ "IDS_CUT",                        "切り取り(T)" }
            ,{ "IDS_COPY",                       "コピー(C)" }
            ,{ "IDS_PASTE",                      "貼り付け(P)" }
            ,{ "IDS_DELETE",                     "削除(D)" }
            ,{ "IDS_SELECTALL",                  "すべて選択" }
            
            ,{ "IDS_COLOR_OTHER",                "その他(O)..." }
            ,{ "IDK_COLOR_OTHER_KEY",            KeyEvent.VK_O   }
            ,{ "IDS_COLOR_CHOOSER_COLOR",        "色の選択" }
            
            ,{ "IDS_CALENDAR_SELECT_DATE",       "日付選択" }
            ,{ "IDS_CALENDAR_JANUARY",           "1 月" }
            ,{ "IDS_CALENDAR_FEBRUARY",          "2 月" }
            ,{ "IDS_CALENDAR_MARCH",             "3 月" }
            ,{ "IDS_CALENDAR_APRIL",             "4 月" }
            ,{ "IDS_CALENDAR_MAY",               "5 月" }
            ,{ "IDS_CALENDAR_JUNE",              "6 月" }
            ,{ "IDS_CALENDAR_JULY",              "7 月" }
            ,{ "IDS_CALENDAR_AUGUST",            "8 月" }
            ,{ "IDS_CALENDAR_SEPTEMBER",         "9 月" }
            ,{ "IDS_CALENDAR_OCTOBER",           "10 月" }
            ,{ "IDS_CALENDAR_NOVEMBER",          "11 月" }
            ,{ "IDS_CALENDAR_DECEMBER",          "12 月" }
            ,{ "IDS_CALENDAR_SUNDAY",            "日" }
            ,{ "IDS_CALENDAR_MONDAY",            "月" }
            ,{ "IDS_CALENDAR_TUESDAY",           "火" }
            ,{ "IDS_CALENDAR_WEDNESDAY",         "水" }
            ,{ "IDS_CALENDAR_THURSDAY",          "木" }
            ,{ "IDS_CALENDAR_FRIDAY",            "金" }
            ,{ "IDS_CALENDAR_SATURDAY",          "土" }

            ,{ "IDS_DIMENSIONS_VARTYPE_NONE",     "なし" }
            ,{ "IDS_DIMENSIONS_VARTYPE_LONG",     "ロングネーム" }
            ,{ "IDS_DIMENSIONS_VARTYPE_TEXT",     "テキスト" }
            ,{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "カテゴリ" }
            ,{ "IDS_DIMENSIONS_VARTYPE_OBJECT",   "オブジェクト" }
            ,{ "IDS_DIMENSIONS_VARTYPE_DATE",     "日付" }
            ,{ "IDS_DIMENSIONS_VARTYPE_DOUBLE",   "二重" }
            ,{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN",  "ブール" }
            ,{ "IDS_DIMENSIONS_VARTYPE_LEVEL",    "レベル" }
            
            ,{ "IDS_DIMENSIONS_VARTYPE_NONE_ICON",           "DimensionsDataTypeInformation.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON",           "DimensionsDataTypeNumeric.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON",           "DimensionsDataTypeText.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",  "DimensionsDataTypeMultiCategorical.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",         "DimensionsDataTypeObject.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON",           "DimensionsDataTypeDate.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",         "DimensionsDataTypeNumeric.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",        "DimensionsDataTypeBoolean.png" }
            ,{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",          "" }
            
            ,{ "ERR_STRING_OVERFLOW_MSG",        "テキストの値は現在のサーバー ロケールには長過ぎます" }
            ,{ "ERR_STRING_UNMAPPABLE_MSG",      "テキストの値は現在のサーバー ロケール内でマップできません" }
            
            ,{ "IDS_DEF_EXTENSION_NAME",         "ダイアログ" }
            ,{ "IDS_DEF_BROWSE_TITLE",           "参照..." }
            ,{ "IDS_DEF_OPEN_TITLE",             "開く" }
            ,{ "IDS_DEF_SAVE_TITLE",             "保存" }
            ,{ "IDS_DEF_ID_PREFIX",              "item_" }
            ,{ "IDS_DEF_WARNING_TITLE",          "値を入力してください" }
            ,{ "IDS_DEF_LIST_WARNING_TITLE",     "必須フィールド" }

            ,{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL",   "属性の変換を記録(R)" }
            ,{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R  }

            ,{ "ERR_INVALID_STYLESHEET", "スタイル シート %s は正しいスタイル シート名ではありません。" }
            ,{ "ERR_INVALID_TEMPLATE", "視覚化テンプレート %s は、有効な視覚化テンプレート名ではありません。" }
            
            // Date/time cell formats
            ,{ "CellDateTimeQuarter"            ,"Q" }
            ,{ "CellDateTimeWeek"               ,"WK" }

            // Cell formats
            ,{ "CellFormatPercent"              ,"%" }
            ,{ "CellFormatCurrencyDolor"        ,"$" }
            
            // Filter dialog
            ,{ "Filter_OK_Action"               ,"OK" }
            ,{ "Filter_Paste_Action"            ,"貼り付け" }
            ,{ "Filter_Cancel_Action"           ,"キャンセル" }
            ,{ "Filter_Help_Action"             ,"ヘルプ" }
            
            ,{ "Insert_Filter_Var"              ,"filter_$" }
            ,{ "Invalid_Name_Error"             ,"変数名に無効な文字が含まれています" }
            ,{ "Duplicate_Name_Error"           ,"変数がすでにデータセットに存在します。\n新しい変数で上書きしますか?" }
            ,{ "variable_name_too_long"         ,"変数名 %s は長すぎます。 変数名は 63 バイトを超えてはなりません。" }
            ,{ "No_Variable_Name_Error"         ,"新しい変数名を割り当ててください" }

            ,{ "IDS_V17_WARNING_TEXT" , "このダイアログは新しいバージョンの IBM SPSS Statistics を使用して作成されており、\\n特定の機能が正しく意図したとおりに機能しない場合があります。" }

            ,{ "IDS_CANT_WRITE_FILE",         "ファイルに書き込めません: %s" }
            ,{ "IDS_CANT_WRITE_DOM",          "ファイルに XML を書き込めません: %s" }
            ,{ "IDS_CANT_WRITE_LANG_FILE",    "言語ファイルを書き込めません: %s" }
            ,{ "IDS_REUIRED_FOR_EXECUTION",   "実行のために値が必要です。" }
            
            // Date control
            ,{ "IDS_DATE_TOOLTIP"             ,"日付または時刻の構成要素を選択し、上矢印または下矢印をクリックすることで、日付または時刻を変更できます。" }
            ,{ "ERR_INVALID_DATASET_NAME",     "データセット名 %s が無効または重複しています。" }
            ,{ "ERR_TOO_FEW_TARGET_FIELDS",    "範囲外です。 最小フィールド数は %s です。" }
            ,{ "ERR_TOO_MANY_TARGET_FIELDS",   "範囲外です。 最大フィールド数は %s です。" }
            ,{ "ERR_OUT_OF_RANGE_TARGET_FIELDS", "範囲外: フィールドの数は %s 以上で、かつ %s 以下でなければなりません。" }

            ,{ "ERR_BADVAR_DUPLICATE",         "この変数名は既存の変数名と重複しています。"  }
            };
        }
        // Returns the cached array itself, the same reference on every call. Strings come back
        // exactly as written. IDS_V17_WARNING_TEXT therefore contains a backslash followed by n,
        // whereas ERR_HELP_NO_FILE_MSG contains a real newline; a line break in the first one
        // appears only if the caller turns that two-character pair into one.
        return contents;
	}
}
