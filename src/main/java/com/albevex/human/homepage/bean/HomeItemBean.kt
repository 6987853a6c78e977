/*
 * Parcelable record with an integer image, a name and an integer type.
 */
package com.albevex.human.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeItemBean(
    val image: Int,
    val name: String,
    val type: Int
) : Parcelable
