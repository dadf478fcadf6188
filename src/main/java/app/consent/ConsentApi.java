/*
 * Consent endpoint in Kotlin suspend form: the result is delivered through the continuation as a
 * NetworkResponse holding either a BaseResponse<Boolean> or an ErrorResponse.
 */
package app.consent;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.document.BaseResponse;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

public interface ConsentApi {
    Object approveConsent(String token, Continuation<? super NetworkResponse<BaseResponse<Boolean>, ErrorResponse>> continuation);
}
