/*
 * Keeps the given ProblemProvider, but its generate method produces a placeholder rather than a
 * relationship problem.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.java.problemprovider.core.NullProblem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

public final class RelationshipProblemGenerator implements ProblemGenerator {

    private final ProblemProvider problemProvider;

    public RelationshipProblemGenerator(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
    }

    @Override
    public Problem generate() {
        // Returns a new NullProblem on every call; the stored provider is not consulted.
        return new NullProblem();
    }
}
