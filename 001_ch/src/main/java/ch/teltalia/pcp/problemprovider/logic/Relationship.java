/*
 * A relationship problem whose content is derived entirely from its id. Bit fields of the id pick
 * two persons and a relationship from RelationshipContainer's lists.
 */
package ch.teltalia.pcp.problemprovider.logic;

import ch.teltalia.pcp.problemprovider.containers.RelationshipContainer;
import ch.teltalia.pcp.problemprovider.model.RelationshipModel;

public class Relationship implements Problem {

    private final long id;

    private final String firstPerson;
    private final String secondPerson;
    private final String relationship;


    public Relationship(long id) {
        // Bits 3–6 choose the first person, bits 7–10 the second and bits 0–2 the relationship,
        // and each is reduced modulo its list size. For id 300 the raw indices are 5, 2 and 4, so
        // with four persons the person indices become 1 and 2. Both persons can be the same, and
        // an empty list makes the modulo throw.
        final var firstPersonIndex = ((int)(id >> 3) & 0xF) % RelationshipContainer.getPersons().size();
        final var secondPersonIndex = ((int)(id >> 7) & 0xF) % RelationshipContainer.getPersons().size();
        final var relationshipIndex = ((int)id & 0x7) % RelationshipContainer.getRelationships().size();

        final var persons = RelationshipContainer.getPersons();
        final var relationships = RelationshipContainer.getRelationships();

        this.id = id;

        this.firstPerson = persons.get(firstPersonIndex);
        this.secondPerson = persons.get(secondPersonIndex);
        this.relationship = relationships.get(relationshipIndex);

        if (this.firstPerson == null || this.secondPerson == null || this.relationship == null) {
            throw new IllegalArgumentException("Invalid relationship");
        }
    }

    public RelationshipModel asModel() {
        return new RelationshipModel(id, firstPerson, secondPerson, relationship);
    }

    @Override
    public String getSlug() {
        return "relationship-" + id;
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

    @Override
    public long getId() {
        return id;
    }
}
