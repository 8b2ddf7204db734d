/*
 * Makes EditPPhotoViewModel instances, which need no dependencies. create always returns the same
 * shared factory held by a holder class, while each get builds a new view model.
 */
package com.zaldedex.trtdinle.presentation.editPhoto;

import dagger.internal.Factory;

public final class EditPPhotoViewModel_Factory implements Factory<EditPPhotoViewModel> {
  @Override
  public EditPPhotoViewModel get()  {
    return newInstance();
  }

  public static EditPPhotoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditPPhotoViewModel newInstance() {
    return new EditPPhotoViewModel();
  }

  /**
   * The JVM initialises the holder class only when INSTANCE is first accessed, so the single
   * factory is created lazily and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditPPhotoViewModel_Factory INSTANCE = new EditPPhotoViewModel_Factory();
  }
}
