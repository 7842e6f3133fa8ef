package androidx.databinding;

/** The app-level mapper DataBindingUtil loads: the app's module mappers (their dependencies are added with them). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galbelix.archibien.DataBinderMapperImpl());
    addMapper(new com.gardenor.core.list.DataBinderMapperImpl());
    addMapper(new com.gardenor.core.list.ads.DataBinderMapperImpl());
    addMapper(new com.gardenor.core.playerwrapper.DataBinderMapperImpl());
    addMapper(new com.galbelix.androidapp.DataBinderMapperImpl());
  }
}
