/*
 * Ties one Camera's life to the view. It is opened when the view is attached and released when it
 * is detached, and preview starts in surfaceCreated and stops in surfaceDestroyed. takePicture
 * needs the camera open. Its callback restarts the preview, writes the JPEG bytes on a new thread,
 * and posts the absolute file path back through the main-looper handler.
 */
package cn.caldaro.yyyy.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera preview. The camera is held while the view is attached and previews on the surface
 * while it exists. takePicture() saves the JPEG to a file off the main thread, then hands its path
 * to the OnPathChangedListener on the main thread.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";

    private Camera mCamera;

    private OnPathChangedListener mOnPathChangedListener;

    /**
     * Bound to the main looper, so the listener runs on the UI thread even though savePicture runs
     * on a worker thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view for the surfaceCreated and surfaceDestroyed callbacks below.
        getHolder().addCallback(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The camera is opened on attach so that surfaceCreated can give it the holder.
        mCamera = Camera.open();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mCamera != null) {
            // Nulling after release lets surfaceDestroyed and a later detach skip the camera.
            mCamera.release();
            mCamera = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // On an IOException the error is only logged and startPreview is not reached.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "preview", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public void takePicture() {
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // The camera stops its preview after taking a picture, so the preview is restarted
                // here for the next shot.
                camera.startPreview();
                // The file is written off the main thread so the UI does not wait on the disk.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        savePicture(data);
                    }
                }).start();
            }
        });
    }

    private void savePicture(byte[] data) {
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Named tree_<current millis>.jpg in the app's external pictures folder.
        final File file = new File(dir, "tree_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.e(TAG, "save " + file, e);
            // If the write fails, the listener is never called.
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the posted task runs, so one set after the shot still
                // gets the path.
                if (mOnPathChangedListener != null) {
                    mOnPathChangedListener.onValueChange(file.getAbsolutePath());
                }
            }
        });
    }

    public void setOnPathChangedListener(OnPathChangedListener listener) {
        mOnPathChangedListener = listener;
    }

    public interface OnPathChangedListener {
        void onValueChange(String path);
    }
}
