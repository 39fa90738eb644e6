package ch.teltalia.pcp.prolog.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Problem class that represents an addition problem that is expressed with
 * letters. The problem represents the letters as strings.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AdditionProblem implements Problem {

    /**
     * Stays null until the generator has stored the problem and set the key it got back.
     */
    private Integer problemKey;
    private String firstAddend;
    private String secondAddend;
    private String sum;

    /**
     * @return the first addend.
     */
    public String getFirstAddend() {
        return firstAddend;
    }

    /**
     * @return the second addend.
     */
    public String getSecondAddend() {
        return secondAddend;
    }

    /**
     * @return the sum.
     */
    public String getSum() {
        return sum;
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
    public Problem deepCopy() {
        // Strings are immutable, so copying the references gives a fully independent copy.
        final AdditionProblem additionProblemDeepCopy = new AdditionProblem();
        additionProblemDeepCopy.setProblemKey(this.getProblemKey());
        additionProblemDeepCopy.setFirstAddend(this.getFirstAddend());
        additionProblemDeepCopy.setSecondAddend(this.getSecondAddend());
        additionProblemDeepCopy.setSum(this.getSum());

        return additionProblemDeepCopy;
    }

    /**
     * @param secondAddend the second addend to set.
     */
    public void setSecondAddend(final String secondAddend) {
        this.secondAddend = secondAddend;
    }

    /**
     * @param firstAddend the first addend to set.
     */
    public void setFirstAddend(final String firstAddend) {
        this.firstAddend = firstAddend;
    }

    /**
     * @param sum the sum to set.
     */
    public void setSum(final String sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        // The 12-character first line equals "+ " or "= " plus 10 characters, so all three lines
        // end in the same column. For example, "ABC" gets nine leading spaces and its last letter
        // sits under the last letter of the sum.
        return String.format("%12s", firstAddend) + '\n'
                + "+ " + String.format("%10s", secondAddend) + '\n'
                + "= " + String.format("%10s", sum);
    }

    @Override
    @XmlTransient
    public String getProblemType() {
        // Kept out of XML/JSON binding, so the type name comes from the class and is never read
        // back from a request.
        return "Addition";
    }
}
