/*
 * Stand-in for the guided-configuration host's ECU configuration context.
 */
package dreisoft.tresos.guidedconfig.api.context;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes of the ECU configuration the wizard was opened for, e.g. "projectname".
 */
public class ECUConfigContext {

    private final Map<String, Object> attributes = new HashMap<>();

    /**
     * Returns an attribute.
     *
     * @param name the attribute's name
     * @return its value, or {@code null}
     */
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Sets an attribute; the host does this before the wizard opens.
     *
     * @param name the attribute's name
     * @param value its value
     */
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
