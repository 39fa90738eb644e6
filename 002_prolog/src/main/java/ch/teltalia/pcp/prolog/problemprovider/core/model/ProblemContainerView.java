/*
 * Carries a problem map and a category set from ProblemContainer to its observers. The constructor
 * stores the given collections as they are, and the getters return those same objects. Any copying
 * therefore has to happen before construction, as createProblemContainerView does.
 */
package ch.teltalia.pcp.prolog.problemprovider.core.model;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;

import java.util.Map;
import java.util.Set;

public final class ProblemContainerView {

    private final Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs;
    private final Set<String> problemCategories;

    public ProblemContainerView(final Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs, final Set<String> problemCategories) {

        this.problemSolutionPairs = problemSolutionPairs;
        this.problemCategories = problemCategories;
    }

    public Map<Integer, AbstractProblemSolutionPair> getProblemSolutionPairs() {
        return problemSolutionPairs;
    }

    public Set<String> getProblemCategories() {
        return problemCategories;
    }
}
