/*
 * Supplies the Italian user-interface text for the UITool library through Java's
 * ListResourceBundle mechanism. This includes messages, labels, image file names, mnemonic key
 * codes and keyboard shortcuts. getContents builds one key/value table on its first call, stores
 * it in a static field that every instance shares, and returns that same array on every later
 * call. The shortcut entries are built from the platform's menu shortcut modifier, read from the
 * AWT toolkit, with Ctrl as the fallback when the toolkit cannot be queried. Two static helpers
 * need no bundle instance: one returns the folder that the image entries are relative to, the
 * other returns this class's fully qualified name.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;


/**
 * Italian Resource Bundle for UITool library
 * 
 */
public class UIToolResBundle_it extends ListResourceBundle
{
    /**
     * Cached table shared by every instance, left null until the first getContents call fills it.
     * It has package access and is not final, so any class in this package can read it or replace
     * it. Once it is set, getContents never rebuilds it, which means the shortcut modifier read at
     * that first call stays fixed for the life of the class.
     */
    static Object[][] contents = null;    
    /**
     * Classpath-style folder for the image entries in the table. It uses forward slashes, has no
     * leading slash and ends in a slash, so a bare file name from the table can be appended
     * directly. For example, the LOCK_IMAGE value lock.gif gives
     * com/qualara/uitools/res/images/lock.gif. Without a leading slash, Class.getResource would
     * resolve the path relative to the calling class's package, while ClassLoader.getResource
     * resolves it from the classpath root.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
    
    /**
     * Static, so callers can find the image folder without first loading the bundle. It returns
     * the constant above unchanged, so its result always ends with a slash.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
    
    /**
     * Static accessor for this class's fully qualified name. The name is read from the class
     * literal, so it follows the class if it is renamed or moved.
     */
    public static String getDefaultResourceBundleName()
    {
        // Class.getName returns the dotted binary name, here
        // com.qualara.uitools.res.UIToolResBundle_it. The trailing _it locale suffix is part of
        // that value.
        return UIToolResBundle_it.class.getName();
    }
    
    /**
     * Overrides ListResourceBundle
     */
    public Object[][] getContents() {
        // Lazy build. ListResourceBundle calls getContents to fill each instance's own lookup map,
        // so this check is what lets a second instance reuse the cached array. That reuse avoids
        // querying the toolkit and building the KeyStroke objects again. Only the first call, or a
        // call after the field has been reset to null, runs the body below.
        if (contents == null) {
            // Holds the modifier mask for the platform shortcut entries. Java's
            // definite-assignment rule holds here because both the try and the catch branch assign
            // it before the table uses it.
            int menuShortcutKeyMask;
            
            // The catch takes Throwable rather than only Exception, so a headless environment does
            // not stop the bundle from loading. In that case getMenuShortcutKeyMask throws
            // HeadlessException, and an AWTError from a toolkit that cannot load is also caught.
            // Either failure falls back to Ctrl, and the text entries stay available.
            try { 
                 // Returns an old-style InputEvent mask. It is typically the Meta (Command) mask
                 // on macOS and the Ctrl mask elsewhere. KeyStroke.getKeyStroke(int, int) accepts
                 // this kind of mask as its modifiers argument.
                 menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(); 
            } 
            catch(Throwable e) { 
                 // Event.CTRL_MASK has the value 2, the same as InputEvent.CTRL_MASK. With this
                 // fallback, the cut shortcut below becomes the KeyStroke for VK_X with modifier
                 // 2, which prints as "ctrl pressed X". Copy, paste, undo and redo likewise become
                 // Ctrl+C, Ctrl+V, Ctrl+Z and Ctrl+Y.
                 menuShortcutKeyMask = java.awt.Event.CTRL_MASK; 
            }
            
            contents =
                new Object[][] {
                    { "IDS_BUTTON_SAMPLE_CHAR", "A" },  // Internal

                    { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
                    { "LOCK_IMAGE", "lock.gif"},

                    // error messages
                    { "ERR_BROWSER_LAUNCH_MSG", "Errore durante il tentativo di avviare il browser Web." },
                    { "ERR_HELP_LAUNCH_MSG", "Errore all'avvio del sistema di Aiuto." },
                    { "ERR_CHM_LAUNCH_MSG", "Errore durante il tentativo di avvio della Guida CHM su Windows." },
                    { "IDS_ERROR_HELP_TITLE", "Sistema di Aiuto" },
                    { "ERR_HELP_NO_FILE_MSG", "File di Aiuto non trovato:\n%s" },
                    { "ERR_HELP_NO_HELP_ID_MSG", "ID Aiuto non definito per questa finestra di dialogo." },

                    { "IDS_HELP_PROGRESS_LABEL", "Caricamento del Sistema di Aiuto. Attendere..." },

                    // button labels
                    { "IDS_CONTINUE", "Continua" },
                    { "IDS_OK", "OK" },
                    { "IDS_CANCEL", "Annulla" },
                    { "IDK_CANCEL_KEY", Integer.valueOf('#') },
                    { "IDS_HELP", "Aiuto" },
                    { "IDK_HELP_KEY", Integer.valueOf('#') },
                    
                    { "IDS_CANT_UNDO", "Impossibile annullare" },
                    { "IDS_CANT_REDO", "Impossibile ripetere" },
                    
                    // cross tab labels for measures
                    { "IDS_85", "% conteggio colonna strato (Base: risposte)" },
                    
                    { "IDS_1",  "Conteggio non pesato" },  // UnweightedCount
                    { "IDS_0",  "Conteggio" },             // ResponseCount

                    { "IDS_2",  "% numero casi riga" },    // RowCasePercent
                    { "IDS_3",  "% numero casi colonna" }, // ColumnCasePercent
                    { "IDS_4",  "% numero casi tabella" }, // TableCasePercent

                    { "IDS_5",  "% numero casi sottotabella" }, // SubTableCasePercent
                    { "IDS_6",  "% numero casi strato" },       // StratumCasePercent

                    { "IDS_32", "Massimo" },     // Maximum
                    { "IDS_33", "Media" },       // Mean
                    { "IDS_34", "Mediana" },     // Median
                    { "IDS_35", "Minimo" },      // Minimum
                    { "IDS_36", "Mancante/i" },  // Missing
                    { "IDS_43", "Intervallo" },  // Range
                    { "IDS_45", "Deviazione standard" }, // StandardDeviation
                    { "IDS_37", "Moda" },        // Mode
                    
                    { "IDS_5",  "% numero casi sottotabella" }, // SubTableCasePercent
                    { "IDS_6",  "% numero casi strato" },       // StratumCasePercent

                    { "IDS_38", "Percentile 05" }, // Percentile05
                    { "IDS_39", "Percentile 25" }, // Percentile25
                    { "IDS_40", "Percentile 75" }, // Percentile75
                    { "IDS_41", "Percentile 95" }, // Percentile95
                    { "IDS_42", "Percentile 99" }, // Percentile99

                    { "IDS_44", "Errore standard della media" }, // StandardErrorMean
                    { "IDS_46", "Somma" },  // Sum
                    
                    { "IDS_48", "Casi validi" },    // ValidCases
                    { "IDS_49", "Varianza" }, // Variance

                    { "IDS_50", "Somma % riga" },        // RowSumPercent
                    { "IDS_51", "Somma % colonna" },     // ColumnSumPercent
                    { "IDS_52", "Somma % tabella" },     // TableSumPercent
                    { "IDS_7",  "% numero riga strato" },    // RowStratumCountPercent
                    { "IDS_8",  "% numero colonna strato" }, // ColumnStratumCountPercent
                    { "IDS_9",  "Casi validi % riga" },  // RowValidCasePercent
                    { "IDS_10", "Casi validi % colonna" },  // ColumnValidCasePercent
                    { "IDS_11", "Casi validi % tabella" },  // TableValidCasePercent

                    { "IDS_53", "Somma % sottotabella" },   // SubTableSumPercent
                    { "IDS_54", "Somma % strato" },         // StratumSumPercent
                    { "IDS_9",  "Casi validi % riga" },  // RowValidCasePercent
                    { "IDS_10", "Casi validi % colonna" },  // ColumnValidCasePercent
                    { "IDS_11", "Casi validi % tabella" },  // TableValidCasePercent
                    { "IDS_12", "Casi validi % sottotabella" }, // SubTableValidCasePercent
                    { "IDS_13", "Casi validi % strato" },   // StratumValidCasePercent
                    { "IDS_64", "Risposte" },               // MultipleDichotomyResponses
                    { "IDS_65", "% risposte riga" },        // MultipleDichotomyRowPercent
                    { "IDS_66", "% risposte colonna" },     // MultipleDichotomyColumnPercent
                    { "IDS_67", "% risposte tabella" },     // MultipleDichotomyTablePercent
                    { "IDS_68", "% risposte sottotabella" },// MultipleDichotomySubTablePercent
                    { "IDS_69", "% risposte strato" },      // MultipleDichotomyStratumPercent
                    { "IDS_7",  "% numero riga strato" },   // RowStratumCountPercent
                    { "IDS_8",  "% numero colonna strato" },// ColumnStratumCountPercent
                    { "IDS_14", "% casi validi riga strato" },   // RowStratumValidCasePercent
                    { "IDS_15", "% casi validi colonna strato" },//ColumnStratumValidCasePercent
                    { "IDS_16", "% numero totale casi riga" },  // RowGrandTotalCasePercent
                    { "IDS_17", "% numero totale casi colonna" },// ColumnGrandTotalCasePercent
                    { "IDS_18", "% numero totale casi tabella" },  // TableGrandTotalCasePercent
                    { "IDS_19", "% numero totale casi sottotabella" },  // SubTableGrandTotalCasePercent
                    { "IDS_20", "% numero totale casi  strato" },  // StratumGrandTotalCasePercent
                    { "IDS_21", "% numero totale riga strato" },// RowStratumGrandTotalCasePercent
                    { "IDS_22", "% numero totale colonna strato" },// ColumnStratumGrandTotalCasePercent
                    { "IDS_47", "Numero di casi totale" },   // TotalCases

                    { "IDS_55", "% somma riga strato" },     // RowStratumSumPercent
                    { "IDS_56", "Somma % colonna strato" },  // ColumnStratumSumPercent

                    { "IDS_70", "% risposte riga strato" },  // RowStratumMultipleDichotomyPercent
                    { "IDS_71", "% risposte colonna strato" },// ColumnStratumMultipleDichotomyPercent

                    { "IDS_72", "% risposte riga (Base: conteggio)" },            // RowResponseCountPercent
                    { "IDS_73", "% risposte colonna (Base: conteggio)" },         // ColumnResponseCountPercent
                    { "IDS_74", "% risposte tabella (Base: conteggio)" },         // TableResponseCountPercent
                    { "IDS_75", "% risposte sottotabella (Base: conteggio)" },    // SubTableResponseCountPercent
                    { "IDS_76", "% risposte strato (Base: conteggio)" },          // StratumResponseCountPercent
                    { "IDS_77", "% risposte riga strato (Base: conteggio)" },     // RowStratumResponseCountPercent
                    { "IDS_78", "% risposte colonna strato (Base: conteggio)" },  // ColumnStratumResponseCountPercent

                    { "IDS_79", "% conteggio riga  (Base: risposte)" },           // RowResponseBasedCountPercent
                    { "IDS_80", "% conteggio colonna  (Base: risposte)" },        // ColumnResponseBasedCountPercent
                    { "IDS_81", "% conteggio tabella (Base: risposte)" },         // TableResponseBasedCountPercent
                    { "IDS_82", "% conteggio sottotabella (Base: risposte)" },    // SubTableResponseBasedCountPercent
                    { "IDS_83", "% conteggio strato (Base: risposte)" },          // StratumResponseBasedCountPercent
                    { "IDS_84", "% conteggio riga strato (Base: risposte)" },     // RowStratumResponseBasedCountPercent


                    { "IDS_NEG_VALUE",          " (valore neg.)" },

                    { "IDS_AUTO_FORMAT",        "Automatico" },
                    { "IDS_RESET",              "Reimposta" },
                    { "IDK_RESET_KEY",          Integer.valueOf( 'R' ) },
                    { "IDS_DEF_CAT_NAME",       "Categoria" },
                    { "IDS_SUBTOTAL",           "Totale parziale" },
                    { "IDS_TOTAL",              "Totale" },
                    { "IDS_MISSING_VALUE",      "Valore mancante" },
                    { "IDS_MISSING_VALUES",     "Valori mancanti" },
                    
                    { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Scambia variabili di riga e colonna" },
                    { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf('V') },
                    { "IDS_CANVASMENU_SELECT_ROW_VARS", "Seleziona tutte le variabili di riga" },
                    { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf('A') },
                    { "IDS_CANVASMENU_SELECT_COL_VARS", "Seleziona tutte le variabili di colonna" },
                    { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf('O') },
                    { "IDS_CANVASMENU_SELECT_LAYER_VARS", "Seleziona tutte le variabili di strato" },
                    { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf('A') },
                    { "IDS_CANVASMENU_UNDO_ADDVARS", "Aggiungi variabili" },
                    { "IDS_CANVASMENU_UNDO_MOVEVARS", "Sposta variabili" },
                    { "IDS_CANVASMENU_UNDO_REMOVEVARS", "Rimuovi variabili" },
                    { "IDS_CANVASMENU_UNDO_STATS", "Cambia riepiloghi" },
                    { "IDS_CANVASMENU_UNDO_SUMSRC", "Cambia origine riepiloghi" },
                    { "IDS_CANVASMENU_UNDO_VIS", "Cambia visibilit\u00E0 riepiloghi" },
                    { "IDS_CANVASMENU_UNDO_POS", "Cambia posizione riepiloghi" },
                    { "IDS_CANVASMENU_UNDO_CATPOS", "Cambia posizione categorie" },
                    { "IDS_CANVASMENU_UNDO_CAT", "Cambia categorie" },
                    { "IDS_CANVASMENU_UNDO_SWAP", "Scambia variabili di riga e colonna" },
        
                    { "IDS_CANVASMENU_CUT", "Taglia" },
                    { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
                    { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, menuShortcutKeyMask ) },
        
                    { "IDS_CANVASMENU_COPY", "Copia" },
                    { "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
                    { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, menuShortcutKeyMask ) },

        
                    { "IDS_CANVASMENU_PASTE", "Incolla" },
                    { "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_I },
                    { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, menuShortcutKeyMask ) },

                    { "IDS_CANVASMENU_PASTE_ABOVE",     "Sopra" },
                    { "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_S },

                    { "IDS_CANVASMENU_PASTE_BELOW",     "Sotto" },
                    { "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_T },

                    { "IDS_CANVASMENU_PASTE_LEFT",      "Sinistra" },
                    { "IDK_CANVASMENU_PASTE_LEFT_KEY",  KeyEvent.VK_S },

                    { "IDS_CANVASMENU_PASTE_RIGHT",     "Destra" },
                    { "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_D },

                    { "IDS_CANVASMENU_PASTE_REPLACE",   "Sostituisci" },
                    { "IDK_CANVASMENU_PASTE_REPLACE_KEY",KeyEvent.VK_U },

        
                    { "IDS_CANVASMENU_DELETE", "Elimina" },
                    { "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_E },
                    { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ) },
        
                    { "IDS_CANVASMENU_SHOW_NAME", "Mostra nome di variabile" },
                    { "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
                    { "IDS_CANVASMENU_SHOW_LABEL", "Mostra etichetta di variabile" },
                    { "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_L },
                    
                    //undo/redo mnemonics.
                    { "IDK_UNDO_KEY", Integer.valueOf('U') },
                    { "IDK_REDO_KEY", Integer.valueOf('E') },              
                    { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, menuShortcutKeyMask ) },

                    { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, menuShortcutKeyMask ) },
                    
                    { "IDS_WARNING_TITLE", "Input non valido" },
                    { "ERR_WARNING_MESSAGE", "Il valore di input deve essere un numero compreso tra {0} e {1}." },
                    { "ERR_WARNING_INVALID_NUMBER", "Valore numerico non valido." },
                    { "ERR_WARNING_MSG_INCLUDE_MIN", "Il valore di input deve essere un numero maggiore o uguale a {0} e minore di {1}." },
                    { "ERR_WARNING_MSG_INCLUDE_MAX", "Il valore di input deve essere un numero maggiore di {0} e minore o uguale a {1}." },
                    { "ERR_WARNING_MSG_INCLUDE_NONE", "Il valore di input deve essere un numero maggiore di {0} e minore di {1}." },
                    { "IDS_COLOR_RADIO_BUTTON_BLACK", "Nero" },
                    { "IDS_COLOR_RADIO_BUTTON_WHITE", "Bianco" },
                    { "IDS_COLOR_RADIO_BUTTON_NONE", "Trasparente" },
                    { "IDS_COLOR_WELL_PANEL_RESET", "Reimposta" },
                    { "IDK_COLOR_WELL_PANEL_RESET_KEY",  Integer.valueOf( 'R' ) },
                    { "IDS_COLOR_WELL_PANEL_EDIT", "Modifica" },
                    { "IDK_COLOR_WELL_PANEL_EDIT_KEY",  Integer.valueOf( 'M' ) },
                    
                    
                    // General menu labels
                    { "IDS_UNDO", "Annulla" },
                    { "IDS_REDO", "Ripeti" },
        
                    { "IDS_CUT", "Taglia" },
                    { "IDS_COPY", "Copia" },
                    { "IDS_PASTE", "Incolla" },
                    { "IDS_DELETE", "Elimina" },
                    { "IDS_SELECTALL", "Seleziona tutto" },
                    
                    // Color Chooser Widget
                    { "IDS_COLOR_OTHER", "Altro..." },
                    { "IDK_COLOR_OTHER_KEY", Integer.valueOf('O') },
                    { "IDS_COLOR_CHOOSER_COLOR", "Scegliere un colore" },
        				
                    // calendar picker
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
        				
                    { "IDS_DIMENSIONS_VARTYPE_NONE",       "Nessuno"},
                    { "IDS_DIMENSIONS_VARTYPE_LONG",       "Lunga" },
                    { "IDS_DIMENSIONS_VARTYPE_TEXT",       "Testo" },
                    { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL","Categoriale" },
                    { "IDS_DIMENSIONS_VARTYPE_OBJECT",     "Oggetto" },
                    { "IDS_DIMENSIONS_VARTYPE_DATE",       "Dati" },
                    { "IDS_DIMENSIONS_VARTYPE_DOUBLE",     "Doppia" },
                    { "IDS_DIMENSIONS_VARTYPE_BOOLEAN",    "Booleana" },
                    { "IDS_DIMENSIONS_VARTYPE_LEVEL",      "Livello" },

                   // icons associated with data types
                    { "IDS_DIMENSIONS_VARTYPE_NONE_ICON",       "DimensionsDataTypeInformation.png"},
                    { "IDS_DIMENSIONS_VARTYPE_LONG_ICON",       "DimensionsDataTypeNumeric.png"},
                    { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON",       "DimensionsDataTypeText.png"},
                    { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
                    { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
                    { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",          "DimensionsDataTypeObject.png"},                   
                    { "IDS_DIMENSIONS_VARTYPE_DATE_ICON",            "DimensionsDataTypeDate.png"},
                    { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",          "DimensionsDataTypeNumeric.png"},
                    { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",         "DimensionsDataTypeBoolean.png"},                   
                    { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",           ""},
                    
                    {
                    "ERR_STRING_OVERFLOW_MSG",
                "Valore del testo troppo lungo per le impostazioni locali del server corrente"
                    },
                    {
                    "ERR_STRING_UNMAPPABLE_MSG",
                "Valore del testo non mappabile nelle impostazioni locali del server corrente"
                    },

                    // ===========================================================
                    // Extensions

                    { "IDS_DEF_EXTENSION_NAME", "finestra di dialogo" },
                    { "IDS_DEF_ID_PREFIX", "elemento_" },

                    // ===========================================================
                    
                    { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registra trasformazioni negli attributi" },
                    { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",  Integer.valueOf('R') },

                    { "ERR_INVALID_STYLESHEET", "%s non è un nome di foglio di stile valido" },
                    { "ERR_INVALID_TEMPLATE", "Modello di visualizzazione %s non è un nome valido per un modello di visualizzazione" },

                    { "CellDateTimeQuarter", "T" },
                    { "CellDateTimeWeek", "S" },
                    { "CellFormatPercent", "%" },
                    // Currency symbol used in the cell formatter.
                    { "CellFormatCurrencyDolor", "$" },
                    
                    { "Filter_OK_Action", "OK" },
                    { "Filter_Paste_Action", "Incolla" },
                    { "Filter_Cancel_Action", "Annulla" },
                    { "Filter_Help_Action", "Aiuto" },
                    { "Insert_Filter_Var", "filter_$" },
                    { "Invalid_Name_Error" , "Il nome della variabile contiene caratteri non validi." },
                    { "Duplicate_Name_Error" , "La variabile esiste già nell'insieme di dati.\nSovrascrivere utilizzando la nuova variabile?" },
                    { "No_Variable_Name_Error" , "Assegnare un nome alla nuova variabile" },
                    
                    { "IDS_V17_WARNING_TEXT", "Questa finestra di dialogo è stata creata utilizzando una versione successiva di PASW Statistics\\ne alcune funzioni potrebbero non funzionare come previsto." },

//              General Errors
                    { "IDS_CANT_WRITE_FILE", "Impossibile scrivere sul file: %s." },
                    { "IDS_CANT_WRITE_DOM", "Impossibile scrivere XML sul file: %s." },
                    { "IDS_CANT_WRITE_LANG_FILE", "Impossibile scrivere file della lingua: %s." }
                };
        } 
        // Returns the shared static array itself, so every caller receives the same object.
        // Changing a row through the returned reference changes what later getContents calls see,
        // including calls from instances loaded afterwards.
        return contents;
    }
}
