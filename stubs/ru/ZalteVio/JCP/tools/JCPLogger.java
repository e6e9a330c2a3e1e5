/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.JCPLogger (журнал провайдера поставщика): пишет в java.util.logging.
 */
package ru.ZalteVio.JCP.tools;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class JCPLogger {

    private static final Logger LOG = Logger.getLogger("JCP");

    private JCPLogger() {
    }

    public static void trace(String message) {
        LOG.fine(message);
    }

    public static void subTrace(String message) {
        LOG.finer(message);
    }

    public static void subTrace(String message, Object value) {
        LOG.finer(message + value);
    }

    public static void subTraceFormat(String pattern, Object... values) {
        if (LOG.isLoggable(Level.FINER)) {
            LOG.finer(MessageFormat.format(pattern, values));
        }
    }

    public static void error(String message) {
        LOG.severe(message);
    }

    public static void error(String message, Object value) {
        if (value instanceof Throwable) {
            LOG.log(Level.SEVERE, message, (Throwable) value);
        } else {
            LOG.severe(message + value);
        }
    }

    public static void error(Throwable error) {
        LOG.log(Level.SEVERE, String.valueOf(error.getMessage()), error);
    }

    public static void fatal(String message) {
        LOG.severe(message);
    }

    public static void fatal(Throwable error) {
        LOG.log(Level.SEVERE, String.valueOf(error.getMessage()), error);
    }

    public static void fatal(String message, Throwable error) {
        LOG.log(Level.SEVERE, message, error);
    }

    public static void thrown(Throwable error) {
        LOG.log(Level.FINE, "thrown", error);
    }

    public static void ignoredException(Throwable error) {
        LOG.log(Level.FINEST, "ignored", error);
    }
}
