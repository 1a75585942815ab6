/*
 * Checks ImportLoader through one instance built from target/lib: workbook reads in both formats,
 * null for a missing file, and a later getInstance path being ignored.
 */
package multilang.excel;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ImportLoaderTest {
	private final ImportLoader loader = ImportLoader.getInstance("target/lib");

	@Test
	public void readsXlsxAndXls() {
		// The expected row has "" for its blank third cell, so one list must match both file
		// formats.
		Object rows = Arrays.asList(Arrays.asList("hello", "42", "", "end"));
		assertEquals(rows, loader.readExcel("src/test/resources/tags.xlsx"));
		assertEquals(rows, loader.readExcel("src/test/resources/tags.xls"));
	}

	@Test
	public void missingFileGivesNull() {
		assertNull(loader.readExcel("src/test/resources/missing.xlsx"));
	}

	@Test
	public void firstLibpathWins() {
		assertSame(loader, ImportLoader.getInstance("elsewhere"));
	}
}
