/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry here serves; named in
 * the project README. The loader that would draw the thumbnails; the stand-in lists file names.
 */
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO
}
