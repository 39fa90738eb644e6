package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.problemprovider.core.NullProblem;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

/**
 * ProblemGenerator for sudoku problems. Niy: Always creates a NullProblem.
 */
public final class SudokuProblemGenerator implements ProblemGenerator {

    private final ProblemProvider problemProvider;

    /**
     * A sudoku problem generator with a given problem provider.
     * @param problemProvider contains references to all problem specific objects.
     */
    public SudokuProblemGenerator(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
    }

    /**
     * Every call returns a new NullProblem, and nothing is read from the provider to build a
     * sudoku problem.
     */
    @Override
    public Problem generate() {
        return new NullProblem();
    }

}
