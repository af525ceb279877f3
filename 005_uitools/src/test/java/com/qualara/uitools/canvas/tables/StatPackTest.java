/*
 * Tests StatPack. It checks how a statistic code maps to a localized name, a syntax label and a
 * default display label. It also checks a binary round trip at version 2. The save helper writes
 * several packs back to back into one array, so reading them in order from a single stream shows
 * that each pack consumes exactly its own bytes.
 */
package com.qualara.uitools.canvas.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;

import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.EnglishLocale;
import com.qualara.uitools.res.UIToolResUtil;

public class StatPackTest {

	@Rule
	public EnglishLocale english = new EnglishLocale();

	private static byte[] save(StatPack... packs) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for (StatPack p : packs)
			assertTrue(p.serializeOut(out));
		return bytes.toByteArray();
	}

	@Test
	public void statisticNamesLabelsAndBinarySaveAndLoad() throws IOException {
		StatPack mean = new StatPack(ITableStats.STAT_MEAN, StatFormat.eSF_nnnn, 2);
		assertEquals("Mean", mean.getStatName());
		assertEquals("MEAN", mean.getStatSyntaxLabel());
		assertEquals("Mean", mean.getDefaultDisplayStatLabel());

		// This constructor also takes a custom label, "Low", which getStatLabel returns after
		// loading while getStatName stays the resource name.
		StatPack lcl = new StatPack(ITableStats.STAT_LOWER_CL_MEAN, "Low", StatFormat.eSF_nnnn_pct_paren, 1);
		assertEquals("MEAN.LCL", lcl.getStatSyntaxLabel());
		assertEquals("&[Confidence Level] Lower CL for Mean", lcl.getDefaultDisplayStatLabel());

		// The locale is switched through UIToolResUtil for the whole process and restored at once,
		// so the English assertions that follow still hold.
		UIToolResUtil.setLocale(Locale.GERMAN);
		assertEquals("Mittelwert", new StatPack(ITableStats.STAT_MEAN).getStatName());
		UIToolResUtil.setLocale(Locale.ENGLISH);

		DataInputStream in = new DataInputStream(new ByteArrayInputStream(save(mean, lcl)));
		StatPack mean2 = new StatPack();
		StatPack lcl2 = new StatPack();
		// Packs must be read in the same order save wrote them, since they share one stream.
		assertTrue(mean2.serializeIn(in, 2));
		assertTrue(lcl2.serializeIn(in, 2));
		assertEquals(mean, mean2);
		assertEquals("Mean", mean2.getStatName());
		assertEquals(lcl, lcl2);
		assertEquals(StatFormat.eSF_nnnn_pct_paren, lcl2.getStatFormat());
		assertEquals("Low", lcl2.getStatLabel());
		assertEquals("Lower CL for Mean", lcl2.getStatName());
	}

	@Test
	public void packWithoutFormatSavesAndTruncatedDataFails() throws IOException {
		// StatPack(int) used to leave the format null, so saving threw; IDS_339 had no name
		StatPack se = new StatPack(ITableStats.STAT_STD_ERROR_MEAN);
		assertEquals("Standard Error of Mean", se.getStatName());
		assertEquals("MEAN.SE", se.getStatSyntaxLabel());
		byte[] data = save(se);
		// se2 starts with a different code, format and decimal count, so the assertions show that
		// every field came from the stream.
		StatPack se2 = new StatPack(ITableStats.STAT_COUNT, StatFormat.eSF_Auto, 3);
		assertTrue(se2.serializeIn(new DataInputStream(new ByteArrayInputStream(data)), 2));
		assertEquals(se, se2);
		// A pack built from a code alone loads back with the eSF_nnnn format.
		assertEquals(StatFormat.eSF_nnnn, se2.getStatFormat());

		// a confidence limit, not a standard error, gets the confidence level prefix
		assertEquals("Standard Error of Mean", se.getDefaultDisplayStatLabel());
		assertTrue(new StatPack(ITableStats.STAT_UPPER_CL_PTILE99).getDefaultDisplayStatLabel().startsWith("&[Confidence Level] "));

		// Unlike CatBag, a truncated StatPack throws EOFException; any other exception type would
		// escape and fail the test.
		byte[] cut = Arrays.copyOf(data, data.length - 3);
		try {
			new StatPack().serializeIn(new DataInputStream(new ByteArrayInputStream(cut)), 2);
			fail("a truncated pack must not load");
		} catch (EOFException expected) {
		}
	}
}
