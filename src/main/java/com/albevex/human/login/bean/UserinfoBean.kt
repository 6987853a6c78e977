package com.albevex.human.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user, kept in SerialConfig.userinfo and bound as variable m of fragment_mine.
 */
@Parcelize
data class UserinfoBean(
    var username: String = "",
    var avatar: String = ""
) : Parcelable
