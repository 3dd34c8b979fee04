package com.clean.scanlibrary;

import androidx.databinding.c;

/** The scan library's mapper: the library has no bound layouts. */
public class DataBinderMapperImpl extends c {
}
