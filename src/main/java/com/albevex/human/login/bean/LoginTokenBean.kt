/*
 * Holds an access token and its expiry value, parcelable for passing between screens.
 */
package com.albevex.human.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginTokenBean(
    var access_token: String = "",
    var expires_in: Int = 0
) : Parcelable
