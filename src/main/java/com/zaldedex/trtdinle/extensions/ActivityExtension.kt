/*
 * Extension helpers for committing fragment transactions, finding the top back stack fragment,
 * hiding the soft keyboard and tinting menu icons; each acts on its receiver alone and they share
 * no state.
 */
package com.zaldedex.trtdinle.extensions

import android.content.Context
import android.view.Menu
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The lambda must return the transaction, so chained calls such as
 * replace(...).addToBackStack(...) fit directly; commit runs once at the end.
 */
fun FragmentActivity.fragmentTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    supportFragmentManager.beginTransaction().func().commit()
}

fun FragmentManager.getTopFragment(): Fragment? {
    // Finds the fragment whose tag equals the top entry's name, so it works only when the fragment
    // was added with the same string as tag and back stack name; with an empty stack the count is
    // 0, top is -1, and the result is null.
    val top = backStackEntryCount - 1
    return if (top > -1) {
        val entry = getBackStackEntryAt(top)
        findFragmentByTag(entry.name)
    } else {
        null
    }
}

/**
 * Returns false when the activity is null or has no focused view; otherwise returns the result of
 * hideSoftInputFromWindow.
 */
fun FragmentActivity?.hideKeyboard(): Boolean {
    return (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let { manager ->
        this?.currentFocus?.windowToken?.let { token ->
            manager.hideSoftInputFromWindow(token, 0)
        }
    } ?: false
}

/**
 * The same as activity.hideKeyboard(), for callers that pass the activity.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: FragmentActivity?): Boolean = activity.hideKeyboard()

fun Menu.setMenuIconColor(@ColorInt color: Int){
    for (item in this) {
        // Wrapping and mutating first keeps the tint from spreading to other users of the same
        // shared drawable state.
        item.icon?.let { DrawableCompat.setTint(DrawableCompat.wrap(it).mutate(), color) }
    }
}
