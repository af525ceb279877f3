/*
 * Swing list whose constructors each install the same label-based cell renderer, so every row is
 * drawn as its value's text with colors taken from the list. Selected rows use the list's
 * selection colors only while this list owns the focus, and fall back to light gray with black
 * text otherwise. The focus and no-focus borders are static: they are created once, on the first
 * render, and shared by every BaseList.
 */
package com.qualara.uitools.controls;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Base Class for JList
 */
public class BaseList extends JList {
    /**
     * Null until the first cell is rendered; handleBorder creates both borders together.
     */
    protected static Border sNoFocusBorder = null;
    protected static Border sFocusBorder   = null;

    /**
     * ListModel constructor
     * @param dataModel
     */
    public BaseList(ListModel dataModel) {
        super(dataModel);
        init();
    }

    /**
     * Object array constructor
     * @param objects
     */
    public BaseList(Object[] objects) {
        super(objects);
        init();
    }

    /**
     * Vector constructor
     * @param objects
     */
    public BaseList(Vector<?> objects) {
        super(objects);
        init();
    }

    /**
     * Default Constructor
     */
    public BaseList() {
        // The no-argument JList constructor leaves the list with an empty model.
        init();
    }

    private void init() {
        setCellRenderer(new AListCellRenderer());
    }

    /**
     * An inner (non-static) class, so it can query the enclosing list's focus. A single label
     * instance is reconfigured and returned for every row.
     */
    class AListCellRenderer extends JLabel implements ListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {

            // Needs a non-null value; a null element throws NullPointerException here.
            setText(value.toString());

            // set up the UI for selected versus unselected states
            if (list.isEnabled()) {
                setOpaque(true);

                if (isSelected) {

                    // selected items are highlighted only while the list has focus
                    if (BaseList.this.hasFocus()) {
                        setBackground(list.getSelectionBackground());
                        setForeground(list.getSelectionForeground());
                    } else {
                        setBackground(Color.lightGray);
                        setForeground(Color.black);
                    }
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
            } else {
                // Rows of a disabled list are not opaque, so their background is not painted.
                // setEnabled below gives the label its disabled text look.
                setOpaque(false);
            }

            setEnabled(list.isEnabled());
            setFont(list.getFont());

            // handle the border for focused versus unfocused
            handleBorder(list, cellHasFocus);

            return this;
        }

        // adjust the border based on the focus state
        private void handleBorder(JList list, boolean hasFocus) {
            // If either border is missing, both are rebuilt.
            if ((sNoFocusBorder == null) || (sFocusBorder == null)) {
                createBorders();
            }

            Border border = null;

            if (hasFocus && list.isEnabled()) {
                border = sFocusBorder;
            } else {
                border = sNoFocusBorder;
            }

            setBorder(border);
        }

        // create borders for the renderer
        private void createBorders() {
            // Both borders keep this 2-pixel left padding on the inside. The no-focus border puts
            // a 1-pixel empty margin all round where the focus border uses the look-and-feel focus
            // highlight.
            Border base = BorderFactory.createEmptyBorder(0, 2, 0, 0);

            sFocusBorder = BorderFactory.createCompoundBorder(UIManager.getBorder("List.focusCellHighlightBorder"),
                    base);
            sNoFocusBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1), base);
        }
    }
}
