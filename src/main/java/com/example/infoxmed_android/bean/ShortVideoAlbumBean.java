/*
 * Wraps a list of album entries, each holding only a videoIntroduction text and a videoPic string,
 * with no id or URL.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ShortVideoAlbumBean implements Serializable {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * The nested type is named DataDTO here, not DataBean, so code that uses it must refer to that
     * name.
     */
    public static class DataDTO implements Serializable {

        private String videoIntroduction;
        private String videoPic;

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public void setVideoIntroduction(String videoIntroduction) {
            this.videoIntroduction = videoIntroduction;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }
    }
}
