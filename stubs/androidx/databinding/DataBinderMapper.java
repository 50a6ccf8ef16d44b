// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Builds the binding for an inflated layout id. A mapper returns null for layouts it does not know.
 */
public abstract class DataBinderMapper {

    /** The mappers of the libraries this mapper's module depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);
}
