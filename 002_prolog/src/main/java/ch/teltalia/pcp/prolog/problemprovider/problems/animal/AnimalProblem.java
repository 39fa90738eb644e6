/*
 * A mutable set of size facts plus a key assigned by the problem provider. Facts are deduplicated
 * through AnimalFact equality, so the fact count only grows when a new pair is inserted. The
 * helper methods derive sets of animals from the facts on each call. deepCopy builds a new problem
 * with a new set, the same key and the same facts.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Represents a complete animal problem instance.
 * <p>
 * Implement {@link Problem} to link it to a specific {@link Solution}.
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class AnimalProblem implements Problem {

    /**
     * A HashSet, so inserting a fact equal to one already present leaves the count unchanged.
     */
    private final Set<AnimalFact> facts;

    /**
     * Stays null until setProblemKey is called.
     */
    private Integer problemKey;

    /**
     * The no-argument constructor lets the XML/JSON binding create empty instances.
     */
    public AnimalProblem() {
        facts = new HashSet<>();
    }

    public void insertFact(final AnimalFact fact) {
        facts.add(fact);
    }

    public boolean containsFact(final AnimalFact fact) {
        return facts.contains(fact);
    }

    /**
     * Kept out of the marshalled form because the count can be derived from the facts.
     */
    @XmlTransient
    public int getFactsCount() {
        return facts.size();
    }

    /**
     * Returns the backing set itself, so changes made through it alter this problem.
     */
    public Set<AnimalFact> getFacts() {
        return facts;
    }

    @Override
    public Integer getProblemKey() {
        return problemKey;
    }

    @Override
    public void setProblemKey(Integer problemKey) {
        this.problemKey = problemKey;
    }

    /**
     * Collects both sides of every fact. For example, the facts horse > dog and dog > fly give
     * {horse, dog, fly}.
     */
    @XmlTransient
    public Set<Animal> getAllAnimalsContainedInProblem() {
        Set<Animal> animalsContainedInProblem = new HashSet<>();
        for (AnimalFact animalFact : getFacts()) {
            animalsContainedInProblem.add(animalFact.getBiggerAnimal());
            animalsContainedInProblem.add(animalFact.getSmallerAnimal());
        }
        return animalsContainedInProblem;
    }

    /**
     * Collects only the bigger side. For the same facts this gives {horse, dog}, which has two
     * members.
     */
    @XmlTransient
    public Set<Animal> getAllBiggerAnimalsContainedInProblem() {
        Set<Animal> animalsContainedInProblem = new HashSet<>();
        for (AnimalFact animalFact : getFacts()) {
            animalsContainedInProblem.add(animalFact.getBiggerAnimal());
        }
        return animalsContainedInProblem;
    }

    /**
     * Puts one fact on each line with no trailing newline. The prefix is empty before the first
     * fact, and the order follows the set's iteration.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = "";
        for (AnimalFact animalFact : getFacts()) {
            stringBuilder.append(prefix).append(animalFact);
            prefix = "\n";
        }
        return stringBuilder.toString();
    }

    /**
     * The new set holds the same fact instances, whose fields are final.
     */
    @Override
    public Problem deepCopy() {
        AnimalProblem animalProblemDeepCopy = new AnimalProblem();
        animalProblemDeepCopy.setProblemKey(getProblemKey());
        for (AnimalFact animalFact : getFacts()) {
            animalProblemDeepCopy.insertFact(animalFact);
        }
        return animalProblemDeepCopy;
    }

    @Override
    @XmlTransient
    public String getProblemType() {
        return "Animal";
    }

}
