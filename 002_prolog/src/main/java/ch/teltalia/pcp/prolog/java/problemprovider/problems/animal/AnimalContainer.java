package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides predefined Animals.
 *
 */
public final class AnimalContainer {

    private static List<Animal> animals;

    private AnimalContainer() {
    }

    /**
     * Gets a list of the available animals.
     * @return the animals.
     */
    @SuppressWarnings("squid:S2447") // do not ask for null when calling this method
    public static List<Animal> getAnimals() {
        // The list is built lazily under the class lock, so concurrent first calls fill it only
        // once.
        synchronized (AnimalContainer.class) {
            if (animals == null) {
                animals = new ArrayList<>();

                createAnimals();
            }
        }

        // Each call gets a fresh copy, so callers can change their list without touching the
        // shared one.
        return new ArrayList<>(animals);
    }

    private static void createAnimals() {
        // All sizes are distinct. AnimalFact rejects two animals of equal size, so a repeated size
        // here could make problem generation throw.
        animals.add(new Animal("blueWhale", 200));
        animals.add(new Animal("elephant", 100));
        animals.add(new Animal("horse", 70));
        animals.add(new Animal("sheep", 30));
        animals.add(new Animal("dog", 10));
        animals.add(new Animal("mouse", 3));
        animals.add(new Animal("fly", 1));
    }
}
