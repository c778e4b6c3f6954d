package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Stand-in for chrisbanes' PhotoViewAttacher 2.x (package com.github.chrisbanes.photoview): the
 * served PhotoViewAttacher 1.2.4 (package uk.co.senab.photoview), which gives a plain ImageView pinch
 * zoom, double-tap zoom and panning.
 */
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }
}
