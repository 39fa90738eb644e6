/*
 * Operations to add a problem and get back its integer key, fetch a problem by key, select one,
 * and report whether it is solved.
 */
package ch.teltalia.pcp.prolog.problemprovider.core.model;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;

public interface ProblemProvider {

    AbstractProblemSolutionPair getProblemSolutionPairByKey(Integer key);

    Integer addProblem(AbstractProblemSolutionPair problem);

    void selectProblem(final Integer key);

    void setSolved(boolean solved);
}
