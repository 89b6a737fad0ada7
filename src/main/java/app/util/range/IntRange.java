/*
 * An inclusive integer range with step 1 that counts as empty when start exceeds end. Every empty
 * range equals every other empty range and hashes to -1, whatever its bounds.
 */
package app.util.range;

public final class IntRange extends IntProgression {

    public static final Companion Companion = new Companion();
    /**
     * A shared empty range, since 1 is greater than 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public static final class Companion {
    }

    public final boolean contains(int i) {
        return this.start <= i && i <= this.end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // The bounds are compared only if at least one side is non-empty, so 5..3 equals 1..0.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.start != intRange.start || this.end != intRange.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 31*2+5 = 67.
        return (31 * this.start) + this.end;
    }

    @Override
    public final String toString() {
        // Prints the bounds even for empty ranges, for example "1..0".
        return this.start + ".." + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    public final Integer getStart() {
        return Integer.valueOf(this.start);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
