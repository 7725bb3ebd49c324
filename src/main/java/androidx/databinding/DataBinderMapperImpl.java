package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data binding compiler would generate it:
 * it consults the app's mapper, which adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.allevio.mobile.siswa.DataBinderMapperImpl());
  }
}
