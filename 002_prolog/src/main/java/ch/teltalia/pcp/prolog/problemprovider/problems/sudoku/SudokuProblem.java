package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * DataTransferObject for a sudoku problem.
 *
 * The example below is a place representation of a sudoku problem.
 *
 * <p>
 * <sudoku>
 * <row>null, null, null, 6, 2, 1</row>
 * <row>6, 2, 1, null, null, null</row>
 * <row>4, 5, 6, null, null, null</row>
 * <row>null, null, null, 5, 4, 6</row>
 * <row>null, null, null, 2, 1, 3</row>
 * <row>2, 1, 3, null, null, null</row>
 * </sudoku>
 * <p>
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class SudokuProblem implements Problem {

    private Integer problemKey;
    /**
     * Holds a list of rows. A null cell marks an empty field, as in the class example.
     */
    private List<List<Integer>> sudoku;

    public List<List<Integer>> getSudoku() {
        return sudoku;
    }

    public void setSudoku(List<List<Integer>> sudoku) {
        this.sudoku = sudoku;
    }

    @Override
    public Integer getProblemKey() {
        return problemKey;
    }

    @Override
    public void setProblemKey(Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Each row is copied into a new list, so row edits on the copy leave this grid untouched. The
     * Integer cells are immutable and can be shared. If the grid was never set, this throws
     * NullPointerException.
     */
    @Override
    public Problem deepCopy() {
        final SudokuProblem sudokuProblemDeepCopy = new SudokuProblem();
        sudokuProblemDeepCopy.setProblemKey(this.getProblemKey());
        final List<List<Integer>> sudokuDeepCopy = new ArrayList<>();
        for (List<Integer> rows : this.getSudoku()) {
            sudokuDeepCopy.add(new ArrayList<>(rows));
        }
        sudokuProblemDeepCopy.setSudoku(sudokuDeepCopy);
        return sudokuProblemDeepCopy;
    }

    @Override
    public String toString() {
        return sudoku.toString();
    }

    /**
     * XmlTransient keeps this constant type name out of the serialized problem.
     */
    @Override
    @XmlTransient
    public String getProblemType() {
        return "Sudoku";
    }

}
