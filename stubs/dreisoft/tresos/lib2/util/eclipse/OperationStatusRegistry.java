/*
 * Stand-in for the host's registry of status codes.
 */
package dreisoft.tresos.lib2.util.eclipse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the severity of each status code of a status class.
 */
public final class OperationStatusRegistry {

    private static final Map<String, Integer> SEVERITIES = new ConcurrentHashMap<>();

    private OperationStatusRegistry() {
    }

    /**
     * Registers a status code.
     *
     * @param statusClass the status class
     * @param name the status's name
     * @param code the status code
     * @param severity its severity
     * @return the code
     */
    public static String register(Class<?> statusClass, String name, String code, int severity) {
        SEVERITIES.put(statusClass.getName() + "/" + code, severity);
        return code;
    }

    /**
     * Returns the severity of a registered status code.
     *
     * @param statusClass the status class
     * @param code the status code
     * @return its severity
     */
    public static int getSeverity(Class<?> statusClass, String code) {
        return SEVERITIES.get(statusClass.getName() + "/" + code);
    }
}
