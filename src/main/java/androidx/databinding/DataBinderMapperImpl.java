package androidx.databinding;

/**
 * The app-level mapper the data-binding runtime instantiates (DataBindingUtil's sMapper), as the
 * data-binding compiler generates it: it hands every layout to the app's
 * com.zaldedex.trtdinle.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldedex.trtdinle.DataBinderMapperImpl());
  }
}
