/*
 * Links an animal problem to its solution. Checking an answer recomputes the correct answer from
 * the problem's facts instead of comparing against the stored solution. The correct answer is the
 * name of the largest animal found in any fact.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Provides a problem solution pair defined by Animal.
 *
 */
public final class AnimalProblemSolutionPair extends AbstractProblemSolutionPair {

    /**
     * Constructor.
     *
     * @param problem the problem.
     * @param solution the solution.
     */
    public AnimalProblemSolutionPair(final Problem problem, final Solution solution) {
        super(problem, solution);
    }

    @Override
    public AnimalProblemSolutionPair deepCopy() {
        // Copies the problem and the solution separately, so the copy has its own fact set and
        // result.
        return new AnimalProblemSolutionPair(this.getProblem().deepCopy(), this.getSolution().deepCopy());
    }

    @Override
    public boolean isProblemSolvedBySolution(final Solution solution) {
        // Assumes the stored problem is an AnimalProblem; any other type makes this cast throw
        // ClassCastException.
        final AnimalProblem animalProblem = (AnimalProblem) getProblem();

        // order animals by size to get the right solution:
        final List<Animal> animals = new ArrayList<>();
        for (Animal animal : animalProblem.getAllAnimalsContainedInProblem()) {
            animals.add(animal);
        }

        // Sorts descending by size, so the largest animal ends up at index 0.
        Collections.sort(animals, new Comparator<Animal>() {
            @Override
            public int compare(final Animal animal1, final Animal animal2) {
                return Integer.compare(animal2.getSize(), animal1.getSize()); // inverse ordering
            }
        });

        // A problem with no facts has no correct answer, so every solution is rejected.
        if (animals.isEmpty()) {
            return false;
        }

        // Rejects a missing solution and any result of another type, such as the
        // NullSolutionResult that AnimalSolution starts with.
        if (solution == null || !(solution.getResult() instanceof AnimalSolutionResult)) {
            return false;
        }

        final AnimalSolutionResult result = (AnimalSolutionResult) solution.getResult();

        // Exact, case-sensitive name match: "Elephant" does not solve a problem whose answer is
        // "elephant".
        return animals.get(0).getName().equals(result.getResult());
    }
}
