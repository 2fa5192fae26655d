/*
 * String names of separate preference stores. The "isFirstUse" value here is the same string as
 * the FIRST_OPEN key in PreferencesKeys.
 */
package com.yf.module_base.constants.sp;

public interface PreferencesTable {
    String USER = "user";
    String ISFIRSTUSE = "isFirstUse";
    String READ_DATA_QUICKLY_TABLE = "readDataQuickly";
    //部门
    String DEPARTMENT_TABLE = "department";
    String URL = "url";
    String vipIp = "vipIp";
    String WEB_TEST = "web_test";
}
