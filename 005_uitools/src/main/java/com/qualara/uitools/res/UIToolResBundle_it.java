package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

///////////////////////////////////////////////////////////////////////////////
//
//  PURPOSE:  Italian resources for the UI tools.
//
///////////////////////////////////////////////////////////////////////////////

public class UIToolResBundle_it extends ListResourceBundle {

    // Key/value pairs of this bundle, built lazily on the first call to getContents().
    static Object[][] contents = null;

    // Resource bundle properties.
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
    /**
     * The folder is a slash-separated resource path with a trailing slash and no leading slash, so
     * appending an image name from this bundle gives a full path. For example, IDS_UP_ARROW_IMAGE
     * gives "com/qualara/uitools/res/images/smallUp.gif". Without a leading slash the path is
     * taken from the class loader root by ClassLoader.getResource, but Class.getResource would
     * resolve it relative to the calling class's package.
     */
    public static String getImageFolder()
    {
        // This class returns the same folder whatever the locale; only the image file names come
        // from the bundle contents.
        return IMAGES_DIR;
    }
    
    /**
     * Returns the name of the default resource bundle.
     */
    public static String getDefaultResourceBundleName()
    {
        // The base name uses dots, as ResourceBundle.getBundle expects, unlike the slash-separated
        // image folder. This class's name is that base name plus "_it", so getBundle with an
        // Italian locale selects this class and falls back to the base bundle for keys it lacks.
        // The method is static, so calling it through another bundle class does not change the
        // result.
        return "com.qualara.uitools.res.UIToolResBundle";
    }

    /**
     * Returns an array with all the resource id and value pairs used for
     * the localized display.
     */
   public Object[][] getContents()
    {
        if (contents == null) {
            // Use the platform's menu shortcut modifier for the menu accelerators,
            // falling back to the CTRL key if the toolkit can't supply it.
            int modifierMaskKeyValue;
            // getMenuShortcutKeyMask throws HeadlessException when the graphics environment is
            // headless, and getting the default toolkit can fail with an Error. Catching Throwable
            // lets the bundle still load in those cases, so text lookups keep working without a
            // display. Only the shortcut KeyStrokes depend on this value. The fallback
            // java.awt.Event.CTRL_MASK is the older style of modifier flag, and
            // KeyStroke.getKeyStroke(int, int) accepts it as the Control modifier.
            try
            {
                // This is the Command key mask on macOS and the Control key mask on most other
                // platforms. It feeds the Cut, Copy, Paste, Undo and Redo shortcuts, so
                // IDS_CANVASMENU_COPY_SHORTCUT becomes Ctrl+C on Windows and Command+C on macOS.
                // The Delete shortcut does not use it and has no modifier at all.
                modifierMaskKeyValue = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            }
            catch (Throwable t)
            {
                // Default to CTRL key.
                modifierMaskKeyValue = java.awt.Event.CTRL_MASK;
            }                

            
            // The general format is a 2 element array (first member is the resource
            // id that is keyed on and the second member is the value used for
            // display purposes)
            contents = new Object[][] {
                // Sample character used for button sizing.
                { "IDS_BUTTON_SAMPLE_CHAR", "A" },
                
                // Arrow and lock image file names.
                {"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
                {"IDS_UP_ARROW_IMAGE", "smallUp.gif"},
                {"LOCK_IMAGE", "lock.gif"},
                
                
                // Messages and titles for browser and help launch errors.
                {"ERR_BROWSER_LAUNCH_MSG", "Errore durante il tentativo di avviare il browser web."},
                {"ERR_HELP_LAUNCH_MSG", "Errore durante l'avvio della guida in linea."},
                {"ERR_CHM_LAUNCH_MSG", "Errore durante il tentativo di avvio della guida CHM su Windows."},
                {"IDS_ERROR_HELP_TITLE", "Guida in linea"},
                {"ERR_HELP_NO_FILE_MSG", "File della guida non trovato:\n%s"},
                {"ERR_HELP_NO_HELP_ID_MSG", "ID guida non definito per questa finestra di dialogo."},
                {"IDS_HELP_PROGRESS_LABEL", "Caricamento della guida in linea. Attendere..."},

                // Continue button.
                { "IDS_CONTINUE", "Continua" },

                // Ok button.
                { "IDS_OK", "OK" },
                
                // Cancel button.
                { "IDS_CANCEL", "Annulla" },
                { "IDK_CANCEL_KEY", KeyEvent.VK_END },
                
                // Help button.
                { "IDS_HELP", "Guida" },
                { "IDK_HELP_KEY", KeyEvent.VK_END },
                
                // Undo/Redo menu items.
                { "IDS_CANT_UNDO", "Impossibile annullare" },
                { "IDS_CANT_REDO", "Impossibile ripetere" },
                
                // Summary statistic group titles.
                { "IDS_BRANCH_0", "Conteggio" }, // Cell count group.
                { "IDS_BRANCH_1", "Percentuale riga" }, // Row % group.
                { "IDS_BRANCH_2", "Percentuale di colonna" }, // Column % group.
                { "IDS_BRANCH_3", "Percentuale di strato" }, // Layer % group
                { "IDS_BRANCH_4", "Percentuale di colonna strato" }, // Layer column 
                                                                // % group.
                { "IDS_BRANCH_5", "Percentuale di riga strato" }, // Layer row % group.
                { "IDS_BRANCH_6", "Percentuale di sottotabella" }, // Subtable % group.
                { "IDS_BRANCH_7", "Percentuale di tabella" }, // Table % group.
                { "IDS_BRANCH_8", "Media, Mediana, Moda" }, // Mean, median, mode group.
                { "IDS_BRANCH_9", "Somma" }, // Sum group
                { "IDS_BRANCH_10", "Percentile" },  // Percentile group
                { "IDS_BRANCH_11", "Risposta multipla" }, // Multiple response group.
                { "IDS_CONFI_LEVEL_PREFIX", "&[Livello di confidenza]" }, // Confidence level
                                                                          // placeholder string.
                { "IDS_1", "Conteggio non pesato" }, // Unweighted counts.
                { "IDS_0", "Conteggio" }, // Counts
                { "IDS_2", "% di casi per riga" }, // Row percentages.
                { "IDS_3", "% di casi per colonna" }, // Column percentages.
                { "IDS_4", "% di casi per tabella" }, // Total percentages.
                { "IDS_300", "Massimo" }, // "Maximum"
                { "IDS_301", "Medio" }, // "Mean"
                { "IDS_302", "Mediana" }, // "Median"
                { "IDS_303", "Minimo" }, // "Minimum"
                { "IDS_304", "Mancante/i" }, // "Missing"
                { "IDS_311", "Intervallo" }, // "Range"
                { "IDS_313", "Deviazione std." }, //"Std Dev"
                {  "IDS_305", "Modalità" }, // "Mode"
                { "IDS_5", "% di casi per sottotabella" }, // Subtable percentages.
                { "IDS_6", "% di casi per strato" }, // Layer percentages.
                { "IDS_306","Percentile 05" }, // 5th percentile
                { "IDS_307","Percentile 25" }, // 25th percentile
                { "IDS_308","Percentile 75" }, // 75th percentile
                { "IDS_309","Percentile 95" }, // 95th percentile
                { "IDS_310","Percentile 99" }, // 99th percentile
                { "IDS_312","Errore standard della media" }, // standard error of 
                                                    // the mean
                { "IDS_314", "Somma" }, // "Sum"
                { "IDS_316", "Numero di casi validi" }, // "Number of valid cases"
                { "IDS_317", "Varianza" }, // "Variance"
                { "IDS_318", "% somma riga" }, // "% sum in rows"
                { "IDS_319", "% somma colonna" }, // "% sum in columns"
                { "IDS_320", "% somma tabella" }, // "% sum in table"
                { "IDS_352", "LC inferiore per il percentile 05" }, // "Lower CI for 5th percentile"
                { "IDS_353", "LC superiore per il percentile 05" }, // "Upper CI for 5th percentile"
                { "IDS_354", "LC inferiore per il percentile 25" },  // "Lower CI for 25th percentile"
                { "IDS_355", "LC superiore per il percentile 25" },  // "Upper CI for 25th percentile"
                { "IDS_356", "LC inferiore per il percentile 75" },  // "Lower CI for 75th percentile"
                { "IDS_357", "LC superiore per il percentile 75" },  // "Upper CI for 75th percentile"
                { "IDS_358", "LC inferiore per il percentile 95" },  // "Lower CI for 95th percentile"
                { "IDS_359", "LC superiore per il percentile 95" },  // "Upper CI for 95th percentile"
                { "IDS_360", "LC inferiore per il percentile 99" },  // "Lower CI for 99th percentile"
                { "IDS_361", "LC superiore per il percentile 99" },  // "Upper CI for 99th percentile"
                { "IDS_321", "% somma sottotabella" }, // "% sum in subtable"
                { "IDS_322", "% somma strato" }, // "% sum in layer"
                { "IDS_9", "% di casi validi per riga" }, // Valid row percentages.
                { "IDS_10", "% di casi validi per colonna" }, // Valid column 
                                                              // percentages.
                { "IDS_11", "% di casi validi per tabella" }, // Valid total 
                                                              // percentages.
                { "IDS_12", "% di casi validi per sottotabella" }, // Valid subtable 
                                                                   // percentages.
                { "IDS_13", "% di casi validi per strato" }, // Valid layer 
                                                             // percentages.
                { "IDS_400", "Risposte" }, // Responses
                { "IDS_401", "% risposte riga" }, //Row percentages (based on 
                                                  // responses).
                { "IDS_402", "% risposte colonna" }, //Column percentages (based on 
                                                     // responses).
                { "IDS_403", "% risposte tabella" }, //Total percentages (based on 
                                                     // responses).
                { "IDS_404", "% risposte sottotabella" }, //Subtable percentages (based on 
                                                          // responses)
                { "IDS_405", "% risposte strato" }, //Layer percentages (based on 
                                                    // responses).
                { "IDS_7", "% di casi per riga strato" }, //Layer row percentages (based on counts)
                { "IDS_8", "% di casi per colonna strato" }, //Layer column percentages (based on counts)
                { "IDS_14", "% di casi validi per riga strato" }, //Layer row percentages (based on valid counts)
                { "IDS_15", "% di casi validi per colonna strato" }, //Layer column percentages (based on 
                                                                     // valid counts)

                //Keys for row, column, table, layer percentages of total cases
                { "IDS_16", "% totale di casi riga" }, // Row percentages
                { "IDS_17", "% totale di casi colonna" }, // Column percentages
                { "IDS_18", "% totale di casi tabella" }, // Total percentages
                { "IDS_19", "% totale di casi sottotabella" }, // Subtable percentages
                { "IDS_20", "% totale di casi per strato" }, // Layer percentages
                { "IDS_21", "% totale di casi riga strato" }, // Layer row percentages
                { "IDS_22", "% totale di casi colonna strato" }, // Layer column percentages
                { "IDS_315", "Numero totale di casi" }, //"Total number of cases" (counts)
                { "IDS_323", "% somma riga strato" }, //"% sum in layer rows" (sums)
                { "IDS_324", "% somma colonna strato" }, //"% sum in layer columns" (sums)
                { "IDS_406", "% risposte riga strato" }, //Layer row percentages (based on 
                                                         // responses)
                { "IDS_407", "% risposte colonna strato" }, //Layer column percentages (based 
                                                            // on responses)
                { "IDS_408", "% risposte riga (Base: conteggio)" }, //Row percentages (based on 
                                                                    // counts)
                { "IDS_409", "% risposte colonna (Base: conteggio)" }, //Column percentages 
                                                                       // (based on counts)
                { "IDS_410", "% risposte tabella (Base: conteggio)" }, //Table percentages (based 
                                                                       // on counts)
                { "IDS_411", "% risposte sottotabella (Base: conteggio)" }, //Subtable percentages 
                                                                            // (based on counts)
                { "IDS_412", "% risposte strato (Base: conteggio)" }, //Layer percentages (based 
                                                                      // on counts)
                { "IDS_413", "% risposte riga strato (Base: conteggio)" }, //Layer row percentages 
                                                                           // (based on counts)
                { "IDS_414", "% risposte colonna strato (Base: conteggio)" }, //Layer column 
                                                                              // percentages (based on 
                                                                              // counts)
                { "IDS_415", "% conteggio riga (Base: risposte)" }, //Row counts (based on 
                                                                    // responses)
                { "IDS_416", "% conteggio colonna (Base: risposte)" }, //Column counts (based on 
                                                                       // responses)
                { "IDS_417", "% conteggio tabella (Base: risposte)" }, //Total counts (based on 
                                                                       // responses)
                { "IDS_418", "% conteggio sottotabella (Base: risposte)" }, //Subtable counts (based on 
                                                                            // responses)
                { "IDS_419", "% conteggio strato (Base: risposte)" }, //Layer counts (based on 
                                                                      // responses)
                { "IDS_420", "% conteggio riga strato (Base: risposte)" }, //Layer row counts (based on 
                                                                           // responses)
                { "IDS_421", "% conteggio colonna strato (Base: risposte)" }, //Layer column counts 
                                                                              // (based on responses)

// Confidence interval and standard error keys
// Count-related keys
                {"IDS_23","LC inferiore per il conteggio"},        //"Lower CI for count"
                {"IDS_24","LC superiore per il conteggio"},        //"Upper CI for count"
                {"IDS_25","Errore standard del conteggio"},        //"Standard error of count"
                // Unweighted count-related keys
                {"IDS_26","LC inferiore per il conteggio non pesato"},        //"Lower CI for unweighted count"
                {"IDS_27","LC superiore per il conteggio non pesato"},        //"Upper CI for unweighted count"
                {"IDS_28","Errore standard del conteggio non pesato"},        //"Standard error of unweighted count"
            // Total number of cases keys
                {"IDS_29","LC inferiore per numero totale di casi"},        //"Lower CI for total number of cases"
                {"IDS_30","LC superiore per numero totale di casi"},        //"Upper CI for total number of cases"
                {"IDS_31","Errore standard del numero totale di casi"},        //"Standard error of total number of 
                                                                               // cases"
     // Number of valid cases keys
                {"IDS_32","LC inferiore per numero di casi validi"},        //"Lower CI for number of valid cases"
                {"IDS_33","LC superiore per numero di casi validi"},        //"Upper CI for number of valid cases"
                {"IDS_34","Errore standard del numero di casi validi"},        //"Standard error of number of valid 
                                                                               // cases"
            // Row percentage keys
                {"IDS_35","LC inferiore per % numero di righe"},        //"Lower CI for row % count"
                {"IDS_36","LC superiore per % numero di righe"},        //"Upper CI for row % count"
                {"IDS_37","Errore standard della % numero di righe"},        //"Standard error of row % count"
        // Valid row percentage keys
                {"IDS_38","LC inferiore per % numero di righe valide"},        //"Lower CI for % valid row count"
                {"IDS_39","LC superiore per % numero di righe valide"},        //"Upper CI for % valid row count"
                {"IDS_40","Errore standard della % numero di righe valide"},        //"Standard error of % valid row 
                                                                                    // count"
        // Total row percentage keys
                {"IDS_41","LC inferiore per % numero totale di righe"},        //"Lower CI for % total row count"
                {"IDS_42","LC superiore per % numero totale di righe"},        //"Upper CI for % total row count"
                {"IDS_43","Errore standard della % numero totale di righe"},        //"Standard error of % total row 
                                                                                    // count"
// Column percentage keys
                {"IDS_47","LC inferiore per % numero di colonne"},        //"Lower CI for column % count"
                {"IDS_48","LC superiore per % numero di colonne"},        //"Upper CI for column % count"
                {"IDS_49","Errore standard della % numero di colonne"},        //"Standard error of column % count"
     // Valid column percentage keys 
                {"IDS_50","LC inferiore per % numero di colonne valide"},        //"Lower CI for % valid column count"
                {"IDS_51","LC superiore per % numero di colonne valide"},        //"Upper CI for % valid column count"
                {"IDS_52","Errore standard della % numero di colonne valide"},        //"Standard error of % valid column 
                                                                                      // count"
 // Total column percentage keys 
                {"IDS_53","LC inferiore per % numero totale di colonne"},        //"Lower CI for % total column 
                                                                                 // count"
                {"IDS_54","LC superiore per % numero totale di colonne"},        //"Upper CI for % total column 
                                                                                 // count"
                {"IDS_55","Errore standard della % numero totale di colonne"},        //"Standard error of % total column 
                                                                                      // count"
    // Layer percentage keys
                {"IDS_59","LC inferiore per % numero di strati"},        //"Lower CI for layer % count"
                {"IDS_60","LC superiore per % numero di strati"},        //"Upper CI for layer % count"
                {"IDS_61","Errore standard della % numero di strati"},        //"Standard error of layer % count"
// Valid layer percentage keys
                {"IDS_62","LC inferiore per % numero di strati validi"},        //"Lower CI for % valid layer count"
                {"IDS_63","LC superiore per % numero di strati validi"},        //"Upper CI for % valid layer count"
                {"IDS_64","Errore standard della % numero di strati validi"},        //"Standard error of % valid layer 
                                                                                     // count"
    // Total layer percentage keys
                {"IDS_65","LC inferiore per % numero totale di strati"},        //"Lower CI for % total layer count"
                {"IDS_66","LC superiore per % numero totale di strati"},        //"Upper CI for % total layer count"
                {"IDS_67","Errore standard della % numero totale di strati"},        //"Standard error of % total layer 
                                                                                     // count"
    // Layer column percentage keys
                {"IDS_71","LC inferiore per % numero di colonne strato"},        //"Lower CI for layer column % count"
                {"IDS_72","LC superiore per % numero di colonne strato"},        //"Upper CI for layer column % count"
                {"IDS_73","Errore standard della % numero di colonne strato"},        //"Standard error of layer column % 
                                                                                      // count"
    // Valid layer column percentage keys
                {"IDS_74","LC inferiore per % numero di colonne strato valide"},        //"Lower CI for % valid layer column
                                                                                        // count"
                {"IDS_75","LC superiore per % numero di colonne strato valide"},        //"Upper CI for % valid layer column 
                                                                                        // count"
                {"IDS_76","Errore standard della % numero di colonne strato valide"},        //"Standard error of % valid layer 
                                                                                             // column count"
    // Total layer column percentage keys
                {"IDS_77","LC inferiore per % numero totale di colonne strato"},        //"Lower CI for % total layer column 
                                                                                        // count"
                {"IDS_78","LC superiore per % numero totale di colonne strato"},        //"Upper CI for % total layer column 
                                                                                        // count"
                {"IDS_79","Errore standard della % numero totale di colonne strato"},        //"Standard error of % total layer 
                                                                                             // column count"
     // Layer row percentage keys
                {"IDS_83","LC inferiore per % numero di righe strato"},        //"Lower CI for layer row % count"
                {"IDS_84","LC superiore per % numero di righe strato"},        //"Upper CI for layer row % count"
                {"IDS_85","Errore standard della % numero di righe strato"},        //"Standard error of layer row % count"
    // Valid layer row percentage keys
                {"IDS_86","LC inferiore per % numero di righe strato valide"},        //"Lower CI for % valid layer row 
                                                                                      // count"
                {"IDS_87","LC superiore per % numero di righe strato valide"},        //"Upper CI for % valid layer row 
                                                                                      // count"
                {"IDS_88","Errore standard della % numero di righe strato valide"},        //"Standard error of % valid layer 
                                                                                           // row count"
    // Total layer row percentage keys
                {"IDS_89","LC inferiore per % numero totale di righe strato"},        //"Lower CI for % total layer row 
                                                                                      // count"
                {"IDS_90","LC superiore per % numero totale di righe strato"},        //"Upper CI for % total layer row 
                                                                                      // count"
                {"IDS_91","Errore standard della % numero totale di righe strato"},        //"Standard error of % total layer 
                                                                                           // row count"
    // Subtable/cell percentage keys
                {"IDS_95","LC inferiore per % numero di sottotabelle"},        //"Lower CI for subtable/cell % 
                                                                               // count"
                {"IDS_96","LC superiore per % numero di sottotabelle"},        //"Upper CI for subtable/cell % 
                                                                               // count"
                {"IDS_97","Errore standard della % numero di sottotabelle"},        //"Standard error of subtable/cell 
                                                                                    // % count"
    // Valid subtable/cell percentage keys
                {"IDS_98","LC inferiore per % numero di sottotabelle valide"},        //"Lower CI for % valid subtable/cell
                                                                                      // count"
                {"IDS_99","LC superiore per % numero di sottotabelle valide"},        //"Upper CI for % valid subtable/cell 
                                                                                      // count"
                {"IDS_100","Errore standard della % numero di sottotabelle valide"},        //"Standard error of % valid 
                                                                                            // subtable/cell count"
// Total subtable/cell percentage keys
                {"IDS_101","LC inferiore per % numero totale di casi"},        //"Lower CI for % total subtable/cell 
                                                                               // count"
                {"IDS_102","LC superiore per % numero totale di casi"},        //"Upper CI for % total subtable/cell 
                                                                               // count"
                {"IDS_103","Errore standard della % numero totale di casi"},        //"Standard error of % overall 
                                                                                    // subtable/cell count"
   // Table percentage keys
                {"IDS_104","LC inferiore per % numero di tabelle"},        //"Lower CI for table % count"
                {"IDS_105","LC superiore per % numero di tabelle"},        //"Upper CI for table % count"
                {"IDS_106","Errore standard della % numero di tabelle"},        //"Standard error of table % count"
    // Valid table percentage keys
                {"IDS_107","LC inferiore per % numero di tabelle valide"},        //"Lower CI for % of valid table count"
                {"IDS_108","LC superiore per % numero di tabelle valide"},        //"Upper CI for % of valid table count"
                {"IDS_109","Errore standard della % numero di tabelle valide"},        //"Standard error of % valid table 
                                                                                       // count"
     // Total table percentage keys
                {"IDS_110","LC inferiore per % numero totale di tabelle"},        //"Lower CI for % of total table 
                                                                                  // count"
                {"IDS_111","LC superiore per % numero totale di tabelle"},        //"Upper CI for % of total table 
                                                                                  // count"
                {"IDS_112","Errore standard della % numero totale di tabelle"},        //"Standard error of % total table 
                                                                                       // count"

    // Table sum percentage keys
                {"IDS_113","LC inferiore per % somma di tabelle"},        //"Lower CI for table %"
                {"IDS_114","LC superiore per % somma di tabelle"},        //"Upper CI for table %"
                {"IDS_115","Errore standard della % somma di tabelle"},        //"Standard error of table %"
    // Adjusted counts
                {"IDS_200","Conteggio adattato"},        //"Adjusted count"
                {"IDS_201","Numero totale di casi adattati"},        //"Total number of adjusted cases"
                { "IDS_202", "Numero di casi validi adattati" },


                {"IDS_325","LC inferiore per % somma di righe"},        //"Lower CI for % sum count in rows"
                {"IDS_326","LC superiore per % somma di righe"},        //"Upper CI for % sum count in rows"                              
                {"IDS_327","Errore standard della % somma di righe"},        //"Std error for % sum count in rows"
                {"IDS_328","LC inferiore per % somma di colonne strato"},        //"Lower CI for % sum count in layer 
                                                                                 // columns"
                {"IDS_329","LC superiore per % somma di colonne strato"},        //"Upper CI for % sum count in layer 
                                                                                 // columns"
                {"IDS_330","Errore standard della % somma di colonne strato"},        //"Std error for % sum count in layer 
                                                                                      // columns"
                {"IDS_331","LC inferiore per % somma di righe strato"},        //"Lower CI for % sum count in layer 
                                                                               // rows"
                {"IDS_332","LC superiore per % somma di righe strato"},        //"Upper CI for % sum count in layer 
                                                                               // rows"
                {"IDS_333","Errore standard della % somma di righe strato"},        //"Std error for % sum count in layer 
                                                                                    // rows"
                {"IDS_334","LC inferiore per % somma di sottotabelle"},        //"Lower CI for % sum count in table 
                                                                               // cells"
                {"IDS_335","LC superiore per % somma di sottotabelle"},        //"Upper CI for % sum count in table 
                                                                               // cells"
                {"IDS_336","Errore standard della % somma di sottotabelle"},        //"Std error for % sum count in table 
                                                                                    // cells"
    // Mean and median keys
                { "IDS_337", "LC inferiore per la media" },
                { "IDS_338", "LC superiore per la media" },
                { "IDS_340", "LC inferiore per la mediana" },
                { "IDS_341", "LC superiore per la mediana" },
                { "IDS_342", "Errore standard della mediana"  },
    // Sum keys
                { "IDS_343", "LC inferiore per la somma" },
                { "IDS_344", "LC superiore per la somma" },
                { "IDS_345", "Errore standard della somma" },
    // Layer sum percentage keys
                { "IDS_346", "LC inferiore per % somma di strati" },
                { "IDS_347", "LC superiore per % somma di strati" },
                { "IDS_348", "Errore standard della % somma di strati" },
    // Column sum percentage keys
                { "IDS_349", "LC inferiore per % somma di colonne" },
                { "IDS_350", "LC superiore per % somma di colonne" },
                { "IDS_351", "Errore standard della % somma di colonne" },
                // Suffix marking a negative value.
                {"IDS_NEG_VALUE"," (valore neg.)"},        //" (neg value)"
                {"IDS_AUTO_FORMAT", "Automatico"},        //"Automatic"
                { "IDS_RESET", "Reimposta" },
                { "IDK_RESET_KEY", KeyEvent.VK_L },

                { "IDS_DEF_CAT_NAME", "Categoria" }, // "Category" - Default name for a new category.
                { "IDS_SUBTOTAL", "Totale parziale" },   // "Subtotal" - Default subtotal label.
                { "IDS_TOTAL", "Totale" },      // "Total" - Default total label.

                // Singular and plural missing value labels.
                { "IDS_MISSING_VALUE", "Valore mancante" },         // "Missing Value"
                { "IDS_MISSING_VALUES", "Valori mancanti" },     // "Missing Values"
                
                // Canvas menu item for swapping the row and column variables.
                { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Scambia variabili di riga e colonna" },
                { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W },
                
                // Canvas menu selection of all row variables.
                { "IDS_CANVASMENU_SELECT_ROW_VARS", "Seleziona tutte le variabili di riga" },
                { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_U },
                
                // Canvas menu selection of all column variables.
                { "IDS_CANVASMENU_SELECT_COL_VARS", "Seleziona tutte le variabili di colonna" },
                { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_L },
                
                // Canvas menu selection of all layer variables.
                { "IDS_CANVASMENU_SELECT_LAYER_VARS", "Seleziona tutte le variabili di strato" },
                { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_D },

                // Descriptions of the various actions for display on the
                // "Undo" and "Redo" menu items.
                { "IDS_CANVASMENU_UNDO_ADDVARS", "Aggiungi variabili" },            // "Add variable(s)"
                { "IDS_CANVASMENU_UNDO_MOVEVARS", "Sposta variabili" },            // "Move variable(s)"
                { "IDS_CANVASMENU_UNDO_REMOVEVARS", "Rimuovi variabili" },        // "Remove variable(s)"
                { "IDS_CANVASMENU_UNDO_STATS", "Modifica riepiloghi" },        // "Change summary statistic"
                { "IDS_CANVASMENU_UNDO_SUMSRC", "Modifica origine riepiloghi" },            // "Change summary source variable"
                { "IDS_CANVASMENU_UNDO_VIS", "Modifica visibilità riepiloghi" },        // "Change summary visibility"
                { "IDS_CANVASMENU_UNDO_POS", "Modifica posizione riepiloghi" },        // "Change summary position"
                { "IDS_CANVASMENU_UNDO_CATPOS", "Modifica posizione categorie" },            // "Change category position(s)"
                { "IDS_CANVASMENU_UNDO_CAT", "Modifica categorie" },        // "Change category"
                { "IDS_CANVASMENU_UNDO_SWAP", "Scambia variabili di riga e colonna" },        // "Swap rows and columns"

                // Cut-related submenu entries.
                { "IDS_CANVASMENU_CUT", "Taglia" },
                { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_A },
                
                // Define the appropriate key accelerator for the menu based on the
                // platform.
                { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, modifierMaskKeyValue) },
                
                // Copy-related menu items.
                { "IDS_CANVASMENU_COPY", "Copia" },
                { "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_A },
                
                // Define the appropriate key accelerator for the menu based on the platform.
                { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, modifierMaskKeyValue) },
                
                // Paste-related menu items.
                { "IDS_CANVASMENU_PASTE", "Incolla" },
                { "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_A },
                
                // Define the appropriate key accelerator for the menu based on the platform.
                { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, modifierMaskKeyValue) },
                
                // Paste submenu items for the insertion location.
                { "IDS_CANVASMENU_PASTE_ABOVE", "Sopra" },
                { "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_R },
                { "IDS_CANVASMENU_PASTE_BELOW", "Sotto" },
                { "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_M },
                { "IDS_CANVASMENU_PASTE_LEFT", "Sinistra" },
                { "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_D },
                { "IDS_CANVASMENU_PASTE_RIGHT", "Destra" },
                { "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_U },
                { "IDS_CANVASMENU_PASTE_REPLACE", "Sostituisci" },
                { "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_A },
                
                // Delete-related menu items.
                { "IDS_CANVASMENU_DELETE", "Elimina" },
                { "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_I },
                { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
                
                // Show => submenu item descriptors and accelerators.
                { "IDS_CANVASMENU_SHOW_NAME", "Mostra nome di variabile" },
                { "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_M },
                { "IDS_CANVASMENU_SHOW_LABEL", "Mostra etichetta di variabile" },
                { "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_M },
                
                // Define the appropriate mnemonic for the generic "Undo" and "Redo"
                // action labels.
                { "IDK_UNDO_KEY", KeyEvent.VK_C },
                { "IDK_REDO_KEY", KeyEvent.VK_N },
                
                // Define the appropriate key accelerator for the generic "Undo" and "Redo"
                // menu options.
                { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, modifierMaskKeyValue) },
                { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, modifierMaskKeyValue) },

                // Tell the user the data isn't valid.
                {"IDS_WARNING_TITLE", "Input non valido"},        //"Invalid Input"
                
                // Generic range warning message.
                // Tokens: {0} lower bound, {1} upper bound.
                {"ERR_WARNING_MESSAGE","Il valore di input deve essere un numero compreso tra {0} e {1}."},

                // Shown when the input is not a valid number.
                { "ERR_WARNING_INVALID_NUMBER", "Valore numerico non valido." },

                // Range message with an inclusive lower bound and an exclusive upper bound.
                { "ERR_WARNING_MSG_INCLUDE_MIN", "Il valore di input deve essere un numero maggiore di o uguale a {0} e minore di {1}." },


                // Range message with an inclusive lower bound and no upper bound.
                { "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "Il valore di input deve essere un numero maggiore di o uguale a {0}." },


                // Range message with an exclusive lower bound and an inclusive upper bound.
                { "ERR_WARNING_MSG_INCLUDE_MAX", "Il valore di input deve essere un numero maggiore di {0} e minore di o uguale a {1}." },


                // Range message with an inclusive upper bound and no lower bound.
                { "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "Il valore di input deve essere un numero minore di o uguale a {0}." },


                // The following key specifies the message to use when no inclusion is specified.
                { "ERR_WARNING_MSG_INCLUDE_NONE", "Il valore di input deve essere un numero maggiore di {0} e minore di {1}." },


                // Range message with an exclusive lower bound and no upper bound.
                { "ERR_WARNING_MSG_GREATER_THAN", "Il valore di input deve essere un numero maggiore di {0}." },

                // The following keys identify the invalid numeric value is out of integer range.
                { "ERR_WARNING_INTEGER_OVERFLOW", "Fuori intervallo: overflow numero intero (> 2147483647)." },
                { "ERR_WARNING_INTEGER_UNDERFLOW", "Fuori intervallo: underflow numero intero (< -2147483648)." },

                // Color-related keys.
                { "IDS_COLOR_RADIO_BUTTON_BLACK", "Nero" },        //"Black"
                { "IDS_COLOR_RADIO_BUTTON_WHITE", "Bianco" },        //"White"
                { "IDS_COLOR_RADIO_BUTTON_NONE", "Trasparente" },        //"Transparent"
                { "IDS_COLOR_WELL_PANEL_RESET", "Reimposta" },        //"Reset"
                { "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_U },
                { "IDS_COLOR_WELL_PANEL_EDIT", "Modifica" },        //"Edit"
                { "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_N },
                // Generic edit-related commands.
                { "IDS_UNDO", "Annulla" },
                { "IDS_REDO", "Ripeti" },
                { "IDS_CUT", "Taglia" },
                { "IDS_COPY", "Copia" },
                { "IDS_PASTE", "Incolla" },                
                { "IDS_DELETE", "Elimina" },                // Delete selected component.
                { "IDS_SELECTALL", "Seleziona tutto" },        //"Select all"
                
                // Color-related messages.
                { "IDS_COLOR_OTHER", "Altro..." },        //"Other..."
                { "IDK_COLOR_OTHER_KEY", KeyEvent.VK_R },
                { "IDS_COLOR_CHOOSER_COLOR", "Scegli un colore" },        //"Choose Color"
            
                // Calendar display/dialog labels.
                { "IDS_CALENDAR_SELECT_DATE", "Seleziona data" },        //"Select Date"
                
                { "IDS_CALENDAR_JANUARY", "Gennaio" },        //"January"
                { "IDS_CALENDAR_FEBRUARY", "Febbraio" },        //"February"
                { "IDS_CALENDAR_MARCH", "Marzo" },        //"March"
                { "IDS_CALENDAR_APRIL", "Aprile" },        //"April"
                { "IDS_CALENDAR_MAY", "Maggio" },        //"May"
                { "IDS_CALENDAR_JUNE", "Giugno" },        //"June"
                { "IDS_CALENDAR_JULY", "Luglio" },        //"July"
                { "IDS_CALENDAR_AUGUST", "Agosto" },        //"August"
                { "IDS_CALENDAR_SEPTEMBER", "Settembre" },        //"September"
                { "IDS_CALENDAR_OCTOBER", "Ottobre" },        //"October"
                { "IDS_CALENDAR_NOVEMBER", "Novembre" },        //"November"
                { "IDS_CALENDAR_DECEMBER", "Dicembre" },        //"December"

                { "IDS_CALENDAR_SUNDAY", "Dom" },        //"Sun"
                { "IDS_CALENDAR_MONDAY", "Lun" },        //"Mon"
                { "IDS_CALENDAR_TUESDAY", "Mar" },        //"Tue"
                { "IDS_CALENDAR_WEDNESDAY", "Mer" },        //"Wed"
                { "IDS_CALENDAR_THURSDAY", "Gio" },        //"Thu"
                { "IDS_CALENDAR_FRIDAY", "Ven" },        //"Fri"
                { "IDS_CALENDAR_SATURDAY", "Sab" },        //"Sat"
                
                // Text descriptions for each of the Dimensions data types.
                { "IDS_DIMENSIONS_VARTYPE_NONE", "Nessuno" },                // "None"
                { "IDS_DIMENSIONS_VARTYPE_LONG", "Lungo" },                 // "Long" - An integer value
                { "IDS_DIMENSIONS_VARTYPE_TEXT", "Testo" },                 // "Text" - A text string.
                { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categoriale" },    // "Categorical" - A categorical datatype.
                { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Oggetto" },               // "Object" - An object datatype.
                { "IDS_DIMENSIONS_VARTYPE_DATE", "Data" },                   // "Date" - A date datatype.
                { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Doppio" },                 // "Double" - A floating point value.
                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleano" },                // "Boolean" - A true/false data type.
                { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Livello" },                  // "Level" - Measurement levels (ordinal, nominal, scale, ...).

                // Icons for each of the Dimensions data types.
                { "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },  // No value set
                { "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },  // Integer value
                { "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },  // Text
                { "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },  // Single response categorical
                { "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },  // Multiple response categorical
                { "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },  // Object
                { "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },  // A date
                { "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },  // A float/double
                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },  // A boolean (true/false) value
                { "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },  // Measurement level (no icon)

                // Text value errors for the current server locale.
                {"ERR_STRING_OVERFLOW_MSG","Valore del testo troppo lungo per la locale del server corrente"},
                {"ERR_STRING_UNMAPPABLE_MSG","Valore del testo non mappabile nella locale del server corrente"},

                // Default file extension, dialog titles and id prefix.
                { "IDS_DEF_EXTENSION_NAME", "finestradidialogo" },
                { "IDS_DEF_BROWSE_TITLE", "Sfoglia..." },        //"Browse..."
                { "IDS_DEF_OPEN_TITLE", "Apri" },        //"Open"
                { "IDS_DEF_SAVE_TITLE", "Salva" },        //"Save"
                { "IDS_DEF_ID_PREFIX", "elemento_" },        //"element_"
                { "IDS_DEF_WARNING_TITLE", "Immetti un valore" },        //"Input a value"
                { "IDS_DEF_LIST_WARNING_TITLE", "Campo obbligatorio" },        //"Required Field"

                { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registra trasformazione negli attributi" }, // "Record transform in attributes"
                { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_U },

                {"ERR_INVALID_STYLESHEET","%s non è un nome di foglio di stile valido"},        //"%s is not a valid stylesheet name"
                {"ERR_INVALID_TEMPLATE","%s non è un nome di modello di visualizzazione valido"},        //"%s is not a valid display template
                                                                                                         // name"
                // Strings for date methods.
                {"CellDateTimeQuarter","T" },            //"Q"
                {"CellDateTimeWeek","S" },            //"W"
                
                {"CellFormatPercent","%" },                //"%"

                // Strings for dollar formatting.
                {"CellFormatCurrencyDolor","$" },        //"$"
                
                // Strings for Filter.
                {"Filter_OK_Action","OK" },        //"OK"
                {"Filter_Paste_Action","Incolla" },            //"Paste"
                {"Filter_Cancel_Action","Annulla" },        //"Cancel"
                {"Filter_Help_Action","Guida" },            //"Help"
                
                {"Insert_Filter_Var","filter_$" },        //"filter_$"
                
                // Variable name error messages: invalid name, duplicate name,
                // name too long and missing name.
                {"Invalid_Name_Error","Il nome della variabile contiene caratteri non validi." },        //"The variable name contains illegal characters."

                {"Duplicate_Name_Error","La variabile esiste già nel dataset.\nSovrascriverla con la nuova variabile?" },        //"The variable already exists in
                                                                                                                                  // the dataset.\nOverride the variable with new variable?"

                // Tells the user that the variable name is too long.
                {"variable_name_too_long", "Nome variabile %s troppo lungo. I nomi delle variabili non possono contenere più di 63 byte." },        // "Variable name %s is too long. Variable names may only contain 63 bytes."
                {"No_Variable_Name_Error","Assegnare un nome alla nuova variabile" },                //"Please give a name for the new variable"
                
                // Warning shown when a dialog was created with a later version of the product.
                {"IDS_V17_WARNING_TEXT","Questa finestra di dialogo è stata creata utilizzando una versione successiva di IBM SPSS Statistics\\ne alcune funzioni potrebbero non funzionare come previsto." },        //"This dialog was created using a later version
                                                                                                                                                                                                                          // and some features may not work as expected."

                // Messages for failures while writing files.
                {"IDS_CANT_WRITE_FILE","Impossibile scrivere sul file: %s." },        //"Cannot write to file: %s."
                {"IDS_CANT_WRITE_DOM","Impossibile scrivere XML sul file: %s." },    //"Cannot write XML to file: %s."
                {"IDS_CANT_WRITE_LANG_FILE","Impossibile scrivere file della lingua: %s." },        //"Cannot write language file: %s."

                // Tells the user that a value is required to run.
                {"IDS_REUIRED_FOR_EXECUTION","Per l'esecuzione è richiesto un valore." },        //"A value required to execute."

                // Tooltip for date/time editing with the up and down arrows.
                {"IDS_DATE_TOOLTIP", "È possibile modificare un componente della data o dell'ora selezionandolo e facendo clic sulle frecce verso l'alto o il basso" },

         	// The following message gets displayed when an invalid dataset name or a duplicate dataset name is entered.  The message displayed with the name entered appended to the end.
                {"ERR_INVALID_DATASET_NAME","Nome del dataset non valido o duplicato, %s."},

            //Shown when fewer than the minimum number of fields is selected
            {"ERR_TOO_FEW_TARGET_FIELDS", "Fuori intervallo. Il numero minimo di campi è %s."},        

            //Shown when more than the maximum number of fields is selected
            {"ERR_TOO_MANY_TARGET_FIELDS", "Fuori intervallo. Il numero massimo di campi è %s."},        

            //Shown when the range of valid fields is defined by both
            //the minimum and the maximum
            {"ERR_OUT_OF_RANGE_TARGET_FIELDS", "Fuori intervallo: il numero di campi deve essere maggiore di o uguale a %s e minore di o uguale a %s."},

            // to be displayed when the user types in a variable name that already exists
            {"ERR_BADVAR_DUPLICATE", "Il nome di questa variabile è uguale al nome di una variabile esistente."}        


            
            }; // End Initialization of contents
        } // end if
        
        // The shared static array itself is returned, not a copy. A change a caller makes to any
        // row is seen by every instance and by later calls. Assigning null to the field makes the
        // next call rebuild the table and read the modifier mask again.
        return contents;
    } // end getContents()
} // end class definition
