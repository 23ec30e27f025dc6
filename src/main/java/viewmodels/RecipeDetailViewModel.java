package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseUser;

import database.AppDatabase;
import models.Review;

/**
 * The reviews shown on a recipe page.
 */
public class RecipeDetailViewModel extends AndroidViewModel {

    public RecipeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The signed-in user's review of the recipe; null when signed out or not reviewed.
     */
    public LiveData<Review> getUserReview(int recipeId, FirebaseUser user) {
        if (user == null) {
            return new MutableLiveData<>(null);
        }
        String userId = user.getUid();
        return DataLoader.load(() -> AppDatabase.getInstance(getApplication()).getUserReview(recipeId, userId));
    }

    /**
     * The newest review of the recipe that this device has not reported.
     */
    public LiveData<Review> getLatestReview(int recipeId) {
        return DataLoader.load(() -> AppDatabase.getInstance(getApplication()).getLatestReview(recipeId));
    }
}
