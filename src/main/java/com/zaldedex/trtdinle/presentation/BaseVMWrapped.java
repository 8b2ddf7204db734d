/*
 * Wraps one list item as a data-binding view model whose text, flag, selection and integer
 * properties are exposed as lazily created observables. Subclasses override the protected getX
 * hooks to compute values, and each public accessor such as text1() re-reads its hook and pushes
 * the result into the same observable instance, while the setX methods store a value directly.
 * setItem swaps the wrapped item and notifies all bound properties, and the two abstract
 * comparison methods feed the adapter's list diffing.
 */
package com.zaldedex.trtdinle.presentation;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldedex.trtdinle.analytics.SelectContentSet;

public abstract class BaseVMWrapped<type> extends BaseObservable {

  public SelectContentSet selectContentSet;

  /**
   * Plain flag with no observable behind it, so changing it does not refresh bound views.
   */
  private boolean condition3 = false;
  private ObservableField<String> text1;
  private ObservableField<String> text2;
  private ObservableField<String> title;
  private ObservableField<String> subTitle;
  private ObservableBoolean condition1;
  private ObservableBoolean condition2;
  private ObservableBoolean isSelected;
  private ObservableInt  integerValue1;
  private ObservableInt  integerValue2;

  private type item;

  /**
   * Run by the adapter after a row is bound, with the row's binding and its holder as lifecycle
   * owner; it does nothing by default.
   */
  public void onBind(ViewDataBinding binding, LifecycleOwner lifecycleOwner) {

  }

  public BaseVMWrapped(type item) {
    this.item = item;
  }

  public type getItem() {
    return item;
  }

  /**
   * notifyChange refreshes every bound property, since any computed value may depend on the item.
   */
  public void setItem(type item) {
    this.item = item;
    notifyChange();
  }

  public boolean isCondition3() {
    return condition3;
  }

  public void setCondition3(boolean condition3) {
    this.condition3 = condition3;
  }

  public String getText1() {
    return null;
  }

  protected String getText2() {
    return null;
  }

  protected String getTitle() {
    return null;
  }

  protected String getTitle(Context context) {
    return null;
  }

  protected String getSubTitle() {
    return null;
  }

  protected boolean getCondition1() {
    return false;
  }

  protected boolean getCondition2() {
    return false;
  }

  /**
   * Unlike the other hooks, this reads back the stored observable, so a value given to setSelected
   * survives later calls to selected(); it is false before anything is stored.
   */
  protected boolean getSelected() {
    return isSelected != null ? isSelected.get() : false;
  }

  protected int getIntegerValue1() {
    return -1;
  }

  protected int getIntegerValue2() {
    return -1;
  }

  /**
   * The adapter's diff callback calls this on the old wrapper with the new one as argument;
   * areContentsTheSame then decides whether a matched row must be rebound.
   */
  public abstract boolean areItemsTheSame(BaseVMWrapped<type> oldItem);

  public abstract boolean areContentsTheSame(BaseVMWrapped<type> oldCard);

  public void setText1(String text) {
    this.text1 = setStringObservable(this.text1, text);
  }

  public void setText2(String text) {
    this.text2 = setStringObservable(this.text2, text);
  }

  public void setTitle(String title) {
    this.title = setStringObservable(this.title, title);
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = setStringObservable(this.subTitle, subTitle);
  }

  public void setIntegerValue1(int integerValue1) {
    this.integerValue1 = setIntegerObservable(this.integerValue1, integerValue1);
  }

  public void setIntegerValue2(int integerValue2) {
    this.integerValue2 = setIntegerObservable(this.integerValue2, integerValue2);
  }

  public void setSelected(boolean isSelected) {
    this.isSelected = setBooleanObservable(this.isSelected, isSelected);
  }

  public void setCondition1(boolean condition1) {
    this.condition1 = setBooleanObservable(this.condition1, condition1);
  }

  public void setCondition2(boolean condition2) {
    this.condition2 = setBooleanObservable(this.condition2, condition2);
  }

  /**
   * The hook's value replaces any value a setter stored: after setText1("a"), text1() yields null
   * unless getText1 is overridden.
   */
  public final ObservableField<String> text1() {
      return this.text1 = setStringObservable(this.text1, getText1());
  }

  public final ObservableField<String> text2() {
    return this.text2 = setStringObservable(this.text2, getText2());
  }

  public final ObservableField<String> title(Context context) {
      return this.title = setStringObservable(this.title, getTitle(context));
  }

  public final ObservableField<String> title() {
    return this.title = setStringObservable(this.title, getTitle());
  }

  public final ObservableField<String> subTitle() {
    return this.subTitle = setStringObservable(this.subTitle, getSubTitle());
  }

  public final ObservableBoolean selected() {
    return this.isSelected = setBooleanObservable(this.isSelected, getSelected());
  }

  public final ObservableBoolean condition1() {
    return this.condition1 = setBooleanObservable(this.condition1, getCondition1());
  }

  public final ObservableBoolean condition2() {
    return this.condition2 = setBooleanObservable(this.condition2, getCondition2());
  }

  public final ObservableInt integerValue1() {
    return  this.integerValue1 = setIntegerObservable(this.integerValue1, getIntegerValue1());
  }

  public final ObservableInt integerValue2() {
    return this.integerValue2 = setIntegerObservable(this.integerValue2, getIntegerValue2());
  }



  /**
   * Returns the existing instance whenever there is one, so views already observing it keep
   * getting updates; a new one is made only when field is null. The set is skipped when the
   * current value is non-null and equal (e.g. "a" then "a"), but a null current value is
   * overwritten.
   */
  protected ObservableField<String> setStringObservable(ObservableField <String> field, String value){

    if (field == null || field.get() == null || !field.get().equals(value)) {
      if (field == null) {
        return new ObservableField<>(value);
      }
      field.set(value);
    }

    return field;
  }

  /**
   * Uses the same reuse rule as the string version, compared by value; e.g. a field holding -1
   * given 5 sets 5 on the same instance.
   */
  protected ObservableInt setIntegerObservable(ObservableInt field, int value){

    if (field == null || field.get() != value) {
      if (field == null) {
        return new ObservableInt(value);
      }
      field.set(value);
    }

    return field;
  }

  protected ObservableBoolean setBooleanObservable(ObservableBoolean field, boolean value){

    if (field == null ||  field.get() != value) {
      if (field == null) {
        return new ObservableBoolean(value);
      }
      field.set(value);
    }

    return field;
  }


}
