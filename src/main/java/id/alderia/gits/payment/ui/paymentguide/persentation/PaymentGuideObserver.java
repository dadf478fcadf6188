/*
 * Routes UI state updates for the payment guide screen to one of two handlers, chosen by an int
 * mode fixed at construction. Mode 0 fills the payment detail views; any other mode handles a
 * payment-status check. Both handlers branch on the status ordinal the same way: ordinal 2 shows
 * progress, ordinal 0 hides it and reads the data, and ordinal 1 or any other value hides progress
 * and toasts the state's message. While the fragment is not expired, the status handler keeps
 * re-posting the fragment's check-payment runnable, so status updates keep arriving.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.LifecycleOwnerKt;

import id.alderia.gits.extensions.ConversionKt;
import id.alderia.gits.extensions.FragmentKt;
import id.alderia.gits.payment.databinding.PaymentGuideBinding;
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse;
import id.alderia.gits.payment.ui.transaction.data.model.response.PaymentCheckResponse;
import id.alderia.gits.ui.util.UIState;

import kotlinx.coroutines.BuildersKt;


public final class PaymentGuideObserver implements Observer {
    /**
     * Picks the handler in onChanged; only 0 is special, so 1, 2 or any other value all go to the
     * payment-status handler.
     */
    public final int mode;
    public final PaymentGuideFragment fragment;

    public PaymentGuideObserver(PaymentGuideFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PaymentGuideObserver.detailListObserver(this.fragment, (UIState) obj);
                break;
            default:
                PaymentGuideObserver.paymentStatusObserver(this.fragment, (UIState) obj);
                break;
        }
    }

    private static void paymentStatusObserver(PaymentGuideFragment fragment, UIState uiState) {
        // Branches on ordinal position, so reordering the Status constants changes which branch
        // each status takes.
        switch (uiState.getStatus().ordinal()) {
            case 0:
                fragment.hideProgress();
                PaymentCheckResponse response = (PaymentCheckResponse) uiState.getData();
                // A null response or a null result leaves the screen with progress hidden and
                // nothing else shown.
                if (response != null) {
                    Boolean result = response.getResult();
                    if (result != null) {
                        if (result.booleanValue()) {
                            fragment.showPaymentSuccessDialog();
                            break;
                        } else {
                            // Once the fragment reports expiry, the check is no longer re-posted,
                            // which ends the 10,000 ms (10 s) retry cycle.
                            if (!fragment.isExpired()) {
                                // A Handler on the main looper runs the runnable on the UI thread
                                // after the delay.
                                new Handler(Looper.getMainLooper())
                                        .postDelayed(fragment.getCheckPaymentStatus(), 10000L);
                            }
                            // isPolling is cleared after the snackbar, so the notice shows once
                            // per polling request rather than on every unpaid retry; duration -1
                            // is Snackbar.LENGTH_SHORT.
                            if (fragment.isPolling()) {
                                Snackbar.make(((PaymentGuideBinding) fragment.getViewBinding()).coordinator,
                                        fragment.getResources().getString(2132018441), -1).show();
                                fragment.setPolling(false);
                            }
                            break;
                        }
                    }
                }
                break;
            case 1:
            // Ordinal 1 and any unlisted ordinal share this error path.
            default:
                fragment.hideProgress();
                FragmentKt.showToast(fragment, uiState.getMessage());
                break;
            case 2:
                fragment.showProgress();
                break;
        }

    }

    private static void detailListObserver(PaymentGuideFragment fragment, UIState uiState) {
        UIState.Status status = uiState.getStatus();
        switch (status.ordinal()) {
            case 0:
                DetailPaymentResponse detailPaymentResponse = (DetailPaymentResponse) uiState.getData();
                // Each optional read falls back to null, so a missing response or result still
                // sets both text views rather than skipping them.
                DetailPaymentResponse.ResultDetailPayment resultDetailPayment = detailPaymentResponse != null ? detailPaymentResponse.getResult() : null;
                PaymentGuideBinding binding = (PaymentGuideBinding) fragment.getViewBinding();
                binding.txtNoVA.setText(resultDetailPayment != null ? resultDetailPayment.getVaNumber() : null);
                binding.totalPembayaran.setText(ConversionKt.toRupiahFormat(resultDetailPayment != null ? resultDetailPayment.getTotalPrice() : null));
                // Image generation starts only when QR content exists; the closure runs in the
                // fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                if ((resultDetailPayment != null ? resultDetailPayment.getQrContent() : null) != null) {
                    String qrContent = resultDetailPayment.getQrContent();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new PaymentGuideFragmentShowGeneratedImageClosure(fragment, qrContent));
                }

                // Progress is hidden once the text is set and the coroutine is launched, not after
                // the image is finished.
                fragment.hideProgress();
                break;
            case 1:
            default:
                fragment.hideProgress();
                FragmentKt.showToast(fragment, uiState.getMessage());
            break;
            case 2:
                fragment.showProgress();
                break;
        }

    }
}
