// Camera stand-in (CameraX cannot run here: no camera device): a focus request on one metering point.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {

    public static final int FLAG_AF = 1;

    private final MeteringPoint meteringPoint;

    private FocusMeteringAction(MeteringPoint meteringPoint) {
        this.meteringPoint = meteringPoint;
    }

    MeteringPoint getMeteringPoint() {
        return meteringPoint;
    }

    public static final class Builder {

        private final MeteringPoint point;

        /** Only autofocus is asked for here (FLAG_AF). */
        public Builder(MeteringPoint point, int meteringMode) {
            this.point = point;
        }

        /** A fixed-focus stand-in has no focus to cancel later. */
        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
