package listusecase

import listrepository.ListRepository

/**
 * The list use case over its repository (ServiceProvider module 5).
 */
class ListUseCaseImpl(val repository: ListRepository)
