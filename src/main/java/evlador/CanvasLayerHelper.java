/*
 * Opens an unpainted offscreen layer from the origin and returns its save count.
 */
package evlador;

import android.graphics.Canvas;

public abstract class CanvasLayerHelper {
    public static int saveLayer(Canvas canvas, float right, float bottom) {
        return canvas.saveLayer(0f, 0f, right, bottom, null);
    }
}
