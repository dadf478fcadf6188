// Stand-in for OtpTextView (com.github.aabhasr1:OtpView), which no registry serves.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}

/** A field for a numeric one-time code; the listener hears each edit and the complete code. */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val length = attrs?.getAttributeIntValue(RES_AUTO, "length", 6) ?: 6
    private val field = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
    var otpListener: OTPListener? = null

    val otp: String get() = field.text.toString()

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otpListener?.onInteractionListener()
                if (s != null && s.length == length) otpListener?.onOTPComplete(s.toString())
            }
        })
    }

    fun setOTP(otp: CharSequence) {
        field.setText(otp)
    }

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}
