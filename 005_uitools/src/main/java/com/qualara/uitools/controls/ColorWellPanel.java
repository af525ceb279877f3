/*
 * Color picker panel: a row of black, white and no-color buttons, a grid of editable color
 * buttons, and edit and reset buttons above an RGB label. All buttons share one WindowsButtonGroup
 * and report their events to this panel. Each selection runs onColorSelection, which records the
 * selected index, copies the color or transparency to the attached target swatch, and enables
 * editing only for startup color buttons. A double-click or the edit button opens a JColorChooser
 * that recolors the selected button. initColors must run before any selection, and colors from
 * index 3 on can be saved to and loaded from Preferences.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/** A color well: black, white and no-color buttons on top, a grid of color buttons
  * below, and edit and reset buttons with an RGB label at the bottom.
  * The selected color is passed on to an attached target swatch button.
  */      
public class ColorWellPanel extends JPanel implements MouseListener, FocusListener, ItemListener, ActionListener {
    static final int COLORWELL_WIDTH = 153; //NLS
    static final int COLORWELL_HEIGHT = 200; //NLS

    public static final String COLORWELL = "colorwell"; //$NON-NLS-3$
    /**
     * Thirty colors: with the default constructor's three special buttons that makes 33 buttons,
     * and the 30 colors fill the 5 by 6 grid built in jbInit.
     */
    private static final Color[] DEFAULTS = { //NLS
        new Color(255, 196, 226),  new Color(225, 188, 29), new Color(92, 202, 136), 
        new Color(0, 180, 160), new Color(227, 215, 16), new Color(236, 230, 208),
        new Color(254, 130, 180), new Color(204, 134, 63), new Color(63, 235, 124),
        new Color(28, 205, 205), new Color(207, 172, 227), new Color(208, 202, 140),
        new Color(237, 75, 75), new Color(225, 139, 14), new Color(95, 195, 56),
        new Color(85, 150, 230), new Color(204, 127, 228), new Color(150, 145, 145),
        new Color(215, 0, 51), new Color(208, 83, 52), new Color(41, 134, 38),
        new Color(63, 90, 168),  new Color(171,  73,  243), new Color(90, 100, 94),
        new Color(155,  0,  0), new Color(243,  103,  42), new Color(92,  113, 72),
        new Color(9,  38, 114), new Color(119,  55, 143), new Color(69, 70, 71)};
        
    /** Creates a panel with one button per default color plus the
      * black, white and no-color buttons.
      */
    public ColorWellPanel() {
        this(DEFAULTS.length + 3);
    }
    
    /** Int arg is the total number of buttons, including the
      * black, white and no-color buttons.
      */
    public ColorWellPanel(int totalButtons) {
        // A value below 3 makes addTop3ColorButtons index past the array. init catches and prints
        // that exception, and the panel is left partly built.
        colorSize = totalButtons;
        init();
    }
    
    private void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Select a color or one of the special buttons without moving the focus */
    public void selectColorSimple(Color colorInit, int idkColorSpecial) {
        // The group's focus-on-select setting is switched off for this selection and switched back
        // on after it.
        turnOffFocusOnSelect();

        // Type constants serve as indices here because button i of the top row has type i. Codes
        // 4, 1 and 0 pick the no-color, white and black buttons; any other code selects by color.
        if (idkColorSpecial == 4) {
            setSelected(ColorRadioButton.NOCOLOR_WELL_BUTTON);
        } else if (idkColorSpecial == 1) {
            setSelected(ColorRadioButton.WHITE_COLOR_WELL_BUTTON);
        } else if (idkColorSpecial == 0) {
            setSelected(ColorRadioButton.BLACK_COLOR_WELL_BUTTON);
        } else {
            setSelected(colorInit);
        }
        turnOnFocusOnSelect();
    }
    
    /** Create the button panels, the easy way */
    protected void jbInit() throws Exception {
        // declare
        JPanel topPanelHolder = new JPanel();
        JPanel bottomPanelHolder = new JPanel();
        JPanel buttonPanel = new JPanel();
        GridLayout gridLayout = new GridLayout(1, 3, 3, 3);
        // With 5 rows set, GridLayout works out the columns from the button count: 30 color
        // buttons give 6 columns, and 40 would give 8.
        GridLayout gridLayout1 = new GridLayout(5, 6, 3, 3);
        GridBagLayout gridBag = new GridBagLayout();
            
        // initialize
        baseInit(topPanelHolder, gridLayout, bottomPanelHolder, gridLayout1);
        editButton.addActionListener(this);
        resetButton.addActionListener(this);
        
        // set the gridbag layout for the button panel
        buttonPanel.setLayout(gridBag);
        GridBagConstraints gridConst = new GridBagConstraints();
        gridConst.fill = GridBagConstraints.HORIZONTAL;
        gridConst.weightx = 1.0;
        gridConst.weighty = 0.0;
        addUsingGBL(buttonPanel, editButton, gridConst, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(0, 0, 0, 1));
        addUsingGBL(buttonPanel, resetButton, gridConst, 1, 0, 1, 1, GridBagConstraints.WEST, null);
        addUsingGBL(buttonPanel, rgbLabel, gridConst, 0, 1, 2, 1, GridBagConstraints.WEST, new Insets(1, 0, 1, 0));

        add(topPanelHolder, BorderLayout.NORTH);
        add(bottomPanelHolder, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        // The panel is at least 153 pixels wide, and wider only if the two buttons together need
        // more.
        int calculatedWidth = Math.max(editButton.getPreferredSize().width + resetButton.getPreferredSize().width, COLORWELL_WIDTH);
        
        setPreferredSize(new Dimension(calculatedWidth , COLORWELL_HEIGHT));
        // The label resources must hold an Integer under these keys; its key code becomes the
        // mnemonic.
        editButton.setMnemonic(((Integer) UIToolResUtil.getObject("IDK_COLOR_WELL_PANEL_EDIT_KEY", UIToolResUtil.getLabels())).intValue()); 
        resetButton.setMnemonic(((Integer) UIToolResUtil.getObject("IDK_COLOR_WELL_PANEL_RESET_KEY", UIToolResUtil.getLabels())).intValue()); 
    }
        
    /** Create a new color button -  assumes all buttons will
      * eventually need to be added to a group 
      */
    protected ColorRadioButton createColorButton(int type) {
        ColorRadioButton button = new ColorRadioButton(type);
        
        // Without the lock image, disabled well buttons still paint their color, because
        // ColorRadioButton draws the lock only when a disabled icon is set.
        button.setDisabledIcon(null);
        addCommonListeners(button);
        colorWellGroup.add(button);
        
        return button;
    }
    
    /** Add the original black, white, and transparent buttons.
      * These must be added in this order!
      */
    protected void addTop3ColorButtons(JPanel topPanel) {
        // Index i gets type i. setSelected and selectColorSimple rely on this when they pass type
        // constants as indices.
        for (int i = 0; i <= 2; ++i) {
            colorWellButtons[i] = createColorButton(i);
            topPanel.add(colorWellButtons[i]);
        }
    }
    
    protected void baseInit(JPanel topPanel, GridLayout topPanelGridLayout, JPanel bottomPanel, GridLayout bottomPanelGridLayout) {
        colorWellGroup = new WindowsButtonGroup();
        
        // configure
        setLayout(new BorderLayout(0, 2));
        topPanel.setLayout(topPanelGridLayout);
        bottomPanel.setLayout(bottomPanelGridLayout);
        colorWellButtons = new ColorRadioButton[colorSize];
        
        // create and add buttons
        addTop3ColorButtons(topPanel);

        // Every button from index 3 on is a normal swatch in the bottom grid. Its color stays
        // unset until initColors or applyColorPreferences runs.
        for (int i = 3; i < colorWellButtons.length; i++) {
            colorWellButtons[i] = createColorButton(ColorRadioButton.NORMAL_COLOR_BUTTON);
            bottomPanel.add(colorWellButtons[i]);
        }
    }

    public void addChangeListener() {
        ColorRadioButton[] ca = colorWellButtons;
        int                n  = ca.length;

        for (int i = 0; i < n; ++i) {
            ColorRadioButton b = ca[i];

            // createColorButton has already registered this listener, so this adds one more
            // registration on each button.
            b.addItemListener(this);
        }
    }

    public void removeChangeListener() {
        ColorRadioButton[] ca = colorWellButtons;
        int                n  = ca.length;

        for (int i = 0; i < n; ++i) {
            ColorRadioButton b = ca[i];

            b.removeItemListener(this);
        }
    }

    private void addCommonListeners(JToggleButton b) {
        b.addFocusListener(this);
        b.addItemListener(this);
        b.addMouseListener(this);
    }

    public void attachTargetSwatchButton(ColorRadioButton targetSwatchButton) {
        this.targetSwatchButton = targetSwatchButton;
    }

    public JToggleButton[] getColorWellButtons() {
        return colorWellButtons;
    }

    public void initColors(Color[] colorWellColors) {
        // A null array restores DEFAULTS.
        startupWellColors = colorWellColors == null ? DEFAULTS : colorWellColors;

        // Buttons beyond the given colors take the panel background. For example, with 33 buttons
        // and 28 colors, buttons 31 and 32 do. Colors beyond the number of buttons are ignored.
        int realWells = startupWellColors.length + 3;

        colorWellButtons[0].setBackground(Color.BLACK);
        colorWellButtons[1].setBackground(Color.WHITE);
        // The no-color button is white underneath as well.
        colorWellButtons[2].setBackground(Color.WHITE);

        for (int i = 3; i < colorWellButtons.length; ++i) {
            if (i < realWells) {
                colorWellButtons[i].setBackground(startupWellColors[i - 3]);
            } else {
                colorWellButtons[i].setBackground(getBackground());
            }
        }
    }

    // store preferences for the color manager
    public void storeColorPreferences(Preferences wellPrefs) {
        int[] colors = getColorWellArray();

        for (int i = 0; i < colors.length; i++) {
            // Key suffixes start at 0 for button 3: button 3 is stored as colorwell0, and the last
            // of 33 buttons as colorwell29. Each value is the ARGB int.
            wellPrefs.putInt(COLORWELL + i, colors[i]);
        }
    }

    // extract preferences for the color manager and fix the buttons.
    public void applyColorPreferences(Preferences wellPrefs) {
        // A missing key falls back to the startup color at that position. Past the startup colors,
        // or before initColors, it falls back to the panel background.
        int[] mapped = new int[ colorSize - 3];

        for (int i = 0; i < mapped.length; i++) {
            if ((startupWellColors != null) && (i < startupWellColors.length)) {
                mapped[i] = wellPrefs.getInt(COLORWELL + i, startupWellColors[i].getRGB()); 
            } else {
                mapped[i] = wellPrefs.getInt(COLORWELL + i, getBackground().getRGB()); 
            }
            
            // Color(int) ignores the alpha byte, so every restored color is opaque.
            colorWellButtons[ i + 3].setBackground(new Color(mapped[ i]));
        }
    }

    public ColorRadioButton getSelectedButton() {
        // selectedIndex starts at 0, the black button, until a selection event updates it;
        // clearing the selection does not change it.
        return colorWellButtons[selectedIndex];
    }

    public Color getSelectedColor() {
        return colorWellButtons[selectedIndex].getBackground();
    }

    /** Convenience function to store color info in prefs store. */
    private int[] getColorWellArray() {
        int[] array = new int[ colorSize - 3];

        for (int i = 0; i < array.length; i++) {
            array[ i] = colorWellButtons[ i + 3].getBackground().getRGB();
        }

        return array;
    }

    private void popupColorChooser() {
        // Modal dialog with no parent. It returns null on cancel, and the button is then left
        // unchanged.
        Color colorNew = JColorChooser.showDialog(null, UIToolResUtil.getString("PDColorChooserTitleKey"), colorWellButtons[selectedIndex].getBackground()); 

        if (colorNew != null) {
            colorWellButtons[ selectedIndex].setBackground(colorNew);
            onColorSelection();
        }
    }

    /** Display selection on radio state */
    public void itemStateChanged(ItemEvent ie) {
        // Deselection events are ignored, so only the newly selected button triggers
        // onColorSelection, once per listener registration.
        if (((ie.getSource() instanceof ColorRadioButton) && ((ColorRadioButton) ie.getSource()).isSelected())) {
            onColorSelection();
        }
    }

    protected void onColorSelection() {
        // The group's index is used directly on colorWellButtons, so it must be valid for the
        // button just selected.
        selectedIndex = colorWellGroup.getIndexSelected();

        if (targetSwatchButton != null) {
            int type = colorWellButtons[selectedIndex].getType();
            if (type == ColorRadioButton.NOCOLOR_WELL_BUTTON) {
                targetSwatchButton.setTransparent(true, null);
                // setTransparent(true, null) does not touch the background, so this explicit event
                // is the only "background" change listeners see for a no-color choice.
                targetSwatchButton.firePropertyChange("background", false, true);
            } else if (type == ColorRadioButton.WHITE_COLOR_WELL_BUTTON) {
                targetSwatchButton.setTransparent(false, colorWellButtons[selectedIndex].getBackground());
                // setBackground fires nothing when the target is already white, so the event is
                // fired explicitly here. Other colors rely on the event setBackground fires
                // itself.
                targetSwatchButton.firePropertyChange("background", false, true);
            } else {
                targetSwatchButton.setTransparent(false, colorWellButtons[selectedIndex].getBackground());
            }
        }

        // Only startup color buttons can be edited. With the 30 defaults, indices 3 to 32 enable
        // the edit button; the special buttons and any padding buttons disable it.
        editButton.setEnabled((selectedIndex > 2) && (selectedIndex < (startupWellColors.length + 3)));
    }

    /** Add a component to a GridBagLayout panel at the given cell with the given anchor and insets */
    protected void addUsingGBL(JPanel panel, JComponent component, GridBagConstraints constraints, int x, int y, int width, int height, int anchor, Insets pad) {
        // The same constraints object is reused on every call. GridBagLayout stores a copy when a
        // component is added, so later changes do not move earlier components.
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.anchor = anchor;

        if (pad == null) {
            // A null pad means zero insets rather than the insets left from the previous call.
            constraints.insets = new Insets(0, 0, 0, 0);
        } else {
            constraints.insets = pad;
        }

        panel.add(component, constraints);
    }

    // mouse listener - color picker on double click
    public void mouseClicked(MouseEvent me) {
        JToggleButton colorWellButton = (JToggleButton) me.getComponent();

        // Any double click edits the button at selectedIndex, which is not necessarily the clicked
        // component.
        if (me.getClickCount() == 2) {
            popupColorChooser();
        }
    }

    // unused
    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    // focus listener - display rgb values of selections
    public void focusGained(FocusEvent fe) {
        // The cast relies on this listener being added only to ColorRadioButtons.
        ColorRadioButton crb = (ColorRadioButton) fe.getSource();

        rgbLabel.setText(crb.toString(false));
    }

    // not currently used
    public void focusLost(FocusEvent fe) {}

    // respond to button clicks
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();

        if ((source instanceof JButton) && (source == resetButton)) {
            // Reset goes back to DEFAULTS even if initColors was given other colors.
            initColors(null);
        } else if ((source instanceof JButton) && (source == editButton)) {
            popupColorChooser();
        }
    }

    /** Select by color or by integer selector constant. */
    public void setSelected(Color colorSearch) {
        if (colorSearch == null) {
            return;
        }
        // A fully transparent color selects the no-color button, whatever its RGB values.
        if (colorSearch.getAlpha() == 0) {
             // a fully transparent color selects the no-color button
            setSelected(findButtonIdx(ColorRadioButton.NOCOLOR_WELL_BUTTON));
            return;
        }

        // Compares RGBA and takes the first match, so black finds the black well at index 0 before
        // any grid button of the same color. If nothing matches, the selection is cleared.
        for (int i = 0; i < colorSize; i++) {
            if (colorSearch.equals(colorWellButtons[i].getBackground())) {
                setSelected(i);
                return;
	    }
	}

        setSelected( -1);
    }

    public void setSelected(int buttonIdx) {
        if ((buttonIdx < 0) || (buttonIdx >= colorSize)) {
            // unselect everything
            colorWellGroup.clearSelection();
        } else {
            // If the button was not already selected, this fires an item event, so
            // onColorSelection also runs and the target swatch follows.
            colorWellButtons[ buttonIdx].setSelected(true); 
            rgbLabel.setText(colorWellButtons[ buttonIdx].toString(false));
        }
    }

    /** Turn focus-on-select in the button group off or on */
    public void turnOffFocusOnSelect() {
        colorWellGroup.turnOnOrOffFocusOnSelect(false);
    }

    public void turnOnFocusOnSelect() {
        colorWellGroup.turnOnOrOffFocusOnSelect(true);
    }

    public JButton getColorEditButton() {
        return editButton;
    }

    public JButton getColorResetButton() {
        return resetButton;
    }

    private int findButtonIdx(int buttonType) {
        int index = -1;

        for (int i = 0; i < colorSize; i++) {
            if (colorWellButtons[i].getType() == buttonType) {
                index = i;
                break;
            }
        }

        // -1 when no button has the type, which setSelected treats as clearing the selection.
        return index;
    }
    
    // declarations
    protected ColorRadioButton[] colorWellButtons;
    /**
     * Shows the RGB text of the button most recently focused or selected programmatically.
     */
    private JLabel rgbLabel = new JLabel();
    /**
     * Null until initColors runs, and onColorSelection needs it set.
     */
    private Color[] startupWellColors;
    private int selectedIndex = 0;
    /**
     * Total number of buttons, including the three special ones, fixed at construction.
     */
    private int colorSize;
    /**
     * While this is null, selection changes stay local to this panel.
     */
    private ColorRadioButton targetSwatchButton = null;
    private WindowsButtonGroup colorWellGroup;
    private JButton editButton = new JButton(UIToolResUtil.getString("IDS_COLOR_WELL_PANEL_EDIT")); //NLS
    private JButton resetButton = new JButton(UIToolResUtil.getString("IDS_COLOR_WELL_PANEL_RESET")); // NLS 
} // end of class ColorWellPanel
