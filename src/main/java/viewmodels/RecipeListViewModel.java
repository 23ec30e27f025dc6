package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import localdb.LocalDatabase;
import models.Recipe;

/**
 * Recipe lists from the local database.
 */
public class RecipeListViewModel extends AndroidViewModel {

    public RecipeListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Recipes related to the given ones (same course), the given ones left out.
     */
    public LiveData<ArrayList<Recipe>> getRelatedRecipes(ArrayList<Integer> recipeIds) {
        ArrayList<Integer> ids = new ArrayList<>(recipeIds);
        return DataLoader.load(() -> LocalDatabase.getInstance(getApplication()).getRelatedRecipes(ids));
    }
}
