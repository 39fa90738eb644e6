package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

import ch.teltalia.pcp.prolog.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DataTransferObject for a sudoku solution.
 *
 * The solution and the solution result is one single solution.
 * The following example displays it and is for solving a sudoku problem:
 *
 * <solution>
 * <row>3, 4, 5, 6, 2, 1</row>
 * <row>6, 2, 1, 4, 5, 3</row>
 * <row>4, 5, 6, 1, 3, 2</row>
 * <row>1, 3, 2, 5, 4, 6</row>
 * <row>5, 6, 4, 2, 1, 3</row>
 * <row>2, 1, 3, 5, 6, 4</row>
 * </solution>
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class SudokuSolution implements Solution {

    /**
     * This starts as a NullSolutionResult, so a fresh solution never has a null result until a
     * caller sets one.
     */
    private SolutionResult result;

    private Integer problemKey;

    /**
     * Simply creates an empty solution result.
     */
    public SudokuSolution() {
        result = new NullSolutionResult();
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
    @XmlElement(name = "solution")
    public SolutionResult getResult() {
        return result;
    }

    @Override
    public void setResult(SolutionResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return getResult().toString();
    }

    /**
     * The key is copied as is. The result is copied through its own deepCopy, so the two solutions
     * do not share the result object.
     */
    @Override
    public Solution deepCopy() {
        final SudokuSolution sudokuSolutionDeepCopy = new SudokuSolution();
        sudokuSolutionDeepCopy.setProblemKey(this.getProblemKey());
        sudokuSolutionDeepCopy.setResult(getResult().deepCopy());
        return sudokuSolutionDeepCopy;
    }

    /**
     * The cast to a generic list is unchecked at runtime. Wrong element types only fail later,
     * when cells are read as Integer.
     */
    @Override
    @XmlElement(name = "solution")
    public void setResult(Object result) {
        this.result = new SudokuSolutionResult((List<List<Integer>>)result);
    }
}
