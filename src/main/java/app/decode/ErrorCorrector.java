/*
 * Corrects a run of bytes in place with ZXing's Reed-Solomon decoder over the MaxiCode 64-symbol
 * field. decodeBytes copies the chosen codewords into an int array and decodes them. It then
 * writes only the corrected data codewords back, and an uncorrectable block is rethrown as a
 * ChecksumException.
 */
package app.decode;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ErrorCorrector {

    public final ReedSolomonDecoder decoder;

    public ErrorCorrector() {
        this.decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    // Mode 0 corrects every codeword; modes 1 and 2 only the even or odd positions.
    public final void decodeBytes(byte[] bytes, int start, int dataLength, int ecLength, int mode) throws ChecksumException {
        int codewordCount = dataLength + ecLength;
        int divisor = mode == 0 ? 1 : 2;
        // Interleaved modes halve the block. With dataLength 10, ecLength 10 and mode 2,
        // codewordCount is 20, the array holds 10, odd indices 1 to 19 fill slots 0 to 9, and
        // ecLength is halved to 5.
        int[] codewords = new int[(codewordCount / divisor)];
        for (int i = 0; i < codewordCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / divisor] = bytes[start + i] & 255;
            }
        }
        try {
            this.decoder.decode(codewords, ecLength / divisor);
            for (int i = 0; i < dataLength; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    bytes[start + i] = (byte) codewords[i / divisor];
                }
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
