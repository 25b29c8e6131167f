// Stand-in for QRGen's android module (net.glxn.qrgen.android, not served by Maven Central):
// the two colours a BitMatrix is drawn with.
package net.glxn.qrgen.android;

public class MatrixToImageConfig {
    private final int onColor;
    private final int offColor;

    public MatrixToImageConfig(int onColor, int offColor) {
        this.onColor = onColor;
        this.offColor = offColor;
    }

    public int getPixelOnColor() {
        return onColor;
    }

    public int getPixelOffColor() {
        return offColor;
    }
}
