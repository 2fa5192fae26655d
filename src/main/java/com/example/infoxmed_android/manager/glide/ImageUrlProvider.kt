/*
 * Holds the fixed image URLs used across the app and exposes them both as constants and as one
 * ordered list. The list order defines the indexes that getImageUrlByIndex accepts.
 * getImageUrlByKeyword searches the same list. A new URL must therefore be added to the list as
 * well as declared as a constant before it can be preloaded or looked up.
 */
package com.example.infoxmed_android.manager.glide

object ImageUrlProvider {
    // 所有图片URL作为公开常量
    const val HOME_BANNER = "https://img.media-cdn.example/ai_home_banner.png"      //平台主页banner
    const val STANDARD_TRAINING_TOPICS1 = "https://img.media-cdn.example/icon_ai_home_standard_raining_topics1.png"  //标准化训练中心的主题
    const val STANDARD_TRAINING_TOPICS2 = "https://img.media-cdn.example/icon_ai_home_standard_raining_topics2.png"  //标准化训练中心的主题
    const val IDENTITY_FRONT = "https://img.media-cdn.example/icon_information_identity_front.png"    //实名认证
    const val IDENTITY_BACK = "https://img.media-cdn.example/icon_information_identity_back.png"    //实名认证
    const val PRACTICING_CERTIFICATE = "https://img.media-cdn.example/icon_information_practicing_certificate1.png"  //执业证书认证
    const val TITLE_CERTIFICATE = "https://img.media-cdn.example/icon_information_title_certificate1.png"  //职称认证
    const val MEDICAL_QUALIFICATION = "https://img.media-cdn.example/icon_information_medical_qualification1.png"  //医师资格证认证
    const val Examples = "https://img.media-cdn.example/%E6%89%A7%E4%B8%9A%E8%AF%81%E6%A0%B7%E5%BC%8F.png"  //实例展示
    const val Examples1 = "https://img.media-cdn.example/%E8%81%8C%E7%A7%B0%E8%AF%81%E4%B9%A6%E6%A0%B7%E5%BC%8F.png"  //实例展示
    const val Examples2 = "https://img.media-cdn.example/%E5%8C%BB%E5%B8%88%E8%B5%84%E6%A0%BC%E8%AF%81.png"  //实例展示

    // 提供列表方式访问
    val imageUrls = listOf(
        HOME_BANNER,
        STANDARD_TRAINING_TOPICS1,
        STANDARD_TRAINING_TOPICS2,
        IDENTITY_FRONT,
        IDENTITY_BACK,
        PRACTICING_CERTIFICATE,
        TITLE_CERTIFICATE,
        MEDICAL_QUALIFICATION,
        Examples,
        Examples1,
        Examples2
    )

    /**
     * Returns the same list instance as imageUrls on every read, not a copy.
     */
    val allImageUrls: List<String>
        get() = imageUrls

    fun getImageUrlByIndex(index: Int): String? {
        // With eleven entries, valid indexes are 0 to 10; any other index, such as 11 or -1,
        // returns null instead of throwing.
        return if (index in 0 until imageUrls.size) imageUrls[index] else null
    }

    fun getImageUrlByKeyword(keyword: String): String? {
        // Returns the first URL in list order whose text contains the keyword, ignoring case; for
        // example "identity" matches IDENTITY_FRONT before IDENTITY_BACK, and no match gives null.
        return imageUrls.firstOrNull { it.contains(keyword, ignoreCase = true) }
    }
}
