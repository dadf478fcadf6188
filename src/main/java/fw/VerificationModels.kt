/*
 * Gives the verification code short names for two types kept in the models package.
 */
package fw

typealias FileModel = models.FileModel

typealias VerificationResult = models.PaymentVerificationData
