/*
 * Converts a fractional scroll position into a pair of neighbouring dots plus the fraction between
 * them. Subclasses do the drawing through interpolate, getDotCount and updateDot. The last pair is
 * remembered, starting at -1, so the first call only interpolates.
 */
package app.ui.indicator;

public abstract class ScrollDotsTracker {
    public int previousPosition = -1;
    public int currentPosition = -1;

    public final void updatePosition(int position, float positionOffset) {
        float correctPosition = position + positionOffset;
        int dotCount = getDotCount() - 1;
        float progress = correctPosition;

        // A position exactly on the last dot is nudged down: with 5 dots, 4.0 becomes 3.9999,
        // giving the pair 3 to 4 instead of an out-of-range 4 to 5.
        if ((float) dotCount == progress) {
            progress = (float) dotCount - 0.0001F;
        }

        int fromPosition = (int) progress;
        int toPosition = fromPosition + 1;

        if (toPosition <= dotCount && fromPosition != -1) {
            float p = progress % 1.0F;
            this.interpolate(fromPosition, toPosition, p);
            if (previousPosition != -1) {
                if (fromPosition > previousPosition) {
                    for (int i = previousPosition; i < fromPosition; ++i) {
                        updateDot();
                    }
                }

                // Moving back calls updateDot once, then once per index from toPosition+1 through
                // currentPosition. For example, going from 4 back to 2 makes 3 calls.
                if (toPosition < currentPosition) {
                    updateDot();
                    int firstPosition = toPosition + 1;
                    int lastPosition = currentPosition;
                    if (firstPosition <= lastPosition) {
                        for (int i = firstPosition; i <= lastPosition; ++i) {
                            updateDot();
                        }
                    }
                }
            }

            previousPosition = fromPosition;
            currentPosition = toPosition;
        }
    }

    public abstract void interpolate(int fromPosition, int toPosition, float offset);

    public abstract int getDotCount();

    public abstract void updateDot();
}
