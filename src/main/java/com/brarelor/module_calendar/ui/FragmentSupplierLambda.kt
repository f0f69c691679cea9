/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.brarelor.module_calendar.ui

import androidx.fragment.app.Fragment

class FragmentSupplierLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
