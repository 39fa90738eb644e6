/*
 * Holds an animal name as an immutable string result; getResult and toString both return that
 * string, and deepCopy wraps it in a new instance of the same class.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

/**
 * The name of the biggest animal of a problem.
 */
public final class AnimalSolutionResult implements SolutionResult {

    private final String result;

    public AnimalSolutionResult(String result) {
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
        return new AnimalSolutionResult(result);
    }
}
