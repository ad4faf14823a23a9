/*
 * Stand-in for the host's interface of operation status factories.
 */
package dreisoft.tresos.lib2.util;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.Date;

/**
 * Rebuilds statuses of one class from their codes.
 *
 * @param <T> the status class
 */
public interface IOperationStatusFactory<T extends APIOperationStatus> {

    /**
     * Creates a status.
     *
     * @param code the status code
     * @param params the parameters of its message
     * @return the status
     */
    T newStatus(String code, Object[] params);

    /**
     * Creates a status.
     *
     * @param code the status code
     * @param params the parameters of its message
     * @param timestamp when it happened
     * @return the status
     */
    T newStatus(String code, Object[] params, Date timestamp);

    /**
     * Returns the status class.
     *
     * @return the class
     */
    Class<T> getOperationStatusClass();
}
