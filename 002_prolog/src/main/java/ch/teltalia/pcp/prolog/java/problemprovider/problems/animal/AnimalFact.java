/*
 * Size comparison between two animals of different sizes. The constructor sorts the pair so the
 * smaller animal is always stored first, whatever order the arguments come in. Equality, hash and
 * text are therefore independent of argument order, which lets a HashSet of facts treat (dog,
 * horse) and (horse, dog) as one fact.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import java.util.Objects;

/**
 * Provides a known fact about Animals.
 *
 */
public final class AnimalFact {

    private final Animal smallerAnimal;
    private final Animal biggerAnimal;

    /**
     * Constructor.
     *
     * @param firstAnimal the first animal.
     * @param secondAnimal the second animal.
     */
    public AnimalFact(final Animal firstAnimal, final Animal secondAnimal) {
        if (firstAnimal == null || secondAnimal == null) {
            throw new IllegalArgumentException("provided animals cannot be null");
        }

        // Compares the Integer values with equals; == on boxed Integers would compare references
        // and could miss equal sizes.
        if (firstAnimal.getSize().equals(secondAnimal.getSize())) {
            throw new IllegalArgumentException("providing two animals of same size is not allowed");
        }

        // Example: (dog 10, horse 70) and (horse 70, dog 10) both give smaller = dog, bigger =
        // horse.
        if (firstAnimal.getSize() < secondAnimal.getSize()) {
            smallerAnimal = firstAnimal;
            biggerAnimal = secondAnimal;
        } else {
            smallerAnimal = secondAnimal;
            biggerAnimal = firstAnimal;
        }
    }

    /**
     * @return the smaller animal of the fact.
     */
    public Animal getSmallerAnimal() {
        return smallerAnimal;
    }

    /**
     * @return the bigger animal of the fact.
     */
    public Animal getBiggerAnimal() {
        return biggerAnimal;
    }

    @Override
    public int hashCode() {
        // Both animals get the same weight, so the hash is the same even if the roles were
        // swapped; the sum may overflow and wrap, which is harmless for hashing.
        return 997 * getSmallerAnimal().hashCode() + 997 * getBiggerAnimal().hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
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
        // Example: a horse/dog fact prints as "horse > dog".
        return getBiggerAnimal() + " > " + getSmallerAnimal();
    }
}
