/*
 * Extension functions that set a TextView's text, state and styling. The enable and disable
 * helpers set the enabled flag together with a drawable background. The two booking helpers build
 * a label from string resources and pick its format by the lowercased preference. The rest set
 * plain or spannable text and add strike-through or underline.
 */
package id.alderia.gits.extensions.widget

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import id.alderia.gits.extensions.R
import java.util.Locale

fun TextView.disableDefaultButtonText(
    @DrawableRes drawable: Int
) {
    isEnabled = false
    background = ContextCompat.getDrawable(context, drawable)
}

fun TextView.enableDefaultButtonText(
    @DrawableRes drawable: Int
) {
    isEnabled = true
    background = ContextCompat.getDrawable(context, drawable)
}

fun TextView.setPackageBooking(bookingPreference: String?, bookingPackage: String?, duration: Int?){
    // Only "car_only" and "car_with_driver" match, in any letter case; null or any other value
    // leaves the current text unchanged.
    when(bookingPreference?.lowercase()){
        "car_only" -> {
            val car_only = resources.getString(R.string.car_only)
            val day = resources.getString(R.string.day)
            // String templates print a null duration as the text "null".
            this.text = (car_only + " ($duration " + day + ")")
        }
        "car_with_driver" -> {
            val car_with_driver = resources.getString(R.string.car_with_driver)
            // Turns for example "FULL_DAY" into "Full day"; a null package becomes the text "null"
            // below.
            val newPackage = bookingPackage?.lowercase(Locale.getDefault())?.replace("_", " ")
                ?.replaceFirstChar { char -> char.uppercaseChar() }
            val day = resources.getString(R.string.day)
            this.text = (car_with_driver + " - " +  "$newPackage" + " ($duration " + day + ")")
        }
    }
}

fun TextView.setPackageBookingDetail(bookingPreference: String?, bookingPackage: String?, duration: Int?, durationHour: Int?){
    when(bookingPreference?.lowercase()){
        "car_only" -> {
            val day = resources.getString(R.string.day)
            val car_only = resources.getString(R.string.car_only)
            val hour_per = resources.getString(R.string.hour_perday)
            // Unlike the short form, the day count comes first, followed by the hours per day in
            // brackets.
            this.text = ("$duration $day $car_only ($durationHour $hour_per)")
        }
        "car_with_driver" -> {
            val day = resources.getString(R.string.day)
            val car_with_driver = resources.getString(R.string.car_with_driver)
            val newPackage = bookingPackage?.lowercase(Locale.getDefault())?.replace("_", " ")
                ?.replaceFirstChar { char -> char.uppercaseChar() }
            val hour_per = resources.getString(R.string.hour_perday)
            this.text = ("$duration $day $car_with_driver - $newPackage ($durationHour $hour_per)")
        }
    }
}

fun TextView.setupSpannable(
    content: Spannable,
    isMovementMethod: Boolean = true
) {
    if (isMovementMethod) {
        // LinkMovementMethod is what makes ClickableSpan regions in the content respond to taps.
        movementMethod = LinkMovementMethod()
    }
    text = content
}

fun TextView.setupText(
            content: String
) {
    text = content
}

fun TextView.strikeThru(context: Context,title:String, @ColorRes color: Int){
    this.text = title
    // OR-ing keeps any flags already set on the paint.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    setTextColor(ContextCompat.getColor(context, color))
}

fun TextView.underLine(){
    val content = this.text.toString()
    // The span is built from the plain string, so any spans already in the text are dropped and
    // only the underline over its whole length remains.
    val content2 = SpannableString(content)
    content2.setSpan(UnderlineSpan(), 0, content.length, 0)
    this.text = content2
}
