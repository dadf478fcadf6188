package id.alderia.gits.profile.domain.model

enum class AccountType(val value: String) {
    USER("user"),
    OWNER("owner");
    
    companion object {
        /**
         * Lookup from wire string to constant; two constants sharing a string would leave only the
         * last in the map.
         */
        private val map: Map<String, AccountType> = values().associateBy(AccountType::value)

        /** The type named [value]; an unknown or empty name is a user account. */
        fun fromValue(value: String): AccountType = map[value] ?: USER
    }
}
