/*
 * Lets problem records and submitted solutions share one string key, their slug.
 */
package ch.teltalia.pcp.problemprovider.model;

public interface HasSlug {
    public String getSlug();
}
