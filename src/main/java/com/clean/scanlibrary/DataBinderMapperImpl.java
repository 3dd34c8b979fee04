package com.clean.scanlibrary;

import androidx.databinding.MergedDataBinderMapper;

/** The scan library's mapper: the library has no bound layouts, so it merges no mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
