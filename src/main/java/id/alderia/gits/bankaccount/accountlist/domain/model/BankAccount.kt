/*
 * Non-null bank account record built by mapToDomain; createAt holds epoch milliseconds, or -1 when
 * the response had no creation time.
 */
package id.alderia.gits.bankaccount.accountlist.domain.model

import java.io.Serializable

data class BankAccount(
    val accountName: String,
    val accountNumber: String,
    val bankId: String,
    val branch: String,
    val id: String,
    val isPrimary: Boolean,
    val type: String,
    val userId: String,
    val bankName: String,
    val bankCode: String,
    val bankImage: String,
    val createAt: Long
) : Serializable
