/*
 * Holds per-session state, for now the locale. Being session scoped, each HTTP session gets its
 * own instance, and the locale stays null until something sets it.
 */
package org.seldania.services.session;

import java.util.Locale;

import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.SessionScope;

/**
 * What the service knows of the current user's session.
 */
@Component
@SessionScope
public class SessionContext {

    private Locale currentLocale;

    public Locale getCurrentLocale() {
        return this.currentLocale;
    }

    public void setCurrentLocale(final Locale currentLocale) {
        this.currentLocale = currentLocale;
    }
}
