/*
 * Tints the image with the given colour only under system night mode; otherwise it is left
 * untouched.
 */
package com.pelvovio.ced.newipasen.utils

import android.graphics.PorterDuff
import android.widget.ImageView

fun ImageView.setColor(color: Int){
    if(FunctionUtils.isDarkModeEnabled()){
        this.setColorFilter(color,PorterDuff.Mode.SRC_ATOP)
    }
}
