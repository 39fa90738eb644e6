/*
 * Registration and broadcast contract that ProblemContainer implements to push views to observers.
 */
package ch.teltalia.pcp.prolog.problemprovider.core.model;

public interface ProblemContainerSubject {

    void registerObserver(final ProblemContainerObserver observer);

    void removeObserver(final ProblemContainerObserver observer);

    void notifyObservers();
}
