// Stand-in for the PickImage library (com.vansuita.pickimage, not served): the callback that
// receives the picked picture.
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult result);
}
