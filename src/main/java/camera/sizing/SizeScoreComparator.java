/*
 * Comparator that orders sizes by their score against a fixed target, highest first, using the
 * given scorer.
 */
package camera.sizing;

import com.journeyapps.barcodescanner.Size;

import java.util.Comparator;

public final class SizeScoreComparator implements Comparator {
   public final Size target;
   public final SizeScorer scorer;

   public SizeScoreComparator(SizeScorer scorer, Size target) {
      this.scorer = scorer;
      this.target = target;
   }

   // Sorts by descending score.
   @Override
   public final int compare(Object lhs, Object rhs) {
      // Elements must be Size, or these casts throw ClassCastException.
      Size r1 = (Size) lhs;
      Size r2 = (Size) rhs;

      // Both sizes are rescored on every comparison; no score is cached.
      float s1 = this.scorer.score(r1, this.target);
      float s2 = this.scorer.score(r2, this.target);

      return Float.compare(s2, s1);
   }
}
