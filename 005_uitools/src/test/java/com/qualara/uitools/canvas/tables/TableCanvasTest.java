/*
 * Drives a whole TableCanvas off-screen on the Swing event thread. Each test builds TreeNode trees
 * in the rows and columns dimensions, lays them out and paints them into a BufferedImage, then
 * checks node rectangles, painted ink, mouse selection and drag highlights. Other test classes
 * share some members here: RESOURCES serves UIToolResUtil strings to a canvas, onEdt runs work
 * synchronously on the event thread and rethrows its failure, and categorical and scale build
 * CanvasVariables. After any change to the tree or the view, paint must run again before geometry
 * is read, because it sizes and lays out the canvas first.
 */
package com.qualara.uitools.canvas.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;

import com.qualara.uitools.canvas.CanvasValue;
import com.qualara.uitools.canvas.CanvasVariable;
import com.qualara.uitools.canvas.Measurement;
import com.qualara.uitools.canvas.tables.TableDimension.HitType;
import com.qualara.uitools.canvas.tables.TableDimension.Type;
import com.qualara.uitools.res.EnglishLocale;
import com.qualara.uitools.res.IResourceAccessor;
import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

/**
 * The table canvas as a host uses it: variables on rows and columns, painted into an image,
 * clicked, and dragged over.
 */
public class TableCanvasTest {

	/**
	 * Image lookups return null, so the canvas paints without icons; access keys are the label
	 * object cast to Integer.
	 */
	public static final IResourceAccessor RESOURCES = new IResourceAccessor() {
		public String getResString(String key) {
			return UIToolResUtil.getString(key);
		}

		public URL getResImageURL(String key) {
			return null;
		}

		public Integer getDlgAccessKey(String key) {
			return (Integer) UIToolResUtil.getObject(key, UIToolResUtil.getLabels());
		}
	};

	@Rule
	public EnglishLocale english = new EnglishLocale();

	/**
	 * These fields are set by buildCanvas or by a test itself; JUnit gives each test a fresh
	 * instance.
	 */
	private TableCanvas canvas;
	private TreeNode sexNode;
	private TreeNode ageNode;

	public interface SwingWork {
		void run() throws Exception;
	}

	/**
	 * invokeAndWait blocks until the work ends. Every Throwable, assertion errors included, is
	 * caught on the event thread and kept in a one-slot array, since the anonymous Runnable can
	 * only write through a final reference. It is then rethrown on the test thread, where JUnit
	 * can see it.
	 */
	public static void onEdt(final SwingWork work) throws Throwable {
		final Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					work.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	/**
	 * Value labels are keyed 1.0, 2.0, and so on, so "Male" and "Female" get codes 1 and 2.
	 */
	static CanvasVariable categorical(String name, String label, String... valueLabels) {
		CanvasVariable var = new CanvasVariable(0, Measurement.nominal, false);
		var.setName(name);
		var.setLabel(label);
		var.setFormat(new DecimalFormat("0"));
		TreeMap<CanvasValue, String> labels = new TreeMap<CanvasValue, String>();
		for (int i = 0; i < valueLabels.length; i++)
			labels.put(new CanvasValue(i + 1.0), valueLabels[i]);
		var.setValueLabels(labels);
		return var;
	}

	/**
	 * A scale variable has no value labels and uses a one-decimal format.
	 */
	static CanvasVariable scale(String name) {
		CanvasVariable var = new CanvasVariable(0, Measurement.scale, false);
		var.setName(name);
		var.setFormat(new DecimalFormat("0.0"));
		return var;
	}

	/** "sex" (Male, Female) on rows, "age" on columns, as a host adds them. */
	private void buildCanvas(TableCanvas.NodeView view) {
		canvas = new TableCanvas(RESOURCES, view);
		sexNode = new TreeNode(categorical("sex", "Gender", "Male", "Female"));
		ageNode = new TreeNode(scale("age"));
		canvas.getDimension(Type.rows).getRootNode().insertChild(sexNode, -1);
		canvas.getDimension(Type.columns).getRootNode().insertChild(ageNode, -1);
	}

	private BufferedImage paint() {
		// The preferred size becomes the actual size so the layout matches the image; the RGB
		// image makes getRGB comparisons exact.
		Dimension size = canvas.getPreferredSize();
		canvas.setSize(size);
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		canvas.paint(g);
		g.dispose();
		return image;
	}

	/** Pixels darker than mid grey inside the rectangle shrunk by 3 (so no border line counts). */
	private static int inkInside(BufferedImage image, Rectangle r) {
		int count = 0;
		// The bounds stop 3 px short of every edge. The threshold 3 * 140 = 420 counts pixels
		// whose mean channel is below 140: black text (0) counts, white (765) does not.
		for (int x = r.x + 3; x < r.x + r.width - 3; x++)
			for (int y = r.y + 3; y < r.y + r.height - 3; y++) {
				Color c = new Color(image.getRGB(x, y));
				if (c.getRed() + c.getGreen() + c.getBlue() < 3 * 140)
					count++;
			}
		return count;
	}

	private static int pixelsOf(BufferedImage image, Rectangle r, Color color) {
		int count = 0;
		// Bounds are clamped to the image, because the highlight bands begin 1 px outside a node
		// and may reach past the canvas.
		for (int x = Math.max(r.x, 0); x < Math.min(r.x + r.width, image.getWidth()); x++)
			for (int y = Math.max(r.y, 0); y < Math.min(r.y + r.height, image.getHeight()); y++)
				if (image.getRGB(x, y) == color.getRGB())
					count++;
		return count;
	}

	private void mouse(int id, Point p, int modifiers) {
		// dispatchEvent hands the event to the canvas's listeners synchronously; it uses button 1
		// with a click count of 1.
		canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), modifiers, p.x, p.y, 1, false,
				MouseEvent.BUTTON1));
	}

	private static Point center(Rectangle r) {
		return new Point((int) r.getCenterX(), (int) r.getCenterY());
	}

	@Test
	public void showCanvasInFullAndCompactView() throws Throwable {
		onEdt(new SwingWork() {
			public void run() {
				buildCanvas(TableCanvas.NodeView.full);
				BufferedImage image = paint();
				TableDimension rows = canvas.getDimension(Type.rows);
				TableDimension columns = canvas.getDimension(Type.columns);
				// The leaf width and the statistics count are read from the code rather than
				// fixed, so the expected rectangles follow them.
				int leaf = TreeNode.leafWidth();
				int stats = ageNode.getStatisticCount();

				// sex: a variable column and a category column, one 20 px cell per category
				Rectangle sex = sexNode.getFirstNodeRectangle();
				// Sex starts at y 76 = 36 + 40, below age's two 20 px rows. It is 2 leaves wide (a
				// variable column and a category column) and 2 × 20 px tall.
				assertEquals(new Rectangle(38, 36 + 40, 2 * leaf, 2 * 20), sex);
				// age: its name over one cell per statistic, beside the rows, above the first row
				Rectangle age = ageNode.getFirstNodeRectangle();
				// Age starts right of sex's 2 leaves, with one leaf per statistic.
				assertEquals(new Rectangle(38 + 2 * leaf, 36, stats * leaf, 2 * 20), age);
				assertEquals(sex.y, (int) age.getMaxY());

				// the "Rows" and "Columns" header strips and their text
				Rectangle rowHeader = rows.getHeaderBounds();
				Rectangle columnHeader = columns.getHeaderBounds();
				// The row strip is 16 px wide at x 10 and runs from y 44 to sex's bottom; the
				// column strip mirrors it along the top.
				assertEquals(new Rectangle(10, 44, 16, (int) sex.getMaxY() - 44), rowHeader);
				assertEquals(new Rectangle(44, 10, (int) age.getMaxX() - 44, 16), columnHeader);
				// More than 20 dark pixels is taken as text having been drawn.
				assertTrue(inkInside(image, rowHeader) > 20);
				assertTrue(inkInside(image, columnHeader) > 20);

				// the category labels ("Male", "Female") and the variable names are drawn
				Rectangle male = rows.getCatRect(sexNode, sex, 0);
				Rectangle female = rows.getCatRect(sexNode, sex, 1);
				// Both categories sit in the second leaf column, Male at y 76 and Female 20 px
				// lower.
				assertEquals(new Rectangle(38 + leaf, 76, leaf, 20), male);
				assertEquals(new Rectangle(38 + leaf, 96, leaf, 20), female);
				assertTrue(inkInside(image, male) > 20);
				assertTrue(inkInside(image, female) > 20);
				assertTrue(inkInside(image, rows.getVarRect(sexNode, sex)) > 20);
				assertTrue(inkInside(image, columns.getVarRect(ageNode, age)) > 20);
				// the table data: a preview value in each row under age
				assertTrue(inkInside(image, new Rectangle(age.x, sex.y, leaf, 20)) > 20);
				assertTrue(inkInside(image, new Rectangle(age.x, sex.y + 20, leaf, 20)) > 20);

				// a second variable nested under sex repeats under each category and grows the rows
				Dimension before = canvas.getDimensionSize(true);
				TreeNode region = new TreeNode(categorical("region", "Region", "North", "South", "West"));
				sexNode.insertChild(region, -1);
				image = paint();
				// Region repeats once per sex category. Each copy is 3 × 20 = 60 px tall, so the
				// second starts at 76 + 60 = 136.
				assertEquals(2, region.getNodeRectangles().size());
				assertEquals(new Rectangle(38 + 2 * leaf, 76, 2 * leaf, 3 * 20), region.getNodeRectangles().get(0));
				assertEquals(new Rectangle(38 + 2 * leaf, 76 + 60, 2 * leaf, 3 * 20), region.getNodeRectangles().get(1));
				// Sex grows to 6 × 20 = 120 px and stays 2 leaves wide, with region to its right.
				assertEquals(new Rectangle(38, 76, 2 * leaf, 6 * 20), sexNode.getFirstNodeRectangle());
				// Age moves right by region's 2 leaves, to 38 + 4 leaves.
				assertEquals(38 + 4 * leaf, ageNode.getFirstNodeRectangle().x);
				assertEquals(6, rows.getTotalLeafCount(null));
				Dimension after = canvas.getDimensionSize(true);
				assertEquals(before.width + 2 * leaf, after.width);
				// Row cells go from 2 to 6, so the height grows by 4 × 20 = 80 px.
				assertEquals(before.height + 4 * 20, after.height);
				// Category index 1 of the second copy is South under Female.
				Rectangle south = rows.getCatRect(region, region.getNodeRectangles().get(1), 1);
				assertTrue(inkInside(image, south) > 20);

				// compact view: one box per variable, nested ones beside their parent
				canvas.setNodeView(TableCanvas.NodeView.compact);
				image = paint();
				assertEquals(new Rectangle(38, 36 + 25, 86, 25), sexNode.getFirstNodeRectangle());
				assertEquals(new Rectangle(38 + 86 + 6, 36 + 25, 86, 25), region.getFirstNodeRectangle());
				assertEquals(1, region.getNodeRectangles().size());
				assertEquals(new Rectangle(38 + 2 * 86 + 6, 36, 86, 25), ageNode.getFirstNodeRectangle());
				assertTrue(inkInside(image, sexNode.getFirstNodeRectangle()) > 20);
				assertTrue(inkInside(image, region.getFirstNodeRectangle()) > 20);
				assertTrue(inkInside(image, canvas.getDimension(Type.rows).getHeaderBounds()) > 20);
			}
		});
	}

	@Test
	public void statisticsComeFromTheRowsWhenTheHostSetsThatSource() throws Throwable {
		onEdt(new SwingWork() {
			public void run() {
				canvas = new TableCanvas(RESOURCES, TableCanvas.NodeView.full);
				TreeNode income = new TreeNode(scale("income"));
				// Clearing the default statistics first leaves exactly Mean and Median on income.
				income.removeAllStatistics(false);
				income.setStatistic(new StatPack(ITableStats.STAT_MEAN, StatFormat.eSF_nnnn, 1));
				income.setStatistic(new StatPack(ITableStats.STAT_MEDIAN, StatFormat.eSF_nnnn, 1));
				sexNode = new TreeNode(categorical("sex", "Gender", "Male", "Female"));
				canvas.getDimension(Type.rows).getRootNode().insertChild(income, -1);
				TableDimension columns = canvas.getDimension(Type.columns);
				columns.getRootNode().insertChild(sexNode, -1);
				paint();
				// by default the columns' own statistic (Count): one cell under each of Male and Female
				assertEquals(2, columns.getTotalLeafCount(sexNode));
				assertEquals(2 * TreeNode.leafWidth(), sexNode.getFirstNodeRectangle().width);

				// from the rows: income's Mean and Median under each category
				canvas.getCanvasState().setStatSource(Type.rows);
				BufferedImage image = paint();
				assertEquals(4, columns.getTotalLeafCount(sexNode));
				Rectangle sex = sexNode.getFirstNodeRectangle();
				assertEquals(4 * TreeNode.leafWidth(), sex.width);
				// The bottom 20 px of each of the 4 cells must show ink.
				for (int cell = 0; cell < 4; cell++)
					assertTrue(inkInside(image, new Rectangle(sex.x + cell * TreeNode.leafWidth(), (int) sex.getMaxY() - 20,
							TreeNode.leafWidth(), 20)) > 20);
			}
		});
	}

	@Test
	public void selectAndFocusNodesWithTheMouse() throws Throwable {
		onEdt(new SwingWork() {
			public void run() throws Exception {
				buildCanvas(TableCanvas.NodeView.full);
				TreeNode region = new TreeNode(categorical("region", "Region", "North", "South"));
				sexNode.insertChild(region, -1);
				paint();
				final List<NodeSelections> heard = new ArrayList<NodeSelections>();
				// Each SELECTION_PROPERTY event's new value is recorded, so the last entry is what
				// the host was told most recently.
				canvas.addPropertyChangeListener(BaseTableCanvas.SELECTION_PROPERTY, e -> heard.add((NodeSelections) e.getNewValue()));
				TableDimension rows = canvas.getDimension(Type.rows);
				ITableSelectionHandler handler = canvas.getSelectionHandler();

				// a press on a node selects and focuses it; the host hears of it
				Point onSex = center(rows.getVarRect(sexNode, sexNode.getFirstNodeRectangle()));
				mouse(MouseEvent.MOUSE_PRESSED, onSex, 0);
				mouse(MouseEvent.MOUSE_RELEASED, onSex, 0);
				assertTrue(sexNode.isSelected());
				assertTrue(sexNode.isFocused());
				assertSame(sexNode, handler.getFocusNode());
				NodeSelections last = heard.get(heard.size() - 1);
				assertSame(rows, last.mDimension);
				assertEquals(1, last.mSelectedNodes.length);
				assertSame(sexNode, last.mSelectedNodes[0]);

				// Ctrl adds the pressed node (in any copy of it); the focus moves there
				Point onRegion = center(region.getNodeRectangles().get(1));
				mouse(MouseEvent.MOUSE_PRESSED, onRegion, InputEvent.CTRL_DOWN_MASK);
				mouse(MouseEvent.MOUSE_RELEASED, onRegion, InputEvent.CTRL_DOWN_MASK);
				assertTrue(sexNode.isSelected());
				assertTrue(region.isSelected());
				assertFalse(sexNode.isFocused());
				assertSame(region, handler.getFocusNode());
				last = heard.get(heard.size() - 1);
				assertEquals(2, last.mSelectedNodes.length);
				assertEquals(2, canvas.getNodeSelections().mSelectedNodes.length);

				// the selected subtree is copied: new nodes with their own child lists
				TreeNode copyRoot = new TreeNode();
				// Only one top-level copy is expected, because the selected region lies under the
				// selected sex; the copies link to each other while the originals keep their own
				// links.
				handler.makeSelectionTree(copyRoot);
				assertEquals(1, copyRoot.getLeafArray().size());
				TreeNode sexCopy = copyRoot.getLeafArray().get(0);
				assertNotSame(sexNode, sexCopy);
				assertEquals("sex", sexCopy.getNodeName());
				assertEquals(2, sexCopy.getVisibleCategories().size());
				assertEquals(1, sexCopy.getLeafArray().size());
				assertNotSame(region, sexCopy.getLeafArray().get(0));
				assertSame(sexCopy, sexCopy.getLeafArray().get(0).getParentNode());
				assertSame(region, sexNode.getLeafArray().get(0));
				assertSame(sexNode, region.getParentNode());

				// a press off the nodes clears the selection and tells the host
				Point empty = new Point(canvas.getWidth() - 3, canvas.getHeight() - 3);
				assertNull(canvas.hitTestCanvas(empty, false).getNode());
				mouse(MouseEvent.MOUSE_PRESSED, empty, 0);
				mouse(MouseEvent.MOUSE_RELEASED, empty, 0);
				assertFalse(sexNode.isSelected());
				assertFalse(region.isSelected());
				last = heard.get(heard.size() - 1);
				assertEquals(0, last.mSelectedNodes.length);
				assertNull(last.mDimension);
				// With nothing selected, focus falls back to the rows root and the reported
				// dimension is null.
				assertSame(rows.getRootNode(), handler.getFocusNode());
				assertEquals(0, canvas.getNodeSelections().mSelectedNodes.length);
			}
		});
	}

	@Test
	public void dragOverTheSidesOfANodeHighlightsThem() throws Throwable {
		onEdt(new SwingWork() {
			public void run() {
				buildCanvas(TableCanvas.NodeView.full);
				paint();
				Rectangle age = ageNode.getFirstNodeRectangle();
				Rectangle sex = sexNode.getFirstNodeRectangle();
				int cx = (int) age.getCenterX();
				int cy = (int) age.getCenterY();

				// columns: above/below across the top and bottom eighth, before/after the left and right eighth
				assertEquals(HitType.above, canvas.hitTestCanvas(new Point(cx, age.y + 1), true).getHitType());
				assertEquals(HitType.below, canvas.hitTestCanvas(new Point(cx, age.y + age.height - 2), true).getHitType());
				assertEquals(HitType.before, canvas.hitTestCanvas(new Point(age.x + 1, cy), true).getHitType());
				assertEquals(HitType.after, canvas.hitTestCanvas(new Point(age.x + age.width - 2, cy), true).getHitType());
				assertEquals(HitType.on, canvas.hitTestCanvas(new Point(cx, cy), true).getHitType());
				assertSame(ageNode, canvas.hitTestCanvas(new Point(cx, age.y + 1), true).getNode());
				assertEquals(Type.columns, canvas.hitTestCanvas(new Point(cx, age.y + 1), true).getDimension());
				// rows: the nesting side runs across x
				assertEquals(HitType.above, canvas.hitTestCanvas(new Point(sex.x + 1, (int) sex.getCenterY()), true).getHitType());
				assertEquals(HitType.after, canvas.hitTestCanvas(new Point((int) sex.getCenterX(), sex.y + sex.height - 1), true).getHitType());
				// (2, 2) lies in the margin above and left of both header strips, which start at
				// 10, so no node is hit.
				assertEquals(HitType.none, canvas.hitTestCanvas(new Point(2, 2), true).getHitType());

				// The highlight is matched by exact RGB, so antialiased pixels do not count.
				Color highlight = new Color(128, 0, 0);
				// The top band starts 1 px above and left of age and is 9 px tall and 2 px wider;
				// the bottom band covers age's last 8 rows plus 2 below.
				Rectangle topBand = new Rectangle(age.x - 1, age.y - 1, age.width + 2, 9);
				Rectangle bottomBand = new Rectangle(age.x - 1, (int) age.getMaxY() - 8, age.width + 2, 10);

				mouse(MouseEvent.MOUSE_DRAGGED, new Point(cx, age.y + 1), InputEvent.BUTTON1_DOWN_MASK);
				BufferedImage image = paint();
				// More pixels than age's width means at least a full line was drawn across the
				// node.
				assertTrue(pixelsOf(image, topBand, highlight) > age.width);
				assertEquals(0, pixelsOf(image, bottomBand, highlight));

				mouse(MouseEvent.MOUSE_DRAGGED, new Point(cx, age.y + age.height - 2), InputEvent.BUTTON1_DOWN_MASK);
				image = paint();
				assertEquals(0, pixelsOf(image, topBand, highlight));
				assertTrue(pixelsOf(image, bottomBand, highlight) > age.width);

				// dragging off the nodes, then dropping, leaves no highlight
				mouse(MouseEvent.MOUSE_DRAGGED, new Point(2, 2), InputEvent.BUTTON1_DOWN_MASK);
				image = paint();
				assertEquals(0, pixelsOf(image, new Rectangle(0, 0, image.getWidth(), image.getHeight()), highlight));
				// A drag onto the before side and then a release must still leave nothing
				// highlighted.
				mouse(MouseEvent.MOUSE_DRAGGED, new Point(age.x + 1, cy), InputEvent.BUTTON1_DOWN_MASK);
				mouse(MouseEvent.MOUSE_RELEASED, new Point(age.x + 1, cy), 0);
				image = paint();
				assertEquals(0, pixelsOf(image, new Rectangle(0, 0, image.getWidth(), image.getHeight()), highlight));
			}
		});
	}
}
