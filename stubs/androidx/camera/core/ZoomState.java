// Camera stand-in (CameraX cannot run here: no camera device): one zoom ratio of the camera.
package androidx.camera.core;

public final class ZoomState {

    private final float zoomRatio;

    ZoomState(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }
}
