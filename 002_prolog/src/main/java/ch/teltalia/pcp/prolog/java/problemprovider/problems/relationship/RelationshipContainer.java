/*
 * Holds the fixed facts of a small family-relationship puzzle: twelve person names, seven
 * relationship names and a list of true statements. Each list is built lazily on first use under
 * one lock on the class, then reused. getPersons and getRelationships hand out fresh copies of
 * their lists. isSolution looks a statement up in the fact list and compares the result with the
 * caller's claim.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RelationshipContainer {

    /**
     * Each list stays null until its accessor first runs, then is filled once and never replaced.
     */
    private static List<String> persons;
    private static List<String> relationships;
    private static List<String> solutions;

    private RelationshipContainer() {
    }

    public static List<String> getPersons() {
        synchronized (RelationshipContainer.class) {
            // The null check and the fill both run inside the class lock, so two first callers
            // cannot both build the list.
            if (persons == null) {
                persons = new ArrayList<>();
                createPersons();
                // Sorted once after filling, so callers see ann, fred, jack, jim, joe, liz, mary,
                // mia, mike, sue, tina, tom in that order.
                Collections.sort(persons);
            }
        }
        // Returns a new ArrayList, so changes a caller makes never reach the cached roster.
        return new ArrayList<>(persons);
    }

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

    public static List<String> getRelationships() {
        synchronized (RelationshipContainer.class) {
            if (relationships == null) {
                relationships = new ArrayList<>();
                createRelationships();
            }
        }
        // Relationship names are not sorted; the copy keeps insertion order, with parent first and
        // offspring last.
        return new ArrayList<>(relationships);
    }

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
     * Tells whether the caller's claim about a statement matches the facts; solution is the
     * claimed truth of the statement formed by first person, relationship and second person.
     */
    public static boolean isSolution(String firstPerson, String secondPerson, String relationship, boolean solution) {
        synchronized (RelationshipContainer.class) {
            if (solutions == null) {
                solutions = new ArrayList<>();
                // Filled lazily under the same lock as the other lists, and the lookup below also
                // stays inside the lock.
                createSolutions();
            }
            // The key is the three strings joined with no separator. XOR of the negated claim with
            // membership is true exactly when claim and fact agree. For example mary, mia, parent
            // gives maryparentmia, which is listed: a claim of true gives false ^ true = true, and
            // a claim of false gives true ^ true = false. For an unlisted key, a claim of false
            // gives true ^ false = true.
            return !solution ^ solutions.contains(firstPerson + relationship + secondPerson);
        }
    }

    // true facts, each keyed as first person + relationship + second person
    private static void createSolutions() {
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
        // Sibling entries include each person paired with themselves, such as miasiblingmia, so a
        // query naming the same person twice is listed as true.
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
        // Offspring entries put the descendant first: annoffspringmia lists ann as offspring of
        // mia. Grandparents appear too, as in sueoffspringmary.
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
