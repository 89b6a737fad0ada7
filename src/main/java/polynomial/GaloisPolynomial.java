package polynomial;

import java.util.Arrays;

import galois.GaloisField;

/**
 * A polynomial over a {@link GaloisField}: its coefficients from the highest degree down, with
 * leading zeros dropped (the zero polynomial keeps one 0).
 */
public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = Arrays.copyOfRange(coefficients, first, coefficients.length);
    }
}
