/*
 * Holds the OtpRepository given at construction and defines no behavior.
 */
package otp

import otpdata.OtpRepository

class OtpUseCase(val otpRepository: OtpRepository) {

}
