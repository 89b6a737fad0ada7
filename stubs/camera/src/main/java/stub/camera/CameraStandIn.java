/*
 * Stand-in for the device camera, which cannot run on the host (Robolectric): instead of frames
 * from a lens it takes an image that a test holds up and hands it to the decoding the app uses.
 * For the charge point QR code that is zxing (ScannerFragment gets a BarcodeResult, as from its
 * DecoratedBarcodeView); for the odometer photo it is the JPEG bytes a Camera.PictureCallback gets;
 * for the charge card, the JPEG capture CameraX's ImageCapture hands an OnImageCapturedCallback.
 */
package stub.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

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
import java.nio.ByteBuffer;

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

    /** The printed digits: 3 dots wide, 5 high, row by row ('#' is ink), as the backend's OCR stand-in reads them. */
    private static final String[] FONT = {"####.##.##.####", ".#.##..#..#.###", "###..#####..###", "###..####..####", "#.##.####..#..#",
            "####..###..####", "####..####.####", "###..#..#..#..#", "####.#####.####", "####.####..####"};
    /** A dot of the print is 8 pixels square, on the 8-pixel grid JPEG compresses in, so a photo keeps it. */
    private static final int DOT = 8;

    /**
     * A plate (an odometer's, a charge card) showing the writing in black print on white: its
     * digits one blank dot apart, a blank dot around them; any other character leaves a gap.
     */
    public static Bitmap printed(String writing) {
        int width = (writing.length() * 4 + 1) * DOT, height = 7 * DOT;
        int[] pixels = new int[width * height];
        for (int p = 0; p < pixels.length; p++) {
            int col = p % width / DOT - 1, row = p / width / DOT - 1;
            char c = col >= 0 && col / 4 < writing.length() ? writing.charAt(col / 4) : ' ';
            boolean ink = c >= '0' && c <= '9' && col % 4 < 3 && row >= 0 && row < 5 && FONT[c - '0'].charAt(row * 3 + col % 4) == '#';
            pixels[p] = ink ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The photo of the scene as a camera hands it to a picture callback: JPEG bytes. */
    public static byte[] photo(Bitmap scene) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** The photo of the scene as CameraX's ImageCapture hands a JPEG capture over: one plane of JPEG bytes. */
    public static ImageProxy capture(Bitmap scene) {
        ByteBuffer jpeg = ByteBuffer.wrap(photo(scene));
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            @Override
            public int getRowStride() {
                return 0;
            }

            @Override
            public int getPixelStride() {
                return 0;
            }

            @Override
            public ByteBuffer getBuffer() {
                return jpeg;
            }
        };
        return new ImageProxy() {
            private Rect cropRect = new Rect(0, 0, scene.getWidth(), scene.getHeight());

            @Override
            public void close() {
            }

            @Override
            public Rect getCropRect() {
                return cropRect;
            }

            @Override
            public void setCropRect(Rect rect) {
                cropRect = rect;
            }

            @Override
            public int getFormat() {
                return ImageFormat.JPEG;
            }

            @Override
            public int getHeight() {
                return scene.getHeight();
            }

            @Override
            public int getWidth() {
                return scene.getWidth();
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[] {plane};
            }

            @Override
            public ImageInfo getImageInfo() {
                return null;
            }

            @Override
            public Image getImage() {
                return null;
            }
        };
    }
}
