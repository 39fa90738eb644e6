package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * NullSolution can be used to indicate that no real solution exists.
 */
public final class NullSolution implements Solution {

    @Override
    public Integer getProblemKey() {
        return -1;
    }

    @Override
    public void setProblemKey(final Integer problemKey) {
        // do nothing
    }

    @Override
    public SolutionResult getResult() {
        // Each call returns a new instance, so two results from the same solution are not
        // identical.
        return new NullSolutionResult();
    }

    /**
     * Both setters ignore their argument, so getResult stays a NullSolutionResult.
     */
    @Override
    public void setResult(final Object result) {
        // do nothing
    }

    @Override
    public void setResult(final SolutionResult result) {
        // do nothing
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public Solution deepCopy() {
        return new NullSolution();
    }
}
