package com.qualara.uitools.drop_menu_button;

import com.qualara.uitools.res.IResourceAccessor;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * DropButton implements a button able to have a drop-down menu.
 */
public class DropButton extends JButton implements ChangeListener, Accessible {
	
	/**
	 * Zones returned by getHitType: nothing, the colored face, or the arrow strip on the right.
	 */
	private static final int HIT_NONE = 0;
	private static final int HIT_FACE = 1;
	private static final int HIT_ARROW = 2;
	/**
	 * Share of the width given to the colored face; the rest is the arrow strip. Example: width 40
	 * gives a face from 0 to 27 and an arrow strip from 28.
	 */
	private static final float CONTENT_AREA =0.7f;
	private static final String EMPTY_CHARS = "       ";

	// Picker stuff
	protected ColorMenuPicker mPicker = null;
	protected ColorItemDescriptor[] mDescriptors = null;
	/**
	 * Base cell size. A double cell is 2 * width + 1 wide: two cells plus the one-pixel gutter
	 * between them.
	 */
	protected Dimension mNormalCellSize = new Dimension(12, 12); 
	protected JPopupMenu mPopupMenu = null; // Popuped menu
	
	// Drawing stuff
	protected DropButtonDrawer mDrawer = null;
	protected Color mColor = Color.BLACK; // Color on the button face
	protected Color mColor2; //second color on the button face
	protected Color mSelectColor = Color.BLACK; // Selected color
	/**
	 * Keeps the picker from getting this button as a listener again each time setupPicker reuses
	 * it.
	 */
	protected boolean mChangeListenerAdded = false;
	
	public DropButton(DropButtonDrawer drawer, IResourceAccessor rssAccessor)
	{
		this(drawer, new ImageIcon(rssAccessor.getResImageURL("IDS_DOWN_ARROW_IMAGE")));
	}
	
		
	/**
	 * Constructor with a drawer.
	 * @param drawer
	 */
	public DropButton(DropButtonDrawer drawer) {
		this(drawer, new ImageIcon(UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE"))));
	}

	/**
	 * Constructor with a drawer and an arrow image.
	 * @param drawer
	 * @param downArrow
	 */
	public DropButton(DropButtonDrawer drawer, ImageIcon downArrow) {
		// Add an empty text for the button to create an appropriate size
		super(EMPTY_CHARS, downArrow);
		mDrawer = drawer;
		commonConstruct();
	}

	/**
	 * Construct the content of DropButton.
	 */
	protected void commonConstruct() {
		mPopupMenu = new JPopupMenu();
		// The popup takes no focus; showPopup moves focus to the picker instead.
		mPopupMenu.setFocusable(false);
		mPopupMenu.setLightWeightPopupEnabled(true);
		// The JPopupMenu.vis flag must start FALSE, because showPopup opens the popup only when
		// the flag is FALSE and hidePopup closes it only when the flag is TRUE.
		mPopupMenu.putClientProperty("JPopupMenu.vis", Boolean.FALSE);
	
		this.setVerticalTextPosition(SwingConstants.CENTER);
        this.setHorizontalTextPosition(SwingConstants.LEADING);
		//set large margins so the reduceMarginInsets wouldn't try to reduce the insets.
		//it will otherwise, the motifDropButtonDrawr's face-width will be 0 in next line.
		this.setMargin(new Insets(0, 0, 0, -2));
		// Add listeners
		this.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				// Space or Down opens the popup, but only while it is not already visible.
				if ((evt.getKeyCode() == KeyEvent.VK_SPACE || evt.getKeyCode() == KeyEvent.VK_DOWN) &&
						!mPopupMenu.isVisible()) {
					showPopup();
				}
			}
		});

		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				if (getHitType(evt) == HIT_ARROW) {
					// The arrow toggles on the JPopupMenu.vis flag, the same flag that showPopup
					// and hidePopup check.
					if (mPopupMenu.getClientProperty("JPopupMenu.vis") == Boolean.TRUE) {
						hidePopup();
					} else {
						showPopup();
					}
				} else {// Hide without showing
					hidePopup();
				}
			}

			public void mouseReleased(MouseEvent evt) {
				if (!isEnabled())
					return;

				int hitType = getHitType(evt);
				// A release on the face sends the current mColor to the action listeners without
				// opening the popup.
				if (hitType == HIT_FACE) {
					fireActionPerformed(new DropApplyEvent(evt.getSource(),
							2049,
							"",
							mColor));
				} else if (hitType == HIT_ARROW) {
					// Nothing, since this is already handled
				} else {// Hide without showing
					// A release outside both zones while the popup is open can end a drag that
					// started on the button. It goes to the picker so the cell under the pointer
					// is chosen before the popup hides.
					if (mPopupMenu.isVisible()) {
						reRouteToPicker(evt);
					}
					hidePopup();
				}
			}
		});

		this.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent evt) {
				if (mPopupMenu.isVisible()) {
					reRouteToPicker(evt);
				}
			}
		});
		
		// Hide the popup when focus moves anywhere but the picker.
		this.addFocusListener(new FocusAdapter() {		
		    public void focusLost(FocusEvent ae) {
				if (!(ae.getOppositeComponent() instanceof ColorMenuPicker)) {
					hidePopup();
				}
			}
		});
	}

	/**
	 * Update the color well.
	 *
	 * @param nIndex Color index
	 * @param color New color
	 */
	public void updateColorWellColor(int nIndex, Color color) {
		// Before the picker exists, colors go into mDescriptors, which setupPicker builds it from.
		// An index at or past the array length is ignored.
		if (mPicker == null) {
			if (mDescriptors != null && mDescriptors.length > nIndex)
				mDescriptors[nIndex].setColor(color);
		} else
			mPicker.updateColorWellColor(nIndex, color);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.AbstractButton#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		// Width comes from super. Height is fixed at 21 except on Mac OS X 10.7 or later, where
		// the look-and-feel height is kept.
		Dimension dim = super.getPreferredSize();

		// Get the default height, which seems large than normal
		if (!isMacOSXLionOrLater())
			dim.height = 21;

		return dim;
	}

	/**
	 * Get the user selected color.
	 *
	 * @return User selected color.
	 */
	public Color getUserSelectedColor() {
		return mColor;
	}
	
	/**
	 * @param color
	 */
	public void setUserSelectedColor(Color color) {
		// mColor paints the face and is sent on face clicks. setSelectColor also updates the
		// picker highlight and the accessible name.
		mColor = color;
		setSelectColor(color);
	}

	/**
	 * Set the selected color that will be displayed on the top-left of the drop
	 * downs color grid.
	 *
	 * @param color
	 *            New selected color.
	 */
	public void setSelectColor(Color color) {
		mSelectColor = color;

		// Only request focus when focusable, so hiding the menu does not pull focus here.
		if (this.isFocusable()) {
			requestFocusInWindow();
		}
		
		// Build the accessible name from the label and the selected color
		Object obj = this.getClientProperty("labeledBy");
        // labeledBy is the label tied to this button. The name becomes that label's name followed
        // by the color text.
        if (obj instanceof Accessible) {
            Accessible ac = (Accessible)obj;
            AccessibleContext acc = ac.getAccessibleContext();
            if (acc != null) {
                String labelName = acc.getAccessibleName();
                String AccessibleName = labelName+" "+ColorToString(mSelectColor);
                this.getAccessibleContext().setAccessibleName(AccessibleName);
            }
         
        } else if (mSelectColor != null) {
        	// Without a label only the color text is used; a null color leaves the accessible name
        	// as it was.
        	this.getAccessibleContext().setAccessibleName(ColorToString(mSelectColor));
        }
	}
	
	/**
	 * Set whole cell
	 * 
	 * @param colors
	 *            Color array
	 */
	public void setColors(Color[] colors) {
		// Three fixed cells come first, so the result has colors.length + 3 entries. setupPicker
		// builds the picker from mDescriptors only when no picker exists yet.
		mDescriptors = getColorDescriptors(colors);
	}
	
	/**
	 * Set whole cell.
	 * 
	 * @param colors
	 *            Color array
	 */
	public void setColors(Color[][] colors) {
		// Every entry becomes a double cell that holds two colors.
		mDescriptors = getColorDescriptors(colors);
	}

	/**
	 * Returns the popupmenu used by this button to
	 * display the list of choices.
	 */
	public JPopupMenu getPopup() {
		return mPopupMenu;
	}

	/**
	 * set the cell size of color in dropdown panel
	 * 
	 * @param width
	 * @param height
	 */
	public void setNormalCellSize(int width, int height) {
		// Call this before setColors, because getColorDescriptors reads this size when it places
		// the cells.
		mNormalCellSize = new Dimension(width, height);
	}
	
	/**
	 * Returns the cell size of color in dropdown panel 
	 *
	 * @return Dimension of cell
	 */
	public Dimension getNormalCellSize() {
		return mNormalCellSize;
	}
	
	/**
	 * Set a color array to a color descriptor
	 * @param colors
	 * @return
	 */
	protected ColorItemDescriptor[] getColorDescriptors(Color[] colors) {
		int i = 0;
		// Six slots per row. The three leading double cells take two slots each, so they fill row
		// 0 and the given colors start at row 1.
		int nColsPerRow = 6;
		int row = 0;
		int column = 0;
		int length = colors.length;
		
		int nDoubleWidth = 2 * mNormalCellSize.width + 1;
	    Dimension cellSize = new Dimension(nDoubleWidth, mNormalCellSize.height);
	    Point cellLocation = new Point(1, 1); // margin +
	    
	    //Add default white, black and None color on the top of picker panel
	    Color[] tempColor = {Color.WHITE, Color.BLACK, new Color(255, 255, 255, 0)};
	    // Extra slots for white, black and fully transparent, placed ahead of the given colors. An
	    // empty input yields only these three.
	    ColorItemDescriptor[] descriptors = new ColorItemDescriptor[length+3];

	    // Descriptor's size and location
	    for (i=0; i < descriptors.length; i++) {
			Color colorValue;
			Dimension currentCellSize;
			
			// Use default color for top 3 cells
			if(i<3)
			{
				colorValue = tempColor[i];
				currentCellSize = cellSize;
			} else {
				// Shifted by the three fixed cells.
				colorValue = colors[i-3];
				currentCellSize = mNormalCellSize;
			}
			 
		    descriptors[i] = new ColorItemDescriptor(currentCellSize, row, column, colorValue);
		    // Each cell gets the location worked out at the end of the previous pass; the first
		    // cell sits at (1, 1).
		    descriptors[i].setLocation(cellLocation);
	        
	        // A big cell takes two slots
	        if(currentCellSize.equals(cellSize)) {
	        	++column;
	        }
	        
	        // Increment the counter
	        ++column;
	        if (column >= nColsPerRow) {
	        	column = 0;
	        	++row;
	        }
	       
	        // One-pixel gutter per column plus a one-pixel margin. Example with 16x16 cells:
	        // column 2, row 1 gives (35, 18).
	        cellLocation.x = column * mNormalCellSize.width + column + 1;
	        cellLocation.y = row * mNormalCellSize.height + row + 1;
		}

		return descriptors; 
	}
	
	/**
	 * Set a two-dimensional color array to a color descriptor.
	 *
	 * @param colors The color array, the length is 2, one is the front color, 
	 * one is the back color.
	 * @return Color descriptor.
	 */
	protected ColorItemDescriptor[] getColorDescriptors(Color[][] colors) {
		int i = 0;
		int nColsPerRow = 6;
		int row = 0;
		int column = 0;
		int length = colors.length;
		
		int nDoubleWidth = 2 * mNormalCellSize.width + 1;
	    Dimension cellSize = new Dimension(nDoubleWidth, mNormalCellSize.height);
	    Point cellLocation = new Point(1, 1); // margin +
	    
	    // Every pair becomes a double cell, three per row at columns 0, 2 and 4.
	    ColorItemDescriptorEx[] descriptors = new ColorItemDescriptorEx[length];

	    // Descriptor's size and location
	    for (i=0; i < descriptors.length; i++) {
			Color colorValue1;
			Color colorValue2;
			Dimension currentCellSize;
			
			// Each colors[i] needs at least two entries: [0] is the first color and [1] the
			// second.
			colorValue1 = colors[i][0];
			colorValue2 = colors[i][1];
			currentCellSize = cellSize;
	        
		    descriptors[i] = new ColorItemDescriptorEx(currentCellSize, row, column, colorValue1, colorValue2);
		    descriptors[i].setLocation(cellLocation);
	        // A big cell takes two slots
	        if(currentCellSize.equals(cellSize)) {
	        	++column;
	        }
	        
	        // Increment the counter
	        ++column;
	        if (column >= nColsPerRow) {
	        	column = 0;
	        	++row;
	        }
	       
	        cellLocation.x = column * mNormalCellSize.width + column + 1;
	        cellLocation.y = row * mNormalCellSize.height + row + 1;
		}

		return descriptors; 
	}
	
	/**
	 * Refresh the descriptor colors.
	 */
	protected void refreshDescriptorColors() {
	}
	
	//Updates the look the button.
	
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

        // Layout of the face rectangle (HIT_FACE)
        int offset = 0;
        // While pressed under the pointer, the separator and the face shift one pixel down and
        // right.
        if ((getModel().isPressed()) && (getModel().isRollover())) {
            offset++;
        }
                
		Dimension s = getSize();	
		// Same split as getHitType, so the painted face matches the clickable face.
		int dropArrow = (int)(s.width * CONTENT_AREA);

		Color oldColor = g.getColor();
		g.setColor(SystemColor.controlShadow);
        // The separator is drawn unless the Mac look and feel runs on 10.7 or later.
        if (!isMacOSXLionOrLater() || !UIManager.getLookAndFeel().getName().contains("Mac OS X")) {
            g.drawLine(dropArrow + offset, 2 + 1 + offset, dropArrow + offset, s.height - 4 + offset);
        }
        g.setColor(oldColor);
        
        Rectangle pieceSymbol;
        // Mac look and feel on 10.7 or later insets the face by 5 px on every side. Example: a
        // 40x21 button gives dropArrow 28 and a face of (5, 5, 18, 11).
        if (isMacOSXLionOrLater() && UIManager.getLookAndFeel().getName().contains("Mac OS X")) {
        	int offfsetPos = 5;
        	pieceSymbol = new Rectangle(offfsetPos, offfsetPos, dropArrow - offfsetPos * 2, 
        			s.height - offfsetPos * 2);
        } else {
        pieceSymbol = new Rectangle(0, 0 + 1, dropArrow - 1, s.height - 2);
        }
        if (offset != 0) {
			pieceSymbol.setLocation(pieceSymbol.x + offset, pieceSymbol.y + offset);
        }
		// A disabled button paints the shadow color instead of mColor. Once mColor2 is set,
		// mDrawer must be a FillButtonDrawer, because it is cast to paint both colors.
		Color pieceColor = (isEnabled()) ? mColor : SystemColor.controlShadow;
		//Draw the JButton color face. 
		//pieceSymbol is the clip rectangle of the JButton colored face.
		//pieceColor is the paint color of the JButton colored face.
		if(this.mColor2 != null) {

			((FillButtonDrawer) mDrawer).drawButtonFace(g, pieceSymbol, pieceColor, mColor2);
		} else {
			mDrawer.drawButtonFace(g, pieceSymbol, pieceColor);
		}
	}
	
	private boolean isMacOSXLionOrLater() {
		// Mac OS X Lion is 10.7; true for Lion and any later version.
		boolean isOSXLion = false;
		// Without os.name the default makes the check fall to the non-Mac path.
		final String os = System.getProperty("os.name", "Windows");
		if (os.toLowerCase().startsWith("mac os x")) {

			String realVersion = System.getProperty("os.version", "");

			// Compare major and minor numerically so that e.g. 10.15 counts as later than 10.7
			String[] parts = realVersion.split("\\.");
			int major = Integer.parseInt(parts[0]);
			// A version with no dot, such as 11, counts as minor 0; any major above 10 counts as
			// later.
			int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;

			if (major > 10 || (major == 10 && minor >= 7)) {
				isOSXLion = true;
			}
		}
		return isOSXLion;
	}
	
	/**
	 * Set up the picker panel.
	 */
	protected void setupPicker() {
		// Without descriptors no picker is made, and showPopup still opens the popup with nothing
		// from the picker in it.
		if (mDescriptors == null)
			return;
		if (mPicker == null)
			mPicker = new ColorMenuPicker(mDescriptors);
		else
			refreshDescriptorColors();
		
		// Applied again on every open, so the highlight follows setSelectColor calls made while
		// the popup was closed.
		mPicker.setSelectedColor(mSelectColor);
		
		if (mChangeListenerAdded == false) {
			mPicker.addChangeListener(this);
			mChangeListenerAdded = true;
		}
		
		// Adding the same picker on each open leaves one copy, since Container.add first removes a
		// child from its current parent.
		mPopupMenu.add(mPicker);
		mPicker.repaint();
	}
	
	/**
	 * Show Drop-down menu
	 */
	protected void showPopup() {
		// A disabled button never opens.
		if (isEnabled() == false)
			return;
		
		// prevent JPopupMenu.setVisible(true) from being called multiple times:
        // the popup is only shown while the "JPopupMenu.vis" client property is FALSE.
		if (mPopupMenu == null|| 
			mPopupMenu.getClientProperty("JPopupMenu.vis") != Boolean.FALSE) {
			return;
		}
	
		setupPicker();
		
		// The x offset keeps the palette inside the content pane; y places it right below the
		// button.
		Point origin = calculatePaletteOffset();
		mPopupMenu.show(DropButton.this, origin.x, getHeight()); 
		//Request focus on the mPicker if the dropbutton is focusable.
		if(mPicker != null && this.isFocusable())
		{
			mPicker.requestFocusInWindow();
		}
		// Marks the popup as open; hidePopup resets the flag to FALSE, and only then can showPopup
		// open it again.
		mPopupMenu.putClientProperty("JPopupMenu.vis", Boolean.TRUE);

	}

	/**
	 * The button must be showing and inside a root pane, since getLocationOnScreen and getRootPane
	 * are used. Example: palette 110 wide, button at x = 300 in a pane 380 wide gives a right edge
	 * of 80 and origin.x = -30.
	 */
	Point calculatePaletteOffset() {
		Point origin = new Point();
		Dimension dpSize = calculatePaletteSize();
		Container frame = getRootPane().getContentPane();
		Point buttonPosn = getLocationOnScreen();
		SwingUtilities.convertPointFromScreen(buttonPosn, frame);
		int rightEdge = frame.getWidth() - buttonPosn.x;
		if (dpSize.width > rightEdge) { //move palette left until it's all on the screen
			origin.x = -(dpSize.width - rightEdge);
		}
		
		return origin;
	}

	/**
	 * Calculate the palette size
	 * So DropButton can adjust the relative position to the button
	 * properly
	 *
	 * @return Palette size
	 */
	protected Dimension calculatePaletteSize() {
		// Bounding box of all descriptor bounds plus 10. With 16 px double cells, the cell at
		// column 4 has maxX 69 + 33 = 102, giving 112. With no descriptors the size is 10x10.
		Dimension size= new Dimension(0,0);
		//Get the size of the color panel from the descriptors
		int descriptorLength = (mDescriptors == null) ? 0 : mDescriptors.length;
		for(int index = 0; index < descriptorLength; ++index)
		{
			Rectangle descriptorBound = mDescriptors[index].getBounds();
			if((int)descriptorBound.getMaxX() > size.width)
			{
				size.width = (int)descriptorBound.getMaxX();
			}
			if((int)descriptorBound.getMaxY() > size.height)
			{
				size.height = (int)descriptorBound.getMaxY();
			}
		}
		//Add 10 more to include the margin.
		size.setSize(size.width +10, size.height + 10);
		return size;
	}
	
	/**
	 * Hide Drop-down menu
	 */
	public void hidePopup() {
		// prevent JPopupMenu.setVisible(false) from being called multiple times:
       // the popup is only hidden while the "JPopupMenu.vis" client property is TRUE.
		if (mPopupMenu == null|| 
			mPopupMenu.getClientProperty("JPopupMenu.vis") != Boolean.TRUE) {
			return;
		}
		
		// clear MenuSelectionManager's selected path to un-highlight the button
        MenuSelectionManager.defaultManager().clearSelectedPath();
        mPopupMenu.setVisible(false);
        this.repaint();
        // Cleared last, so a later showPopup can open the popup again.
        mPopupMenu.putClientProperty("JPopupMenu.vis", Boolean.FALSE);

	}

	/**
	 * MouseEvent which occurs on descendant colored surfaces should be forwarded
	 * to ColorMenuPicker to keep things consistent (the decendants are purely graphical).
	 *
	 * @param ev
	 */
	private void reRouteToPicker(MouseEvent ev) {
		//Get the relative point between button and mouse event pointer
		Point mePt = new Point(ev.getPoint());
		Point bPt = getLocationOnScreen();
		Point cPt = mPicker.getLocationOnScreen();
		// Moves the point from button to picker coordinates through the screen. Example: button at
		// (100, 200), picker at (100, 221), event at (10, 30) gives (10, 9).
		mePt.translate(bPt.x - cPt.x, bPt.y - cPt.y);
		
		//Mouse point should be contained by picker panel
		if (mPicker.contains(mePt)) {
			//Only mouse released and mouse dragged are forwarded to the picker
			if (ev.getID() == MouseEvent.MOUSE_RELEASED){
				// A release selects the cell under the pointer. A drag is sent again as a new
				// event with the picker as source and the moved point.
				mPicker.setSelectedCell(mePt);
			}
			else if (ev.getID() == MouseEvent.MOUSE_DRAGGED) {
				MouseEvent me = new MouseEvent(mPicker,
						ev.getID(),
						ev.getWhen(),
						ev.getModifiers(),
						mePt.x, mePt.y,
						ev.getClickCount(),
						ev.isPopupTrigger(),
						ev.getButton());
				mPicker.mouseDragged(me);
			}
		}
	}

	/**
	 * Test if the mouse pointer hits on the button and return the
	 * hit type (HIT on the button face, or HIT on the down arrow).
	 * @param evt
	 * @return
	 */
    protected int getHitType(MouseEvent evt) {
        // Only left-button events count. Edges x = 0, y = 0 and y = height give HIT_NONE. Example:
        // width 40 gives face for x 1 to 27 and arrow for x 28 to 39.
        int hitType = HIT_NONE;
        if (SwingUtilities.isLeftMouseButton(evt)) {
			int x = evt.getX();
			int y = evt.getY();
			Dimension s = getSize();
			int dropArrow = (int)(s.width * CONTENT_AREA);

			// Check the bounds of colored face
			if (y > 0 && y < s.height) {
				if (x > 0 && x < dropArrow) {
					hitType = HIT_FACE;// Hit colored surface
				} else if (x >= dropArrow && x < s.width) {
					hitType = HIT_ARROW;// Hit arrow surface
				}
			}
        }
        
        return hitType;
    }
	
	/**
	 * Notify all listeners that have registered interest for
	 * notification on this event type.  
	 * 
	 * @see EventListenerList
	 */
	protected void fireActionPerformed(DropApplyEvent dae) {
        // The list holds pairs of listener type and listener, walked from the end, so the last
        // listener added is called first. Only ActionListeners receive the event.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]==ActionListener.class) {
                ((ActionListener)listeners[i+1]).actionPerformed(dae);
            }
        }
	}

	/**
	 * Implement interface ChangeListener
	 */
	public void stateChanged(ChangeEvent ce) {
		if (mPopupMenu.isVisible() ||
			mPopupMenu.getClientProperty("JPopupMenu.vis") == Boolean.TRUE) {
			// Acts only on events whose source is the popup menu, and only while the popup is
			// visible or flagged open.
			if (ce.getSource() == mPopupMenu) {
				
				// The popup hides first, then the colors are copied from the picker. A null from
				// the picker keeps the previous color.
				hidePopup();
				
				if (mPicker.getSelectedColor() != null)
					mColor = mPicker.getSelectedColor();
				
				if (mPicker.getSelectedColor2() != null)
					mColor2 = mPicker.getSelectedColor2();
				
				// prevent setting the mColor to null if 
				//the color or picker returns null. 
				if (mColor != null)
				{
				    // Done after hiding, so setSelectColor can take focus back to the button.
				    setSelectColor(mColor);
					fireActionPerformed(new DropApplyEvent(DropButton.this,
							2049,
							"",
							mColor));
				}
				repaint();
			}
		}
	}
	
	/**
     * Adds a <code>PopupMenuListener</code> to this button.
     * @param l the <code>PopupMenuListener</code> to be added
     */
    public void addPopupMenuListener(PopupMenuListener l) {
        listenerList.add(PopupMenuListener.class,l);
    }
    
    /**
     * Removes a <code>PopupMenuListener</code> from this button.
     * @param l the <code>PopupMenuListener</code> to be removed
     */
    public void removePopupMenuListener(PopupMenuListener l) {
        listenerList.remove(PopupMenuListener.class, l);
    }
    
    /**
     * Returns an array of all the <code>PopupMenuListener</code>s added
     * to this button with addPopupMenuListener().
     *
     * @return all of the <code>PopupMenuListener</code>s added or an empty
     *         array if no listeners have been added
     */
    public PopupMenuListener[] getPopupMenuListeners() {
        return listenerList.getListeners(
                PopupMenuListener.class);
    }
	
	/**
     * Returns the <code>AccessibleContext</code> associated with this
     * <code>DropButton</code>.
     * For  <code>DropButton</code>,
     * the <code>AccessibleContext</code> takes the form of an
     * <code>AccessibleDropButton</code>.
     * A new <code>AccessibleDropButton</code> instance is created, if necessary.
     *
     * @return an <code>AccessibleDropButton</code> that serves as the
     *         <code>AccessibleContext</code> of this <code>DropButton</code>
     */
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleDropButton();
        }
        return accessibleContext;
    }
	
	// Describes a color for the accessible name
    public String ColorToString(Color c) {
    	// Uses the simple class name of the runtime color. Alpha is listed only when it is 0.
    	// Example: the transparent cell gives "Color r=255,g=255,b=255,a=0". c must not be null.
    	String name = c.getClass().getName();
    	name = name.substring(name.lastIndexOf('.') + 1);
    	boolean isAlphaImportant = c.getAlpha() == 0;
        return isAlphaImportant
            ?  name + " r=" + c.getRed() + ",g=" + c.getGreen() +
               ",b=" + c.getBlue() + ",a=" + c.getAlpha()
            :  name + " r=" + c.getRed() + ",g=" + c.getGreen() +
               ",b=" + c.getBlue();
    }
    
    /**
     * This class implements accessibility support for the
     * <code>DropButton</code> class.
     */
    protected class AccessibleDropButton extends JComponent.AccessibleJComponent
    implements AccessibleSelection {

        public AccessibleDropButton() {
            super();
        }

        /**
         * Get the role of this object.
         *
         * @return an instance of AccessibleRole describing the role of the
         * object
         * @see javax.accessibility.AccessibleRole
         */
        public AccessibleRole getAccessibleRole() {
            // Reported as a combo box: a button with a list of choices.
            return AccessibleRole.COMBO_BOX;
        }

        /**
         * Returns the state set, marked expanded or collapsed depending on
         * whether the popup is visible.
         */
        public AccessibleStateSet getAccessibleStateSet() {
            AccessibleStateSet states = super.getAccessibleStateSet();
            if (states == null) {
                states = new AccessibleStateSet();
            }
            if (mPopupMenu.isVisible()) {
                states.add(AccessibleState.EXPANDED);
            } else {
                states.add(AccessibleState.COLLAPSED);
            }
            return states;
        }

        /**
         * Returns the <code>AccessibleSelection</code> interface for this
         * object.
         *
         * @return this object
         */
        public AccessibleSelection getAccessibleSelection() {
            return this;
        }

        /**
         * Returns the number of <code>Accessible</code> children currently selected.
         *
         * @return always 1
         * @see javax.accessibility.AccessibleSelection
         */
        public int getAccessibleSelectionCount() {
            // Always 1, even before any picker exists.
            return 1;
        }

        /**
         * Returns a specified <code>Accessible</code> selected child of the
         * picker.
         *
         * @param i the zero-based index of selected children
         * @return the <code>i</code>-th selected child, or null
         * @see javax.accessibility.AccessibleSelection
         */
        public Accessible getAccessibleSelection(int i) {
            if(mPicker != null){
                AccessibleContext ac=mPicker.getAccessibleContext();
                if(ac!=null){
                    AccessibleSelection as=ac.getAccessibleSelection();
                    if(as!=null){
                        return as.getAccessibleSelection(i); 
                    }
                }
            }

            return null;

        }

        /**
         * Returns true if the current child of this object is selected
         *
         * @param i the zero-based index of the child in this
         * <code>Accessible</code> object.
         * @see javax.accessibility.AccessibleSelection
         */
        public boolean isAccessibleChildSelected(int i) {   
            // These selection calls use mPicker, which exists only after the popup has opened once
            // with descriptors set.
            return mPicker.getSelIndex()==i;
        }

        /**
         * Replaces the current selection with the specified child.
         *
         * @param i the zero-based index of the child
         * @see javax.accessibility.AccessibleSelection
         */
        public void addAccessibleSelection(int i) {
            // The current selection is cleared to -1 before index i is selected.
            clearAccessibleSelection();
            mPicker.setSelectedIndex(i);
        }

        /**
         * Removes the specified child of the object from the object's
         * selection. If the specified item isn't currently selected, this
         * method has no effect.
         *
         * @param i the zero-based index of the child
         * @see javax.accessibility.AccessibleSelection
         */
        public void removeAccessibleSelection(int i) {
            if (mPicker.getSelIndex() ==i){
                clearAccessibleSelection();  
            }             
        }

        /**
         * Clears the selection in the object, so that no children in the
         * object are selected.
         *
         */
        public void clearAccessibleSelection() {
            mPicker.setSelectedIndex(-1);
        }

        /**
         * Multiple selection is not supported, so this does nothing.
         *
         * @see javax.accessibility.AccessibleSelection
         */
        public void selectAllAccessibleSelection() {
        }

    }

    private class AccessibleDropButtonPopupMenuListener implements
    PopupMenuListener {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            if (mPicker == null) return;
            int i = mPicker.getSelIndex();
            if (i < 0) return;
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        }

        public void popupMenuCanceled(PopupMenuEvent e) {
        }     
    }
}
