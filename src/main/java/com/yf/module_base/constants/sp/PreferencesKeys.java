/*
 * String keys for stored user profile fields, flags and saved timestamps. USER_CERTIFICATION_TYPE
 * and CERTIFICATION_TYPE both hold "certificationType", so they read and write one entry. Several
 * entries hold numeric codes, whose meanings the inline comments list.
 */
package com.yf.module_base.constants.sp;

public interface PreferencesKeys {
    /**
     * 用户信息
     */
    String USERID = "userId";
    String BIRTHDAY = "birthday";
    String SEX = "sex";
    String TODAY_MOOD = "todayMood";
    String NAME = "name";
    String PHONE = "phone";
    String HOSPITAL = "hospital";
    String TITLE = "title";
    String COMPANY = "company";
    String NICKNAME = "nickName";
    /**
     * The stored key is the generic string "data", not a name matching the constant, so search for
     * that string when tracing this entry.
     */
    String PERIODICALS_DATA = "data";
    String SKILLED_FIELD = "skilledField";
    String SIGN_SCORE = "signScore";
    String TOTALUSEDTIME = "totalUsedTime";
    String VIPEXPIREDTIME = "vipExpiredTime";
    String HAS_CUSTOM_CATEGORY = "hasCustomCategory";
    /*1主任2副主任3主治医师4住院医师5副教授6教授7研究员8自定义*/
    String USER_CERTIFICATION_TYPE = "certificationType";
    //1在校学生、2科研人员、3企业人员
    String USER_IDENTITY_TYPE = "identityType";
    //是否推荐兽医与制药 1不是2是
    String isPartnerIp = "isPartnerIp";
    //合作单位名称(isPartnerIp为2的时候返回)
    String PartnerIp_Name = "isPartnerIpName";

    //普通用户认证类型
    String CERTIFICATION_TYPE = "certificationType";
    //用户到期时间
    String USER_EXPIRE = "userExpire";

    /***
     * 刷新token
     */
    String HEADER = "header";


    /**
     * The constant name is lower case, but the stored key is "departmentId".
     */
    String departmentid = "departmentId";

    /**
     * 保存打开首页任务签到弹框sp
     */
    String TASK_SIGN = "task_sign";

    /**
     * 保存显示指南弹框sp
     */
    String GUIDELINE_DATA = "guideline_data";

    /**
     * 首次安装弹出隐私
     */
    String FIRST_OPEN = "isFirstUse";

    /**
     * 首次赠送医院
     */
    String IS_HY = "ishy";

    /**
     * 是否是生日
     */
    String IS_BIRTHDAY = "isBirthday";

    /***
     * 保存AI天天向上文章打开网页服务的时间
     */
    String READING_SAID = "readingSaid";

}
