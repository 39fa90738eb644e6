package ch.teltalia.pcp.prolog.java.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a solution to an AdditionProblem instance.
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AdditionSolution implements Solution {

    /**
     * Starts as a NullSolutionResult rather than null.
     */
    private SolutionResult result;

    private Integer problemKey;

    /**
     * Default constructor creates an empty solution.
     */
    public AdditionSolution() {

        // Ensures getResult, toString and deepCopy have a result to call before one is set.
        result = new NullSolutionResult();
    }

    /**
     * Allows access to the key of the AdditionProblem which is solved by this
     * AdditionSolution.
     *
     * @return the problem key
     */
    @Override
    public Integer getProblemKey() {
        return problemKey;
    }

    /**
     * Sets the key of the AdditionProblem which is solved by this
     * AdditionSolution.
     *
     * @param problemKey the problem key
     */
    @Override
    public void setProblemKey(final Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Allows access to the result of the AdditionSolution.
     *
     * @return the result of the addition Solution
     */
    @Override
    @XmlElement(name = "solution")
    public SolutionResult getResult() {
        return result;
    }

    /**
     * Sets the result for the AdditionSolution. The result string is a comma
     * separated list of pairs C:V.
     * <p>
     * Every member C of the Result has integer V. The integer value V represents that
     * the digit corresponding to C is V.
     * <p>
     * For example: A:1,B:2,C:3
     *
     * @param result the result string
     */
    @Override
    @XmlElement(name = "solution")
    public void setResult(final Object result) {

        // The JSON "solution" field arrives here as a string and is parsed at once. A non-String
        // value fails the cast, and a malformed string throws from the parser.
        this.result = new AdditionSolutionResult((String) result);
    }

    /**
     * Sets the result for the {@link AdditionSolution}.
     */
    @Override
    public void setResult(final SolutionResult result) {

        this.result = result;
    }

    /**
     * Returns a human readable representation of the AdditionSolution, which is
     * the string representation of its result.
     *
     * @return the representative string
     */
    @Override
    public String toString() {

        return getResult().toString();
    }

    /**
     * Copy the {@link AdditionSolution} deep.
     *
     * @return an equal {@link AdditionSolution}
     */
    @Override
    public Solution deepCopy() {
        final AdditionSolution additionSolutionDeepCopy = new AdditionSolution();

        additionSolutionDeepCopy.setProblemKey(this.getProblemKey());
        // The result is copied through its own deepCopy rather than shared.
        additionSolutionDeepCopy.setResult(this.getResult().deepCopy());

        return additionSolutionDeepCopy;
    }
}
