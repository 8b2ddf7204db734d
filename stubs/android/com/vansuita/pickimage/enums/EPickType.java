// Stand-in for the PickImage library (com.vansuita.pickimage, not served): the sources a picture
// can come from.
package com.vansuita.pickimage.enums;

public enum EPickType {
    GALLERY,
    CAMERA
}
