/*
 * Stand-in for the guided-configuration host's validation result.
 */
package dreisoft.tresos.guidedconfig.api.backend;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

/**
 * One validation problem: the field it belongs to and its status.
 */
public class ValidationResult {

    private final String id;

    private final APIOperationStatus status;

    /**
     * Creates a validation result.
     *
     * @param id the field the problem belongs to
     * @param status the problem
     */
    public ValidationResult(String id, APIOperationStatus status) {
        this.id = id;
        this.status = status;
    }

    /**
     * Returns the problem.
     *
     * @return the status
     */
    public APIOperationStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "[" + id + "] " + status.getMessage();
    }
}
