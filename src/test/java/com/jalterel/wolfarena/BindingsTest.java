/*
 * Checks the generated view-binding classes against their layouts, inflated under the app theme.
 * The first test inflates each of the five bindings and uses reflection over their public fields.
 * Each field must hold a view of its declared type, and mainLayout must be the root itself. The
 * second test removes one view and expects bind to fail with that view's id.
 */
package com.jalterel.wolfarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jalterel.wolfarena.databinding.ActivityArenaBinding;
import com.jalterel.wolfarena.databinding.ActivityGatilhoBinding;
import com.jalterel.wolfarena.databinding.ActivityGestaoBinding;
import com.jalterel.wolfarena.databinding.ActivityMainBinding;
import com.jalterel.wolfarena.databinding.TokenBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest
{
    /**
     * Wrapping the application in Theme_WolfArena lets theme attributes used by the layouts
     * resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WolfArena));

    @Test
    public void eachBindingInflatesEveryViewOfItsLayout() throws Exception {
        final ViewBinding[] bindings = { ActivityArenaBinding.inflate(this.inflater), ActivityGatilhoBinding.inflate(this.inflater),
                ActivityGestaoBinding.inflate(this.inflater), ActivityMainBinding.inflate(this.inflater), TokenBinding.inflate(this.inflater) };
        for (final ViewBinding binding : bindings) {
            // getFields returns only public fields, which here are the bound views, so a view
            // added to any of these layouts is checked without editing the test.
            for (final Field field : binding.getClass().getFields()) {
                // isInstance is false for null, so a field left unset fails here with the class
                // and field name as the message.
                assertTrue(binding.getClass().getSimpleName() + "." + field.getName(), field.getType().isInstance(field.get(binding)));
                if (field.getName().equals("mainLayout")) {
                    assertSame(binding.getRoot(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        final ViewGroup token = TokenBinding.inflate(this.inflater).getRoot();
        token.removeView(token.findViewById(R.id.rodapeAviso));
        try {
            TokenBinding.bind(token);
            fail();
        }
        catch (final NullPointerException e) {
            // The message carries the full resource name in the form package:id/entry, built from
            // the id of the view that was removed.
            assertEquals("Missing required view with ID: com.jalterel.wolfarena:id/rodapeAviso", e.getMessage());
        }
    }
}
