package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for chrisbanes' PhotoView 2.x (package com.github.chrisbanes.photoview): the served
 * PhotoView 1.2.4 (package uk.co.senab.photoview), a zoomable, pannable ImageView.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
