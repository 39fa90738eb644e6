/*
 * Generates an animal puzzle and registers its answer. Each attempt builds four distinct facts,
 * chaining each new fact off the previous fact's bigger animal. Attempts are discarded and
 * repeated until at least three different animals appear on the bigger side. The largest animal
 * becomes the solution, and the pair is stored in the provider. The key the provider returns is
 * then set on both the problem and the solution.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Provides a Animal problem generator.
 *
 */
public final class AnimalProblemGenerator implements ProblemGenerator {

    /**
     * Unseeded, so each generator yields a different sequence of problems.
     */
    private final Random random;
    private final ProblemProvider problemProvider;

    /**
     * Constructor.
     *
     * @param problemProvider the problem provider.
     */
    public AnimalProblemGenerator(final ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        random = new Random();
    }

    /**
     * {@inheritDoc}
     * <br>
     * 4 statements are made which compare the size of animals.
     * In the solution, the animal with the largest size is requested.
     */
    @Override
    public Problem generate() {
        // The whole problem is rebuilt on each retry; facts are never patched.
        AnimalProblem newProblem;
        do {
            newProblem = new AnimalProblem();

            AnimalFact newFact = createNewFact();
            newProblem.insertFact(newFact);

            // The facts live in a HashSet, so a duplicate fact does not raise the count and the
            // loop simply draws again until four distinct facts exist.
            while (newProblem.getFactsCount() != 4) {
                // If the chain reaches the largest animal (blueWhale, 200), every later fact keeps
                // it as the bigger side. That leaves too few distinct bigger animals, and the
                // outer loop retries.
                newFact = createNewFact(newFact.getBiggerAnimal());
                newProblem.insertFact(newFact);
            }

            // require at least 3 different animals on the bigger side of the facts:
        } while (newProblem.getAllBiggerAnimalsContainedInProblem().size() < 3);

        // order animals by size to get the right solution:
        final List<Animal> animals = new ArrayList<>();
        // Copies the set into a list so it can be sorted.
        for (Animal animal : newProblem.getAllAnimalsContainedInProblem()) {
            animals.add(animal);
        }

        // Sorts descending by size. The sizes in AnimalContainer are all distinct, so index 0 is
        // the one largest animal.
        Collections.sort(animals, new Comparator<Animal>() {
            @Override
            public int compare(final Animal animal1, final Animal animal2) {
                return Integer.compare(animal2.getSize(), animal1.getSize()); // inverse ordering
            }
        });

        final Solution solution = new AnimalSolution();
        // The expected answer is the largest animal's name. Example: facts "horse > dog" and
        // "elephant > horse" give "elephant".
        final AnimalSolutionResult animalSolutionResult = new AnimalSolutionResult(animals.get(0).getName());
        solution.setResult(animalSolutionResult);

        final AnimalProblemSolutionPair pair = new AnimalProblemSolutionPair(newProblem, solution);

        // The key exists only after the pair is added, so the problem and solution keys are set
        // afterwards.
        final Integer problemKey = problemProvider.addProblem(pair);

        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);

        return newProblem;
    }

    private AnimalFact createNewFact() {
        final List<Animal> animals = AnimalContainer.getAnimals();

        // nextInt(size) gives an index in 0..size-1, picking a random starting animal.
        return createNewFact(animals.get(random.nextInt(animals.size())));
    }

    private AnimalFact createNewFact(final Animal firstAnimal, final Animal secondAnimal) {
        return new AnimalFact(firstAnimal, secondAnimal);
    }

    private AnimalFact createNewFact(final Animal firstAnimal) {
        Animal secondAnimal = firstAnimal;
        // Draws until the partner differs from the first animal; with seven animals, each draw has
        // a 6/7 chance of ending the loop.
        while (secondAnimal.equals(firstAnimal)) {
            // getAnimals returns a fresh copy on each call, so this line builds two lists per
            // draw.
            secondAnimal = AnimalContainer.getAnimals().get(random.nextInt(AnimalContainer.getAnimals().size()));
        }

        return createNewFact(firstAnimal, secondAnimal);
    }
}
