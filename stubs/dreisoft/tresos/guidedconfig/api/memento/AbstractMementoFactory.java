/*
 * Stand-in for the guided-configuration host's memento factory base class.
 */
package dreisoft.tresos.guidedconfig.api.memento;

/**
 * Creates a wizard's memento with its default values.
 */
public abstract class AbstractMementoFactory {

    /**
     * Creates a memento filled with the wizard's defaults.
     *
     * @return the new memento
     */
    public abstract Memento doCreateMemento();
}
