/*
 * Reads the generated binding sources from the source tree and loads each class by its file name.
 * It then calls the class's static inflate with a themed inflater and checks that getRoot returns
 * a view.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every layout inflates through its binding class, which throws on a missing or mistyped id. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Relative path, so it resolves against the working directory the tests run in.
        File dir = new File("src/main/java/com/brivino/galleryxprivate/databinding");
        int count = 0;
        for (String name : dir.list()) {
            // Dropping ".java" from "FooBinding.java" gives the class
            // com.brivino.galleryxprivate.databinding.FooBinding.
            Class<?> cls = Class.forName("com.brivino.galleryxprivate.databinding." + name.replace(".java", ""));
            Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
            assertNotNull(name, cls.getMethod("getRoot").invoke(binding));
            count++;
        }
        // Adding or removing a binding source changes this count.
        assertEquals(58, count);
    }
}
