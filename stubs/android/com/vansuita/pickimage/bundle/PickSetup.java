// Stand-in for the PickImage library (com.vansuita.pickimage, not served): the options of a pick.
package com.vansuita.pickimage.bundle;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.vansuita.pickimage.enums.EPickType;

/**
 * Options of the picker dialog. The max size bounds the longer side of the delivered bitmap (0 =
 * as decoded). Flip, icon gravity and button orientation shape the library's own dialog; a system
 * dialog (the one this stand-in shows) is a plain list and does not use them.
 */
public class PickSetup {
    private String title = "Choose";
    private String galleryButtonText = "Gallery";
    private String cameraButtonText = "Camera";
    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};
    private int maxSize = 0;
    private boolean flip = false;
    private int iconGravity = Gravity.LEFT;
    private int buttonOrientation = LinearLayout.VERTICAL;
    private boolean systemDialog = false;

    public PickSetup setFlip(boolean flip) {
        this.flip = flip;
        return this;
    }

    public PickSetup setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public PickSetup setPickTypes(EPickType... pickTypes) {
        this.pickTypes = pickTypes;
        return this;
    }

    public PickSetup setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
        return this;
    }

    public PickSetup setButtonOrientation(int buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        return this;
    }

    public PickSetup setSystemDialog(boolean systemDialog) {
        this.systemDialog = systemDialog;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getGalleryButtonText() {
        return galleryButtonText;
    }

    public String getCameraButtonText() {
        return cameraButtonText;
    }

    public EPickType[] getPickTypes() {
        return pickTypes;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isFlip() {
        return flip;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public int getButtonOrientation() {
        return buttonOrientation;
    }

    public boolean isSystemDialog() {
        return systemDialog;
    }
}
