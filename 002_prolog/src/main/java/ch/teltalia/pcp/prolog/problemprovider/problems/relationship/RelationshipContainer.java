/*
 * Holds the fixed data for relationship problems in three static lists: 12 person names, 7
 * relationship names, and the person-relationship-person tuples that hold among them. Each list is
 * filled on its first request under the class lock and is then kept for the life of the class.
 * getPersons and getRelationships hand out fresh copies. isSolution checks a tuple against the
 * solutions list and can ask either whether the tuple holds or whether it does not. No method
 * needs another to have been called first.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.relationship;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Problem and solution container for Relationship problems. Data is only built
 * when it is needed first and cached for following accesses.
 */
public final class RelationshipContainer {

    /**
     * Private constructor so that other classes cannot instantiate it.
     */
    private RelationshipContainer() {
    }

    /**
     * Null until getPersons first runs; after that it holds the sorted names and is never
     * replaced.
     */
    private static List<String> persons;
    /**
     * Null until getRelationships first runs; kept in the order createRelationships adds the
     * names, without sorting.
     */
    private static List<String> relationships;
    /**
     * Null until isSolution first runs; each entry is the first person, the relationship and the
     * second person joined with no separator, such as maryparentmia.
     */
    private static List<String> solutions;

    /**
     * Accessor for person list. Building by needed first.
     *
     * @return a sorted copy of the persons.
     */
    public static List<String> getPersons() {
        // Locks on the class object, the same lock the other two accessors use, so the null check
        // and the filling happen only once even with concurrent callers.
        synchronized (RelationshipContainer.class) {
            if (persons == null) {
                persons = new ArrayList<>();
                createPersons();
                // Natural String order gives ann, fred, jack, jim, joe, liz, mary, mia, mike, sue,
                // tina, tom.
                Collections.sort(persons);
            }
        }
        // Returns a new list on each call, so a caller that changes its list leaves the cached
        // persons untouched.
        return new ArrayList<>(persons);
    }

    /**
     * Builder for persons.
     */
    private static void createPersons() {
        persons.add("mary");
        persons.add("mike");
        persons.add("liz");
        persons.add("jack");
        persons.add("mia");
        persons.add("fred");
        persons.add("tina");
        persons.add("tom");
        persons.add("joe");
        persons.add("ann");
        persons.add("sue");
        persons.add("jim");
    }

    /**
     * Accessor for relationship list. Building by needed first.
     *
     * @return a copy of the relationships.
     */
    public static List<String> getRelationships() {
        synchronized (RelationshipContainer.class) {
            if (relationships == null) {
                relationships = new ArrayList<>();
                createRelationships();
            }
        }
        return new ArrayList<>(relationships);
    }

    /**
     * Builder for relationships.
     */
    private static void createRelationships() {
        relationships.add("parent");
        relationships.add("mother");
        relationships.add("father");
        relationships.add("sibling");
        relationships.add("grandmother");
        relationships.add("grandfather");
        relationships.add("offspring");
    }

    /**
     * Accessor and solver for valid or invalid solutions.
     *
     * @param firstPerson
     * @param secondPerson
     * @param relationship
     * @param solution for checking if the solution is valid or invalid. Invalid if false.
     * @return solution for selected person-relationship-person tuple
     */
    public static boolean isSolution(String firstPerson, String secondPerson, String relationship, boolean solution) {
        synchronized (RelationshipContainer.class) {
            if (solutions == null) {
                solutions = new ArrayList<>();
                createSolutions();
            }
            // With solution true, !solution is false and the XOR yields the lookup result; with
            // false it yields the negation. For mary, mia, parent the key maryparentmia is listed,
            // so true returns true and false returns false. For mia, mary, parent nothing is
            // listed, so true returns false and false returns true.
            return !solution ^ solutions.contains(firstPerson + relationship + secondPerson);
        }
    }

    /**
     * Builder for solutions.
     */
    private static void createSolutions() {
        // For parent, mother, father, grandmother and grandfather the first person is the elder:
        // maryparentmia means mary is a parent of mia.
        solutions.add("maryparentmia");
        solutions.add("maryparentfred");
        solutions.add("maryparenttina");

        solutions.add("mikeparentmia");
        solutions.add("mikeparentfred");
        solutions.add("mikeparenttina");

        solutions.add("lizparenttom");
        solutions.add("lizparentjoe");

        solutions.add("jackparenttom");
        solutions.add("jackparentjoe");

        solutions.add("miaparentann");

        solutions.add("tinaparentsue");
        solutions.add("tinaparentjim");

        solutions.add("tomparentsue");
        solutions.add("tomparentjim");

        solutions.add("marymothermia");
        solutions.add("mikefathermia");

        solutions.add("marymotherfred");
        solutions.add("mikefatherfred");

        solutions.add("marymothertina");
        solutions.add("mikefathertina");

        solutions.add("lizmothertom");
        solutions.add("jackfathertom");

        solutions.add("lizmotherjoe");
        solutions.add("jackfatherjoe");

        solutions.add("miamotherann");

        solutions.add("tinamothersue");
        solutions.add("tomfathersue");

        solutions.add("tinamotherjim");
        solutions.add("tomfatherjim");

        // Sibling entries pair each child with itself too, so miasiblingmia is listed and a query
        // naming the same person twice returns true.
        solutions.add("miasiblingmia");
        solutions.add("miasiblingfred");
        solutions.add("miasiblingtina");

        solutions.add("fredsiblingmia");
        solutions.add("fredsiblingfred");
        solutions.add("fredsiblingtina");

        solutions.add("tinasiblingmia");
        solutions.add("tinasiblingfred");
        solutions.add("tinasiblingtina");

        solutions.add("annsiblingann");

        solutions.add("tomsiblingtom");
        solutions.add("tomsiblingjoe");

        solutions.add("joesiblingjoe");
        solutions.add("joesiblingtom");

        solutions.add("suesiblingsue");
        solutions.add("suesiblingjim");

        solutions.add("jimsiblingsue");
        solutions.add("jimsiblingjim");

        solutions.add("marygrandmotherann");
        solutions.add("mikegrandfatherann");

        solutions.add("marygrandmothersue");
        solutions.add("mikegrandfathersue");

        solutions.add("marygrandmotherjim");
        solutions.add("mikegrandfatherjim");

        solutions.add("lizgrandmothersue");
        solutions.add("jackgrandfathersue");

        solutions.add("lizgrandmotherjim");
        solutions.add("jackgrandfatherjim");

        // For offspring the first person is the younger one and the second is any ancestor: ann
        // descends from her parent mia and from mia's parents mary and mike.
        solutions.add("annoffspringmia");
        solutions.add("annoffspringmary");
        solutions.add("annoffspringmike");

        solutions.add("sueoffspringtina");
        solutions.add("sueoffspringtom");
        solutions.add("sueoffspringmary");
        solutions.add("sueoffspringmike");
        solutions.add("sueoffspringliz");
        solutions.add("sueoffspringjack");

        solutions.add("jimoffspringtina");
        solutions.add("jimoffspringtom");
        solutions.add("jimoffspringmary");
        solutions.add("jimoffspringmike");
        solutions.add("jimoffspringliz");
        solutions.add("jimoffspringjack");

        solutions.add("miaoffspringmary");
        solutions.add("miaoffspringmike");

        solutions.add("fredoffspringmary");
        solutions.add("fredoffspringmike");

        solutions.add("tinaoffspringmary");
        solutions.add("tinaoffspringmike");

        solutions.add("tomoffspringliz");
        solutions.add("tomoffspringjack");

        solutions.add("joeoffspringliz");
        solutions.add("joeoffspringjack");
    }
}
