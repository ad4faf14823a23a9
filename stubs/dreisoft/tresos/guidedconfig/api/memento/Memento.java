/*
 * Stand-in for the guided-configuration host's memento.
 */
package dreisoft.tresos.guidedconfig.api.memento;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a wizard, stored under memento paths.
 */
public class Memento {

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Returns the text stored under a path.
     *
     * @param path the memento path
     * @return the text, or {@code null} when none is stored
     */
    public String getString(String path) {
        return (String) values.get(path);
    }

    /**
     * Returns the flag stored under a path.
     *
     * @param path the memento path
     * @return the flag, {@code false} when none is stored
     */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    /**
     * Stores a text under a path.
     *
     * @param path the memento path
     * @param value the text
     */
    public void setString(String path, String value) {
        values.put(path, value);
    }

    /**
     * Stores a flag under a path.
     *
     * @param path the memento path
     * @param value the flag
     */
    public void setBoolean(String path, boolean value) {
        values.put(path, value);
    }
}
