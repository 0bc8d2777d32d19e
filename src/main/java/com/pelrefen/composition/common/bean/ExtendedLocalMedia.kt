/*
 * Wraps a picker media entry with a topic flag and a bitmap, and carries only the entry and the
 * flag through a Parcel.
 */
package com.pelrefen.composition.common.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

/**
 * 拍摄或选择的图片，isTopic 为 true 时是作文试题图片，否则是作文内容图片
 */
class ExtendedLocalMedia(val localMedia: LocalMedia) : Parcelable {

    var isTopic: Boolean = false

    /** 裁剪时解码的图片，不随 Parcel 传递 */
    var bitmap: Bitmap? = null

    /**
     * Reads in the order writeToParcel writes, first the entry and then the flag as a byte with 1
     * for true; a null entry throws.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<LocalMedia>(LocalMedia::class.java.classLoader)!!) {
        isTopic = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(localMedia, flags)
        parcel.writeByte(if (isTopic) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtendedLocalMedia> {
        override fun createFromParcel(parcel: Parcel): ExtendedLocalMedia = ExtendedLocalMedia(parcel)

        override fun newArray(size: Int): Array<ExtendedLocalMedia?> = arrayOfNulls(size)
    }
}
