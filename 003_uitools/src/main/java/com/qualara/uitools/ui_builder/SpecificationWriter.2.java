/*
 * Fills an already-created XML DOM document with the module section of an extension specification:
 * module details, a shared library, resources, a shared date-time enumeration, status codes,
 * container types, and then five Component elements. buildModuleDom appends everything under the
 * document's existing root element, so the root must exist before it runs, and the order of the
 * appendChild calls is the order of elements in the output. createModuleProperties adds the shared
 * data-conversion properties to three of the components; its flag decides whether a generic
 * "syntax" property comes first.
 */
package com.qualara.uitools.ui_builder;
import java.util.Calendar;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds no fields, so each call builds its result only from the Document passed in.
 */
public class SpecificationWriter {

    /**
     * Appends the top-level children in a fixed order: ModuleDetails, SharedLibrary, Resources,
     * CommonObjects, StatusCodes, ContainerTypes, then the Components rbuilder, routput, rapplier,
     * rprocess and rinteractor. Nothing checks for existing children, so calling it twice on one
     * document appends a second full set.
     */
    private void buildModuleDom(Document doc) {

        // If the document has no root element yet, getDocumentElement returns null and the first
        // appendChild below throws a NullPointerException.
        Element moduleElement = doc.getDocumentElement();

        Element moduleDetails = doc.createElement("ModuleDetails");
        moduleDetails.setAttribute("version", getVersion(true));
        moduleDetails.setAttribute("providerTag", "pasw");
        moduleDetails.setAttribute("provider", "IBM SPSS, Inc.");
        moduleDetails.setAttribute("label", "rstats");
        moduleDetails.setAttribute("id", "rstats");
        moduleDetails.setAttribute("description", "R Model Builder/Applier Node");
        // %d takes the int year, so a run in year N writes "(c) N SPSS, Inc.". The year is read
        // from the clock each time the spec is built, not fixed at compile time.
        String copyrightText = "(c) %d SPSS, Inc.";
        // Calendar.getInstance(Locale.US) reads the current date in the default time zone, and
        // Calendar.YEAR pulls out the year number used above.
        String copyrightPiece = String.format(copyrightText, Calendar.getInstance(Locale.US).get(Calendar.YEAR));
        moduleDetails.setAttribute("copyright", copyrightPiece);
        moduleElement.appendChild(moduleDetails);


        Element sharedLibraries = doc.createElement("SharedLibrary");
        sharedLibraries.setAttribute("basename", "rcomponent");
        moduleElement.appendChild(sharedLibraries);

        Element resources = doc.createElement("Resources");
        moduleElement.appendChild(resources);

        Element bundle = doc.createElement("Bundle");
        bundle.setAttribute("id", "rstats_module_res");
        bundle.setAttribute("type", "properties");
        bundle.setAttribute("path", "messages");
        resources.appendChild(bundle);

        Element helpInfo = doc.createElement("HelpInfo");
        helpInfo.setAttribute("id", "help");
        helpInfo.setAttribute("type", "native");
        resources.appendChild(helpInfo);

        Element commonObjects = doc.createElement("CommonObjects");
        moduleElement.appendChild(commonObjects);

        Element propertyTypes = doc.createElement("PropertyTypes");
        commonObjects.appendChild(propertyTypes);

        // The convert_datetime_class property in createModuleProperties refers to this enumeration
        // by its id through a "type" attribute. Its default, POSIXct, must stay one of the Enum
        // values listed here.
        Element enumeration = doc.createElement("Enumeration");
        enumeration.setAttribute("id", "DatetimeConversionType");
        propertyTypes.appendChild(enumeration);

        Element enumEntry = doc.createElement("Enum");
        enumEntry.setAttribute("value", "POSIXct");
        enumEntry.setAttribute("resourceKey", "DatetimeConversionType.POSIXct");
        enumeration.appendChild(enumEntry);

        // Reassigning enumEntry does not touch the node already appended, because createElement
        // returns a new element each time.
        enumEntry = doc.createElement("Enum");
        enumEntry.setAttribute("value", "POSIXlt");
        enumEntry.setAttribute("resourceKey", "DatetimeConversionType.POSIXlt");
        enumeration.appendChild(enumEntry);

        Element statusCodes = doc.createElement("StatusCodes");
        moduleElement.appendChild(statusCodes);

        // Only one status is declared: code "1" is an error whose text comes from the
        // exceptionOccured.LABEL message key.
        Element statusCode = doc.createElement("StatusCode");
        statusCode.setAttribute("messageKey", "exceptionOccured.LABEL");
        statusCode.setAttribute("status", "error");
        statusCode.setAttribute("code", "1");
        statusCodes.appendChild(statusCode);

        Element containerTypes = doc.createElement("ContainerTypes");
        moduleElement.appendChild(containerTypes);
        // Both declared container types use mimeType "txt" with empty resourceKey and fileSuffix.
        // The rapplier's RModel container further down refers to model_container by this id.
        Element containerType = doc.createElement("ContainerType");
        containerType.setAttribute("id", "model_container");
        containerType.setAttribute("mimeType", "txt");
        containerType.setAttribute("resourceKey", "");
        containerType.setAttribute("fileSuffix", "");
        containerTypes.appendChild(containerType);

        containerType = doc.createElement("ContainerType");
        containerType.setAttribute("id", "outputxml_container");
        containerType.setAttribute("mimeType", "txt");
        containerType.setAttribute("resourceKey", "");
        containerType.setAttribute("fileSuffix", "");
        containerTypes.appendChild(containerType);

        // ModelBuilder
        Element rbuilderComponent = doc.createElement("Component");
        rbuilderComponent.setAttribute("id", "rbuilder");
        moduleElement.appendChild(rbuilderComponent);

        // the builder only lists "Consumer" as a comment, not as a capability
        Element capabilities = doc.createElement("Capabilities");
        rbuilderComponent.appendChild(capabilities);
        capabilities.appendChild(doc.createComment("Consumer"));

        Element properties = doc.createElement("Properties");
        rbuilderComponent.appendChild(properties);

        // The builder gets separate build and score syntax strings, each defaulting to the empty
        // string, in place of the single "syntax" property the other components use.
        Element property = doc.createElement("Property");
        property.setAttribute("name", "build_syntax");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);

        property = doc.createElement("Property");
        property.setAttribute("name", "score_syntax");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);

        // Passing true skips the generic "syntax" property. The builder's Properties therefore end
        // up as build_syntax, score_syntax, convert_missing, convert_datetime,
        // convert_datetime_class, in that order.
        createModuleProperties(doc, properties, true);

        Element containers = doc.createElement("Containers");
        rbuilderComponent.appendChild(containers);

        // Each container links an output to a runtime property: console text goes to tmpReportFile
        // and the model goes to tmpModelFile.
        Element container = doc.createElement("Container");
        container.setAttribute("name", "ConsoleOutput");
        container.setAttribute("type", "r_console_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpReportFile");
        containers.appendChild(container);

        container = doc.createElement("Container");
        container.setAttribute("name", "RModel");
        container.setAttribute("type", "r_model_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpModelFile");
        containers.appendChild(container);

        // An empty Constraints element is appended. Every component except rinteractor gets one.
        Element constraints = doc.createElement("Constraints");
        rbuilderComponent.appendChild(constraints);

        // Model Output
        Element routputComponent = doc.createElement("Component");
        routputComponent.setAttribute("id", "routput");
        moduleElement.appendChild(routputComponent);

        capabilities = doc.createElement("Capabilities");
        routputComponent.appendChild(capabilities);
        // Unlike rbuilder, whose Capabilities hold only a comment, routput gets a real Consumer
        // element.
        capabilities.appendChild(doc.createElement("Consumer"));

        properties = doc.createElement("Properties");
        routputComponent.appendChild(properties);

        // With false, "syntax" is added first and then the three conversion properties. routput
        // and rprocess end up with the same property list.
        createModuleProperties(doc, properties, false);

        containers = doc.createElement("Containers");
        routputComponent.appendChild(containers);

        // All three routput containers share runtimeProperty tmpReportFile and differ only in name
        // and type.
        container = doc.createElement("Container");
        container.setAttribute("name", "ConsoleOutput");
        container.setAttribute("type", "r_console_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpReportFile");
        containers.appendChild(container);

        container = doc.createElement("Container");
        container.setAttribute("name", "HTMLOutput");
        container.setAttribute("type", "html_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpReportFile");
        containers.appendChild(container);

        container = doc.createElement("Container");
        container.setAttribute("name", "TextOutput");
        container.setAttribute("type", "text_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpReportFile");
        containers.appendChild(container);

        constraints = doc.createElement("Constraints");
        routputComponent.appendChild(constraints);

        //ModelApplier
        Element rapplierComponent = doc.createElement("Component");
        rapplierComponent.setAttribute("id", "rapplier");
        moduleElement.appendChild(rapplierComponent);

        // rapplier does not call createModuleProperties, so it gets its own "syntax" property and
        // none of the conversion properties.
        properties = doc.createElement("Properties");
        rapplierComponent.appendChild(properties);

        property = doc.createElement("Property");
        property.setAttribute("name", "syntax");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);

        containers = doc.createElement("Containers");
        rapplierComponent.appendChild(containers);

        // This RModel uses type model_container, the id declared under ContainerTypes, while
        // rbuilder's RModel uses r_model_container.
        container = doc.createElement("Container");
        container.setAttribute("name", "RModel");
        container.setAttribute("type", "model_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpModelFile");
        containers.appendChild(container);

        container = doc.createElement("Container");
        container.setAttribute("name", "ApplierConsoleOutput");
        container.setAttribute("type", "r_console_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpReportFile");
        containers.appendChild(container);

        constraints = doc.createElement("Constraints");
        rapplierComponent.appendChild(constraints);


        //ModelProcess
        Element rprocessComponent = doc.createElement("Component");
        rprocessComponent.setAttribute("id", "rprocess");
        moduleElement.appendChild(rprocessComponent);

        // rprocess gets syntax plus the conversion properties through the shared helper, and a
        // single console container.
        properties = doc.createElement("Properties");
        rprocessComponent.appendChild(properties);

        createModuleProperties(doc, properties, false);

        containers = doc.createElement("Containers");
        rprocessComponent.appendChild(containers);

        container = doc.createElement("Container");
        container.setAttribute("name", "ApplierConsoleOutput");
        container.setAttribute("type", "r_console_container");
        container.setAttribute("usage", "output");
        container.setAttribute("runtimeProperty", "tmpReportFile");
        containers.appendChild(container);

        constraints = doc.createElement("Constraints");
        rprocessComponent.appendChild(constraints);

        //ModelInteractive
        Element rinteractorComponent = doc.createElement("Component");
        rinteractorComponent.setAttribute("id", "rinteractor");
        moduleElement.appendChild(rinteractorComponent);

        properties = doc.createElement("Properties");
        rinteractorComponent.appendChild(properties);

        property = doc.createElement("Property");
        property.setAttribute("name", "syntax");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);

        property = doc.createElement("Property");
        property.setAttribute("name", "home");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);

        property = doc.createElement("Property");
        property.setAttribute("name", "output_datamodel");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);

        property = doc.createElement("Property");
        property.setAttribute("name", "input_datamodel");
        property.setAttribute("defaultValue", "");
        property.setAttribute("valueType", "string");
        properties.appendChild(property);
    }

    /**
     * Appends Property elements to elem in a fixed order: "syntax" only when is_builder is false,
     * then convert_missing, convert_datetime and convert_datetime_class. For example, false adds
     * four children and true adds three.
     */
    private void createModuleProperties(Document doc, Element elem, boolean is_builder) {
        Element property;

        // the builder declares its own build/score syntax properties instead of "syntax"
        if (!is_builder) {
            property = doc.createElement("Property");
            property.setAttribute("name", "syntax");
            property.setAttribute("defaultValue", "");
            property.setAttribute("valueType", "string");
            elem.appendChild(property);
        }

        // Defaults are written as the strings "true" and "false". valueType "boolean" tells
        // whoever reads the spec how to interpret them.
        property = doc.createElement("Property");
        property.setAttribute("name", "convert_missing");
        property.setAttribute("defaultValue", "true");
        property.setAttribute("valueType", "boolean");
        elem.appendChild(property);

        property = doc.createElement("Property");
        property.setAttribute("name", "convert_datetime");
        property.setAttribute("defaultValue", "false");
        property.setAttribute("valueType", "boolean");
        elem.appendChild(property);

        // This property names the DatetimeConversionType enumeration through "type" instead of a
        // valueType. Its "POSIXct" default must match a value declared in buildModuleDom.
        property = doc.createElement("Property");
        property.setAttribute("name", "convert_datetime_class");
        property.setAttribute("defaultValue", "POSIXct");
        property.setAttribute("type", "DatetimeConversionType");
        elem.appendChild(property);
    }
}
