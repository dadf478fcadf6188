// Stand-in for com.mukesh (android-otpview-pinview): the listener OtpView calls with a complete code.
package com.mukesh

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
