/*
 * Pairs a sudoku problem with its stored solution grid and judges a submitted grid cell by cell;
 * deepCopy returns a pair built from deep copies of both parts.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;

import java.util.Iterator;
import java.util.List;

public final class SudokuProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * A sudoku problem-solution pair for problem and one solution for it.
     * @param problem
     * @param solution
     */
    public SudokuProblemSolutionPair(Problem problem, Solution solution) {
        super(problem, solution);
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {
        // Differing row counts fail at once. Together with the per-row length check, this keeps
        // the inner next() calls from running past the end of the submitted grid.
        if (((SudokuSolutionResult)getSolution().getResult()).getResult().size() != ((SudokuSolutionResult)solution.getResult()).getResult().size()) {
            return false;
        }
        // Each getResult call on SudokuSolutionResult returns a fresh copy of the grid, so
        // iterating here cannot change the stored solution.
        final Iterator<List<Integer>> problemSolutionRowsIterator = ((SudokuSolutionResult)getSolution().getResult()).getResult().iterator();
        final Iterator<List<Integer>> solutionRowsIterator = ((SudokuSolutionResult)solution.getResult()).getResult().iterator();
        while (problemSolutionRowsIterator.hasNext()) {
            final List<Integer> problemRow = problemSolutionRowsIterator.next();
            final List<Integer> solutionRow = solutionRowsIterator.next();
            if (problemRow.size() != solutionRow.size()) {
                return false;
            }
            final Iterator<Integer> problemSolutionColumnsIterator = problemRow.iterator();
            final Iterator<Integer> solutionColumnsIterator = solutionRow.iterator();
            while (problemSolutionColumnsIterator.hasNext()) {
                // Cells are compared with Integer.equals in row order. For stored [[1,2],[2,1]]
                // and submitted [[1,2],[1,2]], the first cell of the second row differs (2 against
                // 1) and false is returned.
                if (!problemSolutionColumnsIterator.next().equals(solutionColumnsIterator.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public SudokuProblemSolutionPair deepCopy() {
        return new SudokuProblemSolutionPair(getProblem().deepCopy(), getSolution().deepCopy());
    }
}
