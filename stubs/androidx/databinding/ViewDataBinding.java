// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated-style bindings: holds the root view, finds the layout's views
 * (mapBindings) and runs executeBindings on the main thread after requestRebind.
 */
public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static Handler sMainHandler;

    private final View mRoot;

    /** The binding that includes this one, set by setContainedBinding; it does the rebinding. */
    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;

    /**
     * Binds even when the root is not attached to a window. The library's runnable waits for the
     * root to attach before binding.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executeBindingsOn(ViewDataBinding.this);
        }
    };

    /**
     * localFieldCount is the number of observable fields; this stand-in observes none, and the
     * component is only needed by mapBindings, which is given it again.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Applies the pending changes to the views. Runs on the main thread. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** The outermost view of the layout this binding is for. */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Schedules executeBindings on the main thread. A binding included in another one leaves that
     * to the including binding, whose executeBindings runs it through executeBindingsOn.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posted as a plain main-thread message, so idling the main looper runs it. The library
        // uses a Choreographer frame callback and skips the request while its lifecycle owner is
        // not started.
        mainHandler().post(mRebindRunnable);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Runs the other binding's executeBindings if it has pending changes. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Registers the binding of an included layout, so this binding does its rebinding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Finds the views of the layout under root and returns them by slot. The root and views tagged
     * "layout/NAME_N" (root only) or "binding_N" go to slot N; a view tagged "layout/NAME_N" below
     * a view in slot P is the root of an included layout: per includes.layouts[P] it is bound with
     * its own binding, which goes to the listed slot. Other views whose id is in viewsWithIds go
     * to the slot given there. A tagged view is not looked up by id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        final Object tag = view.getTag();
        final String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && isLayoutTag(tagText)) {
            index = parseTagIndex(tagText);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && isLayoutTag((String) childTag)) {
                // The root of an included layout: its views belong to its own binding.
                bindInclude(bindingComponent, child, (String) childTag, index, bindings, includes);
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static void bindInclude(DataBindingComponent bindingComponent, View includedRoot,
            String tag, int parentIndex, Object[] bindings, IncludedLayouts includes) {
        if (includes == null || parentIndex < 0 || parentIndex >= includes.layouts.length
                || includes.layouts[parentIndex] == null) {
            return;
        }
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        String[] layouts = includes.layouts[parentIndex];
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                int index = includes.indexes[parentIndex][i];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, includedRoot,
                            includes.layoutIds[parentIndex][i]);
                }
                return;
            }
        }
    }

    /** Whether tag has the form "layout/NAME_N" (or "layout-QUALIFIERS/NAME_N"). */
    private static boolean isLayoutTag(String tag) {
        return tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)
                && tag.lastIndexOf('_') > tag.indexOf('/') && tag.indexOf('/') > 0;
    }

    /** The number after the last '_' of a "layout/NAME_N" tag. */
    private static int parseTagIndex(String tag) {
        return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    }

    /**
     * The layouts included in a binding's layout, by the slot of the view that holds each include:
     * layout names, the slots their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;

        public final int[][] indexes;

        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
