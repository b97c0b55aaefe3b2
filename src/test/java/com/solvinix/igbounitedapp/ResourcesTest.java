/*
 * Checks the generated R constants against the resources Robolectric loads: each field's id must
 * map back to its own type and entry name, and chosen values, drawables, mipmaps and raw files
 * must load.
 */
package com.solvinix.igbounitedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // Style names may hold dots that R fields write as underscores, so a field AppTheme_Light
        // is compared as AppTheme.Light.
        var name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // R fields are static, so getInt takes null as the instance.
        var id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(name, resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void callersReadTheirValues() throws Exception {
    assertEquals("igbounitedapp", resources.getString(R.string.app_name));
    assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", resources.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", resources.getString(R.string.expo_system_ui_user_interface_style));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // ARGB value: the 0xff alpha byte makes this int literal negative, matching getColor's signed
    // int.
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
    for (var type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (var field : type.getDeclaredFields()) {
        assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
      }
    }
    for (var field : R.raw.class.getDeclaredFields()) {
      try (var in = resources.openRawResource(field.getInt(null))) {
        // read returns -1 only at end of stream, so every raw file must hold at least one byte.
        assertNotEquals(field.getName(), -1, in.read());
      }
    }
  }
}
