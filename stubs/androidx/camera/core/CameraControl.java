// Camera stand-in (CameraX cannot run here: no camera device): sets the camera's zoom and focus point.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {

    private final CameraInfo cameraInfo;

    CameraControl(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /** Like a camera, a ratio outside its range fails the future and leaves the zoom as it was. */
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < CameraInfo.MIN_ZOOM_RATIO || ratio > CameraInfo.MAX_ZOOM_RATIO) {
            return Futures.immediateFailedFuture(new IllegalArgumentException(
                    "Requested zoomRatio " + ratio + " is not within valid range ["
                            + CameraInfo.MIN_ZOOM_RATIO + " , " + CameraInfo.MAX_ZOOM_RATIO + "]"));
        }
        cameraInfo.setZoomRatio(ratio);
        return Futures.immediateFuture(null);
    }

    /** A point outside the preview fails, as on a camera; any other point is in focus at once. */
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        MeteringPoint point = action.getMeteringPoint();
        if (point.getX() < 0f || point.getX() > 1f || point.getY() < 0f || point.getY() > 1f) {
            return Futures.immediateFailedFuture(
                    new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
        }
        return Futures.immediateFuture(null);
    }
}
