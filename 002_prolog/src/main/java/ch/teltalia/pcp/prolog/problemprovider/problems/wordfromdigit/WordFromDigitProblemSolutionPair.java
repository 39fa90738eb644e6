package ch.teltalia.pcp.prolog.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;

/**
 * Implementation for a WordFromDigitProblemSolutionPair.
 *
 */
public final class WordFromDigitProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * Creates new instance of class with initial values.
     *
     * @param problem The containing problem.
     * @param solution The containing solution.
     */
    public WordFromDigitProblemSolutionPair(final Problem problem, final Solution solution) {
        super(problem, solution);
    }

    /**
     * Checks if solution is correct.
     *
     * @param solution Proposed solution result.
     * @return True if solution is correct.
     */
    @Override
    public boolean isProblemSolvedBySolution(final Solution solution) {
        // A null solution or null result gives false instead of an exception. The expected word is
        // looked up again from the problem's digit and compared with equals, so the answer must
        // match exactly. The cast assumes the pair holds a WordFromDigitProblem.
        return solution != null && solution.getResult() != null
                && WordFromDigitContainer.getDigitsToWords().get(((WordFromDigitProblem) this.getProblem()).getDigit()).equals(solution.getResult().getResult());
    }

    /**
     * Creates a deeply cloned object of the underlying data structure.
     *
     * @return The deeply cloned object.
     */
    @Override
    public WordFromDigitProblemSolutionPair deepCopy() {
        // Problem and solution are each copied through their own deepCopy.
        return new WordFromDigitProblemSolutionPair(super.getProblem().deepCopy(), super.getSolution().deepCopy());
    }
}
