package com.qualara.uitools.canvas.tables;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Handle selections that occur on the table canvas. These include selections of
 * text, rectangles, exclusions, and nodes.
 */
public class TableSelectionHandler implements ITableSelectionHandler {
	protected BaseTableCanvas mCanvas = null;
    protected LayerCanvas mLayers = null;

	// track items to restore
	protected TreeNode mFocusNode = null;
	protected TableDimension mFocusDimension = null;
	protected TreeNode mTableFocus = null;
    protected TableDimension mTableDim = null;
    protected TreeNode mLayerFocus = null;

	/**
	 * Constructor
	 *
	 * @param canvas Reference to the top canvas.
	 *
	 */
	public TableSelectionHandler(BaseTableCanvas canvas) {
		super();

		mCanvas = canvas;

        // set initial focus to the root of the row dimension
        TableDimension  dim = mCanvas.getDimension(TableDimension.Type.rows);
        setFocusNode(dim, dim.getRootNode());
	}

    /**
     * Get the current table canvas.
     */
    public BaseTableCanvas getTableCanvas() {
        return mCanvas;
    }

    /**
     * Get the current layer canvas.
     */
    public LayerCanvas getLayerCanvas() {
        return mLayers;
    }

    /**
     * Set the current layer canvas.
     *
     * @param layers Reference to the layers canvas.
     */
    @Override
	public void setLayerCanvas(LayerCanvas layers) {
        mLayers = layers;
    }
    
	@Override
	public TreeNode getFocusNode() {
		return mFocusNode;
	}

	@Override
	public TableDimension getFocusDimension() {
		return mFocusDimension;
	}
	
	/**
     * Get the dimension where a paste operation should occur.  This
     * should be the dimension that currently has the focus.
     */
    @Override
	public TableDimension getTargetDimensionForPaste() {
        return mFocusDimension;
    }

	// restore the saved focus so that painting displays correctly
	@Override
	public void restoreFocus(boolean layers) {
		// layers on, restore layer focus
	    if (layers)	{
            // Switch only when focus is currently outside the layers and a layer focus was saved.
            // mFocusDimension is never null here because the constructor sets an initial focus.
            if ((mFocusDimension.getDimensionType() != TableDimension.Type.layers) && (mLayerFocus != null))    {
                setFocusNode(mLayers.getDimension(TableDimension.Type.layers), mLayerFocus);
            }
		}
		else    {
            // tables on, restore table focus
            if ((mFocusDimension.getDimensionType() == TableDimension.Type.layers) && (mTableFocus != null))   {
                setFocusNode(mTableDim, mTableFocus);
            }
		}
	}
	
	/**
	 * dim must not be null because its type is read right away; node may be null, which clears the
	 * visible focus.
	 */
	@Override
	public void setFocusNode (TableDimension dim, TreeNode node) {
		// Capture the previous focus before overwriting it, so the old node can be unfocused and
		// repainted in its own dimension even when the new focus is in a different dimension.
		TreeNode oldNode = mFocusNode;
		TableDimension oldDimension = mFocusDimension;

		mFocusDimension = dim;
		mFocusNode = node;

        // store last focus
        if ((mFocusDimension.getDimensionType() == TableDimension.Type.rows) ||
            (mFocusDimension.getDimensionType() == TableDimension.Type.columns))    {
            // Remember the last row or column focus for restoreFocus(false); a focus of any other
            // dimension type leaves both saved table and layer focus untouched.
            mTableFocus = mFocusNode;
            mTableDim = mFocusDimension;
        }
        else if (mFocusDimension.getDimensionType() == TableDimension.Type.layers)  {
            mLayerFocus = mFocusNode;
        }

		// turn off any old focus
		if ((oldNode != null) && (oldNode != mFocusNode)) {
			oldNode.setFocused(false);
		}

		// apply new focus
		if (mFocusNode != null)	{
			mFocusNode.setFocused(true);
		}
		
		// repaint the old and new focus
		if ((oldNode != null) && (oldNode != node)) {
	        repaintNode(oldNode, oldDimension);
	    }
	    if ((mFocusNode != null) && (oldNode != mFocusNode)) {
	        repaintNode(mFocusNode, dim);
	    }
	}
	
	/**
	 * Get all of the current selections.
	 *
	 * @return NodeSelections object defining the selections.
	 */
	@Override
	public NodeSelections getNodeSelections() {
		Vector<TreeNode> nodes = new Vector<>();
		NodeSelections selections = new NodeSelections();

        // check rows for any selections
        if (getDimensionSelections(getDimension(TableDimension.Type.rows), nodes) != 0)	{
            selections.mDimension = getDimension(TableDimension.Type.rows);
        }
        else if (getDimensionSelections(getDimension(TableDimension.Type.columns), nodes) != 0)	{
            selections.mDimension = getDimension(TableDimension.Type.columns);
        }
        else if ((mLayers != null) && (getDimensionSelections(getDimension(TableDimension.Type.layers), nodes) != 0))	{
            selections.mDimension = getDimension(TableDimension.Type.layers);
        }

        // store the selected nodes
        selections.mSelectedNodes = new TreeNode[nodes.size()];
        nodes.toArray(selections.mSelectedNodes);

		return selections;
	}
	
	@Override
	public void makeSelectionTree(TreeNode rootNode) {
		TableDimension dim = getSelectionDimension();
		
		if (dim != null)	{
			buildSelections(dim.getRootNode(), rootNode);
		}	
	}
	
	@Override
	public void setNodeSelections(TableDimension dim, TreeNode[] nodes) {
		clearNodeSelections();
		
		// Root nodes are never marked selected, but the listener still receives the whole array,
		// roots included.
		for (TreeNode node : nodes)	{
            if (!node.isRootNode())     {
                node.setSelected(true);
            }
		}

		// A null dimension is reported as none, and repaintDimension ignores it.
		TableDimension.Type   type = (dim != null) ? dim.getDimensionType() : TableDimension.Type.none;
		mCanvas.fireSelectionChange(type, nodes);

		// fire the redraw
		repaintDimension(dim);
	}


    /**
     * Get which dimension possibly has selections.
     *
     * @return Valid dimension or null.
     */
	@Override
	public TableDimension getSelectionDimension() {
		// Check for selections
		TableDimension dim = mCanvas.getDimension(TableDimension.Type.rows);
		
		if ((dim != null) && (dim.hasAnySelectedNode()))	{
			return dim;
		}
		
		dim = mCanvas.getDimension(TableDimension.Type.columns);
		if ((dim != null) && (dim.hasAnySelectedNode()))	{
			return dim;
		}
		
		dim = (mLayers != null) ? mLayers.getDimension(TableDimension.Type.layers) : null;
		if ((dim != null) && (dim.hasAnySelectedNode()))	{
			return dim;
		}
	
		return null;
	
	}
	
	@Override
	public void clearNodeSelections() {
		TableDimension dim = getSelectionDimension();
		
		if (dim != null)	{
			// Only the first dimension found with selections is cleared, so selections are
			// expected to live in one dimension at a time. The none event fires only when
			// something was cleared.
			for (TreeNode root : dim.getRootNode().getLeafArray())		{	
				clearSelections(root, dim);
			}
			
            // indicate no selections as we cleared them all
            mCanvas.fireSelectionChange(TableDimension.Type.none, new TreeNode[0]);
        }
	}
	
	/**
     * Check if on a mac.
     *
     * @return True if on a mac.
     */
    public boolean isMac() {
        // The default keeps the lower-case check from failing when the property is absent; it is
        // treated as not a mac.
        String  os = System.getProperty("os.name", "Windows");
        boolean mac = false;

        if (os.toLowerCase().startsWith("mac"))
            mac = true;

        return mac;
    }

    /**
	 * Determine where the user clicked and derive out behavior based on that.
	 *
	 * @param event Reference to the mouse pressed event.
	 */
	@Override
	public void doMouseDown(MouseEvent event) {
	    TableDimension.HitTestInfo info;
	    
	    // Events from any other component are ignored.
	    if (event.getSource() == mCanvas) {
	        info = mCanvas.hitTestCanvas(event.getPoint(), false);
        }
	    else if(event.getSource() == mLayers) {
	        info = mLayers.hitTestCanvas(event.getPoint(), false);
	    }
	    else {
	      return;
	    }
	   
		boolean	ctrl = event.isControlDown();
		boolean	shift = event.isShiftDown();
		boolean	meta = event.isMetaDown();

		// determine what we are hitting
		TreeNode node = info.getNode();
		TableDimension dim = getDimension(info.getDimension());
		
		// set the focus to the clicked item
        if ((dim != null) && (node != null))  {
		    setFocusNode(dim, node);
        }
        else if (dim != null) {
            setFocusNode(dim, dim.getRootNode());
        }
        else {
            // A press outside any dimension resets the focus to the row root.
            TableDimension  rows = mCanvas.getDimension(TableDimension.Type.rows);
            setFocusNode(rows, rows.getRootNode());
        }
		
		// Get the selection dim
		TableDimension selDim = getSelectionDimension();
		
		// toggle modifier: control, or meta on a mac
		boolean toggle = ctrl;

		if (isMac())
			toggle = meta;
		
		// A click keeps existing selections only when it lands on an already selected node, or
		// when toggling within the dimension that holds the selections. A ctrl-click on an
		// unselected row keeps selected rows, but on a column it clears them.
		boolean	clearSelections = (node == null) || !node.isSelected();
		
		if (clearSelections && !(toggle && (selDim == dim)))	{
			clearNodeSelections();
		}

        // A hit of type none still moves the focus above, but selects nothing and fires no change.
        if ((node == null) || (info.getHitType().equals(TableDimension.HitType.none)))  {
            // nothing to do...
        }
		else if (shift)	{
			// select and recurse any children
			recursiveSelect(node, dim);
		}
		else {
			// A plain click on an already selected node leaves the other selections intact here;
			// doMouseUp then narrows the selection to that node.
			if (toggle == false)	{
				// select the node only
				node.setSelected(true);
			}
            else if (!node.isSelected()) {
                node.setSelected(true);
            }
			else {
				node.setSelected(false);
			}
			
			repaintNode(node, dim);
		}

		if ((node != null) && !info.getHitType().equals(TableDimension.HitType.none)) {
		    // fire selection changed
	        NodeSelections sel = getNodeSelections();
	        TableDimension.Type   type = (sel.mDimension != null) ? sel.mDimension.getDimensionType() : TableDimension.Type.none;
	        mCanvas.fireSelectionChange(type, sel.mSelectedNodes);
		}
	}
	
	/**
	 * Handle mouse up for selection changes. Need to process this on mouseup for 
	 * someof the selection states.
	 * 
	 * @param event Reference to the mouse up event.
	 */
	@Override
	public void doMouseUp(MouseEvent event)
	{
		boolean	ctrl = event.isControlDown();
		boolean	shift = event.isShiftDown();
		boolean	meta = event.isMetaDown();

        boolean toggle = ctrl;

        if (isMac())
            toggle = meta;

		// if with modifier do nothing
		if (toggle || shift)	{
			return;
		}

        TableDimension.HitTestInfo info;
        
        if (event.getSource() == mCanvas) {
            info = mCanvas.hitTestCanvas(event.getPoint(), false);
        }
        else if(event.getSource() == mLayers) {
            info = mLayers.hitTestCanvas(event.getPoint(), false);
        }
        else {
          return;
        }
		
		// select only the clicked node
        clearNodeSelections();
        TreeNode clickedNode = info.getNode();
        
		if ((clickedNode == null) || (clickedNode.isRootNode() || info.getHitType().equals(TableDimension.HitType.none)))  {
			// selections are cleared, just repaint
			mCanvas.repaint();
			return;
		}
		
		clickedNode.setSelected(true);
        repaintNode(clickedNode, getDimension(info.getDimension()));
		TreeNode[] nodes = new TreeNode[1];
        nodes[0] = clickedNode;
		mCanvas.fireSelectionChange(info.getDimension(), nodes);
		mCanvas.repaint();
	}
	
	/**
	 * Force the view port to repaint the selection information.
	 * @param node Node to repaint.
     * @param dim Related dimension.
	 */
	public void repaintNode(TreeNode node, TableDimension dim)
	{
		// Loop through node rectangles
        boolean isLayers = dim.getDimensionType().equals(TableDimension.Type.layers);
       
		for (Rectangle r : node.getNodeRectangles()) {
            if (isLayers && mLayers != null)    {
                // Pad by 3 pixels on every side so the selection outline is redrawn too. For
                // example, a rectangle at 10,20 sized 50x15 repaints 7,17 sized 56x21.
                mLayers.repaint(200, r.x - 3, r.y - 3, r.width + 6, r.height + 6);
            }
            else {
                mCanvas.repaint(200, r.x - 3, r.y - 3, r.width + 6, r.height + 6);
            }
		}
		
		//repaint the stat source header if necessary
		if (node.isRootNode())	{
			return;
		}

        CanvasState     cs = mCanvas.getCanvasState();

        if (cs.getTableCanvas() == null) {
            return;
        }

        if (cs.getTableCanvas().getNodeView().equals(TableCanvas.NodeView.compact))	{
			return;
		}
		
        boolean     statsFromHere = cs.getStatSource().equals(dim.getDimensionType());
        boolean     statsPositionedHere = cs.getStatPosition().equals(dim.getDimensionType());
        // A header exists only when statistics come from this dimension but are placed in the
        // other one, and only for a non-categorical node or a categorical leaf without a scale
        // parent.
        boolean     needHeader = statsFromHere & !statsPositionedHere;
        boolean     isStatisticNode = ((!node.getNodeVar().isCategorical()) || (node.isLeaf() && (node.findScaleParent() == null)));

        needHeader &= isStatisticNode;
        
        CanvasState.ComperimeterState   commPos = cs.getCatPosition();
        boolean     collapsedPos = ((dim.getDimensionType().equals(TableDimension.Type.rows)) && (commPos.equals(CanvasState.ComperimeterState.rowsInColumns)));
        
        collapsedPos = collapsedPos || ((!dim.getDimensionType().equals(TableDimension.Type.rows)) && (commPos.equals(CanvasState.ComperimeterState.columnsInRows)));
        
        if (!needHeader && !collapsedPos) {
            return;     // nothing to do
        }

        // A collapsed position stacks two header levels, doubling the strip that is repainted.
        int     headerLevels = collapsedPos ? 2 : 1;
        TableDimension  blockingDimension;
        
        if (!needHeader && collapsedPos) {
            TableDimension.Type t = commPos.equals(CanvasState.ComperimeterState.rowsInColumns) 
                ? TableDimension.Type.columns : TableDimension.Type.rows;
            
            blockingDimension = cs.getTableCanvas().getDimension(t);
        }
        else    {
            blockingDimension = cs.getTableCanvas().getDimension(cs.getStatPosition());
        }

        boolean     columns = cs.getStatPosition().equals(TableDimension.Type.columns);
        // An empty blocking dimension has no node bounds, so the renderer's empty-dimension bounds
        // are used.
        Rectangle   blockBounds = (blockingDimension.getNodeCount() > 0) ? blockingDimension.getNodeBounds() :
            FullNodeRenderer.getEmptyDimBounds(cs, blockingDimension);
        Rectangle   r;

        // Widen the block to the node's own rectangles so the strip also spans the node.
        for (Rectangle rect : node.getNodeRectangles()) {
            blockBounds = blockBounds.union(rect);
        }
        
        if (columns) {
            int offset = IFullViewConstants.LEAF_HEIGHT;
            
            // Strip along the bottom edge: it starts at y + height - LEAF_HEIGHT * levels and is
            // LEAF_HEIGHT * levels tall.
            r = new Rectangle(blockBounds.x, blockBounds.y + blockBounds.height - offset * headerLevels, blockBounds.width, offset * headerLevels);
        }
        else    {
            // Strip along the right edge, leafWidth() * levels wide.
            r = new Rectangle(blockBounds.x + blockBounds.width - TreeNode.leafWidth() * headerLevels, 
                    blockBounds.y, TreeNode.leafWidth() * headerLevels, blockBounds.height);  
        }

        mCanvas.repaint(200, r.x, r.y, r.width, r.height);
	}
	
	/**
	 * Recursively build a tree model with the selections
	 * 
	 * @param orgRoot Original root node.
	 * @param newRoot New root node.
	 */
	private void buildSelections(TreeNode orgRoot, TreeNode newRoot) {
		// Selected nodes are copied without their children and attached under the current new
		// parent. Descendants of an unselected node move up to the nearest selected ancestor's
		// copy. If A is unselected and its child B is selected, B's copy goes directly under
		// newRoot.
		for (TreeNode  leaf : orgRoot.getLeafArray())		{
			if (leaf.isSelected())		{
				try {
					// make the clone and add it to the new root
					TreeNode newNode = leaf.clone();
					
					newNode.removeChildNodes();
                    newRoot.insertChild(newNode, -1);

					// recurse the children
					buildSelections(leaf, newNode);
				} catch (CloneNotSupportedException e) {
					// A failed clone drops that node and its whole subtree from the copy.
					e.printStackTrace();
				}
			}
			else	{
				// recurse the children
				buildSelections(leaf, newRoot);
			}		
		}
	}
	
	private void repaintDimension(TableDimension dim) {
		if (dim != null)	{
            if ((mLayers != null) && dim.getDimensionType().equals(TableDimension.Type.layers)) {
                mLayers.repaint(100);
            }
            else {
			    mCanvas.repaint(100);
            }
		}
	}
	
	/**
	 * Get the selections for a dimension.
	 * 
	 * @param dim The dimension to check.
	 * @param nodes Vector to append the nodes that are selected to.
	 * @return Number of selected nodes.
	 */
	private int getDimensionSelections(TableDimension dim, Vector<TreeNode> nodes) {
		// Only the entries added by this call are counted, since the vector may already hold
		// nodes.
		int cnt = nodes.size();
		
		for (TreeNode node : dim.getRootNode().getLeafArray())		{
			checkForSelections(node, nodes);
		}
		
		return nodes.size() - cnt;
	}
	
	private void checkForSelections(TreeNode node, Vector<TreeNode> nodes) {
		if (node.isSelected())	{
			nodes.add(node);
		}
		
		for (TreeNode leaf : node.getLeafArray())		{
			checkForSelections(leaf, nodes);
		}
	}
	
	private void clearSelections(TreeNode node, TableDimension dim) {
		node.setSelected(false);
		repaintNode(node, dim);
		
		for (TreeNode leaf : node.getLeafArray())		{
			clearSelections(leaf, dim);
		}
	}
	
	private void recursiveSelect(TreeNode node, TableDimension dim) {
		node.setSelected(true);
		repaintNode(node, dim);
		
		for (TreeNode leaf : node.getLeafArray())		{
			recursiveSelect(leaf, dim);
		}
	}
	
	/**
	 * Layers come from the layer canvas only when it exists; every other case asks the table
	 * canvas.
	 */
	private TableDimension getDimension(TableDimension.Type type) {
		TableDimension	dim;

        if (type.equals(TableDimension.Type.layers) && (mLayers != null)) {
            dim = mLayers.getDimension(type);
        }
        else {
            dim = mCanvas.getDimension(type);
        }

		return dim;
	}
	
	
}
