package com.clean.scanlibrary.bean

/* 访问令牌 */
class DiscernTokenBean(val access_token: String)
