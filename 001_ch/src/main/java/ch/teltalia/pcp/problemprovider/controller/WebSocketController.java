/*
 * Serves a WebSocket endpoint at /ws that tracks open sessions and pushes JSON messages to all of
 * them. Opening a connection adds its session to the shared set, and closing it or an error
 * removes it. Incoming text is only logged. broadcast serializes a message once with the injected
 * ObjectMapper and sends the same string to every session still in the set.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.model.SocketMessage;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerEndpoint;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jboss.logging.Logger;

@ApplicationScoped
@ServerEndpoint("/ws")
public class WebSocketController {
    private static final Logger logger = Logger.getLogger(WebSocketController.class.getName());
    /**
     * The set is concurrent because endpoint callbacks and broadcast may touch it from different
     * threads at once.
     */
    private Set<Session> sessions = ConcurrentHashMap.newKeySet();

    @Inject
    ObjectMapper objectMapper;

    @OnOpen
    public void onOpen(Session session) {
        logger.info("[ws] User connected");
        this.sessions.add(session);
    }

    @OnClose
    public void onClose(Session session) {
        sessions.remove(session);
        logger.info("[ws] User disconnected");
        logger.info("PCP Problem Provider listening on http://localhost:" + System.getProperty("quarkus.http.port"));
    }

    @OnError
    public void onError(Session session, Throwable throwable) {
        sessions.remove(session);
        logger.error("[ws] User left on error: " + throwable.getMessage(), throwable);
    }

    @OnMessage
    public void onMessage(String message) {
        logger.info("[ws]: " + message);
    }

    public void broadcast(SocketMessage<?> message) {
        try {
            final var serializedMessage = objectMapper.writeValueAsString(message);
            // Sends are asynchronous, so a failure for one session is logged in its callback and
            // does not stop the others. If serialization fails, nothing is sent.
            sessions.forEach(s -> s.getAsyncRemote().sendObject(serializedMessage, result -> {
                if (result.getException() != null) {
                    logger.error("[ws] Unable to send message", result.getException());
                }
            }));
        } catch (JsonProcessingException e) {
            logger.error("[ws] Unable to serialize message", e);
        }
    }
}
