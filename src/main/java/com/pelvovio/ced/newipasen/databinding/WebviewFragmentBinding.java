/*
 * Binds webview_fragment, a RelativeLayout holding one required WebView. inflate builds the tree
 * and calls bind, which finds webView and wraps it with the root, or throws naming that id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class WebviewFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child exposed; it is found at any depth under the root.
     */
    @NonNull
    public final WebView webView;

    private WebviewFragmentBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params go unresolved and the root is not attached.
     */
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the layout's top view rather than parent.
        View root = inflater.inflate(R.layout.webview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Only one lookup is made, so a break always reports webView.
        missingId: {
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so any other top view throws ClassCastException.
            return new WebviewFragmentBinding((RelativeLayout) rootView, webView);
        }
        // The resource name is looked up only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
