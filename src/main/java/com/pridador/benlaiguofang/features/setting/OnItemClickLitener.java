/*
 * A callback for row taps and long presses; each reports the view that was touched and its adapter
 * position.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
