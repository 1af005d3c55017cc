package app.ordering;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator {
    public static final NaturalOrdering ASCENDING;
    public static final NaturalOrdering DESCENDING;
    public final int mode;

    static {
        final int i = 1;
        ASCENDING = new NaturalOrdering(0);
        DESCENDING = new NaturalOrdering(i);
    }

    public NaturalOrdering(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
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
        int i = this.mode;
        NaturalOrdering naturalOrdering = DESCENDING;
        NaturalOrdering naturalOrdering2 = ASCENDING;
        switch (i) {
            case 0:
                return naturalOrdering;
            default:
                return naturalOrdering2;
        }
    }
}
