/*
 * Builds random letter-addition puzzles: a fresh table links ten distinct letters to the digits 0
 * to 9, two random addends and their sum are spelled with it, and the table, written as
 * "A:0,C:4,..." text, becomes the stored solution. Both generate and generateSpecific follow the
 * same order: build the table into the charToInt field, spell the numbers through mapIntToChars,
 * which reads that field, then register problem and solution with the ProblemProvider and copy the
 * returned key onto both. Because the table lives in a field, each call replaces the previous one.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Generates AdditionProblems together with their solutions.
 *
 */
public final class AdditionProblemGenerator implements ProblemGenerator {

    private final Random random;
    private final ProblemProvider problemProvider;
    /**
     * Letter-to-digit table of the puzzle being built; it is replaced at the start of every
     * generation and read by mapIntToChars, so it must be set before any number is spelled.
     */
    private Map<Character, Integer> charToInt;

    /**
     * Maximum value for an addend.
     */
    private static final int ADDEND_MAX_VALUE = 499999999;

    /**
     * Creates a new instance of the {@link AdditionProblemGenerator} class.
     *
     * @param problemProvider a reference to the provider where generated
     * problems should be stored
     */
    public AdditionProblemGenerator(final ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        this.random = new Random();
    }

    @Override
    public Problem generate() {
        final AdditionProblem newProblem = new AdditionProblem();
        this.charToInt = createIntToCharMapping();

        final int firstAddend = createAddend();
        final int secondAddend = createAddend();
        // Each addend is at most 499999998, so the sum is at most 999999996 and fits in an int
        // with no more than nine digits.
        final int sum = firstAddend + secondAddend;

        newProblem.setFirstAddend(mapIntToChars(firstAddend));
        newProblem.setSecondAddend(mapIntToChars(secondAddend));
        newProblem.setSum(mapIntToChars(sum));

        final StringBuilder stringBuilder = new StringBuilder();
        String prefix = "";
        // The TreeMap iterates in alphabetical key order, giving text such as "A:0,C:4,..." that
        // AdditionSolutionResult splits on commas and colons; all ten letters are listed,
        // including ones the puzzle does not use.
        for (Map.Entry<Character, Integer> entry : charToInt.entrySet()) {
            stringBuilder.append(prefix).append(String.valueOf(entry.getKey())).append(':').append(entry.getValue());
            prefix = ",";
        }

        final Solution solution = new AdditionSolution();
        final AdditionSolutionResult additionSolutionResult = new AdditionSolutionResult(stringBuilder.toString());
        solution.setResult(additionSolutionResult);

        final AdditionProblemSolutionPair pair = new AdditionProblemSolutionPair(newProblem, solution);

        // The key comes from the provider, so it can only be copied onto the problem and the
        // solution after registration.
        final Integer problemKey = problemProvider.addProblem(pair);
        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);

        return newProblem;
    }

    /**
     * Creates a random addend.
     *
     * @return a number with at least 3 digits
     */
    private int createAddend() {
        // digits is 0 to 5 and divides the upper bound by that power of ten: 0 allows addends
        // below 499999999, 5 only below 4999; drawing repeats until the value is at least 100.
        Integer digits = random.nextInt(6);
        int addend = 0;
        while (addend < 100) {
            addend = random.nextInt(ADDEND_MAX_VALUE / (int) Math.pow(10, digits));
        }
        return addend;
    }

    private Map<Character, Integer> createIntToCharMapping(Boolean sameLetters) {
        charToInt = new TreeMap<>();
        int letterUpperBound = sameLetters ? 10 : 26;

        // Draws letters until ten distinct ones are found; each new letter gets the current map
        // size as its value, so the digits 0 to 9 are handed out once each in the order the
        // letters are first drawn. With a bound of 10 only A to J can be drawn, so all ten of them
        // end up in the table.
        while (charToInt.size() < 10) {
            Character key = (char) (random.nextInt(letterUpperBound) + 'A');

            if (!charToInt.containsKey(key)) {
                charToInt.put(key, charToInt.size());
            }
        }

        return charToInt;
    }

    private Map<Character, Integer> createIntToCharMapping() {
        return createIntToCharMapping(false);
    }

    private String mapIntToChars(int intValue) {
        int intValueWork = intValue;
        final StringBuilder stringBuilder = new StringBuilder();

        // Takes the lowest decimal digit, appends its letter, divides by ten, and reverses at the
        // end; e.g. 305 with 3→K, 0→B, 5→Q gives "KBQ". The inner search always finds a letter
        // because all ten digits are mapped; an input of 0 yields an empty string.
        while (intValueWork > 0) {
            for (Map.Entry<Character, Integer> entry : charToInt.entrySet()) {
                if (entry.getValue() == (intValueWork % 10)) {
                    stringBuilder.append(entry.getKey());
                    intValueWork /= 10;
                    break;
                }
            }
        }
        return stringBuilder.reverse().toString();
    }

    public Problem generateSpecific(Boolean sameLetters) {
        return generateSpecific(sameLetters, -1);
    }

    public Problem generateSpecific(Boolean sameLetters, Integer letterCountParam) {

        int letterCount = letterCountParam;

        // a letter count outside of 3 to 9 falls back to 9
        if (letterCountParam < 3 || letterCountParam > 9) {
            letterCount = 9;
        }

        final AdditionProblem newProblem = new AdditionProblem();
        this.charToInt = createIntToCharMapping(sameLetters);

        int firstAddend;
        int secondAddend;

        int sum = -1;
        // A letterCountParam of -1 or less, as the one-argument overload passes, keeps the first
        // draw; any other value, including one clamped to 9, redraws until both addends and the
        // sum have exactly letterCount digits. For letterCount 3 that means each lies in 100 to
        // 999, so pairs whose sum passes 999 are rejected.
        do {
            firstAddend = createAddend();
            secondAddend = createAddend();
            sum = firstAddend + secondAddend;

        } while (letterCountParam > -1
                && (!isNumberWithinAllowedRange(sum, letterCount)
                || !isNumberWithinAllowedRange(firstAddend, letterCount)
                || !isNumberWithinAllowedRange(secondAddend, letterCount)));

        newProblem.setFirstAddend(mapIntToChars(firstAddend));
        newProblem.setSecondAddend(mapIntToChars(secondAddend));
        newProblem.setSum(mapIntToChars(sum));

        final StringBuilder stringBuilder = new StringBuilder();
        String prefix = "";
        for (Map.Entry<Character, Integer> entry : charToInt.entrySet()) {
            stringBuilder.append(prefix).append(String.valueOf(entry.getKey())).append(':').append(entry.getValue());
            prefix = ",";
        }

        final Solution solution = new AdditionSolution();
        final AdditionSolutionResult additionSolutionResult = new AdditionSolutionResult(stringBuilder.toString());
        solution.setResult(additionSolutionResult);

        final AdditionProblemSolutionPair pair = new AdditionProblemSolutionPair(newProblem, solution);

        final Integer problemKey = problemProvider.addProblem(pair);
        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);

        return newProblem;
    }

    private boolean isNumberWithinAllowedRange(int number, int digitsCount) {
        // Bounds for exactly digitsCount digits: 3 gives 100 to 999, 9 gives 100000000 to
        // 999999999.
        int lowerBound = (int) (Math.pow(10, digitsCount - 1));
        int upperBound = (int) (Math.pow(10, digitsCount)) - 1;

        return (number >= lowerBound) && (number <= upperBound);
    }

}
