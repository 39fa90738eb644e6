/*
 * Data object for a Sudoku problem: a key plus a grid held as a list of rows, each row a list of
 * Integer cells. It is bound for JSON/XML with properties in alphabetical order.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class SudokuProblem implements Problem {

    private Integer problemKey;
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

    @Override
    public Problem deepCopy() {
        SudokuProblem sudokuProblemDeepCopy = new SudokuProblem();
        sudokuProblemDeepCopy.setProblemKey(this.getProblemKey());
        // Each row list is copied, so changing cells in the copy leaves this grid untouched. A
        // null grid makes this loop throw NullPointerException.
        List<List<Integer>> sudokuDeepCopy = new ArrayList<>();
        for (List<Integer> rows : getSudoku()) {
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
     * Marked XmlTransient so the constant type name is not written out with the problem.
     */
    @Override
    @XmlTransient
    public String getProblemType() {
        return "Sudoku";
    }
}
