package com.qualara.uitools.canvas.tables.undo;

import com.qualara.uitools.canvas.tables.CatBag;
import com.qualara.uitools.canvas.tables.NodeSelections;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * An UndoableEdit for when the user changes a summary statistic.
 * 
 */
public class SummaryStatEdit extends AbstractUndoableEdit {	

	/**
	 * Set only by the title/cell constructor; the group constructor leaves it null, so repaints
	 * then go through the dimension's canvas.
	 */
	private TableCanvas mTableCanvas;
	private TreeNode[] mSelectedNodes;
	/**
	 * Entry i holds the cloned stats of mSelectedNodes[i]; saveOldStats appends in node order, and
	 * undo relies on that pairing.
	 */
	private Vector<Vector<StatPack>> mOldStats = new Vector<Vector<StatPack>>();      // per node
	private Vector<Vector<StatPack>> mOldTotalStats = new Vector<Vector<StatPack>>(); // per node
	private Vector<StatPack> mNewStats;
	private Vector<StatPack> mNewTotalStats;
	private TableDimension mSrcStatDimension;
	private StatPack.StatType mStatType;


	/**
	 * This constructor is used when the user has edited just on one title - the stat pack in the selected nodes. 
	 * 
	 * @param um - the UndoManager that will undo/redo this edit
	 * @param c - the TableCanvas which has the changes
	 * @param sn - the selected nodes that the stats are being changed for
	 * @param newStats - the new normal stats
	 * @param newtotalStats - the new total stats
	 */
	public SummaryStatEdit(UndoManager um, TableCanvas c, NodeSelections sn ,
			Vector<StatPack> newStats, Vector<StatPack> newtotalStats) {
		mTableCanvas= c;
		mSelectedNodes= sn.mSelectedNodes;
		mNewStats = newStats;
		mNewTotalStats = newtotalStats;

		//	Remember the old settings
		for (TreeNode s : mSelectedNodes){
			try {
				saveOldStats(s);
				//Reset the statpacks of category labels as well
				for (CatBag cat : s.getCatVector()){
					if(cat.hasFlag(128)){
						cat.setStatPacks(mNewStats);
					}
				}
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();	
			}
		}
		// the new stat/total stat determination is done here:
		doStats(mNewStats, mNewTotalStats);
		// Registered last, after the old state is cloned and the new state applied, so the manager
		// only ever holds edits that have been done.
		um.addEdit(this);

	}
	/**This constructor is used when the user has edited the statpack of a group
	 * 
	 * @param um
	 * @param tableDimension
	 * @param statType
	 * @param newStats
	 * @param newtotalStats
	 */
	public SummaryStatEdit(UndoManager um, 	TableDimension tableDimension, StatPack.StatType statType, Vector<StatPack> newStats, Vector<StatPack> newtotalStats ) {
		mSrcStatDimension = tableDimension;
		mNewStats = newStats;
		mNewTotalStats = newtotalStats;
		mStatType = statType;

		//remember the old settings of the nodes of the stat type
		mSelectedNodes = mSrcStatDimension.getNodesOfStatType(mStatType).toArray(new TreeNode[0]);
		for (TreeNode s : mSelectedNodes){
			try {
				saveOldStats(s);
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();	
			}
		}
		// Runs only after every node's old stats are cloned; reversing the order would save the
		// new stats as the old ones.
		mSrcStatDimension.saveStatsToAllNodes(mStatType, mNewStats,  mNewTotalStats);

		um.addEdit(this);
	}

	//-----------------------------------------------------------------
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#undo()
	 */
	public void undo() throws CannotUndoException {
		// super.undo() throws CannotUndoException when the edit cannot be undone, so doAction only
		// runs on a valid undo.
		super.undo();
		doAction(true); 
	}
	//-----------------------------------------------------------------
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#redo()
	 */
	public void redo() throws CannotRedoException{
		super.redo();
		doAction(false); 
	}

	//-----------------------------------------------------------------
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
	 */
	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_STATS");
	}

	//----------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#die()
	 */
	public void die() {
		super.die();
		// Drops references so the canvas, nodes and stat copies can be collected once the undo
		// manager discards this edit.
		mTableCanvas = null;
		mSelectedNodes = null;
		mOldStats = null;
		mOldTotalStats = null;
		mNewStats = null;
		mNewTotalStats = null;
		mSrcStatDimension = null;
		mStatType = null;
	}


	//------------------------------------------------------------------------
	/**
	 * @param undoing - true if we are undoing; false means redoing
	 */
	private void doAction(boolean undoing){

		if (undoing){

			//The currently set node was set directly so we can not use it
			//as the model. Each node gets its own old stats back.
			for (int i = 0; i < mSelectedNodes.length; i++){
				// Each node gets back exactly the lists cloned from it, even if the nodes started
				// with different stats.
				doNodeStats(mSelectedNodes[i], mOldStats.get(i), mOldTotalStats.get(i));
			}
			if(mSrcStatDimension == null && mSelectedNodes.length > 0){ // the title/cell editor is being used
				// Mirrors doStats, which copies the new stats as defaults from the first node;
				// this puts that node's old stats back as the defaults.
				TreeNode.copyDefaultStatPacks(mOldStats.get(0), mSelectedNodes[0], false);
			}
		}

		//	Redoing...
		else {
			if(mSrcStatDimension == null){ // the title/cell editor is being used
				doStats(mNewStats, mNewTotalStats);
			} else { // a group/layer stat has been changed by the corner label
				mSrcStatDimension.saveStatsToAllNodes(mStatType, mNewStats,  mNewTotalStats);
			}
		}
		if(mTableCanvas != null ){
			mTableCanvas.repaint();	
		} else if( mSrcStatDimension != null){
			mSrcStatDimension.getCanvas().repaint();
		}
	}

	/**
	 * Assign the stats to the selected nodes and then update the model so the nodes will show the changes
	 * @param stats
	 * @param totalStats
	 */
	private void doStats(Vector<StatPack> stats, Vector<StatPack> totalStats) {
		if( mSelectedNodes.length > 0){
			TreeNode firstNode = mSelectedNodes[0];
			for (TreeNode s : mSelectedNodes){
				doNodeStats(s, stats, totalStats);
			}
			TreeNode.copyDefaultStatPacks(stats, firstNode, false);
		}
	}		

	/**
	 * Replaces the node's stats and totals outright, so packs the node had beyond the given lists
	 * are dropped. The totals-before setting is read before the totals are cleared and set again
	 * afterwards, so rebuilding the totals keeps it.
	 */
	private void doNodeStats(TreeNode s, Vector<StatPack> stats, Vector<StatPack> totalStats) {
		s.removeAllStatistics(false);
		for ( StatPack sp : stats){
			s.setStatistic( sp);
		}
		boolean totalsBefore = s.getTotalsBefore();
		s.removeAllTotalsStatistics(false);
		for ( StatPack sp : totalStats){
			s.setTotalsStatistic(sp);
		}
		s.setTotalsBefore(totalsBefore);
	}

	/**
	 * Remembers copies of a node's stats and total stats.
	 */
	private void saveOldStats(TreeNode s) throws CloneNotSupportedException {
		// Clones are stored so later changes to the node's live packs cannot alter the state that
		// undo restores.
		Vector<StatPack> stats = new Vector<StatPack>();
		for ( StatPack sp : s.getStatistics()){
			stats.add( sp.clone() );
		}
		mOldStats.add(stats);
		Vector<StatPack> totalStats = new Vector<StatPack>();
		for ( StatPack sp : s.getTotalsStatistics()){
			totalStats.add( sp.clone() );
		}
		mOldTotalStats.add(totalStats);
	}
}
// End SummaryStatEdit
