package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Provides a Animal solution.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AnimalSolution implements Solution {

    /**
     * The solution result. This member needs to be a helper that implements the SolutionResult interface
     * because of the generic nature of the problem classes and solution classes. Due to this fact
     * we need to encapsulate the actual solution, instead of a direct implementation of the interface
     * in AnimalSolution.
     */
    private SolutionResult result = new NullSolutionResult();
    /**
     * Must match the key of the problem being answered; it is set by the generator or by the
     * client.
     */
    private Integer problemKey;

    /**
     * The getter and both setters share the element name "solution", so the JSON field "solution"
     * maps onto result.
     */
    @Override
    @XmlElement(name = "solution")
    public SolutionResult getResult() {
        return result;
    }

    @Override
    @XmlElement(name = "solution")
    public void setResult(final Object result) {
        // Deserialization passes the raw value here. It must be a String, otherwise the cast
        // throws ClassCastException.
        this.result = new AnimalSolutionResult((String) result);
    }

    @Override
    public void setResult(final SolutionResult result) {
        // Stores the given result as is; the generator sets the expected answer through this
        // overload.
        this.result = result;
    }

    @Override
    public Integer getProblemKey() {
        return problemKey;
    }

    @Override
    public void setProblemKey(final Integer problemKey) {
        this.problemKey = problemKey;
    }

    @Override
    public String toString() {
        // Delegates to the result; the initial NullSolutionResult means result is non-null before
        // any setResult call.
        return getResult().toString();
    }

    @Override
    public Solution deepCopy() {
        final AnimalSolution animalSolutionDeepCopy = new AnimalSolution();
        animalSolutionDeepCopy.setProblemKey(this.getProblemKey());
        // Uses the result's own deepCopy and keeps the same problem key.
        animalSolutionDeepCopy.setResult(this.getResult().deepCopy());

        return animalSolutionDeepCopy;
    }
}
