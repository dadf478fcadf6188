package usecase

import id.alderia.gits.authentication.ui.login.data.service.LoginService

/** The biometric log-in screen's calls (LoginViewModel), on the app's login service. */
class LoginUseCaseImpl(val service: LoginService)
