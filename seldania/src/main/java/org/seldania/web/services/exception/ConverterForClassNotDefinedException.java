/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package org.seldania.web.services.exception;

public class ConverterForClassNotDefinedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConverterForClassNotDefinedException(String message) {
        super(message);
    }
}
