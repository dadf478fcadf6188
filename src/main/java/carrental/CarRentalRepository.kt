package carrental

/**
 * The car rental repository that CarRentalUseCase takes (ServiceProvider module 3).
 */
interface CarRentalRepository
