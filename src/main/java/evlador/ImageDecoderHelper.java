/*
 * Passes a fixed policy value of 0 to setMemorySizePolicy.
 */
package evlador;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper
{
    public static void setDefaultMemoryPolicy(final ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }
}
