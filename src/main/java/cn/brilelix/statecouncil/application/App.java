package cn.brilelix.statecouncil.application;

import android.app.Application;

import com.brilelix.sun.appconfigure.Constants;
import com.facebook.drawee.backends.pipeline.Fresco;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class App extends Application {

    /** The list that a list screen leaves for WebviewPageActivity, which turns it into pages. */
    public static final ListCache mListCache = new ListCache();

    public static Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(Constants.HOST_API)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build();

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        Realm.init(this);
    }

    public static class ListCache {
        private final List<Object> lists = new ArrayList<>();

        /** Keeps a copy of items, so that clean() leaves the screen's own list alone. */
        public void setLists(List<?> items) {
            lists.clear();
            lists.addAll(items);
        }

        public List<Object> getLists() {
            return lists;
        }

        public void clean() {
            lists.clear();
        }
    }
}
