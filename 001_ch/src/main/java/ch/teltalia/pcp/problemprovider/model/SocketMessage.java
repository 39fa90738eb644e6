package ch.teltalia.pcp.problemprovider.model;

/**
 * A message sent to every websocket client: its type tells the client how to read the payload.
 */
public class SocketMessage<T> {
    private final String type;
    private final T payload;

    public SocketMessage(String type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
