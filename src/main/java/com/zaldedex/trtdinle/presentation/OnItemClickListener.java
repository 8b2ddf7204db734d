/*
 * One callback for row taps and long presses, told apart by isLongClick, carrying the item, its
 * wrapper, the whole wrapped list, the position and an optional SelectContentSet.
 */
package com.zaldedex.trtdinle.presentation;

import android.view.View;

import androidx.annotation.NonNull;

import com.zaldedex.trtdinle.analytics.SelectContentSet;

import java.util.List;

import javax.annotation.Nullable;

public interface OnItemClickListener<type, wrapped> {
  void onItemClick(View view, @NonNull type item, @NonNull wrapped wrapped, List<wrapped> list, int position, boolean isLongClick, @Nullable SelectContentSet selectContentSet);
}
