package id.alderia.gits.bankaccount.addbank.domain.model

import java.io.Serializable

/**
 * Non-null bank entry implementing java.io.Serializable, so whole instances can be
 * Java-serialized.
 */
data class MBank(
    val code: String,
    val id: String,
    val imagePath: String,
    val name: String
): Serializable
