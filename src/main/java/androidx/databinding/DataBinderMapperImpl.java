/*
 * Registers com.tools.box's mapper at construction, so lookups for the app's layouts reach it.
 */
package androidx.databinding;

/** As the data binding compiler writes it: DataBindingUtil's mapper, the app's and those it lists. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tools.box.DataBinderMapperImpl());
  }
}
