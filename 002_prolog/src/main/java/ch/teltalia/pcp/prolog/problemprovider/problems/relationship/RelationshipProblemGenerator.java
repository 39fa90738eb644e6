package ch.teltalia.pcp.prolog.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.problemprovider.core.NullProblem;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

/**
 * ProblemGenerator for relationship problems. Niy: Always creates a NullProblem.
 */
public final class RelationshipProblemGenerator implements ProblemGenerator {

    private final ProblemProvider problemProvider;

    /**
     * A relationship problem generator with a given problem provider.
     * @param problemProvider contains references to all problem specific objects.
     */
    public RelationshipProblemGenerator(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
    }

    /**
     * Every call returns a new NullProblem, and nothing is read from the provider to build a
     * relationship problem.
     */
    @Override
    public Problem generate() {
        return new NullProblem();
    }

}
