/*
 * Carries a name, two integers and a unit string across Android Parcels; writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.albevex.human.classes

import android.os.Parcel
import android.os.Parcelable

data class ClassItemBean(
    val name: String,
    val grade: Int,
    val common: Int,
    val unit: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the !! throws if a string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(grade)
        out.writeInt(common)
        out.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<ClassItemBean> {
        override fun createFromParcel(parcel: Parcel) = ClassItemBean(parcel)
        override fun newArray(size: Int): Array<ClassItemBean?> = arrayOfNulls(size)
    }
}
