package androidx.databinding.library.baseAdapters;

import androidx.databinding.c;

/** Stand-in for the data binding base adapters library's mapper: it holds no layouts. */
public class DataBinderMapperImpl extends c {
}
