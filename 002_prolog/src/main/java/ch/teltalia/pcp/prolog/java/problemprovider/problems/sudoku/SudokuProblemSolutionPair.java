/*
 * Pairs a Sudoku problem with its stored solution grid and checks a submitted grid cell by cell
 * against it.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;

import java.util.Iterator;
import java.util.List;

public final class SudokuProblemSolutionPair extends AbstractProblemSolutionPair {

    public SudokuProblemSolutionPair(Problem problem, Solution solution) {
        super(problem, solution);
    }

    @Override
    public boolean isProblemSolvedBySolution(Solution solution) {
        // Row counts must match first, which guarantees the row loop below never calls next on an
        // exhausted submission iterator.
        if (((SudokuSolutionResult) getSolution().getResult()).getResult().size()
            != ((SudokuSolutionResult) solution.getResult()).getResult().size()) {
            return false;
        }

        // Each getResult call returns a fresh deep copy of the grid, so these iterators walk
        // copies.
        Iterator<List<Integer>> problemSolutionRowsIterator
            = ((SudokuSolutionResult) getSolution().getResult()).getResult().iterator();

        Iterator<List<Integer>> solutionRowsIterator
            = ((SudokuSolutionResult) solution.getResult()).getResult().iterator();
        while (problemSolutionRowsIterator.hasNext()) {
            List<Integer> problemRow = problemSolutionRowsIterator.next();
            List<Integer> solutionRow = solutionRowsIterator.next();
            // Rows of different length fail here, which keeps the column loop from running past
            // the end of the submitted row.
            if (problemRow.size() != solutionRow.size()) {
                return false;
            }
            Iterator<Integer> problemSolutionColumnsIterator = problemRow.iterator();
            Iterator<Integer> solutionColumnsIterator = solutionRow.iterator();
            while (problemSolutionColumnsIterator.hasNext()) {
                // Cells are compared with equals, not ==, so boxed values match by number. For
                // [[1,2],[3,4]] against [[1,2],[3,5]] the check stops at 4 versus 5 and returns
                // false.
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
