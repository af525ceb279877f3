package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * The canvas of the layer variables, beside a table canvas that shares its canvas state and selection handler.
 * The layers are drawn in the compact view, one under the other.
 */
public class LayerCanvas extends BaseTableCanvas {
	private static final long serialVersionUID = 1L;

	private static final int MARGIN = 10;

	private TableDimension mLayers;
	/**
	 * Always uses the compact view, whatever view the table canvas uses.
	 */
	private ICanvasLayout mLayout = new CompactCanvasLayout();
	private INodeRenderer mRenderer = new CompactNodeRenderer();

	public LayerCanvas(IResourceAccessor resources) {
		super(resources);
		mLayers = new TableDimension(TableDimension.Type.layers, this);
		mDimensions.add(mLayers);
		setOpaque(true);
		setBackground(Color.white);
	}

	@Override
	public Dimension getPreferredSize() {
		if (isPreferredSizeSet()) {
			return super.getPreferredSize();
		}

		Dimension size = mLayout.getDimensionSize(mLayers, null);
		// Example: layers laid out at 100 x 60 ask for 120 x 80, with a 10-pixel margin on each
		// side.
		return new Dimension(size.width + 2 * MARGIN, size.height + 2 * MARGIN);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.black);

		if (getFont() != null) {
			g.setFont(getFont());
		}

		// Layout runs at every paint, so node rectangles follow the current tree for both drawing
		// and hit tests.
		mLayout.layoutDimension(mLayers, new Point(MARGIN, MARGIN));
		renderNodes(g, mLayers.getRootNode());
	}

	/**
	 * The root is not drawn here; parents are drawn before their children.
	 */
	private void renderNodes(Graphics g, TreeNode node) {
		for (TreeNode child : node.getLeafArray()) {
			mRenderer.renderNode(g, mLayers, child);
			renderNodes(g, child);
		}
	}
}
