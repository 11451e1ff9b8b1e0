package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the generated bindings.
 */
public final class ViewFinder {

    /**
     * Static helpers only.
     */
    private ViewFinder() {
    }

    /**
     * Returns the first view with the given id among rootView's children, searching each child's
     * subtree in order; null when rootView is not a ViewGroup or no child holds the id.
     */
    public static View findChildView(View rootView, int id) {
        // A view that is not a group has no children to search.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        // rootView itself is never matched, only its children's subtrees, first child first.
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
