/*
 * Supplies fixed 9x9 Sudoku grids as nested lists of integers: four puzzles and four matching
 * completed grids for each of three difficulty levels. Each public getter fills its own map on
 * first use, parsing comma-separated row strings through wrapRowsIntoList and storing each grid
 * under keys 0 to 3 in the order the grids are written. Later calls reuse the filled map and
 * return a fresh copy from buildSudokuDeepCopy, so callers can edit what they get without touching
 * the stored data. All six getters hold the same class-wide lock while loading and copying, so the
 * static maps are shared but only one thread at a time works on them.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and methods; being final with a private constructor, it is used purely
 * through its static getters.
 */
public final class SudokuContainer {
    /**
     * Each of the six maps starts null and is created and filled only by its own getter on first
     * call, so a null field means that set has not been parsed yet. Puzzle and solution maps use
     * the same keys, so easySudokus key 2 pairs with easySudokusSolutions key 2.
     */
    private static Map<Integer, List<List<Integer>>> easySudokus;
    /**
     * Filled independently of easySudokus, so asking for a solution never parses the puzzles, and
     * the reverse holds as well.
     */
    private static Map<Integer, List<List<Integer>>> easySudokusSolutions;
    private static Map<Integer, List<List<Integer>>> mediumSudokus;
    private static Map<Integer, List<List<Integer>>> mediumSudokusSolutions;
    private static Map<Integer, List<List<Integer>>> hardSudokus;
    private static Map<Integer, List<List<Integer>>> hardSudokusSolutions;
    /**
     * Splits on a comma together with any whitespace around it, so "1 , 2" becomes "1" and "2";
     * this matters because Integer.valueOf rejects surrounding spaces. Whitespace before the first
     * value or after the last is not removed, and String.split drops trailing empty strings, so
     * "1,2," yields only two entries.
     */
    private static final String SUDOKU_SPLIT_REGEXP = "\\s*,\\s*";

    /**
     * Private so no instance can be created from outside; all access goes through the static
     * getters.
     */
    private SudokuContainer() {
    }

    /**
     * Returns easy puzzle number 0 to 3 as a new list of nine rows. Any other number finds no map
     * entry, and buildSudokuDeepCopy then throws NullPointerException when it iterates the null
     * row list.
     */
    public static List<List<Integer>> getEasySudoku(int number) {
        // Locking on the class object serialises loading with every other getter. The fields are
        // not volatile, so reading them under this same lock is what makes a map filled by one
        // thread visible to the next.
        synchronized (SudokuContainer.class) {
            if (easySudokus == null) {
                // The field is assigned before createEasySudokus runs because that method puts
                // into the field directly rather than returning a map; the null check above then
                // keeps the parsing to a single run.
                easySudokus = new HashMap<>();
                createEasySudokus();
            }

            // The copy is made while still holding the lock, so no caller ever receives the cached
            // row lists themselves.
            return buildSudokuDeepCopy(easySudokus.get(number));
        }
    }

    /**
     * Same lazy pattern as getEasySudoku, but for the completed grids; the number selects the
     * solution of the puzzle stored under the same key.
     */
    public static List<List<Integer>> getEasySudokuSolution(int number) {
        synchronized (SudokuContainer.class) {
            if (easySudokusSolutions == null) {
                easySudokusSolutions = new HashMap<>();
                createEasySudokuSolutions();
            }

            return buildSudokuDeepCopy(easySudokusSolutions.get(number));
        }
    }

    /**
     * Medium puzzles, keys 0 to 3; the first call here parses only the four medium grids, leaving
     * the easy and hard maps untouched.
     */
    public static List<List<Integer>> getMediumSudoku(int number) {
        synchronized (SudokuContainer.class) {
            if (mediumSudokus == null) {
                mediumSudokus = new HashMap<>();
                createMediumSudokus();
            }

            return buildSudokuDeepCopy(mediumSudokus.get(number));
        }
    }

    /**
     * Returns the completed grid matching getMediumSudoku(number). For key 0, puzzle row 0 is
     * 0,9,0,0,7,0,0,0,1 and solution row 0 is 5,9,3,4,7,6,8,2,1, agreeing at the 9, 7 and 1 and
     * filling the zero cells.
     */
    public static List<List<Integer>> getMediumSudokuSolution(int number) {
        synchronized (SudokuContainer.class) {
            if (mediumSudokusSolutions == null) {
                mediumSudokusSolutions = new HashMap<>();
                createMediumSudokuSolutions();
            }

            return buildSudokuDeepCopy(mediumSudokusSolutions.get(number));
        }
    }

    /**
     * Hard puzzles, keys 0 to 3; some of these grids contain rows made only of zeros, such as rows
     * 2 and 6 (counting from 0) of key 2.
     */
    public static List<List<Integer>> getHardSudoku(int number) {
        synchronized (SudokuContainer.class) {
            if (hardSudokus == null) {
                hardSudokus = new HashMap<>();
                createHardSudokus();
            }

            return buildSudokuDeepCopy(hardSudokus.get(number));
        }
    }

    /**
     * Completed grids for the hard puzzles; an unknown number fails here the same way as in
     * getEasySudoku.
     */
    public static List<List<Integer>> getHardSudokuSolution(int number) {
        synchronized (SudokuContainer.class) {
            if (hardSudokusSolutions == null) {
                hardSudokusSolutions = new HashMap<>();
                createHardSudokuSolutions();
            }

            return buildSudokuDeepCopy(hardSudokusSolutions.get(number));
        }
    }

    /**
     * Builds a new outer list and a new ArrayList per row, so a caller setting a cell in the
     * result changes neither the cached grid nor any copy handed out earlier. Sharing the Integer
     * elements is harmless since Integer is immutable. A null argument, which is what an unknown
     * key produces, makes the for-each throw NullPointerException.
     */
    private static List<List<Integer>> buildSudokuDeepCopy(List<List<Integer>> sudokusToCopy) {
        List<List<Integer>> sudokuDeepCopy = new ArrayList<>();

        // The copy keeps whatever row count and row lengths the stored grid has; nothing here
        // checks that a grid is really 9x9.
        for (List<Integer> rows : sudokusToCopy) {
            sudokuDeepCopy.add(new ArrayList<>(rows));
        }

        return sudokuDeepCopy;
    }

    /**
     * Parses the four easy puzzles and stores them under keys 0, 1, 2 and 3. It may only run after
     * getEasySudoku has created the map, since it calls put on the field and would hit a null map
     * otherwise.
     */
    private static void createEasySudokus() {
        // count++ is a post-increment, so the first grid goes under 0 and the counter reaches 4
        // after the last put. Reordering the grid blocks changes which number callers must pass,
        // and the solution method must be reordered the same way.
        int count = 0;
        // EASY SUDOKUS
        List<List<String>> rows = new ArrayList<>();
        // Each row string becomes a fixed-size List<String> backed by the split array;
        // wrapRowsIntoList later turns every row into its own ArrayList<Integer>.
        rows.add(Arrays.asList("0,0,0,0,0,0,9,8,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,8,6,0,0,4,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,0,5,0,1,0,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,6,0,0,2,3,7,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,0,0,0,9,0,0,0,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,7,4,3,0,0,2,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,0,3,0,7,0,0,1,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,5,0,0,3,8,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,9,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        // Stores key 0. Its partner is the first grid in createEasySudokuSolutions, whose row 0 is
        // 2,6,5,7,4,1,9,8,3 and keeps this row's 9, 8 and 3 in the same positions.
        easySudokus.put(count++, wrapRowsIntoList(rows));

        // A fresh rows list is needed for each grid; adding to the previous one would make the
        // next stored grid 18 rows long, although the grid already stored would be unaffected
        // since wrapRowsIntoList gave it its own lists.
        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,0,0,0,0,0,2,0,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,1,0,0,0,5,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,2,8,0,3,0,0,1,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,0,0,2,0,8,7,4,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,0,0,0,0,0,0,0,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,3,1,6,0,9,0,0,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,6,0,0,7,0,1,8,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,9,0,0,0,4,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,2,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        easySudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,5,0,9,0,2,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,6,0,0,0,2,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,3,0,0,6,0,0,0,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,2,0,0,0,0,0,8,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,0,1,0,8,0,4,0,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,8,0,0,0,0,0,6,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,0,0,9,0,0,7,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,9,0,0,0,1,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,8,0,1,0,4,0".split(SUDOKU_SPLIT_REGEXP)));
        easySudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("7,2,6,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,9,0,0,4,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,1,0,0,7,3,8,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,5,2,0,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,5,0,4,0,7,0,8,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,2,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,0,0,0,6,5,1,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,8,9,0,0,7,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,3,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        easySudokus.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Builds the completed easy grids in the same order as createEasySudokus, since the map key is
     * the only link between a puzzle and its solution. Like the puzzle method, it must only run
     * after its getter has created easySudokusSolutions.
     */
    private static void createEasySudokuSolutions() {
        int count = 0;
        // EASY SUDOKUS SOLUTION CHECK
        List<List<String>> rows = new ArrayList<>();
        rows.add(Arrays.asList("2,6,5,7,4,1,9,8,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,9,1,8,6,3,5,4,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,4,8,2,5,9,1,6,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,8,6,5,1,2,3,7,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,3,2,4,9,7,8,5,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,7,4,3,8,6,2,9,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,2,3,9,7,5,6,1,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,5,7,1,3,8,4,2,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,1,9,6,2,4,7,3,5".split(SUDOKU_SPLIT_REGEXP)));
        // Stored under key 0, matching the first easy puzzle.
        easySudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("3,1,7,9,8,5,2,6,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,4,6,1,2,7,3,5,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,2,8,4,3,6,9,1,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,5,9,2,1,8,7,4,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,8,4,7,5,3,6,9,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,3,1,6,4,9,8,2,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,6,5,3,7,2,1,8,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,9,3,8,6,4,5,7,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,7,2,5,9,1,4,3,6".split(SUDOKU_SPLIT_REGEXP)));
        easySudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("4,5,8,9,3,2,7,1,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,9,6,7,4,8,2,5,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,3,2,1,6,5,8,9,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,2,4,5,1,6,3,8,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,7,1,3,8,9,4,2,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,8,3,2,7,4,9,6,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,1,5,4,9,3,6,7,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,4,9,6,5,7,1,3,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,6,7,8,2,1,5,4,9".split(SUDOKU_SPLIT_REGEXP)));
        easySudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("7,2,6,5,4,8,1,3,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,3,8,9,1,2,4,6,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,1,9,6,7,3,8,5,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,7,4,3,8,5,2,9,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,5,1,4,2,7,3,8,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,8,2,1,6,9,7,4,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,9,7,2,3,6,5,1,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,4,5,8,9,1,6,7,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,6,3,7,5,4,9,2,8".split(SUDOKU_SPLIT_REGEXP)));
        easySudokusSolutions.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Fills mediumSudokus under keys 0 to 3 in the same way as createEasySudokus, relying on
     * getMediumSudoku to have created the map first.
     */
    private static void createMediumSudokus() {
        int count = 0;
        // MEDIUM SUDOKUS
        List<List<String>> rows = new ArrayList<>();
        rows.add(Arrays.asList("0,9,0,0,7,0,0,0,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,3,0,0,6,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,6,1,0,0,4,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,5,2,0,4,9,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,0,3,0,0,1,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,1,0,0,0,2,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,0,4,6,0,8,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,4,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,5,0,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        // Key 0 of the medium set; its last two rows carry a single given value each, 4 and 5.
        mediumSudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,0,0,0,0,1,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,5,0,0,0,0,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,5,0,0,0,0,3,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,0,0,6,5,0,9,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,1,0,2,0,6,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,2,6,4,3,0,0,0,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,8,0,0,0,0,7,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,0,0,0,0,7,0,1,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,2,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,0,1,0,0,4,7,3,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,7,0,0,0,0,0,0,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,1,0,8,5,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,6,5,0,0,7,0,9,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,6,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,2,0,3,0,0,1,6,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,7,2,0,6,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,0,0,0,0,0,0,5,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,9,7,0,0,3,0,0".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("6,5,0,0,9,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,0,0,7,0,0,3,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,0,0,0,0,1,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,3,0,0,6,5,4,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,0,5,0,0,3,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,9,7,0,0,0,6,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,4,0,0,0,0,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,2,0,0,7,0,0,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,1,0,0,7,5".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokus.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Medium solutions, written in the same order as createMediumSudokus so that each key lines up
     * with its puzzle.
     */
    private static void createMediumSudokuSolutions() {
        int count = 0;
        // MEDIUM SUDOKUS SOLUTION CHECK
        List<List<String>> rows = new ArrayList<>();
        rows.add(Arrays.asList("5,9,3,4,7,6,8,2,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,1,7,3,8,2,6,5,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,2,6,1,9,5,4,7,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,7,5,2,1,4,9,6,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,4,2,8,3,9,7,1,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,8,1,5,6,7,2,3,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,3,4,6,5,8,1,9,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,6,9,7,4,3,5,8,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,5,8,9,2,1,3,4,6".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("7,6,8,3,4,1,5,2,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,4,3,5,9,2,8,6,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,9,5,8,7,6,4,3,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,7,4,1,6,5,2,9,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,3,1,7,2,9,6,4,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,2,6,4,3,8,1,7,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,8,9,6,1,4,7,5,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,5,2,9,8,7,3,1,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,1,7,2,5,3,9,8,6".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("8,5,1,6,2,4,7,3,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,7,2,9,3,5,6,1,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,9,3,1,7,8,5,2,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,6,5,8,1,7,4,9,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,1,4,5,6,2,8,7,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,2,8,3,4,9,1,6,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,3,7,2,8,6,9,4,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,8,6,4,9,3,2,5,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,4,9,7,5,1,3,8,6".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("6,5,1,8,9,3,7,2,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,2,8,7,6,5,3,9,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,7,9,2,4,1,8,5,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,8,3,1,7,6,5,4,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,4,6,9,5,8,2,3,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,9,7,3,2,4,6,1,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,6,5,4,3,9,1,8,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,1,2,5,8,7,4,6,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,3,4,6,1,2,9,7,5".split(SUDOKU_SPLIT_REGEXP)));
        mediumSudokusSolutions.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Fills hardSudokus under keys 0 to 3 in the same way as the other puzzle methods; it runs
     * only from getHardSudoku after the map exists.
     */
    private static void createHardSudokus() {
        int count = 0;
        // HARD SUDOKUS
        List<List<String>> rows = new ArrayList<>();
        rows.add(Arrays.asList("0,0,0,0,8,0,7,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,9,2,0,1,0,0,0,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,8,2,0,7,4,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,0,0,9,0,0,0,4,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,3,0,4,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,0,0,0,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,0,7,0,5,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,0,9,0,0,3,0,7,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,8,0,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,7,0,0,9,0,3,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,8,0,0,7,4,5,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,0,0,2,0".split(SUDOKU_SPLIT_REGEXP)));
        // A row of nine zeros still yields nine entries after parsing, so the grid keeps nine full
        // rows.
        rows.add(Arrays.asList("0,0,0,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,9,0,0,4,0,0,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,0,0,0,0,6,5,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,0,0,0,2,5,8,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,4,6,0,0,1,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,0,5,0,0,8,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,0,7,2,0,6,9,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,0,1,0,0,0,4,0,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,0,0,5,8,4,0,0,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,9,0,0,0,0,0,8,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,0,3,0,7,0,0,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,0,9,0,0,0,2,0,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,2,9,0,3,6,0,0".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokus.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("3,7,0,5,0,0,0,0,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,9,0,0,6,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,0,9,0,0,0,0,5,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,7,9,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,1,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,9,1,0,0,4,0,6,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,0,3,2,0,0,9,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,5,0,4,0,0,0,1,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,8,0,0,0,2,0,4".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokus.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Hard solutions; the order must match createHardSudokus because getHardSudokuSolution looks
     * up the same number the caller used for the puzzle.
     */
    private static void createHardSudokuSolutions() {
        int count = 0;
        // HARD SUDOKUS SOLUTION CHECK
        List<List<String>> rows = new ArrayList<>();
        rows.add(Arrays.asList("4,1,3,5,8,6,7,2,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,9,2,3,1,4,6,5,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,5,8,2,9,7,4,1,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,7,6,9,3,2,8,4,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,3,5,4,6,1,2,9,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,2,4,7,5,8,3,6,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,4,1,6,7,9,5,8,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,6,9,8,2,3,1,7,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,8,7,1,4,5,9,3,6".split(SUDOKU_SPLIT_REGEXP)));
        // Key 0 solution; its row 0, 4,1,3,5,8,6,7,2,9, keeps the 8 and 7 given in row 0 of the
        // first hard puzzle.
        hardSudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("4,7,6,5,9,2,3,8,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,3,8,1,6,7,4,5,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,5,1,8,4,3,6,2,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,6,2,3,7,1,9,4,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,8,9,2,5,4,7,3,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,4,3,9,8,6,5,1,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,1,7,4,2,5,8,9,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,2,4,6,3,9,1,7,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,9,5,7,1,8,2,6,4".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("4,5,7,2,3,6,9,1,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,3,1,8,7,5,4,2,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,6,8,1,4,9,7,5,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,7,6,5,8,4,3,9,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,9,4,6,2,1,5,8,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,2,5,3,9,7,1,6,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,1,3,4,5,2,8,7,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,4,9,7,6,8,2,3,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,8,2,9,1,3,6,4,5".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokusSolutions.put(count++, wrapRowsIntoList(rows));

        rows = new ArrayList<>();
        rows.add(Arrays.asList("3,7,2,5,8,6,4,9,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,4,5,9,7,3,6,2,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,8,9,1,4,2,7,5,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,3,6,7,9,5,1,4,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,2,4,3,6,1,5,8,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,9,1,8,2,4,3,6,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,6,3,2,1,8,9,7,5".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("2,5,7,4,3,9,8,1,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,1,8,6,5,7,2,3,4".split(SUDOKU_SPLIT_REGEXP)));
        hardSudokusSolutions.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Converts each string row into a new ArrayList<Integer>, keeping row and column order.
     * Integer.valueOf parses base 10 and throws NumberFormatException on any entry it cannot
     * parse, for example one still carrying a leading space, so a typo in a row string surfaces on
     * the first getter call for that map.
     */
    private static List<List<Integer>> wrapRowsIntoList(List<List<String>> rows) {
        List<List<Integer>> rowsInteger = new ArrayList<>();

        for (List<String> rowsString : rows) {
            List<Integer> columnsInteger = new ArrayList<>();

            for (String column : rowsString) {
                // A row "0,0,6,0,0,2,3,7,0" yields [0, 0, 6, 0, 0, 2, 3, 7, 0]; values such as
                // "-1" or "10" would also parse, since no range check is made here.
                columnsInteger.add(Integer.valueOf(column));
            }

            // Each parsed row is a new list, so the stored grid shares nothing with the fixed-size
            // Arrays.asList views passed in.
            rowsInteger.add(columnsInteger);
        }

        // The result has one entry per input row, so an empty input list gives an empty grid
        // rather than an error.
        return rowsInteger;
    }

}
