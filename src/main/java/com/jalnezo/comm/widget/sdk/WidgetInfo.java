/*
 * Holds one user widget's mutable fields, with its private files under the app's files dir at
 * widget/<id>, made on demand.
 */
package com.jalnezo.comm.widget.sdk;

import com.xxxlin.core.BaseApplication;

import java.io.File;

import unnamed.WidgetSize;

/** One widget the user made: its serial id, grid size and the kind that draws it. */
public class WidgetInfo {
    public String id;
    public String name;
    /** Key of the kind it was made from (its RouteTable of design rows). */
    public String kind;
    public WidgetSize size;
    public SDKWidget provider;

    public WidgetInfo(String id, WidgetSize size, SDKWidget provider) {
        this.id = id;
        this.size = size;
        this.provider = provider;
    }

    /** Private files of this widget (pictures, videos); made on first use. */
    public File getWidgetFilesDir() {
        // The path is rebuilt on every call from the current id, so changing id points later calls
        // at another folder.
        File dir = new File(new File(BaseApplication.get().getFilesDir(), "widget"), String.valueOf(id));
        // An existing dir is returned as it is, so repeated calls cost only the exists() check.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
