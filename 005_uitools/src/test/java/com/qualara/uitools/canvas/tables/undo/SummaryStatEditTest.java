/*
 * Tests SummaryStatEdit, which replaces the statistics and totals statistics of table nodes. The
 * tests pass an UndoManager to its constructor and call undo and redo on that manager without
 * adding the edit themselves, so construction both applies the change and registers it. Two
 * targets are covered: the canvas's current node selections, and every node of one stat type in a
 * dimension, nested nodes included. Undo must give each node back its own earlier lists. The node
 * helper builds packs with 1 decimal and the packs helper with 2, so restored packs can be told
 * apart from the replacements.
 */
package com.qualara.uitools.canvas.tables.undo;

import static org.junit.Assert.assertEquals;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.undo.UndoManager;

import org.junit.Rule;
import org.junit.Test;

import com.qualara.uitools.canvas.CanvasVariable;
import com.qualara.uitools.canvas.Measurement;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TableCanvasTest;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.EnglishLocale;

public class SummaryStatEditTest {

	@Rule
	public EnglishLocale english = new EnglishLocale();

	private static TreeNode node(String name, Measurement level, int... stats) {
		CanvasVariable var = new CanvasVariable(0, level, false);
		var.setName(name);
		var.setFormat(new DecimalFormat("0"));
		TreeNode node = new TreeNode(var);
		// Default statistics are cleared so the node holds exactly the requested codes.
		node.removeAllStatistics(false);
		for (int stat : stats)
			node.setStatistic(new StatPack(stat, StatFormat.eSF_nnnn, 1));
		return node;
	}

	private static Vector<StatPack> packs(int... stats) {
		Vector<StatPack> v = new Vector<StatPack>();
		for (int stat : stats)
			v.add(new StatPack(stat, StatFormat.eSF_nnnn, 2));
		return v;
	}

	private static List<Integer> values(Vector<StatPack> stats) {
		List<Integer> values = new ArrayList<Integer>();
		for (StatPack p : stats)
			values.add(p.getStatValue());
		return values;
	}

	@Test
	public void summaryStatisticsOfTheSelectedNodesWithUndoAndRedo() throws Throwable {
		TableCanvasTest.onEdt(() -> {
			TableCanvas canvas = new TableCanvas(TableCanvasTest.RESOURCES);
			TableDimension columns = canvas.getDimension(TableDimension.Type.columns);
			TreeNode age = node("age", Measurement.scale, ITableStats.STAT_MEAN);
			TreeNode income = node("income", Measurement.scale, ITableStats.STAT_MEDIAN, ITableStats.STAT_MAXIMUM);
			income.setTotalsStatistic(new StatPack(ITableStats.STAT_COUNT, StatFormat.eSF_nnnn, 0));
			columns.getRootNode().insertChild(age, -1);
			columns.getRootNode().insertChild(income, -1);
			canvas.getSelectionHandler().setNodeSelections(columns, new TreeNode[] { age, income });

			UndoManager um = new UndoManager();
			// The first vector becomes each node's statistics and the second its totals
			// statistics, as the loop below checks.
			new SummaryStatEdit(um, canvas, canvas.getNodeSelections(), packs(ITableStats.STAT_SUM, ITableStats.STAT_MINIMUM),
					packs(ITableStats.STAT_MEAN));
			for (TreeNode n : new TreeNode[] { age, income }) {
				assertEquals(Arrays.asList(ITableStats.STAT_SUM, ITableStats.STAT_MINIMUM), values(n.getStatistics()));
				assertEquals(Arrays.asList(ITableStats.STAT_MEAN), values(n.getTotalsStatistics()));
			}

			// undo: each node gets its own old statistics and totals back
			um.undo();
			assertEquals(Arrays.asList(ITableStats.STAT_MEAN), values(age.getStatistics()));
			// Age had no totals before the edit, and undo leaves it with none.
			assertEquals(0, age.getTotalStatisticCount());
			assertEquals(Arrays.asList(ITableStats.STAT_MEDIAN, ITableStats.STAT_MAXIMUM), values(income.getStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_COUNT), values(income.getTotalsStatistics()));
			// One decimal shows that the original pack came back, not a 2-decimal replacement.
			assertEquals(1, age.getStatistics().get(0).getDecimals());

			um.redo();
			assertEquals(Arrays.asList(ITableStats.STAT_SUM, ITableStats.STAT_MINIMUM), values(age.getStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_SUM, ITableStats.STAT_MINIMUM), values(income.getStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_MEAN), values(income.getTotalsStatistics()));
			um.undo();
		});
	}

	@Test
	public void summaryStatisticsOfEveryNodeOfAStatTypeInADimension() throws Throwable {
		TableCanvasTest.onEdt(() -> {
			TableCanvas canvas = new TableCanvas(TableCanvasTest.RESOURCES);
			TableDimension columns = canvas.getDimension(TableDimension.Type.columns);
			// Sex is nominal and should be left alone by an edit aimed at eST_Scale.
			TreeNode sex = node("sex", Measurement.nominal, ITableStats.STAT_COUNT);
			TreeNode age = node("age", Measurement.scale, ITableStats.STAT_MEAN);
			TreeNode income = node("income", Measurement.scale, ITableStats.STAT_MEDIAN);
			income.setTotalsStatistic(new StatPack(ITableStats.STAT_COUNT, StatFormat.eSF_nnnn, 0));
			columns.getRootNode().insertChild(sex, -1);
			columns.getRootNode().insertChild(age, -1);
			sex.insertChild(income, -1); // nested: reached too

			UndoManager um = new UndoManager();
			// This constructor takes a dimension and a stat type instead of selections, and finds
			// every scale node under it.
			new SummaryStatEdit(um, columns, StatPack.StatType.eST_Scale, packs(ITableStats.STAT_SUM), packs(ITableStats.STAT_MAXIMUM));
			assertEquals(Arrays.asList(ITableStats.STAT_SUM), values(age.getStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_SUM), values(income.getStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_MAXIMUM), values(income.getTotalsStatistics()));
			// The nominal node keeps Count.
			assertEquals(Arrays.asList(ITableStats.STAT_COUNT), values(sex.getStatistics()));

			um.undo();
			assertEquals(Arrays.asList(ITableStats.STAT_MEAN), values(age.getStatistics()));
			assertEquals(0, age.getTotalStatisticCount());
			assertEquals(Arrays.asList(ITableStats.STAT_MEDIAN), values(income.getStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_COUNT), values(income.getTotalsStatistics()));
			assertEquals(Arrays.asList(ITableStats.STAT_COUNT), values(sex.getStatistics()));

			um.redo();
			assertEquals(Arrays.asList(ITableStats.STAT_SUM), values(age.getStatistics()));
			// Redo gives age the new totals too, although it had none before.
			assertEquals(Arrays.asList(ITableStats.STAT_MAXIMUM), values(age.getTotalsStatistics()));
		});
	}
}
