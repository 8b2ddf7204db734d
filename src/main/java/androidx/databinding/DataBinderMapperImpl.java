package androidx.databinding;

/**
 * The app-level mapper the data-binding runtime instantiates (DataBindingUtil's sMapper), as the
 * data-binding compiler generates it: it hands every layout to the app's
 * com.zaldedex.trtdinle.DataBinderMapperImpl. That mapper is added by its package name (the runtime
 * appends ".DataBinderMapperImpl"), so this class
 * compiles while the app mapper is still out of the build; once it is in, it is loaded on the
 * first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zaldedex.trtdinle");
  }
}
