package ch.teltalia.pcp.prolog.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Implementation of Solution to figure out which English word corresponds to
 * given digit.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class WordFromDigitSolution implements Solution {

    /**
     * Storage attribute for the result of this solution.
     */
    private SolutionResult result = new NullSolutionResult();

    /**
     * This variable is used for the mapping between problem and solution.
     */
    private Integer problemKey;

    /**
     * Returns the problem key.
     *
     * @return The Problem key.
     */
    @Override
    public Integer getProblemKey() {
        return this.problemKey;
    }

    /**
     * Sets the problem key of this problem.
     *
     * @param problemKey key of the problem.
     */
    @Override
    public void setProblemKey(final Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Returns the result of the solution.
     *
     * @return Result of the solution.
     */
    @XmlElement(name = "solution")
    @Override
    public SolutionResult getResult() {
        return this.result;
    }

    /**
     * Sets the result. Used for json deserialization.
     *
     * @param result The solution result object.
     */
    @XmlElement(name = "solution")
    @Override
    public void setResult(final Object result) {
        // The value must be a String, and any other type throws ClassCastException. A null value
        // yields a result wrapping null, not NullSolutionResult. Calls whose argument has static
        // type SolutionResult bind to the other overload.
        this.result = new WordFromDigitSolutionResult((String) result);
    }

    /**
     * Sets the object result.
     *
     * @param result The result object.
     */
    @Override
    public void setResult(final SolutionResult result) {
        // Stores the given object itself, null included. After a null, toString and deepCopy throw
        // NullPointerException.
        this.result = result;
    }

    /**
     * Returns result as a string.
     *
     * @return Result as a string
     */
    @Override
    public String toString() {
        return this.getResult().toString();
    }

    /**
     * Creates a deep disconnected copy of the entity.
     *
     * @return New instance with deeply cloned objects.
     */
    @Override
    public Solution deepCopy() {
        final WordFromDigitSolution wordFromDigitSolutionDeepCopy = new WordFromDigitSolution();
        wordFromDigitSolutionDeepCopy.setProblemKey(this.getProblemKey());
        // The result is copied through its own deepCopy. The key is an immutable Integer and can
        // be shared.
        wordFromDigitSolutionDeepCopy.setResult(this.getResult().deepCopy());
        return wordFromDigitSolutionDeepCopy;
    }
}
