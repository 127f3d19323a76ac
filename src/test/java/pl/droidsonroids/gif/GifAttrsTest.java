/*
 * Checks that the app's generated attr ids sit at the positions GifAttrs.Styleable names, by
 * building an AttributeSet with three of them and reading each back through the GifView or
 * GifTextureView array at its index.
 */
package pl.droidsonroids.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.cocos2dx.javascript.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifAttrsTest {
    @Test
    public void indexesReadTheAppAttrsOffAnAttributeSet() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.freezesAnimation, "true")
                .addAttribute(R.attr.gifSource, "@android:drawable/btn_default")
                .addAttribute(R.attr.isOpaque, "true")
                .build();

        TypedArray view = RuntimeEnvironment.getApplication().obtainStyledAttributes(set, GifAttrs.Styleable.GifView);
        assertTrue(view.getBoolean(GifAttrs.Styleable.GifView_freezesAnimation, false));
        TypedArray texture = RuntimeEnvironment.getApplication().obtainStyledAttributes(set, GifAttrs.Styleable.GifTextureView);
        // The @android reference resolves to the platform drawable's id; a wrong index would give
        // the default 0.
        assertEquals(android.R.drawable.btn_default, texture.getResourceId(GifAttrs.Styleable.GifTextureView_gifSource, 0));
        assertTrue(texture.getBoolean(GifAttrs.Styleable.GifTextureView_isOpaque, false));
    }
}
