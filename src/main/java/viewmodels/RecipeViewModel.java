package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import localdb.LocalDatabase;
import models.Recipe;
import models.RecipeDetails;

/**
 * One recipe and its details (ingredients, tags, method) from the local database.
 */
public class RecipeViewModel extends AndroidViewModel {

    public RecipeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Recipe> getRecipe(int recipeId) {
        return DataLoader.load(() -> LocalDatabase.getInstance(getApplication()).getRecipe(recipeId));
    }

    /**
     * appName names the app whose recipe database is read; this app has one.
     */
    public LiveData<RecipeDetails> getRecipeDetails(int recipeId, String appName) {
        return DataLoader.load(() -> LocalDatabase.getInstance(getApplication()).getRecipeDetails(recipeId));
    }
}
