package ch.teltalia.pcp.problemprovider.util;

import java.util.LinkedList;

/**
 * A list that keeps at most maxSize elements: adding to a full list drops the oldest element.
 */
public class FixedSizeList<T> extends LinkedList<T> {
    private final int maxSize;

    public FixedSizeList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T element) {
        super.add(element);
        while (size() > maxSize) {
            removeFirst();
        }
        return true;
    }
}
