/*
 * Collects, in one interface, the string names under which preferences, dialog flags, window
 * layouts, editor styles and view settings are keyed. It also holds the lists of accepted values
 * for choice settings and one int limit. Nothing here reads or writes a store. Section names are
 * themselves keys here, such as "options", "charts" and "doc_types". Each String constant is a
 * compile-time constant that javac copies into every class that uses it, so changing a value here
 * needs those classes rebuilt, while the arrays are fetched at run time. Values are matched as
 * exact, case-sensitive strings, and casing differs between lists, for example "Yes" against
 * "yes".
 */
package com.qualara.uitools.util;

/**
 * Declares constants only, with no methods, so implementing it or statically importing it lets
 * code use every name unqualified; every field is implicitly public, static and final whether or
 * not the modifiers are written.
 */
public interface IOptionConstants {

    /**
     * Top-level section name; the nine keys after it, from "general" through "output_labels", are
     * section names that sit beside it in this list.
     */
    public static final String OPTIONS_KEY = "options";
    public static final String GENERAL_OPTIONS_KEY = "general";
    /**
     * Holds "data", the same string as DATA_REGISTRY_NODE further down, so a value comparison
     * cannot tell the two apart.
     */
    public static final String DATA_OPTIONS_KEY = "data";
    public static final String CURRENCY_OPTIONS_KEY = "currency";
    public static final String INTERACTIVE_OPTIONS_KEY = "interactive";
    /**
     * The Java name says pivot table but the stored string is "tables", so searching saved
     * settings for "pivot" will not find this section.
     */
    public static final String PIVOT_TABLE_OPTIONS_KEY = "tables";
    public static final String FILE_LOCATIONS_OPTIONS_KEY = "file_locations";
    public static final String VIEWER_OPTIONS_KEY = "viewer";
    public static final String DRAFT_OPTIONS_KEY = "draft";
    public static final String OUTPUT_LABELS_OPTIONS_KEY = "output_labels";
    // see also options not under "Options" key
    public static final String CHARTS_OPTIONS_KEY = "charts";
    /**
     * The four chart cycle keys here all start with "chart_", while the swatch key two lines below
     * is "color_swatches" without that prefix.
     */
    public static final String CHARTS_COLORS_KEY = "chart_colors";
    public static final String CHARTS_PATTERNS_KEY = "chart_patterns";
    public static final String CHARTS_MARKERS_KEY = "chart_markers";
    public static final String CHARTS_LINES_KEY = "chart_lines";
    /**
     * Breaks the "chart_" naming of the four keys above it, so code that finds chart keys by
     * prefix would skip this one.
     */
    public static final String CHARTS_DEF_SWATCHES_KEY = "color_swatches";
    public static final String DIALOG_SETTINGS = "dialog_settings";
    public static final String HELP_DIALOG = "help_dialog";
    public static final String SCRIPTING_KEY = "scripting";
    public static final String SYNTAXEDITOR_KEY = "syntax_editor";
    /**
     * The multiple-imputation keys listed near the end use short generic strings such as
     * "font_name" and "font_color" rather than an "mi_" prefix.
     */
    public static final String MI_OPTIONS_KEY = "multiple_imputations";
    public static final String PRIVACY_KEY = "privacy";

    public static final String VAR_LIST_DISPLAY_KEY = "var_list_display";
    /**
     * Two entries, "labels" at index 0 and "names" at index 1; if a position is ever stored
     * instead of the string, reordering this array changes what that position means.
     */
    public static final String[] VAR_LIST_DISPLAY_VALUES = new String[] { "labels","names" };
    public static final String VAR_LIST_SORT_KEY = "var_list_sort";
    /**
     * Three entries in the order alphabetical, file, measurement, giving indexes 0 to 2.
     */
    public static final String[] VAR_LIST_SORT_VALUES = new String[] { "alphabetical","file","measurement" };


    public static final String USE_ROLES_KEY = "use_roles";

    /*******START OF GENERAL OPTIONS *********/
    public static final String GENERAL_OPEN_SYNTAX_WINDOW_KEY = "open_syntax_window";
    public static final String GENERAL_ONLY_ONE_DATASET_KEY = "only_one_dataset";
    public static final String GENERAL_MAC_NATIVE_FILE_DIALOGS_KEY = "mac_native_file_dialogs";
    /*******END OF GENERAL OPTIONS *********/

    public static final String OUTPUT_NO_SCI_NOTATION_KEY = "no_sci_notation";
    public static final String OUTPUT_VIEWER_TYPE_AT_STARTUP_KEY = "viewer_type";
    /**
     * Two entries; index 1 is "draft", which is also the string of DRAFT_OPTIONS_KEY, so the value
     * and the section name compare equal.
     */
    public static final String[] OUTPUT_VIEWER_TYPE_AT_STARTUP_VALUES = new String[] { "regular","draft" };
    public static final String OUTPUT_MEASUREMENT_SYSTEM_KEY = "measurement_system";
    /**
     * Same three strings in the same order as MEASUREMENT_UNITS_VALUES below, but a separate array
     * object, so the two match with Arrays.equals and not with ==.
     */
    public static final String[] OUTPUT_MEASUREMENT_SYSTEM_VALUES = new String[] { "points","inches","centimeters" };
    public static final String OUTPUT_LANGUAGE_KEY = "language";
    public static final String PDF_LANGUAGE_KEY = "pdf_language";
    /**
     * Declared before its key on the next line; order of declaration does not matter here because
     * both are plain constants that do not refer to each other.
     */
    public static final String[] CHAR_ENCODING_VALUES = new String[] { "locale","unicode" };
    public static final String CHAR_ENCODING_KEY = "char_encoding";

    public static final String WELCOME_DLG_CONTENT_DISABLED = "disable_welcome_dialog_content"; // GUI hides/shows content panel in welcome dialog
    public static final String CRASH_REPORT_DIALOG_DISABLED = "disable_crash_report_dialog"; // GUI hides/shows the crash report dialog
    public static final String PES_ON_FILE_DLGS             = "show_pes_on_file_dlgs";

    public static final String DIGIT_GROUPING_KEY = "digit_grouping";
    /**
     * Capitalised "Yes"; String.equals is case-sensitive, so a stored "yes" matches neither this
     * nor DIGIT_GROUPING_NO_VALUE.
     */
    public static final String DIGIT_GROUPING_YES_VALUE = "Yes";
    public static final String DIGIT_GROUPING_NO_VALUE = "No";

    public static final String DISPLAY_LEAD_ZERO_KEY = "lead_zero";
    /**
     * Same literal as DIGIT_GROUPING_YES_VALUE; equal string literals are interned, so
     * DIGIT_GROUPING_YES_VALUE == DISPLAY_LEAD_ZERO_YES_VALUE is true, but equals is still the
     * comparison to rely on.
     */
    public static final String DISPLAY_LEAD_ZERO_YES_VALUE = "Yes";
    public static final String DISPLAY_LEAD_ZERO_NO_VALUE = "No";

    public static final String OXML_VERSION_KEY = "oxml_version";
    /**
     * The only named value for this key is the word "default".
     */
    public static final String OXML_VERSION_NATIVE_VALUE = "default";
    public static final String OUTPUT_ATTRIBUTES_KEY  = "output_attribute";
    /**
     * Two short codes for the output attribute key above; they are kept as separate constants
     * rather than an array, so there is no index order to preserve.
     */
    public static final String OUTPUT_ATTRIBUTES_OLANG_VALUE  = "olang";
    public static final String OUTPUT_ATTRIBUTES_ENG_VALUE  = "eng";

    public static final String AUTO_UPDATE_KEY = "is_auto_update";
    public static final String SPSS_ENGINE_CRASHED = "spssengine_crashed";

    public static final String NPS_FEEDLESS_OPTION_OUT_KEY = "nps_feedless_option_out";

    public static final String RESTORE_PAGE = "restore_page";
    /**
     * The four restore setting keys share the "auto_restore" stem, while the page key just above
     * is "restore_page" without "auto_".
     */
    public static final String RESTORE_ENABLED_KEY = "auto_restore";
    public static final String RESTORE_FOLDER_KEY = "auto_restore_folder";
    public static final String RESTORE_INTERVAL_KEY = "auto_restore_interval";
    public static final String RESTORE_POINTS_KEY = "auto_restore_points";

    //################################################################################
    // Viewer Options Constants : begin
    //################################################################################
    public static final String[] OUTPUT_LANGUAGE_VALUES = new String[] {
                "English", "SChinese", "TChinese", "French", "German", "Italian",
                "Japanese", "Korean", "Polish",	"BPortugu", "Russian", "Spanish"
    };

    public static final String OUTPUT_RAISE_VIEWER_KEY = "raise_viewer_window";
    public static final String OUTPUT_SCROLL_TO_NEW_KEY = "scroll_to_new";

    public static final String OUTPUT_SOUND_KEY = "output_sound";
    public static final String[] OUTPUT_SOUND_VALUES = new String[] { "none", "system_beep", "sound" };
    public static final String OUTPUT_SOUND_FILE_KEY = "sound_file";
    public static final String LOOK_AND_FEEL = "look_and_feel";
    /**
     * Its string is LOOK_AND_FEEL's string plus "_index", but both are written as separate
     * literals, so renaming one does not rename the other.
     */
    public static final String LOOK_AND_FEEL_INDEX = "look_and_feel_index";

    public static final String UI_LANGUAGE_KEY = "ui_language";

    /**
     * Two entries, "shown" at index 0 and "hidden" at index 1.
     */
    public static final String[] VIEWER_CONTENTS_VALUES = new String[] { "shown","hidden" };

    /**
     * Three entries, each prefixed "align_", ordered left, center, right at indexes 0 to 2.
     */
    public static final String[] VIEWER_JUSTIFICATION_VALUES = new String[] { "align_left","align_center","align_right" };

    /**
     * The log and text output items each get a contents key only, unlike the other item kinds,
     * which are declared as *_contents and *_justification pairs.
     */
    public static final String VIEWER_LOG_CONTENTS_KEY = "log_contents";

    public static final String VIEWER_WARNINGS_CONTENTS_KEY = "warnings_contents";
    public static final String VIEWER_WARNINGS_JUSTIFICATION_KEY = "warnings_justification";
    public static final String VIEWER_NOTES_CONTENTS_KEY = "notes_contents";
    public static final String VIEWER_NOTES_JUSTIFICATION_KEY = "notes_justification";
    public static final String VIEWER_TITLE_CONTENTS_KEY = "title_contents";
    public static final String VIEWER_TITLE_JUSTIFICATION_KEY = "title_justification";
    public static final String VIEWER_PAGE_TITLE_CONTENTS_KEY = "page_title_contents";
    public static final String VIEWER_PAGE_TITLE_JUSTIFICATION_KEY = "page_title_justification";
    public static final String VIEWER_PIVOT_TABLE_CONTENTS_KEY = "pivot_table_contents";
    public static final String VIEWER_PIVOT_TABLE_JUSTIFICATION_KEY = "pivot_table_justification";
    public static final String VIEWER_CHART_CONTENTS_KEY = "chart_contents";
    public static final String VIEWER_CHART_JUSTIFICATION_KEY = "chart_justification";
    public static final String VIEWER_TEXT_OUTPUT_CONTENTS_KEY = "text_output_contents";
    public static final String VIEWER_GRAPH_CONTENTS_KEY = "graph_contents";
    public static final String VIEWER_GRAPH_JUSTIFICATION_KEY = "graph_justification";
    public static final String VIEWER_MAP_CONTENTS_KEY = "map_contents";
    public static final String VIEWER_MAP_JUSTIFICATION_KEY = "map_justification";
    /**
     * Contents is "tree_model_contents" but the matching justification on the next line is
     * "tree_justification", so one key cannot be made from the other by swapping the suffix.
     */
    public static final String VIEWER_TREE_MODEL_CONTENTS_KEY = "tree_model_contents";
    public static final String VIEWER_TREE_JUSTIFICATION_KEY = "tree_justification";
    /**
     * Same mismatch as the tree keys: "model_viewer_contents" against "model_justification" on the
     * next line.
     */
    public static final String VIEWER_MODELVIEWER_CONTENTS_KEY = "model_viewer_contents";
    public static final String VIEWER_MODEL_JUSTIFICATION_KEY = "model_justification";
    public static final String VIEWER_UNKNOWN_CONTENTS_KEY = "unknown_contents";
    public static final String VIEWER_UNKNOWN_JUSTIFICATION_KEY = "unknown_justification";
    public static final String VIEWER_GENERIC_JUSTIFICATION_KEY = "generic_justification";  //for unknown type

    /**
     * Title, page title and output text fonts each use the same six suffixes, in the same order:
     * _font_name, _font_size, _font_bold, _font_italic, _font_underline, _font_color.
     */
    public static final String VIEWER_TITLE_FONT_NAME_KEY = "title_font_name";
    public static final String VIEWER_TITLE_FONT_SIZE_KEY = "title_font_size";
    public static final String VIEWER_TITLE_FONT_BOLD_KEY = "title_font_bold";
    public static final String VIEWER_TITLE_FONT_ITALIC_KEY = "title_font_italic";
    public static final String VIEWER_TITLE_FONT_UNDERLINE_KEY = "title_font_underline";
    public static final String VIEWER_TITLE_FONT_COLOR_KEY = "title_font_color";

    public static final String VIEWER_PAGE_TITLE_FONT_NAME_KEY = "page_title_font_name";
    public static final String VIEWER_PAGE_TITLE_FONT_SIZE_KEY = "page_title_font_size";
    public static final String VIEWER_PAGE_TITLE_FONT_BOLD_KEY = "page_title_font_bold";
    public static final String VIEWER_PAGE_TITLE_FONT_ITALIC_KEY = "page_title_font_italic";
    public static final String VIEWER_PAGE_TITLE_FONT_UNDERLINE_KEY = "page_title_font_underline";
    public static final String VIEWER_PAGE_TITLE_FONT_COLOR_KEY = "page_title_font_color";

    /**
     * Orientation followed by four margin keys in left, right, top, bottom order; no units are
     * fixed by these keys themselves.
     */
    public static final String VIEWER_PAGE_SETUP_ORIENTATION = "page_setup_orientation";
    public static final String VIEWER_PAGE_SETUP_LEFT_MARGIN = "page_setup_left_margin";
    public static final String VIEWER_PAGE_SETUP_RIGHT_MARGIN = "page_setup_right_margin";
    public static final String VIEWER_PAGE_SETUP_TOP_MARGIN = "page_setup_top_margin";
    public static final String VIEWER_PAGE_SETUP_BOTTOM_MARGIN = "page_setup_bottom_margin";

    public static final String VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_KEY = "text_output_page_size_width";
    /**
     * Three entries with "custom" last at index 2; that choice has a companion value key,
     * VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_WIDTH_KEY.
     */
    public static final String[] VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES = new String[] { "standard","wide","custom" };
    public static final String VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_WIDTH_KEY = "text_output_page_size_custom_width";
    public static final String VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_KEY = "text_output_page_size_length";
    /**
     * Also three entries with "custom" at index 2, paired with
     * VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_LENGTH_KEY; index 1 differs from the width list,
     * "infinite" here against "wide" there.
     */
    public static final String[] VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES = new String[] { "standard","infinite","custom" };
    public static final String VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_LENGTH_KEY = "text_output_page_size_custom_length";

    public static final String VIEWER_OUTPUT_FONT_NAME_KEY = "output_font_name";
    public static final String VIEWER_OUTPUT_FONT_SIZE_KEY = "output_font_size";
    public static final String VIEWER_OUTPUT_FONT_BOLD_KEY = "output_font_bold";
    public static final String VIEWER_OUTPUT_FONT_ITALIC_KEY = "output_font_italic";
    public static final String VIEWER_OUTPUT_FONT_UNDERLINE_KEY = "output_font_underline";
    public static final String VIEWER_OUTPUT_FONT_COLOR_KEY = "output_font_color";

    public static final String VIEWER_USE_CUSTOM_TEMPLATE_KEY = "use_custom_template";
    /**
     * Same two strings, "On" then "Off", as VIEWER_PRINTBACK_VALUES, held in a separate array.
     */
    public static final String[] VIEWER_USE_CUSTOM_TEMPLATE_VALUES = new String[] { "On","Off" };
    /**
     * Holds "custom_template_path", the same string as CHART_CUSTOM_TEMPLATE_PATH_KEY, so the two
     * compare equal by value.
     */
    public static final String VIEWER_CUSTOM_TEMPLATE_PATH_KEY = "custom_template_path";
    public static final String VIEWER_DISPLAY_MODELVIEWER_KEY = "display_modelviewer";
    /**
     * Two entries, "yes" and "no", in lower case, unlike the capitalised "Yes" and "No" of the
     * digit grouping and lead zero values.
     */
    public static final String[] VIEWER_DISPLAY_MODELVIEWER_VALUES = new String[] { "yes","no" };
    /**
     * Same length as VIEWER_DISPLAY_MODELVIEWER_VALUES, so an index valid in one is valid in the
     * other: index 0 pairs "yes" with "modelviewer" and index 1 pairs "no" with "tables".
     */
    public static final String[] VIEWER_DISPLAY_MODELVIEWER_SETVALUES = new String[] { "modelviewer","tables" };

    public static final String TRANSFORMATION_MERGE_OPTIONS_KEY = "transformation_merge";
    /**
     * Two entries, "calculate_immediately" at index 0 and "calculate_before_used" at index 1.
     */
    public static final String[] TRANSFORMATION_MERGE_OPTIONS_VALUES = new String[] { "calculate_immediately", "calculate_before_used" };

    public static final String TRANSFORMATION_RECORD_TRANSFORMS_KEY = "transformation_record_transforms";

    public static final String DISPLAY_FORMAT_WIDTH_KEY = "display_format_width";
    public static final String DISPLAY_FORMAT_DECIMAL_KEY = "display_format_decimal";

    public static final String RANDOM_NUMBER_GENERATOR_KEY = "random_number_gen";
    /**
     * Two short codes, index 0 and index 1; their meaning is not stated in this interface.
     */
    public static final String[] RANDOM_NUMBER_GENERATOR_VALUES = new String[] { "MC", "MT" };

    public static final String CENTURY_RANGE_KEY = "century_range";
    /**
     * Mixed casing: "Automatic" is capitalised and "custom" is not, so both must be matched
     * exactly as written.
     */
    public static final String[] CENTURY_RANGE_VALUES = new String[] { "Automatic","custom" };
    /**
     * Start year of the range; it and the end-year key below are short generic strings,
     * "begin_year" and "end_year", without a "century_" prefix.
     */
    public static final String CENTURY_RANGE_BEGIN_YEAR_KEY = "begin_year";
    public static final String CENTURY_RANGE_END_YEAR_KEY = "end_year";

    public static final String RND_TRUNC_NUMERIC_VALUES_NUM_FUZZ_BITS_KEY = "rnd_trunc_numeric_values_num_fuzz_bits";

    public static final String CELL_BK_COLOR = "cell_bk_color";
    public static final String CELL_TEXT_COLOR = "cell_text_color";

    /**
     * Eleven data-grid column keys follow in the order name, type, width, decimals, label, values,
     * missing, columns, alignment, measure, role; note the align constant's string is "alignment".
     */
    public static final String VAR_VIEW_NAME = "name";
    public static final String VAR_VIEW_TYPE = "type";
    public static final String VAR_VIEW_WIDTH = "width";
    public static final String VAR_VIEW_DECIMALS = "decimals";
    public static final String VAR_VIEW_LABEL = "label";
    public static final String VAR_VIEW_VALUES = "values";
    public static final String VAR_VIEW_MISSING = "missing";
    public static final String VAR_VIEW_COLUMNS = "columns";
    public static final String VAR_VIEW_ALIGN = "alignment";
    public static final String VAR_VIEW_MEASURE = "measure";
    public static final String VAR_VIEW_ROLE = "role";
    /**
     * The string is "var_view_display" and does not contain the word folder from the Java name.
     */
    public static final String VAR_VIEW_FOLDER = "var_view_display";

    /**
     * Five keys with consecutive short strings "cca" to "cce"; code that loops over them must list
     * the five constants, since no array gathers them.
     */
    public static final String CUSTOM_OUTPUT_FORMAT_CCA_KEY = "cca";
    public static final String CUSTOM_OUTPUT_FORMAT_CCB_KEY = "ccb";
    public static final String CUSTOM_OUTPUT_FORMAT_CCC_KEY = "ccc";
    public static final String CUSTOM_OUTPUT_FORMAT_CCD_KEY = "ccd";
    public static final String CUSTOM_OUTPUT_FORMAT_CCE_KEY = "cce";
    /**
     * Prefix and suffix keys come in two pairs, one pair for all values and one for negative
     * values only.
     */
    public static final String CUSTOM_OUTPUT_FORMAT_ALL_PREFIX_KEY = "all_val_prefix";
    public static final String CUSTOM_OUTPUT_FORMAT_ALL_SUFFIX_KEY = "all_val_suffix";
    public static final String CUSTOM_OUTPUT_FORMAT_NEG_PREFIX_KEY = "neg_val_prefix";
    public static final String CUSTOM_OUTPUT_FORMAT_NEG_SUFFIX_KEY = "neg_val_suffix";
    public static final String CUSTOM_OUTPUT_FORMAT_SEPARATOR_KEY = "decimal_separator";
    /**
     * Two entries, "period" at index 0 and "comma" at index 1.
     */
    public static final String[] CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES = new String[] {"period","comma"};

    //################################################################################
    // Pivot Table (tables) Options Constants : begin
    //################################################################################

    public static final String OUTLINE_LABELING_VARIABLES_KEY = "outline_labeling_variables";
    /**
     * Identical content to PIVOT_LABELING_VARIABLES_VALUES, "Labels", "Names", "Both", but a
     * separate array, so changing one does not change the other.
     */
    public static final String[] OUTLINE_LABELING_VARIABLES_VALUES = new String[] {"Labels","Names","Both"};

    public static final String OUTLINE_LABELING_VARIABLE_VALUES_KEY = "outline_labeling_variable_values";
    /**
     * Same three strings as PIVOT_LABELING_VARIABLE_VALUES_VALUES; the middle entry is "Values"
     * here, where the variables list above has "Names".
     */
    public static final String[] OUTLINE_LABELING_VARIABLE_VALUES_VALUES = new String[] {"Labels","Values","Both"};

    public static final String PIVOT_LABELING_VARIABLES_KEY = "pivot_labeling_variables";
    public static final String[] PIVOT_LABELING_VARIABLES_VALUES = new String[] {"Labels","Names","Both"};

    public static final String PIVOT_LABELING_VARIABLE_VALUES_KEY = "pivot_labeling_variable_values";
    public static final String[] PIVOT_LABELING_VARIABLE_VALUES_VALUES = new String[] {"Labels","Values","Both"};

    /**
     * Three settings share the "descriptives_" prefix: suppress tables, a maximum category count
     * and an include-chart flag.
     */
    public static final String DESCRIPTIVES_SUPPRESS_TABLES_KEY = "descriptives_suppress_tables";
    public static final String DESCRIPTIVES_MAX_CATS_KEY = "descriptives_max_cats";
    public static final String DESCRIPTIVES_INCLUDE_CHART_KEY = "descriptives_include_chart";

    // pivot table display
    public static final String ACCESSIBILITY_VERBOSITY_KEY = "accessibility_verbosity";

    //################################################################################
    // Charts Options Constants: begin
    //################################################################################
    public static final String CHART_LOOK_DIR_LIST_KEY = "chart_look_dir";
    public static final String CHART_LOOK_SELECTED_DIR_KEY = "selected_dir";
    public static final String CHART_LOOK_SELECTED_FILE_KEY ="selected_file";
    public static final String DATA_SAVED_WITH_CHART_KEY =  "data_saved_with_chart";
    /**
     * Two entries, "save_data" at index 0 and "save_summary" at index 1.
     */
    public static final String[] DATA_SAVED_WITH_CHART_VALUES = new String[] { "save_data", "save_summary" };

    //################################################################################
    // Draft Options Constants
    //################################################################################
    public static final String DRAFT_TEXT_WIDTH_KEY = "text_width";
    /**
     * Draft text size is kept as two keys, width and length, with no value list declared for
     * either.
     */
    public static final String DRAFT_TEXT_LENGTH_KEY = "text_length";

    public static final String VIEWER_PRINTBACK_KEY = "printback";
    /**
     * Order matters here: the two constants below read this array by index, so swapping its
     * entries would swap their values.
     */
    public static final String[] VIEWER_PRINTBACK_VALUES = { "On","Off" };
    /**
     * Taken from index 0, so it is "On"; because it is an array read and not a literal, it is not
     * a compile-time constant and cannot be used as a switch case label.
     */
    public static final String VIEWER_PRINTBACK_ON = VIEWER_PRINTBACK_VALUES[0];
    /**
     * Taken from index 1, giving "Off"; it is likewise set at class initialisation rather than
     * copied into callers at compile time.
     */
    public static final String VIEWER_PRINTBACK_OFF = VIEWER_PRINTBACK_VALUES[1];
    public static final String PRINT_SETTINGS_KEY = "print_settings";
    public static final String PRINT_RESOLUTION_KEY = "print_resolution";
    public static final String PRINT_DUPLEX_KEY = "print_duplex";
    /**
     * Four entries: three bitmap resolutions, high, medium and low, at indexes 0 to 2, then
     * "vector_metafile" at index 3.
     */
    public static final String[] PRINT_RESOLUTION_VALUES = {"high_res_bmp", "med_res_bmp", "low_res_bmp", "vector_metafile"};
	public static final String MEASUREMENT_UNITS_KEY = "measurement_units";
	/**
	 * Repeats the points, inches, centimeters list of OUTPUT_MEASUREMENT_SYSTEM_VALUES as a
	 * separate array with the same order.
	 */
	public static final String[] MEASUREMENT_UNITS_VALUES = {"points", "inches", "centimeters"};
    public static final String READING_PRE_8_DATA_FILES_KEY = "reading_pre_8_data_files";
    public static final String READING_STRING_FIELD_DATA_FILES_KEY = "reading_string_field_data_files";
    
    // pivot table chart options
    // chart border appearance
    public static final String CHART_CAT_GRIDS_KEY = "grid_category_axis";
    /**
     * Five grid keys share the "grid_" prefix: category axis, scale axis, and then the x, y and z
     * axes.
     */
    public static final String CHART_SCALE_GRIDS_KEY = "grid_scale_axis";
    public static final String CHART_X_AXIS_GRIDS_KEY = "grid_x_axis";
    public static final String CHART_Y_AXIS_GRIDS_KEY = "grid_y_axis";
    public static final String CHART_Z_AXIS_GRIDS_KEY = "grid_z_axis";

    public static final String CHART_SHOW_OUTER_FRAME_KEY = "show_outer_frame";
    public static final String CHART_SHOW_INNER_FRAME_KEY = "show_inner_frame";
    // font
    public static final String CHART_FONT_FAMILY_KEY = "font_family";
    // chart size
    public static final String CHART_ASPECT_RATIO_KEY = "aspect_ratio";

    // color cycles
    public static final String CHART_CYCLE_OPTION_KEY = "cycle_option";
    /**
     * The four "simple_" keys cover color, fill, line and marker, in that order.
     */
    public static final String CHART_SIMPLE_COLOR_KEY = "simple_color";
    public static final String CHART_SIMPLE_FILL_KEY = "simple_fill";
    public static final String CHART_SIMPLE_LINE_KEY = "simple_line";
    public static final String CHART_SIMPLE_MARKER_KEY = "simple_marker";
    /**
     * Begins with a capital C, unlike the lowercase keys around it, so a lookup that lowercases
     * keys would not find entries built from this prefix.
     */
    public static final String CHART_CYCLE_KEY_PREFIX = "Cat_";

    // default custom template
    public static final String CHART_INSTALLED_TEMPLATE_INDEX_KEY = "installed_template_index";
    /**
     * Same string as VIEWER_CUSTOM_TEMPLATE_PATH_KEY; the orig key on the next line is this string
     * with "orig_" put in front.
     */
    public static final String CHART_CUSTOM_TEMPLATE_PATH_KEY = "custom_template_path";
    public static final String CHART_ORIG_CUSTOM_TEMPLATE_PATH_KEY = "orig_custom_template_path";
    public static final String CHART_TEMPLATE_KEY = "chart_template";

    // color cycle attributes
    public static final String CHART_CREATE_TYPE_ATTR = "createType";
    public static final String CHART_COLOR_ONLY = "ColorsOnly";
    public static final String CHART_PATTERN_ONLY = "PatternsOnly";
    /**
     * Thirty entries holding the decimal strings "1" to "30", so index i holds the text of i + 1:
     * index 0 is "1" and index 29 is "30".
     */
    public static final String[] CHART_COLOR_PALETTE_KEY = new String[]
    {"1","2", "3", "4", "5", "6", "7", "8", "9", "10",
	"11","12","13","14","15","16","17","18","19","20",
	"21","22","23","24","25","26","27","28","29","30"};

    //################################################################################
    // Tables Options Constants
    //################################################################################
    public static final String TABLES_COL_WIDTH_ADJUST_KEY = "adj_col_widths";
    /**
     * Three entries: "Labels", "Both", "BothLarge" at indexes 0 to 2.
     */
    public static final String[] TABLES_COL_WIDTH_ADJUST_VALUES = new String[] { "Labels","Both","BothLarge" };
    public static final String TABLES_TABLE_LOOK_PATH_KEY = "table_look_path";
    public static final String TABLES_EDITING_MODE_KEY = "editing_mode";
    /**
     * Three entries: all_tables, large_tables, open_tables_window at indexes 0 to 2.
     */
    public static final String[] TABLES_EDITING_MODE_VALUES = new String[] { "all_tables","large_tables","open_tables_window" };
    /**
     * The stored string is "wide_tables"; its three values on the next line are as_is, shrink and
     * wrap.
     */
    public static final String TABLES_COPY_WIDE_KEY = "wide_tables";
    public static final String[] TABLES_COPY_WIDE_VALUES = new String[] { "as_is","shrink","wrap" };
    public static final String TABLES_TABLE_LOOK_DIRECTORY = "table_look_directory";
    /**
     * The Java name says filter but the stored string is "display_pagination"; the next key,
     * "rows_to_display", also avoids the word filter.
     */
    public static final String TABLES_DISPLAY_TABLE_FILTER_KEY = "display_pagination";
    public static final String TABLES_ROWS_FILTER_KEY = "rows_to_display";
    public static final String TABLES_MAX_CELLS_KEY = "maximum_cells";
    public static final String TABLES_ORPHAN_TOLERANCE_KEY = "orphan_tolerance";
    public static final String TABLES_FAST_RENDER_KEY = "table_render";
    /**
     * The three render values are separate constants and not an array: ON is "light", FAST is
     * "fast" and OFF is "full", so the Java name and the string differ for two of them.
     */
    public static final String TABLES_FAST_RENDER_VALUE_ON = "light";
    public static final String TABLES_FAST_RENDER_VALUE_FAST = "fast";
    public static final String TABLES_FAST_RENDER_VALUE_OFF = "full";
    /**
     * All upper case, unlike most lists here, with "AUTOMATIC" at index 0, "RIGHTTOLEFT" at 1 and
     * "LEFTTORIGHT" at 2.
     */
    public static final String[] LANG_TEXT_BIDI_VALUES = new String[] { "AUTOMATIC","RIGHTTOLEFT","LEFTTORIGHT" };
    public static final String TABLES_INCLUDE_COMMENT_KEY = "include_comment";
    public static final String TABLES_COMMENT_TEXT_KEY = "comment_text";
    public static final String TABLES_DISPLAY_SIG_LESSTHAN_KEY = "display_sig_lessthan";
    /**
     * Lower-case "yes" and "no", matching the model viewer list rather than the capitalised Yes
     * and No values.
     */
    public static final String[] TABLES_DISPLAY_SIG_LESSTHAN_VALUES = new String[] { "yes","no" };
    public static final String TABLES_SHOW_FOOTNOTES_KEY = "show_footnotes";

    // session journal
    public static final String SESS_JOURNAL_RECORD_SYNTAX_KEY = "sess_record_syntax";
    public static final String SESS_JOURNAL_RECORD_MODE_KEY = "sess_record_mode";
    /**
     * Two entries, "append" at index 0 and "overwrite" at index 1.
     */
    public static final String[] SESS_JOURNAL_RECORD_MODE_VALUES = new String[] { "append","overwrite" };
    public static final String SESS_JOURNAL_FILE_KEY = "sess_journal_file";
    public static final String GENERAL_TEMP_DIR_KEY = "temp_dir";
    public static final String GENERAL_RECENTLY_USED_FILES_KEY = "recently_used_files";

    // file locations
    public static final String FILE_LOCATIONS_DATA_LAST_DIR_USED_KEY = "spss_file_locations_data_directory";
    public static final String FILE_LOCATIONS_OTHER_LAST_DIR_USED_KEY = "spss_file_locations_other_directory";
    public static final String FILE_LOCATIONS_LAST_USED_KEY = "spss_file_locations_last_used_directory";
    /**
     * Its string is FILE_LOCATIONS_LAST_USED_KEY's string with "_path" added, so a prefix match on
     * the shorter key also matches this one.
     */
    public static final String FILE_LOCATIONS_LAST_USED_DIR_KEY = "spss_file_locations_last_used_directory_path";
    public static final String FILE_LOCATIONS_DATA_USER_SPECIFIED_DIR_KEY = "spss_file_locations_specified_data_directory";
    public static final String FILE_LOCATIONS_OTHER_USER_SPECIFIED_DIR_KEY = "spss_file_locations_specified_other_directory";
    public static final String FILE_LOCATIONS_LAST_SYNTAX_DIR_KEY = "spss_file_locations_last_syntax_path";
    public static final String FILE_LOCATIONS_LAST_OUTPUT_DIR_KEY = "spss_file_locations_last_output_path";
    public static final String FILE_LOCATIONS_LAST_SCRIPT_DIR_KEY = "spss_file_locations_last_script_path";
    public static final String FILE_LOCATIONS_HELP_CONFIG_DIR_KEY = "spss_file_locations_help_config_path";

    // syntax editor
    public static final String SYNTAX_DISPLAY_SYNTAX_COLOR_CODING = "display_syntax_color_coding";
    /**
     * Each of eight styled token kinds, command, subcommand, keyword, quote, value, comments,
     * error within a command and error command, gets five keys: bold, italic, underline, color and
     * bgcolor, forty in all.
     */
    public static final String SYNTAX_COMMAND_IS_BOLD = "syntax_command_is_bold";
    public static final String SYNTAX_COMMAND_IS_ITALIC = "syntax_command_is_italic";
    public static final String SYNTAX_COMMAND_IS_UNDERLINE = "syntax_command_is_underline";
    public static final String SYNTAX_COMMAND_COLOR = "syntax_command_color";
    /**
     * Background keys end in "_bgcolor" while the Java names end in BACKGROUND_COLOR, so search
     * for the short form in stored data.
     */
    public static final String SYNTAX_COMMAND_BACKGROUND_COLOR = "syntax_command_bgcolor";
    public static final String SYNTAX_SUBCOMMAND_IS_BOLD = "syntax_subcommand_is_bold";
    public static final String SYNTAX_SUBCOMMAND_IS_ITALIC = "syntax_subcommand_is_italic";
    public static final String SYNTAX_SUBCOMMAND_IS_UNDERLINE = "syntax_subcommand_is_underline";
    public static final String SYNTAX_SUBCOMMAND_COLOR = "syntax_subcommand_color";
    public static final String SYNTAX_SUBCOMMAND_BACKGROUND_COLOR = "syntax_subcommand_bgcolor";
    public static final String SYNTAX_KEYWORD_IS_BOLD = "syntax_keyword_is_bold";
    public static final String SYNTAX_KEYWORD_IS_ITALIC = "syntax_keyword_is_italic";
    public static final String SYNTAX_KEYWORD_IS_UNDERLINE = "syntax_keyword_is_underline";
    public static final String SYNTAX_KEYWORD_COLOR = "syntax_keyword_color";
    public static final String SYNTAX_KEYWORD_BACKGROUND_COLOR = "syntax_keyword_bgcolor";
    public static final String SYNTAX_QUOTE_IS_BOLD = "syntax_quote_is_bold";
    public static final String SYNTAX_QUOTE_IS_ITALIC = "syntax_quote_is_italic";
    public static final String SYNTAX_QUOTE_IS_UNDERLINE = "syntax_quote_is_underline";
    public static final String SYNTAX_QUOTE_COLOR = "syntax_quote_color";
    public static final String SYNTAX_QUOTE_BACKGROUND_COLOR = "syntax_quote_bgcolor";
    public static final String SYNTAX_VALUE_IS_BOLD = "syntax_value_is_bold";
    public static final String SYNTAX_VALUE_IS_ITALIC = "syntax_value_is_italic";
    public static final String SYNTAX_VALUE_IS_UNDERLINE = "syntax_value_is_underline";
    public static final String SYNTAX_VALUE_COLOR = "syntax_value_color";
    public static final String SYNTAX_VALUE_BACKGROUND_COLOR = "syntax_value_bgcolor";
    /**
     * The token word here is plural, "comments", while the other kinds use a singular word such as
     * "quote" or "value".
     */
    public static final String SYNTAX_COMMENTS_IS_BOLD = "syntax_comments_is_bold";
    public static final String SYNTAX_COMMENTS_IS_ITALIC = "syntax_comments_is_italic";
    public static final String SYNTAX_COMMENTS_IS_UNDERLINE = "syntax_comments_is_underline";
    public static final String SYNTAX_COMMENTS_COLOR = "syntax_comments_color";
    public static final String SYNTAX_COMMENTS_BACKGROUND_COLOR = "syntax_comments_bgcolor";
    public static final String SYNTAX_DISPLAY_VALIDATION_COLOR_CODING = "display_validation_color_coding";
    /**
     * Two single editor flags between the style groups: right-to-left optimisation and pasting at
     * the cursor.
     */
    public static final String SYNTAX_OPTIMIZE_R_TO_L = "syntax_optimize_r_to_l";
    public static final String SYNTAX_PASTE_AT_CURSOR = "syntax_paste_at_cursor";
    public static final String SYNTAX_ERR_WITHIN_COMMAND_IS_BOLD = "syntax_err_within_command_is_bold";
    public static final String SYNTAX_ERR_WITHIN_COMMAND_IS_ITALIC = "syntax_err_within_command_is_italic";
    public static final String SYNTAX_ERR_WITHIN_COMMAND_IS_UNDERLINE = "syntax_err_within_command_is_underline";
    public static final String SYNTAX_ERR_WITHIN_COMMAND_COLOR = "syntax_err_within_command_color";
    public static final String SYNTAX_ERR_WITHIN_COMMAND_BACKGROUND_COLOR = "syntax_err_within_command_bgcolor";
    public static final String SYNTAX_ERR_COMMAND_IS_BOLD = "syntax_err_command_is_bold";
    public static final String SYNTAX_ERR_COMMAND_IS_ITALIC = "syntax_err_command_is_italic";
    public static final String SYNTAX_ERR_COMMAND_IS_UNDERLINE = "syntax_err_command_is_underline";
    public static final String SYNTAX_ERR_COMMAND_COLOR = "syntax_err_command_color";
    public static final String SYNTAX_ERR_COMMAND_BACKGROUND_COLOR = "syntax_err_command_bgcolor";
    /**
     * Its string has no "syntax_" prefix, unlike its neighbours, so a prefix scan for editor keys
     * would miss it.
     */
    public static final String SYNTAX_AUTO_DISPLAY_AUTOCOMPLETE = "auto_display_autocomplete";
    public static final String SYNTAX_DISPLAY_LINE_NUMBERS = "syntax_display_line_nums";
    public static final String SYNTAX_DISPLAY_COMMAND_SPANS = "syntax_display_command_spans";
    public static final String SYNTAX_DISPLAY_NAVIGATION_PANE = "syntax_display_nav_pane";
    public static final String SYNTAX_AUTO_OPEN_ERR_PANE = "syntax_auto_open_err_pane";
    /**
     * The only size setting in the editor group; the other editor keys are flags or style values.
     */
    public static final String SYNTAX_INDENT_SIZE = "syntax_indent_size";

    // scripting
    public static final String AUTOSCRIPT_NODE_KEY = "autoscript";
    /**
     * "events" and "languages" are node names, while the remaining scripting keys name single
     * values such as "script_file" and "script_lang".
     */
    public static final String EVENTS_NODE_KEY = "events";
    public static final String AUTOSCRIPT_ENABLED_KEY = "enable_autoscript";
    public static final String BASE_SCRIPT_FILE_KEY = "base_script_file";
    public static final String BASE_SCRIPT_LANG_KEY = "base_script_lang";
    public static final String SCRIPT_FILE_KEY = "script_file";
    public static final String SCRIPT_LANG_KEY = "script_lang";
    public static final String SCRIPT_LANGUAGE_NODE_KEY = "languages";
    public static final String DEFAULT_LANGUAGE_NAME_KEY = "default_language";

    // multiple imputations
    public static final String MI_FONT_COLOR_KEY = "font_color";
    public static final String MI_FONT_NAME_KEY = "font_name";
    public static final String MI_FONT_BOLD_KEY = "font_bold";
    /**
     * Upper case with no separator, "MIOUTPUT", unlike the lowercase underscore keys around it.
     */
    public static final String MI_OUTPUT_VALUES_KEY = "MIOUTPUT";
    /**
     * Nine bracketed entries: observed, imputed, and observed plus imputed, each alone, with
     * POOLED, and with POOLED DIAGNOSTICS; every DIAGNOSTICS entry also includes POOLED.
     */
    public static final String[] MI_OUTPUT_VALUES = new String[] { "[OBSERVED]", "[OBSERVED POOLED]", "[OBSERVED POOLED DIAGNOSTICS]", "[IMPUTED]",
            "[IMPUTED POOLED]", "[IMPUTED POOLED DIAGNOSTICS]", "[OBSERVED IMPUTED]", "[OBSERVED IMPUTED POOLED]",
            "[OBSERVED IMPUTED POOLED DIAGNOSTICS]" };

    //################################################################################
    // DataViewers: begin
    //################################################################################
    public static final String BASE_DOC_PREF_PATH = "doc_types";
    
    /**
     * Frame names that, with BASE_DOC_PREF_PATH, form the paths shown in the menu and toolbar
     * comments below.
     */
    public static final String DATA_EDITOR_FRAME = "dataeditor";
    public static final String OUTPUT_FRAME = "output";

    public static final String SYNTAX_FRAME = "syntax";
    public static final String SCRIPT_FRAME = "script";

    //################################################################################
    // windows options: begin
    //################################################################################
    public static final String MENU_PREF = "menus";   // eg doc_types/output/menus
    public static final String TOOLBAR_PREF = "toolbars";   // eg doc_types/output/toolbars
    /**
     * Same string, "font_family", as CHART_FONT_FAMILY_KEY, so the two compare equal by value.
     */
    public static final String FONT_FAMILY = "font_family";
    public static final String FONT_STYLE = "font_style";
    public static final String FONT_SIZE = "font_size";
    
    /**
     * The Java name says outview image but the stored string is "tree_image_size".
     */
    public static final String OUTVIEW_IMAGE_SIZE = "tree_image_size";

    public static final String DE_VIEW = "de_view";
    public static final String SEPARATOR_KEY = "separator";
    public static final String VIEW_VALUE_LABELS = "vl_view";
    /**
     * Data and variable grid flags use "dv_" and "vv_" prefixes; VAR_VIEW_GRIDS follows two lines
     * down.
     */
    public static final String DATA_VIEW_GRIDS = "dv_grids";

    public static final String VAR_VIEW_GRIDS = "vv_grids";

    
    public static final String UIBUILDER_PREF_FOLDER = "ui_builder";
    //################################################################################
    // Undo Options Constants: begin
    //################################################################################

    /**
     * A maximum number of stacks for undo.
     */
    public static final int STD_UNDO_STACK_SIZE = 10;


    /**
     * Mac ODBC application key.
     */
    public static final String MAC_ODBC_APP_KEY = "mac_odbc_app";

    /**
     * Uses a dotted camelCase form, "Window.documentModified", unlike the underscore keys in the
     * rest of the file.
     */
    public static final String WINDOW_MODIFIED = "Window.documentModified";

    // **** Welcome Page Registry Constant
    public static final String WELCOME_PAGE = "welcome_page";
    public static final String SHOW_WELCOME_DIALOG = "show_welcome_dialog";
    
    /**
     * Holds an index, "whatsnew_active_index", rather than a flag like the welcome dialog key
     * above.
     */
    public static final String WHATSNEW_ACTIVE_IDX = "whatsnew_active_index";
    
    // MRU menu
    public static final String MRU_REGISTRY_NODE = "mru";
    public static final String FILE_REGISTRY_NODE = "files";
    /**
     * Ends with an underscore, "mru_", unlike the node key "mru" two lines above, so the two are
     * different strings.
     */
    public static final String MRU_PATH_REGISTRY_NODE = "mru_";
    /**
     * Same string, "data", as DATA_OPTIONS_KEY near the top of the file.
     */
    public static final String DATA_REGISTRY_NODE = "data";
    public static final String ALL_REGISTRY_NODE = "all";

    // Defect Feedback for SPSS Crashes
    public static final String CRASH_DEFECT_REPORT_DIALOG = "crash_defect_dialog";
    public static final String SHOWN_UNICODE_WARNING = "shown_unicode_warning";

    // Spell Check
    public static final String SPELLING = "spell_checker";
    public static final String SPELLING_MAIN_DICT_ID = "main_dictionary_id";

	// GUI Resources returned by Pref
	public static final String CUSTOM_TABLE = "custom_table";
	/**
	 * Features are paired with "dont_show_" flags; the gating feature has two numbered flags, _1
	 * and _2, and the enhanced builder has a warning flag and a convert-warning flag.
	 */
	public static final String DONT_SHOW_CUSTOM_TABLE_WARNING = "dont_show_ctables_warning";
	public static final String TREES = "trees";
	public static final String DONT_SHOW_TREES_WARNING = "dont_show_trees_warning";
	public static final String APPLY_MODELS = "apply_models";
	public static final String DONT_SHOW_APPLY_MODELS_WARNING = "dont_show_apply_models_warning";
	public static final String CREATE_MODELS = "create_models";
	public static final String DONT_SHOW_CREATE_MODELS_WARNING = "dont_show_create_models_warning";
	public static final String CHART_BUILDER = "chart_builder";
	public static final String DONT_SHOW_CHART_BUILDER_WARNING = "dont_show_chart_builder_warning";
	public static final String TCM_MODEL_GATING = "tcm_model_gating";
	public static final String DONT_SHOW_TCM_MODEL_GATING_WARNING_1 = "dont_show_tcm_model_gating_1";
	public static final String DONT_SHOW_TCM_MODEL_GATING_WARNING_2 = "dont_show_tcm_model_gating_2";
	public static final String ENHANCED_CUSTOM_DLG_BUILDER = "enhanced_custom_dlg_builder";
	/**
	 * The string keeps an upper-case "CDB" inside it, so lower-casing keys before lookup would not
	 * match.
	 */
	public static final String DONT_SHOW_ENHANCED_CDB_WARNING = "dont_show_enhanced_CDB_warning";
	public static final String DONT_SHOW_ENHANCED_CDB_CONVERT_WARNING = "dont_show_enhanced_CDB_convert_warning";
	/**
	 * A dont-show flag with no feature key of its own declared beside it in this list.
	 */
	public static final String DONT_SHOW_EXTENSION_PROPERTY_DIALOG_WARNING = "dont_show_extension_property_dialog_warning";

    // Find & Replace
    public static final String FIND_REPLACE_PREF = "find_replace";
    public static final String FIND_PREF = "find";
    public static final String RANGE1_PREF = "range1";
    public static final String RANGE2_PREF = "range2";
    public static final String REPLACE_PREF = "replace";
    /**
     * The count key and the "item" prefix are short generic words, "count" and "item", shared
     * under the find and replace node.
     */
    public static final String FR_COUNT = "count";
    public static final String FR_PREFIX = "item";

    //*************** Welcome Dialog Use Constant
    public static final String HELP_RELEASE_INFO = "release_info";
    // distinguishes the show_again option of the output page setup dialog from other dialogs
    public static final String OUTPUT_PAGE_ATTRIBUTES_DIALOG = "output_page_setup_dialog";
 // for 3 tab options   
    public static final String[] PAGE_ATTRIBUTES_OPTIONS_VALUES = new String[] { "setup_space_spinner", "setup_page_spinner", "setup_print_chart_radio_value" };
 // for print page header and footer options  
    public static final String OUTPUT_HEADER_RTF_STRING = "header_rtf_string";
    /**
     * Header and footer keys differ only in the first word, header_rtf_string against
     * footer_rtf_string.
     */
    public static final String OUTPUT_FOOTER_RTF_STRING = "footer_rtf_string";
    // The layout size of Viewer Frame, Data Editor, Syntax Editor
    public static final String VIEWER_HEIGHT = "viewer_height";
    /**
     * Three windows each have a height and a width key, with height declared first: viewer, data
     * editor, syntax editor.
     */
    public static final String VIEWER_WIDTH = "viewer_width";
    public static final String DATA_EDITOR_HEIGHT = "data_editor_height";
    public static final String DATA_EDITOR_WIDTH = "data_editor_width";
    public static final String SYNTAX_EDITOR_HEIGHT = "syntax_editor_height";
    public static final String SYNTAX_EDITOR_WIDTH = "syntax_editor_width";
    // key for the chart size defined by the selected look
    public static final String OUTPUT_PAGE_ATTRIBUTES_CHART_SIZE = "chart-size";
    /**
     * These page keys use hyphens, such as "initial-page-number", unlike the underscore style of
     * most of the file.
     */
    public static final String OUTPUT_PAGE_ATTRIBUTES_INITIAL_PAGE_NUMBER = "initial-page-number";
    public static final String OUTPUT_PAGE_ATTRIBUTES_SPACE_AFTER = "space-after";
    public static final String OUTPUT_PAGE_ATTRIBUTES_PAGE_HEADER = "page-header";
    public static final String OUTPUT_PAGE_ATTRIBUTES_PAGE_FOOTER = "page-footer";
    /**
     * A compile-time constant built by concatenation: "page-header" + "_changed" gives
     * "page-header_changed", which mixes a hyphen and an underscore, and it follows any change to
     * OUTPUT_PAGE_ATTRIBUTES_PAGE_HEADER.
     */
    public static final String OUTPUT_PAGE_ATTRIBUTES_PAGE_HEADER_CHANGED = OUTPUT_PAGE_ATTRIBUTES_PAGE_HEADER + "_changed";

}
