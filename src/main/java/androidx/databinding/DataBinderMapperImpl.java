package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges this app's mapper, which in turn brings in
 * the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, DataBindingUtil finds no binding class for this app's layouts.
    addMapper(new jp.co.ralsanor.gootopsp.DataBinderMapperImpl());
  }
}
