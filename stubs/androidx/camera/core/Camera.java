// Camera stand-in (CameraX cannot run here: no camera device): the one back camera, with its control and info.
package androidx.camera.core;

public final class Camera {

    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl(cameraInfo);

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
