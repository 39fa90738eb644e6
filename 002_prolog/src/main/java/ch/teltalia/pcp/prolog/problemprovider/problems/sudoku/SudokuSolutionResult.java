/*
 * Holds a sudoku grid as a list of rows of Integer cells and compares it by value. getResult hands
 * out a row-by-row copy, and equals, hashCode and deepCopy all build on that copy rather than on
 * the stored lists.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The result part of a sudoku solution for a sudoku problem.
 */
public final class SudokuSolutionResult implements SolutionResult {

    private final List<List<Integer>> result;

    public SudokuSolutionResult(String result) {
        System.out.println(result);
        this.result = null;
    }

    /**
     * Creates a solution result.
     * @param result
     */
    public SudokuSolutionResult(List<List<Integer>> result) {
        // Stores the given list itself without copying, so later changes made through the caller's
        // reference show through.
        this.result = result;
    }

    @Override
    public List<List<Integer>> getResult() {
        // Each row is copied into a new ArrayList, so callers can change the returned grid or its
        // rows without touching the stored one.
        final List<List<Integer>> sudokuDeepCopy = new ArrayList<>();
        for (List<Integer> rows : this.result) {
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
        // Based on the List hash of a copy, which depends only on the cell values in order, so
        // equal grids give the same hashCode.
        return 113 * this.getResult().hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SudokuSolutionResult other = (SudokuSolutionResult) obj;
        // Lists compare element by element, so two results are equal exactly when they have the
        // same rows with the same cells in the same order.
        if (!Objects.equals(this.getResult(), other.getResult())) {
            return false;
        }
        return true;
    }

    @Override
    public SolutionResult deepCopy() {
        // getResult already copies every row, so the new instance shares no list with this one.
        return new SudokuSolutionResult(this.getResult());
    }

}
