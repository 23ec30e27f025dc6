/*
 * Gives the yoga screens two reads through DataLoader: every category, or the entries of the one
 * category picked by title. Each call queries again, and a failed read delivers null.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import localdb.LocalDatabase;
import models.YogaItem;

/**
 * Yoga categories and the entries of one category.
 */
public class YogaListViewModel extends AndroidViewModel {

    public YogaListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ArrayList<YogaItem>> getYogaItems() {
        return DataLoader.load(() -> LocalDatabase.getInstance(getApplication()).getYogaItems());
    }

    /**
     * title is passed to the database unchanged to select the category.
     */
    public LiveData<ArrayList<YogaItem>> getYogaList(String title) {
        return DataLoader.load(() -> LocalDatabase.getInstance(getApplication()).getYogaList(title));
    }
}
