package org.devio.takephoto.model;

import java.util.ArrayList;

/**
 * Stand-in for TakePhoto's TResult: the photos one pick or shot gave.
 */
public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first photo, or null if there is none. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
