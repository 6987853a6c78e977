/*
 * Holds one card's label, best score, comparison value and unit, made Parcelable via Parcelize.
 */
package com.albevex.human.class_

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassItemBean(
        val name:String,
        val grade:Int,
        val common:Int,
        val unit:String

):Parcelable
