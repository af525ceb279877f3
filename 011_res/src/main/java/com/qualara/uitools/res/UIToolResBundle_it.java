/*
 * Supplies the Italian texts, mnemonic key codes, keyboard accelerators and image file names for a
 * Swing UI toolkit, as a ListResourceBundle that ResourceBundle.getBundle selects for Italian
 * locales under the base name returned by getDefaultResourceBundleName. getContents builds the
 * whole key/value table on its first call and keeps it in a static field, so every instance and
 * every later call reuse the same array. The accelerator entries depend on the platform menu
 * shortcut modifier, which is read from the AWT toolkit at build time, with the Control modifier
 * as fallback. Image entries hold bare file names, and getImageFolder gives the classpath folder
 * they are resolved against.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _it suffix lets ResourceBundle.getBundle pick this class for the it locale when asked for
 * the base name com.qualara.uitools.res.UIToolResBundle. ListResourceBundle calls getContents to
 * fill its lookup map and answers getObject and getString from that map. Values that are not
 * Strings, such as the Integer key codes and KeyStroke objects, must be fetched with getObject,
 * because getString casts the value to String and throws ClassCastException for any other type.
 */
public class UIToolResBundle_it extends ListResourceBundle
{
	/**
	 * Static table shared by all instances of this bundle, built on demand. While it is null,
	 * getContents has not yet run. Each row is a two-element array holding a String key and then
	 * its value.
	 */
	static Object	contents[][] = null;

  /**
   * Slash-separated classpath folder ending in a slash. Appending a bare file name from the table,
   * such as lock.gif, gives com/qualara/uitools/res/images/lock.gif with no separator to add. The
   * path has no leading slash.
   */
  private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
  
  /**
   * Static, so callers can find the image folder without an instance of the bundle. The file names
   * under keys such as LOCK_IMAGE and the _ICON entries carry no folder, so they need this prefix.
   */
  public static String getImageFolder() { return IMAGES_DIR;}

  /**
   * Base name that callers pass to ResourceBundle.getBundle. The locale lookup appends suffixes
   * such as _it to it and so reaches this class for Italian.
   */
  public static String getDefaultResourceBundleName() { return "com.qualara.uitools.res.UIToolResBundle";}

  /**
   * Called by ListResourceBundle when it builds its key map. The first call builds the table.
   * Every later call returns that same array without rebuilding it.
   */
  @Override
  public Object[][] getContents()
	{
		// Only the first call pays for querying the toolkit and creating the KeyStroke objects.
		// After that the field is non-null and the cached array is returned as is.
		if (contents == null)
		{
			// Assigned on both the normal path and the fallback path below, which meets Java's
			// definite assignment rule without an initial value.
			int shortcutKeyMask;
			// The toolkit query can fail, for example with a HeadlessException when no display is
			// available. Catching Throwable covers errors as well as exceptions, so the bundle
			// still builds and only the shortcut modifier falls back.
			try
			{
				// On macOS this mask is the Command modifier and on most other platforms it is
				// Control. So the shortcut entries below become Command+X or Ctrl+X for Cut, and
				// the same holds for Copy, Paste, Undo and Redo.
				shortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			}
			catch (Throwable t)
			{
				// With this fallback every platform gets Control shortcuts, so Undo becomes Ctrl+Z
				// even on macOS. Event.CTRL_MASK has the same value as the InputEvent.CTRL_MASK
				// that KeyStroke.getKeyStroke expects.
				shortcutKeyMask = Event.CTRL_MASK;
			}

			// Each row pairs a key with one of three kinds of value. IDS_ and ERR_ keys and the
			// plain names hold Strings. IDK_ keys hold key codes, boxed to Integer, used as
			// mnemonics. _SHORTCUT keys hold KeyStroke accelerators built from shortcutKeyMask.
			// Mnemonics follow the Italian labels, for instance Taglia with VK_T and Incolla with
			// VK_I, so changing a label may mean changing its IDK_ entry too. Texts with %s suit
			// String.format, and texts with {0} and {1} suit MessageFormat. The Delete accelerator
			// uses modifier 0, so it is the bare Delete key on every platform.
			contents = new Object[][] {
			// buttons
			{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
	        { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
	        { "LOCK_IMAGE", "lock.gif" },

			// help
			{ "ERR_BROWSER_LAUNCH_MSG", "Errore durante il tentativo di avviare il browser web." },
			{ "ERR_HELP_LAUNCH_MSG", "Errore durante l'avvio della guida in linea." },
			{ "ERR_CHM_LAUNCH_MSG", "Errore durante il tentativo di avvio della guida CHM su Windows." },
			{ "IDS_ERROR_HELP_TITLE", "Guida in linea" },
			{ "ERR_HELP_NO_FILE_MSG", "File della guida non trovato:\n%s" },
			{ "ERR_HELP_NO_HELP_ID_MSG", "ID guida non definito per questa finestra di dialogo." },
			{ "IDS_HELP_PROGRESS_LABEL", "Caricamento della guida in linea. Attendere..." },

			// generic strings
			{ "IDS_CONTINUE", "Continua" },
			{ "IDS_OK", "OK" },
			{ "IDS_CANCEL", "Annulla" },
			{ "IDK_CANCEL_KEY", 35 },
			{ "IDS_HELP", "Guida" },
			{ "IDK_HELP_KEY", 35 },
			{ "IDS_CANT_UNDO", "Impossibile annullare" },
			{ "IDS_CANT_REDO", "Impossibile ripetere" },

			// menu string for the variable summary

			{ "IDS_85", "% conteggio colonna strato (Base: risposte)" },
	        { "IDS_1", "Conteggio non pesato" },
	        { "IDS_0", "Conteggio" },
	        { "IDS_2", "% di casi per riga" },
	        { "IDS_3", "% di casi per colonna" },
	        { "IDS_4", "% di casi per tabella" },
	        { "IDS_5", "% di casi per sottotabella" },
	        { "IDS_6", "% di casi per strato" },
	        { "IDS_32", "Massimo" },
	        { "IDS_33", "Media" },
	        { "IDS_34", "Mediana" },
	        { "IDS_35", "Minimo" },
	        { "IDS_36", "Mancante" },
	        { "IDS_43", "Intervallo" },
	        { "IDS_45", "Deviazione std." },
	        { "IDS_37", "Moda" },
	        { "IDS_5", "% di casi per sottotabella" },
	        { "IDS_6", "% di casi per strato" },
	        { "IDS_38", "Percentile 05" },
	        { "IDS_39", "Percentile 25" },
	        { "IDS_40", "Percentile 75" },
	        { "IDS_41", "Percentile 95" },
	        { "IDS_42", "Percentile 99" },
	        { "IDS_44", "Errore standard della media" },
	        { "IDS_46", "Somma" },
	        { "IDS_48", "Numero di casi validi" },
	        { "IDS_49", "Varianza" },
	        { "IDS_50", "% somma riga" },
	        { "IDS_51", "% somma colonna" },
	        { "IDS_52", "% somma tabella" },
	        { "IDS_7", "% di casi per riga strato" },
	        { "IDS_8", "% di casi per colonna strato" },
	        { "IDS_9", "% di casi validi per riga" },
	        { "IDS_10", "% di casi validi per colonna" },
	        { "IDS_11", "% di casi validi per tabella" },
	        { "IDS_53", "% somma sottotabella" },
	        { "IDS_54", "% somma strato" },
	        { "IDS_9", "% di casi validi per riga" },
	        { "IDS_10", "% di casi validi per colonna" },
	        { "IDS_11", "% di casi validi per tabella" },
	        { "IDS_12", "% di casi validi per sottotabella" },
	        { "IDS_13", "% di casi validi per strato" },
	        { "IDS_64", "Risposte" },
	        { "IDS_65", "% risposte riga" },
	        { "IDS_66", "% risposte colonna" },
	        { "IDS_67", "% risposte tabella" },
	        { "IDS_68", "% risposte sottotabella" },
	        { "IDS_69", "% risposte strato" },
	        { "IDS_7", "% di casi per riga strato" },
	        { "IDS_8", "% di casi per colonna strato" },
	        { "IDS_14", "% di casi validi per riga strato" },
	        { "IDS_15", "% di casi validi per colonna strato" },
	        { "IDS_16", "% totale di casi riga" },
	        { "IDS_17", "% totale di casi colonna" },
	        { "IDS_18", "% totale di casi tabella" },
	        { "IDS_19", "% totale di casi sottotabella" },
	        { "IDS_20", "% totale di casi per strato" },
	        { "IDS_21", "% totale di casi riga strato" },
	        { "IDS_22", "% totale di casi colonna strato" },
	        { "IDS_47", "Numero totale di casi" },
	        { "IDS_55", "% somma riga strato" },
	        { "IDS_56", "% somma colonna strato" },
	        { "IDS_70", "% risposte riga strato" },
	        { "IDS_71", "% risposte colonna strato" },
	        { "IDS_72", "% risposte riga (Base: conteggio)" },
	        { "IDS_73", "% risposte colonna (Base: conteggio)" },
	        { "IDS_74", "% risposte tabella (Base: conteggio)" },
	        { "IDS_75", "% risposte sottotabella (Base: conteggio)" },
	        { "IDS_76", "% risposte strato (Base: conteggio)" },
	        { "IDS_77", "% risposte riga strato (Base: conteggio)" },
	        { "IDS_78", "% risposte colonna strato (Base: conteggio)" },
	        { "IDS_79", "% conteggio riga (Base: risposte)" },
	        { "IDS_80", "% conteggio colonna (Base: risposte)" },
	        { "IDS_81", "% conteggio tabella (Base: risposte)" },
	        { "IDS_82", "% conteggio sottotabella (Base: risposte)" },
	        { "IDS_83", "% conteggio strato (Base: risposte)" },
	        { "IDS_84", "% conteggio riga strato (Base: risposte)" },
			
			// auto format strings
			{ "IDS_NEG_VALUE", " (valore neg.)" },	// use a leading space
			
			{ "IDS_AUTO_FORMAT", "Automatico" },
			
			{ "IDS_RESET", "Reimposta" },
			{ "IDK_RESET_KEY", KeyEvent.VK_R },
			
			{ "IDS_DEF_CAT_NAME", "Categoria" },
			{ "IDS_SUBTOTAL", "Totale parziale" },
			{ "IDS_TOTAL", "Totale" },
			
			{ "IDS_MISSING_VALUE", "Valore mancante" },
			{ "IDS_MISSING_VALUES", "Valori mancanti" },

			// menu for the dimension canvas
			
			{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Scambia variabili di riga e colonna" },
			{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_S },
			{ "IDS_CANVASMENU_SELECT_ROW_VARS", "Seleziona tutte le variabili di riga" },
			{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R },
			{ "IDS_CANVASMENU_SELECT_COL_VARS", "Seleziona tutte le variabili di colonna" },
			{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_C },
			{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "Seleziona tutte le variabili di strato" },
			{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L },
			{ "IDS_CANVASMENU_UNDO_ADDVARS", "Aggiungi variabili" },
			{ "IDS_CANVASMENU_UNDO_MOVEVARS", "Sposta variabili" },
			{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "Rimuovi variabili" },
			{ "IDS_CANVASMENU_UNDO_STATS", "Modifica riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_SUMSRC", "Modifica origine riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_VIS", "Modifica visibilit\u00e0 riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_POS", "Modifica posizione riepiloghi" },
			{ "IDS_CANVASMENU_UNDO_CATPOS", "Modifica posizione categorie" },
			{ "IDS_CANVASMENU_UNDO_CAT", "Modifica categorie" },
			{ "IDS_CANVASMENU_UNDO_SWAP", "Scambia variabili di riga e colonna" },
			{ "IDS_CANVASMENU_CUT", "Taglia" },
			{ "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
			{ "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, shortcutKeyMask ) },
			{ "IDS_CANVASMENU_COPY", "Copia" },
			{ "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
			{ "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, shortcutKeyMask ) },
			{ "IDS_CANVASMENU_PASTE", "Incolla" },
			{ "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_I },
			{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, shortcutKeyMask ) },
			{ "IDS_CANVASMENU_PASTE_ABOVE", "Sopra" },
			{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A },
			{ "IDS_CANVASMENU_PASTE_BELOW", "Sotto" },
			{ "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_O },
			{ "IDS_CANVASMENU_PASTE_LEFT", "Sinistra" },
			{ "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_N },
			{ "IDS_CANVASMENU_PASTE_RIGHT", "Destra" },
			{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R },
			{ "IDS_CANVASMENU_PASTE_REPLACE", "Sostituisci" },
			{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_T },
			{ "IDS_CANVASMENU_DELETE", "Elimina" },
			{ "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_E },
			{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ) },
			{ "IDS_CANVASMENU_SHOW_NAME", "Mostra nome di variabile" },
			{ "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
			{ "IDS_CANVASMENU_SHOW_LABEL", "Mostra etichetta di variabile" },
			{ "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B },
			
			// undo & redo
			{ "IDK_UNDO_KEY", KeyEvent.VK_U },
			{ "IDK_REDO_KEY", KeyEvent.VK_E },
			{ "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, shortcutKeyMask ) },
			{ "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, shortcutKeyMask ) },
			
			// warning messages
			{ "IDS_WARNING_TITLE", "Input non valido" },
			{ "ERR_WARNING_MESSAGE", "Il valore di input deve essere un numero compreso tra {0} e {1}." },
			{ "ERR_WARNING_INVALID_NUMBER", "Valore numerico non valido." },
			{ "ERR_WARNING_MSG_INCLUDE_MIN", "Il valore di input deve essere un numero maggiore di o uguale a {0} e minore di {1}." },
			{ "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "Il valore di input deve essere un numero maggiore di o uguale a {0}." },
			{ "ERR_WARNING_MSG_INCLUDE_MAX", "Il valore di input deve essere un numero maggiore di {0} e minore di o uguale a {1}." },
			{ "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "Il valore di input deve essere un numero minore di o uguale a {0}." },
			{ "ERR_WARNING_MSG_INCLUDE_NONE", "Il valore di input deve essere un numero maggiore di {0} e minore di {1}." },

			// color chooser
			{ "IDS_COLOR_RADIO_BUTTON_BLACK", "Nero" },
			{ "IDS_COLOR_RADIO_BUTTON_WHITE", "Bianco" },
			{ "IDS_COLOR_RADIO_BUTTON_NONE", "Trasparente" },
			{ "IDS_COLOR_WELL_PANEL_RESET", "Reimposta" },
			{ "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
			{ "IDS_COLOR_WELL_PANEL_EDIT", "Modifica" },
			{ "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_M },
			
			// text component menu
			{ "IDS_UNDO", "Annulla" },
			{ "IDS_REDO", "Ripeti" },
			{ "IDS_CUT", "Taglia" },
			{ "IDS_COPY", "Copia" },
			{ "IDS_PASTE", "Incolla" },
			{ "IDS_DELETE", "Elimina" },
			{ "IDS_SELECTALL", "Seleziona tutto" },

			// color chooser extension
			{ "IDS_COLOR_OTHER", "Altro..." },
			{ "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O },
			{ "IDS_COLOR_CHOOSER_COLOR", "Scegli un colore" },

			// Datasheet
			{ "IDS_CALENDAR_SELECT_DATE", "Seleziona data" },
			{ "IDS_CALENDAR_JANUARY", "Gennaio" },
			{ "IDS_CALENDAR_FEBRUARY", "Febbraio" },
			{ "IDS_CALENDAR_MARCH", "Marzo" },
			{ "IDS_CALENDAR_APRIL", "Aprile" },
			{ "IDS_CALENDAR_MAY", "Maggio" },
			{ "IDS_CALENDAR_JUNE", "Giugno" },
			{ "IDS_CALENDAR_JULY", "Luglio" },
			{ "IDS_CALENDAR_AUGUST", "Agosto" },
			{ "IDS_CALENDAR_SEPTEMBER", "Settembre" },
			{ "IDS_CALENDAR_OCTOBER", "Ottobre" },
			{ "IDS_CALENDAR_NOVEMBER", "Novembre" },
			{ "IDS_CALENDAR_DECEMBER", "Dicembre" },
			{ "IDS_CALENDAR_SUNDAY", "Dom" },
			{ "IDS_CALENDAR_MONDAY", "Lun" },
			{ "IDS_CALENDAR_TUESDAY", "Mar" },
			{ "IDS_CALENDAR_WEDNESDAY", "Mer" },
			{ "IDS_CALENDAR_THURSDAY", "Gio" },
			{ "IDS_CALENDAR_FRIDAY", "Ven" },
			{ "IDS_CALENDAR_SATURDAY", "Sab" },
			
			// Dimensions variable types
	        { "IDS_DIMENSIONS_VARTYPE_NONE", "Nessuno" },
	        { "IDS_DIMENSIONS_VARTYPE_LONG", "Lungo" },
	        { "IDS_DIMENSIONS_VARTYPE_TEXT", "Testo" },
	        { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categoriale" },
	        { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Oggetto" },
	        { "IDS_DIMENSIONS_VARTYPE_DATE", "Data" },
	        { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Doppio" },
	        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleano" },
	        { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Livello" },
			
	        // Dimensions variable type icons
	        { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" }, 		// NO_VAR
	        { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" }, 			// LONG
	        { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" }, 				// TEXT
	        { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" }, 	// CATEGORICAL
	        { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" }, 	// MULTI CATEGORICAL
	        { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" }, 			// OBJECT
	        { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" }, 				// DATE
	        { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },			// DOUBLE
	        { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },			// BOOLEAN
	        { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" }, 										// LEVEL
			
			// datacollection exceptions
	        { "ERR_STRING_OVERFLOW_MSG", "Valore del testo troppo lungo per la locale del server corrente" },
	        { "ERR_STRING_UNMAPPABLE_MSG", "Valore del testo non mappabile nella locale del server corrente" },
			
			// misc
			{ "IDS_DEF_EXTENSION_NAME", "finestra di dialogo" },
			{ "IDS_DEF_BROWSE_TITLE", "Sfoglia..." },
			{ "IDS_DEF_OPEN_TITLE", "Apri" },
			{ "IDS_DEF_SAVE_TITLE", "Salva" },
			{ "IDS_DEF_ID_PREFIX", "elemento_" },
			{ "IDS_DEF_WARNING_TITLE", "Immetti un valore" },
	        { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registra trasformazione negli attributi" },
			{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },
	        { "ERR_INVALID_STYLESHEET", "%s non \u00e8 un nome di foglio di stile valido" },
	        { "ERR_INVALID_TEMPLATE", "%s non \u00e8 un nome di modello di visualizzazione valido" },
			
			// cell formats
			{ "CellDateTimeQuarter", "T" },
			{ "CellDateTimeWeek", "ST" },
			{ "CellFormatPercent", "%" },
			{ "CellFormatCurrencyDolor", "$" },

			
			// filter dialog and message box
			{ "Filter_OK_Action", "OK" },
			{ "Filter_Paste_Action", "Incolla" },
			{ "Filter_Cancel_Action", "Annulla" },
			{ "Filter_Help_Action", "Guida" },
			{ "Insert_Filter_Var", "filter_$" },
	        { "Invalid_Name_Error", "Il nome della variabile contiene caratteri non validi." },
	        { "Duplicate_Name_Error", "La variabile esiste gi\u00e0 nel dataset.\nSovrascriverla con la nuova variabile?" },
	        { "No_Variable_Name_Error", "Assegnare un nome alla nuova variabile" },
			
	        { "IDS_V17_WARNING_TEXT", "Questa finestra di dialogo \u00e8 stata creata utilizzando una versione successiva di PASW Statistics\\n" +
									  "e alcune funzioni potrebbero non funzionare come previsto." },
	        { "IDS_CANT_WRITE_FILE", "Impossibile scrivere sul file: %s." },
	        { "IDS_CANT_WRITE_DOM", "Impossibile scrivere XML sul file: %s." },
	        { "IDS_CANT_WRITE_LANG_FILE", "Impossibile scrivere file della lingua: %s." },
			
			{ "IDS_REUIRED_FOR_EXECUTION", "Per l'esecuzione \u00e8 richiesto un valore. " }
		};
		}
		// Returns the table built above, or the one cached by an earlier call. ListResourceBundle
		// copies these rows into its own map when it first loads this bundle.
		return contents;
	}
}
