/*
 * Supplies a MyDownloadService with its download helper and downloads repository by reading them
 * from a CoreComponent. A caller gets the Factory through factory(), passes the service and the
 * CoreComponent to create, then calls inject on the service. Each inject call copies both values
 * straight from the CoreComponent into the service's fields.
 */
package com.zaldedex.trtdinle.download.di;

import com.zaldedex.trtdinle.download.MyDownloadService;
import com.zaldedex.trtdinle.download.MyDownloadService_MembersInjector;
import com.zaldedex.trtdinle.injection.CoreComponent;

import dagger.internal.Preconditions;

public final class DaggerMyDownloadServiceComponent implements MyDownloadServiceComponent {
  private final CoreComponent coreComponent;

  private DaggerMyDownloadServiceComponent(CoreComponent coreComponentParam,
      MyDownloadService instanceParam) {
    this.coreComponent = coreComponentParam;
  }

  public static MyDownloadServiceComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(MyDownloadService myDownloadService) {
    injectMyDownloadService(myDownloadService);
  }

  private MyDownloadService injectMyDownloadService(MyDownloadService instance) {
    // Each value is null-checked, so a CoreComponent method that returns null fails here with a
    // NullPointerException carrying the quoted message instead of leaving a null field in the
    // service.
    MyDownloadService_MembersInjector.injectTRTDownloadHelper(instance, Preconditions.checkNotNull(coreComponent.downloadManagerHelper(), "Cannot return null from a non-@Nullable component method"));
    MyDownloadService_MembersInjector.injectRepo(instance, Preconditions.checkNotNull(coreComponent.downloadsRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Factory implements MyDownloadServiceComponent.Factory {
    @Override
    public MyDownloadServiceComponent create(MyDownloadService instance, CoreComponent coreComponent) {
      Preconditions.checkNotNull(instance);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerMyDownloadServiceComponent(coreComponent, instance);
    }
  }
}
