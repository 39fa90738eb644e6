package ch.teltalia.pcp.problemprovider.logic.sudoku;

import ch.teltalia.pcp.problemprovider.logic.Problem;
import ch.teltalia.pcp.problemprovider.model.SudokuModel;

import java.util.Random;

public class Sudoku implements Problem {
    /**
     * Number of cells emptied in the solved board to make the puzzle.
     */
    private static final int EMPTY_CELLS = 45;

    private final long id;
    private final int[][] board;

    public Sudoku(long id) {
        // The id seeds every random choice, so the same id always gives the same board.
        this.id = id;
        Random random = new Random(id);
        int[][] solved = createSolvedBoard(random);
        int emptied = 0;
        while (emptied < EMPTY_CELLS) {
            int cell = random.nextInt(81);
            if (solved[cell / 9][cell % 9] != 0) {
                solved[cell / 9][cell % 9] = 0;
                emptied++;
            }
        }
        this.board = solved;
    }

    /**
     * Builds a solved board from a valid base pattern, then relabels the digits and shuffles rows
     * within their band, bands, columns within their stack and stacks, all of which keep it valid.
     */
    private static int[][] createSolvedBoard(Random random) {
        int[] digits = shuffledIndexes(random, 9);
        int[] rows = shuffledLines(random);
        int[] cols = shuffledLines(random);
        int[][] solved = new int[9][9];
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                int row = rows[r];
                int col = cols[c];
                solved[r][c] = digits[(row * 3 + row / 3 + col) % 9] + 1;
            }
        }
        return solved;
    }

    private static int[] shuffledLines(Random random) {
        int[] groups = shuffledIndexes(random, 3);
        int[] lines = new int[9];
        for (int g = 0; g < 3; g++) {
            int[] inGroup = shuffledIndexes(random, 3);
            for (int i = 0; i < 3; i++) {
                lines[g * 3 + i] = groups[g] * 3 + inGroup[i];
            }
        }
        return lines;
    }

    private static int[] shuffledIndexes(Random random, int size) {
        int[] indexes = new int[size];
        for (int i = 0; i < size; i++) {
            indexes[i] = i;
        }
        for (int i = size - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = indexes[i];
            indexes[i] = indexes[j];
            indexes[j] = swap;
        }
        return indexes;
    }

    public int[][] getBoard() {
        return board;
    }

    @Override
    public SudokuModel asModel() {
        return new SudokuModel(id, board);
    }

    @Override
    public String getSlug() {
        return "sudoku-" + id;
    }

    @Override
    public long getId() {
        return id;
    }
}
