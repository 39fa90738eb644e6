/*
 * Holds fixed sets of 9×9 Sudoku grids at three difficulty levels, each with a matching set of
 * solved grids. Callers get a grid by its index through one of six static getters. Each getter
 * fills its own map the first time it is called, using a create method that parses comma-separated
 * digit strings through wrapRowsIntoList. It then returns a deep copy of the stored grid, so the
 * cached grids cannot be changed from outside. All six getters lock the class object, so loading
 * and reading never overlap across the maps.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SudokuContainer {
    /**
     * Unsolved easy grids keyed 0 to 3, where 0 marks a cell to fill. The map stays null until the
     * first getEasySudoku call. It is only read or written while the class lock is held.
     */
    private static Map<Integer, List<List<Integer>>> easySudokus;
    /**
     * Solved easy grids, keyed the same way. The grid at key k solves the puzzle at key k in
     * easySudokus, because both create methods add their grids in the same order with a counter
     * that starts at 0.
     */
    private static Map<Integer, List<List<Integer>>> easySudokusSolutions;
    /**
     * Unsolved medium grids keyed 0 to 3, loaded the first time getMediumSudoku is called.
     */
    private static Map<Integer, List<List<Integer>>> mediumSudokus;
    /**
     * Solved medium grids, paired by key with mediumSudokus.
     */
    private static Map<Integer, List<List<Integer>>> mediumSudokusSolutions;
    /**
     * Unsolved hard grids keyed 0 to 3, loaded the first time getHardSudoku is called.
     */
    private static Map<Integer, List<List<Integer>>> hardSudokus;
    /**
     * Solved hard grids, paired by key with hardSudokus.
     */
    private static Map<Integer, List<List<Integer>>> hardSudokusSolutions;
    /**
     * Splits on a comma with any whitespace around it, so "1 , 2" gives "1" and "2". Whitespace at
     * the very start or end of a row string is not removed by the split, and Integer.valueOf would
     * reject it.
     */
    private static final String SUDOKU_SPLIT_REGEXP = "\\s*,\\s*";

    /**
     * Every member is static, so the private constructor blocks instances.
     */
    private SudokuContainer() {
    }

    /**
     * Returns a new mutable copy of easy puzzle number 0 to 3. Any other number finds no map
     * entry, so buildSudokuDeepCopy gets null and throws a NullPointerException. The block
     * synchronizes on SudokuContainer.class, the same lock a static synchronized method uses. It
     * is shared by all six getters, so a first-time load of one map also holds up lookups in the
     * others.
     */
    public static  List<List<Integer>> getEasySudoku(int number) {
        synchronized (SudokuContainer.class) {
            // The null check runs inside the lock, so two threads calling at the same time cannot
            // both fill the map. The fields are not volatile, so only reads made under this lock
            // are sure to see the filled map.
            if (easySudokus == null) {
                // The field is assigned before the create method runs, because createEasySudokus
                // writes straight into easySudokus and would hit null otherwise.
                easySudokus = new HashMap<>();
                createEasySudokus();
            }
            // Copying means that whatever the caller writes into the returned rows never reaches
            // the cached grid that later callers receive.
            return buildSudokuDeepCopy(easySudokus.get(number));
        }
    }

    /**
     * Same lazy-load-then-copy pattern as getEasySudoku, but it reads the solved grids. Number k
     * gives the solution of getEasySudoku(k).
     */
    public static  List<List<Integer>> getEasySudokuSolution(int number) {
        synchronized (SudokuContainer.class) {
            if (easySudokusSolutions == null) {
                easySudokusSolutions = new HashMap<>();
                // The map becomes non-null before it is filled. If filling stopped with an
                // exception, later calls would skip this branch and read the partly filled map.
                createEasySudokuSolutions();
            }
            return buildSudokuDeepCopy(easySudokusSolutions.get(number));
        }
    }

    /**
     * Returns a copy of medium puzzle 0 to 3. Other numbers throw a NullPointerException in the
     * copy step.
     */
    public static  List<List<Integer>> getMediumSudoku(int number) {
        synchronized (SudokuContainer.class) {
            if (mediumSudokus == null) {
                mediumSudokus = new HashMap<>();
                createMediumSudokus();
            }
            return buildSudokuDeepCopy(mediumSudokus.get(number));
        }
    }

    /**
     * Returns a copy of the solution that pairs with getMediumSudoku(number).
     */
    public static  List<List<Integer>> getMediumSudokuSolution(int number) {
        synchronized (SudokuContainer.class) {
            if (mediumSudokusSolutions == null) {
                mediumSudokusSolutions = new HashMap<>();
                createMediumSudokuSolutions();
            }
            return buildSudokuDeepCopy(mediumSudokusSolutions.get(number));
        }
    }

    /**
     * Returns a copy of hard puzzle 0 to 3. Like the others, it loads all four hard grids on its
     * first call.
     */
    public static  List<List<Integer>> getHardSudoku(int number) {
        synchronized (SudokuContainer.class) {
            if (hardSudokus == null) {
                hardSudokus = new HashMap<>();
                createHardSudokus();
            }
            return buildSudokuDeepCopy(hardSudokus.get(number));
        }
    }

    /**
     * Returns a copy of the solution that pairs with getHardSudoku(number). It fills only the
     * solution map, not hardSudokus.
     */
    public static  List<List<Integer>> getHardSudokuSolution(int number) {
        synchronized (SudokuContainer.class) {
            if (hardSudokusSolutions == null) {
                hardSudokusSolutions = new HashMap<>();
                createHardSudokuSolutions();
            }
            return buildSudokuDeepCopy(hardSudokusSolutions.get(number));
        }
    }

    /**
     * Builds a new outer list and a new ArrayList for each row, and returns the result. The
     * Integer values are shared between copies, but Integer is immutable, so the copy still acts
     * as a separate grid.
     */
    private static List<List<Integer>> buildSudokuDeepCopy(List<List<Integer>> sudokusToCopy) {
        List<List<Integer>> sudokuDeepCopy = new ArrayList<>();
        // A null argument, which comes from an unknown key in a getter, throws a
        // NullPointerException here when the loop starts.
        for (List<Integer> rows : sudokusToCopy) {
            // The ArrayList copy constructor copies the row's elements. Adding the row itself
            // would let callers change the cached grid.
            sudokuDeepCopy.add(new ArrayList<>(rows));
        }
        return sudokuDeepCopy;
    }

    /**
     * Adds four easy puzzles to easySudokus under keys 0, 1, 2 and 3. Each puzzle is built as nine
     * strings of nine digits and converted by wrapRowsIntoList. It assumes the getter has already
     * set easySudokus to an empty map.
     */
    private static void createEasySudokus(){
        // Next key to use. Each put uses the current value and then increments it, so keys stay
        // dense from 0.
        int count = 0;
        List<List<String>> rows = new ArrayList<>();
        // Arrays.asList wraps the split array in a fixed-size list. Those String lists are only
        // read, since wrapRowsIntoList copies their values into new Integer lists. In this grid
        // the row 0,0,0,0,0,0,9,8,3 becomes 2,6,5,7,4,1,9,8,3 in its solution, so zeros are the
        // cells a solver fills.
        rows.add(Arrays.asList("0,0,0,0,0,0,9,8,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,8,6,0,0,4,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,4,0,0,5,0,1,0,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,6,0,0,2,3,7,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,0,0,0,9,0,0,0,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,7,4,3,0,0,2,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,0,3,0,7,0,0,1,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,5,0,0,3,8,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,0,9,0,0,0,0,0,0".split(SUDOKU_SPLIT_REGEXP)));
        // count is 0 here, so this grid is stored under key 0 and count becomes 1.
        easySudokus.put(count++, wrapRowsIntoList(rows));
        // A fresh list is needed because adding to the old one would give the next grid eighteen
        // rows: its own nine after the nine already added. The grid just stored is not affected,
        // since it holds converted copies.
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
        // Stored under key 3. After this put count is 4, and key 4 is never present.
        easySudokus.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Adds four solved easy grids in the same order as createEasySudokus, so key k solves easy
     * puzzle k. The code does not check that a solution matches its puzzle or follows Sudoku
     * rules; the pairing depends only on the order of the puts.
     */
    private static void createEasySudokuSolutions(){
        int count = 0;
        List<List<String>> rows = new ArrayList<>();
        // Each solved row contains every digit from 1 to 9, and its nonzero puzzle cells keep
        // their values. For example, 9,8,3 in the last three columns matches the puzzle row above.
        rows.add(Arrays.asList("2,6,5,7,4,1,9,8,3".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("7,9,1,8,6,3,5,4,2".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("3,4,8,2,5,9,1,6,7".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("9,8,6,5,1,2,3,7,4".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("1,3,2,4,9,7,8,5,6".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("5,7,4,3,8,6,2,9,1".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("4,2,3,9,7,5,6,1,8".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("6,5,7,1,3,8,4,2,9".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("8,1,9,6,2,4,7,3,5".split(SUDOKU_SPLIT_REGEXP)));
        // Key 0, the solution paired with easy puzzle 0.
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
        // Key 3, the last easy solution. It solves the puzzle whose first row begins 7,2,6.
        easySudokusSolutions.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Adds four medium puzzles under keys 0 to 3 into mediumSudokus, which the getter has already
     * created. The steps match createEasySudokus: build nine row strings, convert them, put them
     * under the next key, and start a new list.
     */
    private static void createMediumSudokus(){
        int count = 0;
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
        // Key 0 for medium puzzles. Its solution is the first grid added in
        // createMediumSudokuSolutions.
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
        // Key 3. The last put leaves count at 4.
        mediumSudokus.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Adds four solved medium grids in the same order as createMediumSudokus, keyed 0 to 3. Keep
     * the order the same in both methods when adding or moving a grid.
     */
    private static void createMediumSudokuSolutions(){
        int count = 0;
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
        // Key 0. For example, the puzzle row 0,9,0,0,7,0,0,0,1 is solved as 5,9,3,4,7,6,8,2,1
        // here, so nonzero cells keep their values.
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
     * Adds four hard puzzles under keys 0 to 3 into hardSudokus. The getter must create the map
     * before this runs, because the puts below go straight to the field.
     */
    private static void createHardSudokus(){
        int count = 0;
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
        // Key 0 for hard puzzles.
        hardSudokus.put(count++, wrapRowsIntoList(rows));
        rows = new ArrayList<>();
        rows.add(Arrays.asList("0,7,0,0,9,0,3,0,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,8,0,0,7,4,5,0".split(SUDOKU_SPLIT_REGEXP)));
        rows.add(Arrays.asList("0,0,0,0,0,0,0,2,0".split(SUDOKU_SPLIT_REGEXP)));
        // A row of only zeros is allowed, since parsing gives nine Integer zeros and nothing
        // checks how many cells are filled.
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
        // Key 2. This grid has two rows of only zeros, the third and the seventh.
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
        // Key 3, the last hard puzzle.
        hardSudokus.put(count++, wrapRowsIntoList(rows));
    }

    /**
     * Adds four solved hard grids in the same order as createHardSudokus, keyed 0 to 3. These are
     * reached only through getHardSudokuSolution.
     */
    private static void createHardSudokuSolutions(){
        int count = 0;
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
        // Key 0, the solution of the hard puzzle whose first row is 0,0,0,0,8,0,7,0,0.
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
        // Key 3. Its first row 3,7,2,5,8,6,4,9,1 keeps the puzzle's given 3, 7, 5 and 1 in their
        // columns.
        hardSudokusSolutions.put(count++, wrapRowsIntoList(rows));
    }
    /**
     * Turns the parsed string rows into new mutable lists of Integer, keeping the order of rows
     * and columns. Rows and columns are not counted, so a row string with eight digits would give
     * an eight-element row with no error. An empty outer list gives an empty grid.
     */
    private static List<List<Integer>> wrapRowsIntoList(List<List<String>> rows) {
        List<List<Integer>> rowsInteger = new ArrayList<>();
        for (List<String> rowsString : rows) {
            // Each row gets its own ArrayList, so the stored grid shares no list with the
            // fixed-size Arrays.asList views.
            List<Integer> columnsInteger = new ArrayList<>();
            for (String column : rowsString) {
                // Integer.valueOf parses each piece in base 10, for example "9" to 9. A piece that
                // is not a number, such as an empty string from a doubled comma, throws a
                // NumberFormatException. That exception would leave the caller's map partly
                // filled.
                columnsInteger.add(Integer.valueOf(column));
            }
            rowsInteger.add(columnsInteger);
        }
        return rowsInteger;
    }
}
