/*
 * An immutable pass or fail result of a field check whose failure carries an explanatory message,
 * created only through the two static factories.
 */
package com.elsanor.mobifitnessdemo.database;

public class FieldCheckResult {

    private final boolean success;
    private final String message;

    /**
     * Private, so success always comes with a null message and failure with the caller's message.
     */
    private FieldCheckResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public static FieldCheckResult onSuccess() {
        return new FieldCheckResult(true, null);
    }

    public static FieldCheckResult onFailure(String message) {
        return new FieldCheckResult(false, message);
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
