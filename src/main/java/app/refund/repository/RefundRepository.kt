package app.refund.repository

import refund.RefundRepository as RefundSource

/**
 * The refund repository over the refund source (DependencyProvider index 8).
 */
class RefundRepository(val source: RefundSource)
