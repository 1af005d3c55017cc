/*
 * Orders objects by their own compareTo, ascending when mode is 0 and descending for any other
 * mode; two shared instances cover both directions, and reversed switches between them.
 */
package app.ordering;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator {
    public static final NaturalOrdering ASCENDING;
    public static final NaturalOrdering DESCENDING;
    public final int mode;

    static {
        ASCENDING = new NaturalOrdering(0);
        DESCENDING = new NaturalOrdering(1);
    }

    public NaturalOrdering(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Descending swaps the operands instead of negating the result, so a compareTo that
        // returns Integer.MIN_VALUE still flips correctly.
        switch (this.mode) {
            case 0:
                Comparable a = (Comparable) obj;
                Comparable b = (Comparable) obj2;
                return a.compareTo(b);
            default:
                Comparable a2 = (Comparable) obj;
                Comparable b2 = (Comparable) obj2;
                return b2.compareTo(a2);
        }
    }

    @Override
    public final Comparator reversed() {
        // Any mode other than 0 counts as descending, so reversing it yields ASCENDING.
        switch (this.mode) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
