// Camera stand-in (CameraX cannot run here: no camera device): base of the use cases a camera is bound to.
package androidx.camera.core;

public abstract class UseCase {

    private Camera camera;

    /** The camera this use case is bound to, or null while unbound. */
    Camera getCamera() {
        return camera;
    }

    /** Called by ProcessCameraProvider on bind (camera) and unbind (null). */
    public void setCamera(Camera camera) {
        this.camera = camera;
    }
}
