/*
 * Answers a relationship puzzle with a yes-or-no value. The check regenerates the two people and
 * their relationship from the id and asks RelationshipContainer whether the submitted boolean is
 * right for them. Its own boolean field hides the base solution field, and getSolution returns it
 * boxed.
 */
package ch.teltalia.pcp.problemprovider.model.solution;

import ch.teltalia.pcp.problemprovider.containers.RelationshipContainer;
import ch.teltalia.pcp.problemprovider.logic.Relationship;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;

public class RelationshipSolution extends BaseSolution {
    private boolean solution;

    @Override
    public boolean checkCorrect() {
        Relationship rel = new Relationship(getId());
        return RelationshipContainer.isSolution(rel.getFirstPerson(), rel.getSecondPerson(), rel.getRelationship(), solution);
    }

    @Override
    public HistoricProblem.Type getType() {
        return HistoricProblem.Type.RELATIONSHIP;
    }

    @Override
    public Boolean getSolution() {
        return solution;
    }

    /**
     * Takes a primitive boolean, so the base setSolution(Object) is a separate overload that
     * writes the base field, not this one.
     */
    public void setSolution(boolean solution) {
        this.solution = solution;
    }
}
