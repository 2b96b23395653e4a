// Stand-in for richlinkpreview's ViewListener: the library is not served; told whether the preview was made.
package io.github.ponnamkarthik.richlinkpreview;

public interface ViewListener {

    void onSuccess(boolean status);

    void onError(Exception e);
}
