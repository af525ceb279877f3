package com.qualara.uitools.drop_menu_button;

import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The color grid shown in the drop-down menu of a DropButton.
 * Each ColorItemDescriptor is painted as a swatch. A cell is picked by mouse or by
 * keyboard (arrows move the active cell, Enter picks it, Escape or Space close the menu).
 * Picking a cell fires a ChangeEvent whose source is the popup menu holding the grid.
 */
public class ColorMenuPicker extends JPanel implements PickerKeyboardReciever, MouseListener, MouseMotionListener {

	protected ColorItemDescriptor[] mDescriptors;

	/** Index of the selected cell, -1 if none */
	protected int mSelIndex = -1;
	/** Index of the active (highlighted) cell, -1 if none */
	protected int mActiveIndex = -1;
	/** Selected color; it may be a color that is not in the grid */
	protected Color mSelectedColor = null;

	/** Descriptor index of each slot of the grid, -1 for an empty slot */
	private int[][] mSlots;
	/** Number of slots each descriptor takes in its row */
	private int[] mSpans;

	/**
	 * Constructor
	 * @param descriptors The cells of the grid
	 */
	public ColorMenuPicker(ColorItemDescriptor[] descriptors) {
		// Null layout: the picker has no children and paints each cell at its own bounds.
		super(null);
		mDescriptors = descriptors;
		// Reads the descriptors' bounds once, so their locations must be set before the picker is
		// built. Moving them later does not change the slot map.
		buildSlots();
		// Focus is needed for the keyboard handlers below to receive keys.
		setFocusable(true);
		setRequestFocusEnabled(true);
		addMouseListener(this);
		addMouseMotionListener(this);
		addKeyListener(new PickerKeyboardHandler(this));
		// The handler turns Space into Escape; both close the menu
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					closePopup();
				}
			}
		});
	}

	/**
	 * Map the descriptors onto the slots of the grid.
	 */
	private void buildSlots() {
		int pitch = 0;
		// x of the first column-0 cell. It stays -1 when no cell has column 0, and then every span
		// is 1.
		int x0 = -1;
		for (ColorItemDescriptor d : mDescriptors) {
			if (d.getCol() == 0) {
				x0 = d.getBounds().x;
				break;
			}
		}
		for (ColorItemDescriptor d : mDescriptors) {
			if (d.getCol() > 0 && x0 >= 0) {
				// Pixel pitch of one column, taken from the first cell right of column 0. For
				// example, x0 = 2 and a column-3 cell at x = 56 give (56 - 2) / 3 = 18.
				pitch = (d.getBounds().x - x0) / d.getCol();
				break;
			}
		}
		int rows = 0;
		int cols = 0;
		mSpans = new int[mDescriptors.length];
		for (int i = 0; i < mDescriptors.length; i++) {
			ColorItemDescriptor d = mDescriptors[i];
			// The width rounded to whole columns, at least 1. For example, pitch 18 and width 34
			// give (34 + 9) / 18 = 2 slots.
			mSpans[i] = pitch > 0 ? Math.max(1, (d.getBounds().width + pitch / 2) / pitch) : 1;
			rows = Math.max(rows, d.getRow() + 1);
			// The column count comes from the widest row, spans included; shorter rows keep -1 at
			// their end.
			cols = Math.max(cols, d.getCol() + mSpans[i]);
		}
		mSlots = new int[rows][cols];
		for (int[] row : mSlots) {
			java.util.Arrays.fill(row, -1);
		}
		for (int i = 0; i < mDescriptors.length; i++) {
			ColorItemDescriptor d = mDescriptors[i];
			for (int c = d.getCol(); c < d.getCol() + mSpans[i]; c++) {
				// Where cells overlap, the later descriptor owns the slot.
				mSlots[d.getRow()][c] = i;
			}
		}
	}

	/**
	 * The size needed by the grid: the cells plus a margin.
	 * @return The size
	 */
	protected Dimension calculateSize() {
		Dimension size = new Dimension(0, 0);
		for (ColorItemDescriptor d : mDescriptors) {
			Rectangle r = d.getBounds();
			size.width = Math.max(size.width, r.x + r.width);
			size.height = Math.max(size.height, r.y + r.height);
		}
		// One pixel of margin on each axis. A farthest cell ending at 120 by 60 gives 121 by 61.
		size.setSize(size.width + 1, size.height + 1);
		return size;
	}

	@Override
	public Dimension getPreferredSize() {
		// Recomputed on each call, so color changes and relocated cells are reflected.
		return calculateSize();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The Graphics object is shared with other painting, so its color is restored at the end.
		Color oldColor = g.getColor();
		for (int i = 0; i < mDescriptors.length; i++) {
			Rectangle r = mDescriptors[i].getBounds();
			paintSwatch(g, r, mDescriptors[i].getColor(), getColor2(i));
			// Selected and active cells get a black and white double outline. The active cell gets
			// a third, inner black ring only while the picker owns the focus.
			if (i == mSelIndex || i == mActiveIndex) {
				g.setColor(Color.BLACK);
				g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
				g.setColor(Color.WHITE);
				g.drawRect(r.x + 1, r.y + 1, r.width - 3, r.height - 3);
				if (i == mActiveIndex && isFocusOwner()) {
					g.setColor(Color.BLACK);
					g.drawRect(r.x + 2, r.y + 2, r.width - 5, r.height - 5);
				}
			} else {
				g.setColor(Color.GRAY);
				g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
			}
		}
		g.setColor(oldColor);
	}

	/**
	 * Paint one swatch; a second color takes the right half, a transparent color is white
	 * with a red slash.
	 */
	private void paintSwatch(Graphics g, Rectangle r, Color color, Color color2) {
		// With a second color, the left half is width / 2 and the right takes the rest, so a width
		// of 15 splits into 7 and 8.
		int leftWidth = color2 == null ? r.width : r.width / 2;
		fillColor(g, new Rectangle(r.x, r.y, leftWidth, r.height), color);
		if (color2 != null) {
			fillColor(g, new Rectangle(r.x + leftWidth, r.y, r.width - leftWidth, r.height), color2);
		}
	}

	private void fillColor(Graphics g, Rectangle r, Color color) {
		// A null color leaves that part unpainted.
		if (color == null) {
			return;
		}
		// Only fully transparent colors get the white fill and red cross; partly transparent ones
		// are painted as they are.
		boolean transparent = color.getAlpha() == 0;
		DrawUtil.fillRect(g, transparent ? Color.WHITE : color, r);
		if (transparent) {
			DrawUtil.drawForwardLineCross(g, Color.RED, new Rectangle(r.x + 1, r.y + 1, r.width - 2, r.height - 2));
		}
	}

	private Color getColor2(int index) {
		// Index -1 (no selection) gives null.
		if (index >= 0 && mDescriptors[index] instanceof ColorItemDescriptorEx) {
			return ((ColorItemDescriptorEx) mDescriptors[index]).getColor2();
		}
		return null;
	}

	/**
	 * Change the color of one cell.
	 * @param index The cell index
	 * @param color The new color
	 */
	public void updateColorWellColor(int index, Color color) {
		// An index out of range is ignored without notice.
		if (index >= 0 && index < mDescriptors.length) {
			mDescriptors[index].setColor(color);
			repaint();
		}
	}

	/**
	 * Set the selected color; the first cell with that color becomes selected and active.
	 * No change event is fired.
	 * @param color The color
	 */
	public void setSelectedColor(Color color) {
		mSelectedColor = color;
		mSelIndex = -1;
		// Color.equals compares RGB and alpha. When two cells share a color, the first one wins.
		for (int i = 0; color != null && i < mDescriptors.length; i++) {
			if (color.equals(mDescriptors[i].getColor())) {
				mSelIndex = i;
				break;
			}
		}
		// A color that is not in the grid keeps mSelectedColor with no cell selected, and the
		// active cell falls back to the top-left slot.
		mActiveIndex = mSelIndex < 0 ? cellAt(0, 0) : mSelIndex;
		repaint();
	}

	/**
	 * @return The selected color
	 */
	public Color getSelectedColor() {
		return mSelectedColor;
	}

	/**
	 * @return The second color of the selected cell, null if it has none
	 */
	public Color getSelectedColor2() {
		return getColor2(mSelIndex);
	}

	/**
	 * @return The index of the selected cell, -1 if none
	 */
	public int getSelIndex() {
		return mSelIndex;
	}

	/**
	 * Select a cell without firing a change event.
	 * @param index The cell index, -1 to clear the selection
	 */
	public void setSelectedIndex(int index) {
		if (index < 0 || index >= mDescriptors.length) {
			// Clearing leaves mActiveIndex as it was, so keyboard moves continue from there.
			mSelIndex = -1;
			mSelectedColor = null;
		} else {
			mSelIndex = index;
			mActiveIndex = index;
			mSelectedColor = mDescriptors[index].getColor();
		}
		repaint();
	}

	/**
	 * Select the cell at a point and fire a change event.
	 * @param pt The point, in the coordinates of this picker
	 */
	public void setSelectedCell(Point pt) {
		int index = indexAt(pt);
		// Points outside every cell, such as the gaps between cells, do nothing.
		if (index >= 0) {
			selectAndFire(index);
		}
	}

	private int indexAt(Point pt) {
		for (int i = 0; i < mDescriptors.length; i++) {
			// The first cell containing the point wins.
			if (mDescriptors[i].getBounds().contains(pt)) {
				return i;
			}
		}
		return -1;
	}

	private void selectAndFire(int index) {
		setSelectedIndex(index);
		fireStateChanged();
	}

	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	/**
	 * Tell the listeners that a cell was picked. The source is the popup menu holding the grid.
	 */
	protected void fireStateChanged() {
		// Until the picker has a parent, the source is the picker itself.
		Object source = getParent() != null ? getParent() : this;
		ChangeEvent ce = new ChangeEvent(source);
		Object[] listeners = listenerList.getListenerList();
		// The listener list holds class and listener in pairs. Walking it backwards means the last
		// listener added hears first.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ChangeListener.class) {
				((ChangeListener) listeners[i + 1]).stateChanged(ce);
			}
		}
	}

	/**
	 * Hide the popup menu holding the grid and give the focus back to its button.
	 */
	private void closePopup() {
		Container parent = getParent();
		// Outside a popup menu this does nothing.
		if (parent instanceof JPopupMenu) {
			Component invoker = ((JPopupMenu) parent).getInvoker();
			if (invoker instanceof DropButton) {
				((DropButton) invoker).hidePopup();
				// Focus returns to the button, so keyboard use carries on there after the menu
				// closes.
				invoker.requestFocusInWindow();
			} else {
				parent.setVisible(false);
			}
		}
	}

	// PickerKeyboardReciever

	public int getActiveRow() {
		// Reports the cell's first slot, even when the cell spans several.
		return mActiveIndex < 0 ? -1 : mDescriptors[mActiveIndex].getRow();
	}

	public int getActiveColumn() {
		return mActiveIndex < 0 ? -1 : mDescriptors[mActiveIndex].getCol();
	}

	public int getRowCount() {
		return mSlots.length;
	}

	public int getColumnCount() {
		// All rows have the same length, so the first row gives the column count; an empty grid
		// gives 0.
		return mSlots.length == 0 ? 0 : mSlots[0].length;
	}

	public void setSelection(int row, int col, int keyCode) {
		int index = cellAt(row, col);
		if (index >= 0) {
			selectAndFire(index);
		}
	}

	public void setCellActive(int row, int col, int keyCode) {
		int index = cellAt(row, col);
		// Moving right inside a wide cell: step over the rest of it
		if (index >= 0 && index == mActiveIndex && keyCode == KeyEvent.VK_RIGHT) {
			// For example, a cell at column 2 spanning 3 slots moves on to column 5. Past the last
			// column it wraps to column 0 of the same row.
			int next = mDescriptors[index].getCol() + mSpans[index];
			index = cellAt(row, next < getColumnCount() ? next : 0);
		}
		// A move to a row with no cell leaves the active cell unchanged.
		if (index >= 0) {
			mActiveIndex = index;
			repaint();
		}
	}

	/**
	 * The cell covering a slot; in a short row, the last cell of that row.
	 */
	private int cellAt(int row, int col) {
		// Rows out of range and negative columns give -1; a column past the end is clamped to the
		// last slot.
		if (row < 0 || row >= mSlots.length || col < 0) {
			return -1;
		}
		int[] slots = mSlots[row];
		// Scans left, so a slot inside a wide cell, or past the end of a short row, lands on the
		// cell to its left. For example, slots [0, 0, 1, -1, -1] with col 4 give 1.
		for (int c = Math.min(col, slots.length - 1); c >= 0; c--) {
			if (slots[c] >= 0) {
				return slots[c];
			}
		}
		return -1;
	}

	/**
	 * Called for keys other than arrows and Enter. Subclasses may bind mnemonics.
	 * @param keyCode The key pressed
	 */
	public void onAction(int keyCode) {
	}

	// Mouse handling

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		// Taking focus on press lets arrows and Enter work after a mouse pick and shows the focus
		// ring.
		requestFocusInWindow();
	}

	public void mouseReleased(MouseEvent e) {
		// The pick happens on release and only with the left button; the press only takes focus.
		if (SwingUtilities.isLeftMouseButton(e)) {
			setSelectedCell(e.getPoint());
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
		// Dragging moves the highlight like hovering does, so a press, drag and release picks the
		// cell under the release.
		mouseMoved(e);
	}

	public void mouseMoved(MouseEvent e) {
		int index = indexAt(e.getPoint());
		// Repaints only when the highlight actually moves.
		if (index >= 0 && index != mActiveIndex) {
			mActiveIndex = index;
			repaint();
		}
	}
}
