package androidx.databinding;

/**
 * The mapper DataBindingUtil builds in its static initialiser. The data-binding compiler would
 * normally write this class; it only merges in the app's own mapper, which knows every bound
 * layout of com.brasano.btnshipping.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brasano.btnshipping.DataBinderMapperImpl());
    }
}
