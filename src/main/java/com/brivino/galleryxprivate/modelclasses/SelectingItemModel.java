/*
 * Mutable holder for an item path and its checked flag, plus optional last-modified and date-taken
 * strings, with a getter and setter for each field.
 */
package com.brivino.galleryxprivate.modelclasses;

public class SelectingItemModel {
    String itemPath;
    boolean isChecked;
    String lastModefied;
    String dateTaken;

    /**
     * The parameter order is path, last-modified, date-taken, then the checked flag last.
     */
    public SelectingItemModel(String itemPath,String lstModified,String dateTaken,boolean isChecked){
        this.itemPath=itemPath;
        this.isChecked=isChecked;
        this.lastModefied=lstModified;
        this.dateTaken=dateTaken;
    }

    /**
     * The last-modified and date-taken fields stay null here, so their getters return null until
     * they are set.
     */
    public SelectingItemModel(String itemPath,boolean isChecked){
        this.itemPath=itemPath;
        this.isChecked=isChecked;
    }

    public String getItemPath() {
        return itemPath;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getLastModefied() {
        return lastModefied;
    }

    public void setLastModefied(String lastModefied) {
        this.lastModefied = lastModefied;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }
}
