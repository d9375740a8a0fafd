/*
 * Stands in for com.github.dkharrat.nexusdialog.validations.ValidationError of the NexusDialog
 * forms library, which no registry serves. Written from this app's calls, not from the library's
 * code.
 */
package com.github.dkharrat.nexusdialog.validations;

/**
 * What an InputValidator found wrong with a field's value.
 */
public class ValidationError {

    private final String message;

    public ValidationError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
