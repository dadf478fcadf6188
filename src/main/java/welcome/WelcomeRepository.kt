package welcome

import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService

/**
 * The sign-in repository over the welcome service (ServiceProvider module 12).
 */
class WelcomeRepository(val service: WelcomeService)
