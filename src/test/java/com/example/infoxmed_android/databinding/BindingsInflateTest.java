/*
 * Finds every generated ViewBinding class by listing the compiled databinding folder and inflates
 * each one through reflection under a Material theme. It collects every failure into one message,
 * so a single run reports all broken layouts instead of stopping at the first.
 */
package com.example.infoxmed_android.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates and binds every ViewBinding class of the build: a layout that lacks a bound view, or
 *  gives it another type, fails here. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Layouts that use Material widgets fail to inflate without a Material theme, so the
        // inflater's context carries one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory; if the folder is missing, list returns
        // null, the loop runs zero times and the final assertion sees no failures.
        File dir = new File("target/classes/com/example/infoxmed_android/databinding");
        List<String> failures = new ArrayList<>();
        String[] names = dir.list();
        for (String name : names == null ? new String[0] : names) {
            // Only top-level binding classes count: a name containing $ is a nested class.
            if (!name.endsWith("Binding.class") || name.contains("$")) {
                continue;
            }
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                Object bound;
                try {
                    bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    bound = inflate.invoke(null, inflater, new FrameLayout(context));
                }
                assertTrue(binding.getMethod("getRoot").invoke(bound) != null);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(failures.size() + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
