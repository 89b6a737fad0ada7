/*
 * Stand-in for the device camera, which cannot run on the host (Robolectric): instead of frames
 * from a lens it takes an image that a test holds up and hands it to the decoding the app uses.
 * For the charge point QR code that is zxing (ScannerFragment gets a BarcodeResult, as from its
 * DecoratedBarcodeView); for the odometer photo it is the JPEG bytes a Camera.PictureCallback gets.
 */
package stub.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class CameraStandIn {
    private CameraStandIn() {
    }

    /** Decodes the code in the image as the scanner would; null when the image holds none. */
    public static BarcodeResult scan(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new BarcodeResult(new MultiFormatReader().decode(bitmap), null);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** A printed QR code holding text, as a test would put it in front of the camera. */
    public static Bitmap qrCode(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return image;
    }

    /**
     * The photo of the image as a camera hands it to a picture callback: JPEG bytes. What the
     * photographed scene shows in writing (an odometer's reading) goes into a comment segment,
     * which the backend's OCR stand-in reads instead of pixels.
     */
    public static byte[] photo(Bitmap image, String writing) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        byte[] text = writing.getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes, 0, 2);
        out.write(0xFF);
        out.write(0xFE);
        out.write((text.length + 2) >> 8);
        out.write((text.length + 2) & 0xFF);
        out.write(text, 0, text.length);
        out.write(bytes, 2, bytes.length - 2);
        return out.toByteArray();
    }
}
