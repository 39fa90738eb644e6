package ch.teltalia.pcp.prolog.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Implementation of Problem to figure out which English word corresponds to
 * given digit.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class WordFromDigitProblem implements Problem {

    /**
     * This variable is used for the mapping between problem and solution.
     */
    private Integer problemKey;

    /**
     * This variable stores the digit which will be used in the problem.
     */
    private Integer digit;

    /**
     * Returns the digit of the problem.
     *
     * @return digit
     */
    public Integer getDigit() {
        return this.digit;
    }

    /**
     * Sets the problem digit.
     *
     * @param digit the digit
     */
    public void setDigit(final Integer digit) {
        this.digit = digit;
    }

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
     * This method creates an copy of a existing problem.
     *
     * @return Deep copy of the object.
     */
    @Override
    public Problem deepCopy() {
        // Integer values are immutable, so reusing the same references still gives an independent
        // copy. The key is kept, so the copy maps to the same stored problem.
        final WordFromDigitProblem wordFromDigitProblemDeepCopy = new WordFromDigitProblem();
        wordFromDigitProblemDeepCopy.setProblemKey(this.getProblemKey());
        wordFromDigitProblemDeepCopy.setDigit(this.getDigit());
        return wordFromDigitProblemDeepCopy;
    }

    /**
     * Returns the problem in its string representation.
     *
     * @return Digit of problem
     */
    @Override
    public String toString() {
        // Precondition: the digit must be set, because a null digit makes this throw
        // NullPointerException.
        return this.digit.toString();
    }

    /**
     * Returns the name of the problem.
     *
     * @return The name of the problem.
     */
    @Override
    @XmlTransient
    public String getProblemType() {
        // Excluded from XML/JSON binding, so the type name is not a serialized field of the
        // problem. The constant names this problem kind.
        return "WordFromDigit";
    }
}
