/*
 * Keeps the rows that code writes to the phone's calendar in memory, keyed by the first path
 * segment of each URI. Inserts copy the values and number the row, and queries return all of a
 * table's rows, ignoring projection, selection and sort. Deletes match the id at the end of the
 * URI, and updates change nothing.
 */
package com.brarelor.module_mine

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The phone's calendar provider (authority com.android.calendar), the host's part that a device
 * has: rows of calendars, events and reminders kept in memory, each given the next _id.
 */
class CalendarProviderStandIn : ContentProvider() {
    /**
     * Tests read this directly, for example rows["events"] and rows["reminders"].
     */
    val rows = mutableMapOf<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    /**
     * Throws NoSuchElementException for a URI with no path segments.
     */
    private fun table(uri: Uri) = uri.pathSegments.first()

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val list = rows.getOrPut(table(uri)) { mutableListOf() }
        // The id is the table's size plus one, so a table's first insert gets 1 and its second
        // gets 2.
        val row = ContentValues(values ?: ContentValues()).apply { put("_id", list.size + 1L) }
        list.add(row)
        // The returned URI ends with the new size, which equals the _id just given.
        return ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/" + table(uri)), list.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val list = rows[table(uri)].orEmpty()
        // The columns are _id, then every key used by any row, without repeats, so a row lacking a
        // key gives null in that column.
        val columns = (listOf("_id") + list.flatMap { it.keySet() }).distinct()
        return MatrixCursor(columns.toTypedArray()).apply { list.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        // Returns 0 when the table was never written or when no row has that id.
        return if (rows[table(uri)]?.removeIf { it.getAsLong("_id") == id } == true) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
