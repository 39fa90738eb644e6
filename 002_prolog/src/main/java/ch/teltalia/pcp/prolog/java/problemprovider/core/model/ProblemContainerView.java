package ch.teltalia.pcp.prolog.java.problemprovider.core.model;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;

import java.util.Map;
import java.util.Set;

/**
 * Contains holder for all required deep copy data for view to be able to show.
 */
public final class ProblemContainerView {
    /**
     * Stores the given collections as they are. ProblemContainer passes fresh copies, so changes
     * here never reach the container.
     */
    private final Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs;
    private final Set<String> problemCategories;

    /**
     * Constructor for ProblemContainerView, initializes state of view (to be used from outside package).
     *
     * @param problemSolutionPairsDeepCopy deep copy of the problem solution pairs
     * @param problemCategoriesDeepCopy deep copy of the problem categories
     */
    public ProblemContainerView(Map<Integer, AbstractProblemSolutionPair> problemSolutionPairsDeepCopy, Set<String> problemCategoriesDeepCopy) {
        this.problemSolutionPairs = problemSolutionPairsDeepCopy;
        this.problemCategories = problemCategoriesDeepCopy;
    }

    /**
     * Return the Problem Solution pairs holder.
     *
     * @return problem solution collection
     */
    public Map<Integer, AbstractProblemSolutionPair> getProblemSolutionPairs() {
        // Returns the stored map itself. One view is handed to all observers of a notification
        // round, so a change made by one observer is seen by the others.
        return this.problemSolutionPairs;
    }

    /**
     * Return the Problem Category collection.
     *
     * @return problem category collection
     */
    public Set<String> getProblemCategories() {
        return this.problemCategories;
    }
}
