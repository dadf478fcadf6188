package contract

import app.contracts.ActivityNavContract

// The name that the delete-account screen gives ActivityNavContract(1): the OTP screen for
// "userId%feature", the verified code back.
typealias OtpVerificationContract = ActivityNavContract<String, String?>
