/*
 * Supplies the Polish table of interface text, mnemonic key codes, keyboard accelerators and image
 * file names, which the standard ResourceBundle mechanism looks up by key. The key/value array is
 * built on the first getContents call and then cached in a static field, so every instance of the
 * bundle shares one table. Accelerators are KeyStroke objects built from the platform's menu
 * shortcut modifier. That modifier is asked of the AWT toolkit, and Ctrl is used whenever the
 * query fails. Two static helpers return the classpath folder for images and this bundle's
 * qualified class name, and both work without an instance.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * As a ListResourceBundle subclass, it only has to supply getContents; the superclass turns the
 * returned pairs into its lookup table. The _pl suffix follows the naming convention
 * ResourceBundle.getBundle uses to match a bundle to the Polish locale. Message values use two
 * placeholder styles: entries with {0} and {1} are MessageFormat patterns, and entries with %s are
 * java.util.Formatter patterns. A caller must fill each one with the matching API, or the
 * placeholders stay in the displayed text.
 */
public class UIToolResBundle_pl extends ListResourceBundle
{
    /**
     * Shared by all instances because it is static. It stays null until the first getContents call
     * builds the table, and that null check is the only thing that decides whether the table is
     * built.
     */
    static Object[][] contents = null;
    /**
     * Classpath-style path with forward slashes and a trailing slash, so appending a bare file
     * name works directly. For example, "lock.gif" gives
     * "com/qualara/uitools/res/images/lock.gif". This class never adds the folder to image values
     * itself; table entries such as LOCK_IMAGE hold only the file name.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Static, so callers can get the image folder without creating or looking up the bundle.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }

    /**
     * Returns this class's own fully qualified name, _pl suffix included, rather than a
     * locale-neutral base name. The name is a fixed string, so moving or renaming the class
     * requires changing it here as well.
     */
    public static String getDefaultResourceBundleName()
    {
	    return "com.qualara.uitools.res.UIToolResBundle_pl";
    }


    /**
     * ListResourceBundle calls this when it first needs to resolve keys. The first call builds the
     * shared table and every later call, from any instance, reuses it.
     */
    public Object[][] getContents()
    {
	    // The table is built only while the static cache is still empty, so the toolkit query and
	    // all KeyStroke creation happen once for every instance together.
	    if(contents == null)
	    {
		    // Bare file name used as the IDS_DOWN_ARROW_IMAGE value. The image folder is not
		    // prepended to it here.
		    final String DownArrowImage = "smallDown.gif";
		    // Ctrl is the starting value and stays the modifier whenever the toolkit cannot report
		    // the platform's own shortcut key.
		    int shortcutMask = Event.CTRL_MASK;
		    try
		    {
			    // Asks AWT for the platform's menu accelerator modifier, which is Ctrl on Windows
			    // and Linux and Command on macOS. With it, the Cut entry becomes Ctrl+X or
			    // Command+X to match the host. In a headless environment this call throws
			    // HeadlessException instead of returning.
			    shortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
		    }
		    catch(Throwable e)
		    {
			    // Catching Throwable covers both exceptions, such as HeadlessException, and
			    // errors, such as an AWTError when the toolkit cannot be loaded. Either way the
			    // table is still built, with every accelerator using the Ctrl modifier.
			    shortcutMask = Event.CTRL_MASK;
		    }

		    // Each row is a {key, value} pair. Values are of three kinds: Strings, Integer
		    // mnemonic codes taken from KeyEvent VK_ constants, and KeyStroke accelerators. Only
		    // String values can be read with ResourceBundle.getString, because that method casts
		    // to String and throws ClassCastException for an Integer or KeyStroke; read the other
		    // kinds with getObject and cast them. A key that appears more than once, as some IDS_
		    // keys do, resolves to its last pair when the lookup table is filled. The Delete
		    // accelerator uses modifier 0, so it fires on the bare Delete key with no shortcut
		    // modifier.
		    contents = new Object[][] {
				    {"IDS_BUTTON_SAMPLE_CHAR", "A"},
				    {"IDS_DOWN_ARROW_IMAGE", DownArrowImage},

		//---------------------------------------------------------------
		// UI Utils
		//---------------------------------------------------------------
				    {"LOCK_IMAGE", "lock.gif"},

				    {"ERR_BROWSER_LAUNCH_MSG", "Błąd podczas próby uruchomienia przeglądarki internetowej."},
				    {"ERR_HELP_LAUNCH_MSG", "Błąd podczas uruchamiania systemu Pomocy."},
				    {"ERR_CHM_LAUNCH_MSG","Błąd podczas próby uruchomienia plików pomocy CHM w systemie Windows."},
				    {"IDS_ERROR_HELP_TITLE","System pomocy"},
				    {"ERR_HELP_NO_FILE_MSG","Nie odnaleziono pliku pomocy:\n%s"},
				    {"ERR_HELP_NO_HELP_ID_MSG","Nie zdefiniowano identyfikatora pomocy dla tego okna dialogowego."},
				    {"IDS_HELP_PROGRESS_LABEL","Ładowanie systemu pomocy. Proszę czekać..."},
				    {"IDS_CONTINUE", "Dalej"},
				    {"IDS_OK", "OK"},
				    {"IDS_CANCEL", "Anuluj"},
				    {"IDK_CANCEL_KEY", new Integer(35) },
				    {"IDS_HELP", "Pomoc"},
				    {"IDK_HELP_KEY", new Integer(35) },
                    {"IDS_CANT_UNDO", "Nie można cofnąć"},
                    {"IDS_CANT_REDO", "Nie można powtórzyć"},
				    {"IDS_85", "Kolumnowy % z liczebności w warstwie (Baza: Odpowiedzi)"},
				    {"IDS_1", "Nieważona liczebność"},
				    {"IDS_0", "Liczebność"},
				    {"IDS_2", "% z N w wierszu"},
				    {"IDS_3", "% z N w kolumnie"},
				    {"IDS_4", "% z N w tabeli"},
				    {"IDS_5", "% z N w podtabeli"},
				    {"IDS_6", "% z N w warstwie"},
				    {"IDS_32", "Maksimum"},
				    {"IDS_33", "Średnia"},
				    {"IDS_34", "Mediana"},
				    {"IDS_35", "Minimum"},
				    {"IDS_36", "Braki"},
				    {"IDS_43", "Rozstęp"},
				    {"IDS_45", "Odchylenie standardowe"},
				    {"IDS_37", "Dominanta"},
				    {"IDS_5", "% z N w podtabeli"},
				    {"IDS_6", "% z N w warstwie"},
				    {"IDS_38", "Percentyl 05"},
				    {"IDS_39", "Percentyl 25"},
				    {"IDS_40", "Percentyl 75"},
				    {"IDS_41", "Percentyl 95"},
				    {"IDS_42", "Percentyl 99"},
				    {"IDS_44", "Błąd standardowy średniej"},
				    {"IDS_46", "Suma"},
				    {"IDS_48", "N ważnych"},
				    {"IDS_49", "Wariancja"},
				    {"IDS_50", "% z sumy w wierszu"},
				    {"IDS_51", "% z sumy w kolumnie"},
				    {"IDS_52", "% z sumy w tabeli"},
				    {"IDS_7", "Wierszowy % z N w warstwie"},
				    {"IDS_8", "Kolumnowy % z N w warstwie"},
				    {"IDS_9", "% z N ważnych w wierszu"},
				    {"IDS_10", "% z N ważnych w kolumnie"},
				    {"IDS_11", "% z N ważnych w tabeli"},
				    {"IDS_53", "% z sumy w podtabeli"},
				    {"IDS_54", "% z sumy w warstwie"},
				    {"IDS_9", "% z N ważnych w wierszu"},
				    {"IDS_10", "% z N ważnych w kolumnie"},
				    {"IDS_11", "% z N ważnych w tabeli"},
				    {"IDS_12", "% z N ważnych w podtabeli"},
				    {"IDS_13", "% z N ważnych w warstwie"},
				    {"IDS_64", "Odpowiedzi"},
				    {"IDS_65", "% z odpowiedzi w wierszu"},
				    {"IDS_66", "% z odpowiedzi w kolumnie"},
				    {"IDS_67", "% z odpowiedzi w tabeli"},
				    {"IDS_68", "% z odpowiedzi w podtabeli"},
				    {"IDS_69", "% z odpowiedzi w warstwie"},
				    {"IDS_7", "Wierszowy % z N w warstwie"},
				    {"IDS_8", "Kolumnowy % z N w warstwie"},
				    {"IDS_14", "Wierszowy % z N ważnych w warstwie"},
				    {"IDS_15", "Kolumnowy % z N ważnych w warstwie"},
				    {"IDS_16", "% z N Ogółem w wierszu"},
				    {"IDS_17", "% z N Ogółem w kolumnie"},
				    {"IDS_18", "% z N Ogółem w tabeli"},
				    {"IDS_19", "% z N Ogółem w podtabeli"},
				    {"IDS_20", "% z N Ogółem w warstwie"},
				    {"IDS_21", "Wierszowy % z N Ogółem w warstwie"},
				    {"IDS_22", "Kolumnowy % z N Ogółem w warstwie"},
				    {"IDS_47", "N Ogółem"},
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
				    {"IDS_78","Kolumnowy % z odpowiedzi w warstwie (Baza: Liczebności)"},
				    {"IDS_79", "% z liczebności w wierszu (Baza: Odpowiedzi)"},
				    {"IDS_80", "% z liczebności w kolumnie (Baza: Odpowiedzi)"},
				    {"IDS_81", "% z liczebności w tabeli (Baza: Odpowiedzi)"},
				    {"IDS_82","% z liczebności w podtabeli (Baza: Odpowiedzi)"},
				    {"IDS_83","% z liczebności w warstwie (Baza: Odpowiedzi)"},
				    {"IDS_84", "Wierszowy % z liczebności w warstwie (Baza: Odpowiedzi)"},
				    {"IDS_NEG_VALUE", "(wartość ujemna)"},
				    { "IDS_AUTO_FORMAT","Automatycznie"},
				    { "IDS_RESET","Resetuj"},
				    { "IDK_RESET_KEY",new Integer(KeyEvent.VK_R)},
				    {"IDS_DEF_CAT_NAME","Kategoria"},
				    {"IDS_SUBTOTAL","Suma pośrednia"},
				    {"IDS_TOTAL","Ogółem"},
				    {"IDS_MISSING_VALUE","Brakująca wartość"},
				    {"IDS_MISSING_VALUES","Braki danych"},

		//---------------------------------------------------------------
		// Canvas resources
		//---------------------------------------------------------------
				    {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Zamień wiersze z kolumnami"},
				    {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", new Integer(KeyEvent.VK_M)},
				    {"IDS_CANVASMENU_SELECT_ROW_VARS","Zaznacz zmienne w wierszach"},
				    {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY",new Integer(KeyEvent.VK_Z)},
				    {"IDS_CANVASMENU_SELECT_COL_VARS","Zaznacz zmienne w kolumnach"},
				    {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", new Integer(KeyEvent.VK_C)},
				    {"IDS_CANVASMENU_SELECT_LAYER_VARS","Zaznacz zmienne w warstwach"},
				    {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", new Integer(KeyEvent.VK_Z)},
				    {"IDS_CANVASMENU_UNDO_ADDVARS" , "Dodaj zmienne"},
				    {"IDS_CANVASMENU_UNDO_MOVEVARS" , "Przenieś zmienne"},
				    {"IDS_CANVASMENU_UNDO_REMOVEVARS" , "Usuń zmienne"},
				    {"IDS_CANVASMENU_UNDO_STATS" , "Zmień podsumowania"},
				    {"IDS_CANVASMENU_UNDO_SUMSRC" , "Zmień źródło podsumowań"},
				    {"IDS_CANVASMENU_UNDO_VIS" , "Zmień prezentację podsumowań"},
				    {"IDS_CANVASMENU_UNDO_POS" , "Zmień pozycję podsumowań"},
				    {"IDS_CANVASMENU_UNDO_CATPOS" , "Zmień pozycję kategorii"},
				    {"IDS_CANVASMENU_UNDO_CAT" , "Zmień kategorie"},
				    {"IDS_CANVASMENU_UNDO_SWAP" , "Zamień zmienne wiersza i kolumn"},
				    {"IDS_CANVASMENU_CUT","Wytnij"},
				    {"IDK_CANVASMENU_CUT_KEY", new Integer(KeyEvent.VK_T)},
				    { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,shortcutMask)},
				    {"IDS_CANVASMENU_COPY","Kopiuj"},
				    {"IDK_CANVASMENU_COPY_KEY", new Integer(KeyEvent.VK_K)},
				    { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,shortcutMask)},
				    {"IDS_CANVASMENU_PASTE","Wklej"},
				    {"IDK_CANVASMENU_PASTE_KEY", new Integer(KeyEvent.VK_P)},
				    { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V,shortcutMask)},
				    {"IDS_CANVASMENU_PASTE_ABOVE","Powyżej"},
				    {"IDK_CANVASMENU_PASTE_ABOVE_KEY",new Integer(KeyEvent.VK_P)},
				    {"IDS_CANVASMENU_PASTE_BELOW","Poniżej"},
				    {"IDK_CANVASMENU_PASTE_BELOW_KEY",new Integer(KeyEvent.VK_N)},
				    {"IDS_CANVASMENU_PASTE_LEFT","Z lewej"},
				    {"IDK_CANVASMENU_PASTE_LEFT_KEY",new Integer(KeyEvent.VK_L)},
				    {"IDS_CANVASMENU_PASTE_RIGHT","Z prawej"},
				    {"IDK_CANVASMENU_PASTE_RIGHT_KEY",new Integer(KeyEvent.VK_R)},
				    {"IDS_CANVASMENU_PASTE_REPLACE","Zastąp"},
				    {"IDK_CANVASMENU_PASTE_REPLACE_KEY",new Integer(KeyEvent.VK_P)},
				    {"IDS_CANVASMENU_DELETE","Usuń"},
				    {"IDK_CANVASMENU_DELETE_KEY", new Integer(KeyEvent.VK_U)},
				    { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0)},
				    {"IDS_CANVASMENU_SHOW_NAME", "Pokaż nazwę zmiennej"},
				    {"IDK_CANVASMENU_SHOW_NAME_KEY",new Integer(KeyEvent.VK_A)},
				    {"IDS_CANVASMENU_SHOW_LABEL", "Pokaż etykietę zmiennej"},
				    {"IDK_CANVASMENU_SHOW_LABEL_KEY",new Integer(KeyEvent.VK_O)},
				    { "IDK_UNDO_KEY",new Integer(KeyEvent.VK_U)},
				    { "IDK_REDO_KEY",new Integer(KeyEvent.VK_E)},
				    { "IDS_UNDO_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_Z,shortcutMask)},
				    { "IDS_REDO_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_Y,shortcutMask)},

		//---------------------------------------------------------------
		// Validator
		//---------------------------------------------------------------
				    {"IDS_WARNING_TITLE","Nieprawidłowy wpis"},
				    {"ERR_WARNING_MESSAGE","Wprowadzana wartość musi być liczbą z zakresu od {0} do {1}."},
				    {"ERR_WARNING_INVALID_NUMBER","Niepoprawna wartość numeryczna."},
				    {"ERR_WARNING_MSG_INCLUDE_MIN","Wprowadzana wartość musi być liczbą większą lub równą {0} i mniejszą od {1}."},
				    {"ERR_WARNING_MSG_INCLUDE_MAX","Wprowadzana wartość musi być liczbą większą od {0} i mniejszą lub równą {1}."},
				    {"ERR_WARNING_MSG_INCLUDE_NONE","Wprowadzana wartość musi być liczbą większą od {0} i mniejszą od {1}."},

		//---------------------------------------------------------------
		// Color chooser
		//---------------------------------------------------------------
				    {"IDS_COLOR_RADIO_BUTTON_BLACK", "Czarny"},
				    {"IDS_COLOR_RADIO_BUTTON_WHITE", "Biały"},
				    {"IDS_COLOR_RADIO_BUTTON_NONE", "Przezroczysty"},
				    { "IDS_COLOR_WELL_PANEL_RESET", "Resetuj"},
				    { "IDK_COLOR_WELL_PANEL_RESET_KEY",new Integer(KeyEvent.VK_R)},
				    {"IDS_COLOR_WELL_PANEL_EDIT", "Edycja"},
				    {"IDK_COLOR_WELL_PANEL_EDIT_KEY",new Integer(KeyEvent.VK_E)},
                    {"IDS_UNDO", "Cofnij"},
                    {"IDS_REDO", "Powtórz"},
				    {"IDS_CUT", "Wytnij"},
				    {"IDS_COPY", "Kopiuj"},
				    {"IDS_PASTE", "Wklej"},
				    {"IDS_DELETE", "Usuń"},
				    {"IDS_SELECTALL", "Wybierz wszystkie"},
                    { "IDS_COLOR_OTHER", "Inne..."},
                    { "IDK_COLOR_OTHER_KEY",new Integer(KeyEvent.VK_O)},
                    { "IDS_COLOR_CHOOSER_COLOR","Wybierz kolor"},

		//---------------------------------------------------------------
		// Calendar
		//---------------------------------------------------------------
                    { "IDS_CALENDAR_SELECT_DATE","Wybierz datę"},
				    { "IDS_CALENDAR_JANUARY","Styczeń"},
				    { "IDS_CALENDAR_FEBRUARY","Luty"},
				    { "IDS_CALENDAR_MARCH","Marzec"},
				    { "IDS_CALENDAR_APRIL","Kwiecień"},
				    { "IDS_CALENDAR_MAY","Maj"},
				    { "IDS_CALENDAR_JUNE","Czerwiec"},
				    { "IDS_CALENDAR_JULY","Lipiec"},
				    { "IDS_CALENDAR_AUGUST","Sierpień"},
				    { "IDS_CALENDAR_SEPTEMBER","Wrzesień"},
				    { "IDS_CALENDAR_OCTOBER","Październik"},
				    { "IDS_CALENDAR_NOVEMBER","Listopad"},
				    { "IDS_CALENDAR_DECEMBER","Grudzień"},
				    { "IDS_CALENDAR_SUNDAY","N"},
				    { "IDS_CALENDAR_MONDAY","Po"},
				    { "IDS_CALENDAR_TUESDAY","Wt"},
				    { "IDS_CALENDAR_WEDNESDAY","Śr"},
				    { "IDS_CALENDAR_THURSDAY","Cz"},
				    { "IDS_CALENDAR_FRIDAY","Pt"},
				    { "IDS_CALENDAR_SATURDAY","So"},

		//---------------------------------------------------------------
		// Dimensions Data Type Strings
		//---------------------------------------------------------------
				    {"IDS_DIMENSIONS_VARTYPE_NONE", "Brak"},
				    { "IDS_DIMENSIONS_VARTYPE_LONG", "Całkowita długa"},
				    {"IDS_DIMENSIONS_VARTYPE_TEXT", "Tekst"},
				    { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Jakościowa"},
				    {"IDS_DIMENSIONS_VARTYPE_OBJECT", "Obiekt"},
				    { "IDS_DIMENSIONS_VARTYPE_DATE", "Data"},
				    { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Podwójnej precyzji"},
				    {"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Logiczna"},
				    { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Poziom"},

		//---------------------------------------------------------------
		// Dimensions Data Type Icons
		//---------------------------------------------------------------
				    { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"},
				    { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"},
				    {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"},
				    { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
				    { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
				    {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"},
				    {"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"},
				    {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"},
				    {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"},
				    {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""},

		//---------------------------------------------------------------
		// Strings
		//---------------------------------------------------------------
				    { "ERR_STRING_OVERFLOW_MSG", "Wartość tekstowa jest zbyt długa dla bieżących ustawień serwera"},
				    {"ERR_STRING_UNMAPPABLE_MSG", "Nie można zamapować wartości tekstowej dla bieżących ustawień serwera"},

				    { "IDS_DEF_EXTENSION_NAME", "okno dialogowe"},
				    {"IDS_DEF_ID_PREFIX", "element_"},
				    {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Transformacja rekordów w atrybutach"},
				    { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", new Integer(KeyEvent.VK_R)},

				    {"ERR_INVALID_STYLESHEET", "Nazwa %s nie jest poprawną nazwą arkusza stylów."},
				    {"ERR_INVALID_TEMPLATE", "Szablon wizualizacji %s nie jest prawidłową nazwą szablonu wizualizacji"},

		//----------------------------------------------------------------
		//Categorical,Date/Time and Datatype Format
		//----------------------------------------------------------------
				    {"CellDateTimeQuarter","KW"},
				    {"CellDateTimeWeek","TYG"},
				    {"CellFormatPercent", "%"},
				    {"CellFormatCurrencyDolor","$"},

		//----------------------------------------------------------------
		//Filter Dialog
		//----------------------------------------------------------------
			    { "Filter_OK_Action" , "OK"},
                { "Filter_Paste_Action" , "Wklej"},
			    { "Filter_Cancel_Action" , "Anuluj"},
			    { "Filter_Help_Action" , "Pomoc"},
			    { "Insert_Filter_Var" , "filtr_$"},
			    { "Invalid_Name_Error" , "Nazwa zmiennej zawiera niedopuszczalne znaki."},
			    { "Duplicate_Name_Error" , "Zmienna o podanej nazwie już istnieje w zbiorze danych.\nCzy chcesz nadpisać istniejącą zmienną?"},
			    { "No_Variable_Name_Error" , "Proszę wprowadzić nową nazwę zmiennej"},

			    {"IDS_V17_WARNING_TEXT","Niniejsze okno dialogowe zostało utworzone przy pomocy nowszej wersji programu IBM SPSS Statistics\\ni pewne funkcje mogą działać w sposób inny niż zamierzony."},

			    {"IDS_CANT_WRITE_FILE","Nie można zapisać pliku: %s."},
			    {"IDS_CANT_WRITE_DOM","Nie można zapisać XML w pliku: %s."},
			    {"IDS_CANT_WRITE_LANG_FILE","Nie można zapisać pliku języka: %s."},

		    };
	}
	// Returns the same static array reference on every call and to every instance, so anything
	// written into it is seen by all holders of the bundle.
	return contents;
    }
}
