/*
 * Declares the profile network calls used by the edit-profile and delete-account screens: updating
 * name, birth date and gender, uploading a profile image or a file, linking a social account, and
 * the delete-account calls for reasons, terms, validation and the final request. Every method
 * except the token accessors and getClient takes a Kotlin Continuation as its last parameter. From
 * Java each of these is therefore a suspend function whose Object return is either the finished
 * value or the coroutine suspension marker. The typed results are NetworkResponse values that
 * carry either the body type or an ErrorResponse.
 */
package id.alderia.gits.profile.domain;

import kotlin.Unit;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2;
import id.alderia.gits.api.model.BaseResponseV2;
import id.alderia.gits.api.model.document.BaseResponse;
import id.alderia.gits.network.ErrorResponse;
import id.alderia.gits.profile.data.ProfileImageBodyParam;
import id.alderia.gits.profile.data.model.ConnectSosmedRequestModel;
import id.alderia.gits.profile.data.model.DeleteAccountPost;
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount;
import id.alderia.gits.profile.data.model.ValidateDeleteAccount;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProfileService2 {
    public void setAccessToken(String token);

    public String getAccessToken();

    public Unit getClient();

    /**
     * updateProfile and connectSocialMedia take a raw Continuation, so their signatures do not fix
     * a result type.
     */
    public Object updateProfile(String firstName, String lastName, String birthDate, String gender, Continuation continuation);

    public Object uploadProfileImage(ProfileImageBodyParam param, String id, Continuation<? super NetworkResponse<BaseResponseV2, ErrorResponse>> continuation);

    public Object uploadFile(File file, String fileName, Continuation<? super NetworkResponse<UploadFileResponseModelV2, ErrorResponse>> continuation);

    public Object connectSocialMedia(ConnectSosmedRequestModel request, Continuation continuation);

    public Object getDeleteAccountReasons(Continuation<? super NetworkResponse<BaseResponse<List<String>>, ErrorResponse>> continuation);

    public Object getTermsAndConditions(Continuation<? super NetworkResponse<BaseResponse<TermsAndConditionsDeleteAccount>, ErrorResponse>> continuation);

    public Object validateDeleteAccount(Continuation<? super NetworkResponse<BaseResponse<ValidateDeleteAccount>, ErrorResponse>> continuation);

    public Object requestDeleteAccount(DeleteAccountPost post, Continuation<? super NetworkResponse<BaseResponse<Boolean>, ErrorResponse>> continuation);
}
