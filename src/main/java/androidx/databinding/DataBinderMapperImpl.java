package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every layout to the app's own
 * mapper, com.garnelia.levelshoes.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garnelia.levelshoes.DataBinderMapperImpl());
    }
}
