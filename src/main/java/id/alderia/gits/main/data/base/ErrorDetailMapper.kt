package id.alderia.gits.main.data.base

import id.alderia.gits.network.ErrorDetailItem
import jz.ErrorDetail

/** The error detail of a server answer as the screens hold it. */
fun ErrorDetailItem.map(): ErrorDetail = ErrorDetail(penaltyPerLiter = penaltyPerLiter)
