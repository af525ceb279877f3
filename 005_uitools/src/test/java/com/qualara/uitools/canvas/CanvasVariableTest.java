/*
 * Tests CanvasVariable: default category labels, missing-value rules, binary round trips through
 * serializeOut and serializeIn, refused rules and corrupted bytes, and independence of clones.
 * setUp installs a loader through the static setVarInfoLoader, which builds the text format and
 * records every icon request, and restore clears it after each test so no other test sees it. save
 * writes a variable to bytes and asserts that writing succeeded; in wraps those bytes again for
 * serializeIn.
 */
package com.qualara.uitools.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.res.EnglishLocale;

public class CanvasVariableTest {

	@Rule
	public EnglishLocale english = new EnglishLocale();
	private final Icon icon = new ImageIcon();
	private final List<String> loads = new ArrayList<String>();

	@Before
	public void setUp() {
		// the host's loader: decimals in the low byte of the serialized format
		CanvasVariable.setVarInfoLoader(new IVarInfoLoader() {
			public Format buildTextFormat(int serialFormat) {
				DecimalFormat f = new DecimalFormat("0");
				// The low byte of the serialized format is the number of decimals: 0x50802 & 0xff
				// = 2, which getDecimal reports after loading.
				f.setMaximumFractionDigits(serialFormat & 0xff);
				return f;
			}

			public Icon loadIcon(int varType, Measurement level, int serialFormat) {
				// Each icon request is logged as type, level and hex format, so the test can check
				// both how many loads happened and what they received.
				loads.add(varType + " " + level + " " + Integer.toHexString(serialFormat));
				return icon;
			}
		});
	}

	@After
	public void restore() {
		CanvasVariable.setVarInfoLoader(null);
	}

	private static CanvasValue num(double d) {
		return new CanvasValue(d);
	}

	private static byte[] save(CanvasVariable v) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		assertTrue(v.serializeOut(new DataOutputStream(bytes)));
		return bytes.toByteArray();
	}

	private static DataInputStream in(byte[] data) {
		return new DataInputStream(new ByteArrayInputStream(data));
	}

	@Test
	public void valueLabelsMissingValuesAndBinarySaveAndLoad() {
		// a categorical variable without labels gets the default categories
		CanvasVariable region = new CanvasVariable(0, Measurement.nominal, false);
		// A nominal variable without labels reports two default categories, 1 and 2, named
		// "Category 1" and "Category 2".
		TreeMap<CanvasValue, String> defaults = region.getValueLabels();
		assertEquals(Arrays.asList(num(1), num(2)), new ArrayList<CanvasValue>(defaults.keySet()));
		assertEquals(Arrays.asList("Category 1", "Category 2"), new ArrayList<String>(defaults.values()));
		assertTrue(region.isDefaultCategories());
		// With true the default categories are keyed by string values, so after
		// setValueLabels(null) the key is CanvasValue("2"), not the number 2.
		CanvasVariable code = new CanvasVariable(8, Measurement.unknown, true);
		code.setValueLabels(null);
		assertEquals("Category 2", code.getValueLabels().get(new CanvasValue("2")));
		assertNull(new CanvasVariable(0, Measurement.scale, false).getValueLabels());

		// missing values: discrete values, a range, a range plus one value
		CanvasVariable age = new CanvasVariable(0, Measurement.scale, false);
		// Rule 3 means three discrete values; 96 is not among them.
		assertTrue(age.setMissingValues(3, num(97), num(98), num(99)));
		assertTrue(age.isMissingValue(num(98)) && !age.isMissingValue(num(96)));
		// Rule -2 is an inclusive range, so -9 and -4.5 are missing and 0 is not.
		assertTrue(age.setMissingValues(-2, num(-9), num(-1), null));
		assertTrue(age.isMissingValue(num(-9)) && age.isMissingValue(num(-4.5)) && !age.isMissingValue(num(0)));
		// Rule -3 is a range plus one discrete value: -2 falls in -9 to -1, 999 is the discrete
		// value, 998 matches neither.
		assertTrue(age.setMissingValues(-3, num(-9), num(-1), num(999)));
		assertTrue(age.isMissingValue(num(999)) && age.isMissingValue(num(-2)) && !age.isMissingValue(num(998)));
		// String ranges compare the text, so "Y" lies between "X" and "Z" and "A" does not.
		code.setMissingValues(-2, new CanvasValue("X"), new CanvasValue("Z"), null);
		assertTrue(code.isMissingValue(new CanvasValue("Y")) && !code.isMissingValue(new CanvasValue("A")));

		// binary save and load with the host's loader
		region.setName("region");
		region.setLabel("Sales region");
		TreeMap<CanvasValue, String> labels = new TreeMap<CanvasValue, String>();
		labels.put(num(10), "North");
		labels.put(num(2), "South");
		region.setValueLabels(labels);
		region.setMissingValues(1, num(0), null, null);
		region.setSerializedFormat(0x50802);
		CanvasVariable loaded = new CanvasVariable();
		assertTrue(loaded.serializeIn(in(save(region)), TableCanvas.CANVAS_VERSION_2));
		assertEquals("region", loaded.getName());
		assertEquals("Sales region", loaded.getLabel());
		assertEquals(0, loaded.getVarType());
		assertEquals(Measurement.nominal, loaded.getMeasurement());
		assertEquals(labels, loaded.getValueLabels());
		assertEquals(1, loaded.getMissingRule());
		assertTrue(loaded.isMissingValue(num(0)) && !loaded.isMissingValue(num(10)));
		assertEquals(0x50802, loaded.getSerializedFormat());
		assertEquals(2, loaded.getDecimal());
		assertSame(icon, loaded.getIcon());
		// The log holds exactly one entry, so only loading asked the loader for an icon, and it
		// got the whole format 0x50802, not just its decimals.
		assertEquals(Arrays.asList("0 nominal 50802"), loads);

		code.setName("code");
		CanvasVariable loadedCode = new CanvasVariable();
		assertTrue(loadedCode.serializeIn(in(save(code)), TableCanvas.CANVAS_VERSION_2));
		assertEquals(Measurement.unknown, loadedCode.getMeasurement());
		assertTrue(loadedCode.isDefaultMeasurementLevel());
		assertEquals(code.getValueLabels(), loadedCode.getValueLabels());
		CanvasValue lo = new CanvasValue(), hi = new CanvasValue();
		// getMissingValues fills lo and hi in place and returns the rule.
		assertEquals(-2, loadedCode.getMissingValues(lo, hi, null));
		assertEquals(Arrays.asList("X", "Z"), Arrays.asList(lo.getString(), hi.getString()));
	}

	@Test
	public void badRulesAndDataAreRefusedAndClonesAreIndependent() throws Exception {
		CanvasVariable v = new CanvasVariable(0, Measurement.ordinal, false);
		assertTrue(v.setMissingValues(2, num(8), num(9), null));
		// Rule 4 and a rule -3 without its third value are refused, and the rule set before, 2,
		// stays.
		assertFalse(v.setMissingValues(4, num(1), num(2), num(3)));
		assertFalse(v.setMissingValues(-3, num(1), num(2), null));
		assertEquals(2, v.getMissingRule());

		// the copy gets its own missing values and labels
		CanvasVariable copy = v.clone();
		copy.setMissingValues(1, num(5), null, null);
		copy.getValueLabels().put(num(3), "Three");
		// The original keeps its missing values and its two default categories after the copy
		// changed its own.
		assertTrue(v.isMissingValue(num(9)) && !v.isMissingValue(num(5)));
		assertEquals(2, v.getValueLabels().size());

		// a variable without a name, or with a missing rule out of range, does not load
		assertFalse(new CanvasVariable().serializeIn(in(save(new CanvasVariable())), TableCanvas.CANVAS_VERSION_2));
		v.setName("v");
		byte[] data = save(v);
		// The offset counts back from the end over a 4-byte field, the two 9-byte missing values
		// of rule 2 and the 4-byte rule; byte 3 is the low byte of that big-endian int, so the
		// rule reads as 7.
		int rulePos = data.length - 4 - 2 * 9 - 4;
		data[rulePos + 3] = 7;
		assertFalse(new CanvasVariable().serializeIn(in(data), TableCanvas.CANVAS_VERSION_2));
	}
}
