/*
 * Holds a Sudoku grid as a solution result and hands it out only as row-by-row copies; equality
 * and hashing both work on the grid's contents.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SudokuSolutionResult implements SolutionResult {

    private final List<List<Integer>> result;

    /**
     * Prints the string to standard output and stores a null grid.
     */
    public SudokuSolutionResult(String result) {
        System.out.println(result);
        this.result = null;
    }

    public SudokuSolutionResult(List<List<Integer>> result) {
        this.result = result;
    }

    @Override
    public List<List<Integer>> getResult() {
        // Builds a new outer list and new row lists on each call, so callers cannot alter the held
        // grid through the returned value.
        List<List<Integer>> sudokuDeepCopy = new ArrayList<>();
        for (List<Integer> rows : result) {
            sudokuDeepCopy.add(new ArrayList<>(rows));
        }
        return sudokuDeepCopy;
    }

    @Override
    public String toString() {
        return result.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the list contents scaled by 113, which stays consistent with equals because
        // equals also compares contents.
        return 113 * getResult().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires exactly the same class rather than an instanceof match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SudokuSolutionResult other = (SudokuSolutionResult) obj;
        if (!Objects.equals(this.getResult(), other.getResult())) {
            return false;
        }
        return true;
    }

    @Override
    public SolutionResult deepCopy() {
        return new SudokuSolutionResult(getResult());
    }

}
