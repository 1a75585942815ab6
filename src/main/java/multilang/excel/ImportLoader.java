/*
 * Exposes one shared, reflective entry to an Excel reader kept in separate jars: getInstance
 * builds it once, initLoader loads ImportNew through a ParentLastClassLoader and caches an
 * instance and its readExcel(String) method, and readExcel invokes that pair.
 */
package multilang.excel;

import java.lang.reflect.Method;

public class ImportLoader {
	private ClassLoader loader = null;
	private static ImportLoader importLoader = null;
	private Object importInstance = null;
	private Method importMethod = null;

	/**
	 * Later calls reuse the first instance and ignore their libpath.
	 */
	public synchronized static ImportLoader getInstance(String libpath) {
		if (importLoader == null) {
			importLoader = new ImportLoader();
			importLoader.initLoader(libpath);
		}

		return importLoader;
	}

	// Loads the Excel importer and its POI libraries in an isolated, parent-last class loader
	private void initLoader(String libpath) {
		try {
			loader = new ParentLastClassLoader(Thread.currentThread()
					.getContextClassLoader(), new String[] {
					libpath + "/TagExcelOperation.jar",
					libpath + "/hrm-poi-3.17.jar",
					libpath + "/hrm-poi-ooxml-schemas-3.17.jar",
					libpath + "/hrm-poi-ooxml-3.17.jar" });

			Class<?> importClass = loader.loadClass("multilang.excel.ImportNew");
			importInstance = importClass.newInstance();
			importMethod = importClass.getMethod("readExcel", String.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Object readExcel(String fileName) {
		try {
			// If setup failed, importMethod stays null, so this call ends in the catch below and
			// returns null.
			return importMethod.invoke(this.importInstance, fileName);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
