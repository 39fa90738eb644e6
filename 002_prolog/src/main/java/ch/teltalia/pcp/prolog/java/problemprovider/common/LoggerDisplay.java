package ch.teltalia.pcp.prolog.java.problemprovider.common;

/**
 * Logger displays implement this interface, to act as a listener.
 */
public interface LoggerDisplay {
    /**
     * Implement this to append a string.
     * @param record string to log
     */
    void log(String record);
}
