package com.draroro.tymonlibrary;

/**
 * Data-binding mapper of this module, which has no layouts of its own: like the adapters' mapper,
 * it maps nothing.
 */
public class DataBinderMapperImpl extends com.android.databinding.library.baseAdapters.DataBinderMapperImpl {
}
