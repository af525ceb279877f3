/*
 * Defines a group of panel elements laid out to fill horizontally. It can gather which of its
 * direct children may act as enable controls for a given control, and it stores the name of a
 * managed panel class as given.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.Vector;

public class ItemGroupDefinition extends PanelDefinition {
    private String mSwingClass;
    
    public ItemGroupDefinition() {
        super();
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
    }

    /**
     * Appends eligible direct children to controlIds without checking for duplicates or descending
     * into nested groups. Combo boxes are accepted whatever their source type, and target lists
     * are not accepted.
     */
    public void getAllEnableControlsF(String controlId, Vector<PanelElementDefinition> controlIds) {
        final int elementCount = getElementCount();
        for (int elemIdx = 0; elemIdx < elementCount; ++elemIdx) {
            final PanelElementDefinition elem = getPanelElement(elemIdx);
            if (!controlId.equals(elem.getControlId()) 
                    && !elem.hasEnableCtrlId(controlId)) {
                if (elem instanceof FieldChooserDefinition
                        || elem instanceof CheckBoxDefinition
                        || elem instanceof ComboBoxDefinition
                        || elem instanceof RadioGroupDefinition
                        // ListBox checkbox_select type to be able to enable/disable is not support yet,
                        // so it cannot define as enableCtrlId
                        || elem instanceof ListBoxDefinition &&
                                ((ListBoxDefinition)elem).getSelectionType() != ListBoxDefinition.SelectionType.checkbox_select
                        ) {
                    controlIds.add(elem);
                }
            }
        }         
    }
    
    public void setManagedPanelClass(String panelClass) {
        mSwingClass = panelClass;
    }
    
    public String getManagedPanelClass() {
        return mSwingClass;
    }
}
