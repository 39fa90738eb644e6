/*
 * Carries a submitted relationship solution: the key of the problem it answers and a
 * SolutionResult. A new instance starts with a NullSolutionResult, so getResult returns a non-null
 * value until setResult is given null. The Object overload of setResult, which shares the solution
 * element name, wraps a String in a RelationshipSolutionResult.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DataTransferObject for a relationship solution.
 *
 * The example below is of type-parent-person-tuple and must be valid:
 *
 * <solution type="parent" resultType="valid">
 * <person>mary</person>
 * <person>mia</person>
 * </solution>
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class RelationshipSolution implements Solution {

    private SolutionResult result;

    private Integer problemKey;

    /**
     * Simply creates an empty solution result.
     */
    public RelationshipSolution() {
        // Starting from a NullSolutionResult lets toString and deepCopy work before any result has
        // been set.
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

    @Override
    public Solution deepCopy() {
        final RelationshipSolution relationshipSolutionDeepCopy = new RelationshipSolution();
        relationshipSolutionDeepCopy.setProblemKey(this.getProblemKey());
        // The result is copied through its own deepCopy; the Integer problem key is passed over as
        // is.
        relationshipSolutionDeepCopy.setResult(getResult().deepCopy());
        return relationshipSolutionDeepCopy;
    }

    @Override
    @XmlElement(name = "solution")
    public void setResult(Object result) {
        // Any value that is not a String makes this cast throw ClassCastException.
        this.result = new RelationshipSolutionResult((String)result);
    }
}
