/*
 * Supplies the German interface text, mnemonic key codes, keyboard shortcuts and image file names
 * that dialogs and menus look up by key, using the standard ListResourceBundle mechanism.
 * getContents builds one key/value table on its first call and keeps it in a static field, so
 * every instance and every later call reuses the same array. Shortcut entries combine a key with
 * the platform's menu modifier. That modifier is read once from the AWT toolkit, and Ctrl is used
 * when no toolkit can be reached. Two static helpers return the image folder and this bundle's
 * fully qualified name for callers that load resources themselves.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle calls getContents when it builds its key lookup, and callers then fetch values by
 * key. Values have mixed types: String, Integer and KeyStroke. Non-string entries must be read
 * with getObject and cast, because ResourceBundle.getString casts to String and throws
 * ClassCastException on an Integer or KeyStroke value.
 */
public class UIToolResBundle_de extends ListResourceBundle
{
    /**
     * This field is null until the first getContents call. It is static, so every instance of this
     * class shares one array. Once set it is never rebuilt, so the shortcut modifier captured in
     * it stays fixed for the life of the JVM.
     */
    static Object[][] contents = null;
    /**
     * This is a slash-separated, classpath-style resource path ending in "/", unlike the dotted
     * bundle name. A file name such as "lock.gif" can be appended to it directly.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
    
    /**
     * Returns the same constant path whatever the locale, so German and other bundles point at one
     * image folder.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
    
    /**
     * Returns this class's own dotted name, including the "_de" suffix, as a literal string. If
     * the class is renamed or moved, this string must be changed with it.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.uitools.res.UIToolResBundle_de";
    }
    
    /**
     * The steps run in a fixed order: first the menu modifier is settled, then the table is built.
     * The order matters because the KeyStroke entries inside the table are built inline from that
     * modifier when the array literal is evaluated.
     */
    public Object[][] getContents()
    {
        // This is a lazy build. Only the first call, when contents is null, pays for the toolkit
        // query and the table construction. Each later call, from any instance, skips straight to
        // the return and gets the same array.
        if (contents == null) {
        // Ctrl is the fallback modifier. When a toolkit is available, its mask replaces it. On
        // Windows this gives Ctrl, so the entry for VK_C becomes Ctrl+C; on macOS the toolkit
        // reports Command, so the same entry becomes Cmd+C.
        int menuShortCutKey = InputEvent.CTRL_MASK;     // default to this.

        // The toolkit may not be available (e.g. in a headless environment).
        try {
            // Catching Throwable rather than a single exception type covers HeadlessException as
            // well as errors raised while the default toolkit loads. Either way, the table is
            // still built, so a headless process can read the bundle's text.
            menuShortCutKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
        } catch (Throwable th) {
            // Puts back the same Ctrl default, so a failed toolkit query leaves the value chosen
            // before the try.
            menuShortCutKey = InputEvent.CTRL_MASK;
        }
        
            // Key prefixes follow a convention. IDK_ keys hold Integer key codes, mostly KeyEvent
            // mnemonics. IDS_ keys hold strings, except the _SHORTCUT entries, which are KeyStroke
            // objects. The Delete shortcut uses modifier 0, so the plain Delete key triggers it.
            // Placeholders come in two styles: {0} and {1} follow MessageFormat, while %s follows
            // String.format, and each message must be filled with the matching formatter.
            // ListResourceBundle loads the pairs in order, so a key listed more than once keeps
            // its last value. Some keys here appear twice with identical text, and changing one of
            // them means changing each copy. Entries marked "do not translate" hold symbols that
            // must stay as shown.
            contents = new Object[][] {
            
            {"IDS_BUTTON_SAMPLE_CHAR","A"},
            {"IDS_DOWN_ARROW_IMAGE","smallDown.gif"},              
            {"LOCK_IMAGE","lock.gif"},  //Linked parameter checkbox lock indicator gif
            {"ERR_BROWSER_LAUNCH_MSG","Fehler beim Versuch, den Webbrowser zu starten."},
            {"ERR_HELP_LAUNCH_MSG", "Fehler beim Starten des Hilfe-Systems."},
            {"ERR_CHM_LAUNCH_MSG", "Fehler beim Versuch, CHM-Hilfe in Windows zu starten."}, 
            {"IDS_ERROR_HELP_TITLE", "Hilfesystem"},
            {"ERR_HELP_NO_FILE_MSG", "Hilfedatei wurde nicht gefunden:\n%s"},
            {"ERR_HELP_NO_HELP_ID_MSG", "Hilfe-ID für dieses Dialogfeld nicht definiert."},
            {"IDS_HELP_PROGRESS_LABEL", "Hilfesystem wird geladen. Bitte warten..."},
            {"IDS_CONTINUE", "Weiter"},
            {"IDS_OK", "OK"},
            {"IDS_CANCEL", "Abbrechen"},
            {"IDK_CANCEL_KEY", new Integer(35)},
            {"IDS_HELP", "Hilfe"},
            {"IDK_HELP_KEY", new Integer(35)},
            {"IDS_CANT_UNDO", "Kein Rückgängig"},
            {"IDS_CANT_REDO", "Kein Wiederholen"},
		{"IDS_85", "Anzahl als Spalten% in Schicht (Basis: Antworten)"},
	    {"IDS_1","Ungewichtete Anzahl"},
            {"IDS_0","Anzahl"},
            {"IDS_2","Anzahl als Zeilen%"},
            {"IDS_3","Anzahl als Spalten%"},
            {"IDS_4","Anzahl als Tabellen%"},
		{"IDS_5","Anzahl als Untertabellen%"},
            {"IDS_6","Anzahl als Schichten%"},
            {"IDS_32","Maximum"},
            {"IDS_33","Mittelwert"},
            {"IDS_34","Median"},
            {"IDS_35","Minimum"},
            {"IDS_36","Fehlend"},
            {"IDS_43","Bereich"},
            {"IDS_45","Standardabweichung"},
            {"IDS_37","Modalwert"},
	    {"IDS_5","Anzahl als Untertabellen%"},
            {"IDS_6","Anzahl als Schichten%"},
            {"IDS_38","05. Perzentil"},
            {"IDS_39","25. Perzentil"},
            {"IDS_40","75. Perzentil"},
            {"IDS_41","95. Perzentil"},
            {"IDS_42","99. Perzentil"},
            {"IDS_44","Standardfehler des Mittelwerts"},
            {"IDS_46","Summe"},
            {"IDS_48","Gültige N"},
            {"IDS_49","Varianz"},
            {"IDS_50","Summe als Zeilen%"},
            {"IDS_51","Summe als Spalten%"},
            {"IDS_52","Summe als Tabellen%"},
            {"IDS_7","Anzahl als Zeilen% in Schicht"},
            {"IDS_8","Anzahl als Spalten% in Schicht"},
            {"IDS_9","Gültige N als Zeilen%"},
            {"IDS_10","Gültige N als Spalten%"},
            {"IDS_11","Gültige N als Tabellen%"},
	    {"IDS_53","Summe als Untertabellen%"},
            {"IDS_54","Summe als Schichten%"},
            {"IDS_9","Gültige N als Zeilen%"},
            {"IDS_10","Gültige N als Spalten%"},
            {"IDS_11","Gültige N als Tabellen%"},
            {"IDS_12","Gültige N als Untertabellen%"},
            {"IDS_13","Gültige N als Schichten%"},
            {"IDS_64","Antworten"},
            {"IDS_65","Antworten als Zeilen%"},
            {"IDS_66","Antworten als Spalten%"},
            {"IDS_67","Antworten als Tabellen%"},
            {"IDS_68","Antworten als Untertabellen%"},
            {"IDS_69","Antworten als Schichten%"},
            {"IDS_7","Anzahl als Zeilen% in Schicht"},
            {"IDS_8","Anzahl als Spalten% in Schicht"},
            {"IDS_14","Gültige N als Zeilen% in Schicht"},
            {"IDS_15","Gültige N als Spalten% in Schicht"},
            {"IDS_16","Gesamtanzahl als Zeilen%"},
            {"IDS_17","Gesamtanzahl als Spalten%"},
            {"IDS_18","Gesamtanzahl als Tabellen%"},
	    {"IDS_19","Gesamtanzahl als Untertabellen%"},
            {"IDS_20","Gesamtanzahl als Schichten%"},
            {"IDS_21","Gesamtanzahl als Zeilen% in Schicht"},
            {"IDS_22","Gesamtanzahl als Spalten% in Schicht"},
            {"IDS_47","Gesamtanzahl"},
            {"IDS_55","Summe als Zeilen% in Schicht"},
            {"IDS_56","Summe als Spalten% in Schicht"},
            {"IDS_70","Antworten als Zeilen% in Schicht"},
            {"IDS_71","Antworten als Spalten% in Schicht"},
            {"IDS_72","Antworten als Zeilen% (Basis: Anzahl)"},
            {"IDS_73","Antworten als Spalten% (Basis: Anzahl)"},
            {"IDS_74","Antworten als Tabellen% (Basis: Anzahl)"},
            {"IDS_75","Antworten als Untertabellen% (Basis: Anzahl)"},
	    {"IDS_76","Antworten als Schichten% (Basis: Anzahl)"},
            {"IDS_77","Antworten als Zeilen% in Schicht (Basis: Anzahl)"},
            {"IDS_78","Antworten als Spalten% in Schicht (Basis: Anzahl)"},
            {"IDS_79","Anzahl als Zeilen% (Basis: Antworten)"},
            {"IDS_80","Anzahl als Spalten% (Basis: Antworten)"},
            {"IDS_81","Anzahl als Tabellen% (Basis: Antworten)"},
	    {"IDS_82","Anzahl als Untertabellen% (Basis: Antworten)"},
            {"IDS_83","Anzahl als Schichten% (Basis: Antworten)"},
            {"IDS_84","Anzahl als Zeilen% in Schicht (Basis: Antworten)"},
            {"IDS_NEG_VALUE", " (neg. Wert)"},
            {"IDS_AUTO_FORMAT","Auto"}, 
	    {"IDS_RESET","Zurücksetzen"},
            {"IDK_RESET_KEY",new Integer(KeyEvent.VK_R)},            
            {"IDS_DEF_CAT_NAME","Kategorie"},
            {"IDS_SUBTOTAL","Zwischenergebnis"},      
            {"IDS_TOTAL","Gesamt"},  
            {"IDS_MISSING_VALUE","Fehlender Wert"},
            {"IDS_MISSING_VALUES","Fehlende Werte"},

            {"IDS_CANVASMENU_SWAP_ROWCOL_VARS","Zeilen- und Spaltenvariablen vertauschen"},
            {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", new Integer(KeyEvent.VK_T)},
            {"IDS_CANVASMENU_SELECT_ROW_VARS","Alle Zeilenvariablen auswählen"},
            {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", new Integer(KeyEvent.VK_Z)},
            {"IDS_CANVASMENU_SELECT_COL_VARS","Alle Spaltenvariablen auswählen"},
            {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", new Integer(KeyEvent.VK_S)},
            {"IDS_CANVASMENU_SELECT_LAYER_VARS","Alle Schichtvariablen auswählen"},
            {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", new Integer(KeyEvent.VK_S)},            
            {"IDS_CANVASMENU_UNDO_ADDVARS", "Variablen hinzufügen"},
            {"IDS_CANVASMENU_UNDO_MOVEVARS", "Variablen verschieben"},
            {"IDS_CANVASMENU_UNDO_REMOVEVARS", "Variablen entfernen"},
            {"IDS_CANVASMENU_UNDO_STATS", "Auswertungen ändern"},
            {"IDS_CANVASMENU_UNDO_SUMSRC", "Quelle der Auswertungen ändern"},
            {"IDS_CANVASMENU_UNDO_VIS", "Sichtbarkeit der Auswertungen ändern"},
            {"IDS_CANVASMENU_UNDO_POS", "Position der Auswertungen ändern"},     
            {"IDS_CANVASMENU_UNDO_CATPOS", "Position der Kategorien ändern"},
            {"IDS_CANVASMENU_UNDO_CAT", "Kategorien ändern"},
            {"IDS_CANVASMENU_UNDO_SWAP", "Zeilen- und Spaltenvariablen vertauschen"},
            {"IDS_CANVASMENU_CUT", "Ausschneiden"},
            {"IDK_CANVASMENU_CUT_KEY", new Integer(KeyEvent.VK_T)},
            {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortCutKey)},
            {"IDS_CANVASMENU_COPY", "Kopieren"},
            {"IDK_CANVASMENU_COPY_KEY", new Integer(KeyEvent.VK_K)},
            {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortCutKey)},
            {"IDS_CANVASMENU_PASTE", "Einfügen"},
            {"IDK_CANVASMENU_PASTE_KEY", new Integer(KeyEvent.VK_E)},
            {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortCutKey)},
            {"IDS_CANVASMENU_PASTE_ABOVE", "Über"},
            {"IDK_CANVASMENU_PASTE_ABOVE_KEY", new Integer(KeyEvent.VK_B)},
            {"IDS_CANVASMENU_PASTE_BELOW", "Unter"},
            {"IDK_CANVASMENU_PASTE_BELOW_KEY", new Integer(KeyEvent.VK_B)},
            {"IDS_CANVASMENU_PASTE_LEFT", "Links"},
            {"IDK_CANVASMENU_PASTE_LEFT_KEY", new Integer(KeyEvent.VK_L)},
            {"IDS_CANVASMENU_PASTE_RIGHT", "Rechts"},
            {"IDK_CANVASMENU_PASTE_RIGHT_KEY", new Integer(KeyEvent.VK_R)},
            {"IDS_CANVASMENU_PASTE_REPLACE", "Ersetzen"},
            {"IDK_CANVASMENU_PASTE_REPLACE_KEY", new Integer(KeyEvent.VK_P)},
            {"IDS_CANVASMENU_DELETE", "Löschen"},
            {"IDK_CANVASMENU_DELETE_KEY", new Integer(KeyEvent.VK_S)},
            {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
            {"IDS_CANVASMENU_SHOW_NAME", "Variablenname anzeigen"},
            {"IDK_CANVASMENU_SHOW_NAME_KEY", new Integer(KeyEvent.VK_N)},
            {"IDS_CANVASMENU_SHOW_LABEL", "Variablenlabel anzeigen"},        
            {"IDK_CANVASMENU_SHOW_LABEL_KEY", new Integer(KeyEvent.VK_V)},   
            
            {"IDK_UNDO_KEY", new Integer(KeyEvent.VK_R)},
            {"IDK_REDO_KEY", new Integer(KeyEvent.VK_W)},
            {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, menuShortCutKey)}, 
            {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, menuShortCutKey)}, 
                           
            {"IDS_WARNING_TITLE","Ungültige Eingabe"},
            {"ERR_WARNING_MESSAGE","Der eingegebene Wert muss eine Zahl zwischen {0} und {1} sein."},                    
            {"ERR_WARNING_INVALID_NUMBER","Ungültiger numerischer Wert."},            
            {"ERR_WARNING_MSG_INCLUDE_MIN","Der eingegebene Wert muss eine Zahl größer oder gleich {0} und kleiner als {1} sein."},            
            {"ERR_WARNING_MSG_INCLUDE_MAX","Der eingegebene Wert muss eine Zahl größer als {0} und kleiner oder gleich {1} sein."},            
            {"ERR_WARNING_MSG_INCLUDE_NONE","Der eingegebene Wert muss eine Zahl größer als {0} und kleiner als {1} sein."},
            
		{"IDS_COLOR_RADIO_BUTTON_BLACK", "Schwarz"},
		{"IDS_COLOR_RADIO_BUTTON_WHITE", "Weiß"},            
		{"IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"},
		{"IDS_COLOR_WELL_PANEL_RESET", "Zurücksetzen"}, 
            {"IDK_COLOR_WELL_PANEL_RESET_KEY",new Integer(KeyEvent.VK_R)},            
		{"IDS_COLOR_WELL_PANEL_EDIT", "Bearbeiten"},            
		{"IDK_COLOR_WELL_PANEL_EDIT_KEY",new Integer(KeyEvent.VK_E)},            
 
	    {"IDS_UNDO","Rückgängig"},
	    {"IDS_REDO","Wiederholen"},
	    {"IDS_CUT","Ausschneiden"},
	    {"IDS_COPY","Kopieren"},
	    {"IDS_PASTE","Einfügen"},
	    {"IDS_DELETE","Löschen"},
	    {"IDS_SELECTALL","Alle markieren"},
              
            {"IDS_COLOR_OTHER","Andere..."},
            {"IDK_COLOR_OTHER_KEY", new Integer(KeyEvent.VK_O)},
            {"IDS_COLOR_CHOOSER_COLOR","Farbe auswählen"},
            // keys for all the months of the year
            {"IDS_CALENDAR_SELECT_DATE","Datum auswählen"},
            {"IDS_CALENDAR_JANUARY","Januar"},
            {"IDS_CALENDAR_FEBRUARY","Februar"},
            {"IDS_CALENDAR_MARCH","März"},
            {"IDS_CALENDAR_APRIL","April"},
            {"IDS_CALENDAR_MAY","Mai"},
            {"IDS_CALENDAR_JUNE","Juni"},
            {"IDS_CALENDAR_JULY","Juli"},
            {"IDS_CALENDAR_AUGUST","August"},
            {"IDS_CALENDAR_SEPTEMBER","September"},
            {"IDS_CALENDAR_OCTOBER","Oktober"},
            {"IDS_CALENDAR_NOVEMBER","November"},
            {"IDS_CALENDAR_DECEMBER","Dezember"},
            // days of week
            {"IDS_CALENDAR_SUNDAY","So"},
            {"IDS_CALENDAR_MONDAY","Mo"},
            {"IDS_CALENDAR_TUESDAY","Di"},
            {"IDS_CALENDAR_WEDNESDAY","Mi"},
            {"IDS_CALENDAR_THURSDAY","Do"},
            {"IDS_CALENDAR_FRIDAY","Fr"},
            {"IDS_CALENDAR_SATURDAY","Sa"},
            // variable types for the variables list
            {"IDS_DIMENSIONS_VARTYPE_NONE","Keine"},
            {"IDS_DIMENSIONS_VARTYPE_LONG","Lang"},
            {"IDS_DIMENSIONS_VARTYPE_TEXT","Text"},
            {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL","Kategorial"},
            {"IDS_DIMENSIONS_VARTYPE_OBJECT","Objekt"},
            {"IDS_DIMENSIONS_VARTYPE_DATE","Datum"},
            {"IDS_DIMENSIONS_VARTYPE_DOUBLE","Double"},
            {"IDS_DIMENSIONS_VARTYPE_BOOLEAN","Boolesch"},
            {"IDS_DIMENSIONS_VARTYPE_LEVEL","Niveau"},
            
            // icons for variable types in the variable list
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
            
	    {"ERR_STRING_OVERFLOW_MSG" , "Der Textwert ist zu lang für das aktuelle Server-Gebietsschema"},
            {"ERR_STRING_UNMAPPABLE_MSG" , "Der Textwert kann im aktuellen Server-Gebietsschema nicht zugeordnet werden"},
		
            {"IDS_DEF_EXTENSION_NAME","dialog"},
		{"IDS_DEF_ID_PREFIX", "item_"},
		{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Transformation in Attributen aufzeichnen"},		
        {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", new Integer(KeyEvent.VK_T)},		
        {"ERR_INVALID_STYLESHEET", "Stylesheet %s ist kein gültiger Stylesheet-Name."},
        {"ERR_INVALID_TEMPLATE", "Name von Visualisierungsvorlage %s ist kein gültiger Name für eine Visualisierungsvorlage"},
        
        {"CellDateTimeQuarter", "Q"}, // do not translate!
        {"CellDateTimeWeek", "W"}, // do not translate!
        {"CellFormatPercent", "%"}, // do not translate
        {"CellFormatCurrencyDolor", "$"}, // do not translate

	{"Filter_OK_Action", "OK"},
	{"Filter_Paste_Action", "Einfügen"},
	{"Filter_Cancel_Action", "Abbrechen"},
	{"Filter_Help_Action", "Hilfe"},
      {"Insert_Filter_Var", "filter_$"},
      {"Invalid_Name_Error", "Der Variablenname enthält ungültige Zeichen."},
      {"Duplicate_Name_Error", "Die Variable ist im Daten-Set bereits vorhanden.\nMit der neuen Variablen überschreiben?"},
      {"No_Variable_Name_Error", "Name für neue Variable zuweisen"},

	    {"IDS_V17_WARNING_TEXT", "Dieses Dialogfeld wurde mit einer neueren Version von PASW Statistics erstellt\\nund bestimmte Funktionen funktionieren evtl. nicht wie beabsichtigt."},
            {"IDS_CANT_WRITE_FILE","Datei %s kann nicht geschrieben werden."},
		{"IDS_CANT_WRITE_DOM", "XML-Datei %s kann nicht geschrieben werden."},
		{"IDS_CANT_WRITE_LANG_FILE", "Sprachdatei %s kann nicht geschrieben werden."},

		
        };
        }


        // Returns the shared static array itself, so anything a caller writes into it is seen by
        // every later call and by every instance of this bundle.
        return contents;
    }
}
