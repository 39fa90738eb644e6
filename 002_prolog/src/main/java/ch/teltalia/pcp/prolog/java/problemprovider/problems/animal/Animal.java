/*
 * Immutable animal value: the constructor guarantees a non-empty name and a positive size, two
 * animals are equal only when both name and size match, and the text form is just the name. Under
 * XML/JSON binding the size getter is transient, so only the name is exposed.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Provides an animal.
 *
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class Animal {

    private final String name;
    private final Integer size;

    /**
     * Constructor.
     *
     * @param name the name.
     * @param size the size.
     */
    public Animal(final String name, final Integer size) {
        // Only null and "" are rejected; a whitespace-only name such as " " passes.
        if (name == null || name.equals("")) {
            throw new IllegalArgumentException("name of animal must be specified");
        }

        // Rejects null, zero and negative sizes, so any later size comparison can unbox without a
        // null check.
        if (size == null || size <= 0) {
            throw new IllegalArgumentException("size of animal must be specified");
        }

        this.name = name;
        this.size = size;
    }

    /**
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the size.
     */
    @XmlTransient
    public Integer getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal animals always hash alike; overflow just
        // wraps.
        return 7 * getName().hashCode() + getSize();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        final Animal other = (Animal) obj;
        if (!Objects.equals(this.getName(), other.getName())) {
            return false;
        }

        if (!Objects.equals(this.getSize(), other.getSize())) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // AnimalFact.toString relies on this to print facts as plain names.
        return getName();
    }
}
