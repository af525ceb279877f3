/*
 * Supplies the Spanish-language user-interface resources for the uitools package as a
 * ListResourceBundle. On the first getContents call it builds one static key/value table and
 * returns that same table afterwards. The table holds dialog labels, statistic names, error texts,
 * calendar names, image file names, mnemonic key codes, and menu shortcuts. The shortcuts are
 * built from the platform's menu-shortcut modifier, which is read once while the table is built.
 * Two static helpers give the image folder that the image file names are resolved against and the
 * base bundle name that callers pass to ResourceBundle.getBundle.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Spanish ("es") member of the UIToolResBundle family. ResourceBundle.getBundle picks this class
 * by appending the locale suffix to the base name, so the class name must keep the exact form base
 * name plus "_es". Keys not defined here are resolved through the parent chain that getBundle
 * builds. Values are not all strings: IDK_ keys map to Integer key codes and *_SHORTCUT keys map
 * to KeyStroke objects. Callers must read those keys with getObject and cast them, because
 * getString on such a key throws ClassCastException.
 */
public class UIToolResBundle_es extends java.util.ListResourceBundle
{

    /**
     * Key/value table shared by every instance of this class. It is null until the first
     * getContents call and then holds the built array. The field is package-private and not final,
     * so code in the same package can read it or set it back to null. Setting it to null makes the
     * next getContents call rebuild the table and query the shortcut modifier again. Bundle
     * instances that have already loaded their lookup map are not affected by that reset.
     */
    static Object[][] contents = null;

    /**
     * Resource path, separated by slashes, that image file names in the table are appended to. The
     * trailing slash is needed for plain concatenation. For example, with the value of LOCK_IMAGE
     * the result is "com/qualara/uitools/res/images/lock.gif", a form that class-loader resource
     * lookups accept without a leading slash. Removing the trailing slash would join the folder
     * and the file name into one wrong segment.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Public no-argument constructor. ResourceBundle.getBundle creates bundle classes through
     * reflection and needs a public no-argument constructor. Removing this constructor, or making
     * it non-public, would stop getBundle from loading this locale. The constructor does no work,
     * because the table is built lazily in getContents rather than at construction.
     */
    public UIToolResBundle_es()
    {
    }

    /**
     * Returns the folder relative to the package that is to be used
     * to locate any images used by UI infrastructure.
     * @return The image folder as a string
     */
    public static String getImageFolder()
    {
	// Returns the same constant on every call, so callers can combine it with any image name from
	// the table. For example, getImageFolder() + "smallDown.gif" gives
	// "com/qualara/uitools/res/images/smallDown.gif". The method is static, so callers can get the
	// folder without loading the bundle first. Because the value is a relative resource path and
	// not a file-system path, it should be resolved through a class loader.
	return IMAGES_DIR;
    }

    /**
     * Returns the name of the ResourceBundle that belongs to the this
     * package.  Any operations that need to load resources from this
     * package should use this as the "default" bundle in case the
     * user's locale cannot be loaded.
     * @return The name of the resources bundle as a string
     */
    public static String getDefaultResourceBundleName()
    {
	// Returns the base name of this bundle family, not the name of this Spanish class. Passing it
	// to ResourceBundle.getBundle lets the locale decide which member is loaded. For example, with
	// the locale "es_ES" the lookup tries UIToolResBundle_es_ES, then this class
	// UIToolResBundle_es, and then the base name. Each bundle found along that path becomes the
	// parent of the more specific one, so missing keys fall back in that order. The method is
	// static, so callers need no instance to get the name.
	return "com.qualara.uitools.res.UIToolResBundle";
    }

    /**
     * Called by the locale management framework to retrieve the
     * resource for this locale.
     *
     * @return the two-dimensional array of key/value pairs for this
     *     locale, built on first use.
     */
    @Override
    public java.lang.Object[][] getContents()
    {
	// Modifier mask used by the five menu shortcuts built below: cut X, copy C, paste V, undo Z
	// and redo Y. The delete shortcut uses 0 and does not depend on this mask. The variable is
	// assigned only inside the null-check branch and is read only while the table is built. When
	// the table already exists, the variable is never set or used.
	int providedModifierKeyMask;
	// Builds the table only once for the class. Later calls, from this instance or any other, skip
	// the toolkit query and return the existing array. ListResourceBundle calls getContents when
	// an instance first needs its lookup map and copies the entries into that map. As a result,
	// each instance normally triggers at most one call, and all instances share this array.
	if (contents == null) {
	    // The toolkit query is guarded because the shortcut KeyStrokes in the table need a mask
	    // value. Without this guard, a failure here would stop the whole table from being built.
	    // That would leave every key in this locale, including the plain text labels, unavailable.
	    try {
		// Asks the AWT toolkit which modifier the platform uses for menu accelerators. This is
		// Ctrl on most desktops and Command on macOS, so the cut, copy, paste, undo and redo
		// shortcuts match local habits. In a headless environment this call throws
		// HeadlessException, and loading the default toolkit can also fail with an error. Both
		// cases go to the catch below. Because the value is stored in the static table, later
		// changes in the environment are not seen unless the table is reset.
		providedModifierKeyMask =
			java.awt.Toolkit.getDefaultToolkit().
			getMenuShortcutKeyMask();
	    }
	    catch (Throwable thr) {
		// Fallback when the toolkit query fails. It catches any Throwable, including errors, not
		// only exceptions. The legacy Event.CTRL_MASK is used, and KeyStroke.getKeyStroke accepts
		// both legacy and extended modifier masks. For example, on a headless server,
		// IDS_CANVASMENU_CUT_SHORTCUT becomes Ctrl+X, and IDS_UNDO_SHORTCUT becomes Ctrl+Z. Only
		// the shortcut values change; all other entries are the same as when the query succeeds.
		providedModifierKeyMask = java.awt.Event.CTRL_MASK;
	    }  

	    // Each row is a pair made of a String key and an Object value. ListResourceBundle loads
	    // the rows into a map, so the row order does not affect lookup, and if a key appears twice
	    // the later row wins. A null key or value throws NullPointerException when the rows are
	    // loaded. Text values use two placeholder styles: %s for String.format, and {0}/{1} for
	    // MessageFormat. For example, MessageFormat.format of ERR_WARNING_MESSAGE with 1 and 10
	    // gives "El valor de entrada debe ser un número entre 1 y 10."
	    contents = new Object[][] {

		/* Character drawn by the UIToolPushButtonSampleIcon class.
		 */
		{"IDS_BUTTON_SAMPLE_CHAR", "A"},

		{"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},

		/* The following key is used by UITreeComboBox
		 */
		{"IDS_UP_ARROW_IMAGE", "smallUp.gif"},

		/* This is the file name associated to lock icon
		 * found in com/qualara/uitools/res/images folder.
		 */
		{"LOCK_IMAGE", "lock.gif"},

		{ "ERR_BROWSER_LAUNCH_MSG",
		    "Error al intentar iniciar el navegador de Web." },

		{ "ERR_HELP_LAUNCH_MSG",
		    "Error al iniciar el sistema de ayuda." },

		{ "ERR_CHM_LAUNCH_MSG",
		    "Error al intentar iniciar la ayuda de CHM en Windows." },

		{ "IDS_ERROR_HELP_TITLE",
		    "Sistema de ayuda" },

		{ "ERR_HELP_NO_FILE_MSG",
		    "No se encuentra el archivo de ayuda:\n%s" },

		{ "ERR_HELP_NO_HELP_ID_MSG",
		    "No se ha definido el identificador de ayuda para " +
		    "este cuadro de diálogo." },

		{ "IDS_HELP_PROGRESS_LABEL",
		    "Cargando el sistema de ayuda. Espere..." },

		// Dialog button-related
            { "IDS_CONTINUE",          "Continuar" },
            { "IDS_OK",                "Aceptar" },
            { "IDS_CANCEL",            "Cancelar" },
            { "IDK_CANCEL_KEY",         java.awt.event.KeyEvent.VK_END },
            { "IDS_HELP",              "Ayuda" },
            { "IDK_HELP_KEY",           java.awt.event.KeyEvent.VK_END },

            { "IDS_CANT_UNDO",          "No se puede deshacer" },
            { "IDS_CANT_REDO",          "Imposible volver a hacer" },

            // Fill-in the labels associated with  UIToolContextStateModel's branches.           
            { "IDS_BRANCH_0",           "Recuento" },
            { "IDS_BRANCH_1",           "Porcentaje de fila" },
            { "IDS_BRANCH_2",           "Porcentaje de columna" },
            { "IDS_BRANCH_3",           "Porcentaje de capa" },
            { "IDS_BRANCH_4",           "Porcentaje de columna de capa" },
            { "IDS_BRANCH_5",           "Porcentaje de fila de capa" },
            { "IDS_BRANCH_6",           "Porcentaje de subtabla" },
            { "IDS_BRANCH_7",           "Porcentaje de tabla" },
            { "IDS_BRANCH_8",           "Media, Mediana, Modo" },
            { "IDS_BRANCH_9",           "Suma" },
            { "IDS_BRANCH_10",          "Percentil" },
            { "IDS_BRANCH_11",          "Respuesta múltiple" },

            { "IDS_CONFI_LEVEL_PREFIX", "&[Nivel de confianza]"},

            // Fill-in the labels associated with UIToolContextCellsModel's cells radio buttons.

            // 0) Counts.
            { "IDS_1",                  "Recuento no ponderado" },
            { "IDS_0",                  "Recuento" },
            { "IDS_2",                  "% del N de fila" },
            { "IDS_3",                  "% de N columnas" },
            { "IDS_4",                  "% de N tablas" },

            // 1) Statistics.
            { "IDS_300",                "Máximo" },
            { "IDS_301",                "Media" },
            { "IDS_302",                "Mediana" },
            { "IDS_303",                "Mínimo" },
            { "IDS_304",                "Perdidos" },
            { "IDS_311",                "Rango" },
            { "IDS_313",                "Desviación estándar" },
            { "IDS_305",                "Modo" },
            { "IDS_5",                  "% de N subtablas" },
            { "IDS_6",                  "% de N capas" },
            { "IDS_306",                "Percentil 05" },
            { "IDS_307",                "Percentil 25" },
            { "IDS_308",                "Percentil 75" },
            { "IDS_309",                "Percentil 95" },
            { "IDS_310",                "Percentil 99" },
            { "IDS_312",                "Error estándar de media" },
            { "IDS_314",                "Suma" },

            { "IDS_316",                "N válido" },
            { "IDS_317",                "Varianza" },

            { "IDS_318",                "% de suma de filas" },
            { "IDS_319",                "% de suma de columnas" },
            { "IDS_320",                "% de suma de tablas" },
            { "IDS_352",                "CL inferior para el percentil 05" },
            { "IDS_353",                "CL superior para el percentil 05" },
            { "IDS_354",                "CL inferior para el percentil 25" },
            { "IDS_355",                "CL superior para el percentil 25" },
            { "IDS_356",                "CL inferior para el percentil 75" },
            { "IDS_357",                "CL superior para el percentil 75" },
            { "IDS_358",                "CL inferior para el percentil 95" },
            { "IDS_359",                "CL superior para el percentil 95" },
            { "IDS_360",                "CL inferior para el percentil 99" },
            { "IDS_361",                "CL superior para el percentil 99" },

            { "IDS_321",                "% de suma de subtablas" },
            { "IDS_322",                "% de suma de capas" },
            { "IDS_9",                  "% de N filas válidas" },
            { "IDS_10",                 "% de N columnas válidas" },
            { "IDS_11",                 "% de N tablas válidas" },
            { "IDS_12",                 "% de N subtablas válidas" },
            { "IDS_13",                 "% de N capas válidas" },
            { "IDS_400",                "Respuestas" },
            { "IDS_401",                "% de respuestas de fila" },
            { "IDS_402",                "% de respuestas de columna" },
            { "IDS_403",                "% de respuestas de tabla" },
            { "IDS_404",                "% de respuestas de subtabla" },

            { "IDS_405",                "% de respuestas de capa" },
            { "IDS_7",                  "% de N filas de capa" },
            { "IDS_8",                  "% de N columnas de capa" },
            { "IDS_14",                 "% de N filas de capa válidas" },
            { "IDS_15",                 "% de N columnas de capa válidas" },
            { "IDS_16",                 "% de N totales de fila" },
            { "IDS_17",                 "% de N totales de columna" },
            { "IDS_18",                 "% de N totales de tabla" },
            { "IDS_19",                 "% de N totales de subtabla" },
            { "IDS_20",                 "% de N totales de capa" },
            { "IDS_21",                 "% de N totales de fila de capa" },

            { "IDS_22",                 "% de N totales de columna de capa" },
            { "IDS_315",                "N total" },
            { "IDS_323",                "% de la suma de filas de capa" },
            { "IDS_324",                "% de la suma de columnas de capa" },

            { "IDS_406",                "% de respuestas de la fila de capa" },
            { "IDS_407",                "% de respuestas de la columna de capa" },
            { "IDS_408",                "% de respuestas de la fila (Base: Recuento)" },
            { "IDS_409",                "% de respuestas de la columna (Base: Recuento)" },
            { "IDS_410",                "% de respuestas de la tabla (Base: Recuento)" },
            { "IDS_411",                "% de respuestas de la subtabla (Base: Recuento)" },
            { "IDS_412",                "% de respuestas de la capa (Base: Recuento)" },
            { "IDS_413",                "% de respuestas de la fila de capa (Base: Recuento)" },
            { "IDS_414",                "% de respuestas de la columna de capa (Base: Recuento)" },
            { "IDS_415",                "% de recuento de filas (Base: respuestas)" },
            { "IDS_416",                "% de recuentos de columnas (Base: respuestas)" },
            { "IDS_417",                "% de recuento de tablas (Base: respuestas)" },
            { "IDS_418",                "% de recuento de subtablas (Base: respuestas)" },
            { "IDS_419",                "% de recuento de capas (Base: respuestas)" },
            { "IDS_420",                "% de recuento de filas de capa (Base: respuestas)"},
            { "IDS_421",                "% de recuento de columnas de capa (Base: respuestas)"},

            { "IDS_23",                 "CL inferior para recuento" },
            { "IDS_24",                 "CL superior para recuento" },
            { "IDS_25",                 "Error estándar de recuento" },

            { "IDS_26",                 "CL inferior para recuento no ponderado" },
            { "IDS_27",                 "CL superior para recuento no ponderado" },
            { "IDS_28",                 "Error estándar para recuento no ponderado" },
            { "IDS_29",                 "CL inferior para N total" },
            { "IDS_30",                 "CL superior para N total" },
            { "IDS_31",                 "Error estándar de N total" },
            { "IDS_32",                 "CL inferior para N válidos" },
            { "IDS_33",                 "CL superior para N válidos" },
            { "IDS_34",                 "Error estándar de N válidos" },

            { "IDS_35",                 "CL inferior para % de N filas" },
            { "IDS_36",                 "CL superior para % de N filas" },
            { "IDS_37",                 "Error estándar para % de N filas" },

            { "IDS_38",                 "CL inferior para % de N filas válidas" },
            { "IDS_39",                 "CL superior para % de N filas válidas" },
            { "IDS_40",                 "Error estándar de % de N filas válidas" },
            { "IDS_41",                 "CL inferior para % de N total de filas" },
            { "IDS_42",                 "CL superior para % de N total de filas" },
            { "IDS_43",                 "Error estándar de % de N totales de fila" },

            { "IDS_47",                 "CL inferior para % de N columnas" },
            { "IDS_48",                 "CL superior para % de N columnas" },
            { "IDS_49",                 "Error estándar de % de N columnas" },

            { "IDS_50",                 "CL inferior para % de N columnas válidas" },
            { "IDS_51",                 "CL superior para % de N columnas válidas" },
            { "IDS_52",                 "Error estándar de % de N columnas válidas" },

            { "IDS_53",                 "CL inferior para % de N total de columnas" },
            { "IDS_54",                 "CL superior para % de N total de columnas" },
            { "IDS_55",                 "Error estándar de % de N totales de columna" },

            { "IDS_59",                 "CL inferior para % de N capas" },
            { "IDS_60",                 "CL superior para % de N capas" },
            { "IDS_61",                 "Error estándar de % de N capas" },

            { "IDS_62",                 "CL inferior para % de N capas válidas" },
            { "IDS_63",                 "CL superior de % de N capas válidas" },
            { "IDS_64",                 "Error estándar de % de N capas válidas" },

            { "IDS_65",                 "CL inferior para % de N total de capas" },
            { "IDS_66",                 "CL superior para % de N total de capas" },
            { "IDS_67",                 "Error estándar de % de N totales de capa" },

            { "IDS_71",                 "CL inferior para % de N columnas de capa" },
            { "IDS_72",                 "CL superior de % de N columnas de capa" },
            { "IDS_73",                 "Error estándar de % de N columnas de capa" },

            { "IDS_74",                 "CL inferior para % de N columnas de capa válidas"},
            { "IDS_75",                 "CL superior para % de N columnas de capa válidas"},
            { "IDS_76",                 "Error estándar de % de N columnas de capa válidas"},

            { "IDS_77",                 "CL inferior para % de N total de columnas de capa" },
            { "IDS_78",                 "CL superior para % de N total de columnas de capa" },
            { "IDS_79",                 "Error estándar de % de N totales de columna de capa"},

            { "IDS_83",                 "CL inferior para % de N filas de capa" },
            { "IDS_84",                 "CL superior para % de N filas de capa" },
            { "IDS_85",                 "Error estándar de % de N filas de capa" },

            { "IDS_86",                 "CL inferior para % de N filas de capa válidas" },
            { "IDS_87",                 "CL superior para % de N filas de capa válidas" },
            { "IDS_88",                 "Error estándar de % de N filas de capa válidas" },

            { "IDS_89",                 "CL inferior para % de N total de filas de capa" },
            { "IDS_90",                 "CL superior para % de N total de filas de capa" },
            { "IDS_91",                 "Error estándar de % de N totales de fila de capa" },

            { "IDS_95",                 "CL inferior para % de N subtablas" },
            { "IDS_96",                 "CL superior para % de N subtablas" },
            { "IDS_97",                 "Error estándar de % de N subtablas" },
            { "IDS_98",                 "CL inferior para % de N subtablas válidas" },
            { "IDS_99",                 "CL superior para % de N subtablas válidas" },
            { "IDS_100",                "Error estándar de % de N subtablas válidas" },

            { "IDS_101",                "CL inferior para % de N total" },
            { "IDS_102",                "CL superior para % de N total" },
            { "IDS_103",                "Error estándar de % de N total" },

            { "IDS_104",                "CL inferior para % de N tabla" },
            { "IDS_105",                "CL superior para % de N tabla" },
            { "IDS_106",                "Error estándar de % de N tablas" },

            { "IDS_107",                "CL inferior para % de N tabla válida" },
            { "IDS_108",                "CL superior para % de N tabla válida" },
            { "IDS_109",                "Error estándar de % de N tablas válidas" },

            { "IDS_110",                "CL inferior para % de N total de tabla" },
            { "IDS_111",                "CL superior para % de N total de tabla" },
            { "IDS_112",                "Error estándar de % de N totales de tabla" },

            { "IDS_113",                "CL inferior para % de suma de tabla" },
            { "IDS_114",                "CL superior para % de suma de tabla" },
            { "IDS_115",                "Error estándar de % de suma de tablas" },

            { "IDS_200",                "Recuento ajustado" },
            { "IDS_201",                "N total ajustado" },
            { "IDS_202",                "N válidos ajustados" },

            { "IDS_325",                "CL inferior para % de suma de filas" },
            { "IDS_326",                "CL superior para % de suma de filas" },
            { "IDS_327",                "Error estándar de % de suma de filas" },

            { "IDS_328",                "CL inferior para % de suma de columnas de capa" },
            { "IDS_329",                "CL superior para % de suma de columnas de capa" },
            { "IDS_330",                "Error estándar de % de la suma de columnas de capa"},

            { "IDS_331",                "CL inferior de % de suma de filas de capa" },
            { "IDS_332",                "CL superior de % de suma de filas de capa" },
            { "IDS_333",                "Error estándar de % de la suma de filas de capa" },

            { "IDS_334",                "CL inferior para % de suma de subtablas" },
            { "IDS_335",                "CL superior para % de suma de subtablas" },
            { "IDS_336",                "Error estándar de % de suma de subtablas" },

            { "IDS_337",                "CL inferior para media" },
            { "IDS_338",                "CL superior para media" },

            { "IDS_340",                "CL inferior para mediana" },
            { "IDS_341",                "CL superior para mediana" },
            { "IDS_342",                "Error estándar de mediana" },

            { "IDS_343",                "CL inferior para suma" },
            { "IDS_344",                "CL superior para suma" },
            { "IDS_345",                "Error estándar de suma" },

            { "IDS_346",                "CL inferior para % de suma de capas" },
            { "IDS_347",                "CL superior para % de suma de capas" },
            { "IDS_348",                "Error estándar de % de suma de capas" },

            { "IDS_349",                "CL inferior para % de suma de columnas" },
            { "IDS_350",                "CL superior para % de suma de columnas" },
            { "IDS_351",                "Error estándar de % de suma de columnas" },

	    // suffix for negative values
	    { "IDS_NEG_VALUE",          " (valor neg.)" },

            { "IDS_AUTO_FORMAT", "Automático" },

            { "IDS_RESET", "Restablecer" },
            { "IDK_RESET_KEY", java.awt.event.KeyEvent.VK_R },

            // category and total labels
            { "IDS_DEF_CAT_NAME", "Categoría" },
            { "IDS_SUBTOTAL", "Subtotal" },
            { "IDS_TOTAL", "Total" },
            { "IDS_MISSING_VALUE", "Valor perdido" },
            { "IDS_MISSING_VALUES", "Valores perdidos" },

            // canvas strings
            { "IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Intercambiar filas y variables de columna" },
            { "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_I },

            { "IDS_CANVASMENU_SELECT_ROW_VARS", "Seleccionar todas las variables de fila" },
            { "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_O },

            { "IDS_CANVASMENU_SELECT_COL_VARS", "Seleccionar todas las variables de columna" },
            { "IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_M },

            { "IDS_CANVASMENU_SELECT_LAYER_VARS", "Seleccionar todas las variables de capas" },
            { "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_M },

	    /* canvas menu strings for undo mechanisms */
	    { "IDS_CANVASMENU_UNDO_ADDVARS", "Añadir variables" },
	    { "IDS_CANVASMENU_UNDO_MOVEVARS", "Mover variables" },
	    { "IDS_CANVASMENU_UNDO_REMOVEVARS", "Eliminar variables" },
	    { "IDS_CANVASMENU_UNDO_STATS", "Cambiar resúmenes" },
	    { "IDS_CANVASMENU_UNDO_SUMSRC", "Cambiar origen de resúmenes" },
            { "IDS_CANVASMENU_UNDO_VIS", "Cambiar visibilidad de resúmenes" },
	    { "IDS_CANVASMENU_UNDO_POS", "Cambiar posición de resúmenes" },
	    { "IDS_CANVASMENU_UNDO_CATPOS", "Cambiar posición de categorías" },
	    { "IDS_CANVASMENU_UNDO_CAT", "Cambiar categorías" },
	    { "IDS_CANVASMENU_UNDO_SWAP", "Intercambiar filas y variables de columna" },

            /* canvas menu strings for cut, copy, paste, delete */
            { "IDS_CANVASMENU_CUT", "Cortar" },
            { "IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_G },
            { "IDS_CANVASMENU_CUT_SHORTCUT", 
                  KeyStroke.getKeyStroke( KeyEvent.VK_X, providedModifierKeyMask) },

            { "IDS_CANVASMENU_COPY", "Copiar" },
            { "IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_Z },
            { "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, providedModifierKeyMask) },

            { "IDS_CANVASMENU_PASTE", "Pegar" },
            { "IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P },
            { "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, providedModifierKeyMask) },

            { "IDS_CANVASMENU_PASTE_ABOVE", "Encima" },
            { "IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_G },

            { "IDS_CANVASMENU_PASTE_BELOW", "Debajo" },
            { "IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_E },

            { "IDS_CANVASMENU_PASTE_LEFT", "Izquierda" },
            { "IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_M },

            { "IDS_CANVASMENU_PASTE_RIGHT", "Derecha" },
            { "IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_O },

            { "IDS_CANVASMENU_PASTE_REPLACE", "Reemplazar" },
            { "IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P },

            { "IDS_CANVASMENU_DELETE", "Suprimir" },
            { "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_S },
            { "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0) },

            { "IDS_CANVASMENU_SHOW_NAME", "Mostrar nombre de variable" },
            { "IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_Z },
            { "IDS_CANVASMENU_SHOW_LABEL", "Mostrar etiqueta de variable" },
            { "IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_E },

            // global undo/redo shortcuts
            { "IDK_UNDO_KEY", KeyEvent.VK_L },
            { "IDK_REDO_KEY", KeyEvent.VK_D },
            { "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, providedModifierKeyMask) },
            { "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, providedModifierKeyMask) },

            // numeric entry strings
            { "IDS_WARNING_TITLE", "Entrada no válida" },
            { "ERR_WARNING_MESSAGE", "El valor de entrada debe ser un número entre {0} y {1}." },
            { "ERR_WARNING_INVALID_NUMBER", "Valor numérico no válido." },
            { "ERR_WARNING_MSG_INCLUDE_MIN", "El valor de entrada debe ser un número mayor o igual que {0} y menor que {1}." },
			{ "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "El valor de entrada debe ser un número mayor o igual que {0}." },
            { "ERR_WARNING_MSG_INCLUDE_MAX", "El valor de entrada debe ser un número mayor que {0} y menor o igual que {1}." },
			{ "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "El valor de entrada debe ser un número menor o igual que {0}." },
            { "ERR_WARNING_MSG_INCLUDE_NONE", "El valor de entrada debe ser un número mayor que {0} y menor que {1}." },
			{ "ERR_WARNING_MSG_GREATER_THAN", "Este valor de entrada debe ser un número mayor que {0}." },
            { "ERR_WARNING_INTEGER_OVERFLOW", "Fuera de rango: desbordamiento de número entero (> 2147483647)." },
            { "ERR_WARNING_INTEGER_UNDERFLOW", "Fuera de rango: subdesbordamiento de número entero (< 2147483647)." },

            // color well strings
            { "IDS_COLOR_RADIO_BUTTON_BLACK", "Negro" },
            { "IDS_COLOR_RADIO_BUTTON_WHITE", "Blanco" },
            { "IDS_COLOR_RADIO_BUTTON_NONE", "Transparente" },
            { "IDS_COLOR_WELL_PANEL_RESET", "Restablecer" },
            { "IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_O },
            { "IDS_COLOR_WELL_PANEL_EDIT", "Editar" },
            { "IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_D },

            // popup menu strings
            { "IDS_UNDO", "Deshacer" },
            { "IDS_REDO", "Rehacer" },
            { "IDS_CUT", "Cortar" },
            { "IDS_COPY", "Copiar" },
            { "IDS_PASTE", "Pegar" },
            { "IDS_DELETE", "Suprimir" },
            { "IDS_SELECTALL", "Seleccionar todo" },

            // color dialog strings
            { "IDS_COLOR_OTHER", "Otros..." },
            { "IDK_COLOR_OTHER_KEY", KeyEvent.VK_A },
            { "IDS_COLOR_CHOOSER_COLOR", "Elija un color" },
    
            // calendar strings
            { "IDS_CALENDAR_SELECT_DATE", "Seleccione una fecha" },
            { "IDS_CALENDAR_JANUARY", "Enero" },
            { "IDS_CALENDAR_FEBRUARY", "Febrero" },
            { "IDS_CALENDAR_MARCH", "Marzo" },
            { "IDS_CALENDAR_APRIL", "Abril" },
            { "IDS_CALENDAR_MAY", "Mayo" },
            { "IDS_CALENDAR_JUNE", "Junio" },
            { "IDS_CALENDAR_JULY", "Julio" },
            { "IDS_CALENDAR_AUGUST", "Agosto" },
            { "IDS_CALENDAR_SEPTEMBER", "Septiembre" },
            { "IDS_CALENDAR_OCTOBER", "Octubre" },
            { "IDS_CALENDAR_NOVEMBER", "Noviembre" },
            { "IDS_CALENDAR_DECEMBER", "Diciembre" },
            { "IDS_CALENDAR_SUNDAY", "Dom" },
            { "IDS_CALENDAR_MONDAY", "Lun" },
            { "IDS_CALENDAR_TUESDAY", "Mar" },
            { "IDS_CALENDAR_WEDNESDAY", "Mié" },
            { "IDS_CALENDAR_THURSDAY", "Jue" },
            { "IDS_CALENDAR_FRIDAY", "Vie" },
            { "IDS_CALENDAR_SATURDAY", "Sáb" },

            // strings for data types
            { "IDS_DIMENSIONS_VARTYPE_NONE", "Ninguno" },
            { "IDS_DIMENSIONS_VARTYPE_LONG", "Largo" },
            { "IDS_DIMENSIONS_VARTYPE_TEXT", "Texto" },
            { "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categórica" },
            { "IDS_DIMENSIONS_VARTYPE_OBJECT", "Objeto" },
            { "IDS_DIMENSIONS_VARTYPE_DATE", "Fecha" },
            { "IDS_DIMENSIONS_VARTYPE_DOUBLE", "Doble" },
            { "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleano" },
            { "IDS_DIMENSIONS_VARTYPE_LEVEL", "Nivel" },

            // icons for data types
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

            // text value too long for the server's current locale
            { "ERR_STRING_OVERFLOW_MSG", "Valor de texto demasiado largo para el entorno local del servidor actual" },

            // this indicates that a server-side text value is unmappable on 
            // the server's current locale
            { "ERR_STRING_UNMAPPABLE_MSG", "Valor de texto imposible de correlacionar en el entorno local del servidor actual" },

	    // file chooser strings
	    { "IDS_DEF_EXTENSION_NAME", "Diálogo" },
	    { "IDS_DEF_BROWSE_TITLE", "Examinar..." },
	    { "IDS_DEF_OPEN_TITLE", "Abrir" },
	    { "IDS_DEF_SAVE_TITLE", "Guardar" },
	    { "IDS_DEF_ID_PREFIX", "elemento_" },	     
	    { "IDS_DEF_WARNING_TITLE", "Especifique un valor" },
	    { "IDS_DEF_LIST_WARNING_TITLE", "Campo necesario" } ,

            // 'Log transformations for attributes' checkbox
            { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registrar transformación en atributos" },
            { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_O },

	    { "ERR_INVALID_STYLESHEET", 
              "Hoja de estilo %s no es un nombre válido para la hoja de estilo"},
	    { "ERR_INVALID_TEMPLATE",
              "Plantilla de visualización %s no es un nombre válido de plantilla de visualización"},

	    // cell format symbols
	    { "CellDateTimeQuarter", "Q"},
            { "CellDateTimeWeek",  "WK"},
            { "CellFormatPercent", "%"},
            { "CellFormatCurrencyDolor", "$"},	
	    
            // strings for the Filter dialog
            { "Filter_OK_Action", "Aceptar"},
            { "Filter_Paste_Action", "Pegar"},
            { "Filter_Cancel_Action", "Cancelar"},
            { "Filter_Help_Action", "Ayuda"},
	    { "Insert_Filter_Var", "filter_$"},
	    { "Invalid_Name_Error", "El nombre de la variable contiene caracteres no válidos."},
	    { "Duplicate_Name_Error", "La variable ya existe en el conjunto de datos.\n¿Desea sustituirla por la nueva variable?"},
            { "variable_name_too_long", "El nombre de variable %s es demasiado largo. Los nombre de variable no pueden exceder los 63 bytes."},
	    { "No_Variable_Name_Error", "Asigne un nombre a la nueva variable"},

	    { "IDS_V17_WARNING_TEXT", "Este cuadro de diálogo se creó utilizando una versión posterior de IBM SPSS Statistics\\ny es posible que algunas características no funcionen como se espera."},
	    
            { "IDS_CANT_WRITE_FILE", "No se puede escribir en el archivo: %s."},
	    { "IDS_CANT_WRITE_DOM", "No se puede escribir XML en el archivo: %s."},
	    { "IDS_CANT_WRITE_LANG_FILE", "No se puede escribir en el archivo de idioma: %s."},

	    // for list components, values must be filled in
	    { "IDS_REUIRED_FOR_EXECUTION", "Se necesita el valor para la ejecución."},
	    
	    // for date spinner component, tooltip
	    { "IDS_DATE_TOOLTIP", "Puede modificar un componente de la fecha u hora seleccionándolo y pulsando las teclas de flecha arriba o abajo" },
	    
	    // invalid dataset name dialog
	    { "ERR_INVALID_DATASET_NAME", "Nombre del conjunto de datos no válido o duplicado, %s." },
	    
	    // target field count errors
	    { "ERR_TOO_FEW_TARGET_FIELDS", "Fuera de rango. El número mínimo de campos es %s." },

	    { "ERR_TOO_MANY_TARGET_FIELDS", "Fuera de rango. El número máximo de campos es %s." },

	    { "ERR_OUT_OF_RANGE_TARGET_FIELDS", "Fuera de rango: el número de campos debe ser mayor o igual que %s y menor o igual que %s." },
	     
	    //  Log user warning message due to bad variable name
	    { "ERR_BADVAR_DUPLICATE", "Este nombre de variable es un duplicado del nombre de una variable existente." }
      
        };
    }

    // Returns the shared static array itself, the same reference on every call, not a copy.
    // ListResourceBundle only reads it to fill each instance's lookup map. Any change made to this
    // array after an instance has loaded its map is not seen by that instance. Instances that load
    // their map later copy whatever the array holds at that time.
    return contents;
    }

}
