package org.seldania.web.services.exception;

/**
 * Checked, unlike its siblings, so callers must handle or declare it.
 */
public class NotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NotFoundException(String message) {
        super(message);
    }
}
