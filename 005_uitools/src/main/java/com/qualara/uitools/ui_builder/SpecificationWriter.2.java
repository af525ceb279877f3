package com.qualara.uitools.ui_builder;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecificationWriter {

	private DialogDefinition mDialogDef;
	private HashMap<String, String> mResMap = new HashMap<String, String>();
	private String mDlgRandomID;
	
	private void buildRModuleDom(Document doc) {
		Element root = doc.getDocumentElement();
		
		Element el = doc.createElement("ModuleDetails");
		root.appendChild(el);
		el.setAttribute("version", getVersion(true));
		el.setAttribute("providerTag", "pasw");
		el.setAttribute("provider", "IBM SPSS, Inc.");
		el.setAttribute("label", "rstats");
		el.setAttribute("id", "rstats");
		el.setAttribute("description", "R Model Builder/Applier Node");
		el.setAttribute("copyright", String.format("(c) %d SPSS, Inc.", 
				Calendar.getInstance(Locale.US).get(Calendar.YEAR)));
		
		el = doc.createElement("SharedLibrary");
		root.appendChild(el);
		el.setAttribute("basename", "rcomponent");
		
		el = doc.createElement("Resources");
		root.appendChild(el);
		Element b1 = doc.createElement("Bundle");
		el.appendChild(b1);
		b1.setAttribute("id", "rstats_module_res");
		b1.setAttribute("type", "properties");
		b1.setAttribute("path", "messages");
		b1 = doc.createElement("HelpInfo");
		el.appendChild(b1);
		b1.setAttribute("id", "help");
		b1.setAttribute("type", "native");
		
		Element cmnObjs = doc.createElement("CommonObjects");
		root.appendChild(cmnObjs);
		el = doc.createElement("PropertyTypes");
		cmnObjs.appendChild(el);
		b1 = doc.createElement("Enumeration");
		el.appendChild(b1);
		b1.setAttribute("id", "DatetimeConversionType");
		Element en = doc.createElement("Enum");
		b1.appendChild(en);
		en.setAttribute("value", "POSIXct");
		en.setAttribute("resourceKey", "DatetimeConversionType.POSIXct");
		en = doc.createElement("Enum");
		b1.appendChild(en);
		en.setAttribute("value", "POSIXlt");
		en.setAttribute("resourceKey", "DatetimeConversionType.POSIXlt");
			
		el = doc.createElement("StatusCodes");
		root.appendChild(el);
		b1 = doc.createElement("StatusCode");
		el.appendChild(b1);
		b1.setAttribute("messageKey", "exceptionOccured.LABEL");
		b1.setAttribute("status", "error");
		b1.setAttribute("code", "1");
		
		el = doc.createElement("ContainerTypes");
		root.appendChild(el);
		b1 = doc.createElement("ContainerType");
		el.appendChild(b1);
		b1.setAttribute("id", "model_container");
		b1.setAttribute("mimeType", "txt");
		b1.setAttribute("resourceKey", "");
		b1.setAttribute("fileSuffix", "");
		b1 = doc.createElement("ContainerType");
		el.appendChild(b1);
		b1.setAttribute("id", "outputxml_container");
		b1.setAttribute("mimeType", "txt");
		b1.setAttribute("resourceKey", "");
		b1.setAttribute("fileSuffix", "");
		
		Element cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rbuilder");
		
		el = doc.createElement("Capabilities");
		cmp.appendChild(el);
		Comment cc = doc.createComment("Consumer");
		el.appendChild(cc);
		
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "build_syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "score_syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		createModuleProperties(doc, el, true);
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container"); // The console. 
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "RModel");
		b1.setAttribute("type", "r_model_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpModelFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		
		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "routput");
		
		el = doc.createElement("Capabilities");
		cmp.appendChild(el);
		el.appendChild(doc.createElement("Consumer"));
		
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "HTMLOutput");
		b1.setAttribute("type", "html_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "TextOutput");
		b1.setAttribute("type", "text_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		
		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rapplier");
		
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "RModel");
		b1.setAttribute("type", "model_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpModelFile");
		b1 = doc.createElement("Container"); // The console. 
		el.appendChild(b1);
		b1.setAttribute("name", "ApplierConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		cmp = doc.createElement("Component");

		root.appendChild(cmp);
		cmp.setAttribute("id", "rprocess");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container"); // The console. 
		el.appendChild(b1);
		b1.setAttribute("name", "ApplierConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		el = doc.createElement("Constraints");
		cmp.appendChild(el);
		cmp = doc.createElement("Component");

		root.appendChild(cmp);
		cmp.setAttribute("id", "rinteractor");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "home");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "output_datamodel");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "input_datamodel");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rimporter");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "convert_flag");
		b1.setAttribute("defaultValue", "StringsAndDoubles");
		b1.setAttribute("type", "ConvertFlagFieldsType");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "last_syntax");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "home");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "use_batch_size");
		b1.setAttribute("defaultValue", "false");
		b1.setAttribute("valueType", "boolean");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "batch_size");
		b1.setAttribute("defaultValue", "1000");
		b1.setAttribute("min", "1");
		b1.setAttribute("valueType", "integer");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "input_datamodel");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");
		
		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "TextOutput");
		b1.setAttribute("type", "text_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");

		cmp = doc.createElement("Component");
		root.appendChild(cmp);
		cmp.setAttribute("id", "rexporter");
		el = doc.createElement("Properties");
		cmp.appendChild(el);
		createModuleProperties(doc, el, false);
		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "convert_flag");
		b1.setAttribute("defaultValue", "StringsAndDoubles");
		b1.setAttribute("type", "ConvertFlagFieldsType");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "home");
		b1.setAttribute("defaultValue", "");
		b1.setAttribute("valueType", "string");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "use_batch_size");
		b1.setAttribute("defaultValue", "false");
		b1.setAttribute("valueType", "boolean");

		b1 = doc.createElement("Property");
		el.appendChild(b1);
		b1.setAttribute("name", "batch_size");
		b1.setAttribute("defaultValue", "1000");
		b1.setAttribute("min", "1");
		b1.setAttribute("valueType", "integer");

		el = doc.createElement("Containers");
		cmp.appendChild(el);
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "ConsoleOutput");
		b1.setAttribute("type", "r_console_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		b1 = doc.createElement("Container");
		el.appendChild(b1);
		b1.setAttribute("name", "TextOutput");
		b1.setAttribute("type", "text_container");
		b1.setAttribute("usage", "output");
		b1.setAttribute("runtimeProperty", "tmpReportFile");
		
	}

	private void createModuleProperties(Document doc, Element props, boolean builder) {
			if (!builder) {
			Element prop = doc.createElement("Property");
			props.appendChild(prop);
			prop.setAttribute("name", "syntax");
			prop.setAttribute("defaultValue", "");
			prop.setAttribute("valueType", "string");
		}
		Element prop = doc.createElement("Property");
		props.appendChild(prop);
		prop.setAttribute("name", "convert_missing");
		prop.setAttribute("defaultValue", "true");
		prop.setAttribute("valueType", "boolean");
		prop = doc.createElement("Property");
		props.appendChild(prop);
		prop.setAttribute("name", "convert_datetime");
		prop.setAttribute("defaultValue", "false");
		prop.setAttribute("valueType", "boolean");
		prop = doc.createElement("Property");
		props.appendChild(prop);
		prop.setAttribute("name", "convert_datetime_class");
		prop.setAttribute("defaultValue", "POSIXct");
		prop.setAttribute("type", "DatetimeConversionType");
	}

	private void buildAppExtDom(Document doc) {
		Element root = doc.getDocumentElement();
		Element extdet = doc.createElement("ExtensionDetails");
		root.appendChild(extdet);
		
		extdet.setAttribute("providerTag", "SPSS");
		extdet.setAttribute("provider", "IBM SPSS, Inc.");
		extdet.setAttribute("label", mDialogDef.getDialogTitle());
		extdet.setAttribute("id", mDlgRandomID);
		if (mDialogDef.getScriptType() == ScriptType.R) {
			extdet.setAttribute("description", "Application extension for R Module");
		} else {
			extdet.setAttribute("description", "Application extension for PySpark");
		}
		extdet.setAttribute("copyright", String.format("(c) %d SPSS, Inc.", 
				Calendar.getInstance(Locale.US).get(Calendar.YEAR)));

		Element extname = doc.createElement("ExtensionName");
		root.appendChild(extname);
		extname.setAttribute("name", "extension");
		
		if (mDialogDef.getAppType() == AppType.MODELER) {
			if (mDialogDef.getScriptType() == ScriptType.R) {
				createModelerR(doc, root);
			} else if (mDialogDef.getScriptType() == ScriptType.PYTHON) {
				createModelerPySpark(doc, root);
			}
		} else {
			Element app = doc.createElement("Application");
			root.appendChild(app);
			app.setAttribute("name", "statistics");
			Element appFeat = doc.createElement("AppFeature");
			app.appendChild(appFeat);
			appFeat.setAttribute("featureId", mDlgRandomID);
			appFeat.setAttribute("dialogTitleKey", mDlgRandomID);
			if (mDialogDef.getDialogTitle().length()==0) {
				mResMap.put(mDlgRandomID+".LABEL", mDialogDef.getCommandLocation().getCommandTitle());
				mResMap.put(mDlgRandomID+".TITLE", mDialogDef.getCommandLocation().getCommandTitle());
			}
			createSyntaxGeneration(appFeat, doc);
		}
	}


}
