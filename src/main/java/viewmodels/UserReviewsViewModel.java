/*
 * Loads one user's reviews off the main thread through DataLoader; each call runs a fresh query
 * and returns a new LiveData, which receives null if the read throws.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import database.AppDatabase;
import models.RecipeReview;

/**
 * The signed-in user's own reviews.
 */
public class UserReviewsViewModel extends AndroidViewModel {

    public UserReviewsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * userId is passed to the database unchanged, with no null check here.
     */
    public LiveData<ArrayList<RecipeReview>> getUserReviews(String userId) {
        return DataLoader.load(() -> AppDatabase.getInstance(getApplication()).getUserReviews(userId));
    }
}
