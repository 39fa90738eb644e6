/*
 * Bean for one relationship problem: a key, two person names and a relationship name, filled
 * through setters by JAXB, by callers and by deepCopy. Alphabetical accessor order makes the
 * serialized fields come out as firstPerson, problemKey, relationship, secondPerson, which the
 * REST test expects. getProblemType is marked transient, so it is left out of the serialized form.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Asks whether the relationship holds from the first person to the second, for example whether
 * mary is a parent of mia.
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class RelationshipProblem implements Problem {

    private Integer problemKey;
    private String firstPerson;
    private String secondPerson;
    private String relationship;

    public String getFirstPerson() {
        return firstPerson;
    }

    public void setFirstPerson(String firstPerson) {
        this.firstPerson = firstPerson;
    }

    public String getSecondPerson() {
        return secondPerson;
    }

    public void setSecondPerson(String secondPerson) {
        this.secondPerson = secondPerson;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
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
        // Copies field by field; every field is a String or Integer, both immutable, so sharing
        // the references already gives an independent copy.
        RelationshipProblem relationshipProblemDeepCopy = new RelationshipProblem();
        relationshipProblemDeepCopy.setProblemKey(this.getProblemKey());
        relationshipProblemDeepCopy.setFirstPerson(this.getFirstPerson());
        relationshipProblemDeepCopy.setSecondPerson(this.getSecondPerson());
        relationshipProblemDeepCopy.setRelationship(this.getRelationship());
        return relationshipProblemDeepCopy;
    }

    /**
     * The problem as a Prolog goal, for example "parent(mary, mia)".
     */
    @Override
    public String toString() {
        // A field that is null appears as "null" in the goal, e.g. an unset second person gives
        // "parent(mary, null)".
        return relationship + "(" + firstPerson + ", " + secondPerson + ")";
    }

    @Override
    @XmlTransient
    public String getProblemType() {
        return "Relationship";
    }
}
