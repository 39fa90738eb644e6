package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * NullSolutionResult can be used to indicate that no real solution result exists.
 */
public final class NullSolutionResult implements SolutionResult {

    @Override
    public Object getResult() {
        // A fresh Object on every call, which is never equal to a previously returned one.
        return new Object();
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public SolutionResult deepCopy() {
        return new NullSolutionResult();
    }
}
