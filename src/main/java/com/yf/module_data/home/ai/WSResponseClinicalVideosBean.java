/*
 * Serializable Lombok @Data holder for one clinical video entry, with an id, title variants, a
 * tag, several URLs and a length kept as text.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

import lombok.Data;

@Data
public class WSResponseClinicalVideosBean implements Serializable {

    private int id;
    private String titleOriginal;
    private String tag;
    private String titleB;
    private String title;
    private String titleZh;
    private String url;
    private String videoQiniuUrl;
    private String coverQiniuUrl;
    private String vedioLength;
}
