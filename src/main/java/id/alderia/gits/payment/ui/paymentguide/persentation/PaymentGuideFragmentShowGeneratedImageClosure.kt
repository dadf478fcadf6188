/*
 * Renders qrContent as a 512 by 512 ZXing QR code and shows it in the fragment's ivGeneratedQR
 * view. After a 250 ms delay, encoding and pixel filling run on Dispatchers.Default, and the
 * bitmap is then set in the calling context. Any exception along the way is printed and reported
 * as a toast with the general error message.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import id.alderia.gits.extensions.showToast
import id.alderia.gits.payment.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PaymentGuideFragmentShowGeneratedImageClosure(
    private val fragment: PaymentGuideFragment,
    private val qrContent: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            delay(250)
            // withContext switches back to the caller's dispatcher on return, so the view update
            // happens wherever the coroutine was launched.
            val qrCodeBitmap = withContext(Dispatchers.Default) {
                val width = 512
                val height = 512
                val multiFormatWriter = com.google.zxing.MultiFormatWriter()
                val bitMatrix =
                    multiFormatWriter.encode(qrContent, BarcodeFormat.QR_CODE, width, height, null)
                val qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

                // Each matrix cell becomes one pixel, black where the matrix is set and white
                // elsewhere, which makes 262,144 setPixel calls in all.
                for (i in 0 until width) {
                    for (j in 0 until height) {
                        qrCodeBitmap.setPixel(
                            i,
                            j,
                            if (bitMatrix.get(
                                    i,
                                    j
                                )
                            ) Color.BLACK else Color.WHITE
                        )
                    }
                }
                qrCodeBitmap
            }

            (fragment.viewBinding as id.alderia.gits.payment.databinding.PaymentGuideBinding).ivGeneratedQR.setImageBitmap(qrCodeBitmap)

        } catch (e: Exception) {
            e.printStackTrace()
            val message = fragment.getString(R.string.general_error_message)
            fragment.showToast(message)
        }
    }
}
