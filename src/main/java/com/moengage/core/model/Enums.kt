// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core.model

enum class UserGender { MALE, FEMALE, OTHER }

enum class AppStatus { INSTALL, UPDATE }
