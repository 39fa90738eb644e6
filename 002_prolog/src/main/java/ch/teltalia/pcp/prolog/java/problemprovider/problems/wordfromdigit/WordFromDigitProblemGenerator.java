/*
 * Creates a WordFromDigit problem with a random digit and builds its expected solution by looking
 * the digit up in the digit-to-word map. It registers the problem-solution pair with the shared
 * problem provider and stamps the returned key onto both the problem and the solution.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

import java.util.Random;

/**
 * To be used to generate new instances of the WordFromDigit benchmark problem.
 *
 */
public final class WordFromDigitProblemGenerator implements ProblemGenerator {

    private final Random random;
    private final ProblemProvider problemProvider;

    public WordFromDigitProblemGenerator(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        this.random = new Random();
    }

    @Override
    public Problem generate() {
        WordFromDigitProblem newProblem = new WordFromDigitProblem();
        // nextInt(10) yields 0 to 9 inclusive, so the digit always has an entry to look up; for
        // example, 7 selects the word stored under 7.
        Integer digit = this.random.nextInt(10);
        newProblem.setDigit(digit);

        Solution solution = new WordFromDigitSolution();
        WordFromDigitSolutionResult wordFromDigitSolutionResult = new WordFromDigitSolutionResult(WordFromDigitContainer.getDigitsToWords().get(digit));
        solution.setResult(wordFromDigitSolutionResult);

        WordFromDigitProblemSolutionPair pair = new WordFromDigitProblemSolutionPair(newProblem, solution);
        Integer problemKey = this.problemProvider.addProblem(pair);

        // The key exists only once addProblem returns, so it is set after registration.
        newProblem.setProblemKey(problemKey);

        solution.setProblemKey(problemKey);

        return newProblem;
    }
}
