/*
 * Robolectric tests that walk every generated drawable and raw resource field by reflection, check
 * that each id resolves back to its own name, then confirm that drawables load, raw files are
 * non-empty, and the app icon and banner use the expected drawables.
 */
package com.quabetec.houseplans3d;

import static org.junit.Assert.*;

import android.app.Application;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the static field's value without an instance, so the field "icon" with type "drawable"
     * must resolve to "com.quabetec.houseplans3d:drawable/icon" before its id is returned.
     */
    private int id(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals("com.quabetec.houseplans3d:" + type + "/" + field.getName(), app.getResources().getResourceName(id));
        return id;
    }

    @Test
    public void drawablesAndAppIcons() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(app.getResources().getDrawable(id(field, "drawable"), null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void rawStreams() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = app.getResources().openRawResource(id(field, "raw"))) {
                // read() returns -1 at end of stream, so an empty raw file fails here with its
                // field name as the message.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
    }
}
