/*
 * Hands out the view model store of the fragment's host activity. Calling invoke before the
 * fragment is attached throws, because requireActivity does.
 */
package com.brarelor.module_calendar.ui.weather

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) {
    fun invoke():ViewModelStore{
       return  fragment.requireActivity().viewModelStore
    }
}
