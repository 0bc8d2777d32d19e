// Camera stand-in (CameraX cannot run here: no camera device): a capture is a JPEG of a ruled sheet of paper.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    /**
     * A fixed 600×800 picture here; CameraX sizes the output by the camera and the chosen
     * resolution.
     */
    private static final int WIDTH = 600;
    private static final int HEIGHT = 800;

    private int flashMode = FLASH_MODE_OFF;

    private ImageCapture() {
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /** Writes the picture into the options' stream (left open, as CameraX does) and reports on the executor. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        if (getCamera() == null) {
            ImageCaptureException e = new ImageCaptureException("Not bound to a valid Camera", null);
            executor.execute(() -> callback.onError(e));
            return;
        }
        try {
            // The JPEG is made and written on the calling thread before returning; CameraX
            // captures in the background and only then calls back.
            outputFileOptions.outputStream.write(takeJpeg());
        } catch (IOException e) {
            ImageCaptureException error = new ImageCaptureException("Failed to write to OutputStream.", e);
            executor.execute(() -> callback.onError(error));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
    }

    /** A light sheet with dark ruled lines; the flash makes the sheet brighter. */
    private byte[] takeJpeg() {
        // Flash only lightens the drawn sheet here; CameraX fires the camera's flash.
        int paper = flashMode == FLASH_MODE_ON ? 0xFFFFFFFF : 0xFFE8E4D8;
        int[] pixels = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            boolean ruled = y >= 60 && y < HEIGHT - 40 && y % 40 < 3;
            for (int x = 0; x < WIDTH; x++) {
                pixels[y * WIDTH + x] = ruled && x >= 40 && x < WIDTH - 40 ? 0xFF303030 : paper;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        return jpeg.toByteArray();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {

        final OutputStream outputStream;

        private OutputFileOptions(OutputStream outputStream) {
            this.outputStream = outputStream;
        }

        public static final class Builder {

            private final OutputStream outputStream;

            public Builder(OutputStream outputStream) {
                this.outputStream = outputStream;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(outputStream);
            }
        }
    }

    /** Saving to a stream, like here, gives no saved Uri. */
    public static final class OutputFileResults {

        OutputFileResults() {
        }
    }

    public static final class Builder {

        private int flashMode = FLASH_MODE_OFF;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            ImageCapture capture = new ImageCapture();
            capture.flashMode = flashMode;
            return capture;
        }
    }
}
