package contracts

import app.contracts.ActivityNavContract

// The name that the edit-profile screen gives ActivityNavContract (0: change email, 1: OTP).
typealias OtpResultContract = ActivityNavContract<String, String?>
