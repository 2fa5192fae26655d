/*
 * Models a two-level menu: a list of titled groups, each holding entries with a function id,
 * title, subtitle, image and hot or recent flags.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AiChatMenuItemBean implements Serializable {

    public List<DataBean> data;

    /**
     * Non-static inner class, so each instance needs an enclosing outer instance.
     */
    @Data
    public class DataBean implements Serializable {
        private String title;

        public List<SecondBean> second;

        @Data
        public class SecondBean implements Serializable {
            int functionId;
            String title;
            String subTitle;
            String subImg;
            boolean isHot;
            boolean isRecently;
        }
    }

}
