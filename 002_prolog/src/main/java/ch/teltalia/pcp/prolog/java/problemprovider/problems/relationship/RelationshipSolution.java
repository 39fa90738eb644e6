/*
 * Serializable solution for a relationship problem, carrying the problem key and a result that is
 * written under the name solution.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class RelationshipSolution implements Solution {

    /**
     * Starts as a NullSolutionResult, so getResult and toString have an object to work on before
     * any result is set.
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
        RelationshipSolution relationshipSolutionDeepCopy = new RelationshipSolution();
        relationshipSolutionDeepCopy.setProblemKey(this.getProblemKey());
        // The result is copied through its own deepCopy, while the Integer key is shared as is.
        relationshipSolutionDeepCopy.setResult(getResult().deepCopy());
        return relationshipSolutionDeepCopy;
    }

    /**
     * Binding entry for the incoming solution value, which must be a String; it is wrapped in a
     * RelationshipSolutionResult, and any other type throws ClassCastException.
     */
    @Override
    @XmlElement(name = "solution")
    public void setResult(Object result) {
        this.result = new RelationshipSolutionResult((String) result);
    }
}
