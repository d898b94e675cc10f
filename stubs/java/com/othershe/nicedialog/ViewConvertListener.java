package com.othershe.nicedialog;

/**
 * Stand-in for the NiceDialog library, written for this project: fills a {@link NiceDialog}'s
 * freshly inflated layout each time its view is created.
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
