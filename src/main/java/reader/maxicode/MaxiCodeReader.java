/*
 * Decodes a MaxiCode symbol from a binarized image, assuming the symbol fills the bounding box of
 * all dark pixels. decode finds that box and samples a 33-row by 30-column module grid from it,
 * with odd rows shifted half a module. It then regroups the modules into 144 six-bit codewords
 * through CoordinateTable.BIT_NUMBERS. ErrorCorrector runs over the primary block, the mode read
 * from it sets the secondary block's sizes, and BitStreamParser turns the kept codewords into
 * text, with postcode, country and service fields prepended for modes 2 and 3.
 */
package reader.maxicode;

import app.decode.BitStreamParser;
import app.decode.CoordinateTable;
import app.decode.ErrorCorrector;
import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader2;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import java.text.DecimalFormat;
import java.util.Map;

import matrix.BitMatrix;

public final class MaxiCodeReader implements Reader2 {
   /**
    * Shared empty array, because the result carries no location points.
    */
   public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
   public final ErrorCorrector decoder = new ErrorCorrector();

   @Override
   public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
      BitMatrix matrix = image.getBlackMatrix();
      // Bounding box of all set pixels in the matrix
      int minX = matrix.width;
      int minY = matrix.height;
      int maxX = -1;
      int maxY = -1;

      // Scans the packed 32-bit words of each row. Words with no set bit are skipped, and each
      // other word can widen minY and maxY to its row.
      for(int y = 0; y < matrix.height; ++y) {
         for(int x32 = 0; x32 < matrix.rowSize; ++x32) {
            int bits = matrix.bits[y * matrix.rowSize + x32];
            if(bits != 0) {
               if(y < minY) {
                  minY = y;
               }

               if(y > maxY) {
                  maxY = y;
               }

               int bit;
               if(x32 * 32 < minX) {
                  bit = 0;

                  // Shifting left by 31 - bit keeps only bits 0 to bit, so the loop stops at the
                  // lowest set bit. For bits = 8 in word x32 = 1 it stops at bit 3, giving x = 35.
                  // Both searches end because bits is non-zero.
                  while(bits << 31 - bit == 0) {
                     ++bit;
                  }

                  if(x32 * 32 + bit < minX) {
                     minX = x32 * 32 + bit;
                  }
               }

               if(x32 * 32 + 31 > maxX) {
                  bit = 31;

                  while(bits >>> bit == 0) {
                     --bit;
                  }

                  if(x32 * 32 + bit > maxX) {
                     maxX = x32 * 32 + bit;
                  }
               }
            }
         }
      }

      int[] enclosingRectangle;
      // With no set pixel, maxX stays -1, below minX, so there is no box and NotFoundException is
      // thrown.
      if(maxX >= minX && maxY >= minY) {
         enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
      } else {
         enclosingRectangle = null;
      }

      if(enclosingRectangle == null) {
         throw NotFoundException.INSTANCE;
      } else {
         int left = enclosingRectangle[0];
         int top = enclosingRectangle[1];
         int width = enclosingRectangle[2];
         int height = enclosingRectangle[3];
         int[] bits = new int[33];

         // Sample a 30x33 grid; odd rows are shifted by half a module
         int x;
         for(x = 0; x < 33; ++x) {
            // Samples the vertical centre of row x. With height 66, row 0 reads y offset 1 and row
            // 1 reads 3.
            int yOffset = (height * x + height / 2) / 33;
            // each sampled row fits into a single int
            int offset = x;
            int iy = top + yOffset;

            for(int column = 0; column < 30; ++column) {
               // Takes the horizontal centre of the module, plus half a module on odd rows. With
               // width 60, column 0 reads x offset 1 on even rows and 2 on odd rows, and Math.min
               // pulls column 29 of an odd row from 60 back to 59, inside the box.
               int braw = width * column + width / 2 + (x & 1) * width / 2;
               int ibit = left + Math.min(braw / 30, width - 1);
               boolean b = matrix.get(ibit, iy);
               if(b) {
                  int index = offset + column / 32;
                  bits[index] |= 1 << (column & 31);
               }
            }
         }

         // Collect the set modules into 6-bit codewords
         byte[] allCodewords = new byte[144];
         for(int row = 0; row < 33; ++row) {
            int[] rowBitNumbers = CoordinateTable.BIT_NUMBERS[row];
            for(int column = 0; column < 30; ++column) {
               // A negative bit number marks a grid position outside the codeword area. Otherwise
               // bit 0 is the top bit of codeword 0, and bit number 13 sets value 16 in codeword
               // 2.
               int bitNumber = rowBitNumbers[column];
               if(bitNumber >= 0 && (bits[row + column / 32] >>> (column & 31) & 1) != 0) {
                  allCodewords[bitNumber / 6] |= (byte) (1 << 5 - bitNumber % 6);
               }
            }
         }

         // Passes the first 20 codewords to the corrector before the mode is read from codeword 0.
         decoder.decodeBytes(allCodewords, 0, 10, 10, 0);
         int mode = allCodewords[0] & 15;
         byte[] codewords;
         int datalength;
         int dataCodewords;
         int ecCodewords;
         // Each mode fills all 144 codewords: 10 + 10 primary, plus either 84 + 40 or 68 + 56
         // secondary. A mode outside 2 to 5 is a FormatException.
         switch(mode) {
         case 2:
         case 3:
         case 4:
            datalength = 10;
            dataCodewords = 84;
            ecCodewords = 40;
            break;
         case 5:
            datalength = 10;
            dataCodewords = 68;
            ecCodewords = 56;
            break;
         default:
            throw FormatException.getFormatInstance();
         }

         decoder.decodeBytes(allCodewords, 20, dataCodewords, ecCodewords, 1);
         decoder.decodeBytes(allCodewords, 20, dataCodewords, ecCodewords, 2);
         // Keeps only data: primary codewords 0 to 9, then the secondary data, skipping codewords
         // 10 to 19. The length is 94 for modes 2 to 4 and 78 for mode 5.
         codewords = new byte[datalength + dataCodewords];
         System.arraycopy(allCodewords, 0, codewords, 0, datalength);
         System.arraycopy(allCodewords, 20, codewords, datalength, dataCodewords);
         StringBuilder result = new StringBuilder(144);
         switch(mode) {
         case 2:
         case 3:
            String postcode;
            if(mode == 2) {
               int postcodeValue = BitStreamParser.readValue(codewords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
               int postcodeLength = BitStreamParser.readValue(codewords, new byte[]{39, 40, 41, 42, 31, 32});
               if(postcodeLength > 10) {
                  throw FormatException.getFormatInstance();
               }
               // The value is zero-padded to postcodeLength digits, so 1234 with length 5 gives
               // "01234". A length above 10 is rejected as a format error.
               postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
               // Six characters, each a value read from six bit positions and used as an index
               // into the first character set.
               char[] postcodeChars = new char[6];
               String[] sets = BitStreamParser.CHAR_SETS;
               postcodeChars[0] = sets[0].charAt(BitStreamParser.readValue(codewords, new byte[]{39, 40, 41, 42, 31, 32}));
               postcodeChars[1] = sets[0].charAt(BitStreamParser.readValue(codewords, new byte[]{33, 34, 35, 36, 25, 26}));
               postcodeChars[2] = sets[0].charAt(BitStreamParser.readValue(codewords, new byte[]{27, 28, 29, 30, 19, 20}));
               postcodeChars[3] = sets[0].charAt(BitStreamParser.readValue(codewords, new byte[]{21, 22, 23, 24, 13, 14}));
               postcodeChars[4] = sets[0].charAt(BitStreamParser.readValue(codewords, new byte[]{15, 16, 17, 18, 7, 8}));
               postcodeChars[5] = sets[0].charAt(BitStreamParser.readValue(codewords, new byte[]{9, 10, 11, 12, 1, 2}));
               postcode = String.valueOf(postcodeChars);
            }

            // Country and service are zero-padded to three digits, so 7 becomes "007".
            DecimalFormat threeDigits = new DecimalFormat("000");
            String country = threeDigits.format(BitStreamParser.readValue(codewords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = threeDigits.format(BitStreamParser.readValue(codewords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            // Text starts at codeword 10, after the primary data that held the structured fields.
            result.append(BitStreamParser.decodeText(codewords, 10, codewords.length - 10));
            result.insert(result.toString().startsWith("[)>\u001e01\u001d")?9:0, new StringBuilder().append(postcode).append('\u001d').append(country).append('\u001d').append(service).append('\u001d').toString());
            break;
         case 4:
            // Modes 4 and 5 decode everything after the mode codeword, from codeword 1 to the end.
            result.append(BitStreamParser.decodeText(codewords, 1, codewords.length - 1));
            break;
         case 5:
            result.append(BitStreamParser.decodeText(codewords, 1, codewords.length - 1));
         }

         String resultString = result.toString();
         // The mode number is reported as the error correction level, for example "4".
         String ecLevel = String.valueOf(mode);
         Result which = new Result(resultString, codewords, NO_POINTS, BarcodeFormat.MAXICODE);
         if(ecLevel != null) {
            which.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
         }

         return which;
      }
   }

   @Override
   public final void reset() {}

   @Override
   public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
      // The two-argument decode never reads hints, so null behaves like any map.
      return this.decode(image, (Map)null);
   }
}
