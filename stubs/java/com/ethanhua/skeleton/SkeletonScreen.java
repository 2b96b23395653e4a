// Stand-in for skeleton's SkeletonScreen: the library is not served; a placeholder that can be shown and hidden.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
