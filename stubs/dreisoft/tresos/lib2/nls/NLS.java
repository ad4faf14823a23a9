/*
 * Stand-in for the host's text lookup.
 */
package dreisoft.tresos.lib2.nls;

import dreisoft.tresos.lib2.util.ResourceHandler;

import java.util.Locale;

/**
 * Reads texts from the bundles registered with {@link ResourceHandler}.
 */
public class NLS {

    /**
     * Returns a text for the default locale.
     *
     * @param bundleKey the name the bundle is registered under
     * @param loader the loader of the bundle
     * @param id the text's key
     * @return the text
     */
    protected static String getLocalizedMessage(String bundleKey, ClassLoader loader, String id) {
        return ResourceHandler.getResourceBundle(bundleKey, Locale.getDefault()).getString(id);
    }

    /**
     * Returns a text unlocalised, from the bundle's base file.
     *
     * @param bundleKey the name the bundle is registered under
     * @param loader the loader of the bundle
     * @param id the text's key
     * @return the text
     */
    protected static String getMessage(String bundleKey, ClassLoader loader, String id) {
        return ResourceHandler.getResourceBundle(bundleKey, Locale.ROOT).getString(id);
    }
}
