package androidx.databinding;

// Stands for the class that the data-binding build plugin generates; DataBindingUtil creates it by this name.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.studio.khmer.music.debug.DataBinderMapperImpl());
        addMapper(new brameno.library.DataBinderMapperImpl());
    }
}
