package ch.teltalia.pcp.problemprovider.model;

/**
 * One entry of the activity list: when it happened and what happened.
 */
public class Activity {
    private final long timestamp;
    private final String message;

    public Activity(long timestamp, String message) {
        this.timestamp = timestamp;
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }
}
