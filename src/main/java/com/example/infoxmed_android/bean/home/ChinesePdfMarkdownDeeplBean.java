/*
 * Serializable response for a translation call, carrying a status code, a message and the
 * translated text in data.
 */
package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChinesePdfMarkdownDeeplBean implements Serializable {//这是DEEPL的文本翻译

    /**
     * code : 200
     * msg : 请求成功
     * data : 翻译的内容
     */

    private int code;
    private String msg;
    private String data;


}
