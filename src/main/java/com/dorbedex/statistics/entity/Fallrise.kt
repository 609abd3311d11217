/*
 * Holds a list of integers, fall, flat and rise counts and a time, and is passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields back in the order
 * writeToParcel writes them, and CREATOR builds instances through it. getRangeList turns data into
 * list items once and caches them.
 */
package com.dorbedex.statistics.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorbedex.rank.model.entity.RiseFallRangeBean
import common.base.App.util.DensityUtils

data class Fallrise(
    val data: List<Int> = listOf(),
    val fall_count: Int = 0,
    val flat_count: Int = 0,
    val rise_count: Int = 0,
    val time: Long = 0
) : Parcelable {
    /**
     * The read order must match writeToParcel, or every later field gets the wrong value.
     */
    constructor(source: Parcel) : this(
        ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) },
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeList(data)
        writeInt(fall_count)
        writeInt(flat_count)
        writeInt(rise_count)
        writeLong(time)
    }

    override fun describeContents() = 0


    /**
     * This cache is not a constructor property, so it is not parceled and is rebuilt after
     * unparcelling.
     */
    private var rangeList: ArrayList<MultiItemEntity>? = null

    /**
     * When data is empty, an empty list is returned. Otherwise the cached list is reused unless it
     * is still empty.
     */
    fun getRangeList(): List<MultiItemEntity>? {
        if (DensityUtils.isEmpty(data)) {
            rangeList = arrayListOf()
        } else if (DensityUtils.isEmpty(rangeList)) {
            rangeList = arrayListOf()
            // Built from the last data entry backwards, each tagged with its 1-based position
            for (i in data.indices) {
                // Example: data [5, 8, 3] yields beans (3, 3), (8, 2), (5, 1).
                val bean = RiseFallRangeBean(
                    data[data.size - i - 1],
                    data.size - i
                )
                rangeList!!.add(bean)
            }
        }
        return rangeList
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fallrise> = object : Parcelable.Creator<Fallrise> {
            override fun createFromParcel(source: Parcel): Fallrise = Fallrise(source)
            override fun newArray(size: Int): Array<Fallrise?> = arrayOfNulls(size)
        }
    }
}
