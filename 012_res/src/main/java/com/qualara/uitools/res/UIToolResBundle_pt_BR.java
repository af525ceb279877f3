/*
 * Supplies Brazilian Portuguese user-interface resources as a ListResourceBundle: a key-to-object
 * table of translated text, image file names, mnemonic key codes and KeyStroke accelerators. The
 * first call to getContents builds the table and stores it in a static field, and later calls on
 * any instance return that same array. Before building the table, the method asks the AWT toolkit
 * for the platform's menu shortcut modifier and falls back to the Control mask if that lookup
 * throws. The cut, copy, paste, undo and redo accelerators are built from that modifier. Two
 * static helpers return the image folder prefix and the base bundle name, so callers can turn
 * image entries into paths and load this bundle family.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values in the table are not all strings: IDK_ keys hold Integer virtual key codes for mnemonics,
 * the _SHORTCUT keys hold KeyStroke objects, and the rest are String text or image file names.
 * Callers must read the non-text entries with getObject and cast them, because
 * ResourceBundle.getString casts to String and throws ClassCastException on an Integer or
 * KeyStroke value. Text entries also use two placeholder styles. Entries such as
 * ERR_HELP_NO_FILE_MSG take a %s argument for String.format. ERR_WARNING_MESSAGE and its variants
 * take {0} and {1} arguments for MessageFormat. A caller must use the formatter that matches the
 * entry it reads.
 */
public class UIToolResBundle_pt_BR extends ListResourceBundle {

	/**
	 * Holds the built key/value table. It stays null until the first getContents call fills it. It
	 * is static, so every instance of this bundle class shares one table, and the toolkit lookup
	 * and KeyStroke creation run once per class load rather than once per instance.
	 */
	static Object[][] contents = null;

	/**
	 * Classpath-style folder for the image entries, written with forward slashes and a trailing
	 * slash. Because of the trailing slash, a bare file name from the table can be appended
	 * directly. For example, appending lock.gif from LOCK_IMAGE gives
	 * com/qualara/uitools/res/images/lock.gif. An empty image name, as in
	 * IDS_DIMENSIONS_VARTYPE_LEVEL_ICON, would yield just the folder path.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
	
	/**
	 * Static, so callers can get the image prefix without loading or creating the bundle. It
	 * returns the constant unchanged.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the dotted base name without a locale suffix. When ResourceBundle.getBundle is given
	 * this name and a pt_BR locale, its standard candidate search appends _pt_BR and so reaches
	 * this class. Other locales resolve to their own suffixed classes or to the base bundle.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.uitools.res.UIToolResBundle";
	}
	
	/**
	 * Return the contents of each of the resources
	 */
	@Override
	public Object[][] getContents() {
		// Returns the cached table on every call after the first. Without this check, each call
		// would repeat the toolkit query and allocate a new array with new KeyStroke objects. The
		// array itself is returned, not a copy, so a change to it by any caller is seen by all
		// later callers.
		if (contents != null) 
			return contents;
		
		// Get menu mask code for this platform
		int modifierKeyMask;
		// The toolkit query can fail in environments with no display.
		// Toolkit.getMenuShortcutKeyMask throws HeadlessException when the graphics environment is
		// headless, and getDefaultToolkit can raise an error if no toolkit can be loaded. Catching
		// Throwable keeps the bundle loadable in both cases, so the text entries stay available
		// even where the accelerators will never be shown.
		try {
			// Yields the platform's menu accelerator modifier in the old-style InputEvent mask
			// form: the Command mask on macOS and the Control mask on other desktops. On a Windows
			// desktop, for example, this gives CTRL_MASK, so IDS_CANVASMENU_COPY_SHORTCUT becomes
			// Ctrl+C and IDS_UNDO_SHORTCUT becomes Ctrl+Z. KeyStroke.getKeyStroke(int, int)
			// accepts this form of modifier.
			modifierKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
	  	} catch (Throwable e) {
			// The fallback uses the same old-style mask kind the toolkit would return, so the five
			// modifier-based shortcuts (cut, copy, paste, undo, redo) still receive a valid
			// Control modifier. The delete shortcut does not depend on this value at all, since it
			// is built with modifier 0 and is always the bare Delete key.
			modifierKeyMask= InputEvent.CTRL_MASK;
		}

		// Prepare resource bundle...
		contents    = new Object[][] {
			{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
			{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
			{ "LOCK_IMAGE", "lock.gif" },	

			{"ERR_BROWSER_LAUNCH_MSG", "Erro ao tentar iniciar o navegador da Web."},
			{"ERR_HELP_LAUNCH_MSG", "Erro ao iniciar o sistema de ajuda."},
			{"ERR_CHM_LAUNCH_MSG",  "Erro ao tentar iniciar a ajuda do CHM no Windows."},
			{"IDS_ERROR_HELP_TITLE", "Sistema de ajuda"}, 
			{"ERR_HELP_NO_FILE_MSG","O arquivo de ajuda n\u00e3o foi localizado:\n%s"},
			{"ERR_HELP_NO_HELP_ID_MSG","A ID de Ajuda n\u00e3o est\u00e1 definida para esta caixa de di\u00e1logo."},
			{"IDS_HELP_PROGRESS_LABEL", "Carregando Sistema de Ajuda. Aguarde..."},

			{"IDS_CONTINUE", "Continuar"},

			{"IDS_OK", "OK"},
			{"IDS_CANCEL", "Cancelar"},
			{"IDK_CANCEL_KEY", Integer.valueOf(35)},
			{"IDS_HELP", "Ajuda"},
			{"IDK_HELP_KEY", Integer.valueOf(35)},
		    { "IDS_CANT_UNDO", "N\u00e3o \u00e9 poss\u00edvel desfazer" }, 
		    { "IDS_CANT_REDO", "N\u00e3o \u00e9 poss\u00edvel refazer" }, 
		    
		    {"IDS_85", "% da contagem de coluna de camada (Base: Respostas)"},
		    { "IDS_1", "Contagem n\u00e3o ponderada" },
			{ "IDS_0", "Contagem" },
			{ "IDS_2", "N % da linha" },
			{ "IDS_3", "N % da coluna" },
			{ "IDS_4", "N % da tabela" },

			{ "IDS_5", "N % da subtabela" },
			{ "IDS_6", "N % da camada" },
			{ "IDS_32", "M\u00e1ximo" },
			{ "IDS_33", "M\u00e9dia" },
			{ "IDS_34", "Mediana" },
			{ "IDS_35", "M\u00ednimo" },
			{ "IDS_36", "Omisso" },
			{ "IDS_43", "Amplitude" },
			{ "IDS_45", "Desvio Padr\u00e3o" },

			{ "IDS_37", "Moda" },
			{ "IDS_5", "N % da subtabela" },
			{ "IDS_6", "N % da camada" },

// percentile based types
			{ "IDS_38", "Percentil 05" },
			{ "IDS_39", "Percentil 25" },
			{ "IDS_40", "Percentil 75" },
			{ "IDS_41", "Percentil 95" },
			{ "IDS_42", "Percentil 99" },
			
//			other types
			{ "IDS_44", "Erro padr\u00e3o da m\u00e9dia" },
			{ "IDS_46", "Soma" },
			{ "IDS_48", "N v\u00e1lido" },
			{ "IDS_49", "Vari\u00e2ncia" },

			{ "IDS_50", "% da soma da linha" },
			{ "IDS_51", "% da soma da coluna" },
			{ "IDS_52", "% da soma da tabela" },
			{ "IDS_7", "N % da linha da camada" },
			{ "IDS_8", "N % da coluna da camada" },

			{ "IDS_9", "N % v\u00e1lido da linha" },
			{ "IDS_10", "N % v\u00e1lido da coluna" },
			{ "IDS_11", "N % v\u00e1lido da tabela" },
			{ "IDS_53", "% da soma da subtabela" },
			{ "IDS_54", "% da soma da camada" },

			{ "IDS_9", "N % v\u00e1lido da linha" },
			{ "IDS_10", "N % v\u00e1lido da coluna" },
			{ "IDS_11", "N % v\u00e1lido da tabela" },
			{ "IDS_12", "N % v\u00e1lido da subtabela" },
			{ "IDS_13", "N % v\u00e1lido da camada" },

			{ "IDS_64", "Respostas" },
			{ "IDS_65", "% de respostas da linha" },
			{ "IDS_66", "% de respostas da coluna" },
			{ "IDS_67", "% de respostas da tabela" },
			{ "IDS_68", "% de respostas da subtabela" },
			{ "IDS_69", "% de respostas da camada" },

			{ "IDS_7", "N % da linha da camada" },
			{ "IDS_8", "N % da coluna da camada" },
			{ "IDS_14", "N % v\u00e1lido da linha da camada" },
			{ "IDS_15", "N % v\u00e1lido da coluna da camada" },

			{ "IDS_16", "% de N total da linha" },
			{ "IDS_17", "% N total da coluna" },
			{ "IDS_18", "% N total da tabela" },
			{ "IDS_19", "% N total da subtabela" },
			{ "IDS_20", "% N total da camada" },
			{ "IDS_21", "% N total da linha da camada" },
			{ "IDS_22", "% N total da coluna da camada" },
			{ "IDS_47", "N total" },

			{ "IDS_55", "% da soma da linha da camada" },
			{ "IDS_56", "% da soma da coluna da camada" },
			
			{ "IDS_70", "% de respostas da linha da camada" },
			{ "IDS_71", "% de respostas da coluna da camada" },

			{ "IDS_72", "% de respostas da linha (Base: Contagem)" },
			{ "IDS_73", "% de respostas da coluna (Base: Contagem)" },
			{ "IDS_74", "% de respostas da tabela (Base: Contagem)" },
			{ "IDS_75", "% de respostas da subtabela (Base: Contagem)" },
			{ "IDS_76", "% de respostas da camada (Base: Contagem)" },
			{ "IDS_77", "% de respostas da linha da camada (Base: Contagem)" },
			{ "IDS_78", "% de respostas da coluna da camada (Base: Contagem)" },

			{ "IDS_79", "% da contagem de linha (Base: Respostas)" },
			{ "IDS_80", "% da contagem de coluna (Base: Respostas)" },
			{ "IDS_81", "% da contagem da tabela (Base: Respostas)" },
			{ "IDS_82", "% da contagem da subtabela (Base: Respostas)" },
			{ "IDS_83", "% da contagem de camada (Base: Respostas)" },
			{ "IDS_84", "% da contagem de linha de camada (Base: Respostas)" },	

			{ "IDS_NEG_VALUE", " (valor neg.)" },
			{ "IDS_AUTO_FORMAT", "Autom\u00e1tico" },
			{ "IDS_RESET", "Reconfigurar" },
			{ "IDK_RESET_KEY", KeyEvent.VK_R },

			{ "IDS_DEF_CAT_NAME", "Categoria" },
			{ "IDS_SUBTOTAL", "Subtotal" },
			{ "IDS_TOTAL", "Total" },
			{ "IDS_MISSING_VALUE", "Valor omisso" },
			{ "IDS_MISSING_VALUES", "Valores omissos" },

			// style context menu
			{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Trocar vari\u00e1veis de linha e de coluna" },
			{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf(KeyEvent.VK_W)},
			{ "IDS_CANVASMENU_SELECT_ROW_VARS", "Selecionar todas as vari\u00e1veis de linha" },
			{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf(KeyEvent.VK_R)},
			{ "IDS_CANVASMENU_SELECT_COL_VARS", "Selecionar todas as vari\u00e1veis da coluna" },
			{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf(KeyEvent.VK_M)},
			{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "Selecionar todas as vari\u00e1veis de camada" },
			{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf(KeyEvent.VK_L)},
			
//			Undo Strings 
			{ "IDS_CANVASMENU_UNDO_ADDVARS", "Incluir vari\u00e1veis"},
			{ "IDS_CANVASMENU_UNDO_MOVEVARS", "Mover vari\u00e1veis"},
			{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "Remover vari\u00e1veis"},
			{ "IDS_CANVASMENU_UNDO_STATS", "Alterar resumos"},
			{ "IDS_CANVASMENU_UNDO_SUMSRC", "Alterar a origem dos resumos"},
			{ "IDS_CANVASMENU_UNDO_VIS", "Alterar visibilidade dos resumos"},
			{ "IDS_CANVASMENU_UNDO_POS", "Alterar a posi\u00e7\u00e3o dos resumos"},
			{ "IDS_CANVASMENU_UNDO_CATPOS", "Alterar a posi\u00e7\u00e3o das categorias"},
			{ "IDS_CANVASMENU_UNDO_CAT", "Alterar as categorias"},
			{ "IDS_CANVASMENU_UNDO_SWAP", "Trocar vari\u00e1veis de linha e de coluna"},
			
			// edit context menu
			{ "IDS_CANVASMENU_CUT", "Cortar" },
			{ "IDK_CANVASMENU_CUT_KEY", Integer.valueOf(KeyEvent.VK_T) },
		    { "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, modifierKeyMask) },
			{ "IDS_CANVASMENU_COPY", "Copiar" },
			{ "IDK_CANVASMENU_COPY_KEY", Integer.valueOf(KeyEvent.VK_C) },
		    { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, modifierKeyMask) },
			{ "IDS_CANVASMENU_PASTE", "Colar" },
			{ "IDK_CANVASMENU_PASTE_KEY", Integer.valueOf(KeyEvent.VK_P) },
			{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, modifierKeyMask) },
			{ "IDS_CANVASMENU_PASTE_ABOVE", "Acima" },
			{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf(KeyEvent.VK_A) },
			{ "IDS_CANVASMENU_PASTE_BELOW", "Abaixo" },
			{ "IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf(KeyEvent.VK_B) },
			{ "IDS_CANVASMENU_PASTE_LEFT", "Esquerdo" },
			{ "IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf(KeyEvent.VK_L) },
			{ "IDS_CANVASMENU_PASTE_RIGHT", "Direito" },
			{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf(KeyEvent.VK_R) },
			{ "IDS_CANVASMENU_PASTE_REPLACE", "Substituir" },
			{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf(KeyEvent.VK_P) },
			{ "IDS_CANVASMENU_DELETE", "Excluir" },
			{ "IDK_CANVASMENU_DELETE_KEY", Integer.valueOf(KeyEvent.VK_D) },
		    { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
		    { "IDS_CANVASMENU_SHOW_NAME", "Mostrar nome de vari\u00e1vel" },
		    { "IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf(KeyEvent.VK_N) },
		    { "IDS_CANVASMENU_SHOW_LABEL", "Mostrar r\u00f3tulo de vari\u00e1veis" },
		    { "IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf(KeyEvent.VK_B) },
		    
		   // undo/redo mnemonics 
			{ "IDK_UNDO_KEY",                  Integer.valueOf(KeyEvent.VK_U) },//Undo
            { "IDK_REDO_KEY",                  Integer.valueOf(KeyEvent.VK_E) }, //Redo 	
            { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, modifierKeyMask) },
            { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, modifierKeyMask) },

            { "IDS_WARNING_TITLE", "Entrada inv\u00e1lida" },
            { "ERR_WARNING_MESSAGE", "O valor de entrada deve ser um n\u00famero entre {0} e {1}." },
            { "ERR_WARNING_INVALID_NUMBER", "Valor num\u00e9rico inv\u00e1lido." },

            { "ERR_WARNING_MSG_INCLUDE_MIN", "O valor de entrada deve ser um n\u00famero maior ou igual a {0} e menor que {1}." },
            { "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "O valor de entrada deve ser um n\u00famero maior ou igual a {0}." },
            { "ERR_WARNING_MSG_INCLUDE_MAX", "O valor de entrada deve ser um n\u00famero maior que {0} e menor ou igual a {1}." },
            { "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "O valor de entrada deve ser um n\u00famero menor ou igual a {0}." },
            { "ERR_WARNING_MSG_INCLUDE_NONE", "O valor de entrada deve ser um n\u00famero maior que {0} e menor que {1}." },

            // ColorWell Resource Keys
            { "IDS_COLOR_RADIO_BUTTON_BLACK",  "Preto" },
            { "IDS_COLOR_RADIO_BUTTON_WHITE",  "Branco" },
            { "IDS_COLOR_RADIO_BUTTON_NONE",   "Transparente" },
            { "IDS_COLOR_WELL_PANEL_RESET",    "Reconfigurar" },
            { "IDK_COLOR_WELL_PANEL_RESET_KEY",  Integer.valueOf(KeyEvent.VK_R) }, //R
            { "IDS_COLOR_WELL_PANEL_EDIT",     "Editar" },
            { "IDK_COLOR_WELL_PANEL_EDIT_KEY", Integer.valueOf(KeyEvent.VK_E) },	//E
            
            // Popupmenu items for edittable (TextField)
            { "IDS_UNDO","Desfazer"},
            { "IDS_REDO","Refazer"},
            { "IDS_CUT","Cortar" },
            { "IDS_COPY","Copiar" },
            { "IDS_PASTE","Colar" },
            { "IDS_DELETE","Excluir" },
            { "IDS_SELECTALL","Selecionar tudo"},
            
			{ "IDS_COLOR_OTHER", "Outro..." },
			{ "IDK_COLOR_OTHER_KEY", Integer.valueOf(KeyEvent.VK_O) },
			{ "IDS_COLOR_CHOOSER_COLOR","Selecione uma cor" },                        
			{ "IDS_CALENDAR_SELECT_DATE", "Selecionar data" },
			{ "IDS_CALENDAR_JANUARY","Janeiro" },
			{ "IDS_CALENDAR_FEBRUARY","Fevereiro" },
			{ "IDS_CALENDAR_MARCH","Mar\u00e7o" },
			{ "IDS_CALENDAR_APRIL","Abril" },
			{ "IDS_CALENDAR_MAY","Maio" },
			{ "IDS_CALENDAR_JUNE","Junho" },
			{ "IDS_CALENDAR_JULY","Julho" },
			{ "IDS_CALENDAR_AUGUST","Agosto" },
			{ "IDS_CALENDAR_SEPTEMBER","Setembro" },
			{ "IDS_CALENDAR_OCTOBER","Outubro" },
			{ "IDS_CALENDAR_NOVEMBER","Novembro" },
			{ "IDS_CALENDAR_DECEMBER","Dezembro" },
			{ "IDS_CALENDAR_SUNDAY","Dom" },
			{ "IDS_CALENDAR_MONDAY","Seg" },
			{ "IDS_CALENDAR_TUESDAY","Ter" },
			{ "IDS_CALENDAR_WEDNESDAY","Qua" },
			{ "IDS_CALENDAR_THURSDAY","Qui" },
			{ "IDS_CALENDAR_FRIDAY","Sex" },
			{ "IDS_CALENDAR_SATURDAY", "S\u00e1b" },
			{ "IDS_DIMENSIONS_VARTYPE_NONE", "Nenhum" },
			{ "IDS_DIMENSIONS_VARTYPE_LONG", "Longo" },
			{ "IDS_DIMENSIONS_VARTYPE_TEXT", "Texto" },
			{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categ\u00f3rico" },
			{ "IDS_DIMENSIONS_VARTYPE_OBJECT", "Objeto" },
			{ "IDS_DIMENSIONS_VARTYPE_DATE", "Data" },
			{ "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Dobro" },
			{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleano" },
			{ "IDS_DIMENSIONS_VARTYPE_LEVEL", "N\u00edvel" },
			{ "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
			{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
			{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
			{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
			{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },
			{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
			{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
			{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
			{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
			{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },
			
			{ "ERR_STRING_OVERFLOW_MSG",  "Valor de texto extenso demais para a localidade do servidor atual" },
			{ "ERR_STRING_UNMAPPABLE_MSG","Valor de texto n\u00e3o mape\u00e1vel na localidade atual do servidor" },
			
			{ "IDS_DEF_EXTENSION_NAME", "caixa de di\u00e1logo" },
			{ "IDS_DEF_BROWSE_TITLE", "Pesquisar..." },
			{ "IDS_DEF_OPEN_TITLE", "Abrir" },
			{ "IDS_DEF_SAVE_TITLE", "Salvar" },
			{ "IDS_DEF_ID_PREFIX", "item_" },
			{ "IDS_DEF_WARNING_TITLE", "Insira um Valor"},
			
			{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registrar a transforma\u00e7\u00e3o em atributos" },
			{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R) },
			{ "ERR_INVALID_STYLESHEET", "Folha de estilo %s n\u00e3o \u00e9 um nome de folha de estilo v\u00e1lido" },
			{ "ERR_INVALID_TEMPLATE", 	"O modelo de visualiza\u00e7\u00e3o %s n\u00e3o \u00e9 um nome de modelo de visualiza\u00e7\u00e3o v\u00e1lido" }, 
			{ "CellDateTimeQuarter", "A" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "CellDateTimeWeek", "WK" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "CellFormatPercent", "%" },
			{ "CellFormatCurrencyDolor", "R$" },

			// These are used for buttons in the filter panel 	
			{ "Filter_OK_Action", "OK" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "Filter_Paste_Action", "Colar" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "Filter_Cancel_Action", "Cancelar" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "Filter_Help_Action", "Ajuda" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "Insert_Filter_Var", "filter_$" }, //$NON-NLS-1$  //$NON-NLS-2$
			
			{ "Invalid_Name_Error", "O nome de vari\u00e1vel cont\u00e9m caracteres inv\u00e1lidos." },
			{ "Duplicate_Name_Error", "A vari\u00e1vel j\u00e1 existe no conjunto de dados.\nDeseja sobrescrever com a nova vari\u00e1vel?" },
			{ "No_Variable_Name_Error", "Atribua um nome \u00e0 nova vari\u00e1vel" },
			{"IDS_V17_WARNING_TEXT", "Este di\u00e1logo foi criado usando uma vers\u00e3o mais recente do PASW Statistics\\ne alguns recursos podem n\u00e3o funcionar conforme desejado." },
			{"IDS_CANT_WRITE_FILE", "N\u00e3o pode gravar para arquivo: %s." },
			{"IDS_CANT_WRITE_DOM", "N\u00e3o pode gravar XML no arquivo: %s." },
			{"IDS_CANT_WRITE_LANG_FILE", "N\u00e3o foi poss\u00edvel gravar arquivo de idioma: %s." },
			{"IDS_REUIRED_FOR_EXECUTION", "O valor \u00e9 necess\u00e1rio para execu\u00e7\u00e3o." },
		};
		// Returns the freshly built table, which is now also cached in the static field for later
		// calls. ListResourceBundle turns these pairs into its lookup map, so every first-column
		// entry must be a non-null String key, and every value must be non-null. Adding an entry
		// therefore means adding one two-element row inside the array initializer above. Put a
		// String in the first position and the value object in the second, matching the value type
		// callers expect for that key prefix.
		return contents;
	}
}
