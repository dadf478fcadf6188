package addbankusecase

import remote.AddBankRemoteSource

/**
 * The add-bank use case over its repository (ServiceProvider module 22).
 */
class AddBankUseCase(val repository: AddBankRemoteSource)
