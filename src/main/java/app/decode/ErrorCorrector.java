package app.decode;

import ga.d_2;
import oa.a_2;
import oa.b_2;
import oa.c_2;

public final class ErrorCorrector {

    public final b_2 decoder;

    public ErrorCorrector() {
        this.decoder = new b_2(a_2.o);
    }

    // Mode 0 corrects every codeword; modes 1 and 2 only the even or odd positions.
    public final void decodeBytes(byte[] bytes, int start, int dataLength, int ecLength, int mode) throws d_2 {
        int codewordCount = dataLength + ecLength;
        int divisor = mode == 0 ? 1 : 2;
        // Example: dataLength 10, ecLength 6, mode 1 gives 16 positions and an 8-entry array
        // filled from even offsets 0, 2, … 14; the EC count passed on becomes 3.
        int[] codewords = new int[(codewordCount / divisor)];
        for (int i = 0; i < codewordCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = bytes[start + i] & 255;
            }
        }
        try {
            this.decoder.a(codewords, ecLength / divisor);
            // Only data positions are written back; the check bytes stay as they were read.
            for (int i = 0; i < dataLength; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    bytes[start + i] = (byte) codewords[i / divisor];
                }
            }
        } catch (c_2 e) {
            throw d_2.a();
        }
    }
}
