package listrepository

/**
 * The list repository that ListUseCaseImpl takes (ServiceProvider module 5).
 */
interface ListRepository
