package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;

/**
 * Represents a complete problem-solution pair.
 *
 */
public final class WordFromDigitProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * Creates a WordFromDigit problem-solution pair, consisting of both parts problem and solution. To be added to {@link ProblemProvider}.
     *
     * @param problem the problem part of the pair
     * @param solution the solution part of the pair
     */
    public WordFromDigitProblemSolutionPair(Problem problem, Solution solution) {
        super(problem, solution);
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {
        // The cast assumes that this pair holds a WordFromDigitProblem. The submitted solution's
        // result is compared with the word for the stored digit.
        return WordFromDigitContainer.getDigitsToWords().get(((WordFromDigitProblem) this.getProblem()).getDigit()).equals(solution.getResult().getResult());
    }

    @Override
    public WordFromDigitProblemSolutionPair deepCopy() {
        // Both halves are copied through their own deepCopy methods rather than shared with the
        // new pair.
        return new WordFromDigitProblemSolutionPair(this.getProblem().deepCopy(), this.getSolution().deepCopy());
    }
}
