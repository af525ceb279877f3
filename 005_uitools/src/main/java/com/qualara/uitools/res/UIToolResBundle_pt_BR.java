/*
 * Supplies the Brazilian Portuguese resource table for the UI tools as a ListResourceBundle. Each
 * entry pairs a string key with a value that is display text, an image file name, a boxed key code
 * or a KeyStroke. The table is built on the first getContents call and kept in the static contents
 * field, so every instance and every later call share one array. Building it first asks the AWT
 * toolkit for the platform's menu shortcut modifier and bakes that modifier into the cut, copy,
 * paste, undo and redo keystrokes. Two static helpers give callers the classpath folder for the
 * image entries and the dotted base bundle name.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * UI tools resource bundle for pt_BR.
 */
public class UIToolResBundle_pt_BR extends ListResourceBundle
{
    /**
     * Holds the lazily built key/value table. It stays null until the first getContents call and
     * is then reused for the rest of the class's life. Because it is static and package-private,
     * every instance of this bundle shares it, and other classes in the same package can read or
     * replace it. Setting it back to null makes the next getContents call rebuild the table,
     * including a fresh query of the shortcut modifier. Each row is a two-element array of key
     * then value, the layout ListResourceBundle expects.
     */
    static Object[][] contents = null;

    /**
     * Kept as a slash-separated classpath path rather than a dotted package name, because it names
     * a resource folder, not a class.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     *  Returns the image folder
     */
    public static String getImageFolder()
    {
        // The returned folder ends in a slash, while image entries in the table such as
        // IDS_DOWN_ARROW_IMAGE hold bare file names. Appending one to the folder by plain
        // concatenation therefore gives a full resource path, for example
        // com/qualara/uitools/res/images/smallDown.gif. Dropping the trailing slash would run the
        // folder and file name together into one segment.
        return IMAGES_DIR;
    }
    /**
     *   Returns the name of the default resource bundle
     */
    public static String getDefaultResourceBundleName()
    {
        // Returns the dotted base name, not a file path, in the form ResourceBundle.getBundle
        // takes. This class's own name is that base name with the _pt_BR suffix added, which is
        // how getBundle matches a bundle class to a locale. Passing this name together with a
        // pt_BR locale can therefore resolve to this table.
        return "com.qualara.uitools.res.UIToolResBundle";
    }
    /**
     * @return The arrays of resources.
     */
    public Object[][] getContents()
    {
        // Builds the table only on the first call; later calls skip straight to the return and
        // hand back the same array. ListResourceBundle calls getContents when it loads its lookup
        // for an instance, so a second instance created later still receives the table built for
        // the first instead of building another. The shortcut modifier is read only during this
        // first build, so a later change in what the toolkit reports is not reflected in the
        // stored keystrokes.
        if (contents == null)
        {
            // Starts at zero, which as a KeyStroke modifier would mean no modifier. One branch of
            // the try/catch below always replaces it before any keystroke is built, so zero never
            // reaches the table through this variable. Only the cut, copy, paste, undo and redo
            // shortcuts use this value. IDS_CANVASMENU_DELETE_SHORTCUT passes 0 directly and stays
            // a bare Delete key whatever the platform modifier is.
            int modifierKey = 0;

            // The toolkit query can throw, for instance HeadlessException when AWT runs without a
            // display. Catching Throwable keeps any such failure inside this method. Without it,
            // the exception would escape getContents, and loading the lookup would fail for every
            // key in this bundle, not only for the shortcut entries.
            try {
            	// Returns the modifier mask the platform uses for menu accelerators, such as the
            	// Control mask on Windows and Linux and the Meta (Command) mask on macOS. With the
            	// Control mask, IDS_CANVASMENU_COPY_SHORTCUT below becomes Ctrl+C; with the Meta
            	// mask the same entry becomes Command+C. One table thus serves both kinds of
            	// platform without separate keys.
            	modifierKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            } catch (Throwable t) {
                // Falls back to the Control modifier so the shortcut entries still carry a
                // modifier when the toolkit cannot be asked. In that case the copy entry becomes
                // Ctrl+C on every platform. Event.CTRL_MASK is the older AWT event constant and
                // shares its bit with the Control mask in InputEvent, so KeyStroke.getKeyStroke
                // accepts it as a modifier.
                modifierKey = Event.CTRL_MASK;
            }

            // Keys must be unique. When ListResourceBundle loads this array into its lookup map, a
            // repeated key silently replaces the earlier value, and a null key or value makes
            // loading fail with NullPointerException. Values come in three types: String text,
            // Integer key codes for the IDK_ entries, and KeyStroke objects for the _SHORTCUT
            // entries. Callers must fetch the last two with getObject and cast, because getString
            // on them throws ClassCastException. Message texts use two placeholder styles, %s in
            // some and {0} or {1} in others, so each entry needs a formatter that understands its
            // style. Row order does not affect lookup.
            contents =
                new Object[][] {
                    // the mnemonic used must be unique to the window
                    // this is used for buttons which don't have mnemonics otherwise
                    {"IDS_BUTTON_SAMPLE_CHAR",          "A"},

                    {"IDS_DOWN_ARROW_IMAGE",            "smallDown.gif"},
                    {"IDS_UP_ARROW_IMAGE",              "smallUp.gif"},
                    {"LOCK_IMAGE",                      "lock.gif"},
                    {"ERR_BROWSER_LAUNCH_MSG",          "Erro ao tentar iniciar o navegador da Web."},
                    {"ERR_HELP_LAUNCH_MSG",             "Erro ao iniciar o sistema de ajuda."},
                    {"ERR_CHM_LAUNCH_MSG",              "Erro ao tentar iniciar a ajuda do CHM no Windows."},
                    {"IDS_ERROR_HELP_TITLE",            "Sistema de ajuda"},
                    {"ERR_HELP_NO_FILE_MSG",            "O arquivo de ajuda não foi localizado:\n%s"},
                    {"ERR_HELP_NO_HELP_ID_MSG",         "A ID de Ajuda não está definida para esto diálogo."},
                    {"IDS_HELP_PROGRESS_LABEL",         "Carregando Sistema de Ajuda. Aguarde..."},
                    {"IDS_CONTINUE",                    "Continuar"},
                    {"IDS_OK",                          "OK"},
                    {"IDS_CANCEL",                      "Cancelar"},
                    {"IDK_CANCEL_KEY",                  Integer.valueOf(KeyEvent.VK_END)},
                    {"IDS_HELP",                        "Ajuda"},
                    {"IDK_HELP_KEY",                    Integer.valueOf(KeyEvent.VK_END)},
                    {"IDS_CANT_UNDO",                   "Não é possível desfazer"},
                    {"IDS_CANT_REDO",                   "Não é possível refazer"},

                    {"IDS_BRANCH_0",		        "Contagem"},		// BRANCH_STD
                    {"IDS_BRANCH_1",			"Percentual de linha"},	// BRANCH_ROW_PCT
                    {"IDS_BRANCH_2",			"Porcentual de coluna"},	// BRANCH_COL_PCT
                    {"IDS_BRANCH_3",	                "Percentual de camada"},	// BRANCH_LAYER_PCT
                    {"IDS_BRANCH_4",	                "Percentual de coluna de camada"},	// BRANCH_LAYER_COL_PCT
                    {"IDS_BRANCH_5",	                "Percentual de linha de camada"},	// BRANCH_LAYER_ROW_PCT
                    {"IDS_BRANCH_6",		        "Percentual de subtabela"},// BRANCH_TABLE_PCT
                    {"IDS_BRANCH_7",		        "Percentual de tabela"},// BRANCH_TOTAL_PCT
                    {"IDS_BRANCH_8",	                "Média, Mediana, Modo"},// BRANCH_MEAN_MEDIAN_MODE
                    {"IDS_BRANCH_9",		        "Soma"},// BRANCH_SUM
                    {"IDS_BRANCH_10",		        "Percentil"},// BRANCH_PERCENTILES
                    {"IDS_BRANCH_11",		        "Respostas múltiplas"},// BRANCH_RESPONSES
                    {"IDS_CONFI_LEVEL_PREFIX", "&[Confidence Level]"},
                    {"IDS_1",		                "Contagem não ponderada"},
                    {"IDS_0",                           "Contagem"},
                    {"IDS_2",                           "% de N da linha"},
                    {"IDS_3",                           "% de N da coluna"},
                    {"IDS_4",                           "% de N da tabela"},
                    {"IDS_300",                         "Máximo"},
                    {"IDS_301",                         "Média"},
                    {"IDS_302",                         "Mediana"},
                    {"IDS_303",                         "Mínimo"},
                    {"IDS_304",            "Omisso"},
                    {"IDS_311",                         "Amplitude"},
                    {"IDS_313",         "Desvio padrão"},
                    {"IDS_305",		    "Moda"},
                    {"IDS_5",		    "% de N da subtabela"},
                    {"IDS_6",		    "% de N da camada"},
                    {"IDS_306",         "Percentil 05"},
                    {"IDS_307",         "Percentil 25"},
                    {"IDS_308",         "Percentil 75"},
                    {"IDS_309",         "Percentil 95"},
                    {"IDS_310",         "Percentil 99"},
                    {"IDS_312",         "Erro padrão de média"},
                    {"IDS_314",         "Soma"},
                    {"IDS_316",         "N válido"},


                    {"IDS_317",         "Variância"},
                    {"IDS_318",         "% da soma da linha"},
                    {"IDS_319",         "% da soma da coluna"},
                    {"IDS_320",         "% da soma da tabela"},

                    {"IDS_352", "CL Inferior para o Percentil 05"},
                    {"IDS_353", "CL Superior para o Percentil 05"},
                    {"IDS_354", "CL Inferior para o Percentil 25"},
                    {"IDS_355", "CL Superior para o Percentil 25"},
                    {"IDS_356", "CL Inferior para o Percentil 75"},
                    {"IDS_357", "CL Superior para o Percentil 75"},
                    {"IDS_358", "CL Inferior para o Percentil 95"},
                    {"IDS_359", "CL Superior para o Percentil 95"},
                    {"IDS_360", "CL Inferior para o Percentil 99"},
                    {"IDS_361", "CL Superior para o Percentil 99"},

                    {"IDS_321",         "% da soma da subtabela"},
                    {"IDS_322",         "% da soma da camada"},

                    {"IDS_9",		    "% de N válida da linha"},
                    {"IDS_10",		    "% de N válida da coluna"},
                    {"IDS_11",		    "% de N válida da tabela"},
                    {"IDS_12",		    "% de N válida da subtabela"},
                    {"IDS_13",		    "% de N válida da camada"},

                    {"IDS_400",                         "Respostas"},
                    {"IDS_401",                         "% de respostas da linha"},
                    {"IDS_402",                         "% de respostas da coluna"},
                    {"IDS_403",                         "% de respostas da tabela"},
                    {"IDS_404",                         "% de respostas da subtabela"},
                    {"IDS_405",                         "% de respostas da camada"},

                    {"IDS_7",		                "% de N da linha da camada"},
                    {"IDS_8",		                "% de N da coluna da camada"},
                    {"IDS_14",		                "% de N válida da linha da camada"},
                    {"IDS_15",		                "% de N válida da coluna da camada"},
                    {"IDS_16",		                "% de N total da linha"},
                    {"IDS_17",		                "% de N total da coluna"},
                    {"IDS_18",		                "% de N total da tabela"},
                    {"IDS_19",		                "% de N total da subtabela"},
                    {"IDS_20",		                "% N total da camada"},
                    {"IDS_21",		                "% N total da linha da camada"},
                    {"IDS_22",		                "% N total da coluna da camada"},
                    {"IDS_315",                         "N total"},
                    {"IDS_323",                         "% da soma da linha da camada"},
                    {"IDS_324",                         "% da soma da coluna da camada"},

                    {"IDS_406",                         "% de respostas da linha da camada"},
                    {"IDS_407",                         "% de respostas da coluna da camada"},

                    {"IDS_408",                         "% de respostas da linha (Base: contagem)"},
                    {"IDS_409",                         "% de respostas da coluna (Base: contagem)"},
                    {"IDS_410",                         "% de respostas da tabela (Base: contagem)"},
                    {"IDS_411",                         "% de respostas da subtabela (Base: contagem)"},
                    {"IDS_412",                         "% de respostas da camada (Base: contagem)"},
                    {"IDS_413",                         "% de respostas da linha da camada (Base: contagem)"},
                    {"IDS_414",                         "% de respostas da coluna da camada (Base: contagem)"},

                    {"IDS_415",                         "% da contagem de linha (Base: respostas)"},
                    {"IDS_416",                         "% da contagem de coluna (Base: respostas)"},
                    {"IDS_417",                         "% da contagem da tabela (Base: respostas)"},
                    {"IDS_418",                         "% da contagem da subtabela (Base: respostas)"},
                    {"IDS_419",                         "% da contagem de camada (Base: respostas)"},
                    {"IDS_420",                         "% da contagem de linha de camada (Base: respostas)"},
                    {"IDS_421",                         "% da contagem de coluna de camada (Base: respostas)"},

                    {"IDS_23",                          "CL inferior para contagem"},
                    {"IDS_24",		                "CL superior para contagem"},
                    {"IDS_25",		                "Erro padrão de contagem"},
                    {"IDS_26",                          "CL inferior para contagem não ponderada"},
                    {"IDS_27",		                "CL superior para contagem não ponderada"},
                    {"IDS_28",		                "Erro padrão de contagem não ponderada"},


                    {"IDS_29",		                "CL inferior para N total"},
                    {"IDS_30",		                "CL superior para N total"},
                    {"IDS_31",		                "Erro padrão de N total"},
                    {"IDS_32",		                "CL inferior para N válido"},
                    {"IDS_33",		                "CL superior para N válido"},
                    {"IDS_34",		                "Erro padrão de N válido"},

                    {"IDS_35",                          "CL inferior para % de N de linha"},
                    {"IDS_36",                          "CL superior para % de N de linha"},
                    {"IDS_37",                          "Erro padrão de % de N de linha"},

                    {"IDS_38",                          "CL inferior para % de N válida de linha"},
                    {"IDS_39",                          "CL superior para % de N válida de linha"},
                    {"IDS_40",                          "Erro padrão de % de N válida de linha"},

                    {"IDS_41",                          "CL inferior para % de N do total de linhas"},
                    {"IDS_42",                          "CL superior para % de N do total de linhas"},
                    {"IDS_43",                          "Erro padrão de % de N do total de linhas"},

                    {"IDS_47",                          "CL inferior para % de N de coluna"},
                    {"IDS_48",                          "CL superior para % de N de coluna"},
                    {"IDS_49",                          "Erro padrão de % de N de coluna"},

                    {"IDS_50",                          "CL inferior para % de N válida de coluna"},
                    {"IDS_51",                          "CL superior para % de N válida de coluna"},
                    {"IDS_52",                          "Erro padrão de % de N válida de coluna"},

                    {"IDS_53",                          "CL inferior para % de N do total de colunas"},
                    {"IDS_54",                          "CL superior para % de N do total de colunas"},
                    {"IDS_55",                          "Erro padrão de % de N do total de colunas"},

                    {"IDS_59",                          "CL inferior para % de N de camada"},
                    {"IDS_60",                          "CL superior para % de N de camada"},
                    {"IDS_61",                          "Erro padrão de % N de camada"},

                    {"IDS_62",                          "CL inferior para % de N válida de camada"},
                    {"IDS_63",                          "CL superior para % de N válida de camada"},
                    {"IDS_64",                          "Erro padrão de % N válida de camada"},

                    {"IDS_65",                          "CL inferior para % de N do total de camadas"},
                    {"IDS_66",                          "CL superior para % de N do total de camadas"},
                    {"IDS_67",                          "Erro padrão de % N do total de camadas"},

                    {"IDS_71",                          "CL inferior para % de N de coluna de camada"},
                    {"IDS_72",                          "CL superior para % de N de coluna de camada"},
                    {"IDS_73",                          "Erro padrão de % N de coluna de camada"},

                    {"IDS_74",                          "CL inferior para % de N válida de coluna de camada"},
                    {"IDS_75",                          "CL superior para % de N válida de coluna de camada"},
                    {"IDS_76",                          "Erro padrão de % N válida de coluna de camada"},

                    {"IDS_77",                          "CL inferior para % de N do total de colunas de camada"},
                    {"IDS_78",                          "CL superior para % de N do total de colunas de camada"},
                    {"IDS_79",                          "Erro padrão de % N do total de colunas de camada"},

                    {"IDS_83",                          "CL inferior para % de N de linha de camada"},
                    {"IDS_84",                          "CL superior para % de N de linha de camada"},
                    {"IDS_85",                          "Erro padrão de % N de linha de camada"},

                    {"IDS_86",                          "CL inferior para % de N válida de linha de camada"},
                    {"IDS_87",                          "CL superior para % de N válida de linha de camada"},
                    {"IDS_88",                          "Erro padrão de % N válida de linha de camada"},

                    {"IDS_89",                          "CL inferior para % de N do total de linhas de camada"},
                    {"IDS_90",                          "CL superior para % de N do total de linhas de camada"},
                    {"IDS_91",                          "Erro padrão de % N do total de linhas de camada"},

                    {"IDS_95",                          "CL inferior para % de N de subtabela"},
                    {"IDS_96",                          "CL superior para % de N de subtabela"},
                    {"IDS_97",                          "Erro padrão de % de N de subtabela"},

                    {"IDS_98",                          "CL inferior para % de N válida de subtabela"},
                    {"IDS_99",                          "CL superior para % de N válida de subtabela"},
                    {"IDS_100",                          "Erro padrão de % de N válida de subtabela"},

                    {"IDS_101",                          "CL inferior para % de N total"},
                    {"IDS_102",                          "CL superior para % de N total"},
                    {"IDS_103",                          "Erro padrão de % de N total"},

                    {"IDS_104",                         "CL inferior para % de N de tabela"},
                    {"IDS_105",                         "CL superior para % de N de tabela"},
                    {"IDS_106",                         "Erro padrão % de N de tabela"},

                    {"IDS_107",                         "CL inferior para % de N válida de tabela"},
                    {"IDS_108",                         "CL superior para % de N válida de tabela"},
                    {"IDS_109",                         "Erro padrão de % N válida de tabela"},

                    {"IDS_110",                         "CL inferior para % de N do total de tabelas"},
                    {"IDS_111",                         "CL superior para % de N do total de tabelas"},
                    {"IDS_112",                         "Erro padrão de % de N do total de tabelas"},

                    {"IDS_113",                         "CL inferior para % da soma de tabelas"},
                    {"IDS_114",                         "CL superior para % da soma de tabelas"},
                    {"IDS_115",                         "Erro padrão de % da soma de tabelas"},

		    {"IDS_200",                         "Contagem ajustada"},
                    {"IDS_201",                         "N total ajustado"},
                    {"IDS_202",                         "V válido ajustado"},


                    {"IDS_325",                         "CL inferior para % da soma de linhas"},
                    {"IDS_326",                         "CL superior para % da soma de linhas"},
                    {"IDS_327",                         "Erro padrão de % da soma de linhas"},

                    {"IDS_328",                         "CL inferior para % da soma de colunas de camada"},
                    {"IDS_329",                         "CL superior para % da soma de colunas de camada"},
                    {"IDS_330",                         "Erro padrão de % da soma de colunas de camada"},

                    {"IDS_331",                         "CL inferior para % da soma de linhas de camada"},
                    {"IDS_332",                         "CL superior para % da soma de linhas de camada"},
                    {"IDS_333",                         "Erro padrão de % da soma de linhas de camada"},

                    {"IDS_334",                         "CL inferior para % da soma de subtabelas"},
                    {"IDS_335",                         "CL superior para % da soma de subtabelas"},
                    {"IDS_336",                         "Erro padrão de % da soma de subtabelas"},

                    {"IDS_337",			       "CL inferior para média"},
                    {"IDS_338",			       "CL superior para média"}, // no error one for mean, only 2 CI
                    {"IDS_340",			       "CL inferior para mediana"},
                    {"IDS_341",			       "CL superior para mediana"},
                    {"IDS_342",			       "Erro padrão de mediana"},
                    {"IDS_343",			       "CL inferior para soma"},
                    {"IDS_344",			       "CL superior para soma"},
                    {"IDS_345",			       "Erro padrão de soma"},

                    {"IDS_346",			       "CL inferior para % da soma de camadas"},
                    {"IDS_347",				"CL superior para % da soma de camadas"},
                    {"IDS_348",				"Erro padrão de % da soma de camadas"},

                    {"IDS_349",			       "CL inferior para % da soma de colunas"},
                    {"IDS_350",			       "CL superior para % da soma de colunas"},
                    {"IDS_351",			       "Erro padrão de % da soma de colunas"},


                    {"IDS_NEG_VALUE",                   " (valor neg.)"},
                    {"IDS_AUTO_FORMAT",                 "Automático"},
                    {"IDS_RESET",                       "Reconfigurar"},
                    {"IDK_RESET_KEY",                   Integer.valueOf(KeyEvent.VK_R)},
                    {"IDS_DEF_CAT_NAME",                "Categoria"},
                    {"IDS_SUBTOTAL",                    "Subtotal"},
                    {"IDS_TOTAL",                    "Total"},
                    {"IDS_MISSING_VALUE",               "Valor omisso"},
                    {"IDS_MISSING_VALUES",              "Valores omissos"},
                    {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Trocar variáveis de linha e de coluna"},
                    {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf(KeyEvent.VK_W)},
                    {"IDS_CANVASMENU_SELECT_ROW_VARS", "Selecionar todas as variáveis de linha"},
                    {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf(KeyEvent.VK_R)},
                    {"IDS_CANVASMENU_SELECT_COL_VARS", "Selecionar todas as variáveis da coluna"},
                    {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf(KeyEvent.VK_M)},
                    {"IDS_CANVASMENU_SELECT_LAYER_VARS", "Selecionar todas as variáveis de camada"},
                    {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf(KeyEvent.VK_L)},
                    {"IDS_CANVASMENU_UNDO_ADDVARS", "Incluir variáveis"},
                    {"IDS_CANVASMENU_UNDO_MOVEVARS", "Mover variáveis"},
                    {"IDS_CANVASMENU_UNDO_REMOVEVARS", "Remover variáveis"},
                    {"IDS_CANVASMENU_UNDO_STATS", "Alterar resumos"},
                    {"IDS_CANVASMENU_UNDO_SUMSRC", "Alterar a origem dos resumos"},
                    {"IDS_CANVASMENU_UNDO_VIS", "Alterar visibilidade dos resumos"},
                    {"IDS_CANVASMENU_UNDO_POS", "Alterar a posição dos resumos"},
                    {"IDS_CANVASMENU_UNDO_CATPOS", "Alterar a posição das categorias"},
                    {"IDS_CANVASMENU_UNDO_CAT", "Alterar as categorias"},
                    {"IDS_CANVASMENU_UNDO_SWAP", "Trocar variáveis de linha e de coluna"},
                    {"IDS_CANVASMENU_CUT", "Cortar"},
                    {"IDK_CANVASMENU_CUT_KEY", Integer.valueOf(KeyEvent.VK_T)},
                    {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, modifierKey)},
                    {"IDS_CANVASMENU_COPY", "Copiar"},
                    {"IDK_CANVASMENU_COPY_KEY", Integer.valueOf(KeyEvent.VK_C)},
                    {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, modifierKey)},
                    {"IDS_CANVASMENU_PASTE", "Colar"},
                    {"IDK_CANVASMENU_PASTE_KEY", Integer.valueOf(KeyEvent.VK_P)},
                    {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, modifierKey)},
                    {"IDS_CANVASMENU_PASTE_ABOVE", "Acima"},
                    {"IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf(KeyEvent.VK_A)},
                    {"IDS_CANVASMENU_PASTE_BELOW", "Abaixo"},
                    {"IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf(KeyEvent.VK_B)},
                    {"IDS_CANVASMENU_PASTE_LEFT", "Esquerda"},
                    {"IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf(KeyEvent.VK_L)},
                    {"IDS_CANVASMENU_PASTE_RIGHT", "Direita"},
                    {"IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf(KeyEvent.VK_R)},
                    {"IDS_CANVASMENU_PASTE_REPLACE", "Substituir"},
                    {"IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf(KeyEvent.VK_P)},
                    {"IDS_CANVASMENU_DELETE", "Excluir"},
                    {"IDK_CANVASMENU_DELETE_KEY", Integer.valueOf(KeyEvent.VK_D)},
                    {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
                    {"IDS_CANVASMENU_SHOW_NAME", "Mostrar nome de variável"},
                    {"IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf(KeyEvent.VK_N)},
                    {"IDS_CANVASMENU_SHOW_LABEL", "Mostrar rótulo de variáveis"},
                    {"IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf(KeyEvent.VK_B)},
                    {"IDK_UNDO_KEY", Integer.valueOf(KeyEvent.VK_U)},
                    {"IDK_REDO_KEY", Integer.valueOf(KeyEvent.VK_E)},
                    {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, modifierKey)},
                    {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, modifierKey)},

                    // text box warning

                    {"IDS_WARNING_TITLE",               "Entrada inválida"},
                    {"ERR_WARNING_MESSAGE",             "O valor de entrada deve ser um número entre {0} e {1}."},
                    {"ERR_WARNING_INVALID_NUMBER",      "Valor numérico inválido."},
                    {"ERR_WARNING_MSG_INCLUDE_MIN",     "O valor de entrada deve ser um número maior ou igual a {0} e menor que {1}."},
                    {"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX",     "O valor de entrada deve ser um número maior ou igual a {0}."},
                    {"ERR_WARNING_MSG_INCLUDE_MAX",     "O valor de entrada deve ser um número maior que {0} e menor ou igual a {1}."},
                    {"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN",     "O valor de entrada deve ser um número menor ou igual a {0}."},
                    {"ERR_WARNING_MSG_INCLUDE_NONE",    "O valor de entrada deve ser um número maior que {0} e menor que {1}."},
                    {"ERR_WARNING_MSG_GREATER_THAN", "O valor de entrada deve ser um número maior que {0}."},

                    {"ERR_WARNING_INTEGER_OVERFLOW",    "Fora do intervalo: estouro de número inteiro (> 2147483647)."},
					{"ERR_WARNING_INTEGER_UNDERFLOW",    "Fora do intervalo: estouro negativo de número inteiro (< -2147483648)."},



                    {"IDS_COLOR_RADIO_BUTTON_BLACK",    "Preto"},
                    {"IDS_COLOR_RADIO_BUTTON_WHITE",    "Branco"},
                    {"IDS_COLOR_RADIO_BUTTON_NONE",     "Transparente"},
                    {"IDS_COLOR_WELL_PANEL_RESET",      "Reconfigurar"},
                    {"IDK_COLOR_WELL_PANEL_RESET_KEY",  Integer.valueOf(KeyEvent.VK_R)},


                    {"IDS_COLOR_WELL_PANEL_EDIT",       "Editar"},
                    {"IDK_COLOR_WELL_PANEL_EDIT_KEY",   Integer.valueOf(KeyEvent.VK_E)},

                    {"IDS_UNDO",                        "Desfazer"},
                    {"IDS_REDO",                        "Refazer"},
                    {"IDS_CUT",                         "Cortar"},
                    {"IDS_COPY",                        "Copiar"},
                    {"IDS_PASTE",                       "Colar"},
                    {"IDS_DELETE",                      "Excluir"},
                    {"IDS_SELECTALL",                   "Selecionar tudo"},

                    {"IDS_COLOR_OTHER",                         "Outro..."},
                    {"IDK_COLOR_OTHER_KEY",                     Integer.valueOf(KeyEvent.VK_O)},
                    {"IDS_COLOR_CHOOSER_COLOR",                 "Selecione uma cor"},

                    // calendar resources

                    {"IDS_CALENDAR_SELECT_DATE",		"Selecionar data"},
                    {"IDS_CALENDAR_JANUARY",		"Janeiro"},
                    {"IDS_CALENDAR_FEBRUARY",		"Fevereiro"},
                    {"IDS_CALENDAR_MARCH",		"Março"},
                    {"IDS_CALENDAR_APRIL",		"Abril"},
                    {"IDS_CALENDAR_MAY",		"Maio"},
                    {"IDS_CALENDAR_JUNE",		"Junho"},
                    {"IDS_CALENDAR_JULY",		"Julho"},
                    {"IDS_CALENDAR_AUGUST",		"Agosto"},
                    {"IDS_CALENDAR_SEPTEMBER",		"Setembro"},
                    {"IDS_CALENDAR_OCTOBER",		"Outubro"},
                    {"IDS_CALENDAR_NOVEMBER",		"Novembro"},
                    {"IDS_CALENDAR_DECEMBER",		"Dezembro"},
                    {"IDS_CALENDAR_SUNDAY",		"Dom"},
                    {"IDS_CALENDAR_MONDAY",		"Seg"},
                    {"IDS_CALENDAR_TUESDAY",		"Ter"},
                    {"IDS_CALENDAR_WEDNESDAY",		"Qua"},
                    {"IDS_CALENDAR_THURSDAY",		"Qui"},
                    {"IDS_CALENDAR_FRIDAY",		"Sex"},
                    {"IDS_CALENDAR_SATURDAY",		"Sáb"},

                    //strings used in name selection tree

                    {"IDS_DIMENSIONS_VARTYPE_NONE",             "Nenhum"},
                    {"IDS_DIMENSIONS_VARTYPE_LONG",             "Longo"},
                    {"IDS_DIMENSIONS_VARTYPE_TEXT",             "Texto"},
                    {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL",      "Categórico"},
                    {"IDS_DIMENSIONS_VARTYPE_OBJECT",           "Objeto"},
                    {"IDS_DIMENSIONS_VARTYPE_DATE",             "Data"},
                    {"IDS_DIMENSIONS_VARTYPE_DOUBLE",           "Dobro"},
                    {"IDS_DIMENSIONS_VARTYPE_BOOLEAN",          "Booleano"},
                    {"IDS_DIMENSIONS_VARTYPE_LEVEL",            "Nível"},

                    //icons used in name selection tree

                    {"IDS_DIMENSIONS_VARTYPE_NONE_ICON",             "DimensionsDataTypeInformation.png"},
                    {"IDS_DIMENSIONS_VARTYPE_LONG_ICON",             "DimensionsDataTypeNumeric.png"},
                    {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON",             "DimensionsDataTypeText.png"},
                    {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",      "DimensionsDataTypeSingleCategorical.png"},
                    {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",      "DimensionsDataTypeMultiCategorical.png"},
                    {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",           "DimensionsDataTypeObject.png"},
                    {"IDS_DIMENSIONS_VARTYPE_DATE_ICON",             "DimensionsDataTypeDate.png"},
                    {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",           "DimensionsDataTypeNumeric.png"},
                    {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",          "DimensionsDataTypeBoolean.png"},
                    {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",            ""},

                    {"ERR_STRING_OVERFLOW_MSG",          "Valor de texto extenso demais para a localidade do servidor atual"},
                    {"ERR_STRING_UNMAPPABLE_MSG",          "Valor de texto não mapeável na localidade atual do servidor"},

                    // file box strings
                    {"IDS_DEF_EXTENSION_NAME",          "caixa_de_diálogo"},
                    {"IDS_DEF_BROWSE_TITLE",            "Procurar..."},
                    {"IDS_DEF_OPEN_TITLE",                "Abrir"},
                    {"IDS_DEF_SAVE_TITLE",                "Salvar"},
                    {"IDS_DEF_ID_PREFIX",                "item_"},

                    // strings for warning panel
                    {"IDS_DEF_WARNING_TITLE",           "Insira um Valor"},
                    {"IDS_DEF_LIST_WARNING_TITLE",           "Campo obrigatório"},

                    // record transformations in attributes option
                    {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL",       "Registrar a transformação em atributos"},
                    {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",  Integer.valueOf(KeyEvent.VK_R)},

                    {"ERR_INVALID_STYLESHEET",               "Folha de estilo %s não é um nome de folha de estilo válido"},
                    {"ERR_INVALID_TEMPLATE",               "O modelo de visualização %s não é um nome de modelo de visualização válido"},

                    {"CellDateTimeQuarter",             "A"},
                    {"CellDateTimeWeek",                "WK"},
                    {"CellFormatPercent",               "%"},
                    {"CellFormatCurrencyDolor",         "R$"},

                    // filter and variable name strings
                    {"Filter_OK_Action",                "OK"},
                    {"Filter_Paste_Action",             "Colar"},
                    {"Filter_Cancel_Action",            "Cancelar"},
                    {"Filter_Help_Action",              "Ajuda"},
                    {"Insert_Filter_Var",               "filter_$"},
                    {"Invalid_Name_Error",              "O nome de variável contém caracteres inválidos."},
                    {"Duplicate_Name_Error",            "A variável já existe no conjunto de dados.\nDeseja sobrescrever com a nova variável?"},
                    {"variable_name_too_long",       "O nome de variável %s é muito longo. Os nomes de variáveis não podem exceder 63 bytes."},
                    {"No_Variable_Name_Error", "Atribua um nome à nova variável"},

                    // dialog created by a newer version
                    {"IDS_V17_WARNING_TEXT", "Esse diálogo foi criado usando uma versão mais recente do IBM SPSS Statistics\\ne certos recursos podem não funcionar como desejado." },


                    // file write failure messages
                    {"IDS_CANT_WRITE_FILE", "Não pode gravar para arquivo: %s." },
                    {"IDS_CANT_WRITE_DOM", "Não pode gravar XML no arquivo: %s." },
                    {"IDS_CANT_WRITE_LANG_FILE", "Não foi possível gravar arquivo de idioma: %s." },

                    // dialog extension error messages and titles
                    {"IDS_REUIRED_FOR_EXECUTION", "O valor é necessário para execução."},

                    // other
                    {"IDS_DATE_TOOLTIP", "É possível modificar um componente de data ou hora selecionando-o e clicando nas setas para cima ou para baixo"},
                    {"ERR_INVALID_DATASET_NAME",		      "Nome do conjunto de dados inválido ou duplicado, %s." },
                    {"ERR_TOO_FEW_TARGET_FIELDS",		  "Fora do intervalo. O número mínimo de campos é %s." },
                    {"ERR_TOO_MANY_TARGET_FIELDS",		  "Fora do intervalo. O número máximo de campos é %s." },
                    {"ERR_OUT_OF_RANGE_TARGET_FIELDS",	  "Fora do intervalo: o número de campos deve ser maior ou igual a %s e menor ou igual a %s." },
                    {"ERR_BADVAR_DUPLICATE", "Este nome de variável duplica um nome de variável existente."},
                };
        }
        // Returns the shared static array itself, not a copy. Any change a caller makes to a row
        // is therefore seen by every instance and every later call, including instances whose
        // lookup loads afterwards. Once the first build has run, this line is reached with no
        // toolkit query and no allocation.
        return contents;

    }
}
