package ch.teltalia.pcp.prolog.java.problemprovider.core.model;

/**
 * Interface for the model to notify update of data.
 */
public interface ProblemContainerObserver {
    /**
     * Update method to update all observers, when an actual change occurred.
     *
     * @param problemContainerView current model
     */
    void update(ProblemContainerView problemContainerView);

    /**
     * Select a problem, triggered by the actor of intended functionality to trigger on root element.
     * (As MVC in java can not always be implemented following matching strategies, because the M is
     * allowed to execute changes on view.
     *
     * @param problemContainerView current model
     * @param key problem key of element, which shall get selected
     */
    void selectProblem(ProblemContainerView problemContainerView, Integer key);

    /**
     * Set the actual solution as solved or not solved (depending on parameter).
     *
     * @param solved set solved or not solved state
     */
    void setSolved(boolean solved);
}
