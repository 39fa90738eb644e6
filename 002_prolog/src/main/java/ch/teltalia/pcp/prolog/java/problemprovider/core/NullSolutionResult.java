package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * Implementation of SolutionResult interface, which can be used as default object,
 * or in case there is a bug not initializing the object properly.
 */
public final class NullSolutionResult implements SolutionResult {
    @Override
    public Object getResult() {
        // Returns a fresh Object on every call, so two results never share the same value.
        return new Object();
    }

    @Override
    public String toString() {
        // retrieve the empty string as result string representation
        return "";
    }

    @Override
    public SolutionResult deepCopy() {
        return new NullSolutionResult();
    }
}
