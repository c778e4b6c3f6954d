/*
 * Puts the app module's generated mapper into the merged mapper when it is constructed, so binding
 * lookups reach it.
 */
package android.databinding;

/**
 * The app-wide mapper that DataBindingUtil asks: the app module's mapper and, through its
 * collectDependencies, those of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrato.distributor.DataBinderMapperImpl());
    }
}
