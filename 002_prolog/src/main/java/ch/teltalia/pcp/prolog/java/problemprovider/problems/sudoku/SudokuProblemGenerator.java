/*
 * Sudoku counterpart of the problem generator; it keeps the given ProblemProvider, and generate
 * yields a placeholder rather than a grid.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullProblem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

public final class SudokuProblemGenerator implements ProblemGenerator {

    private final ProblemProvider problemProvider;

    public SudokuProblemGenerator(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
    }

    @Override
    public Problem generate() {
        // Returns a fresh NullProblem on each call, ignoring the provider.
        return new NullProblem();
    }
}
