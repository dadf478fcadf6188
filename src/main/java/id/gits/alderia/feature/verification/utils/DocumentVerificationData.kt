/*
 * Pairs verification alert data with an optional status map; being a TreeMap, it iterates its
 * sections in ascending Int key order.
 */
package id.gits.alderia.feature.verification.utils

import id.gits.alderia.feature.verification.data.model.SectionDetail
import id.alderia.gits.api.model.document.VerificationAlertData
import java.io.Serializable
import java.util.TreeMap

data class DocumentVerificationData(val verificationAlertData: VerificationAlertData,
                                    val docStatusMap: TreeMap<Int, SectionDetail>? = null) : Serializable
