package vw

import hp.InstantCarUseCase
import id.alderia.gits.main.domain.car.model.CarParams
import paymentrepository.PaymentRepository
import yv.ProtectionUseCase

/** The order confirmation's reads: the car, the saved cards (the primary one is picked by the caller) and the protection packages. */
class MainUseCase(
    private val instantCarUseCase: InstantCarUseCase,
    private val paymentRepository: PaymentRepository,
    private val protectionUseCase: ProtectionUseCase
) {
    suspend fun getCarDetail(params: CarParams) = instantCarUseCase.getCarById(params)

    suspend fun getPrimaryCard() = paymentRepository.getCardList()

    suspend fun getProtections() = protectionUseCase.getProtection()
}
