/*
 * Callback contract for receiving full snapshots, a snapshot with a selected problem id, and a
 * solved flag.
 */
package ch.teltalia.pcp.prolog.problemprovider.core.model;

public interface ProblemContainerObserver {

    void update(ProblemContainerView modelView);

    void selectProblem(ProblemContainerView modelView, Integer problemId);

    void setSolved(boolean state);
}
