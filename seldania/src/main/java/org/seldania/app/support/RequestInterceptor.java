/*
 * Copies the locale of each incoming request into the shared session context before the handler
 * runs, so code reached from the controller can read it. The MVC configuration registers this
 * interceptor, and it never blocks a request.
 */
package org.seldania.app.support;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.seldania.services.session.SessionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class RequestInterceptor implements HandlerInterceptor {
    private static final Logger logger = LoggerFactory.getLogger(RequestInterceptor.class);

    @Autowired
    private SessionContext sessionContext;

    @Override
    public boolean preHandle(
        HttpServletRequest request,
        HttpServletResponse response,
        Object handler) throws Exception {
        Locale requestLocale = request.getLocale();
        logger.debug("Locale from request: " + requestLocale);
        sessionContext.setCurrentLocale(requestLocale);
        // Returning true lets the handler chain go on to the controller.
        return true;
    }
}
