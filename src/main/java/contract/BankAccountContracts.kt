package contract

import app.contracts.MultiActivityContract

// The name that the refund request gives MultiActivityContract(0), the bank accounts screen.
typealias BankResultContract = MultiActivityContract<String, String?>
