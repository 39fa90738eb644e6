package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Provides a Problem defined by an Animal.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AnimalProblem implements Problem {

    /**
     * A HashSet ignores a fact equal to one already present, so the count grows only with distinct
     * facts. Iteration order is not the insertion order.
     */
    private final Set<AnimalFact> facts = new HashSet<>();
    /**
     * Stays null until the generator sets the key returned by the problem provider.
     */
    private Integer problemKey;

    /**
     * Adds a new Fact to the Problem.
     *
     * @param fact the fact to be added.
     */
    public void insertFact(final AnimalFact fact) {
        facts.add(fact);
    }

    /**
     * Checks if the given fact is contained in the problem.
     *
     * @param fact the fact to be checked.
     *
     * @return true if the fact is contained; false otherwise.
     */
    public boolean containsFact(final AnimalFact fact) {
        return facts.contains(fact);
    }

    /**
     * @return the number of facts.
     */
    @XmlTransient
    public int getFactsCount() {
        // Derived from the facts and left out of the serialized form.
        return facts.size();
    }

    /**
     * @return a Set of the facts of the problem.
     */
    public Set<AnimalFact> getFacts() {
        // Returns the live set, not a copy, so changes made by callers change this problem.
        return facts;
    }

    @Override
    public Integer getProblemKey() {
        return problemKey;
    }

    @Override
    public void setProblemKey(final Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Returns a set of all animals which are contained in the actual problem.
     *
     * @return all animals contained in the actual problem.
     */
    @XmlTransient
    public Set<Animal> getAllAnimalsContainedInProblem() {
        // Each animal appears once even when it occurs in several facts. The result is empty when
        // there are no facts.
        final Set<Animal> animalsContainedInProblem = new HashSet<>();

        for (AnimalFact animalFact : getFacts()) {
            animalsContainedInProblem.add(animalFact.getBiggerAnimal());
            animalsContainedInProblem.add(animalFact.getSmallerAnimal());
        }

        return animalsContainedInProblem;
    }

    /**
     * Returns a set of all animals which are contained in the actual problem as the bigger
     * animal of at least one fact.
     *
     * @return all animals which are contained in the actual problem and which are on the bigger animals
     * side (in one of the facts) at least once.
     */
    @XmlTransient
    public Set<Animal> getAllBiggerAnimalsContainedInProblem() {
        final Set<Animal> animalsContainedInProblem = new HashSet<>();

        for (AnimalFact animalFact : getFacts()) {
            animalsContainedInProblem.add(animalFact.getBiggerAnimal());
        }

        return animalsContainedInProblem;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // The prefix puts a newline between facts but none before the first or after the last.
        // With no facts the result is "".
        String prefix = "";
        for (AnimalFact animalFact : getFacts()) {
            stringBuilder.append(prefix).append(animalFact);
            prefix = "\n";
        }

        return stringBuilder.toString();
    }

    @Override
    public Problem deepCopy() {
        // Only the set is new and the fact objects are shared. AnimalFact and Animal have only
        // final fields and no setters.
        final AnimalProblem animalProblemDeepCopy = new AnimalProblem();
        animalProblemDeepCopy.setProblemKey(this.getProblemKey());
        for (AnimalFact animalFact : this.getFacts()) {
            animalProblemDeepCopy.insertFact(animalFact);
        }

        return animalProblemDeepCopy;
    }

    @Override
    @XmlTransient
    public String getProblemType() {
        // Type label reported for this problem. It is left out of serialization.
        return "Animal";
    }
}
