package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * Implementation of Solution interface, which can be used as default object,
 * or in case there is a bug not initializing the object properly.
 */
public final class NullSolution implements Solution  {
    @Override
    public Integer getProblemKey() {
        return -1;
    }

    @Override
    public void setProblemKey(Integer problemKey) {
        /* DO NOTHING */
    }

    @Override
    public SolutionResult getResult() {
        // Returns a new empty result on every call.
        return new NullSolutionResult();
    }

    /**
     * Both setters ignore their input, so this object always reports key -1 and empty text.
     */
    @Override
    public void setResult(Object result) {
        /* DO NOTHING */
    }

    @Override
    public void setResult(SolutionResult result) {
        /* DO NOTHING */
    }

    @Override
    public String toString() {
        // retrieve the empty string as solution string representation
        return "";
    }

    @Override
    public Solution deepCopy() {
        return new NullSolution();
    }
}
