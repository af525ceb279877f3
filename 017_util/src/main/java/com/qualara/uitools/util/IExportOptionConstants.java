package com.qualara.uitools.util;

/**
 * This interface defines all constants required for
 * Export Options main dialog / other dialogs.
 */
public interface IExportOptionConstants {
	
	//-----Start : Multiselection keys-----//
	//Export Options
	String EXPORT_OPTIONS = "export_options"; //NON-NLS

	//HTML/HTM, Excel, Word/RTF, Powerpoint, PDF and txt Options
	//main dialog option values for Objects 'All' and 'Selected'
	String EXPORT_MAIN_DLG_OPTIONS = "main_dlg_export_options"; //NON-NLS
	
	//HTML / HTM Options
	String EXPORT_HTML_OPTIONS = "html_export_options"; //NON-NLS

	//Web Report Options
	String EXPORT_WEB_REPORT_OPTIONS = "web_report_options"; //NON-NLS

	//word - Options
	String EXPORT_WORD_RTF_OPTIONS = "word_rtf_export_options";	//NON-NLS
	
	//Excel - supports excel97/2003 option
	String EXPORT_EXCEL_OPTIONS = "excel_export_options"; //NON-NLS
	//Excel 2007 Options
	String EXPORT_EXCELX_OPTIONS = "excelx_export_options"; //NON-NLS
	//Excelm Options - kept separate from the Excel options
	String EXPORT_EXCELM_OPTIONS = "excelm_export_options";
	
	//Powerpoint - Options
	String EXPORT_PPT_OPTIONS = "ppt_export_options"; //NON-NLS
	
	//Plain Text /UTF8/ UTF16 - Options
	String EXPORT_TXT_PLAIN_OPTIONS = "txt_plain_export_options"; //NON-NLS	
	/**
	 * UTF-8 and UTF-16 have their own key sets parallel to plain text, so each encoding keeps its
	 * settings apart from the other two.
	 */
	String EXPORT_TXT_UTF8_OPTIONS = "txt_utf8_export_options"; //NON-NLS
	String EXPORT_TXT_UTF16_OPTIONS = "txt_utf16_export_options"; //NON-NLS
	
	//PDF Options
	String EXPORT_PDF_OPTIONS = "pdf_export_options"; //NON-NLS
	
	//Graphics/ Image Options
	String EXPORT_GRAPH_OPTIONS = "graph_export_options"; //NON-NLS
	
	//Graphics BMP - Options
	String EXPORT_BMP_OPTIONS = "bmp_export_options"; //NON-NLS
	
	//Graphics JPEG - Options
	String EXPORT_JPEG_OPTIONS = "jpeg_export_options"; //NON-NLS
	
	//Graphics TIFF - Options
	String EXPORT_TIFF_OPTIONS = "tiff_export_options"; //NON-NLS
	
	//Graphics EMF - Options
	String EXPORT_EMF_OPTIONS = "emf_export_options"; //NON-NLS
	
	//Graphics PNG - Options
	String EXPORT_PNG_OPTIONS = "png_export_options"; //NON-NLS

	//Graphics EPS - Options
	String EXPORT_EPS_OPTIONS = "eps_export_options"; //NON-NLS

	//Viewer COM Scripting Export Options
	String EXPORT_COM_SCRIPTING_OPTIONS = "com_scripting_export_options"; //NON-NLS
	
	//Publish Main Dialog - Options
	//Viewer COM Scripting Publish Options Multiselection key
	String PUBLISH_MAIN_DLG_OPTIONS = "publish_dlg_options"; //NON-NLS
	
	//---options keys for multiple selection----//
	//Publish Objects - All, Visible & Selected Options
	String PUBLISH_OBJECTS_KEY = "publish_objects"; //NON-NLS
	String[] PUBLISH_OBJECTS_VALUES = 
		{ "all", "visible", "selected" }; //NON-NLS
	
	//Publish Pivot Tables as Interactive & Static Table Options
	String PUBLISH_PIVOTTABLE_KEY = "publish_pivottable_as"; //NON-NLS
	String[] PUBLISH_PIVOTTABLE_VALUES = 
		{ "interactive", "static" }; //NON-NLS

	/////Common for HTML, Excel, Word,PowerPoint & pdf Options////
	//Export Objects - All, Visible & Selected Options
	String EXPORT_OBJECTS_KEY = "var_list_display"; //NON-NLS
	/**
	 * The stored key string is "var_list_display", which is not built from the constant's name, so
	 * a search for the raw key must use that string. The values match PUBLISH_OBJECTS_VALUES, but
	 * the two are separate arrays, so editing one leaves the other as it is.
	 */
	String[] EXPORT_OBJECTS_VALUES =
		{ "all", "visible", "selected" }; //NON-NLS

	/////Document Combo element key values////	
	String DOC_COMBO_ELEMENT_KEY = "doc_combo_element_key"; //NON-NLS
	/**
	 * Twelve distinct entries. "html" and "htm" are separate values, as are "excel", "excelx" and
	 * "excelm", so an equals check against one never matches the others.
	 */
	String[] DOC_COMBO_ELEMENT_VALUES =
		{ "excel", "excelx", "excelm", "html", "htm", "pdf", "ppt", "plain", "utf8", "utf16", "word_rtf", "none" }; //NON-NLS	

	//File Path for Document
	String DOC_FILE_PATH = "doc_file_path"; //NON-NLS
	
	////Graphics Combo element key values////	
	String GRAPH_COMBO_ELEMENT_KEY = "graph_combo_element_key"; //NON-NLS
	/**
	 * "pdf" appears here and also in DOC_COMBO_ELEMENT_VALUES, so the value alone does not tell
	 * which combo it came from. Read it together with its key.
	 */
	String[] GRAPH_COMBO_ELEMENT_VALUES =
		{ "bmp", "emf", "eps", "jpg", "png", "tiff", "pdf" }; //NON-NLS

	/**
	 * Labels line up by index with the first six entries of GRAPH_COMBO_ELEMENT_VALUES, bmp
	 * through tiff. That array has a seventh entry, pdf, with no label here, so an index taken
	 * from it is valid in this array only when it is below 6.
	 */
	String[] GRAPH_EXPORT_TYPES =
		{
		 "Bitmap", //NON-NLS
		 "Enhanced Metafile", //NON-NLS
		 "Encapsulated Postscript", //NON-NLS
		 "JPEG file", //NON-NLS
		 "PNG file", //NON-NLS
		 "Tagged Image file" //NON-NLS
		 }; //NON-NLS
	
	//File Path for Graphics
	String GRAPH_FILE_PATH = "graph_file_path"; //NON-NLS
	
	//Open containing folder after export/publish option
	String OPEN_CONTAINING_FOLDER_KEY = "open_containing_folder_key"; //NON-NLS
	
	/////////HTML Group Key Values///////	
	
	//Html Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String HTML_LAYER_PIVOT_TABLE_KEY = "html_layer_pivot_table_key"; //NON-NLS
	/**
	 * Every format's layer pivot table key repeats the same three values, and
	 * HTML_MODELVIEW_VALUES repeats them too. Each is its own array, so a change made to one must
	 * be copied to the others to keep them equal.
	 */
	String[] HTML_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Html Footnote Options
	String HTML_FOOTNOTE_CAPTION = "html_footnote_caption"; //NON-NLS	

	//Html Displays Interactive Layer on Tabs Option
	String HTML_INTERACTIVE_LAYER = "html_interactive_layer"; //NON-NLS

	//Available Tables Table Name
	String HTML_TABLES_VALUES = "html_table_values"; //NON-NLS
	
	//HTML MODEL VIEW OPTION KEY
	String HTML_MODELVIEW_KEY = "html_modelview_key"; //NON-NLS
	String[] HTML_MODELVIEW_VALUES = {"honor", "all", "visible"}; //NON-NLS

	//Tables as HTML Option
	String HTML_TABLES_AS_HTML_VALUES_KEY = "html_tables_as_html_key"; //NON-NLS		
	String[] TABLES_AS_HTML_VALUES = {"with_style", "without_style"}; //NON-NLS
		
	/////////Web Report Group Key Values///////

	///Available Web Reports Table Name
	String WEB_REPORT_TABLE_VALUES = "web_report_table_values"; //NON-NLS

	//Web Report Custom Title Options
	String WEB_REPORT_CUSTOM_TITLE_KEY = "web_report_custom_title_key"; //NON-NLS
    
    //Web Report SPSS Label Options
    String WEB_REPORT_SPSS_FORMAT_KEY = "web_report_spss_format_key"; //NON-NLS

    //Web Report Text Format Options
    String WEB_REPORT_TEXT_KEY = "web_report_text_key"; //NON-NLS

    //Web Report Logs Options
    String WEB_REPORT_LOGS_KEY = "web_report_logs_key"; //NON-NLS

    //Web Report Notes Options
    String WEB_REPORT_NOTES_KEY = "web_report_notes_key"; //NON-NLS

    //Web Report Warnings Options
    String WEB_REPORT_WARNINGS_KEY = "web_report_warnings_key"; //NON-NLS

    //Web Report re-style HTML Options
    String WEB_REPORT_RESTYLE_KEY = "web_report_restyle_key"; //NON-NLS
    
    //Web Report Servers Options
    String WEB_REPORT_SERVERS_KEY = "web_report_servers_key"; //NON-NLS
	
	//////////Excel Group Key Values///////
	
	//Exported Excel Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String XLS_LAYER_PIVOT_TABLE_KEY = "xls_layer_pivot_table_key"; //NON-NLS
	String[] XLS_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Exported Excel Footnote Options
	String XLS_FOOTNOTE_CAPTION = "xls_footnote_caption"; //NON-NLS

	//Exported Excel Sheet Name Options	
	String XLS_SHEET_NAME_CAPTION = "xls_sheet_name_caption"; //NON-NLS
	
	//Exported Excel Output Operation Options
	String XLS_OUTPUT_OPERATION_KEY = "xls_output_operation_key"; //NON-NLS
	String[] XLS_OUTPUT_OPERATION_VALUES = 
		{ "new_workbook", "new_worksheet", "mod_worksheet"}; //NON-NLS
	
	//Exported Excel Output Location Options
	String XLS_OUTPUT_LOCATION_KEY = "xls_output_location_key"; //NON-NLS
	String[] XLS_OUTPUT_LOCATION_VALUES = 
		{ "add_columns", "add_rows", "overwrite_at"}; //NON-NLS
	
	//Exported Excel Starting Cell Reference Options
	String XLS_STARTING_CELL_REF_CAPTION = "xls_starting_cell_ref_caption"; //NON-NLS

	//Exported Excel Available Tables Common Option
	String XLS_TABLES_VALUES = "xls_table_values"; //NON-NLS
	
	//Exported Excel Model View Options
	String XLS_MODELVIEW_KEY = "xls_modelview_key"; //NON-NLS
	
	//////////Word & RTF DOCUMENT Group Key Values///////

	//Exported word/rtf Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String WORD_RTF_LAYER_PIVOT_TABLE_KEY = "word_rtf_layer_pivot_table_key"; //NON-NLS
	String[] WORD_RTF_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Exported word/rtf Footnote Options
	String WORD_RTF_FOOTNOTE_CAPTION = "word_rtf_footnote_caption"; //NON-NLS	
	
	//Available Tables Table Name
	String WORD_RTF_TABLES_VALUES = "word_rtf_table_values"; //NON-NLS
	
	//Wide Table Options
	String WORD_WIDETABLE_KEY = "word_wide_table_key"; //NON-NLS
	String[] WORD_WIDETABLE_VALUES = 
		{ "wrap", "shrink", "extend" }; //NON-NLS

	//Exported Word Model View Options
	String WORD_MODELVIEW_KEY = "word_modelview_key"; //NON-NLS
	
	//Word page Setup Properties
	String WORD_PAGE_MEAS_UNITS_KEY = "word_meas_units_key"; //NON-NLS	
	/**
	 * This array and PAGE_ORIENTATION_VALUES carry no WORD_ prefix. They are the only value arrays
	 * for page units and orientation in this interface, and the PPT_ keys have none of their own.
	 */
	String[] PAGE_MEAS_UNITS_VALUES = 
		{ "inch", "mm", "cm", "point" }; //NON-NLS
	
	String WORD_PAGE_ORIENTATION_KEY = "word_orientation_key"; //NON-NLS	
	String[] PAGE_ORIENTATION_VALUES = 
		{ "portrait", "landscape" }; //NON-NLS
	
	/**
	 * Word and PowerPoint use distinct key strings for page size and margins, so setting one
	 * format's page never changes the other's.
	 */
	String WORD_PAGE_WIDTH_KEY = "word_page_width_key"; //NON-NLS
	String WORD_PAGE_HEIGHT_KEY = "word_page_height_key"; //NON-NLS
	String WORD_PAGE_LMARGIN_KEY = "word_page_lmargin_key"; //NON-NLS
	String WORD_PAGE_TMARGIN_KEY = "word_page_tmargin_key"; //NON-NLS
	String WORD_PAGE_RMARGIN_KEY = "word_page_rmargin_key"; //NON-NLS
	String WORD_PAGE_BMARGIN_KEY = "word_page_bmargin_key"; //NON-NLS
	
	String WORD_RTF_PRESERVE_BREAK_POINTS_KEY = "word_rtf_preserve_break_points"; //NON-NLS
	
	//////////POWERPOINT DOCUMENT Group Key Values///////

	//Exported Powerpoint Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String POWERPOINT_LAYER_PIVOT_TABLE_KEY = "powerpoint_layer_pivot_table_key"; //NON-NLS
	String[] POWERPOINT_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Exported powerpoint Footnote Options
	String POWERPOINT_FOOTNOTE_CAPTION = "powerpoint_footnote_caption"; //NON-NLS	

	//Exported powerpoint Slide Titles Options
	String POWERPOINT_SLIDE_TITLES = "powerpoint_slide_titles"; //NON-NLS
	
	//Available Tables Table Name
	String POWERPOINT_TABLES_VALUES = "powerpoint_table_values"; //NON-NLS

	//Exported Powerpoint View Options	
	String POWERPOINT_MODELVIEW_KEY = "powerpoint_modelview_key"; //NON-NLS
	
	//Wide Table Options
	String POWERPOINT_WIDETABLE_KEY = "powerpoint_wide_table_key"; //NON-NLS

	String PPT_PAGE_MEAS_UNITS_KEY = "ppt_meas_units_key"; //NON-NLS	
	
	String PPT_PAGE_ORIENTATION_KEY = "ppt_orientation_key"; //NON-NLS		
	
	String PPT_PAGE_WIDTH_KEY = "ppt_page_width_key"; //NON-NLS
	String PPT_PAGE_HEIGHT_KEY = "ppt_page_height_key"; //NON-NLS
	String PPT_PAGE_LMARGIN_KEY = "ppt_page_lmargin_key"; //NON-NLS
	String PPT_PAGE_TMARGIN_KEY = "ppt_page_tmargin_key"; //NON-NLS
	String PPT_PAGE_RMARGIN_KEY = "ppt_page_rmargin_key"; //NON-NLS
	String PPT_PAGE_BMARGIN_KEY = "ppt_page_bmargin_key"; //NON-NLS
	
	//////////PDF DOCUMENT Group Key Values///////

	//Exported PDF Embed Bookmarks & Embed Fonts Options
	String PDF_EMBED_BOOKMARKS = "pdf_embed_bookmarks"; //NON-NLS
	String PDF_EMBED_FONTS = "pdf_embed_fonts"; //NON-NLS
	
	//Exported PDF Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String PDF_LAYER_PIVOT_TABLE_KEY = "pdf_layer_pivot_table_key"; //NON-NLS
	String[] PDF_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Available Tables Table Name
	String PDF_TABLES_VALUES = "pdf_table_values"; //NON-NLS
	
	//Exported PDF Model View Options		
	String PDF_MODELVIEW_KEY = "pdf_modelview_key"; //NON-NLS

	//PDF Root File Name	
	String PDF_ROOT_FILE_NAME = "pdf_root_file_name";
	
	//////////PLAIN TEXT DOCUMENT( and UTF8 and UTF16) Group Key Values///////
	
	//Pivot Table Format - Tabs & Spaces Table Options
	String TXT_PLAIN_PIVOT_TABLE_FORMAT_KEY = "txt_pivot_table_format_key"; //NON-NLS
	/**
	 * The plain, UTF-8 and UTF-16 pivot table format arrays hold the same two values in separate
	 * arrays, so a change made to one must be copied to the others.
	 */
	String[] TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES = 
		{ "tabs", "spaces" }; //NON-NLS
	
	//Column width - autofit to column labels and data & Custom Number of Characters Options
	String TXT_PLAIN_COLUMN_WIDTH_KEY = "txt_column_width_key"; //NON-NLS
	String[] TXT_PLAIN_COLUMN_WIDTH_VALUES = 
		{ "autofit", "custom" }; //NON-NLS
	/**
	 * Character count that pairs with the "custom" column width value. Each encoding has its own
	 * key for it, TXT_UTF8_NO_OF_CHARS and TXT_UTF16_NO_OF_CHARS, so setting one does not change
	 * the others.
	 */
	String TXT_PLAIN_NO_OF_CHARS = "txt_no_of_chars"; //NON-NLS

	//Row Border Character Options
	String TXT_PLAIN_ROW_BORDER_CHAR = "txt_row_border_char"; //NON-NLS
	//Column Border Character Options
	String TXT_PLAIN_COL_BORDER_CHAR = "txt_col_border_char"; //NON-NLS

	//Exported plain text Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String TXT_PLAIN_LAYER_PIVOT_TABLE_KEY = "txt_layer_pivot_table_key"; //NON-NLS
	String[] TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Exported plain text Footnote Options
	String TXT_PLAIN_FOOTNOTE_CAPTION = "txt_footnote_caption"; //NON-NLS	

	//Available Tables Table Name
	String TXT_PLAIN_TABLES_VALUES = "txt_plain_table_values"; //NON-NLS
	
	//Exported plain text Model View Options	
	String TXTP_MODELVIEW_KEY = "txtp_modelview_key"; //NON-NLS

	//////////UTF8 TEXT DOCUMENT Group Key Values///////
	
	//Pivot Table Format - Tabs & Spaces Table Options
	String TXT_UTF8_PIVOT_TABLE_FORMAT_KEY = "utf8_pivot_table_format_key"; //NON-NLS
	String[] TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES = 
		{ "tabs", "spaces" }; //NON-NLS
	
	//Column width - autofit to column labels and data & Custom Number of Characters Options
	String TXT_UTF8_COLUMN_WIDTH_KEY = "utf8_column_width_key"; //NON-NLS
	String[] TXT_UTF8_COLUMN_WIDTH_VALUES = 
		{ "autofit", "custom" }; //NON-NLS
	String TXT_UTF8_NO_OF_CHARS = "utf8_no_of_chars"; //NON-NLS

	//Row Border Character Options
	String TXT_UTF8_ROW_BORDER_CHAR = "utf8_row_border_char"; //NON-NLS
	//Column Border Character Options
	String TXT_UTF8_COL_BORDER_CHAR = "utf8_col_border_char"; //NON-NLS

	//Exported utf8 text Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String TXT_UTF8_LAYER_PIVOT_TABLE_KEY = "utf8_layer_pivot_table_key"; //NON-NLS
	String[] TXT_UTF8_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Exported utf8 text Footnote Options
	String TXT_UTF8_FOOTNOTE_CAPTION = "utf8_footnote_caption"; //NON-NLS	

	//Available Tables Table Name
	String TXT_UTF8_TABLES_VALUES = "txt_utf8_table_values"; //NON-NLS
	
	//Exported utf8 text Model View Options	
	String TXTU8_MODELVIEW_KEY = "txtu8_modelview_key"; //NON-NLS

	
	//////////UTF16 TEXT DOCUMENT Group Key Values///////
	
	//Pivot Table Format - Tabs & Spaces Table Options
	String TXT_UTF16_PIVOT_TABLE_FORMAT_KEY = "utf16_pivot_table_format_key"; //NON-NLS
	String[] TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES = 
		{ "tabs", "spaces" }; //NON-NLS
	
	//Column width - autofit to column labels and data & Custom Number of Characters Options
	String TXT_UTF16_COLUMN_WIDTH_KEY = "utf16_column_width_key"; //NON-NLS
	String[] TXT_UTF16_COLUMN_WIDTH_VALUES = 
		{ "autofit", "custom" }; //NON-NLS
	String TXT_UTF16_NO_OF_CHARS = "utf16_no_of_chars"; //NON-NLS

	//Row Border Character Options
	String TXT_UTF16_ROW_BORDER_CHAR = "utf16_row_border_char"; //NON-NLS
	//Column Border Character Options
	String TXT_UTF16_COL_BORDER_CHAR = "utf16_col_border_char"; //NON-NLS

	//Exported utf16 text Layered Pivot Table - Honor, All Layers & Visible Layer Options
	String TXT_UTF16_LAYER_PIVOT_TABLE_KEY = "utf16_layer_pivot_table_key"; //NON-NLS
	String[] TXT_UTF16_LAYER_PIVOT_TABLE_VALUES = {"honor", "all", "visible"}; //NON-NLS
	
	//Exported utf16 text Footnote Options
	String TXT_UTF16_FOOTNOTE_CAPTION = "utf16_footnote_caption"; //NON-NLS	

	//Available Tables Table Name
	String TXT_UTF16_TABLES_VALUES = "txt_utf16_table_values"; //NON-NLS
	
	//Exported utf16 text Model View Options	
	String TXTU16_MODELVIEW_KEY = "txtu16_modelview_key"; //NON-NLS

	//////////GRAPHICS Group Key Values///////
	
	//Exported Graphics(bmp, jpeg, tiff, emf, pdf, eps) Model View Options
	String GRAPH_MODELVIEW_KEY = "graphics_modelview_key"; //NON-NLS
		
	//////////JPEG( IMAGE/GRAPHICS) Options Group Key Values///////	
	
	//Exported JPEG Size - % of Current Size & Specify Width options
	String JPEG_SIZE = "jpeg_size"; //NON-NLS
	/**
	 * Default image size. Read as the percent of current size named above, 100 leaves width and
	 * height unchanged, and 50 would halve both.
	 */
	int DEF_IMG_SIZE = 100;

	//Convert to Grey Scale Options
	String JPEG_CONVERT_GREY_SCALE = "jpeg_convert_grey_scale"; //NON-NLS
	
	//Invert Color Options
	String JPEG_INVERT_COLOR = "jpeg_invert_color"; //NON-NLS

	//Use Progressive Encoding Options	
	String JPEG_PROG_ENCODE = "jpeg_prog_encode"; //NON-NLS

	//Increase compression Options	
	String JPEG_INCREASE_COMPRESS = "jpeg_increase_compress"; //NON-NLS

	//Reduce Color subsampling Options	
	String JPEG_REDUCE_COLOR_SUBSAMP = "jpeg_reduce_color_subsamp"; //NON-NLS
	
	//Exported Jpeg Available Tables Table Name
	String JPEG_OPTIONS_TABLES_VALUES = "jpeg_options_table_values"; //NON-NLS
	
	//Exported Jpeg Root File Name
	String JPEG_ROOT_FILE_NAME = "jpeg_root_file_name"; //NON-NLS
	
	//////////PNG( IMAGE/GRAPHICS) Options Group Key Values///////	
	
	//Exported PNG Size - % of Current Size & Specify Width options
	String PNG_SIZE = "png_size"; //NON-NLS
	
	//PNG Color Depth values - Current, Black & white, 256 gray scale, 16color, 256color, Full color(24bit), alpha channel(32bit)
	String PNG_COLOR_DEPTH_KEY = "png_color_depth_key"; //NON-NLS
	String[] PNG_COLOR_DEPTH_VALUES = 
		{ "current", "bw", "256gray", "16color", "256color", "24bit", "32bit" }; //NON-NLS

	//Invert Color Options
	String PNG_INVERT_COLOR = "png_invert_color"; //NON-NLS	

	//Exported Png  Available Tables Table Name
	String PNG_OPTIONS_TABLES_VALUES = "png_options_table_values"; //NON-NLS

	//Exported PNG Root File Name
	String PNG_ROOT_FILE_NAME = "png_root_file_name"; //NON-NLS
	
	//////////BMP( IMAGE/GRAPHICS) Options Group Key Values///////	

	//Exported Bmp Size - % of Current Size & Specify Width options
	String BMP_SIZE = "bmp_size"; //NON-NLS

	//Compress Image Options	
	String BMP_COMPRESS_IMAGE = "bmp_compress_image"; //NON-NLS

	//Invert Color Options
	String BMP_INVERT_COLOR = "bmp_invert_color"; //NON-NLS

	//Exported Bmp Available Tables Table Name
	String BMP_OPTIONS_TABLES_VALUES = "bmp_options_table_values"; //NON-NLS

	//Exported BMP Root File Name
	String BMP_ROOT_FILE_NAME = "bmp_root_file_name"; //NON-NLS
	
	//////////TIFF( IMAGE/GRAPHICS) Options Group Key Values///////	

	//TIFF Color Space options - RGB & CMYK
	String TIFF_COLOR_SPACE_KEY = "tiff_color_space_key"; //NON-NLS
	/**
	 * Same two values as EMF_COLOR_SPACE_VALUES, held in a separate array, so the two must be kept
	 * in step by hand.
	 */
	String[] TIFF_COLOR_SPACE_VALUES = 
		{ "rgb", "cmyk" }; //NON-NLS
	
	//Exported Tiff Size - % of Current Size & Specify Width options
	String TIFF_SIZE = "tiff_size"; //NON-NLS

	//Compress Image Options	
	String TIFF_COMPRESS_IMAGE = "tiff_compress_image"; //NON-NLS

	//Invert Color Options
	String TIFF_INVERT_COLOR = "tiff_invert_color"; //NON-NLS

	//Exported Tiff Available Tables Table Name
	String TIFF_OPTIONS_TABLES_VALUES = "tiff_options_table_values"; //NON-NLS

	//Exported TIFF Root File Name
	String TIFF_ROOT_FILE_NAME = "tiff_root_file_name"; //NON-NLS
	
	//////////EMF( IMAGE/GRAPHICS) Options Group Key Values///////	

	//EMF Color Space options - RGB & CMYK
	String EMF_COLOR_SPACE_KEY = "emf_color_space_key"; //NON-NLS
	String[] EMF_COLOR_SPACE_VALUES = 
		{ "rgb", "cmyk" }; //NON-NLS
	
	//Exported Emf Size - % of Current Size & Specify Width options
	String EMF_SIZE = "emf_size"; //NON-NLS

	//Compress Image Options	
	String EMF_COMPRESS_IMAGE = "emf_compress_image"; //NON-NLS

	//Invert Color Options
	String EMF_INVERT_COLOR = "emf_invert_color"; //NON-NLS

	//Exported Emf Available Tables Table Name
	String EMF_OPTIONS_TABLES_VALUES = "emf_options_table_values"; //NON-NLS

	//Exported EMF Root File Name
	String EMF_ROOT_FILE_NAME = "emf_root_file_name"; //NON-NLS

	//////////EPS( IMAGE/GRAPHICS) Options Group Key Values///////	

	//Exported Eps image size - Currrent Size & Physical Size options
	String EPS_IMAGE_SIZE_KEY = "eps_image_size_key"; //NON-NLS
	String[] EPS_IMAGE_SIZE_VALUES = 
		{ "current_size", "physical_size" }; //NON-NLS
	
	//Exported EPS - % of Current Size & Specify Width options
	String EPS_PERCENTAGE = "eps_percentage"; //NON-NLS	
	String EPS_WIDTH_POINTS = "eps_width_points"; //NON-NLS
	/**
	 * Default for EPS_WIDTH_POINTS. At 72 points per inch, 300 points is about 4.17 inches, or
	 * 105.8 mm.
	 */
	int WIDTH_POINTS = 300;
	
	//Include Preview Images Options
	String EPS_PREVIEW_IMAGE = "eps_preview_image"; //NON-NLS

	//Embedded fonts options - Use font reference & Replace fonts with PS fonts options
	String EPS_FONTS_KEY = "eps_fonts_key"; //NON-NLS
	String[] EPS_FONTS_VALUES = 
		{ "use_font_ref", "replace_font" }; //NON-NLS
	
	//Exported EPS Available Tables Table Name
	String EPS_OPTIONS_TABLES_VALUES = "eps_options_table_values"; //NON-NLS
	
	//Exported EPS Root File Name
	String EPS_ROOT_FILE_NAME = "eps_root_file_name"; //NON-NLS
	
	//////////Viewer COM Scripting Export Options - Key Values///////
	//Footnote Options
	String COM_SCRIPTING_FOOTNOTE_CAPTION = "com_scripting_footnote_caption"; //NON-NLS		
	/**
	 * Both COM scripting flags, this one and the export-all-layers flag below, default to false.
	 */
	boolean DEF_COM_SCRIPTING_FOOTNOTE_CAPTION = false;
	
	//Export all layers Options
	String COM_SCRIPTING_EXPORT_ALL_LAYER = "com_scripting_export_all_layer"; //NON-NLS
	boolean DEF_COM_SCRIPTING_EXPORT_ALL_LAYER = false;

	//DONT SHOW DIALOG	- CONSTANT
	String DONT_SHOW_DIALOG = "dont_show_dialog"; //NON-NLS
	/**
	 * Default custom column width in characters. This one value serves the plain, UTF-8 and UTF-16
	 * text options rather than being kept per format.
	 */
	int NO_OF_CHARS = 15;
	/**
	 * String.equals is case-sensitive, so "yes" or "YES" would not match these values.
	 */
	String OPTION_YES = "Yes"; //NON-NLS
	String OPTION_NO = "No"; //NON-NLS
	
	//TXT	
	String ROW_BORDER_CHAR = "-"; //NON-NLS
	/**
	 * Default border characters for the text export keys: "-" for rows and "|" for columns. Each
	 * is a one-character string, not a char.
	 */
	String COL_BORDER_CHAR = "|"; //NON-NLS

	//Excel	
	int EXCEL_MAX_ROW_COUNT = 65536;
	/**
	 * Excel 97/2003 sheet limits: 65536 rows is 2^16 and 256 columns is 2^8, the last column being
	 * IV.
	 */
	int EXCEL_MAX_COL_COUNT = 256;
	/**
	 * 32767 is 2^15 - 1, the largest character count an Excel cell holds. The limit is the same in
	 * Excel 2007, so there is no separate EXCELX constant for it.
	 */
	int EXCEL_MAX_CELL_CHAR_COUNT = 32767;
	
	//Excel 2007
	int EXCELX_MAX_ROW_COUNT = 1048576;
	/**
	 * Excel 2007 sheet limits: 1048576 rows is 2^20 and 16384 columns is 2^14, the last column
	 * being XFD. That is 16 times the rows and 64 times the columns of the older format.
	 */
	int EXCELX_MAX_COL_COUNT = 16384;
	
	String EXCEL_SHEET1 = "Sheet1"; //NON-NLS
	/**
	 * A1 is the top-left cell, column A of row 1, so output placed here starts at the sheet's
	 * origin.
	 */
	String EXCEL_STARTING_CELL_REF = "A1"; //NON-NLS	
}
