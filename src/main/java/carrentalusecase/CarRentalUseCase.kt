package carrentalusecase

import carrental.CarRentalRepository

/**
 * The car rental use case over its repository (ServiceProvider module 3).
 */
class CarRentalUseCase(val repository: CarRentalRepository)
