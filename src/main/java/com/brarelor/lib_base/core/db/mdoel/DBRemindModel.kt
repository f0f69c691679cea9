/*
 * Stores one reminder as a row of the Room table "table_remind", with its date and time parts,
 * several free-text columns and a Long time, and lets the same object travel through a Parcel. The
 * Parcel constructor and writeToParcel must move the sixteen fields in the same order. The
 * companion CREATOR hands incoming Parcels to that constructor. equals and hashCode both cover all
 * sixteen fields, so they stay consistent with each other.
 */
package com.brarelor.lib_base.core.db.mdoel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Objects

/**
 * Room builds rows through the empty primary constructor and then sets each var, so every column
 * needs a default here.
 */
@Keep
@Entity(tableName = "table_remind")
class DBRemindModel() : Parcelable {

    /**
     * With autoGenerate, an id left at 0 counts as unset on insert, and Room assigns the next row
     * id instead.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "remind_year")
    var year = 0

    @ColumnInfo(name = "remind_month")
    var month = 0

    @ColumnInfo(name = "remind_day")
    var day = 0

    @ColumnInfo(name = "remind_hour")
    var hour = 0

    @ColumnInfo(name = "remind_minute")
    var minute = 0

    @ColumnInfo(name = "remind_week")
    var week: String? = null

    @ColumnInfo(name = "remind_name")
    var name: String? = null

    @ColumnInfo(name = "remind_note")
    var note: String? = null

    @ColumnInfo(name = "remind_text")
    var text: String? = null

    @ColumnInfo(name = "remind_repeat")
    var repeat: String? = null

    @ColumnInfo(name = "remind_lunar")
    var lunar = 0

    @ColumnInfo(name = "remind_date")
    var date: String? = null

    @ColumnInfo(name = "remind_type")
    var type: String? = null

    @ColumnInfo(name = "remind_header")
    var header: String? = null

    @ColumnInfo(name = "remind_time")
    var time: Long = 0

    /**
     * Reads the exact sequence writeToParcel writes: six ints, four strings, the lunar int, three
     * strings, then the Long time. Any change to one side shifts every later value into the wrong
     * field.
     */
    constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        year = `in`.readInt()
        month = `in`.readInt()
        day = `in`.readInt()
        hour = `in`.readInt()
        minute = `in`.readInt()
        week = `in`.readString()
        name = `in`.readString()
        note = `in`.readString()
        text = `in`.readString()
        repeat = `in`.readString()
        lunar = `in`.readInt()
        date = `in`.readString()
        type = `in`.readString()
        header = `in`.readString()
        time = `in`.readLong()
    }

    /**
     * The javaClass check makes a subclass instance never equal to this class. Because id is
     * compared, an unsaved copy (id 0) never equals its stored row.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o::class.java) return false
        val that = o as DBRemindModel
        return id == that.id &&
                year == that.year &&
                month == that.month &&
                day == that.day &&
                hour == that.hour &&
                minute == that.minute &&
                lunar == that.lunar &&
                time == that.time &&
                week == that.week &&
                name == that.name &&
                note == that.note &&
                text == that.text &&
                repeat == that.repeat &&
                date == that.date &&
                type == that.type &&
                header == that.header
    }

    /**
     * Hashes the same fields equals compares. Since every field is a mutable var, changing one
     * while the object sits in a hash-based set or map makes it unfindable there.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            year,
            month,
            day,
            hour,
            minute,
            week,
            name,
            note,
            text,
            repeat,
            lunar,
            date,
            type,
            header,
            time
        )
    }

    override fun toString(): String {
        return "DBRemindModel{" +
                "id=" + id +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", week='" + week + '\'' +
                ", name='" + name + '\'' +
                ", note='" + note + '\'' +
                ", text='" + text + '\'' +
                ", repeat='" + repeat + '\'' +
                ", lunar=" + lunar +
                ", date='" + date + '\'' +
                ", type='" + type + '\'' +
                ", header='" + header + '\'' +
                ", time=" + time +
                '}'
    }

    /**
     * flags is ignored, and null strings are written as null so that readString returns null for
     * them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
        dest.writeInt(hour)
        dest.writeInt(minute)
        dest.writeString(week)
        dest.writeString(name)
        dest.writeString(note)
        dest.writeString(text)
        dest.writeString(repeat)
        dest.writeInt(lunar)
        dest.writeString(date)
        dest.writeString(type)
        dest.writeString(header)
        dest.writeLong(time)
    }

    /**
     * 0 declares that no file descriptors are carried in the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<DBRemindModel> {
        override fun createFromParcel(parcel: Parcel): DBRemindModel {
            return DBRemindModel(parcel)
        }

        /**
         * Returns an array of the requested size whose slots are all null.
         */
        override fun newArray(size: Int): Array<DBRemindModel?> {
            return arrayOfNulls(size)
        }
    }
}
