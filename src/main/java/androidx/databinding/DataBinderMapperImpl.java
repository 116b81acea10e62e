package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper, which brings in its own
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.calmeria.foreign.DataBinderMapperImpl());
  }
}
