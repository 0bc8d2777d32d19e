// Camera stand-in (CameraX cannot run here: no camera device): the camera's zoom state.
package androidx.camera.core;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {

    /**
     * Fixed range here; CameraX reads each device's zoom range.
     */
    static final float MIN_ZOOM_RATIO = 1f;
    static final float MAX_ZOOM_RATIO = 8f;

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(MIN_ZOOM_RATIO));

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    void setZoomRatio(float ratio) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomState.setValue(new ZoomState(ratio));
        } else {
            zoomState.postValue(new ZoomState(ratio));
        }
    }
}
