/*
 * Implements RegisterDataSource by handing registration requests to RegisterService. The call
 * takes a Kotlin Continuation, and its Object return is what Kotlin suspend functions return:
 * either the NetworkResponse result or the coroutine suspension marker.
 */
package register.data;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.RegisterResponse;
import id.alderia.gits.authentication.ui.register.data.model.request.RegisterRequestBody;
import id.alderia.gits.authentication.ui.register.data.service.RegisterService;
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

import register.domain.RegisterDataSource;

public final class RegisterRepository implements RegisterDataSource {
    public final RegisterService registerService;
    public final WelcomeService welcomeService;

    public RegisterRepository(RegisterService registerService, WelcomeService welcomeService) {
        this.registerService = registerService;
        this.welcomeService = welcomeService;
    }

    /**
     * Nothing is mapped or caught here; success and ErrorResponse failures both arrive inside the
     * NetworkResponse the service returns.
     */
    @Override
    public final Object postRegister(RegisterRequestBody registerRequestBody, Continuation<? super NetworkResponse<RegisterResponse, ErrorResponse>> continuation) {
        return this.registerService.postRegister(registerRequestBody, continuation);
    }
}
