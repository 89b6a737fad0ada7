/*
 * Holds a fixed table of thirty size entries, each with outer and inner dimensions and a group of
 * terms from which one total is computed at construction. A TermGroup applies one shared offset to
 * one or two Terms, and the SizeSpec constructor sums (value + offset) × multiplier over them into
 * total. Every field is final, so nothing in the table changes after class loading.
 */
package app.data;

public final class SizeSpec {
  /**
   * Ids run from 1 to 30 in array order, so specs[n - 1] holds the entry with id n; keep that
   * pairing when adding entries.
   */
  public static final SizeSpec[] specs = new SizeSpec[]{

      // Square sizes starting from 10x10.
      new SizeSpec(1, 10, 10, 8, 8, new TermGroup(5, new Term(1, 3))),
      new SizeSpec(2, 12, 12, 10, 10, new TermGroup(7, new Term(1, 5))),
      new SizeSpec(3, 14, 14, 12, 12, new TermGroup(10, new Term(1, 8))),
      new SizeSpec(4, 16, 16, 14, 14, new TermGroup(12, new Term(1, 12))),
      new SizeSpec(5, 18, 18, 16, 16, new TermGroup(14, new Term(1, 18))),
      new SizeSpec(6, 20, 20, 18, 18, new TermGroup(18, new Term(1, 22))),
      new SizeSpec(7, 22, 22, 20, 20, new TermGroup(20, new Term(1, 30))),
      new SizeSpec(8, 24, 24, 22, 22, new TermGroup(24, new Term(1, 36))),
      new SizeSpec(9, 26, 26, 24, 24, new TermGroup(28, new Term(1, 44))),

      new SizeSpec(10, 32, 32, 14, 14, new TermGroup(36, new Term(1, 62))),
      new SizeSpec(11, 36, 36, 16, 16, new TermGroup(42, new Term(1, 86))),
      new SizeSpec(12, 40, 40, 18, 18, new TermGroup(48, new Term(1, 114))),
      new SizeSpec(13, 44, 44, 20, 20, new TermGroup(56, new Term(1, 144))),
      new SizeSpec(14, 48, 48, 22, 22, new TermGroup(68, new Term(1, 174))),
      new SizeSpec(15, 52, 52, 24, 24, new TermGroup(42, new Term(2, 102))),
      new SizeSpec(16, 64, 64, 14, 14, new TermGroup(56, new Term(2, 140))),
      new SizeSpec(17, 72, 72, 16, 16, new TermGroup(36, new Term(4, 92))),
      new SizeSpec(18, 80, 80, 18, 18, new TermGroup(48, new Term(4, 114))),
      new SizeSpec(19, 88, 88, 20, 20, new TermGroup(56, new Term(4, 144))),
      new SizeSpec(20, 96, 96, 22, 22, new TermGroup(68, new Term(4, 174))),
      new SizeSpec(21, 104, 104, 24, 24, new TermGroup(56, new Term(6, 136))),
      new SizeSpec(22, 120, 120, 18, 18, new TermGroup(68, new Term(6, 175))),
      new SizeSpec(23, 132, 132, 20, 20, new TermGroup(62, new Term(8, 163))),
      new SizeSpec(24, 144, 144, 22, 22, new TermGroup(new Term(8, 156), new Term(2, 155))),

      // Rectangular sizes.
      new SizeSpec(25, 8, 18, 6, 16, new TermGroup(7, new Term(1, 5))),
      new SizeSpec(26, 8, 32, 6, 14, new TermGroup(11, new Term(1, 10))),
      new SizeSpec(27, 12, 26, 10, 24, new TermGroup(14, new Term(1, 16))),
      new SizeSpec(28, 12, 36, 10, 16, new TermGroup(18, new Term(1, 22))),
      new SizeSpec(29, 16, 36, 14, 16, new TermGroup(24, new Term(1, 32))),
      new SizeSpec(30, 16, 48, 14, 22, new TermGroup(28, new Term(1, 49))),
  };

  public final int id;
  public final int width;
  public final int height;
  public final int innerWidth;
  public final int innerHeight;
  public final TermGroup terms;
  /**
   * Derived in the constructor; for id 1 it is (3 + 5) × 1 = 8, and for id 17 it is (92 + 36) × 4
   * = 512.
   */
  public final int total;

  public SizeSpec(int id, int width, int height, int innerWidth, int innerHeight, TermGroup terms) {
    super();

    this.id = id;
    this.width = width;
    this.height = height;
    this.innerWidth = innerWidth;
    this.innerHeight = innerHeight;
    this.terms = terms;

    final Term[] termList = terms.termList;
    final int offset = terms.offset;
    int total = 0;

    // Each term gets the group's single offset added before it is multiplied; for id 24 the two
    // terms give (156 + 62) × 8 + (155 + 62) × 2 = 1744 + 434 = 2178.
    for (final Term term : termList) {
      total += (term.value + offset) * term.multiplier;
    }

    this.total = total;

  }

  /**
   * Returns only the id, so two specs print alike exactly when their ids match.
   */
  public final String toString() {
    return String.valueOf(this.id);
  }

  /**
   * A (multiplier, value) pair with no offset of its own; the enclosing TermGroup supplies it.
   */
  public static final class Term {

    public final int multiplier;
    public final int value;

    public Term(int multiplier, int value) {
      super();

      this.multiplier = multiplier;
      this.value = value;

    }

  }

  public static final class TermGroup {

    /**
     * Added to the value of every term in termList before each one is multiplied.
     */
    public final int offset;

    public final Term[] termList;

    /**
     * Single-term form, used by every table entry except id 24.
     */
    public TermGroup(int offset, Term term) {
      super();

      this.offset = offset;

      this.termList = new Term[]{term};

    }

    /**
     * The two-term form fixes the offset at 62 instead of taking it as an argument.
     */
    public TermGroup(Term term1, Term term2) {
      super();

      this.offset = 62;

      this.termList = new Term[]{term1, term2};

    }

  }

}
