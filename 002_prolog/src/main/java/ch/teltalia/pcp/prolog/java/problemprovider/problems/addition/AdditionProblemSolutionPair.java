/*
 * Pairs an addition problem with its letter-to-digit solution, copies the pair and checks
 * submitted solutions. solutionToString prints the stored solution and, for an AdditionProblem,
 * rewrites each word in digits through buildIntegerRepresentation, aligned like
 * AdditionProblem.toString. isProblemSolvedBySolution first requires that every letter used has a
 * digit from 0 to 9 and that no two different letters share a digit. It then reads the three words
 * as decimal numbers and checks that the addends give the sum.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a problem and the solution to the problem instance.
 */
public final class AdditionProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * Constructor.
     *
     * @param problem the problem instance of this pair.
     * @param solution the solution of the problem instance of this pair.
     */
    public AdditionProblemSolutionPair(Problem problem, Solution solution) {

        super(problem, solution);
    }

    /**
     * Creates a deep copy of this ProblemSolutionPair.
     *
     * @return copy of the current ProblemSolutionPair.
     */
    @Override
    public AdditionProblemSolutionPair deepCopy() {

        // Each part is copied through its own deepCopy, so the new pair holds no problem or
        // solution object of this one.
        return new AdditionProblemSolutionPair(this.getProblem().deepCopy(), this.getSolution().deepCopy());
    }

    @Override
    public String solutionToString() {

        StringBuilder stringBuilder = new StringBuilder();

        // The solution text lists one letter:digit pair per line, and a blank line separates it
        // from the equation.
        stringBuilder.append(getSolution().toString()).append("\n\n");

        if (getProblem() instanceof AdditionProblem) {

            AdditionProblem additionProblem = (AdditionProblem) getProblem();

            // AdditionSolutionResult.getResult hands back a fresh TreeMap, so the lookups below
            // read a copy.
            Map<Character, Integer> resultMap = ((AdditionSolutionResult) getSolution().getResult()).getResult();

            String firstAddendIntegers = buildIntegerRepresentation(additionProblem.getFirstAddend(), resultMap);
            String secondAddendIntegers = buildIntegerRepresentation(additionProblem.getSecondAddend(), resultMap);
            String sumIntegers = buildIntegerRepresentation(additionProblem.getSum(), resultMap);

            // The two leading spaces match the "+ " and "= " prefixes, so the three numbers
            // right-align in the same columns.
            stringBuilder.append(String.format("  %10s", firstAddendIntegers))
                    .append("\n")
                    .append("+ ")
                    .append(String.format("%10s", secondAddendIntegers))
                    .append("\n")
                    .append("= ")
                    .append(String.format("%10s", sumIntegers));
        }

        return stringBuilder.toString();
    }

    private String buildIntegerRepresentation(String stringOfCharacters, Map<Character, Integer> resultMap) {

        StringBuilder stringOfIntegers = new StringBuilder();

        // Pads to width 10 before the digits. For example, "ABC" gets seven spaces, and a word of
        // ten or more letters gets none.
        for (int i = stringOfCharacters.length(); i < 10; i++) {
            stringOfIntegers.append(' ');
        }

        for (char singleChar : stringOfCharacters.toCharArray()) {
            // StringBuilder.append of a null Integer writes "null", so a letter missing from the
            // map shows as that text.
            stringOfIntegers.append(resultMap.get(singleChar));
        }

        return stringOfIntegers.toString();
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {

        AdditionSolutionResult result = (AdditionSolutionResult) solution.getResult();

        AdditionProblem additionProblem = (AdditionProblem) getProblem();

        String firstAddend = additionProblem.getFirstAddend();
        String secondAddend = additionProblem.getSecondAddend();
        String sum = additionProblem.getSum();

        Map<Character, Integer> resultCharToInt = result.getResult();

        // every letter of the problem needs a digit of its own, from 0 to 9, in the solution
        Map<Integer, Character> letterOfDigit = new HashMap<>();
        for (char singleChar : (firstAddend + secondAddend + sum).toCharArray()) {
            Integer digit = resultCharToInt.get(singleChar);
            // getOrDefault returns the letter itself while its digit is still free, so the test
            // fails only when another letter already holds that digit. For example, A:1 followed
            // by B:1 returns false, while a repeated A with 1 passes.
            if (digit == null || digit < 0 || digit > 9 || letterOfDigit.getOrDefault(digit, singleChar) != singleChar) {
                return false;
            }
            letterOfDigit.put(digit, singleChar);
        }

        int firstAddendInt = 0;
        int secondAddendInt = 0;
        int sumInt = 0;

        // Reads the letters as a base-10 number. For example, "ABC" with A:1, B:2, C:3 gives 123.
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

        return firstAddendInt + secondAddendInt == sumInt;
    }
}
