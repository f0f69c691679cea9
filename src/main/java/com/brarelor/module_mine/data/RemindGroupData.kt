/*
 * Holds one header with its list of remind models. Both may be null, and equality and hashing use
 * both values, with the list compared element by element.
 */
package com.brarelor.module_mine.data

import androidx.annotation.Keep
import com.brarelor.lib_base.core.db.mdoel.DBRemindModel
import com.brarelor.lib_base.data.BaseData
import java.util.Objects

/**
 * 提醒分组数据
 */
@Keep
class RemindGroupData : BaseData {

    var header: String? = null
    var model: ArrayList<DBRemindModel>? = null


    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals a
     * RemindGroupData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as RemindGroupData
        return header == that.header &&
                model == that.model
    }

    /**
     * Objects.hash accepts null fields, so this stays consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(header, model)
    }

    override fun toString(): String {
        return "RemindGroupData{header='$header', model=$model}"
    }

}
