/*
 * Loads classes from a fixed list of jars before asking the parent loader, so the jar copies win
 * over those on the application path. loadClass reads class bytes from the jars, defines each name
 * once and caches it in classes. findClass always throws, so lookups go only through loadClass.
 */
package multilang.excel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ParentLastClassLoader extends ClassLoader {
	private String[] jarFiles;
	private Hashtable classes = new Hashtable();

	public ParentLastClassLoader(ClassLoader parent, String[] jarFiles) {
		super(parent);
		this.jarFiles = jarFiles;
	}

	public Class<?> findClass(String name) throws ClassNotFoundException {
		throw new ClassNotFoundException();
	}

	// Serves a resource from the first jar holding it, as xmlbeans needs for POI's schemas
	protected URL findResource(String name) {
		for (String jarFile : this.jarFiles) {
			try (JarFile jar = new JarFile(jarFile)) {
				if (jar.getJarEntry(name) != null) {
					return new URL("jar:" + new File(jarFile).toURI() + "!/" + name);
				}
			} catch (Exception ignored) {
			}
		}
		return null;
	}

	// Looks in the configured jars first and only falls back to the parent loader when not found there
	protected synchronized Class<?> loadClass(String className,
			boolean resolve) throws ClassNotFoundException {
		try {
			Class result = null;

			// A loader may define a name only once, so a cached Class is returned rather than
			// defined again.
			result = (Class) this.classes.get(className);

			if (result != null) {
				return result;
			}
			// Every jar is scanned even after a match, and the check below keeps the first jar's
			// class.
			for (String jarFile : this.jarFiles) {
				try (JarFile jar = new JarFile(jarFile)) {
					JarEntry entry = jar.getJarEntry(className.replace(".",
							"/") + ".class");
					// A jar without this entry makes this call throw, and the swallowed exception
					// moves on to the next jar.
					InputStream is = jar.getInputStream(entry);
					ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
					int nextValue = is.read();

					while (-1 != nextValue) {
						byteStream.write(nextValue);
						nextValue = is.read();
					}

					byte[] classByte = byteStream.toByteArray();

					if (this.classes.get(className) == null) {
						result = defineClass(className, classByte, 0,
								classByte.length, null);

						this.classes.put(className, result);
					}
				} catch (Exception ignored) {
				}
			}
			result = (Class) this.classes.get(className);

			if (result != null) {
				return result;
			}
			// Thrown only to reach the catch below, which hands names such as java.lang.String to
			// the parent loader.
			throw new ClassNotFoundException("Not found " + className);
		} catch (ClassNotFoundException e) {
		}
		return super.loadClass(className, resolve);
	}
}
