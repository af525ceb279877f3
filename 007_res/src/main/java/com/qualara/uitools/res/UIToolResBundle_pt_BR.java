/*
 * Supplies Brazilian Portuguese text, mnemonic key codes, keyboard shortcuts and image file names
 * to Swing code through the standard ListResourceBundle lookup. getContents builds one static
 * key/value table on its first call, reading the platform's menu shortcut modifier at that moment,
 * and hands the same array back on every later call. ListResourceBundle reads that table to answer
 * getObject and getString for any key. Two static helpers give callers the image folder path and
 * the fully qualified bundle class name; neither depends on the table having been built. Values
 * come in three types: Strings for text and file names, boxed Integer key codes for mnemonics, and
 * KeyStroke objects for accelerators.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Brazilian Portuguese resources (strings, mnemonic keys, shortcuts and image names)
 * for the UI tools.
 */
public class UIToolResBundle_pt_BR extends ListResourceBundle
{
    /**
     * Shared by every instance of the class and filled by the first getContents call; null means
     * the table has not been built yet. Because it is static, the shortcut modifier chosen on that
     * first build stays in the KeyStroke entries for as long as the class is loaded, even if the
     * toolkit would later report something else.
     */
    static Object contents[][] = null;
    
    /**
     * Slash-separated classpath-style path with a trailing slash, so an image name from the table
     * can be appended unchanged. For example, "com/qualara/uitools/res/images/" + "lock.gif" gives
     * "com/qualara/uitools/res/images/lock.gif". The image entries in the table hold bare file
     * names with no folder part.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
    
    /* For use with SPSS unique image folder */
    public static String getImageFolder() {
        // Returns the constant directly and touches no instance or table state. The answer is the
        // same before and after getContents has run, and it needs no bundle instance.
        return(IMAGES_DIR);
    }
    
	/** Used for ResourceManager to identify the default bundle name to read */
	public static String getDefaultResourceBundleName()
	{
		// The literal is this class's own package plus class name, including the locale suffix.
		// Nothing derives it from the class, so renaming or moving the class means editing this
		// string as well, or lookups by this name will not find the class.
		return "com.qualara.uitools.res.UIToolResBundle_pt_BR";
	}
     
    /** 
     * Overrides ListResourceBundle.
     * Builds the shared contents table on the first call and reuses it afterwards.
     */
    @Override
    public Object[][] getContents()
    {
    	// Lazy build: only the first call runs the block. Later calls go straight to the return
    	// and get the same array, so the KeyStroke objects and boxed key codes are created once
    	// and then shared.
    	if ( contents == null )
    	{
            // Platform independent menu shortcut key mask.
        	int shortcutKeyMask;
        	// The try covers only the toolkit query. The KeyStroke entries built below use
        	// whichever mask comes out of it, either the platform's or the Ctrl fallback.
        	try {
                // The toolkit reports the modifier the platform uses for menu accelerators, for
                // example Ctrl on Windows and Command on macOS. IDS_CANVASMENU_COPY_SHORTCUT
                // therefore becomes Ctrl+C on the first and Command+C on the second, and the same
                // holds for cut, paste, undo and redo.
                shortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            } catch (Throwable sm) {
                // Any failure of the toolkit call falls back to Ctrl, so the table can still be
                // built. One such failure is the HeadlessException thrown when no display is
                // available. In that case every modifier-based shortcut in the table uses Ctrl.
                shortcutKeyMask = InputEvent.CTRL_MASK;
            }
    		
	        // Each row is a key/value pair, and ListResourceBundle copies the rows into a lookup
	        // map, so a key given in more than one row resolves to its last row. IDK_ values are
	        // autoboxed Integer key codes and _SHORTCUT values are KeyStroke objects; read them
	        // with getObject and a cast, because getString on them throws ClassCastException.
	        // Texts with {0} and {1} suit MessageFormat, while texts with %s suit String.format,
	        // and neither formatter fills the other's placeholders. The delete shortcut passes
	        // modifier 0, so it is the bare Delete key whatever mask was found.
	        contents = new Object[][]
	        { 
	            // Do not translate!
	            { "IDS_BUTTON_SAMPLE_CHAR", "A" },
	            { "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
	            { "LOCK_IMAGE", "lock.gif" },
	            
		        // Help system messages
		        { "ERR_BROWSER_LAUNCH_MSG", "Erro ao tentar iniciar o navegador da Web." },
		        { "ERR_HELP_LAUNCH_MSG", "Erro ao iniciar o sistema de ajuda." },
		        { "ERR_CHM_LAUNCH_MSG", "Erro ao tentar iniciar a ajuda do CHM no Windows." },
		        { "IDS_ERROR_HELP_TITLE", "Sistema de ajuda" },	                
                { "ERR_HELP_NO_FILE_MSG", "Arquivo de ajuda não encontrado:\n%s" },	                
                { "ERR_HELP_NO_HELP_ID_MSG", "A ID de Ajuda não está definida para esta caixa de diálogo." },
		        
                // Wait dialog
                { "IDS_HELP_PROGRESS_LABEL", "Carregando sistema de ajuda. Aguarde..." },
                { "IDS_CONTINUE", "Continuar" },
                
                // Dialog buttons
				{ "IDS_OK", "OK" },
				{ "IDS_CANCEL", "Cancelar" },
				{ "IDK_CANCEL_KEY", KeyEvent.VK_END },
				{ "IDS_HELP", "Ajuda" },
				{ "IDK_HELP_KEY", KeyEvent.VK_END },
                { "IDS_CANT_UNDO", "Não é possível desfazer" },
                { "IDS_CANT_REDO", "Não é possível refazer" },
								
				// Summary statistics
				{ "IDS_85", "% da contagem de coluna de camada (Base: Respostas)" },
				{ "IDS_1", "Contagem não ponderada" },
				{ "IDS_0", "Contagem" },
				{ "IDS_2", "N % da linha" },
				{ "IDS_3", "N % da coluna" },
				{ "IDS_4", "N % da tabela" },
				{ "IDS_5", "N % da subtabela" },
				{ "IDS_6", "N % da camada" },
				{ "IDS_32", "Máximo" },
				{ "IDS_33", "Média" },
				{ "IDS_34", "Mediana" },
				{ "IDS_35", "Mínimo" },
				{ "IDS_36", "Ausente" },
				{ "IDS_43", "Amplitude" },
				{ "IDS_45", "Desvio padrão" },
				{ "IDS_37", "Modo" },
				{ "IDS_5", "N % da subtabela" },
				{ "IDS_6", "N % da camada" },
				{ "IDS_38", "Percentil 05" },
				{ "IDS_39", "Percentil 25" },
				{ "IDS_40", "Percentil 75" },
				{ "IDS_41", "Percentil 95" },
				{ "IDS_42", "Percentil 99" },
				{ "IDS_44", "Erro padrão da média" },
				{ "IDS_46", "Soma" },
				{ "IDS_48", "N válido" },
				{ "IDS_49", "Variância" },
				{ "IDS_50", "% da soma da linha" },
				{ "IDS_51", "% da soma da coluna" },
				{ "IDS_52", "% da soma da tabela" },
				{ "IDS_7", "N % da linha da camada" },
				{ "IDS_8", "N % da coluna da camada" },
				{ "IDS_9", "N % válido da linha" },
				{ "IDS_10", "N % válido da coluna" },
				{ "IDS_11", "N % válido da tabela" },
				{ "IDS_53", "% da soma da subtabela" },
				{ "IDS_54", "% da soma da camada" },
				{ "IDS_9", "N % válido da linha" },
				{ "IDS_10", "N % válido da coluna" },
				{ "IDS_11", "N % válido da tabela" },
				{ "IDS_12", "N % válido da subtabela" },
				{ "IDS_13", "N % válido da camada" },
				{ "IDS_64", "Respostas" },
				{ "IDS_65", "% de respostas da linha" },
				{ "IDS_66", "% de respostas da coluna" },
				{ "IDS_67", "% de respostas da tabela" },
				{ "IDS_68", "% de respostas da subtabela" },
				{ "IDS_69", "% de respostas da camada" },
				{ "IDS_7", "N % da linha da camada" },
				{ "IDS_8", "N % da coluna da camada" },
				{ "IDS_14", "N % válido da linha da camada" },
				{ "IDS_15", "N % válido da coluna da camada" },
				{ "IDS_16", "N % total da linha" },
				{ "IDS_17", "N % total da coluna" },
				{ "IDS_18", "N % total da tabela" },
				{ "IDS_19", "N % total da subtabela" },
				{ "IDS_20", "N % total da camada" },
				{ "IDS_21", "N % total da linha da camada" },
				{ "IDS_22", "N % total da coluna da camada" },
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
				// Negative value suffix
				{ "IDS_NEG_VALUE", " (valor neg.)" },
 
                // Automatic format
				{ "IDS_AUTO_FORMAT", "Automático" },      
				{ "IDS_RESET", "Redefinir" }, //reset button     
				{ "IDK_RESET_KEY", KeyEvent.VK_R },
				                
				// Edit fields (e.g. labels name)
				{ "IDS_DEF_CAT_NAME", "Categoria" },
				{ "IDS_SUBTOTAL", "Subtotal" },
				{ "IDS_TOTAL", "Total" },
				{ "IDS_MISSING_VALUE", "Valor ausente" },
				{ "IDS_MISSING_VALUES", "Valores ausentes" },
				
                // Canvas popup menu and undo texts
				{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Trocar variáveis de linha e coluna" },  
				{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_T },
				{ "IDS_CANVASMENU_SELECT_ROW_VARS", "Selecionar todas as variáveis de linha" },  
				{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_R },
				{ "IDS_CANVASMENU_SELECT_COL_VARS", "Selecionar todas as variáveis de coluna" },  
				{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_N },
				{ "IDS_CANVASMENU_SELECT_LAYER_VARS", "Selecionar todas as variáveis de camada" },  
				{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_L },
				{ "IDS_CANVASMENU_UNDO_ADDVARS", "Adicionar variáveis" }, 
				{ "IDS_CANVASMENU_UNDO_MOVEVARS", "Mover variáveis" }, 
				{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "Remover variáveis" }, 
				{ "IDS_CANVASMENU_UNDO_STATS", "Alterar resumos" }, 				
				{ "IDS_CANVASMENU_UNDO_SUMSRC", "Alterar a origem dos resumos" }, 
				{ "IDS_CANVASMENU_UNDO_VIS", "Alterar visibilidade dos resumos" }, 
				{ "IDS_CANVASMENU_UNDO_POS", "Alterar a posição dos resumos" }, 
				{ "IDS_CANVASMENU_UNDO_CATPOS", "Alterar a posição das categorias" }, 
				{ "IDS_CANVASMENU_UNDO_CAT", "Alterar as categorias" }, 
				{ "IDS_CANVASMENU_UNDO_SWAP", "Trocar variáveis de linha e coluna" }, 
				{ "IDS_CANVASMENU_CUT", "Cortar" },
				{ "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T },
				{ "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(
				        KeyEvent.VK_X, shortcutKeyMask) },
				{ "IDS_CANVASMENU_COPY", "Copiar" },
				{ "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C },
				{ "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(
				        KeyEvent.VK_C, shortcutKeyMask) },
				{ "IDS_CANVASMENU_PASTE", "Colar" },
				{ "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_O },
				{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(
				        KeyEvent.VK_V, shortcutKeyMask) },
				{ "IDS_CANVASMENU_PASTE_ABOVE", "Acima" },
				{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A },
				{ "IDS_CANVASMENU_PASTE_BELOW", "Abaixo" },
				{ "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B },
				{ "IDS_CANVASMENU_PASTE_LEFT", "Esquerdo" },
				{ "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_E },
				{ "IDS_CANVASMENU_PASTE_RIGHT", "Direito" },
				{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R },
				{ "IDS_CANVASMENU_PASTE_REPLACE", "Substituir" },
				{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_S },
				{ "IDS_CANVASMENU_DELETE", "Excluir" },
				{ "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_E },
				{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(
				        KeyEvent.VK_DELETE, 0) },
				{ "IDS_CANVASMENU_SHOW_NAME", "Mostrar nome da variável" },
				{ "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N },
				{ "IDS_CANVASMENU_SHOW_LABEL", "Mostrar rótulo da variável" },
				{ "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_R },
				{ "IDK_UNDO_KEY", KeyEvent.VK_U },
				{ "IDK_REDO_KEY", KeyEvent.VK_E },
				{ "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(
				        KeyEvent.VK_Z, shortcutKeyMask) },
				{ "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(
				        KeyEvent.VK_Y, shortcutKeyMask) },
				        
				// Warning Dialog
				{ "IDS_WARNING_TITLE", "Entrada inválida" },
				{ "ERR_WARNING_MESSAGE", "O valor de entrada deve ser um número entre {0} e {1}." },
				{ "ERR_WARNING_INVALID_NUMBER", "Valor numérico inválido." },
                { "ERR_WARNING_MSG_INCLUDE_MIN", "O valor de entrada deve ser um número superior ou igual a {0} e inferior a {1}." },
                { "ERR_WARNING_MSG_INCLUDE_MAX", "O valor de entrada deve ser um número superior a {0} e inferior ou igual a {1}." },
                { "ERR_WARNING_MSG_INCLUDE_NONE", "O valor de entrada deve ser um número superior a {0} e inferior a {1}." },
                
                // ColorSelector strings
                { "IDS_COLOR_RADIO_BUTTON_BLACK", "Preto" },
                { "IDS_COLOR_RADIO_BUTTON_WHITE", "Branco" },
                { "IDS_COLOR_RADIO_BUTTON_NONE", "Transparente" },
                { "IDS_COLOR_WELL_PANEL_RESET", "Redefinir"  },
                { "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R },
                { "IDS_COLOR_WELL_PANEL_EDIT", "Editar" },
                { "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E },
                
                // Platform independent menu text.
                { "IDS_UNDO", "Desfazer" },
                { "IDS_REDO", "Refazer" },
                { "IDS_CUT", "Cortar" },
                { "IDS_COPY", "Copiar" },
                { "IDS_PASTE", "Colar" },
                { "IDS_DELETE", "Excluir" },
                { "IDS_SELECTALL", "Selecionar tudo" },
                
                { "IDS_COLOR_OTHER", "Outro..." }, 
                { "IDK_COLOR_OTHER_KEY", KeyEvent.VK_O },
                { "IDS_COLOR_CHOOSER_COLOR", "Selecionar uma cor" },
                
                // Calendar strings
                { "IDS_CALENDAR_SELECT_DATE", "Selecionar data" },
                { "IDS_CALENDAR_JANUARY", "Janeiro" },
                { "IDS_CALENDAR_FEBRUARY", "Fevereiro" },
                { "IDS_CALENDAR_MARCH", "Março" },
                { "IDS_CALENDAR_APRIL", "Abril" },
                { "IDS_CALENDAR_MAY", "Maio" },
                { "IDS_CALENDAR_JUNE", "Junho" },
                { "IDS_CALENDAR_JULY", "Julho" },
                { "IDS_CALENDAR_AUGUST", "Agosto" },
                { "IDS_CALENDAR_SEPTEMBER", "Setembro" },
                { "IDS_CALENDAR_OCTOBER", "Outubro" },
                { "IDS_CALENDAR_NOVEMBER", "Novembro" },
                { "IDS_CALENDAR_DECEMBER", "Dezembro" },
                { "IDS_CALENDAR_SUNDAY", "Dom" },
                { "IDS_CALENDAR_MONDAY", "Seg" },
                { "IDS_CALENDAR_TUESDAY", "Ter" },
                { "IDS_CALENDAR_WEDNESDAY", "Qua" },
                { "IDS_CALENDAR_THURSDAY", "Qui" },
                { "IDS_CALENDAR_FRIDAY", "Sex" },
                { "IDS_CALENDAR_SATURDAY", "Sáb" },

                // Handling dimension var types
                { "IDS_DIMENSIONS_VARTYPE_NONE", "Nenhum" },
                { "IDS_DIMENSIONS_VARTYPE_LONG", "Longo" },
                { "IDS_DIMENSIONS_VARTYPE_TEXT", "Texto" },
                { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categórico" },
                { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Objeto" },
                { "IDS_DIMENSIONS_VARTYPE_DATE", "Data" },
                { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Dobro" },
                { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleano" },
                { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Nível" },
                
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
               
                // String error messages
                { "ERR_STRING_OVERFLOW_MSG", "Valor de texto extenso demais para a localidade do servidor atual" },
                { "ERR_STRING_UNMAPPABLE_MSG", "Valor de texto não mapeável na localidade atual do servidor" },
                
                // Other Messages
                { "IDS_DEF_EXTENSION_NAME", "caixa de diálogo" },
                { "IDS_DEF_ID_PREFIX", "item_" },
                
                // Auto Attributes strings 
                { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registrar a transformação em atributos" },
                { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R },
                
                // Stylesheet and template messages
                { "ERR_INVALID_STYLESHEET", "Folha de estilo %s não é um nome de folha de estilo válido" },
                { "ERR_INVALID_TEMPLATE", "O modelo de visualização %s não é um nome de modelo de visualização válido" },

                // Format names/abbreviations
                { "CellDateTimeQuarter", "Q" },
                { "CellDateTimeWeek", "WK" },
                
                { "CellFormatPercent", "%" },
                { "CellFormatCurrencyDolor", "$" },
                
                // Filter strings
                { "Filter_OK_Action", "OK" },
                { "Filter_Paste_Action", "Colar" },
                { "Filter_Cancel_Action", "Cancelar" },
                { "Filter_Help_Action", "Ajuda" },
                { "Insert_Filter_Var", "filter_$" },
                { "Invalid_Name_Error", "O nome da variável contém caracteres inválidos." },
                { "Duplicate_Name_Error", "A variável já existe no conjunto de dados.\nDeseja substituir por uma nova variável?" },
                { "No_Variable_Name_Error", "Atribua um nome à nova variável" },    

                // Version warning and file write errors
                { "IDS_V17_WARNING_TEXT", "Esta caixa de diálogo foi criada com uma versão posterior do PASW Statistics\\ne certos recursos podem não funcionar como pretendido." },
                { "IDS_CANT_WRITE_FILE", "Não pode gravar para arquivo: %s." },
                { "IDS_CANT_WRITE_DOM", "Não pode gravar XML no arquivo: %s." },
                { "IDS_CANT_WRITE_LANG_FILE", "Não pode gravar arquivo de idioma: %s." },

            }; // end contents
        }  // end if
        // Returns the shared array itself, not a copy, so a caller that writes into it changes the
        // table for every later call and instance. When a key is absent from this table, getObject
        // looks in any parent bundle and throws MissingResourceException only if none of them has
        // the key.
        return(contents);
    } // end getContents
	
} // end class UIToolResBundle_pt_BR
