package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`.
 * The data binding compiler generates this class into the app; databinding-runtime does not ship it.
 * The app's mapper adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garmin.android.apps.virb.DataBinderMapperImpl());
    }
}
