/*
 * Contract for a slug-bearing problem with a numeric id and a model view.
 */
package ch.teltalia.pcp.problemprovider.logic;

import ch.teltalia.pcp.problemprovider.model.HasSlug;

public interface Problem extends HasSlug {
    Object asModel();

    long getId();
}
