/*
 * Decodes codes from the luma bytes of camera frames. The constructor turns the requested ZBar
 * types into ZXing format hints once. read copies the clipped region, turns it upright, then runs
 * the shared reader on it. The reader keeps its state from the constructor's setHints, and read
 * resets it after every attempt, whether or not a code is found.
 */
package app.barcode;

import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import camera.CameraCallback;
import camera.FrameDecoder;

/**
 * Reads QR codes and barcodes with ZXing from the scanner frame's part of camera frames. codeTypes
 * (ZBar numbering, e.g. 64 QR code, 128 Code 128, 13 EAN-13) picks the formats; null means all.
 */
public class ScanDecoder extends FrameDecoder {

    public final MultiFormatReader reader = new MultiFormatReader();

    public ScanDecoder(CameraCallback.Observer observer, int[] codeTypes) {
        super(observer);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null array sets no POSSIBLE_FORMATS hint; unknown types are skipped, so {64, 128, 999}
        // gives QR_CODE and CODE_128.
        if (codeTypes != null) {
            List<BarcodeFormat> formats = new ArrayList<>();
            for (int type : codeTypes) {
                BarcodeFormat format = format(type);
                if (format != null) {
                    formats.add(format);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        reader.setHints(hints);
    }

    /**
     * The ZXing format for a ZBar symbol type, or null when ZXing has none.
     */
    public static BarcodeFormat format(int zbarType) {
        switch (zbarType) {
            case 8: return BarcodeFormat.EAN_8;
            case 9: return BarcodeFormat.UPC_E;
            // Several ZBar types map to EAN_13, so a list naming more than one of them adds it
            // more than once.
            case 10: case 13: case 14: return BarcodeFormat.EAN_13;
            case 12: return BarcodeFormat.UPC_A;
            case 25: return BarcodeFormat.ITF;
            case 34: return BarcodeFormat.RSS_14;
            case 35: return BarcodeFormat.RSS_EXPANDED;
            case 38: return BarcodeFormat.CODABAR;
            case 39: return BarcodeFormat.CODE_39;
            case 57: return BarcodeFormat.PDF_417;
            case 64: return BarcodeFormat.QR_CODE;
            case 93: return BarcodeFormat.CODE_93;
            case 128: return BarcodeFormat.CODE_128;
            default: return null;
        }
    }

    @Override
    public String read(byte[] yPlane, int width, int height, Rect clip, int degree) {
        // The clip, turned upright as the preview shows it, so that barcode bars run across rows.
        int w = clip.width();
        int h = clip.height();
        // A quarter turn swaps the sides: a 4x2 clip at 90 degrees becomes 2 wide and 4 high.
        int outWidth = degree % 180 == 0 ? w : h;
        int outHeight = degree % 180 == 0 ? h : w;
        byte[] out = new byte[outWidth * outHeight];
        for (int v = 0; v < outHeight; v++) {
            for (int u = 0; u < outWidth; u++) {
                // At 90 degrees, output (u, v) reads clip (v, h-1-u), so in that 4x2 example
                // output (0, 0) comes from clip (0, 1), the bottom-left pixel.
                int x = degree == 90 ? v : degree == 180 ? w - 1 - u : degree == 270 ? w - 1 - v : u;
                int y = degree == 90 ? h - 1 - u : degree == 180 ? h - 1 - v : degree == 270 ? u : v;
                // clip.top and clip.left shift into the full frame, whose rows are width bytes
                // long.
                out[v * outWidth + u] = yPlane[(clip.top + y) * width + clip.left + x];
            }
        }
        try {
            // decodeWithState keeps the readers built by setHints rather than rebuilding them for
            // each frame.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(out, outWidth, outHeight, 0, 0, outWidth, outHeight, false)))).getText();
        } catch (NotFoundException e) {
            // When the clip holds no code, read returns null.
            return null;
        } finally {
            reader.reset();
        }
    }

    // Stops the worker thread for good.
    public void shutdown() {
        worker.shutdownNow();
    }
}
