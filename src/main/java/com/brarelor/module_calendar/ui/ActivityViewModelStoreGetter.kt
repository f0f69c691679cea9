/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is not yet attached.
 */
package com.brarelor.module_calendar.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
