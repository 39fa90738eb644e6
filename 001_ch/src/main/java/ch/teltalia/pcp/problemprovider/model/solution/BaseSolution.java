/*
 * Shared base for a submitted answer: it holds an id bound to the JSON name "id", a correctness
 * flag and a generic solution value, while each subclass supplies its puzzle type and how to judge
 * the answer. The slug combines type and id in the same form HistoricProblem uses, so an answer
 * can be paired with the problem it answers.
 */
package ch.teltalia.pcp.problemprovider.model.solution;

import ch.teltalia.pcp.problemprovider.model.HasSlug;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BaseSolution implements HasSlug {
    private boolean isCorrect;
    @JsonProperty("id")
    private long id;
    private Object solution;

    public Object getSolution() {
        return solution;
    }

    public void setSolution(Object solution) {
        this.solution = solution;
    }

    /**
     * Subclasses rebuild their puzzle from the id and test their stored answer; checkCorrect does
     * not itself set isCorrect, which setCorrect stores separately.
     */
    public abstract boolean checkCorrect();

    public abstract HistoricProblem.Type getType();

    @Override
    public String getSlug() {
        return getType().toString() + "-" + getId();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public boolean isCorrect() {
        return isCorrect;
    }
}
