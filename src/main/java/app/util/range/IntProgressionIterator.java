/*
 * Iterates an integer progression from first to last by step, inclusive at both ends. It compares
 * next against the final value and uses hasRemaining to emit that final value exactly once.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasRemaining;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean notEmpty = true;
        // A positive step with first above last, or a negative step with first below last, gives
        // an empty progression.
        if (step > 0) {
            if (first > last) {
                notEmpty = false;
            }
        } else if (first < last) {
            notEmpty = false;
        }
        this.hasRemaining = notEmpty;
        this.next = notEmpty ? first : this.end;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Stop is detected by equality, so last must equal first plus a whole multiple of step.
        // For example, 1, 5, step 2 yields 1, 3, 5; on 5 hasRemaining turns false, and a further
        // call throws.
        if (value == this.end) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
