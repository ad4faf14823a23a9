/*
 * Stand-in for the host's registry of resource bundles.
 */
package dreisoft.tresos.lib2.util;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps resource bundles under short names.
 */
public final class ResourceHandler {

    private static final Map<String, String> BASE_NAMES = new ConcurrentHashMap<>();

    private static final Map<String, ClassLoader> LOADERS = new ConcurrentHashMap<>();

    private ResourceHandler() {
    }

    /**
     * Registers a bundle under a name.
     *
     * @param name the name
     * @param baseName the bundle's base name
     * @param loader the loader that finds the bundle
     */
    public static void registerResourceBundle(String name, String baseName, ClassLoader loader) {
        BASE_NAMES.put(name, baseName);
        LOADERS.put(name, loader);
    }

    /**
     * Returns a registered bundle.
     *
     * @param name the name it is registered under
     * @param locale the locale
     * @return the bundle
     */
    public static ResourceBundle getResourceBundle(String name, Locale locale) {
        return ResourceBundle.getBundle(BASE_NAMES.get(name), locale, LOADERS.get(name));
    }
}
