package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Node renderer for the compact view of the Table Canvas.
 */
public class CompactNodeRenderer implements INodeRenderer {
	private static BasicStroke sNodeBorderStroke = new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
	/**
	 * Width 0 draws the thinnest line the device supports.
	 */
	private static BasicStroke sNodeSelectionStroke = new BasicStroke(0, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
	private static float[] sFocusDash1 = {1f};
	/**
	 * A one-pixel dash with a one-pixel gap gives a dotted focus outline.
	 */
	private static BasicStroke sFocusStroke = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, sFocusDash1, 0f);

	public CompactNodeRenderer() {

	}

	/**
	 * Renders the node's border, selection and focus marks and its contents.
	 */
	public void renderNode(Graphics g, TableDimension tableDimension, TreeNode node) {
		Graphics2D g2d = (Graphics2D)g;
		Stroke saveStroke = g2d.getStroke();

		boolean rootNode = node.isRootNode();

		Rectangle nodeRect = node.getFirstNodeRectangle();
		BaseTableCanvas tableCanvas = tableDimension.getCanvas();

		// The root node gets no border or contents; only its focus mark can be drawn.
		if(rootNode == false) {
			g2d.setStroke(sNodeBorderStroke);
			g2d.drawRect(nodeRect.x, nodeRect.y, nodeRect.width, nodeRect.height);
		}

		// Flag bit 1 marks a selected node.
		if(rootNode == false && node.isSelected()) {
			Rectangle selectRect = new Rectangle(nodeRect);
			// The selection outline sits 3 pixels outside the node border.
			selectRect.grow(3, 3);
			selectRect.width--;
			selectRect.height--;
			g2d.setStroke(sNodeSelectionStroke);
			Color oldColor = g2d.getColor();
			g2d.setColor(SystemColor.gray);
			g2d.drawRect(selectRect.x, selectRect.y, selectRect.width, selectRect.height);

			g2d.setColor(oldColor);
		}

		// Draw a focus rectangle as well, if the canvas is focused.
		if(node.isFocused() && tableCanvas.isFocusOwner()) {
			Rectangle focusRect = new Rectangle(nodeRect);
			// The focus outline sits 2 pixels inside the border.
			focusRect.grow(-2, -2);
			focusRect.width--;
			focusRect.height--;

			g2d.setStroke(sFocusStroke);
			g2d.drawRect(focusRect.x, focusRect.y, focusRect.width, focusRect.height);
		}

		// Restored before the contents so text is not drawn with the border or focus stroke.
		g2d.setStroke(saveStroke);
		if(rootNode == false) {
			Rectangle contentRect = new Rectangle(nodeRect);
			// Contents are inset 3 pixels so they stay clear of the border and focus outline.
			contentRect.grow(-3, -3);
			renderNodeContents(g, tableCanvas, node, contentRect);
		}
	}


	public void renderOpposingData(Graphics g, TableDimension tableDimension) {
	}


	public void renderTableData(Graphics g, CanvasState cs) {
	}

	/**
	 * Renders the node's name and/or label text and icon within the node's
	 * rectangle.
	 *
	 * @param g A reference to the graphics being used to render the node.
	 * @param tc
	 *            The component the text is drawn for.
	 * @param node
	 *            A reference to the data node whose information is being
	 *            drawn.
	 * @param nodeRect
	 *            The rectangle to draw into.
	 */
	private void renderNodeContents(Graphics g, JComponent tc, TreeNode node, Rectangle nodeRect) {
		String text = "";
		boolean startBold = false;
		int nodeFlags = node.getNodeFlags();

		// Flag 0x10 requests the name and 0x20 the label; both together give "name / label".
		boolean hasVarName = (nodeFlags & 0x10) != 0;
		boolean hasVarLabel = (nodeFlags & 0x20) != 0;

		if(hasVarName && hasVarLabel) {
			// Creating the variable labeling string for this node.
			text = node.getNodeName() + " / " + node.getNodeLabel();
		} else if(hasVarName) {
			text = node.getNodeName();
		} else if(hasVarLabel) {
			text = node.getNodeLabel();
		} else {
			// Neither name nor label requested; optionally show the label.
			if(BaseCanvas.getShowLabelsWhenEmpty()) {
				text = node.getNodeLabel();
			}

			startBold = true;
		}

		// Make sure there's a VALID label passed in!
		if((text == null) || (text.length() == 0)) {
			// A null or empty result falls back to the node name, so a label request with no label
			// still shows text.
			text = node.getNodeName();
		}

		Color savedColor = null;
		Color varNameColor = (node.getNodeVar() != null) ? node.getNodeVar().getVarNameColor() : null;

		// With neither flag set the text uses the inactive text color, unless the variable has its
		// own name color, which always wins.
		if((startBold == true) && (varNameColor == null)) {
			savedColor = g.getColor();
			g.setColor(SystemColor.textInactiveText);
		}

		if (varNameColor != null) {
			startBold = true;
			savedColor = g.getColor();
			g.setColor(varNameColor);
		}
		// The text is wrapped in U+200E plus a right-to-left (U+202B) or left-to-right (U+202A)
		// embedding, closed by U+202C. When isBtdRtlOrLtr is true, getBTD() of 1 chooses
		// right-to-left; otherwise only text with a bidi letter is wrapped and its first character
		// decides.
		if (ContextEnabledTextField.isBtdRtlOrLtr()) {
			if (ContextEnabledTextField.getBTD() == 1) {
				text = Character.toString((char) 0x200E) + (char) 0x202B + text + (char) 0x202C;
			} else {
				text = Character.toString((char) 0x200E) + (char) 0x202A + text + (char) 0x202C;
			}
		} else {
			if (text != null && text.length() > 0 && ContextEnabledTextField.containsBidiLetter(text)) {
				if (ContextEnabledTextField.isBidiLetter(text.charAt(0))) {
					text = Character.toString((char) 0x200E) + (char) 0x202B + text + (char) 0x202C;
				} else {
					text = Character.toString((char) 0x200E) + (char) 0x202A + text + (char) 0x202C;
				}
			}
		}

		// fill variable rect as standard backgrond
		FullNodeRenderer.fillNodeRectAsDefault(g, nodeRect);
		CommonUtil.drawIconAndText(g, tc, nodeRect, node.getNodeIcon(), text,
				SwingConstants.LEADING);

		// restore color
		if (startBold == true && savedColor != null) {
			// savedColor is set whenever the color was changed, so the caller's color is always
			// restored.
			g.setColor(savedColor);
		}
	}
}
