/*
 * Supplies the Polish-locale entries of a ListResourceBundle: user-interface text, image file
 * names, Integer key codes used as mnemonics, and KeyStroke accelerators. getContents builds the
 * key/value table once and caches it in a static field, so every instance and every later call
 * gets the same array. The accelerators use the platform's menu shortcut modifier, which is read
 * from the AWT Toolkit on the first build, with Control as the fallback. Two static helpers return
 * the image folder prefix and the base bundle name that this class is the Polish variant of.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle finds this class when asked for the base name from
 * getDefaultResourceBundleName with a Polish locale, because its name is that base name plus the
 * _pl suffix. Lookups on the bundle then go through the table that getContents returns.
 */
public class UIToolResBundle_pl extends ListResourceBundle
{
	/**
	 * Cache of the table, null until the first getContents call fills it. It is static and not
	 * final, so all instances share it. Once set it is never rebuilt, so the shortcut modifier
	 * captured on that first build stays for the life of the class.
	 */
	static Object[][] contents = null;
	/**
	 * Resource path prefix, using slashes and ending in a slash. The image entries in the table
	 * hold only bare file names such as lock.gif.
	 */
	private final static String IMAGES_DIR = "com/qualara/uitools/res/images/";
	
	/**
	 * ResourceBundle.getBundle needs this public no-argument constructor to create the class by
	 * reflection. It does no work, because the table is built lazily in getContents.
	 */
	public UIToolResBundle_pl()
	{
	}
	
	/**
	 * Static, so callers can get the image folder without creating or loading the bundle.
	 */
	static public String getImageFolder()
	{
		return IMAGES_DIR;
	}
	
	/**
	 * Base name in dotted class form. With a Polish locale it resolves to this class, and a key
	 * missing here falls back to the parent bundle of the same base name.
	 */
	static public String getDefaultResourceBundleName()
	{
		return "com.qualara.uitools.res.UIToolResBundle";
	}
	
	/**
	 * ListResourceBundle calls this when it builds its lookup map. Each row is {key, value}, and
	 * values are String, Integer or KeyStroke. Non-String entries must therefore be read with
	 * getObject, because getString on an Integer or KeyStroke entry throws ClassCastException.
	 * When the rows are loaded into the map, a key listed more than once resolves to its last row.
	 * An edit to such a key, for example IDS_5 or IDS_9, must change every row that carries it.
	 */
	public Object[][] getContents()
	{
		// Starts as Control, but both the try and the catch below overwrite it before the table
		// uses it.
		int platformKeyMask = InputEvent.CTRL_MASK;
		// Lazy build: only a call that finds the cache empty builds the table, and later calls go
		// straight to the return.
		if (contents == null)
		{
			// getMenuShortcutKeyMask can throw, for example HeadlessException when no display is
			// available. The catch covers any Throwable so the table is still built in that case.
			try
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				// Gives Command on macOS and Control on Windows and typical Linux desktops. This
				// mask feeds the cut, copy, paste, undo and redo KeyStrokes; for example, VK_C
				// with Control gives Ctrl+C.
				platformKeyMask = toolkit.getMenuShortcutKeyMask();
			}
			catch(Throwable e)
			{
				// Fallback so the accelerators still get a modifier, Control, when the toolkit
				// can't supply one.
				platformKeyMask = InputEvent.CTRL_MASK;
			}
			// Row order matters only where a key repeats. Text values use two placeholder styles.
			// Rows with %s suit String.format, as in ERR_HELP_NO_FILE_MSG, which takes the file
			// name. Rows with {0} and {1} suit MessageFormat, whose caller passes the range
			// bounds; for example, 0 and 100 fill ERR_WARNING_MESSAGE. IDK_ rows hold KeyEvent
			// codes boxed as Integer, and the same code may appear under several keys, as VK_E
			// does. _SHORTCUT rows hold KeyStrokes; the delete row uses modifier 0, meaning the
			// bare Delete key.
			contents = new Object [][] {
		
				{"IDS_BUTTON_SAMPLE_CHAR", "A"},
				{"IDS_DOWN_ARROW_IMAGE","smallDown.gif"},
				{"LOCK_IMAGE","lock.gif"},
				{"ERR_BROWSER_LAUNCH_MSG", "Bł\u0105d podczas pr\u00F3by uruchomienia przegl\u0105darki internetowej."},
				{"ERR_HELP_LAUNCH_MSG", "Bł\u0105d podczas uruchamiania systemu Pomocy."},
				{"ERR_CHM_LAUNCH_MSG", "Bł\u0105d podczas pr\u00F3by uruchomienia plik\u00F3w pomocy CHM w systemie Windows."},

				{"IDS_ERROR_HELP_TITLE", "System pomocy"},
				{"ERR_HELP_NO_FILE_MSG", "Nie odnaleziono pliku pomocy:\n%s"},
				{"ERR_HELP_NO_HELP_ID_MSG","Help ID is not defined for this dialog."},
				{"IDS_HELP_PROGRESS_LABEL", "\u0141adowanie systemu pomocy. Proszę czeka\u0107..."},
		
				{"IDS_CONTINUE", "Dalej"},
				{"IDS_OK", "OK"},
				{"IDS_CANCEL", "Anuluj"},
				{"IDK_CANCEL_KEY", Integer.valueOf(KeyEvent.VK_END)},
				{"IDS_HELP", "Pomoc"},
				{"IDK_HELP_KEY", Integer.valueOf(KeyEvent.VK_END)},	
				{"IDS_CANT_UNDO", "Nie mo\u017Cna cofn\u0105\u0107"},
				{"IDS_CANT_REDO", "Nie mo\u017Cna powt\u00F3rzy\u0107"},
				/* Percentages */
				{"IDS_85", "Kolumnowy % z liczebności w warstwie (Baza: Odpowiedzi)"},
				{"IDS_1", "Niewa\u017Cona liczebność"},
				{"IDS_0", "Liczebność"},
				{"IDS_2", "% z N w wierszu"},
				{"IDS_3", "% z N w kolumnie"},
				{"IDS_4", "% z N w tabeli"},
				{"IDS_5", "% z N w podtabeli"},
				{"IDS_6", "% z N w warstwie"},
				{"IDS_32", "Maksimum"},
				{"IDS_33", "\u015Arednia"},
				{"IDS_34", "Mediana"},
				{"IDS_35", "Minimum"},
				{"IDS_36", "Braki"},
				{"IDS_43", "Rozst\u0119p"},
				{"IDS_45", "Odchylenie standardowe"},
				{"IDS_37", "Dominanta"},
				{"IDS_5", "% z N w podtabeli"},
				{"IDS_6", "% z N w warstwie"},
				{"IDS_38", "Percentyl 05"},
				{"IDS_39", "Percentyl 25"},
				{"IDS_40", "Percentyl 75"},
				{"IDS_41", "Percentyl 95"},
				{"IDS_42", "Percentyl 99"},
				{"IDS_44", "Bł\u0105d standardowy \u015Bredniej"},
				{"IDS_46", "Suma"},
				{"IDS_48", "N wa\u017Cnych"},
				{"IDS_49", "Wariancja"},
				{"IDS_50", "% z sumy w wierszu"},
				{"IDS_51", "% z sumy w kolumnie"},
				{"IDS_52", "% z sumy w tabeli"},
				{"IDS_7", "Wierszowy % z N w warstwie"},
				{"IDS_8", "Kolumnowy % z N w warstwie"},
				{"IDS_9", "% z N wa\u017Cnych w wierszu"},
				{"IDS_10", "% z N wa\u017Cnych w kolumnie"},
				{"IDS_11", "% z N wa\u017Cnych w tabeli"},
				{"IDS_53", "% z sumy w podtabeli"},
				{"IDS_54", "% z sumy w warstwie"},
				{"IDS_9", "% z N wa\u017Cnych w wierszu"},
				{"IDS_10", "% z N wa\u017Cnych w kolumnie"},
				{"IDS_11", "% z N wa\u017Cnych w tabeli"},
				{"IDS_12", "% z N wa\u017Cnych w podtabeli"},
				{"IDS_13", "% z N wa\u017Cnych w warstwie"},
				{"IDS_64", "Odpowiedzi"},
				{"IDS_65", "% z odpowiedzi w wierszu"},
				{"IDS_66", "% z odpowiedzi w kolumnie"},
				{"IDS_67", "% z odpowiedzi w tabeli"},
				{"IDS_68", "% z odpowiedzi w podtabeli"},
				{"IDS_69", "% z odpowiedzi w warstwie"},
				{"IDS_7", "Wierszowy % z N w warstwie"},
				{"IDS_8", "Kolumnowy % z N w warstwie"},
				{"IDS_14", "Wierszowy % z N wa\u017Cnych w warstwie"},
				{"IDS_15", "Kolumnowy % z N wa\u017Cnych w warstwie"},
				{"IDS_16", "% z N Og\u00F3\u0142em w wierszu"},
				{"IDS_17", "% z N Og\u00F3\u0142em w kolumnie"},
				{"IDS_18", "% z N Og\u00F3\u0142em w tabeli"},
				{"IDS_19", "% z N Og\u00F3\u0142em w podtabeli"},
				{"IDS_20", "% z N Og\u00F3\u0142em w warstwie"},
				{"IDS_21", "Wierszowy % z N Og\u00F3\u0142em w warstwie"},
				{"IDS_22", "Kolumnowy % z N Og\u00F3\u0142em w warstwie"},
				{"IDS_47", "N Og\u00F3\u0142em"},
				{"IDS_55", "Wierszowy % z sumy w warstwie"},
				{"IDS_56", "Kolumnowy % z sumy w warstwie"},
				{"IDS_70", "Wierszowy % z odpowiedzi w warstwie"},
				{"IDS_71", "Kolumnowy % z odpowiedzi w warstwie"},
				{"IDS_72", "% z odpowiedzi w wierszu (Baza: Liczebności)"},
				{"IDS_73", "% z odpowiedzi w kolumnie (Baza: Liczebności)"},
				{"IDS_74", "% z odpowiedzi w tabeli (Baza: Liczebności)"},
				{"IDS_75", "% z odpowiedzi w podtabeli (Baza: Liczebności)"},
				{"IDS_76", "% z odpowiedzi w warstwie (Baza: Liczebności)"},
				{"IDS_77", "Wierszowy % z odpowiedzi w warstwie (Baza: Liczebności)"},
				{"IDS_78", "Kolumnowy % z odpowiedzi w warstwie (Baza: Liczebności)"},
				{"IDS_79", "% z liczebności w wierszu (Baza: Odpowiedzi)"},
				{"IDS_80", "% z liczebności w kolumnie (Baza: Odpowiedzi)"},
				{"IDS_81", "% z liczebności w tabeli (Baza: Odpowiedzi)"},
				{"IDS_82", "% z liczebności w podtabeli (Baza: Odpowiedzi)"},
				{"IDS_83", "% z liczebności w warstwie (Baza: Odpowiedzi)"},
				{"IDS_84", "Wierszowy % z liczebności w warstwie (Baza: Odpowiedzi)"},

				/* End percentages */

				/* Influence of negative values on percentages */
				{"IDS_NEG_VALUE", " (warto\u015b\u0107 ujemna)" },
				
				/* Formating */
				{"IDS_AUTO_FORMAT", "Automatycznie"},
				{"IDS_RESET", "Resetuj"},
				{"IDK_RESET_KEY", Integer.valueOf(KeyEvent.VK_E)},
				{"IDS_DEF_CAT_NAME", "Kategoria"},
				{"IDS_SUBTOTAL", "Suma po\u015Brednia"},
				{"IDS_TOTAL", "Og\u00F3\u0142em"},
				{"IDS_MISSING_VALUE","Brakuj\u0105ca warto\u015b\u0107"},
				{"IDS_MISSING_VALUES","Braki danych"},

				/* Canvas Context Menu */
				{"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Zamie\u0144 wiersze z kolumnami"},
				{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",Integer.valueOf(KeyEvent.VK_W)},  
				{"IDS_CANVASMENU_SELECT_ROW_VARS", "Zaznacz zmienne w wierszach"},
				{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf(KeyEvent.VK_E)},  
				{"IDS_CANVASMENU_SELECT_COL_VARS", "Zaznacz zmienne w kolumnach"},
				{"IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf(KeyEvent.VK_Y)},  
				{"IDS_CANVASMENU_SELECT_LAYER_VARS", "Zaznacz zmienne w warstwach"},
				{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf(KeyEvent.VK_K)},   
				{"IDS_CANVASMENU_UNDO_ADDVARS", "Dodaj zmienne"},
				{"IDS_CANVASMENU_UNDO_MOVEVARS", "Przenie\u015B zmienne"},
				{"IDS_CANVASMENU_UNDO_REMOVEVARS", "Usu\u0144 zmienne"},
				{"IDS_CANVASMENU_UNDO_STATS", "Zmie\u0144 podsumowania"},
				{"IDS_CANVASMENU_UNDO_SUMSRC", "Zmie\u0144 \u017Ar\u00F3d\u0142o podsumowa\u0144"},
				{"IDS_CANVASMENU_UNDO_VIS", "Zmie\u0144 prezentacj\u0119 podsumowa\u0144"},
				{"IDS_CANVASMENU_UNDO_POS", "Zmie\u0144 pozycj\u0119 podsumowa\u0144"},
				{"IDS_CANVASMENU_UNDO_CATPOS", "Zmie\u0144 pozycj\u0119 kategorii"},
				{"IDS_CANVASMENU_UNDO_CAT", "Zmie\u0144 kategorie"},
				{"IDS_CANVASMENU_UNDO_SWAP", "Zamie\u0144 zmienne wiersza i kolumn"},
				{"IDS_CANVASMENU_CUT", "Wytnij"},
				{"IDK_CANVASMENU_CUT_KEY", Integer.valueOf(KeyEvent.VK_T)},
				{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, platformKeyMask)},
				{"IDS_CANVASMENU_COPY", "Kopiuj"},
				{"IDK_CANVASMENU_COPY_KEY", Integer.valueOf(KeyEvent.VK_K)},
				{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, platformKeyMask)},
				{"IDS_CANVASMENU_PASTE", "Wklej"},
				{"IDK_CANVASMENU_PASTE_KEY", Integer.valueOf(KeyEvent.VK_W)},
				{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, platformKeyMask)},
				{"IDS_CANVASMENU_PASTE_ABOVE", "Powy\u017Cej"},
				{"IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf(KeyEvent.VK_I)},
				{"IDS_CANVASMENU_PASTE_BELOW", "Poni\u017Cej"},
				{"IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf(KeyEvent.VK_I)},
				{"IDS_CANVASMENU_PASTE_LEFT", "Z lewej"},
				{"IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf(KeyEvent.VK_L)},
				{"IDS_CANVASMENU_PASTE_RIGHT", "Z prawej"},
				{"IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf(KeyEvent.VK_E)},
				{"IDS_CANVASMENU_PASTE_REPLACE", "Zast\u0105p"},
				{"IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf(KeyEvent.VK_P)},
				{"IDS_CANVASMENU_DELETE", "Usu\u0144"},
				{"IDK_CANVASMENU_DELETE_KEY", Integer.valueOf(KeyEvent.VK_G)},
				{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
				{"IDS_CANVASMENU_SHOW_NAME", "Poka\u017C nazw\u0119 zmiennej"},
				{"IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf(KeyEvent.VK_N)},
				{"IDS_CANVASMENU_SHOW_LABEL", "Poka\u017C etykiet\u0119 zmiennej"},
				{"IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf(KeyEvent.VK_I)},
				{"IDK_UNDO_KEY", Integer.valueOf(KeyEvent.VK_O)},
				{"IDK_REDO_KEY", Integer.valueOf(KeyEvent.VK_P)},
				{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, platformKeyMask)},
				{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, platformKeyMask)},
				{"IDS_WARNING_TITLE", "Nieprawid\u0142owy wpis"},
				{"ERR_WARNING_MESSAGE", "Wprowadzana warto\u015B\u0107 musi by\u0107 liczb\u0105 z zakresu od {0} do {1}."},
				{"ERR_WARNING_INVALID_NUMBER", "Niepoprawna warto\u015B\u0107 numeryczna."},
				{"ERR_WARNING_MSG_INCLUDE_MIN", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 lub r\u00F3wn\u0105 {0} i mniejsz\u0105 od {1}."},
				{"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 lub r\u00F3wn\u0105 {0}."},
				{"ERR_WARNING_MSG_INCLUDE_MAX", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 od {0} i mniejsz\u0105 lub r\u00F3wn\u0105 {1}."},
				{"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN","Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 mniejsz\u0105 lub r\u00F3wn\u0105 {0}."},
				{"ERR_WARNING_MSG_INCLUDE_NONE", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 od {0} i mniejsz\u0105 od {1}."},
		
				/* Color chooser and sample well */
				{"IDS_COLOR_RADIO_BUTTON_BLACK", "Czarny"},
				{"IDS_COLOR_RADIO_BUTTON_WHITE", "Bia\u0142y"},
				{"IDS_COLOR_RADIO_BUTTON_NONE", "Przezroczysty"},
				{"IDS_COLOR_WELL_PANEL_RESET", "Resetuj"},
				{"IDK_COLOR_WELL_PANEL_RESET_KEY", Integer.valueOf(KeyEvent.VK_E)},
				{"IDS_COLOR_WELL_PANEL_EDIT",  "Edycja"},
				{"IDK_COLOR_WELL_PANEL_EDIT_KEY", Integer.valueOf(KeyEvent.VK_C)},
				{"IDS_UNDO","Cofnij"},
				{"IDS_REDO","Powt\u00F3rz"},
				{"IDS_CUT","Wytnij"},
				{"IDS_COPY","Kopiuj"},
				{"IDS_PASTE","Wklej"},
				{"IDS_DELETE","Usu\u0144"},
				{"IDS_SELECTALL","Wybierz wszystkie"},
				{"IDS_COLOR_OTHER","Inne..."},
				{"IDK_COLOR_OTHER_KEY", Integer.valueOf(KeyEvent.VK_O)},
				{"IDS_COLOR_CHOOSER_COLOR","Wybierz kolor"},
					
			/* Date/Time Chooser */
				{"IDS_CALENDAR_SELECT_DATE", "Wybierz dat\u0119"},
				{"IDS_CALENDAR_JANUARY","Stycze\u0144"},
				{"IDS_CALENDAR_FEBRUARY","Luty"},
				{"IDS_CALENDAR_MARCH","Marzec"},
				{"IDS_CALENDAR_APRIL","Kwiecie\u0144"},
				{"IDS_CALENDAR_MAY", "Maj"},
				{"IDS_CALENDAR_JUNE","Czerwiec"},
				{"IDS_CALENDAR_JULY","Lipiec"},
				{"IDS_CALENDAR_AUGUST","Sierpie\u0144"},
				{"IDS_CALENDAR_SEPTEMBER","Wrzesie\u0144"},
				{"IDS_CALENDAR_OCTOBER","Pa\u017Adziernik"},
				{"IDS_CALENDAR_NOVEMBER","Listopad"},
				{"IDS_CALENDAR_DECEMBER","Grudzie\u0144"},
				{"IDS_CALENDAR_SUNDAY","N"},
				{"IDS_CALENDAR_MONDAY","Po"},
				{"IDS_CALENDAR_TUESDAY","Wt"},
				{"IDS_CALENDAR_WEDNESDAY","\u015Ar"},
				{"IDS_CALENDAR_THURSDAY","Cz"},
				{"IDS_CALENDAR_FRIDAY","Pt"},
				{"IDS_CALENDAR_SATURDAY","So"},

/* Data Types */
                /* Descriptions */
                {"IDS_DIMENSIONS_VARTYPE_NONE", "Brak"},
                {"IDS_DIMENSIONS_VARTYPE_LONG", "Ca\u0142kowita d\u0142uga"},
                {"IDS_DIMENSIONS_VARTYPE_TEXT", "Tekst"},
                {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Jako\u015Bciowa"},
                {"IDS_DIMENSIONS_VARTYPE_OBJECT", "Obiekt"},
                {"IDS_DIMENSIONS_VARTYPE_DATE", "Data"},
                {"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Podw\u00F3jnej precyzji"},
                {"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Logiczna"},
				{"IDS_DIMENSIONS_VARTYPE_LEVEL", "Poziom"},
                /* Icons */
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
				/* String buffer overflow event messages */
					{"ERR_STRING_OVERFLOW_MSG", "Warto\u015b\u0107 tekstowa jest zbyt d\u0142uga dla bie\u017c\u0105cych ustawie\u0144 serwera"},  
					{"ERR_STRING_UNMAPPABLE_MSG", "Nie mo\u017cna zmapowa\u0107 warto\u015bci tekstowej dla bie\u017c\u0105cych ustawie\u0144 serwera"},  
					                
					/* File Chooser */
					{"IDS_DEF_EXTENSION_NAME", "okno dialogowe" },
					{"IDS_DEF_BROWSE_TITLE", "Przegl\u0105daj..." },
					{"IDS_DEF_OPEN_TITLE", "Otw\u00F3rz" }, 
					{"IDS_DEF_SAVE_TITLE", "Zapisz" }, 
					
					/* Element Builder */
					{"IDS_DEF_ID_PREFIX", "element_" },
					{"IDS_DEF_WARNING_TITLE", "Wprowad\u017A warto\u015B\u0107" }, 
					
					/* AutoAttributes  */
					{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL","Transformacja rekord\u00F3w w atrybutach" },
					{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", Integer.valueOf(KeyEvent.VK_E)},  
					
					/* Invalid stylesheet */
					{"ERR_INVALID_STYLESHEET", "Nazwa %s nie jest poprawn\u0105 nazw\u0105 arkusza styl\u00F3w." },
					{"ERR_INVALID_TEMPLATE", "Szablon wizualizacji %s nie jest prawid\u0142ow\u0105 nazw\u0105 szablonu wizualizacji"},
					
					{"CellDateTimeQuarter","C"},
					{"CellDateTimeWeek", "TYG"},
					{"CellFormatPercent", "%"},
					{"CellFormatCurrencyDolor","$"},
					
					{"Filter_OK_Action","OK"},
					{"Filter_Paste_Action","Wklej"},
					{"Filter_Cancel_Action","Anuluj"},
					{"Filter_Help_Action","Pomoc"},
					{"Insert_Filter_Var","filtr_$"},
					{"Invalid_Name_Error","Nazwa zmiennej zawiera niedopuszczalne znaki."}, 
					{"Duplicate_Name_Error","Zmienna o podanej nazwie ju\u017C istnieje w zbiorze danych.\nCzy chcesz nadpisa\u0107 istniej\u0105c\u0105 zmienn\u0105?"},
					{"No_Variable_Name_Error","Prosz\u0119 wprowadzi\u0107 now\u0105 nazw\u0119 zmiennej"},	
                    
                    {"IDS_V17_WARNING_TEXT", "Niniejsze okno dialogowe zosta\u0142o utworzone przy pomocy nowszej wersji programu IBM SPSS Statistics\\i pewne funkcje mog\u0105 dzia\u0142a\u0107 w spos\u00F3b inny, ni\u017c zamierzony."},

					{"IDS_CANT_WRITE_FILE", "Nie mo\u017Cna zapisa\u0107 pliku: %s."},
					{"IDS_CANT_WRITE_DOM", "Nie mo\u017Cna zapisa\u0107 XML w pliku: %s."},
					{"IDS_CANT_WRITE_LANG_FILE", "Nie mo\u017Cna zapisa\u0107 pliku j\u0119zyka: %s."},
					{"IDS_REUIRED_FOR_EXECUTION", "Do wykonania wymagana jest warto\u015B\u0107."}
		};
		}
		// Returns the cached array itself rather than a copy. A caller that writes into it changes
		// the entries for every later caller, and for any bundle instance that has not yet loaded
		// its lookup.
		return contents;
	}
}
