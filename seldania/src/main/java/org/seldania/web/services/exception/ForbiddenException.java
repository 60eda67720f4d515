/*
 * Unchecked exception that carries only a message and has no response status annotation.
 */
package org.seldania.web.services.exception;

public class ForbiddenException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ForbiddenException(String message) {
        super(message);
    }
}
