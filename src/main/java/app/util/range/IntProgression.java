package app.util.range;

import kotlin.collections.IntIterator;

/**
 * Ints from start to end, both inclusive, in steps of step; IntRange is the step-1 case.
 */
public class IntProgression implements Iterable<Integer> {
    public final int start;
    public final int end;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? start > end : start < end;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(start, end, step);
    }
}
