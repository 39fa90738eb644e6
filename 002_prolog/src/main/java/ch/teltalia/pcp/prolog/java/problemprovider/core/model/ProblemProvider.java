package ch.teltalia.pcp.prolog.java.problemprovider.core.model;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;

/**
 * Interface to decouple the control from the model. The model is injected into control,
 * which has a dependency on exactly this interface.
 */
public interface ProblemProvider {
    /**
     * Find a problem-solution pair by its problem key, implementations shall return a deep copy of instance.
     *
     * @param key problem key to retrieve object of
     * @return the retrieved problem-solution pair
     */
    AbstractProblemSolutionPair getProblemSolutionPairByKey(Integer key);

    /**
     * Add a new problem, shall not allow to add two problems in parallel.
     *
     * @param newProblemSolutionPair problem to add
     * @return key of the added problem
     */
    Integer addProblem(AbstractProblemSolutionPair newProblemSolutionPair);

    /**
     * Trigger on a problem, which was selected.
     *
     * @param key problem solution pair to select
     */
    void selectProblem(Integer key);

    /**
     * The actual solution in user interface has changed to solved or not solved, depending on parameter.
     *
     * @param solved new state of solved or not solved
     */
    void setSolved(boolean solved);
}
