package ch.teltalia.pcp.prolog.java.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Represents a problem instance for the addition problem type.
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AdditionProblem implements Problem {

    /**
     * Addends and sum are letter strings in which each letter stands for one digit. The key stays
     * null until setProblemKey is called.
     */
    private Integer problemKey;

    private String firstAddend;

    private String secondAddend;

    private String sum;

    /**
     * Allows access to the first addend of the equation.
     *
     * @return first addend
     */
    public String getFirstAddend() {
        return firstAddend;
    }

    /**
     * Allows access to the second addend of the equation.
     *
     * @return second addend
     */
    public String getSecondAddend() {
        return secondAddend;
    }

    /**
     * Allows access to the sum of the equation.
     *
     * @return sum
     */
    public String getSum() {
        return sum;
    }

    /**
     * Allows access to the key of the problem. The key is unique within a
     * ProblemSolutionPairs object.
     *
     * @return the problem key
     */
    @Override
    public Integer getProblemKey() {
        return problemKey;
    }

    /**
     * Sets the problem key, which is used to reference it within the
     * ProblemSolutionPairs object.
     *
     * @param problemKey the problem key
     */
    @Override
    public void setProblemKey(final Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Creates a new AdditionProblem with the same values as this one.
     *
     * @return an equal AdditionProblem
     */
    @Override
    public Problem deepCopy() {
        // Strings are immutable, so copying the references yields an independent copy.
        final AdditionProblem additionProblemDeepCopy = new AdditionProblem();

        additionProblemDeepCopy.setProblemKey(this.getProblemKey());
        additionProblemDeepCopy.setFirstAddend(this.getFirstAddend());
        additionProblemDeepCopy.setSecondAddend(this.getSecondAddend());
        additionProblemDeepCopy.setSum(this.getSum());

        return additionProblemDeepCopy;
    }

    /**
     * Allows update access to the second addend of the equation.
     *
     * @param secondAddend string representing the second addend
     */
    public void setSecondAddend(String secondAddend) {
        this.secondAddend = secondAddend;
    }

    /**
     * Allows update access to the first addend of the equation.
     *
     * @param firstAddend string representing the first addend
     */
    public void setFirstAddend(String firstAddend) {
        this.firstAddend = firstAddend;
    }

    /**
     * Allows update access to the sum of the equation.
     *
     * @param sum string representing the sum
     */
    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Returns a human readable, formatted representation of the AdditionProblem. Data for
     * firstAddend, secondAddend, and sum are formatted to have fixed widths
     * and are then output as lines of text.
     *
     * @return the representative string
     */
    @Override
    public String toString() {
        // The first row is padded to 12 columns, and the other two get a two-character prefix plus
        // 10 columns, so all rows end in the same column. For example, "ABC" gets 9 leading spaces
        // on the first row and 7 after "+ " on the second.
        return String.format("%12s", firstAddend)
                + "\n"
                + "+ " + String.format("%10s", secondAddend)
                + "\n"
                + "= " + String.format("%10s", sum);
    }

    /**
     * An AdditionProblem always has the problemType "Addition".
     *
     * @return the problem type of the AdditionProblem
     */
    @XmlTransient
    @Override
    public String getProblemType() {
        // This value is fixed rather than stored. XmlTransient keeps it out of the XML/JSON
        // binding, and there is no setter.
        return "Addition";
    }
}
