/*
 * Builds parts of an XML UI specification as DOM elements. There are tabs holding a labelled
 * output panel, and a tab of data options for R-based nodes. As it goes, it records the English
 * text for each resource key it assigns in a shared map. Each method takes the caller's Document
 * and creates a Tab element. Beneath the Tab it hangs a PropertiesPanel and its controls, each
 * with a Layout child giving grid position, size, weights and indents. It returns the Tab without
 * attaching it, so the caller must append it. Elements carry keys such as textKey or resourceKey,
 * and the matching strings land in mResMap rather than in the XML.
 */
package com.qualara.uitools.ui_builder;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds no state besides the resource map, so the tab builders can be called in any order and each
 * call only adds to that map.
 */
public class SpecificationWriter {

    /**
     * Maps each resource key to its display text and is filled as a side effect of every tab
     * builder. Keys join an element's key with a suffix such as .LABEL, .MNEMONIC or .DESCRIPTION,
     * except readDataOptionsTitle, which is stored bare. Since put replaces the value of an
     * existing key and the builders always write the same literal texts, building a tab twice, or
     * building both console tabs, leaves the map as it was after the first call.
     */
    private HashMap<String, String> mResMap = new HashMap<>();

    /**
     * A tab to contain graph outputs
     *
     * @param document       XML output document
     * @param graphBrowser   indicates if this is for the graph browser
     * @return               a tab containing a "Graph output" label followed by the graph output
     */
    private Element createGraphOutputTab(Document document, boolean graphBrowser) {

        Element tab = document.createElement("Tab");
        // The help link is the only thing graphBrowser changes; the tab content built below is the
        // same either way.
        if (graphBrowser) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputbrowser_graphtab");
        } else {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rapplynode_htmloutputtab");
        }

        // str first names the tab's resource key and is then reused for the label key, and its
        // second value also shapes the managed panel id further down.
        String str = "html_tab";
        tab.setAttribute("resourceKey", str);
        mResMap.put(str + ".LABEL", "Graph Output");

        // main panel
        Element mainPanel = document.createElement("PropertiesPanel");
        tab.appendChild(mainPanel);

        // static text
        Element staticText = document.createElement("StaticText");
        mainPanel.appendChild(staticText);
        // From here str is html_output, so the label key is html_output.LABEL and the managed
        // panel id built below becomes managed_html_output_panel.
        str = "html_output";
        staticText.setAttribute("textKey", str + ".LABEL");
        mResMap.put(str + ".LABEL", "Graph output:");

        // layout of static text
        Element staticTextLayout = document.createElement("Layout");
        staticText.appendChild(staticTextLayout);
        // The label sits alone in row 0, filling only horizontally and with no weights, so it
        // keeps its natural height above the output area.
        staticTextLayout.setAttribute("fill", "horizontal");
        staticTextLayout.setAttribute("gridColumn", "0");
        staticTextLayout.setAttribute("gridRow", "0");
        staticTextLayout.setAttribute("gridWidth", "1");
        staticTextLayout.setAttribute("gridHeight", "1");
        staticTextLayout.setAttribute("leftIndent", "1");
        staticTextLayout.setAttribute("anchor", "firstLineStart");

        // managed panel
        Element managedPanel = document.createElement("ManagedPanel");
        mainPanel.appendChild(managedPanel);
        managedPanel.setAttribute("id", "managed_" + str + "_panel");
        // swingClass names the peer class that renders this panel; the console tabs name the same
        // class.
        managedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        // layout of managed panel
        Element panelLayout = document.createElement("Layout");
        managedPanel.appendChild(panelLayout);
        // Row 1 under the label, with fill both and row and column weights of 1, so this panel
        // rather than the label receives the spare space in the tab.
        panelLayout.setAttribute("fill", "both");
        panelLayout.setAttribute("gridColumn", "0");
        panelLayout.setAttribute("gridRow", "1");
        panelLayout.setAttribute("gridWidth", "1");
        panelLayout.setAttribute("gridHeight", "1");
        panelLayout.setAttribute("rowWeight", "1");
        panelLayout.setAttribute("columnWeight", "1");
        panelLayout.setAttribute("anchor", "northwest");

        // managed UI element
        Element uiElement = document.createElement("ManagedUIElement");
        managedPanel.appendChild(uiElement);
        // The display id is buildHTMLOutputDisplay whether or not graphBrowser is set.
        uiElement.setAttribute("id", "buildHTMLOutputDisplay");

        // layout of managed UI element
        Element uiElementLayout = document.createElement("Layout");
        uiElement.appendChild(uiElementLayout);
        // The display fills its managed panel, at row 0 of that panel's own grid, with the same
        // weights as the panel itself.
        uiElementLayout.setAttribute("fill", "both");
        uiElementLayout.setAttribute("gridColumn", "0");
        uiElementLayout.setAttribute("gridRow", "0");
        uiElementLayout.setAttribute("gridWidth", "1");
        uiElementLayout.setAttribute("gridHeight", "1");
        uiElementLayout.setAttribute("rowWeight", "1");
        uiElementLayout.setAttribute("columnWeight", "1");
        uiElementLayout.setAttribute("anchor", "northwest");

        // The tab is returned unattached; the caller must append it for it to appear in the
        // document.
        return tab;
    }

    /**
     * A panel containing a "Console Output" label followed by console output
     * when a model is built by the "Build R model" node
     *
     * @param document      XML output document
     * @return              a panel containing a "Console Output" label followed
     *                      by console output when a model is built
     */
    private Element createModelConsoleOutputTab(Document document) {

        Element tab = document.createElement("Tab");
        // The help link is fixed to the model-building page, unlike createConsoleOutputTab, which
        // derives it from nodeType.
        tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rbuildingnode_consoleoutputtab");

        String str = "console_tab";
        tab.setAttribute("resourceKey", str);
        mResMap.put(str + ".LABEL", "Console Output");

        // main panel
        Element mainPanel = document.createElement("PropertiesPanel");
        tab.appendChild(mainPanel);

        // static text
        Element staticText = document.createElement("StaticText");
        mainPanel.appendChild(staticText);
        // With str reset to console_output, the label key becomes console_output.LABEL and the
        // panel id managed_console_output_panel.
        str = "console_output";
        staticText.setAttribute("textKey", str + ".LABEL");
        mResMap.put(str + ".LABEL", "Console output:");

        // layout of static text
        Element staticTextLayout = document.createElement("Layout");
        staticText.appendChild(staticTextLayout);
        staticTextLayout.setAttribute("fill", "horizontal");
        staticTextLayout.setAttribute("gridColumn", "0");
        staticTextLayout.setAttribute("gridRow", "0");
        staticTextLayout.setAttribute("gridWidth", "1");
        staticTextLayout.setAttribute("gridHeight", "1");
        staticTextLayout.setAttribute("leftIndent", "1");
        // Same label layout as the graph tab: row 0, horizontal fill, no weights.
        staticTextLayout.setAttribute("anchor", "firstLineStart");

        // managed panel
        Element managedPanel = document.createElement("ManagedPanel");
        mainPanel.appendChild(managedPanel);
        managedPanel.setAttribute("id", "managed_" + str + "_panel");
        managedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        // layout of managed panel
        Element panelLayout = document.createElement("Layout");
        managedPanel.appendChild(panelLayout);
        // Row 1 with weights of 1 and fill both, so the console output grows with the tab while
        // the label stays fixed.
        panelLayout.setAttribute("fill", "both");
        panelLayout.setAttribute("gridColumn", "0");
        panelLayout.setAttribute("gridRow", "1");
        panelLayout.setAttribute("gridWidth", "1");
        panelLayout.setAttribute("gridHeight", "1");
        panelLayout.setAttribute("rowWeight", "1");
        panelLayout.setAttribute("columnWeight", "1");
        panelLayout.setAttribute("anchor", "northwest");

        // managed UI element
        Element uiElement = document.createElement("ManagedUIElement");
        managedPanel.appendChild(uiElement);
        // Always the build display id; the applier id is produced only by createConsoleOutputTab
        // with isMainModel false.
        uiElement.setAttribute("id", "buildConsoleOutputDisplay");

        // layout of managed UI element
        Element uiElementLayout = document.createElement("Layout");
        uiElement.appendChild(uiElementLayout);
        uiElementLayout.setAttribute("fill", "both");
        uiElementLayout.setAttribute("gridColumn", "0");
        uiElementLayout.setAttribute("gridRow", "0");
        uiElementLayout.setAttribute("gridWidth", "1");
        uiElementLayout.setAttribute("gridHeight", "1");
        uiElementLayout.setAttribute("rowWeight", "1");
        uiElementLayout.setAttribute("columnWeight", "1");
        uiElementLayout.setAttribute("anchor", "northwest");

        // Example: this returns the same tree and map entries as createConsoleOutputTab(document,
        // true, "rbuilding"), since that call yields the help link rbuildingnode_consoleoutputtab
        // and the same two ids.
        return tab;
    }

    /**
     * A panel containing a "Console Output" label followed by console output
     *
     * @param document      XML output document
     * @param isMainModel   indicates if this is for models built using the "Build R model" node
     * @param nodeType      node type, used to build the help link
     * @return              a panel containing "Console Output" label followed by console output
     */
    private Element createConsoleOutputTab(Document document, boolean isMainModel, String nodeType) {

        Element tab = document.createElement("Tab");
        // nodeType is spliced in with node_consoleoutputtab appended, so "rprocess" gives
        // rprocessnode_consoleoutputtab. A null nodeType yields the text nullnode_consoleoutputtab
        // rather than an exception, because string concatenation renders null as "null".
        tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]" + nodeType + "node_consoleoutputtab");

        String str = "console_tab";
        tab.setAttribute("resourceKey", str);
        mResMap.put(str + ".LABEL", "Console Output");

        // main panel
        Element mainPanel = document.createElement("PropertiesPanel");
        tab.appendChild(mainPanel);

        // static text
        Element staticText = document.createElement("StaticText");
        mainPanel.appendChild(staticText);
        str = "console_output";
        staticText.setAttribute("textKey", str + ".LABEL");
        mResMap.put(str + ".LABEL", "Console output:");

        // layout of static text
        Element staticTextLayout = document.createElement("Layout");
        staticText.appendChild(staticTextLayout);
        staticTextLayout.setAttribute("fill", "horizontal");
        staticTextLayout.setAttribute("gridColumn", "0");
        staticTextLayout.setAttribute("gridRow", "0");
        staticTextLayout.setAttribute("gridWidth", "1");
        staticTextLayout.setAttribute("gridHeight", "1");
        staticTextLayout.setAttribute("leftIndent", "1");
        staticTextLayout.setAttribute("anchor", "firstLineStart");

        // managed panel
        Element managedPanel = document.createElement("ManagedPanel");
        mainPanel.appendChild(managedPanel);
        // isMainModel picks between two ids. Since str is console_output here, the id is
        // managed_console_output_panel for the main model and managed_applier_console_output_panel
        // otherwise.
        if (isMainModel) {
            managedPanel.setAttribute("id", "managed_" + str + "_panel");
        } else {
            managedPanel.setAttribute("id", "managed_applier_" + str + "_panel");
        }
        managedPanel.setAttribute("swingClass", "com.qualara.shared.custom_gui.ui_builder.peers.ManagedModelOutputPanel");

        // layout of managed panel
        Element panelLayout = document.createElement("Layout");
        managedPanel.appendChild(panelLayout);
        panelLayout.setAttribute("fill", "both");
        panelLayout.setAttribute("gridColumn", "0");
        panelLayout.setAttribute("gridRow", "1");
        panelLayout.setAttribute("gridWidth", "1");
        panelLayout.setAttribute("gridHeight", "1");
        panelLayout.setAttribute("rowWeight", "1");
        panelLayout.setAttribute("columnWeight", "1");
        panelLayout.setAttribute("anchor", "northwest");

        // managed UI element
        Element uiElement = document.createElement("ManagedUIElement");
        managedPanel.appendChild(uiElement);
        // The display id follows the same switch, buildConsoleOutputDisplay or
        // applierConsoleOutputDisplay, so the two variants never share a panel or display id.
        if (isMainModel) {
            uiElement.setAttribute("id", "buildConsoleOutputDisplay");
        } else {
            uiElement.setAttribute("id", "applierConsoleOutputDisplay");
        }

        // layout of managed UI element
        Element uiElementLayout = document.createElement("Layout");
        uiElement.appendChild(uiElementLayout);
        uiElementLayout.setAttribute("fill", "both");
        uiElementLayout.setAttribute("gridColumn", "0");
        uiElementLayout.setAttribute("gridRow", "0");
        uiElementLayout.setAttribute("gridWidth", "1");
        uiElementLayout.setAttribute("gridHeight", "1");
        uiElementLayout.setAttribute("rowWeight", "1");
        uiElementLayout.setAttribute("columnWeight", "1");
        uiElementLayout.setAttribute("anchor", "northwest");

        // Returned unattached; the console label strings are already in mResMap.
        return tab;
    }

    /**
     * A panel with options for processing model data in R
     *
     * @param document    XML output document
     * @param nodeType    type of node
     * @return            a panel with options for processing model data in R
     */
    private Element createDataOptionsTab(Document document, String nodeType) {

        Element tab = document.createElement("Tab");
        tab.setAttribute("resourceKey", "data_options_tab");
        mResMap.put("data_options_tab.LABEL", "Data Options");
        // nodeType is compared with rbuilder and rprocess, and any other value takes the routput
        // help link. A null nodeType throws a NullPointerException here, after only the tab and
        // its label entry have been made.
        if (nodeType.equals("rbuilder")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rbuildingnode_modeloptionstab");
        } else if (nodeType.equals("rprocess")) {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]rprocessnode_syntaxtab");
        } else {
            tab.setAttribute("helpLink", "[nativeHelp][com.ibm.spss.r.doc/clementine]routputnode_syntaxtab");
        }

        // main panel
        Element mainPanel = document.createElement("PropertiesPanel");
        tab.appendChild(mainPanel);

        // radio button group for rename options plus box to enter a new name (Build R Model node only)
        if (nodeType.equals("rbuilder")) {

            // radio button group subpanel
            Element radioButtonPanel = document.createElement("PropertiesPanel");
            mainPanel.appendChild(radioButtonPanel);

            // radio button subpanel layout
            Element radioButtonLayout = document.createElement("Layout");
            radioButtonPanel.appendChild(radioButtonLayout);
            // Stretches across the main panel with indents of 4 on the left, right and top. Its
            // row weight of 0 keeps it from taking vertical space.
            radioButtonLayout.setAttribute("fill", "horizontal");
            radioButtonLayout.setAttribute("gridColumn", "0");
            radioButtonLayout.setAttribute("gridRow", "0");
            radioButtonLayout.setAttribute("gridWidth", "1");
            radioButtonLayout.setAttribute("gridHeight", "1");
            radioButtonLayout.setAttribute("rowWeight", "0");
            radioButtonLayout.setAttribute("columnWeight", "1");
            radioButtonLayout.setAttribute("leftIndent", "4");
            radioButtonLayout.setAttribute("rightIndent", "4");
            radioButtonLayout.setAttribute("topIndent", "4");
            radioButtonLayout.setAttribute("anchor", "northwest");

            // radio button group
            Element radioButtonGroup = document.createElement("RadioButtonGroupControl");
            radioButtonPanel.appendChild(radioButtonGroup);

            // radio button group layout
            Element radioButtonGroupLayout = document.createElement("Layout");
            radioButtonGroup.appendChild(radioButtonGroupLayout);
            radioButtonGroupLayout.setAttribute("fill", "none");
            radioButtonGroupLayout.setAttribute("gridColumn", "0");
            radioButtonGroupLayout.setAttribute("gridRow", "0");
            radioButtonGroupLayout.setAttribute("gridWidth", "1");
            radioButtonGroupLayout.setAttribute("gridHeight", "1");
            radioButtonGroupLayout.setAttribute("columnWeight", "0.0");
            radioButtonGroupLayout.setAttribute("leftIndent", "0");
            // The group is bound to the boolean modelRename property. trueResourceKey ties the
            // true option to Custom and falseResourceKey ties false to Auto, matching the map
            // entries written just below.
            radioButtonGroup.setAttribute("property", "modelRename");
            radioButtonGroup.setAttribute("showLabel", "true");
            radioButtonGroup.setAttribute("resourceKey", "modelRename");
            radioButtonGroup.setAttribute("falseResourceKey", "modelRename.false");
            radioButtonGroup.setAttribute("trueResourceKey", "modelRename.true");
            mResMap.put("modelRename.LABEL", "Model Name");
            mResMap.put("modelRename.true.LABEL", "Custom");
            mResMap.put("modelRename.true.MNEMONIC", "C");
            mResMap.put("modelRename.false.LABEL", "Auto");
            mResMap.put("modelRename.false.MNEMONIC", "O");

            // text box
            mResMap.put("modelName.DESCRIPTION", "Custom model name");
            mResMap.put("modelName.MNEMONIC", "U");
            Element textBox = document.createElement("TextBoxControl");
            radioButtonPanel.appendChild(textBox);

            // layout of text box
            Element textBoxLayout = document.createElement("Layout");
            textBox.appendChild(textBoxLayout);
            textBoxLayout.setAttribute("fill", "horizontal");
            // Column 1 puts the text box to the right of the radio group in the same row. Its
            // column weight of 1, against the group's 0.0, lets it take the spare width.
            textBoxLayout.setAttribute("gridColumn", "1");
            textBoxLayout.setAttribute("gridRow", "0");
            textBoxLayout.setAttribute("gridWidth", "1");
            textBoxLayout.setAttribute("gridHeight", "1");
            textBoxLayout.setAttribute("columnWeight", "1");
            textBoxLayout.setAttribute("leftIndent", "25");

            // when the text box becomes enabled (only if the radio button group
            // that controls it is set to select the "Custom" option)
            Element enabled = document.createElement("Enabled");
            textBox.appendChild(enabled);
            textBox.setAttribute("property", "modelName");
            textBox.setAttribute("labelAbove", "false");
            textBox.setAttribute("columns", "10");
            Element controlCondition = document.createElement("ControlCondition");
            enabled.appendChild(controlCondition);
            // The condition names modelRename, the group's property, with value true, the Custom
            // option, so choosing Auto disables the text box.
            controlCondition.setAttribute("control", "modelRename");
            controlCondition.setAttribute("op", "equals");
            controlCondition.setAttribute("value", "true");
        }

        // panel for checkboxes, combo boxes and other bits and pieces
        Element panel = document.createElement("PropertiesPanel");
        mainPanel.appendChild(panel);
        // The border title key has no .LABEL suffix, so its map entry below is stored under the
        // bare key readDataOptionsTitle.
        panel.setAttribute("borderTitleKey","readDataOptionsTitle");
        panel.setAttribute("borderType", "etched");
        mResMap.put("readDataOptionsTitle", "Read Data Options");

        // layout of panel
        Element panelLayout = document.createElement("Layout");
        panel.appendChild(panelLayout);
        panelLayout.setAttribute("fill", "horizontal");
        panelLayout.setAttribute("gridColumn", "0");
        // For rbuilder the read options panel sits in row 1 below the model-name controls with a
        // top indent of 2. For every other nodeType it sits in row 0 with an indent of 4.
        if (nodeType.equals("rbuilder")) {
            panelLayout.setAttribute("gridRow", "1");
            panelLayout.setAttribute("topIndent", "2");
        } else {
            panelLayout.setAttribute("gridRow", "0");
            panelLayout.setAttribute("topIndent", "4");
        }
        panelLayout.setAttribute("gridWidth", "1");
        panelLayout.setAttribute("gridHeight", "1");
        panelLayout.setAttribute("rowWeight", "1");
        panelLayout.setAttribute("columnWeight", "1");
        panelLayout.setAttribute("leftIndent", "4");
        panelLayout.setAttribute("rightIndent", "4");
        panelLayout.setAttribute("anchor", "northwest");

        // subpanel within panel for the combo box
        Element subPanel = document.createElement("PropertiesPanel");
        panel.appendChild(subPanel);

        // combo box for converting flags
        Element comboBox = document.createElement("ComboBoxControl");
        subPanel.appendChild(comboBox);
        // Same three-way choice as the help link: rbuilder, rprocess, and everything else as
        // routput. For a nodeType such as "xyz" the combo box binds to routput.convert_flag. The
        // check boxes below append their suffix to nodeType verbatim, so they bind to
        // xyz.convert_missing and xyz.convert_datetime.
        if (nodeType.equals("rbuilder")) {
            comboBox.setAttribute("property", "rbuilder.convert_flag");
        } else if (nodeType.equals("rprocess")) {
            comboBox.setAttribute("property", "rprocess.convert_flag");
        } else {
            comboBox.setAttribute("property", "routput.convert_flag");
        }
        comboBox.setAttribute("resourceKey", "convertFlagFields");
        // enumResourceKey matches the ConvertFlagFieldsType prefix of the two option label entries
        // written below.
        comboBox.setAttribute("enumResourceKey", "ConvertFlagFieldsType");

        // layout of combo box
        Element comboBoxLayout = document.createElement("Layout");
        comboBox.appendChild(comboBoxLayout);
        // This position is within the combo box's own subpanel, not within the read options panel.
        comboBoxLayout.setAttribute("gridColumn", "0");
        comboBoxLayout.setAttribute("gridRow", "0");
        comboBoxLayout.setAttribute("gridWidth", "1");
        comboBoxLayout.setAttribute("gridHeight", "1");

        // label for combo box
        mResMap.put("convertFlagFields.LABEL", "Convert flag fields");
        mResMap.put("convertFlagFields.MNEMONIC", "F");

        // combo box entries
        mResMap.put("ConvertFlagFieldsType.StringsAndDoubles.LABEL", "Strings to factor, Integers and Reals to double");
        mResMap.put("ConvertFlagFieldsType.LogicalValues.LABEL", "Logical values (True, False)");

        // check box for converting to R not available value
        Element checkBox = document.createElement("CheckBoxControl");
        panel.appendChild(checkBox);
        // The property is nodeType plus a suffix, e.g. rprocess.convert_missing.
        checkBox.setAttribute("property", nodeType + ".convert_missing");
        checkBox.setAttribute("resourceKey", "convertMissing");
        mResMap.put("convertMissing.LABEL", "Convert missing values to the R 'not available' value (NA)");
        mResMap.put("convertMissing.MNEMONIC", "M");

        // enum entries for date/time conversion options
        mResMap.put("DatetimeConversionType.None.LABEL", "None");
        mResMap.put("DatetimeConversionType.None.MNEMONIC", "N");
        mResMap.put("DatetimeConversionType.POSIXct.LABEL", "R POSIXct");
        mResMap.put("DatetimeConversionType.POSIXct.MNEMONIC", "X");
        mResMap.put("DatetimeConversionType.POSIXlt.LABEL", "R POSIXlt (list)");
        mResMap.put("DatetimeConversionType.POSIXlt.MNEMONIC", "I");

        // layout of check box
        Element checkBoxLayout = document.createElement("Layout");
        checkBox.appendChild(checkBoxLayout);
        // Rows 1, 2 and 3 of the read options panel hold the missing-value check box, the
        // date/time check box and the class radio group, in that order.
        checkBoxLayout.setAttribute("gridColumn", "0");
        checkBoxLayout.setAttribute("gridRow", "1");
        checkBoxLayout.setAttribute("gridWidth", "1");
        checkBoxLayout.setAttribute("gridHeight", "1");

        // check box for converting date and time fields to R objects
        Element checkBox2 = document.createElement("CheckBoxControl");
        panel.appendChild(checkBox2);
        checkBox2.setAttribute("property", nodeType + ".convert_datetime");
        checkBox2.setAttribute("resourceKey", "convertDatetime");
        mResMap.put("convertDatetime.LABEL", "Convert date/time fields to R classes with special control for time zones");
        mResMap.put("convertDatetime.MNEMONIC", "D");

        // layout of check box
        Element checkBox2Layout = document.createElement("Layout");
        checkBox2.appendChild(checkBox2Layout);
        checkBox2Layout.setAttribute("gridColumn", "0");
        checkBox2Layout.setAttribute("gridRow", "2");
        checkBox2Layout.setAttribute("gridWidth", "1");
        checkBox2Layout.setAttribute("gridHeight", "1");

        // radio button group for date/time conversion options
        Element radioButtonPanel = document.createElement("PropertiesPanel");
        panel.appendChild(radioButtonPanel);
        Element radioButtonGroup = document.createElement("RadioButtonGroupControl");
        radioButtonPanel.appendChild(radioButtonGroup);
        // Bound to nodeType.convert_datetime_class, the class chosen when date/time conversion is
        // on.
        radioButtonGroup.setAttribute("property", nodeType + ".convert_datetime_class");
        radioButtonGroup.setAttribute("resourceKey", "convertDatetimeClass");
        radioButtonGroup.setAttribute("showLabel", "true");
        mResMap.put("convertDatetimeClass.LABEL", " Class");

        // radio button group layout
        Element radioButtonGroupLayout = document.createElement("Layout");
        radioButtonGroup.appendChild(radioButtonGroupLayout);
        radioButtonGroupLayout.setAttribute("gridColumn", "0");
        radioButtonGroupLayout.setAttribute("gridRow", "3");
        radioButtonGroupLayout.setAttribute("gridWidth", "1");
        radioButtonGroupLayout.setAttribute("gridHeight", "1");
        // An indent of 10 sets the class options in under the date/time check box that governs
        // them.
        radioButtonGroupLayout.setAttribute("leftIndent", "10");

        // when the convert date and time fields to objects check box is ticked
        // then the group for date/time conversion options is enabled
        Element enabled2 = document.createElement("Enabled");
        radioButtonGroup.appendChild(enabled2);
        Element controlCondition2 = document.createElement("ControlCondition");
        enabled2.appendChild(controlCondition2);
        // The condition names the check box by its property, e.g. rbuilder.convert_datetime, so
        // both must come from the same nodeType. The class options are enabled only while that box
        // is ticked.
        controlCondition2.setAttribute("control", nodeType + ".convert_datetime");
        controlCondition2.setAttribute("op", "equals");
        controlCondition2.setAttribute("value", "true");

        // Returned unattached like the other tabs, with the strings for every control in it
        // already in mResMap.
        return tab;
    }
}
