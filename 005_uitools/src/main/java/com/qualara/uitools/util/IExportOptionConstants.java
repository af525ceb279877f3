/*
 * Supplies the string keys under which export and publish dialog settings are stored and read back
 * as preferences. They are grouped by output format: document formats such as HTML, Excel,
 * Word/RTF, PowerPoint, PDF and three text encodings, then the image formats. Many keys are
 * followed by a String array that lists the string values belonging to that key. The tail holds
 * default numbers, Yes/No strings, border characters and Excel sheet limits. Every member is
 * implicitly public, static and final, and there are no methods, so no state changes and no call
 * order apply; code reads the constants directly or by implementing the interface.
 */
package com.qualara.uitools.util;

public interface IExportOptionConstants {
	// The Keys are the Preferences keys to be used to store/retrieve
	String EXPORT_OPTIONS = "export_options";
	/**
	 * The EXPORT_*_OPTIONS keys differ only by a format prefix in their strings, and preferences
	 * hold the strings, not the constant names, so editing a string means settings stored under
	 * the old string are no longer found.
	 */
	String EXPORT_MAIN_DLG_OPTIONS = "main_dlg_export_options";
	String EXPORT_HTML_OPTIONS = "html_export_options";
	String EXPORT_WORD_RTF_OPTIONS = "word_rtf_export_options";
	String EXPORT_EXCEL_OPTIONS = "excel_export_options";
	String EXPORT_EXCELX_OPTIONS = "excelx_export_options";
	String EXPORT_EXCELM_OPTIONS = "excelm_export_options";
	String EXPORT_PPT_OPTIONS = "ppt_export_options";
	String EXPORT_TXT_PLAIN_OPTIONS = "txt_plain_export_options";
	String EXPORT_TXT_UTF8_OPTIONS = "txt_utf8_export_options";
	String EXPORT_TXT_UTF16_OPTIONS = "txt_utf16_export_options";
	String EXPORT_PDF_OPTIONS = "pdf_export_options";
	String EXPORT_GRAPH_OPTIONS = "graph_export_options";
	String EXPORT_BMP_OPTIONS = "bmp_export_options";
	String EXPORT_JPEG_OPTIONS = "jpeg_export_options";
	String EXPORT_TIFF_OPTIONS = "tiff_export_options";
	String EXPORT_EMF_OPTIONS = "emf_export_options";
	String EXPORT_PNG_OPTIONS = "png_export_options";
	String EXPORT_EPS_OPTIONS = "eps_export_options";
	String EXPORT_SVG_OPTIONS = "svg_export_options";
	String EXPORT_COM_SCRIPTING_OPTIONS = "com_scripting_export_options";

	String PUBLISH_MAIN_DLG_OPTIONS = "publish_dlg_options";

	String PUBLISH_OBJECTS_KEY = "publish_objects";
	/**
	 * PUBLISH_OBJECTS_VALUES and EXPORT_OBJECTS_VALUES hold the same three strings in the same
	 * order but are separate array objects, so an identity comparison between them is false.
	 */
	String[] PUBLISH_OBJECTS_VALUES = { "all", "visible", "selected" };

	String PUBLISH_PIVOTTABLE_KEY = "publish_pivottable_as";
	String[] PUBLISH_PIVOTTABLE_VALUES = { "interactive", "static" };

	/**
	 * The stored key string, var_list_display, shares no words with the constant name, so look up
	 * stored settings by the string, not the name.
	 */
	String EXPORT_OBJECTS_KEY = "var_list_display";
	String[] EXPORT_OBJECTS_VALUES = { "all", "visible", "selected" };

	String DOC_COMBO_ELEMENT_KEY = "doc_combo_element_key";
	/**
	 * Twelve document format codes; "html" and "htm" are separate entries, and "none" is the
	 * twelfth entry, at index 11.
	 */
	String[] DOC_COMBO_ELEMENT_VALUES = { "excel", "excelx", "excelm", "html", "htm", "pdf", "ppt", "plain", "utf8", "utf16","word_rtf", "none" };

	String DOC_FILE_PATH = "doc_file_path"; // Used to store the user entered
											// file path in the Export dialog
	String GRAPH_COMBO_ELEMENT_KEY = "graph_combo_element_key";
	/**
	 * Eight graphic format codes; GRAPH_COMBO_ELEMENT_VALUES_MAC_LINUX is the same list with "emf"
	 * removed, seven entries, so one index points at different formats in the two arrays, for
	 * example index 1 is "emf" here and "eps" there.
	 */
	String[] GRAPH_COMBO_ELEMENT_VALUES = { "bmp", "emf", "eps", "svg", "jpg","png","tiff","pdf" };
	String[] GRAPH_COMBO_ELEMENT_VALUES_MAC_LINUX = { "bmp", "eps", "svg", "jpg","png","tiff","pdf" };
	/**
	 * The seven labels line up in order with the first seven codes of GRAPH_COMBO_ELEMENT_VALUES,
	 * e.g. index 2 pairs "eps" with "Encapsulated Postscript"; "pdf" at index 7 has no label, and
	 * against the Mac/Linux list the pairing shifts by one after "bmp".
	 */
	String[] GRAPH_EXPORT_TYPES = { "Bitmap", "Enhanced Metafile",
			"Encapsulated Postscript", "Scalable Vector Graphics",
			"JPEG file", "PNG file", "Tagged Image file"};
	String GRAPH_FILE_PATH = "graph_file_path"; // Used to store the user
												// entered file path in the
												// Export dialog

	String OPEN_CONTAINING_FOLDER_KEY = "open_containing_folder_key";

	String HTML_LAYER_PIVOT_TABLE_KEY = "html_layer_pivot_table_key";
	/**
	 * The same three strings, honor, all, visible, are repeated in separate layer pivot table
	 * arrays for Excel, Word/RTF, PowerPoint, PDF and each text encoding, and again in
	 * HTML_MODELVIEW_VALUES.
	 */
	String[] HTML_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String HTML_FOOTNOTE_CAPTION = "html_footnote_caption";
	String HTML_INTERACTIVE_LAYER = "html_interactive_layer";

	String HTML_TABLES_VALUES = "html_table_values";

	String HTML_MODELVIEW_KEY = "html_modelview_key";
	String[] HTML_MODELVIEW_VALUES = { "honor", "all", "visible" };

	String HTML_TABLES_AS_HTML_VALUES_KEY = "html_tables_as_html_key";
	String[] TABLES_AS_HTML_VALUES = { "with_style", "without_style" };

	String XLS_LAYER_PIVOT_TABLE_KEY = "xls_layer_pivot_table_key";
	String[] XLS_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String XLS_FOOTNOTE_CAPTION = "xls_footnote_caption";
	String XLS_SHEET_NAME_CAPTION = "xls_sheet_name_caption";
	String XLS_OUTPUT_OPERATION_KEY = "xls_output_operation_key";
	String[] XLS_OUTPUT_OPERATION_VALUES = { "new_workbook", "new_worksheet",
			"mod_worksheet" };
	String XLS_OUTPUT_LOCATION_KEY = "xls_output_location_key";
	String[] XLS_OUTPUT_LOCATION_VALUES = { "add_columns", "add_rows",
			"overwrite_at" };
	String XLS_STARTING_CELL_REF_CAPTION = "xls_starting_cell_ref_caption";

	String XLS_TABLES_VALUES = "xls_table_values";

	String XLS_MODELVIEW_KEY = "xls_modelview_key";

	String WORD_RTF_LAYER_PIVOT_TABLE_KEY = "word_rtf_layer_pivot_table_key";
	String[] WORD_RTF_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String WORD_RTF_FOOTNOTE_CAPTION = "word_rtf_footnote_caption";

	String WORD_RTF_TABLES_VALUES = "word_rtf_table_values";

	String WORD_WIDETABLE_KEY = "word_wide_table_key";
	String[] WORD_WIDETABLE_VALUES = { "wrap", "shrink", "extend" };

	String WORD_MODELVIEW_KEY = "word_modelview_key";

	String WORD_PAGE_MEAS_UNITS_KEY = "word_meas_units_key";
	/**
	 * PAGE_MEAS_UNITS_VALUES and PAGE_ORIENTATION_VALUES carry no format prefix, unlike the Word
	 * keys they follow, and the PPT_PAGE_* keys further down have no arrays of their own.
	 */
	String[] PAGE_MEAS_UNITS_VALUES = { "inch", "mm", "cm", "point" };

	String WORD_PAGE_ORIENTATION_KEY = "word_orientation_key";
	String[] PAGE_ORIENTATION_VALUES = { "portrait", "landscape" };

	/**
	 * Six page keys follow, width, height and the left, top, right and bottom margins, and the
	 * PPT_PAGE_* block repeats the same six with a ppt_ prefix in the stored strings.
	 */
	String WORD_PAGE_WIDTH_KEY = "word_page_width_key";

	String WORD_PAGE_HEIGHT_KEY = "word_page_height_key";

	String WORD_PAGE_LMARGIN_KEY = "word_page_lmargin_key";

	String WORD_PAGE_TMARGIN_KEY = "word_page_tmargin_key";

	String WORD_PAGE_RMARGIN_KEY = "word_page_rmargin_key";

	String WORD_PAGE_BMARGIN_KEY = "word_page_bmargin_key";

	String WORD_RTF_PRESERVE_BREAK_POINTS_KEY = "word_rtf_preserve_break_points";

	String POWERPOINT_LAYER_PIVOT_TABLE_KEY = "powerpoint_layer_pivot_table_key";
	String[] POWERPOINT_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String POWERPOINT_FOOTNOTE_CAPTION = "powerpoint_footnote_caption";
	String POWERPOINT_SLIDE_TITLES = "powerpoint_slide_titles";
	String POWERPOINT_TABLES_VALUES = "powerpoint_table_values";

	String POWERPOINT_MODELVIEW_KEY = "powerpoint_modelview_key";

	/**
	 * This key has no values array of its own; WORD_WIDETABLE_VALUES lists wrap, shrink and extend
	 * next to the Word key.
	 */
	String POWERPOINT_WIDETABLE_KEY = "powerpoint_wide_table_key";

	String PPT_PAGE_MEAS_UNITS_KEY = "ppt_meas_units_key";

	String PPT_PAGE_ORIENTATION_KEY = "ppt_orientation_key";

	String PPT_PAGE_WIDTH_KEY = "ppt_page_width_key";

	String PPT_PAGE_HEIGHT_KEY = "ppt_page_height_key";

	String PPT_PAGE_LMARGIN_KEY = "ppt_page_lmargin_key";

	String PPT_PAGE_TMARGIN_KEY = "ppt_page_tmargin_key";

	String PPT_PAGE_RMARGIN_KEY = "ppt_page_rmargin_key";

	String PPT_PAGE_BMARGIN_KEY = "ppt_page_bmargin_key";

	String PDF_EMBED_BOOKMARKS = "pdf_embed_bookmarks";
	String PDF_EMBED_FONTS ="pdf_embed_fonts";

	String PDF_LAYER_PIVOT_TABLE_KEY = "pdf_layer_pivot_table_key";
	String[] PDF_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };
	String PDF_TABLES_VALUES = "pdf_table_values";
	String PDF_MODELVIEW_KEY = "pdf_modelview_key";
	String PDF_ROOT_FILE_NAME="pdf_root_file_name";

	/**
	 * The plain-text block is repeated for UTF-8 and UTF-16, but the stored strings start with
	 * "txt_", "utf8_" and "utf16_", the tables-values keys with "txt_plain_", "txt_utf8_" and
	 * "txt_utf16_", and the modelview keys with "txtp_", "txtu8_" and "txtu16_". So one key can't
	 * be built from another by swapping a single prefix.
	 */
	String TXT_PLAIN_PIVOT_TABLE_FORMAT_KEY = "txt_pivot_table_format_key";
	String[] TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES = { "tabs", "spaces" };

	String TXT_PLAIN_COLUMN_WIDTH_KEY = "txt_column_width_key";
	String[] TXT_PLAIN_COLUMN_WIDTH_VALUES = { "autofit", "custom" };

	String TXT_PLAIN_NO_OF_CHARS = "txt_no_of_chars";

	String TXT_PLAIN_ROW_BORDER_CHAR = "txt_row_border_char";

	String TXT_PLAIN_COL_BORDER_CHAR = "txt_col_border_char";

	String TXT_PLAIN_LAYER_PIVOT_TABLE_KEY = "txt_layer_pivot_table_key";
	String[] TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String TXT_PLAIN_FOOTNOTE_CAPTION = "txt_footnote_caption";

	String TXT_PLAIN_TABLES_VALUES = "txt_plain_table_values";

	String TXTP_MODELVIEW_KEY = "txtp_modelview_key";

	String TXT_UTF8_PIVOT_TABLE_FORMAT_KEY = "utf8_pivot_table_format_key";
	String[] TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES = { "tabs", "spaces" };

	String TXT_UTF8_COLUMN_WIDTH_KEY = "utf8_column_width_key";
	String[] TXT_UTF8_COLUMN_WIDTH_VALUES = { "autofit", "custom" };

	String TXT_UTF8_NO_OF_CHARS = "utf8_no_of_chars";

	String TXT_UTF8_ROW_BORDER_CHAR = "utf8_row_border_char";

	String TXT_UTF8_COL_BORDER_CHAR = "utf8_col_border_char";

	String TXT_UTF8_LAYER_PIVOT_TABLE_KEY = "utf8_layer_pivot_table_key";
	String[] TXT_UTF8_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String TXT_UTF8_FOOTNOTE_CAPTION = "utf8_footnote_caption";

	String TXT_UTF8_TABLES_VALUES = "txt_utf8_table_values";

	String TXTU8_MODELVIEW_KEY = "txtu8_modelview_key";

	String TXT_UTF16_PIVOT_TABLE_FORMAT_KEY = "utf16_pivot_table_format_key";
	String[] TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES = { "tabs", "spaces" };

	String TXT_UTF16_COLUMN_WIDTH_KEY = "utf16_column_width_key";
	String[] TXT_UTF16_COLUMN_WIDTH_VALUES = { "autofit", "custom" };

	String TXT_UTF16_NO_OF_CHARS = "utf16_no_of_chars";

	String TXT_UTF16_ROW_BORDER_CHAR = "utf16_row_border_char";

	String TXT_UTF16_COL_BORDER_CHAR = "utf16_col_border_char";

	String TXT_UTF16_LAYER_PIVOT_TABLE_KEY = "utf16_layer_pivot_table_key";
	String[] TXT_UTF16_LAYER_PIVOT_TABLE_VALUES = { "honor", "all", "visible" };

	String TXT_UTF16_FOOTNOTE_CAPTION = "utf16_footnote_caption";

	String TXT_UTF16_TABLES_VALUES = "txt_utf16_table_values";

	String TXTU16_MODELVIEW_KEY = "txtu16_modelview_key";

	String GRAPH_MODELVIEW_KEY = "graphics_modelview_key";

	// JPEG Options for images
	String JPEG_SIZE = "jpeg_size";
	String JPEG_CONVERT_GREY_SCALE = "jpeg_convert_grey_scale";
	String JPEG_INVERT_COLOR = "jpeg_invert_color";
	String JPEG_PROG_ENCODE = "jpeg_prog_encode";
	String JPEG_INCREASE_COMPRESS = "jpeg_increase_compress";
	String JPEG_REDUCE_COLOR_SUBSAMP = "jpeg_reduce_color_subsamp";
	String JPEG_OPTIONS_TABLES_VALUES = "jpeg_options_table_values";
	String JPEG_ROOT_FILE_NAME = "jpeg_root_file_name";

	// PNG options for images
	String PNG_SIZE = "png_size";
	String PNG_COLOR_DEPTH_KEY = "png_color_depth_key";
	/**
	 * Seven colour depth codes, from "current" at index 0 to "32bit" at index 6.
	 */
	String[] PNG_COLOR_DEPTH_VALUES = { "current", "bw", "256gray", "16color",
			"256color", "24bit", "32bit" };
	String PNG_INVERT_COLOR = "png_invert_color";
	String PNG_OPTIONS_TABLES_VALUES = "png_options_table_values";
	String PNG_ROOT_FILE_NAME = "png_root_file_name";

	// BMP options for images
	String BMP_SIZE = "bmp_size";
	String BMP_COMPRESS_IMAGE = "bmp_compress_image";

	String BMP_INVERT_COLOR = "bmp_invert_color";
	String BMP_OPTIONS_TABLES_VALUES = "bmp_options_table_values";
	String BMP_ROOT_FILE_NAME = "bmp_root_file_name";

	// TIFF options for images
	String TIFF_COLOR_SPACE_KEY = "tiff_color_space_key";
	/**
	 * TIFF and EMF list the same two colour spaces, rgb and cmyk, in separate arrays.
	 */
	String[] TIFF_COLOR_SPACE_VALUES = { "rgb", "cmyk" };
	String TIFF_SIZE = "tiff_size";
	String TIFF_COMPRESS_IMAGE = "tiff_compress_image";
	String TIFF_INVERT_COLOR = "tiff_invert_color";
	String TIFF_OPTIONS_TABLES_VALUES = "tiff_options_table_values";
	String TIFF_ROOT_FILE_NAME = "tiff_root_file_name";

	// EMF options for images
	String EMF_COLOR_SPACE_KEY = "emf_color_space_key";
	String[] EMF_COLOR_SPACE_VALUES = { "rgb", "cmyk" };
	String EMF_SIZE = "emf_size";
	String EMF_COMPRESS_IMAGE = "emf_compress_image";
	String EMF_INVERT_COLOR = "emf_invert_color";
	String EMF_OPTIONS_TABLES_VALUES = "emf_options_table_values";
	String EMF_ROOT_FILE_NAME = "emf_root_file_name";

	// EPS options for images
	String EPS_IMAGE_SIZE_KEY = "eps_image_size_key";
	String[] EPS_IMAGE_SIZE_VALUES = { "current_size", "physical_size" };

	String EPS_PERCENTAGE = "eps_percentage";
	String EPS_WIDTH_POINTS = "eps_width_points";
	String EPS_PREVIEW_IMAGE = "eps_preview_image";
	String EPS_FONTS_KEY = "eps_fonts_key";
	String[] EPS_FONTS_VALUES = { "use_font_ref", "replace_font" };

	String EPS_OPTIONS_TABLES_VALUES = "eps_options_table_values";
	String EPS_ROOT_FILE_NAME = "eps_root_file_name";

	String COM_SCRIPTING_FOOTNOTE_CAPTION = "com_scripting_footnote_caption";	
	String COM_SCRIPTING_EXPORT_ALL_LAYER = "com_scripting_export_all_layer";

	/**
	 * Each DEF_ constant pairs with the key of the same name just above, and both start off false.
	 */
	boolean DEF_COM_SCRIPTING_FOOTNOTE_CAPTION = false;
	boolean DEF_COM_SCRIPTING_EXPORT_ALL_LAYER = false;

	// The keys for not showing some of the dialogs
	String DONT_SHOW_DIALOG = "dont_show_dialog";
	// All the other special case values

	// The default scale for all the Image formats in percentage
	int DEF_IMG_SIZE = 100;
	// The Width in points for the EPS Image format
	int WIDTH_POINTS = 300;
	// The default number of characters for all the text formats
	int NO_OF_CHARS = 15;
	// The Options as Yes or No
	String OPTION_YES = "Yes";
	/**
	 * Mixed case matters: String.equals is case-sensitive, so "No" is not equal to the upper-case
	 * "NO" used for syntax keywords elsewhere.
	 */
	String OPTION_NO = "No";
	// The Row Border Char is a hyphen (-)
	String ROW_BORDER_CHAR = "-";
	// The Column Border Char is a pipe (|)
	String COL_BORDER_CHAR = "|";

	// Excel export values
	String EXCEL_SHEET1 = "Sheet1";
	/**
	 * "A1" is column A, row 1, the top-left cell of a sheet.
	 */
	String EXCEL_STARTING_CELL_REF = "A1";
	
	int EXCEL_MAX_ROW_COUNT = 65536;
	int EXCEL_MAX_COL_COUNT = 256;
	int EXCEL_MAX_CELL_CHAR_COUNT = 32767;
	//ExcelX export values
	int EXCELX_MAX_ROW_COUNT = 1048576;
	/**
	 * 1048576 = 2^20 rows and 16384 = 2^14 columns, 16 times the rows and 64 times the columns of
	 * the limits above; the last column letter is XFD, and no cell character limit is declared for
	 * this format.
	 */
	int EXCELX_MAX_COL_COUNT = 16384;
	
}
