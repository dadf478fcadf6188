/*
 * Reads the pixels of this object's EGL surface into a bitmap and compresses them into a byte
 * stream. It only proceeds when this object's context and surface are the current ones on the
 * calling thread, and throws RuntimeException otherwise.
 */
package defaults

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import J5.EglSurfaceBase
import j7.EglCore
import j7.GlUtils
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import l7.EglConstants
import l7.EglContext
import l7.EglSurface

abstract class EglPixelReader : EglSurfaceBase() {
    companion object

    fun compressPixelsTo(outputStream: ByteArrayOutputStream, format: Bitmap.CompressFormat) {
        val wrappedSurface = eglSurface as EglSurface
        val eglEnv = eglCore as EglCore
        if (eglEnv.context == EglContext(EGL14.eglGetCurrentContext())
            && wrappedSurface == EglSurface(EGL14.eglGetCurrentSurface(EglConstants.EGL_DRAW))
        ) {
            // A negative stored width or height is replaced by the size queried from the surface
            // itself.
            var w = width
            if (w < 0) {
                val widthBuffer =
                    IntArray(1)
                EGL14.eglQuerySurface(
                    eglEnv.display.handle,
                    wrappedSurface.handle,
                    EglConstants.EGL_WIDTH,
                    widthBuffer,
                    0
                )
                w = widthBuffer[0]
            }
            var h = height
            if (h < 0) {
                val heightBuffer =
                    IntArray(1)
                EGL14.eglQuerySurface(
                    eglEnv.display.handle,
                    wrappedSurface.handle,
                    EglConstants.EGL_HEIGHT,
                    heightBuffer,
                    0
                )
                h = heightBuffer[0]
            }
            // Four bytes per pixel, so a 640 by 480 surface needs 1,228,800 bytes, the amount an
            // ARGB_8888 bitmap of that size copies in.
            val buf = ByteBuffer.allocateDirect(w * h * 4)
            buf.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(0, 0, w, h, 6408, 5121, buf)
            GlUtils.checkGlError("glReadPixels")
            (buf as Buffer).rewind()
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bmp.copyPixelsFromBuffer(buf)
            // Quality is fixed at 90. The bitmap is recycled right after compressing, since only
            // the compressed bytes are kept.
            bmp.compress(format, 90, outputStream)
            bmp.recycle()
        } else {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
    }
}
