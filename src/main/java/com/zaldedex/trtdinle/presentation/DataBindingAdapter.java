/*
 * Binds a list of items to RecyclerView rows by wrapping each item in a BaseVMWrapped view model
 * and inflating one data-binding layout for every row. Lists go through an AsyncListDiffer, whose
 * diff callback delegates to the wrappers' comparison methods, and every position and size lookup
 * reads its current list. Each holder is built with a click listener that is linked back to it
 * afterwards; on bind, that listener goes to every clickable descendant, and to the row root when
 * an item listener is set.
 */
package com.zaldedex.trtdinle.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldedex.trtdinle.analytics.SelectContentSet;

import java.util.ArrayList;
import java.util.List;

public class DataBindingAdapter<type, wrapped extends BaseVMWrapped<type>> extends RecyclerView.Adapter<BaseViewHolder<type, wrapped>> implements Filterable {
  private int mLayoutId;
  private OnItemClickListener<type, wrapped> onItemClickListener;

  /**
   * submitList computes the diff off the main thread and then dispatches row changes to this
   * adapter, so getCurrentList may still show the previous list right after a submit.
   */
  private AsyncListDiffer<wrapped> listDiffer = new AsyncListDiffer<wrapped>(this, new DiffUtil.ItemCallback<wrapped>() {
    @Override
    public boolean areItemsTheSame(@NonNull wrapped oldItem, @NonNull wrapped newItem) {
      return oldItem.areItemsTheSame(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull wrapped oldItem, @NonNull wrapped newItem) {
      return oldItem.areContentsTheSame(newItem);
    }
  });

  /**
   * A null list wraps to null, which the differ treats as an empty list.
   */
  public DataBindingAdapter(List<type> list, WrappedVMCreator<type, wrapped> creator, int layoutId, OnItemClickListener<type, wrapped> onItemClickListener) {
    this.mLayoutId = layoutId;
    this.onItemClickListener = onItemClickListener;
    listDiffer.submitList(wrapItemList(list, creator));
  }


  public OnItemClickListener<type, wrapped> getOnItemClickListener() {
    return onItemClickListener;
  }


  @Override
  public void onViewRecycled(@NonNull BaseViewHolder<type, wrapped> holder) {
    holder.onDisappear();
    super.onViewRecycled(holder);
  }

  @Override
  public void onViewAttachedToWindow(@NonNull BaseViewHolder<type, wrapped> holder) {
    super.onViewAttachedToWindow(holder);
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull BaseViewHolder<type, wrapped> holder) {
    super.onViewDetachedFromWindow(holder);
  }

  @NonNull
  @Override
  public BaseViewHolder<type, wrapped> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
    // viewType is ignored, so every row uses the single layout given to the constructor.
    final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);

    DataBindingOnClickListener listener = new DataBindingOnClickListener(this);

    BaseViewHolder holder = new BaseViewHolder<type, wrapped>(binding, listener, null) {

      @Override
      public void bindData(int position) {
        wrapped item = listDiffer.getCurrentList().get(position);
        // The holder is the binding's lifecycle owner; moving it to STARTED just below lets
        // lifecycle-aware bindings such as LiveData deliver values to this row.
        getBinding().setLifecycleOwner(this);
        // binding variable id of the item view model
        getBinding().setVariable(3, item);

        // Skipped once the adapter is detached, because onDetachedFromRecyclerView clears the
        // listener.
        if (onItemClickListener != null) {
          DataBindingOnClickListener<type, wrapped> onClickListener = getOnClickListener();
          onClickListener.setOnItemClickListener(onItemClickListener);
          getBinding().getRoot().setOnClickListener(onClickListener);
        }

        BaseViewHolder holder = this;

        ((LifecycleRegistry) getLifecycle()).setCurrentState(Lifecycle.State.STARTED);

        item.onBind(binding, holder);
      }
    };

    // The listener is created before the holder that receives it, so its back-reference can only
    // be set once the holder exists.
    listener.setHolder(holder);

    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder<type, wrapped> holder, int position) {
    // The holder link and child listeners are set before bindData, and executePendingBindings
    // applies the new values at once instead of on the next frame, so a reused row does not
    // briefly show the previous item.
    DataBindingOnClickListener<type, wrapped> onClickListener = holder.getOnClickListener();
    onClickListener.setHolder(holder);
    setChildClickListener(holder, holder.getBinding().getRoot(), onClickListener);
    holder.bindData(position);
    holder.getBinding().executePendingBindings();
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    onItemClickListener = null;
  }

  /**
   * Walks the view tree depth-first and gives the listener to every clickable descendant, nested
   * groups included; the view passed in is not assigned itself, and clickability is checked anew
   * at each bind.
   */
  private void setChildClickListener(BaseViewHolder<type, wrapped> holder, View currentView, DataBindingOnClickListener listener) {

    if ((currentView instanceof ViewGroup)) {
      ViewGroup viewGroup = (ViewGroup) currentView;

      for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
        View currentChildView = viewGroup.getChildAt(idx);

        if ((currentChildView != null)) {
          if (currentChildView instanceof ViewGroup) {
            setChildClickListener(holder, currentChildView, listener);
          }
          if (currentChildView.isClickable())
            currentChildView.setOnClickListener(listener);
        }

      }
    }
  }

  @Override
  public int getItemCount() {
    return listDiffer.getCurrentList().size();
  }


  /**
   * Builds a new list of the unwrapped items, so changing it leaves the adapter untouched.
   */
  public ArrayList<type> getOriginalList() {
    ArrayList<type> list = new ArrayList<>();
    for(wrapped vmWrapped : listDiffer.getCurrentList()) {
      list.add(vmWrapped.getItem());
    }
    return list;
  }

  public List<wrapped> getWrappedList() {

    return listDiffer.getCurrentList();
  }


  public List<type> getSelectedItems(){
    List<type> list = new ArrayList<>();

    for (wrapped e :listDiffer.getCurrentList()) {
      // selected() creates the observable on first use, so wrappers never marked read as false;
      // items keep list order.
      if(e.selected().get()) {
        list.add(e.getItem());
      }
    }
    return list;
  }


  public void updateData(List<wrapped> newList) {
    listDiffer.submitList(newList);
  }

  public void updateData(List<type> newList, WrappedVMCreator<type, wrapped> creator) {
    listDiffer.submitList(wrapItemList(newList, creator));
  }

  /**
   * Replaces the item inside the existing wrapper without a diff, and the wrapper's notifyChange
   * refreshes the bound row; an index outside the current list throws IndexOutOfBoundsException.
   */
  public void updateData(Integer index, type item) {
    wrapped vm = listDiffer.getCurrentList().get(index);

    vm.setItem(item);
 }

  /**
   * The creator also receives each position, e.g. items [a, b] become wrapItem(a, 0) and
   * wrapItem(b, 1); a null list returns null.
   */
  public static <type, wrapped extends BaseVMWrapped<type>> List<wrapped> wrapItemList(List<type> newList, WrappedVMCreator<type, wrapped> creator) {
    if (newList == null)
      return null;
    List<wrapped> wrappedItemList = new ArrayList<>(newList.size());
    for (int idx = 0; idx < newList.size(); idx++) {
      wrapped item = creator.wrapItem(newList.get(idx), idx);
      wrappedItemList.add(item);
    }
    return wrappedItemList;
  }

  public type getItemAt(int index) {
    return listDiffer.getCurrentList().get(index).getItem();
  }

  public interface WrappedVMCreator<type, wrapped> {
    wrapped wrapItem(type item, int index);
  }


 public SelectContentSet selectContentSet;

  @Override
  public Filter getFilter() {
    return null;
  }
}
