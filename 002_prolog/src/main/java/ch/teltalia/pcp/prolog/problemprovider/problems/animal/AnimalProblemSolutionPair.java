package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Combines an {@link AnimalProblem} and an {@link AnimalSolution} to a pair.
 */
public final class AnimalProblemSolutionPair extends AbstractProblemSolutionPair {

    public AnimalProblemSolutionPair(final Problem problem, final Solution solution) {
        super(problem, solution);
    }

    @Override
    public AnimalProblemSolutionPair deepCopy() {
        return new AnimalProblemSolutionPair(getProblem().deepCopy(), getSolution().deepCopy());
    }

    @Override
    public boolean isProblemSolvedBySolution(final Solution solution) {
        // Recomputes the biggest animal the same way the generator does and compares its name with
        // the submitted solution's result.
        final AnimalProblem animalProblem = (AnimalProblem) getProblem();

        // Find biggest animal in problem
        final List<Animal> animals = new ArrayList<>();
        for (Animal animal : animalProblem.getAllAnimalsContainedInProblem()) {
            animals.add(animal);
        }
        // Descending by size; index 0 is the biggest animal.
        Collections.sort(animals, new Comparator<Animal>() {
            @Override
            public int compare(final Animal animal1, final Animal animal2) {
                return Integer.compare(animal2.getSize(), animal1.getSize());
            }
        });

        // A problem without facts has no biggest animal and counts as unsolved.
        if (animals.isEmpty()) {
            return false;
        }

        final AnimalSolutionResult result = (AnimalSolutionResult) solution.getResult();
        // The name comparison is case-sensitive.
        return animals.get(0).getName().equals(result.getResult());
    }

}
