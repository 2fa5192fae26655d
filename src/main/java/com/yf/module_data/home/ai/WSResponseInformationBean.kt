package com.yf.module_data.home.ai

import java.io.Serializable

/**
 * Description:资讯信息
 */
data class WSResponseInformationBean(
    val id: Int,
    val category: Int,
    val title: String,
    val cover: String,
    val subtitle: String,
    val publishDate: Long,
    val viewcount: Int
) : Serializable
