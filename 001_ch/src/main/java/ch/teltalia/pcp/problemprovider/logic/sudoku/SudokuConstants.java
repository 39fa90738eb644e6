package ch.teltalia.pcp.problemprovider.logic.sudoku;

import java.util.ArrayList;
import java.util.List;

public final class SudokuConstants {
    private static final String ROWS = "ABCDEFGHI";
    private static final String COLS = "123456789";

    /**
     * The 27 units of a board, each a list of nine square names such as "C7" (row C, column 7):
     * the nine rows, then the nine columns, then the nine 3x3 boxes.
     */
    public static final List<List<String>> UNITS = createUnits();

    private SudokuConstants() {
    }

    private static List<List<String>> createUnits() {
        List<List<String>> units = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            List<String> row = new ArrayList<>();
            List<String> column = new ArrayList<>();
            List<String> box = new ArrayList<>();
            for (int j = 0; j < 9; j++) {
                row.add("" + ROWS.charAt(i) + COLS.charAt(j));
                column.add("" + ROWS.charAt(j) + COLS.charAt(i));
                box.add("" + ROWS.charAt(i / 3 * 3 + j / 3) + COLS.charAt(i % 3 * 3 + j % 3));
            }
            units.add(row);
            units.add(column);
            units.add(box);
        }
        return units;
    }
}
