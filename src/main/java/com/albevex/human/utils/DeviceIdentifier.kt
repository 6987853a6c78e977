/*
 * Returns a random identifier per install, creating it on first call and keeping it in private
 * SharedPreferences so later calls return the same value.
 */
package com.albevex.human.utils

import android.content.Context
import java.util.UUID

object DeviceIdentifier {
    private const val SP_NAME = "device_identifier"
    private const val KEY_IDENTIFIER = "local_identifier"

    fun get(context: Context): String? {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        var identifier = sp.getString(KEY_IDENTIFIER, null)
        if (identifier.isNullOrEmpty()) {
            // A UUID string has 36 characters with four hyphens, so 32 hex characters remain.
            identifier = UUID.randomUUID().toString().replace("-", "").take(32)
            sp.edit().putString(KEY_IDENTIFIER, identifier).apply()
        }
        return identifier
    }
}
