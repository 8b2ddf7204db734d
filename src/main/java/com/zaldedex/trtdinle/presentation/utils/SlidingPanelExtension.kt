/*
 * Null-safe BottomSheetBehavior state helpers: hidden counts as collapsed, a null behavior is
 * neither collapsed nor expanded, and collapse or expand on null does nothing.
 */
package com.zaldedex.trtdinle.presentation.utils

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>?.isCollapsed(): Boolean = this?.state == BottomSheetBehavior.STATE_COLLAPSED || this?.state == BottomSheetBehavior.STATE_HIDDEN
fun BottomSheetBehavior<*>?.isExpanded(): Boolean = this?.state == BottomSheetBehavior.STATE_EXPANDED
fun BottomSheetBehavior<*>?.collapse() { this?.state = BottomSheetBehavior.STATE_COLLAPSED }
fun BottomSheetBehavior<*>?.expand() { this?.state = BottomSheetBehavior.STATE_EXPANDED }
