/*
 * Supplies the Spanish user-interface resources as a ListResourceBundle, looked up by string key
 * through the standard ResourceBundle calls. The values are display strings, Integer virtual key
 * codes for mnemonics, KeyStroke accelerators and image file names. ListResourceBundle calls
 * getContents when it first needs its lookup table and copies the rows into its own map. The first
 * getContents call builds the table and stores it in the static contents field, where every
 * instance of this class shares it. The accelerators in that table use the platform menu-shortcut
 * modifier as it was read during that first build. Two static helpers return the image folder path
 * and this bundle's own qualified class name.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

// Spanish 
public class UIToolResBundle_es extends ListResourceBundle 
{
    // package level
    static Object[][] contents = null;

    // folder for image files
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
     
    // returns the image folder
    public static String getImageFolder() 
    {
        // The path is slash-separated, as classpath resource paths are, rather than dotted like a
        // package name. It ends with a slash, so an image name from the table can be appended
        // directly: "lock.gif" gives "com/qualara/uitools/res/images/lock.gif".
        return IMAGES_DIR;
    }
    
    // returns the default resource bundle
    public static String getDefaultResourceBundleName() 
    {
    	// Returns this class's own fully qualified name, including the _es suffix, rather than a
    	// base name without a locale. A bundle lookup with this name therefore resolves to this
    	// Spanish class.
    	return "com.qualara.uitools.res.UIToolResBundle_es";
    }
    
    // returns the contents
    public Object[][] getContents() 
    {

    	// only get the contents once 
        if (contents == null)
        {     
	        // Holds the modifier mask for the Cut, Copy, Paste, Undo and Redo accelerators built
	        // below. The Delete accelerator passes 0 instead, so it needs no modifier key.
	        int shortcutkey;
	        // Toolkit.getDefaultToolkit can fail if no AWT toolkit can be loaded.
	        // getMenuShortcutKeyMask throws HeadlessException when the graphics environment is
	        // headless. Catching Throwable lets any such failure fall through to a fixed Control
	        // mask, so the table is still built. Without this catch, getContents would throw and
	        // the bundle could not load in a server or headless process.
	        try 
	        {
	        	// On desktop platforms this is the usual menu modifier, for example Control on
	        	// Windows and Linux and Command on macOS. It is an old-style InputEvent mask,
	        	// which is the form KeyStroke.getKeyStroke(int, int) accepts as its second
	        	// argument.
	        	shortcutkey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
	        } 
	        catch (Throwable e) 
	        {
	        	// This fallback uses the same old-style mask family as the toolkit call. With it,
	        	// for example, IDS_CANVASMENU_COPY_SHORTCUT becomes Control+C and
	        	// IDS_UNDO_SHORTCUT becomes Control+Z.
	        	shortcutkey = InputEvent.CTRL_MASK;
	        }
	
	        // Each row is a two-element pair: the String key, then the value. Values come in three
	        // types. Plain display text and image file names are Strings. IDK_ entries are Integer
	        // key codes, mostly KeyEvent VK_ constants, used as mnemonics. The _SHORTCUT entries
	        // are KeyStroke objects. ResourceBundle.getString casts the value to String, so
	        // reading an Integer or KeyStroke entry that way throws ClassCastException; use
	        // getObject and cast to the right type. Texts containing %s are meant for
	        // String.format, for example "No se puede escribir en el archivo: %s." with a file
	        // name. Texts with {0} and {1} are MessageFormat patterns taking the lower and upper
	        // bounds of a number range.
	        contents = new Object[][] 
	        {
	            {"IDS_BUTTON_SAMPLE_CHAR",		"A"},
	            {"IDS_DOWN_ARROW_IMAGE", 		"smallDown.gif"},
	            {"LOCK_IMAGE",					"lock.gif"},
	
				//error message related strings
	            {"ERR_BROWSER_LAUNCH_MSG",    	"Error al intentar iniciar el navegador de Web."},
	            {"ERR_HELP_LAUNCH_MSG",    		"Error al iniciar el sistema de ayuda."},
	            {"ERR_CHM_LAUNCH_MSG",    		"Error al intentar iniciar la ayuda de CHM en Windows."},
	            {"IDS_ERROR_HELP_TITLE",    "Sistema de ayuda"},
	            {"ERR_HELP_NO_FILE_MSG",    "No se encuentra el archivo de ayuda:\n%s"},
	            {"ERR_HELP_NO_HELP_ID_MSG",    "No se ha definido el identificador de ayuda para este cuadro de diálogo."},
	            {"IDS_HELP_PROGRESS_LABEL",    "Cargando el sistema de ayuda. Espere..."},
	
	            {"IDS_CONTINUE",					"Continuar"},
	            {"IDS_OK",							"Aceptar"},
	            {"IDS_CANCEL",					"Cancelar"},
	            {"IDK_CANCEL_KEY",					new Integer(35)},
	            {"IDS_HELP",						"Ayuda"},
	            {"IDK_HELP_KEY",					new Integer(35)},
	
	            {"IDS_CANT_UNDO",					"No se puede deshacer"},
	            {"IDS_CANT_REDO",					"No se puede rehacer"},
	            {"IDS_85",							"% de recuento de columnas de capas (Base: Respuestas)"},
	            {"IDS_1",							"Recuento no ponderado"},
	            {"IDS_0",							"Recuento"},                      
	            {"IDS_2",							"% del N de fila"},
	            {"IDS_3",							"% del N de columna"},
	            {"IDS_4",							"% del N de tabla"},
	            {"IDS_5",							"% del N de subtabla"},
	            {"IDS_6",							"% del N de capa"},
	
	            // summary statistics strings
	            {"IDS_32",							"Máximo"},
	            {"IDS_33",							"Media"},
	            {"IDS_34",							"Mediana"},
	            {"IDS_35",							"Mínimo"},
	            {"IDS_36",							"Perdidos"},
	            {"IDS_43",							"Rango"},
	            {"IDS_45",							"Desv. Desviación"},
	            {"IDS_37",							"Moda"},
	            {"IDS_5",							"% del N de subtabla"},
	            {"IDS_6",							"% del N de capa"},
	            {"IDS_38",							"Percentil 05"},
	            {"IDS_39",							"Percentil 25"},
	            {"IDS_40",							"Percentil 75"},
	            {"IDS_41",							"Percentil 95"},
	            {"IDS_42",							"Percentil 99"},
	            {"IDS_44",							"Error típico de la media"},
	            {"IDS_46",							"Suma"},
	            {"IDS_48",							"N válido"},
	            {"IDS_49",							"Varianza"},
	            {"IDS_50",							"% de la suma de fila"},
	            {"IDS_51",							"% de la suma de columna"},
	            {"IDS_52",							"% de la suma de tabla"},
	            {"IDS_7",							"% del N de fila de capa"},
	            {"IDS_8",							"% del N de columna de capa"},
	            {"IDS_9",							"% del N válido de fila"},
	            {"IDS_10",							"% del N válido de columna"},
	            {"IDS_11",							"% del N válido de tabla"},
	            {"IDS_53",							"% de la suma de subtabla"},
	            {"IDS_54",							"% de la suma de capa"},       
	            {"IDS_9",							"% del N válido de fila"},
	            {"IDS_10",							"% del N válido de columna"},
	            {"IDS_11",							"% del N válido de tabla"},
	            {"IDS_12",							"% del N válido de subtabla"},
	            {"IDS_13",							"% del N válido de capa"},
	            {"IDS_64",							"Respuestas"},
	            {"IDS_65",							"% de respuestas de la fila"},
	            {"IDS_66",							"% de respuestas de la columna"},
	            {"IDS_67",							"% de respuestas de la tabla"},
	            {"IDS_68",							"% de respuestas de la subtabla"},
	            {"IDS_69",							"% de respuestas de la capa"},
	            {"IDS_7",							"% del N de fila de capa"},           
	            {"IDS_8",							"% del N de columna de capa"},
	            {"IDS_14",							"% del N válido de fila de capa"},
	            {"IDS_15",							"% del N válido de columna de capa"},
	            {"IDS_16",							"% del N total de fila"},
	            {"IDS_17",							"% del N total de columna"},
	            {"IDS_18",							"% del N total de tabla"},
	            {"IDS_19",							"% del N total de subtabla"},
	            {"IDS_20",							"% del N total de capa"},
	            {"IDS_21",							"% del N total de fila de capa"},
	            {"IDS_22",							"% del N total de columna de capa"},
	            {"IDS_47",							"N total"},
	            {"IDS_55",							"% de la suma de fila de capa"},
	            {"IDS_56",							"% de la suma de columna de capa"},
	            {"IDS_70",							"% de respuestas de la fila de capa"},
	            {"IDS_71",							"% de respuestas de la columna de capa"},
	            {"IDS_72",							"% de respuestas de la fila (Base: Recuento)"},
	            {"IDS_73",							"% de respuestas de la columna (Base: Recuento)"},
	            {"IDS_74",							"% de respuestas de la tabla (Base: Recuento)"},
	            {"IDS_75",							"% de respuestas de la subtabla (Base: Recuento)"}, 
	            {"IDS_76",							"% de respuestas de la capa (Base: Recuento)"},
	            {"IDS_77",							"% de respuestas de la fila de capa (Base: Recuento)"},
	            {"IDS_78",							"% de respuestas de la columna de capa (Base: Recuento)"},       
	            {"IDS_79",							"% del recuento de fila (Base: Respuestas)"},
	            {"IDS_80",							"% del recuento de columna (Base: Respuestas)"},
	            {"IDS_81",							"% del recuento de tabla (Base: Respuestas)"},
	            {"IDS_82",							"% del recuento de subtabla (Base: Respuestas)"},
	            {"IDS_83",							"% del recuento de capa (Base: Respuestas)"},
	            {"IDS_84",							"% del recuento de fila de capa (Base: Respuestas)"},
	            {"IDS_NEG_VALUE",					" (valor neg.)"},

	            {"IDS_AUTO_FORMAT",				"Automático"},
	            {"IDS_RESET",						"Restablecer"},
	            {"IDK_RESET_KEY",					new Integer(java.awt.event.KeyEvent.VK_R)},
	            {"IDS_DEF_CAT_NAME",				"Categoría"},
	            {"IDS_SUBTOTAL",					"Subtotal"},
	            {"IDS_TOTAL",						"Total"},
	            {"IDS_MISSING_VALUE",				"Valor perdido"},
	            {"IDS_MISSING_VALUES",				"Valores perdidos"},
	            
	            // CanvasMenu strings
	            {"IDS_CANVASMENU_SWAP_ROWCOL_VARS",	"Intercambiar filas y variables de columna"},
	            {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",	new Integer(KeyEvent.VK_W)},
	            {"IDS_CANVASMENU_SELECT_ROW_VARS",	"Seleccionar todas las variables de fila"},
	            {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY",	new Integer(KeyEvent.VK_R)},
	            {"IDS_CANVASMENU_SELECT_COL_VARS",	"Seleccionar todas las variables de columna"},
	            {"IDK_CANVASMENU_SELECT_COL_VARS_KEY",	new Integer(KeyEvent.VK_M)},
	            {"IDS_CANVASMENU_SELECT_LAYER_VARS",	"Seleccionar todas las variables de capas"},
	            {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",	new Integer(KeyEvent.VK_L)},
	            
	            // undo/redo names
	            {"IDS_CANVASMENU_UNDO_ADDVARS",	"Añadir variables"},
	            {"IDS_CANVASMENU_UNDO_MOVEVARS",	"Mover variables"},
	            {"IDS_CANVASMENU_UNDO_REMOVEVARS",	"Eliminar variables"},
                {"IDS_CANVASMENU_UNDO_STATS",			"Cambiar resúmenes"},
                {"IDS_CANVASMENU_UNDO_SUMSRC",			"Cambiar origen de resúmenes"},
                {"IDS_CANVASMENU_UNDO_VIS",				"Cambiar visibilidad de resúmenes"},
                {"IDS_CANVASMENU_UNDO_POS",				"Cambiar posición de resúmenes"},
                {"IDS_CANVASMENU_UNDO_CATPOS",			"Cambiar posición de categorías"},
                {"IDS_CANVASMENU_UNDO_CAT",			    "Cambiar categorías"},
                {"IDS_CANVASMENU_UNDO_SWAP",			"Intercambiar de filas y variables de columna"},             
            
	            // CanvasMenu popup strings
	            {"IDS_CANVASMENU_CUT",					"Cortar"},
	            {"IDK_CANVASMENU_CUT_KEY",				new Integer(KeyEvent.VK_T)},
	            {"IDS_CANVASMENU_CUT_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_X, shortcutkey)},
	            {"IDS_CANVASMENU_COPY",					"Copiar"},
	            {"IDK_CANVASMENU_COPY_KEY",				new Integer(KeyEvent.VK_C)},
	            {"IDS_CANVASMENU_COPY_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_C, shortcutkey)},
	            {"IDS_CANVASMENU_PASTE",				"Pegar"},
	            {"IDK_CANVASMENU_PASTE_KEY",			new Integer(KeyEvent.VK_P)},
	            {"IDS_CANVASMENU_PASTE_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_V, shortcutkey)},
	            {"IDS_CANVASMENU_PASTE_ABOVE",			"Encima"},
	            {"IDK_CANVASMENU_PASTE_ABOVE_KEY",		new Integer(KeyEvent.VK_A)},
	            {"IDS_CANVASMENU_PASTE_BELOW",			"Debajo"},
	            {"IDK_CANVASMENU_PASTE_BELOW_KEY",		new Integer(KeyEvent.VK_B)},
	            {"IDS_CANVASMENU_PASTE_LEFT",			"Izquierda"},
	            {"IDK_CANVASMENU_PASTE_LEFT_KEY",		new Integer(KeyEvent.VK_L)},
	            {"IDS_CANVASMENU_PASTE_RIGHT",			"Derecha"},
	            {"IDK_CANVASMENU_PASTE_RIGHT_KEY",		new Integer(KeyEvent.VK_R)},
	            {"IDS_CANVASMENU_PASTE_REPLACE",		"Reemplazar"},
	            {"IDK_CANVASMENU_PASTE_REPLACE_KEY",	new Integer(KeyEvent.VK_P)},
	            {"IDS_CANVASMENU_DELETE",				"Eliminar"},
	            {"IDK_CANVASMENU_DELETE_KEY",			new Integer(KeyEvent.VK_D)},
	            {"IDS_CANVASMENU_DELETE_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
	            {"IDS_CANVASMENU_SHOW_NAME",			"Mostrar nombre de variable"},
	            {"IDK_CANVASMENU_SHOW_NAME_KEY",		new Integer(KeyEvent.VK_N)},
	            {"IDS_CANVASMENU_SHOW_LABEL",			"Mostrar etiqueta de variable"},
	            {"IDK_CANVASMENU_SHOW_LABEL_KEY",		new Integer(KeyEvent.VK_B)},
	            
	            {"IDK_UNDO_KEY",					new Integer(KeyEvent.VK_U)},
	            {"IDK_REDO_KEY",					new Integer(KeyEvent.VK_E)},
	            {"IDS_UNDO_SHORTCUT",			    KeyStroke.getKeyStroke(KeyEvent.VK_Z, shortcutkey)},
	            {"IDS_REDO_SHORTCUT",			    KeyStroke.getKeyStroke(KeyEvent.VK_Y, shortcutkey)},
	
	            // validate input messages
	            {"IDS_WARNING_TITLE",					"Entrada no válida"},
	            {"ERR_WARNING_MESSAGE",				"El valor de entrada debe ser un número entre {0} y {1}."},
	            {"ERR_WARNING_INVALID_NUMBER",		"Valor numérico no válido."},
	            {"ERR_WARNING_MSG_INCLUDE_MIN",		"El valor de entrada debe ser un número mayor o igual que {0} y menor que {1}."},
	            {"ERR_WARNING_MSG_INCLUDE_MAX",		"El valor de entrada debe ser un número mayor que {0} y menor o igual que {1}."},
	            {"ERR_WARNING_MSG_INCLUDE_NONE",		"El valor de entrada debe ser un número mayor que {0} y menor que {1}."},
	
	            // ColorWellSelector Strings
                {"IDS_COLOR_RADIO_BUTTON_BLACK",	"Negro"},
                {"IDS_COLOR_RADIO_BUTTON_WHITE",	"Blanco"},
                {"IDS_COLOR_RADIO_BUTTON_NONE",		"Transparente"},
                {"IDS_COLOR_WELL_PANEL_RESET",		"Restablecer"},
                {"IDK_COLOR_WELL_PANEL_RESET_KEY",	new Integer(KeyEvent.VK_R)},
                {"IDS_COLOR_WELL_PANEL_EDIT",		"Editar"},
                {"IDK_COLOR_WELL_PANEL_EDIT_KEY",	new Integer(KeyEvent.VK_E)},
                
                // edit labels
                {"IDS_UNDO",						"Deshacer"},
                {"IDS_REDO",						"Rehacer"},
                {"IDS_CUT",							"Cortar"},
                {"IDS_COPY",						"Copiar"},
                {"IDS_PASTE",						"Pegar"},
                {"IDS_DELETE",						"Eliminar"},
                {"IDS_SELECTALL",					"Seleccionar todo"},
                
                // Color palette
                {"IDS_COLOR_OTHER",					"Otros..."},
                {"IDK_COLOR_OTHER_KEY",				new Integer(KeyEvent.VK_O)},
                
                // Color chooser
                {"IDS_COLOR_CHOOSER_COLOR",			"Elija un color"},
                
                // Calendar pick
                {"IDS_CALENDAR_SELECT_DATE",			"Seleccione una fecha"},
                {"IDS_CALENDAR_JANUARY",				"Enero"},
                {"IDS_CALENDAR_FEBRUARY",				"Febrero"},
                {"IDS_CALENDAR_MARCH",					"Marzo"},
                {"IDS_CALENDAR_APRIL",					"Abril"},
                {"IDS_CALENDAR_MAY",					"Mayo"},
                {"IDS_CALENDAR_JUNE",					"Junio"},
                {"IDS_CALENDAR_JULY",					"Julio"},
                {"IDS_CALENDAR_AUGUST",					"Agosto"},
                {"IDS_CALENDAR_SEPTEMBER",				"Septiembre"},
                {"IDS_CALENDAR_OCTOBER",				"Octubre"},
                {"IDS_CALENDAR_NOVEMBER",				"Noviembre"},
                {"IDS_CALENDAR_DECEMBER",				"Diciembre"},
                {"IDS_CALENDAR_SUNDAY",					"Dom"},
                {"IDS_CALENDAR_MONDAY",					"Lun"},
                {"IDS_CALENDAR_TUESDAY",				"Mar"},
                {"IDS_CALENDAR_WEDNESDAY",				"Mié"},
                {"IDS_CALENDAR_THURSDAY",				"Jue"},
                {"IDS_CALENDAR_FRIDAY",					"Vie"},
                {"IDS_CALENDAR_SATURDAY",				"Sáb"},
                
                // variable type names
                {"IDS_DIMENSIONS_VARTYPE_NONE",			"Ninguna"},
                {"IDS_DIMENSIONS_VARTYPE_LONG",			"Largo"},
                {"IDS_DIMENSIONS_VARTYPE_TEXT",			"Texto"},
                {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL",	"Categórica"},
                {"IDS_DIMENSIONS_VARTYPE_OBJECT",		"Objeto"},
                {"IDS_DIMENSIONS_VARTYPE_DATE",			"Fecha"},
                {"IDS_DIMENSIONS_VARTYPE_DOUBLE",		"Doble"}, 
                {"IDS_DIMENSIONS_VARTYPE_BOOLEAN",		"Booleana"},
                {"IDS_DIMENSIONS_VARTYPE_LEVEL",		"Nivel"},
                
                // Icons Files  
               
                {"IDS_DIMENSIONS_VARTYPE_NONE_ICON",				"DimensionsDataTypeInformation.png"},
                {"IDS_DIMENSIONS_VARTYPE_LONG_ICON",				"DimensionsDataTypeNumeric.png"},
                {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON",				"DimensionsDataTypeText.png"},
                {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", 	"DimensionsDataTypeSingleCategorical.png"},
                {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", 	"DimensionsDataTypeMultiCategorical.png"},
                {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",				"DimensionsDataTypeObject.png"},
                {"IDS_DIMENSIONS_VARTYPE_DATE_ICON",				"DimensionsDataTypeDate.png"},      
                {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",				"DimensionsDataTypeNumeric.png"}, 
                {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",				"DimensionsDataTypeBoolean.png"},
                {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",				""},
                
                // string overflow errors
                {"ERR_STRING_OVERFLOW_MSG", "Valor de texto demasiado largo para la configuración regional del servidor actual"},
                {"ERR_STRING_UNMAPPABLE_MSG", "Valor de texto imposible de asignar en la configuración regional del servidor actual"},
				
                // default extension name
                {"IDS_DEF_EXTENSION_NAME", "cuadro de diálogo"},
                // default prefix for id tags 
                {"IDS_DEF_ID_PREFIX", "elemento_"},
                
                // record transformations checkbox
                {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registrar transformación en atributos"},
                {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", new Integer(KeyEvent.VK_R)},
                
                // error message when loading Style sheets
                {"ERR_INVALID_STYLESHEET", "Hoja de estilo %s no es un nombre válido para la hoja de estilo"},
                {"ERR_INVALID_TEMPLATE", "Plantilla de visualización %s no es un nombre válido de plantilla de visualización"},
                
                // string bindings
                {"CellDateTimeQuarter", "Q"},
                {"CellDateTimeWeek", "WK"},
                {"CellFormatPercent", "%"},
                {"CellFormatCurrencyDolor", "$"},
                
                // filter strings
                {"Filter_OK_Action","Aceptar"},
                {"Filter_Paste_Action","Pegar"},
                {"Filter_Cancel_Action","Cancelar"},
                {"Filter_Help_Action","Ayuda"},
                {"Insert_Filter_Var", "filter_$"},
                {"Invalid_Name_Error", "El nombre de la variable contiene caracteres no válidos."},
                {"Duplicate_Name_Error", "La variable ya existe en el conjunto de datos.\n¿Desea sobrescribirla con la nueva variable?"},
                {"No_Variable_Name_Error", "Asigne un nombre a la nueva variable"},
	
                {"IDS_V17_WARNING_TEXT","Este cuadro de diálogo se creó utilizando una versión posterior de PASW Statistics\\ny es posible que algunas características no funcionen como se espera."},	

				{"IDS_CANT_WRITE_FILE","No se puede escribir en el archivo: %s."},
				{"IDS_CANT_WRITE_DOM", "No se puede escribir XML en el archivo: %s."},
				{"IDS_CANT_WRITE_LANG_FILE", "No se puede escribir en el archivo de idioma: %s."}
            };
        }

        // Every call after the first returns the same array held in the static field, including
        // calls from other instances of this class. The shortcut mask is therefore read from the
        // toolkit only once per class load. ListResourceBundle copies these rows into its own
        // lookup map, so lookups after loading go through that map, not through this array.
        return contents;
    }   
        
}
