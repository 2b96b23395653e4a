// Stand-in for skeleton's ViewSkeletonScreen: the library is not served; show() puts the skeleton layout in the view's place in its parent and hide() puts the view back (no shimmer).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View view;
    private final int layoutRes;
    private View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        view = builder.view;
        layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null)
            return;
        skeleton = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(skeleton, index, view.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeleton == null || skeleton.getParent() == null)
            return;
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        int index = parent.indexOfChild(skeleton);
        parent.removeView(skeleton);
        parent.addView(view, index, view.getLayoutParams());
        skeleton = null;
    }

    public static class Builder {

        private final View view;
        /**
         * This starts at 0, so show() without load() has no layout to inflate, where the library
         * falls back to its own default skeleton layout.
         */
        private int layoutRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
