package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto's TImage: one picked or shot photo, as a file on this device.
 */
public class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    /** The path of the photo's file. */
    public String getOriginalPath() {
        return originalPath;
    }
}
