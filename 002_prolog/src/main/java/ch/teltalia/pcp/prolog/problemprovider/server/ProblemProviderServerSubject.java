package ch.teltalia.pcp.prolog.problemprovider.server;

/**
 * The common interface of the ProblemProviderServer. This interface is used in
 * observations.
 *
 */
public interface ProblemProviderServerSubject {

    /**
     * ProblemProviderServer also sends the observer one immediate update here.
     */
    void registerObserver(ProblemProviderServerObserver observer);

    void removeObserver(ProblemProviderServerObserver observer);

    void notifyObservers();

}
