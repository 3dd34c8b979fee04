package com.clean.scanlibrary.bean

/* 识别结果：物体名称与所属标签 */
class DiscernInfoBean(val keyword: String, val root: String)
