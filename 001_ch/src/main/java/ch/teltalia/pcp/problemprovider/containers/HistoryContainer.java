package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.controller.WebSocketController;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;
import ch.teltalia.pcp.problemprovider.model.SocketMessage;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ApplicationScoped
public class HistoryContainer {
    /**
     * Problems are keyed by slug, so at most one problem is stored per slug. getProblemHistory
     * returns them in no set order.
     */
    private Map<String, HistoricProblem> problems = new ConcurrentHashMap<>();

    @Inject
    WebSocketController wsController;

    @Inject
    ActivityContainer activityContainer;


    /**
     * Adds a problem to the history if it does not exist already.
     * @param problem the problem to add
     * @return true if the problem was added, false if it was already in the history
     */
    public synchronized boolean addProblem(HistoricProblem problem) {
        // A duplicate slug leaves the stored problem in place and sends no broadcast.
        if (this.problems.containsKey(problem.getSlug())) {
            return false;
        }
        this.problems.put(problem.getSlug(), problem);

        // Clients are sent "problem_create" only for new problems; later changes go out through
        // notifyClients as "problem_update".
        SocketMessage<HistoricProblem> message = new SocketMessage<>("problem_create", problem);
        wsController.broadcast(message);

        return true;
    }


    /**
     * Creates a problem if it does not exist already.
     * @param id the id of the problem
     * @param type the type of the problem
     */
    public synchronized boolean createIfNotExists(long id, HistoricProblem.Type type) {
        // The slug is the type, a dash and the id, e.g. id 42 gives "<type>-42". It must match the
        // new problem's getSlug(), or this check and addProblem's check disagree.
        String slug = type.toString() + "-" + id;
        if (!problems.containsKey(slug)) {
            // The activity is logged before adding, so it appears even if addProblem then returns
            // false.
            activityContainer.addActivity("Problem %s#%d created", type.toString(), id);
            HistoricProblem problem = new HistoricProblem(id, type);
            return addProblem(problem);
        }
        // An existing problem also returns true, so callers cannot tell "already there" from "just
        // created".
        return true;
    }


    /**
     * Checks if a problem exists in the history.
     * @param slug the slug of the problem
     * @return true if the problem exists, false otherwise
     */
    public boolean hasProblem(String slug) {
        return this.problems.containsKey(slug);
    }


    /**
     * Gets a problem from the history.
     * @param slug the slug of the problem
     * @return the problem if it exists, null otherwise
     */
    public HistoricProblem getProblem(String slug) {
        return this.problems.get(slug);
    }


    /**
     * Broadcasts the updated problem to all clients.
     * @param problem the updated problem
     */
    public void notifyClients(HistoricProblem problem) {
        SocketMessage<HistoricProblem> message = new SocketMessage<>("problem_update", problem);
        wsController.broadcast(message);
    }


    /**
     * Gets the problem history.
     * @return the problem history
     */
    public HistoricProblem[] getProblemHistory() {
        return this.problems.values().toArray(new HistoricProblem[0]);
    }


    /**
     * Clears the problem history.
     */
    public void clearHistory() {
        // Only the map is cleared. Clients are not notified, and recorded activities remain.
        this.problems.clear();
    }
}
