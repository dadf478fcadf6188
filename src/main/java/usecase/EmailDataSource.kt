package usecase

import id.alderia.gits.authentication.ui.emailverification.data.service.EmailVerificationService

/** The email verification screen's calls, on the app's email verification service. */
class EmailDataSource(val apiService: EmailVerificationService)
