// Camera stand-in (CameraX cannot run here: no camera device): turns view coordinates into metering points.
package androidx.camera.core;

public final class MeteringPointFactory {

    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
