/*
 * Tests CatBag category entries in three ways: their order under Collections.sort, how a node
 * treats categories with totals and comparison flags when counting and sizing leaf cells, and
 * binary save and load through Data streams for a given canvas version. The sorted helper turns
 * raw strings into bags and returns their formatted values in sorted order, so each ordering case
 * reads as a list. The layout test runs on the Swing event thread through TableCanvasTest.onEdt,
 * and it borrows that class's resource accessor and variable builder.
 */
package com.qualara.uitools.canvas.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;

import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.EnglishLocale;

public class CatBagTest {

	/**
	 * The assertions on English names such as "Mean" below are made with this rule in place.
	 */
	@Rule
	public EnglishLocale english = new EnglishLocale();

	/**
	 * Each bag gets a NaN raw value and flag 0, so only the value string can decide the order;
	 * getFormattedValue is expected to give that string back, which lets the returned list show
	 * the order that compareTo produced.
	 */
	private static List<String> sorted(String... values) {
		List<CatBag> bags = new ArrayList<CatBag>();
		for (String v : values)
			bags.add(new CatBag(v, "label " + v, Double.NaN, 0));
		Collections.sort(bags);
		List<String> order = new ArrayList<String>();
		for (CatBag bag : bags)
			order.add(bag.getFormattedValue());
		return order;
	}

	@Test
	public void categoriesSortInNaturalOrder() {
		// Digit runs compare as numbers: a plain character compare would give "Item 1", "Item 10",
		// "Item 2", because '1' sorts before '2'.
		assertEquals(Arrays.asList("Item 1", "Item 2", "Item 10"), sorted("Item 10", "Item 2", "Item 1"));
		assertEquals(Arrays.asList("2", "9", "10"), sorted("10", "9", "2"));
		// "a 3 b" and "a 20 b" share the prefix "a ", then 3 < 20 decides; "b 1" is last because
		// 'a' < 'b' is settled before any digits are reached.
		assertEquals(Arrays.asList("a 3 b", "a 20 b", "b 1"), sorted("b 1", "a 20 b", "a 3 b"));
		// equal numbers written differently: still an order, the same both ways round
		CatBag a01 = new CatBag("a01", "", Double.NaN, 0);
		CatBag a1 = new CatBag("a1", "", Double.NaN, 0);
		// Antisymmetry: swapping the operands must flip the sign, or sorting could give
		// inconsistent results.
		assertEquals(-Integer.signum(a1.compareTo(a01)), Integer.signum(a01.compareTo(a1)));
		// A nonzero result keeps "a01" and "a1" from being treated as duplicates by sorted
		// collections.
		assertNotEquals(0, a01.compareTo(a1));
	}

	@Test
	public void totalAndSubtotalCategoriesUseTheTotalsStatistics() throws Throwable {
		TableCanvasTest.onEdt(() -> {
			TableCanvas canvas = new TableCanvas(TableCanvasTest.RESOURCES);
			TableDimension columns = canvas.getDimension(TableDimension.Type.columns);
			TreeNode sex = new TreeNode(TableCanvasTest.categorical("sex", "Gender", "Male", "Female"));
			columns.getRootNode().insertChild(sex, -1);
			// Subtotal (flag 2) and Total (flag 4) are appended after the two value-label
			// categories, so they sit at indices 2 and 3, where isTotalsCat is later expected to
			// be true.
			sex.getCatVector().add(new CatBag("", "Subtotal", Double.NaN, 2));
			sex.getCatVector().add(new CatBag("", "Total", Double.NaN, 4));
			// Index 1 is Female; flag 128 together with its own three stat packs makes it the
			// comparison category asserted by isCompsCat(1).
			CatBag own = sex.getCatVector().get(1);
			own.addFlag(128);
			own.setStatPacks(new Vector<StatPack>(Arrays.asList(new StatPack(ITableStats.STAT_MEAN, StatFormat.eSF_nnnn, 1),
					new StatPack(ITableStats.STAT_MEDIAN, StatFormat.eSF_nnnn, 1), new StatPack(ITableStats.STAT_SUM, StatFormat.eSF_nnnn, 1))));
			// Two totals statistics are set, while the node's own statistic count stays at 1, as
			// asserted below.
			sex.setTotalsStatistic(new StatPack(ITableStats.STAT_COUNT, StatFormat.eSF_nnnn, 0));
			sex.setTotalsStatistic(new StatPack(ITableStats.STAT_MEAN, StatFormat.eSF_nnnn, 1));

			assertFalse(sex.isTotalsCat(0));
			assertTrue(sex.isCompsCat(1));
			assertTrue(sex.isTotalsCat(2));
			assertTrue(sex.isTotalsCat(3));
			assertTrue(sex.getCatVector().get(2).isSubtotalOrCompCat());
			assertTrue(sex.hasTotals(false));
			assertEquals(1, sex.getStatisticCount());
			// cells along the columns: Male 1 stat, Female its own 3, Subtotal and Total 2 totals stats each
			assertEquals(1 + 3 + 2 + 2, columns.getTotalLeafCount(sex));
			canvas.getPreferredSize(); // lays the canvas out
			int leaf = TreeNode.leafWidth();
			// The variable's rectangle spans all 8 leaves counted above.
			assertEquals(8 * leaf, sex.getFirstNodeRectangle().width);
			// Female's category rectangle covers only its own 3 statistics.
			assertEquals(3 * leaf, columns.getCatRect(sex, sex.getFirstNodeRectangle(), 1).width);
			// Subtotal starts after Male's 1 leaf and Female's 3, that is 4 leaves in.
			assertEquals(sex.getFirstNodeRectangle().x + 4 * leaf, columns.getCatRect(sex, sex.getFirstNodeRectangle(), 2).x);
		});
	}

	@Test
	public void binarySaveAndLoadWithItsOwnStatPacks() throws IOException {
		// Flags 128 | 4 = 132, the value expected after loading.
		CatBag bag = new CatBag("2", "Female", 2.0, 128 | 4);
		bag.setName("female");
		bag.setStatPacks(new Vector<StatPack>(Arrays.asList(new StatPack(ITableStats.STAT_MEAN, StatFormat.eSF_nnnn_pct, 2),
				new StatPack(ITableStats.STAT_COUNT, StatFormat.eSF_nnnn, 0))));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		assertTrue(bag.serializeOut(new DataOutputStream(bytes)));

		CatBag loaded = new CatBag();
		// Reading at CANVAS_VERSION_2 includes the name and the stat packs that serializeOut
		// wrote.
		assertTrue(loaded.serializeIn(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), TableCanvas.CANVAS_VERSION_2));
		assertEquals(bag, loaded);
		assertEquals("female", loaded.getName());
		assertEquals(2.0, loaded.getRawValue(), 0);
		assertEquals(132, loaded.getCatFlags());
		assertEquals(2, loaded.getStatPacks().size());
		assertEquals("Mean", loaded.getStatPacks().get(0).getStatName());
		assertEquals(StatFormat.eSF_nnnn_pct, loaded.getStatPacks().get(0).getStatFormat());
		// a bag without the stat packs is not the same category
		CatBag bare = new CatBag("2", "Female", 2.0, 128 | 4);
		// Equality takes the stat packs into account, checked in both directions so that neither
		// side's equals ignores them.
		assertFalse(bag.equals(bare));
		assertFalse(bare.equals(bag));

		// data from before version 2 has no name and no stat packs
		ByteArrayOutputStream old = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(old);
		// The older layout is written by hand: an int, value and label as UTF strings, then the
		// raw value as a double; the int 2 matches the Subtotal flag used above, and the loaded
		// bag is expected to report isSubtotalOrCompCat.
		out.writeInt(2);
		out.writeUTF("1");
		out.writeUTF("Male");
		out.writeDouble(1.0);
		CatBag legacy = new CatBag();
		// One below CANVAS_VERSION_2 selects the older layout, which stops before the name and the
		// packs.
		assertTrue(legacy.serializeIn(new DataInputStream(new ByteArrayInputStream(old.toByteArray())), TableCanvas.CANVAS_VERSION_2 - 1));
		assertEquals("Male", legacy.getLabel());
		assertEquals("", legacy.getName());
		assertNull(legacy.getStatPacks());
		assertTrue(legacy.isSubtotalOrCompCat());
		// a cut-off stream fails
		byte[] cut = Arrays.copyOf(bytes.toByteArray(), bytes.size() - 3);
		assertFalse(new CatBag().serializeIn(new DataInputStream(new ByteArrayInputStream(cut)), TableCanvas.CANVAS_VERSION_2));
	}
}
