/*
 * Draws the rounded header strip that labels a table canvas's row or column axis with localized
 * text and a mnemonic underline. The constructor fixes the orientation and looks up the text and
 * access key once. getBounds derives the strip from the canvas dimension size, the enclosing
 * viewport and both axes' bounds, and render paints into that rectangle. resetHeaderBounds sizes
 * the matching dimension's root node from the viewport alone.
 */
package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.CommonUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class DimensionHeader
{
	public static final int TOP_MARGIN = 10;
	public static final int SIDE_MARGIN = 12;
	public static final int CORNER_MARGIN = 24;
	public static final int HEADER_DEPTH = 16;
		
	private BaseTableCanvas mCanvas;
	private boolean mIsRowHeader;
	private String mText;
	private int mMnemonicIndex;
	
	public DimensionHeader(BaseTableCanvas canvas, TableDimension.Type type)
	{
		mCanvas = canvas;
		// Only Type.rows yields a row header; any other type is treated as columns.
		mIsRowHeader = type.equals(TableDimension.Type.rows);
		// Get the text for the the row or column header
		String textKey = mIsRowHeader ? "IDS_ROWS" : "IDS_COLUMNS";
		mText = mCanvas.getResources().getResString(textKey);
		// Get the alt key code (accessibility)
		String accessKeyName = mIsRowHeader ? "IDK_ROWS_KEY" : "IDK_COLUMNS_KEY";
		int accessKey = mCanvas.getResources().getDlgAccessKey(accessKeyName).intValue();
		mMnemonicIndex = CommonUtil.findDisplayedMnemonicIndex(mText, accessKey);
	}
	
	public void render(Graphics graphics)
	{
		Graphics2D g2d = (Graphics2D)graphics;
		Rectangle bounds = this.getBounds();
		// Colour and stroke are saved so the shared Graphics is handed back unchanged at the end.
		Color color = graphics.getColor();
		Stroke stroke = g2d.getStroke();
		// Fill the rectangle
		graphics.setColor(new Color(0xf8,0xf8,0xf8));
		graphics.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 5, 5);
		// Paint the border
		if (mCanvas.getNodeCount() <= 0 && mCanvas.mCanvasState.getLayerCanvas().getNodeCount() <= 0)
		{
			g2d.setStroke(new BasicStroke(1f, BasicStroke.JOIN_ROUND, BasicStroke.CAP_ROUND));
			graphics.setColor(Color.RED);
		}
		else
		{
			g2d.setStroke(new BasicStroke(2f, BasicStroke.JOIN_ROUND, BasicStroke.CAP_ROUND));
			graphics.setColor(SystemColor.textInactiveText);
		}
		graphics.drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 5, 5);
		// Render the text
		if (mIsRowHeader)
		{
			renderRowHeaderText(graphics, bounds);
		}
		else
		{
			int width = SwingUtilities.computeStringWidth(graphics.getFontMetrics(), mText);
			// Centres the label horizontally: for a 200-pixel strip and 40-pixel text, x is
			// bounds.x + 80.
			int x = bounds.x + ((bounds.width - width) / 2);
			// The baseline sits 4 pixels above the bottom edge so the glyphs stay inside the
			// 16-pixel depth.
			int y = bounds.y + bounds.height - 4;
			graphics.setColor(Color.DARK_GRAY);
			BasicGraphicsUtils.drawStringUnderlineCharAt(graphics, mText, mMnemonicIndex, x, y);
		}
		// Reset
		g2d.setStroke(stroke);
		graphics.setColor(color);
	}
	
	public void resetHeaderBounds()
	{
		// Reset the bounds for the root row or column node
		if (mCanvas.getParent() != null && 
			mCanvas.getParent().getParent() instanceof JScrollPane)
		{
			JScrollPane parent = (JScrollPane)mCanvas.getParent().getParent();
			Dimension viewportSize = parent.getViewport().getSize();
			TableDimension dim = mCanvas.getDimension(mIsRowHeader ? TableDimension.Type.rows : TableDimension.Type.columns);
			// 44 is the offset along the axis where the header starts, leaving the corner clear.
			int min = 44;
			// For a row header with a 400-pixel-high viewport, this gives x 10, y 44, width 16 and
			// height 400 - 44 - 12 = 344.
			Rectangle rect = (mIsRowHeader ? 
					new Rectangle(TOP_MARGIN, min, HEADER_DEPTH, viewportSize.height - min - SIDE_MARGIN):
					new Rectangle(min, TOP_MARGIN, viewportSize.width - min - SIDE_MARGIN, HEADER_DEPTH));
			dim.getRootNode().setNodeRectangle(rect);
		}
	}
	
	public Rectangle getBounds()
	{
		// The cast requires the canvas to be a TableCanvas, or a ClassCastException is thrown.
		Dimension dimension = ((TableCanvas)mCanvas).getDimensionSize(mIsRowHeader);
		if (mCanvas.getParent() != null && 
			mCanvas.getParent().getParent() instanceof JScrollPane)
		{
			JScrollPane parent = (JScrollPane)mCanvas.getParent().getParent();
			Dimension viewportSize = parent.getViewport().getSize();
			// Grows the size to fill the viewport but never shrinks it.
			if (viewportSize.width > dimension.width) dimension.width = viewportSize.width;
			if (viewportSize.height > dimension.height) dimension.height = viewportSize.height;
		}
		// Falls back to 442 by 322 when either side is zero.
		if (dimension.width == 0 || dimension.height == 0) dimension = new Dimension(442, 322);
		Rectangle rowBounds = mCanvas.getDimension(TableDimension.Type.rows).getBounds();
		Rectangle columnBounds = mCanvas.getDimension(TableDimension.Type.columns).getBounds();
		// Calc the rect based on the dimension size
		Rectangle rect = null;
		int min = 44;
		if (mIsRowHeader)
		{
			// The extent is the largest of both axes' bottoms and the dimension height. With a
			// height of 322 and an axis bottom of 500, the height is 500 - 44 - 12 = 444.
			int y = (int)Math.max(rowBounds.getMaxY(), columnBounds.getMaxY());
			y = Math.max(dimension.height, y);
			rect = new Rectangle(TOP_MARGIN, min, HEADER_DEPTH, y - min - SIDE_MARGIN);
		}
		else
		{
			int x = (int)Math.max(rowBounds.getMaxX(), columnBounds.getMaxX());
			x = Math.max(dimension.width, x);
			rect = new Rectangle(min, TOP_MARGIN, x - min - SIDE_MARGIN, HEADER_DEPTH);
		}
		return rect;
	}
	
	private void renderRowHeaderText(Graphics graphics, Rectangle bounds)
	{
		Graphics2D g2d = (Graphics2D)graphics;
		// The transform is restored at the end so later painting is not rotated.
		AffineTransform transform = g2d.getTransform();
		TextLayout layout = new TextLayout(mText, g2d.getFont(), g2d.getFontRenderContext());
		// Rotate the graphics
		Point textLocation = new Point(bounds.x + (bounds.width / 2) + 4, bounds.y + (bounds.height / 2));
		g2d.translate(textLocation.x, textLocation.y);
		// A 270-degree rotation makes the label read from bottom to top.
		g2d.rotate(Math.toRadians(270));
		// Render the text
		graphics.setColor(Color.DARK_GRAY);
		// Starting at minus half the advance puts the text's midpoint on the rotated origin.
		layout.draw(g2d, (-layout.getAdvance() / 2), 0); // Center vertically (rotating = original top becomes left)
		// Render the underscore if an assigned mnemonic exists
		if (mMnemonicIndex > -1)
		{
			// Draw the line
			Shape shape = layout.getBlackBoxBounds(mMnemonicIndex, mMnemonicIndex + 1);
			if (shape != null)
			{
				Stroke stroke = g2d.getStroke();
				Rectangle rect = shape.getBounds();
				rect.x -= (int)(layout.getAdvance() / 2);
				g2d.setStroke(new BasicStroke(0.5f, 0, 0));
				// The underline runs one pixel below the glyph's box, across its width.
				g2d.drawLine(rect.x + 1, rect.y + rect.height + 1, rect.x + rect.width, rect.y + rect.height + 1);
				g2d.setStroke(stroke);
			}
		}
		g2d.setTransform(transform);
	}
}
