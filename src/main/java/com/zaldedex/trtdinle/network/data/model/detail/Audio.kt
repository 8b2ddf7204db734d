/*
 * Carries one audio item's duration, stream URL and download URL, filled from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the three fields in the same order.
 */
package com.zaldedex.trtdinle.network.data.model.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Audio(

	@field:SerializedName("duration")
	val duration: Double? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("downloadUrl")
	val downloadUrl: String? = null

) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A flag int comes before the double so that a null duration survives the round trip. For
		// example, 3.5 is written as 1 then 3.5, and null is written as a lone 0.
		duration?.let {
			parcel.writeInt(1)
			parcel.writeDouble(it)
		} ?: parcel.writeInt(0)

		parcel.writeString(url)
		parcel.writeString(downloadUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Audio> = object : Parcelable.Creator<Audio> {
			override fun createFromParcel(parcel: Parcel): Audio {
				return Audio(
					if (parcel.readInt() != 0) parcel.readDouble() else null,
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Audio?> {
				return arrayOfNulls<Audio>(size)
			}
		}
	}
}
