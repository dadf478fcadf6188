package transaction

import app.transaction.source.TransactionRepository

/**
 * The payment guide's use case: its view models call the transaction repository through it.
 */
class TransactionGateway(val repository: TransactionRepository)
