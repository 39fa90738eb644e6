/*
 * Holds an answer to a WordFromDigit problem as a problem key plus a result that starts as a
 * NullSolutionResult until one is set. JSON input reaches the result through the Object setter
 * bound to the element name "solution", which wraps the value in a WordFromDigitSolutionResult.
 * The generator instead passes a ready SolutionResult to the other setter.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST service accessible solution representation of a WordFromDigit problem instance.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class WordFromDigitSolution implements Solution {

    private SolutionResult result = new NullSolutionResult();
    private Integer problemKey;

    public WordFromDigitSolution() {
    }

    @Override
    public Integer getProblemKey() {
        return this.problemKey;
    }

    @Override
    public void setProblemKey(Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Returns the solution to the WordFromDigit problem instance as solution result.
     *
     * @return solution result.
     */
    @Override
    @XmlElement(name = "solution")
    public SolutionResult getResult() {
        return this.result;
    }

    @Override
    @XmlElement(name = "solution")
    public void setResult(Object result) {
        // The cast requires a String, so any other incoming value type throws a
        // ClassCastException.
        this.result = new WordFromDigitSolutionResult((String) result);
    }

    @Override
    public void setResult(SolutionResult result) {
        this.result =  result;
    }

    @Override
    public String toString() {
        // Delegates to the result, so before any result is set this shows the NullSolutionResult
        // text.
        return this.getResult().toString();
    }

    @Override
    public Solution deepCopy() {
        WordFromDigitSolution wordFromDigitSolutionDeepCopy = new WordFromDigitSolution();

        wordFromDigitSolutionDeepCopy.setProblemKey(this.getProblemKey());
        wordFromDigitSolutionDeepCopy.setResult(this.getResult().deepCopy());

        return wordFromDigitSolutionDeepCopy;
    }
}
