package app.locale

/**
 * Network helper handed to the add-bank data source; the data source takes it and keeps nothing
 * of it.
 */
class BankRemoteSource
