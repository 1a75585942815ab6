/*
 * Checks the search order of ParentLastClassLoader: jar classes are defined by it, unknown names
 * throw ClassNotFoundException, and resources are found.
 */
package multilang.excel;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParentLastClassLoaderTest {
	@Test
	public void jarsFirstThenParent() throws Exception {
		String tag = "target/lib/TagExcelOperation.jar";
		// ImportNew stands twice in the jars: only the earliest may define it
		ClassLoader loader = new ParentLastClassLoader(getClass().getClassLoader(),
				new String[] { tag, "target/lib/hrm-poi-3.17.jar", tag });
		assertSame(loader, loader.loadClass("multilang.excel.ImportNew").getClassLoader());
		// ImportLoader must come back as the parent's own Class object, not a copy defined from
		// the jars.
		assertSame(ImportLoader.class, loader.loadClass("multilang.excel.ImportLoader"));
		try {
			loader.loadClass("multilang.excel.Missing");
			fail();
		} catch (ClassNotFoundException expected) {
		}
		assertNotNull(loader.getResource("org/apache/poi/hssf/usermodel/HSSFWorkbook.class"));
	}
}
