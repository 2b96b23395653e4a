// Stand-in for android-image-cropper's CropImageView: the library is not served; only the crop options the callers pass to CropImage's builder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {ON}

    public enum CropShape {RECTANGLE}
}
