/*
 * Each getter starts a new read through DataLoader and returns a new LiveData. Calling it again
 * repeats the query instead of sharing the earlier result. A read that throws delivers null to its
 * observers.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import database.AppDatabase;
import models.FeaturedItem;
import models.NavFeature;

/**
 * Drawer content delivered by the cross-app sync: featured items and features.
 */
public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ArrayList<FeaturedItem>> getFeaturedItems() {
        return DataLoader.load(() -> AppDatabase.getInstance(getApplication()).getFeaturedItems());
    }

    public LiveData<ArrayList<NavFeature>> getNavFeatures() {
        return DataLoader.load(() -> AppDatabase.getInstance(getApplication()).getNavFeatures());
    }
}
