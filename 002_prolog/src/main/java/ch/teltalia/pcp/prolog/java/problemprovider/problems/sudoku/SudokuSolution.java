/*
 * Serializable solution for a Sudoku problem, pairing a problem key with a result grid that is
 * written under the name solution.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class SudokuSolution implements Solution {

    /**
     * Defaults to a NullSolutionResult until a grid is set.
     */
    private SolutionResult result = new NullSolutionResult();
    private Integer problemKey;

    @Override
    public Integer getProblemKey() {
        return this.problemKey;
    }

    @Override
    public void setProblemKey(Integer problemKey) {
        this.problemKey = problemKey;
    }

    @Override
    @XmlElement(name = "solution")
    public SolutionResult getResult() {
        return this.result;
    }

    @Override
    public void setResult(SolutionResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return getResult().toString();
    }

    @Override
    public Solution deepCopy() {
        SudokuSolution sudokuSolutionDeepCopy = new SudokuSolution();
        sudokuSolutionDeepCopy.setProblemKey(this.getProblemKey());
        // Copies the result through its own deepCopy, which for a SudokuSolutionResult copies
        // every row.
        sudokuSolutionDeepCopy.setResult(getResult().deepCopy());
        return sudokuSolutionDeepCopy;
    }

    /**
     * Binding entry for the incoming grid: the value is cast to List<List<Integer>> with element
     * types unchecked because generics are erased. A mismatched cell only fails later when read as
     * an Integer, while a value that is not a List throws ClassCastException here.
     */
    @Override
    @XmlElement(name = "solution")
    public void setResult(Object result) {
        this.result = new SudokuSolutionResult((List<List<Integer>>) result);
    }
}
