/*
 * Pairs a relationship problem with its stored solution and decides whether a submitted solution
 * matches it.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;

public final class RelationshipProblemSolutionPair extends AbstractProblemSolutionPair {

    public RelationshipProblemSolutionPair(Problem problem, Solution solution) {
        super(problem, solution);
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {
        // Both results are cast to RelationshipSolutionResult and their getResult values are
        // compared with equals. A submission whose result is some other SolutionResult type throws
        // ClassCastException rather than returning false.
        return ((RelationshipSolutionResult) getSolution().getResult()).getResult()
                .equals(((RelationshipSolutionResult) solution.getResult()).getResult());
    }

    @Override
    public RelationshipProblemSolutionPair deepCopy() {
        // The copy is built from each part's own deepCopy.
        return new RelationshipProblemSolutionPair(getProblem().deepCopy(), getSolution().deepCopy());
    }

}
