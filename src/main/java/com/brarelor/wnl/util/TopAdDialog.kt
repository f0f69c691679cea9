/*
 * A dialog fragment type with no views, state or behaviour of its own.
 */
package com.brarelor.wnl.util

import androidx.appcompat.app.AppCompatDialogFragment

class TopAdDialog: AppCompatDialogFragment()
