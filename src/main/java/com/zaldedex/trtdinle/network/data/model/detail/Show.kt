/*
 * Holds a show's details, filled from JSON by Gson, where id accepts either "Id" or "id", and
 * flattens them into a Parcel. Ten strings are written in declaration order, then the flagged id,
 * then duration, then the flagged noOfItems. createFromParcel reads them back in exactly this
 * order, so any added or reordered field must be changed in both places.
 */
package com.zaldedex.trtdinle.network.data.model.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Show(

	@field:SerializedName("imageUrl")
	val image: String? = null,

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("coverImage")
	val coverImage: String? = null,

	@field:SerializedName("channelName")
	val channelName: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("showType")
	val showType: String? = null,

	@field:SerializedName("language")
	val language: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("yearInterval")
	val yearInterval: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("Id", alternate = ["id"])
	val id: Long? = null,

	@field:SerializedName("duration")
	val duration: String? = null,

	@field:SerializedName("noOfItems")
	val noOfItems: Int? = null

) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(image)
		parcel.writeString(path)
		parcel.writeString(coverImage)
		parcel.writeString(channelName)
		parcel.writeString(description)
		parcel.writeString(showType)
		parcel.writeString(language)
		parcel.writeString(title)
		parcel.writeString(yearInterval)
		parcel.writeString(type)

		// A present id is written as 1 followed by the long, for example 1 then 42. A null id is
		// written as 0 alone, so the reader can skip the long.
		id?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)

		parcel.writeString(duration)

		// Uses the same flag pattern as id, so a null count stays null after unparcelling rather
		// than turning into 0.
		noOfItems?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Show> = object : Parcelable.Creator<Show> {
			// Arguments are positional and must match the constructor and write order. For id and
			// noOfItems, the flag int is read before deciding whether to read the value.
			override fun createFromParcel(parcel: Parcel): Show {
				return Show(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
						parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readLong() else null,
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() else null
				)
			}

			override fun newArray(size: Int): Array<Show?> {
				return arrayOfNulls<Show>(size)
			}
		}
	}
}
