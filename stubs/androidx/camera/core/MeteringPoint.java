// Camera stand-in (CameraX cannot run here: no camera device): a point of the preview, scaled to 0..1.
package androidx.camera.core;

public final class MeteringPoint {

    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }
}
