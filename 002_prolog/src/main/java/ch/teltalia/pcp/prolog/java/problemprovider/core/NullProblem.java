package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * Implementation of Problem interface, which can be used as default object,
 * or in case there is a bug not initializing the object properly.
 */
public final class NullProblem implements Problem {
    @Override
    public Integer getProblemKey() {
        // -1 lies outside the 0-999 range that ProblemContainer generates, so it never matches a
        // stored key.
        return -1;
    }

    /**
     * Ignored, so the key always stays -1.
     */
    @Override
    public void setProblemKey(Integer problemKey) {
        /* DO NOTHING */
    }

    @Override
    public Problem deepCopy() {
        return new NullProblem();
    }

    @Override
    public String toString() {
        // retrieve the empty string as problem string representation
        return "";
    }

    @Override
    public String getProblemType() {
        // retrieve the empty string as problem type
        return "";
    }
}
