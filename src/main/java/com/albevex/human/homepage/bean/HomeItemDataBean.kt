/*
 * Parcelable record of image, name and type, all three kept as strings.
 */
package com.albevex.human.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeItemDataBean(
    val image: String,
    val name: String,
    val type: String
) : Parcelable
