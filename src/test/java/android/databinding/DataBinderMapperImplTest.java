/*
 * Checks the data binding mapper under Robolectric. The first test walks every layout id in
 * R.layout, builds the binding class name that layout would have, skips layouts with no such
 * class, and inflates each remaining one through DataBindingUtil, either from its id or by binding
 * a plainly inflated view. It then checks the binding's class and its view fields and runs its
 * bindings once. The second test feeds the mapper tags, a null tag, an untagged view and a layout
 * it does not know, and checks what comes back or is thrown.
 */
package android.databinding;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.mars.gameday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /** Each bound layout inflates into its binding, with its includes and views in place. */
    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need an AppCompat theme, and it has to be set before setup creates the
        // activity.
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        AppCompatActivity owner = controller.setup().get();
        LayoutInflater inflater = owner.getLayoutInflater();
        int bound = 0;
        // R.layout also holds library layouts; those have no binding class and are skipped by the
        // ClassNotFoundException below.
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(bindingClassName(name));
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            bound++;
            // The layout ids are static fields, so no instance is passed.
            int id = layout.getInt(null);
            // The twelve layouts the mapper keys on com.facebook.R ids are bound from their tag.
            ViewDataBinding binding = mapper.getLayoutId("layout/" + name + "_0") == id
                    ? DataBindingUtil.inflate(inflater, id, null, false)
                    : DataBindingUtil.bind(inflater.inflate(id, null, false));
            assertEquals(name, bindingClass, binding.getClass());
            // Only the binding class's own fields are checked; statics and primitives cannot show
            // a view that failed to bind, and a null field means a view or include was not found.
            for (Field field : bindingClass.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // With the activity as lifecycle owner, the bindings run synchronously, and none may
            // stay pending afterwards.
            binding.setLifecycleOwner(owner);
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
        // A fixed count, so a layout that gets skipped because its binding class name no longer
        // matches fails the test.
        assertEquals(168, bound);
    }

    @Test
    public void mapperAnswersOnlyForTheLayoutsTag() {
        // Only the "_0" tag of a layout maps to its id; any other suffix, or null, gives 0.
        assertEquals(R.layout.activity_about, mapper.getLayoutId("layout/activity_about_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_about_1"));
        assertEquals(0, mapper.getLayoutId(null));

        View view = new View(RuntimeEnvironment.getApplication());
        try {
            mapper.getDataBinder(null, view, R.layout.activity_about);
            fail("untagged view bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        view.setTag("layout/cell_news_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_about);
            fail("wrong tag bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/cell_news_0"));
        }
        // For a layout the mapper does not know, it returns null without checking the view's tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.abc_action_bar_title_item));
    }

    /**
     * Capitalises each underscore-separated part, e.g. "cell_news" becomes
     * com.daldalor.fan_engine.databinding.CellNewsBinding; it expects no empty part between
     * underscores.
     */
    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder("com.daldalor.fan_engine.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
