package ch.teltalia.pcp.problemprovider.containers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is used to provide possible persons and relationships and store solutions.
 */
public final class RelationshipContainer {
    private static List<String> persons;
    private static List<String> relationships;
    private static List<String> solutions;

    private RelationshipContainer() {
    }

    /**
     * Returns a list of possible persons.
     *
     * @return a list of possible persons
     */
    public static synchronized List<String> getPersons() {
        // Built once on first call and then cached for every later call.
        if (persons == null) {
            persons = new ArrayList<>();
            createPersons();
            // Sorting after filling means insertion order does not matter; callers always get
            // alphabetical order, with "ann" first.
            Collections.sort(persons);
        }
        // Hands out a copy, so callers cannot change the cached list.
        return new ArrayList<>(persons);
    }

    /**
     * Creates a list of possible persons with {@link #persons}.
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
     * Returns a list of possible relationships.
     *
     * @return a list of possible relationships.
     */
    public static synchronized List<String> getRelationships() {
        // Built once on first call and then cached, like the persons list.
        if (relationships == null) {
            relationships = new ArrayList<>();
            createRelationships();
            // Callers always get alphabetical order, with "father" first.
            Collections.sort(relationships);
        }
        // Hands out a copy, so callers cannot change the cached list.
        return new ArrayList<>(relationships);
    }

    /**
     * Creates a list of possible relationships with {@link #relationships}.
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
     * Returns whether the input combination of first person, second person and relationship is a correct solution or
     * not depending on the given boolean value.
     *
     * @param firstPerson  given first person
     * @param secondPerson given second person
     * @param relationship given relationship
     * @param solution     what value it should return
     * @return whether the input combination of first person, second person and relationship is a correct solution or
     * not depending on the given boolean value
     */
    public static synchronized boolean isSolution(final String firstPerson, final String secondPerson, final String relationship,
                                     final boolean solution) {
        // The solutions table is filled on first use only.
        if (solutions == null) {
            solutions = new ArrayList<>();
            createSolutions();
        }
        // With solution true this returns whether the key is listed; with false it returns the
        // opposite. For example, ("mary", "mia", "parent", true) builds "maryparentmia", which is
        // listed, so it returns true; with false it returns false. A null argument concatenates as
        // "null", so that key is never listed.
        return !solution ^ solutions.contains(firstPerson + relationship + secondPerson);
    }

    /**
     * Creates a list of possible solutions with {@link #solutions}.
     */
    private static void createSolutions() {
        // Each entry must use the same order as the key built in isSolution: first person,
        // relationship, second person.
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
