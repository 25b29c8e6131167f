// Stand-in for QRGen's android module (net.glxn.qrgen.android, not served by Maven Central):
// encodes text as a QR code with zxing core and draws it as a Bitmap.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCode {
    private final String text;
    private final Map<EncodeHintType, Object> hints = new HashMap<>();
    private int width = 125;
    private int height = 125;

    protected QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode withHint(EncodeHintType hintType, Object value) {
        hints.put(hintType, value);
        return this;
    }

    public QRCode withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Bitmap bitmap() {
        try {
            return MatrixToImageWriter.toBitmap(
                    new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints),
                    new MatrixToImageConfig(0xFF000000, 0xFFFFFFFF));
        } catch (WriterException e) {
            // In this stub a WriterException comes out as IllegalArgumentException. QRGen wraps it
            // in its own QRGenerationException.
            throw new IllegalArgumentException("Failed to create QR image from " + text, e);
        }
    }
}
