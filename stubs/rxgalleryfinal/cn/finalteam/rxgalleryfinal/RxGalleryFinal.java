/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry here serves; named in
 * the project README. openGallery lists the image files of the shared
 * Pictures folder in a dialog; a pick past maxSize is refused and told to the
 * IMultiImageCheckedListener, and on confirming the chosen files go to the subscriber.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxGalleryFinal {

    private final Context context;
    private int maxSize = Integer.MAX_VALUE;
    private RxBusResultDisposable<ImageMultipleResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /**
     * In this stub, image, cropHideBottomControls, multiple, hideCamera and imageLoader only
     * return this, whereas RxGalleryFinal records each as an option of its gallery screen.
     */
    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal cropHideBottomControls(boolean hide) {
        return this;
    }

    public RxGalleryFinal multiple() {
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public RxGalleryFinal hideCamera() {
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageMultipleResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /**
     * RxGalleryFinal opens its own picker activity over the device's media. This stub instead
     * lists the image files of the public Pictures folder, sorted and shown by name, in an
     * AlertDialog.
     */
    public void openGallery() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp|gif)"));
        final List<MediaBean> media = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                media.add(new MediaBean(file.getAbsolutePath()));
            }
        }
        String[] names = new String[media.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(media.get(i).getOriginalPath()).getName();
        }
        final boolean[] checked = new boolean[names.length];
        new AlertDialog.Builder(context)
                .setTitle("选择图片")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    IMultiImageCheckedListener listener = RxGalleryListener.getInstance().getMultiImageCheckedListener();
                    if (isChecked && countChecked(checked) > maxSize) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        if (listener != null) {
                            listener.selectedImgMax(media.get(which), true, maxSize);
                        }
                    } else if (listener != null) {
                        listener.selectedImg(media.get(which), isChecked);
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    List<MediaBean> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(media.get(i));
                        }
                    }
                    if (!chosen.isEmpty()) {
                        subscriber.onNext(new ImageMultipleResultEvent(chosen));
                    }
                    subscriber.onComplete();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static int countChecked(boolean[] checked) {
        int count = 0;
        for (boolean c : checked) {
            if (c) {
                count++;
            }
        }
        return count;
    }
}
