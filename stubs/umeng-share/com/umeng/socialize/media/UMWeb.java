// Stand-in for Umeng Share's UMWeb (outside service: share SDK not served by Maven): a web link to
// share, with its title and description.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The thumbnail is only for the vendor's share sheet, which is not here, so it is not kept. */
    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
