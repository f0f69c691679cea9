package com.brarelor.module_login.ui

/*
 * TEMPORARY STAND-IN for the project's own com.brarelor.module_login.ui.LoginDialogFragment
 * (src/main/java, brought in by the login work on another branch). It lets the altar code, which
 * shows the login dialog before an order, compile while that class is still out of the build.
 * Delete this file when LoginDialogFragment.kt leaves build/excludes.txt.
 * Shown, it is an empty dialog: no login happens through it.
 */
import androidx.appcompat.app.AppCompatDialogFragment

class LoginDialogFragment @JvmOverloads constructor(
    private val successFun: (() -> Unit) = {},
) : AppCompatDialogFragment()
