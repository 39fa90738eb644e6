package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Generates animal problems and solutions for those problems.
 * <p>
 * An animal problem is a problem with four facts. The animal solution is the name of the animal
 * which is the biggest across all chains.
 */
public final class AnimalProblemGenerator implements ProblemGenerator {

    private final Random random;

    private final ProblemProvider problemProvider;

    public AnimalProblemGenerator(final ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        this.random = new Random();
    }

    /**
     * Generate a new animal problem and store the {@link AnimalProblemSolutionPair} inside the
     * supplied {@link ProblemProvider}.
     * @return a problem filled with enough facts to create a new problem
     */
    @Override
    public Problem generate() {
        AnimalProblem newProblem = new AnimalProblem();
        // Each attempt chains facts: every next fact pairs the previous fact's bigger animal with
        // another random animal. Attempts repeat until at least three distinct animals appear on
        // the bigger side.
        do {
            newProblem = new AnimalProblem();
            AnimalFact newFact = createNewFact();
            newProblem.insertFact(newFact);

            // Duplicate facts are absorbed by the set, so drawing continues until four distinct
            // facts exist.
            while (newProblem.getFactsCount() != 4) {
                newFact = createNewFact(newFact.getBiggerAnimal());
                newProblem.insertFact(newFact);
            }
        } while (newProblem.getAllBiggerAnimalsContainedInProblem().size() < 3);

        // Find biggest animal in problem
        List<Animal> animals = new ArrayList<>();
        for (Animal animal : newProblem.getAllAnimalsContainedInProblem()) {
            animals.add(animal);
        }
        // Sorted descending by size, so index 0 is the biggest animal; a problem always has at
        // least two animals, so the list is never empty here.
        Collections.sort(animals, new Comparator<Animal>() {
            @Override
            public int compare(final Animal animal1, final Animal animal2) {
                return Integer.compare(animal2.getSize(), animal1.getSize());
            }
        });
        Solution solution = new AnimalSolution();
        AnimalSolutionResult animalSolutionResult = new AnimalSolutionResult(animals.get(0).getName());
        solution.setResult(animalSolutionResult);
        AnimalProblemSolutionPair pair = new AnimalProblemSolutionPair(newProblem, solution);
        // The key only exists once the pair is stored, so problem and solution receive it
        // afterwards.
        Integer problemKey = problemProvider.addProblem(pair);
        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);
        return newProblem;
    }

    private AnimalFact createNewFact() {
        final List<Animal> animals = AnimalContainer.getAnimals();
        final Animal firstAnimal = animals.get(random.nextInt(animals.size()));
        return createNewFact(firstAnimal);
    }

    private AnimalFact createNewFact(final Animal firstAnimal, final Animal secondAnimal) {
        return new AnimalFact(firstAnimal, secondAnimal);
    }

    private AnimalFact createNewFact(final Animal firstAnimal) {
        Animal secondAnimal = firstAnimal;
        // Since all container sizes differ, any animal other than the first yields a valid fact.
        while (secondAnimal.equals(firstAnimal)) {
            secondAnimal = AnimalContainer.getAnimals().get(random.nextInt(AnimalContainer.getAnimals().size()));
        }
        return createNewFact(firstAnimal, secondAnimal);
    }

}
