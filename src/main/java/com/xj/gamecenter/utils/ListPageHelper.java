package com.xj.gamecenter.utils;

import java.util.AbstractList;
import java.util.List;

public class ListPageHelper {
    /**
     * Returns consecutive sub-lists of a list, each of the same size (the final list may be
     * smaller). For example, partitioning a list containing {@code [a, b, c, d, e]} with a
     * partition size of 3 yields {@code [[a, b, c], [d, e]]} -- an outer list containing two inner
     * lists of three and two elements, all in the original order.
     *
     * @param list the list to return consecutive sub-lists of
     * @param size the desired size of each sub-list (the last may be smaller)
     * @return a list of consecutive sub-lists
     * @throws NullPointerException if {@code list} is null
     * @throws IllegalArgumentException if {@code size} is nonpositive
     */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        if (list == null) {
            throw new NullPointerException("List must not be null");
        }
        if (size <= 0) {
            throw new IllegalArgumentException("Size must be greater than 0");
        }
        return new Partition<>(list, size);
    }

    /**
     * A view computed on demand over the source list, not a copy. Sizes and contents follow later
     * changes to that list.
     */
    public static class Partition<T> extends AbstractList<List<T>> {
        public final List<T> list;
        public final int size;

        public Partition(List<T> list, int size) {
            this.list = list;
            this.size = size;
        }

        @Override
        public List<T> get( int index ) {
            // For example, with 5 elements and size 3, the valid indices are 0 and 1.
            int listSize = size();
            if (index < 0) {
                throw new IndexOutOfBoundsException("Index " + index + " must not be negative");
            }
            if (index >= listSize) {
                throw new IndexOutOfBoundsException(
                        "Index " + index + " must be less than size " + listSize);
            }
            // For example, index 1 with size 3 gives start 3 and end min(6, 5) = 5, so the last
            // chunk holds the remaining two elements.
            int start = index * size;
            int end = Math.min(start + size, list.size());
            // subList returns a view backed by the source list, so changes made through the view
            // reach the source.
            return list.subList(start, end);
        }

        @Override
        public int size() {
            // Ceiling division, so a partial final chunk still counts: 5 elements with size 3
            // gives 2, and 0 elements gives 0.
            return (int) Math.ceil((double) list.size() / size);
        }

        /**
         * Agrees with size(), because an empty source list always yields 0 chunks.
         */
        @Override
        public boolean isEmpty() {
            return list.isEmpty();
        }
    }
}
