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
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The <code>DropButton</code> class is a base class for creating fill controls.  A
 * fill control consists of a color well, where the actual color is represented, and
 * a pop-up menu with color choices
 */
public class DropButton extends JButton implements ChangeListener, Accessible
{
  // hit test constants
  private static final int HIT_NONE			= 0;
  private static final int HIT_FACE			= 1;
  private static final int HIT_ARROW		= 2;
  // constants for drawing
  private static final float CONTENT_AREA = 0.7f;
  // button text reserving room for the color well
  private static final String EMPTY_CHARS = "       ";

  protected ColorMenuPicker	mPicker		     = null;
  protected ColorItemDescriptor[] mDescriptors = null;	// Cell descriptors
  protected Dimension			    mNormalCellSize	= new Dimension(12, 12);
  protected JPopupMenu 		    mPopupMenu	  = null;
  protected DropButtonDrawer  mDrawer  = null;
  protected Color					    mColor		  = Color.BLACK;
  protected Color					    mColor2;
  protected Color					    mSelectColor		  = Color.BLACK;
  protected boolean           mChangeListenerAdded     = false;
  protected boolean           mFaceClickDropsMenu = false;


  protected static final int BUFFER_SPACE = 120;

/**
 * Constructs a drop-down button whose down-arrow image is loaded from the UI tool resources.
 * @param pInstruments the instruments for drawing a color on the button
 */
  public DropButton ( DropButtonDrawer pInstruments )
  {
    this( pInstruments, new ImageIcon( UIToolResUtil.getImageResource( UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE") ) ) );
  }


//use this to set up modular resources
  public DropButton ( DropButtonDrawer pInstruments, IResourceAccessor pResrc )
  {
    this( pInstruments, new ImageIcon( pResrc.getResImageURL( "IDS_DOWN_ARROW_IMAGE" ) ) );
  }

/**
 * Constructs a drop-down button.
 * @param pInstruments the instruments for drawing a color on the button
 * @param pDownArrow the icon for the down-arrow portion
 */
  public DropButton( DropButtonDrawer pInstruments, ImageIcon pDownArrow )
  {	
    // The blank text reserves room for the color well, and leading text places the arrow icon at
    // the trailing side.
    super( EMPTY_CHARS, pDownArrow );
    mDrawer = pInstruments;
    commonConstruct();
  }

/**
 * Constructs a drop-down button.
 * @param pInstruments the instruments for drawing a color on the button
 * @param pDownArrow the icon for the down-arrow portion
 * @param fpOptionDlg whether a click on the button face also drops the menu
 */
  public DropButton( DropButtonDrawer pInstruments, ImageIcon pDownArrow,Boolean fpOptionDlg )
  {	
    super( EMPTY_CHARS, pDownArrow );
    mDrawer = pInstruments;
    // The Boolean is unboxed here, so passing null throws NullPointerException.
    mFaceClickDropsMenu = fpOptionDlg;
    commonConstruct();
  }
//*******************************************************************
// Name: commonConstruct
// Description: common constructor
  @SuppressWarnings("serial")
protected void commonConstruct ()
  {
		// setup for DropApply
		mPopupMenu = new JPopupMenu();
    // The pop-up never takes focus, so the button keeps it and its key and focus listeners stay in
    // charge while the menu is open.
    mPopupMenu.setFocusable( false );
		mPopupMenu.setLightWeightPopupEnabled( true );
    // The "JPopupMenu.vis" flag must start as Boolean.FALSE, not unset: showPopup only opens when
    // the flag is identical to Boolean.FALSE, so a null flag would keep the menu from ever
    // opening.
    mPopupMenu.putClientProperty( "JPopupMenu.vis", Boolean.FALSE );
		
		setVerticalTextPosition( CENTER );
		setHorizontalTextPosition( LEADING );
		setMargin( new Insets( 0, 0, 0, -2 ) );

    // keyboard navigation
    addKeyListener( new KeyAdapter()
    {
      public void keyPressed( KeyEvent ke )
      {
        // Space and Down only open the menu and never close it.
        if( ((ke.getKeyCode() == KeyEvent.VK_SPACE) || (ke.getKeyCode() == KeyEvent.VK_DOWN)) && !mPopupMenu.isVisible() )
        {
          showPopup();
        }
      }
    } );

    addMouseListener( new MouseAdapter() 
    {
      public void mousePressed(MouseEvent ev) 
      {
        int hitBtn = getHitType( ev );
          if( hitBtn == HIT_ARROW )
          {
            // The toggle reads the flag, not isVisible(), so the decision matches the state that
            // showPopup and hidePopup keep.
            if( mPopupMenu.getClientProperty( "JPopupMenu.vis" ) == Boolean.TRUE )
            {
              hidePopup();
            }
            else
            {             
                showPopup();
            }
          }
          else if ( mFaceClickDropsMenu)
		  {      
			if( hitBtn == HIT_FACE ) 
			{
				if( mPopupMenu.getClientProperty( "JPopupMenu.vis" ) == Boolean.TRUE )
				{
				  hidePopup();
				}
	            else
				{             
				    showPopup();
				}
			}
		  }
          else
          {
            // Reached for any press that is not on the arrow while face clicks do not drop the
            // menu, including face presses. With face dropping on, a press outside both zones
            // leaves the menu as it is.
            hidePopup();
          }
      }     
      public void mouseReleased(MouseEvent ev) 
      {
        if( isEnabled() == false ) return;
        //if we are in the Drop Button and outside of the Arrow-button hot spot then process...      
        int hitBtn = getHitType( ev );
        // A release on the face fires the apply with the current mColor, even when the press on
        // the face has just toggled the menu.
        if( hitBtn == HIT_FACE ) 
        {           
          // click on the face..fires an ActionEvent!
          fireActionPerformed( new DropApplyEvent( ev.getSource(), 2049, "", mColor ) );
        }
        else if( hitBtn != HIT_ARROW )
        {
          // A release outside both zones, such as after dragging from the button into the open
          // palette, is passed to the picker so press, drag and release selects a cell.
          if( mPopupMenu.isVisible() )
          {	
            reRouteToPicker( ev );
          }
          hidePopup();
        }
      }
    } );
    addMouseMotionListener( new MouseMotionAdapter() 
    {
      public void mouseDragged( MouseEvent ev )
      {
        if( mPopupMenu.isVisible() )
        {
          reRouteToPicker( ev );
        }
      }
    } );
		addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        // hide the pop-up unless focus moved into the picker
        if( (e.getOppositeComponent() instanceof ColorMenuPicker) == false )
        {
          hidePopup();
        }
      }
    } );
  }

/**
 * Paints the button, the divider before the arrow and the color well.
 */
  protected void paintComponent( Graphics g ) 
  {
    super.paintComponent( g );
    int clickOffset = 0;
    //click offset is needed only in the case of a pressed and rolled over!
    if( getModel().isPressed() && getModel().isRollover() )
    {
      // While the button is pressed with the pointer over it, the divider and face shift
      // down-right by one pixel to look pushed in.
      clickOffset++;
   }
   Dimension d = getSize();
   boolean fMacOSX = UIManager.getLookAndFeel().getName().contains("Mac OS X"); 
   // The face takes the first 70% of the width and the arrow the rest. Example: width 40 gives 28,
   // so the divider is at x=28.
   int iContentWidth = (int)(d.width*CONTENT_AREA);
    Color origColor = g.getColor();
    g.setColor( SystemColor.controlShadow ); 

    //draw a divider of appropriate height to split the button from the arrow in the double-icon button- Lion mac has its own style
    if( !isMacOSXLionOrLater() ||  !fMacOSX)
     g.drawLine( iContentWidth+clickOffset, 3+clickOffset, iContentWidth+clickOffset, d.height-4+clickOffset );
  
    g.setColor( origColor );

    //now, calculate the inner area
    Rectangle buttonFace;
    // Under the Mac look and feel on 10.7 and later the face is inset 5 pixels on every side, so
    // width and height each lose 10.
    if( isMacOSXLionOrLater() && fMacOSX)  // 5 pixel inset, on purpose
      buttonFace = new Rectangle( 5, 5, iContentWidth-10, d.height-10 );
    else 
      buttonFace = new Rectangle( 0, 1, iContentWidth-1, d.height-2 );

    if( clickOffset != 0 )
    {
      buttonFace.setLocation( buttonFace.x+clickOffset, buttonFace.y+clickOffset );
    }

    Color drawColor = isEnabled() ? mColor : SystemColor.controlShadow;
    //use two colors for building a palette button face
    if( mColor2 != null )
    {
      ( (FillButtonDrawer)mDrawer ).drawButtonFace( g, buttonFace, drawColor, mColor2 );
    }
    else
    {
      mDrawer.drawButtonFace( g, buttonFace, drawColor );
    }
   }

   //report true for Mac OS X 10.7 and later
   private boolean isMacOSXLionOrLater() {
       
		boolean isLionOrLater = false;
		String osName = System.getProperty( "os.name", "Windows" ).toLowerCase();
		if ( osName.startsWith( "mac os x" ) ) {
			String strVers = System.getProperty( "os.version", "" );
			// compare major and minor numerically so that e.g. 10.10 counts as later than 10.7
			String[] parts = strVers.split( "\\." );
			// os.version must begin with a numeric major part. "10.15.7" gives true, "10.6.8"
			// gives false and "11.2" gives true. This runs on every paint and preferred-size
			// query.
			int major = Integer.parseInt( parts[0] );
			int minor = parts.length > 1 ? Integer.parseInt( parts[1] ) : 0;
			isLionOrLater = major > 10 || ( major == 10 && minor >= 7 );
		}
		return isLionOrLater;
  } 
  
/**
 * Initializes the color picker pop-up menu for display.  Derived classes
 * should set the picker selection to the appropriate color and its rectangle
 * sizes and offsets can be configured at this point.
 */
  protected void setupPicker()
  {
    // With no descriptors nothing is added, and the menu opens empty. The picker is built once and
    // reused, and refreshDescriptorColors is the hook for later changes.
    if( mDescriptors == null ) return;
    if( mPicker == null )
    {
      mPicker = new ColorMenuPicker( mDescriptors );
    }
    else
    {
      refreshDescriptorColors();
    }
	  mPicker.setSelectedColor(mSelectColor);
    // The flag keeps the button from being registered twice on the reused picker.
    if( mChangeListenerAdded == false )
    {
      mPicker.addChangeListener( this );
      mChangeListenerAdded = true;
    }
    // add the menu
    mPopupMenu.add( mPicker );
    mPicker.repaint();
  }
/**
 * Displays the color picker pop-up menu, if not already visible.
 */
  protected void showPopup()
  {
    if( isEnabled() ) {
		if( mPopupMenu != null )
		{
			// The flag is compared by identity, so only the Boolean.TRUE and Boolean.FALSE
			// constants may ever be stored under this key.
			boolean fMenuHidden = ( mPopupMenu.getClientProperty( "JPopupMenu.vis" ) == Boolean.FALSE );
			if( fMenuHidden )
			{
				// set up the picker
				setupPicker();
				Point pos = calculatePaletteOffset();

        if (shouldShowAbove()) {
          // A negative y places the menu so it ends at the button's top edge.
          mPopupMenu.show(this, pos.x, -(int)calculatePaletteSize().getHeight());
        } else {
          mPopupMenu.show(this, pos.x, getHeight());
        }


        //trigger matching highlight cell within visible picker
        if( (mPicker != null) && isFocusable() )
        {
          mPicker.requestFocusInWindow();
        }
				// The flag is set only after show() returns, so everything above sees the menu as
				// still hidden.
				mPopupMenu.putClientProperty( "JPopupMenu.vis", Boolean.TRUE );
			}
		}
	}
  }

  /**
   * Shifts the menu left by as much as it would overflow the content pane. Example: pane width
   * 800, button at x=700 and palette width 150 leave 100 pixels, so x=-50. The button must be
   * showing inside a root pane.
   */
  Point calculatePaletteOffset () {
    Point result = new Point();
    Dimension paletteSize = calculatePaletteSize();
    Container root = getRootPane().getContentPane();

    Point buttonLocation = getLocationOnScreen();
    SwingUtilities.convertPointFromScreen(buttonLocation, root);

    int horizontalSpaceOnRight = root.getWidth() - buttonLocation.x;
    if (paletteSize.width > horizontalSpaceOnRight) {
      result.x = -(paletteSize.width - horizontalSpaceOnRight);
    }

    return result;
  }

  /**
   * The palette size is the largest right and bottom edge of all cells plus 10. With no
   * descriptors the result is 10x10.
   */
  protected Dimension calculatePaletteSize() {
    Dimension result = new Dimension(0, 0);
    int len = (mDescriptors == null) ? 0 : mDescriptors.length;
    for( int ii = 0; ii < len; ii++ )
    {
      Rectangle bounds = mDescriptors[ii].getBounds();
      if ((int)bounds.getMaxX() > result.width) {
        result.width = (int)bounds.getMaxX();
      }
      if ((int)bounds.getMaxY() > result.height) {
        result.height = (int)bounds.getMaxY();
      }
    }
    result.setSize(result.width + 10, result.height + 10);//10 is outer border insets
    return result;
  }

  public void hidePopup()
  {
    if( mPopupMenu != null )
    {
      boolean fVisible = ( mPopupMenu.getClientProperty( "JPopupMenu.vis" ) == Boolean.TRUE );
      if( fVisible )
      {
        // undo any selection path
        MenuSelectionManager.defaultManager().clearSelectedPath();
        // The menu selection path is cleared before hiding so no menu stays marked selected. The
        // flag is reset last, and it is this flag that lets the next showPopup open the menu
        // again.
        mPopupMenu.setVisible( false );
        repaint(); 
        mPopupMenu.putClientProperty( "JPopupMenu.vis", Boolean.FALSE );
      }
    }
  }

  protected boolean shouldShowAbove() {
    boolean result = false;

    try {
      Dimension paletteSize = calculatePaletteSize();
      Point buttonLocationOnScreen = getLocationOnScreen();
      Rectangle gc = getGraphicsConfiguration().getBounds();
      int spaceBelow = (gc.y + gc.height) - (buttonLocationOnScreen.y + getHeight());
      int spaceAbove = buttonLocationOnScreen.y - gc.y;
      // The menu opens above only when the space below is short and the space above fits the
      // palette plus the 120-pixel buffer. Any failure leaves it below.
      if (spaceBelow < paletteSize.height + BUFFER_SPACE && spaceAbove >= paletteSize.height + BUFFER_SPACE) {
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

//*******************************************************************
// Name: reRouteToPicker
// Description: reroutes mouse events to the picker
  private void reRouteToPicker( MouseEvent ev )
	{
    // enable "drag" picker selection over open, unclosed palette:
    Point pt = new Point(ev.getPoint());
    Point pos = getLocationOnScreen();
    Point posPicker = mPicker.getLocationOnScreen();
    // Moves the point from button space to picker space. Example: button on screen at (100,200),
    // picker at (90,221), event at (5,30) gives (15,9).
    pt.translate( pos.x - posPicker.x, pos.y - posPicker.y );
		if( mPicker.contains( pt ) )
		{
			if( ev.getID() == MouseEvent.MOUSE_RELEASED )
			{
				// A release selects directly. A drag is re-issued with the picker as source so the
				// picker's own drag handling sees picker coordinates.
				mPicker.setSelectedCell( pt );
			}
			else if ( ev.getID() == MouseEvent.MOUSE_DRAGGED )
			{
				MouseEvent me = new MouseEvent( 
					mPicker, 
          ev.getID(), 
          ev.getWhen(), 
          ev.getModifiers(), 
          pt.x, 
          pt.y,
          ev.getClickCount(), 
          ev.isPopupTrigger(), 
          ev.getButton() 
        );
				mPicker.mouseDragged( me );
			}
		}  
  }

  protected void refreshDescriptorColors()
  {
    // do nothing here, hook for subclasses to re-setup descriptors
  }

 /**
	* Creates an array of color item descriptors from the array specified
	* @param pColorList the list of colors
	* @return an array of color item descriptors
	*/
  protected ColorItemDescriptor[] getColorDescriptors( Color[] pColorList )
  {
    // Three double-wide cells (white, black, fully transparent) come first, then the colors, on a
    // grid six columns wide where a double-wide cell takes two columns. With 12x12 cells the
    // special width is 25, spanning two cells and the one-pixel gap between them.
    Dimension szSpecial	= new Dimension( 2*mNormalCellSize.width+1, mNormalCellSize.height );
    Point pt = new Point( 1, 1 );
    int ii, iX = 0, iY = 0, iColCount = pColorList.length;
    Color crSpecial[] = new Color[]{ Color.WHITE, Color.BLACK, new Color(255,255,255,0) };
    // An empty color list yields just the three special cells.
    ColorItemDescriptor[] pList = new ColorItemDescriptor[iColCount+3];
    for( ii = 0; ii < iColCount+3; ii++ )
    {
      Color color = null;
      Dimension size = null;
      if( ii < 3 )
      {
        color = crSpecial[ii];
        size = szSpecial;
      }
      else
      {
        color = pColorList[ii-3];
        size = mNormalCellSize;
      }
      pList[ii] = new ColorItemDescriptor( size, iX, iY, color );
			// this is only so keyboard nav will work correctly
      pList[ii].setLocation( pt );
			//handle special sized cells that are double wide
			if( size.equals( szSpecial ) )
			{
				iX ++;
			}
      iX++;
      if( iX >= 6 )
      {
        iX = 0;
        iY++;
      }
      // The pixel position is one plus 13 per column or row at the default size. The specials land
      // at x=1, 27 and 53, and the first normal color wraps to (1,14).
      pt.x = 1 + ( mNormalCellSize.width * iX ) + iX;
      pt.y = 1 + ( mNormalCellSize.height * iY ) + iY;
    }
    return pList;
  }
 /**
  * Creates an array of color item descriptors from the array specified
  * @param pColorList the list of colors
  * @return an array of color item descriptors
  */
  protected ColorItemDescriptor[] getColorDescriptors( Color[][] pColorList )
  {
    // Every entry here is double wide, so three fit in a row, and each inner array needs at least
    // two colors.
    Dimension szSpecial	= new Dimension( 2*mNormalCellSize.width+1, mNormalCellSize.height );
    Point pt = new Point( 1, 1 );
    int ii, iX = 0, iY = 0, iColCount = pColorList.length;
    ColorItemDescriptorEx[] pList = new ColorItemDescriptorEx[iColCount];
    for( ii = 0; ii < iColCount; ii++ )
    {
      Color primary = pColorList[ii][0];
      Color secondary = pColorList[ii][ 1];
      Dimension size = szSpecial;
      pList[ii] = new ColorItemDescriptorEx( size, iX, iY, primary, secondary );
 			// this is only so keyboard nav will work correctly
      pList[ii].setLocation( pt );
			//handle special sized cells that are double wide
			if( size.equals( szSpecial ) )
			{
				iX ++;
			}
      iX++;
      if( iX >= 6 )
      {
        iX = 0;
        iY++;
      }
      pt.x = 1 + ( mNormalCellSize.width * iX ) + iX;
      pt.y = 1 + ( mNormalCellSize.height * iY ) + iY;
    }
    return pList;
  }
//*******************************************************************
// Name: updateColorWellColor
// Description: updates the color of a cell, in the picker if it exists, otherwise in the descriptor list
	public void updateColorWellColor( int iAppCellIndex, Color theNewColor )
	{
     ColorItemDescriptor pcolordesc;

		 // Before the picker exists, edits go to the descriptors it will be built from. An index
		 // past the end is ignored.
		 if( mPicker==null )
		 {
			 if( mDescriptors != null && (mDescriptors.length > iAppCellIndex))
			 {
				 pcolordesc = mDescriptors[iAppCellIndex]; pcolordesc.setColor(theNewColor);
			 }
		 }
		 else
		 {
		   mPicker.updateColorWellColor( iAppCellIndex, theNewColor );
		 }
	}
  /**
   * @see javax.swing.JButton#getPreferredSize()
   */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    // Height is fixed at 21 pixels except on Mac OS X 10.7 and later, whatever the look and feel.
    if( !isMacOSXLionOrLater() )
      d.height = 21;
    return d;
  }

  public Color getUserSelectedColor()
  {
    return mColor;
  }

  public void setUserSelectedColor( Color cr )
  {
    mColor = cr;
    setSelectColor( cr );
  }

  public void setSelectColor( Color crAccName )
  {
    mSelectColor = crAccName;
    // Setting the color also pulls focus to the button when it is focusable.
    if( isFocusable() )
    {
        requestFocusInWindow();
    }
    // update the accessible name
    Object objLabeledBy = this.getClientProperty( "labeledBy" ); 

    if( objLabeledBy instanceof javax.accessibility.Accessible ) {
      AccessibleContext acc =
        ((javax.accessibility.Accessible)objLabeledBy).getAccessibleContext();
      if (acc != null) {
        String accStr = acc.getAccessibleName();
        this.getAccessibleContext().setAccessibleName(accStr+" "+ColorToString( mSelectColor ));
      }
    } else if (null != mSelectColor) {
      this.getAccessibleContext().setAccessibleName(ColorToString( mSelectColor ));
    }
 }

/**
 * Specifies an array of colors to be used when constructing the pop-up color
 * picker menu.
 * @param pColorList the list of colors
 */
  public void setColors( Color[] pColorList )
  {
    mDescriptors = getColorDescriptors( pColorList );
  }

/**
 * Specifies an array of colors to be used when constructing the pop-up color
 * picker menu.
 * @param pColorList the list of colors
 */
  public void setColors( Color[][] pColorList )
  {
    mDescriptors = getColorDescriptors( pColorList );
  }

/**
 * Retrieves the pop-up menu for the color picker.
 * @return the pop-up menu for the color picker
 */  
  public JPopupMenu getPopup()
  {
    return mPopupMenu;
  }

/**
 * Specifies the size of the non special color fill cells
 * @param iX the X size
 * @param iY the Y size
 */
  public void setNormalCellSize( int iX, int iY )
  {
    mNormalCellSize = new Dimension( iX, iY );
  }

/**
 * Retrieves the size of the non special color fill cells.  The default is 12x12.
 * @return the size of the color cell
 */
  public Dimension getNormalCellSize()
  {
    return mNormalCellSize;
  }

/**
 * Handle our hit testing
 *
 * @param ev the mouse event
 * @return the type of hit
 */
  protected int getHitType( MouseEvent ev )
  {
    int iHit = HIT_NONE;
    if( SwingUtilities.isLeftMouseButton( ev ) )
    {
      int buttonX = ev.getX();
      int buttonY = ev.getY();
      Dimension d = getSize();
      int offset = (int)(d.width*CONTENT_AREA);
          if( buttonY > 0 && buttonY < d.height )
      {
        if( buttonX > 0 && buttonX < offset )
        {
          iHit = HIT_FACE;
        }
        else if( buttonX >= offset && buttonX < d.width )
        {
          iHit = HIT_ARROW;
        }
      }
    }
    return iHit;
  }

/**
 * Notifies the registered action listeners with the given apply event.
 * @param ev the event
 */
  protected void fireActionPerformed( DropApplyEvent ev )
  {
    Object[] listeners = listenerList.getListenerList();
    // The listener list holds class and listener pairs, walked from the end, so listeners run in
    // reverse order of registration.
    for( int ii = listeners.length - 2; ii >= 0; ii -= 2 )
    {
      if( listeners[ii] == ActionListener.class )
      {
        ((ActionListener)listeners[ii + 1]).actionPerformed( ev );
      }
    }
  }

/**
 * If the color in the picker has changed via the menu, trigger the expected events.
 * Derived classes should handle picker events via this change listener.
 * @param ce the event
 */
  public void stateChanged( ChangeEvent ce )
	{
    // Acts only for events whose source is the pop-up menu, and only while it is shown or flagged
    // as shown.
    if( (mPopupMenu.isVisible() || (mPopupMenu.getClientProperty( "JPopupMenu.vis" ) == Boolean.TRUE)) &&
      ce.getSource() == mPopupMenu )
    {
      // close the pop-up
      hidePopup();
      // trigger an apply with the picked color
      if( mPicker.getSelectedColor() != null )
      {
        mColor = mPicker.getSelectedColor();
      }
      //a second color must be symetrically handled--a derived class "may" have set it up...
      if( mPicker.getSelectedColor2() != null )
      {
        mColor2 = mPicker.getSelectedColor2();
      }
      if( mColor != null )
      {
        setSelectColor( mColor );
        // Uses the same event ID as a face click, so listeners cannot tell a picked color from a
        // re-applied one.
        fireActionPerformed( new DropApplyEvent( this, 2049, "", mColor ) );
      }
      repaint();
    }
  }

/**
* Registers <code>PopupMenuListener</code> to receive notifications
* from the popup portion.
*
* @see  javax.swing.event.PopupMenuListener
*/
  public void addPopupMenuListener(PopupMenuListener l) {
    listenerList.add(PopupMenuListener.class, l);
  }

/**
* Removes a <code>PopupMenuListener</code>.
*
* @see  javax.swing.event.PopupMenuListener
*/
  public void removePopupMenuListener(PopupMenuListener l) {
    listenerList.remove(PopupMenuListener.class, l);
  }

/**
* Returns an array of <code>PopupMenuListener</code>s added
* to this button with addPopupMenuListener().
*
* @return all of the <code>PopupMenuListener</code>s added or an empty
*         array if no listeners have been added
*/
  public PopupMenuListener[] getPopupMenuListeners() {
    return (PopupMenuListener[])listenerList.getListeners(
      PopupMenuListener.class);
  }

  //============= Accessibility ==========================

/**
* Get the AccessibleContext associated with this button. The
* context is created, if necessary.
*
* @return the associated context
*/
 public AccessibleContext getAccessibleContext() {
     if (accessibleContext == null) {
         accessibleContext = new AccessibleDropButton();
     }
     return accessibleContext;
 }

/**
 * This class implements accessibility support for the
 * DropButton class. It provides an implementation of the
 * Java Accessibility API appropriate to DropButton user-interface
 * elements.
 */
  @SuppressWarnings("serial")
protected class AccessibleDropButton extends AccessibleJComponent
  implements AccessibleSelection {
      //  •	If this is a button with popup, Role=COMBO_BOX
      public AccessibleRole getAccessibleRole() {
          // Reported as a combo box, with expanded or collapsed taken from the menu's real
          // visibility rather than the flag.
          return AccessibleRole.COMBO_BOX;
      }
      //  •	Report the expanded or collapsed state
      public AccessibleStateSet getAccessibleStateSet() {
          AccessibleStateSet states = super.getAccessibleStateSet();

          if (states == null )
          {
            states = new AccessibleStateSet();
          }

          // add the state if the popup is visible
          if (mPopupMenu.isVisible()) 
          {
              states.add(AccessibleState.EXPANDED);
          } 
          else 
          {
              states.add(AccessibleState.COLLAPSED);
          }

          return states;
      }
      public AccessibleSelection getAccessibleSelection() {
          return this;
      }
      public Accessible getAccessibleSelection(int index) {
        if( mPicker != null )
        {
          AccessibleContext ac = mPicker.getAccessibleContext();
          if( ac != null )
          {
            AccessibleSelection acc = ac.getAccessibleSelection();
            if( acc != null )
            {
              return acc.getAccessibleSelection( index );
            }
          }
        }
        return null;
      }
      public boolean isAccessibleChildSelected(int i) {
           // These selection methods use mPicker directly, so the picker must already have been
           // built by a first showPopup.
           return ( mPicker.getSelIndex() == i );
      }
      public void addAccessibleSelection(int index) {
            clearAccessibleSelection() ;
            mPicker.setSelectedIndex(index);
      }
      public void removeAccessibleSelection(int i) {
           if( mPicker.getSelIndex() == i )
           {
              clearAccessibleSelection();
           }
      }
      public void clearAccessibleSelection() {
          mPicker.setSelectedIndex(-1);
      }
      public int getAccessibleSelectionCount() {
          // One selection is always reported, even when the picker's index is -1.
          return 1;
      }
  public void selectAllAccessibleSelection(){
    // does nothing, only a single selection is supported
  }
  }

  private class AccessibleDropButtonPopupMenuListener implements 
                PopupMenuListener {

   /**
    * This method is called before the popup menu becomes visible
    * A <code>PopupMenuEvent</code> is passed in.
    */
   public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
     if( mPicker==null ) return;
     int iIndex = mPicker.getSelIndex();
     if( iIndex < 0 ) return;
   }

   /**
    * This method is called before the popup menu becomes invisible
    * Note that a JPopupMenu can become invisible any time
    * A <code>PopupMenuEvent</code> is passed in.
    */

   public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      // do nothing
   }

   /**
    * This method is called when the popup menu is canceled
    * A <code>PopupMenuEvent</code> is passed in.
    */

   public void popupMenuCanceled(PopupMenuEvent e) {
     // do nothing
   }
  };


//return the color as a string
public String ColorToString(Color clr)
{
  String retStr = clr.getClass().getName();
  retStr = retStr.substring(retStr.lastIndexOf('.') + 1); // class name

  // Alpha is appended only for fully transparent colors. Example: "Color r=255,g=255,b=255,a=0".
  boolean fTransparent = clr.getAlpha() == 0;
  if (fTransparent)
  { // transparent
    retStr += " r=" + clr.getRed() + ",g=" + clr.getGreen() + ",b=" + clr.getBlue() + ",a=" + clr.getAlpha();
  } else
  { // otherwise
    retStr += " r=" + clr.getRed() + ",g=" + clr.getGreen() + ",b=" + clr.getBlue();
  }
  return retStr;
}

}
