/*
 * Adds a selection flag, false when created, to the picture library's LocalMedia and carries it
 * through a Parcel after the inherited fields.
 */
package com.pelrefen.module.correct.bean

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

class CropBean : LocalMedia, Parcelable {
    var isSelect: Boolean

    constructor() :super() {
        isSelect = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The flag is written after the superclass fields, so it can only be read back once
        // super(parcel) has consumed them.
        parcel.writeByte(if (this.isSelect) 1.toByte() else 0.toByte())
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Any nonzero byte counts as selected.
        this.isSelect = parcel.readByte().toInt() != 0
    }

    companion object CREATOR : Parcelable.Creator<CropBean> {
        override fun createFromParcel(parcel: Parcel): CropBean {
            return CropBean(parcel)
        }

        override fun newArray(size: Int): Array<CropBean?> {
            return arrayOfNulls(size)
        }
    }
}
