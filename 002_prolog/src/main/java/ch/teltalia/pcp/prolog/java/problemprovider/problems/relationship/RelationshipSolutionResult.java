package ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship;

import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

/**
 * Whether the relationship of a problem holds, as the string "true" or "false".
 */
public final class RelationshipSolutionResult implements SolutionResult {

    private final String result;

    public RelationshipSolutionResult(String result) {
        this.result = result;
    }

    @Override
    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return result;
    }

    @Override
    public SolutionResult deepCopy() {
        return new RelationshipSolutionResult(result);
    }
}
