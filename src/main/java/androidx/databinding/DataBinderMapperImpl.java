package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, generated in each app by the data binding compiler: it hands
 * the app's layouts to com.bravania.wl.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravania.wl.DataBinderMapperImpl());
  }
}
