// Camera stand-in (CameraX cannot run here: no camera device): shows the camera's picture as a solid colour.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/**
 * Paints the view a flat light colour while the preview streams and black otherwise, where
 * CameraX's PreviewView shows live camera frames.
 */
public class PreviewView extends FrameLayout {

    private static final int STREAMING_COLOR = Color.rgb(0xE8, 0xE4, 0xD8);

    private final Preview.SurfaceProvider surfaceProvider =
            streaming -> setBackgroundColor(streaming ? STREAMING_COLOR : Color.BLACK);

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
