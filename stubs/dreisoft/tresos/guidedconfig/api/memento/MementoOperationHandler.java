/*
 * Stand-in for the guided-configuration host's memento operation handler.
 */
package dreisoft.tresos.guidedconfig.api.memento;

/**
 * Gives widget controllers the memento they read and write.
 */
public interface MementoOperationHandler {

    /**
     * Returns the memento.
     *
     * @return the memento
     */
    Memento getMemento();
}
