/*
 * Binds an addition puzzle to its stored solution, copies both deeply, renders the solution with
 * the puzzle rewritten in digits, and checks a submitted solution against the puzzle. Rendering
 * and checking both read the letter table through AdditionSolutionResult.getResult, which returns
 * a fresh map on every call.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;

import java.util.HashMap;
import java.util.Map;

/**
 * An {@link AbstractProblemSolutionPair} for the addition problem.
 *
 */
public final class AdditionProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * Creates a new instance of the {@link AdditionProblemSolutionPair} class.
     *
     * @param problem the {@link Problem}
     * @param solution the {@link Solution}
     */
    public AdditionProblemSolutionPair(final Problem problem, final Solution solution) {
        super(problem, solution);
    }

    @Override
    public AdditionProblemSolutionPair deepCopy() {
        return new AdditionProblemSolutionPair(getProblem().deepCopy(), getSolution().deepCopy());
    }

    @Override
    public String solutionToString() {
        final StringBuilder stringBuilder = new StringBuilder();

        // Solution text comes first, one "letter:digit" per line, then a blank line, then the
        // three numbers in digits for an AdditionProblem; the stored result is cast to
        // AdditionSolutionResult, so any other result type throws here.
        stringBuilder.append(getSolution().toString()).append("\n\n");

        if (getProblem() instanceof AdditionProblem) {
            final AdditionProblem additionProblem = (AdditionProblem) getProblem();

            final Map<Character, Integer> resultMap = ((AdditionSolutionResult) getSolution().getResult()).getResult();

            final String firstAddendIntegers = buildIntegerRepresentation(additionProblem.getFirstAddend(), resultMap);
            final String secondAddendIntegers = buildIntegerRepresentation(additionProblem.getSecondAddend(), resultMap);
            final String sumIntegers = buildIntegerRepresentation(additionProblem.getSum(), resultMap);

            // Each string is already padded to ten characters, so %10s adds nothing for puzzles of
            // up to ten letters; the two leading spaces line the first number up with the "+ " and
            // "= " rows.
            stringBuilder.append(String.format("  %10s", firstAddendIntegers)).append("\n")
                    .append("+ ").append(String.format("%10s", secondAddendIntegers)).append("\n")
                    .append("= ").append(String.format("%10s", sumIntegers));
        }

        return stringBuilder.toString();
    }

    private String buildIntegerRepresentation(String stringOfCharacters, Map<Character, Integer> resultMap) {
        // Right-aligns by prepending spaces up to width 10, then appends one digit per letter;
        // e.g. "ABC" with A:1, B:2, C:3 gives seven spaces followed by "123".
        final StringBuilder stringOfIntegers = new StringBuilder();

        // alignment for first part of the string
        for (int i = stringOfCharacters.length(); i < 10; i++) {
            stringOfIntegers.append(' ');
        }

        for (char singleChar : stringOfCharacters.toCharArray()) {
            stringOfIntegers.append(resultMap.get(singleChar));
        }

        return stringOfIntegers.toString();
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {

        // A missing solution or a result of another type returns false instead of throwing; the
        // stored problem is then cast to AdditionProblem without a check.
        if (solution == null || !(solution.getResult() instanceof AdditionSolutionResult)) {
            return false;
        }

        AdditionSolutionResult result = (AdditionSolutionResult) solution.getResult();
        AdditionProblem additionProblem = (AdditionProblem) getProblem();

        String firstAddend = additionProblem.getFirstAddend();
        String secondAddend = additionProblem.getSecondAddend();
        String sum = additionProblem.getSum();

        Map<Character, Integer> resultCharToInt = result.getResult();

        // every letter of the problem needs a digit of its own, from 0 to 9, in the solution
        final Map<Integer, Character> letterOfDigit = new HashMap<>();
        // letterOfDigit remembers the first letter seen for each digit; getOrDefault returns the
        // current letter when the digit is new, so the check fails only when a second, different
        // letter claims a digit already taken. Repeats of one letter pass, table letters the
        // puzzle lacks are ignored, and a leading letter may map to 0.
        for (char singleChar : (firstAddend + secondAddend + sum).toCharArray()) {
            if (!resultCharToInt.containsKey(singleChar)) {
                return false;
            }
            final Integer digit = resultCharToInt.get(singleChar);
            if (digit < 0 || digit > 9 || letterOfDigit.getOrDefault(digit, singleChar) != singleChar) {
                return false;
            }
            letterOfDigit.put(digit, singleChar);
        }

        int firstAddendInt = 0;
        int secondAddendInt = 0;
        int sumInt = 0;

        // Rebuilds each number by shifting one decimal place per letter; e.g. "AB" + "C" = "AD"
        // with A:1, B:2, C:3, D:5 gives 12 + 3 = 15 and passes.
        for (char singleChar : firstAddend.toCharArray()) {
            firstAddendInt *= 10;
            firstAddendInt += resultCharToInt.get(singleChar);
        }
        for (char singleChar : secondAddend.toCharArray()) {
            secondAddendInt *= 10;
            secondAddendInt += resultCharToInt.get(singleChar);
        }
        for (char singleChar : sum.toCharArray()) {
            sumInt *= 10;
            sumInt += resultCharToInt.get(singleChar);
        }

        return (firstAddendInt + secondAddendInt) == sumInt;
    }

}
