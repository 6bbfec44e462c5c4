package com.brivino.galleryxprivate.adapters;

import java.io.File;

/**
 * Row state for one file of a locked folder; isChecked holds the tick.
 */
public class LockMediaItemModel {
    File file;
    boolean isChecked;

    public LockMediaItemModel(File file, boolean isChecked) {
        this.file = file;
        this.isChecked = isChecked;
    }

    public File getFile() {
        return file;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
