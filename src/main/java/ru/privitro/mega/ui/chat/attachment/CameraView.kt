/*
 * A SurfaceView that shows the live preview of a camera it is given. At construction it works out
 * the display orientation from the screen rotation and the sensor's mounting angle, then registers
 * itself as its holder's callback. When the surface is created or changed, it points the camera at
 * the surface and starts the preview on a new thread. When camera is null, these callbacks do
 * nothing to any camera.
 */
package ru.privitro.mega.ui.chat.attachment

import android.content.Context
import android.hardware.Camera
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView

class CameraView @JvmOverloads constructor(
    context: Context,
    private val camera: Camera?,
    private val cameraID: Int,
    rotation: Int = 0
) : SurfaceView(context), SurfaceHolder.Callback {

    private var rotation: Int

    private lateinit var surfaceHolder: SurfaceHolder

    init {
        val camInfo = Camera.CameraInfo()
        Camera.getCameraInfo(cameraID, camInfo)
        val cameraRotationOffset = camInfo.orientation
        // The rotation argument counts quarter turns and the sensor offset is in degrees. Rotation
        // 1 with a 90° sensor gives (360 − 90 + 90) % 360 = 0. Rotation 0 with a 270° sensor gives
        // 270.
        this.rotation = (360 - (rotation * 90) + cameraRotationOffset) % 360

        surfaceHolder = holder
        // Without this registration the surface callbacks below would never be called, and the
        // preview would not start.
        surfaceHolder.addCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Thread {
            try {
                // The orientation is set before the preview starts.
                camera?.setDisplayOrientation(rotation)
                camera?.setPreviewDisplay(holder)
                camera?.startPreview()
            } catch (e: Exception) {
                Log.d("", "Error setting camera preview: ${e.message}")
            }
        }.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        Thread {
            // With no surface yet, there is nothing to show the preview on, so the thread ends.
            if (surfaceHolder.surface == null)
                return@Thread

            try {
                // The preview is stopped before being re-attached. The error is ignored because
                // the preview may not be running yet.
                camera?.stopPreview()
            } catch (ignored: Exception) {
            }

            try {
                camera?.setPreviewDisplay(surfaceHolder)
                camera?.startPreview()
            } catch (e: Exception) {
                Log.d("", "Error starting camera preview: ${e.message}")
            }
        }.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }
}
