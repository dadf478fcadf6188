package yv

import protection.ProtectionRepository

/** The protection packages that ProtectionViewModel offers. */
class ProtectionUseCase(private val protectionRepository: ProtectionRepository) {
    suspend fun getProtection() = protectionRepository.getProtection()
}
