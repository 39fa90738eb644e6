/*
 * Holds the English word for a digit as an immutable string; getResult and toString both return
 * it, and deepCopy wraps the same string in a new instance.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

/**
 * The English word for the digit of a problem.
 */
public final class WordFromDigitSolutionResult implements SolutionResult {

    private final String result;

    public WordFromDigitSolutionResult(String result) {
        this.result = result;
    }

    @Override
    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return result;
    }

    @Override
    public SolutionResult deepCopy() {
        return new WordFromDigitSolutionResult(result);
    }
}
