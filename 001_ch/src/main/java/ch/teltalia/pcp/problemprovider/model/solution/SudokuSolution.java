package ch.teltalia.pcp.problemprovider.model.solution;

import ch.teltalia.pcp.problemprovider.logic.sudoku.Sudoku;
import ch.teltalia.pcp.problemprovider.logic.sudoku.SudokuConstants;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SudokuSolution extends BaseSolution {
    private int[][] solution;

    @Override
    public int[][] getSolution() {
        return solution;
    }

    /**
     * This overload writes this class's field, which hides the base solution field; the base
     * setSolution(Object) does not reach it.
     */
    public void setSolution(int[][] solution) {
        this.solution = solution;
    }

    @Override
    public boolean checkCorrect() {
        int[][] board = getSolution();
        // A missing board, or one that is not nine rows of nine cells, is not a solution.
        if (board == null || board.length != 9 || Arrays.stream(board).anyMatch(row -> row == null || row.length != 9)) {
            return false;
        }
        // Rebuilding from the id yields the starting puzzle, whose nonzero cells are the givens
        // the answer must keep.
        int[][] ogBoard = new Sudoku(getId()).getBoard();

        // Bounds come from the submitted board, which the check above holds to the regenerated
        // board's size.
        for (int i = 0; i < board.length; i++) {
            for (int j = 0; j < board[i].length; j++) {
                if (ogBoard[i][j] != 0 && ogBoard[i][j] != board[i][j]) {
                    return false;
                }
            }
        }

        for (List<String> group : SudokuConstants.UNITS) {
            Set<Integer> set = new HashSet<>();

            for (String square : group) {
                // For square "C5" this gives row 2 and column 4, both inside the 9x9 bounds
                // already checked.
                int row = "ABCDEFGHI".indexOf(square.charAt(0));
                int col = "123456789".indexOf(square.charAt(1));
                int val = board[row][col];

                // A zero is an unfilled cell, and a repeated value means the unit does not hold
                // each number once.
                if (val == 0 || set.contains(val)) {
                    return false;
                }

                set.add(val);
            }
        }

        // Reached only when shape, givens and every unit pass.
        return true;
    }

    @Override
    public HistoricProblem.Type getType() {
        return HistoricProblem.Type.SUDOKU;
    }
}
