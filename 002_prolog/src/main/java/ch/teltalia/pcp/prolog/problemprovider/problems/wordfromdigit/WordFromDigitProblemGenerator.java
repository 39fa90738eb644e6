package ch.teltalia.pcp.prolog.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

import java.util.Random;

/**
 * Implementation of ProblemGenerator for WordFromDigitProblem problems. Creates
 * a random digit for each problem.
 *
 */
public final class WordFromDigitProblemGenerator implements ProblemGenerator {

    /**
     * Holds a reference to the underlying instance of ProblemProvider.
     */
    private final ProblemProvider problemProvider;

    /**
     * Used to generate random digits.
     */
    private final Random random;

    /**
     * Constructor which initializes the ProblemProvider and a random object.
     *
     * @param problemProvider the current problem provider
     */
    public WordFromDigitProblemGenerator(final ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        // One default-seeded Random per generator, so the generated digits cannot be reproduced
        // between runs.
        this.random = new Random();
    }

    /**
     * Generates a new problem.
     *
     * @return the generated problem
     */
    @Override
    public Problem generate() {
        final WordFromDigitProblem newProblem = new WordFromDigitProblem();
        // nextInt(10) yields 0 to 9 inclusive. The same value is the key for the expected word
        // below, so the word table needs an entry for each of these digits.
        final Integer digit = this.random.nextInt(10);
        newProblem.setDigit(digit);

        // Create the representation of a possible solution.
        final Solution solution = new WordFromDigitSolution();
        final WordFromDigitSolutionResult wordFromDigitSolutionResult = new WordFromDigitSolutionResult(
                WordFromDigitContainer.getDigitsToWords().get(digit));
        solution.setResult(wordFromDigitSolutionResult);

        // Store the problem and add key to problem and solution.
        final WordFromDigitProblemSolutionPair pair = new WordFromDigitProblemSolutionPair(newProblem, solution);
        // The key exists only once the provider has stored the pair, so problem and solution
        // receive it afterwards.
        final Integer problemKey = this.problemProvider.addProblem(pair);
        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);
        return newProblem;
    }

}
