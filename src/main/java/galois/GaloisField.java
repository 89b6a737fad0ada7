package galois;

import polynomial.GaloisPolynomial;

/**
 * A class used for finite field operations of computational mathematics using the numbers
 * {@code Z/929} (the integers modulo 929).
 */
public final class GaloisField {
    /** Shared instance of the field. */
    public static final GaloisField INSTANCE = new GaloisField();

    /**
     * expTable[i] is 3^i mod 929 for i in 0..928; the last entry wraps back to 1.
     */
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];

    /** Polynomial representing 0. */
    public final GaloisPolynomial zeroPolynomial;

    /** Polynomial representing 1. */
    public final GaloisPolynomial onePolynomial;

    public GaloisField() {
        // Products stay below 929 * 3, so the int never overflows.
        int addedX = 1;

        // powers of the generator 3
        for (int i = 0; i < 929; i++) {
            expTable[i] = addedX;
            addedX = addedX * 3 % 929;
        }

        // discrete logarithms to base 3
        for (int i = 0; i < 928; i++) {
            // Only 928 entries are written, so logTable[0] stays 0; callers must treat 0
            // separately, as multiply and inverse do.
            logTable[expTable[i]] = i;
        }

        zeroPolynomial = new GaloisPolynomial(this, new int[] {0});
        onePolynomial = new GaloisPolynomial(this, new int[] {1});
    }

    /** Builds a monomial term. An example of a monomial expression is {@code 7x^5}. */
    public final GaloisPolynomial monomial(int degree, int coefficient) {
        // Rejects a negative degree before the array size is computed.
        if (degree < 0)
            throw new IllegalArgumentException();

        // A zero coefficient returns the shared zero polynomial instead of an array with a zero
        // first entry.
        if (coefficient == 0)
            return zeroPolynomial;

        int[] coefficients = new int[degree + 1];
        // Index 0 holds the coefficient and the other entries stay 0; for 7x^5 the array is
        // {7,0,0,0,0,0}.
        coefficients[0]    = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    /**
     * @return the multiplicative inverse of the argument
     * @throws ArithmeticException if the argument is 0
     */
    public final int inverse(int number) {
        if (number == 0)
            throw new ArithmeticException();

        // Uses 3^(928 - log) = 3^-log. For example, inverse(3) = expTable[927] = 310, since 3 *
        // 310 = 930 ≡ 1.
        return expTable[929 - logTable[number] - 1];
    }

    /** @return the product of the two numbers */
    public final int multiply(int arg0, int arg1) {
        // Zero has no logarithm, so it is answered before the table lookup.
        if (arg0 == 0 || arg1 == 0)
            return 0;

        // Exponents add mod 928. For example, multiply(3, 9) = expTable[1 + 2] = 27. Arguments
        // outside 0..928 throw ArrayIndexOutOfBoundsException.
        return expTable[(logTable[arg0] + logTable[arg1]) % 928];
    }
}
