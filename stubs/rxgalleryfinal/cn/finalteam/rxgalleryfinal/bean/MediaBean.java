/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry here serves; named in
 * the project README. One picture of the device.
 */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
