/*
 * Holds an unordered pair of animals with different sizes, sorted once at construction into
 * smaller and bigger. Passing the same two animals in either order gives equal facts with equal
 * hashes, so a set holds one copy.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import java.util.Objects;

/**
 * Represents a single fact, consisting of two animals.
 */
public final class AnimalFact {

    private final Animal smallerAnimal;

    private final Animal biggerAnimal;

    /**
     * Null animals and equal sizes are rejected, which also rules out pairing an animal with
     * itself. For example, (horse 70, dog 10) and (dog 10, horse 70) both store dog as the smaller
     * animal.
     */
    public AnimalFact(final Animal firstAnimal, final Animal secondAnimal) {
        if (firstAnimal == null || secondAnimal == null) {
            throw new IllegalArgumentException("provided animals cannot be null");
        }
        // Uses equals on the boxed Integer sizes rather than ==, so equal values always match.
        if (firstAnimal.getSize().equals(secondAnimal.getSize())) {
            throw new IllegalArgumentException("providing two animals of same size is not allowed");
        }

        if (firstAnimal.getSize() < secondAnimal.getSize()) {
            this.smallerAnimal = firstAnimal;
            this.biggerAnimal = secondAnimal;
        } else {
            this.smallerAnimal = secondAnimal;
            this.biggerAnimal = firstAnimal;
        }
    }

    public Animal getSmallerAnimal() {
        return smallerAnimal;
    }

    public Animal getBiggerAnimal() {
        return biggerAnimal;
    }
    
    @Override
    public int hashCode() {
        // Both halves carry the same weight, so the hash does not depend on which side an animal
        // sits.
        return 997 * getSmallerAnimal().hashCode() + 997 * getBiggerAnimal().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AnimalFact other = (AnimalFact) obj;
        if (!Objects.equals(this.getSmallerAnimal(), other.getSmallerAnimal())) {
            return false;
        }
        if (!Objects.equals(this.getBiggerAnimal(), other.getBiggerAnimal())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the bigger animal first, for example "horse > dog".
        return getBiggerAnimal() + " > " + getSmallerAnimal();
    }

}
