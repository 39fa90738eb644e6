package ch.teltalia.pcp.prolog.java.problemprovider.core.model;

/**
 * Interface for right updates and notifies.
 */
public interface ProblemContainerSubject {
    /**
     * Register an ProblemContainer observer, which notifies user interface on changes.
     *
     * @param observer observer to register
     */
    void registerObserver(ProblemContainerObserver observer);

    /**
     * Unregister ProblemContainer observer.
     *
     * @param observer observer to unregister
     */
    void removeObserver(ProblemContainerObserver observer);

    /**
     * Notify all registered observers.
     */
    void notifyObservers();
}
