/*
 * Looks up the stored user, records its id on the activity, then emits the user to the collector.
 */
package com.brarelor.module_reward.ui.money

import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.User

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户ID的协程方法，从数据库获取用户信息并发射
 * 技术实现：记录用户ID字符串（无用户时为"null"），然后发射用户对象
 */
suspend fun FlowCollector<User?>.userIdCoroutine(activity: GetMoneyActivity) {
    // A missing database or DAO also gives null, and that null is still emitted.
    val user = CalendarDatabase.getInstance(activity)?.userDao()?.getUser()
    activity.userId = user?.userId.toString()
    emit(user)
}
