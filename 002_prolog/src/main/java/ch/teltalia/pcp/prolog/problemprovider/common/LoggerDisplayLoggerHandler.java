package ch.teltalia.pcp.prolog.problemprovider.common;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * this logger handler shows the log in the displays which it contains.
 * usage similar to adding Handlers to existing Loggers.
 * the format can be changed by setting specific Loggerformatter via setFormatter().
 */
public final class LoggerDisplayLoggerHandler extends Handler {

    /**
     * This list is not synchronized. Adding or removing displays while publish is iterating, even
     * from inside log(), throws ConcurrentModificationException.
     */
    private final List<LoggerDisplay> loggerDisplays = new ArrayList<>();

    /**
     * constructor to create a new LoggerDisplayLoggerHandler.
     * sets up the formatter to be a SimpleFormatter.
     */
    public LoggerDisplayLoggerHandler() {
        this.setFormatter(new SimpleFormatter());
    }

    /**
     * adds a new Displays to this handler to which the logging is sent.
     * @param loggerDisplay this displays gets logged
     */
    public void addLoggerDisplay(final LoggerDisplay loggerDisplay) {
        // Adding the same display twice makes it receive every record twice. Each remove drops
        // only one occurrence.
        loggerDisplays.add(loggerDisplay);
    }

    /**
     * removes a LoggerDisplay from the list of displays the output goes to.
     * @param loggerDisplay the display that should no longer get the output.
     */
    public void removeLoggerDisplay(final LoggerDisplay loggerDisplay) {
        loggerDisplays.remove(loggerDisplay);
    }

    /**
     * triggers printing the log of a specific logger into each of the loggerDisplay elements.
     * formatting is done via this handler's formatter.
     * @param record the record to publish.
     */
    @Override
    public void publish(final LogRecord record) {
        if (isLoggable(record)) {
            for (LoggerDisplay loggerDisplay: loggerDisplays) {
                // The record is formatted again for every display. A formatter swapped through
                // setFormatter applies from the next record on.
                loggerDisplay.log(this.getFormatter().format(record));
            }
        }
    }

    /**
     * Nothing is buffered, since every record is passed to the displays immediately, so there is
     * nothing to flush or close.
     */
    @Override
    public void flush() {
        // do nothing
    }

    @Override
    public void close() {
        // do nothing
    }

}
