/*
 * Unchecked exception carrying only a message; the controller test expects it when convert
 * receives a null body.
 */
package com.soldalin.accounting.exception;

/**
 * The exception thrown when an accounting request fails validation.
 *
 */
public class AccountingValidationException extends RuntimeException {
    public AccountingValidationException(String message) {
        super(message);
    }
}
