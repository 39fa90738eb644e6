package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * REST service accessible problem representation to be returned by REST service calls. Contains
 * only the information about the problem instance itself.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class WordFromDigitProblem implements Problem {

    /**
     * Both fields stay null until set; the key is only assigned after the problem has been
     * registered with the provider.
     */
    private Integer problemKey;
    private Integer digit;

    /**
     * create empty WordFromDigit benchmark problem.
     */
    public WordFromDigitProblem() {
    }

    /**
     * Returns the digit for the actual WordFromDigit problem.
     *
     * @return the digit as integer.
     */
    public Integer getDigit() {
        return digit;
    }

    /**
     * Set the digit / problem task for the actual benchmark problem.
     *
     * @param digit the digit as integer.
     */
    public void setDigit(Integer digit) {
        this.digit = digit;
    }

    @Override
    public Integer getProblemKey() {
        return this.problemKey;
    }

    @Override
    public void setProblemKey(Integer problemKey) {
        this.problemKey = problemKey;
    }

    @Override
    public Problem deepCopy() {
        // Both fields are immutable Integers, so copying the references gives an independent copy.
        WordFromDigitProblem wordFromDigitProblemDeepCopy = new WordFromDigitProblem();

        wordFromDigitProblemDeepCopy.setProblemKey(this.getProblemKey());
        wordFromDigitProblemDeepCopy.setDigit(this.getDigit());

        return wordFromDigitProblemDeepCopy;
    }

    @Override
    public String toString() {
        return this.digit.toString();
    }

    /**
     * XmlTransient keeps the type name out of the JSON sent to clients, because the endpoint
     * already fixes the type.
     */
    @Override
    @XmlTransient
    public String getProblemType() {
        return "WordFromDigit";
    }

}
