// Stand-in for firebase-iid's FirebaseInstanceId: it needs the app's google-services config and Google's servers, which can't be had here; there is no instance id to delete.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public void deleteInstanceId() throws IOException {
    }
}
