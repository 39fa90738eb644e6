package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.controller.WebSocketController;
import ch.teltalia.pcp.problemprovider.model.Activity;
import ch.teltalia.pcp.problemprovider.model.SocketMessage;
import ch.teltalia.pcp.problemprovider.util.FixedSizeList;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ActivityContainer {
    private final FixedSizeList<Activity> activities = new FixedSizeList<>(25); // Keep track of the last 25 activities
    @Inject
    WebSocketController wsController;


    /**
     * Adds an activity to the container and broadcasts it to all clients.
     * @param message the message to add
     * @param objects the objects to format the message with
     */
    public synchronized void addActivity(String message, Object... objects) {
        // The message is a String.format pattern. Arguments that do not fit its specifiers throw
        // before anything is stored or broadcast.
        Activity activity = new Activity(System.currentTimeMillis(), String.format(message, objects));
        // The activity is stored before broadcasting, so it is kept even if the broadcast fails.
        this.activities.add(activity);
        SocketMessage<Activity> socketMessage = new SocketMessage<>("activity", activity);
        wsController.broadcast(socketMessage);
    }

    /**
     * Gets all the activities in the container.
     * @return the activities
     */
    public synchronized Activity[] getActivities() {
        return this.activities.toArray(new Activity[0]);
    }
}
