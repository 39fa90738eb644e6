/*
 * Pairs a relationship problem with its stored solution and judges a submitted solution by
 * comparing result values; deepCopy yields a pair built from copies of both parts.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;

/**
 * Representation for a RelationshipProblem-RelationshipSolution pair.
 */
public final class RelationshipProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * A relationship problem-solution pair for problem and one solution for it.
     * @param problem
     * @param solution
     */
    public RelationshipProblemSolutionPair(Problem problem, Solution solution) {
        super(problem, solution);
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {
        // Both results are cast to RelationshipSolutionResult, so a submission carrying any other
        // result type throws ClassCastException; otherwise it counts as solved only when the inner
        // values are equal.
        return ((RelationshipSolutionResult)getSolution().getResult()).getResult().equals(((RelationshipSolutionResult)solution.getResult()).getResult());
    }

    @Override
    public RelationshipProblemSolutionPair deepCopy() {
        return new RelationshipProblemSolutionPair(getProblem().deepCopy(), getSolution().deepCopy());
    }
}
