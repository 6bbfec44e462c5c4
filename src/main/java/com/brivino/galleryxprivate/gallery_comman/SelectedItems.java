/*
 * Holds two static lists of item strings that any code in the process shares and can change
 * directly.
 */
package com.brivino.galleryxprivate.gallery_comman;

import java.util.ArrayList;

public class SelectedItems {

    public static ArrayList<String> items = new ArrayList<>();
    public static ArrayList<String> selectedFolderItems = new ArrayList<>();
}
