/*
 * Turns entity field types SQLite cannot hold into storable values and back: Artist and GenresItem
 * lists become JSON text through one Gson, Type becomes its constant name, and Date becomes epoch
 * milliseconds. Each pair round-trips, and null maps to null except for Type, whose parameters are
 * non-null.
 */
package com.zaldedex.trtdinle.data.db.entities

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldedex.trtdinle.core.entity.track.Artist
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import java.util.Date

object CustomTypeConverters {
    /**
     * Created on first use and then reused by all four list converters.
     */
    private val gson by lazy { Gson() }

    @TypeConverter
    @JvmStatic
    fun fromStringArtist(value: String?): List<Artist>? {
        if (value == null) {
            return null
        }
        // The TypeToken keeps the element type that a raw List loses, so Gson builds Artist
        // objects rather than maps.
        val listType: java.lang.reflect.Type = object : TypeToken<List<Artist?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayListArtist(list: List<Artist>?): String? {
        if (list == null) {
            return null
        }
        val listType: java.lang.reflect.Type = object : TypeToken<List<Artist?>?>() {}.type
        return gson.toJson(list, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromStringGenres(value: String?): List<GenresItem>? {
        if (value == null) {
            return null
        }
        val listType: java.lang.reflect.Type = object : TypeToken<List<GenresItem?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayListGenres(list: List<GenresItem>?): String? {
        if (list == null) {
            return null
        }
        val listType: java.lang.reflect.Type = object : TypeToken<List<GenresItem?>?>() {}.type
        return gson.toJson(list, listType)
    }

    /**
     * A name that matches no Type constant makes valueOf throw IllegalArgumentException.
     */
    @TypeConverter
    @JvmStatic
    fun fromStringType(value: String): Type {
        return Type.valueOf(value)
    }

    /**
     * This shares its name with the list converter above, and the different parameter type keeps
     * the two apart.
     */
    @TypeConverter
    @JvmStatic
    fun fromArrayListArtist(type: Type): String {
        return type.name
    }

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
