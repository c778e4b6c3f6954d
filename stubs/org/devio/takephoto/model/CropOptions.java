package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto's CropOptions: how a picked photo is to be cropped. withOwnCrop asks for
 * TakePhoto's own cropper; without it (the app's choice everywhere) the device's crop app is used.
 */
public class CropOptions {

    /**
     * Never read in this stub, whereas in TakePhoto true switches to its own cropper.
     */
    private boolean withOwnCrop;

    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
