// Stand-in for the PickImage library (com.vansuita.pickimage, not served): the FileProvider through
// which the camera writes its picture (authority "<package>.pickimage.provider", cache/pickimage/).
package com.vansuita.pickimage.provider;

import androidx.core.content.FileProvider;

public class PickImageFileProvider extends FileProvider {
}
