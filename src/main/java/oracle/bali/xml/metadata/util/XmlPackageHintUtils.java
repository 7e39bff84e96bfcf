package oracle.bali.xml.metadata.util;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The class loaders that the host registers (its xml-package-hint-hook) for
 * the Java packages that metadata may name.
 */
public final class XmlPackageHintUtils
{
  /**
   * Registers a class loader for a Java package and its sub-packages.
   */
  public static void registerClassLoader(String packageName, ClassLoader loader)
  {
    _LOADERS.computeIfAbsent(packageName, k -> new CopyOnWriteArraySet<ClassLoader>())
            .add(loader);
  }

  /**
   * Returns the class loaders registered for the package of a class name, or
   * for a package name ending with '.'; an empty set when none are.
   */
  public static Set<ClassLoader> getClassLoaders(String classOrPackageName)
  {
    Set<ClassLoader> loaders = new LinkedHashSet<ClassLoader>();
    for (Map.Entry<String, Set<ClassLoader>> entry : _LOADERS.entrySet())
    {
      if (classOrPackageName.startsWith(entry.getKey() + "."))
        loaders.addAll(entry.getValue());
    }
    return loaders;
  }

  private XmlPackageHintUtils()
  {
  }

  private static final Map<String, Set<ClassLoader>> _LOADERS =
    new ConcurrentHashMap<String, Set<ClassLoader>>();
}
