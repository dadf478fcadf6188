package contracts

import app.contracts.MultiActivityContract

// The names that callers give MultiActivityContract(0), the bank accounts screen.
typealias AccountResultContract = MultiActivityContract<String, String?>
typealias PickBankContract = MultiActivityContract<String, String?>
