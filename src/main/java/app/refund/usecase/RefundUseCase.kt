package app.refund.usecase

import refund.RefundRepository as RefundSource

/**
 * The refund use case over the refund source (DependencyProvider index 14).
 */
class RefundUseCase(val source: RefundSource)
