package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * Null problem is basically a problem that does nothing.
 * It is especially useful if it does not make sense to return a real problem.
 */
public final class NullProblem implements Problem {

    @Override
    public Integer getProblemKey() {
        // The key is always -1, even after setProblemKey is called.
        return -1;
    }

    @Override
    public void setProblemKey(final Integer problemKey) {
        // do nothing.
    }

    @Override
    public Problem deepCopy() {
        return new NullProblem();
    }

    @Override
    public String toString() {
        // An empty string, so printing this problem shows nothing.
        return "";
    }

    @Override
    public String getProblemType() {
        return "";
    }
}
