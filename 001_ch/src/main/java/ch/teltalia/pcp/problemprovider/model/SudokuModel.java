/*
 * Carries a sudoku grid and its id for JSON output, ordered id then sudoku; the empty constructor
 * and setters let a binder fill it.
 */
package ch.teltalia.pcp.problemprovider.model;

import jakarta.json.bind.annotation.JsonbPropertyOrder;

@JsonbPropertyOrder({"id", "sudoku"})
public class SudokuModel {
    private long id;
    private int[][] sudoku;

    public SudokuModel() {

    }

    public SudokuModel(long id, int[][] sudoku) {
        this.id = id;
        this.sudoku = sudoku;
    }

    public long getId() {
        return id;
    }

    // Returns the array itself, so a caller's changes reach this model.
    public int[][] getSudoku() {
        return sudoku;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSudoku(int[][] sudoku) {
        this.sudoku = sudoku;
    }
}
