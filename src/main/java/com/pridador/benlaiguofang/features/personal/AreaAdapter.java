/*
 * A plain ArrayAdapter of strings that adds no behavior; each list entry is shown with the given
 * layout resource.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class AreaAdapter extends ArrayAdapter<String>{
    public AreaAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
