// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or sets a layout and builds its binding through the app's mapper.
 */
public class DataBindingUtil {
    /**
     * Only this one mapper is asked, and collectDependencies is never called. The library instead
     * merges the mappers of every module it depends on.
     */
    private static final DataBinderMapper sMapper =
            new com.jalnevo.browser.lightning.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates the layout and binds it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return bind(null, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    /**
     * Sets the activity's content view to the layout and binds the view it added.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, contentView.getChildAt(0), layoutId);
    }

    /** Builds the binding of a layout whose root is view; used for included layouts too. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
