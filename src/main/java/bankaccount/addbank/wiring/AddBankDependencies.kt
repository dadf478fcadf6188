package bankaccount.addbank.wiring

import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSource
import prefs.PreferenceStore

// The preference store is accepted but not kept.
class AddBankDependencies(
    val dataSource: AddBankDataSource,
    preference: PreferenceStore,
)
