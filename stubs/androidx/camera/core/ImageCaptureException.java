// Camera stand-in (CameraX cannot run here: no camera device): a failed capture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
