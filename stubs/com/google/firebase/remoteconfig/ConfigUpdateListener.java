// Stand-in for Firebase Remote Config: the stand-in has no server that pushes updates, so nothing calls it.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
