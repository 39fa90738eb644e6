/*
 * Holds a puzzle key and a letter-to-digit result; text arriving through the "solution" element is
 * parsed into an AdditionSolutionResult, while an already built result can be set directly.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Solution for an addition problem.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AdditionSolution implements Solution {

    /**
     * Starts as a NullSolutionResult so toString and deepCopy have an object to call on before any
     * result is set.
     */
    private SolutionResult result = new NullSolutionResult();
    private Integer problemKey;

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
    @XmlElement(name = "solution")
    public void setResult(Object result) {
        // Only a String is accepted, and it must use the "A:3,B:7" form that
        // AdditionSolutionResult parses; any other type fails with a ClassCastException.
        this.result = new AdditionSolutionResult((String) result);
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
        final AdditionSolution additionSolutionDeepCopy = new AdditionSolution();
        additionSolutionDeepCopy.setProblemKey(this.getProblemKey());
        additionSolutionDeepCopy.setResult(this.getResult().deepCopy());

        return additionSolutionDeepCopy;
    }

}
