/*
 * Records one issued puzzle by numeric id and kind, with a creation time taken at construction, a
 * try counter and a solved flag. Its slug joins the kind's name and the id in the same form
 * solution objects build, so a problem and an answer to it can be matched. setSolved stamps the
 * solve time on a change from unsolved to solved.
 */
package ch.teltalia.pcp.problemprovider.model;

import io.quarkus.runtime.annotations.RegisterForReflection;

@RegisterForReflection
public class HistoricProblem implements HasSlug {

    public enum Type {
        SUDOKU("sudoku"),
        RELATIONSHIP("relationship");

        private final String name;

        private Type(String s) {
            name = s;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Compares against the lowercase name given to the constant, not the enum constant's own
         * name.
         */
        public boolean equalsName(String otherName) {
            return otherName != null && this.name.equals(otherName);
        }
    }

    private final long id;
    private final long createdAt;
    private final Type type;
    /**
     * Stays 0 until the problem is first marked solved.
     */
    private long solvedAt = 0;

    private int tries = 0;
    private boolean solved = false;

    public HistoricProblem(long id, Type type) {
        this.id = id;
        this.type = type;
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public String getSlug() {
        // For a sudoku with id 42 this gives "sudoku-42".
        return type.toString() + "-" + id;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type.toString();
    }

    public int getTries() {
        return tries;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void incrementTries() {
        tries++;
    }

    public boolean isSolved() {
        return solved;
    }

    public long getSolvedAt() {
        return solvedAt;
    }

    public void setSolved(boolean solved) {
        // Only a false-to-true change sets solvedAt; setting true again keeps the earlier time,
        // and setting false leaves solvedAt as it was.
        if (!this.solved && solved) {
            solvedAt = System.currentTimeMillis();
        }
        this.solved = solved;
    }
}
