package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of animals.
 */
public final class AnimalContainer {
    
    private static List<Animal> animals = null;
    
    /**
     * Flat util class should not be instantiated.
     */
    private AnimalContainer() {
    }
    
    /**
     * Builds the shared list once under the class lock; each caller gets a fresh copy, so changing
     * the returned list leaves the shared one intact.
     */
    public static List<Animal> getAnimals() {
        // lazily create the shared list once; callers get a copy
        synchronized(AnimalContainer.class) {
            if (animals == null) {
                animals = new ArrayList<>();
                createAnimals();
            }
        }
        return new ArrayList<>(animals);
    }
    
    /**
     * Every size here differs, which AnimalFact requires for any two distinct animals.
     */
    private static void createAnimals() {
        animals.add(new Animal("blueWhale", 200));
        animals.add(new Animal("elephant", 100));
        animals.add(new Animal("horse", 70));
        animals.add(new Animal("sheep", 30));
        animals.add(new Animal("dog", 10));
        animals.add(new Animal("mouse", 3));
        animals.add(new Animal("fly", 1));
    }
    
}
