package registerdomain

import id.alderia.gits.authentication.ui.register.data.service.RegisterService

/** The register screen's call, on the app's register service. */
class RegisterUseCase(val api: RegisterService)
