package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import localdb.LocalDatabase;
import models.Recipe;

/**
 * The entries of a course table (course, food_type, action, taste_bud).
 */
public class CourseViewModel extends AndroidViewModel {

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null when no table is named.
     */
    public LiveData<ArrayList<Recipe>> getRecipes(String tableName) {
        if (tableName == null) {
            return null;
        }
        return DataLoader.load(() -> LocalDatabase.getInstance(getApplication()).getCourseItems(tableName));
    }
}
