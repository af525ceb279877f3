package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.canvas.tables.TableDimension.HitTestInfo;
import com.qualara.uitools.canvas.tables.TableDimension.HitType;
import com.qualara.uitools.canvas.tables.TableDimension.Type;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Draws a dark red outline over the part of a table node where a drag would drop. Only that node's
 * rectangles are repainted as the target changes.
 */
public class TableDragHighlighter implements IDragHighlighter
{
	private static BasicStroke sHighlightStroke = new BasicStroke( 2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER );
	private static Color sHighlightColor = new Color( 128, 0, 0 );	
	
	private TreeNode mLastHighightNode = null;
	private HitType mLastHitType = HitType.none;
	private BaseCanvas mCanvas = null;	

	private boolean mIsVertical = false;
	
	public TableDragHighlighter( BaseCanvas canvas )
	{
		mCanvas = canvas;
	}

	/**
	 * Highlights a node during a drag operation. If moving to a new node or new hit type than a repaint will be triggered 
	 * (calls rectangle versions of paintImmediate for just the current node)
	 */
	public void dragHighlight(HitTestInfo hitInfo)
	{
		// grab newly requested node and hit type
		TreeNode newNode = hitInfo != null?hitInfo.getNode():null;
		HitType newHitType = hitInfo != null?hitInfo.getHitType():HitType.none;
		
		// A change of hit type on the same node counts as different, so the outline moves from one
		// edge to another.
		boolean bDifferent = !( mLastHighightNode == newNode && mLastHitType == newHitType ); 
		
		// decide whether the old highlight is removed and a new one added
		boolean bRemove = mLastHighightNode != null && bDifferent;		
		boolean bAdd = newNode != null && bDifferent ;
		
		if( bAdd || bRemove )
		{
			try
			{
				// Clearing first resets the state before repainting, so render draws nothing over
				// the old node. The new state is then set before its own repaint, so render draws
				// the new outline. A null hitInfo only clears.
				if( bRemove )
				{
					clearHighlights();
				}
					
				if( bAdd )
				{
					mLastHighightNode = newNode;
					mLastHitType = newHitType;
					
					// cache if the current the dimension is vertical or horizontal
					mIsVertical = hitInfo.getDimension().equals(Type.columns);
					
					// mIsVertical, set just above from the column dimension, decides which edges
					// getHitRect draws.
					repaintCurrent(newNode, newHitType);
				}				
			}
			catch (Exception e)
			{			
				// Exceptions are printed and dropped, so the state may hold the new node without
				// its repaint having happened.
				e.printStackTrace();			
			}		
		}		
	}
		
	public void clearHighlights()
	{			
		HitType oldHitType = mLastHitType;
		TreeNode lastHighlightNode = mLastHighightNode;
		
		mLastHighightNode = null;
		mLastHitType = HitType.none;
		
		repaintCurrent(lastHighlightNode, oldHitType);
	}

	public void render( Graphics2D g2d )
	{
		// nothing to do
		if( mLastHighightNode == null || mLastHitType == HitType.none)
			return;

		// Color and stroke are restored afterwards, so later painting with the same Graphics2D is
		// unaffected.
		Color oldColor = g2d.getColor();
		Stroke oldStroke = g2d.getStroke();

		g2d.setColor(sHighlightColor);	
		g2d.setStroke(sHighlightStroke);
		
		for(Rectangle r : mLastHighightNode.getNodeRectangles() )
		{
			// determine the portion of the rect that is highlighted
			Rectangle hitRect = getHitRect(r,mLastHitType);			
			g2d.drawRect(hitRect.x, hitRect.y, hitRect.width, hitRect.height);
		}
		
		g2d.setStroke(oldStroke);
		g2d.setColor(oldColor);	
	}
	
	private void repaintCurrent( TreeNode node,HitType highlightType )
	{
		if( node == null || highlightType.equals(HitType.none))
			return;
		
		for(Rectangle r : node.getNodeRectangles() )
			mCanvas.paintImmediately(r);
	}
	
	private Rectangle getHitRect(Rectangle bounds,HitType highlightType)
	{
		// Example, vertical with bounds height 10: below moves the strip down 8 and makes it 1
		// tall. Integer truncation therefore leaves the strip ending at 9, not 10.
		Rectangle r = new Rectangle(bounds);
		
		// root nodes are highlighted over their whole rectangle
		boolean bRoot = mLastHighightNode != null?mLastHighightNode.isRootNode():false;
		if( bRoot )
			return r;
		
		if( highlightType.equals(HitType.above))
		{
			if(  mIsVertical ) // height shrinks to an eighth, position doesn't change
				r.height = (int) (bounds.height * .125);
			else // width shrinks to an eighth, position doesn't change
				r.width = (int) (bounds.width * .125);
		}
		else if( highlightType.equals(HitType.below))
		{
			if( mIsVertical ) // height shrinks to an eighth, moved to the bottom edge
			{
				r.translate(0, (int) (bounds.height * .875));
				r.height = (int) (bounds.height * .125);
			}
			else // width shrinks to an eighth, moved to the right edge
			{
				r.translate((int) (bounds.width * .875), 0);
				r.width = (int) (bounds.width * .125);
			}
		}
		else if( highlightType.equals(HitType.before))
		{
			if(  mIsVertical ) // width shrinks to an eighth, position doesn't change
				r.width = (int) (bounds.width * .125);
			else // height shrinks to an eighth, position doesn't change
				r.height = (int) (bounds.height * .125);
		}
		else if( highlightType.equals(HitType.after))
		{
			if(  mIsVertical ) // width shrinks to an eighth, moved to the right edge
			{
				r.translate((int) (bounds.width * .875), 0);
				r.width = (int) (bounds.width * .125);
				
			}
			else // height shrinks to an eighth, moved to the bottom edge
			{
				r.translate(0, (int) (bounds.height * .875));
				r.height = (int) (bounds.height * .125);
			}
		}
		
		return r;
	}
}
