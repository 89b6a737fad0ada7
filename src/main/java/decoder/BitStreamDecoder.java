/*
 * Decodes a bit array into text, segment by segment, starting from a bit position. Each segment is
 * read by a state machine whose mode sets how bits become characters. The numeric mode packs two
 * digits into seven bits. Mode 2 uses five- and six-bit codes for digits, capitals and some
 * punctuation, and mode 3 uses five-, seven- and eight-bit codes that add lower case and more
 * symbols. Latch bit patterns switch modes, and the shared state carries position and mode from
 * one segment to the next. decodeSegments chains segments, runs each one's text through
 * SegmentTextDecoder and carries a left-over digit into the next segment.
 */
package decoder;

import ga.FormatException;
import ga.NotFoundException;
import ma.BitArray;

public final class BitStreamDecoder {
    /**
     * decodeSegment resets only the position, so a segment starts in whatever mode the previous
     * one ended in.
     */
    public final DecoderState state = new DecoderState();
    /**
     * Reused buffer for the current segment's characters, emptied at the start of each
     * decodeSegment call.
     */
    public final StringBuilder text = new StringBuilder();
    /**
     * The input; its size bounds every read and check below.
     */
    public final BitArray bits;

    /**
     * @return A string containing the decoded data.
     */
    public final String decodeSegments(StringBuilder current, int position) throws NotFoundException, FormatException {
        // A digit left over at the end of one segment becomes the start of the next segment's
        // text; null means there is none.
        String prefix = null;

        for (;;) {
            DecodedSegment opt = decodeSegment(position, prefix);
            // Only the segment's text passes through SegmentTextDecoder, and a null result adds
            // nothing to current.
            String next = SegmentTextDecoder.decode(opt.text);
            if (next != null) current.append(next);
            prefix = opt.hasValue ? String.valueOf(opt.value) : null;
            int nextPos = opt.position;
            // Stops once a segment consumes no bits, which happens at the end of the data or at
            // bits no mode can read.
            if (position == nextPos) return current.toString();
            position = nextPos;
        }
    }

    /**
     * Returns the end position and the segment text. A left-over digit is added when a numeric
     * terminator came before its second digit.
     */
    public final DecodedSegment decodeSegment(int position, String prefix) throws FormatException {
        // The buffer still holds the previous call's text, so it is emptied before the prefix is
        // added.
        text.setLength(0);
        if (prefix != null) text.append(prefix);

        DecodeResult result;
        // Each pass runs the loop for the current mode. A pass ends with a finished segment, with
        // a mode change after a latch, or with nothing read.
        for (state.position = position;;) {
            // Kept to tell whether this pass read any bits.
            int startPosition = state.position;
            int mode = state.mode;
            // Modes 2 and 3 are the character modes. Any other mode value, including the 1 set by
            // the numeric latch, decodes digit pairs.
            if (mode == 2) {
                // mode 2: alphanumeric characters
                while (true) {
                    int start = state.position;
                    boolean inBlock;
                    // A character lies in this block when its five-bit code is 5..15 or, failing
                    // that, its six-bit code is 16..62. Too few remaining bits for either read
                    // counts as outside.
                    if (start + 5 <= bits.size) {
                        int value = readBits(start, 5);
                        if (value < 5 || value >= 16) {
                            if (start + 6 > bits.size) {
                                inBlock = false;
                            } else {
                                value = readBits(start, 6);
                                inBlock = value >= 16 && value < 63;
                            }
                        } else {
                            inBlock = true;
                        }
                    } else {
                        inBlock = false;
                    }

                    // Outside the block, three zero bits latch to numeric mode and the pattern
                    // 0,0,1,0,0 latches to mode 3. With neither, no bits are read and
                    // decodeSegment stops after this pass.
                    if (!inBlock) {
                        if (hasNumericLatch(state.position)) {
                            state.advance(3);
                            state.mode = 1;
                        } else if (hasAlphaLatch(state.position)) {
                            // When five or fewer bits remain, the position is set to the end
                            // instead of moving five bits.
                            if (state.position + 5 < bits.size) {
                                state.advance(5);
                            } else {
                                state.position = bits.size;
                            }
                            state.mode = 3;
                        }
                        result = new DecodeResult(null, false);
                        break;
                    }

                    int number = readBits(start, 5);
                    CharReadResult opt;
                    // Five-bit 15 is '$', which ends the segment and is not added to the text.
                    // Codes 5..14 are the digits; 7, for example, gives '2'.
                    if (number == 15) {
                        opt = new CharReadResult(start + 5, '$');
                    } else if (number >= 5 && number < 15) {
                        opt = new CharReadResult(start + 5, (char) (number + '0' - 5));
                    } else {
                        // The block check passed and the five-bit code was outside 5..15, so the
                        // six-bit value here is always 32..62. Codes 32..57 add 33 to give
                        // 'A'..'Z' (32 gives 65, 'A'), and 58..62 give '*', ',', '-', '.', '/'.
                        int value = readBits(start, 6);
                        if (value >= 32 && value < 58) {
                            opt = new CharReadResult(start + 6, (char) (value + 33));
                        } else {
                            int code;
                            switch (value) {
                                case 58:
                                    code = 42;
                                    break;
                                case 59:
                                    code = 44;
                                    break;
                                case 60:
                                    code = 45;
                                    break;
                                case 61:
                                    code = 46;
                                    break;
                                case 62:
                                    code = 47;
                                    break;
                                default:
                                    throw new IllegalStateException("Decoding invalid alphanumeric value: " + value);
                            }
                            opt = new CharReadResult(start + 6, (char) code);
                        }
                    }
                    // The position moves past the code before the '$' test, so the terminator's
                    // bits are consumed too.
                    state.position = opt.position;
                    if (opt.character == '$') {
                        result = new DecodeResult(new DecodedSegment(opt.position, text.toString()), true);
                        break;
                    }
                    text.append(opt.character);
                }
            } else if (mode == 3) {
                // mode 3: extended character set
                while (true) {
                    int start = state.position;
                    boolean inBlock;
                    if (start + 5 <= bits.size) {
                        int value = readBits(start, 5);
                        // The block check tries five bits (5..15), then seven bits (64..115), then
                        // eight bits (232..252). Each longer read happens only when the shorter
                        // one misses and enough bits remain.
                        if (value < 5 || value >= 16) {
                            if (start + 7 > bits.size) {
                                inBlock = false;
                            } else {
                                value = readBits(start, 7);
                                if (value < 64 || value >= 116) {
                                    if (start + 8 > bits.size) {
                                        inBlock = false;
                                    } else {
                                        value = readBits(start, 8);
                                        inBlock = value >= 232 && value < 253;
                                    }
                                } else {
                                    inBlock = true;
                                }
                            }
                        } else {
                            inBlock = true;
                        }
                    } else {
                        inBlock = false;
                    }

                    // Same latches as mode 2, except that the five-bit latch returns to mode 2.
                    if (!inBlock) {
                        if (hasNumericLatch(state.position)) {
                            state.advance(3);
                            state.mode = 1;
                        } else if (hasAlphaLatch(state.position)) {
                            if (state.position + 5 < bits.size) {
                                state.advance(5);
                            } else {
                                state.position = bits.size;
                            }
                            state.mode = 2;
                        }
                        result = new DecodeResult(null, false);
                        break;
                    }

                    int number = readBits(start, 5);
                    CharReadResult opt;
                    if (number == 15) {
                        opt = new CharReadResult(start + 5, '$');
                    } else if (number >= 5 && number < 15) {
                        opt = new CharReadResult(start + 5, (char) (number + '0' - 5));
                    } else {
                        // Seven-bit codes 64..89 add 1 to give 'A'..'Z' (64 gives 65), and 90..115
                        // add 7 to give 'a'..'z' (90 gives 97).
                        int value = readBits(start, 7);
                        if (value >= 64 && value < 90) {
                            opt = new CharReadResult(start + 7, (char) (value + 1));
                        } else if (value >= 90 && value < 116) {
                            opt = new CharReadResult(start + 7, (char) (value + 7));
                        } else {
                            int code;
                            // Eight-bit codes 232..252 map to punctuation, with 251 giving '_' and
                            // 252 a space. Any other value raises FormatException.
                            switch (readBits(start, 8)) {
                                case 232:
                                    code = 33;
                                    break;
                                case 233:
                                    code = 34;
                                    break;
                                case 234:
                                    code = 37;
                                    break;
                                case 235:
                                    code = 38;
                                    break;
                                case 236:
                                    code = 39;
                                    break;
                                case 237:
                                    code = 40;
                                    break;
                                case 238:
                                    code = 41;
                                    break;
                                case 239:
                                    code = 42;
                                    break;
                                case 240:
                                    code = 43;
                                    break;
                                case 241:
                                    code = 44;
                                    break;
                                case 242:
                                    code = 45;
                                    break;
                                case 243:
                                    code = 46;
                                    break;
                                case 244:
                                    code = 47;
                                    break;
                                case 245:
                                    code = 58;
                                    break;
                                case 246:
                                    code = 59;
                                    break;
                                case 247:
                                    code = 60;
                                    break;
                                case 248:
                                    code = 61;
                                    break;
                                case 249:
                                    code = 62;
                                    break;
                                case 250:
                                    code = 63;
                                    break;
                                case 251:
                                    code = 95;
                                    break;
                                case 252:
                                    code = 32;
                                    break;
                                default:
                                    throw FormatException.getFormatInstance();
                            }
                            opt = new CharReadResult(start + 8, (char) code);
                        }
                    }
                    state.position = opt.position;
                    if (opt.character == '$') {
                        result = new DecodeResult(new DecodedSegment(opt.position, text.toString()), true);
                        break;
                    }
                    text.append(opt.character);
                }
            } else {
                // numeric digit pairs
                while (true) {
                    int start = state.position;
                    int size = bits.size;
                    boolean stillNumeric;
                    // With seven or more bits left, the data stays numeric unless the next four
                    // bits are all zero. The first three are tested one by one, then the fourth
                    // decides. With fewer than seven left, it stays numeric while at least four
                    // remain.
                    if (start + 7 <= size) {
                        int index = start;
                        while (true) {
                            int last = start + 3;
                            if (index >= last) {
                                stillNumeric = bits.get(last);
                                break;
                            }
                            if (bits.get(index)) {
                                stillNumeric = true;
                                break;
                            }
                            index++;
                        }
                    } else {
                        stillNumeric = start + 4 <= size;
                    }

                    // On leaving numeric data, it latches to mode 2 and skips four bits if at
                    // least one bit remains and the next up to four bits are all zero. Otherwise
                    // no bits are read and the segment ends.
                    if (!stillNumeric) {
                        int current = state.position;
                        boolean latch;
                        if (current + 1 <= bits.size) {
                            latch = true;
                            for (int i = 0; i < 4; i++) {
                                int index = i + current;
                                if (index >= bits.size) break;
                                if (bits.get(index)) {
                                    latch = false;
                                    break;
                                }
                            }
                        } else {
                            latch = false;
                        }
                        if (latch) {
                            state.mode = 2;
                            state.advance(4);
                        }
                        result = new DecodeResult(null, false);
                        break;
                    }

                    int current = state.position;
                    int pairEnd = current + 7;
                    DigitPair pair;
                    // Fewer than seven bits left means a short final four-bit group, and the
                    // position jumps to the end. Value 0 gives two terminators, and any other
                    // value v gives digit v-1 then a terminator; 6, for example, gives digit 5
                    // then a terminator.
                    if (pairEnd > bits.size) {
                        int value = readBits(current, 4);
                        if (value == 0) {
                            pair = new DigitPair(bits.size, 10, 10);
                        } else {
                            pair = new DigitPair(bits.size, value - 1, 10);
                        }
                    } else {
                        // A full group is the seven-bit value minus 8, split into quotient and
                        // remainder by 11. The numeric check makes the value at least 8, so the
                        // result lies in 0..119. For example, 50 gives 42, which is digits 3 and
                        // 9, and 118 gives 110, which is terminator 10 then digit 0.
                        int value = readBits(current, 7) - 8;
                        pair = new DigitPair(pairEnd, value / 11, value % 11);
                    }
                    state.position = pair.position;

                    // 10 stands for a terminator instead of a digit
                    if (pair.first == 10) {
                        // When only the first is a terminator, the second digit is not appended
                        // here. It is returned as the segment's value, which decodeSegments makes
                        // the next segment's prefix.
                        DecodedSegment segment = pair.second == 10
                            ? new DecodedSegment(pair.position, text.toString())
                            : new DecodedSegment(pair.position, text.toString(), pair.second);
                        result = new DecodeResult(segment, true);
                        break;
                    }
                    text.append(pair.first);
                    int second = pair.second;
                    // A terminator in second place ends the segment right after the first digit.
                    if (second == 10) {
                        result = new DecodeResult(new DecodedSegment(state.position, text.toString()), true);
                        break;
                    }
                    text.append(second);
                }
            }
            boolean done = result.done;
            boolean has = startPosition != state.position;
            // Another pass runs only when this pass moved the position without finishing, as after
            // a latch. A finished segment or a pass with no progress stops the loop.
            if (!has && !done) break;
            if (done) break;
        }

        // The returned segment always takes the final position and the whole buffer, prefix
        // included; only the left-over digit comes from the inner result.
        DecodedSegment segment = result.segment;
        return segment != null && segment.hasValue
            ? new DecodedSegment(state.position, text.toString(), segment.value)
            : new DecodedSegment(state.position, text.toString());
    }

    /**
     * True when at least three bits remain and all three are zero.
     */
    public final boolean hasNumericLatch(int position) {
        int end = position + 3;
        if (end > bits.size) return false;
        for (int i = position; i < end; i++) if (bits.get(i)) return false;
        return true;
    }

    /**
     * True when at least one bit remains and the next up to five bits read 0,0,1,0,0. Bits past
     * the end are not tested, so a short tail such as 0,0 also matches.
     */
    public final boolean hasAlphaLatch(int position) {
        if (position + 1 > bits.size) return false;
        for (int i = 0; i < 5; i++) {
            if (i + position >= bits.size) break;
            if (i == 2) {
                if (!bits.get(position + 2)) return false;
            } else if (bits.get(i + position)) return false;
        }
        return true;
    }

    /**
     * @param bits the bits to decode
     */
    public BitStreamDecoder(BitArray bits) { this.bits = bits; }

    /**
     * Reads length bits from position as an unsigned number, most significant bit first; bits
     * 1,0,1 give 5.
     */
    public static int extractBits(BitArray bits, int position, int length) {
        int result = 0;
        for (int i = 0; i < length; i++) if (bits.get(position + i)) result |= 1 << (length - i - 1);
        return result;
    }

    public final int readBits(int position, int length) {
        return extractBits(bits, position, length);
    }
}
