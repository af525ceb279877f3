/*
 * Turns UI control definitions (combo boxes, list boxes, edit controls, panels and radio groups)
 * into elements of an XML DOM specification, and gathers their display strings into a shared
 * resource map. Each control kind has two writers. The plain writer puts labels on the element and
 * builds enumerations inside the property. The CF writer uses resourceKey attributes, places
 * enumerations under the document's PropertyTypes element and adds helper properties named with
 * suffixes. Every writer returns its control element, which the caller attaches; property elements
 * and resource entries are added as side effects. The mResMap entries build up across all calls on
 * one instance.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.util.DomUtil;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SpecificationWriter
{
   /**
    * Resource key to display text, filled by every process method and shared across calls; a
    * repeated key keeps only the text put last.
    */
   private HashMap<String, String> mResMap = new HashMap<String, String>();

   /**
    * Builds a ComboBoxControl bound to a property named by the element id, with one Enum per list
    * item, and records each item's label text in mResMap.
    */
   private Element processComboBox(Document doc, ComboBoxDefinition cb)
   {
      Element result = doc.createElement("ComboBoxControl");
      String elemId = getPanelElementId(cb);
      result.setAttribute("property", elemId);
      doMnemonic(cb, result);
      // The property element from makeProperty receives the value type and the enumeration: a
      // dynamic source gives valueType "string", any other gives "enum".
      Element propElem = makeProperty(doc, elemId, cb);
      // add list items
      if (cb.isDynamicSourceType())
         propElem.setAttribute("valueType", "string");
      else
         propElem.setAttribute("valueType", "enum");
      Vector<ListDefinition.ListItem> items = cb.getListItems();
      // With an empty item list no Enumeration section is written, though the valueType set above
      // stays.
      if (items.size() > 0)
      {
         Element enumSect = doc.createElement("Enumeration");
         propElem.appendChild(enumSect);
         for (ListDefinition.ListItem item : items)
         {
            String id = item.getIdentifier();
            // A blank or null identifier is replaced by a generated one, which then serves as the
            // label key prefix and the Enum value, so the two always match.
            if (id == null || id.length() == 0)
               id = generateUnique("element_");
            Element enumNode = doc.createElement("Enum");
            enumSect.appendChild(enumNode);
            enumNode.setAttribute("label", item.getTitle());
            String lblKey = id + ".LABEL";
            enumNode.setAttribute("labelKey", lblKey);
            mResMap.put(lblKey, item.getTitle());
            String clipText = item.getSyntax();
            if (clipText != null && clipText.length() > 0)
               enumNode.setAttribute("syntax", clipText);
            enumNode.setAttribute("value", id);
            // If several items are flagged default, each overwrites defaultValue, so the last such
            // item in list order wins.
            if (item.isDefaultItem())
               propElem.setAttribute("defaultValue", id);
         }
      }
      // These source attributes are written whether or not there are list items, so a dynamically
      // filled box still carries its target, source type, custom attribute name and use_values
      // flag.
      result.setAttribute("target_id", cb.getTargetListId());
      result.setAttribute("based_on", cb.getSourceType().name());

      // additional attributes needed for specifing list items based on a custom attribute
      result.setAttribute("attr_name", cb.getCustomAttrName());
      result.setAttribute("use_values", Boolean.toString(cb.getUseValues()));

      return result;
   }

   /**
    * CF form of the combo box: label and tooltip go into mResMap under the element id, the
    * enumeration is defined once as a property type, and the list source settings become separate
    * properties named after the element id.
    */
   private Element processCFComboBox(Document doc, ComboBoxDefinition cb)
   {
      Element result = doc.createElement("ComboBoxControl");
      String elemId = getPanelElementId(cb);
      result.setAttribute("property", elemId);
      result.setAttribute("resourceKey", elemId);
      result.setAttribute("labelAbove", "true");
      String text = cb.getTitle();
      // Only a trailing colon is removed, cut at the last colon: "Country:" gives "Country", while
      // "a:b" has no trailing colon and stays as is.
      if (text.endsWith(":"))
         text = text.substring(0, text.lastIndexOf(':'));
      mResMap.put(elemId + ".LABEL", text);
      mResMap.put(elemId + ".TOOLTIP", cb.getTip());
      doCFMnemonic(cb);
      Element propElem = makeCFProperty(doc, elemId);
      // A dynamic source gives a plain string property; otherwise the property's type names the
      // Enumeration with the same id written under PropertyTypes below.
      if (cb.isDynamicSourceType())
         propElem.setAttribute("valueType", "string");
      else
         propElem.setAttribute("type", elemId);
      // define the property type
      Vector<ListDefinition.ListItem> items = cb.getListItems();
      if (items.size() > 0)
      {
         Element ptSect = doc.createElement("Enumeration");
         // The document must already hold a PropertyTypes element, as the new Enumeration is
         // appended to whatever this lookup returns.
         Element pts = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true);
         pts.appendChild(ptSect);
         ptSect.setAttribute("id", elemId);
         for (ListDefinition.ListItem item : items)
         {
            String id = item.getIdentifier();
            if (id == null || id.length() == 0)
               id = generateUnique("element_");
            Element enumNode = doc.createElement("Enum");
            ptSect.appendChild(enumNode);
            // In the CF form an Enum carries only a resourceKey; its label text sits in mResMap
            // under the id plus ".LABEL".
            enumNode.setAttribute("resourceKey", id);
            String lblKey = id + ".LABEL";
            mResMap.put(lblKey, item.getTitle());
            String fsText = item.getSyntax();
            if (fsText != null && fsText.length() > 0)
               makeCFSyntaxProperty(doc, id, fsText);
            enumNode.setAttribute("value", id);
            if (item.isDefaultItem())
               propElem.setAttribute("defaultValue", id);
         }
      }
      // additional properties needed for drawing list items based on a custom attribute
      makeCFProperty(doc, elemId + "_target_id", cb.getTargetListId());
      // With the _target_id property just before them, these store the list source settings as
      // properties, e.g. an element id "cb1" yields cb1_target_id, cb1_based_on, cb1_attr_name and
      // cb1_use_values.
      makeCFProperty(doc, elemId + "_based_on", cb.getSourceType().name());
      makeCFProperty(doc, elemId + "_attr_name", cb.getCustomAttrName());
      makeCFProperty(doc, elemId + "_use_values", Boolean.toString(cb.getUseValues()));

      // The control's own syntax property is written after all items, with the whole combo
      // definition passed in.
      makeCFSyntaxProperty(doc, elemId, cb);
      return result;
   }

   /**
    * Same output as processComboBox, plus a selection_type attribute from the list box's selection
    * type name.
    */
   private Element processListBox(Document doc, ListBoxDefinition lb)
   {
      Element result = doc.createElement("ListBoxControl");
      String elemId = getPanelElementId(lb);
      result.setAttribute("property", elemId);
      doMnemonic(lb, result);
      Element propElem = makeProperty(doc, elemId, lb);
      // add list items
      if (lb.isDynamicSourceType())
         propElem.setAttribute("valueType", "string");
      else
         propElem.setAttribute("valueType", "enum");
      Vector<ListDefinition.ListItem> items = lb.getListItems();
      if (items.size() > 0)
      {
         Element enumSect = doc.createElement("Enumeration");
         propElem.appendChild(enumSect);
         for (ListDefinition.ListItem item : items)
         {
            String id = item.getIdentifier();
            if (id == null || id.length() == 0)
               id = generateUnique("element_");
            Element enumNode = doc.createElement("Enum");
            enumSect.appendChild(enumNode);
            enumNode.setAttribute("label", item.getTitle());
            String lblKey = id + ".LABEL";
            enumNode.setAttribute("labelKey", lblKey);
            mResMap.put(lblKey, item.getTitle());
            String clipText = item.getSyntax();
            if (clipText != null && clipText.length() > 0)
               enumNode.setAttribute("syntax", clipText);
            enumNode.setAttribute("value", id);
            if (item.isDefaultItem())
               propElem.setAttribute("defaultValue", id);
         }
      }
      result.setAttribute("target_id", lb.getTargetListId());
      result.setAttribute("based_on", lb.getSourceType().name());

      // additional attributes needed for specifing list items based on a custom attribute
      result.setAttribute("attr_name", lb.getCustomAttrName());
      result.setAttribute("use_values", Boolean.toString(lb.getUseValues()));

      // add selection type
      result.setAttribute("selection_type", lb.getSelectionType().name());
      return result;
   }

   /**
    * CF form of the list box, matching processCFComboBox, plus a select_type attribute on the
    * control.
    */
   private Element processCFListBox(Document doc, ListBoxDefinition lb)
   {
      Element result = doc.createElement("ListBoxControl");
      String elemId = getPanelElementId(lb);
      result.setAttribute("property", elemId);
      result.setAttribute("resourceKey", elemId);
      result.setAttribute("labelAbove", "true");
      String text = lb.getTitle();
      if (text.endsWith(":"))
         text = text.substring(0, text.lastIndexOf(':'));
      mResMap.put(elemId + ".LABEL", text);
      mResMap.put(elemId + ".TOOLTIP", lb.getTip());
      doCFMnemonic(lb);
      Element propElem = makeCFProperty(doc, elemId);
      if (lb.isDynamicSourceType())
         propElem.setAttribute("valueType", "string");
      else
         propElem.setAttribute("type", elemId);
      // define the property type
      Vector<ListDefinition.ListItem> items = lb.getListItems();
      if (items.size() > 0)
      {
         Element ptSect = doc.createElement("Enumeration");
         Element pts = DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true);
         pts.appendChild(ptSect);
         ptSect.setAttribute("id", elemId);
         for (ListDefinition.ListItem item : items)
         {
            String id = item.getIdentifier();
            if (id == null || id.length() == 0)
               id = generateUnique("element_");
            Element enumNode = doc.createElement("Enum");
            ptSect.appendChild(enumNode);
            enumNode.setAttribute("resourceKey", id);
            String lblKey = id + ".LABEL";
            mResMap.put(lblKey, item.getTitle());
            String fsText = item.getSyntax();
            if (fsText != null && fsText.length() > 0)
               makeCFSyntaxProperty(doc, id, fsText);
            enumNode.setAttribute("value", id);
            if (item.isDefaultItem())
               propElem.setAttribute("defaultValue", id);
         }
      }
      // additional properties needed for drawing list items based on a custom attribute
      makeCFProperty(doc, elemId + "_target_id", lb.getTargetListId());
      makeCFProperty(doc, elemId + "_based_on", lb.getSourceType().name());
      makeCFProperty(doc, elemId + "_attr_name", lb.getCustomAttrName());
      makeCFProperty(doc, elemId + "_use_values", Boolean.toString(lb.getUseValues()));

      // add selection type
      String selType;
      ListBoxDefinition.SelectionType lbst = lb.getSelectionType();
      // Only multi_select is renamed, to "multiple_select"; every other selection type is written
      // by its enum name unchanged.
      if (lbst == ListBoxDefinition.SelectionType.multi_select)
         selType = "multiple_select";
      else
         selType = lbst.name();
      result.setAttribute("select_type", selType);
      makeCFSyntaxProperty(doc, elemId, lb);
      return result;
   }

   /**
    * Builds a text area for multi-line definitions and a text box otherwise, then sets the
    * property's valueType, range and default value from the parse type.
    */
   private Element processEditControl(Document doc, EditCtrlDefinition ec)
   {
      Element result;
      String elemId;
      if (ec.isMultiLine())
         result = doc.createElement("TextAreaControl");
      else
         result = doc.createElement("TextBoxControl");
      elemId = getPanelElementId(ec);
      result.setAttribute("property", elemId);
      doMnemonic(ec, result);
      String dv;
      Element propElem = makeProperty(doc, elemId, ec);
      EditCtrlDefinition.ParseType pt = ec.getParseType();
      dv = ec.getDefaultValue();
      // The string and variableName types only set valueType; integer and number also add min and
      // max when those are not NaN.
      if (pt == EditCtrlDefinition.ParseType.string)
         propElem.setAttribute("valueType", "string");
      else if (pt == EditCtrlDefinition.ParseType.variableName)
         propElem.setAttribute("valueType", "fieldName");
      else if (pt == EditCtrlDefinition.ParseType.integer)
      {
         propElem.setAttribute("valueType", "integer");
         double d = ec.getMinValue();
         if (!Double.isNaN(d))
         {
            // The cast truncates toward zero and clamps to the int range, so a minimum of 3.7 is
            // written "3", -2.5 gives "-2", and 1e10 gives "2147483647".
            String s = String.format("%d", (int)d);
            propElem.setAttribute("min", s);
         }
         d = ec.getMaxValue();
         if (!Double.isNaN(d))
         {
            String s = String.format("%d", (int)d);
            propElem.setAttribute("max", s);
         }
      }
      else if (pt == EditCtrlDefinition.ParseType.number)
      {
         propElem.setAttribute("valueType", "double");
         double d = ec.getMinValue();
         if (!Double.isNaN(d))
         {
            // Locale.US keeps a dot as the decimal separator, so 1.5 is written "1.500000"
            // whatever the default locale.
            String s = String.format(java.util.Locale.US, "%f", d);
            propElem.setAttribute("min", s);
         }
         d = ec.getMaxValue();
         if (!Double.isNaN(d))
         {
            String s = String.format(java.util.Locale.US, "%f", d);
            propElem.setAttribute("max", s);
         }
         // make sure I switch the default value to US-based
         dv = dv.replace(",", ".");
      }
      // Any parse type outside the four checked above gets no valueType but still gets
      // defaultValue.
      propElem.setAttribute("defaultValue", dv);
      return result;
   }

   /**
    * CF form of the edit control: resources use the element id, the value syntax becomes a
    * property, and a required control gets a Required child.
    */
   private Element processCFEditControl(Document doc, EditCtrlDefinition ec)
   {
      Element result;
      String elemId;
      if (ec.isMultiLine())
         result = doc.createElement("TextAreaControl");
      else
         result = doc.createElement("TextBoxControl");
      elemId = getPanelElementId(ec);
      result.setAttribute("property", elemId);
      result.setAttribute("resourceKey", elemId);
      result.setAttribute("labelAbove", "true");
      // no resource strings for blank label entries
      String resId = elemId + ".LABEL";
      String text = ec.getTitle();
      // A blank title writes no label, tooltip or mnemonic resources at all, so empty labels
      // produce no resource entries.
      if (text.length() > 0)
      {
         mResMap.put(resId, text);
         mResMap.put(elemId + ".TOOLTIP", ec.getTip());
         doCFMnemonic(ec);
      }
      String dv;
      Element propElem = makeCFProperty(doc, elemId);
      EditCtrlDefinition.ParseType pt = ec.getParseType();
      dv = ec.getDefaultValue();
      if (pt == EditCtrlDefinition.ParseType.string)
         propElem.setAttribute("valueType", "string");
      else if (pt == EditCtrlDefinition.ParseType.variableName)
         propElem.setAttribute("valueType", "fieldName");
      else if (pt == EditCtrlDefinition.ParseType.integer)
      {
         propElem.setAttribute("valueType", "integer");
         double d = ec.getMinValue();
         if (!Double.isNaN(d))
         {
            String s = String.format("%d", (int)d);
            propElem.setAttribute("min", s);
         }
         d = ec.getMaxValue();
         if (!Double.isNaN(d))
         {
            String s = String.format("%d", (int)d);
            propElem.setAttribute("max", s);
         }
      }
      else if (pt == EditCtrlDefinition.ParseType.number)
      {
         propElem.setAttribute("valueType", "double");
         double d = ec.getMinValue();
         if (!Double.isNaN(d))
         {
            String s = String.format(java.util.Locale.US, "%f", d);
            propElem.setAttribute("min", s);
         }
         d = ec.getMaxValue();
         if (!Double.isNaN(d))
         {
            String s = String.format(java.util.Locale.US, "%f", d);
            propElem.setAttribute("max", s);
         }
         // make sure I switch the default value to US-based
         dv = dv.replace(",", ".");
      }
      propElem.setAttribute("defaultValue", dv);
      // value syntax
      makeCFSyntaxProperty(doc, elemId, ec);
      // A Required child makes the control's requirement depend on the control being empty, with a
      // warning title taken from the tool's resources.
      if (ec.isRequired())
      {
         Element reqElem = createRequiredElement(doc, elemId, true);
         result.appendChild(reqElem);   
      }

      return result;
   }

   /**
    * Builds a Required element whose condition is that the named control is empty; with doWarning
    * the element also gets a border title key elem + ".WARNING" and the default warning title text
    * in mResMap.
    */
   private Element createRequiredElement(Document doc, String elem, boolean doWarning)
   {
      Element reqNode = doc.createElement("Required");
      // warning
      if (doWarning)
      {
         String lblKey = elem + ".WARNING";
         reqNode.setAttribute("borderTitleKey", lblKey);
         mResMap.put(lblKey, UIToolResUtil.getString("IDS_DEF_WARNING_TITLE"));
      }
      // condition elements
      Element ccNode = doc.createElement("ControlCondition");
      // The control attribute takes a property name, so callers pass the property of the control
      // being checked.
      ccNode.setAttribute("control", elem);
      ccNode.setAttribute("op", "isEmpty");
      ccNode.setAttribute("value", "true");
      reqNode.appendChild(ccNode);
      return reqNode;
   }

   /**
    * Builds an Enabled element whose condition holds when the target control equals "true", used
    * to let a controlling check box switch other controls on and off.
    */
   private Element createControlElement(Document doc, String targetProp)
   {
      Element enableNode = doc.createElement("Enabled");
      
      Element ccNode = doc.createElement("ControlCondition");
      ccNode.setAttribute("control", targetProp);
      ccNode.setAttribute("op", "equals");
      ccNode.setAttribute("value", "true");
      enableNode.appendChild(ccNode);

      return enableNode;
   }

   /**
    * Builds a PropertiesPanel with an id, label and label key, adds a property for the panel
    * itself, and then fills it with its child controls via cyclePanelContents.
    */
   private Element processPanel(Document doc, PanelDefinition panel, boolean addMargin)
   {
      Element result = doc.createElement("PropertiesPanel");
      String elemId = getPanelElementId(panel);
      result.setAttribute("id", elemId);
      result.setAttribute("label", panel.getTitle());
      String lblKey = elemId + ".LABEL";
      result.setAttribute("labelKey", lblKey);
      // makeProperty below is called only for its effect of adding the panel's property; the
      // element it returns is not used here.
      mResMap.put(lblKey, panel.getTitle());
      // add the panel property
      makeProperty(doc, elemId, panel);
      
      // add remaining elements
      cyclePanelContents(doc, result, panel, addMargin);
      return result;
   }

   /**
    * CF form of the panel: an etched border titled by the element id, then its children, then
    * three optional passes over the children for required flags, check-box control and a children
    * list.
    */
   private Element processCFPanel(Document doc, PanelDefinition panel, boolean addMargin)
   {
      Element result = doc.createElement("PropertiesPanel");
      String elemId = getPanelElementId(panel);
      result.setAttribute("id", elemId);
      result.setAttribute("borderTitleKey", elemId);
      result.setAttribute("borderType", "etched");
      // The border title resource is stored under the bare element id, with no ".LABEL" suffix.
      mResMap.put(elemId, panel.getTitle());

      makeCFSyntaxProperty(doc, elemId, panel);
      // add remaining elements
      cyclePanelContents(doc, result, panel, addMargin);

      // if the panel is required, walk the child elements (except static text)
      // and make sure they have a required child
      if (panel.isRequired())
      {
         // Each direct child element that is not StaticText and has no Required element gets one
         // for its property attribute; children that already have a Required element are left
         // alone, so none gets a second one.
         for (int ndx = 0; ndx < result.getChildNodes().getLength(); ++ndx)
         {
            Node curNd = result.getChildNodes().item(ndx);
            if (curNd instanceof Element)
            {
               Element curEl = (Element)curNd;
               if (DomUtil.getElementByName(curEl, "Required", true) == null
                   && !curEl.getTagName().equals("StaticText"))
               {
                  // add a required child
                  String child = curEl.getAttribute("property");
                  // getAttribute returns an empty string when the child has no property attribute,
                  // and that empty name is then passed on as the condition's control.
                  Element req = createRequiredElement(doc, child, true);
                  curEl.appendChild(req);
               }
            }
         }
      }

      // if the panel is a checkbox-controlled group, add a controller
      // to all of the enclosed child elements
      if (panel instanceof CheckBoxGroupDefinition)
      {
         CheckBoxGroupDefinition cbg = (CheckBoxGroupDefinition)panel;
         // The controller's control id is the value every enclosed child's Enabled condition tests
         // for "true".
         String controller = cbg.getControllerCheckBox().getControlId();
         // The loop starts at 1, so the first child node gets no Enabled condition; it runs up to
         // the definition's element count but reads the DOM child list by the same index, skipping
         // non-element nodes.
         for (int ndx = 1; ndx < panel.getElementCount(); ++ndx)
         {
            Node curNd = result.getChildNodes().item(ndx);
            if (curNd instanceof Element)
            {
               Element curEl = (Element)curNd;
              Element ct = createControlElement(doc, controller);
              curEl.appendChild(ct);
            }
         }
      }

      // if the panel is a checkbox group or item group, make sure we have a "children" property
      // to link the properties as one
      if (panel instanceof CheckBoxGroupDefinition || panel instanceof ItemGroupDefinition)
      {
         // Child control ids are joined with ";" into the elemId + "_children" property, e.g.
         // children a, b and c give "a;b;c", and a panel with no elements gives an empty string.
         StringBuffer buf = new StringBuffer();
         for (int ndx = 0; ndx < panel.getElementCount(); ++ndx)
         {
            if (buf.length() != 0)
               buf.append(";");
            buf.append(panel.getPanelElement(ndx).getControlId());
         }
         makeCFProperty(doc, elemId + "_children", buf.toString());
      }
      return result;
   }

   /**
    * Builds a RadioButtonGroupControl with one RadioButton per item, sub-groups nested under their
    * button, and an enum-typed group property whose Enums carry each item's label, tooltip,
    * mnemonic and syntax.
    */
   private Element processRadioGroup(Document doc, RadioGroupDefinition rgd)
   {
      String gpId = getPanelElementId(rgd);

      String resId = gpId + ".LABEL";
      mResMap.put(resId, rgd.getTitle());

      Element gpElem = doc.createElement("RadioButtonGroupControl");
      gpElem.setAttribute("property", gpId);
      gpElem.setAttribute("useSubPanel", "false");
      // The row count comes from getRadioGroupRows and is written as a string.
      gpElem.setAttribute("rows", "" + getRadioGroupRows(rgd));
      // make the group property
      Element propElem = makeProperty(doc, gpId, rgd);
      propElem.setAttribute("valueType", "enum");
      Element enumSect = doc.createElement("Enumeration");
      propElem.appendChild(enumSect);

      // one "RadioButton" element per item, holding its sub-group if it has one
      int rbCount = rgd.radioItemCount();
      for (int ndx = 0; ndx < rbCount; ++ndx)
      {
         RadioItemDefinition rb = rgd.getRadioItem(ndx);
         String rbId = getPanelElementId(rb);
         boolean sg = rb.getHasSubGroup();
         Element rbElem = doc.createElement("RadioButton");
         // The button element is appended before its sub-group is written, and the sub-group
         // contents are placed inside it.
         gpElem.appendChild(rbElem);
         rbElem.setAttribute("property", rbId);
         // do sub-group
         if (sg)
            cycleRadioGroupContents(doc, rbElem, rb, true);

         // make an enumeration in the group for this item
         Element enumNode = doc.createElement("Enum");
         enumSect.appendChild(enumNode);
         enumNode.setAttribute("label", rb.getTitle());
         String lblKey = rbId + ".LABEL";
         enumNode.setAttribute("labelKey", lblKey);
         mResMap.put(lblKey, rb.getTitle());
         // tooltips
         enumNode.setAttribute("description", rb.getTip());
         // The tooltip key adds "_tooltip" before ".LABEL", so an item "rb1" uses "rb1.LABEL" for
         // its title and "rb1_tooltip.LABEL" for its tip.
         lblKey = rbId + "_tooltip.LABEL";
         enumNode.setAttribute("descriptionKey", lblKey);
         mResMap.put(lblKey, rb.getTip());
         // mneunomic
         doMnemonic(rb, enumNode);
         // has sub-group flag. Note that this is NOT set in the element definition itself,
         // but rather gets generated into the enumeration.
         enumNode.setAttribute("hasSubGroup", Boolean.toString(sg));

         // The item id is both the Enum value and, for the default item, the group's defaultValue;
         // with several default items the last one wins.
         enumNode.setAttribute("value", rbId);
         if (rb.getIsDefault())
            propElem.setAttribute("defaultValue", rbId);

         // handle any control syntax
         String cs = rb.getControlSyntax();
         if (cs != null && cs.length() > 0)
            enumNode.setAttribute("syntax", cs);
      }
      return gpElem;
   }

   /**
    * CF form of the radio group: the group control sits in an etched, titled PropertiesPanel,
    * which is what is returned, and its choices are an Enumeration under PropertyTypes with the
    * group id.
    */
   private Element processCFRadioGroup(Document doc, RadioGroupDefinition rgd)
   {
      String gpId = getPanelElementId(rgd);

      Element gpPanel = doc.createElement("PropertiesPanel");
      gpPanel.setAttribute("borderTitleKey", gpId);
      gpPanel.setAttribute("borderType", "etched");
      mResMap.put(gpId, rgd.getTitle());
      mResMap.put(gpId + ".TOOLTIP", rgd.getTip());
      Element gpElem = doc.createElement("RadioButtonGroupControl");
      gpPanel.appendChild(gpElem);
      gpElem.setAttribute("property", gpId);
      gpElem.setAttribute("resourceKey", gpId);
      gpElem.setAttribute("useSubPanel", "false");
      gpElem.setAttribute("rows", "" + getRadioGroupRows(rgd));
      gpElem.setAttribute("labelAbove", "true");
      // make the group property
      Element propElem = makeCFProperty(doc, gpId);
      // The type attribute links this property to the Enumeration with id gpId created just below.
      propElem.setAttribute("type", gpId);
      makeCFSyntaxProperty(doc, gpId, rgd);

      Element enumSect = doc.createElement("Enumeration");
      // As in the other CF writers, the document must already contain a PropertyTypes element.
      DomUtil.getElementByName(doc.getDocumentElement(), "PropertyTypes", true).appendChild(enumSect);
      enumSect.setAttribute("id", gpId);

      // one "RadioButton" element per item, holding its sub-group if it has one
      int rbCount = rgd.radioItemCount();
      for (int ndx = 0; ndx < rbCount; ++ndx)
      {
         RadioItemDefinition rb = rgd.getRadioItem(ndx);
         String rbId = getPanelElementId(rb);
         // Each item also gets a property rbId + "_hasSubGroup" whose default value is "true" or
         // "false", since the CF Enum carries no hasSubGroup attribute.
         boolean sg = rb.getHasSubGroup();
         // add a tag for this radiobutton
         makeCFProperty(doc, rbId + "_hasSubGroup").setAttribute("defaultValue", Boolean.toString(sg));

         Element rbElem = doc.createElement("RadioButton");
         // Here RadioButton elements are matched to items by a value attribute, where the plain
         // form uses property.
         gpElem.appendChild(rbElem);
         // set the value
         rbElem.setAttribute("value", rbId);
         // do sub-group
         if (sg)
            cycleRadioGroupContents(doc, rbElem, rb, false);

         // make an enumeration in the group for this item
         Element enumNode = doc.createElement("Enum");
         enumSect.appendChild(enumNode);
         String resId = rbId + ".LABEL";
         enumNode.setAttribute("resourceKey", rbId);
         mResMap.put(resId, rb.getTitle());
         mResMap.put(rbId + ".TOOLTIP", rb.getTip());
         // The mnemonic is handled after the label and tooltip resources for this item are in
         // mResMap.
         doCFMnemonic(rb);
         // value
         enumNode.setAttribute("value", rbId);

         if (rb.getIsDefault())
            propElem.setAttribute("defaultValue", rbId);

         // handle any control syntax
         String cs = rb.getControlSyntax();
         // Non-empty item syntax becomes a separate syntax property keyed by the item id.
         if (cs != null && cs.length() > 0)
            makeCFSyntaxProperty(doc, rbId, cs);
      }
      // A Layout child fixes the grid one column wide, stepping one row at a time.
      Element layoutSec = doc.createElement("Layout");
      gpElem.appendChild(layoutSec);

      layoutSec.setAttribute("gridWidth", "1");
      // two grid rows for each rb row
      int rowCount = getRadioGroupRows(rgd) * 2;
      // Each radio row takes two grid rows, so a group of 3 rows gives a gridHeight of "6".
      layoutSec.setAttribute("gridHeight", String.valueOf(rowCount));
      layoutSec.setAttribute("rowIncrement", "1");

      return gpPanel;
   }

}
