package cn.brilelix.statecouncil.application;

import com.facebook.soloader.SoLoader;

/** The App under Robolectric, which has no native libraries for SoLoader to find. */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
