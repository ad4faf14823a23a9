/*
 * Stand-in for the host's operation status.
 */
package dreisoft.tresos.lib2.api.log;

import dreisoft.tresos.lib2.util.ResourceHandler;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;

/**
 * The outcome of an operation: a code, a severity and the parameters of its message, together
 * with the statuses reported into it.
 */
public class APIOperationStatus {

    private final String code;

    private final int severity;

    private final Object[] parameters;

    private final List<APIOperationStatus> reported = new ArrayList<>();

    /**
     * Creates a status.
     *
     * @param code the status code, the key of its message in the bundle
     * @param severity the severity
     * @param parameters the parameters of the message
     * @param userStatus whether the status is for the user
     */
    public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
        this(code, severity, parameters, userStatus, new Date());
    }

    /**
     * Creates a status.
     *
     * @param code the status code, the key of its message in the bundle
     * @param severity the severity
     * @param parameters the parameters of the message
     * @param userStatus whether the status is for the user
     * @param timestamp when it happened
     */
    public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
        this.code = code;
        this.severity = severity;
        this.parameters = parameters;
    }

    /**
     * Returns a new OK status that others can be reported into.
     *
     * @return the status
     */
    public static APIOperationStatus getOkStatus() {
        return new APIOperationStatus("OK", IStatus.OK, new Object[] {}, false);
    }

    /**
     * Reports a status into this one.
     *
     * @param status the status
     */
    public void add(APIOperationStatus status) {
        reported.add(status);
    }

    /**
     * Tells whether neither this status nor one reported into it is an error.
     *
     * @return {@code true} when there is no error
     */
    public boolean isOk() {
        return severity < IStatus.ERROR && reported.stream().allMatch(APIOperationStatus::isOk);
    }

    /**
     * Returns the status code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the severity.
     *
     * @return the severity
     */
    public int getSeverity() {
        return severity;
    }

    /**
     * Returns the name under which the bundle of the messages is registered.
     *
     * @return the bundle's name, {@code null} for a status without messages
     */
    public String getResourceBundleName() {
        return null;
    }

    /**
     * Returns the text of the status with its parameters, or the texts of the statuses reported
     * into it, one a line.
     *
     * @return the text
     */
    public String getMessage() {
        if (!reported.isEmpty()) {
            return reported.stream().map(APIOperationStatus::getMessage).collect(Collectors.joining("\n"));
        }
        if (getResourceBundleName() == null) {
            return code;
        }
        String pattern = ResourceHandler.getResourceBundle(getResourceBundleName(), Locale.getDefault()).getString(code);
        return MessageFormat.format(pattern, parameters);
    }
}
