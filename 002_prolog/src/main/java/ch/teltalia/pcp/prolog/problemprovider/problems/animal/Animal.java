/*
 * Immutable value pairing an animal's name with a positive size. The size decides which animal is
 * bigger when facts are built, but only the name is bound to XML/JSON output. Equality and hashing
 * use both fields.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Represent a single animal.
 */
@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
public final class Animal {

    private final String name;

    private final Integer size;

    /**
     * Rejects a null or empty name and a null, zero or negative size, so every instance has a
     * usable size to compare. For example, size 0 throws.
     */
    public Animal(final String name, final Integer size) {
        if (name == null || name.equals("")) {
            throw new IllegalArgumentException("name of animal must be specified");
        }
        if (size == null || size <= 0) {
            throw new IllegalArgumentException("size of animal must be specified");
        }
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    /**
     * Marked transient so the size stays out of the marshalled form and clients see only the name.
     */
    @XmlTransient
    public Integer getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // Equal animals share both name and size, so they always get the same hash.
        return 7 * getName().hashCode() + getSize();
    }

    @Override
    public boolean equals(Object obj) {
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
        // Returns the bare name, which fact and problem text output is built from.
        return getName();
    }

}
