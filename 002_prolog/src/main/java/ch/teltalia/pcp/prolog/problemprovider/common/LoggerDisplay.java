package ch.teltalia.pcp.prolog.problemprovider.common;

/**
 * Implementations receive text already formatted by the handler, once for every record that passes
 * the handler's level and filter.
 */
public interface LoggerDisplay {

    /**
     * this method should display the output of the logger.
     * @param loggerOutput string representing the output of the logger.
     */
    void log(String loggerOutput);

}
