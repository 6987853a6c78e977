/*
 * Parcelable record pairing a title and a score string with an integer type.
 */
package com.albevex.human.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeItemChildBean(
    val title: String,
    val score: String,
    val type: Int
) : Parcelable
