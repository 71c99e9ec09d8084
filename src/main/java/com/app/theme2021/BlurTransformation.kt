/*
 * Blurs images for Picasso by drawing the source onto a smaller bitmap and then running a
 * RenderScript blur on that copy. transform downscales the source, passes the result to the
 * companion blur, recycles the source and returns the new bitmap. If RenderScript throws, the
 * downscaled bitmap is returned unblurred. key puts radius and sampling into the cache key, so
 * different settings are cached apart.
 */
package com.app.theme2021

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.squareup.picasso.Transformation

class BlurTransformation(
        context: Context,
        private val mRadius: Int = DEFAULT_RADIUS,
        private val mSampling: Int = DEFAULT_DOWN_SAMPLING
) : Transformation {

    /**
     * Keeps the application context rather than the one passed in, so this object holds no
     * reference to an activity.
     */
    private val mContext: Context = context.applicationContext

    override fun transform(source: Bitmap): Bitmap {
        // Integer division by mSampling sets the target size: 1080x1920 at sampling 2 gives
        // 540x960.
        var bitmap =
                Bitmap.createBitmap(source.width / mSampling, source.height / mSampling, Bitmap.Config.ARGB_8888)


        val canvas = Canvas(bitmap)
        // Scaling by 1/mSampling makes the full-size source, drawn at the origin, exactly fill the
        // smaller bitmap. The filter flag smooths the downscale.
        canvas.scale(1 / mSampling.toFloat(), 1 / mSampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(source, 0f, 0f, paint)

        try {
            bitmap = blur(mContext, bitmap, mRadius)
        } catch (e: RSRuntimeException) {
        }

        // A new bitmap is always returned, so the input is recycled here as Picasso expects.
        source.recycle()

        return bitmap
    }

    override fun key(): String {
        return "BlurTransformation(radius=$mRadius, sampling=$mSampling)"
    }

    companion object {

        private const val DEFAULT_RADIUS = 20
        private const val DEFAULT_DOWN_SAMPLING = 2


        private const val MAX_RADIUS = 25

        /**
         * Blurs the given bitmap in place and returns that same bitmap. Every RenderScript object
         * that was created is destroyed in finally, even when a step fails.
         */
        fun blur(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
            var rs: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var blur: ScriptIntrinsicBlur? = null
            try {
                rs = RenderScript.create(context)
                rs!!.messageHandler = RenderScript.RSMessageHandler()
                input = Allocation.createFromBitmap(
                        rs,
                        bitmap,
                        Allocation.MipmapControl.MIPMAP_NONE,
                        Allocation.USAGE_SCRIPT
                )
                output = Allocation.createTyped(rs, input.type)
                blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                blur!!.setInput(input)
                blur.setRadius(radius.toFloat())
                blur.forEach(output)
                // Writes the blurred pixels back over the caller's bitmap.
                output!!.copyTo(bitmap)
            } finally {
                rs?.destroy()
                input?.destroy()
                output?.destroy()
                blur?.destroy()
            }

            return bitmap
        }

    }

}
