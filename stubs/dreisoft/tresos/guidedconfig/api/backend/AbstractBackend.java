/*
 * Stand-in for the guided-configuration host's backend base class. The host itself is not part
 * of this project; this keeps only what the plug-in and the example call.
 */
package dreisoft.tresos.guidedconfig.api.backend;

import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.guidedconfig.api.memento.Memento;
import dreisoft.tresos.guidedconfig.api.memento.MementoOperationHandler;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base of a wizard backend: holds the wizard's memento and the contexts the host hands in.
 */
public abstract class AbstractBackend implements MementoOperationHandler {

    private final Map<String, Object> contexts = new HashMap<>();

    private Memento memento;

    /**
     * Returns the wizard's memento, created by the backend's memento factory on first use.
     *
     * @return the memento
     */
    @Override
    public Memento getMemento() {
        if (memento == null) {
            memento = doGetMementoFactory().doCreateMemento();
        }
        return memento;
    }

    /**
     * Returns the contexts by name; the host puts them in before the wizard opens.
     *
     * @return the modifiable map of contexts
     */
    public Map<String, Object> getContexts() {
        return contexts;
    }

    /**
     * Validates the wizard's input.
     *
     * @return the problems found, empty when the input is valid
     */
    public abstract List<ValidationResult> doValidate();

    /**
     * Runs the wizard's operation after a successful validation.
     *
     * @param progressMonitor the monitor to report progress to
     * @return the statuses of the operation
     */
    public abstract List<APIOperationStatus> doRun(IProgressMonitor progressMonitor);

    /**
     * Returns the factory that creates the wizard's memento.
     *
     * @return the memento factory
     */
    public abstract AbstractMementoFactory doGetMementoFactory();
}
