/*
 * Immutable record of one bank account's details, marked Serializable so instances can be
 * serialized.
 */
package id.alderia.gits.bankaccount.accountlist.domain.model

import java.io.Serializable

/**
 * As a data class, equality compares all seven fields, not just id.
 */
data class BankAccountV2(
    val accountName: String,
    val accountNumber: String,
    val branch: String,
    val id: String,
    val isPrimary: Boolean,
    val bankName: String,
    val bankImage: String
) : Serializable
