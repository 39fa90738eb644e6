package ch.teltalia.pcp.prolog.java.problemprovider.common;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Logger handler implementation, which publishes all log messages to registered logger displays.
 * Use "addLoggerDisplay" to register a listener (needs to be of type LoggerDisplay).
 */
public final class LoggerDisplayLoggerHandler extends Handler {
    /**
     * Plain list: displays must not be added or removed on another thread while publish iterates
     * over it.
     */
    private final List<LoggerDisplay> loggerDisplays;

    /**
     * Initialize log handler.
     */
    public LoggerDisplayLoggerHandler() {
        this.loggerDisplays = new ArrayList<>();
        // SimpleFormatter uses the format system property that the startup code sets.
        this.setFormatter(new SimpleFormatter());
    }

    /**
     * Add an logger display listener.
     *
     * @param loggerDisplay logger listener
     */
    public void addLoggerDisplay(LoggerDisplay loggerDisplay) {
        this.loggerDisplays.add(loggerDisplay);
    }

    /**
     * Remove a logger from internal list
     * @param loggerDisplay logger display to remove
     */
    public void removeLoggerDisplay(LoggerDisplay loggerDisplay) {
        this.loggerDisplays.remove(loggerDisplay);
    }

    @Override
    public void publish(LogRecord record) {
        if (this.isLoggable(record)) {
            for (LoggerDisplay loggerDisplay : this.loggerDisplays) {
                // Every display receives the same formatted text.
                loggerDisplay.log(this.getFormatter().format(record));
            }
        }
    }

    /**
     * Nothing is buffered or held open, so flush and close have nothing to do.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
