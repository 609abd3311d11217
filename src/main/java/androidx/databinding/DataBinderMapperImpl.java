/*
 * A MergedDataBinderMapper whose constructor registers no mapper of its own; the data-binding
 * runtime creates it under this fixed name.
 */
package androidx.databinding;

/**
 * What the data-binding processor would generate and DataBindingUtil instantiates by this name:
 * the merged mapper of the app's data-binding layouts. Screens that bind data add their mapper
 * here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
