package y3

/** The error type of an order's refusal as the screens compare it (OrderErrorType's numbers); none is 0. */
object ErrorTypeMapper {
    fun toErrorType(type: Int?): Int = type ?: 0
}
