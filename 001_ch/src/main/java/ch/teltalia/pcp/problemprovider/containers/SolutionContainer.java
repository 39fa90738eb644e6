package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.controller.WebSocketController;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;
import ch.teltalia.pcp.problemprovider.model.SocketMessage;
import ch.teltalia.pcp.problemprovider.model.solution.BaseSolution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.jboss.logging.Logger;

/**
 * This is a container class that verifies received solutions. When a solution is received, it will return
 * whether the solution is correct and notify the web client accordingly. In addition, it updates the historic
 * problem the submitted solution belongs to.
 */
@ApplicationScoped
public class SolutionContainer {
    private static final Logger logger = Logger.getLogger(SolutionContainer.class);

    @Inject
    HistoryContainer historyContainer;

    @Inject
    WebSocketController wsController;

    /**
     * Verifies the given solution and returns whether it is correct or not.
     *
     * @param solution given solution
     * @return whether the given solution is correct or not
     */
    public boolean verifySolution(BaseSolution solution) {
        // A null solution fails here, before any history is touched.
        boolean isCorrect = solution.checkCorrect();
        logger.info(String.format("Solved problem %s#%d -> correct = %b", solution.getType().toString(), solution.getId(), isCorrect));
        // The problem has to exist before getProblem below, so it is created on the first
        // submission for this slug.
        if (!historyContainer.hasProblem(solution.getSlug())) {
            HistoricProblem newProblem = new HistoricProblem(solution.getId(), solution.getType());
            historyContainer.addProblem(newProblem);
        }
        final HistoricProblem problem = historyContainer.getProblem(solution.getSlug());
        // Every submission counts as a try, whether or not it is correct.
        problem.incrementTries();
        // Flags are only ever set to true, so a later wrong answer never clears an earlier solved
        // state.
        if (isCorrect) {
            solution.setCorrect(true);
            problem.setSolved(true);
        }
        // Clients receive the updated problem before the solution itself is broadcast.
        historyContainer.notifyClients(problem);

        final SocketMessage<BaseSolution> message = new SocketMessage<>(solution.getType().toString(), solution);
        wsController.broadcast(message);
        return isCorrect;
    }
}
