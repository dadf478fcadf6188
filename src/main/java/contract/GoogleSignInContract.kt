package contract

import android.content.Intent
import app.contracts.ActivityNavContract

// The name that the profile screen gives ActivityNavContract(4): the Google sign-in screen, whose
// result intent comes back as it is.
typealias GoogleSignInContract = ActivityNavContract<Any?, Intent?>
