/*
 * Holds one relationship puzzle for output: an id, two people and the relationship between them,
 * all fixed at construction. The JSON-B annotation writes the properties as id, firstPerson,
 * relationship, secondPerson.
 */
package ch.teltalia.pcp.problemprovider.model;

import jakarta.json.bind.annotation.JsonbPropertyOrder;

@JsonbPropertyOrder({"id", "firstPerson", "relationship", "secondPerson"})
public class RelationshipModel {
    private final long id;
    private final String firstPerson;
    private final String relationship;
    private final String secondPerson;

    // The second person comes before the relationship here, unlike the property order, so callers
    // must pass arguments in this order.
    public RelationshipModel(long id, String firstPerson, String secondPerson, String relationship) {
        this.id = id;
        this.firstPerson = firstPerson;
        this.secondPerson = secondPerson;
        this.relationship = relationship;
    }

    public long getId() {
        return id;
    }

    public String getFirstPerson() {
        return firstPerson;
    }

    public String getSecondPerson() {
        return secondPerson;
    }

    public String getRelationship() {
        return relationship;
    }
}
