// Camera stand-in (CameraX cannot run here: no camera device): streams the bound camera to a surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Told when the camera starts (true) or stops (false) streaming to it. */
    public interface SurfaceProvider {
        void onSurfaceRequested(boolean streaming);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        if (this.surfaceProvider != null) {
            this.surfaceProvider.onSurfaceRequested(false);
        }
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(getCamera() != null);
        }
    }

    @Override
    public void setCamera(Camera camera) {
        super.setCamera(camera);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(camera != null);
        }
    }

    public static final class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
