/*
 * Stands in for com.github.dkharrat.nexusdialog.validations.InputValidator of the NexusDialog
 * forms library, which no registry serves. Written from this app's calls, not from the library's
 * code.
 */
package com.github.dkharrat.nexusdialog.validations;

/**
 * Checks one field's value.
 */
public interface InputValidator {

    /**
     * Returns null when the value is fine, or the error to show on the field.
     */
    ValidationError validate(Object value, String fieldName);
}
