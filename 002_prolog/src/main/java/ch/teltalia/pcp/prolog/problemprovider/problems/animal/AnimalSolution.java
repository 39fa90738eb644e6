/*
 * Holds a submitted or expected answer together with the key of the problem it belongs to. The
 * result starts as a NullSolutionResult until a setter replaces it. One setter takes a raw value,
 * casts it to String and wraps it. The other stores a given SolutionResult directly. deepCopy
 * copies the key and a deep copy of the result.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.problemprovider.core.NullSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the solution to an animal problem.
 * <p>
 * Implement {@link Solution} to link it to a specific {@link Problem}.
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AnimalSolution implements Solution {

    private SolutionResult result;

    private Integer problemKey;

    public AnimalSolution() {
        this.result = new NullSolutionResult();
    }

    /**
     * The getter and the Object setter share the element name "solution", so that property maps
     * onto this result on both read and write.
     */
    @Override
    @XmlElement(name = "solution")
    public SolutionResult getResult() {
        return result;
    }

    @Override
    @XmlElement(name = "solution")
    public void setResult(final Object result) {
        // A value that is not a String makes the cast throw a ClassCastException.
        this.result = new AnimalSolutionResult((String) result);
    }
    
    @Override
    public void setResult(final SolutionResult result) {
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
        // Delegates to the result, so a fresh solution prints whatever NullSolutionResult prints.
        return getResult().toString();
    }

    @Override
    public Solution deepCopy() {
        final AnimalSolution animalSolutionDeepCopy = new AnimalSolution();
        animalSolutionDeepCopy.setProblemKey(getProblemKey());
        // Copies the result through its own deepCopy instead of sharing the instance.
        animalSolutionDeepCopy.setResult(getResult().deepCopy());
        return animalSolutionDeepCopy;
    }

}
